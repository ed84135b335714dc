/*
 * Relays playback events for one preloaded Kuaishou reward video to that ad's cached callback and
 * to the event and BI reports. Each handler reads its state through the RewardVideoLoadListener it
 * was built with: dnAd is the key into the KsAdCacheManager singleton, whose entry holds the
 * callback, dataBean and requestId. Page dismiss and play error remove that entry, and then call
 * releaseAd on the load listener's cache whether or not an entry was found. Play errors are routed
 * by KsRewardVideoCache.preLoadSuccess to either the ad callback or cacheCallBack.
 */
package com.obvadex.ad.rewardcache;

import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.RewardReportUtil;
import com.obvadex.b.global.DnGlobal;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * 激励视频的监听
 */
public class RewardVideoInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * The load listener that attached this instance; dnAd, activity, cache, cacheCallBack and
     * obvaDexAd are all read through it.
     */
    public final RewardVideoLoadListener loadListener;

    public RewardVideoInteractionListener(RewardVideoLoadListener loadListener) {

        this.loadListener = loadListener;
    }

    /**
     * Like the other show-time handlers, this only logs once the entry for dnAd has left
     * KsAdCacheManager.
     */
    @Override
    public void onAdClicked() {
        AdLog.log("KS RewardVideo onAdClicked");
        // The log above runs on every click, but the callback and reports run only while an entry
        // for dnAd is cached, as in every handler here.
        if (KsAdCacheManager.getInstance().isCached(loadListener.dnAd)) {
            KsAdCacheManager.AdCacheEntry entry = KsAdCacheManager.getInstance().get(loadListener.dnAd);
            entry.callback.onAdVideoBarClick();
            AdEventReporter.report(loadListener.activity, "ckads", loadListener.dnAd.obvaDexAD, entry.dataBean, "", "", entry.requestId, entry.dataBean.getExtra_info());
            // AdEventReporter gets dnAd.obvaDexAD even when it is null; only the BI report is
            // skipped.
            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频", entry.requestId, loadListener.dnAd.obvaDexAD.getPositionid(), "ckads", "");
            }
        }
    }

    @Override
    public void onPageDismiss() {
        AdLog.log("KS RewardVideo onAdClose");
        if (KsAdCacheManager.getInstance().isCached(loadListener.dnAd)) {
            KsAdCacheManager.AdCacheEntry entry = KsAdCacheManager.getInstance().get(loadListener.dnAd);
            entry.callback.onAdClose();
            AdEventReporter.report(loadListener.activity, "adclose", loadListener.dnAd.obvaDexAD, entry.dataBean, "", "", entry.requestId, entry.dataBean.getExtra_info());

            // Removal comes after the reports have read the entry, and afterwards any later event
            // for dnAd finds nothing cached and does nothing.
            KsAdCacheManager.getInstance().remove(loadListener.dnAd);
            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频", entry.requestId, loadListener.dnAd.obvaDexAD.getPositionid(), "adclose", "");
            }
        }
        // Runs whether or not an entry was cached.
        loadListener.cache.releaseAd(loadListener.dnAd);
    }

    @Override
    public void onRewardVerify() {
        AdLog.log("KS RewardVideo onRewardVerify");

        if (KsAdCacheManager.getInstance().isCached(loadListener.dnAd)) {
            KsAdCacheManager.AdCacheEntry entry = KsAdCacheManager.getInstance().get(loadListener.dnAd);
            // Overwrites any requestId stored by an earlier reward on the shared DnGlobal
            // instance.
            DnGlobal.getInstance().rewardVerifyReqid = entry.requestId;
            // This guard checks the load listener's own obvaDexAd, while the BI report below
            // checks dnAd.obvaDexAD.
            if (loadListener.obvaDexAd != null) {
                RewardReportUtil.report(entry.requestId, loadListener.obvaDexAd.getPositionid());
            }
            AdEventReporter.report(loadListener.activity, "adreward", loadListener.dnAd.obvaDexAD, entry.dataBean, "", "", entry.requestId, entry.dataBean.getExtra_info());
            // The reports above run before the callback, and the reward is always passed as
            // verified.
            entry.callback.onRewardVerify(true);

            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频奖励成功", entry.requestId, loadListener.dnAd.obvaDexAD.getPositionid(), "adreward", "");
            }
        }
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.log("KS RewardVideo onVideoComplete");

        if (KsAdCacheManager.getInstance().isCached(loadListener.dnAd)) {
            // The entry is not removed here, so a later page dismiss still finds it.
            KsAdCacheManager.AdCacheEntry entry = KsAdCacheManager.getInstance().get(loadListener.dnAd);
            entry.callback.onVideoComplete();

            AdEventReporter.report(loadListener.activity, "exadvs", loadListener.dnAd.obvaDexAD, entry.dataBean, "", "", entry.requestId, entry.dataBean.getExtra_info());

            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频", entry.requestId, loadListener.dnAd.obvaDexAD.getPositionid(), "exadvs", "");
            }

        }
    }

    @Override
    public void onVideoPlayError(int code, int msg) {
        // Only msg is logged; code reaches only the ad callback.
        AdLog.log("KS RewardVideo onAdError：" + msg);

        if (KsAdCacheManager.getInstance().isCached(loadListener.dnAd)) {
            KsAdCacheManager.AdCacheEntry adCacheEntry = KsAdCacheManager.getInstance().get(loadListener.dnAd);
            // An ad whose preLoadSuccess is true gets onError on its own callback; false or no
            // value fails cacheCallBack instead. The null check also keeps the unboxing below from
            // throwing.
            if (KsRewardVideoCache.preLoadSuccess.size() > 0 && KsRewardVideoCache.preLoadSuccess.get(loadListener.dnAd) != null) {
                boolean success = KsRewardVideoCache.preLoadSuccess.get(loadListener.dnAd);
                if (success) {
                    // msg is an int, so msg + "" turns 5 into "5".
                    adCacheEntry.callback.onError(code, msg + "");
                } else {
                    loadListener.cacheCallBack.fail(msg + "");
                }
            } else {
                loadListener.cacheCallBack.fail(msg + "");
            }

            AdEventReporter.report(loadListener.activity, "rade", loadListener.dnAd.obvaDexAD, adCacheEntry.dataBean, "100014", msg + "", adCacheEntry.requestId, adCacheEntry.dataBean.getExtra_info());

            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频错误", adCacheEntry.requestId, loadListener.dnAd.obvaDexAD.getPositionid(), "rade", "错误信息：" + msg);
            }
            // Removed only after the report has read dataBean and requestId.
            KsAdCacheManager.getInstance().remove(loadListener.dnAd);
        } else {
            // Nothing is cached, so no AdEventReporter call is made and the BI error is sent as
            // one concatenated string.
            loadListener.cacheCallBack.fail(msg + "");
            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.reportError("BI上报:快手PreLoad激励视频错误:" + loadListener.dnAd.obvaDexAD.getPositionid() + "_BI代码_" + "rade" + " 失败信息：" + msg + "_" + "_");
            }
        }

        // Runs in both branches.
        loadListener.cache.releaseAd(loadListener.dnAd);
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.log("KS RewardVideo onAdShow");

        if (KsAdCacheManager.getInstance().isCached(loadListener.dnAd)) {
            KsAdCacheManager.AdCacheEntry entry = KsAdCacheManager.getInstance().get(loadListener.dnAd);
            entry.callback.onAdShow();
            AdEventReporter.report(loadListener.activity, "exads", loadListener.dnAd.obvaDexAD, entry.dataBean, "", "", entry.requestId, entry.dataBean.getExtra_info());
            if (loadListener.dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频", entry.requestId, loadListener.dnAd.obvaDexAD.getPositionid(), "exads", "");
            }
        }
    }
}
