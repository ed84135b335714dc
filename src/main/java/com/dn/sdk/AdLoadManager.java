/*
 * Loads rewarded, full-screen, template, banner, interstitial and self-rendered feed ads for
 * position ids. Each request is built from a server-supplied list of position entries held in
 * adConfig. Every load goes through withConfig, which runs it at once when the config is known and
 * otherwise queues it in pendingRequests until refreshAdConfig's callback calls onConfigDone.
 * Rewarded videos and templates can be loaded ahead into per-position caches, and the next show
 * request for the same id takes them out once. The template-based formats share showTemplate,
 * which puts the rendered view into a container or a dialog and tears it down on close.
 */
package com.dn.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.ad.util.AdLog;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.NativeAdListener;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.ObvaDexNativeExpressAd;
import com.obvadex.b.start.DnAdNative;
import com.obvadex.network.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.network.request.GetRequest;
import lib.sdk.ad.feed.NewsFeedAd;
import lib.sdk.ad.video.impl.RewardVideoAd;
import network.callback.RequestCallback;

/**
 * 广告加载入口：按广告配置（每个广告位由哪个渠道填充，从服务端获取）加载激励视频、模板、Banner、插屏和自渲染广告。
 */
public class AdLoadManager {
    public static final String AD_CONFIG_URL = "https://api.example/ad/v1/config";
    /** 配置里没有这个广告位 */
    public static final int ERROR_NO_POSITION = 100001;
    /** 渠道加载失败 */
    public static final int ERROR_LOAD = 100014;

    /** 广告配置，获取之前为 null */
    public List<NewAdInfo.DataBean> adConfig;
    /**
     * True from the start of a fetch until its callback, so withConfig does not start a second
     * fetch while one is in flight.
     */
    public boolean refreshing;
    /** 配置到达之前发起的请求，配置到达（或获取失败）后依次执行 */
    public List<Runnable> pendingRequests = new ArrayList<>();
    /** 按广告位预缓存的激励视频和模板广告 */
    public Map<String, RewardVideoAd> rewardVideoCache = new HashMap<>();
    public Map<String, ObvaDexNativeExpressAd> templateCache = new HashMap<>();

    public static AdLoadManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder is initialized only on the first getInstance, giving one lazily created instance
     * whose creation the class-loading rules make thread-safe.
     */
    public static class Holder {
        public static final AdLoadManager INSTANCE = new AdLoadManager();
    }

    public void init(Application application, boolean debug) {
        AdLog.debug = debug;
        // Registers refreshAdConfig with ARouteHelper so it can be called by its key, then starts
        // the first fetch.
        ARouteHelper.bind(this);
        refreshAdConfig();
    }

    /**
     * 重新获取广告配置（用户标签变化后调用）。
     */
    @DNMethodRoute("com.dn.sdk.AdLoadManager.refreshAdConfig")
    public void refreshAdConfig() {
        refreshing = true;
        new GetRequest(AD_CONFIG_URL).execute(new RequestCallback<List<NewAdInfo.DataBean>>() {
            @Override
            public void onSuccess(List<NewAdInfo.DataBean> data) {
                // A null body becomes an empty list, so adConfig is non-null after any success;
                // later requests then run at once but find no position.
                adConfig = data == null ? new ArrayList<>() : data;
                onConfigDone();
            }

            @Override
            public void onError(ApiException e) {
                // On failure adConfig keeps its previous value, which is null on the first fetch.
                // The queued requests still run, and with a null config createAdNative reports
                // every position as unconfigured.
                AdLog.logError("广告配置获取失败：" + e.getMessage());
                onConfigDone();
            }
        });
    }

    private void onConfigDone() {
        refreshing = false;
        // Copying and clearing first means anything added to pendingRequests while these run lands
        // in a fresh queue and is neither run nor lost by this loop.
        List<Runnable> requests = new ArrayList<>(pendingRequests);
        pendingRequests.clear();
        for (Runnable request : requests) {
            request.run();
        }
    }

    private void withConfig(Runnable request) {
        if (adConfig != null) {
            request.run();
            return;
        }
        pendingRequests.add(request);
        // Only the first queued request starts a fetch; later ones wait for the same callback.
        if (!refreshing) {
            refreshAdConfig();
        }
    }

    /**
     * 按配置为广告位建一次请求，配置里没有这个广告位时为 null。
     */
    private DnAdNative createAdNative(String positionId, float width, float height, int count) {
        if (adConfig != null) {
            for (NewAdInfo.DataBean bean : adConfig) {
                // The first entry whose position_id equals positionId and whose union info is
                // non-null wins. Entries without union info are passed over, so a position listed
                // only that way counts as unconfigured.
                if (bean.position_id != null && bean.position_id.equals(positionId) && bean.getUnionInfo() != null) {
                    ObvaDexAD ad = new ObvaDexAD(positionId);
                    ad.width = width;
                    ad.height = height;
                    ad.adCount = count;
                    return new DnAdNative(ad, bean);
                }
            }
        }
        AdLog.logError("广告位未配置：" + positionId);
        return null;
    }

    public void loadRewardVideo(Activity activity, RequestInfo requestInfo, AdVideoListener listener) {
        // The cache entry is removed whether or not it is used, so a cached ad serves one show. A
        // failed one is dropped and a fresh load takes its place.
        RewardVideoAd cached = rewardVideoCache.remove(requestInfo.id);
        if (cached != null && !cached.failed) {
            // 预缓存的还在加载时，缓存完成后播放
            cached.activity = activity;
            cached.callback = listener;
            cached.showOnCached = true;
            cached.show();
            return;
        }
        RewardVideoAd rewardVideoAd = preLoadRewardVideo(activity, requestInfo, listener);
        // With no usable cached ad, the fresh ad is flagged to play once cached, unlike a plain
        // preload.
        rewardVideoAd.showOnCached = true;
    }

    /**
     * 预加载激励视频，缓存完成后 ready，由调用方 show()。
     */
    public RewardVideoAd preLoadRewardVideo(Activity activity, RequestInfo requestInfo, AdVideoListener listener) {
        RewardVideoAd rewardVideoAd = new RewardVideoAd(activity, listener);
        withConfig(() -> {
            DnAdNative adNative = createAdNative(requestInfo.id, requestInfo.width, requestInfo.height, 1);
            if (adNative == null) {
                // A missing position is reported through the ad's onError with ERROR_NO_POSITION
                // instead of loading.
                rewardVideoAd.onError(ERROR_NO_POSITION, "广告位未配置：" + requestInfo.id);
            } else {
                rewardVideoAd.load(adNative);
            }
        });
        return rewardVideoAd;
    }

    /**
     * 预缓存激励视频，之后同一广告位的 loadRewardVideo 直接播放它。
     */
    public void cacheRewardVideo(Activity activity, RequestInfo requestInfo, AdVideoListener listener) {
        // A second call for the same id replaces the earlier cached ad in the map.
        rewardVideoCache.put(requestInfo.id, preLoadRewardVideo(activity, requestInfo, listener));
    }

    /**
     * 全屏视频由激励视频的渠道填充。
     */
    public void loadFullScreenVideo(Activity activity, RequestInfo requestInfo, AdVideoListener listener) {
        // Shares rewardVideoCache with loadRewardVideo, so an ad cached by cacheRewardVideo for
        // this id is taken and shown here.
        loadRewardVideo(activity, requestInfo, listener);
    }

    /**
     * 模板信息流，渲染成功后放进 requestInfo.container，关闭后移除。
     */
    public void loadNewsFeedTemplate(Activity activity, RequestInfo requestInfo, ObvaDexNativeExpressAd.ExpressAdInteractionListener listener) {
        // Removing means each cached template is shown once; without one, the first ad of a fresh
        // load is shown.
        ObvaDexNativeExpressAd cached = templateCache.remove(requestInfo.id);
        if (cached != null) {
            showTemplate(cached, requestInfo.container, null, listener);
            return;
        }
        loadTemplate(activity, requestInfo, new ObvaDexAdNative.NativeExpressAdListener() {
            @Override
            public void onLoad(List<ObvaDexNativeExpressAd> ads) {
                showTemplate(ads.get(0), requestInfo.container, null, listener);
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onRenderFail(msg, code);
                }
            }
        });
    }

    /**
     * 预缓存模板信息流，之后同一广告位的 loadNewsFeedTemplate 直接展示它。
     */
    public void cacheFeedTempLate(Activity activity, RequestInfo requestInfo) {
        loadTemplate(activity, requestInfo, new ObvaDexAdNative.NativeExpressAdListener() {
            @Override
            public void onLoad(List<ObvaDexNativeExpressAd> ads) {
                // Only the first ad of the result is kept; a later cache call for the same id
                // replaces it, and load errors leave the cache unchanged.
                templateCache.put(requestInfo.id, ads.get(0));
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Banner 由模板广告填充，放进 requestInfo.container。
     */
    public void loadBanner(Activity activity, RequestInfo requestInfo, ObvaDexNativeExpressAd.ExpressAdInteractionListener listener) {
        loadNewsFeedTemplate(activity, requestInfo, listener);
    }

    /**
     * 插屏由模板广告填充，渲染成功后在对话框里展示，关闭时关掉对话框。
     */
    public void loadInterstitial(Activity activity, RequestInfo requestInfo) {
        loadTemplate(activity, requestInfo, new ObvaDexAdNative.NativeExpressAdListener() {
            @Override
            public void onLoad(List<ObvaDexNativeExpressAd> ads) {
                // Nothing is shown if the activity is finishing by the time the ad loads, so no
                // dialog is opened for it.
                if (!activity.isFinishing()) {
                    showTemplate(ads.get(0), null, new Dialog(activity), null);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void loadTemplate(Activity activity, RequestInfo requestInfo, ObvaDexAdNative.NativeExpressAdListener listener) {
        withConfig(() -> {
            DnAdNative adNative = createAdNative(requestInfo.id, requestInfo.width, requestInfo.height, 1);
            if (adNative == null) {
                // Calls the listener directly with ERROR_NO_POSITION, so a missing position
                // reaches the same onError path as a failed load.
                listener.onError(ERROR_NO_POSITION, "广告位未配置：" + requestInfo.id);
            } else {
                adNative.loadNativeExpressAd(activity, listener);
            }
        });
    }

    private void showTemplate(ObvaDexNativeExpressAd ad, ViewGroup container, Dialog dialog,
                              ObvaDexNativeExpressAd.ExpressAdInteractionListener listener) {
        ad.setExpressInteractionListener(new ObvaDexNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(String msg, int code) {
                if (listener != null) {
                    listener.onRenderFail(msg, code);
                }
            }

            @Override
            public void onRenderSuccess() {
                View adView = ad.getExpressAdView();
                // A View can have only one parent, so the ad view is detached from wherever it was
                // before it joins the container or becomes the dialog's content.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                if (container != null) {
                    // removeAllViews leaves the ad as the container's only child.
                    container.removeAllViews();
                    container.addView(adView);
                }
                if (dialog != null) {
                    dialog.setContentView(adView, adView.getLayoutParams());
                    dialog.show();
                }
                if (listener != null) {
                    listener.onRenderSuccess();
                }
            }

            @Override
            public void onAdClose() {
                // On close the view leaves its container, the dialog is dismissed and the ad
                // destroyed before the caller's onAdClose, so the listener sees an already
                // destroyed ad.
                if (container != null) {
                    container.removeView(ad.getExpressAdView());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ad.destroy();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        // The listener is installed first so the callbacks that render() produces reach it.
        ad.render();
    }

    /**
     * 自渲染信息流：每条广告排版成一个视图并绑定好曝光和点击。
     */
    public void loadNewsFeedCustomerRender(Activity activity, String positionId, int count, IAdNewsFeedListener listener) {
        withConfig(() -> {
            // Width and height go in as 0, and count sets how many ads one load requests.
            DnAdNative adNative = createAdNative(positionId, 0, 0, count);
            if (adNative == null) {
                listener.onError("广告位未配置：" + positionId);
                return;
            }
            adNative.loadNativeAd(activity, new ObvaDexAdNative.NativeAdDataListener() {
                @Override
                public void onLoad(List<ObvaDexAdNativeData> ads) {
                    List<NewsFeedAd> newsFeedAds = new ArrayList<>();
                    for (ObvaDexAdNativeData data : ads) {
                        // Each loaded item becomes one inflated, bound view wrapped in a
                        // NewsFeedAd, in the order of the result.
                        newsFeedAds.add(new NewsFeedAd(renderNativeAd(activity, data)));
                    }
                    listener.success(newsFeedAds);
                }

                @Override
                public void onError(int code, String msg) {
                    listener.onError(msg);
                }
            });
        });
    }

    private View renderNativeAd(Activity activity, ObvaDexAdNativeData data) {
        // Inflated without a parent, so the view carries no container layout params until the
        // caller adds it somewhere.
        View adView = LayoutInflater.from(activity).inflate(R.layout.sdk_item_native_ad, null, false);
        ViewGroup content = adView.findViewById(R.id.sdk_native_ad_content);
        ((TextView) adView.findViewById(R.id.sdk_native_ad_title)).setText(data.getTitle());
        ((TextView) adView.findViewById(R.id.sdk_native_ad_desc)).setText(data.getDese());
        ImageView image = adView.findViewById(R.id.sdk_native_ad_image);
        // An empty or null image URL hides the image view instead of loading it.
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            Glide.with(activity).load(data.getImgUrl()).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        FrameLayout media = adView.findViewById(R.id.sdk_native_ad_media);
        // The media frame is shown only when the pattern type is 2 and hidden otherwise.
        media.setVisibility(data.getAdPatternType() == 2 ? View.VISIBLE : View.GONE);
        // content serves both as the ad container and as the single clickable view; the listener
        // only logs exposure, clicks and errors.
        data.bindView(activity, content, media, Collections.singletonList(content), new NativeAdListener() {
            @Override
            public void onADExposed() {
                AdLog.log("native onADExposed " + data.getTitle());
            }

            @Override
            public void onADClicked() {
                AdLog.log("native onADClicked " + data.getTitle());
            }

            @Override
            public void onADError(String msg) {
                AdLog.logError("native onADError " + msg);
            }
        });
        return adView;
    }
}
