// Stand-in for Sigmob SDK's WindAdOptions (com.sigmob.windad): the app id and key the SDK starts with.
package com.sigmob.windad;

public class WindAdOptions {
    public final String appId;
    public final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
