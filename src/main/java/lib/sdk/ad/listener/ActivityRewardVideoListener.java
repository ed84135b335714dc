/*
 * Shows a short toast on the given activity for each reward video event: show, an error with its
 * code and message, close, and the reward verification flag.
 */
package lib.sdk.ad.listener;

import android.app.Activity;
import android.widget.Toast;

import com.dn.sdk.listener.AdVideoListener;

/**
 * 测试页的激励视频回调：把事件提示在页面上。
 */
public class ActivityRewardVideoListener implements AdVideoListener {
    /**
     * Every callback uses this as its toast context, so it must be set before the ad can call
     * back.
     */
    public Activity activity;

    public ActivityRewardVideoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        Toast.makeText(activity, "激励视频展示", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, "激励视频出错：" + code + " " + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClose() {
        Toast.makeText(activity, "激励视频关闭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        // The flag is printed as true or false in the toast text.
        Toast.makeText(activity, "激励视频奖励：" + rewardVerify, Toast.LENGTH_SHORT).show();
    }
}
