/*
 * The handlers share the counters set up here, and luck bags, flow draws and app draws all take
 * their ids from nextId. get_gold adds goldPerSecond × ms / 1000, cut to the room left under both
 * the pool limit and the daily limit (2 per second over 1500 ms gives 3). A check must come before
 * its draw, a newer check replaces the open draw, and draw_gold pays at most the gold still
 * pooled. App gold counts only the minutes past those already paid for the package, capped at
 * appMaxGold.
 */
package example.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in endpoints of the app's server for the Wi-Fi earn page (wifi/v1/*): flow gold that grows into a
 * pool while the app polls get_gold, a check that opens a draw and the draw that moves the gold into the
 * user's score; luck bags; gold for the minutes an app was used; and the speed-test file (random bytes).
 */
public class WifiEndpoints {

    public static void register(AppServer server) {
        new WifiEndpoints(server);
    }

    final AppServer server;
    final int poolLimit;
    final int dayLimit;
    final int goldPerSecond;
    final int appGoldPerMinute;
    final int appMaxGold;
    int flowGold;
    int todayFlow;
    int nextId = 1;
    /**
     * The draw opened by check_gold: {id, value}
     */
    int[] flowDraw;
    /**
     * Luck bags not claimed yet: id -> gold
     */
    final Map<Integer, Integer> luck = new LinkedHashMap<>();
    /**
     * Minutes already paid per app package
     */
    final Map<String, Integer> paidMinutes = new LinkedHashMap<>();
    /**
     * The app draw opened by checkAppGold
     */
    String appDrawPkg;
    int appDrawId;
    int appDrawMinutes;
    int appDrawValue;

    WifiEndpoints(AppServer server) {
        this.server = server;
        JsonObject wifi = server.data.getAsJsonObject("wifi");
        poolLimit = wifi.get("gold_pool_limit").getAsInt();
        dayLimit = wifi.get("day_get_limit").getAsInt();
        goldPerSecond = wifi.get("gold_per_second").getAsInt();
        appGoldPerMinute = wifi.get("app_gold_per_minute").getAsInt();
        appMaxGold = wifi.get("app_max_gold").getAsInt();
        for (JsonElement gold : wifi.getAsJsonArray("luck_gold")) {
            luck.put(nextId++, gold.getAsInt());
        }
        String wifiPath = "/wifi/v1/";
        server.on(wifiPath + "gold_state", call -> ringGold());
        server.on(wifiPath + "get_gold", call -> {
            long ms = Long.parseLong(call.query.getOrDefault("ms", "0"));
            int room = Math.min(poolLimit - flowGold, dayLimit - todayFlow - flowGold);
            flowGold += (int) Math.max(0, Math.min(room, goldPerSecond * ms / 1000));
            return ringGold();
        });
        server.on(wifiPath + "check_gold", call -> {
            if (flowGold <= 0) {
                throw new AppServer.Fail(400, "暂无可领取的金币");
            }
            flowDraw = new int[]{nextId++, flowGold};
            return AppServer.map("id", flowDraw[0], "value", flowDraw[1]);
        });
        server.on(wifiPath + "draw_gold", call -> {
            JsonElement id = call.json().get("id");
            if (flowDraw == null || id == null || id.getAsInt() != flowDraw[0]) {
                throw new AppServer.Fail(400, "领取已失效");
            }
            int gold = Math.min(flowDraw[1], flowGold);
            flowDraw = null;
            flowGold -= gold;
            todayFlow += gold;
            server.user.addScore(gold);
            return server.user.query();
        });
        server.on(wifiPath + "get_luck", call -> {
            List<Map<String, Object>> bags = new ArrayList<>();
            for (Map.Entry<Integer, Integer> bag : luck.entrySet()) {
                bags.add(AppServer.map("id", bag.getKey(), "value", bag.getValue()));
            }
            return bags;
        });
        server.on(wifiPath + "add_luck", call -> {
            JsonElement id = call.json().get("id");
            Integer gold = id == null ? null : luck.remove(id.getAsInt());
            if (gold == null) {
                throw new AppServer.Fail(400, "礼包已领取或不存在");
            }
            server.user.addScore(gold);
            return server.user.query();
        });
        server.on(wifiPath + "getAppList", call -> {
            List<Map<String, Object>> apps = new ArrayList<>();
            for (Map.Entry<String, Integer> app : paidMinutes.entrySet()) {
                apps.add(AppServer.map("pkg", app.getKey(), "minutes", app.getValue()));
            }
            return AppServer.map("max_gold", appMaxGold, "gold_exchange_ratio", appGoldPerMinute, "appList", apps);
        });
        server.on(wifiPath + "checkAppGold", call -> {
            String pkg = call.query.get("pkg");
            int minutes = Integer.parseInt(call.query.getOrDefault("minutes", "0"));
            int gold = Math.min(appMaxGold, (minutes - paidMinutes.getOrDefault(pkg, 0)) * appGoldPerMinute);
            if (pkg == null || gold <= 0) {
                throw new AppServer.Fail(400, "请使用更长的时间再来领取");
            }
            appDrawPkg = pkg;
            appDrawId = nextId++;
            appDrawMinutes = minutes;
            appDrawValue = gold;
            return AppServer.map("id", appDrawId, "value", gold);
        });
        server.on(wifiPath + "drawAppGold", call -> {
            JsonObject body = call.json();
            if (appDrawPkg == null || !body.has("id") || body.get("id").getAsInt() != appDrawId
                    || !body.has("pkg") || !appDrawPkg.equals(body.get("pkg").getAsString())) {
                throw new AppServer.Fail(400, "领取已失效");
            }
            paidMinutes.put(appDrawPkg, appDrawMinutes);
            appDrawPkg = null;
            server.user.addScore(appDrawValue);
            return server.user.query();
        });
        server.on("/file/speed-test.gz", call -> {
            byte[] bytes = new byte[2 * 1024 * 1024];
            new Random().nextBytes(bytes);
            return new AppServer.Raw("application/gzip", bytes);
        });
    }

    /**
     * The flow-gold state in the shape of RingGoldBean
     */
    private Map<String, Object> ringGold() {
        boolean flowing = flowGold < poolLimit && todayFlow + flowGold < dayLimit;
        return AppServer.map("gold_pool_limit", poolLimit, "day_get_limit", dayLimit,
                "exchange_ratio", server.user.exchangeRatio, "flow_gold", flowGold, "is_flow", flowing);
    }
}
