package app.display;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度(dp)改写 density，使布局在各种屏幕上等宽
 */
public class ScreenAdapter {

    /**
     * The application's own metrics before any adaptation; FontScaleListener keeps scaledDensity
     * current when the user changes the font size.
     */
    public static ScreenInfo displayInfo;
    public static Application application;

    /**
     * Sets density so that the screen width is designWidth dp, on both the application and the
     * activity. Called before the activity's super.onCreate.
     */
    public static void adapt(Activity activity, float designWidth) {
        application = activity.getApplication();
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        if (displayInfo == null) {
            displayInfo = new ScreenInfo();
            displayInfo.screenWidth = appMetrics.widthPixels;
            displayInfo.screenHeight = appMetrics.heightPixels;
            displayInfo.density = appMetrics.density;
            displayInfo.scaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new FontScaleListener(appMetrics));
        }
        float targetDensity = appMetrics.widthPixels / designWidth;
        float targetScaledDensity = targetDensity * (displayInfo.scaledDensity / displayInfo.density);
        int targetDensityDpi = (int) (160 * targetDensity);
        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * px 转 dp
     */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Gives the application back its own metrics once the adapted screen is built, so screens
     * that don't adapt keep the system density.
     */
    public static void restoreAppDensity() {
        if (application == null || displayInfo == null) {
            return;
        }
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        appMetrics.density = displayInfo.density;
        appMetrics.scaledDensity = displayInfo.scaledDensity;
        appMetrics.densityDpi = (int) (160 * displayInfo.density);
    }
}
