/*
 * Preloads a Sigmob rewarded video for one ad native instance and later shows it, forwarding the
 * SDK's callbacks to the caller's listeners and reporting each event. preLoadRewardVideo stores a
 * cache entry (ad info, listener, tag, ad object, request) in SigmobAdCacheManager under the ad
 * native, then starts the load, and every callback looks that entry up by the same key. On load
 * success the ad native is marked as preloaded in preLoadResults, DnGlobal's preLoadChannelMap,
 * AdChannelRegistry and its isPreLoadSuccess field, and showRewardVideo requires that field.
 * Failures and closes remove the entry and call clearPreLoad to undo those marks, so each show
 * needs a fresh preload.
 */
package com.obvadex.ad.rewardcache;

import android.app.Activity;

import com.obvadex.ad.common.AdChannelRegistry;
import com.obvadex.ad.util.AdEventReporter;
import com.obvadex.ad.util.AdLog;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.RewardReportUtil;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.global.DnGlobal;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.DnAdNative;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @des Sigmob 激励视频预加载类
 */
public class RewardVideoPreloader extends AbstractAdLoader {
    public static final String TAG = "PreLoadSigMobAd";

    /**
     * Static map shared by every caller and keyed by ad native instance. This class only stores
     * true in it, in onVideoAdLoadSuccess, and clearPreLoad removes the key. The failure callbacks
     * read it to decide whether a failure goes to the ad listener or to the cache callback.
     */
    public static Map<ObvaDexAdNative, Boolean> preLoadResults = new HashMap<>();


    /**
     * Holds the shared instance, which the JVM creates once, when the holder class is first
     * initialized on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final RewardVideoPreloader INSTANCE = new RewardVideoPreloader();

        public static RewardVideoPreloader getInstance() {
            return INSTANCE;
        }
    }

    public static RewardVideoPreloader getInstance() {
        return SingletonHolder.getInstance();
    }

    public RewardVideoPreloader() {
    }

    /**
     * 预加载激励视频
     */
    public void preLoadRewardVideo(final Activity activity, final ObvaDexAD obvadexAD,
                                   final NewAdInfo.DataBean adCache, final String loadAdTag,
                                   final DnAdNative adNative, final ObvaDexAdNative.RewardVideoAdCacheListener listener,
                                   final DnCacheCallBack cacheCallBack) {

        // These lines run before the try block, so adCache and its union info must be non-null
        // here. An exception at this point reaches the caller instead of cacheCallBack.
        AdLog.log(true, "appId:" + adCache.getUnionInfo().getAppId());
        AdLog.log(true, "positionId:" + adCache.getUnionInfo().getPositionId());

        try {
            // Every callback closes over this call's adNative, activity, cacheCallBack and
            // obvadexAD. Callbacks look up state through SigmobAdCacheManager, keyed by adNative.
            final WindRewardedVideoAdListener rewardedVideoAdListener = new WindRewardedVideoAdListener() {

                @Override
                public void onVideoAdPreLoadSuccess(String placementId) {
                    AdLog.log("SigMob RewardVideo onVideoAdPreLoadSuccess：");
                }

                @Override
                public void onVideoAdPreLoadFail(String placementId) {
                    AdLog.log("SigMob RewardVideo onVideoAdPreLoadFail：");
                    String errorMsg = "激励视频缓存失败！";
                    // Where the failure is routed depends on whether the load already succeeded.
                    // For example, if this fires before onVideoAdLoadSuccess, preLoadResults has
                    // no key for adNative and cacheCallBack.fail gets the message. If it fires
                    // after success, the stored true sends code 100021 to entry.listener.onError.
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        if (preLoadResults.size() > 0 && preLoadResults.get(adNative) != null) {
                            boolean isPreLoadSuccess = preLoadResults.get(adNative);
                            if (isPreLoadSuccess) {
                                entry.listener.onError(100021, errorMsg);
                            } else {
                                cacheCallBack.fail(errorMsg);
                            }
                        } else {
                            cacheCallBack.fail(errorMsg);
                        }
                        // Reported before the entry is removed below, because the report reads the
                        // entry's bean, tag and extra info.
                        AdEventReporter.report(activity, "rade", adNative.obvaDexAD, entry.bean, "100014", errorMsg, entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频PreLoad错误", entry.adTag,
                                    adNative.obvaDexAD.getPositionid(), "rade", "");
                        }
                        SigmobAdCacheManager.getInstance().remove(adNative);
                    } else {
                        if (adNative.obvaDexAD != null) {
                            BiReporter.reportError("BI上报:" + "SigMob PreLoad激励视频PreLoad错误:" + adNative.obvaDexAD.getPositionid() + "_"
                                    + "BI代码_" + "rade" + " 失败信息：" + errorMsg + "__");
                        }
                        cacheCallBack.fail(errorMsg);
                    }
                    // Runs in both branches, so the preload marks are reset even when no entry was
                    // found.
                    clearPreLoad(adNative);
                }

                @Override
                public void onVideoAdLoadSuccess(String placementId) {
                    AdLog.log("SigMob RewardVideo onVideoAdLoadSuccess：");
                    // These four marks are the state that clearPreLoad later removes.
                    // isPreLoadSuccess is the one that showRewardVideo checks.
                    preLoadResults.put(adNative, true);
                    DnGlobal.getInstance().preLoadChannelMap.put(adNative, true);
                    AdChannelRegistry.channelMap.put(adNative, "SigMob");
                    adNative.isPreLoadSuccess = true;
                    // Success is signalled after the flags are set, so code run inside
                    // cacheCallBack.success() can show the ad.
                    cacheCallBack.success();
                    // The ad listener hears about the load only while the entry is still stored.
                    // cacheCallBack.success above has already fired regardless.
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        entry.listener.onADLoad();
                        entry.listener.onVideoCached();
                        AdEventReporter.report(activity, "rads", adNative.obvaDexAD, entry.bean, "", "", entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频", entry.adTag, adNative.obvaDexAD.getPositionid(), "rads", "");
                        }
                    }
                }

                @Override
                public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
                    //激励视频请求广告失败时调用，详看广告错误码WindAdError
                    AdLog.log("SigMob RewardVideo onAdError：" + windAdError.getMessage());
                    // Uses the same routing as onVideoAdPreLoadFail, with the SDK's own error code
                    // and message. Before load success the error goes to cacheCallBack.fail; after
                    // it, the error goes to entry.listener.onError.
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        if (preLoadResults.size() > 0 && preLoadResults.get(adNative) != null) {
                            boolean isPreLoadSuccess = preLoadResults.get(adNative);
                            if (isPreLoadSuccess) {
                                entry.listener.onError(windAdError.getErrorCode(), windAdError.getMessage());
                            } else {
                                cacheCallBack.fail(windAdError.getMessage());
                            }
                        } else {
                            cacheCallBack.fail(windAdError.getMessage());
                        }
                        AdEventReporter.report(activity, "rade", adNative.obvaDexAD, entry.bean, "100014", windAdError.getMessage(), entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频Load错误", entry.adTag,
                                    adNative.obvaDexAD.getPositionid(), "rade", "错误信息：" + windAdError.getMessage());
                        }
                        SigmobAdCacheManager.getInstance().remove(adNative);
                    } else {
                        // With no entry there is nothing to remove. The cache callback still gets
                        // the SDK message.
                        cacheCallBack.fail(windAdError.getMessage());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.reportError("BI上报:" + "SigMob PreLoad激励视频Load错误:" + adNative.obvaDexAD.getPositionid() + "_"
                                    + "BI代码_" + "rade" + " 失败信息：" + windAdError.getMessage() + "__");
                        }
                    }
                    clearPreLoad(adNative);
                }

                @Override
                public void onVideoAdPlayStart(String placementId) {
                    AdLog.log("SigMob RewardVideo onVideoAdPlayStart");
                    // Playback events are forwarded only while the entry exists. After a failure
                    // or close has removed it, later events only log.
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        entry.listener.onAdShow();
                        AdEventReporter.report(activity, "exads", adNative.obvaDexAD, entry.bean, "", "", entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频", entry.adTag, adNative.obvaDexAD.getPositionid(), "exads", "");
                        }
                    }
                }

                @Override
                public void onVideoAdPlayEnd(String placementId) {
                    AdLog.log("SigMob RewardVideo onVideoComplete");
                    // Like the other playback events, completion goes to the listener and the
                    // reports only when an entry is present.
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        entry.listener.onVideoComplete();
                        AdEventReporter.report(activity, "exadvs", adNative.obvaDexAD, entry.bean, "", "", entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频", entry.adTag, adNative.obvaDexAD.getPositionid(), "exadvs", "");
                        }
                    }
                }

                @Override
                public void onVideoAdPlayError(WindAdError windAdError, String placementId) {
                    AdLog.log("SigMob RewardVideo onAdError：" + windAdError.getMessage());
                    // Play can only start after a show, and a show needs isPreLoadSuccess, which
                    // is set together with preLoadResults true. So this usually takes the
                    // entry.listener.onError branch.
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        if (preLoadResults.size() > 0 && preLoadResults.get(adNative) != null) {
                            boolean isPreLoadSuccess = preLoadResults.get(adNative);
                            if (isPreLoadSuccess) {
                                entry.listener.onError(windAdError.getErrorCode(), windAdError.getMessage());
                            } else {
                                cacheCallBack.fail(windAdError.getMessage());
                            }
                        } else {
                            cacheCallBack.fail(windAdError.getMessage());
                        }
                        AdEventReporter.report(activity, "rade", adNative.obvaDexAD, entry.bean, "100014", windAdError.getMessage(), entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频Play错误",
                                    entry.adTag, adNative.obvaDexAD.getPositionid(), "rade", "错误信息：" + windAdError.getMessage());
                        }
                        SigmobAdCacheManager.getInstance().remove(adNative);
                    } else {
                        if (adNative.obvaDexAD != null) {
                            BiReporter.reportError("BI上报:" + "SigMob PreLoad激励视频Play错误:" + adNative.obvaDexAD.getPositionid() + "_"
                                    + "BI代码_" + "rade" + " 失败信息：" + windAdError.getMessage() + "__");
                        }
                        cacheCallBack.fail(windAdError.getMessage());
                    }
                    // Playback failure ends this preload. The entry removed above and the marks
                    // reset here force a new preload before the next show.
                    clearPreLoad(adNative);
                }

                @Override
                public void onVideoAdClicked(String placementId) {
                    AdLog.log("SigMob RewardVideo onAdClicked");
                    if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                        // A click is forwarded as onAdVideoBarClick and reported. The entry stays
                        // stored, because the ad is still open.
                        final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                        entry.listener.onAdVideoBarClick();
                        AdEventReporter.report(activity, "ckads", adNative.obvaDexAD, entry.bean, "", "", entry.adTag, entry.bean.getExtra_info());
                        if (adNative.obvaDexAD != null) {
                            BiReporter.report("BI上报:" + "SigMob PreLoad激励视频", entry.adTag, adNative.obvaDexAD.getPositionid(), "ckads", "");
                        }
                    }
                }


                @Override
                public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
                    //当激励视频广告领奖成功时调用
                    if (windRewardInfo.isComplete()) {
                        AdLog.log("SigMob RewardVideo onRewardVerify");
                        AdLog.log("SigMob RewardVideo Close");
                        if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                            final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                            // Stores this load's tag in global state, so whatever reads
                            // rewardVerifyReqid sees the tag of the most recent rewarded close.
                            DnGlobal.getInstance().rewardVerifyReqid = entry.adTag;
                            if (obvadexAD != null) {
                                RewardReportUtil.report(entry.adTag, obvadexAD.getPositionid());
                            }
                            AdEventReporter.report(activity, "adreward", adNative.obvaDexAD, entry.bean, "", "", entry.adTag, entry.bean.getExtra_info());
                            // The listener gets onRewardVerify(true) before onAdClose, so the
                            // reward is known by the time it handles the close.
                            entry.listener.onRewardVerify(true);
                            entry.listener.onAdClose();
                            if (adNative.obvaDexAD != null) {
                                BiReporter.report("BI上报:" + "SigMob PreLoad激励视频", entry.adTag, adNative.obvaDexAD.getPositionid(), "adclose_adreward", "");
                            }
                            SigmobAdCacheManager.getInstance().remove(adNative);
                        }
                        // Outside the contains check, so the marks are reset even when the entry
                        // was already gone.
                        clearPreLoad(adNative);
                    } else {
                        //当激励视频被关闭时调用
                        AdLog.log("SigMob RewardVideo Close");
                        // A close without the reward flag only notifies onAdClose and reports
                        // under the close code. No reward report is sent.
                        if (SigmobAdCacheManager.getInstance().contains(adNative)) {
                            final SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
                            entry.listener.onAdClose();
                            AdEventReporter.report(activity, "adclose", adNative.obvaDexAD, entry.bean, "", "", entry.adTag, entry.bean.getExtra_info());
                            if (adNative.obvaDexAD != null) {
                                BiReporter.report("BI上报:" + "SigMob PreLoad激励视频", entry.adTag, adNative.obvaDexAD.getPositionid(), "adclose", "");
                            }
                            SigmobAdCacheManager.getInstance().remove(adNative);
                        }
                        clearPreLoad(adNative);
                    }

                }
            };

            // The SDK is started on every preload with this ad's own app id and key.
            WindAdOptions options = new WindAdOptions(adCache.getUnionInfo().getAppId(), adCache.getUnionInfo().getAppKey());
            WindAds.sharedAds().startWithOptions(activity, options);
            WindRewardAdRequest request = new WindRewardAdRequest(adCache.getUnionInfo().getPositionId(), "", null);

            // The listener is set on the object returned by sharedInstance. That object and the
            // request are saved in the entry, and showRewardVideo reuses them.
            WindRewardedVideoAd rewardedVideoAd = WindRewardedVideoAd.sharedInstance();
            rewardedVideoAd.setWindRewardedVideoAdListener(rewardedVideoAdListener);

            SigmobAdCacheManager.CacheEntry cacheEntry = new SigmobAdCacheManager.CacheEntry();
            cacheEntry.bean = adCache;
            cacheEntry.listener = listener;
            cacheEntry.adTag = loadAdTag;
            cacheEntry.rewardAd = rewardedVideoAd;
            cacheEntry.request = request;
            // The entry is stored before loadAd, so any callback that loadAd triggers can already
            // find it by adNative.
            SigmobAdCacheManager.getInstance().put(adNative, cacheEntry);
            rewardedVideoAd.loadAd(activity, request);

        } catch (Throwable e) {
            e.printStackTrace();
            // Any exception during setup becomes a cache failure. The message passed on can be
            // null when the exception carries none.
            cacheCallBack.fail(e.getMessage());
        }
    }

    /**
     * 展示激励视频
     */
    public void showRewardVideo(final Activity activity, final ObvaDexAD obvadexAD, final DnAdNative adNative) {
        AdLog.log(true, "调用MTG的show 方法");
        // AdChannelRegistry.init runs only when channelMap is already non-null. The ad native's
        // channel mark is then dropped before any readiness check, so it is removed even when the
        // show returns early.
        if (AdChannelRegistry.channelMap != null) {
            AdChannelRegistry.init();
            if (AdChannelRegistry.channelMap.size() > 0) {
                AdChannelRegistry.channelMap.remove(adNative);
            }
        }
        // Set only in onVideoAdLoadSuccess and cleared by clearPreLoad. A show before that returns
        // without any callback.
        if (!adNative.isPreLoadSuccess) {
            AdLog.log(true, "GDTCache Video 没有缓存成功,暂不能show,");
            return;
        }
        // isPreLoadSuccess alone does not guarantee an entry, so the entry is checked separately
        // before it is used.
        if (SigmobAdCacheManager.getInstance().contains(adNative)) {
            SigmobAdCacheManager.CacheEntry entry = SigmobAdCacheManager.getInstance().get(adNative);
            try {
                // Shows only if the SDK reports the placement ready. Otherwise nothing happens and
                // no callback fires.
                if (entry.rewardAd.isReady(entry.request.getPlacementId())) {
                    entry.rewardAd.show(activity, entry.request);
                }
            } catch (Throwable e) {
                // Exceptions from the SDK show are only printed, so the caller is not told that
                // the show failed.
                e.printStackTrace();
            }
        } else {
            // Reached when the flag is set but the entry has already been removed. Only an error
            // is logged.
            AdLog.logError("请先预加载激励视频缓存后再调用show的方法");
        }

    }


    /**
     * 清除预加载相关数据
     */
    public void clearPreLoad(DnAdNative adNative) {
        // Undoes the four marks set in onVideoAdLoadSuccess. The cache entry is not touched here;
        // the callbacks remove it separately through SigmobAdCacheManager.
        adNative.isPreLoadSuccess = false;
        preLoadResults.remove(adNative);
        AdChannelRegistry.channelMap.remove(adNative);
        DnGlobal.getInstance().preLoadChannelMap.remove(adNative);
    }

}
