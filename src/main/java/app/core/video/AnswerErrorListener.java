/*
 * Listens to the rewarded video shown from the wrong-answer dialog. Only when a verified reward
 * has been reported before the ad closes does it dismiss that dialog and reset the answer dialog.
 */
package app.core.video;

import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.video.VideoFragment;
import com.obvadex.video.widgets.AnswerErrorDialog;

/**
 * 答错弹框看完激励视频：关闭答错弹框，清空答题弹框的答案，再答一次
 */
public class AnswerErrorListener implements AdVideoListener {

    public final VideoFragment fragment;
    public final AnswerErrorDialog errorDialog;
    /**
     * Set by onRewardVerify and read only when the ad closes.
     */
    public boolean rewarded = false;

    public AnswerErrorListener(VideoFragment fragment, AnswerErrorDialog errorDialog) {
        this.fragment = fragment;
        this.errorDialog = errorDialog;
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
        // Closing the ad without a verified reward leaves both dialogs as they are.
        if (!rewarded) {
            return;
        }
        errorDialog.disMissDialog();
        // The answer dialog is still open on the wrong answer; clearing it lets the question be
        // answered again.
        if (fragment.answerDialog != null && fragment.answerDialog.dataBinding != null) {
            fragment.answerDialog.resetAnswers();
        }
    }
}
