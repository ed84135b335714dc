/*
 * Shows a three-choice quiz question in a dialog, marks the picked option right or wrong, and
 * passes the answered question to a listener. initView binds the question and loads a feed ad when
 * ads are on. It also routes throttled clicks on the three options and the refresh button through
 * onClick. Picking an option writes its number into question.already and calls updateAnswerState,
 * which locks the options, paints the result and later notifies resultListener. Refresh, shown
 * only after a wrong pick, opens a reward video whose listener gets this dialog. resetAnswers
 * clears the choice and unlocks the options.
 */
package com.obvadex.video.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.base.utils.AppUtils;
import com.obvadex.video.R;
import com.obvadex.video.bean.VideoBean;
import com.obvadex.video.config.AdConfig;
import com.obvadex.video.databinding.SpdtDialogAnswerBinding;
import com.obvadex.video.listener.AnswerFeedAdListener;
import com.obvadex.video.listener.AnswerRewardVideoListener;
import com.jakewharton.rxbinding4.view.RxView;

import app.display.ScreenAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class AnswerDialog extends AbstractFragmentDialog<SpdtDialogAnswerBinding> implements View.OnClickListener {

    /**
     * Receives the question 200 ms after updateAnswerState(true); the redraw in initView passes
     * false, so it is not called there.
     */
    public AnswerResultListener resultListener;
    /**
     * Must be set before the dialog is shown, or initView wires nothing. Its already field holds
     * the picked option, 1 to 3, or 0 when unanswered; right holds the correct option number, and
     * comparing the two chooses icons, backgrounds and whether refresh shows.
     */
    public VideoBean.QuestionBean question;
    /**
     * Created in initView and disposed and nulled in onDestroy, so bindClicks works only between
     * the two.
     */
    public CompositeDisposable disposables;
    /**
     * Called only from the close icon, just before the dialog dismisses itself.
     */
    public AbstractFragmentDialog.CloseListener closeListener;

    public interface AnswerResultListener {
        void onAnswerSelected(VideoBean.QuestionBean question);
    }

    public AnswerDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spdt_dialog_answer;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // Must exist before the bindClicks calls below add to it.
        disposables = new CompositeDisposable();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xCC000000));
        // Without a question or binding the dialog shows its bare layout and no button responds.
        if (question != null && dataBinding != null) {
            dataBinding.setVariable(3, question);
            dataBinding.ivClose.setOnClickListener(v -> {
                if(closeListener != null){
                    closeListener.onClose();
                }
                disMissDialog();
            });
            if (AdConfig.getInstance().adEnabled) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // Type 1 loads a template ad into adRelativeLayout, sized to the screen width
                    // in dp less 60: 1080 px at density 3 gives 360 dp, so the width is 300. Any
                    // other type loads one custom-rendered ad handled by AnswerFeedAdListener with
                    // this dialog.
                    if (AdConfig.getInstance().feedAdType == 1) {
                        float width = ScreenAdapter.pxToDp(AppUtils.getAppContext(), AppUtils.getScreenWidth(activity)) - 60.0F;
                        AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), new RequestInfo("47505",
                                width, 0, dataBinding.adRelativeLayout
                                ), null);
                    } else {
                        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, "47509", 1, new AnswerFeedAdListener(this));
                    }
                }
            }
            bindClicks(dataBinding.rlAnswer1);
            bindClicks(dataBinding.rlAnswer2);
            bindClicks(dataBinding.rlAnswer3);
            // A question opened already answered is redrawn with its old result; false keeps the
            // listener from firing again.
            if (question.already == 0) {
                dataBinding.rlRefresh.setVisibility(View.GONE);
            } else {
                updateAnswerState(false);
            }
            // Bound even while hidden, so it responds once updateAnswerState shows it.
            bindClicks(dataBinding.rlRefresh);
        }

    }

    /**
     * Clicks within 500 ms of an accepted click on the same view are dropped, so a double tap
     * cannot pick twice or start two reward videos.
     */
    public final void bindClicks(View view) {
        disposables.add(RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> onClick(view)));
    }

    /**
     * Options are locked first, so only resetAnswers makes them pickable again. Only the picked
     * option is marked; the other two keep their current look. For right = 2 and already = 3,
     * option 3 gets the error icon and background and refresh turns visible; already = 2 would
     * mark it right and hide refresh.
     */
    public final void updateAnswerState(boolean refreshCoins) {
        dataBinding.rlAnswer1.setEnabled(false);
        dataBinding.rlAnswer2.setEnabled(false);
        dataBinding.rlAnswer3.setEnabled(false);
        if (question.already == 1) {
            dataBinding.ivAnswer1Result.setVisibility(View.VISIBLE);
            dataBinding.ivAnswer1Result.setImageResource(getAnswerIcon(question.right == question.already));
            dataBinding.rlAnswer1.setBackgroundResource(getAnswerBackground(question.right == question.already));
        } else if (question.already == 2) {
            dataBinding.ivAnswer2Result.setVisibility(View.VISIBLE);
            dataBinding.ivAnswer2Result.setImageResource(getAnswerIcon(question.right == question.already));
            dataBinding.rlAnswer2.setBackgroundResource(getAnswerBackground(question.right == question.already));
        } else if (question.already == 3) {
            dataBinding.ivAnswer3Result.setVisibility(View.VISIBLE);
            dataBinding.ivAnswer3Result.setImageResource(getAnswerIcon(question.right == question.already));
            dataBinding.rlAnswer3.setBackgroundResource(getAnswerBackground(question.right == question.already));
        } else {
            dataBinding.ivAnswer1Result.setVisibility(View.GONE);
            dataBinding.ivAnswer2Result.setVisibility(View.GONE);
            dataBinding.ivAnswer3Result.setVisibility(View.GONE);
            dataBinding.rlAnswer1.setBackgroundResource(R.drawable.spdt_answer_item_default);
            dataBinding.rlAnswer2.setBackgroundResource(R.drawable.spdt_answer_item_default);
            dataBinding.rlAnswer3.setBackgroundResource(R.drawable.spdt_answer_item_default);
        }
        // Rebinds so layout expressions see the updated question.
        dataBinding.setBean(question);
        // Posted on the first option's view, so the listener runs 200 ms later on the main thread,
        // after the marks above are set.
        if (resultListener != null && refreshCoins) {
            dataBinding.rlAnswer1.postDelayed(()
                    -> resultListener.onAnswerSelected(question), 200L);
        }
        if (question.already == 0) {
            dataBinding.rlRefresh.setVisibility(View.GONE);
        } else {
            // Refresh is offered only after a wrong pick.
            dataBinding.rlRefresh.setVisibility(question.already == question.right ? View.GONE : View.VISIBLE);
        }
    }

    public final int getAnswerIcon(boolean isRight) {
        return isRight ? R.drawable.spdt_icon_right : R.drawable.spdt_icon_error_x;
    }

    public final int getAnswerBackground(boolean isRight) {
        return isRight ? R.drawable.spdt_answer_item_right : R.drawable.spdt_answer_item_error;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Refresh leaves the answer untouched and returns before updateAnswerState.
        if (viewId == R.id.rl_refresh) {
            AdLoadManager.getInstance().loadRewardVideo(getActivity(),
                    new RequestInfo("47529"),new AnswerRewardVideoListener(this));
            return;
        } else if (viewId == R.id.rl_answer1) {
            question.already = 1;
        } else if (viewId == R.id.rl_answer2) {
            question.already = 2;
        } else if (viewId == R.id.rl_answer3) {
            question.already = 3;
        }
        // A click from any other view leaves already unchanged but still redraws and notifies.
        updateAnswerState(true);
    }

    /**
     * Needs initView to have run, since dataBinding is used without a check. Setting 0 takes
     * updateAnswerState's reset branch, which clears the marks and hides refresh but locks the
     * options; they are re-enabled 100 ms later by a post on the first option.
     */
    public void resetAnswers() {
        if (question != null) {
            question.already = 0;
            updateAnswerState(false);
            dataBinding.rlAnswer1.postDelayed(() -> {
                dataBinding.rlAnswer1.setEnabled(true);
                dataBinding.rlAnswer2.setEnabled(true);
                dataBinding.rlAnswer3.setEnabled(true);
            }, 100L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends the throttled click handling; nulling makes a repeated onDestroy skip
        // this.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
