package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoProgressListener (com.shuyu:gsyVideoPlayer, not served),
 * the int form: called while playing with progress (0-100), buffered progress (0-100), position
 * and duration in milliseconds.
 */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
