/*
 * Computes one speed sample on the timer thread and posts it to the monitor's handler.
 */
package lib.speed.core.traffic;

import android.net.TrafficStats;
import android.os.Message;

import java.util.TimerTask;

/**
 * 一次网速采样，每秒执行一次：与上次的累计接收字节数相减得到这一秒的网速（KB/s）
 */
public class TrafficSampleTask extends TimerTask {

    public final TrafficMonitor monitor;

    public TrafficSampleTask(TrafficMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        // Example: last 1,000,000 and now 1,204,800 bytes give 204,800 / 1024 = 200.0 KB/s. max
        // turns a drop, such as -1 when TrafficStats is unsupported, into 0.
        double speed = Math.max(0, rxBytes - monitor.lastRxBytes) / 1024.0;
        monitor.lastRxBytes = rxBytes;
        Message message = Message.obtain(monitor.handler, TrafficMonitor.MSG_SPEED, speed);
        message.sendToTarget();
    }
}
