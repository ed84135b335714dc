/*
 * Holds the views of one video row and decides when that row's answer hint is shown. The adapter
 * puts the bound question in currentQuestion and forwards player progress to onVideoProgress. The
 * close button and onVideoProgress share two pieces of state, the question's showQuestionLayout
 * flag and the hint layout's enabled state, and together these decide whether the hint is visible.
 */
package com.obvadex.video.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.video.module.config.QuestionConfig;

import com.obvadex.video.R;
import com.obvadex.video.bean.VideoBean;
import com.obvadex.video.player.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

/**
 * 正常模式
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

	public Context context;
	/**
	 * 视频播放器
	 */
	public SampleCoverVideo videoPlayer;
	public TextView questionTitle;
	public RelativeLayout answerHintLayout;
	public ImageView closeView;
	public FrameLayout answerLayout;
	public VideoBean.QuestionBean currentQuestion;
	public GSYVideoOptionBuilder videoHelper;

	/**
	 * 构造方法
	 *
	 * @param context Context
	 * @param view    视图
	 */
	public RecyclerItemNormalHolder(Context context, View view) {
		super(view);
		this.context = context;
		videoPlayer = view.findViewById(R.id.video_item_player);
		new ImageView(context);
		videoHelper = new GSYVideoOptionBuilder();
		answerHintLayout = view.findViewById(R.id.rl_answer_hint);
		closeView = view.findViewById(R.id.iv_close);
		answerLayout = view.findViewById(R.id.fl_answer_question);
		questionTitle = view.findViewById(R.id.tv_title);
		// Closing hides the hint, and when a question is bound it also clears the flag and
		// disables the layout; onVideoProgress then cannot set the flag again until the adapter
		// rebinds and enables the layout.
		closeView.setOnClickListener(v -> {
			answerHintLayout.setVisibility(View.GONE);
			VideoBean.QuestionBean question = currentQuestion;
			if (question != null) {
				question.showQuestionLayout = false;
				answerHintLayout.setEnabled(false);
			}
		});
	}

	/**
	 * 视频进度
	 *
	 * @param beans           数据
	 * @param progress        播放进度
	 * @param secProgress     缓冲进度
	 * @param currentPosition 播放的位置（毫秒）
	 * @param duration        总时长
	 */
	public void onVideoProgress(VideoBean.QuestionBean beans, int progress, int secProgress, int currentPosition, int duration) {
		// When the flag is already set, the hint is shown at once. Otherwise this method only sets
		// the flag, so the hint becomes visible on the next progress tick.
		if (beans.showQuestionLayout) {
			answerHintLayout.setVisibility(View.VISIBLE);
		} else {
			int administrationQuestionTime = QuestionConfig.getInstance().questionEntranceTime;
			// Integer division rounds milliseconds down to whole seconds. With
			// questionEntranceTime 5, a currentPosition of 4999 gives 4 and hides the hint, while
			// 5000 gives 5 and sets the flag if the layout is still enabled.
			if ((currentPosition / 1000) >= administrationQuestionTime && answerHintLayout.isEnabled()) {
				beans.showQuestionLayout = true;
			} else {
				answerHintLayout.setVisibility(View.GONE);
			}
		}
	}
}
