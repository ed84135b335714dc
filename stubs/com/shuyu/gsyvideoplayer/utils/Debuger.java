package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Stand-in for GSYVideoPlayer's Debuger (com.shuyu:gsyVideoPlayer, not served): the player's log
 * switch. The stand-in player logs its state changes through it.
 */
public class Debuger {

    private static boolean DEBUG_TAG = true;

    private static final String LOG_TAG = "GSYVideoPlayer";

    public static void enable() {
        DEBUG_TAG = true;
    }

    public static void disable() {
        DEBUG_TAG = false;
    }

    public static void printfLog(String log) {
        if (DEBUG_TAG && log != null) {
            Log.i(LOG_TAG, log);
        }
    }
}
