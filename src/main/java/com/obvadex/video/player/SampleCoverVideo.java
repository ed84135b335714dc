/*
 * List video player that lays a cover image over the player and reports playback progress to a
 * single registered listener. The cover is added in init before the parent's own setup, and it is
 * shown in every state except playing and paused. loadCoverImageBy sets the cover's image and
 * records the id and resource it came from. Progress reaches the listener only while the state is
 * playing, so updates in other states, such as buffering, are not forwarded.
 */
package com.obvadex.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的列表播放器，播放进度交给注册的 VideoPlayListener
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public ImageView mCoverImage;
    /**
     * Stays 0 until loadCoverImageBy records an id.
     */
    public int mCoverOriginId = 0;
    public int mDefaultRes;
    public VideoPlayListener videoPlayListener;

    public interface VideoPlayListener {
        /**
         * @param current 播放位置（毫秒）
         * @param total   总时长（毫秒）
         */
        void onProgress(int progress, int secProgress, int current, int total, boolean changed);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // Added before super.init runs, so the player's own views are added after the cover.
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.init(context);
    }

    /**
     * 只保留一个监听，每次播放重新注册
     */
    public void registerVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void loadCoverImageBy(int id, int res) {
        mCoverOriginId = id;
        mDefaultRes = res;
        mCoverImage.setImageResource(res);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // 播放或暂停时隐藏封面
        mCoverImage.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // The parent updates its progress display in every state; only the listener call is
        // limited to playing.
        if (videoPlayListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            videoPlayListener.onProgress(progress, secProgress, currentTime, totalTime, forceChange);
        }
    }
}
