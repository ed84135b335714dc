// Stand-in for Tencent GDT (优量汇) SDK's GDTADManager (com.qq.e.comm.managers), not served by any
// public registry: keeps the app id the SDK was started with; ads of an SDK not started fail to load.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public boolean isInitialized() {
        return appId != null;
    }
}
