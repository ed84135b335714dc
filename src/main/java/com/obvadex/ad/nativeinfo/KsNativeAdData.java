/*
 * Adapts one KS native ad to the app's ObvaDexAdNativeData contract so callers can render it with
 * their own layout. bindView registers the caller's view and clickable views directly with the
 * SDK. It installs an interaction listener that forwards show and click events to the caller and
 * reports them. For video material it also sets a play listener and puts the SDK's video view into
 * the supplied FrameLayout. The getters turn SDK fields into the shapes the contract expects, and
 * destroy and resume do nothing.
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
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:快手信息流自渲染广告
 */
public class KsNativeAdData implements ObvaDexAdNativeData {

    /**
     * The SDK ad object. Only some getters check it for null through hasKsAd.
     */
    public KsNativeAd ksAd;
    public Context context;
    public ObvaDexAD obvaDexAd;
    public NewAdInfo.DataBean adInfo;
    public String positionId;

    /**
     * Only stores its arguments; nothing is registered until bindView is called.
     */
    public KsNativeAdData(Context context, KsNativeAd ksNativeAd, ObvaDexAD obvaDexAd, NewAdInfo.DataBean adInfo, String positionId) {
        this.ksAd = ksNativeAd;
        this.context = context;
        this.obvaDexAd = obvaDexAd;
        this.adInfo = adInfo;
        this.positionId = positionId;
    }

    @Override
    public void bindView(final Context context, ViewGroup viewGroup, FrameLayout frameLayout, List<View> clickList, final NativeAdListener nativeAdListener) {
        // Unlike the GDT adapter, no wrapper container is needed: the caller's viewGroup is
        // registered as it is.
        ksAd.registerViewForInteraction(viewGroup, clickList, new KsNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                // When the SDK passes a null ad, the event is dropped completely: nothing is
                // logged, forwarded or reported.
                if (ksNativeAd != null) {
                    AdLog.log("KS Info onADClicked");
                    if (nativeAdListener != null) {
                        nativeAdListener.onADClicked();
                    }
                    AdEventReporter.report(context, "ckads", obvaDexAd, adInfo, "", "", positionId, adInfo.getExtra_info());
                    if (obvaDexAd != null) {
                        BiReporter.report("BI上报：快手自渲染：", positionId, obvaDexAd.getPositionid(), "ckads", "");
                    }
                }
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                if (ksNativeAd != null) {
                    AdLog.log("KS Info onADExposed!");
                    if (nativeAdListener != null) {
                        nativeAdListener.onADExposed();
                    }
                    AdEventReporter.report(context, "exads", obvaDexAd, adInfo, "", "", positionId, adInfo.getExtra_info());
                    if (obvaDexAd != null) {
                        BiReporter.report("BI上报：快手自渲染：", positionId, obvaDexAd.getPositionid(), "exads", "");
                    }
                }
            }

        });
        // 1 表示视频素材
        if (ksAd.getMaterialType() == 1) {
            // The play listener is set before the video view is created, so it is in place before
            // playback starts.
            ksAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayStart() {
                    AdLog.log("KS onVideoPlayStart");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    AdLog.log("KS onVideoPlayError");
                    if (nativeAdListener != null) {
                        // Only the code goes into the message, e.g. code 5 becomes "KS information
                        // play error:5"; extra is dropped.
                        nativeAdListener.onADError("KS information play error:" + code);
                    }
                }

                @Override
                public void onVideoPlayComplete() {
                    AdLog.log("KS onVideoPlayComplete");
                }
            });
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(false)//无声音
                    .dataFlowAutoStart(false)//移动网络下不自动开始
                    .build();

            View videoView = ksAd.getVideoView(context, videoPlayConfig);
            // A video view that already has a parent is skipped, since Android allows only one
            // parent per view; frameLayout then keeps what it had. On this path frameLayout must
            // not be null.
            if (videoView != null && videoView.getParent() == null) {

                frameLayout.removeAllViews();
                frameLayout.addView(videoView);

            }
        }
    }

    @Override
    public boolean isAPP() {
        // Fixed value, independent of the ad.
        return true;
    }

    @Override
    public int getAdFrom() {
        // Fixed source code for this adapter.
        return 16;
    }

    @Override
    public int getAdPatternType() {
        // Material type 1 maps to pattern 2 and anything else maps to 1. For example, material 1
        // gives 2 and material 2 gives 1.
        if (ksAd.getMaterialType() == 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public List<String> getImgList() {
        // Builds a new list of each image's URL. It returns an empty list, never null, when there
        // is no ad or no image list.
        if (hasKsAd()) {
            List<String> imageList = new ArrayList<>();
            if (ksAd.getImageList() != null) {
                for (int i = 0; i < ksAd.getImageList().size(); i++) {
                    imageList.add(ksAd.getImageList().get(i).getImageUrl());
                }

            }
            return imageList;
        }
        return new ArrayList<>();
    }

    @Override
    public String getImgUrl() {
        if (hasKsAd()) {
            // Returns the first image's URL, or an empty string when there is no ad or the list is
            // null or empty.
            if (ksAd.getImageList() != null && !ksAd.getImageList().isEmpty()) {
                return ksAd.getImageList().get(0).getImageUrl();
            }
        }
        return "";
    }

    @Override
    public String getTitle() {
        // Always an empty string; no title is read from the SDK.
        return "";
    }

    @Override
    public String getDese() {
        // Returns null with no ad, where getImgUrl would return an empty string.
        if (hasKsAd()) {
            return ksAd.getAdDescription();
        } else {
            return null;
        }
    }

    @Override
    public String getLogoUrl() {
        // A fixed logo that is the same for every ad from this adapter.
        return "https://ad-static.example/ad-material/file/8748dd9208d4458f4330d0b5fafc63ec.png";
    }

    @Override
    public String getIconUrl() {
        if (hasKsAd()) {
            return ksAd.getAppIconUrl();
        } else {
            return null;
        }
    }

    @Override
    public int getAppScore() {
        // The cast to int drops any fraction in the SDK score, so 4.7 becomes 4.
        return (int) ksAd.getAppScore();
    }

    private boolean hasKsAd() {
        return ksAd != null;
    }

    /**
     * Empty: the SDK ad is not released here.
     */
    @Override
    public void destroy() {

    }

    @Override
    public int getVideoDuration() {
        // Read straight from the SDK object, with no null check.
        return ksAd.getVideoDuration();
    }

    /**
     * Empty: nothing is resumed on the SDK object.
     */
    @Override
    public void resume() {

    }
}
