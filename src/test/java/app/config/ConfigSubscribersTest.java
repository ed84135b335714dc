/*
 * Runs PublicConfigSubscriber and InvitedSubscriber against real replies from a local AppServer
 * and checks the state they leave behind in PublicHelp and in the UserInfoBean they were given.
 * setUp swaps the RxJava io scheduler and the main-thread scheduler for trampoline before it
 * starts the server, and tearDown resets both. As a result the whole request and its callback run
 * on the test thread inside execute, and the assertions can follow each call directly with no
 * polling.
 */
package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvadex.common.contract.PublicHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import example.server.AppServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import support.network.params.common.RequestParams;

/**
 * The start-up config and invite callbacks on the server stand-in's replies, sent as MainActivity sends them
 * (schedulers made synchronous, so each reply is handled when execute returns).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigSubscribersTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Both handlers must be in place before any request is built; the reset in tearDown keeps
        // other test classes on the normal schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void requestConfig(String name) {
        // The rule name goes into the path, and RequestParams.build(false) adds its text straight
        // after it, as the main screen's URL does.
        GetRequest request = new GetRequest("https://api.example/rule/v1/calculate/" + name + RequestParams.build(false));
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new PublicConfigSubscriber());
    }

    @Test
    public void publicConfigIsStoredOnlyFromASuccessfulReply() {
        // PublicHelp is a singleton that outlives each test, so it is cleared first; otherwise the
        // null check below could see a bean left by an earlier request.
        PublicHelp.getInstance().setPublicConfigBean(null);
        // A rule name the server does not know gives a reply that the subscriber must not store.
        requestConfig("wfdj-noSuchConfig-prod");
        assertNull(PublicHelp.getInstance().getPublicConfigBean());

        requestConfig("wfdj-adPopupConfig-prod");
        assertNotNull(PublicHelp.getInstance().getPublicConfigBean());
    }

    private static void reportInviteCode(String code, UserInfoBean info) {
        PostRequest request = new PostRequest("https://api.example/share/v1/code");
        request.jsonBody = "{\"invite_code\":\"" + code + "\"}";
        request.cacheMode = CacheMode.NO_CACHE;
        // InvitedSubscriber writes the outcome into the bean it was given, so each call can be
        // checked on its own bean.
        request.execute(new InvitedSubscriber(info));
    }

    @Test
    public void userIsMarkedInvitedOnlyWhenTheServerAcceptsTheCode() {
        UserInfoBean info = new UserInfoBean();
        reportInviteCode("K7QX2M", info);
        assertTrue(info.isInvited());
        // Checks the server side too: the server recorded the code as used for its user.
        assertTrue(server.user.invited);

        // a second report is refused and leaves the flag as it was
        UserInfoBean again = new UserInfoBean();
        // A fresh bean is used, so a true left by the first report cannot hide what the refused
        // report did.
        reportInviteCode("K7QX2M", again);
        assertFalse(again.isInvited());
    }
}
