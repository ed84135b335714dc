/*
 * Rewarded-video callback for the wrong-answer dialog that passes each of the four events
 * unchanged to the dialog's videoListener. That field is read at every event rather than at
 * construction, so a listener set on the dialog later still gets events, and while it is null,
 * events are dropped.
 */
package com.obvadex.video.listener;

import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.video.widgets.AnswerErrorDialog;

/**
 * 答错弹框的激励视频：回调交给弹框的 videoListener
 */
public class AnswerErrorRewardVideoListener implements AdVideoListener {

    public final AnswerErrorDialog dialog;

    public AnswerErrorRewardVideoListener(AnswerErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        if (dialog.videoListener != null) {
            dialog.videoListener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (dialog.videoListener != null) {
            dialog.videoListener.onError(code, msg);
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        if (dialog.videoListener != null) {
            dialog.videoListener.onRewardVerify(rewardVerify);
        }
    }

    @Override
    public void onAdClose() {
        if (dialog.videoListener != null) {
            dialog.videoListener.onAdClose();
        }
    }
}
