/*
 * Adapts one GDT unified native ad to the app's ObvaDexAdNativeData contract so callers can render
 * it with their own layout. The constructor only stores the SDK object, the reporting context and
 * the position id. bindView then wraps the caller's view in the SDK's container, registers the
 * clickable views and installs listeners that forward exposure and click events to the caller and
 * report them. For video ads it also puts a MediaView into the supplied FrameLayout. The getters
 * read the bound SDK object, and destroy and resume pass through to it.
 */
package com.obvadex.ad.nativeinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.NativeAdListener;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * describe:广点通信息流自渲染广告
 */
public class GdtNativeAdData implements ObvaDexAdNativeData {

    /**
     * The SDK ad object. Most getters and destroy/resume check it for null through hasGdtAd before
     * use.
     */
    public NativeUnifiedADData gdtAd;
    public Context context;
    public ObvaDexAD obvaDexAd;
    /**
     * Passed to every AdEventReporter call, together with its extra info.
     */
    public NewAdInfo.DataBean adInfo;
    /**
     * This ad's own position id, sent to both reporters; BiReporter also receives the ObvaDexAD
     * position id beside it.
     */
    public String positionId;

    /**
     * Nothing is bound or reported here; the object stays inert until bindView is called.
     */
    public GdtNativeAdData(Context context, NativeUnifiedADData nativeUnifiedADData, ObvaDexAD obvaDexAd, NewAdInfo.DataBean adInfo, String positionId) {
        this.gdtAd = nativeUnifiedADData;
        this.context = context;
        this.obvaDexAd = obvaDexAd;
        this.adInfo = adInfo;
        this.positionId = positionId;

    }

    /**
     * bindAdToView needs a NativeAdContainer, so the caller's viewGroup is placed inside one in
     * the same slot it held before. viewGroup must already have a ViewGroup parent and layout
     * params for the wrapping path to work.
     */
    @Override
    public void bindView(final Context context, ViewGroup viewGroup, FrameLayout frameLayout, List<View> clickList, final NativeAdListener nativeAdListener) {
        NativeAdContainer mNativeAdContainer;
        // When an earlier bindView already wrapped this view, its container is reused, so binding
        // twice never nests containers.
        if (viewGroup.getParent() instanceof NativeAdContainer) {
            mNativeAdContainer = (NativeAdContainer) viewGroup.getParent();
            AdLog.log(true, "信息流自渲染已经包含NativeAdContainer了！");
        } else {
            mNativeAdContainer = new NativeAdContainer(context);

            // Layout params are copied before the view is detached, so the container takes over
            // the same size and position the viewGroup had.
            ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(viewGroup.getLayoutParams());
            ViewGroup parent = (ViewGroup) viewGroup.getParent();
            // The view has to leave its old parent before it can be added to the container,
            // because an Android view can have only one parent.
            parent.removeView(viewGroup);
            parent.addView(mNativeAdContainer, mLayoutParams);
            mNativeAdContainer.addView(viewGroup);
            AdLog.log(true, "信息流自渲染第一次bindView了！");
        }
        FrameLayout.LayoutParams mOuterLayoutParams = new FrameLayout.LayoutParams(0, 0);
        // Binding happens once the container is in the hierarchy; clickList names the views whose
        // taps count as ad clicks.
        gdtAd.bindAdToView(context, mNativeAdContainer, mOuterLayoutParams, clickList);
        // In each callback the caller's listener is told first and the reporters run after it.
        gdtAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                AdLog.log("GDT Info onADExposed!");

                if (nativeAdListener != null) {
                    nativeAdListener.onADExposed();
                }

                // Exposure is reported as "exads", errors as "rade" and clicks as "ckads".
                // AdEventReporter always gets the event. BiReporter gets it only when obvaDexAd is
                // present, because it needs its position id.
                AdEventReporter.report(context, "exads", obvaDexAd, adInfo, "", "", positionId, adInfo.getExtra_info());
                if (obvaDexAd != null) {
                    BiReporter.report("BI上报：广点通自渲染", positionId, obvaDexAd.getPositionid(), "exads", "");
                }
            }

            // Status changes are ignored.
            @Override
            public void onADStatusChanged() {

            }

            // SDK ad errors are only logged and reported, with the numeric code turned into a
            // string; nativeAdListener is not told. Video errors further down do the opposite.
            @Override
            public void onADError(AdError adError) {
                AdLog.log("GDT Info onADError：" + adError.getErrorMsg());
                AdEventReporter.report(context, "rade", obvaDexAd, adInfo, "" + adError.getErrorCode(), adError.getErrorMsg(), positionId, adInfo.getExtra_info());
                if (obvaDexAd != null) {
                    BiReporter.report("BI上报：广点通自渲染错误：", positionId, obvaDexAd.getPositionid(), "rade", "失败信息：" + adError.getErrorMsg());
                }
            }

            @Override
            public void onADClicked() {
                AdLog.log("GDT Info onADClicked");

                if (nativeAdListener != null) {
                    nativeAdListener.onADClicked();
                }
                AdEventReporter.report(context, "ckads", obvaDexAd, adInfo, "", "", positionId, adInfo.getExtra_info());
                if (obvaDexAd != null) {
                    BiReporter.report("BI上报：广点通自渲染", positionId, obvaDexAd.getPositionid(), "ckads", "");
                }
            }
        });
        // 2 表示视频广告
        if (gdtAd.getAdPatternType() == 2) {
            // The MediaView needs a host, so without frameLayout a video ad cannot show its video.
            if (frameLayout != null) {
                MediaView mMediaView = new MediaView(context);
                // Old children are cleared so that repeated binds leave a single MediaView in the
                // frame.
                frameLayout.removeAllViews();
                frameLayout.addView(mMediaView);
                VideoOption.Builder builder = new VideoOption.Builder();
                builder.setAutoPlayPolicy(0);// WIFI 环境下可以自动播放视频
                builder.setAutoPlayMuted(false);// 自动播放时不静音
                builder.setDetailPageMuted(true);// 视频详情页播放时为静音
                builder.setNeedCoverImage(true);// 控制是否需要视频封面图片
                builder.setNeedProgressBar(false);// 控制是否显示视频进度条
                builder.setEnableDetailPage(true);// 控制是否可以点击视频区域进入视频详情页
                builder.setEnableUserControl(false);// 启用视频的用户控制功能，false 控制面板上仅显示播放或者暂停按钮； // true 控制面板上会提供更多可操作的按钮
                VideoOption videoOption = builder.build();
                // Of these media callbacks only onVideoError has an effect beyond logging.
                gdtAd.bindMediaView(mMediaView, videoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AdLog.log("GDT onVideoInit");
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLog.log("GDT onVideoLoading");
                    }

                    @Override
                    public void onVideoReady() {
                        AdLog.log("GDT onVideoReady");
                    }

                    @Override
                    public void onVideoStart() {
                        AdLog.log("GDT onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        AdLog.log("GDT onVideoPause");
                    }

                    @Override
                    public void onVideoResume() {
                        AdLog.log("GDT onVideoResume");
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                        AdLog.log("GDT onVideoLoaded:" + videoDuration);
                    }

                    @Override
                    public void onVideoCompleted() {
                        AdLog.log("GDT onVideoCompleted");
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        AdLog.log("GDT onVideoError:" + error.getErrorMsg());
                        // Only the error message reaches the caller; the error code is dropped and
                        // nothing is reported.
                        if (nativeAdListener != null) {
                            nativeAdListener.onADError(error.getErrorMsg());
                        }
                    }

                    @Override
                    public void onVideoStop() {
                        AdLog.log("GDT onVideoStop");
                    }

                    @Override
                    public void onVideoClicked() {
                        AdLog.log("GDT onVideoClicked");
                    }
                });
            } else {
                // By this point the ad is already bound for clicks and exposure; only the video
                // part is missing.
                if (nativeAdListener != null) {
                    nativeAdListener.onADError("App展示广告的容器为null,请检查一下传入的FrameLayout");
                }
            }
        }
    }


    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // Does nothing when no SDK ad is held.
        if (hasGdtAd()) {
            gdtAd.destroy();
        }
    }

    /**
     * Fixed value; it does not depend on the ad content.
     */
    @Override
    public boolean isAPP() {
        return true;
    }

    /**
     * Fixed source code for this adapter, different from the 16 that the KS adapter returns.
     */
    @Override
    public int getAdFrom() {
        return 5;
    }

    @Override
    public int getAdPatternType() {
        // Any SDK pattern type other than 2 is reported as 1. For example, SDK type 2 gives 2 and
        // SDK type 3 gives 1.
        if (gdtAd.getAdPatternType() == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public String getTitle() {
        // With no SDK ad, the title and image list return null, while the description, image URL
        // and icon URL return an empty string, so callers must handle both.
        if (hasGdtAd()) {
            return gdtAd.getTitle();
        } else {
            return null;
        }
    }

    @Override
    public String getDese() {
        if (hasGdtAd()) {
            return gdtAd.getDesc();
        } else {
            return "";
        }
    }

    @Override
    public String getLogoUrl() {
        // A fixed logo that is the same for every ad from this adapter.
        return "http://ad-static.example/ad-material/images/zkp1JsToJU37lxHCBCzosOHT7USjRolu2Qgx5D7n.png";
    }

    @Override
    public List<String> getImgList() {
        if (hasGdtAd()) {
            return gdtAd.getImgList();
        } else {
            return null;
        }
    }

    @Override
    public String getImgUrl() {
        if (hasGdtAd()) {
            return gdtAd.getImgUrl();
        } else {
            return "";
        }
    }

    @Override
    public String getIconUrl() {
        if (hasGdtAd()) {
            return gdtAd.getIconUrl();
        }
        return "";
    }

    @Override
    public int getAppScore() {
        // App score and video duration are read straight from the SDK object, with no null check.
        return gdtAd.getAppScore();
    }

    @Override
    public int getVideoDuration() {
        return gdtAd.getVideoDuration();
    }

    @Override
    public void resume() {
        // Passed to the SDK only when an ad is held.
        if (hasGdtAd()) {
            gdtAd.resume();
        }
    }

    /**
     * The single null check shared by the guarded getters, destroy and resume.
     */
    private boolean hasGdtAd() {
        return gdtAd != null;
    }

}
