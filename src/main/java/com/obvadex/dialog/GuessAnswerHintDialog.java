/*
 * Fragment dialog that shows the answers joined by spaces and closes when tvSure is tapped.
 * showAnswerHintDialog creates it and stores errorNum and answers in fields before adding it.
 * initView reads the answers when the view is built.
 */
package com.obvadex.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.dialog.databinding.DialogGuessAnswerHintBinding;

/**
 * 答案提示弹框：看完视频后显示本题答案。
 */
public class GuessAnswerHintDialog extends AbstractFragmentDialog<DialogGuessAnswerHintBinding> {

    public int errorNum;
    public String[] answers;

    public GuessAnswerHintDialog() {
        super(false, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess_answer_hint;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // A null array shows empty text; {"A", "B"} shows "A B".
        dataBinding.tvAnswer.setText(answers == null ? "" : TextUtils.join(" ", answers));
        dataBinding.tvSure.setOnClickListener(v -> disMissDialog());
    }

    /**
     * @param errorNum 0 猜词，1 猜成语
     * @param answers  答案
     */
    public static void showAnswerHintDialog(FragmentActivity activity, int errorNum, String[] answers) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        GuessAnswerHintDialog dialog = new GuessAnswerHintDialog();
        dialog.errorNum = errorNum;
        dialog.answers = answers;
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; the dialog may then be lost on restore.
        activity.getSupportFragmentManager()
                .beginTransaction().add(dialog, "guessAnswerHintDialog").commitAllowingStateLoss();
    }
}
