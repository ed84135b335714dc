/*
 * Reports an ad event by writing a single log line through AdLog.log, so it appears only when
 * AdLog.debug is true.
 */
package com.obvadex.ad.util;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * 广告事件上报：rads 请求成功、rade 失败、exads 曝光、ckads 点击、exadvs 播放完成、adreward 奖励、adclose 关闭。
 */
public class AdEventReporter {

    public static void report(Context context, String event, ObvaDexAD ad, NewAdInfo.DataBean bean,
                              String code, String msg, String reqId, String extraInfo) {
        // ad and bean may be null, and each then prints as "null" instead of being dereferenced.
        // code, msg, reqId and extraInfo are concatenated as given.
        AdLog.log("event:" + event + " position:" + (ad == null ? null : ad.getPositionid())
                + " channel:" + (bean == null ? null : bean.channel) + " code:" + code + " msg:" + msg
                + " reqId:" + reqId + " extra:" + extraInfo);
    }
}
