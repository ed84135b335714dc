/*
 * Sends one named counting event to the Umeng analytics SDK.
 */
package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 事件统计
 */
public class EventTracker {

    public static void track(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
