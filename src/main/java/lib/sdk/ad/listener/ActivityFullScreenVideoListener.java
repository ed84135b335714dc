/*
 * Shows a short toast on the given activity when a full-screen video ad shows, fails or closes.
 * The error toast carries the SDK's code and message.
 */
package lib.sdk.ad.listener;

import android.app.Activity;
import android.widget.Toast;

import com.dn.sdk.listener.AdVideoListener;

/**
 * 测试页的全屏视频回调：把事件提示在页面上。
 */
public class ActivityFullScreenVideoListener implements AdVideoListener {
    /**
     * Used as the toast context, so it must be non-null before any callback fires.
     */
    public Activity activity;

    public ActivityFullScreenVideoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        Toast.makeText(activity, "全屏视频展示", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, "全屏视频出错：" + code + " " + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClose() {
        Toast.makeText(activity, "全屏视频关闭", Toast.LENGTH_SHORT).show();
    }
}
