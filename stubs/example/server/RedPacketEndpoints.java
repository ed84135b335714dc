package example.server;

import java.util.Random;

/**
 * Stand-in endpoints of the app's server for the red packet page (com.red.packet.RedPacketActivity):
 * red/v1/info (the packets left today) and red/v1/open (opens one: a random 10-100 gold added to the
 * user's score). The daily number of packets is the "count" of the rule wfdj-redPacketTime-prod, whose
 * "interval" the red packet timer reads through rule/v1/calculate.
 */
public class RedPacketEndpoints {

    public final AppServer server;
    public final int count;
    public final Random random = new Random();
    public int opened;

    public RedPacketEndpoints(AppServer server) {
        this.server = server;
        this.count = server.data.getAsJsonObject("rules").getAsJsonObject("wfdj-redPacketTime-prod").get("count").getAsInt();
    }

    public static void register(AppServer server) {
        RedPacketEndpoints red = new RedPacketEndpoints(server);
        server.on("/red/v1/info", call -> red.packet(0));
        server.on("/red/v1/open", red::open);
    }

    Object open(AppServer.Call call) throws AppServer.Fail {
        if (!"POST".equals(call.method)) {
            throw new AppServer.Fail(405, "请使用 POST");
        }
        if (opened >= count) {
            throw new AppServer.Fail(4001, "今日红包已领完");
        }
        opened++;
        int reward = 10 + random.nextInt(91);
        server.user.addScore(reward);
        return packet(reward);
    }

    Object packet(int reward) {
        return AppServer.map("reward", reward, "num", count - opened, "score", server.user.currentScore);
    }
}
