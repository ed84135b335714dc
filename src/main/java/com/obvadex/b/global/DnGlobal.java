/*
 * Process-wide aggregation state held in one instance, created when the nested Holder class is
 * first loaded through getInstance. The map is a plain HashMap keyed by request objects.
 */
package com.obvadex.b.global;

import com.obvadex.b.main.ObvaDexAdNative;

import java.util.HashMap;
import java.util.Map;

/**
 * 聚合 SDK 的全局状态。
 */
public class DnGlobal {
    /** 预缓存成功、还没展示的广告 */
    public Map<ObvaDexAdNative, Boolean> preLoadChannelMap = new HashMap<>();
    /** 最近一次奖励校验的请求 id */
    public String rewardVerifyReqid;

    public static DnGlobal getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final DnGlobal INSTANCE = new DnGlobal();
    }
}
