/*
 * Sends real GetRequest and PostRequest calls to a local AppServer that setUp starts fresh for
 * each test and tearDown stops. Each test builds a request, executes it with a Recorder, then
 * calls await, which turns the main looper until the recorder has seen a final callback. The test
 * then checks the order of the callbacks and the fields of the parsed bean. Each Recorder is an
 * anonymous subclass ({} at the point of use), so its type argument stays in the class's generic
 * superclass signature.
 */
package app.common.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.RingGoldBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import example.server.AppServer;
import lib.net.http.config.HttpConfig;
import network.callback.RequestCallback;
import support.network.params.common.RequestParams;

/**
 * Requests through the layer to the server stand-in: replies parsed into the callback's type on the main
 * thread, server errors and network failures reaching onError with their code.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private AppServer server;

    /**
     * Records the calls in order; the data type comes from the subclass, as for the app's callbacks
     */
    static class Recorder<T> extends RequestCallback<T> {
        /**
         * Callback names in arrival order; the tests compare the whole list, and done() reads it
         * to decide when a request has finished.
         */
        final List<String> calls = new ArrayList<>();
        T data;
        ApiException error;
        /**
         * Set only in onSuccess, and true when that call ran on the main looper's thread; it stays
         * false on an error path.
         */
        boolean onMainThread;

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onSuccess(T data) {
            calls.add("success");
            this.data = data;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(ApiException e) {
            calls.add("error");
            error = e;
        }

        @Override
        public void onCompleteOk() {
            calls.add("ok");
        }

        @Override
        public void onCompleted() {
            calls.add("completed");
        }

        /**
         * A request ends either with "error" (the error path has no "completed") or with
         * "completed" after success, so await stops at whichever comes first.
         */
        boolean done() {
            return calls.contains("error") || calls.contains("completed");
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The wall-clock limit is 10 s; each pass runs the tasks posted to the main looper, so
     * callbacks delivered there fire, then sleeps 5 ms to give the network thread time to move on.
     */
    private static void await(Recorder<?> recorder) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!recorder.done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Fails with "no reply" if neither final callback arrived within the limit.
        assertTrue("no reply", recorder.done());
    }

    @Test
    public void getSendsParamsAndParsesTheReplyIntoTheBean() throws Exception {
        // the home page's poll for flow gold (WifiViewModel.getRinGoldAdd)
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/get_gold");
        request.params.put("ms", String.valueOf(5000));
        request.cacheMode = CacheMode.NO_CACHE;
        // The empty braces make an anonymous subclass whose superclass records RingGoldBean as T.
        Recorder<RingGoldBean> recorder = new Recorder<RingGoldBean>() {
        };
        request.execute(recorder);
        await(recorder);

        // A full success goes onStart, onSuccess, onCompleteOk, onCompleted; the error tests below
        // stop after "error".
        assertEquals(List.of("start", "success", "ok", "completed"), recorder.calls);
        assertTrue(recorder.onMainThread);
        assertEquals(5, recorder.data.flowGold);
        assertEquals(300, recorder.data.goldPoolLimit);
        assertTrue(recorder.data.isFlow);
    }

    @Test
    public void postSendsTheJsonBody() throws Exception {
        // the idiom game's login (GuessIdiomModelView.login): common params in a JSON body
        JSONObject json = new JSONObject();
        RequestParams.addCommonParams(json);
        RequestParams.addExtraParams(json);
        PostRequest request = new PostRequest("https://api.example/guess-idiom-v2/login");
        request.jsonBody = json.toString();
        request.cacheMode = CacheMode.NO_CACHE;
        Recorder<UserInfoBean> recorder = new Recorder<UserInfoBean>() {
        };
        request.execute(recorder);
        await(recorder);

        assertEquals(server.user.id, recorder.data.getId());
        assertEquals(server.user.inviteCode, recorder.data.getInviteCode());
        assertTrue(recorder.data.isIsNew());
        assertFalse(recorder.data.isInvited());
    }

    @Test
    public void serverErrorReachesOnErrorWithItsCodeAndMessage() throws Exception {
        PostRequest request = new PostRequest("https://api.example/share/v1/code");
        // An empty invite_code makes the server reply with its own error code and message rather
        // than an HTTP failure.
        request.jsonBody = "{\"invite_code\":\"\"}";
        Recorder<Object> recorder = new Recorder<Object>() {
        };
        request.execute(recorder);
        await(recorder);

        // On this path nothing follows onError: neither "ok" nor "completed" is called.
        assertEquals(List.of("start", "error"), recorder.calls);
        assertEquals(400, recorder.error.getCode());
        assertEquals("邀请码为空", recorder.error.getMessage());
    }

    @Test
    public void httpErrorReachesOnErrorWithTheStatus() throws Exception {
        Recorder<Object> recorder = new Recorder<Object>() {
        };
        new GetRequest("https://api.example/no/such/endpoint").execute(recorder);
        await(recorder);

        // The HTTP status of the unknown path becomes the ApiException code, and data stays null
        // because onSuccess never ran.
        assertEquals(404, recorder.error.getCode());
        assertNull(recorder.data);
    }

    @Test
    public void refusedConnectionReachesOnErrorAsNetworkError() throws Exception {
        // The URL is read before stop so that the property below names the address of a server
        // that is no longer listening, and the connection is refused.
        String url = server.url();
        server.stop();
        System.setProperty(HttpConfig.SERVER_PROPERTY, url);
        try {
            Recorder<Object> recorder = new Recorder<Object>() {
            };
            new GetRequest("https://xtasks.wifi.example/xtasks/score/query").execute(recorder);
            await(recorder);

            assertEquals(List.of("start", "error"), recorder.calls);
            assertEquals(ApiException.NETWORK_ERROR, recorder.error.getCode());
        } finally {
            // Starts a new server in finally, so tearDown still has a running one to stop even
            // when an assertion above fails.
            server = AppServer.start();
        }
    }
}
