/*
 * BI events are only logged. report goes through the debug-gated AdLog.log, and reportError always
 * logs at error level.
 */
package com.obvadex.ad.util;

/**
 * BI 上报：广告位的请求、曝光、点击、奖励、关闭、错误。
 */
public class BiReporter {

    public static void report(String label, String reqId, String positionId, String eventCode, String msg) {
        // The event code is marked off by "_BI代码_" in the log line.
        AdLog.log(label + " reqId:" + reqId + " positionId:" + positionId + "_BI代码_" + eventCode + " " + msg);
    }

    public static void reportError(String msg) {
        AdLog.logError(msg);
    }
}
