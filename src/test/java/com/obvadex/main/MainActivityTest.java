/*
 * Runs the main screen and the splash flow with a local AppServer: the five-tab bar and its pager,
 * routes that switch tabs, the notification tap and back-press exit. It also covers the first-run
 * guide and newcomer reward, reporting an invite code read from the package file, and downloading
 * an update. open builds MainActivity and settles so its start-up requests answer, and tests then
 * read server.user to see what the app sent. Some tests change shared static state such as
 * LoginHelp's user, KvStore's "first" flag or the package source path;
 * MainEndpoints.newestVersionCode is put back in a finally block.
 */
package com.obvadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.dialog.ReceiveDialogActivity;
import com.obvadex.guessword.GuessIdiomFragment;
import com.obvadex.main.databinding.MainActivityMainBinding;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.main.ui.ReceiveAwardsActivity;
import com.obvadex.main.ui.SplashActivity;
import com.obvadex.mine.MineFragment;
import com.obvadex.video.VideoFragment;
import com.zennora.wfdj.ui.WifiHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.device.DeviceIdentifier;
import app.storage.KvStore;
import example.server.AppServer;
import example.server.MainEndpoints;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ActivityController<MainActivity> open() {
        // setup takes the activity to resumed before settle lets its start-up requests answer.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    /**
     * Lets the requests on the io threads answer and their callbacks run on the main looper.
     */
    private static void settle() {
        // 30 rounds of 100 ms give 3 s of looper time. Each round is followed by 20 ms of real
        // sleep, about 600 ms in all, for the io threads.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignore) {
            }
        }
    }

    private static MainActivityMainBinding binding(MainActivity activity) {
        // The activity's generic binding is cast to the main layout's binding to reach the tab bar
        // and pager.
        return (MainActivityMainBinding) activity.viewDataBinding;
    }

    @Test
    public void fiveTabsInOrderAndATapShowsEachPage() {
        MainActivity activity = open().get();
        // The bar's first child holds the tab items in order.
        MaterialItemLayout tabs = (MaterialItemLayout) binding(activity).bottomView.getChildAt(0);
        String[] titles = {"首页", "视频答题", "看视频", "成语", "我的"};
        // Tab 2 has no class to check; the loop only requires its page to be added.
        Class<?>[] pages = {WifiHomeFragment.class, VideoFragment.class, null, GuessIdiomFragment.class, MineFragment.class};
        assertEquals(5, tabs.items.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.items.get(i).label.getText().toString());
            tabs.items.get(i).performClick();
            settle();
            // A tap moves the pager to the tab's index, and the page the adapter gives for that
            // index is added.
            assertEquals(i, binding(activity).cvContentView.getCurrentItem());
            Fragment page = activity.adapter.getItem(i);
            if (pages[i] != null) {
                assertEquals(pages[i], page.getClass());
            }
            assertTrue(page.isAdded());
        }
        // a swipe selects the tab
        binding(activity).cvContentView.setCurrentItem(1);
        assertEquals(1, tabs.selected);
    }

    @Test
    public void routesMoveToTheirTab() throws Exception {
        ActivityController<MainActivity> controller = open();
        MainActivity activity = controller.get();
        // Each route moves the pager to its tab: idiom 3, mine 4, video 1, an explicit position 4,
        // home 0. The video route is checked through the position route's return value.
        ARouteHelper.build("/guess/startGuessIdiom").invoke();
        assertEquals(3, binding(activity).cvContentView.getCurrentItem());
        ARouteHelper.build("com.domews.main.ui.MainActivity.onMyView").invoke();
        assertEquals(4, binding(activity).cvContentView.getCurrentItem());
        ARouteHelper.build("/video/videoHome").invoke();
        assertEquals(1, ARouteHelper.build("com.domews.main.ui.MainActivity.getCurrentFragmentPosition").invoke());
        ARouteHelper.build("com.domews.main.ui.MainActivity.setCurrentItemPosition").invoke(4);
        assertEquals(4, binding(activity).cvContentView.getCurrentItem());
        ARouteHelper.build("/home/startHome").invoke();
        assertEquals(0, binding(activity).cvContentView.getCurrentItem());

        // a tap on the home page's notification opens its flow-gold claim: MainActivity lives once in its
        // task, so Android hands the tap's intent to the running screen's onNewIntent
        shadowOf(activity).clearNextStartedActivities();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).getNotification(0x9999).contentIntent.send();
        // Because of the clear above, this is the intent the notification's pending intent
        // started.
        Intent tap = shadowOf(activity).getNextStartedActivity();
        // The tap targets a singleTask activity, so the test hands its intent to the running
        // controller instead of building a new screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.getPackageManager().getActivityInfo(tap.getComponent(), 0).launchMode);
        controller.newIntent(tap);
        settle();
        // The new intent leads the main screen to start the flow-gold claim page.
        assertEquals(ReceiveDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishesOnceShowsTheToast() {
        MainActivity activity = open().get();
        // The first press only shows the toast. The second, with no time passed, finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunShowsTheGuideThenTheMainScreenAndTheNewcomerRewardOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // the signed-out device's guest user, known by the UUID kept in the app's files
        assertTrue(LoginHelp.getInstance().getUserInfoBean().isIsNew());
        assertEquals(server.user.id, LoginHelp.getInstance().getUserInfoBean().getId());
        assertFalse(DeviceIdentifier.InstanceHolder.INSTANCE.readUuid(splash.getFilesDir().getPath()).isEmpty());
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // Agreeing closes the guide and finishes the splash.
        guide.findViewById(R.id.tv_agree).performClick();
        assertTrue(splash.isFinishing());
        // The default true makes this check fail unless "first" was written as false.
        assertFalse(KvStore.Holder.instance.kv.decodeBool("first", true));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen, built from the splash's intent, opens the newcomer reward page because
        // the user is new.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceiveAwardsActivity.class.getName(), next.getComponent().getClassName());
        ReceiveAwardsActivity awards = Robolectric.buildActivity(ReceiveAwardsActivity.class, next).setup().get();
        settle();
        // Opening the reward shows 188 gold, and the server credits the same 188 to the user's
        // score.
        awards.viewDataBinding.ivNewUserGlodOpen.performClick();
        settle();
        assertEquals("188", awards.viewDataBinding.newsGoldText.getText().toString());
        assertEquals(View.VISIBLE, awards.viewDataBinding.rlNewUserOpen.getVisibility());
        assertEquals(188, server.user.currentScore);
        awards.viewDataBinding.openFinishView.performClick();
        assertTrue(awards.isFinishing());

        // no longer new: the next resume opens nothing
        shadowOf(main).clearNextStartedActivities();
        // Calling onPause and onResume directly drives a resume without rebuilding the activity.
        main.onPause();
        main.onResume();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void laterRunGoesStraightToTheMainScreen() {
        // With "first" already false, the splash shows no guide and goes straight to the main
        // screen.
        KvStore.Holder.instance.kv.encode("first", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteCodeInTheChannelMapIsReportedOnce() throws Exception {
        File apk = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "channel.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(apkWithChannel("{\"invite_code\":\"FRIEND8\"}"));
        }
        // Points the app's source path at the written file so the channel data is read from it.
        ApplicationProvider.getApplicationContext().getApplicationInfo().sourceDir = apk.getAbsolutePath();
        // A fresh user bean so no invite state from another test counts as already reported.
        LoginHelp.getInstance().setUserInfoBean(new UserInfoBean());
        open();
        assertTrue(server.user.invited);
        assertTrue(LoginHelp.getInstance().getUserInfoBean().isInvited());
        // reported: a second start sends nothing (the server would refuse a second report)
        server.user.invited = false;
        open();
        assertFalse(server.user.invited);
    }

    @Test
    public void newerVersionOpensTheUpdateDialogWhichDownloadsThePackage() {
        // Version code 2 from the server makes the main screen open the update dialog at start-up.
        MainEndpoints.newestVersionCode = 2;
        try {
            MainActivity main = open().get();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Skips any other pages started at start-up until the update dialog's intent turns up.
            while (next != null && !UpdateActivityDialog.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            UpdateActivityDialog dialog = Robolectric.buildActivity(UpdateActivityDialog.class, next).setup().get();
            // Download now fetches the package: the bar reaches 100, the dialog closes and
            // update.apk holds 256 KiB, 262144 bytes.
            dialog.findViewById(com.obvadex.common.R.id.update_now).performClick();
            settle();
            assertEquals(100, dialog.progressBar.getProgress());
            assertTrue(dialog.isFinishing());
            assertEquals(256 * 1024, new File(dialog.getExternalCacheDir(), "update.apk").length());
        } finally {
            MainEndpoints.newestVersionCode = 1;
        }
    }

    /**
     * An APK-shaped file: an APK Signing Block holding the channel JSON, an empty central directory
     * and its end record.
     */
    private static byte[] apkWithChannel(String channel) {
        byte[] value = channel.getBytes(StandardCharsets.UTF_8);
        ByteBuffer pair = ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN);
        // The pair is an 8-byte length covering the 4-byte ID and the value, then the ID, then the
        // value. For the 25-byte invite JSON the length is 29 and the pair 37 bytes.
        pair.putLong(4 + value.length).putInt(0x71777777).put(value);
        // The size counts the pair plus 24 trailing bytes, a second 8-byte size and two closing
        // longs, but not the leading size field: 37 + 24 = 61.
        long blockSize = pair.capacity() + 24;
        // The buffer adds the leading 8-byte size: 69 bytes.
        ByteBuffer block = ByteBuffer.allocate((int) blockSize + 8).order(ByteOrder.LITTLE_ENDIAN);
        // The same size goes at both ends of the block, ahead of the two fixed closing longs.
        block.putLong(blockSize).put(pair.array()).putLong(blockSize)
                .putLong(0x20676953204b5041L).putLong(0x3234206b636f6c42L);
        // A 22-byte end record: its signature, four zero shorts for disk numbers and entry counts,
        // and a zero directory size. Then comes the directory offset, set to 69 so the empty
        // central directory sits right after the block, and a zero comment length.
        ByteBuffer end = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
        end.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(block.capacity()).putShort((short) 0);
        // Block then end record: 91 bytes for the invite JSON.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(block.array(), 0, block.capacity());
        out.write(end.array(), 0, 22);
        return out.toByteArray();
    }
}
