/*
 * Opens WifiHomeFragment by its ARouter path inside a bare FragmentActivity. It checks the header,
 * the flow-gold poll, a luck-gold claim, the header links, the daily-task dialog and its
 * JavaScript bridge, recreation, total request failure and the app-usage list. setUp starts a
 * fresh AppServer, sends RxJava 2's computation work to a TestScheduler, clears two static caches
 * and installs one package. tearDown destroys the activity, resets Rx and stops the server unless
 * a test already did. waitFor only pumps the looper, so the poll moves just when a test triggers
 * or advances the clock.
 */
package com.zennora.wfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.ReceiveDialogActivity;
import com.obvadex.web.javascript.JavaScriptInterface;
import com.obvadex.web.ui.WebFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zennora.wfdj.databinding.WfdjHomeHeaderLayoutBinding;
import com.zennora.wfdj.supply.UseTimeDataManager;
import com.zennora.wfdj.ui.NetTestSpeedActivity;
import com.zennora.wfdj.ui.PhoneSpeedGoActivity;
import com.zennora.wfdj.ui.SignalStrengthenActivity;
import com.zennora.wfdj.ui.WifiConnectActivity;
import com.zennora.wfdj.ui.WifiHomeFragment;
import com.zennora.wfdj.ui.WifiMoreMoneyActivity;
import com.zennora.wfdj.widget.DayTaskDialog;
import com.zennora.wfdj.widget.GrantDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.wifi.data.cache.DataCache;
import example.server.AppServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The Wi-Fi home tab against the server stand-in, as MainActivity gets it (by its path): the header,
 * the flow-gold poll up to the cap, a luck-gold claim and the app-usage list with and without usage
 * access. The 5 s poll runs on a test clock.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiHomeFragmentTest {

    /**
     * The package every usage stat and launcher entry below refers to; its row is labelled by the
     * nonLocalizedLabel set in setUp.
     */
    private static final String APP = "com.example.reader";

    private AppServer server;
    /**
     * Set by the test that stops the server itself, so tearDown does not stop it a second time.
     */
    private boolean stopped;
    private final TestScheduler clock = new TestScheduler();
    /**
     * Kept so tearDown can take the activity down and a test can recreate it.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private WifiHomeFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Static state survives between tests; clearing it makes a later wait for exchangeBean see
        // a value fetched by this test.
        DataCache.getInstance().exchangeBean = null;
        // Drops the static instance so this test's usage-access setup is read afresh.
        UseTimeDataManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo reader = new PackageInfo();
        reader.packageName = APP;
        reader.applicationInfo = new ApplicationInfo();
        reader.applicationInfo.packageName = APP;
        reader.applicationInfo.nonLocalizedLabel = "Reader";
        // Installs the package through the shadow PackageManager so the usage list can resolve its
        // label.
        shadowOf(app.getPackageManager()).installPackage(reader);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Drives the activity to destroyed before Rx is reset and the server stopped.
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        if (!stopped) {
            server.stop();
        }
    }

    /**
     * Up to 10 s of real time, each round 100 ms of looper time and a 5 ms sleep; unlike
     * ToolScreensTest it never advances the Rx clock.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignore) {
            }
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private WfdjHomeHeaderLayoutBinding header() {
        return fragment.mDataBinding.homeWifiHeader;
    }

    private String score() {
        // The first child of the top layout holds the score text, such as "1500金币≈0.15元".
        return text(header().wifiTopLayout.getChildAt(0));
    }

    private void open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // navigation() returns the fragment registered for the path, which is then added like any
        // fragment.
        fragment = (WifiHomeFragment) ARouter.getInstance().build("/home/wfdj").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * The page open, gold_state answered and the poll waiting for its first tick.
     */
    private void openFlowing() {
        open();
        // A non-null disposable means the interval is subscribed; on the test clock it has not
        // ticked yet.
        waitFor(() -> fragment.viewModel.disposable != null);
    }

    private static void grantUsageAccess(Context context, int mode) {
        // Sets the usage-stats app-op for this app's uid and package; MODE_ALLOWED grants usage
        // access and MODE_IGNORED denies it.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), mode);
    }

    /**
     * One daily usage entry for APP ending now, with minutes × 60000 ms in the foreground; 42
     * minutes is 2,520,000 ms.
     */
    private static void useApp(Context context, long minutes) {
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName(APP).setFirstTimeStamp(now - 60000).setLastTimeStamp(now)
                        .setTotalTimeInForeground(minutes * 60000).build());
    }

    private View row(int position) {
        return fragment.mDataBinding.wifiRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The claim page a tap opened, played to its end (the stand-in ad calls its listeners back).
     */
    private void playClaimPage(boolean withButton) {
        // getNextStartedActivity consumes the intent, so each claim is checked against its own
        // page.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdStartActivity.class.getName(), page.getComponent().getClassName());
        AdStartActivity adPage = Robolectric.buildActivity(AdStartActivity.class, page).setup().get();
        if (withButton) {
            // Only the usage-list claim needs the look-video tap; the luck-gold page ends without
            // it.
            adPage.binding.tvLookVideo.performClick();
        }
        waitFor(adPage::isFinishing);
    }

    @Test
    public void headerShowsTheServersScoreAndFlowGold() {
        server.user.addScore(1500);
        openFlowing();
        // Runs the actions due at clock time zero, the first poll tick, expected to show 5 gold.
        clock.triggerActions();
        waitFor(() -> text(header().goldNum).equals("5"));

        // 1500 gold reads 0.15, i.e. 10000 gold to one unit.
        assertEquals("1500金币≈0.15元", score());
        assertEquals(View.VISIBLE, header().goldVideoView.getVisibility());
    }

    @Test
    public void flowGoldPollsEveryFiveSecondsAndStopsAtTheCap() {
        openFlowing();
        clock.triggerActions();
        // 1 gold a second into a pool of 300: full after 60 polls
        for (int gold = 5; gold <= 300; gold += 5) {
            String expected = String.valueOf(gold);
            waitFor(() -> text(header().goldNum).equals(expected));
            // Five seconds on the clock fires the next tick, 5 more gold: 5, 10, … 300 is 60
            // ticks.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
        }
        // Once 300 is reached, the poll is expected to dispose its own subscription.
        waitFor(() -> fragment.viewModel.disposable.isDisposed());

        assertEquals("已达今日金币上限，可以领取金币哦", text(ShadowToast.getLatestToast().getView()));
        assertEquals("300", text(header().goldNum));
    }

    @Test
    public void luckGoldClaimAddsToTheScore() {
        server.user.addScore(1500);
        open();
        waitFor(() -> header().goldVideoView.getVisibility() == View.VISIBLE);

        header().goldVideoView.performClick();
        playClaimPage(false);

        // 1500 + 88 = 1588, so this claim is expected to add 88.
        waitFor(() -> score().startsWith("1588金币"));
        assertEquals(1588, server.user.currentScore);
    }

    @Test
    public void headerEntriesOpenTheirScreens() {
        open();
        WfdjHomeHeaderLayoutBinding header = header();
        // Parallel arrays: tapping entries[i] must start screens[i].
        View[] entries = {header.tvWifiConnect, header.tvSignalStrengthen, header.tvSpeedGo, header.tvNetSpeedGo, header.moneyWhatTv};
        Class<?>[] screens = {WifiConnectActivity.class, SignalStrengthenActivity.class, PhoneSpeedGoActivity.class,
                NetTestSpeedActivity.class, WifiMoreMoneyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // Each intent is consumed, so the next round sees only the activity its own tap
            // started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Calls the page's bridge as the WebView does, on a thread of its own.
     */
    private static void fromPage(Runnable call) throws InterruptedException {
        // The bridge is called off the main thread, as a WebView does; join waits for the call
        // itself, not for work it posts.
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
    }

    @Test
    public void dailyTaskPageRefreshesTheUserAndClaimsTheFlowGoldThroughItsBridge() throws Exception {
        openFlowing();
        clock.triggerActions();
        waitFor(() -> text(header().goldNum).equals("5"));
        header().dayTaskAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The day-task dialog sits in the fragment's child manager under the tag "wifi_connect".
        DayTaskDialog dialog = (DayTaskDialog) fragment.getChildFragmentManager().findFragmentByTag("wifi_connect");
        WebFragment page = (WebFragment) dialog.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // The object registered on the WebView under JavaScriptInterface.NAME.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(page.binding.webView).getJavascriptInterface(JavaScriptInterface.NAME);

        fromPage(bridge::refreshUserInfo);
        // One reload, then LoginHelp holds the server user's id, shows the refresh completed.
        waitFor(() -> shadowOf(page.binding.webView).getReloadInvocations() == 1);
        assertEquals(server.user.id, LoginHelp.getInstance().getUserInfoBean().getId());

        // Routing to the flow-gold path is expected to close the dialog and start the claim page.
        fromPage(() -> bridge.invokeRoute("/wfdj/flowGold"));
        waitFor(() -> !dialog.isAdded() && shadowOf(activity).peekNextStartedActivity() != null);
        Intent claim = shadowOf(activity).getNextStartedActivity();
        ReceiveDialogActivity claimPage = Robolectric.buildActivity(ReceiveDialogActivity.class, claim).setup().get();
        claimPage.binding.tvReceive.performClick();
        waitFor(() -> score().startsWith("5金币"));
        // 5 is the gold from the single poll tick claimed here.
        assertEquals(5, server.user.currentScore);
    }

    @Test
    public void dailyTaskDialogComesBackWhenTheScreenIsRecreated() {
        open();
        header().dayTaskAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Destroys and rebuilds the activity; the home fragment and its dialog must come back from
        // saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(home.getChildFragmentManager().findFragmentByTag("wifi_connect") instanceof DayTaskDialog);
    }

    @Test
    public void failedRequestsLeaveThePageUpAndEndThePull() {
        // The address is read before stopping, so requests go to a port with nothing listening.
        String url = server.url();
        server.stop();
        stopped = true;
        // the server's address with nothing behind it: every request fails and posts null
        System.setProperty(AppServer.SERVER_PROPERTY, url);
        try {
            open();
            SmartRefreshLayout pull = fragment.mDataBinding.smartLayout;
            // A non-zero height means the layout has been measured before the pull starts.
            waitFor(() -> pull.getHeight() > 0);
            // a pull refreshes the page, and ends although no luck gold came
            List<RefreshState> states = new ArrayList<>();
            pull.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                    states.add(newState);
                }
            });
            pull.autoRefresh();
            // Both parts matter: Refreshing was seen and the state is back at None, so the pull
            // started and ended.
            waitFor(() -> states.contains(RefreshState.Refreshing) && pull.getState() == RefreshState.None);

            assertEquals("0金币≈0.0元", score());
            assertEquals(View.INVISIBLE, header().goldVideoView.getVisibility());
            // Null means the flow-gold poll was never subscribed.
            assertEquals(null, fragment.viewModel.disposable);
        } finally {
            System.clearProperty(AppServer.SERVER_PROPERTY);
        }
    }

    @Test
    public void usageListPricesMinutesAtTheServersRatioAndShowsTheClaimedOnes() {
        Context context = RuntimeEnvironment.getApplication();
        grantUsageAccess(context, AppOpsManager.MODE_ALLOWED);
        useApp(context, 42);
        open();
        // exchangeBean holds the ratio the rows are priced by, so the wait covers it and the first
        // row.
        waitFor(() -> DataCache.getInstance().exchangeBean != null && row(0) != null);

        assertEquals("Reader", text(row(0).findViewById(R.id.tv_app_name)));
        assertEquals("使用时长42分钟", text(row(0).findViewById(R.id.tv_award_des)));
        // 10 gold a minute from getAppList
        assertEquals("+420", text(row(0).findViewById(R.id.tv_award)));

        // A row with usage time opens the claim page, played with its look-video tap.
        row(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        playClaimPage(true);

        waitFor(() -> score().startsWith("420金币"));
        // getAppList now holds the 42 claimed minutes, and the row shows none left
        waitFor(() -> text(row(0).findViewById(R.id.tv_award)).equals("+0"));
    }

    @Test
    public void withoutUsageAccessATapAsksForItAndTheListIsReadAgainOnReturn() {
        Context context = RuntimeEnvironment.getApplication();
        // Usage access denied from the start.
        grantUsageAccess(context, AppOpsManager.MODE_IGNORED);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = APP;
        resolveInfo.activityInfo.name = APP + ".Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, resolveInfo);
        // Usage recorded now is read only after access is granted on return: 30 minutes × 10 =
        // 300.
        useApp(context, 30);
        open();
        waitFor(() -> DataCache.getInstance().exchangeBean != null && row(0) != null);
        // no usage time without the permission: the most an app can give (app_max_gold)
        assertEquals("今日使用可得500金币", text(row(0).findViewById(R.id.tv_award_des)));

        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grant dialog is in the parent fragment manager under "floatGrant".
        GrantDialog dialog = (GrantDialog) fragment.getParentFragmentManager().findFragmentByTag("floatGrant");
        dialog.dataBinding.tvSure.performClick();
        // tvSure is expected to open usage-access settings for a result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // Granted before the result arrives, so the list read on return finds access.
        grantUsageAccess(context, AppOpsManager.MODE_ALLOWED);
        // receiveResult calls onActivityResult, which is expected to read the list again.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("使用时长30分钟", text(row(0).findViewById(R.id.tv_award_des)));
        assertEquals("+300", text(row(0).findViewById(R.id.tv_award)));
    }
}
