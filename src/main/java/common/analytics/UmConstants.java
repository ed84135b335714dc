package common.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计事件
 */
public class UmConstants {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
