/*
 * Runs the user-info subscribers (UserInfoCacheSubscriber, UserInfoSaveSubscriber,
 * UserInfoForwardSubscriber, UserInfoSubscriber), DisposingCallback and ResultForwarder against
 * replies from a local AppServer. Most tests send the word game's login through login() and then
 * look at LoginHelp's cached user and at the results list filled by the shared ResultCallback.
 * setUp makes the RxJava io scheduler and the main-thread scheduler trampoline and resets the
 * cached user before each test. The cancel test alone puts RxJava back on its real io thread.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import app.core.base.callback.ResultCallback;
import example.server.AppServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import network.callback.RequestCallback;

/**
 * The user-info callbacks on the server stand-in's replies (schedulers made synchronous, so each reply is
 * handled when execute returns).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSubscribersTest {

    private AppServer server;
    /**
     * Every onResult value in arrival order; tests read it by index, so its order is the order in
     * which the subscribers reported.
     */
    private final List<Object> results = new ArrayList<>();
    private final ResultCallback<Object> callback = new ResultCallback<Object>() {
        @Override
        public void onResult(Object result) {
            results.add(result);
        }
    };

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = AppServer.start();
        // LoginHelp is shared across tests, so each test starts from an empty bean and sees only
        // what its own subscriber cached.
        LoginHelp.getInstance().setUserInfoBean(new UserInfoBean());
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The word game's login, whose reply is the user info
     */
    private static void login(RequestCallback<UserInfoBean> subscriber) {
        PostRequest request = new PostRequest("https://game-api.example/guess-word/login");
        request.jsonBody = "{\"device_id\":\"device-1\"}";
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(subscriber);
    }

    @Test
    public void cacheSubscriberCachesTheUserThenItsTags() {
        // With trampoline schedulers, the login and the tag request that UserInfoCacheSubscriber
        // sets off have both finished by the time this returns.
        login(new UserInfoCacheSubscriber());

        assertEquals(server.user.id, LoginHelp.getInstance().getUserInfoBean().getId());
        // then TagSubscriber has stored the tags of xtasks/user/more
        String tags = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_cache", Context.MODE_PRIVATE).getString("user_tag", null);
        // The tags are stored as the text of a JSON array in the "app_cache" preferences under
        // "user_tag".
        assertEquals("[\"new_user\"]", tags);
    }

    @Test
    public void saveSubscriberCachesAndPassesOnTheUserButIgnoresNull() {
        // Called directly with null: nothing is cached and the callback is not called.
        new UserInfoSaveSubscriber(callback).onSuccess(null);
        assertTrue(results.isEmpty());

        login(new UserInfoSaveSubscriber(callback));
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        assertEquals(server.user.id, user.getId());
        // Exactly one result, equal to the user that was just cached.
        assertEquals(List.of(user), results);
    }

    @Test
    public void forwardSubscriberPassesOnTheUserOrTheErrorMessage() {
        login(new UserInfoForwardSubscriber(callback));
        // assertSame: the forwarded object is the very instance LoginHelp holds, not a copy.
        assertSame(LoginHelp.getInstance().getUserInfoBean(), results.get(0));

        PostRequest request = new PostRequest("https://api.example/share/v1/code");
        // A body without invite_code makes the server reply with an error, and the subscriber
        // passes on its message as a plain string at index 1, after the user at index 0.
        request.jsonBody = "{}";
        request.execute(new UserInfoForwardSubscriber(callback));
        assertEquals("邀请码为空", results.get(1));
    }

    @Test
    public void userInfoSubscriberHandsTheUserToItsCallback() {
        List<UserInfoBean> users = new ArrayList<>();
        // users::add is the callback, so the list receives the parsed user.
        login(new UserInfoSubscriber(users::add));

        assertEquals(server.user.inviteCode, users.get(0).getInviteCode());
    }

    @Test
    public void disposingCallbackCancelsItsRequest() throws Exception {
        // the request runs on the io thread again, so it can be cancelled before the reply
        RxJavaPlugins.reset();
        // Collects either a success or an error; the test expects neither.
        List<Object> replies = new ArrayList<>();
        DisposingCallback<Object> disposing = new DisposingCallback<>();
        // The Disposable that execute returns is handed to DisposingCallback, whose dispose() is
        // expected to cancel this request.
        disposing.disposable = new GetRequest("https://xtasks.wifi.example/xtasks/score/query")
                .execute(new RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        replies.add(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        replies.add(e);
                    }
                });
        disposing.dispose();
        // Only RxJavaPlugins was reset, so the main-thread scheduler is still trampoline and a
        // reply would reach replies without turning the looper; 500 ms gives such a reply time to
        // arrive.
        Thread.sleep(500);

        assertTrue(replies.isEmpty());
    }

    @Test
    public void resultForwarderWrapsTheResult() {
        // The number 1 does not appear in the output: the string gets empty code and message
        // fields and the text as data.
        new ResultForwarder(callback).onSuccess(1, "K7QX2M");

        assertEquals("{\"code\":\"\",\"message\":\"\",\"data\":\"K7QX2M\"}", results.get(0));
    }
}
