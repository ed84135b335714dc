// Stand-in for Sigmob SDK's WindRewardInfo (com.sigmob.windad.rewardedVideo): whether the video was
// watched far enough for the reward.
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {
    private final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
