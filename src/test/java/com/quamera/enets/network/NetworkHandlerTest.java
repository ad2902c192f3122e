package com.quamera.enets.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quamera.enets.listener.RequestListener;
import com.quamera.enets.utils.result.NETSError;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment gateway's requests: how they are signed, and what a refused one reports. */
@RunWith(RobolectricTestRunner.class)
public class NetworkHandlerTest {
    private static final String DATA = "{\"txnReq\":{\"netsMid\":\"UMID_1\"}}";

    private HttpServer gateway;
    private final List<Headers> headers = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void startGateway() throws Exception {
        gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            headers.add(exchange.getRequestHeaders());
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("/down") ? 500 : 200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        gateway.start();
    }

    @After
    public void stopGateway() {
        gateway.stop(0);
    }

    @Test
    public void payListRequestCarriesItsSignatureAndIsNotSentWithoutOne() throws Exception {
        Object answer = post(DATA, "/GW2/TxnReqListener", signed("KEY-1", "c2lnbmVk"), 1);
        assertTrue(String.valueOf(answer), answer instanceof Response);
        assertEquals("KEY-1", headers.get(0).getFirst("KeyId"));
        assertEquals("c2lnbmVk", headers.get(0).getFirst("hmac"));
        assertTrue(headers.get(0).getFirst("Content-Type").startsWith("application/json"));
        assertEquals(DATA, bodies.get(0));

        NETSError unsigned = (NETSError) post(DATA, "/GW2/TxnReqListener", signed("KEY-1", ""), 1);
        assertTrue(unsigned.responeCode, unsigned.responeCode.endsWith("-69004"));
        assertEquals("not sent", 1, headers.size());
    }

    @Test
    public void aServerErrorOnACardPaymentIsReportedAsAGatewayError() throws Exception {
        Hashtable<String, String> plain = PaymentManager.HeaderManager.getInstance().createOrdinaryHeaders();
        NETSError error = (NETSError) post(DATA, "/GW2/down", plain, 2);
        assertTrue(error.responeCode, error.responeCode.endsWith("-69022"));
        assertEquals("1", error.actionCode);
    }

    private static Hashtable<String, String> signed(String keyId, String hmac) {
        PaymentManager.HeaderManager manager = PaymentManager.HeaderManager.getInstance();
        manager.setKey_ID(keyId);
        manager.setHmac(hmac);
        return manager.createPayListHeaders();
    }

    /** Posts through the handler and returns what its listener got: the Response or the NETSError. */
    private Object post(String data, String path, Hashtable<String, String> with, int uiType)
            throws Exception {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        NetworkHandler.getInstance().createPostRequest(data, "http://127.0.0.1:" + gateway.getAddress().getPort() + path,
                new RequestListener() {
                    @Override
                    public void onSuccess(Call call, Response response) {
                        answer.complete(response);
                    }

                    @Override
                    public void onFailed(Call call, NETSError error) {
                        answer.complete(error);
                    }
                }, with, uiType);
        return answer.get(10, TimeUnit.SECONDS);
    }
}
