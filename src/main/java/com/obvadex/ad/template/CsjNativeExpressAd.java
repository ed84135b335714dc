package com.obvadex.ad.template;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexNativeExpressAd;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;

/**
 * Wraps a CSJ (Pangle) template ad as a {@link ObvaDexNativeExpressAd} and reports its events.
 */
public class CsjNativeExpressAd implements ObvaDexNativeExpressAd {

    /**
     * The fields are public and the listeners read them at event time through the static getters.
     * Changing a field after a listener is set therefore changes what later reports carry.
     */
    public Context context;
    public TTNativeExpressAd csjAd;
    public ObvaDexAD obvaDexAd;
    public String adScene;
    public NewAdInfo.DataBean dataBean;

    public CsjNativeExpressAd(Context context, TTNativeExpressAd csjAd, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean, String adScene) {
        this.context = context;
        this.csjAd = csjAd;
        this.obvaDexAd = obvaDexAd;
        this.dataBean = dataBean;
        this.adScene = adScene;
    }

    @Override
    public void destroy() {
        csjAd.destroy();
    }

    @Override
    public View getExpressAdView() {
        return csjAd.getExpressAdView();
    }

    @Override
    public int getInteractionType() {
        return csjAd.getInteractionType();
    }

    @Override
    public int getAdFrom() {
        // This is a fixed value for every CSJ template ad. ZkNativeExpressAd returns 0 here.
        return 3;
    }

    @Override
    public void render() {
        csjAd.render();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener interactionListener) {
        // Each event goes to the caller's listener first, then to AdEventReporter, then to
        // BiReporter. Nothing here catches exceptions, so if the caller's listener throws, both
        // reports are skipped.
        csjAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdLog.log("CSJ Template onAdClicked");
                if(interactionListener != null){
                    interactionListener.onAdClicked();
                }
                // dataBean is dereferenced without a check, so it must be non-null when events
                // arrive. obvaDexAd may be null, which only skips the BI report below.
                AdEventReporter.report(getContext(CsjNativeExpressAd.this),"ckads",getObvaDexAd(CsjNativeExpressAd.this),getDataBean(CsjNativeExpressAd.this),"","",getAdScene(CsjNativeExpressAd.this),getDataBean(CsjNativeExpressAd.this).getExtra_info());
                if (getObvaDexAd(CsjNativeExpressAd.this) != null) {
                    BiReporter.report("BI上报:穿山甲信息流模板", getAdScene(CsjNativeExpressAd.this), getObvaDexAd(CsjNativeExpressAd.this).getPositionid(), "ckads", "");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLog.log("CSJ Template onAdShow");
                if(interactionListener != null){
                    interactionListener.onAdShow();
                }
                // The order and null rules match onAdClicked, with the event tagged "exads".
                AdEventReporter.report(getContext(CsjNativeExpressAd.this),"exads",getObvaDexAd(CsjNativeExpressAd.this),getDataBean(CsjNativeExpressAd.this),"","",getAdScene(CsjNativeExpressAd.this),getDataBean(CsjNativeExpressAd.this).getExtra_info());
                if (getObvaDexAd(CsjNativeExpressAd.this) != null) {
                    BiReporter.report("BI上报:穿山甲信息流模板", getAdScene(CsjNativeExpressAd.this), getObvaDexAd(CsjNativeExpressAd.this).getPositionid(), "exads", "");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failure and success are only forwarded to the caller and never reported.
                AdLog.log("CSJ Template onRenderFail：" + msg);
                if(interactionListener != null){
                    interactionListener.onRenderFail(msg, code);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                AdLog.log(true,"CSJ Template onRenderSuccess");
                if(interactionListener != null){
                    interactionListener.onRenderSuccess();
                }

            }
        });

        // The cast requires an Activity. With any other Context it throws and the catch swallows
        // the error. Dislike selection then produces no onAdClose call and no "adclose" report.
        try {
            csjAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s) {
                    // Picking a dislike reason is treated as closing the ad. Cancel and refuse do
                    // nothing.
                    AdLog.log("CSJ Template onAdClose");
                    if(interactionListener != null){
                        interactionListener.onAdClose();
                    }
                    AdEventReporter.report(getContext(CsjNativeExpressAd.this),"adclose",getObvaDexAd(CsjNativeExpressAd.this),getDataBean(CsjNativeExpressAd.this),"","",getAdScene(CsjNativeExpressAd.this),getDataBean(CsjNativeExpressAd.this).getExtra_info());
                    if (getObvaDexAd(CsjNativeExpressAd.this) != null) {
                        BiReporter.report("BI上报:头条信息流模板", getAdScene(CsjNativeExpressAd.this), getObvaDexAd(CsjNativeExpressAd.this).getPositionid(), "adclose", "");
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener videoAdListener) {
        csjAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
            @Override
            public void onVideoAdStartPlay() {
                AdLog.log(true, "CSJ Template onVideoAdStartPlay");
                if (videoAdListener != null) {
                    videoAdListener.onVideoAdStartPlay();
                }
            }

            @Override
            public void onVideoAdPaused() {
                AdLog.log(true, "CSJ Template onVideoAdPaused");
                if (videoAdListener != null) {
                    videoAdListener.onVideoAdPaused();
                }
            }

            @Override
            public void onVideoAdContinuePlay() {
                AdLog.log(true, "CSJ Template onVideoAdContinuePlay");
                if (videoAdListener != null) {
                    videoAdListener.onVideoAdContinuePlay();
                }
            }

            // Progress ticks are dropped, so the caller never receives progress updates.
            @Override
            public void onProgressUpdate(long l, long l1) {

            }

            @Override
            public void onVideoLoad() {
                AdLog.log(true, "CSJ Template onVideoLoad");
                if (videoAdListener != null) {
                    videoAdListener.onVideoLoad();
                }
            }

            @Override
            public void onVideoError(int i, int i1) {
                AdLog.log(true, "CSJ Template onVideoError");
                if (videoAdListener != null) {
                    // The second SDK code is dropped and a fixed message takes its place. Only the
                    // first code reaches the caller.
                    videoAdListener.onVideoError(i, "信息流模板视频播放发生了错误！");
                }
            }

            @Override
            public void onVideoAdComplete() {
                AdLog.log(true, "CSJ Template onVideoAdComplete");
                if (videoAdListener != null) {
                    videoAdListener.onVideoAdComplete();
                }
            }

            @Override
            public void onClickRetry() {
                AdLog.log(true, "CSJ Template onClick");
                if (videoAdListener != null) {
                    videoAdListener.onClickRetry();
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners read the enclosing ad's current field
     * values.
     */
    public static Context getContext(CsjNativeExpressAd ad){
        return ad.context;
    }

    public static ObvaDexAD getObvaDexAd(CsjNativeExpressAd ad) {
        return ad.obvaDexAd;
    }

    public static String getAdScene(CsjNativeExpressAd ad) {
        return ad.adScene;
    }

    public static NewAdInfo.DataBean getDataBean(CsjNativeExpressAd ad) {
        return ad.dataBean;
    }
}
