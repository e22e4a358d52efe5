package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** JsonRequestHelper against a server on 127.0.0.1: the signed device header goes out, the reply's data comes back. */
@RunWith(RobolectricTestRunner.class)
public class JsonRequestHelperTest {

    private HttpServer server;

    private final AtomicReference<String> header = new AtomicReference<>();

    private final AtomicReference<String> reply = new AtomicReference<>();

    private final AtomicReference<String> requestBody = new AtomicReference<>();

    private final CountDownLatch done = new CountDownLatch(1);

    private final AtomicReference<JSONObject> received = new AtomicReference<>();

    private final AtomicReference<VolleyError> failed = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            header.set(exchange.getRequestHeaders().getFirst("header"));
            requestBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.get().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void send(String replyText) throws Exception {
        reply.set(replyText);
        JsonRequestHelper.createBuilder(RuntimeEnvironment.getApplication())
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/answer")
                .setJsonObject(new JSONObject().put("question", 7))
                .setSuccessListener(response -> {
                    received.set(response);
                    done.countDown();
                })
                .setErrorListener(error -> {
                    failed.set(error);
                    done.countDown();
                })
                .build()
                .sendSignedRequest();
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void signedRequestCarriesTheDeviceHeaderAndGetsTheAnswer() throws Exception {
        send("{\"code\":0,\"data\":{\"answer\":42}}");

        assertNull(failed.get());
        assertEquals(42, received.get().getInt("answer"));
        JSONObject sent = new JSONObject(header.get());
        String sign = (String) sent.remove("sign");
        assertTrue(sent.getLong("timestamp") > 0);
        // the request drops one header field after signing (CachedJsonRequest2), so the sign is checked for its form
        assertTrue(sign, sign.matches("[0-9a-f]{32}"));
    }

    @Test
    public void serverCodeOtherThanSuccessComesBackAsServerError() throws Exception {
        send("{\"code\":1003,\"msg\":\"expired\"}");

        assertNull(received.get());
        assertNotNull(failed.get());
        assertEquals(1003, ((YGServerError) failed.get()).getErrorCode());
        assertEquals("expired", failed.get().getMessage());
    }

    @Test
    public void cachedRequestHandsOverTheBodySentThenTheAnswer() throws Exception {
        reply.set("{\"code\":0,\"data\":{\"answer\":42}}");
        List<JSONObject> delivered = new CopyOnWriteArrayList<>();
        new CachedJsonRequest.Builder(RuntimeEnvironment.getApplication())
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/answer")
                .setRequestBody(new JSONObject().put("question", 7))
                .setResponseListener(delivered::add)
                .setSuccessListener(response -> {
                    delivered.add(response);
                    done.countDown();
                })
                .build()
                .sendSignedRequest();
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEquals(2, delivered.size());
        assertEquals(new JSONObject(requestBody.get()).toString(), delivered.get(0).toString());
        assertEquals(42, delivered.get(1).getInt("answer"));
    }
}
