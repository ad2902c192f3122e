/*
 * Stand-in for the PMP price-streaming server that com.renvivo.pmp.core talks to (the real
 * server is not available). It speaks the wire protocol of the present core code, on loopback:
 *
 * - Every request is an HTTP POST of one JSON text to the connection URL.
 * - {"id":"login","name":..,"pwd":..,"param":..}: the reply is a long-lived chunked stream. It
 *   starts with <script>l({"id":"login","name":..,"sid":..,"cid":..,"rc":0,
 *   "send_timer_expire":..,"recv_timer":..,"reset_timer":..});</script> (rc 1 for a wrong name
 *   or password, then the stream ends). Afterwards price pushes <script>u({...});</script> and
 *   query replies <script>q({...});</script> follow on it, with a newline as keep-alive every
 *   second. A login whose param asks for the short format ("ct":"s", pull mode) gets the login
 *   block only, and its data is fetched with {"id":"pull",...}.
 * - {"id":"data","name":..,"sid":..,"cid":..,"sub":[{"tpc":..,"param":{"fids":[..]}|"",
 *   "enable":true|false}]}: subscribe/unsubscribe. The reply confirms each topic
 *   ({"id":"data","val":[{"tpc":..,"rc":0|1,"enable":..,"day":0,"page":0}]}, rc 1 = unknown
 *   topic) and the current values of newly subscribed topics are pushed at once.
 * - {"id":"data",...,"qry":[{"tpc":..,"param":..,"day":..,"page":..}]}: query; confirmed the
 *   same way, the stored day records of the topic (the last "day" ones when day > 0) follow as
 *   a q(...) block.
 * - {"id":"heartbeat",...}: empty reply. {"id":"pull",...}: the queued blocks.
 * - Unknown session or request: {"rc":"..","desc":".."}.
 *
 * Replies are HTTP/1.1 without length, ended by closing the connection; every block goes out
 * in one write, as the client expects each read of the login stream to hold whole blocks.
 *
 * Pushed item values are JSON objects of string field values, e.g. {"p":"1.25","v":"100"},
 * limited to the field ids the subscription asked for (all fields when none were given). Topics
 * are kept as the client's JSON decodes them, e.g. \RealTime\SGX\STA1.
 */
package com.renvivo.pmp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PMPServer {

    private static final int SEND_TIMER_EXPIRE = 30;
    private static final int RECV_TIMER = 10;
    private static final int RESET_TIMER = 60;
    private static final long KEEP_ALIVE_MILLIS = 1000;

    private static final Pattern NAME = Pattern.compile("\"name\":\"([^\"]*)\"");
    private static final Pattern PWD = Pattern.compile("\"pwd\":\"([^\"]*)\"");

    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> prices = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> history = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicInteger sessionCount = new AtomicInteger();

    private ServerSocket serverSocket;
    private ExecutorService executor;
    private volatile boolean running;

    private static final class Session {
        final String name;
        final String sid;
        final String cid;
        final boolean pull;
        /** topic -> requested field ids (empty = all) */
        final Map<String, List<String>> subscriptions = new ConcurrentHashMap<>();
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();

        Session(String name, String sid, String cid, boolean pull) {
            this.name = name;
            this.sid = sid;
            this.cid = cid;
            this.pull = pull;
        }
    }

    /**
     * A user list left empty accepts any name and password (the app logs in with empty ones).
     */
    public void addUser(String name, String password) {
        users.put(name, password);
    }

    /**
     * Merges the fields into the topic's current values and pushes them to its subscribers.
     */
    public void setPrice(String topic, Map<String, String> fields) {
        Map<String, String> current = prices.computeIfAbsent(topic, t -> new LinkedHashMap<>());
        synchronized (current) {
            current.putAll(fields);
        }
        for (Session session : sessions.values()) {
            List<String> fids = session.subscriptions.get(topic);
            if (fids != null) {
                JsonObject values = select(fields, fids);
                if (values.size() > 0) {
                    JsonArray val = new JsonArray();
                    val.add(topicValues(topic, values));
                    session.outbox.add(script("u", dataMessage(val)));
                }
            }
        }
    }

    /**
     * Day records returned by a query of the topic, oldest first.
     */
    public void setHistory(String topic, List<Map<String, String>> days) {
        history.put(topic, new ArrayList<>(days));
    }

    public int subscriberCount(String topic) {
        int count = 0;
        for (Session session : sessions.values()) {
            if (session.subscriptions.containsKey(topic)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Listens on the loopback address; port 0 picks a free port (see getPort).
     */
    public void start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "pmp-stand-in");
            t.setDaemon(true);
            return t;
        });
        running = true;
        executor.execute(() -> {
            while (running) {
                try {
                    Socket socket = serverSocket.accept();
                    executor.execute(() -> serve(socket));
                } catch (IOException e) {
                    // closed by stop()
                } catch (RuntimeException e) {
                    // executor shut down by stop()
                }
            }
        });
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        running = false;
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                // already closed
            }
            executor.shutdownNow();
        }
        sessions.clear();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            String body = readRequestBody(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            if (body == null) {
                return;
            }
            if (body.contains("\"id\":\"login\"")) {
                login(out, body);
                return;
            }
            JsonObject request;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(out, error("1", "bad request"));
                return;
            }
            String id = string(request, "id");
            String sid = string(request, "sid");
            Session session = sid == null ? null : sessions.get(sid);
            if (session == null) {
                reply(out, error("2", "session not found"));
            } else if ("data".equals(id)) {
                reply(out, data(session, request));
            } else if ("heartbeat".equals(id)) {
                reply(out, "");
            } else if ("pull".equals(id)) {
                StringBuilder queued = new StringBuilder();
                String block;
                while ((block = session.outbox.poll()) != null) {
                    queued.append(block);
                }
                reply(out, queued.toString());
            } else {
                reply(out, error("1", "unknown request"));
            }
        } catch (IOException e) {
            // client went away
        }
    }

    /**
     * The login body is matched as text: in pull mode the client sends its param unescaped,
     * which is not valid JSON.
     */
    private void login(OutputStream out, String body) throws IOException {
        String name = group(NAME, body);
        String pwd = group(PWD, body);
        boolean ok = name != null && pwd != null
                && (users.isEmpty() || pwd.equals(users.get(name)));
        boolean pull = body.contains("\"ct\":\"s\"");
        int n = sessionCount.incrementAndGet();
        Session session = new Session(name, "S" + n + Long.toHexString(System.nanoTime()), "C" + n, pull);

        JsonObject loginReply = new JsonObject();
        loginReply.addProperty("id", "login");
        loginReply.addProperty("name", session.name == null ? "" : session.name);
        loginReply.addProperty("sid", session.sid);
        loginReply.addProperty("cid", session.cid);
        loginReply.addProperty("rc", ok ? 0 : 1);
        loginReply.addProperty("send_timer_expire", SEND_TIMER_EXPIRE);
        loginReply.addProperty("recv_timer", RECV_TIMER);
        loginReply.addProperty("reset_timer", RESET_TIMER);

        write(out, "HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nConnection: close\r\n\r\n"
                + script("l", loginReply.toString()));
        if (!ok) {
            return;
        }
        sessions.put(session.sid, session);
        if (pull) {
            return;
        }
        try {
            while (running) {
                String block = session.outbox.poll(KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
                write(out, block != null ? block : "\n");
            }
        } catch (IOException | InterruptedException e) {
            // the client went away or the server stops
        } finally {
            sessions.remove(session.sid);
        }
    }

    private String data(Session session, JsonObject request) {
        JsonArray confirm = new JsonArray();
        if (request.has("sub")) {
            JsonArray pushed = new JsonArray();
            for (JsonElement element : request.getAsJsonArray("sub")) {
                JsonObject entry = element.getAsJsonObject();
                String topic = string(entry, "tpc");
                boolean enable = entry.has("enable") && entry.get("enable").getAsBoolean();
                Map<String, String> current = prices.get(topic);
                int rc = 0;
                if (!enable) {
                    session.subscriptions.remove(topic);
                } else if (current == null) {
                    rc = 1;
                } else {
                    List<String> fids = fids(entry);
                    session.subscriptions.put(topic, fids);
                    JsonObject values;
                    synchronized (current) {
                        values = select(current, fids);
                    }
                    pushed.add(topicValues(topic, values));
                }
                confirm.add(confirmValues(topic, rc, enable, 0, 0));
            }
            if (pushed.size() > 0) {
                session.outbox.add(script("u", dataMessage(pushed)));
            }
        } else if (request.has("qry")) {
            JsonArray answered = new JsonArray();
            for (JsonElement element : request.getAsJsonArray("qry")) {
                JsonObject entry = element.getAsJsonObject();
                String topic = string(entry, "tpc");
                int day = entry.has("day") ? entry.get("day").getAsInt() : 0;
                int page = entry.has("page") ? entry.get("page").getAsInt() : 0;
                List<Map<String, String>> days = history.get(topic);
                confirm.add(confirmValues(topic, days == null ? 1 : 0, false, day, page));
                if (days == null) {
                    continue;
                }
                int from = day > 0 ? Math.max(0, days.size() - day) : 0;
                JsonArray items = new JsonArray();
                for (int i = from; i < days.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("fmt", "json");
                    item.addProperty("item", i - from);
                    item.addProperty("page", page);
                    item.add("val", select(days.get(i), new ArrayList<>()));
                    items.add(item);
                }
                JsonObject values = new JsonObject();
                values.addProperty("tpc", topic);
                values.addProperty("rc", 0);
                values.addProperty("day", day);
                values.add("item", items);
                answered.add(values);
            }
            if (answered.size() > 0) {
                session.outbox.add(script("q", dataMessage(answered)));
            }
        }
        return dataMessage(confirm);
    }

    private static JsonObject confirmValues(String topic, int rc, boolean enable, int day, int page) {
        JsonObject values = new JsonObject();
        values.addProperty("tpc", topic);
        values.addProperty("rc", rc);
        values.addProperty("enable", enable);
        values.addProperty("day", day);
        values.addProperty("page", page);
        return values;
    }

    private static JsonObject topicValues(String topic, JsonObject fields) {
        JsonObject item = new JsonObject();
        item.addProperty("fmt", "json");
        item.add("val", fields);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject values = new JsonObject();
        values.addProperty("tpc", topic);
        values.addProperty("rc", 0);
        values.add("item", items);
        return values;
    }

    private static String dataMessage(JsonArray val) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "data");
        message.add("val", val);
        return message.toString();
    }

    private static JsonObject select(Map<String, String> fields, List<String> fids) {
        JsonObject values = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (fids.isEmpty() || fids.contains(field.getKey())) {
                values.addProperty(field.getKey(), field.getValue());
            }
        }
        return values;
    }

    private static List<String> fids(JsonObject entry) {
        List<String> fids = new ArrayList<>();
        JsonElement param = entry.get("param");
        if (param != null && param.isJsonObject() && param.getAsJsonObject().has("fids")) {
            for (JsonElement fid : param.getAsJsonObject().getAsJsonArray("fids")) {
                fids.add(fid.getAsString());
            }
        }
        return fids;
    }

    private static String script(String function, String json) {
        return "<script>" + function + "(" + json + ");</script>";
    }

    private static String error(String rc, String desc) {
        JsonObject error = new JsonObject();
        error.addProperty("rc", rc);
        error.addProperty("desc", desc);
        return error.toString();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String group(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Reads the request head and its Content-Length body; null when the connection closed first.
     */
    private static String readRequestBody(InputStream in) throws IOException {
        int contentLength = 0;
        String line = readLine(in);
        if (line == null) {
            return null;
        }
        while ((line = readLine(in)) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                contentLength = Integer.parseInt(line.substring(colon + 1).trim());
            }
        }
        byte[] body = new byte[contentLength];
        int read = 0;
        while (read < contentLength) {
            int n = in.read(body, read, contentLength - read);
            if (n == -1) {
                return null;
            }
            read += n;
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void reply(OutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n";
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        response.write(head.getBytes(StandardCharsets.ISO_8859_1));
        response.write(bytes);
        out.write(response.toByteArray());
        out.flush();
    }
}
