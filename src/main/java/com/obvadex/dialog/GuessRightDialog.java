/*
 * Shows the coin reward for a correct answer and passes the player's choice back to the game
 * through GuessWordAdStartActivity. showGuessRightDialog copies its arguments into public fields
 * before the fragment is added, and initView reads them once the layout exists. The left button
 * always reports code 0. The right button either reports code 1 directly or hands off to the video
 * page, which then reports the outcome itself.
 */
package com.obvadex.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.dialog.databinding.DialogGuessRightBinding;

/**
 * 答对弹框：左边放弃领取（回调 0，只刷新题目），右边按类型领取：
 * 1 直接领取（回调 1），5、9 看视频后领取。
 */
public class GuessRightDialog extends AbstractFragmentDialog<DialogGuessRightBinding> {

    public int index;
    public int consumeEnergy;
    public int accumulatedProgress;
    public String leftText;
    public String rightText;
    public int type;

    public GuessRightDialog() {
        super(false, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess_right;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // accumulatedProgress is the coin amount here, so 30 is shown as "+30金币".
        dataBinding.tvReward.setText("+" + accumulatedProgress + "金币");
        // 没有左边文字时只留右边按钮
        if (leftText == null) {
            dataBinding.tvLeft.setVisibility(View.GONE);
        } else {
            dataBinding.tvLeft.setText(leftText);
            dataBinding.tvLeft.setOnClickListener(v -> {
                GuessWordAdStartActivity.dialogCallBack(0);
                disMissDialog();
            });
        }
        dataBinding.tvRight.setText(rightText);
        dataBinding.tvRight.setOnClickListener(v -> {
            // Only type 1 claims without a video; every other value, not just 5 and 9, takes the
            // video branch.
            if (type == 1) {
                GuessWordAdStartActivity.dialogCallBack(1);
                disMissDialog();
            } else {
                // loadVideo dismisses this dialog before starting the page. Only index, sent as
                // the level, and type reach the video page.
                GuessWordAdStartActivity.loadVideo(getActivity(), index, consumeEnergy, accumulatedProgress, type, this);
            }
        });
    }

    /**
     * @param index               位置
     * @param consumeEnergy       消耗能量
     * @param accumulatedProgress 奖励金币
     * @param leftText            左边按钮文字，null 时不显示
     * @param rightText           右边按钮文字
     * @param type                1 直接领取，5、9 看视频领取
     */
    public static void showGuessRightDialog(FragmentActivity activity, int index, int consumeEnergy, int accumulatedProgress,
                                            String leftText, String rightText, int type) {
        // Without a live activity there is no fragment manager to host the dialog, so nothing is
        // shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        GuessRightDialog dialog = new GuessRightDialog();
        dialog.index = index;
        dialog.consumeEnergy = consumeEnergy;
        dialog.accumulatedProgress = accumulatedProgress;
        dialog.leftText = leftText;
        dialog.rightText = rightText;
        dialog.type = type;
        activity.getSupportFragmentManager()
                .beginTransaction().add(dialog, "guessRightDialog").commitAllowingStateLoss();
    }
}
