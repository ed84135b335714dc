/*
 * Rewarded-video callback for retrying after a wrong answer: onRewardVerify records whether the
 * reward was granted, and onAdClose clears the dialog's answers only when that record is true and
 * the dialog still has its binding.
 */
package com.obvadex.video.listener;

import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.video.widgets.AnswerDialog;

/**
 * 答错后“重新答题”的激励视频：看完视频后清空答案，可以再答一次
 */
public class AnswerRewardVideoListener implements AdVideoListener {

    public final AnswerDialog dialog;
    /**
     * Changed only by onRewardVerify, so a close reads the most recent verification result.
     */
    public boolean rewarded = false;

    public AnswerRewardVideoListener(AnswerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        rewarded = rewardVerify;
    }

    @Override
    public void onAdClose() {
        // Only a video watched to its reward unlocks the retry.
        if (rewarded && dialog.dataBinding != null) {
            dialog.resetAnswers();
        }
    }
}
