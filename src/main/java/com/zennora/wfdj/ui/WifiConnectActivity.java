/*
 * Drives the Wi-Fi connect screen: a spinning ring and a ripple run during a two-second countdown.
 * When it ends, the view model reloads the Wi-Fi name on first open, or the free Wi-Fi list opens
 * after a tap. Tapping the connect area does nothing when already connected, and asks for Wi-Fi to
 * be turned on when it is off. When the list returns RESULT_CODE_WIFI_EARN, this screen closes as
 * well.
 */
package com.zennora.wfdj.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.ActivityWifiConnectBinding;
import com.zennora.wfdj.viewmodel.WifiConnectViewModel;

import lib.base.mvvm.binding.DataBindingVars;
import util.toast.ToastUtils;
import lib.ui.tools.RotateAnimHelper;
import lib.ui.widget.StatusBarBuilder;

public class WifiConnectActivity extends MvvmBaseLiveDataActivity<ActivityWifiConnectBinding, WifiConnectViewModel> {

    /**
     * Latest countdown; each countDown call replaces it, and back or destroy cancels it.
     */
    public CountDownTimer countDownTimer;

    public static void start(Context context) {
        Intent intent = new Intent(context, WifiConnectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public DataBindingVars geDataBindingVars() {
        DataBindingVars dataBindingVars = new DataBindingVars();
        // Exposes mViewModel to the layout's bindings under binding id 57.
        dataBindingVars.put(57, mViewModel);
        return dataBindingVars;
    }

    @Override
    public int getLayoutId() {
        StatusBarBuilder.with(this)
                .setStatusBarColor(R.color.wfdj_status_bar_color)
                .setNavigationBarColor(R.color.white)
                .setLightStatusBar(true)
                .setFullScreen(false).apply();
        return R.layout.activity_wifi_connect;
    }

    @Override
    public void initView() {
        mDataBinding.btBar.setTitleBarBackgroundColor("#002C92FF");
        mDataBinding.btBar.setTitle("WI-FI连接");
        mDataBinding.btBar.setTitleTextColor("#FFFFFF");
        mDataBinding.btBar.getBackButtonButton().setImageResource(R.drawable.common_white_back);
        countDown(true);
        setListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any result with this code closes the screen, which is
        // how confirming a network in the list ends the flow.
        if (resultCode == WifiFreeListActivity.RESULT_CODE_WIFI_EARN) {
            finish();
        }
    }

    private void setListener() {
        mDataBinding.btBar.setBackOnClick(v -> {
            // Cancelling before finish keeps onFinish from opening the list after the screen is
            // left.
            mDataBinding.wfdjRingImageView.clearAnimation();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            finish();
        });

        mDataBinding.flWifiConnect.setOnClickListener(v -> {
            if (mViewModel.wifiConnected(this)) {
                return;
            }
            if (mViewModel.checkWifiIsEnable(this)) {
                // postValue updates the label asynchronously on the main thread.
                mViewModel.wifiName.postValue("查找中...");
                countDown(false);
            } else {
                ToastUtils.show(this,"请先打开WIFI！");
            }
        });

        mDataBinding.tvSignalStrengthen.setOnClickListener(v -> {
            SignalStrengthenActivity.start(WifiConnectActivity.this);
        });
    }

    /**
     * Starts the ring and the ripple, and disables the connect area for 2000 ms so taps cannot
     * stack timers; the one-second ticks do nothing. The first flag picks what happens on finish:
     * true refreshes the Wi-Fi name, false opens the free list.
     */
    private void countDown(boolean first) {
        RotateAnimHelper.startRotate(mDataBinding.wfdjRingImageView);
        mDataBinding.flWifiConnect.setEnabled(false);
        mDataBinding.rippleView.setOpenRipple(true);
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                mDataBinding.flWifiConnect.setEnabled(true);
                mDataBinding.rippleView.setOpenRipple(false);
                if (first) {
                    refreshData();
                } else {
                    WifiFreeListActivity.start(WifiConnectActivity.this);
                }
                mDataBinding.wfdjRingImageView.clearAnimation();
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the tap prompt when leaving without a connection, replacing a stale searching
        // label.
        if (!mViewModel.wifiConnected(this)) {
            mViewModel.wifiName.postValue("点击\n查找免费wifi");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void refreshData() {
        mViewModel.getWiFiName(this);
    }
}
