/*
 * Wraps one reward video from the DnAdNative SDK. load starts a preload, the SDK's cache callback
 * marks the video ready, and show plays it at most once per ready state. SDK events are forwarded
 * to callback when it is set. Load errors and play errors both go through onError, which clears
 * ready and sets failed.
 */
package lib.sdk.ad.video.impl;

import android.app.Activity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.start.DnAdNative;

/**
 * 一条预加载的激励视频：缓存完成后 ready，show() 播放；事件交给展示时的 callback。
 */
public class RewardVideoAd implements ObvaDexAdNative.RewardVideoAdCacheListener, DnCacheCallBack {
    public boolean ready;
    public AdVideoListener callback;
    public Activity activity;
    public DnAdNative dnAdNative;
    /** 缓存完成后直接播放（loadRewardVideo） */
    public boolean showOnCached;
    /** 加载或播放出错后不能再播放 */
    public boolean failed;

    public RewardVideoAd(Activity activity, AdVideoListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * This object receives both the cache events and the load result, and dnAdNative is kept here
     * for show to use.
     */
    public void load(DnAdNative dnAdNative) {
        this.dnAdNative = dnAdNative;
        dnAdNative.preLoadRewardVideo(activity, this, this);
    }

    /**
     * 只播放一次，没缓存好时什么都不做。
     */
    public void show() {
        if (!ready) {
            return;
        }
        // Clearing ready before the SDK call makes a repeated show do nothing instead of playing
        // again.
        ready = false;
        dnAdNative.showRewardVideo(activity);
    }

    @Override
    public void success() {
    }

    @Override
    public void fail(String msg) {
        // A failed load is reported as ERROR_LOAD with the SDK's message, through the same path as
        // playback errors.
        onError(AdLoadManager.ERROR_LOAD, msg);
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onVideoCached() {
        ready = true;
        // With showOnCached set, playback starts as soon as caching ends, without a separate show
        // call.
        if (showOnCached) {
            show();
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        if (callback != null) {
            callback.onRewardVerify(rewardVerify);
        }
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoComplete() {
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onAdClose() {
        if (callback != null) {
            callback.onAdClose();
        }
    }

    @Override
    public void onError(int code, String msg) {
        ready = false;
        failed = true;
        if (callback != null) {
            callback.onError(code, msg);
        }
    }
}
