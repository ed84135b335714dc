/*
 * Every test starts with open(), which returns only once the first page is playing, and reads
 * state through the fragment's binding, adapter, question list and answerDialog field. Time moves
 * through two helpers. waitFor alternates 16 ms looper frames with short real sleeps, so server
 * replies arriving on io threads get handled. playUntil only advances the looper clock, which is
 * what moves the player's position. holder() reaches into ViewPager2's internal RecyclerView for a
 * page's view holder. shown() searches both the activity's and the fragment's child fragment
 * managers, because the dialogs may be added to either.
 */
package com.obvadex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.dialog.ReceiveDialogActivity;
import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.obvadex.video.player.SampleCoverVideo;
import com.obvadex.video.widgets.AnswerDialog;
import com.obvadex.video.widgets.AnswerErrorDialog;
import com.obvadex.video.widgets.DayTaskDialog;
import com.red.packet.RedPacketActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import example.server.AppServer;
import example.server.VideoEndpoints;

/**
 * The video Q&A tab against the server stand-in, with the stand-in player advancing on the main looper's
 * clock: the server's videos listed and played, the hint and the question at their seconds, a right and a
 * wrong answer, the auto-advance, loading more, the daily task and a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    private AppServer server;
    /**
     * Set by the test that stops the server itself, so tearDown does not stop it a second time.
     */
    private boolean stopped;
    private FragmentActivity activity;
    private VideoFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // GSYVideoManager keeps one shared instance, so a player left playing by an earlier test
        // is released first.
        GSYVideoManager.releaseAllVideos();
    }

    @After
    public void tearDown() {
        if (!stopped) {
            server.stop();
        }
    }

    /**
     * Runs the main looper a frame at a time while the io threads answer, until the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) {
        // A 10 s wall-clock limit; each round runs one 16 ms frame on the looper, then sleeps 5 ms
        // so io threads can post results.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * Plays on, 100 ms of the looper's clock at a time, until the condition holds (at most 20 s).
     */
    private static void playUntil(BooleanSupplier condition) {
        // 200 rounds of 100 ms make the 20 s cap; there is no real sleep, so this suits only
        // conditions the looper alone brings about, such as playback progress.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("not within 20 s", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * The tab as MainActivity gets it, by its path, with its first page playing.
     */
    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = (VideoFragment) ARouter.getInstance().build("/video/VideoAnswerQuestion").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The condition waits for the playing state, not just the holder, since the first page is
        // laid out before its video starts.
        waitFor(() -> holder(0) != null && isPlaying(holder(0).videoPlayer));
    }

    private RecyclerItemNormalHolder holder(int position) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child;
        // findViewHolderForAdapterPosition returns null for a page not laid out, which open()
        // checks.
        RecyclerView recyclerView = (RecyclerView) fragment.mDataBinding.viewPager2.getChildAt(0);
        return (RecyclerItemNormalHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static boolean isPlaying(SampleCoverVideo player) {
        return player.getCurrentState() == SampleCoverVideo.CURRENT_STATE_PLAYING;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String header() {
        // The header's first child holds coins and money, such as 120 coins next to 0.012 after
        // one right answer (120 / 10000).
        return text(fragment.mDataBinding.homeWifiGoldLv.getChildAt(0));
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // A copy, so adding the child fragments leaves the manager's own list untouched.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        fragments.addAll(fragment.getChildFragmentManager().getFragments());
        for (Fragment shown : fragments) {
            if (type.isInstance(shown) && shown.isAdded()) {
                return type.cast(shown);
            }
        }
        // Null when no such dialog is added, which lets waitFor conditions wait for a dialog to
        // close.
        return null;
    }

    /**
     * Taps the hint's "开始答题" once it shows and waits for the question.
     */
    private AnswerDialog tapToAnswer() {
        playUntil(() -> holder(0).answerHintLayout.getVisibility() == View.VISIBLE);
        holder(0).answerLayout.performClick();
        // Waits for the binding as well as the dialog, since the dialog can be added before its
        // binding is set.
        waitFor(() -> shown(AnswerDialog.class) != null && fragment.answerDialog.dataBinding != null);
        return fragment.answerDialog;
    }

    @Test
    public void thePageListsTheServersVideosAndPlaysTheFirst() {
        open();

        // Only the first page has been requested, so the adapter holds exactly PAGE_SIZE items.
        assertEquals(VideoEndpoints.PAGE_SIZE, fragment.adapter.getItemCount());
        assertEquals("视频里的动物是哪一种？", text(holder(0).questionTitle));
        assertEquals("https://video-cdn.example/video/1.mp4", fragment.questions.get(0).url);
        // The play position is the adapter index of the page whose video plays, here the first.
        assertEquals(0, GSYVideoManager.instance().getPlayPosition());
        // A fresh server's user has 0 coins, which the header shows with 0.0 money.
        waitFor(() -> header().equals("0金币≈0.0元"));
        fragment.mDataBinding.ivGetCash.performClick();
        assertEquals(RedPacketActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHintAndTheQuestionComeAtTheirSecondsAndTheVideoWaits() {
        open();
        SampleCoverVideo player = holder(0).videoPlayer;

        playUntil(() -> holder(0).answerHintLayout.getVisibility() == View.VISIBLE);
        // Integer division keeps whole seconds only, so any position from 5000 to 5999 ms counts
        // as 5.
        assertEquals(5, player.getCurrentPositionWhenPlaying() / 1000);
        playUntil(() -> shown(AnswerDialog.class) != null);
        int at = player.getCurrentPositionWhenPlaying();
        assertEquals(10, at / 1000);
        assertEquals("视频里的动物是哪一种？", text(fragment.answerDialog.dataBinding.tvTitle));
        assertEquals("大熊猫", text(fragment.answerDialog.dataBinding.tvAnswer1));
        // the list's config turns the feed ad on
        waitFor(() -> fragment.answerDialog.dataBinding.adRelativeLayout.getChildCount() == 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds of looper time leave the position unchanged: the video stays paused
        // while the question is open.
        assertEquals(at, player.getCurrentPositionWhenPlaying());
    }

    @Test
    public void aRightAnswerAddsTheServersCoinsToTheScoreShown() {
        open();
        AnswerDialog dialog = tapToAnswer();

        // Answer 1 is the right one for the first question; the wrong-answer test pays with it
        // after the retry too.
        dialog.dataBinding.rlAnswer1.performClick();
        // Waits on the header rather than the server, since the header changes only once the
        // reward reply has been handled on the main thread.
        waitFor(() -> header().startsWith("120"));

        // The coins are on the server too, not only in the page.
        assertEquals(120, server.user.currentScore);
        assertEquals("120金币≈0.012元", header());
        assertEquals(View.VISIBLE, dialog.dataBinding.ivAnswer1Result.getVisibility());
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiveDialogActivity.class.getName(), reward.getComponent().getClassName());
        // The reward screen receives the server's reply as JSON in its json extra, carrying the
        // same 120.
        assertTrue(reward.getStringExtra("json").contains("\"reward\":120"));
    }

    @Test
    public void aWrongAnswerShowsTheLossWithTheServersFigureAndPaysNothing() {
        open();
        AnswerDialog dialog = tapToAnswer();

        // Answer 3 is wrong for the first question.
        dialog.dataBinding.rlAnswer3.performClick();
        waitFor(() -> shown(AnswerErrorDialog.class) != null);

        assertEquals("本次题目答错将损失120金币", text(shown(AnswerErrorDialog.class).dataBinding.tvTitle));
        assertEquals(View.VISIBLE, dialog.dataBinding.rlRefresh.getVisibility());
        // The loss is only announced; the server score stays 0.
        assertEquals(0, server.user.currentScore);
        // watching the video answers again; the right answer then pays
        shown(AnswerErrorDialog.class).dataBinding.doubleView.performClick();
        // The error dialog must be gone and the answers enabled again before the retry tap counts.
        waitFor(() -> shown(AnswerErrorDialog.class) == null && dialog.dataBinding.rlAnswer1.isEnabled());
        assertEquals(0, fragment.questions.get(0).already);
        dialog.dataBinding.rlAnswer1.performClick();
        // The retried right answer pays the full 120.
        waitFor(() -> server.user.currentScore == 120);
    }

    @Test
    public void theNextVideoPlaysAtTheEndOfOne() {
        open();
        SampleCoverVideo first = holder(0).videoPlayer;
        playUntil(() -> shown(AnswerDialog.class) != null);
        // Closing the question lets the first video play on to its end.
        fragment.answerDialog.dataBinding.ivClose.performClick();

        // A one-element array, so the lambda can record the last position seen while the first
        // player still played.
        int[] seen = {0};
        playUntil(() -> {
            if (isPlaying(first)) {
                seen[0] = first.getCurrentPositionWhenPlaying();
            }
            return fragment.mDataBinding.viewPager2.getCurrentItem() == 1;
        });
        // 15 s videos move on in their last second: the first tick past 14 s
        assertEquals(13, seen[0] / 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // 400 ms more checks that the move held: page 1 stays current and plays, and the first
        // player has stopped.
        assertEquals(1, fragment.mDataBinding.viewPager2.getCurrentItem());
        assertEquals(1, GSYVideoManager.instance().getPlayPosition());
        assertTrue(isPlaying(holder(1).videoPlayer));
        assertFalse(isPlaying(first));
    }

    @Test
    public void nearTheEndMoreAreLoadedWithoutRestartingThePlayingVideo() {
        open();
        for (int page = 1; page <= 3; page++) {
            // Pages 1 to 3 are selected one at a time, each waiting for the scroll to settle and
            // its video to play, as a user swiping would.
            fragment.mDataBinding.viewPager2.setCurrentItem(page, true);
            int selected = page;
            waitFor(() -> fragment.mDataBinding.viewPager2.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                    && holder(selected) != null && isPlaying(holder(selected).videoPlayer));
        }
        // page 3 of 5 asked for more; from here on every start of its video is counted
        int[] starts = {0};
        // Set only once page 3 plays, so only restarts caused by the appended items are counted in
        // onStartPrepared.
        holder(3).videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                starts[0]++;
            }

            @Override
            public void onPrepared(String url, Object... objects) {
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
            }
        });

        // The appended page brings the count to 2 * PAGE_SIZE.
        waitFor(() -> fragment.adapter.getItemCount() == 2 * VideoEndpoints.PAGE_SIZE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half a second more gives any restart time to show; none may happen.
        assertEquals(0, starts[0]);
        assertTrue(isPlaying(holder(3).videoPlayer));
        // The tenth item, the last of the second page of 5, has id 1010, so the new items were
        // appended after the first page in order.
        assertEquals("1010", fragment.questions.get(9).id);
    }

    @Test
    public void theDailyTaskPausesTheVideoUntilItsPageClosesIt() {
        open();
        SampleCoverVideo player = holder(0).videoPlayer;

        fragment.mDataBinding.ivDailyEarn.performClick();
        waitFor(() -> shown(DayTaskDialog.class) != null);
        // Opening the daily task dialog pauses the player.
        assertFalse(isPlaying(player));

        // Invokes the route the task page uses to close the dialog, just as that page would.
        ARouteHelper.build("/wfdj/hideDialog").invoke();
        waitFor(() -> shown(DayTaskDialog.class) == null);
        assertTrue(isPlaying(player));
        assertFalse(fragment.dismissed);
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndKeepsTheList() {
        open();
        server.stop();
        // The server is stopped mid-test, so this flag keeps tearDown from stopping it again.
        stopped = true;
        // The spinner is set by hand so the test can see the failure path turn it off.
        fragment.mDataBinding.swipeRefreshLayout.setRefreshing(true);

        // Its request fails, since no server answers any more.
        fragment.loadVideoList(true, 0);
        waitFor(() -> !fragment.mDataBinding.swipeRefreshLayout.isRefreshing());

        // The items loaded before the failure stay in the list and on screen.
        assertEquals(VideoEndpoints.PAGE_SIZE, fragment.questions.size());
        assertNotNull(holder(0));
    }
}
