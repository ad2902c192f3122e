/*
 * Stand-in for the in-app marketing host that the in-app messaging SDK (com.dorderia, util.MunchkinApi)
 * reports to, which is not available: its base URL is https://ACCOUNT.<host>, built from the munchkin
 * account id. A small HTTPS server on loopback with the account and its in-app campaigns seeded from
 * marketing.json next to this file, and a secret key made at start; every answer is computed from the
 * request and that state.
 * - Base URL (what start() returns, for the app's pmobile3.munchkin.baseUrl setting):
 *   https://127.0.0.1:PORT/%s, where MunchkinApi puts the account id for %s.
 * - GET ACCOUNT/config/?sk=KEY with header sec: KEY: {"success":true,"inapp":[campaigns]} and an ETag
 *   header of those campaigns; a request whose If-None-Match is that ETag gets 304 and no body.
 * - POST ACCOUNT/report/events/ with header sec: KEY: the body's events (one JSON object a line, as
 *   EventStore batches them) are kept for the account (events()); {"success":true}.
 * - Another account or key: {"success":false,"error_message":...}; other paths: HTTP 404.
 * TLS: the server's key and self-signed certificate (for 127.0.0.1) are made at start with the JDK's
 * keytool; the certificate goes into a PKCS12 file, trustStore() (password TRUST_STORE_PASSWORD), that a
 * run pointing the app at this server takes as its platform trust store (javax.net.ssl.trustStore), as a
 * test device would have the server's certificate installed. accountId() and secretKey() are what the app's
 * pmobile3.munchkin.accountId and pmobile3.munchkin.secretKey settings take.
 */
package com.dorderia.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class MarketingServer {

    static final String SEED = "marketing.json";
    public static final String TRUST_STORE_PASSWORD = "standin";

    private static final Gson GSON = new Gson();

    private final String accountId;
    private final String secretKey;
    private final JsonArray campaigns;
    private final List<JsonObject> events = new ArrayList<>();
    private HttpsServer server;
    private File trustStore;

    public MarketingServer() throws IOException {
        JsonObject seed;
        InputStream in = MarketingServer.class.getResourceAsStream(SEED);
        if (in == null) in = new FileInputStream("stubs/com/dorderia/standin/" + SEED);
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        accountId = seed.get("accountId").getAsString();
        campaigns = seed.getAsJsonArray("campaigns");
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        secretKey = HexFormat.of().formatHex(key);
    }

    /** Starts on a free loopback port; returns the base URL pattern (%s = account id). */
    public String start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "marketing-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        server.start();
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/%s";
    }

    public String accountId() {
        return accountId;
    }

    public String secretKey() {
        return secretKey;
    }

    public String trustStore() {
        return trustStore.getAbsolutePath();
    }

    /** The events the app reported so far, oldest first. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public static void main(String[] args) throws Exception {
        MarketingServer s = new MarketingServer();
        System.out.println(s.start() + " account " + s.accountId() + " key " + s.secretKey() + " trust store " + s.trustStore());
        Thread.currentThread().join();
    }

    /**
     * A key and self-signed certificate for 127.0.0.1, made by keytool into a PKCS12 key store; the
     * certificate alone goes into the trust store file.
     */
    private SSLContext tls() throws Exception {
        File keys = File.createTempFile("marketing-stand-in-key", ".p12");
        keys.delete();
        keys.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", TRUST_STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, TRUST_STORE_PASSWORD.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stand-in", ks.getCertificate("stand-in"));
        trustStore = File.createTempFile("marketing-stand-in-trust", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream os = new FileOutputStream(trustStore)) {
            trusted.store(os, TRUST_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, TRUST_STORE_PASSWORD.toCharArray());
        // trust managers of its own (no client certificates are asked for): the platform's default
        // ones are made once, and only after the run has set its trust store
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return tls;
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject body;
        String etag = null;
        synchronized (this) {
            String path = ex.getRequestURI().getPath();
            String prefix = "/" + accountId + "/";
            String key = ex.getRequestHeaders().getFirst("sec");
            if (path.equals(prefix + "config/") && "GET".equals(ex.getRequestMethod())) {
                String query = ex.getRequestURI().getRawQuery();
                String sk = query != null && query.startsWith("sk=") ? URLDecoder.decode(query.substring(3), StandardCharsets.UTF_8) : null;
                etag = etag();
                if (!secretKey.equals(sk) || !secretKey.equals(key)) {
                    body = refused("Invalid secret key");
                    etag = null;
                } else if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
                    status = 304;
                    body = null;
                } else {
                    body = ok();
                    body.add("inapp", campaigns.deepCopy());
                }
            } else if (path.equals(prefix + "report/events/") && "POST".equals(ex.getRequestMethod())) {
                String batch = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!secretKey.equals(key)) {
                    body = refused("Invalid secret key");
                } else {
                    for (String line : batch.split("\n")) {
                        if (!line.isBlank()) events.add(JsonParser.parseString(line).getAsJsonObject());
                    }
                    body = ok();
                }
            } else if (path.startsWith("/") && path.indexOf('/', 1) > 0 && !path.startsWith(prefix)) {
                body = refused("Unknown munchkin id");
            } else {
                status = 404;
                body = refused("Not served by the stand-in: " + ex.getRequestMethod() + " " + path);
            }
        }
        if (etag != null) ex.getResponseHeaders().set("ETag", etag);
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String etag() {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(GSON.toJson(campaigns).getBytes(StandardCharsets.UTF_8));
            return "\"" + HexFormat.of().formatHex(d, 0, 8) + "\"";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject refused(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error_message", message);
        return o;
    }
}
