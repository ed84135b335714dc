package com.obvadex.alive;

import android.app.Activity;
import android.app.Application;

/**
 * Keep-alive set-up; it runs in every process of the app. It keeps the application and the screen
 * a wake-up opens; the daemon itself is attached in MyApplication.attachBaseContext.
 */
public class KeepAlive {

    private static final KeepAlive instance = new KeepAlive();

    public Application application;
    public Class<? extends Activity> targetActivity;

    public static KeepAlive getInstance() {
        return instance;
    }

    public void init(Application application, Class<? extends Activity> targetActivity) {
        this.application = application;
        this.targetActivity = targetActivity;
    }
}
