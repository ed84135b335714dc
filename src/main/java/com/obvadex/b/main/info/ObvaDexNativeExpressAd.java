/*
 * Contract for one template ad whose view the channel renders. Callers attach the interaction and
 * video listeners and call render; render results come back through onRenderSuccess or
 * onRenderFail, and getExpressAdView supplies the view to place.
 */
package com.obvadex.b.main.info;

import android.view.View;

/**
 * 一条模板广告：渠道渲染好的视图。
 */
public interface ObvaDexNativeExpressAd {
    void destroy();

    View getExpressAdView();

    int getInteractionType();

    int getAdFrom();

    void render();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setVideoAdListener(ExpressVideoAdListener listener);

    interface ExpressAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onRenderFail(String msg, int code);

        void onRenderSuccess();

        void onAdClose();
    }

    interface ExpressVideoAdListener {
        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoLoad();

        void onVideoError(int code, String msg);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
