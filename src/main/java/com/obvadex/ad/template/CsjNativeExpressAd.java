/*
 * Adapts a CSJ template ad to the ObvaDexNativeExpressAd interface. Lifecycle and view calls pass
 * straight to the wrapped TTNativeExpressAd. The two listener setters install SDK callbacks that
 * forward each event to the caller's listener. Click, show and dislike-close events are also sent
 * to AdEventReporter, and to BiReporter when obvaDexAd is set, using the field values at the
 * moment each event fires. Render outcomes reach the caller only through the SDK listener
 * installed by setExpressInteractionListener.
 */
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
     * The fields are public and the listeners read them at event time. Changing a field after a
     * listener is set therefore changes what later reports carry.
     */
    public Context context;
    public TTNativeExpressAd csjAd;
    public ObvaDexAD obvaDexAd;
    public String adScene;
    public NewAdInfo.DataBean dataBean;

    /**
     * Stores the arguments without checks. csjAd must be non-null because every delegating method
     * dereferences it. context is later cast to Activity for the dislike callback.
     */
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
        // A fixed 3 is returned for every ad this wrapper holds, whatever the wrapped ad is;
        // ZkNativeExpressAd returns 0 instead.
        return 3;
    }

    @Override
    public void render() {
        csjAd.render();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener interactionListener) {
        // The SDK listener wraps the caller's listener, so a null interactionListener is allowed:
        // each callback checks it and still sends its reports.
        csjAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdLog.log("CSJ Template onAdClicked");
                if(interactionListener != null){
                    // The caller is notified before reporting, and nothing here catches its
                    // exceptions, so a throw from the caller skips both reports for this click.
                    interactionListener.onAdClicked();
                }
                // dataBean is dereferenced without a check, so it must be non-null when events
                // arrive. obvaDexAd may be null, which only skips the BI report below.
                AdEventReporter.report(context,"ckads",obvaDexAd,dataBean,"","",adScene,dataBean.getExtra_info());
                if (obvaDexAd != null) {
                    BiReporter.report("BI上报:穿山甲信息流模板", adScene, obvaDexAd.getPositionid(), "ckads", "");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                AdLog.log("CSJ Template onAdShow");
                if(interactionListener != null){
                    interactionListener.onAdShow();
                }
                AdEventReporter.report(context,"exads",obvaDexAd,dataBean,"","",adScene,dataBean.getExtra_info());
                if (obvaDexAd != null) {
                    BiReporter.report("BI上报:穿山甲信息流模板", adScene, obvaDexAd.getPositionid(), "exads", "");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures and successes are only logged and forwarded; they produce no
                // AdEventReporter or BI report.
                AdLog.log("CSJ Template onRenderFail：" + msg);
                if(interactionListener != null){
                    interactionListener.onRenderFail(msg, code);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The width and height measured by the SDK are dropped, because the caller's
                // onRenderSuccess takes no arguments.
                AdLog.log(true,"CSJ Template onRenderSuccess");
                if(interactionListener != null){
                    interactionListener.onRenderSuccess();
                }

            }
        });

        // The cast throws when context is not an Activity. The catch then leaves the ad without a
        // dislike callback, while the interaction listener set above stays in place.
        try {
            csjAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value) {
                    // Choosing any dislike option counts as a close, whatever position and value
                    // were picked. onShow, onCancel and onRefuse do nothing, so dismissing the
                    // dialog without a choice sends no close.
                    AdLog.log("CSJ Template onAdClose");
                    if(interactionListener != null){
                        interactionListener.onAdClose();
                    }
                    AdEventReporter.report(context,"adclose",obvaDexAd,dataBean,"","",adScene,dataBean.getExtra_info());
                    if (obvaDexAd != null) {
                        BiReporter.report("BI上报:头条信息流模板", adScene, obvaDexAd.getPositionid(), "adclose", "");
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
        // Each video event is logged and forwarded to videoAdListener when it is non-null; none of
        // them is reported to AdEventReporter or BiReporter.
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

            // Progress updates are dropped, so the caller never sees current or duration.
            @Override
            public void onProgressUpdate(long current, long duration) {

            }

            @Override
            public void onVideoLoad() {
                AdLog.log(true, "CSJ Template onVideoLoad");
                if (videoAdListener != null) {
                    videoAdListener.onVideoLoad();
                }
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                AdLog.log(true, "CSJ Template onVideoError");
                if (videoAdListener != null) {
                    // Only errorCode is passed on. extraCode is discarded, and the message is a
                    // fixed string rather than anything the SDK supplied.
                    videoAdListener.onVideoError(errorCode, "信息流模板视频播放发生了错误！");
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
}
