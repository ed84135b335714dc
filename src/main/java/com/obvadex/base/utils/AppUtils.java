package com.obvadex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.obvadex.base.base.BaseApplication;

/**
 * Screen and context helper.
 */
public final class AppUtils {

    /**
     * The application context, set when the application attaches.
     */
    public static Context getAppContext() {
        return BaseApplication.instance;
    }

    /**
     * Width of the activity's display in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dpToPx(int dp) {
        return (int) (dp * getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
