/*
 * Callback contracts for one aggregated ad request. The rewarded-video listener carries playback
 * events from load through close, and its onError only covers errors after a successful preload.
 * The express and native listeners each receive either a list of wrapped ads or an error code and
 * message.
 */
package com.obvadex.b.main;

import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.ObvaDexNativeExpressAd;

import java.util.List;

/**
 * 聚合广告的一次请求，以及它的回调。
 */
public interface ObvaDexAdNative {

    /**
     * 激励视频：加载、缓存完成、展示、奖励、点击、播放完成、关闭、出错（预缓存成功之后的错误）。
     */
    interface RewardVideoAdCacheListener {
        void onADLoad();

        void onVideoCached();

        void onAdShow();

        /**
         * rewardVerify carries the outcome of the reward check for the finished video.
         */
        void onRewardVerify(boolean rewardVerify);

        void onAdVideoBarClick();

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String msg);
    }

    interface NativeExpressAdListener {
        void onLoad(List<ObvaDexNativeExpressAd> ads);

        void onError(int code, String msg);
    }

    interface NativeAdDataListener {
        void onLoad(List<ObvaDexAdNativeData> ads);

        void onError(int code, String msg);
    }
}
