// Stand-in for Kuaishou ad SDK's KsRewardVideoAd (com.kwad.sdk.api), shipped only as a vendor AAR.
// Plays no video: showRewardVideoAd calls the listener back on the main looper in the SDK's order
// (play start, then after the video's length reward, play end, page dismiss); a second show is a
// play error.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {
    public static final long VIDEO_DURATION_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private boolean shown;

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) {
            handler.post(() -> listener.onVideoPlayError(40004, 0));
            return;
        }
        shown = true;
        handler.post(() -> listener.onVideoPlayStart());
        handler.postDelayed(() -> {
            listener.onRewardVerify();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }, VIDEO_DURATION_MS);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
