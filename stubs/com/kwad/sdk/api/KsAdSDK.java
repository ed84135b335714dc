// Stand-in for Kuaishou ad SDK's KsAdSDK (com.kwad.sdk.api), shipped only as a vendor AAR: keeps the
// config it was started with and hands out the one load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    public static SdkConfig getConfig() {
        return config;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
