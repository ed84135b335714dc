/*
 * Drives the user tab under Robolectric against an AppServer started for each test and stopped
 * after it. Each test gets the fragment by its router path, attaches it to a bare FragmentActivity
 * and reads its data-binding views once settle() has let background requests answer and
 * main-looper callbacks run. The sign-in test builds a WeChat auth response the way the WeChat SDK
 * delivers it. It resolves the resulting intent to WXCustomEntryActivity and then checks both the
 * login state held by LoginHelp and what the page shows afterwards.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.share.wxapi.WXCustomEntryActivity;
import com.obvadex.web.ui.WebActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import example.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Each test gets its own server, and the tests edit its user record (name, score) directly to
     * set up what the page should fetch.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
        // the run's user, as a fresh process has it
        LoginHelp.getInstance().setUserInfoBean(new UserInfoBean());
    }

    @After
    public void tearDown() {
        // Runs after every test, failed or not, so no server outlives its test.
        server.stop();
    }

    /**
     * Lets the requests on the io threads answer and their callbacks run on the main looper.
     */
    private static void settle() {
        // Each of the 30 rounds advances the main looper's clock 100 ms, then sleeps 20 ms of real
        // time so io threads can post their results. That makes 3 s of looper time and about 0.6 s
        // of wall time in all, and a reply slower than that is not seen.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * The "my" tab as MainActivity gets it: by its path.
     */
    private MineFragmentBinding open() {
        // A plain FragmentActivity hosts the fragment, so nothing of the main screen runs around
        // it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The cast fails at once if the path maps to anything but MineFragment.
        MineFragment fragment = (MineFragment) ARouter.getInstance().build("/user/User").navigation();
        // commitNow attaches synchronously, so the views exist before settle() lets the fragment's
        // requests answer.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        // The binding is the fragment's own, so later callbacks that change the page show through
        // it without calling open() again.
        return fragment.binding;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /**
     * WeChat's answer to the sign-in, sent as WeChat sends it: to <package>.wxapi.WXEntryActivity.
     */
    private Intent weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wfdj_login";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle under the SDK's own keys, which the
        // receiving activity reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // send starts an activity in the target package from these args and returns whether it
        // did; the test fails right here otherwise.
        assertTrue(MMessageActV2.send(app, args));
        settle();
        // The started intent is only recorded, not launched, so each caller builds the activity it
        // resolves to; it is null if send started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private void installWeChat() {
        // Registering a package under WeChat's name with the shadow package manager lets the app's
        // installed check pass; without it the sign-in shows the install toast, as the first test
        // checks.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void signedOutThePageAsksToSignIn() {
        // No installWeChat() here and the user is the empty bean from setUp, so the page shows its
        // signed-out texts and placeholders.
        MineFragmentBinding binding = open();

        assertEquals("点击登录", text(binding.tvUserinfoName));
        assertEquals("登录后可查看邀请码", text(binding.tvUserinfoYaoqingCode));
        assertEquals("--", text(binding.tvGlodCount));
        assertEquals("--", text(binding.tvGlodCountMoney));
        // The copy button stays hidden while signed out and turns visible after sign-in in the
        // next test.
        assertEquals(View.GONE, binding.btnCopy.getVisibility());
        // without WeChat the sign-in says so
        binding.rlCenterInfo.performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWeChatAnswerSignsInAndThePageShowsTheUserAndTheServersScore() {
        installWeChat();
        // Set before open() so the score the page fetches is 25000; the money figure expected
        // below, 2.5, is 25000 divided by 10000.
        server.user.addScore(25000);
        MineFragmentBinding binding = open();

        // the sign-in asks WeChat for a code
        binding.rlCenterInfo.performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // Command type 1 is the SDK's SendAuth command, so this is the auth request and not some
        // other share.
        assertEquals(1, request.getIntExtra("_wxapi_command_type", 0));

        // WeChat's answer reaches WXCustomEntryActivity through the name WeChat calls
        Intent answer = weChatAnswers("wx-code-1");
        ActivityInfo entry = app.getPackageManager().resolveActivity(answer, 0).activityInfo;
        // targetActivity is set only for an activity-alias, so the manifest routes the class name
        // WeChat calls to WXCustomEntryActivity.
        assertEquals(WXCustomEntryActivity.class.getName(), entry.targetActivity);
        // Building it with the answer intent runs onCreate on the response; settle() then lets the
        // server request that turns the code into a user finish.
        WXCustomEntryActivity activity = Robolectric.buildActivity(WXCustomEntryActivity.class, answer).setup().get();
        settle();

        assertTrue(activity.isFinishing());
        assertTrue(LoginHelp.getInstance().isLogin());
        // The invite code is read from what the login stored, so the test does not depend on how
        // the server makes it.
        String inviteCode = LoginHelp.getInstance().getUserInfoBean().getInviteCode();
        assertEquals(server.user.name, text(binding.tvUserinfoName));
        assertEquals("邀请码：" + inviteCode, text(binding.tvUserinfoYaoqingCode));
        assertEquals("25000", text(binding.tvGlodCount));
        assertEquals("2.5", text(binding.tvGlodCountMoney));
        assertEquals(View.VISIBLE, binding.btnCopy.getVisibility());

        // signed in, the page opened again shows the user as the server has it now
        server.user.name = "新名字";
        // open() builds a new activity and fragment, so this shows that a signed-in page fetches
        // the profile again instead of reusing the stored bean.
        assertEquals("新名字", text(open().tvUserinfoName));

        // a code WeChat gave once does not sign in again
        LoginHelp.getInstance().setUserInfoBean(new UserInfoBean());
        Robolectric.buildActivity(WXCustomEntryActivity.class, weChatAnswers("wx-code-1")).setup();
        settle();
        assertFalse(LoginHelp.getInstance().isLogin());

        // an answer that reaches a fresh process, where no sign-in waits, closes its screen
        WXCustomEntryActivity.authListener = null;
        assertTrue(Robolectric.buildActivity(WXCustomEntryActivity.class, weChatAnswers("wx-code-2")).setup().get().isFinishing());
    }

    @Test
    public void theAvatarIsTheUsersHeadImageElseTheLogo() {
        MineFragmentBinding binding = open();
        // getCreatedFromResId tells which resource made the drawable, so the default logo is
        // checked without comparing bitmaps.
        assertEquals(R.drawable.user_logo, shadowOf(binding.ivUserLogo.getDrawable()).getCreatedFromResId());

        UserInfoBean user = new UserInfoBean();
        user.headImg = "https://img.app.example/head.png";
        binding.setUser(user);
        // Applies the new user at once instead of on the next frame.
        binding.executePendingBindings();
        // Glide loads the image in its place (it can't reach the host here)
        Drawable shown = binding.ivUserLogo.getDrawable();
        // The failed load may leave the view empty, so either no drawable or one not made from the
        // logo passes.
        assertTrue(shown == null || shadowOf(shown).getCreatedFromResId() != R.drawable.user_logo);
    }

    @Test
    public void aLinkOpensTheWebPageWithItsUrlAndTitle() {
        MineFragmentBinding binding = open();

        binding.rlYaoqingFrends.performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        // Only the intent is recorded; the web activity is built from it by hand so its title and
        // URL are checked as the page reads them.
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        assertEquals("邀请好友", text(page.viewDataBinding.tvTitle));
        // The WebView's shadow records the URL passed to loadUrl without any network.
        assertEquals("https://h5.app.example/index.html#/invite", shadowOf(page.viewDataBinding.webView).getLastLoadedUrl());
    }
}
