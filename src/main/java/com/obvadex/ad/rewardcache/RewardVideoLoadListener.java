/*
 * Receives the Kuaishou reward-video load result for one ad and builds the cached state the
 * show-time listener depends on. A usable first ad is stored in the supplied entry, which goes
 * into KsAdCacheManager under dnAd. The preload is then marked successful in three maps and on
 * dnAd, a RewardVideoInteractionListener is attached that reads back through this object's fields,
 * and cacheCallBack, the entry's callback and the reports are told. Failures fail cacheCallBack
 * and report with the construction-time entry; only onError also removes a cached entry and calls
 * releaseAd.
 */
package com.obvadex.ad.rewardcache;

import android.app.Activity;

import com.obvadex.ad.common.AdChannelRegistry;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.global.DnGlobal;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.DnAdNative;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * 激励视频监听
 */
public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    /**
     * Shared cache whose ksAd field each load overwrites and whose releaseAd frees dnAd on error.
     */
    public final KsRewardVideoCache cache;
    public final DnAdNative dnAd;
    public final DnCacheCallBack cacheCallBack;
    public final Activity activity;
    /**
     * Used for reports when nothing is cached; dnAd.obvaDexAD is used once an entry exists.
     */
    public final ObvaDexAD obvaDexAd;
    /**
     * This entry is given at construction. Reports use it while nothing for dnAd is cached, and a
     * successful load stores it in KsAdCacheManager.
     */
    public final KsAdCacheManager.AdCacheEntry entry;

    public RewardVideoLoadListener(KsRewardVideoCache cache, DnAdNative dnAd, DnCacheCallBack callback, Activity activity,
                                   ObvaDexAD obvaDexAd, KsAdCacheManager.AdCacheEntry entry) {
        this.cache = cache;
        this.dnAd = dnAd;
        this.cacheCallBack = callback;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.entry = entry;
    }

    @Override
    public void onError(int code, String msg) {

        AdLog.log("KS RewardVideo onAdError：" + msg);

        // An entry exists only if a load for this dnAd already succeeded.
        if (KsAdCacheManager.getInstance().isCached(dnAd)) {
            KsAdCacheManager.AdCacheEntry adCacheEntry = KsAdCacheManager.getInstance().get(dnAd);
            // Same routing as a play error: true goes to the ad callback, false or absent to
            // cacheCallBack.
            if (KsRewardVideoCache.preLoadSuccess.size() > 0 && KsRewardVideoCache.preLoadSuccess.get(dnAd) != null) {
                boolean success = KsRewardVideoCache.preLoadSuccess.get(dnAd);
                if (success) {
                    adCacheEntry.callback.onError(code, msg);
                } else {
                    cacheCallBack.fail(msg);
                }
            } else {
                cacheCallBack.fail(msg);
            }

            AdEventReporter.report(activity, "rade", dnAd.obvaDexAD, adCacheEntry.dataBean, "100014", msg + "", adCacheEntry.requestId, adCacheEntry.dataBean.getExtra_info());

            if (dnAd.obvaDexAD != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频错误", adCacheEntry.requestId, dnAd.obvaDexAD.getPositionid(), "rade", " 失败信息：" + msg);
            }

            // Removed after the reports so they can still read the entry.
            KsAdCacheManager.getInstance().remove(dnAd);

        } else {
            // Nothing is cached yet, so the reports fall back to obvaDexAd and the entry given at
            // construction.
            cacheCallBack.fail(msg);
            AdEventReporter.report(activity, "rade", obvaDexAd, entry.dataBean, "100014", msg + "", entry.requestId, entry.dataBean.getExtra_info());

            if (obvaDexAd != null) {
                BiReporter.reportError("BI上报:快手PreLoad激励视频错误:" + obvaDexAd.getPositionid() + "_BI代码_" + "rade" + " 错误信息：" + msg + "_" + "_");
            }
        }

        // Runs whether or not an entry was cached.
        cache.releaseAd(dnAd);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

        AdLog.log("KS Video Cache onRewardVideoAdLoad！");

        // A null and an empty list both end in the failure branch, and only the first ad is used.
        if (null != list && list.size() > 0) {
            // Assigned before the enabled check, so a disabled ad still replaces the cache's
            // previous ksAd.
            cache.ksAd = list.get(0);
            if (cache.ksAd != null
                    && cache.ksAd.isAdEnable()) {

                //缓存一下请求成功的
                entry.ksAd = cache.ksAd;
                //缓存到管理中
                KsAdCacheManager.getInstance().put(dnAd, entry);

                AdChannelRegistry.channelMap.put(dnAd, "KS");

                // With this set, later errors for dnAd go to the entry's callback rather than
                // cacheCallBack.
                KsRewardVideoCache.preLoadSuccess.put(dnAd, true);
                dnAd.isPreLoadSuccess = true;
                DnGlobal.getInstance().preLoadChannelMap.put(dnAd, true);

                // The listener is attached only after the entry is in KsAdCacheManager, because its
                // show-time handlers do nothing unless dnAd is cached.
                entry.ksAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
                // Told once the ad is ready to show, so a show from this callback goes ahead.
                cacheCallBack.success();

                // These run after cacheCallBack.success, in the order load then cached.
                entry.callback.onADLoad();
                entry.callback.onVideoCached();

                AdEventReporter.report(activity, "rads", dnAd.obvaDexAD, entry.dataBean, "", "", entry.requestId, entry.dataBean.getExtra_info());

                if (dnAd.obvaDexAD != null) {
                    BiReporter.report("BI上报:快手PreLoad激励视频", entry.requestId, dnAd.obvaDexAD.getPositionid(), "rads", "");
                }

            } else {
                // Unlike onError, this path neither caches the ad nor calls releaseAd.
                cacheCallBack.fail("激励视频缓存失败！");
                AdEventReporter.report(activity, "rade", obvaDexAd, entry.dataBean, "100014", "广告不可用", entry.requestId, entry.dataBean.getExtra_info());
                if (obvaDexAd != null) {
                    BiReporter.report("BI上报:快手PreLoad激励视频错误", entry.requestId, obvaDexAd.getPositionid(), "rade", "广告不可用");
                }
            }
        } else {
            // The list is null or empty, so cache.ksAd keeps its previous value.
            cacheCallBack.fail("激励视频缓存失败！");
            AdEventReporter.report(activity, "rade", obvaDexAd, entry.dataBean, "100014", "list 为null", entry.requestId, entry.dataBean.getExtra_info());
            if (obvaDexAd != null) {
                BiReporter.report("BI上报:快手PreLoad激励视频错误", entry.requestId, obvaDexAd.getPositionid(), "rade", "list为空");
            }
        }
    }
}
