/*
 * Shows the current connection type and, on tap, downloads a test file while a once-per-second
 * sampler reports speed samples that drive the readouts and a gauge needle. initView labels the
 * connection and builds NetSpeedUtils plus a TrafficMonitor that is handed a SpeedHandler.
 * download() attaches a listener to netSpeedUtils and enqueues the request with a
 * SpeedTestCallback. The listener's start hook resets the monitor's byte baseline and timer, and
 * its finish hook zeroes the display and stops the monitor. SpeedHandler runs on the main looper
 * and updates the running sum, sample count and needle angle held in this activity's fields.
 */
package com.zennora.wfdj.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.utilslibrary.utils.NetworkUtils.NetworkType;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.ActivityNetTestSpeedBinding;
import com.zennora.wfdj.utils.NetSpeedUtils;

import util.toast.ToastUtils;
import lib.math.common.calc.Interpolator;
import lib.base.mvvm.binding.DataBindingVars;
import com.obvadex.base.utils.AppUtils;
import lib.base.network.HttpClientHolder;
import lib.ui.widget.StatusBarBuilder;
import lib.speed.core.traffic.TrafficMonitor;
import lib.speed.core.traffic.TrafficSampleTask;
import lib.speed.core.request.SpeedTestCallback;

import java.lang.ref.WeakReference;
import java.util.Timer;

import okhttp3.Request;

/**
 * 测试网速
 */
public class NetTestSpeedActivity extends MvvmBaseLiveDataActivity<ActivityNetTestSpeedBinding, BaseLiveDataViewModel> {

    /**
     * Intent extra key; initView reads its value into fromType, which stays 0 when the extra is
     * absent.
     */
    public static final String FROM_TYPE = "from_type";
    public int fromType = 0;
    /**
     * Running total of sampled speeds since the last tap; download() resets it and
     * netSpeedCountTimes, and SpeedHandler divides one by the other for the average.
     */
    public double downLoadSum;
    public int netSpeedCountTimes;
    /**
     * Angle the next needle animation starts from; after each animation it takes the end angle, so
     * consecutive rotations chain without jumping back to 0.
     */
    public float startDegree = 0f;
    public float endDegree;
    public NetSpeedUtils netSpeedUtils;
    public TrafficMonitor trafficInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NetTestSpeedActivity.class));
    }

    /**
     * Same as start(Context) but adds the FROM_TYPE extra; the other overload leaves it out, so
     * fromType stays 0.
     */
    public static void start(Context context, int fromType) {
        context.startActivity(new Intent(context, NetTestSpeedActivity.class).putExtra(FROM_TYPE, fromType));
    }

    @Override
    public DataBindingVars geDataBindingVars() {
        return new DataBindingVars();
    }

    /**
     * Applies status and navigation bar styling as a side effect before returning the layout id.
     */
    @Override
    public int getLayoutId() {
        StatusBarBuilder statusBarBuilder = StatusBarBuilder.with(this);
        statusBarBuilder.setStatusBarColor(R.color.wfdj_status_bar_color);
        statusBarBuilder.setNavigationBarColor(R.color.white);
        statusBarBuilder.setLightStatusBar(true);
        statusBarBuilder.setFullScreen(false);
        statusBarBuilder.apply();
        return R.layout.activity_net_test_speed;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            fromType = getIntent().getIntExtra(FROM_TYPE, 0);
        }
        mDataBinding.btBar.setTitleBarBackgroundColor("#002C92FF");
        mDataBinding.btBar.setTitle("测网速");
        mDataBinding.btBar.setTitleTextColor("#FFFFFF");
        mDataBinding.btBar.getBackButtonButton().setImageResource(R.drawable.common_white_back);
        mDataBinding.tvStartTestSpeed.setOnClickListener(v -> download());
        netSpeedUtils = new NetSpeedUtils();
        // The handler is bound to this activity and given to the monitor; its MSG_SPEED messages
        // drive the UI updates in SpeedHandler.
        trafficInfo = new TrafficMonitor(this, new SpeedHandler(this));
        // Starts as NETWORK_NO, which is kept when there is no active network or it is
        // unavailable, so the label stays "未连接".
        NetworkType networkType = NetworkType.NETWORK_NO;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppUtils.getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = NetworkType.NETWORK_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // 按移动网络子类型区分 2G/3G/4G/5G
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        networkType = NetworkType.NETWORK_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        networkType = NetworkType.NETWORK_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        networkType = NetworkType.NETWORK_4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkType = NetworkType.NETWORK_5G;
                        break;
                    // Unlisted subtypes fall back to the subtype name: TD-SCDMA, WCDMA or
                    // CDMA2000, compared case-insensitively, count as 3G, and anything else as
                    // unknown.
                    default: {
                        String subtypeName = activeNetworkInfo.getSubtypeName();
                        networkType = !subtypeName.equalsIgnoreCase("TD-SCDMA") && !subtypeName.equalsIgnoreCase("WCDMA")
                            && !subtypeName.equalsIgnoreCase("CDMA2000")
                            ? NetworkType.NETWORK_UNKNOWN : NetworkType.NETWORK_3G;
                        break;
                    }
                }
            } else {
                // Active networks that are neither Wi-Fi nor mobile are reported as unknown and so
                // also show "未连接".
                networkType = NetworkType.NETWORK_UNKNOWN;
            }
        }
        String text = "未连接";
        // 2G, 3G, 4G, 5G and WIFI get their own label; NETWORK_NO and NETWORK_UNKNOWN keep "未连接".
        switch (networkType) {
            case NETWORK_2G:
                text = "2G";
                break;
            case NETWORK_3G:
                text = "3G";
                break;
            case NETWORK_4G:
                text = "4G";
                break;
            case NETWORK_5G:
                text = "5G";
                break;
            case NETWORK_WIFI:
                text = "WIFI";
                break;
            default:break;
        }
        // The label goes on a second line under the caption, e.g. "连接方式\n4G" for an LTE subtype.
        mDataBinding.tvConnectStatus.setText(String.format("连接方式\n%s", text));
    }

    /**
     * 下载文件，主要计算下载网速
     */
    private void download() {
        // Connectivity is checked again at tap time because it may have changed since initView;
        // without an available network only a toast is shown and nothing is downloaded.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (networkInfo != null && networkInfo.isAvailable()) {
            // Clearing the counters makes the average cover only this run's samples.
            netSpeedCountTimes = 0;
            downLoadSum = 0;
            NetSpeedUtils.DownloadListener listener = new NetSpeedUtils.DownloadListener() {
                @Override
                public void onDownloadStart() {
                    // Takes the current total of received bytes as the baseline and cancels any
                    // earlier timer, so a repeated tap leaves one sampler running; the new
                    // TrafficSampleTask first runs after one second and then every second.
                    TrafficMonitor monitor = trafficInfo;
                    monitor.lastRxBytes = TrafficStats.getTotalRxBytes();
                    if (monitor.timer != null) {
                        monitor.timer.cancel();
                        monitor.timer = null;
                    }
                    if (monitor.timer == null) {
                        monitor.timer = new Timer();
                        monitor.timer.schedule(new TrafficSampleTask(monitor), 1000L, 1000L);
                    }
                }

                @Override
                public void onDownloadFinish() {
                    // Returns early when the screen is closing, so views of a finishing activity
                    // are not updated.
                    if (isFinishing()) {
                        return;
                    }
                    // View updates are posted to the UI thread; the readouts show zero and the
                    // needle swings back to 0 degrees, then the monitor is stopped.
                    runOnUiThread(() -> {
                        mDataBinding.tvCurrentNetSpeed.setText(String.format("当前网速\n%s", netSpeedUtils.formatSpeed(0)));
                        mDataBinding.tvDownloadSpeed.setText("0");
                        startAnimation(0);
                    });
                    trafficInfo.stop();
                }
            };
            // The listener is set before the call is enqueued, and the same netSpeedUtils instance
            // is handed to SpeedTestCallback.
            netSpeedUtils.downloadListener = listener;
            //参数指从网络上获取的文件的路径
            Request request = new Request.Builder()
                .get()
                .url("http://static.example/file/speed-test.gz").build();
            // enqueue runs the call asynchronously, so download() returns at once.
            HttpClientHolder.getInstance().clientBuilder.build().newCall(request).enqueue(new SpeedTestCallback(netSpeedUtils));
        } else {
            ToastUtils.show(this, "请检查网络连接！");
        }

    }

    /***
     * 仪表盘指针旋转动画
     *
     * @param netSpeed 上传/下载网速
     */
    private void startAnimation(double netSpeed) {
        // The double is turned into a float through its string form before the angle bands are
        // applied.
        float speed = Float.parseFloat("" + netSpeed);
        // 按网速分段换算指针角度，最大 180 度
        float degree;
        // Up to 10 the angle is linear at 6 degrees per unit, e.g. 5 gives 30 and 10 gives 60;
        // each higher band passes its lower bound, a factor and a larger base angle (60, 90, 120,
        // 150) to Interpolator.interpolate, and only the top band is clamped.
        if (speed <= 10f) {
            degree = speed * 6f;
        } else if (speed <= 20f) {
            degree = Interpolator.interpolate(speed, 10f, 3f, 60f);
        } else if (speed <= 50f) {
            degree = Interpolator.interpolate(speed, 20f, 1f, 90f);
        } else if (speed <= 100f) {
            degree = Interpolator.interpolate(speed, 50f, 0.6f, 120f);
        } else {
            degree = Interpolator.interpolate(speed, 100f, 0.3f, 150f);
            if (degree > 180f) {
                degree = 180f;
            }
        }
        endDegree = degree;
        // The pivot is the view's right edge at half its height, so the needle swings about that
        // point; fill-after keeps it at the end angle once the one-second animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(startDegree, endDegree,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        startDegree = endDegree;
        mDataBinding.ivNeedle.startAnimation(rotateAnimation);
    }

    /**
     * Main-looper handler that turns each MSG_SPEED message into readout and needle updates on the
     * UI thread.
     */
    public static class SpeedHandler extends Handler {
        /**
         * A weak reference lets the activity be collected while messages are still queued;
         * messages that arrive after that are dropped at the null check.
         */
        private final WeakReference<NetTestSpeedActivity> activityRef;

        public SpeedHandler(NetTestSpeedActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NetTestSpeedActivity curActivity = activityRef.get();
            if (curActivity == null) {
                return;
            }
            //用于设置ui的handler
            if (msg.what == TrafficMonitor.MSG_SPEED) {
                // msg.obj must hold a boxed Double or the cast throws; the same sample is shown
                // divided by 1024 with two decimals and, scaled by 8 and divided by 1024, sets the
                // needle angle.
                double netSpeed = (double) msg.obj;
                //用于记录求取平均速度进行的累加以及网速的次数
                curActivity.netSpeedCountTimes++;
                curActivity.downLoadSum += netSpeed;
                //设置当前网速
                curActivity.mDataBinding.tvCurrentNetSpeed.setText(String.format("当前网速\n%s", curActivity.netSpeedUtils.formatSpeed(netSpeed * 8)));
                //设置平均网速
                double averageSpeed = curActivity.downLoadSum / curActivity.netSpeedCountTimes;
                // The count was raised above before the division, so it is at least 1; e.g.
                // samples of 100 and 300 give 400 / 2 = 200, which is scaled by 8 before
                // formatting like the current speed.
                curActivity.mDataBinding.tvCurrentAverageNetSpeed.setText(String.format("平均速度\n%s", curActivity.netSpeedUtils.formatSpeed(averageSpeed * 8)));
                //设置下载网速
                curActivity.mDataBinding.tvDownloadSpeed.setText(String.format("%.2f", netSpeed / 1024));
                //设置仪表盘指针动画
                curActivity.startAnimation(netSpeed * 8 / 1024);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the monitor so its timer does not keep posting samples after the screen is gone;
        // the null check covers a destroy before initView ran.
        if (trafficInfo != null) {
            trafficInfo.stop();
        }
    }
}
