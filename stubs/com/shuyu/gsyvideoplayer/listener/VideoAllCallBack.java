package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu:gsyVideoPlayer, not served): the
 * playback events the stand-in player reports. objects holds the title and the player.
 */
public interface VideoAllCallBack {

    /**
     * 开始加载
     */
    void onStartPrepared(String url, Object... objects);

    /**
     * 加载成功，开始播放
     */
    void onPrepared(String url, Object... objects);

    /**
     * 播放到结尾
     */
    void onAutoComplete(String url, Object... objects);
}
