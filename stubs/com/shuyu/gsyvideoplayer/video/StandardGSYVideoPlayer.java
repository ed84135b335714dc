/*
 * A simulated player: nothing is decoded, and mCurrentState with the single progressTask carry all
 * of playback. setStateAndUi cancels that task on every state but playing, so pause, stop and
 * completion all halt the ticking.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served; the
 * real one renders through a native media player). It decodes nothing: a started video "plays" for
 * DURATION ms, its position advancing on the main looper every PROGRESS_PERIOD ms, and each step is
 * reported through setProgressAndTime and the progress listener, as the real player's timer does.
 * Starting a video stops the one the manager was playing; pause, resume and stop come through the
 * manager.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    /**
     * 替身播放的每个视频的时长（毫秒）
     */
    public static final int DURATION = 15000;

    /**
     * 进度刷新间隔（毫秒）
     */
    public static final int PROGRESS_PERIOD = 300;

    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected Map<String, String> mMapHeadData;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mCurrentPosition;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            mCurrentPosition = Math.min(mCurrentPosition + PROGRESS_PERIOD, DURATION);
            // Buffered progress is always 100 here, while the real player reports how much is
            // actually buffered. Progress is an integer percent, so the first tick at 300 ms gives
            // 300 * 100 / 15000 = 2, and the fiftieth tick reaches 15000 ms and 100.
            setProgressAndTime(mCurrentPosition * 100 / DURATION, 100, mCurrentPosition, DURATION, false);
            // the listener may have paused, restarted or stopped this player meanwhile
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            if (mCurrentPosition >= DURATION) {
                onAutoCompletion();
            } else {
                mHandler.postDelayed(this, PROGRESS_PERIOD);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setContentDescription("返回");
        addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /**
     * This always returns true and ignores cacheWithPlay, which the real player uses to cache the
     * video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        mMapHeadData = mapHeadData;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        mGSYVideoProgressListener = videoProgressListener;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public int getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    /**
     * 从头开始播放：停止管理器里正在播放的视频，把自己设为当前播放，准备好后开始走进度
     */
    public void startPlayLogic() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mHandler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            mHandler.postDelayed(progressTask, PROGRESS_PERIOD);
        });
    }

    protected void setStateAndUi(int state) {
        Debuger.printfLog("state " + mCurrentState + " -> " + state + " " + mUrl);
        mCurrentState = state;
        if (state != CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(progressTask);
        }
    }

    /**
     * 播放时把进度交给进度监听
     */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
    }

    protected void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
            mHandler.removeCallbacks(progressTask);
            mHandler.postDelayed(progressTask, PROGRESS_PERIOD);
        }
    }
}
