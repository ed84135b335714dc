/*
 * Feed-ad callback for the answer dialog: on success it places the first returned ad in the
 * dialog's ad container, and it ignores empty results, a missing binding and errors. The static
 * showAd holds the placement steps and is shared with the wrong-answer dialog's listener.
 */
package com.obvadex.video.listener;

import android.view.ViewGroup;

import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.video.widgets.AnswerDialog;

import java.util.List;

import lib.sdk.ad.feed.NewsFeedAd;

/**
 * 答题弹框的自渲染信息流：把第一条广告放进弹框的广告位
 */
public class AnswerFeedAdListener implements IAdNewsFeedListener {

    public final AnswerDialog dialog;

    public AnswerFeedAdListener(AnswerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(List<NewsFeedAd> newsFeedAds) {
        if (newsFeedAds == null || newsFeedAds.isEmpty() || dialog.dataBinding == null) {
            return;
        }
        showAd(dialog.dataBinding.adRelativeLayout, newsFeedAds.get(0));
    }

    @Override
    public void onError(String msg) {
    }

    public static void showAd(ViewGroup container, NewsFeedAd ad) {
        if (ad.adView == null) {
            return;
        }
        // A view can have only one parent, so the ad is detached from any earlier container first,
        // and the container is then emptied so that it holds just this ad.
        if (ad.adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.adView.getParent()).removeView(ad.adView);
        }
        container.removeAllViews();
        container.addView(ad.adView);
    }
}
