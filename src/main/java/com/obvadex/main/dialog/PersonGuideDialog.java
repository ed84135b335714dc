/*
 * Non-cancelable dialog that shows the agreement text with two linked phrases and two buttons.
 * onCreateView inflates the binding, marks the agreement phrase and the privacy phrase inside the
 * content string with their spans, and wires the buttons. Agree opens MainActivity and finishes
 * the host activity; disagree only finishes it.
 */
package com.obvadex.main.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.obvadex.main.R;
import com.obvadex.main.databinding.MainDialogPeopleGuideBinding;
import com.obvadex.main.ui.MainActivity;

import app.guide.PrivacyPolicySpan;
import app.guide.UserAgreementSpan;

/**
 * 首次启动的用户协议与隐私政策提示：同意后进入主页，不同意则退出
 */
public class PersonGuideDialog extends DialogFragment {

    public MainDialogPeopleGuideBinding binding;

    /**
     * Returns the binding, which stays null until onCreateView runs.
     */
    public static ViewDataBinding getBinding(PersonGuideDialog dialog) {
        return dialog.binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_dialog_people_guide, container, false);
        String content = getString(R.string.main_guide_content);
        SpannableString deal = new SpannableString(content);
        String agreement = getString(R.string.main_guide_agreement);
        String privacy = getString(R.string.main_guide_privacy);
        // Both phrases must occur in the content. Otherwise indexOf returns -1, and setSpan
        // rejects a negative start.
        int agreementStart = content.indexOf(agreement);
        int privacyStart = content.indexOf(privacy);
        // Example: a phrase found at 10 with length 6 is spanned from 10 to 16, and the exclusive
        // flags keep text inserted at either edge out of the span.
        deal.setSpan(new UserAgreementSpan(this), agreementStart, agreementStart + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        deal.setSpan(new PrivacyPolicySpan(this), privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDeal.setText(deal);
        binding.tvDeal.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgree.setOnClickListener(v -> {
            MainActivity.start(requireActivity());
            requireActivity().finish();
        });
        binding.tvDisagree.setOnClickListener(v -> requireActivity().finish());
        // Back presses and outside taps can't close the dialog, so the user has to pick a button.
        setCancelable(false);
        return binding.getRoot();
    }
}
