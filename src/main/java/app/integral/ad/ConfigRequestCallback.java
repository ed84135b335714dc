/*
 * Applies the red packet interval from the rule to the scheduler. If the scheduler is running,
 * start is called again, which cancels the pending tick and schedules one with the new interval.
 * Otherwise the value waits for the next start.
 */
package app.integral.ad;

import android.util.Log;

import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;

/**
 * 红包时间规则的回调：取到规则后设置间隔，定时器仍在运行（页面没有暂停）时开始计时
 */
public class ConfigRequestCallback extends RequestCallback<RedPacketTimeBean> {

    public final AdScheduler scheduler;

    public ConfigRequestCallback(AdScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onSuccess(RedPacketTimeBean bean) {
        if (bean == null) {
            return;
        }
        // A rule that gives 0 is stored too, which stops scheduling on the next start.
        scheduler.interval = bean.getInterval();
        if (scheduler.running) {
            scheduler.start();
        }
    }

    @Override
    public void onError(ApiException e) {
        Log.e("AdScheduler", "red packet rule: " + e.getMessage());
    }
}
