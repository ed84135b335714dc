/*
 * Exercises the ad SDK's test screens against a config fetched from a local AppServer, reusing
 * await and playVideo from AdLoadManagerTest. setUp refreshes AdLoadManager's config the same way
 * that test does. The tests press the screens' buttons through their data bindings and check the
 * resulting ads, containers, toasts and started activities. The last test shows the mobile-network
 * hint dialog and presses its go-on button.
 */
package com.dn.sdk.test;

import static com.dn.sdk.AdLoadManagerTest.await;
import static com.dn.sdk.AdLoadManagerTest.playVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.widget.NetHintDialog;
import com.obvadex.b.global.DnGlobal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import example.server.AppServer;

/**
 * The ad SDK's test screens: TestActivity's buttons, the /test/adSdk page, the custom-render list and
 * the mobile-network hint dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTestScreensTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AdLoadManager manager = AdLoadManager.getInstance();
        manager.adConfig = null;
        manager.init((Application) ApplicationProvider.getApplicationContext(), true);
        await(() -> !manager.refreshing && manager.adConfig != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void testActivityPreloadsThenShowsTheRewardVideoOnce() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.binding.btnRewardVideoShow.performClick();
        // Pressing show before any preload does nothing, and no ad object is created.
        assertNull(activity.rewardVideoAd);

        activity.binding.btnRewardVideoPre.performClick();
        await(() -> activity.rewardVideoAd.ready);
        activity.binding.btnRewardVideoShow.performClick();
        // Showing clears ready, so a second press cannot show the same ad again.
        assertFalse(activity.rewardVideoAd.ready);
        playVideo();
        // the preload had no listener: the reward is verified for this ad all the same
        assertEquals(activity.rewardVideoAd.dnAdNative.reqId, DnGlobal.getInstance().rewardVerifyReqid);
    }

    @Test
    public void testActivityLoadsTheTemplateFeedIntoItsContainer() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.binding.btnLoadNewsFeedTemplate.performClick();
        await(() -> activity.binding.container.getChildCount() == 1);
    }

    @Test
    public void adSdkPagePlaysAPreloadedVideoShowsABannerAndOpensTheCustomRenderList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment comes from the ARouter path, and commitNow attaches it at once so its
        // binding is set before the buttons are pressed.
        TestAdSdkFragment fragment = (TestAdSdkFragment) ARouter.getInstance().build("/test/adSdk").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // preload, then show with the page's listener attached
        fragment.mDataBinding.btnRewardVideoPre.performClick();
        await(() -> fragment.rewardVideoAd.ready);
        fragment.mDataBinding.btnRewardVideoShow.performClick();
        playVideo();
        // The latest toast is the one shown by the page's own close listener.
        assertEquals("激励视频关闭", ShadowToast.getTextOfLatestToast());

        fragment.mDataBinding.btnBanner.performClick();
        await(() -> fragment.mDataBinding.container.getChildCount() == 1);

        fragment.mDataBinding.btnLoadNewsFeedRender.performClick();
        // The list screen is started by intent; Robolectric only records it, so the test builds
        // that activity itself from the recorded intent.
        Intent next = shadowOf(host).getNextStartedActivity();
        NewsFeedCustomerRenderActivity list = Robolectric.buildActivity(NewsFeedCustomerRenderActivity.class, next).setup().get();
        RecyclerView recyclerView = list.findViewById(com.dn.sdk.R.id.recycle_view);
        // The adapter must hold five ads before layout.
        await(() -> recyclerView.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1080 by 4000 layout then gives the
        // list room to attach children.
        recyclerView.layout(0, 0, 1080, 4000);
        assertTrue(recyclerView.getChildCount() > 0);
        // a position bound again in another holder while its first holder waits in the pool
        RecyclerView.ViewHolder pooled = list.adapter.createViewHolder(recyclerView, 0);
        list.adapter.bindViewHolder(pooled, 0);
        RecyclerView.ViewHolder bound = list.adapter.createViewHolder(recyclerView, 0);
        list.adapter.bindViewHolder(bound, 0);
        // An Android view has only one parent, so this shows the ad view was moved into the holder
        // bound last.
        assertEquals(list.newsList.get(0).adView, ((NewsFeedAdapter.NewsFeedHolder) bound).container.getChildAt(0));
    }

    @Test
    public void netHintGoOnRunsTheSureListenerAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] sure = {false};
        // A one-element array lets the lambda record the call.
        NetHintDialog.show(host, () -> sure[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        NetHintDialog dialog = (NetHintDialog) host.getSupportFragmentManager().findFragmentByTag("netHintDialog");
        dialog.dataBinding.tvGoOn.performClick();
        // Runs the dismissal the click posted, so the fragment is gone before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sure[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("netHintDialog"));
    }
}
