/*
 * Formats a speed given in Kbps and holds a listener for download start and finish.
 */
package com.zennora.wfdj.utils;

import java.util.Locale;

/**
 * 测速：下载开始/结束的回调与网速显示
 */
public class NetSpeedUtils {

    public DownloadListener downloadListener;

    public interface DownloadListener {
        void onDownloadStart();

        void onDownloadFinish();
    }

    /**
     * @param speed 网速，单位 Kbps
     * @return 不足 1024 显示 Kbps，否则显示 Mbps
     */
    public String formatSpeed(double speed) {
        if (speed < 1024) {
            return String.format(Locale.getDefault(), "%.2fKbps", speed);
        }
        // Example: 2048 becomes 2.00Mbps; the decimal separator follows the default locale.
        return String.format(Locale.getDefault(), "%.2fMbps", speed / 1024);
    }
}
