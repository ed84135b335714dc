package example.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the app's server for the "my" page: the WeChat sign-in (xtasks/user/wx_login, the
 * code WeChat handed to the app, spent once, signs the run's user in) and the user's info (xtasks/user/info):
 * the signed-in user's, else, to a device that has not signed in (known by the params' device_id), its guest
 * user, new until the newcomer reward is claimed.
 */
public class MineEndpoints {

    public final AppServer server;
    public final Set<String> usedCodes = new HashSet<>();
    public boolean login;

    public MineEndpoints(AppServer server) {
        this.server = server;
    }

    public static void register(AppServer server) {
        MineEndpoints mine = new MineEndpoints(server);
        server.on("/xtasks/user/wx_login", mine::wxLogin);
        server.on("/xtasks/user/info", call -> mine.login || !call.query.containsKey("device_id")
                ? mine.info() : server.user.login(call.query.get("device_id"), mine.names()));
    }

    Object wxLogin(AppServer.Call call) throws AppServer.Fail {
        JsonElement code = call.json().get("code");
        if (code == null || code.getAsString().trim().isEmpty()) {
            throw new AppServer.Fail(40029, "invalid code");
        }
        // WeChat takes each code once
        if (!usedCodes.add(code.getAsString())) {
            throw new AppServer.Fail(40163, "code been used");
        }
        JsonElement deviceId = call.json().get("device_id");
        server.user.login(deviceId == null ? "" : deviceId.getAsString(), names());
        login = true;
        return info();
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        for (JsonElement name : server.data.getAsJsonArray("names")) {
            names.add(name.getAsString());
        }
        return names;
    }

    Object info() throws AppServer.Fail {
        if (!login) {
            throw new AppServer.Fail(401, "未登录");
        }
        Map<String, Object> info = server.user.info();
        info.put("is_login", true);
        return info;
    }
}
