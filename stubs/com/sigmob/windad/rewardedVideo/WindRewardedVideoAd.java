// Stand-in for Sigmob SDK's WindRewardedVideoAd (com.sigmob.windad.rewardedVideo), not served by any
// public registry. One shared instance with one listener, as in the SDK. Plays no video: loadAd and
// show call the listener back on the main looper in the SDK's order (preload success, load success;
// play start, then after the video's length play end and a close carrying the reward). A placement
// is ready from its load until it is shown; an empty placement id or an SDK not started fails to load.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashSet;
import java.util.Set;

public class WindRewardedVideoAd {
    public static final long VIDEO_DURATION_MS = 15000;

    private static final WindRewardedVideoAd INSTANCE = new WindRewardedVideoAd();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> readyPlacements = new HashSet<>();
    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(Activity activity, WindRewardAdRequest request) {
        String placementId = request.getPlacementId();
        handler.post(() -> {
            if (!WindAds.sharedAds().isStarted()) {
                listener.onVideoAdLoadError(new WindAdError(600100, "SDK未初始化"), placementId);
            } else if (placementId == null || placementId.isEmpty()) {
                listener.onVideoAdLoadError(new WindAdError(500422, "没有广告"), placementId);
            } else {
                readyPlacements.add(placementId);
                listener.onVideoAdPreLoadSuccess(placementId);
                listener.onVideoAdLoadSuccess(placementId);
            }
        });
        return true;
    }

    public boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public boolean show(Activity activity, WindRewardAdRequest request) {
        String placementId = request.getPlacementId();
        if (!readyPlacements.remove(placementId)) {
            handler.post(() -> listener.onVideoAdPlayError(new WindAdError(600901, "广告未就绪"), placementId));
            return false;
        }
        handler.post(() -> listener.onVideoAdPlayStart(placementId));
        handler.postDelayed(() -> {
            listener.onVideoAdPlayEnd(placementId);
            listener.onVideoAdClosed(new WindRewardInfo(true), placementId);
        }, VIDEO_DURATION_MS);
        return true;
    }
}
