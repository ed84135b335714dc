/*
 * Shows the red packet page on the main thread every interval seconds. The task posts itself again
 * after each showing, and it stops at the next tick once running is false or the activity is gone
 * or finishing.
 */
package app.integral.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 红包定时器：主页面在前台时，每隔规则配置的时间弹出一次红包页面；暂停时停止。
 */
public class AdScheduler {

    public Activity activity;
    public boolean running = false;
    /**
     * 红包间隔（秒），由 wfdj-redPacketTime-prod 规则下发，未取到时为 0，不弹红包
     */
    public int interval = 0;
    /**
     * Uses the main looper, so navigation and rescheduling run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (!running || activity == null || activity.isFinishing()) {
                return;
            }
            ARouter.getInstance().build("/red/redPacket").navigation();
            // Reads interval again each time, so a new value takes effect from the next showing.
            handler.postDelayed(this, interval * 1000L);
        }
    };

    /**
     * 开始计时，间隔到了弹出红包
     */
    public void start() {
        running = true;
        // Removing the pending task first keeps repeated start calls from running two chains.
        handler.removeCallbacks(tickTask);
        if (interval > 0) {
            // For example, interval 30 shows the first packet 30000 ms after start; with 0,
            // nothing is scheduled.
            handler.postDelayed(tickTask, interval * 1000L);
        }
    }

    public static class Holder {
        public static final AdScheduler INSTANCE = new AdScheduler();
    }
}
