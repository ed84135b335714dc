// Stand-in for Kuaishou ad SDK's KsLoadManager (com.kwad.sdk.api), shipped only as a vendor AAR: loads
// answer on the main looper with the ads asked for, or onError for a placement id that is not positive.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(40003, "没有广告");
            } else {
                listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
            }
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        handler.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(40003, "没有广告");
            } else {
                List<KsNativeAd> list = new ArrayList<>();
                for (int i = 0; i < scene.adNum; i++) {
                    list.add(new KsNativeAd(scene.getPosId(), i));
                }
                listener.onNativeAdLoad(list);
            }
        });
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene.getPosId());
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> list);
    }
}
