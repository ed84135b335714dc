/*
 * Reports the outcome of a preload. fail carries a readable reason, such as an invalid position
 * id.
 */
package com.obvadex.admediation.interfaces;

/**
 * 预缓存结果：广告加载成功或失败（在展示之前）。
 */
public interface DnCacheCallBack {
    void success();

    void fail(String msg);
}
