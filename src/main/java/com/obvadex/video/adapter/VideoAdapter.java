/*
 * Feeds a list of question items into a RecyclerView in which every row is a video player with a
 * question title and an answer entry. onBindViewHolder resets the row's hint state, fills the
 * holder's option builder and applies it to that row's player. It then sends playback progress
 * back to the holder, which decides when the answer hint appears. Taps on the answer entry pass
 * through one shared click listener to whatever AnswerEntranceListener is in answerListener at the
 * moment of the tap.
 */
package com.obvadex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.video.module.player.callback.ItemVideoCallback;

import com.obvadex.video.R;
import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.obvadex.video.bean.VideoBean;

import java.util.HashMap;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The adapter stores the caller's list by reference, so the list must not be null by the time
	 * getItemCount or onBindViewHolder runs.
	 */
	public List<VideoBean.QuestionBean> questions = null;
	public Context context = null;

	public VideoAdapter(Context context, List<VideoBean.QuestionBean> list) {
		questions = list;
		this.context = context;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position gets the same view type, so all rows share one layout and one holder
		// class, and the cast in onBindViewHolder depends on that.
		return 1;
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view;
		view = LayoutInflater.from(context).inflate(R.layout.spdt_item_video, parent, false);
		return new RecyclerItemNormalHolder(context, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Each bind sets showQuestionLayout to false and enables the hint layout again, so a
		// recycled holder does not keep a hint that was shown or closed for another item.
		final VideoBean.QuestionBean bean = questions.get(position);
		RecyclerItemNormalHolder videoHolder = (RecyclerItemNormalHolder) holder;
		videoHolder.currentQuestion = bean;
		bean.showQuestionLayout = false;
		videoHolder.answerHintLayout.setVisibility(View.GONE);
		videoHolder.answerHintLayout.setEnabled(true);
		String playUrl = bean.url;
		videoHolder.questionTitle.setText(bean.ques);
		HashMap<String, String> header = new HashMap<>();
		header.put("ee", "33");
		// The holder keeps one builder across binds, and each setter overwrites the value from the
		// last bind before build applies them all to this row's player; setPlayPosition links the
		// player to this adapter position.
		videoHolder.videoHelper.setIsTouchWiget(false)
				.setUrl(playUrl)
				.setVideoTitle("")
				.setCacheWithPlay(false)
				.setRotateViewAuto(true)
				.setLockLand(true)
				.setPlayTag("RecyclerView2List")
				.setMapHeadData(header)
				.setShowFullAnimation(true)
				.setNeedLockFull(true)
				.setPlayPosition(position)
				.setNeedShowWifiTip(false)
				.setVideoAllCallBack(new ItemVideoCallback(videoHolder))
				.build(videoHolder.videoPlayer);
		videoHolder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
		videoHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
		videoHolder.videoPlayer.loadCoverImageBy(0, R.drawable.spdt_video_cover_layer);
		// The lambda captures the bean from this bind, so progress ticks act on the item now
		// bound; the next bind replaces the listener.
		videoHolder.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> videoHolder.onVideoProgress(bean, progress, secProgress, currentPosition, duration));
		//开始答题
		videoHolder.answerLayout.setOnClickListener(answerClickListener);
	}

	/**
	 * 点击开始答题
	 */
	public View.OnClickListener answerClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int viewId = v.getId();
			// Only the view with the answer-entry id reacts, even if this listener is attached to
			// other views.
			if (viewId == R.id.fl_answer_question) {
				// The listener is read into a local so the null check and the call use the same
				// reference; when none is set, the tap does nothing.
				AnswerEntranceListener l = answerListener;
				if (l != null) {
					l.onClick();
				}
			}
		}
	};

	public AnswerEntranceListener answerListener;

	@Override
	public int getItemCount() {
		return questions.size();
	}

	public interface AnswerEntranceListener {
		/**
		 * 答题入口点击事件
		 */
		void onClick();
	}
}
