package com.obvadex.ad.rewardcache;

/**
 * 各渠道激励视频预缓存类的基类。
 */
public abstract class AbstractAdLoader {
}
