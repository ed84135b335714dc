/*
 * Builds a WebFragment through its ARouter path with a url argument and attaches it to a bare
 * FragmentActivity. Robolectric's ShadowWebView then confirms three things: the url was loaded, a
 * successful user-info result sent through a UserInfoForwardSubscriber with a null callback
 * reloads the page once, and once the fragment is removed a further result leaves that count at
 * one.
 */
package com.obvadex.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.web.ui.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.user.UserInfoForwardSubscriber;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void theWebFragmentLoadsItsUrlAndReloadsWhenTheUserInfoChanges() {
        // setup() drives the activity to resumed, so the fragment below can be committed
        // synchronously.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the daily-task dialogs embed it
        WebFragment page = (WebFragment) ARouter.getInstance().build("/web/webFragment")
                .withString("url", "https://web.app.example/wfdj/index.html#/homeIntegral")
                .navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling the main looper lets any posted load run before getLastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The same shadow is kept past the removal, so the final reload count still belongs to
        // this page's WebView.
        ShadowWebView webView = shadowOf(page.binding.webView);
        assertEquals("https://web.app.example/wfdj/index.html#/homeIntegral", webView.getLastLoadedUrl());

        // user info fetched for the page without a callback reloads it
        new UserInfoForwardSubscriber(null).onSuccess(new UserInfoBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, webView.getReloadInvocations());

        // a closed page is no longer reloaded
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // The count expected to stay at 1 means the removed page must no longer react to user-info
        // results.
        new UserInfoForwardSubscriber(null).onSuccess(new UserInfoBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, webView.getReloadInvocations());
    }
}
