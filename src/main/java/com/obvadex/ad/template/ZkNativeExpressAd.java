/*
 * Adapts a ZK template ad to ObvaDexNativeExpressAd. Destroy, view and render calls go to the
 * wrapped ZKInfoTemplateAd. setExpressInteractionListener installs a ZK listener that forwards
 * click, close, show and render results to the caller. Click, close and show also report to
 * AdEventReporter and BiReporter, using the field values at event time. Interaction type and ad
 * source are fixed at 0.
 */
package com.obvadex.ad.template;

import android.content.Context;
import android.view.View;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexNativeExpressAd;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.zkad.bean.ZKInfoTemplateAd;

/**
 * Wraps a ZK template ad as a {@link ObvaDexNativeExpressAd} and reports its events.
 */
public class ZkNativeExpressAd implements ObvaDexNativeExpressAd {

    /**
     * The fields are public and read at event time, as in CsjNativeExpressAd.
     */
    public Context context;
    public ZKInfoTemplateAd zkAd;
    public ObvaDexAD obvaDexAd;
    public String adScene;
    public NewAdInfo.DataBean dataBean;

    /**
     * Stores the arguments unchecked; zkAd must be non-null for every delegating method.
     */
    public ZkNativeExpressAd(Context context, ZKInfoTemplateAd zkAd, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean, String adScene) {
        this.context = context;
        this.zkAd = zkAd;
        this.obvaDexAd = obvaDexAd;
        this.dataBean = dataBean;
        this.adScene = adScene;
    }

    @Override
    public void destroy() {
        zkAd.destroy();
    }

    @Override
    public View getExpressAdView() {
        return zkAd.getAdView();
    }

    @Override
    public int getInteractionType() {
        // No value is read from the ZK ad; interaction type and ad source are both the constant 0
        // for this wrapper.
        return 0;
    }

    @Override
    public int getAdFrom() {
        return 0;
    }

    @Override
    public void render() {
        AdLog.log(true, "ZK render");
        zkAd.render();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener interactionListener) {
            // A null interactionListener is tolerated only by the three reporting callbacks, whose
            // catch swallows the exception and skips that event's reports. The two render
            // callbacks need a non-null listener.
            zkAd.setInfoTemplateListener(new ZKInfoTemplateAd.InfoTempAdInteractionListener() {
                @Override
                public void onError(String id) {

                }

                @Override
                public void onAdClick() {
                    // Any Throwable, from the caller's listener or from a null dataBean or
                    // obvaDexAd, stops the remaining reports for this event and is only printed.
                    try {
                        AdLog.log("ZK Template onAdClicked");
                        interactionListener.onAdClicked();
                        AdEventReporter.report(context,"ckads",obvaDexAd,dataBean,"","",adScene,dataBean.getExtra_info());
                        // Unlike the CSJ wrapper, there is no obvaDexAd check here. A null
                        // obvaDexAd is caught by the surrounding try after AdEventReporter has
                        // already reported.
                        BiReporter.report("BI上报:ZK信息流模板", adScene, obvaDexAd.getPositionid(), "ckads", "");
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClose() {
                    try {
                        AdLog.log("ZK Template onAdClose");
                        interactionListener.onAdClose();
                        AdEventReporter.report(context,"adclose",obvaDexAd,dataBean,"","",adScene,dataBean.getExtra_info());
                        BiReporter.report("BI上报:ZK信息流模板", adScene, obvaDexAd.getPositionid(), "adclose", "");
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShow() {
                    try {
                        AdLog.log("ZK Template onAdShow");
                        interactionListener.onAdShow();
                        AdEventReporter.report(context,"exads",obvaDexAd,dataBean,"","",adScene,dataBean.getExtra_info());
                        BiReporter.report("BI上报:ZK信息流模板", adScene, obvaDexAd.getPositionid(), "exads", "");
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRenderFail(String msg, int code) {
                    AdLog.log("ZK Template onRenderFail:" + msg);
                    interactionListener.onRenderFail(msg, code);
                }

                @Override
                public void onRenderSuccess(View view, int code) {
                    interactionListener.onRenderSuccess();
                }
            });

    }

    /**
     * The listener is neither stored nor registered, so a caller receives no video events from a
     * ZK ad.
     */
    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }
}
