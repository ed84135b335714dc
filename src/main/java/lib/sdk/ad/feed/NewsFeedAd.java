/*
 * Holds the single prepared view of a self-rendered feed ad.
 */
package lib.sdk.ad.feed;

import android.view.View;

/**
 * 一条自渲染信息流广告：adView 是已绑定好素材和点击的视图。
 */
public class NewsFeedAd {
    public View adView;

    public NewsFeedAd(View adView) {
        this.adView = adView;
    }
}
