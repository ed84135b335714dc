/*
 * Loads a GDT reward video ahead of time and shows it later on request, keyed by the DnAdNative it
 * was loaded for. preLoad sets up the SDK with the bean's app id, builds a RewardVideoAD whose
 * listener closes over dnAdNative and callBack, starts the load, and then stores a
 * GdtAdCacheManager entry holding the caller's listener, bean, request id and ad. Each SDK
 * callback looks up that entry to forward the event to the listener and report it. On a successful
 * load, the native's isPreLoadSuccess flag, the static preLoadedMap, AdChannelRegistry.channelMap
 * and DnGlobal's preLoadChannelMap mark it ready, and show() checks them. Close and error remove
 * the entry and, through removeCache, the ready records, so show() needs a new preLoad after
 * either one.
 */
package com.obvadex.ad.rewardcache;

import android.app.Activity;

import com.obvadex.ad.common.AdChannelRegistry;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.RewardReportUtil;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.global.DnGlobal;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.DnAdNative;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 广点通Cache管理类
 */
public class GdtRewardVideoCache extends AbstractAdLoader {

    public GdtRewardVideoCache() {

    }


    //使用一个map存储一下当前的预缓存是否成功的健值对
    public static Map<ObvaDexAdNative, Boolean> preLoadedMap = new HashMap<>();

    /**
     * Returns the single instance that the holder class creates when it is first initialized. The
     * public constructor still lets other instances be made, but they share the static
     * preLoadedMap.
     */
    public static GdtRewardVideoCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * This field is overwritten on every preLoad, so it holds only the most recent ad. show() does
     * not read it and instead takes the ad from the native's cache entry.
     */
    public RewardVideoAD rewardVideoAd;


    public static class InstanceHolder {
        public final static GdtRewardVideoCache INSTANCE = new GdtRewardVideoCache();

        public static GdtRewardVideoCache getInstance() {
            return INSTANCE;
        }

    }


    /**
     * Loads a GDT reward video for dnAdNative and registers a cache entry so later SDK callbacks
     * can be routed to it. callBack hears load success or failure before the ad is ready; listener
     * hears the playback events. An exception thrown here is printed and told to callBack as a
     * failure.
     */
    public void preLoad(final Activity activity, final ObvaDexAD ad,
                        final NewAdInfo.DataBean bean, final String reqId,
                        final DnAdNative dnAdNative,
                        final ObvaDexAdNative.RewardVideoAdCacheListener listener,
                        final DnCacheCallBack callBack) {
        // These log lines run before the try block. If bean or its union info is null, the
        // exception reaches the caller instead of being passed to callBack.fail.
        AdLog.log(true, "appId:" + bean.getUnionInfo().getAppId());
        AdLog.log(true, "positionId:" + bean.getUnionInfo().getPositionId());
        try {
            String appId = bean.getUnionInfo().getAppId();
            // The SDK is set up with this bean's app id before the ad object is built, on every
            // preLoad call.
            GDTADManager.getInstance().initWith(activity, appId);
            // The anonymous listener captures activity, dnAdNative and callBack. As a result,
            // every later SDK event for this ad is tied to the native that requested it, not to
            // whichever native was loaded last.
            rewardVideoAd = new RewardVideoAD(activity, bean.getUnionInfo().getPositionId(),
                    new RewardVideoADListener() {
                        @Override
                        public void onADLoad() {
                            AdLog.log("GDT Video Cache onADLoad！");
                            preLoadedMap.put(dnAdNative, true);
                            //将当前广告的Tag为广点通的标志添加到map中,为下次直接show做准备
                            AdChannelRegistry.channelMap.put(dnAdNative, "GDT");
                            dnAdNative.isPreLoadSuccess = true;
                            // Told once the flags are set, so a show from this callback goes ahead.
                            callBack.success();
                            // The entry is stored only after loadAD() returns. Every callback
                            // checks isCached first, and if there is no entry it skips the
                            // forwarding and reporting.
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                entry.listener.onADLoad();
                                // Each callback passes its event string ("rads" here, then
                                // "exads", "adreward", "ckads", "exadvs", "adclose", "rade") both
                                // to AdEventReporter, using the entry's bean, request id and extra
                                // info, and to BiReporter. The BI report is sent only when the
                                // native has an ObvaDexAD.
                                AdEventReporter.report(activity, "rads", dnAdNative.obvaDexAD,
                                        entry.bean, "", "", entry.reqId, entry.bean.getExtra_info());

                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频", entry.reqId, obvaDexAd.getPositionid(), "rads", "");
                                }
                            }
                        }

                        // Sets the same ready records as onADLoad and also DnGlobal's
                        // preLoadChannelMap. It does not call callBack.success, so the load
                        // callback hears success only from onADLoad.
                        @Override
                        public void onVideoCached() {
                            AdLog.log("GDT Video Cache onVideoCached！");
                            preLoadedMap.put(dnAdNative, true);
                            AdChannelRegistry.channelMap.put(dnAdNative, "GDT");
                            dnAdNative.isPreLoadSuccess = true;
                            DnGlobal.getInstance().preLoadChannelMap.put(dnAdNative, true);
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                entry.listener.onVideoCached();
                            }
                        }

                        // Only logs. The listener's onAdShow is fired from onADExpose instead.
                        @Override
                        public void onADShow() {
                            AdLog.log("GDT Video  Cache onADShow！");
                        }

                        @Override
                        public void onADExpose() {
                            AdLog.log("GDT Video  Cache onADExpose");
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                entry.listener.onAdShow();
                                AdEventReporter.report(activity, "exads", dnAdNative.obvaDexAD,
                                        entry.bean, "", "", entry.reqId, entry.bean.getExtra_info());

                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频", entry.reqId, obvaDexAd.getPositionid(), "exads", "");
                                }
                            }
                        }

                        @Override
                        public void onReward(Map<String, Object> map) {
                            AdLog.log("GDT Video  Cache onReward");
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                // The request id is stored globally before the reward is reported
                                // and before the listener's onRewardVerify(true) runs, so code
                                // reached from those calls can read it.
                                DnGlobal.getInstance().rewardVerifyReqid = entry.reqId;
                                if (dnAdNative.obvaDexAD != null) {
                                    RewardReportUtil.report(entry.reqId, dnAdNative.obvaDexAD.getPositionid());
                                }
                                AdEventReporter.report(activity, "adreward", dnAdNative.obvaDexAD,
                                        entry.bean, "", "", entry.reqId, entry.bean.getExtra_info());
                                entry.listener.onRewardVerify(true);

                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频奖励成功", entry.reqId, obvaDexAd.getPositionid(), "adreward", "");
                                }
                            }
                        }

                        @Override
                        public void onADClick() {
                            AdLog.log("GDT Video  Cache onADClick");
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                entry.listener.onAdVideoBarClick();
                                AdEventReporter.report(activity, "ckads", dnAdNative.obvaDexAD,
                                        entry.bean, "", "", entry.reqId, entry.bean.getExtra_info());
                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频", entry.reqId, obvaDexAd.getPositionid(), "ckads", "");
                                }
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            //当播放到最后一帧调用
                            AdLog.log("GDT Video  Cache onVideoComplete");
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                entry.listener.onVideoComplete();
                                AdEventReporter.report(activity, "exadvs", dnAdNative.obvaDexAD,
                                        entry.bean, "", "", entry.reqId, entry.bean.getExtra_info());

                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频", entry.reqId, obvaDexAd.getPositionid(), "exadvs", "");
                                }
                            }
                        }

                        // The entry is removed after the listener and event reporter have used it.
                        // The local entry variable stays valid for the BI report that follows.
                        @Override
                        public void onADClose() {
                            //广告的关闭点击事件
                            AdLog.log("GDT Video  Cache onADClose");
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                entry.listener.onAdClose();
                                AdEventReporter.report(activity, "adclose", dnAdNative.obvaDexAD,
                                        entry.bean, "", "", entry.reqId, entry.bean.getExtra_info());
                                GdtAdCacheManager.getInstance().removeEntry(dnAdNative);
                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频", entry.reqId, obvaDexAd.getPositionid(), "adclose", "");
                                }
                            }
                            // This runs whether or not an entry was found, clearing the ready flag
                            // and the ready and channel maps, so a later show() waits for a new load.
                            removeCache(dnAdNative);
                        }

                        // The error is routed by whether the ad had already loaded. Example:
                        // onADLoad ran, so preLoadedMap holds true and callBack.success was
                        // already told, and a later error goes to entry.listener.onError. If the
                        // map is empty, has no key for this native, or holds false, the error goes
                        // to callBack.fail. If there is no entry, callBack.fail is called and an
                        // error BI report is sent.
                        @Override
                        public void onError(AdError adError) {
                            //当广告出现错误的时候回调
                            AdLog.log("GDT Video 广告出错了：errcode:" + adError.getErrorCode() + "  errMsg:" + adError.getErrorMsg());
                            if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
                                GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                                        getEntry(dnAdNative);
                                //如果当前预缓存是成功状态,则需要回调当前消息
                                if (preLoadedMap.size() > 0) {
                                    if (preLoadedMap.get(dnAdNative) != null) {
                                        if (preLoadedMap.get(dnAdNative)) {
                                            entry.listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                                        } else {
                                            callBack.fail(adError.getErrorMsg());
                                        }
                                    } else {
                                        callBack.fail(adError.getErrorMsg());
                                    }
                                } else {
                                    callBack.fail(adError.getErrorMsg());
                                }

                                AdEventReporter.report(activity, "rade", dnAdNative.obvaDexAD,
                                        entry.bean, "100014", adError.getErrorMsg(),
                                        entry.reqId, entry.bean.getExtra_info());
                                // The entry is dropped after the failure report, so close or
                                // reward events arriving later for this native find nothing to
                                // forward.
                                GdtAdCacheManager.getInstance().removeEntry(dnAdNative);
                                ObvaDexAD obvaDexAd = dnAdNative.obvaDexAD;
                                if (obvaDexAd != null) {
                                    BiReporter.report("BI上报:广点通PreLoad激励视频", entry.reqId, obvaDexAd.getPositionid(), "rade", " 失败信息：" + adError.getErrorMsg());
                                }
                            } else {
                                callBack.fail(adError.getErrorMsg());
                                if (null != dnAdNative.obvaDexAD) {
                                    BiReporter.reportError("BI上报:广点通PreLoad激励视频:" + dnAdNative.obvaDexAD.getPositionid() + "_BI代码_" + "rade" + " 失败信息：" + adError.getErrorMsg() + "__");
                                }
                            }
                            // Runs on every error, with or without an entry, so the native is no
                            // longer marked ready.
                            removeCache(dnAdNative);
                        }
                    });
            // The load starts before the entry is registered. Everything the listener needs from
            // the caller is captured in the closure, but the entry-based forwarding depends on the
            // putEntry call below.
            rewardVideoAd.loadAD();
            //缓存入Map
            GdtAdCacheManager.CacheEntry entry = new GdtAdCacheManager.CacheEntry();
            entry.bean = bean;
            entry.listener = listener;
            entry.reqId = reqId;
            entry.rewardVideoAd = rewardVideoAd;
            // The entry keeps its own reference to the ad, which show() later plays even if the
            // rewardVideoAd field has been overwritten by another preLoad.
            GdtAdCacheManager.getInstance().putEntry(dnAdNative, entry);

        } catch (Throwable e) {
            e.printStackTrace();
            callBack.fail(e.getMessage());
        }


    }


    /**
     * Plays the ad cached for dnAdNative, but only if one of the load callbacks marked it ready
     * and its cache entry still exists. Otherwise it logs and returns without telling anyone.
     */
    public void show(Activity activity, ObvaDexAD ad, DnAdNative dnAdNative) {
        AdLog.log(true, "调用广点通的show 方法");

        // The channel record is removed before the ready check. Even a show() that returns early
        // because the ad is not ready drops the native from AdChannelRegistry.channelMap.
        if (null != AdChannelRegistry.channelMap) {
            AdChannelRegistry.init();
            //将当前key所在的渠道商从map中移除
            if (AdChannelRegistry.channelMap.size() > 0) {
                AdChannelRegistry.channelMap.remove(dnAdNative);
            }
        }

        // Only onADLoad or onVideoCached set this flag; removeCache clears it.
        if (!dnAdNative.isPreLoadSuccess) {
            AdLog.log(true, "GDTCache Video 没有缓存成功,暂不能show,");
            return;
        }
        // isPreLoadSuccess can be true while the entry is missing, for example after another path
        // removed the entry. That case only logs an error.
        if (GdtAdCacheManager.getInstance().isCached(dnAdNative)) {
            GdtAdCacheManager.CacheEntry entry = GdtAdCacheManager.getInstance().
                    getEntry(dnAdNative);
            RewardVideoAD rewardVideoAd = entry.rewardVideoAd;
            // The ad is taken from the native's entry rather than from the rewardVideoAd field.
            // Its SDK callbacks then arrive at the listener that preLoad created for this same
            // native.
            rewardVideoAd.showAD();
        } else {
            AdLog.logError("请先预加载激励视频缓存后再调用show的方法");
        }


    }

    /**
     * Clears the native's ready flag and its three ready and channel records. The GdtAdCacheManager
     * entry is removed separately in the close and error callbacks.
     */
    public void removeCache(DnAdNative dnAdNative) {
        // The flag is cleared first. After this, show() stops at its ready check even if a cache
        // entry is still present.
        dnAdNative.isPreLoadSuccess = false;
        preLoadedMap.remove(dnAdNative);
        AdChannelRegistry.channelMap.remove(dnAdNative);
        DnGlobal.getInstance().preLoadChannelMap.remove(dnAdNative);
    }
}
