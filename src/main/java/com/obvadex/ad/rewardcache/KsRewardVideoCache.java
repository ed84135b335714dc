/*
 * Singleton that preloads and shows reward-video ads through the KsAdSDK library. preLoad builds a
 * cache entry, parses the channel position id and starts a load whose result goes to
 * RewardVideoLoadListener. show requires both the preload flag and a KsAdCacheManager entry before
 * it plays the ad. releaseAd resets the flag and clears the shared maps for one DnAdNative.
 */
package com.obvadex.ad.rewardcache;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.obvadex.ad.common.AdChannelRegistry;
import com.obvadex.ad.util.AdLog;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.global.DnGlobal;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.DnAdNative;

import java.util.HashMap;
import java.util.Map;

/**
 * 快手激励视频预加载类：加载结果由 RewardVideoLoadListener 处理。
 */
public class KsRewardVideoCache {

    /**
     * Static, so it is shared by every caller. In this class it is only written by releaseAd's
     * remove.
     */
    public static Map<ObvaDexAdNative, Boolean> preLoadSuccess = new HashMap<>();

    /** 最近一次加载到的广告，加载成功后存进 KsAdCacheManager 的条目 */
    public KsRewardVideoAd ksAd;

    /**
     * Holder gives one lazily created instance.
     */
    public static KsRewardVideoCache getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final KsRewardVideoCache INSTANCE = new KsRewardVideoCache();
    }

    public void preLoad(Activity activity, ObvaDexAD ad, NewAdInfo.DataBean bean, String reqId,
                        DnAdNative dnAdNative, ObvaDexAdNative.RewardVideoAdCacheListener listener,
                        DnCacheCallBack callBack) {
        // Passes always as true, so this logs even with debug off. bean and its union info must be
        // non-null, because both are dereferenced before any check.
        AdLog.log(true, "positionId:" + bean.getUnionInfo().getPositionId());
        // The entry carries the listener, bean and request id into RewardVideoLoadListener.
        // Nothing is put into KsAdCacheManager here.
        KsAdCacheManager.AdCacheEntry entry = new KsAdCacheManager.AdCacheEntry();
        entry.callback = listener;
        entry.dataBean = bean;
        entry.requestId = reqId;
        long posId;
        // The id is a decimal string, so "47529" becomes 47529L. A null, empty, non-numeric or
        // out-of-range value throws NumberFormatException, which reports through callBack.fail and
        // skips the load.
        try {
            posId = Long.parseLong(bean.getUnionInfo().getPositionId());
        } catch (NumberFormatException e) {
            callBack.fail("快手广告位 id 无效：" + bean.getUnionInfo().getPositionId());
            return;
        }
        KsScene scene = new KsScene.Builder(posId).build();
        // The load result is handed to the listener together with this instance, the cache
        // callback, the activity, the ad and the entry.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene,
                new RewardVideoLoadListener(this, dnAdNative, callBack, activity, ad, entry));
    }

    public void show(Activity activity, DnAdNative dnAdNative) {
        AdLog.log(true, "调用快手的show 方法");
        // The channel mapping is dropped before the checks, so it is removed even when show then
        // returns early.
        AdChannelRegistry.channelMap.remove(dnAdNative);
        // Both conditions must hold. If either is missing, show logs an error and returns without
        // calling any listener.
        if (!dnAdNative.isPreLoadSuccess || !KsAdCacheManager.getInstance().isCached(dnAdNative)) {
            AdLog.logError("请先预加载激励视频缓存后再调用show的方法");
            return;
        }
        // Plays the ad with a null second argument.
        KsAdCacheManager.getInstance().get(dnAdNative).ksAd.showRewardVideoAd(activity, null);
    }

    /**
     * 清除预加载相关数据
     */
    public void releaseAd(DnAdNative dnAdNative) {
        // Resets the preload flag so a later show fails its check until another preload succeeds.
        dnAdNative.isPreLoadSuccess = false;
        preLoadSuccess.remove(dnAdNative);
        AdChannelRegistry.channelMap.remove(dnAdNative);
        DnGlobal.getInstance().preLoadChannelMap.remove(dnAdNative);
        // Clears only the last loaded ad held here. The KsAdCacheManager entry for this key is
        // left in place.
        ksAd = null;
    }
}
