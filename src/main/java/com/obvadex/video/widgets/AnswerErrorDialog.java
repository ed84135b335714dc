/*
 * Warns that a wrong answer costs coins, offers a reward video from the double button, and shows a
 * feed ad when ads are on. The caller sets coins before showing; initView formats it into the
 * title, enlarges and recolors the amount, then wires the video button and the close icon.
 */
package com.obvadex.video.widgets;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.base.utils.AppUtils;
import com.obvadex.video.R;
import com.obvadex.video.config.AdConfig;
import com.obvadex.video.databinding.SpdtDialogAnswerErrorBinding;
import com.obvadex.video.listener.AnswerErrorFeedAdListener;
import com.obvadex.video.listener.AnswerErrorRewardVideoListener;

import app.display.ScreenAdapter;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public class AnswerErrorDialog extends AbstractFragmentDialog<SpdtDialogAnswerErrorBinding> {

    /**
     * Must be non-null before initView: it is formatted into the title, then searched for and
     * measured.
     */
    public String coins;
    public AdVideoListener videoListener;

    public AnswerErrorDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spdt_dialog_answer_error;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        dataBinding.tvTitle.setText(String.format("本次题目答错将损失%s金币", coins));
        String text = dataBinding.tvTitle.getText().toString();
        // Spans cover the first occurrence of coins in the formatted title; with coins "50" both
        // spans cover just those two characters.
        int index = text.indexOf(coins);
        SpannableString spannableString = new SpannableString(text);
        // 18 sp is converted to pixels with the display metrics, since AbsoluteSizeSpan built this
        // way takes pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getContext().getResources().getDisplayMetrics()));
        spannableString.setSpan(sizeSpan, index, index + coins.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF5050);
        spannableString.setSpan(colorSpan, index, index + coins.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvTitle.setText(spannableString);

        // Taps within 500 ms of an accepted one are dropped, so one press starts one reward video;
        // its listener gets this dialog.
        RxView.clicks(dataBinding.doubleView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> AdLoadManager.getInstance().loadRewardVideo(getActivity(),
                        new RequestInfo("47529"),new AnswerErrorRewardVideoListener(this)));
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        if (AdConfig.getInstance().adEnabled) {
            // Same choice as the answer dialog: type 1 puts a template ad 60 dp narrower than the
            // screen into adRelativeLayout, any other type loads one custom-rendered ad for
            // AnswerErrorFeedAdListener.
            if (AdConfig.getInstance().feedAdType == 1) {
                float width = ScreenAdapter.pxToDp(getActivity(), AppUtils.getScreenWidth(getActivity())) - 60.0F;
                AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), new RequestInfo("47505",
                                width, 0, dataBinding.adRelativeLayout),
                        null);
            } else {
                AdLoadManager.getInstance().loadNewsFeedCustomerRender(getActivity(), "47509", 1, new AnswerErrorFeedAdListener(this));
            }
        }
    }
}
