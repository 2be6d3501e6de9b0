/*
 * Runs HttpRequestCallback against a local JDK HttpServer under Robolectric. For each request, the
 * server records the method, raw query, token header, content type and body into seen. It answers
 * JSON, or HTML for /text, and for /slow it sends JSON after a 1.5 s delay. send turns a request
 * object into a parameter map, enqueues it and pumps the main looper until onFinish, so the
 * callback order lands in events. The tests then check what the server received, which callbacks
 * fired, and whether the body parses.
 */
package com.android.huangl.myokhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestCallbackTest {
    private HttpServer server;
    private String base;
    private final List<String> seen = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private IOException failure;
    private String body;

    public static class NameRequest extends BaseRequest {
        /**
         * A name with a space, so the encoded form shows it as name=li%20lei.
         */
        private String name = "li lei";
        NameRequest(String url) { super(url); }
        public String getName() { return name; }
    }

    public static class Reply extends BaseResponse {
        private int code;
        private String msg;
        public int getCode() { return code; }
        public void setCode(int code) { this.code = code; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Records one entry per request, such as "POST null t1
            // application/x-www-form-urlencoded" followed by the body. The raw query reads null
            // when none was sent.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("token") + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + "\n" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.equals("/slow")) {
                // 1500 ms outlasts the client's 500 ms read time, so this request fails with a
                // SocketTimeoutException.
                try { Thread.sleep(1500); } catch (InterruptedException ignored) { }
            }
            byte[] reply = (path.equals("/text") ? "<html>down</html>" : "{\"code\":0,\"msg\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            // Write errors are ignored because the client may already have given up on this
            // exchange.
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); } catch (IOException ignored) { }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private OkHttpClient client() {
        // Reconfigures the shared HttpClientUtils instance before every request, with no
        // certificate settings and a 500 ms read time that /slow outlasts.
        HttpClientUtils.getInstance().setTimeOut(2000).setTimeRead(500).setTimeUnit(TimeUnit.MILLISECONDS)
                .setISCertificates(null).setISBksFile(null).setPassWord(null).setDebug(true)
                .init(RuntimeEnvironment.getApplication());
        return HttpClientUtils.getInstance().getOkHttpClient();
    }

    /** Sends the request the way ClientInterfaceImp does and waits for onFinish on the main looper. */
    private void send(String method, BaseRequest request, HashMap<String, File[]> files, ProgressListener listener) throws Exception {
        HttpRequestCallback callback = new HttpRequestCallback();
        callback.addHeader("token", "t1");
        // The request object becomes a map through a JSON round trip, and fromAndroid is added on
        // top.
        Map map = JSON.parseObject(JSONObject.toJSONString(request), Map.class);
        map.put("fromAndroid", "1");
        callback.enqueue(client(), method, request.fetchUrl(), map, "test ", files, listener, new CallbackInterface() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onFailure(Call call, IOException e) { failure = e; events.add("failure"); }
            @Override public void onSuccess(Call call, Response response) {
                // Success must be delivered on the main looper thread.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                try { body = response.body().string(); } catch (IOException e) { throw new AssertionError(e); }
                events.add("success");
            }
            @Override public void onFinish() { events.add("finish"); }
        });
        // Polls for up to five seconds, idling the paused main looper so callbacks posted to it
        // run; it stops early once finish arrives.
        for (long end = System.currentTimeMillis() + 5000; !events.contains("finish") && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void formGetAndMultipartRequestsCarryParamsHeaderAndFiles() throws Exception {
        send("POST", new NameRequest(base + "/form"), null, null);
        assertEquals(List.of("start", "success", "finish"), events);
        String form = seen.get(0);
        // The POST carries no query, carries the token header, and is sent as a urlencoded form.
        assertTrue(form, form.startsWith("POST null t1 application/x-www-form-urlencoded"));
        assertTrue(form, form.contains("name=li%20lei") && form.contains("fromAndroid=1"));
        // No url or method field may appear in the sent form.
        assertFalse(form, form.contains("url=") || form.contains("method="));
        assertEquals(0, ((Reply) new Reply().parse(body)).getCode());

        events.clear();
        send("GET", new NameRequest(base + "/get"), null, null);
        // A GET carries the same parameters in its query string.
        assertTrue(seen.get(1), seen.get(1).startsWith("GET ") && seen.get(1).contains("name=li%20lei"));

        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
        HashMap<String, File[]> files = new HashMap<>();
        files.put("file", new File[]{file});
        List<long[]> progress = new ArrayList<>();
        events.clear();
        // A file map turns the POST into multipart, and the listener records each progress step.
        send("POST", new BaseRequest(base + "/upload"), files, (current, total, done) -> progress.add(new long[]{current, total, done ? 1 : 0}));
        String multipart = seen.get(2);
        assertTrue(multipart, multipart.contains("multipart/form-data") && multipart.contains("name=\"file\"; filename=\"" + file.getName())
                && multipart.contains("PNGDATA") && multipart.contains("name=\"fromAndroid\""));
        long[] last = progress.get(progress.size() - 1);
        // The last progress report must be complete: current equals a positive total, and done is
        // set.
        assertTrue(last[0] == last[1] && last[1] > 0 && last[2] == 1);
    }

    @Test
    public void timeoutRefusalAndUnparsableReplyReachTheCallback() throws Exception {
        send("POST", new BaseRequest(base + "/slow"), null, null);
        assertEquals(List.of("start", "failure", "finish"), events);
        assertTrue(failure instanceof SocketTimeoutException);

        events.clear();
        // With the server stopped, the connection is refused, which fails with something other
        // than a timeout.
        server.stop(0);
        send("POST", new BaseRequest(base + "/gone"), null, null);
        assertEquals(List.of("start", "failure", "finish"), events);
        assertFalse(failure instanceof SocketTimeoutException);

        // setUp starts a fresh server on a new port and resets base.
        setUp();
        events.clear();
        send("POST", new BaseRequest(base + "/text"), null, null);
        assertEquals(List.of("start", "success", "finish"), events);
        try {
            // /text answers HTML with status 200, so the callback reports success even though the
            // reply does not parse into Reply.
            new Reply().parse(body);
            throw new AssertionError("parsed " + body);
        } catch (RuntimeException expected) {
            // ClientInterfaceImp answers 1003 here.
        }
    }
}
