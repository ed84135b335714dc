// Stand-in for Sigmob SDK's WindAds (com.sigmob.windad), not served by any public registry: keeps the
// options the SDK was started with; ads of an SDK not started fail to load.
package com.sigmob.windad;

import android.app.Activity;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public boolean startWithOptions(Activity activity, WindAdOptions options) {
        if (options == null || options.appId == null || options.appId.isEmpty()) {
            return false;
        }
        this.options = options;
        return true;
    }

    public boolean isStarted() {
        return options != null;
    }
}
