/*
 * Feed-ad callback for the wrong-answer dialog: on success it hands the first returned ad to
 * AnswerFeedAdListener.showAd for the dialog's ad container. An empty or null list, a dialog
 * without a binding, and errors all leave the dialog unchanged.
 */
package com.obvadex.video.listener;

import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.video.widgets.AnswerErrorDialog;

import java.util.List;

import lib.sdk.ad.feed.NewsFeedAd;

/**
 * 答错弹框的自渲染信息流：把第一条广告放进弹框的广告位
 */
public class AnswerErrorFeedAdListener implements IAdNewsFeedListener {

    public final AnswerErrorDialog dialog;

    public AnswerErrorFeedAdListener(AnswerErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(List<NewsFeedAd> newsFeedAds) {
        if (newsFeedAds == null || newsFeedAds.isEmpty() || dialog.dataBinding == null) {
            return;
        }
        AnswerFeedAdListener.showAd(dialog.dataBinding.adRelativeLayout, newsFeedAds.get(0));
    }

    @Override
    public void onError(String msg) {
    }
}
