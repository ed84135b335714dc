/*
 * Callbacks for a video ad's lifecycle. Reward and completion have empty defaults, so implementers
 * may skip them.
 */
package com.dn.sdk.listener;

/**
 * 激励视频/全屏视频的回调。
 */
public interface AdVideoListener {
    void onAdShow();

    void onError(int code, String msg);

    void onAdClose();

    /** 看完视频、奖励校验通过时回调，在 onAdClose 之前。 */
    default void onRewardVerify(boolean rewardVerify) {
    }

    default void onVideoComplete() {
    }
}
