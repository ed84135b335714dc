/*
 * Runs RedPacketActivity against an AppServer that is started before each test and stopped after
 * it. Requests run in the background, so each check waits by pumping the main looper until the
 * page shows what it should. One test opens a packet and checks the reward text, the remaining
 * count, the server score and the button state. The other opens ten packets on ten pages, then
 * checks that an eleventh page shows none left with its button disabled, and that a forced open
 * yields only a refusal toast with the server score unchanged.
 */
package com.red.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import example.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {

    /**
     * A new server per test; both tests expect ten packets left and a zero-based score at their
     * start.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 10 s of real time, each round advancing the main looper by 100 ms and
     * sleeping 10 ms so server threads can answer; fails with "timed out" if the condition never
     * holds.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignore) {
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static RedPacketActivity openPage() {
        RedPacketActivity page = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        // Waiting for the bean means the page's first request has been answered before any text is
        // checked.
        await(() -> page.binding.getRedPacketBean() != null);
        return page;
    }

    @Test
    public void openingTheRedPacketAddsItsGoldToTheScore() {
        RedPacketActivity page = openPage();
        assertEquals("今日还剩10个红包", page.binding.tvRedNumb.getText().toString());

        page.binding.tvOpen.performClick();
        await(() -> page.opened);

        int reward = page.binding.getRedPacketBean().getReward();
        assertTrue(reward >= 10 && reward <= 100);
        assertEquals("+" + reward + "金币", page.binding.tvRedReward.getText().toString());
        assertEquals("今日还剩9个红包", page.binding.tvRedNumb.getText().toString());
        // The score equals the reward alone because this test's server user starts at zero.
        assertEquals(reward, server.user.currentScore);
        assertFalse(page.binding.tvOpen.isEnabled());
    }

    @Test
    public void noPacketIsLeftAfterTheDailyCount() {
        for (int i = 0; i < 10; i++) {
            RedPacketActivity page = openPage();
            // Called directly rather than by a click, opening one packet per page until the daily
            // ten are used.
            page.openRedPacket();
            await(() -> page.opened);
        }
        // The score after ten opens is the baseline that the refused eleventh open must leave
        // unchanged.
        int score = server.user.currentScore;

        RedPacketActivity page = openPage();
        assertEquals("今日还剩0个红包", page.binding.tvRedNumb.getText().toString());
        assertFalse(page.binding.tvOpen.isEnabled());
        // the server refuses an eleventh packet
        page.openRedPacket();
        await(() -> "今日红包已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(score, server.user.currentScore);
        assertFalse(page.binding.tvOpen.isEnabled());
    }
}
