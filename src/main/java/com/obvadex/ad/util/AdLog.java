package com.obvadex.ad.util;

import android.util.Log;

/**
 * 广告日志。
 */
public class AdLog {
    public static final String TAG = "ObvaDexAd";
    /** AdLoadManager.init 传入的 debug */
    public static boolean debug;

    public static void log(String msg) {
        log(false, msg);
    }

    /** always 为 true 时非 debug 也打印 */
    public static void log(boolean always, String msg) {
        if (always || debug) {
            Log.d(TAG, msg);
        }
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
