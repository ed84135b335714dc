/*
 * Data model for a video feed: playback settings, question-entry timing values and a list of
 * QuestionBean items. Gson maps the keys named in @SerializedName onto adType and the two timing
 * fields, and matches the other fields by their own names. Each QuestionBean holds a question,
 * three answers, the index of the right answer, a video url and two UI flags that start as true.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 视频数据模型类
 */
public class VideoBean extends BaseCustomViewModel {

	public int skipTime;

	public boolean display;

	@SerializedName(value = "type")
	public int adType;
	/**
	 * 视频出现答题入口时间
	 */
	@SerializedName(value = "video_appear_question_entry_time")
	public int videoAppearQuestionEntranceTime;

	/**
	 * 视频出现答题时间
	 */
	@SerializedName(value = "video_appear_question_time")
	public int videoAppearQuestionTime;
	/**
	 * 问题列表
	 */
	public List<QuestionBean> quesList;

	public static class QuestionBean extends BaseCustomViewModel {
		/**
		 * 问题
		 */
		public String ques;
		/**
		 * 答案1
		 */
		public String answer1;
		/**
		 * 答案2
		 */
		public String answer2;
		/**
		 * 答案3
		 */
		public String answer3;
		/**
		 * 正确的答案
		 */
		public int right;
		/**
		 * 视频地址
		 */
		public String url;

		public String id;

		public int already;

		/**
		 * Both flags start as true when a question is built or read by Gson without them.
		 */
		public boolean isFirstAnswer = true;
		/**
		 * 是否显示答题入口提示
		 */
		public boolean showQuestionLayout = true;

		/**
		 * The text covers the question, answers, right index, url and already, and leaves out id
		 * and both flags.
		 */
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("QuestionBean{");
			sb.append("ques='").append(ques).append('\'');
			sb.append(", answer1='").append(answer1).append('\'');
			sb.append(", answer2='").append(answer2).append('\'');
			sb.append(", answer3='").append(answer3).append('\'');
			sb.append(", right=").append(right);
			sb.append(", url='").append(url).append('\'');
			sb.append(", already=").append(already);
			sb.append('}');
			return sb.toString();
		}

	}
}
