/*
 * The handlers share the server's one user, so an invite accepted by share/v1/code adds the
 * "invited" tag that xtasks/user/more reports later. Both index.html paths return one page that
 * holds every configured page as a hidden section, and CSS :target shows only the section the URL
 * fragment names.
 */
package example.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the app's server for the user and config: rule configs (rule/v1/calculate/NAME from
 * server-data.json "rules"), the invite code report (share/v1/code), the user tags (xtasks/user/more), the
 * score (xtasks/score/query) and the web pages the app opens (index.html, one section per #page; the daily-task
 * page's buttons call the app's bridge).
 */
public class UserEndpoints {

    public static void register(AppServer server) {
        JsonObject rules = server.data.getAsJsonObject("rules");
        server.on("/rule/v1/calculate/*", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            if (!rules.has(name)) {
                throw new AppServer.Fail(404, "无此配置: " + name);
            }
            return rules.get(name);
        });
        server.on("/share/v1/code", call -> {
            JsonElement code = call.json().get("invite_code");
            AppServer.User user = call.server.user;
            if (code == null || code.getAsString().trim().isEmpty()) {
                throw new AppServer.Fail(400, "邀请码为空");
            }
            if (user.invited) {
                throw new AppServer.Fail(409, "已填写过邀请码");
            }
            if (code.getAsString().equalsIgnoreCase(user.inviteCode)) {
                throw new AppServer.Fail(400, "不能填写自己的邀请码");
            }
            user.invited = true;
            return null;
        });
        server.on("/xtasks/user/more", call -> {
            List<String> tags = new ArrayList<>();
            tags.add(call.server.user.isNew ? "new_user" : "old_user");
            if (call.server.user.invited) {
                tags.add("invited");
            }
            return AppServer.map("data", tags);
        });
        server.on("/xtasks/score/query", call -> call.server.user.query());
        JsonObject pages = server.data.getAsJsonObject("pages");
        AppServer.Endpoint page = call -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(call.host).append("</title><style>section{display:none}section:target{display:block}</style>")
                    .append("</head><body>");
            for (Map.Entry<String, JsonElement> entry : pages.entrySet()) {
                html.append("<section id=\"/").append(entry.getKey()).append("\"><h1>")
                        .append(entry.getValue().getAsString()).append("</h1>");
                if (entry.getKey().equals("homeIntegral")) {
                    // the daily-task page calls the app through its bridge, JavaScriptInterface
                    html.append("<button onclick=\"android.invokeRoute('/wfdj/flowGold')\">领取流量金币</button>")
                            .append("<button onclick=\"android.invokeRoute('/wfdj/hideDialog')\">关闭</button>")
                            .append("<button onclick=\"android.refreshUserInfo()\">刷新</button>");
                }
                html.append("</section>");
            }
            html.append("</body></html>");
            return new AppServer.Raw("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        };
        server.on("/index.html", page);
        server.on("/wfdj/index.html", page);
    }
}
