/*
 * Asks the AdLoadManager singleton for reward videos, template feeds and custom-render feeds, with
 * its ad config fetched from a local AppServer. setUp clears the cached config, calls init, and
 * waits until the refresh has ended with a config in place, so each test sees a config from this
 * server. Tests then check the order of listener events and whether the preload maps and the
 * per-position caches are empty afterwards. await and playVideo are public and static because
 * AdTestScreensTest uses them too.
 */
package com.dn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.ad.common.AdChannelRegistry;
import com.obvadex.ad.nativeinfo.GdtNativeAdData;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCacheCallBack;
import com.obvadex.b.global.DnGlobal;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.DnAdNative;
import com.obvadex.common.contract.DataBean;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.user.TagSubscriber;
import example.server.AppServer;
import lib.sdk.ad.feed.NewsFeedAd;
import lib.sdk.ad.video.impl.RewardVideoAd;

/**
 * Ads asked for through AdLoadManager, with the ad config fetched from the server stand-in: reward
 * videos through each vendor's adapter (GDT, Kuaishou, Sigmob), feed ads, unknown positions.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadManagerTest {

    private AppServer server;
    private Activity activity;

    /** Records the events a screen's reward listener gets */
    static class Recorder implements AdVideoListener {
        /**
         * Events in arrival order; errors carry their code, as "error <code>".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdShow() {
            calls.add("show");
        }

        @Override
        public void onError(int code, String msg) {
            calls.add("error " + code);
        }

        @Override
        public void onAdClose() {
            calls.add("close");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            calls.add("reward " + rewardVerify);
        }
    }

    /**
     * Main-looper polling with a 10 s wall-clock limit: each pass runs posted tasks, then sleeps 5
     * ms for background loading; fails with "timed out" if the condition never holds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Plays the main looper past the length of a reward video */
    public static void playVideo() {
        // Advances the looper clock by 20 s and runs every task that falls due, so timed events
        // from the video player fire.
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS);
    }

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AdLoadManager manager = AdLoadManager.getInstance();
        // as MyApplication does; the config then comes from the stand-in
        manager.adConfig = null;
        manager.init((Application) ApplicationProvider.getApplicationContext(), true);
        // Both conditions are needed: a config present while a refresh is still running could
        // still be replaced.
        await(() -> !manager.refreshing && manager.adConfig != null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<String> watchRewardVideo(String positionId) throws InterruptedException {
        Recorder recorder = new Recorder();
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo(positionId), recorder);
        // Waits only for "show"; the reward and close events come while playVideo advances the
        // clock.
        await(() -> recorder.calls.contains("show"));
        playVideo();
        return recorder.calls;
    }

    private static void assertNothingLeftPreloaded() {
        // After a close, neither the DnGlobal preload map nor AdChannelRegistry may still hold the
        // ad.
        assertTrue(DnGlobal.getInstance().preLoadChannelMap.isEmpty());
        assertTrue(AdChannelRegistry.channelMap.isEmpty());
    }

    @Test
    public void gdtRewardVideoRewardsThenCloses() throws Exception {
        // 47529: the answer dialogs' reward video, filled by GDT
        assertEquals(List.of("show", "reward true", "close"), watchRewardVideo("47529"));
        assertNothingLeftPreloaded();
    }

    @Test
    public void kuaishouRewardVideoRewardsThenCloses() throws Exception {
        assertEquals(List.of("show", "reward true", "close"), watchRewardVideo("REWARD_VIDEO_POSITION_ID"));
        assertNothingLeftPreloaded();
    }

    @Test
    public void sigmobRewardVideoRewardsThenClosesAndIsNoLongerReady() throws Exception {
        // the Wi-Fi connect dialog's reward video, filled by Sigmob
        assertEquals(List.of("show", "reward true", "close"), watchRewardVideo("YOUR_AD_POSITION_ID"));
        assertNothingLeftPreloaded();
        // the same position plays again from a fresh load
        assertEquals(List.of("show", "reward true", "close"), watchRewardVideo("YOUR_AD_POSITION_ID"));
    }

    private static NewAdInfo.DataBean configOf(String positionId) {
        // findFirst().get() throws NoSuchElementException if the position is not in the fetched
        // config, which fails the test at this point.
        return AdLoadManager.getInstance().adConfig.stream().filter(bean -> positionId.equals(bean.position_id)).findFirst().get();
    }

    @Test
    public void eachChannelsVideoShowsFromItsLoadCallbackAndIsNotReadyAfterItsClose() throws Exception {
        // GDT, Kuaishou, Sigmob
        for (String positionId : List.of("47529", "REWARD_VIDEO_POSITION_ID", "YOUR_AD_POSITION_ID")) {
            // Built directly, so each channel's preload and show path is tested without
            // AdLoadManager.
            DnAdNative ad = new DnAdNative(new ObvaDexAD(positionId), configOf(positionId));
            Recorder recorder = new Recorder();
            ad.preLoadRewardVideo(activity, new RewardVideoAd(activity, recorder), new DnCacheCallBack() {
                @Override
                public void success() {
                    // Show is called only from the load callback, so every event the recorder gets
                    // comes after a completed preload.
                    ad.showRewardVideo(activity);
                }

                @Override
                public void fail(String msg) {
                    // A failure is recorded as "fail <msg>", so the list comparison below shows
                    // the SDK's message.
                    recorder.calls.add("fail " + msg);
                }
            });
            // The first event is either "show" or a failure, so the wait ends on either.
            await(() -> !recorder.calls.isEmpty());
            playVideo();
            // The position id is the assertion message, so a failure names the channel that broke.
            assertEquals(positionId, List.of("show", "reward true", "close"), recorder.calls);
            assertFalse(positionId, ad.isPreLoadSuccess);
        }
    }

    @Test
    public void gdtFeedAdBoundWithoutAListenerTakesItsClick() {
        GdtNativeAdData ad = new GdtNativeAdData(activity, new NativeUnifiedADData("8020000003", 0),
                new ObvaDexAD("47509"), configOf("47509"), "req");
        FrameLayout content = new FrameLayout(activity);
        new FrameLayout(activity).addView(content);
        ad.bindView(activity, content, null, List.of(content), null);
        // performClick returns true only when a click listener is set, so this shows bindView set
        // one on the view even though the listener argument is null.
        assertTrue(content.performClick());
    }

    @Test
    public void cachedRewardVideoPlaysOnTheNextLoadOfItsPosition() throws Exception {
        // MainActivity caches with no listener; a screen's later load plays that ad to its own listener
        AdLoadManager manager = AdLoadManager.getInstance();
        // Cached with a null listener; the entry exists in rewardVideoCache at once, before the
        // video is ready.
        manager.cacheRewardVideo(activity, new RequestInfo("REWARD_VIDEO_POSITION_ID"), null);
        RewardVideoAd cached = manager.rewardVideoCache.get("REWARD_VIDEO_POSITION_ID");
        await(() -> cached.ready);
        Recorder recorder = new Recorder();
        manager.loadRewardVideo(activity, new RequestInfo("REWARD_VIDEO_POSITION_ID"), recorder);
        // The load took the cached ad at once, so ready is already false before any playing.
        assertFalse(cached.ready);
        playVideo();
        assertEquals(List.of("show", "reward true", "close"), recorder.calls);
        // The entry is removed after use, so the next load of this position starts fresh.
        assertFalse(manager.rewardVideoCache.containsKey("REWARD_VIDEO_POSITION_ID"));
    }

    @Test
    public void unknownPositionReportsItsError() throws Exception {
        Recorder recorder = new Recorder();
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("99999"), recorder);
        await(() -> !recorder.calls.isEmpty());
        // Exactly one event: the manager's no-position error code, and no show.
        assertEquals(List.of("error " + AdLoadManager.ERROR_NO_POSITION), recorder.calls);

        List<String> feedErrors = new ArrayList<>();
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, "99999", 1, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> newsFeedAds) {
                feedErrors.add("success");
            }

            @Override
            public void onError(String msg) {
                feedErrors.add(msg);
            }
        });
        await(() -> !feedErrors.isEmpty());
        // The feed error message includes the unknown position id; the message is also the
        // assertion text.
        assertTrue(feedErrors.get(0), feedErrors.get(0).contains("99999"));
    }

    @Test
    public void newUserTagsRefreshTheConfig() throws Exception {
        // TagSubscriber routes com.dn.sdk.AdLoadManager.refreshAdConfig after caching the tags
        AdLoadManager manager = AdLoadManager.getInstance();
        // Cleared so that the wait below can only end when the refresh started by the tags has
        // finished.
        manager.adConfig = null;
        DataBean tags = new DataBean();
        tags.data = "new_user";
        // Called directly with a DataBean holding "new_user", with no request behind it.
        new TagSubscriber().onSuccess(tags);
        // refreshing is already true when onSuccess returns, so the refresh starts inside the
        // call.
        assertTrue(manager.refreshing);
        await(() -> manager.adConfig != null);
    }

    @Test
    public void templateFeedRendersIntoItsContainerAndLeavesOnClose() throws Exception {
        // the answer dialog's template feed, filled by CSJ; a dislike choice closes it
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoadManager.getInstance().loadNewsFeedTemplate(activity, new RequestInfo("47505", 300, 0, container), null);
        await(() -> container.getChildCount() == 1);
        FrameLayout adView = (FrameLayout) container.getChildAt(0);
        adView.getChildAt(1).performClick();
        // After the close the ad view is removed, and the container is empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void zkTemplateCachedByMainActivityShowsOnItsPosition() throws Exception {
        AdLoadManager manager = AdLoadManager.getInstance();
        // Cached with no container, as the main screen does; templateCache holds the result under
        // the position id.
        manager.cacheFeedTempLate(activity, new RequestInfo("FEED_POSITION_ID", 360, 0, null));
        await(() -> manager.templateCache.containsKey("FEED_POSITION_ID"));
        FrameLayout container = new FrameLayout(activity);
        manager.loadNewsFeedTemplate(activity, new RequestInfo("FEED_POSITION_ID", 360, 0, container), null);
        await(() -> container.getChildCount() == 1);
        // The cached template was used for this load and then removed from the cache.
        assertFalse(manager.templateCache.containsKey("FEED_POSITION_ID"));
    }

    @Test
    public void customRenderFeedGivesBoundAdViews() throws Exception {
        List<NewsFeedAd> ads = new ArrayList<>();
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, "47509", 2, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> newsFeedAds) {
                ads.addAll(newsFeedAds);
            }

            @Override
            public void onError(String msg) {
            }
        });
        // Two ads were asked for; the wait ends only when both have arrived.
        await(() -> ads.size() == 2);
        for (NewsFeedAd ad : ads) {
            assertNotNull(ad.adView);
            // Each view has no parent, so the caller can add it to its own layout.
            assertEquals(null, ad.adView.getParent());
        }
        // the second GDT ad is a video: its media view is in the media frame
        FrameLayout media = ads.get(1).adView.findViewById(R.id.sdk_native_ad_media);
        assertEquals(1, media.getChildCount());
    }
}
