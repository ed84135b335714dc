/*
 * Plays the idiom and word games on fragments added to a plain host activity, with puzzles and
 * scores served by a local AppServer. The tests check board text, the energy counter, toasts,
 * started video pages, dialogs and the server-side score. The video pages are never run: a
 * finished video is acted out by invoking the game's call-back route with a result code. Each test
 * opens its page through open, and tearDown destroys that host before unbinding the dialog
 * provider and stopping the server.
 */
package com.obvadex.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.dialog.GuessAnswerHintDialog;
import com.obvadex.dialog.GuessRightDialog;
import com.obvadex.dialog.GuessWordAdStartActivity;
import com.obvadex.guessword.databinding.GuessidiomFragmentBinding;
import com.obvadex.guessword.databinding.GuesswordFragmentBinding;
import com.obvadex.guessword.widget.AnswerChooseView;
import com.obvadex.guessword.widget.IdiomView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import example.server.AppServer;

/**
 * The idiom and word games on their pages, against the server stand-in's puzzles (server-data.json):
 * the first idiom puzzle crosses 一心一意 (row 2) and 三心二意 (column 2) at 心; the first word puzzle is
 * 一叶知秋 with 知 = 矢 + 口 to find.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessGameTest {

    /**
     * Invoking this route with a code acts as the end of a video: 1 claims the reward, 4 gives
     * energy and 6 reveals the answer.
     */
    private static final String CALLBACK = "com.obvadex.guessword.model.GuessWorldModel.dialogCallBack";

    private AppServer server;
    /**
     * Set by open. Every test calls open, so tearDown always has a controller to destroy.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        // the page unbinds its dialog call-back when it goes; the dialog provider of this run stays bound
        controller.destroy();
        ARouteHelper.unBind(ARouter.getInstance().build("/dialog/dialogPage").navigation());
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private <F extends Fragment> F open(String path) {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        F page = (F) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return page;
    }

    /**
     * Lets the requests answer and the main looper run for about 3 s of its clock.
     */
    private static void settle() {
        // 30 rounds of 100 ms give 3 s of looper time, with about 300 ms of real sleep for the
        // server threads.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    /**
     * Runs the main looper in small steps until the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about 5 s of looper time, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            sleep();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException ignore) {
        }
    }

    private static View option(AnswerChooseView choose, String word) {
        // Scans every row of the choice view and matches the tv_word text. contentEquals compares
        // it with the CharSequence the view holds.
        for (int row = 0; row < choose.getChildCount(); row++) {
            ViewGroup items = (ViewGroup) choose.getChildAt(row);
            for (int i = 0; i < items.getChildCount(); i++) {
                TextView tv = items.getChildAt(i).findViewById(R.id.tv_word);
                if (word.contentEquals(tv.getText())) {
                    // Returns the word's background view, the one the tests click, rather than its
                    // text.
                    return items.getChildAt(i).findViewById(R.id.img_word_bg);
                }
            }
        }
        // A missing word fails the test here rather than returning null.
        throw new AssertionError("no option " + word);
    }

    private static View cell(IdiomView grid, int position) {
        // getMapId turns a grid position into the cell's view id. With four cells per row,
        // positions 4 to 7 are row 2 and 1, 5, 9, 13 are column 2, meeting at 5.
        return grid.findViewById(grid.getMapId().get(position));
    }

    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.tv_word)).getText().toString();
    }

    private static String toast() {
        // Null when no toast has been shown; otherwise the latest toast's view is read as a
        // TextView.
        return ShadowToast.shownToastCount() == 0 ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rightIdiomShowsInTheGridAndTheRewardIsClaimedOnce() {
        GuessIdiomFragment page = open("/guess/GuessIdiom");
        GuessidiomFragmentBinding binding = page.mDataBinding;
        IdiomView grid = binding.cusIdiom;
        assertEquals("当前体力：3", binding.tvCurrentEnergy.getText().toString());
        // Position 5 is the shared cell, the one the answer fills.
        assertEquals(5, grid.getCorrectPosition());
        StringBuilder row = new StringBuilder();
        StringBuilder column = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            row.append(text(cell(grid, 4 + i)));
            column.append(text(cell(grid, 1 + 4 * i)));
        }
        // The unanswered shared cell reads as a space inside the row and column strings, while
        // cell 0 lies outside both idioms and is empty.
        assertEquals("一 一意", row.toString());
        assertEquals("三 二意", column.toString());
        assertEquals("", text(cell(grid, 0)));

        option(binding.cusAnswerChoose, "心").performClick();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("guessRightDialog") != null);
        TextView right = cell(grid, 5).findViewById(R.id.tv_word);
        assertEquals("心", right.getText().toString());
        // A right answer is written into the cell in red, #E93710.
        assertEquals(Color.parseColor("#E93710"), right.getCurrentTextColor());
        GuessRightDialog dialog = (GuessRightDialog) host.getSupportFragmentManager().findFragmentByTag("guessRightDialog");
        assertEquals(50, dialog.accumulatedProgress);

        // the dialog's button plays the video, whose end claims the reward
        dialog.dataBinding.tvRight.performClick();
        // Only the video page's intent is checked here; its end is acted out below by invoking the
        // call-back with code 1.
        Intent video = nextStarted();
        assertEquals(GuessWordAdStartActivity.class.getName(), video.getComponent().getClassName());
        ARouteHelper.build(CALLBACK).invoke(1);
        settle();
        // The claim raises the server score to 50 and the right-answer count to 1, and loads the
        // next puzzle, whose cell 0 reads "画".
        assertEquals(50, server.user.currentScore);
        assertEquals("今日已答对1题", binding.tvProgressHint.getText().toString());
        assertEquals("画", text(cell(grid, 0)));

        // the same answer again is refused and the failure is logged
        ARouteHelper.build(CALLBACK).invoke(1);
        settle();
        assertEquals(50, server.user.currentScore);
        // The server answers the repeated claim with a 400 message, which the first
        // GuessIdiomModel log line ends with, and the score stays at 50.
        assertTrue(ShadowLog.getLogsForTag("GuessIdiomModel").get(0).msg.endsWith("400奖励已领取或不存在"));
    }

    @Test
    public void wrongIdiomCountsDownTheTriesThenOffersTheAnswer() {
        GuessIdiomFragment page = open("/guess/GuessIdiom");
        GuessidiomFragmentBinding binding = page.mDataBinding;
        binding.tvAnswer.performClick();
        // The answer button starts a type 6 video. Taking its intent here leaves the later
        // nextStarted call to see the one the third wrong answer starts.
        assertEquals(6, nextStarted().getIntExtra("type", 0));
        // Two wrong answers count down 2 then 1. Each shows the error mark until the page reloads,
        // and each takes one energy, 3 to 2 to 1.
        for (int left = 2; left > 0; left--) {
            String expected = "猜字错误还有" + left + "次机会";
            option(binding.cusAnswerChoose, "意").performClick();
            waitFor(() -> expected.equals(toast()));
            assertEquals(View.VISIBLE, cell(binding.cusIdiom, 5).findViewById(R.id.img_word_error).getVisibility());
            settle();
            // reloaded: mark gone, one energy less
            assertEquals(View.INVISIBLE, cell(binding.cusIdiom, 5).findViewById(R.id.img_word_error).getVisibility());
            assertEquals("当前体力：" + left, binding.tvCurrentEnergy.getText().toString());
        }
        // The third wrong answer, with no tries left, opens the answer video at level 1 instead of
        // a toast, so only two toasts were shown.
        option(binding.cusAnswerChoose, "力").performClick();
        settle();
        Intent video = nextStarted();
        assertEquals(GuessWordAdStartActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(6, video.getIntExtra("type", 0));
        assertEquals(1, video.getIntExtra("level", -1));
        assertEquals(2, ShadowToast.shownToastCount());

        // the video watched: the answer is shown
        ARouteHelper.build(CALLBACK).invoke(6);
        settle();
        // Code 6 opens the hint dialog, whose first answer is the missing "心".
        GuessAnswerHintDialog hint = (GuessAnswerHintDialog) host.getSupportFragmentManager().findFragmentByTag("guessAnswerHintDialog");
        assertEquals("心", hint.answers[0]);

        // no energy left: a tap asks for energy instead of answering
        assertEquals("当前体力：0", binding.tvCurrentEnergy.getText().toString());
        // The third wrong answer spent the last energy. A tap now opens the no-energy dialog, and
        // nothing is scored.
        option(binding.cusAnswerChoose, "心").performClick();
        settle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("guessNoEnergyDialog"));
        assertEquals(0, server.user.currentScore);
    }

    @Test
    public void energyIsReceivedOnlyBelowFullAndAfterTheCountdown() {
        GuessIdiomFragment page = open("/guess/GuessIdiom");
        GuessidiomFragmentBinding binding = page.mDataBinding;
        // At full energy the button only toasts and starts nothing.
        binding.inGetEnergy.cltGetPower.performClick();
        assertEquals("体力已满", toast());
        assertNull(nextStarted());

        // A wrong answer takes energy to 2, so the button now starts a type 7 video.
        option(binding.cusAnswerChoose, "意").performClick();
        settle();
        binding.inGetEnergy.cltGetPower.performClick();
        assertEquals(7, nextStarted().getIntExtra("type", 0));
        // the video watched: energy back to full, the next one after the countdown
        ARouteHelper.build(CALLBACK).invoke(4);
        // Code 4 refills energy to 3 and starts a countdown for the next refill.
        waitFor(() -> "当前体力：3".contentEquals(binding.tvCurrentEnergy.getText()));
        assertEquals("领取成功", toast());
        TextView time = binding.inGetEnergy.tvGetPowerTime;
        assertEquals(View.VISIBLE, time.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        String before = time.getText().toString();
        // After 1 s the countdown reads under a minute, 00:5x.
        assertTrue(before, before.matches("00:5\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // Both readings are fixed-width mm:ss text, so a string comparison shows the time went
        // down over 5 more seconds.
        assertTrue(time.getText().toString().compareTo(before) < 0);

        option(binding.cusAnswerChoose, "意").performClick();
        settle();
        binding.inGetEnergy.cltGetPower.performClick();
        // Below full but inside the countdown, the button toasts the seconds left and starts
        // nothing. A code 4 sent anyway is refused, and energy stays at 2.
        assertTrue(toast(), toast().matches("\\d+秒之后领取"));
        assertNull(nextStarted());
        ARouteHelper.build(CALLBACK).invoke(4);
        settle();
        assertEquals("领取失败，请重试！", toast());
        assertEquals("当前体力：2", binding.tvCurrentEnergy.getText().toString());
    }

    @Test
    public void wordAnswerOfSeveralCharactersIsChecked() {
        GuessWordFragment page = open("/guess/GuessWord");
        GuesswordFragmentBinding binding = page.mDataBinding;
        // The word 一叶知秋 has four cells. The third, 知, is blank with only its pinyin shown.
        assertEquals(4, binding.cusWord.getChildCount());
        View blank = binding.cusWord.getChildAt(2);
        assertEquals("zhī", ((TextView) blank.findViewById(R.id.tv_pin_yin)).getText().toString());
        assertEquals("", text(blank));
        binding.inGetEnergy.cltGetPower.performClick();
        assertEquals("体力已满", toast());

        // one of two parts sends nothing; both, in any order, are right
        option(binding.cusAnswerChoose, "口").performClick();
        settle();
        assertEquals("当前体力：3", binding.tvCurrentEnergy.getText().toString());
        // Adding 矢 completes 矢 + 口, so the order the parts are picked in does not matter.
        option(binding.cusAnswerChoose, "矢").performClick();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("guessRightDialog") != null);
        assertEquals("知", text(binding.cusWord.getChildAt(2)));

        // giving up the reward loads the next word: 好 = 女 + 子
        GuessRightDialog dialog = (GuessRightDialog) host.getSupportFragmentManager().findFragmentByTag("guessRightDialog");
        dialog.dataBinding.tvLeft.performClick();
        settle();
        assertEquals("hǎo", ((TextView) binding.cusWord.getChildAt(0).findViewById(R.id.tv_pin_yin)).getText().toString());
        option(binding.cusAnswerChoose, "女").performClick();
        option(binding.cusAnswerChoose, "口").performClick();
        // 女 + 口 is wrong, so the first cell is marked and two tries are left.
        waitFor(() -> "猜字错误还有2次机会".equals(toast()));
        assertEquals(View.VISIBLE, binding.cusWord.getChildAt(0).findViewById(R.id.img_word_error).getVisibility());
        settle();
        // Each checked answer costs one energy, right or wrong: 3 minus 知 and minus 女口 leaves 1,
        // while the lone 口 cost nothing.
        assertEquals("当前体力：1", binding.tvCurrentEnergy.getText().toString());
        // The score stays 0 because the only right answer's reward was given up.
        assertEquals(0, server.user.currentScore);
    }
}
