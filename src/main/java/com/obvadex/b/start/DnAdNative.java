/*
 * One ad request bound to a placement (obvaDexAD) and the channel config chosen for it (dataBean).
 * Rewarded video is preloaded through the cache class of the configured channel, and is later
 * shown through the channel that AdChannelRegistry holds for this instance. Template and native
 * ads load straight from the channel SDKs, and every result is wrapped in the aggregated
 * interfaces. In the SDK callbacks, a 'rads' or 'rade' event is reported under this object's reqId
 * before the caller's listener is called. Channels are matched by exact string, so a null or
 * unknown channel always ends in the fallback branch.
 */
package com.obvadex.b.start;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.obvadex.ad.common.AdChannelRegistry;
import com.obvadex.ad.nativeinfo.GdtNativeAdData;
import com.obvadex.ad.nativeinfo.KsNativeAdData;
import com.obvadex.ad.rewardcache.GdtRewardVideoCache;
import com.obvadex.ad.rewardcache.KsRewardVideoCache;
import com.obvadex.ad.rewardcache.RewardVideoPreloader;
import com.obvadex.ad.template.CsjNativeExpressAd;
import com.obvadex.ad.template.ZkNativeExpressAd;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.ObvaDexNativeExpressAd;
import com.obvadex.zkad.ZKAdNative;
import com.obvadex.zkad.bean.ZKInfoTemplateAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 一次广告请求：按配置选出的渠道（dataBean.channel）加载，激励视频按预缓存成功的渠道展示。
 */
public class DnAdNative implements ObvaDexAdNative {
    public boolean isPreLoadSuccess;
    public ObvaDexAD obvaDexAD;
    /**
     * Its channel string picks the branch in every method except showRewardVideo, and its union
     * info supplies the channel's position id and app id.
     */
    public NewAdInfo.DataBean dataBean;
    /** 请求 id，上报和奖励校验用 */
    public String reqId = UUID.randomUUID().toString();

    /**
     * reqId is a fresh random UUID for each instance, so each DnAdNative counts as one request in
     * the reports.
     */
    public DnAdNative(ObvaDexAD obvaDexAD, NewAdInfo.DataBean dataBean) {
        this.obvaDexAD = obvaDexAD;
        this.dataBean = dataBean;
    }

    /**
     * 预缓存激励视频：结果先到 callBack，播放事件到 listener。
     */
    public void preLoadRewardVideo(Activity activity, RewardVideoAdCacheListener listener, DnCacheCallBack callBack) {
        AdLog.log("preLoadRewardVideo " + obvaDexAD.getPositionid() + " channel:" + dataBean.channel);
        // Only GDT, KS and SigMob are handled; each preload class also receives this instance and
        // reqId along with both callbacks.
        if ("GDT".equals(dataBean.channel)) {
            GdtRewardVideoCache.getInstance().preLoad(activity, obvaDexAD, dataBean, reqId, this, listener, callBack);
        } else if ("KS".equals(dataBean.channel)) {
            KsRewardVideoCache.getInstance().preLoad(activity, obvaDexAD, dataBean, reqId, this, listener, callBack);
        } else if ("SigMob".equals(dataBean.channel)) {
            RewardVideoPreloader.getInstance().preLoadRewardVideo(activity, obvaDexAD, dataBean, reqId, this, listener, callBack);
        } else {
            // Any other channel fails through callBack only; the listener is never called.
            callBack.fail("激励视频不支持的渠道：" + dataBean.channel);
        }
    }

    /**
     * 展示预缓存成功的激励视频，渠道由 AdChannelRegistry 记录。
     */
    public void showRewardVideo(Activity activity) {
        // The channel is looked up by this instance, not read from dataBean. When nothing is
        // recorded, channel is null and the call only logs an error.
        String channel = AdChannelRegistry.channelMap.get(this);
        if ("GDT".equals(channel)) {
            GdtRewardVideoCache.getInstance().show(activity, obvaDexAD, this);
        } else if ("KS".equals(channel)) {
            KsRewardVideoCache.getInstance().show(activity, this);
        } else if ("SigMob".equals(channel)) {
            RewardVideoPreloader.getInstance().showRewardVideo(activity, obvaDexAD, this);
        } else {
            AdLog.logError("请先预加载激励视频缓存后再调用show的方法");
        }
    }

    /**
     * 加载模板广告（穿山甲、ZK），宽高取 obvaDexAD 的。
     */
    public void loadNativeExpressAd(Activity activity, NativeExpressAdListener listener) {
        // The channel's own position id from union info is used, not obvaDexAD.positionid.
        String positionId = dataBean.getUnionInfo().getPositionId();
        if ("CSJ".equals(dataBean.channel)) {
            // CSJ takes the accepted express size from obvaDexAD's width and height, and the ad
            // count from adCount.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setExpressViewAcceptedSize(obvaDexAD.width, obvaDexAD.height)
                    .setAdCount(obvaDexAD.adCount)
                    .build();
            TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // The report is sent before the listener runs, so a listener that throws
                    // cannot suppress the 'rade' event.
                    onLoadError(activity, code, msg);
                    listener.onError(code, msg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    List<ObvaDexNativeExpressAd> ads = new ArrayList<>();
                    // Each SDK ad is wrapped together with the activity, placement, config and
                    // this request's reqId.
                    for (TTNativeExpressAd ad : list) {
                        ads.add(new CsjNativeExpressAd(activity, ad, obvaDexAD, dataBean, reqId));
                    }
                    onLoadSuccess(activity);
                    listener.onLoad(ads);
                }
            });
        } else if ("ZK".equals(dataBean.channel)) {
            // ZK takes only the width and the count; obvaDexAD.height is not passed on this path.
            new ZKAdNative(activity).loadInfoTemplateAd(positionId, obvaDexAD.width, obvaDexAD.adCount, new ZKAdNative.InfoTemplateAdListener() {
                @Override
                public void onError(String msg) {
                    // ZK errors carry no code, so 0 is both reported and passed to the listener.
                    onLoadError(activity, 0, msg);
                    listener.onError(0, msg);
                }

                @Override
                public void onAdLoad(List<ZKInfoTemplateAd> list) {
                    List<ObvaDexNativeExpressAd> ads = new ArrayList<>();
                    for (ZKInfoTemplateAd ad : list) {
                        ads.add(new ZkNativeExpressAd(activity, ad, obvaDexAD, dataBean, reqId));
                    }
                    onLoadSuccess(activity);
                    listener.onLoad(ads);
                }
            });
        } else {
            // An unsupported channel sends no report; only the listener hears of it, with code 0.
            listener.onError(0, "模板广告不支持的渠道：" + dataBean.channel);
        }
    }

    /**
     * 加载自渲染广告（广点通、快手），条数取 obvaDexAD.adCount。
     */
    public void loadNativeAd(Activity activity, NativeAdDataListener listener) {
        String positionId = dataBean.getUnionInfo().getPositionId();
        if ("GDT".equals(dataBean.channel)) {
            // The GDT SDK is initialised with the config's app id on every native load, before the
            // ad object is built.
            GDTADManager.getInstance().initWith(activity, dataBean.getUnionInfo().getAppId());
            // adCount goes to loadData, and results arrive in either onADLoaded or onNoAD.
            new NativeUnifiedAD(activity, positionId, new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    List<ObvaDexAdNativeData> ads = new ArrayList<>();
                    for (NativeUnifiedADData ad : list) {
                        ads.add(new GdtNativeAdData(activity, ad, obvaDexAD, dataBean, reqId));
                    }
                    onLoadSuccess(activity);
                    listener.onLoad(ads);
                }

                @Override
                public void onNoAD(AdError adError) {
                    onLoadError(activity, adError.getErrorCode(), adError.getErrorMsg());
                    listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                }
            }).loadData(obvaDexAD.adCount);
        } else if ("KS".equals(dataBean.channel)) {
            // KS needs a numeric position id. For example, "123" parses to 123L, while a
            // non-numeric id fails with code 0 and sends no 'rade' report.
            long posId;
            try {
                posId = Long.parseLong(positionId);
            } catch (NumberFormatException e) {
                listener.onError(0, "快手广告位 id 无效：" + positionId);
                return;
            }
            // The scene carries the parsed id and asks for adCount ads.
            KsScene scene = new KsScene.Builder(posId).adNum(obvaDexAD.adCount).build();
            KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    onLoadError(activity, code, msg);
                    listener.onError(code, msg);
                }

                @Override
                public void onNativeAdLoad(List<KsNativeAd> list) {
                    List<ObvaDexAdNativeData> ads = new ArrayList<>();
                    for (KsNativeAd ad : list) {
                        ads.add(new KsNativeAdData(activity, ad, obvaDexAD, dataBean, reqId));
                    }
                    onLoadSuccess(activity);
                    listener.onLoad(ads);
                }
            });
        } else {
            listener.onError(0, "自渲染广告不支持的渠道：" + dataBean.channel);
        }
    }

    /**
     * Reports the load-success event 'rads' with an empty code and message, the reqId and the
     * config's extra info.
     */
    private void onLoadSuccess(Activity activity) {
        AdEventReporter.report(activity, "rads", obvaDexAD, dataBean, "", "", reqId, dataBean.getExtra_info());
    }

    /**
     * Reports 'rade' with the code turned into text, so code 0 becomes "0", together with the
     * SDK's message.
     */
    private void onLoadError(Activity activity, int code, String msg) {
        AdEventReporter.report(activity, "rade", obvaDexAD, dataBean, "" + code, msg, reqId, dataBean.getExtra_info());
    }
}
