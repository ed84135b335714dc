/*
 * Checks what MyApplication sets up when Robolectric creates it: the app context, the keep-alive
 * target, the key-value store and the ARouter registry. Page paths give a new fragment per
 * navigation, while service paths give the same provider each time. It also exercises
 * ARouteHelper's two entry points end to end: routeSkip turns a path and bundle into a started
 * activity, and routeAccessService calls a method, named by string, on the provider behind a path.
 */
package com.obvadex.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.alive.KeepAlive;
import com.obvadex.base.utils.AppUtils;
import com.obvadex.dialog.provider.DialogProvider;
import com.obvadex.main.ui.MainActivity;
import com.zennora.wfdj.ui.WifiHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.integral.ad.AdScheduler;
import app.storage.KvStore;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithItsModuleInitsAndFindsPagesByPath() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // AppUtils holds the application itself as its context.
        assertSame(app, AppUtils.getAppContext());
        assertSame(MainActivity.class, KeepAlive.getInstance().targetActivity);
        // CommonModuleInit set up the store behind KvStore.
        assertTrue(KvStore.Holder.instance.kv.encode("first", false));
        // MainModuleInit set up the router: a page path gives a new fragment each time,
        Object home = ARouter.getInstance().build("/home/wfdj").navigation();
        assertTrue(home instanceof WifiHomeFragment);
        assertNotSame(home, ARouter.getInstance().build("/home/wfdj").navigation());
        // a service path its one provider,
        Object provider = ARouter.getInstance().build("/dialog/dialogPage").navigation();
        assertTrue(provider instanceof DialogProvider);
        assertSame(provider, ARouter.getInstance().build("/dialog/dialogPage").navigation());
        // and a path nothing registers nothing.
        assertNull(ARouter.getInstance().build("/no/page").navigation());
    }

    @Test
    public void routeSkipStartsTheActivityOfThePathWithItsExtras() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("title", "t");

        ARouteHelper.routeSkip("/main/Main", bundle);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("t", started.getStringExtra("title"));
        // Android requires this flag when an activity is started from a context that is not an
        // activity; here the start is recorded on the application.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void routeAccessServiceCallsTheProviderAtThePath() {
        // The one scheduler the provider drives, so its running flag shows the effect of each
        // call.
        AdScheduler scheduler = AdScheduler.Holder.INSTANCE;

        // MainActivity's onResume and onPause reach the red-packet timer this way.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
        // Resume sets running and pause clears it, so the order resume then pause checks both
        // method names reach the provider.
        assertTrue(scheduler.running);
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
        assertFalse(scheduler.running);
    }
}
