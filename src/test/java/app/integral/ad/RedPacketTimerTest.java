/*
 * Drives the red packet timer by ARouteHelper calls to "/dialog/dialogPage", as the main screen
 * does, then advances Robolectric's main-looper clock in whole seconds and checks whether
 * RedPacketActivity was started. setUp reads the expected interval from the
 * "wfdj-redPacketTime-prod" rule in the server's data. awaitRule then waits until
 * AdScheduler.Holder.INSTANCE.interval holds the value from the rule reply. tearDown pauses the
 * timer and sets the interval back to zero, so the next test's awaitRule waits for its own reply.
 */
package app.integral.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dn.drouter.ARouteHelper;
import com.red.packet.RedPacketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import example.server.AppServer;

/**
 * The red packet timer as MainActivity drives it: redPacket at start, onRedPacketResume and
 * onRedPacketPause with the page.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTimerTest {

    private AppServer server;
    private AppCompatActivity activity;
    private int interval;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The same rule data that the server serves, so the test expects whatever interval the
        // reply will carry.
        interval = server.data.getAsJsonObject("rules").getAsJsonObject("wfdj-redPacketTime-prod").get("interval").getAsInt();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Pausing first stops a timer started in the test from firing into the next test.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
        // Zero means "rule not received yet"; awaitRule's loop depends on it.
        AdScheduler.Holder.INSTANCE.interval = 0;
        server.stop();
    }

    /**
     * Lets the rule request answer without moving the clock
     */
    private static void awaitRule() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The loop has no assertion of its own; if the rule never comes, the interval check or the
        // page checks that follow fail instead.
        while (AdScheduler.Holder.INSTANCE.interval == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Intent nextPage() {
        // Each call removes one intent from Robolectric's queue of started activities and returns
        // null when none is waiting, so a page is counted only once.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    private static void passSeconds(int seconds) {
        // Advances the main-looper clock by the given seconds and runs every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void redPacketShowsAfterTheRuleIntervalAndStopsOnPause() throws Exception {
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redPacket", activity);
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
        awaitRule();
        assertEquals(interval, AdScheduler.Holder.INSTANCE.interval);

        // With an interval of 30, for example, nothing has started after 29 s, and the page starts
        // when the 30th second passes.
        passSeconds(interval - 1);
        assertNull(nextPage());
        passSeconds(1);
        assertEquals(RedPacketActivity.class.getName(), nextPage().getComponent().getClassName());

        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
        // Three whole intervals pass while paused without a page, so the pause stops the repeating
        // timer rather than just delaying it.
        passSeconds(interval * 3);
        assertNull(nextPage());
    }

    @Test
    public void ruleArrivingWhilePausedWaitsForTheResume() throws Exception {
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redPacket", activity);
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
        awaitRule();
        // Here the rule arrives while paused: two intervals pass with no page, and after resume a
        // single interval is enough.
        passSeconds(interval * 2);
        assertNull(nextPage());

        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
        passSeconds(interval);
        assertTrue(nextPage().getComponent().getClassName().endsWith("RedPacketActivity"));
    }
}
