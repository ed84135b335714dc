/*
 * Lazily created singleton that maps each DnAdNative to an AdCacheEntry in a HashMap. Its members
 * only check, read, store and remove entries, and the code that calls them decides when.
 */
package com.obvadex.ad.rewardcache;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.start.DnAdNative;

import java.util.HashMap;
import java.util.Map;

/**
 * 快手激励视频的缓存：加载成功后按广告保存，关闭或出错时移除。
 */
public class KsAdCacheManager {
    /**
     * Keyed by DnAdNative identity as defined by its equals and hashCode. A second put for the
     * same key overwrites the first.
     */
    public Map<DnAdNative, AdCacheEntry> entries = new HashMap<>();

    /**
     * The nested Holder class gives lazy, one-time creation through class initialisation.
     */
    public static KsAdCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final KsAdCacheManager INSTANCE = new KsAdCacheManager();
    }

    /**
     * KsRewardVideoCache.show checks this together with the isPreLoadSuccess flag before reading
     * an entry.
     */
    public boolean isCached(DnAdNative dnAdNative) {
        return entries.containsKey(dnAdNative);
    }

    /**
     * Returns null if nothing is stored for the key.
     */
    public AdCacheEntry get(DnAdNative dnAdNative) {
        return entries.get(dnAdNative);
    }

    public void put(DnAdNative dnAdNative, AdCacheEntry entry) {
        entries.put(dnAdNative, entry);
    }

    public void remove(DnAdNative dnAdNative) {
        entries.remove(dnAdNative);
    }

    /**
     * Built in KsRewardVideoCache.preLoad with callback, dataBean and requestId filled in. ksAd is
     * not set there.
     */
    public static class AdCacheEntry {
        public ObvaDexAdNative.RewardVideoAdCacheListener callback;
        public NewAdInfo.DataBean dataBean;
        public String requestId;
        public KsRewardVideoAd ksAd;
    }
}
