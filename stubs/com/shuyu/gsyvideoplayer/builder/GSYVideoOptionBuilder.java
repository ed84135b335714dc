/*
 * build passes only the tag, list position, header map and callback to the player, then calls
 * setUp with the URL, cache flag and title.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu:gsyVideoPlayer, not served):
 * collects a video's options and sets them on a player with build(). The touch, rotation,
 * full-screen and Wi-Fi tip options only concern the real player's controls and screen; the
 * stand-in player has none, so they are kept here and not applied.
 */
public class GSYVideoOptionBuilder {

    protected String mUrl;
    protected String mVideoTitle;
    protected boolean mCacheWithPlay;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected Map<String, String> mMapHeadData;
    protected VideoAllCallBack mVideoAllCallBack;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mNeedShowWifiTip = true;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.mPlayTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.mPlayPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> headData) {
        this.mMapHeadData = headData;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public void build(StandardGSYVideoPlayer gsyVideoPlayer) {
        gsyVideoPlayer.setPlayTag(mPlayTag);
        gsyVideoPlayer.setPlayPosition(mPlayPosition);
        gsyVideoPlayer.setMapHeadData(mMapHeadData);
        gsyVideoPlayer.setVideoAllCallBack(mVideoAllCallBack);
        gsyVideoPlayer.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
