/*
 * Drives the Wi-Fi connect flow with its free list and connect dialog, the signal-strengthen,
 * phone speed-up and net speed-test screens, and a CircleView draw, under Robolectric against an
 * AppServer started per test. setUp swaps RxJava 3's computation scheduler for a TestScheduler and
 * tearDown resets it. runUntil keeps that clock in step with the main looper's uptime, so Rx
 * timers and posted work advance together. network() sets the active NetworkInfo the screens read,
 * so tests call it before building an activity or between taps.
 */
package com.zennora.wfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.zennora.wfdj.ui.NetTestSpeedActivity;
import com.zennora.wfdj.ui.PhoneSpeedGoActivity;
import com.zennora.wfdj.ui.SignalStrengthenActivity;
import com.zennora.wfdj.ui.WifiConnectActivity;
import com.zennora.wfdj.ui.WifiFreeListActivity;
import com.zennora.wfdj.widget.CircleView;
import com.zennora.wfdj.widget.WifiConnectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import example.server.AppServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import lib.speed.core.traffic.TrafficSampleTask;

/**
 * The four tool screens of the header, each to its end state; the Rx timers (click throttle, row
 * reveal) run on a test clock advanced with the main looper's.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private AppServer server;
    /**
     * JUnit makes a new instance per test, so each test gets a fresh clock starting at zero.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Every computation scheduler asked for after this is the test clock, so intervals and
        // delays fire only when it is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the next test starts without this test's
        // clock.
        RxJavaPlugins.reset();
        server.stop();
    }

    /**
     * Runs the looper 100 ms at a time, the test clock kept at the looper's time, until the
     * condition holds (at most 30 s).
     */
    private void runUntil(BooleanSupplier condition) {
        // Bounded to 300 rounds of 100 ms looper time, i.e. 30 s of simulated time; the assert
        // fails on round 300 if the condition still does not hold.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("not within 30 s", i < 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Moves the Rx clock to the looper's absolute uptime. For example, after idleFor
            // brings uptime to 1200 ms, every Rx action due by 1200 ms fires.
            clock.advanceTimeTo(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            try {
                // A short real sleep gives server and worker threads a chance to post their
                // results.
                Thread.sleep(2);
            } catch (InterruptedException ignore) {
            }
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Builds a connected, available NetworkInfo of the given type and subtype and makes it what
     * ConnectivityManager reports as active.
     */
    private static void network(int type, int subtype) {
        Context context = RuntimeEnvironment.getApplication();
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void wifiConnectFindsTheFreeListAndBothCloseOnWifiEarn() {
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        Context context = RuntimeEnvironment.getApplication();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        WifiConnectActivity connect = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        runUntil(() -> text(connect.mDataBinding.tvWifiHintInfo).equals("点击\n查找免费wifi"));
        // on Wi-Fi a tap does nothing; once the Wi-Fi is gone the screen reads it as gone
        network(ConnectivityManager.TYPE_WIFI, 0);
        connect.mDataBinding.flWifiConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connect.mViewModel.wifiConnected.getValue());
        // Back to mobile before the second tap, so that tap finds no Wi-Fi connection.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);

        connect.mDataBinding.flWifiConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(connect.mViewModel.wifiConnected.getValue());
        assertEquals("查找中...", text(connect.mDataBinding.tvWifiHintInfo));
        // Waits until the connect screen has started the free list for a result; peek leaves the
        // intent queued for the get on the next line.
        runUntil(() -> shadowOf(connect).peekNextStartedActivityForResult() != null);
        Intent listIntent = shadowOf(connect).getNextStartedActivityForResult().intent;

        // Built from the intent the connect screen sent, so its extras reach the list as they
        // would in the app.
        WifiFreeListActivity list = Robolectric.buildActivity(WifiFreeListActivity.class, listIntent).setup().get();
        assertEquals(10, list.mAdapter.getItemCount());
        // The row view exists only because setup() ran a layout pass; position 0 is the first list
        // entry.
        list.mDataBinding.recycleView.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WifiConnectDialog dialog = (WifiConnectDialog) list.getSupportFragmentManager().findFragmentByTag("wifi_connect");
        assertEquals(list.wifiBeans.get(0).wifiName, text(dialog.dataBinding.tvWifiName));

        // The first tap on the right button starts a connect attempt, expected to end with the
        // full-capacity hint and the button relabelled.
        dialog.dataBinding.tvRight.performClick();
        runUntil(() -> text(dialog.dataBinding.tvRight).equals("WIFI赚钱"));
        assertEquals("附近免费Wi-Fi连接数已满\n请稍后重新尝试", text(dialog.dataBinding.tvWifiConnectHint));
        // The same button, once relabelled, is expected to finish the list with
        // RESULT_CODE_WIFI_EARN.
        dialog.dataBinding.tvRight.performClick();

        assertTrue(list.isFinishing());
        assertEquals(WifiFreeListActivity.RESULT_CODE_WIFI_EARN, shadowOf(list).getResultCode());
        // receiveResult hands the list's result to the connect screen's onActivityResult, which
        // must finish it too.
        shadowOf(connect).receiveResult(listIntent, WifiFreeListActivity.RESULT_CODE_WIFI_EARN, null);
        assertTrue(connect.isFinishing());
    }

    @Test
    public void fromTheThirdTryTheConnectDialogPlaysARewardVideo() {
        WifiFreeListActivity list = Robolectric.buildActivity(WifiFreeListActivity.class).setup().get();
        list.mDataBinding.recycleView.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WifiConnectDialog dialog = (WifiConnectDialog) list.getSupportFragmentManager().findFragmentByTag("wifi_connect");
        dialog.dataBinding.tvRight.performClick();
        runUntil(() -> text(dialog.dataBinding.tvLeft).equals("继续尝试"));
        dialog.dataBinding.tvLeft.performClick();
        assertEquals("连接中...", text(dialog.dataBinding.tvWifiConnectHint));
        runUntil(() -> text(dialog.dataBinding.tvWifiConnectHint).startsWith("附近"));
        // Two tries so far: the first tap on tvRight and this retry.
        assertEquals(2, dialog.retryCount);

        // The third try.
        dialog.dataBinding.tvLeft.performClick();
        // the third try shows a reward video, whose start resets the count
        runUntil(() -> dialog.retryCount == 0);
    }

    @Test
    public void signalStrengthenRevealsEveryRowThenOffersWifiEarn() {
        SignalStrengthenActivity activity = Robolectric.buildActivity(SignalStrengthenActivity.class).setup().get();
        // The earn button is expected to appear only after the rows, whose reveal runs on Rx
        // timers driven by runUntil.
        runUntil(() -> activity.mDataBinding.ivGoEarn.getVisibility() == View.VISIBLE);

        // 2 section headers and the rows of wifi_check and net_optimize
        assertEquals(10, activity.views.size());
        for (View row : activity.views) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertEquals("信号增强完成", text(activity.mDataBinding.tvSignalStrengthenHint));
        assertEquals("✔", text(activity.mDataBinding.tvSignalValue));

        activity.mDataBinding.ivGoEarn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneSpeedUpCountsTheFreedMemoryUpAndDown() {
        PhoneSpeedGoActivity activity = Robolectric.buildActivity(PhoneSpeedGoActivity.class).setup().get();
        runUntil(() -> text(activity.mDataBinding.tvScanHint).equals("本次共释放资源"));

        assertTrue(activity.clearSize > 0);
        // Expects the same two-decimal rendering of clearSize in the default locale.
        assertEquals(String.format("%.2f", activity.clearSize), text(activity.mDataBinding.tvClearSize));
        assertEquals(View.INVISIBLE, activity.mDataBinding.rlRadar.getVisibility());
    }

    @Test
    public void speedTestDownloadsTheFileAndComputesSpeedsFromTheSamples() {
        // Set before the activity is built, since the connection label checked next is read from
        // it.
        network(ConnectivityManager.TYPE_WIFI, 0);
        NetTestSpeedActivity activity = Robolectric.buildActivity(NetTestSpeedActivity.class).setup().get();
        assertEquals("连接方式\nWIFI", text(activity.mDataBinding.tvConnectStatus));

        // two samples of the traffic counter: 2 MB, then 1 MB received in a second
        activity.trafficInfo.lastRxBytes = TrafficStats.getTotalRxBytes() - 2 * 1024 * 1024;
        // The task runs on the test thread; idling the main looper applies any UI update it
        // posted.
        new TrafficSampleTask(activity.trafficInfo).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前网速\n16.00Mbps", text(activity.mDataBinding.tvCurrentNetSpeed));
        assertEquals("2.00", text(activity.mDataBinding.tvDownloadSpeed));
        // A 1 MiB delta gives 8 Mbps, and the average of the two samples is (16 + 8) / 2 = 12
        // Mbps.
        activity.trafficInfo.lastRxBytes = TrafficStats.getTotalRxBytes() - 1024 * 1024;
        new TrafficSampleTask(activity.trafficInfo).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前网速\n8.00Mbps", text(activity.mDataBinding.tvCurrentNetSpeed));
        assertEquals("平均速度\n12.00Mbps", text(activity.mDataBinding.tvCurrentAverageNetSpeed));

        // the test itself: the file from the server, then the meter back at rest
        activity.mDataBinding.tvStartTestSpeed.performClick();
        // The test is over once the download field is back at "0" and the traffic timer has been
        // cleared to null.
        runUntil(() -> text(activity.mDataBinding.tvDownloadSpeed).equals("0") && activity.trafficInfo.timer == null);
        // Formatted with the default locale because the decimal separator depends on it.
        assertEquals(String.format(Locale.getDefault(), "当前网速\n%.2fKbps", 0.0), text(activity.mDataBinding.tvCurrentNetSpeed));
        assertEquals(0f, activity.endDegree, 0f);
    }

    @Test
    public void speedTestNamesA2gConnection() {
        // EDGE is a 2G mobile subtype, expected to be labelled 2G.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        NetTestSpeedActivity activity = Robolectric.buildActivity(NetTestSpeedActivity.class).setup().get();

        assertEquals("连接方式\n2G", text(activity.mDataBinding.tvConnectStatus));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void waterCircleDrawsItsRingsAroundTheWater() {
        CircleView circle = new CircleView(RuntimeEnvironment.getApplication());
        // Exactly 400 × 400, which puts the centre at (200, 200).
        circle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        circle.layout(0, 0, 400, 400);
        // Set by hand before drawing; the pixel checks below expect the rings drawn in this state.
        circle.animating = true;
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(bitmap));

        // the inner ring on the water's circle (radius 100 about the centre), the halo outside it
        assertEquals(Color.WHITE, bitmap.getPixel(200, 100));
        // (200, 100) is 100 px above the centre, on the ring; (200, 85) is 115 px above, in the
        // halo, expected at alpha 50.
        assertEquals(50, Color.alpha(bitmap.getPixel(200, 85)));
    }
}
