package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer, not served; the real one
 * drives a native media player). One manager for all players: it knows the player that plays now
 * (its listener), with that player's list position and tag, and pauses, resumes or stops it.
 */
public class GSYVideoManager {

    private static GSYVideoManager videoManager;

    private GSYMediaPlayerListener listener;

    /**
     * 当前播放的列表位置，-22 为没有
     */
    private int playPosition = -22;

    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * 暂停当前播放
     */
    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    /**
     * 恢复当前播放
     */
    public static void onResume(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }

    /**
     * 停止并释放所有视频
     */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().listener = null;
        instance().playPosition = -22;
        instance().playTag = "";
    }
}
