package example.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoint of the app's server for the ad config (ad/v1/config): for each ad position the app
 * asks for, the channel that fills it (GDT, KS and SigMob reward videos, a GDT full-screen video, CSJ and
 * ZK templates for feeds, banners and interstitials, a GDT self-render feed) and that channel's app id, key
 * and placement id. A position not listed is not known to the ad layer.
 */
public class AdEndpoints {

    public static void register(AppServer server) {
        server.on("/ad/v1/config", call -> config());
    }

    static List<Map<String, Object>> config() {
        List<Map<String, Object>> list = new ArrayList<>();
        // 激励视频
        list.add(position("47529", "GDT", "1110000001", "", "8020000001"));
        list.add(position("REWARD_VIDEO_POSITION_ID", "KS", "90010", "", "9001000001"));
        list.add(position("YOUR_AD_POSITION_ID", "SigMob", "6877", "eccdcdbd9adbd4a7", "ea1f8f7b3b1"));
        // 全屏视频
        list.add(position("5354", "GDT", "1110000001", "", "8020000002"));
        // 模板信息流、Banner、插屏
        list.add(position("47505", "CSJ", "5001001", "", "945000001"));
        list.add(position("FEED_POSITION_ID", "ZK", "zk01", "", "zk-feed-01"));
        list.add(position("47545", "CSJ", "5001001", "", "945000002"));
        // 自渲染信息流
        list.add(position("47509", "GDT", "1110000001", "", "8020000003"));
        return list;
    }

    static Map<String, Object> position(String positionId, String channel, String appId, String appKey, String unionPositionId) {
        return AppServer.map("position_id", positionId, "channel", channel,
                "union_info", AppServer.map("app_id", appId, "app_key", appKey, "position_id", unionPositionId),
                "extra_info", "");
    }
}
