/*
 * Turns reward video events into short toasts through the fragment's context, with every event
 * going through one helper.
 */
package lib.sdk.ad.listener;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dn.sdk.listener.AdVideoListener;

/**
 * 测试页的激励视频回调：把事件提示在页面上（页面已经离开时不提示）。
 */
public class FragmentRewardVideoListener implements AdVideoListener {
    public Fragment fragment;

    public FragmentRewardVideoListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdShow() {
        toast("激励视频展示");
    }

    @Override
    public void onError(int code, String msg) {
        toast("激励视频出错：" + code + " " + msg);
    }

    @Override
    public void onAdClose() {
        toast("激励视频关闭");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        toast("激励视频奖励：" + rewardVerify);
    }

    private void toast(String msg) {
        // getContext returns null once the fragment is detached. The event is then dropped, so no
        // toast is built with a null context.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
