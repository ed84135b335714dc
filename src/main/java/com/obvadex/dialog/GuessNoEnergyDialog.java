/*
 * Tells the player they are out of energy and offers a next step based on how long they must still
 * wait. showNoEnergyDialog copies the level and the wait into public fields before adding the
 * fragment. initView reads those fields once the layout exists, so both must be set before the
 * transaction commits. With time left, the confirm button only closes; otherwise it starts
 * GuessWordAdStartActivity for an energy video.
 */
package com.obvadex.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.dialog.databinding.DialogGuessNoEnergyBinding;

/**
 * 能量不足弹框：倒计时结束后可以看视频领取能量，倒计时中只提示剩余时间。
 */
public class GuessNoEnergyDialog extends AbstractFragmentDialog<DialogGuessNoEnergyBinding> {

    /**
     * Passed unchanged to the video page as its level argument.
     */
    public int accumulatedProgress;
    public long rewardCount;

    public GuessNoEnergyDialog() {
        super(false, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess_no_energy;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // Zero and negative waits both take the video branch; only a positive wait shows the
        // countdown text.
        if (rewardCount > 0) {
            // Integer division cuts the wait to whole seconds, so 2500 shows as 2 and anything
            // below 1000 shows as 0.
            dataBinding.tvContent.setText((rewardCount / 1000) + "秒之后可以领取能量");
            dataBinding.tvSure.setText("知道了");
            dataBinding.tvSure.setOnClickListener(v -> disMissDialog());
        } else {
            dataBinding.tvContent.setText("观看视频即可领取能量");
            dataBinding.tvSure.setText("看视频领能量");
            dataBinding.tvSure.setOnClickListener(v -> {
                // Type 7 makes the video page send code 4 after a verified reward; the dialog
                // closes right after the page is started.
                GuessWordAdStartActivity.loadVideo(getActivity(), accumulatedProgress, 7);
                disMissDialog();
            });
        }
        dataBinding.tvClose.setOnClickListener(v -> disMissDialog());
    }

    /**
     * @param accumulatedProgress 0 猜词，1 猜成语
     * @param rewardCount         距离下次可领取能量的毫秒数
     */
    public static void showNoEnergyDialog(FragmentActivity activity, int accumulatedProgress, long rewardCount) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        GuessNoEnergyDialog dialog = new GuessNoEnergyDialog();
        dialog.accumulatedProgress = accumulatedProgress;
        dialog.rewardCount = rewardCount;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost of the dialog being dropped if that state is later restored.
        activity.getSupportFragmentManager()
                .beginTransaction().add(dialog, "guessNoEnergyDialog").commitAllowingStateLoss();
    }
}
