/*
 * Runs a memory-boost animation: a radar spins while a worker thread reads /proc/meminfo, then a
 * counter shows 15 percent of the parsed figure in two timed phases. getAvailableMemory reads and
 * parses on AppExecutors.workExecutor and hands the result to executeClear on the UI thread.
 * executeClear counts up from 0 to clearSize, and its end listener swaps the radar for a rocket
 * and, 500 ms later, calls cleanMemory. cleanMemory counts back down to 0, then sends the rocket
 * upward while fading it out. clearSize is shared by all three steps and is what each end listener
 * prints.
 */
package com.zennora.wfdj.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.ActivityPhoneSpeedGoBinding;

import lib.base.mvvm.binding.DataBindingVars;
import lib.base.network.task.AppExecutors;
import lib.ui.widget.StatusBarBuilder;
import lib.ui.tools.RotateAnimHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

/**
 * 手机加速
 */
public class PhoneSpeedGoActivity extends MvvmBaseLiveDataActivity<ActivityPhoneSpeedGoBinding, BaseLiveDataViewModel> {

    /**
     * Counter duration in milliseconds; it is set only in executeClear, so the countdown in
     * cleanMemory reuses it.
     */
    public static final long ANIM_EXECUTE_TIME = 3500;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneSpeedGoActivity.class));
    }

    public float clearSize = 0F;

    @Override
    public DataBindingVars geDataBindingVars() {
        return new DataBindingVars();
    }

    @Override
    public int getLayoutId() {
        StatusBarBuilder statusBarBuilder = StatusBarBuilder.with(this);
        statusBarBuilder.setStatusBarColor(R.color.wfdj_status_bar_color);
        statusBarBuilder.setNavigationBarColor(R.color.white);
        statusBarBuilder.setLightStatusBar(true);
        statusBarBuilder.setFullScreen(false);
        statusBarBuilder.apply();
        return R.layout.activity_phone_speed_go;
    }

    @Override
    public void initView() {
        mDataBinding.btBar.setTitleBarBackgroundColor("#002C92FF");
        mDataBinding.btBar.setTitle("");
        mDataBinding.btBar.setTitleTextColor("#FFFFFF");
        mDataBinding.btBar.getBackButtonButton().setImageResource(R.drawable.common_white_back);
        // The radar keeps spinning until an end listener clears its animation.
        RotateAnimHelper.startRotate(mDataBinding.ivRadar);
        getAvailableMemory();
    }

    /**
     * 开始清理memory
     *
     * @param beforeClean 清理前的值
     */
    @SuppressLint("DefaultLocale")
    private void executeClear(long beforeClean) {
        // A zero size, from a failed read or parse, is replaced by 1024 times a number in
        // 100..699, so clearSize lands between 15 and 104.85.
        if (beforeClean == 0) {
            Random random = new Random();
            //模拟一个值
            beforeClean = 1024 * (random.nextInt(600) + 100);
        }
        // Keeps 15 percent of the figure divided by 1024, e.g. 2,048,000 gives 300.
        clearSize = beforeClean * 0.15f / 1024;
        mDataBinding.tvClearSize.duration = ANIM_EXECUTE_TIME;
        mDataBinding.tvClearSize.number = clearSize;
        mDataBinding.tvClearSize.numberType = 2;
        mDataBinding.tvClearSize.fromNumber = 0F;
        // When counting up ends, the text is fixed at clearSize with two decimals, the radar is
        // hidden, the rocket is shown, and the countdown starts 500 ms later.
        mDataBinding.tvClearSize.setOnEndListener(() -> {
            mDataBinding.tvScanHint.setText("加速中...");
            mDataBinding.tvClearSize.setText(String.format("%.2f", clearSize));
            mDataBinding.ivRadar.clearAnimation();
            mDataBinding.rlRadar.setVisibility(View.INVISIBLE);
            mDataBinding.ivRocket.setVisibility(View.VISIBLE);
            mDataBinding.tvClearSize.postDelayed(() -> cleanMemory(clearSize), 500L);
        });
        mDataBinding.tvClearSize.start();

    }

    /**
     * Counts from clearPreSize back to 0 using the duration executeClear set, so it must only run
     * after executeClear.
     */
    private void cleanMemory(float clearPreSize) {
        mDataBinding.tvClearSize.number = 0F;
        mDataBinding.tvClearSize.numberType = 2;
        mDataBinding.tvClearSize.fromNumber = clearPreSize;
        // At the end the text shows the released amount instead of 0, and the rocket rises 1000
        // pixels while fading out over 700 ms with acceleration.
        mDataBinding.tvClearSize.setOnEndListener(() -> {
            mDataBinding.tvScanHint.setText("本次共释放资源");
            mDataBinding.tvClearSize.setText(String.format("%.2f", clearSize));
            mDataBinding.ivRadar.clearAnimation();
            mDataBinding.rlRadar.setVisibility(View.INVISIBLE);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(700);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.playTogether(ObjectAnimator.ofFloat(mDataBinding.ivRocket, "translationY", 0f, -1000f),
                ObjectAnimator.ofFloat(mDataBinding.ivRocket, "alpha", 1f, 0f));
            animatorSet.start();
        });
        mDataBinding.tvClearSize.start();
    }

    public void getAvailableMemory() {
        // The shell read runs off the UI thread; stderr is merged into the output so only one
        // stream has to be drained.
        AppExecutors.workExecutor.execute(() -> {
            String memInfoPath = "/proc/meminfo";
            long memory = 0L;
            try {
                String[] command;
                ProcessBuilder cmd;
                command = new String[]{"/bin/sh", "-c", "cat " + memInfoPath};
                cmd = new ProcessBuilder(command);
                cmd.redirectErrorStream(true);
                Process proc = cmd.start();
                StringBuffer sb = new StringBuffer();
                try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(proc.getInputStream()))) {
                    char[] buffer = new char[1024];
                    int readLen = 0;
                    // Reads 1024-char chunks until the end of the stream; the finally block
                    // destroys the process even if reading throws.
                    while ((readLen = reader.read(buffer)) > 0) {
                        sb.append(buffer, 0, readLen);
                    }
                } finally {
                    proc.destroy();
                }
                memory = RotateAnimHelper.parseMemoryKb(sb.toString());
            } catch (IOException e) {
                // An IOException leaves memory at 0, which executeClear replaces with the random
                // value.
                e.printStackTrace();
            }
            final long finalMemory = memory;
            // memory is copied to a final local so the lambda can capture it, and executeClear
            // runs on the UI thread because it touches views.
            runOnUiThread(() -> executeClear(finalMemory));
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
