// Stand-in for Pangle (穿山甲) SDK's TTAdSdk (com.bytedance.sdk.openadsdk), not served by any public
// registry: hands out the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
