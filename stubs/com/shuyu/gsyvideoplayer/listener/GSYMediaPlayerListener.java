package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (com.shuyu:gsyVideoPlayer, not served): the
 * player the manager drives. Only what GSYVideoManager calls.
 */
public interface GSYMediaPlayerListener {

    /**
     * 播放被停止（另一个视频开始或释放全部）
     */
    void onCompletion();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
