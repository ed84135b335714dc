/*
 * Lazily created singleton that keeps one CacheEntry per DnAdNative in a HashMap. Its methods are
 * direct wrappers over the map, so callers own the order of put, get and remove.
 */
package com.obvadex.ad.rewardcache;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.start.DnAdNative;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Sigmob 激励视频的缓存。
 */
public class SigmobAdCacheManager {
    /**
     * Entries are matched by DnAdNative's equals and hashCode. A repeated put for the same key
     * replaces the entry.
     */
    public Map<DnAdNative, CacheEntry> entries = new HashMap<>();

    /**
     * Holder's class initialisation creates the single instance on first use.
     */
    public static SigmobAdCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final SigmobAdCacheManager INSTANCE = new SigmobAdCacheManager();
    }

    /**
     * Based on containsKey, so this is true even when the stored entry is null.
     */
    public boolean contains(DnAdNative dnAdNative) {
        return entries.containsKey(dnAdNative);
    }

    /**
     * Returns null for a key that has no entry.
     */
    public CacheEntry get(DnAdNative dnAdNative) {
        return entries.get(dnAdNative);
    }

    public void put(DnAdNative dnAdNative, CacheEntry entry) {
        entries.put(dnAdNative, entry);
    }

    public void remove(DnAdNative dnAdNative) {
        entries.remove(dnAdNative);
    }

    /**
     * Holds the rewarded video ad together with the request used for it, its listener, config bean
     * and tag. Every field is public and nullable.
     */
    public static class CacheEntry {
        public ObvaDexAdNative.RewardVideoAdCacheListener listener;
        public NewAdInfo.DataBean bean;
        public String adTag;
        public WindRewardedVideoAd rewardAd;
        public WindRewardAdRequest request;
    }
}
