package com.obvadex.base.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the app. It keeps the one application instance that
 * com.obvadex.base.utils.AppUtils.getAppContext hands out.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
