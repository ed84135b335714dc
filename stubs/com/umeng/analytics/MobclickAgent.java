package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics agent. The served jar (com.umeng.umsdk:common) cannot load in the test
 * host: its class files carry no valid stack maps, so the JVM refuses them. An analytics event has nowhere
 * to go here, so this only logs it.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }
}
