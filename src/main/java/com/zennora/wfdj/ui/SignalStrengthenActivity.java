/*
 * Runs a timed signal-boost screen: a ring spins while a score counts up, and after a three-second
 * delay option rows built from two string arrays slide in one at a time. Each row's icon spins and
 * then turns into a check mark. The shared views list holds each section header followed by that
 * section's rows, in order. showOption walks this list on a 300 ms timer, and animShowOption
 * counts finished icon spins in animExecuteTimes. When that count reaches the row total,
 * signalStrengthenComplete swaps the score for a check mark and later shows the button that leads
 * to the main screen.
 */
package com.zennora.wfdj.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.ActivitySignalStrengthenBinding;
import com.zennora.wfdj.widget.risenumtxt.RiseNumberTextView;

import lib.base.mvvm.binding.DataBindingVars;
import com.obvadex.base.utils.AppUtils;
import lib.ui.tools.RotateAnimHelper;
import lib.ui.widget.StatusBarBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SignalStrengthenActivity extends MvvmBaseLiveDataActivity<ActivitySignalStrengthenBinding, BaseLiveDataViewModel> {

    /**
     * Reveal order for showOption: each section header, then that section's rows.
     * addOptimizeOption rebuilds it, and its size minus the two headers is the spin count that
     * ends the boost.
     */
    public List<View> views = new ArrayList<>();

    // 一次显示耗时
    public static final int ANIM_EXECUTE_TIME = 2000;
    /**
     * Gap between row reveals; also the unit for the icon spin length, which is four times this,
     * or 1200 ms.
     */
    public static final int ANIM_INTERVAL_TIME = 300;
    /**
     * Delay from initView until the first row reveal starts.
     */
    public static final int SIGNAL_STRENGTHEN_SCAN_TIME = 3000;
    /**
     * Time the score takes to count up from zero.
     */
    public static final long SIGNAL_STRENGTHEN_VALUE_ADD_TIME = 5 * 1000;
    /**
     * Number of icon spins that have finished; compared with views.size() - 2 to detect the end.
     */
    public int animExecuteTimes = 0;
    /**
     * The row reveal, disposed when the screen is destroyed.
     */
    public Disposable showDisposable;

    public static void start(Context context) {
        Intent intent = new Intent(context, SignalStrengthenActivity.class);
        context.startActivity(intent);
    }

    @Override
    public DataBindingVars geDataBindingVars() {
        return new DataBindingVars();
    }

    @Override
    public int getLayoutId() {
        // Styles the status and navigation bars as a side effect before returning the layout.
        StatusBarBuilder.with(this)
                .setStatusBarColor(R.color.wfdj_status_bar_color)
                .setNavigationBarColor(R.color.white)
                .setLightStatusBar(true)
                .setFullScreen(false).apply();
        return R.layout.activity_signal_strengthen;
    }

    @Override
    public void initView() {
        mDataBinding.btBar.setTitleBarBackgroundColor("#002C92FF");
        mDataBinding.btBar.setTitle("");
        mDataBinding.btBar.setTitleTextColor("#FFFFFF");
        mDataBinding.btBar.getBackButtonButton().setImageResource(R.drawable.common_white_back);

        // The ring keeps spinning until signalStrengthenComplete clears its animation.
        RotateAnimHelper.startRotate(mDataBinding.ivRingImageView);
        addOptimizeOption();
        // Rows stay hidden for three seconds, then showOption starts revealing them while the
        // score counts up alongside.
        mDataBinding.btBar.postDelayed(this::showOption, SIGNAL_STRENGTHEN_SCAN_TIME);
        randomSignalVal();

        // Only signalStrengthenComplete makes this button visible, so it cannot be tapped before
        // the boost ends.
        mDataBinding.ivGoEarn.setOnClickListener(v -> {
            ARouteHelper.routeSkip("/main/Main");
            finish();
        });
    }

    private void addOptimizeOption() {
        // Resets the list and the counter so a rebuild keeps no stale views or partial spin count.
        views.clear();
        animExecuteTimes = 0;
        String[] wifiCheckOptions = getResources().getStringArray(R.array.wifi_check);
        mDataBinding.llWifiCheck.removeAllViews();
        // Headers start GONE and showOption makes each visible in its turn; each header is queued
        // ahead of its rows.
        mDataBinding.rlWifiCheck.setVisibility(View.GONE);
        views.add(mDataBinding.rlWifiCheck);
        addChildOption(wifiCheckOptions, mDataBinding.llWifiCheck);

        String[] netOptimize = getResources().getStringArray(R.array.net_optimize);
        mDataBinding.llNetOptimize.removeAllViews();
        mDataBinding.rlNetOptimize.setVisibility(View.GONE);
        views.add(mDataBinding.rlNetOptimize);
        addChildOption(netOptimize, mDataBinding.llNetOptimize);
    }

    /**
     * Inflates one 55 dp row per string, labels it, and appends it both to the container and to
     * views. Rows start INVISIBLE so they keep their space in the layout while they wait to be
     * revealed. An empty array adds nothing.
     */
    private void addChildOption(String[] options, ViewGroup viewGroup) {
        for (int i = 0; i < options.length; i++) {
            // Inflated without a parent, so the layout params are set by hand below.
            View itemView = LayoutInflater.from(this).inflate(R.layout.wfdj_signal_strengthen_item, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(55));
            itemView.setLayoutParams(lp);
            itemView.setVisibility(View.INVISIBLE);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            tvName.setText(options[i]);
            viewGroup.addView(itemView);
            views.add(itemView);
        }
    }

    private void showOption() {
        // 每隔300毫秒依次显示一个选项
        Observable<Long> interval = Observable.interval(ANIM_INTERVAL_TIME, ANIM_INTERVAL_TIME, TimeUnit.MILLISECONDS);
        // zipWith pairs each view with one interval tick, so views come out one per 300 ms, the
        // first at 300 ms, and the stream ends after the last view. Results are moved to the main
        // thread because onNext changes visibility.
        Observable.fromIterable(views)
                .zipWith(interval, (view, aLong) -> view)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so onDestroy can stop pending reveals.
                        showDisposable = disposable;
                    }

                    @Override
                    public void onNext(View view) {
                        view.setVisibility(View.VISIBLE);
                        animShowOption(view);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 每一个item的显示动画
     */
    private void animShowOption(View itemView) {
        // Slides the row in from past its right edge, by measured plus actual width. It overshoots
        // to -30 px, comes back to 10 and settles at 0 over 2000 ms while fading in.
        AnimatorSet animAtSet = new AnimatorSet();
        animAtSet.playTogether(
                ObjectAnimator.ofFloat(itemView, "translationX", itemView.getMeasuredWidth() + itemView.getWidth(), -30, 10, 0),
                ObjectAnimator.ofFloat(itemView, "alpha", 0, 1, 1, 1)
        );
        try {
            ImageView icon = itemView.findViewById(R.id.iv_icon);
            // Views without an iv_icon only slide in and never add to the spin count.
            if (icon != null) {
                Animation.AnimationListener listener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs once per icon, after the spin and its two repeats, about 3.6 s
                        // after the row appears.
                        animExecuteTimes++;
                        icon.setImageResource(R.drawable.wfdj_icon_blue_right);
                        // Example: with four Wi-Fi rows and three network rows, views holds nine
                        // entries, and the boost completes on the seventh finished spin.
                        if (animExecuteTimes == views.size() - 2) {
                            signalStrengthenComplete();
                        }
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                };
                Animation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // 1200 ms per turn; with setRepeatCount(2) the icon turns three times in total.
                rotate.setDuration(ANIM_INTERVAL_TIME * 4);
                // Keeps the icon at its final angle once the spin stops.
                rotate.setFillAfter(true);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatMode(Animation.RESTART);
                rotate.setRepeatCount(2);//重复的次数
                rotate.setAnimationListener(listener);
                icon.startAnimation(rotate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        animAtSet.setDuration(ANIM_EXECUTE_TIME).start();
    }

    /**
     * 信号强度整体显示
     */
    private void randomSignalVal() {
        // The final score is 80 plus 0 to 14, so it falls between 80 and 94.
        int signalVal = 80;
        Random rand = new Random();
        signalVal += rand.nextInt(15);
        RiseNumberTextView tvSignalValue = mDataBinding.tvSignalValue;
        // Counts from 0 up to the chosen score in steps of 1 over five seconds.
        tvSignalValue.number = signalVal;
        tvSignalValue.step = 1;
        tvSignalValue.fromNumber = 0;
        tvSignalValue.duration = SIGNAL_STRENGTHEN_VALUE_ADD_TIME;
        tvSignalValue.start();
    }

    /**
     * 信号增强完成后延迟显示赚钱按钮
     */
    private void signalStrengthenComplete() {
        // Stops the ring started in initView.
        mDataBinding.ivRingImageView.clearAnimation();
        mDataBinding.tvSignalStrengthenHint.setText("信号增强完成");
        mDataBinding.tvSignalValue.setText("✔");
        // The go-earn button appears one second after completion.
        mDataBinding.tvSignalValue.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.ivGoEarn.setVisibility(View.VISIBLE);
            }
        }, 1000l);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the reveal stream so onNext does not touch views after destruction. The
        // field is null if the screen is destroyed before the three-second delay runs showOption.
        if (showDisposable != null) {
            showDisposable.dispose();
        }
    }
}
