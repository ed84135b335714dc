/*
 * Holds the state of a once-a-second speed sampler: the handler that receives readings, the byte
 * count from the last sample, and the timer that runs it.
 */
package lib.speed.core.traffic;

import android.content.Context;
import android.os.Handler;

import java.util.Timer;

/**
 * 网速采样：timer 每秒执行一次 TrafficSampleTask，把这一秒收到的流量（KB/s）发给 handler
 */
public class TrafficMonitor {

    /**
     * 发给 handler 的消息：what = MSG_SPEED，obj = Double 网速（KB/s）
     */
    public static final int MSG_SPEED = 1;

    public Context context;
    public Handler handler;
    /**
     * 上次采样时的累计接收字节数
     */
    public long lastRxBytes;
    public Timer timer;

    public TrafficMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * A cancelled Timer cannot be reused, so it is dropped here, and a second stop then does
     * nothing.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
