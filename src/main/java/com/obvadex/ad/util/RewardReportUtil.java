/*
 * Logs a reward verification with always set to true, so the line appears even when debug logging
 * is off.
 */
package com.obvadex.ad.util;

/**
 * 奖励校验上报：reqId 的激励视频已经发放奖励。
 */
public class RewardReportUtil {

    public static void report(String reqId, String positionId) {
        AdLog.log(true, "reward verify reqId:" + reqId + " positionId:" + positionId);
    }
}
