/*
 * Drives the dialog provider through ARouteHelper routes while a local AppServer runs, then builds
 * the activities it starts or looks up the dialog fragments it adds, presses their buttons and
 * checks which bound route got which number. Screens turns each routed call into a short text
 * entry, so a test compares the whole ordered call list. setUp starts the server and binds the
 * recorders and the provider path before building the host activity. tearDown unbinds both, puts
 * kind 1 back for type 8 in the static pageConfig and stops the server. Video pages are left to
 * run to their end under await.
 */
package com.obvadex.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;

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

import example.server.AppServer;

/**
 * The pages DialogProvider opens, as the Wi-Fi and game screens reach it, and the claims coming back
 * through the routes those screens bind.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogProviderTest {

    /**
     * Stands for the screens' bound handlers: WifiViewModel's claim routes and the game view models'
     * dialogCallBack.
     */
    public static class Screens {
        /**
         * Each handler appends its route's label and argument, so one list shows both which route
         * fired and in what order. JUnit makes a new test instance per method, so the list starts
         * empty in every test.
         */
        public final List<String> calls = new ArrayList<>();

        @DNMethodRoute("/wfdj/DrawLuckGold")
        public void drawLuckGold(int id) {
            calls.add("luck " + id);
        }

        @DNMethodRoute("/wfdj/DrawFlowGold")
        public void drawFlowGold(int id) {
            calls.add("flow " + id);
        }

        @DNMethodRoute("/wfdj/AppUseGold")
        public void appUseGold(int id) {
            calls.add("appUse " + id);
        }

        /**
         * Bound under a full method path rather than a slash path. The tests expect 1 for a
         * claimed reward, 0 for giving up, 4 for energy and 6 for the answer hint.
         */
        @DNMethodRoute("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
        public void dialogCallBack(int code) {
            calls.add("callback " + code);
        }
    }

    private AppServer server;
    private final Screens screens = new Screens();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Bound before any route is sent so the claims each test triggers land in calls.
        ARouteHelper.bind(screens);
        // as the game pages do (GuessIdiomFragment.onFragmentFirstVisible)
        ARouteHelper.bindRouteProvider("/dialog/dialogPage");
        // Robolectric only records started activities, so the tests build each page themselves
        // from the captured intent.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ARouteHelper.unBind(screens);
        // Unbinds the provider reached through the same path that setUp bound.
        ARouteHelper.unBind(ARouter.getInstance().build("/dialog/dialogPage").navigation());
        // One test switches type 8 to kinds 2 and 3 and then deletes it. Since pageConfig is
        // static, without this reset a later type 8 event would find no kind.
        AdStartActivity.pageConfig.put(8, 1);
        server.stop();
    }

    /**
     * Polls for at most 10 s of wall time. Each round runs 100 ms of main-looper time and sleeps
     * 10 ms so other threads can answer. A condition still false at the end fails with "timed
     * out".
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
        // Checked once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private Intent nextPage(Class<? extends Activity> page) {
        // Pops the next started intent and checks its target class. When nothing was started, the
        // null intent fails on getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Fragment> T dialog(String tag) {
        // Idles the main looper first so pending fragment transactions run. A null result means no
        // fragment holds the tag, which is how the tests see that a dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        T dialog = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    private void guessEvent(int guessType) {
        // Only the last argument varies between calls; the leading ones are the same fixed values
        // in every guess test.
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessEvent").invoke(activity, 0, 2, 30, guessType);
    }

    @Test
    public void getPageOpensTheReceiveDialogWhoseButtonClaimsFlowGoldWithItsId() {
        // Type 102 carries reward 30 and id 7 in its JSON. The page shows "+30金币", and its button
        // claims through DrawFlowGold with 7 and then finishes.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "getPage", 102, "{\"reward\":30,\"id\":7}", activity, "look_gold");

        ReceiveDialogActivity page = Robolectric.buildActivity(ReceiveDialogActivity.class, nextPage(ReceiveDialogActivity.class)).setup().get();
        assertEquals("+30金币", page.binding.tvReward.getText().toString());
        page.binding.tvReceive.performClick();

        assertEquals(List.of("flow 7"), screens.calls);
        assertTrue(page.isFinishing());
    }

    @Test
    public void luckGoldPagePlaysTheVideoThenClaimsWithTheId() {
        // WifiViewModel.setLuckGoldView: page kind 2 for type 101
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getPageFragment", 101, activity, 50, 3, "look_gold");

        // Kind 2 hides the card and plays the video without a click, so the test only waits for
        // the page to finish. The claim then carries 3, the fifth argument, while 50 is the
        // reward.
        AdStartActivity page = Robolectric.buildActivity(AdStartActivity.class, nextPage(AdStartActivity.class)).setup().get();
        assertEquals(View.GONE, page.binding.llCard.getVisibility());
        await(page::isFinishing);

        assertEquals(List.of("luck 3"), screens.calls);
    }

    @Test
    public void appUseGoldPageClaimsOnlyAfterItsButtonAndTheVideo() {
        // WifiViewModel.clickAppUseItem: page kind 3 for type 16
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getPageFragment", 16, activity, 20, 9, "look_gold");

        AdStartActivity page = Robolectric.buildActivity(AdStartActivity.class, nextPage(AdStartActivity.class)).setup().get();
        // Kind 3 shows the card with the reward passed in, 20 here, as "+20金币".
        assertEquals(View.VISIBLE, page.binding.llCard.getVisibility());
        assertEquals("+20金币", page.binding.tvReward.getText().toString());
        // A full minute of looper time without the click shows the video does not start on its
        // own, so nothing is claimed yet.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertTrue(screens.calls.isEmpty());

        page.binding.tvLookVideo.performClick();
        await(page::isFinishing);

        assertEquals(List.of("appUse 9"), screens.calls);
    }

    @Test
    public void aTypeWithoutPageOrWithoutTypeOpensNothing() {
        // Type 999 has no page kind, and a null type with an empty JSON string has no type at all.
        // Neither call starts an activity.
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getPageFragment", 999, activity, 20, 9, "look_gold");
        ARouteHelper.routeAccessService("/dialog/dialogPage", "getPage", null, "", activity, "look_gold");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void answerHintShowsTheAnswers() {
        // The dialog joins the answers with a space, so "春" and "暖" become "春 暖".
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.answerHint").invoke(activity, 0, new String[]{"春", "暖"});

        GuessAnswerHintDialog hint = dialog("guessAnswerHintDialog");
        assertEquals("春 暖", hint.dataBinding.tvAnswer.getText().toString());
        hint.dataBinding.tvSure.performClick();
        // The sure button dismisses the dialog, so the lookup by tag finds nothing.
        assertNull(dialog("guessAnswerHintDialog"));
    }

    @Test
    public void guessEventOpensThePageItsTypeIsGiven() {
        // first right answer (9): the extra reward dialog
        guessEvent(9);
        // Type 9 keeps 9 as the dialog's type, unlike type 8 below, whose dialog holds 5.
        GuessRightDialog extra = dialog("guessRightDialog");
        assertEquals("领取额外奖励", extra.dataBinding.tvRight.getText().toString());
        assertEquals(9, extra.type);
        // Dismissed so the next lookup by the same tag finds the new dialog and not this one.
        extra.disMissDialog();

        // kind 1: the claim dialog, its video claims with type 5
        guessEvent(8);
        GuessRightDialog claim = dialog("guessRightDialog");
        assertEquals("立即领取", claim.dataBinding.tvRight.getText().toString());
        assertEquals(5, claim.type);
        claim.disMissDialog();

        // kind 2: the video at once
        AdStartActivity.pageConfig.put(8, 2);
        guessEvent(8);
        // The 5 arrives as an intent extra, the same type the kind 1 dialog held.
        assertEquals(5, nextPage(GuessWordAdStartActivity.class).getIntExtra("type", 0));

        // kind 3: "continue" without a give-up button, claiming at once
        AdStartActivity.pageConfig.put(8, 3);
        guessEvent(8);
        GuessRightDialog next = dialog("guessRightDialog");
        assertEquals(View.GONE, next.dataBinding.tvLeft.getVisibility());
        next.dataBinding.tvRight.performClick();
        // The claim is code 1, the same code a finished claim video sends in
        // rightDialogGivesUpOrClaimsAfterTheVideo.
        assertEquals(List.of("callback 1"), screens.calls);

        // no page: the reward is claimed without a dialog
        AdStartActivity.pageConfig.delete(8);
        guessEvent(8);
        // The list now holds a second "callback 1" after the one from kind 3.
        assertEquals(List.of("callback 1", "callback 1"), screens.calls);
    }

    @Test
    public void rightDialogGivesUpOrClaimsAfterTheVideo() {
        guessEvent(8);
        GuessRightDialog giveUp = dialog("guessRightDialog");
        // The left button gives up and sends code 0.
        giveUp.dataBinding.tvLeft.performClick();
        assertEquals(List.of("callback 0"), screens.calls);

        guessEvent(8);
        GuessRightDialog claim = dialog("guessRightDialog");
        // The right button closes the dialog and starts the video; code 1 is sent only once that
        // page finishes.
        claim.dataBinding.tvRight.performClick();
        assertNull(dialog("guessRightDialog"));
        GuessWordAdStartActivity video = Robolectric.buildActivity(GuessWordAdStartActivity.class, nextPage(GuessWordAdStartActivity.class)).setup().get();
        await(video::isFinishing);

        assertEquals(List.of("callback 0", "callback 1"), screens.calls);
    }

    @Test
    public void noEnergyDialogWaitsForTheCountdownThenGivesEnergyAfterTheVideo() {
        // 5000 ms remaining shows as 5 seconds, and while time remains the sure button starts no
        // video.
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessNoEnergy").invoke(activity, 1, 5000L);
        GuessNoEnergyDialog waiting = dialog("guessNoEnergyDialog");
        assertEquals("5秒之后可以领取能量", waiting.dataBinding.tvContent.getText().toString());
        waiting.dataBinding.tvSure.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With 0 ms left the same button starts the video, and its end sends code 4.
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessNoEnergy").invoke(activity, 1, 0L);
        GuessNoEnergyDialog ready = dialog("guessNoEnergyDialog");
        ready.dataBinding.tvSure.performClick();
        GuessWordAdStartActivity video = Robolectric.buildActivity(GuessWordAdStartActivity.class, nextPage(GuessWordAdStartActivity.class)).setup().get();
        await(video::isFinishing);

        assertEquals(List.of("callback 4"), screens.calls);
    }

    @Test
    public void lookVideoForTheAnswerAnswersWithTheHintCode() {
        // a wrong answer with no chances left (GuessIdiomModelView.answerResult)
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessLookVideo").invoke(activity, 1, 6);

        // The 6 passed in comes back unchanged through the call-back once the video page finishes.
        GuessWordAdStartActivity video = Robolectric.buildActivity(GuessWordAdStartActivity.class, nextPage(GuessWordAdStartActivity.class)).setup().get();
        await(video::isFinishing);

        assertEquals(List.of("callback 6"), screens.calls);
    }
}
