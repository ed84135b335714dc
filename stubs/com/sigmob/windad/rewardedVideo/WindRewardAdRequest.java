// Stand-in for Sigmob SDK's WindRewardAdRequest (com.sigmob.windad.rewardedVideo): one placement.
package com.sigmob.windad.rewardedVideo;

import java.util.Map;

/**
 * Stores three values, but only the placement id can be read back.
 */
public class WindRewardAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
