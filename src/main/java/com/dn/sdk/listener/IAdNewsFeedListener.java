/*
 * Receives either the loaded list of NewsFeedAd objects or an error message.
 */
package com.dn.sdk.listener;

import java.util.List;

import lib.sdk.ad.feed.NewsFeedAd;

/**
 * 自渲染信息流的回调。
 */
public interface IAdNewsFeedListener {
    void success(List<NewsFeedAd> newsFeedAds);

    void onError(String msg);
}
