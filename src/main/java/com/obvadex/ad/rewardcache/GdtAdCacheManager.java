/*
 * Lazily created singleton that keeps one CacheEntry per DnAdNative in a HashMap. The remaining
 * methods are thin wrappers over that map, so callers pair put, get and remove themselves.
 */
package com.obvadex.ad.rewardcache;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.start.DnAdNative;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通激励视频的缓存。
 */
public class GdtAdCacheManager {
    /**
     * Keyed by DnAdNative, so that type's equals and hashCode decide sharing. Putting the same key
     * again replaces the older entry.
     */
    public Map<DnAdNative, CacheEntry> entries = new HashMap<>();

    /**
     * Holder is initialised by the JVM on the first call, so one instance is created without
     * explicit locking.
     */
    public static GdtAdCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final GdtAdCacheManager INSTANCE = new GdtAdCacheManager();
    }

    /**
     * Uses containsKey, so a key stored with a null entry still counts as cached.
     */
    public boolean isCached(DnAdNative dnAdNative) {
        return entries.containsKey(dnAdNative);
    }

    /**
     * Returns null when no entry is stored for the key.
     */
    public CacheEntry getEntry(DnAdNative dnAdNative) {
        return entries.get(dnAdNative);
    }

    public void putEntry(DnAdNative dnAdNative, CacheEntry entry) {
        entries.put(dnAdNative, entry);
    }

    public void removeEntry(DnAdNative dnAdNative) {
        entries.remove(dnAdNative);
    }

    /**
     * Groups a loaded RewardVideoAD with its listener, config bean and request id. Every field is
     * public and may be null.
     */
    public static class CacheEntry {
        public ObvaDexAdNative.RewardVideoAdCacheListener listener;
        public NewAdInfo.DataBean bean;
        public String reqId;
        public RewardVideoAD rewardVideoAd;
    }
}
