/*
 * Shows a Wi-Fi connection attempt for the network named in wifiName: the right button starts a
 * one-second spinner that ends with a message saying nearby free connections are full. After that
 * the buttons switch to retry and to a confirm action that calls the inherited sureListener and
 * closes. Each click handler picks its action from the button's current label, and onFinish
 * changes those labels. retryCount makes the third attempt onward request a reward video instead,
 * until an ad is actually shown.
 */
package com.zennora.wfdj.widget;

import android.os.CountDownTimer;
import android.view.Gravity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.WfdjDialogWifiConnectBinding;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import lib.ui.tools.RotateAnimHelper;

import java.util.concurrent.TimeUnit;

public class WifiConnectDialog extends AbstractFragmentDialog<WfdjDialogWifiConnectBinding> {

    public CompositeDisposable disposable;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.wfdj_dialog_wifi_connect;
    }

    /**
     * Must be assigned before initView, which copies it into the name label once.
     */
    public String wifiName;

    @Override
    public void initView() {
        disposable = new CompositeDisposable();
        dataBinding.tvWifiName.setText(wifiName);
        // 防抖
        disposable.add(RxView.clicks(dataBinding.tvRight).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // The label decides the action: "连接" starts an attempt and disables the button
                    // until onFinish enables it again; any other label, set by onFinish, confirms
                    // and closes.
                    if ("连接".equals(dataBinding.tvRight.getText().toString())) {
                        dataBinding.tvRight.setEnabled(false);
                        connectWifi();
                    } else {
                        if (sureListener != null) {
                            sureListener.onSure();
                        }
                        disMissDialog();
                    }
                }));
        disposable.add(RxView.clicks(dataBinding.tvLeft).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // After a failed attempt the left label reads "继续尝试" and retries; before that,
                    // the button simply closes.
                    if ("继续尝试".equals(dataBinding.tvLeft.getText().toString())) {
                        connectWifi();
                    } else {
                        disMissDialog();
                    }
                }));
    }

    /**
     * Attempts since the last ad was shown.
     */
    public int retryCount = 0;

    public final void connectWifi() {
        retryCount++;
        // Calls one and two animate; the third and later load a reward video and return, and only
        // onAdShow clears the count, so if the ad fails, every later call requests an ad again.
        if (retryCount > 2) {
            AdLoadManager.getInstance().loadRewardVideo(getActivity(), new RequestInfo("YOUR_AD_POSITION_ID"),
                    new AdVideoListener() {

                        @Override
                        public void onAdShow() {
                            retryCount = 0;
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdClose() {

                        }
                    });
            return;
        }
        dataBinding.ivWifi.setImageResource(R.drawable.wfdj_icon_progress);
        RotateAnimHelper.startRotate(dataBinding.ivWifi);

        dataBinding.tvWifiConnectHint.setText("连接中...");

        // Cancelling first leaves only one onFinish pending when attempts overlap.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A single one-second interval: onTick does nothing and onFinish runs once.
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Enables the button disabled at the start and relabels both buttons, so the next
                // clicks take the retry and confirm branches.
                dataBinding.tvRight.setEnabled(true);
                dataBinding.tvLeft.setText("继续尝试");
                dataBinding.tvRight.setText("WIFI赚钱");
                dataBinding.ivWifi.clearAnimation();
                dataBinding.tvWifiConnectHint.setGravity(Gravity.CENTER);
                dataBinding.tvWifiConnectHint.setText("附近免费Wi-Fi连接数已满\n请稍后重新尝试");
            }
        };
        countDownTimer.start();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        // Cancels the running timer (a retry cancels the one before it) so its onFinish cannot
        // touch the binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
