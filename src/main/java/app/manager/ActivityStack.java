/*
 * Keeps every created activity in one static list; it must be registered with the Application's
 * lifecycle callbacks to be filled. Only creation and destruction change the list, so it holds the
 * live activities in creation order, and other code can walk it to finish them.
 */
package app.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面的栈：每个页面创建时入栈、销毁时出栈，退出应用时逐个关闭
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared whatever ActivityStack instance was registered; it is not
     * synchronized.
     */
    public static List<Activity> activities = new ArrayList<>();

    public static class Holder {
        public static final ActivityStack instance = new ActivityStack();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove drops the first matching entry; an activity that is not in the list is ignored.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
