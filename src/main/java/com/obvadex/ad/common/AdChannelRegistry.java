/*
 * Process-wide registry kept in one public, mutable static HashMap from an ad object to its
 * channel name.
 */
package com.obvadex.ad.common;

import com.obvadex.b.main.ObvaDexAdNative;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录每个预缓存成功的广告由哪个渠道（GDT、KS、SigMob）填充，展示时按它找到渠道。
 */
public class AdChannelRegistry {
    public static Map<ObvaDexAdNative, String> channelMap = new HashMap<>();

    /**
     * 保证 map 存在。
     */
    public static void init() {
        // The field is non-final, so it can be set to null elsewhere. init then restores an empty
        // map and otherwise keeps the existing entries.
        if (channelMap == null) {
            channelMap = new HashMap<>();
        }
    }
}
