/*
 * Collects status bar and navigation bar settings on one ImmersionBar and applies them all in
 * apply, so the setters change nothing on screen until then. Instances must come from with, since
 * the plain constructor leaves immersionBar null and every setter uses it.
 */
package lib.ui.widget;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏/导航栏设置，apply() 时交给 ImmersionBar
 */
public class StatusBarBuilder {

    public ImmersionBar immersionBar;

    public static StatusBarBuilder with(Activity activity) {
        StatusBarBuilder builder = new StatusBarBuilder();
        builder.immersionBar = ImmersionBar.with(activity);
        return builder;
    }

    public StatusBarBuilder setStatusBarColor(int colorRes) {
        immersionBar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarBuilder setNavigationBarColor(int colorRes) {
        immersionBar.navigationBarColor(colorRes);
        return this;
    }

    /**
     * @param light true 时状态栏文字为深色
     */
    public StatusBarBuilder setLightStatusBar(boolean light) {
        immersionBar.statusBarDarkFont(light);
        return this;
    }

    public StatusBarBuilder setFullScreen(boolean fullScreen) {
        immersionBar.fullScreen(fullScreen);
        return this;
    }

    public void apply() {
        immersionBar.init();
    }
}
