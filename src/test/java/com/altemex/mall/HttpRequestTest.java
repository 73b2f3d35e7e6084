/*
 * These tests send requests through HttpFactory to two servers: the backend at
 * Constant.APP_BASE_URL and a JDK HttpServer on a free loopback port that records what it
 * receives. Reply collects what reaches the HttpCallback, and its await polls through
 * AppDriver.waitFor until a result or a failure arrives. GoHome counts the "gotohome"
 * RefreshDataEvents posted on the default EventBus. Each test registers GoHome before sending,
 * then unregisters it and resets the per-process UserUtil token to "" in finally. loginReply and
 * login are shared with LoginChainTest.
 */
package com.altemex.mall;

import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The request helpers' rules (HttpWithoutEncrypt through HttpFactory): a request id below 10088
 * is a path on Constant.APP_BASE_URL sent with the user's token, one of 10088 or above goes to the
 * URL as given without it, and an own-server reply with code 100 sends the app home instead of
 * reaching the callback.
 */
@RunWith(MallTestRunner.class)
public class HttpRequestTest {

    @Test
    public void ownPathsGoToTheBaseUrlWithTheTokenAndCode100GoesHome() throws Exception {
        // UserUtil is one store per process, and MallTestRunner clears it before each test, so the
        // token set here is what every request in this test sends.
        UserUtil user = UserUtil.getInstance(RuntimeEnvironment.getApplication());
        GoHome home = new GoHome();
        // GoHome is registered before the first request, so a go-home event posted while that
        // request runs is still counted.
        EventBus.getDefault().register(home);
        try {
            // the backend stand-in answers code 100 to a request without a known token
            user.setToken("");
            Reply refused = new Reply();
            // Request id 1 is below 10088, so the path is appended to Constant.APP_BASE_URL and
            // sent with the empty token. The backend's code 100 answer then goes home instead of
            // reaching refused.
            HttpFactory.createHttpRequest().getRequest("tripartite/qiniu/domain", null, refused, 1);
            AppDriver.waitFor("the way home", () -> home.count > 0);
            // A code 100 reply never reaches the callback, so refused stays without a result.
            assertNull(refused.result);

            // login returns the reply's Data field, which is the token the backend issued for this
            // account.
            user.setToken(login("13800138000", "123456"));
            Map<String, Object> params = new HashMap<>();
            params.put("page", 0);
            Reply reply = new Reply();
            // The same path with a known token gets code 0, and the storage domain comes back in
            // Data.
            HttpFactory.createHttpRequest().getRequest("tripartite/qiniu/domain", params, reply, 1);
            // If the request failed instead of answering, await fails the test with the
            // IOException.
            JSONObject answer = new JSONObject(reply.await());
            assertEquals("0", answer.getString("code"));
            assertEquals(Constant.APP_BASE_URL + "files/", answer.getString("Data"));
            // The count is still 1, so only the tokenless request sent the app home.
            assertEquals(1, home.count);
        } finally {
            EventBus.getDefault().unregister(home);
            // Clearing the token in finally means a later test does not start signed in with this
            // one.
            user.setToken("");
        }
    }

    @Test
    public void outsideUrlsAreUsedAsGivenWithoutTheToken() throws Exception {
        ConcurrentLinkedQueue<String> seen = new ConcurrentLinkedQueue<>();
        // Port 0 lets the system pick a free loopback port, which is read back through getAddress
        // when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = new byte[4096];
            int n = Math.max(0, exchange.getRequestBody().readNBytes(body, 0, body.length));
            // Each request is recorded as method, path with query, Authorization header (null when
            // absent) and body, so the asserts can check exactly what left the app.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + new String(body, 0, n, StandardCharsets.UTF_8));
            // The server answers code 100 to every request: for an outside URL that answer must
            // reach the callback and must not send the app home.
            byte[] reply = "{\"code\":100}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        UserUtil user = UserUtil.getInstance(RuntimeEnvironment.getApplication());
        // A non-empty token is set, so a null Authorization header in the record shows the token
        // was left off.
        user.setToken("secret");
        GoHome home = new GoHome();
        EventBus.getDefault().register(home);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Map<String, Object> params = new HashMap<>();
            params.put("k", "v");
            Reply get = new Reply();
            // Id 10088 takes the URL as given, and the recorded GET carries only its own query, so
            // the params are not appended to it.
            HttpFactory.createHttpRequest().getRequest(url + "wx/token?code=1", params, get, 10088);
            assertEquals("{\"code\":100}", get.await());
            Reply post = new Reply();
            // 10089 is also at or above 10088, and the POST carries the params as a JSON body.
            HttpFactory.createHttpRequest().postRequest(url + "auth/login", params, post, 10089);
            // Each reply is awaited before the next request is sent, so the server saw the GET
            // before the POST and the queue polls come in that order.
            post.await();
            // The trailing space is the empty body of the GET.
            assertEquals("GET /wx/token?code=1 null ", seen.poll());
            assertEquals("POST /auth/login null {\"k\":\"v\"}", seen.poll());
            // A code 100 reply from an outside URL did not send the app home.
            assertEquals(0, home.count);
        } finally {
            EventBus.getDefault().unregister(home);
            user.setToken("");
            server.stop(0);
        }
    }

    /** Signs in at the backend stand-in the way the login screen does; returns the whole reply. */
    static String loginReply(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("username", phone);
        Reply reply = new Reply();
        // Id 10088 uses the full URL as given, so the login request goes out without any token.
        HttpFactory.createHttpRequest().postRequest(Constant.APP_BASE_URL + "auth/login", map, reply, 10088);
        return reply.await();
    }

    static String login(String phone, String password) throws Exception {
        return new JSONObject(loginReply(phone, password)).getString("Data");
    }

    /** Keeps the reply that reaches the callback. */
    static class Reply implements HttpCallback {
        /**
         * Set by onResponseSucceed; await takes a non-null value as the answer.
         */
        String result;
        IOException failure;

        @Override
        public void onResponseSucceed(String res, int type) {
            result = res;
        }

        @Override
        public void onRequestFailure(Request failed, IOException e, int type) {
            failure = e;
        }

        /**
         * Waits until either callback has run; a failure becomes an AssertionError carrying the
         * IOException, so a network error fails the test rather than returning null.
         */
        String await() {
            AppDriver.waitFor("a reply", () -> result != null || failure != null);
            if (failure != null) {
                throw new AssertionError(failure);
            }
            return result;
        }
    }

    /** Counts the "gotohome" events. */
    public static class GoHome {
        int count;

        @Subscribe
        public void onEvent(RefreshDataEvent event) {
            // Other RefreshDataEvent messages are ignored, so count holds only go-home events.
            if ("gotohome".equals(event.getMsg())) {
                count++;
            }
        }
    }
}
