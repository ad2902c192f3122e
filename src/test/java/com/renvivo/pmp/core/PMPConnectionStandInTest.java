package com.renvivo.pmp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.api.SubscribeQueryRequest;
import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.bean.SubscribeReturnValues;
import com.renvivo.pmp.listener.EventAdapter;
import com.renvivo.pmp.server.PMPServer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Login, subscribe, price push, query and unsubscribe through core.PMPConnection against the
 * stand-in server of stubs/, on loopback.
 */
public class PMPConnectionStandInTest {

    /** As the app holds it; PMPUtilViewModel doubles the backslashes before sending. */
    private static final String TOPIC = "\\RealTime\\SGX\\D05";

    private final BlockingQueue<LoginReturnBean> logins = new LinkedBlockingQueue<>();
    private final BlockingQueue<StatusBean> statuses = new LinkedBlockingQueue<>();
    private final BlockingQueue<ConfirmReturnBean> confirms = new LinkedBlockingQueue<>();
    private final BlockingQueue<SubscribeReturnBean> prices = new LinkedBlockingQueue<>();
    private final BlockingQueue<QueryReturnBean> queries = new LinkedBlockingQueue<>();

    private final EventListener listener = new EventListener() {
        @Override
        public void loginCallback(LoginReturnBean bean) {
            logins.add(bean);
        }

        @Override
        public void subscribeCallback(SubscribeReturnBean bean) {
            prices.add(bean);
        }

        @Override
        public void queryCallback(QueryReturnBean bean) {
            queries.add(bean);
        }

        @Override
        public void connectionStatusCallback(StatusBean bean) {
            statuses.add(bean);
        }

        @Override
        public void subscribeQueryConfirmCallback(ConfirmReturnBean bean) {
            confirms.add(bean);
        }

        @Override
        public void exceptionCallback(PMPExceptionBean bean) {
        }

        @Override
        public void debugCallback(DebugBean bean) {
        }
    };

    private PMPServer server;
    private PMPConnection connection;

    @Before
    public void setUp() throws Exception {
        server = new PMPServer();
        server.addUser("test", "1111");
        server.setPrice(TOPIC, fields("p", "1.25", "v", "1000", "t", "09:00:01"));
        server.start(0);
    }

    @After
    public void tearDown() {
        if (connection != null) {
            connection.logout();
        }
        server.stop();
    }

    @Test
    public void subscribeReceivesPricesUntilUnsubscribed() throws Exception {
        connection = new PMPConnection(server.getUrl(), listener, 0);
        connection.setConnectionTimeout(5000);
        connection.login("test", "1111");

        LoginReturnBean login = take(logins);
        assertEquals("login", login.getId());
        assertEquals(0, login.getRc());
        assertEquals(IPMPConnection.State.S_Active.getStatusCode(), connection.getStatus());

        connection.submitSubscribeQueryRequest(request(1, "p,v"));

        ConfirmReturnBean confirm = take(confirms);
        assertEquals(TOPIC, confirm.getVal()[0].getTpc());
        assertEquals(0, confirm.getVal()[0].getRc());

        // current values first, only the fields asked for
        SubscribeReturnValues first = take(prices).getSubscribeReturnValues()[0];
        assertEquals(TOPIC, first.getTpc());
        assertEquals(fields("p", "1.25", "v", "1000"), values(first));

        // then each update as it happens
        server.setPrice(TOPIC, fields("p", "1.26", "t", "09:00:02"));
        assertEquals(fields("p", "1.26"), values(take(prices).getSubscribeReturnValues()[0]));

        connection.submitSubscribeQueryRequest(request(2, "p,v"));
        assertEquals(false, take(confirms).getVal()[0].isEnable());
        assertEquals(0, server.subscriberCount(TOPIC));
    }

    @Test
    public void queryReturnsDayRecords() throws Exception {
        server.setHistory(TOPIC, Arrays.asList(
                fields("date", "2024-1-2", "day_close", "1.20"),
                fields("date", "2024-1-3", "day_close", "1.22")));
        connection = new PMPConnection(server.getUrl(), listener, 0);
        connection.login("test", "1111");
        take(logins);

        connection.submitSubscribeQueryRequest(request(3, "day_close"));

        QueryReturnBean query = take(queries);
        assertEquals(TOPIC, query.getQueryReturnValues()[0].getTpc());
        assertEquals(2, query.getQueryReturnValues()[0].getItem().length);
        assertEquals("1.22", new Gson().fromJson(query.getQueryReturnValues()[0].getItem()[1].getVal(), Map.class).get("day_close"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        connection = new PMPConnection(server.getUrl(), listener, 0);
        connection.login("test", "wrong");

        assertEquals(1, take(logins).getRc());
        StatusBean status;
        do {
            status = take(statuses);
        } while (!String.valueOf(IPMPConnection.State.S_Unauthorised.getStatusCode()).equals(status.getStatus()));
        assertEquals("username or password error", status.getMsg());
    }

    @Test
    public void eventAdapterGivesNoOpBeanCallbacks() throws Exception {
        for (Method m : EventListener.class.getMethods()) {
            if (!m.getName().matches("exceptionCallback|debugCallback")) {
                assertFalse(m.getName(), Modifier.isAbstract(EventAdapter.class.getMethod(m.getName(), m.getParameterTypes()).getModifiers()));
            }
        }
    }

    private static SubscribeQueryRequest request(int type, String fids) {
        SubscribeOrQueryBean bean = new SubscribeOrQueryBean();
        bean.setTopicName(TOPIC.replace("\\", "\\\\"));
        bean.setFileds(fids);
        SubscribeQueryRequest request = new SubscribeQueryRequest();
        request.setRequestType(type);
        request.setSubscribeOrQueryBean(new SubscribeOrQueryBean[]{bean});
        return request;
    }

    private static Map<String, String> values(SubscribeReturnValues values) {
        return new Gson().fromJson(values.getItem()[0].getVal(), LinkedHashMap.class);
    }

    private static Map<String, String> fields(String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        T item = queue.poll(10, TimeUnit.SECONDS);
        assertNotNull("no callback within 10 s", item);
        return item;
    }
}
