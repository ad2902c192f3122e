/*
 * Stand-in for the app's main REST API (the broker's mobile back end, base path
 * .../gmobileb2b/), which is not available. A small working server on loopback: in-memory state
 * seeded from seed.json next to this file (one client with a password, trading accounts, counters
 * with prices, watchlists, today's orders, holdings, price alerts, announcements, news, community
 * posts, research reports, settings); every answer is computed from the request and that state.
 *
 * Wire format, as the app's Retrofit interfaces (com.fenlaza.pmobile3.network.service.*) use it:
 * - Paths relative to the base URL that start() returns (http://127.0.0.1:PORT/gmobileb2b/);
 *   a path without the base prefix (a server-given URI starting with "/") is served the same.
 * - Requests are GETs with query parameters or form posts (application/x-www-form-urlencoded;
 *   text parts of multipart posts are read too, file parts kept as they came: a post's photos and the user's
 *   avatar, served at web/resource/ID); credentials and ids come in headers
 *   (sessionId, loginID/accountNo, userID, tradingAcct, encryptedPIN, authToken, otp, ...).
 * - Answers are JSON objects with "code" (1 = success, -1 = refused with "msg", -42/-43 = session
 *   expired/unknown, as the app's FlowCallAdapterFactory maps them) and the fields of the app's
 *   response model classes.
 * - When a request carries the Authorization and time headers, Authorization must be the
 *   hex (either case) or Base64 HMAC-SHA256 (key HMAC_KEY) of deviceId (or userID) + API_KEY + time,
 *   as AuthorizationInterceptor computes it; otherwise the answer is code -1.
 * - Log-in: the presession answer carries a session id, a random number and the server's RSA
 *   public key; encryptedPIN is what the E2EE client stand-in (com.sunnic.e2ee.client) makes of
 *   them: hex of RSA/OAEP(SHA-256) over random + "\0" + password; the app's EncryptUtil sends Base64 of
 *   RSA/PKCS#1 over random + "|" + password (+ "|" + new password). A header that is not such a
 *   cipher text is compared as the plain password.
 * - The session id of the presession answer becomes logged in with a correct password; calls
 *   outside log-in/sign-up then need it: an unknown or logged-out session gets -43, a session idle
 *   longer than the seed's sessionTimeoutMinutes gets -42 (authentication/onefa/activatesession
 *   with the password renews it). A call without a sessionId header (the app leaves it off some
 *   calls) runs in the newest logged-in session of its loginID header.
 * - Orders: st/trade/validate answers an authToken, st/trade/submit with it places the order; a
 *   market order, a buy limit at or above the ask or a sell limit at or below the bid is filled at
 *   once and moves cash and holdings (a stop order only once its trigger is reached); the others stay
 *   queued until amended into the market or withdrawn (through the amendURI/withdrawURI of the order
 *   detail). A limit price off the tick of its exchange's price band (seed tickBands) is refused.
 * - Sign-in: touch ID tokens stand for the password; sign-up and its markets (seed onboardingMarkets), login
 *   activation of seed pendingActivation accounts, terms acceptance (publishTerms asks again), token device
 *   accounts/delink. 2FA set-up: a one-time OTP by e-mail or SMS, then the digital token's code records the
 *   device (the next log-in goes straight in) or the authenticator's code registers it (its QR code: the secret's
 *   otpauth link; its terms: urls.totpTNC, a PDF of seed totpTerms). A log-in OTP (otp/send, then authenticate with
 *   passwordType 2) stands for the password; a seed applicant's sign-up OTP is such a log-in. Five failed log-ins in a
 *   row suspend log-in (-339) until a password reset: by account (seed resetPasswordQuestions, then an OTP) or on
 *   the web page that the presession's urls.forgotPwd names (web/forgotpassword, HTML).
 * - Home, search, counter detail: world indices kept in the client's order, chart tokens and the chart page they
 *   open (web/chart), stock analytics, fund facts, savings plans, returns and 4-week range from the fund's prices,
 *   distributions and documents (pages under web/funds/), bond info and articles, CFD contract terms in the counter
 *   info, each counter's trade summary from the day's trades (seed: worldIndices, stockAnalytics, funds, marketBonds,
 *   bondArticles, cfdContracts, marketTrades; bonds with a quote are in the counter list).
 * - Market tab, trade tickets: market lists from seed/quotes, news+calendar prefs; CFD, futures/FX, bond and
 *   new-issue, unit trust (with the cart) tickets and unit trust savings plans (seed cfdTrading, fundTrading).
 * - Portfolio from the day's fills, SmartPark, account opening, options, FX Invest, savings plans, robo; bond
 *   positions from seed bondHoldings and today's bond orders (seed bondOrders and those of the bond ticket); an open
 *   bond order's detail amends and withdraws it; FX transaction history by period from the FX Invest conversions.
 *   Earlier days' orders (seed pastOrders) for the past-orders lists; savings plans on file (seed savingsPlans);
 *   FX orders in lots against the futures account's margin; options stock transfers.
 * - Funding: eNETS deposits stay pending (never paid); withdrawal/conversion forms file pending, cancellable;
 *   account web pages (web/liveledger, fpxpayment, fxcurrencyconversion, acctmanagement, cfdactivation, w8ben, HTML)
 *   that the answers link to with a token standing for the session.
 * - Help desk, check-in coins, education articles, recommended stocks, community groups, profiles: seed keys
 *   helpDesk, gamification, educationArticles, recommendedCounters, communityGroups; contactMessages() reads
 *   contact-us; community profiles, walls, follows and people to tag are kept for the client, the posts'
 *   authors and the seed's communityUsers (group invitations too); direct chat rooms and their messages (chat token
 *   from community/chattoken); My Screener screeners (create, list, run: FIELD_max/FIELD_min bounds, EXCHANGE/MARKET lists, selected products).
 * Paths not served answer HTTP 404 with {"code":-1,"msg":...}.
 * Used by tests and the start command: new ApiServer().start() (or main, printing the URL); the
 * returned URL goes into the app's API base URL setting (system property pmobile3.api.baseUrl or
 * PMOBILE3_API_BASE_URL). setPmpUrl tells global/settings/pmp where the price stream is; streamTo hands the
 * price stream (its setPrice) the fields it carries; setPrice moves a quote; expireSessions makes the sessions
 * idle-expired.
 */
package com.fenlaza.pmobile3.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    public static final String BASE_PATH = "/gmobileb2b/";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String HMAC_KEY = "YOUR_HMAC_SECRET_KEY";
    static final String SEED = "seed.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PUBLIC = Pattern.compile(
            "(authentication|global)/onefa/(presession|authenticate|account/authenticate|account/signup|signup"
                    + "|otp/.*|changepassword|password/policy/.*|securityQuestion|checkaccount|verifypassword|resetpassword.*"
                    + "|user/.*|onboarding.*|activateLogin|touchid.*|changepassword/otp/send|eventslog)"
                    + "|(authentication|global)/twofa/twoFADeviceAccounts"
                    + "|global/alert/prelogin/announcement|global/settings/(module/config|serverTime|hotline|contactus)");

    /** The whole seed, for the areas that read their keys from it when asked. */
    private final JsonObject seedData;
    private final JsonObject client;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> counters = new LinkedHashMap<>();
    private final List<JsonObject> watchlists = new ArrayList<>();
    private final List<JsonObject> holdings = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, JsonArray> alerts = new LinkedHashMap<>();
    private final JsonArray announcements;
    private final JsonArray inbox;
    private final JsonArray news;
    private final List<JsonObject> posts = new ArrayList<>();
    private final Map<String, String[]> postFiles = new HashMap<>(); // a post's or avatar's resource id: content type, bytes (ISO-8859-1 text)
    private final JsonArray reports;
    private final JsonObject settings;
    private final JsonArray defaultWidgets;

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Set<String> issuedRandoms = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> pendingOrders = new ConcurrentHashMap<>();
    private final Map<String, Boolean> otpTokens = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;
    private int failedLogins;
    private String pmpUrl = "";

    private HttpServer server;

    static final class Session {
        final String id;
        final String randomNo;
        String userId;
        String accountNo;
        long loginTime;
        long lastSeen = System.currentTimeMillis();
        boolean twoFAVerified;

        Session(String id, String randomNo) {
            this.id = id;
            this.randomNo = randomNo;
        }
    }

    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new HashMap<>();
        final List<String[]> files = new ArrayList<>(); // multipart file parts: name, filename, content type, bytes (ISO-8859-1 text)
        Headers headers;

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? null : v.trim();
        }

        String param(String name) {
            return params.get(name);
        }
    }

    static final class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Seeds from seed.json (class path next to this class, else stubs/ under the working directory). */
    public ApiServer() throws IOException {
        this(openSeed());
    }

    public ApiServer(Reader seed) {
        JsonObject s = JsonParser.parseReader(seed).getAsJsonObject();
        seedData = s;
        client = s.getAsJsonObject("client");
        for (JsonElement e : s.getAsJsonArray("accounts")) {
            accounts.put(str(e.getAsJsonObject(), "accountNo"), e.getAsJsonObject());
        }
        for (JsonElement e : s.getAsJsonArray("counters")) {
            counters.put(str(e.getAsJsonObject(), "counterID"), e.getAsJsonObject());
        }
        for (JsonElement e : s.getAsJsonArray("watchlists")) watchlists.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("holdings")) holdings.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("alerts")) {
            alerts.put(str(e.getAsJsonObject(), "counterID"), e.getAsJsonObject().getAsJsonArray("alerts"));
        }
        announcements = s.getAsJsonArray("announcements");
        inbox = s.getAsJsonArray("inbox");
        news = s.getAsJsonArray("news");
        for (JsonElement e : s.getAsJsonArray("posts")) posts.add(e.getAsJsonObject());
        reports = s.has("reports") ? s.getAsJsonArray("reports") : new JsonArray();
        settings = s.getAsJsonObject("settings");
        defaultWidgets = settings.getAsJsonArray("homeWidgets").deepCopy();
        worldIndices = s.has("worldIndices") ? s.getAsJsonArray("worldIndices") : new JsonArray();
        stockAnalytics = s.has("stockAnalytics") ? s.getAsJsonObject("stockAnalytics") : new JsonObject();
        funds = s.has("funds") ? s.getAsJsonObject("funds") : new JsonObject();
        // savings plans on file: unit trust plans (RSP) and the share builders plan (SBP) with its status
        for (JsonElement e : s.getAsJsonObject("savingsPlans").getAsJsonArray("rsp")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            rspPlans.computeIfAbsent(str(p, "accountNo"), k -> new ArrayList<>()).add(p);
        }
        for (JsonElement e : s.getAsJsonObject("savingsPlans").getAsJsonArray("sbp")) {
            JsonObject p = e.getAsJsonObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : p.getAsJsonArray("list")) list.add(c.getAsJsonObject().deepCopy());
            sbpPlans.put(str(p, "accountNo"), list);
            sbpStatus.put(str(p, "accountNo"), str(p, "status"));
        }
        seedSignIn(s);
        newsChoice = s.getAsJsonObject("newsSettings").getAsJsonObject("selected").deepCopy();
        calendarChoice = s.getAsJsonObject("economicCalendar").getAsJsonObject("defaults").deepCopy();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reader openSeed() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream(SEED);
        if (in == null) {
            File f = new File("stubs/com/fenlaza/pmobile3/standin/" + SEED);
            in = new FileInputStream(f);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Listens on a free loopback port; returns the base URL the app's API base is set to. */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        server.createContext(BASE_PATH + "web/", this::webPage);
        server.start();
        return getBaseUrl();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + BASE_PATH;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the server in the foreground: java ... ApiServer [port]; prints the base URL. */
    public static void main(String[] args) throws Exception {
        ApiServer api = new ApiServer();
        System.out.println(api.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    private void exchange(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            Req r = read(ex);
            synchronized (this) {
                answer = route(r);
            }
        } catch (Exception e) {
            answer = new Answer(500, err(-1, "Stand-in error: " + e));
        }
        byte[] out = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.headers = ex.getRequestHeaders();
        String path = ex.getRequestURI().getRawPath();
        int base = path.indexOf(BASE_PATH);
        path = base >= 0 ? path.substring(base + BASE_PATH.length()) : path.replaceFirst("^/+", "");
        r.path = decode(path).replaceAll("/+$", "");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String body = buf.toString(StandardCharsets.UTF_8);
        String type = r.header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(buf.toString(StandardCharsets.ISO_8859_1), type, r); // a char a byte: file parts keep their bytes
        } else if (!body.isEmpty()) {
            parseForm(body, r.params);
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    private static void parseMultipart(String body, String type, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?i)content-type: *(\\S+)").matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                r.files.add(new String[] {n.group(1), f.group(1), t.find() ? t.group(1) : "application/octet-stream", value});
            } else {
                r.params.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Answer route(Req r) {
        if (!signatureValid(r)) return new Answer(200, err(-1, "The request signature is invalid."));
        String p = r.path;
        Session session = r.header("sessionId") == null ? loggedIn(r.header("loginID"))
                : sessions.get(r.header("sessionId"));
        if (!PUBLIC.matcher(p).matches() && !p.equals("authentication/onefa/activatesession")) {
            if (session == null || session.userId == null) {
                return new Answer(200, err(-43, "Your session is no longer valid. Please log in again."));
            }
            long idle = System.currentTimeMillis() - session.lastSeen;
            if (idle > settings.get("sessionTimeoutMinutes").getAsLong() * 60_000L) {
                return new Answer(200, err(-42, "Your session has expired. Please log in again."));
            }
            session.lastSeen = System.currentTimeMillis();
        }
        for (String k : new String[] {"counterID", "counterIDs"}) r.params.computeIfPresent(k, (key, v) -> seedCounterIDs(v));
        JsonObject body = dispatch(r, p, session);
        return body == null
                ? new Answer(404, err(-1, "Not served by the stand-in: " + r.method + " " + p))
                : new Answer(200, body);
    }

    /** The newest logged-in session of a login (account number or user id), or null. */
    private Session loggedIn(String login) {
        Session found = null;
        for (Session s : sessions.values()) {
            if (s.userId != null && (s.userId.equals(login) || String.valueOf(s.accountNo).equals(login))
                    && (found == null || s.loginTime > found.loginTime)) found = s;
        }
        return found;
    }

    private JsonObject dispatch(Req r, String p, Session s) {
        Matcher m;
        switch (p) {
            // ---- log-in, 2FA, log-out
            case "authentication/onefa/presession":
            case "global/onefa/presession":
                return presession();
            case "authentication/onefa/account/authenticate":
            case "global/onefa/authenticate":
                return authenticate(r, s, r.header("accountNo"));
            case "authentication/onefa/authenticate":
                return authenticate(r, s, first(r.header("loginID"), r.header("handPhNumber"), r.header("email")));
            case "authentication/onefa/activatesession":
                return activateSession(r, s);
            case "authentication/onefa/authenticate/password":
            case "global/onefa/reauthenticate":
                return passwordOk(r, s) ? ok() : err(-1, "The password you entered is incorrect.");
            case "authentication/onefa/logout":
            case "global/onefa/logout":
                return logout(s);
            case "authentication/onefa/accounts":
                return tradingAccounts(s);
            case "authentication/onefa/account/list":
                return accountList(s);
            case "authentication/onefa/account/switch":
                return switchAccount(r, s);
            case "authentication/onefa/otp/send":
            case "authentication/onefa/resetpassword/otp/send":
            case "authentication/onefa/changepassword/otp/send":
                return otpSend(r);
            case "authentication/onefa/otp/validate":
                return otpValidate(r);
            case "authentication/onefa/resetpassword":
                return resetPassword(r, s);
            case "authentication/onefa/resetpassword/account/question":
                return resetQuestions(r);
            case "authentication/onefa/resetpassword/account/answer/validate":
                return resetAnswers(r);
            case "authentication/onefa/user/otp/send":
                return answeredOtpSend(r);
            case "authentication/onefa/changepassword":
            case "global/onefa/changepassword":
                return changePassword(r, s);
            case "authentication/twofa/twofalink":
            case "authentication/twofa/twoFALink":
            case "global/twofa/twofalink":
                return twoFALink();
            case "authentication/twofa/authenticatetwofaotp":
            case "global/twofa/authenticateTwofaOTP":
                return twoFAOtp(r, s);
            case "authentication/onefa/particular":
                return particular();
            case "authentication/onefa/particulars/otp/send":
                return particularOtp(r);
            case "authentication/onefa/particulars/update":
                return updateParticular(r);
            case "authentication/twofa/onetimeotp":
                return oneTimeOtp(r);
            case "authentication/twofa/validateonetimeotp":
                return validateOneTimeOtp(r);
            case "authentication/twofa/psplqr":
            case "global/twofa/psplQR": {
                JsonObject o = ok();
                o.addProperty("secretKey", str(client, "twoFASecret"));
                o.addProperty("based64QRImg", "data:image/png; base64," + qrPng("otpauth://totp/"
                        + (s == null || s.accountNo == null ? str(client, "userID") : s.accountNo)
                        + "?secret=" + str(client, "twoFASecret") + "&digits=6&period=30"));
                return o;
            }
            case "authentication/twofa/registerTwofaOTPDevice":
            case "global/twofa/registerTwofaOTPDevice": {
                String otp = r.header("otp");
                if (otp == null || !(otp.equals(str(client, "otp")) || totpValid(str(client, "twoFASecret"), otp))) {
                    return err(-1, "The verification code is incorrect.");
                }
                settings.getAsJsonObject("twoFA").addProperty("twoFARegistered", true);
                s.twoFAVerified = true;
                return ok();
            }
            case "global/settings/serverTime": {
                JsonObject o = ok();
                o.addProperty("sTime", String.valueOf(System.currentTimeMillis() / 1000));
                return o;
            }
            case "global/settings/acknowledge":
                return ok();
            case "global/settings/termcondition":
                return terms();
            case "global/settings/module/config": {
                JsonObject o = list("list", settings.getAsJsonArray("moduleConfig"));
                o.add("modules", modules(settings.getAsJsonObject("modules"), "", 0, new int[] {0}));
                return o;
            }
            case "global/alert/prelogin/announcement":
            case "global/alert/announcement": {
                // a product page (product ST, UT, CFD, FX; All for General) lists its product's announcements and those for all (ALL)
                JsonArray shown = new JsonArray();
                for (JsonElement e : announcements) {
                    String of = str(e.getAsJsonObject(), "product"), want = r.param("product");
                    if (want == null || want.isEmpty() || of.equalsIgnoreCase(want) || of.equalsIgnoreCase("ALL")) shown.add(e);
                }
                JsonObject o = list("announcements", shown);
                o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
                return o;
            }
            case "global/settings/pmp":
                return pmpSettings();
            case "global/settings/productaccess":
                return productAccess();
            case "global/aop/details":
                return accountOpening(s);
            case "global/settings/account":
                return clientSettings();
            case "global/settings/account/update":
                return updateClientSetting(r);
            case "customerportal/featureaccess/homedisabled": {
                JsonObject d = new JsonObject();
                d.addProperty("homeDisabled", false);
                JsonObject o = ok();
                o.add("data", d);
                return o;
            }
            case "customerportal/widget/settings":
                return widgets();
            case "customerportal/widget/resetsettings":
                settings.add("homeWidgets", defaultWidgets.deepCopy());
                return widgets();
            case "customerportal/widget/savesettings":
                return saveWidgets(r);
            case "customerportal/promotion/toppromotions":
                return list("data", settings.getAsJsonArray("promotions"));
            case "customerportal/customergreeting":
                return greeting(s);
            case "customerportal/portfolio/accountsummary":
                return accountSummary(r, s);
            case "customerportal/orders/statuscount":
                return orderCounts(r, s);
            // ---- account and portfolio
            case "st/portfolio/cashbalance":
                return cashBalance(r, s);
            case "st/trade/limitbalance":
            case "st/trade/maxpurchasebalance":
                return purchaseBalance(r, s);
            case "st/portfolio/holdingstype1":
            case "st/portfolio/foreignholdings":
                return holdingsByExchange(account(r, s));
            case "ut/portfolio/holdings":
                return fundHoldings(accountFor(s.accountNo, "UT"));
            case "cfd/portfolio/positionsbyexchange":
                return cfdPositions(accountFor(s.accountNo, "CFD"));
            case "cfd/portfolio/v2/accountdetails":
                return cfdAccountTop(s);
            case "global/portfolio/equitybalance":
                return equityBalance(s);
            case "st/portfolio/profitandloss":
                return profitAndLoss(account(r, s));
            // ---- watchlists
            case "global/watchlist/addgroup":
                return addGroup(r);
            case "global/watchlist/updatesequence":
                return sequenceGroups(r);
            case "global/watchlist/move":
                return moveCounters(r);
            case "global/watchlist/addto":
                return addTo(r);
            // ---- counters
            case "global/counter/search":
                return search(r);
            case "global/counter/pricelist":
                return priceList(r);
            case "st/counter/marketdepth":
                return marketDepth(r.param("counterID"));
            case "st/counter/intradaytimesales":
                return timeSales(r.param("counterID"));
            case "st/counter/tradesummary": {
                JsonObject c = counters.get(String.valueOf(r.param("counterID")));
                if (c == null) return err(-1, "Counter not found.");
                JsonObject o = ok();
                o.addProperty("pmpTopic", tradeSummaryTopic(c));
                o.addProperty("fId", 0);
                o.addProperty("totalPage", 1);
                return o;
            }
            case "global/watchlist/settings":
                return watchlistSettings();
            case "global/watchlist/settings/update":
                if (r.param("settingKey") != null) { // as UpdateWatchListSettingRequest posts it
                    settings.getAsJsonObject("watchlistDisplay").addProperty(r.param("settingKey"), Boolean.parseBoolean(r.param("settingValue")) ? "Y" : "N");
                    return ok();
                }
                for (Map.Entry<String, String> e : r.params.entrySet()) {
                    if (!e.getKey().equals("osVersion") && !e.getKey().equals("language")) {
                        settings.getAsJsonObject("watchlistDisplay").addProperty(e.getKey(), e.getValue());
                    }
                }
                return ok();
            // ---- orders
            case "st/trade/info":
                return tradeInfo(r);
            case "st/trade/settings":
                return tradeSettings();
            case "st/trade/validate":
                return validateOrder(r, s);
            case "st/trade/submit":
                return submitOrder(r, s);
            case "cfd/trade/validate":
                return validateOrder(r, s);
            case "cfd/trade/submit":
                return submitOrder(r, s);
            case "ut/trade/validate":
                return validateFund(r, s);
            case "ut/trade/submit":
                return submitOrder(r, s);
            case "FT/orders/validate":
                return validateFutures(r, s);
            case "FT/orders": {
                JsonObject o = submitOrder(r, s);
                JsonObject a = err(o.get("code").getAsInt(), str(o, "msg"));
                a.addProperty("data", o.has("orderNo") ? str(o, "orderNo") : "");
                return a;
            }
            case "orderapi/order/today":
                return ordersToday(r, s);
            case "orderapi/order/history/dates":
                return pastOrderDates("orderapi", r, s);
            // ---- alerts
            case "global/alert/price":
                return priceAlerts();
            case "global/alert/price/detail":
                return alertDetail(r.param("counterID"));
            case "global/alert/price/update":
                return updateAlerts(r);
            case "global/alert/price/delete":
                return deleteAlerts(r);
            case "global/alert/settings":
                return alertSettings();
            case "global/alert/settings/update": {
                String key = r.param("settingKey");
                JsonObject st = settings.getAsJsonObject("alertSettings");
                if (key == null || !st.has(key)) return err(-1, "Unknown alert setting.");
                String v = String.valueOf(r.param("settingValue"));
                st.addProperty(key, v.equalsIgnoreCase("true") || v.equalsIgnoreCase("Y") || v.equals("1") ? "Y" : "N");
                return list("alerts", new JsonArray());
            }
            case "global/alert/order":
                return orderAlerts();
            case "global/inbox/messages": {
                JsonObject o = list("messages", inboxMessages(r.param("messageType")));
                o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
                return o;
            }
            case "global/inbox/messagedetails":
                return detail(inbox, "messageID", r.param("messageID"));
            case "global/inbox/messagetypelist":
                return list("messagesTypes", seedData.getAsJsonArray("inboxMessageTypes"));
            case "global/inbox/settings":
                return list("inboxSettings", seedData.getAsJsonArray("inboxSettings"));
            case "global/inbox/settings/update":
                return updateInboxSetting(r);
            case "global/alert/device":
                return alertDevice(r);
            case "global/alert/device/userupdate":
                alertDevice = String.valueOf(r.header("deviceId"));
                return ok();
            case "global/alert/count":
                return alertCount();
            // ---- news and community
            case "global/watchlist/news":
            case "global/news/mynews":
            case "st/news/related":
                return newsList(r.param("counterID"), r.param("search"), r.param("count"));
            case "global/news/bursanews": { // the Bursa news page's address, served as web/faq is
                JsonObject o = ok();
                o.addProperty("url", getBaseUrl() + "web/bursanews");
                return o;
            }
            case "st/news/category":
            case "ut/news/category":
                return newsCategories(p.substring(0, 2));
            case "st/news/headlines":
            case "ut/news/headlines": {
                JsonObject category = newsCategory(p.substring(0, 2), r.param("category"));
                return category == null ? err(-1, "This news category is not available.") : newsList(null, r.param("keyword"), r.param("count"), category);
            }
            case "community/v1/posts":
                return postList(r);
            case "community/postdetail":
                return postDetail(r);
            case "community/postcomments":
                return postComments(r);
            case "community/createpost":
                return savePost(r, s, true);
            case "community/editpost":
                return savePost(r, s, false);
            case "community/likepost":
            case "community/likecomment":
                return like(r, s);
            case "community/comment":
                return comment(r, s);
            case "community/ideas/reports":
                return reportList(r);
            case "community/followedwall":
                return followedWall(r, s);
            case "community/hidepost":
                return hidePost(r, s);
            case "community/bookmark":
                return "POST".equals(r.method) ? bookmark(r, s) : bookmarks(r, s);
            case "community/sharepost":
                return sharePost(r, s);
            case "community/posts/report":
                return findPost(r.param("postId")) == null ? err(-1, "This post is no longer available.") : ok();
            case "community/deletepost":
                return deletePost(r, s);
            case "community/groupjoinedwall":
                return groupJoinedWall(r, s);
            case "community/user/block":
                return blockUser(r, s);
            case "community/user/report":
                return reportUser(r, s);
            case "community/ideas/analystcall":
                return analystCalls(r);
            case "community/ideas/analystcalldetail":
                return analystCallDetail(r.param("analystId"));
            case "community/ideas/thematicportfoliocategories":
                return thematicCategories();
            case "community/ideas/thematicportfoliosummary":
                return thematicPortfolio(r.param("name"));
            case "community/ideas/dailymorningnote":
                return marketNotes(r, "dailyMorningNotes");
            case "community/ideas/weeklymarketcall":
                return marketNotes(r, "weeklyMarketCalls");
            case "community/ideas/featurereports":
                return reportList(r);
            case "community/education/seminars":
                return seminars(r);
            case "community/education/filterseminars":
                return seminarFilters();
            // ---- home, search, watchlist settings, counter detail
            case "global/watchlist/indices":
                return worldIndices();
            case "global/watchlist/indices/update":
                return updateWorldIndices(r);
            case "global/chart/generatetoken":
                return r.param("counterID") == null && "02".equals(r.param("chartCode")) ? optionChartToken() : chartToken(r.param("counterID"));
            case "global/chart/phillipchartpreauth":
                return chartPreauth(r.param("counterID"));
            case "stockanalytics/stockinfo":
                return stockInfo(r.param("counterID"));
            case "stockanalytics/analystestimate":
                return analystEstimate(r.param("counterID"));
            case "stockanalytics/businesssummary":
                return businessSummary(r.param("counterID"));
            case "stockanalytics/financialsummary":
                return financialSummary(r.param("counterID"));
            case "stockanalytics/segments":
                return segments(r.param("counterID"));
            case "stockanalytics/disclaimer": {
                if (!stockAnalytics.has(String.valueOf(r.param("counterID")))) return err(-1, "Stock analytics are not available for this counter.");
                JsonObject o = ok();
                o.addProperty("disclaimer", seedData.get("stockAnalyticsDisclaimer").getAsString());
                return o;
            }
            case "stockanalytics/glossary":
                return list("data", seedData.getAsJsonArray("stockAnalyticsGlossary"));
            case "ut/counter/generalinfo":
                return fundGeneralInfo(r.param("counterID"));
            case "ut/counter/rsp":
                return fundSavingsPlans(r.param("counterID"));
            case "ut/counter/performance":
                return fundReturns(r.param("counterID"));
            case "ut/counter/dividend":
                return fundDividends(r.param("counterID"));
            case "ut/counter/documents":
                return fundDocuments(r.param("counterID"));
            case "bo/counter/bocounterinfo": {
                JsonObject b = bond(r.param("counterID")); // the one bond catalogue (seed marketBonds) that search and the ticket use
                if (b == null || b.get("newIssue").getAsBoolean()) return err(-1, "Bond not found.");
                JsonObject o = ok();
                for (String k : new String[] {"instrumentCode", "issuer", "currency", "couponRate", "couponType", "couponFrequencyDesc", "maturityDate",
                        "nextCouponDate", "amtIssued", "amtOutstanding", "minimumInvAmt", "incrementInvAmt", "industryDesc", "secRank",
                        "ratingMoodys", "ratingFitch", "ratingSP", "bidPrice", "offerPrice", "bidYield", "offerYield"}) {
                    o.addProperty(k, str(b, k));
                }
                o.addProperty("callDate", "-".equals(str(b, "callDate")) ? "" : str(b, "callDate")); // the market list's "-" is no call date
                o.addProperty("productIcon", "BO");
                JsonObject c = counters.get(r.param("counterID")); // a bond in the counter list quotes from its price
                if (c != null) {
                    o.addProperty("bidPrice", str(c.getAsJsonObject("price"), "bid"));
                    o.addProperty("offerPrice", str(c.getAsJsonObject("price"), "ask"));
                }
                return o;
            }
            case "bo/article":
                return bondArticles(r);
            // ---- sign-in and onboarding: touch ID, sign-up, login activation, terms, token devices
            case "authentication/onefa/touchid/register":
                return touchIdRegister(r, s);
            case "authentication/onefa/touchid":
                return touchIdLogin(r, s);
            case "authentication/onefa/touchid/termcondition":
            case "global/onefa/touchid/termcondition": {
                JsonObject o = ok();
                o.addProperty("disclaimer", touchIdDisclaimer);
                return o;
            }
            case "authentication/onefa/signup":
                return signup(r, s);
            case "authentication/onefa/onboarding":
                return list("countries", onboardingMarkets);
            case "authentication/onefa/onboarding/create":
                return onboardingCreate(r, s);
            case "authentication/onefa/checkaccount":
                return checkAccount(r);
            case "authentication/onefa/securityQuestion":
                return list("question", securityQuestions);
            case "authentication/onefa/verifypassword":
                return verifyPassword(r, s);
            case "authentication/onefa/activateLogin":
                return activateLogin(r, s);
            case "global/settings/termcondition/update":
                return acceptTerms(r);
            case "authentication/twofa/twoFADeviceAccounts":
            case "global/twofa/twoFADeviceAccounts":
                return deviceAccounts();
            case "authentication/twofa/delink":
                settings.getAsJsonObject("twoFA").addProperty("twoFARegistered", false);
                settings.getAsJsonObject("twoFA").addProperty("deviceOpt", false);
                tokenDeviceId = "";
                return ok();
            // ---- funding, statements, bank details, account alerts, notifications
            case "global/enets/transftoAccts":
                return enetsAccounts();
            case "global/enets/buildTxnRequest":
                return enetsBuild(r);
            case "global/enets/history":
                return enetsHistory(r);
            case "st/onlineforms/withdrawal/validate":
                return fundingValidate(r, s, "st", false);
            case "st/onlineforms/currencyconversion/validate":
            case "ST/onlineforms/currencyconversion/validate":
                return fundingValidate(r, s, "st", true);
            case "st/onlineforms/withdrawal/submit":
            case "st/onlineforms/currencyconversion/submit":
            case "ST/onlineforms/currencyconversion/submit":
                return fundingSubmit(r);
            case "st/onlineforms/currencyconversion":
            case "ST/onlineforms/currencyconversion":
                return conversionForm(s);
            case "st/onlineforms/history":
                return fundingHistory(r, s, "st");
            case "cfd/onlineforms/history":
                return fundingHistory(r, s, "cfd");
            case "st/onlineforms/cancel":
            case "cfd/onlineforms/cancel":
                return fundingCancel(r, s);
            case "st/estatement/getlinkedaccount":
                return linkedAccounts();
            case "st/estatement/getstatementinfobygrouptype":
                return statements(r);
            case "st/estatement/downloadestatement":
                return statementFile(r);
            case "global/onlineforms/bankinfo":
                return bankList();
            case "global/onlineforms/cpf/bank/info/cpfoa":
                return cpfoaInfo(r);
            case "global/onlineforms/cpf/bank/update/cpfoa":
                return cpfoaUpdate(r);
            case "st/onlineforms/withdrawalforminfo":
            case "st/v1/onlineforms/withdrawalforminfo":
                return withdrawalForm(s);
            case "st/estatement/optstatus":
                return statementOptStatus();
            case "st/estatement/setestmntoptstatus":
                return setStatementOptStatus(r);
            case "global/onlineforms/fpxpayment":
                return pageLink(s, "fpxpayment", null);
            case "global/onlineforms/fxcurrencyconversion":
                return pageLink(s, "fxcurrencyconversion", r.param("product"));
            case "global/onlineforms/acctmanagement":
                return pageLink(s, "acctmanagement", null);
            case "global/options/w8BenForm":
                return pageLink(s, "w8ben", null);
            case "cfd/onlineforms/accountopening": {
                JsonObject o = pageLink(s, "cfdactivation", "CFD");
                o.addProperty("acctOpeningUrl", str(o, "url"));
                return o;
            }
            case "st/alert/account":
                return accountAlerts(s);
            case "community/getnotifications":
                return notifications(r);
            case "community/readnotification":
                return readNotification(r);
            case "community/user/setting/notification":
            case "community/setting/notification":
                return communityNotificationSettings(r);
            // ---- market tab and trade tickets
            case "st/counter/exchange":
                return list("markets", seedData.getAsJsonArray("marketExchanges"));
            case "st/counter/indices":
                return marketIndices(r);
            case "st/counter/top":
                return marketTop(r);
            case "ut/counter/assets":
                return fundAssets();
            case "ut/counter/top":
                return fundTop(r);
            case "bo/counter/top":
                return bondTop(r);
            case "global/news/settings":
                return newsSettings();
            case "global/news/settings/update":
                return updateNewsSettings(r);
            case "global/news/economiccalendar/settings":
                return calendarSettings(false);
            case "global/news/economiccalendar/settings/default":
                return calendarSettings(true);
            case "global/news/economiccalendar/settings/update":
                return updateCalendarSettings(r);
            case "global/news/economiccalendar/eventdates":
                return calendarEvents(r);
            case "FT/account":
            case "FX/account":
                return futuresAccount(s);
            case "FT/contract":
                return futuresContract(r.param("counterIDs"));
            case "FX/contract":
                return fxContractDetail(r.param("counterIDs"));
            case "FT/orders/tradeinfo":
                return futuresTradeInfo(r.param("counterID"));
            case "FX/orders/tradeinfo":
                return fxTradeInfo(r.param("counterID"));
            case "FX/orders/validate":
                return validateFx(r, s);
            case "FX/orders":
                return submitFx(r);
            case "cfd/trade/info":
                return cfdTradeInfo(r, s);
            case "cfd/trade/limitbalance":
                return cfdLimitBalance(s);
            case "cfd/trade/limitorder":
                return cfdLimitOrders(r, s);
            case "bo/trade/calculate/tradeyield":
                return bondCalculation(r);
            case "bo/trade/validate":
                return validateBond(r, s);
            case "bo/trade/submit":
                return submitBond(r, s);
            case "ut/trade/info":
                return fundTradeInfo(r, s);
            case "ut/trade/salescharge/buy":
                return salesCharge(fundTerms(r.param("counterID")), "salesCharge");
            case "ut/trade/salescharge/switchin":
                return salesCharge(fundTerms(fundBySymbol(r.param("sIFundCode"))), "switchCharge");
            case "ut/trade/trailerfees":
                return list("cpfTrailerFee", seedData.getAsJsonObject("fundTrading").getAsJsonArray("trailerFees"));
            case "ut/trade/switchincounter":
                return switchInCounters(r);
            case "ut/counter/info": // the quote of the fund chosen to switch into
                return counterInfo(r.param("counterID"));
            case "ut/trade/basket/getbygroup":
                return basket(s);
            case "ut/trade/basket/add":
                return basketAdd(r, s);
            case "ut/trade/basket/update":
                return basketUpdate(r, s);
            case "ut/trade/basket/delete":
                return basketDelete(r, s);
            case "ut/trade/basket/validate":
                return basketValidate(s);
            case "ut/trade/basket/submit":
                return basketSubmit(r, s);
            case "ut/savings/instructions":
                return rspInstructions(s);
            case "ut/savings/info":
                return rspFundInfo(r.param("counterID"), s);
            case "ut/savings/search":
                return rspSearch(r);
            case "ut/savings/validate":
                return rspValidate(r.param("validateEntry"), s);
            case "ut/savings/submit":
                return rspSubmit(r, s);
            case "st/savings/search":
                return sbpSearch(r);
            case "st/savings/portfolio/holdings":
                return sbpHoldings(s);
            case "st/savings/transactionhistory":
                return sbpTransactions();
            case "st/savings/reactivate/validate":
                return sbpReactivateValidate(r, s);
            case "st/savings/reactivate/submit":
                return sbpReactivateSubmit(r, s);
            case "bo/counter/newissue/ads":
                return newIssueAds();
            case "global/settings/particular":
                return particulars();
            case "bo/trade/calculate/newissue/subscriptionamount":
                return subscriptionAmount(r);
            case "bo/trade/newissue/validate":
                return validateSubscription(r, s);
            case "bo/trade/newissue/subscribe":
                return subscribe(r, s);
            // ---- positions, cash, P/L, history, account details, account opening
            case "FT/account/equitybalance":
                return futuresEquity(s);
            case "FT/position/all":
                return futuresPositions(s);
            case "st/osposition/bytradecurrency":
                return outstanding(r, s);
            case "st/osposition/contract":
                return outstandingContract(r, s);
            case "st/portfolio/realizepl":
                return realisedPL(r, s);
            case "st/transactionhistory":
                return transactionHistory(r, s);
            case "st/portfolio/accountdetails":
                return accountDetails(r, s);
            case "global/portfolio/liveledger":
                return pageLink(s, "liveledger", r.param("product"));
            case "bo/portfolio/holdings":
                return bondHoldings(s);
            case "bo/portfolio/intraday":
                return bondIntraday(s);
            case "bo/order/list/subscription":
                return subscriptionOrders();
            case "bo/order/list/today":
                return bondOrdersToday();
            case "bo/order/history/dates":
                return pastOrderDates("bo", r, s);
            case "bo/transactionhistory":
                return bondTransactionHistory(r, s);
            case "NFX/historytype":
                return fxHistoryTypes();
            case "cfd/portfolio/accountdetails/date":
                return cfdReportDates();
            case "cfd/portfolio/accountdetails/currency":
                return cfdReportCurrencies(s);
            case "cfd/portfolio/accountdetailbycurrency":
                return cfdAccountDetail(r, s);
            case "cfd/transactionhistory":
                return cfdTransactionHistory(r, s);
            case "ut/transactionhistory/bycurrency":
                return fundTransactionHistory(r);
            case "ut/transactionhistory/statusinfo":
                return list("statusInfo", pairs("Queued", "Received; dealt at the fund's next price.", "Filled", "Dealt at the fund's price.",
                        "Withdrawn", "Cancelled before it was dealt."));
            case "ut/portfolio/accountdetails":
                return fundAccountDetails(s);
            case "global/aop/password":
                return aopPassword(r, s);
            case "eforms/smartpark/optinindicator":
                return smartPark(s);
            case "eforms/smartpark/returnannualised": {
                JsonObject o = ok();
                for (Map.Entry<String, JsonElement> e : seedData.getAsJsonObject("smartParkReturns").entrySet()) o.add(e.getKey(), e.getValue());
                return o;
            }
            case "eforms/smartpark/optin":
                smartParkOptedIn.add(s.accountNo);
                return smartPark(s);
            case "global/options/status/account":
                return optionsStatus(s);
            case "global/rws/submitacknowledgeform":
                if (r.param("rwsStatus") != null) rwsStatus.put(s.accountNo, r.param("rwsStatus"));
                return optionsAcknowledged(s);
            case "global/options/rds/status":
                return rdsStatus(s);
            case "NFX/conversion/tradeinfo":
                return fxTradeInfo(r, s);
            case "NFX/conversion/validate":
                return fxConversion(r, s, false);
            case "NFX/conversion":
                return fxConversion(r, s, true);
            case "NFX/watchlist":
                return fxWatchlists();
            case "NFX/account":
                return fxAccount(s);
            case "NFX/account/equitybalance":
                return fxEquity(s);
            case "NFX/contract":
                return fxContracts(r.param("counterIDs"));
            case "NFX/contract/search":
                return fxContractSearch(r.param("keyword"), r.param("count"));
            case "NFX/conversion/validateledger":
                return fxLedger(s, r.param("currency"));
            case "st/savings":
                return sbpPlan(s);
            case "st/savings/validate":
            case "st/savings/amend/validate":
                return sbpValidate(r, s, p.contains("amend"));
            case "st/savings/submit":
            case "st/savings/amend/submit":
                return sbpSubmit(r, s);
            case "usso/trade/validate":
                return optionValidate(r, s);
            case "usso/trade/submit":
                return optionSubmit(r, s);
            case "usso/trade/withdraw":
                return optionWithdraw(r, s);
            case "usso/order/today":
                return optionOrdersToday(s);
            case "usso/price/counter/commodityList":
                return optionCommodities(r.param("mainFeedCode"));
            case "usso/price/counter/expiredDates":
                return optionExpiries(r.param("mainFeedCode"));
            case "usso/price/counter/pricelistbystrike":
                return optionChain(r);
            case "usso/price/counter/info":
                return optionQuote(r.param("feedCode"));
            case "usso/price/counter/interestrate": {
                JsonObject o = ok();
                o.addProperty("interestRate", 4.5);
                return o;
            }
            case "usso/trade/info":
                return optionTradeInfo(r.param("counterID"));
            case "usso/portfolio/accounts/contractdetail":
                return optionContractDetail(s, r.param("contractCode"));
            case "usso/portfolio/accounts/balance":
                return optionBalance(s);
            case "usso/portfolio/accounts/positions":
                return list("data", optionPositions(s));
            case "usso/portfolio/accounts/stockpositions":
                return list("data", optionStocks(s));
            case "st/opt/portfolio/holding":
                return transferableStocks(s);
            case "st/opt/onlineforms/transferin/validate":
            case "st/opt/onlineforms/transferout/validate":
                return stockTransfer(r, s, p.contains("transferin"), false);
            case "st/opt/onlineforms/transferin/submit":
            case "st/opt/onlineforms/transferout/submit":
                return stockTransfer(r, s, p.contains("transferin"), true);
            case "st/opt/onlineforms/stocktransfer/history":
                return stockTransferHistory(r, s);
            case "usso/order/history/dates":
                return list("dates", new JsonArray());
            case "smart/smartportfolio/questions":
                return roboQuestions();
            case "smart/smartportfolio/preview":
                return roboPreview(r);
            case "smart/smartportfolio/holdings/clientinfo":
                return roboClient();
            case "smart/smartportfolio/usequityenable": {
                JsonObject o = ok();
                o.addProperty("enable", true);
                return o;
            }
            case "smart/smartportfolio/holding/smartportfoliolist":
                return roboAccounts(s);
            case "smart/smartportfolio/savemyplan":
                return roboSavePlan(r, s);
            case "smart/smartportfolio/myinfo/url":
                return roboMyInfoUrl(r, s);
            case "smart/smartportfolio/holding/accounts/meta":
                return roboPlanSummary(roboPlan(s, r.header("accountNo")));
            case "smart/smartportfolio/holdings/accounts/assetcategories":
                return roboPlanHoldings(roboPlan(s, r.header("accountNo")), null);
            case "smart/smartportfolio/holdings/assetcategory":
                return roboPlanHoldings(roboPlan(s, r.header("accountNo")), String.valueOf(r.param("assetCategory")));
            case "smart/smartportfolio/transactionhistory":
                return roboPlanHistory(roboPlan(s, r.param("accountNo")), first(r.param("expiredDate"), ""));
            case "smart/smartportfolio/ciomessages":
                return list("data", new JsonArray());
            case "smart/smartportfolio/goals":
                return list("data", seedData.getAsJsonArray("roboGoals"));
            case "smart/smartportfolio/psptypes": {
                JsonObject o = ok();
                for (Map.Entry<String, JsonElement> e : seedData.getAsJsonObject("roboPspTypes").entrySet()) o.add(e.getKey(), e.getValue());
                return o;
            }
            case "global/options/rds/acknowledge":
                if (!rwsAcknowledged(s)) return err(-1, "Please acknowledge the Risk Warning Statement first.");
                if ("true".equals(r.param("acknowledge"))) rdsAcknowledged.add(s.accountNo);
                return optionsAcknowledged(s);
            // ---- Me tab, community groups, ideas, education
            case "global/settings/hotline":
                return jfHotline();
            case "global/settings/contactus":
                return jfContactUs(r, s);
            case "global/onlineforms/report/info":
                return jfReportInfo();
            case "global/onlineforms/report/submit":
                return jfReportSubmit(r);
            case "global/settings/remisier":
                return list("remisier", seedData.get("helpDesk").getAsJsonObject().getAsJsonArray("brokers"));
            case "gamification/users/streak/checkin":
                return jfCheckIn(r);
            case "gamification/users/point":
                return jfCoins(r);
            case "gamification/users/coinhistory":
                return jfCoinHistory(r);
            case "gamification/users/enabled/r2": {
                JsonObject o = ok();
                o.add("enabled", jfGame().get("enabledRound2"));
                return o;
            }
            case "gamification/users/activities/update":
            case "gamification/users/taskcentre/hint/check":
                return ok();
            case "gamification/users/disclaimer": {
                JsonObject o = ok();
                o.add("disclaimer", jfGame().get("disclaimer"));
                return o;
            }
            case "gamification/users/streak":
                return jfStreak(r);
            case "gamification/users/milestones":
                return jfMilestones(r);
            case "gamification/users/dailytasks":
                return jfDailyTasks(r, false);
            case "gamification/users/taskcentre/hint":
                return jfDailyTasks(r, true);
            case "gamification/users/quest":
            case "gamification/users/quest/details":
                return jfQuests(r, p.endsWith("details"));
            case "gamification/users/quiz":
                return jfQuiz(r);
            case "gamification/users/quiz/finish":
                return jfFinishQuiz(r);
            case "gamification/users/quiz/reset":
                return jfResetQuiz(r);
            case "gamification/users/rewards/shop":
            case "gamification/users/rewards/shop/detail":
                return jfShop(r, p.endsWith("detail"));
            case "gamification/users/activities/rewards/claim":
                return jfClaim(r);
            case "gamification/users/rewards":
            case "gamification/users/rewards/inventory":
            case "gamification/users/rewards/inventory/detail":
            case "gamification/users/rewards/inventory/history":
                return jfInventory(r, p.substring(p.lastIndexOf('/') + 1));
            case "gamification/users/activities/rewards/redeem":
                return jfRedeem(r);
            case "community/education/filterarticles":
                return jfArticleFilters();
            case "community/education/articles":
                return jfArticles(r);
            case "community/education/articlesdetails":
                return jfArticleDetail(r.param("articleId"), false, "educationArticles");
            case "community/education/addpageview": // an article's or a guide's page view
                return jfArticleDetail(r.param("articleId"), true, "educationArticles", "educationGuides");
            case "community/education/guideDetail":
                return jfArticleDetail(r.param("guideId"), false, "educationGuides");
            case "community/education/guideslist":
                return jfGuides(r);
            case "community/education/guideCategories":
                return jfGuideCategories();
            case "st/counter/recommended":
                return jfRecommended(r);
            case "community/groups":
                return jfGroups(r, s);
            case "community/joingroup":
                return jfJoinGroup(r, s);
            case "community/groupinfo":
            case "community/groupdetail":
                return jfGroupInfo(r, s, p.endsWith("detail"));
            case "community/group/rules":
                return jfGroupRules(r);
            case "community/group/members":
                return jfGroupMemberList(r, s);
            case "community/group/usertoinvite":
                return jfUsersToInvite(r, s);
            case "community/group/invite":
                return jfInvite(r, s);
            case "community/group/file":
                return jfGroupFiles(r);
            case "community/group/hashtag":
                return jfGroupHashtags(r);
            case "community/users":
                return jfTagUsers(r, s, first(r.param("type"), "following"));
            case "community/searchpeople":
                return jfTagUsers(r, s, "");
            case "community/userprofile":
                return "POST".equals(r.method) ? jfUpdateProfile(r, s) : jfProfile(r, s);
            case "community/avatar":
                return jfAvatar(r, s);
            case "community/userwall":
                return jfWall(r, s);
            case "community/follow":
                return jfFollow(r, s);
            case "community/v1/userstatus":
                return jfUserStatus(s);
            case "community/chattoken":
                return jfChatToken(s);
            case "community/chat/directroom":
                return jfDirectRoom(r);
            case "community/chat/message":
                return jfSendChat(r);
            case "community/chat/chatroom":
                return "POST".equals(r.method) ? null : jfChatRooms(r);
            case "community/chat/messages":
                return jfChatMessages(r);
            case "multiscreener/screener/create":
                return jfCreateScreener(r, s);
            case "multiscreener/screener":
                return jfScreeners(s);
            case "multiscreener/search":
                return jfRunScreener(r, s);
            case "multiscreener/search/preview":
                return jfPreviewScreener(r);
            default:
                break;
        }
        // ---- market tab and trade tickets
        // instrument codes hold spaces, "%" and dots ("HRB 4.5% 2030")
        if ((m = match(p, "bo/trade/info/(.+)")) != null) return bondTradeInfo(m.group(1));
        if ((m = match(p, "bo/trade/newissue/info/(.+)")) != null) return newIssueInfo(m.group(1));
        if ((m = match(p, "bo/counter/newissue/(.+)")) != null) return newIssueDetail(m.group(1));
        if ((m = match(p, "(authentication|global)/onefa/password/policy/(\\d+)")) != null) {
            JsonObject o = ok();
            o.addProperty("enforcePolicy", false);
            o.addProperty("policyEnable", true);
            return o;
        }
        if ((m = match(p, "(\\w+)/watchlist")) != null) return watchlistGroups();
        if ((m = match(p, "global/watchlist/(\\d+)")) != null) return watchlistDetail(m.group(1));
        if ((m = match(p, "global/watchlist/(\\d+)/(add|remove|updatesequence|rename|delete)")) != null) {
            return editWatchlist(m.group(1), m.group(2), r);
        }
        if ((m = match(p, "global/watchlist/(\\d+)/shownews")) != null) return watchlistNews(m.group(1), r.param("count"));
        if ((m = match(p, "global/alert/announcement/([\\w-]+)")) != null) return detail(announcements, "announcementID", m.group(1));
        if ((m = match(p, "global/settings/options/(\\w+)")) != null) return settingOptions(m.group(1));
        if ((m = match(p, "FX/news/(\\d+)")) != null) return futuresFxNews(m.group(1));
        if ((m = match(p, "global/news/content/([\\w-]+)")) != null) {
            for (JsonElement e : news) {
                JsonObject n = e.getAsJsonObject();
                if (str(n, "newsID").equals(m.group(1))) {
                    JsonObject o = ok();
                    o.addProperty("id", str(n, "newsID"));
                    o.addProperty("title", str(n, "title"));
                    o.addProperty("description", str(n, "content"));
                    o.addProperty("content", "<p>" + str(n, "content") + "</p>");
                    o.addProperty("contentType", "html");
                    o.addProperty("date", str(n, "time"));
                    o.addProperty("source", str(n, "source"));
                    o.addProperty("logourl", "");
                    return o;
                }
            }
            return err(-1, "This article is no longer available.");
        }
        // ---- home, search, watchlist settings, counter detail
        if ((m = match(p, "bo/article/([\\w-]+)")) != null) return bondArticle(m.group(1));
        if ((m = match(p, "st/counter/counterID/([^/]+)/([^/]+)")) != null) {
            for (JsonObject c : counters.values()) {
                if (m.group(1).equalsIgnoreCase(str(c, "exchange")) && m.group(2).equalsIgnoreCase(str(c, "symbol"))) {
                    JsonObject o = ok();
                    o.addProperty("counterID", str(c, "counterID"));
                    return o;
                }
            }
            return err(-1, "Counter not found.");
        }
        if ((m = match(p, "global/counter/([\\w]+)")) != null && r.param("counterID") != null) {
            return counterInfo(r.param("counterID"));
        }
        if ((m = match(p, "(orderapi/order|cfd/order|ut/order)/([\\w-]+)")) != null) return orderDetail(m.group(2));
        if ((m = match(p, "orderapi/order/([\\w-]+)/(amend|withdraw)")) != null) {
            return "amend".equals(m.group(2)) ? amend(m.group(1), r, s) : withdraw(m.group(1), r, s);
        }
        if ((m = match(p, "orderapi/order/history/(\\d{8})")) != null) return pastOrders(m.group(1), r, s);
        if ((m = match(p, "usso/order/details/(\\w+)")) != null) return optionOrderDetail(s, m.group(1));
        // ---- positions, cash, P/L, history, account details, account opening
        if ((m = match(p, "NFX/watchlist/(\\d+)")) != null) return fxWatchlist(m.group(1));
        if ((m = match(p, "NFX/watchlist/(add|remove|sort|rename)/(\\d+)")) != null) return fxWatchlistChange(m.group(1), m.group(2), r);
        if (p.equals("NFX/watchlist/move")) return fxWatchlistMove(r);
        if ((m = match(p, "cfd/portfolio/position/(.+)")) != null) return cfdPositionDetail(s, m.group(1));
        if ((m = match(p, "FT/position/([^/]+)/([^/]+)/([^/]+)")) != null) return futuresPositionDetail(s, m.group(1), m.group(2), m.group(3));
        if ((m = match(p, "bo/order/(BO\\d+)")) != null) return bondOrderDetail(m.group(1));
        if ((m = match(p, "bo/order/subscription/(\\w+)")) != null) return subscriptionOrder(m.group(1));
        if ((m = match(p, "bo/order/history/(\\d{8})")) != null) return bondOrderList(pastOrdersOf(m.group(1), true));
        if ((m = match(p, "NFX/transactionhistory/(\\w+)")) != null) return fxHistory(m.group(1));
        if ((m = match(p, "NFX/conversion/(\\w+)/([\\w-]+)")) != null) return fxConversionDetail(m.group(2));
        if ((m = match(p, "bo/order/(BO\\d+)/(amend|withdraw)")) != null) {
            return "amend".equals(m.group(2)) ? amendBond(m.group(1), r, s) : withdrawBond(m.group(1), r, s);
        }
        return null;
    }

    private static Matcher match(String path, String regex) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    // ---------------------------------------------------------------- auth

    private boolean signatureValid(Req r) {
        String auth = r.header("Authorization");
        String time = r.header("time");
        if (auth == null || time == null) return true;
        for (String who : new String[] {r.header("deviceId"), r.header("userID"), str(client, "userID")}) {
            byte[] expected = hmac((who == null ? "" : who) + API_KEY + time);
            if (hex(expected).equalsIgnoreCase(auth) || Base64.getEncoder().encodeToString(expected).equals(auth)) return true;
        }
        return false;
    }

    static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject presession() {
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        String randomNo = String.valueOf(100000000L + (random.nextLong() & Long.MAX_VALUE) % 900000000L);
        sessions.put(sid, new Session(sid, randomNo));
        issuedRandoms.add(randomNo);
        JsonObject o = ok();
        o.addProperty("sessionID", sid);
        o.addProperty("randomNo", randomNo);
        o.addProperty("publicKey", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        o.addProperty("touchIDEnabled", false);
        o.addProperty("isShowDigitalToken", true);
        JsonObject urls = new JsonObject();
        urls.addProperty("forgotPwd", getBaseUrl() + "web/forgotpassword");
        urls.addProperty("faq", getBaseUrl() + "web/faq");
        urls.addProperty("totpTNC", getBaseUrl() + "web/totptnc");
        urls.addProperty("promotion", getBaseUrl() + "web/promotions");
        o.add("urls", urls);
        return o;
    }

    /** The PIN(s) inside encryptedPIN, or the header itself when it is not a cipher text of ours. */
    private String[] pins(String encrypted, Session s) {
        if (encrypted == null) return new String[0];
        try {
            boolean hex = encrypted.matches("[0-9a-fA-F]+");
            Cipher cipher = Cipher.getInstance(hex ? "RSA/ECB/OAEPPadding" : "RSA/ECB/PKCS1Padding");
            if (hex) cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate(), new OAEPParameterSpec(
                    "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            else cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            String plain = new String(cipher.doFinal(hex ? unhex(encrypted) : Base64.getDecoder().decode(encrypted)),
                    StandardCharsets.UTF_8);
            String[] parts = plain.split(hex ? "\0" : "\\|", -1);
            boolean randomOk = s != null ? s.randomNo.equals(parts[0]) : issuedRandoms.contains(parts[0]);
            if (!randomOk || parts.length < 2) return new String[0];
            String[] pins = new String[parts.length - 1];
            System.arraycopy(parts, 1, pins, 0, pins.length);
            return pins;
        } catch (Exception e) {
            return new String[] {encrypted};
        }
    }

    private boolean passwordOk(Req r, Session s) {
        return passwordOk(r, s, s == null ? null : applicant(s.userId));
    }

    private boolean passwordOk(Req r, Session s, JsonObject applicant) {
        String[] pins = pins(first(r.header("encryptedPIN"), r.header("encryptedPin")), s);
        return pins.length > 0 && str(applicant != null ? applicant : client, "password").equals(pins[0]);
    }

    private boolean isClient(String login) {
        if (login == null) return false;
        return accounts.containsKey(login) || login.equalsIgnoreCase(str(client, "userID"))
                || login.equalsIgnoreCase(str(client, "email")) || login.endsWith(str(client, "mobile"));
    }

    private JsonObject authenticate(Req r, Session s, String login) {
        if (s == null) return err(-43, "Your session is no longer valid. Please restart the app.");
        if (failedLogins >= 5) return err(-339, "Your account is suspended after too many unsuccessful log-ins. Please reset your password.");
        JsonObject applicant = applicant(login);
        // passwordType 2: the one-time password of an otp/send authToken stands for the password
        boolean byOtp = "2".equals(r.param("passwordType"));
        if (applicant == null && !isClient(login) || !(byOtp ? otpLogin(r) : passwordOk(r, s, applicant))) {
            failedLogins++;
            JsonObject o = err(-1, "The account number or password you entered is incorrect.");
            o.addProperty("pwdAttempts", failedLogins);
            o.addProperty("showCaptcha", failedLogins >= 3);
            return o;
        }
        failedLogins = 0;
        s.userId = str(applicant != null ? applicant : client, "userID");
        s.accountNo = applicant != null ? null : accounts.containsKey(login) ? login : defaultAccount();
        s.loginTime = System.currentTimeMillis();
        s.lastSeen = s.loginTime;
        JsonObject o = ok();
        JsonObject twoFA = settings.getAsJsonObject("twoFA");
        o.addProperty("pwdStatus", "A");
        o.addProperty("accountActivatedFlag", "Y");
        o.addProperty("accountType", str(accounts.get(s.accountNo), "accountType"));
        o.addProperty("accountID", str(accounts.get(s.accountNo), "accountType"));
        o.addProperty("pwdAttempts", 0);
        o.addProperty("lastLoginTime", str(client, "lastLoginTime"));
        o.addProperty("pwdChangeNotifyStatus", "N");
        o.addProperty("twoFARequired", twoFA.get("twoFARequired").getAsBoolean());
        o.addProperty("decommission", false);
        o.addProperty("userID", s.userId);
        JsonArray list = new JsonArray();
        if (applicant == null) accounts.keySet().forEach(list::add);
        o.add("accountlist", list);
        o.addProperty("defaultAccountNo", applicant != null ? "" : defaultAccount());
        o.addProperty("accountName", str(applicant != null ? applicant : client, "name"));
        o.addProperty("isP2User", false);
        o.addProperty("showCaptcha", false);
        o.addProperty("isTradingAccount", applicant == null);
        o.addProperty("isShowTermsCondition", !settings.get("termsAccepted").getAsBoolean());
        o.addProperty("keyID", str(client, "accountID"));
        client.addProperty("lastLoginTime", time("dd/MM/yyyy HH:mm:ss"));
        return o;
    }

    private boolean otpLogin(Req r) {
        String token = r.header("authToken");
        return token != null && otpTokens.containsKey(token) && str(client, "otp").equals(r.header("otp"))
                && otpTokens.remove(token) != null;
    }

    private JsonObject activateSession(Req r, Session s) {
        if (s == null || s.userId == null) return err(-43, "Your session is no longer valid. Please log in again.");
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        s.lastSeen = System.currentTimeMillis();
        return ok();
    }

    private JsonObject logout(Session s) {
        JsonObject o = ok();
        long now = System.currentTimeMillis();
        long since = s.loginTime > 0 ? s.loginTime : now;
        o.addProperty("loginTime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date(since)));
        o.addProperty("logoutTime", time("dd/MM/yyyy HH:mm:ss"));
        o.addProperty("duration", (int) ((now - since) / 1000));
        sessions.remove(s.id);
        return o;
    }

    private String defaultAccount() {
        for (JsonObject a : accounts.values()) {
            if (a.get("default").getAsBoolean()) return str(a, "accountNo");
        }
        return accounts.keySet().iterator().next();
    }

    private String account(Req r, Session s) {
        String acc = r.header("tradingAcct");
        return acc != null && accounts.containsKey(acc) ? acc : s.accountNo;
    }

    private JsonObject tradingAccounts(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("b2bAcctNo", str(a, "accountNo"));
            o.addProperty("tradingAcctNo", str(a, "accountNo"));
            o.addProperty("acctType", str(a, "accountType"));
            o.addProperty("allowIDSS", "N");
            o.addProperty("buySellSuspension", "N");
            o.addProperty("isLogged", str(a, "accountNo").equals(s.accountNo));
            list.add(o);
        }
        return list("accounts", list);
    }

    private JsonObject accountList(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("accountNo", str(a, "accountNo"));
            o.addProperty("accountType", str(a, "accountType"));
            o.addProperty("product", str(a, "product"));
            o.addProperty("default", str(a, "accountNo").equals(s.accountNo));
            o.addProperty("twoFARequired", "N");
            o.addProperty("nafUserName", str(client, "name"));
            list.add(o);
        }
        return list("list", list);
    }

    private JsonObject switchAccount(Req r, Session s) {
        String acc = r.header("accountNo");
        if (acc == null || !accounts.containsKey(acc)) return err(-1, "This trading account is not linked to your login.");
        s.accountNo = acc;
        return ok();
    }

    /** Sends (pretends to) the seed's OTP to the client's phone or e-mail; the answer's authToken names it. */
    private JsonObject otpSend(Req r) {
        if (Boolean.parseBoolean(r.header("isSignup"))) return signupOtp(r);
        String phone = r.header("handPhNumber");
        String email = r.header("email");
        String acc = r.header("accountNo");
        boolean known = (phone == null || phone.isEmpty() || phone.endsWith(str(client, "mobile")))
                && (email == null || email.isEmpty() || email.equalsIgnoreCase(str(client, "email")))
                && (acc == null || acc.isEmpty() || accounts.containsKey(acc));
        if (!known) return err(-1, "We could not find an account with these details.");
        String token = token();
        otpTokens.put(token, Boolean.FALSE);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("otpMsg", "A one-time password has been sent.");
        o.addProperty("expiryMsg", "The one-time password expires in 5 minutes.");
        o.addProperty("isEmailVerified", true);
        o.addProperty("isMobileNoVerified", true);
        o.addProperty("hasPhillipAcct", true);
        o.addProperty("userID", str(client, "userID"));
        o.addProperty("accountNo", defaultAccount());
        o.addProperty("email", str(client, "email"));
        o.addProperty("handPhone", str(client, "mobile"));
        JsonArray list = new JsonArray();
        accounts.keySet().forEach(list::add);
        o.add("accountlist", list);
        return o;
    }

    private JsonObject otpValidate(Req r) {
        String token = r.header("authToken");
        if (token == null || !otpTokens.containsKey(token)) return err(-1, "Your one-time password has expired. Please request a new one.");
        if (!str(client, "otp").equals(r.header("otp"))) return err(-1, "The OTP you entered is incorrect.");
        otpTokens.put(token, Boolean.TRUE);
        return ok();
    }

    /** New password in encryptedPIN, allowed by an authToken whose OTP was validated. */
    private JsonObject resetPassword(Req r, Session s) {
        String token = r.header("authToken");
        if (token == null || !Boolean.TRUE.equals(otpTokens.get(token))) {
            return err(-1, "Please verify the one-time password first.");
        }
        String[] pins = pins(r.header("encryptedPIN"), s);
        if (pins.length == 0 || pins[0].isEmpty()) return err(-1, "Please enter a new password.");
        otpTokens.remove(token);
        client.addProperty("password", pins[0]);
        failedLogins = 0;
        return ok();
    }

    /**
     * Old and new password: both in encryptedPIN, or old in encryptedPIN and new in encryptedPIN2;
     * or only the new one with a validated OTP authToken.
     */
    private JsonObject changePassword(Req r, Session s) {
        String[] pins = pins(r.header("encryptedPIN"), s);
        String[] second = pins(r.header("encryptedPIN2"), s);
        String token = r.header("authToken");
        String newPin;
        if (token != null && Boolean.TRUE.equals(otpTokens.get(token)) && second.length == 0 && pins.length == 1) {
            otpTokens.remove(token);
            newPin = pins[0];
        } else {
            if (s == null || s.userId == null) return err(-43, "Your session is no longer valid. Please log in again.");
            String old = pins.length > 0 ? pins[0] : null;
            newPin = pins.length > 1 ? pins[1] : second.length > 0 ? second[0] : null;
            if (!str(client, "password").equals(old)) return err(-1, "The current password you entered is incorrect.");
        }
        if (newPin == null || newPin.isEmpty()) return err(-1, "Please enter a new password.");
        if (newPin.equals(str(client, "password"))) return err(-1, "The new password must differ from the current one.");
        client.addProperty("password", newPin);
        return ok();
    }

    private JsonObject twoFALink() {
        JsonObject o = ok();
        JsonObject twoFA = settings.getAsJsonObject("twoFA");
        for (Map.Entry<String, JsonElement> e : twoFA.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("allowParticularUpdate", true);
        o.addProperty("oneOTPTimerEmail", 300);
        o.addProperty("oneOTPTimerSMS", 300);
        JsonObject user = new JsonObject();
        user.addProperty("twoFAUserName", str(client, "userID"));
        user.addProperty("displayName", str(client, "name"));
        user.addProperty("sysDisplayName", str(client, "name"));
        user.addProperty("email", str(client, "email"));
        user.addProperty("sysApp1Url", "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2");
        user.addProperty("deviceOpt", twoFA.get("deviceOpt").getAsBoolean());
        user.addProperty("deviceID", tokenDeviceId);
        user.addProperty("deviceName", tokenDeviceName);
        user.addProperty("secretKey", str(client, "twoFASecret"));
        o.add("linkUserB2B", user);
        o.add("linkUserPoemsToken", user);
        o.addProperty("secretKey", str(client, "twoFASecret"));
        return o;
    }

    /**
     * The 2FA code: the seed's OTP, the authenticator's code or the digital token's code. transtype 1 registers the
     * token after a validated one-time OTP: the digital token records this device (the next log-in then needs no
     * set-up), the authenticator leaves no device.
     */
    private JsonObject twoFAOtp(Req r, Session s) {
        String otp = r.header("otp");
        boolean device = otp != null && tokenCodeValid(s.userId, str(client, "twoFASecret"), otp);
        if (otp == null || !(otp.equals(str(client, "otp")) || totpValid(str(client, "twoFASecret"), otp) || device)) {
            return err(-1, "The verification code is incorrect.");
        }
        if ("1".equals(r.param("transtype"))) {
            if (!Boolean.TRUE.equals(otpTokens.remove(String.valueOf(r.header("authToken"))))) {
                return err(-1, "Please verify the one-time password first.");
            }
            JsonObject twoFA = settings.getAsJsonObject("twoFA");
            boolean poemsToken = twoFA.get("twoFAPOEMSToken").getAsBoolean();
            twoFA.addProperty("twoFARegistered", true);
            twoFA.addProperty("twoFADevice", poemsToken);
            twoFA.addProperty("deviceOpt", poemsToken);
            tokenDeviceId = poemsToken && r.header("deviceId") != null ? r.header("deviceId") : "";
            tokenDeviceName = poemsToken && r.header("deviceName") != null ? decode(r.header("deviceName")) : "";
        }
        s.twoFAVerified = true;
        return ok();
    }

    /** The digital token's code: TOTP over 5 bytes of SHA-1("p-o-e-m-s"), the secret's first 10 bytes, 5 of SHA-1(user). */
    static boolean tokenCodeValid(String userId, String base32Secret, String otp) {
        try {
            java.security.MessageDigest sha1 = java.security.MessageDigest.getInstance("SHA-1");
            byte[] key = new byte[20];
            System.arraycopy(sha1.digest("p-o-e-m-s".getBytes(StandardCharsets.UTF_8)), 0, key, 0, 5);
            System.arraycopy(base32(base32Secret), 0, key, 5, 10);
            System.arraycopy(sha1.digest(String.valueOf(userId).getBytes(StandardCharsets.UTF_8)), 0, key, 15, 5);
            long step = System.currentTimeMillis() / 30000;
            for (long t = step - 1; t <= step + 1; t++) {
                if (totp(key, t).equals(otp)) return true;
            }
            return false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 6238 (HMAC-SHA1, 30 s, 6 digits, base32 secret), one step either side. */
    static boolean totpValid(String base32Secret, String otp) {
        byte[] key = base32(base32Secret);
        long step = System.currentTimeMillis() / 30000;
        for (long t = step - 1; t <= step + 1; t++) {
            if (totp(key, t).equals(otp)) return true;
        }
        return false;
    }

    static String totp(byte[] key, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int off = h[h.length - 1] & 0xf;
            int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format(Locale.US, "%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] base32(String s) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : s.toUpperCase(Locale.US).replace("=", "").toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    /** Makes every logged-in session idle past the timeout: its next call is answered -42. */
    public synchronized void expireSessions() {
        for (Session session : sessions.values()) session.lastSeen = 0;
    }

    /** Moves a counter's quote (null leaves a field as it is); queued orders that become marketable fill. */
    public synchronized void setPrice(String counterID, String lastDone, String bid, String ask) {
        JsonObject p = counters.get(counterID).getAsJsonObject("price");
        if (lastDone != null) p.addProperty("lastDone", lastDone);
        if (bid != null) p.addProperty("bid", bid);
        if (ask != null) p.addProperty("ask", ask);
        streamDepth(counters.get(counterID)); // the levels stand around bid and ask
        for (JsonObject o : new ArrayList<>(orders)) {
            if (counterID.equals(str(o, "counterID"))) match(o);
        }
    }

    /** The price-streaming server the app is pointed at in global/settings/pmp (e.g. the PMP stand-in's URL). */
    public synchronized void setPmpUrl(String url) {
        pmpUrl = url;
    }

    private JsonObject pmpSettings() {
        JsonObject o = ok();
        JsonArray products = new JsonArray();
        JsonObject st = new JsonObject();
        st.addProperty("product", "ST");
        JsonArray markets = tradeSettings().getAsJsonArray("markets");
        for (JsonElement m : markets) { // each market's live and delayed prices come from the price stream
            for (String k : new String[] {"primaryURL", "primaryDelayedURL"}) m.getAsJsonObject().addProperty(k, pmpUrl);
            for (String k : new String[] {"alternativeURLs", "alternativeDelayedURLs"}) m.getAsJsonObject().add(k, new JsonArray());
        }
        st.add("markets", markets);
        st.addProperty("orderStatusURL", pmpUrl);
        st.add("orderStatusAlternativeURL", new JsonArray());
        products.add(st);
        o.add("enabledProducts", products);
        JsonObject chart = new JsonObject();
        for (String k : new String[] {"liveURL", "historicalURL", "topicURL"}) chart.addProperty(k, pmpUrl);
        chart.add("alternativeLiveURLs", new JsonArray());
        chart.add("alternativeHistoricalURLs", new JsonArray());
        for (String k : new String[] {"phillipchartURL", "phillipchartTVURL", "phillipchartV4URL"}) chart.addProperty(k, chartPageUrl());
        chart.addProperty("optionsChartURL", "");
        chart.addProperty("phillipchartflag", false);
        o.add("liveChart", chart);
        JsonObject module = new JsonObject();
        for (String k : new String[] {"counterDetails", "liveChart", "marketDepth", "timeSales", "top30", "watchlist"}) module.addProperty(k, true);
        o.add("module", module);
        return o;
    }

    private static final List<String> PRODUCTS = java.util.Arrays.asList("ST", "CFD", "CFDDMA", "FT", "FX", "FXMN", "UT", "ETF", "ROBO", "BO", "OPT", "BONDS", "RSP", "SBP");

    private JsonObject productAccess() {
        JsonObject o = ok();
        Set<String> held = new java.util.HashSet<>();
        for (JsonObject a : accounts.values()) held.add(str(a, "product"));
        for (JsonElement e : client.getAsJsonArray("productAccess")) held.add(e.getAsString());
        // savings plans ride on an account: unit trust plans (RSP) on the UT account, share builders plans (SBP) on the cash account;
        // FX trades on the futures (Future FX) account
        if (held.contains("UT")) held.add("RSP");
        if (held.contains("ST")) held.add("SBP");
        if (held.contains("FT")) held.add("FX");
        String[] all = PRODUCTS.toArray(new String[0]);
        for (int i = 0; i < all.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("access", held.contains(all[i]));
            m.addProperty("binaryFlag", 1 << i);
            m.addProperty("product", all[i]);
            m.addProperty("icon", all[i]);
            m.addProperty("name", all[i]);
            m.addProperty("searchEnabled", held.contains(all[i]) ? "Y" : "N");
            o.add(all[i], m);
        }
        o.addProperty("allSearchValue", "ALL");
        o.add("searchOptions", new JsonArray());
        o.add("modules", new JsonArray());
        return o;
    }

    private JsonObject accountOpening(Session s) {
        JsonArray list = new JsonArray();
        JsonObject userCash = null;
        JsonObject applicant = applicant(s.userId);
        if (applicant != null) {
            JsonObject o = new JsonObject();
            o.addProperty("loginID", str(applicant, "userID"));
            o.addProperty("status", str(applicant, "aopStatus"));
            o.addProperty("isDefault", true);
            list.add(o);
        }
        for (JsonObject a : applicant == null ? accounts.values() : List.<JsonObject>of()) {
            JsonObject o = new JsonObject();
            o.addProperty("loginID", str(a, "accountNo"));
            o.addProperty("status", "A");
            o.addProperty("isDefault", a.get("default").getAsBoolean());
            list.add(o);
            if (a.get("default").getAsBoolean()) {
                userCash = new JsonObject();
                userCash.addProperty("accNo", str(a, "accountNo"));
            }
        }
        JsonObject o = list("loginID", list);
        o.addProperty("aopURL", "");
        if (userCash != null) o.add("userCash", userCash);
        return o;
    }

    private static JsonObject textValue(String text, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private JsonObject clientSettings() {
        JsonObject o = ok();
        String timeout = settings.get("sessionTimeoutMinutes").getAsString();
        o.add("sessionExpire", textValue(timeout + " minutes", timeout));
        o.addProperty("passwordConfirmation", Boolean.parseBoolean(str(settings, "passwordConfirmation")));
        o.add("landingScreen", textValue("Home", first(str(settings, "landingScreen"), "HOME")));
        o.add("defaultProduct", textValue("Stocks", first(str(settings, "defaultProduct"), "ST")));
        o.add("language", textValue("English", first(str(settings, "language"), "1")));
        o.addProperty("email", str(client, "email"));
        o.addProperty("handPhNumber", str(client, "mobile"));
        o.addProperty("countrycode", str(client, "countryCode"));
        o.addProperty("activatedEmailLogin", true);
        o.addProperty("activatedMobileLogin", true);
        o.addProperty("allowUpdateParticulars", true);
        return o;
    }

    private JsonObject updateClientSetting(Req r) {
        String type = r.param("settingType");
        String value = r.param("settingValue");
        if (type == null || value == null) return err(-1, "Nothing to update.");
        if (type.toLowerCase(Locale.US).contains("session")) {
            BigDecimal minutes = parse(value);
            if (minutes == null || minutes.signum() <= 0) return err(-1, "Please choose a valid session timeout.");
            settings.addProperty("sessionTimeoutMinutes", minutes.longValue());
        } else {
            settings.addProperty(type, value);
        }
        return ok();
    }

    private JsonObject widgets() {
        JsonArray list = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("homeWidgets")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("description", str(w, "title"));
            w.addProperty("imageSrc", "");
            w.addProperty("imageLightSrc", "");
            w.addProperty("language", 1);
            list.add(w);
        }
        return list("data", list);
    }

    /** widgetSettings: JSON array of widgets ({widgetId, status, order}); others keep their values. */
    private JsonObject saveWidgets(Req r) {
        JsonArray given;
        try {
            given = JsonParser.parseString(String.valueOf(r.param("widgetSettings"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "The widget settings could not be read.");
        }
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement w : settings.getAsJsonArray("homeWidgets")) {
                JsonObject o = w.getAsJsonObject();
                if (!str(o, "widgetId").equals(str(g, "widgetId"))) continue;
                if (g.has("status") && o.get("canEdit").getAsInt() == 1) o.add("status", g.get("status"));
                if (g.has("order")) o.add("order", g.get("order"));
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        settings.getAsJsonArray("homeWidgets").forEach(sorted::add);
        sorted.sort(java.util.Comparator.comparingInt(w -> w.getAsJsonObject().get("order").getAsInt()));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        settings.add("homeWidgets", out);
        return ok();
    }

    private JsonObject greeting(Session s) {
        String[] names = str(client, "name").split(" ", 2);
        int hour = Integer.parseInt(time("H"));
        JsonObject d = new JsonObject();
        d.addProperty("accountType", str(accounts.get(s.accountNo), "accountType"));
        d.addProperty("clientName", str(client, "name"));
        d.addProperty("firstName", names[0]);
        d.addProperty("lastName", names.length > 1 ? names[1] : "");
        d.addProperty("greeting", hour < 12 ? "Good morning" : hour < 18 ? "Good afternoon" : "Good evening");
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject accountSummary(Req r, Session s) {
        if (account(r, s) == null) { // signed up, no trading account yet: nothing to sum up
            JsonObject o = ok();
            o.add("data", new JsonObject());
            return o;
        }
        JsonObject cash = cashBalance(r, s);
        String acc = account(r, s);
        BigDecimal invested = new BigDecimal(str(cash, "total")).subtract(new BigDecimal(str(cash, "availableCash")));
        JsonObject h = holdingsByExchange(acc);
        JsonObject v = new JsonObject();
        v.addProperty("productKey", str(accounts.get(acc), "product"));
        v.addProperty("productIcon", str(accounts.get(acc), "product"));
        v.addProperty("portfolioValue", money(invested));
        v.addProperty("portfolioValuePercentage", "100.00");
        v.addProperty("cashAvailable", str(cash, "availableCash"));
        JsonArray values = new JsonArray();
        values.add(v);
        JsonObject d = new JsonObject();
        d.addProperty("accountType", str(accounts.get(acc), "accountType"));
        d.addProperty("cashAvailable", str(cash, "availableCash"));
        d.addProperty("currency", str(cash, "currency"));
        d.add("portfolioValues", values);
        d.addProperty("totalPorfolioValue", str(cash, "total"));
        BigDecimal pl = BigDecimal.ZERO;
        for (JsonElement ex : h.getAsJsonArray("holdings")) {
            for (JsonElement cur : ex.getAsJsonObject().getAsJsonArray("currencies")) {
                if (str(cash, "currency").equals(str(cur.getAsJsonObject(), "currency"))) {
                    pl = pl.add(new BigDecimal(str(cur.getAsJsonObject(), "unrealizedPL")));
                }
            }
        }
        d.addProperty("unrealizedPl", money(pl));
        d.addProperty("unrealizedPlPercentage", percent(pl, invested.subtract(pl)));
        JsonObject state = new JsonObject();
        state.addProperty("isExpand", false);
        state.addProperty("isShowInfo", false);
        d.add("viewState", state);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject orderCounts(Req r, Session s) {
        String acc = account(r, s);
        String[][] states = {{"1", "Queued"}, {"2", "Filled"}, {"6", "Withdrawn"}};
        JsonArray list = new JsonArray();
        for (String[] st : states) {
            int n = 0;
            for (JsonObject o : orders) if (str(o, "accountNo").equals(acc) && st[1].equals(str(o, "status"))) n++;
            JsonObject c = new JsonObject();
            c.addProperty("statusId", Integer.parseInt(st[0]));
            c.addProperty("statusName", st[1]);
            c.addProperty("count", n);
            list.add(c);
        }
        return list("data", list);
    }

    private JsonObject terms() {
        JsonObject o = list("termsConditions", settings.getAsJsonArray("termsConditions"));
        o.addProperty("isShowTermsCondition", !settings.get("termsAccepted").getAsBoolean());
        return o;
    }

    /**
     * The seed's module tree (key -> child keys, in order) as the app's ModuleConfigModel reads it: each
     * entry numbered in turn, its sequence its place among its siblings, its group the top module's key.
     */
    private static JsonArray modules(JsonObject tree, String group, int parentID, int[] lastID) {
        JsonArray a = new JsonArray();
        int sequence = 0;
        for (Map.Entry<String, JsonElement> e : tree.entrySet()) {
            int id = ++lastID[0];
            JsonObject m = new JsonObject();
            m.addProperty("moduleID", String.valueOf(id));
            m.addProperty("moduleGroupId", group.isEmpty() ? e.getKey() : group);
            m.addProperty("moduleKey", e.getKey());
            m.addProperty("parentModuleID", parentID);
            m.addProperty("sequence", ++sequence);
            m.addProperty("moduleDescription", e.getKey());
            m.addProperty("b2bFirmID", "");
            m.add("submodules", modules(e.getValue().getAsJsonObject(), group.isEmpty() ? e.getKey() : group, id, lastID));
            a.add(m);
        }
        return a;
    }

    /** The device whose digital token the client registered ("" for none) and its name. */
    private String tokenDeviceId = "";
    private String tokenDeviceName = "";

    private JsonObject particular() {
        JsonObject o = ok();
        o.addProperty("email", str(client, "email"));
        o.addProperty("handPhNumber", str(client, "mobile"));
        o.addProperty("officePhNumber", "");
        o.addProperty("fax", "");
        return o;
    }

    /** A change of e-mail (type 1) or mobile (type 2, digits with the country code) waiting for its OTP, by authToken. */
    private final Map<String, String[]> particularChanges = new HashMap<>();

    /** The OTP for a new e-mail (type 1, header email) or mobile (type 2, handPhNumber with the country code), sent there. */
    private JsonObject particularOtp(Req r) {
        boolean email = !"2".equals(r.param("type"));
        String to = String.valueOf(email ? r.header("email") : r.header("handPhNumber")).trim();
        if (email ? !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !to.replaceAll("\\D", "").matches("\\d{8,15}")) {
            return err(-1, email ? "Please enter a valid e-mail address." : "Please enter a valid mobile number.");
        }
        if (email ? to.equalsIgnoreCase(str(client, "email")) : to.replaceAll("\\D", "").equals(str(client, "countryCode") + str(client, "mobile"))) {
            return err(-1, email ? "This is already your e-mail address." : "This is already your mobile number.");
        }
        String token = token();
        particularChanges.put(token, new String[] {email ? "email" : "mobile", email ? to : to.replaceAll("\\D", "")});
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("otpMsg", "A one-time password has been sent to " + to + ".");
        o.addProperty("expiryMsg", "The one-time password expires in 5 minutes.");
        o.addProperty("userID", str(client, "userID"));
        return o;
    }

    /** The new e-mail or mobile of an OTP sent by particulars/otp/send, kept once its OTP is right. */
    private JsonObject updateParticular(Req r) {
        String[] change = particularChanges.get(String.valueOf(r.header("authToken")));
        if (change == null) return err(-1, "Your one-time password has expired. Please request a new one.");
        if (!str(client, "otp").equals(r.header("otp"))) return err(-1, "The OTP you entered is incorrect.");
        String code = String.valueOf(r.header("countrycode")).replaceAll("\\D", "");
        String number = String.valueOf(r.header("handPhNumber")).replaceAll("\\D", "");
        if (code.isEmpty() && change[1].endsWith(number)) code = change[1].substring(0, change[1].length() - number.length());
        if (change[0].equals("email") ? !change[1].equalsIgnoreCase(String.valueOf(r.header("email"))) : number.isEmpty() || !(code + number).equals(change[1])) {
            return err(-1, "The one-time password was sent to another " + (change[0].equals("email") ? "e-mail address." : "mobile number."));
        }
        particularChanges.remove(String.valueOf(r.header("authToken")));
        if (change[0].equals("email")) {
            client.addProperty("email", change[1]);
        } else {
            client.addProperty("countryCode", code);
            client.addProperty("mobile", number);
        }
        JsonObject o = ok();
        o.addProperty("email", str(client, "email"));
        o.addProperty("handPhone", str(client, "mobile"));
        o.addProperty("userID", str(client, "userID"));
        return o;
    }

    /** The one-time OTP for the token set-up, to the client's e-mail (type 1) or mobile (type 2). */
    private JsonObject oneTimeOtp(Req r) {
        String to = "1".equals(r.param("type")) ? r.header("email") : r.header("handPhNumber");
        String own = "1".equals(r.param("type")) ? str(client, "email") : str(client, "mobile");
        if (to == null || !to.equalsIgnoreCase(own)) return err(-1, "This e-mail address or mobile number is not on your profile.");
        String token = token();
        otpTokens.put(token, Boolean.FALSE);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("otpMsg", "A one-time password has been sent to " + to + ".");
        o.addProperty("expiryMsg", "The one-time password expires in 5 minutes.");
        o.add("warnings", new JsonArray());
        o.add("errors", new JsonArray());
        return o;
    }

    private JsonObject validateOneTimeOtp(Req r) {
        String token = r.header("authToken");
        if (token == null || !otpTokens.containsKey(token)) return err(-1, "Your one-time password has expired. Please request a new one.");
        if (!str(client, "otp").equals(r.header("oneTimeOTP"))) return err(-1, "The OTP you entered is incorrect.");
        otpTokens.put(token, Boolean.TRUE);
        return ok();
    }

    /** The client's questions for a password reset by account ({qNo, type, description, answer}), answers kept here. */
    private JsonArray resetQuestions = new JsonArray();
    /** Answer tokens -> account; per account the questions answered right so far and the failed rounds. */
    private final Map<String, String> answeredTokens = new HashMap<>();
    private final Map<String, Set<String>> rightAnswers = new HashMap<>();
    private final Map<String, Integer> failedAnswers = new HashMap<>();

    private JsonObject resetQuestions(Req r) {
        String acc = r.header("accountNo");
        if (acc == null || !accounts.containsKey(acc)) return err(-1, "We could not find this account.");
        JsonArray list = new JsonArray();
        for (JsonElement e : resetQuestions) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.remove("answer");
            list.add(q);
        }
        return list("list", list);
    }

    /**
     * entry: JSON [{qNo, answer}]; each is marked "1" (right), "0" (wrong) or, from the third failed round, "-1". A later
     * round answers the questions still wrong; once every question has been answered right the answer has an authToken.
     */
    private JsonObject resetAnswers(Req r) {
        String acc = r.header("accountNo");
        if (acc == null || !accounts.containsKey(acc)) return err(-1, "We could not find this account.");
        if (first(r.header("x-captcha-payload")) == null) return err(-1, "Please complete the captcha.");
        JsonArray given;
        try {
            String entry = new String(String.valueOf(r.header("entry")).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            given = JsonParser.parseString(entry).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "Please answer the security questions.");
        }
        int failed = failedAnswers.getOrDefault(acc, 0);
        Set<String> answered = rightAnswers.computeIfAbsent(acc, k -> new java.util.HashSet<>());
        JsonArray marks = new JsonArray();
        boolean allRight = true;
        for (JsonElement g : given) {
            boolean right = false;
            for (JsonElement q : resetQuestions) {
                right |= str(q.getAsJsonObject(), "qNo").equals(str(g.getAsJsonObject(), "qNo"))
                        && str(q.getAsJsonObject(), "answer").equalsIgnoreCase(str(g.getAsJsonObject(), "answer").trim());
            }
            allRight &= right;
            if (right) answered.add(str(g.getAsJsonObject(), "qNo"));
            JsonObject m = new JsonObject();
            m.add("qNo", g.getAsJsonObject().get("qNo"));
            m.addProperty("answer", right ? "1" : failed >= 2 ? "-1" : "0");
            marks.add(m);
        }
        for (JsonElement q : resetQuestions) allRight &= answered.contains(str(q.getAsJsonObject(), "qNo"));
        JsonObject o = list("list", marks);
        if (allRight) {
            String token = token();
            answeredTokens.put(token, acc);
            rightAnswers.remove(acc);
            failedAnswers.remove(acc);
            o.addProperty("authToken", token);
        } else {
            failedAnswers.put(acc, failed + 1);
        }
        o.addProperty("onValidated", allRight);
        return o;
    }

    /** The reset OTP for an account whose security questions were answered (the answers' authToken). */
    private JsonObject answeredOtpSend(Req r) {
        String acc = r.header("accountNo");
        if (acc == null || !acc.equals(answeredTokens.get(String.valueOf(r.header("authToken"))))) {
            return err(-1, "Please answer the security questions first.");
        }
        return otpSend(r);
    }

    /** The forgot-password web page (presession urls.forgotPwd): account and e-mail, then the e-mailed OTP and a new password. */
    private void webPage(HttpExchange ex) throws IOException {
        String html;
        try {
            Req r = read(ex);
            String[] photo;
            synchronized (this) {
                photo = r.path.startsWith("web/resource/") ? postFiles.get(r.path.substring("web/resource/".length())) : null;
            }
            if (photo != null || "web/totptnc".equals(r.path)) { // a post's photo, or the authenticator's terms
                byte[] doc = photo != null ? photo[1].getBytes(StandardCharsets.ISO_8859_1) : pdf(totpTerms);
                ex.getResponseHeaders().set("Content-Type", photo != null ? photo[0] : "application/pdf");
                ex.sendResponseHeaders(200, doc.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(doc);
                }
                return;
            }
            synchronized (this) {
                html = "web/forgotpassword".equals(r.path) ? forgotPasswordPage(r) : "web/faq".equals(r.path) ? jfFaqPage() : null;
                if ("web/promotions".equals(r.path)) html = promotionsPage();
                if ("web/bursanews".equals(r.path)) html = bursaNewsPage();
                if (html == null) html = accountWebPage(r);
                if (html == null) html = counterWebPage(r);
            }
        } catch (Exception e) {
            html = webForm("Stand-in error: " + e, "");
        }
        byte[] out = (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(html == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String forgotPasswordPage(Req r) {
        String step = first(r.param("step"), "");
        String token = first(r.param("token"), "");
        if ("reset".equals(step) && otpTokens.containsKey(token)) {
            String pw = first(r.param("password"), "");
            String error = !str(client, "otp").equals(r.param("otp")) ? "The OTP you entered is incorrect."
                    : pw.length() < 8 ? "Your new password must have at least 8 characters."
                    : !pw.equals(r.param("confirm")) ? "The passwords do not match." : null;
            if (error != null) return webForm(error, resetFields(token));
            otpTokens.remove(token);
            client.addProperty("password", pw);
            failedLogins = 0;
            return webForm("Your password has been reset. Please log in with your new password.", null);
        }
        if ("send".equals(step)) {
            boolean known = accounts.containsKey(first(r.param("accountNo"), ""))
                    && str(client, "email").equalsIgnoreCase(first(r.param("email"), ""));
            if (!known) return webForm("We could not find an account with these details.", accountFields());
            token = token();
            otpTokens.put(token, Boolean.FALSE);
            return webForm("A one-time password has been sent to your e-mail address.", resetFields(token));
        }
        return webForm("Enter your account number and your registered e-mail address.", accountFields());
    }

    private static String accountFields() {
        return "<input type=\"hidden\" name=\"step\" value=\"send\">"
                + "<p>Account number <input name=\"accountNo\"></p><p>E-mail <input name=\"email\" type=\"email\"></p>";
    }

    private static String resetFields(String token) {
        return "<input type=\"hidden\" name=\"step\" value=\"reset\"><input type=\"hidden\" name=\"token\" value=\"" + token + "\">"
                + "<p>OTP <input name=\"otp\"></p><p>New password <input name=\"password\" type=\"password\"></p>"
                + "<p>Confirm password <input name=\"confirm\" type=\"password\"></p>";
    }

    /** The page: a message and, unless fields is null, a form posting them back here. */
    private static String webForm(String message, String fields) {
        String esc = message.replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Forgot password</title></head><body>"
                + "<h1>Forgot password</h1><p id=\"message\">" + esc + "</p>"
                + (fields == null ? "" : "<form method=\"post\">" + fields + "<p><button type=\"submit\">Continue</button></p></form>")
                + "</body></html>";
    }

    /** A one-page A4 PDF of text (Helvetica 11 pt, wrapped at 90 characters): the terms the TOTP set-up shows. */
    private static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 16 TL");
        StringBuilder line = new StringBuilder();
        for (String word : (text + " ").split(" ", -1)) {
            if (line.length() + word.length() > 90 || word.isEmpty()) {
                content.append(" (").append(line.toString().trim().replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
                line.setLength(0);
            }
            line.append(word).append(' ');
        }
        content.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", doc.length()));
            doc.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = doc.length();
        doc.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return doc.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The QR code of text as a PNG in base64 (black modules on white, 4 modules of quiet zone). */
    private static String qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- counters

    private JsonObject price(JsonObject c) {
        JsonObject p = c.getAsJsonObject("price");
        BigDecimal last = num(p, "lastDone");
        BigDecimal prev = num(p, "prevClose");
        BigDecimal change = last.subtract(prev);
        JsonObject o = new JsonObject();
        o.addProperty("counterID", str(c, "counterID"));
        o.addProperty("counterName", str(c, "name"));
        o.addProperty("symbol", str(c, "symbol"));
        o.addProperty("price", str(p, "lastDone"));
        o.addProperty("lastDone", str(p, "lastDone"));
        o.addProperty("change", change.toPlainString());
        o.addProperty("changePercent", prev.signum() == 0 ? "0.00"
                : change.multiply(BigDecimal.valueOf(100)).divide(prev, 2, RoundingMode.HALF_UP).toPlainString());
        for (String k : new String[] {"bid", "ask", "open", "high", "low", "prevClose", "volK"}) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("close", str(p, "lastDone"));
        o.addProperty("bVolK", "10.0");
        o.addProperty("sVolK", "12.5");
        o.addProperty("currency", str(c, "currency"));
        o.addProperty("product", str(c, "product"));
        o.addProperty("productIcon", str(c, "product"));
        o.addProperty("pmpTopic", pmpTopic(c));
        o.addProperty("market", str(c, "market"));
        o.addProperty("delayIndiciator", "R");
        o.addProperty("time", time("HH:mm:ss"));
        o.addProperty("isPreMarket", false);
        return o;
    }

    private static String pmpTopic(JsonObject c) {
        return "\\RealTime\\" + str(c, "exchange") + "\\" + str(c, "symbol");
    }

    private JsonObject counterDetail(JsonObject c, int index) {
        JsonObject o = new JsonObject();
        o.addProperty("code", str(c, "symbol"));
        o.addProperty("counterID", str(c, "counterID"));
        o.addProperty("delayIndicator", "R");
        o.addProperty("exchange", str(c, "exchange"));
        o.addProperty("exchangeDisplay", str(c, "exchange"));
        o.addProperty("currency", str(c, "currency"));
        o.addProperty("globalChartExchange", str(c, "exchange"));
        o.addProperty("index", index);
        o.addProperty("market", str(c, "market"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("nameDisplay", str(c, "name"));
        o.addProperty("pmpTopic", pmpTopic(c));
        o.addProperty("product", str(c, "product"));
        o.addProperty("productIcon", str(c, "product"));
        o.addProperty("symbol", str(c, "symbol"));
        o.addProperty("symbolDisplay", str(c, "symbol"));
        o.add("price", price(c));
        o.addProperty("canViewPrice", true);
        o.addProperty("canTrade", true);
        return o;
    }

    /**
     * Counter ids as the seed keys them: an id in the app's own form PRODUCT/MARKET/EXCHANGE/SYMBOL (a link's, a
     * CounterID's) names the seed counter of that product, market, exchange and symbol; others stay as they are.
     */
    private String seedCounterIDs(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",", -1)) {
            String[] part = id.trim().split("/", 4);
            for (JsonObject c : counters.values()) {
                if (part.length == 4 && part[0].equals(str(c, "product")) && part[1].equals(str(c, "market"))
                        && part[2].equals(str(c, "exchange")) && part[3].equals(str(c, "symbol"))) id = str(c, "counterID");
            }
            out.add(id);
        }
        return String.join(",", out);
    }

    private JsonObject search(Req r) {
        String keyword = java.util.Objects.toString(r.param("keyword"), "").toLowerCase(Locale.US);
        String market = r.param("market");
        String exchange = r.param("exchange");
        String product = r.param("productFlag");
        int count = r.param("count") == null ? 50 : Integer.parseInt(r.param("count"));
        JsonArray list = new JsonArray();
        for (JsonObject c : counters.values()) {
            if (list.size() >= count) break;
            boolean hit = str(c, "symbol").toLowerCase(Locale.US).contains(keyword)
                    || str(c, "name").toLowerCase(Locale.US).contains(keyword);
            if (hit && matchesFilter(market, str(c, "market")) && matchesFilter(exchange, str(c, "exchange"))
                    && matchesFilter(product, str(c, "product"))) {
                list.add(counterDetail(c, list.size()));
            }
        }
        return list("counterList", list);
    }

    private static boolean matchesFilter(String filter, String value) {
        if (filter == null || filter.isEmpty() || filter.equalsIgnoreCase("ALL") || filter.equals("0")) return true;
        if (filter.matches("\\d+")) return (Integer.parseInt(filter) & (1 << PRODUCTS.indexOf(value))) != 0; // productFlag: bits of productAccess
        for (String f : filter.split(",")) {
            if (f.trim().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private JsonObject priceList(Req r) {
        JsonArray list = new JsonArray();
        for (String id : java.util.Objects.toString(r.param("counterIDs"), "").split(",")) {
            JsonObject c = counters.get(id.trim());
            if (c != null) list.add(price(c));
        }
        return list("priceList", list);
    }

    private JsonObject counterInfo(String counterID) {
        JsonObject c = counters.get(counterID);
        if (c == null) return err(-1, "Counter not found.");
        JsonObject o = price(c);
        o.addProperty("code", 1);
        o.addProperty("msg", "Success");
        o.addProperty("delayIndicator", "R");
        o.addProperty("symbolDisplay", str(c, "symbol"));
        o.addProperty("symbolWithSfx", str(c, "symbol"));
        o.addProperty("exchange", str(c, "exchange"));
        o.addProperty("exchangeDisplay", str(c, "exchange"));
        o.addProperty("lotSize", str(c, "lotSize"));
        o.addProperty("decimalPosition", String.valueOf(Math.max(2, num(c.getAsJsonObject("price"), "lastDone").scale())));
        o.addProperty("lastDoneDate", time("dd/MM/yyyy"));
        o.addProperty("fiftyTwoWkHigh", str(c.getAsJsonObject("price"), "high"));
        o.addProperty("fiftyTwoWkLow", str(c.getAsJsonObject("price"), "low"));
        o.addProperty("securityType", str(c, "product"));
        o.addProperty("cpf", false);
        boolean options = false;
        for (JsonElement e : seedData.getAsJsonArray("options")) options |= counterID.equals(str(e.getAsJsonObject(), "underlying"));
        o.addProperty("options", options);
        o.addProperty("optindex", "");
        o.addProperty("interestRate", 0.0);
        o.addProperty("isUnitShareEnabled", false);
        o.add("listHistoryChart", new JsonArray());
        o.add("modules", counterModules());
        if (seedData.getAsJsonObject("cfdContracts").has(counterID)) o.add("cfdContractInfo", seedData.getAsJsonObject("cfdContracts").get(counterID));
        return o;
    }

    /**
     * The counter detail's modules from the module config, one flat list (no submodules): COMMON's own
     * submodules (news, stock analytics...) and those under its QUOTES (chart, market depth, time and sales...).
     */
    private JsonArray counterModules() {
        JsonArray a = new JsonArray();
        for (JsonElement top : modules(settings.getAsJsonObject("modules"), "", 0, new int[] {0})) {
            if (!"COMMON".equals(str(top.getAsJsonObject(), "moduleKey"))) continue;
            for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("submodules")) {
                JsonArray quotes = "QUOTES".equals(str(sub.getAsJsonObject(), "moduleKey")) ? sub.getAsJsonObject().remove("submodules").getAsJsonArray() : null;
                sub.getAsJsonObject().add("submodules", new JsonArray());
                a.add(sub);
                if (quotes != null) a.addAll(quotes);
            }
        }
        return a;
    }

    /** Five price levels either side of the quote, one tick apart. */
    private JsonObject marketDepth(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null) return err(-1, "Counter not found.");
        JsonObject p = c.getAsJsonObject("price");
        BigDecimal tick = tick(c);
        JsonArray levels = new JsonArray();
        for (int i = 0; i < 5; i++) {
            BigDecimal step = tick.multiply(BigDecimal.valueOf(i));
            JsonObject l = new JsonObject();
            l.addProperty("buy", num(p, "bid").subtract(step).toPlainString());
            l.addProperty("buyVol", String.valueOf(100 * (5 + 3 * i)));
            l.addProperty("ordersLeft", String.valueOf(2 + i));
            l.addProperty("sell", num(p, "ask").add(step).toPlainString());
            l.addProperty("sellVol", String.valueOf(100 * (4 + 2 * i)));
            l.addProperty("ordersRight", String.valueOf(1 + i));
            levels.add(l);
        }
        JsonObject o = list("marketDepth", levels);
        o.addProperty("pmpTopic", depthTopic(c)); // the depth's own topic: the quote's would put quote fields in depth columns
        return o;
    }

    private static String depthTopic(JsonObject c) {
        return "\\MarketDepth\\" + str(c, "exchange") + "\\" + str(c, "symbol");
    }

    /**
     * The depth as the stream carries it on its own topic: field "MD" + the level (two digits, from 00) + the column
     * (0 bid, 1 bid volume, 2 bid orders, 3 ask, 4 ask volume, 5 ask orders), as MarketDepthViewModel reads them.
     */
    private void streamDepth(JsonObject c) {
        if (stream == null || !c.has("price")) return;
        String[] columns = {"buy", "buyVol", "ordersLeft", "sell", "sellVol", "ordersRight"};
        JsonArray levels = marketDepth(str(c, "counterID")).getAsJsonArray("marketDepth");
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < levels.size(); i++) {
            for (int k = 0; k < columns.length; k++) fields.put(String.format(Locale.US, "MD%02d%d", i, k), str(levels.get(i).getAsJsonObject(), columns[k]));
        }
        stream.accept(depthTopic(c), fields);
    }

    /** The day's trades of the counter (the market's, seed marketTrades, and the fills of orders), newest first. */
    private JsonObject timeSales(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null) return err(-1, "Counter not found.");
        JsonArray list = new JsonArray();
        for (String[] trade : dayTrades(counterID)) {
            JsonObject t = new JsonObject();
            t.addProperty("time", trade[0]);
            t.addProperty("price", trade[1]);
            t.addProperty("vol", trade[2]);
            t.addProperty("tradeType", "B".equals(trade[3]) ? "1" : "2"); // the app's codes: 1 bought at the ask (buy up), 2 sold at the bid (sell down)
            list.add(t);
        }
        JsonObject o = list("timeSales", list);
        o.addProperty("PmpTopic", pmpTopic(c));
        o.addProperty("PmpFID", "");
        o.addProperty("hideType", false);
        o.addProperty("totalPage", 1);
        return o;
    }

    /** Trades of the day as {time, price, volume, "B" (bought at the ask) or "S"}, newest first. */
    private List<String[]> dayTrades(String counterID) {
        List<String[]> trades = new ArrayList<>();
        JsonObject market = seedData.getAsJsonObject("marketTrades");
        if (market.has(counterID)) {
            for (JsonElement e : market.getAsJsonArray(counterID)) {
                JsonArray t = e.getAsJsonArray();
                trades.add(new String[] {t.get(0).getAsString(), t.get(1).getAsString(), t.get(2).getAsString(), t.get(3).getAsString()});
            }
        }
        for (JsonObject o : orders) {
            if (str(o, "counterID").equals(counterID) && "Filled".equals(str(o, "status"))) {
                trades.add(new String[] {str(o, "time"), o.has("executedPrice") ? str(o, "executedPrice") : o.get("price").getAsBigDecimal().toPlainString(),
                        o.get("executedQty").getAsString(), "B".equals(str(o, "action")) ? "B" : "S"});
            }
        }
        trades.sort((a, b) -> b[0].compareTo(a[0]));
        return trades;
    }

    private static String tradeSummaryTopic(JsonObject c) {
        return "\\TradeSummary\\" + str(c, "exchange") + "\\" + str(c, "symbol");
    }

    /** The price stream's setPrice (topic, field id -> value): where the counters' streamed fields go. */
    private java.util.function.BiConsumer<String, Map<String, String>> stream;

    /** Hands the price stream each counter's trade summary now, and again after each fill. */
    public synchronized void streamTo(java.util.function.BiConsumer<String, Map<String, String>> stream) {
        this.stream = stream;
        for (JsonObject c : counters.values()) streamTradeSummary(c);
        for (JsonObject c : counters.values()) streamDepth(c);
    }

    /**
     * The trade summary as the stream carries it: field 25 one row per price, highest first, "price|volume|trades|
     * volume sold at the bid|in between|bought at the ask", rows joined by ";" and a "totals:" row last; field 2 the
     * average price, 4 the bid/ask spread to the mid price, 1 the average trade size.
     */
    private void streamTradeSummary(JsonObject c) {
        if (stream == null || !c.has("price")) return;
        Map<BigDecimal, long[]> levels = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        long[] totals = new long[5];
        BigDecimal value = BigDecimal.ZERO;
        for (String[] t : dayTrades(str(c, "counterID"))) {
            long vol = Long.parseLong(t[2]);
            long[] level = levels.computeIfAbsent(new BigDecimal(t[1]), k -> new long[5]);
            int side = "S".equals(t[3]) ? 2 : "B".equals(t[3]) ? 4 : 3;
            for (long[] row : new long[][] {level, totals}) {
                row[0] += vol;
                row[1]++;
                row[side] += vol;
            }
            value = value.add(new BigDecimal(t[1]).multiply(BigDecimal.valueOf(vol)));
        }
        StringBuilder rows = new StringBuilder();
        for (Map.Entry<BigDecimal, long[]> e : levels.entrySet()) rows.append(summaryRow(e.getKey().toPlainString(), e.getValue())).append(';');
        JsonObject p = c.getAsJsonObject("price");
        BigDecimal mid = num(p, "bid").add(num(p, "ask")).divide(BigDecimal.valueOf(2), 6, RoundingMode.HALF_UP);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("25", levels.isEmpty() ? "" : rows + summaryRow("totals:", totals));
        fields.put("2", totals[1] == 0 ? "" : value.divide(BigDecimal.valueOf(totals[0]), Math.max(2, num(p, "lastDone").scale()), RoundingMode.HALF_UP).toPlainString());
        fields.put("4", mid.signum() == 0 ? "" : percent(num(p, "ask").subtract(num(p, "bid")), mid) + "%");
        fields.put("1", totals[1] == 0 ? "" : String.valueOf(totals[0] / totals[1]));
        stream.accept(tradeSummaryTopic(c), fields);
    }

    private static String summaryRow(String first, long[] v) {
        return first + "|" + v[0] + "|" + v[1] + "|" + v[2] + "|" + v[3] + "|" + v[4];
    }

    /**
     * The counters' quotes as the price stream carries them, for seeding the PMP stand-in: topic (the
     * counters' pmpTopic) to field id to value, 9 last done, 5 bid, 6 ask, 11 change, 17 change %.
     */
    public synchronized Map<String, Map<String, String>> streamQuotes() {
        Map<String, Map<String, String>> out = new LinkedHashMap<>();
        for (JsonObject c : counters.values()) {
            JsonObject p = price(c);
            Map<String, String> f = new LinkedHashMap<>();
            String[][] fids = {{"9", "lastDone"}, {"5", "bid"}, {"6", "ask"}, {"11", "change"}, {"17", "changePercent"}};
            for (String[] fid : fids) f.put(fid[0], str(p, fid[1]));
            out.put(pmpTopic(c), f);
        }
        return out;
    }

    // ---------------------------------------------------------------- watchlists

    private JsonObject watchlistSettings() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : settings.getAsJsonObject("watchlistDisplay").entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", e.getKey());
            o.addProperty("display", Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1).replaceAll("([A-Z])", " $1").toLowerCase());
            String v = e.getValue().getAsString();
            o.addProperty("value", v.equalsIgnoreCase("Y") || v.equalsIgnoreCase("true"));
            o.addProperty("subSettings", v);
            list.add(o);
        }
        return list("settings", list);
    }


    private JsonObject findWatchlist(String id) {
        for (JsonObject w : watchlists) {
            if (w.get("watchlistID").getAsString().equals(id)) return w;
        }
        return null;
    }

    private JsonObject watchlistGroups() {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonObject w : watchlists) {
            JsonObject o = new JsonObject();
            o.addProperty("watchlistID", w.get("watchlistID").getAsInt());
            o.addProperty("name", str(w, "name"));
            o.addProperty("index", i++);
            o.addProperty("count", groupCounters(w).size());
            o.addProperty("enabled", !w.has("enabled") || w.get("enabled").getAsBoolean());
            o.addProperty("showAll", isShowAll(w));
            o.addProperty("userGeneratedGroup", w.get("userGenerated").getAsBoolean());
            o.addProperty("counterlistURI", "/global/watchlist/" + w.get("watchlistID").getAsInt());
            list.add(o);
        }
        JsonObject o = list("watchlistDataList", list);
        o.addProperty("allowAddWatchlistGroup", watchlists.size() < 20);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    private JsonObject watchlistDetail(String id) {
        JsonObject w = findWatchlist(id);
        if (w == null) return err(-1, "Watchlist not found.");
        JsonArray list = new JsonArray();
        for (JsonElement e : groupCounters(w)) {
            JsonObject c = counters.get(e.getAsString());
            if (c != null) list.add(counterDetail(c, list.size()));
        }
        JsonObject o = list("counters", list);
        o.addProperty("id", w.get("watchlistID").getAsInt());
        o.addProperty("watchlistId", w.get("watchlistID").getAsString());
        o.addProperty("name", str(w, "name"));
        o.addProperty("index", watchlists.indexOf(w));
        o.add("moveCounters", new JsonArray());
        return o;
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private JsonObject editWatchlist(String id, String action, Req r) {
        JsonObject w = findWatchlist(id);
        if (w == null) return err(-1, "Watchlist not found.");
        JsonArray list = w.getAsJsonArray("counters");
        switch (action) {
            case "add":
                for (String c : ids(first(r.param("counterID"), r.param("counterIDs")))) {
                    if (!counters.containsKey(c)) return err(-1, "Counter not found.");
                    if (!list.contains(new JsonPrimitive(c))) list.add(c);
                }
                return watchlistDetail(id);
            case "remove":
                for (String c : ids(r.param("counterIDs"))) {
                    list.remove(new JsonPrimitive(c));
                    if (isShowAll(w)) for (JsonObject o : watchlists) o.getAsJsonArray("counters").remove(new JsonPrimitive(c));
                }
                return watchlistDetail(id);
            case "updatesequence": {
                JsonArray sorted = new JsonArray();
                for (String c : ids(r.param("sequence"))) {
                    if (groupCounters(w).contains(new JsonPrimitive(c))) sorted.add(c);
                }
                for (JsonElement e : groupCounters(w)) if (!sorted.contains(e)) sorted.add(e);
                w.add("counters", sorted);
                return watchlistDetail(id);
            }
            case "rename": {
                String name = r.param("nameNew");
                if (name == null || name.trim().isEmpty()) return err(-1, "Please enter a watchlist name.");
                w.addProperty("name", name.trim());
                return watchlistGroups();
            }
            default:
                watchlists.remove(w);
                return watchlistGroups();
        }
    }

    private JsonObject addGroup(Req r) {
        String name = r.param("name");
        if (name == null || name.trim().isEmpty()) return err(-1, "Please enter a watchlist name.");
        int next = 1;
        for (JsonObject w : watchlists) next = Math.max(next, w.get("watchlistID").getAsInt() + 1);
        JsonObject w = new JsonObject();
        w.addProperty("watchlistID", next);
        w.addProperty("name", name.trim());
        w.addProperty("userGenerated", true);
        w.add("counters", new JsonArray());
        watchlists.add(w);
        return watchlistGroups();
    }

    /** The app posts the groups in their new order: [{"watchListId":5,"index":0,"isEnabled":true},...]. */
    private JsonObject sequenceGroups(Req r) {
        List<JsonObject> sorted = new ArrayList<>();
        List<JsonObject> sequence = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(first(r.param("sequence"), "[]")).getAsJsonArray()) sequence.add(e.getAsJsonObject());
        sequence.sort(java.util.Comparator.comparingInt(q -> q.get("index").getAsInt()));
        for (JsonObject q : sequence) {
            JsonObject w = findWatchlist(str(q, "watchListId"));
            if (w == null || sorted.contains(w)) continue;
            sorted.add(w);
            if (q.has("isEnabled")) w.addProperty("enabled", q.get("isEnabled").getAsBoolean());
        }
        for (JsonObject w : watchlists) if (!sorted.contains(w)) sorted.add(w);
        watchlists.clear();
        watchlists.addAll(sorted);
        return watchlistGroups();
    }

    private JsonObject moveCounters(Req r) {
        JsonObject from = findWatchlist(String.valueOf(r.param("fromWatchlistID")));
        JsonObject to = findWatchlist(String.valueOf(r.param("toWatchlistID")));
        if (from == null || to == null) return err(-1, "Watchlist not found.");
        for (String c : ids(r.param("counterIDs"))) {
            JsonPrimitive p = new JsonPrimitive(c);
            if (from.getAsJsonArray("counters").remove(p) && !to.getAsJsonArray("counters").contains(p)) {
                to.getAsJsonArray("counters").add(p);
            }
        }
        return watchlistDetail(from.get("watchlistID").getAsString());
    }

    private JsonObject addTo(Req r) {
        List<String> cs = ids(r.param("counterIDs"));
        for (String id : ids(r.param("watchlistIDs"))) {
            JsonObject w = findWatchlist(id);
            if (w == null) return err(-1, "Watchlist not found.");
            for (String c : cs) {
                JsonPrimitive p = new JsonPrimitive(c);
                if (counters.containsKey(c) && !w.getAsJsonArray("counters").contains(p)) w.getAsJsonArray("counters").add(p);
            }
        }
        return ok();
    }

    /** The all-counters group: the seed's group marked showAll. */
    private static boolean isShowAll(JsonObject w) {
        return w.has("showAll") && w.get("showAll").getAsBoolean();
    }

    /** A group's counters; the all-counters group's own followed by the other groups' it lacks. */
    private JsonArray groupCounters(JsonObject w) {
        if (!isShowAll(w)) return w.getAsJsonArray("counters");
        JsonArray all = w.getAsJsonArray("counters").deepCopy();
        for (JsonObject o : watchlists) {
            for (JsonElement e : o.getAsJsonArray("counters")) if (!all.contains(e)) all.add(e);
        }
        return all;
    }

    /** News of the group's counters (global/watchlist/{id}/shownews), at most count. */
    private JsonObject watchlistNews(String id, String count) {
        JsonObject w = findWatchlist(id);
        if (w == null) return err(-1, "Watchlist not found.");
        JsonArray list = new JsonArray();
        for (JsonElement c : groupCounters(w)) {
            list.addAll(newsList(c.getAsString(), null, count).getAsJsonArray("newsHeadline"));
        }
        while (parse(count) != null && list.size() > parse(count).intValue()) list.remove(list.size() - 1);
        return list("newsHeadline", list);
    }

    // ---------------------------------------------------------------- portfolio

    private JsonObject cash(String accountNo) {
        return accounts.get(accountNo).getAsJsonObject("cash");
    }

    private String baseCurrency(String accountNo) {
        return cash(accountNo).keySet().iterator().next();
    }

    private JsonObject holding(String accountNo, String counterID) {
        for (JsonObject h : holdings) {
            if (str(h, "accountNo").equals(accountNo) && str(h, "counterID").equals(counterID)) return h;
        }
        return null;
    }

    private BigDecimal marketValue(JsonObject h) {
        return num(counters.get(str(h, "counterID")).getAsJsonObject("price"), "lastDone")
                .multiply(new BigDecimal(h.get("qty").getAsString()));
    }

    /** An amount in one currency in another, at the seed's fxRatesSGD, as a currency conversion counts it. */
    private BigDecimal convert(BigDecimal amount, String from, String to) {
        JsonObject rates = funding().getAsJsonObject("fxRatesSGD");
        return amount.multiply(num(rates, from)).divide(num(rates, to), 2, RoundingMode.DOWN);
    }

    private JsonObject cashBalance(Req r, Session s) {
        String acc = account(r, s);
        String ccy = baseCurrency(acc);
        BigDecimal cash = cash(acc).get(ccy).getAsBigDecimal();
        BigDecimal value = BigDecimal.ZERO;
        for (JsonObject h : holdings) {
            if (str(h, "accountNo").equals(acc) && ccy.equals(str(counters.get(str(h, "counterID")), "currency"))) {
                value = value.add(marketValue(h));
            }
        }
        JsonObject o = ok();
        o.addProperty("total", money(cash.add(value)));
        o.addProperty("availableCash", money(cash));
        o.addProperty("availableCashWoMargin", money(cash));
        o.addProperty("isMarginAccount", "M".equals(str(accounts.get(acc), "accountType")));
        o.addProperty("maintenanceMargin", "0.00");
        o.addProperty("currency", ccy);
        return o;
    }

    private JsonObject purchaseBalance(Req r, Session s) {
        String acc = account(r, s);
        JsonObject c = counters.get(String.valueOf(r.param("counterID")));
        String ccy = c != null && cash(acc).has(str(c, "currency")) ? str(c, "currency") : baseCurrency(acc);
        BigDecimal cash = cash(acc).get(ccy).getAsBigDecimal();
        JsonObject o = ok();
        o.addProperty("aFundBal", money(cash));
        o.addProperty("buyLimitBal", money(cash));
        o.addProperty("maxPurchaseBal", money(cash));
        o.addProperty("sellLimitBal", money(cash));
        JsonObject h = c == null ? null : holding(acc, str(c, "counterID"));
        o.addProperty("availQty", h == null ? "0" : h.get("qty").getAsString());
        return o;
    }

    private JsonObject holdingItem(JsonObject h) {
        JsonObject c = counters.get(str(h, "counterID"));
        BigDecimal qty = new BigDecimal(h.get("qty").getAsString());
        BigDecimal cost = h.get("avgCost").getAsBigDecimal().multiply(qty);
        BigDecimal value = marketValue(h);
        JsonObject o = new JsonObject();
        o.addProperty("counterID", str(c, "counterID"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("symbol", str(c, "symbol"));
        o.addProperty("symbolDisplay", str(c, "symbol"));
        o.addProperty("market", str(c, "market"));
        o.addProperty("exchange", str(c, "exchange"));
        o.addProperty("exchangeDisplay", str(c, "exchange"));
        o.addProperty("delayIndicator", "R");
        o.addProperty("productIcon", str(c, "product"));
        o.addProperty("tradedCurr", str(c, "currency"));
        o.addProperty("counterCurrency", str(c, "currency"));
        o.addProperty("qty", qty.toPlainString());
        o.addProperty("totalQty", qty.toPlainString());
        o.addProperty("suspendedQty", "0");
        o.addProperty("unsettledPurchases", "0");
        o.addProperty("unsettledSales", "0");
        o.addProperty("aveCostPrice", h.get("avgCost").getAsBigDecimal().setScale(4, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("lastDonePrice", str(c.getAsJsonObject("price"), "lastDone"));
        o.addProperty("closingPrice", str(c.getAsJsonObject("price"), "prevClose"));
        o.addProperty("totalCost", money(cost));
        o.addProperty("mktValue", money(value));
        o.addProperty("unrealizedPL", money(value.subtract(cost)));
        o.addProperty("unrealizedPLPercent", percent(value.subtract(cost), cost));
        o.addProperty("tradable", true);
        return o;
    }

    private JsonObject holdingsByExchange(String acc) {
        Map<String, Map<String, List<JsonObject>>> grouped = new LinkedHashMap<>();
        BigDecimal totalValue = BigDecimal.ZERO;
        BigDecimal totalCost = BigDecimal.ZERO;
        for (JsonObject h : holdings) {
            if (!str(h, "accountNo").equals(acc) || h.get("qty").getAsLong() == 0) continue;
            JsonObject c = counters.get(str(h, "counterID"));
            grouped.computeIfAbsent(str(c, "exchange"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(c, "currency"), k -> new ArrayList<>()).add(h);
        }
        JsonArray exchanges = new JsonArray();
        for (Map.Entry<String, Map<String, List<JsonObject>>> ex : grouped.entrySet()) {
            JsonArray currencies = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> cc : ex.getValue().entrySet()) {
                JsonArray items = new JsonArray();
                BigDecimal value = BigDecimal.ZERO;
                BigDecimal cost = BigDecimal.ZERO;
                for (JsonObject h : cc.getValue()) {
                    items.add(holdingItem(h));
                    value = value.add(marketValue(h));
                    cost = cost.add(h.get("avgCost").getAsBigDecimal().multiply(new BigDecimal(h.get("qty").getAsString())));
                }
                totalValue = totalValue.add(convert(value, cc.getKey(), baseCurrency(acc)));
                totalCost = totalCost.add(convert(cost, cc.getKey(), baseCurrency(acc)));
                JsonObject cur = new JsonObject();
                cur.addProperty("currency", cc.getKey());
                cur.add("list", items);
                cur.addProperty("mktValue", money(value));
                cur.addProperty("totalmarketvalue", money(value));
                cur.addProperty("unrealizedPL", money(value.subtract(cost)));
                cur.addProperty("unrealizedPLPercent", percent(value.subtract(cost), cost));
                currencies.add(cur);
            }
            JsonObject e = new JsonObject();
            e.addProperty("exchange", ex.getKey());
            e.addProperty("exchangeDisplay", ex.getKey());
            e.add("currencies", currencies);
            exchanges.add(e);
        }
        JsonObject o = list("holdings", exchanges);
        o.addProperty("currency", baseCurrency(acc));
        o.addProperty("total", money(totalValue));
        o.addProperty("total_mktValue", money(totalValue));
        o.addProperty("unrealizedPLtotalPercent", percent(totalValue.subtract(totalCost), totalCost));
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        o.addProperty("needDisclaimers", false);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    private JsonObject fundHoldings(String acc) {
        JsonObject byExchange = holdingsByExchange(acc);
        JsonArray groups = new JsonArray();
        BigDecimal pl = BigDecimal.ZERO;
        for (JsonElement ex : byExchange.getAsJsonArray("holdings")) {
            for (JsonElement cur : ex.getAsJsonObject().getAsJsonArray("currencies")) {
                JsonObject c = cur.getAsJsonObject();
                JsonArray items = new JsonArray();
                BigDecimal cost = BigDecimal.ZERO;
                for (JsonElement e : c.getAsJsonArray("list")) {
                    JsonObject h = e.getAsJsonObject();
                    JsonObject i = new JsonObject();
                    for (String k : new String[] {"counterID", "name", "symbol", "market", "exchange", "delayIndicator", "unrealizedPL", "unrealizedPLPercent"}) {
                        i.addProperty(k, str(h, k));
                    }
                    i.addProperty("units", str(h, "qty"));
                    i.addProperty("indicativeNAV", str(h, "lastDonePrice"));
                    i.addProperty("costPrice", str(h, "aveCostPrice"));
                    i.addProperty("currency", str(c, "currency"));
                    i.addProperty("cost", str(h, "totalCost"));
                    i.addProperty("marketValue", str(h, "mktValue"));
                    i.addProperty("fundCode", str(h, "symbol"));
                    i.addProperty("fundSource", "CASH");
                    i.addProperty("dividendOption", "Reinvest");
                    i.addProperty("tradable", true);
                    cost = cost.add(new BigDecimal(str(h, "totalCost")));
                    items.add(i);
                }
                JsonObject g = new JsonObject();
                g.addProperty("currency", str(c, "currency"));
                g.add("list", items);
                g.addProperty("cost", money(cost));
                g.addProperty("marketValue", str(c, "mktValue"));
                g.addProperty("unrealizedPL", str(c, "unrealizedPL"));
                g.addProperty("unrealizedPLPercent", str(c, "unrealizedPLPercent"));
                groups.add(g);
                pl = pl.add(convert(new BigDecimal(str(c, "unrealizedPL")), str(c, "currency"), str(byExchange, "currency")));
            }
        }
        JsonObject o = list("holdings", groups);
        o.addProperty("currency", str(byExchange, "currency"));
        o.addProperty("total", money(pl));
        o.addProperty("totalMarketValue", str(byExchange, "total"));
        o.addProperty("unrealizedPLtotalPercent", str(byExchange, "unrealizedPLtotalPercent"));
        o.addProperty("lastUpdated", str(byExchange, "lastUpdated"));
        o.addProperty("needDisclaimer", false);
        return o;
    }

    private JsonObject cfdPositions(String acc) {
        JsonObject byExchange = holdingsByExchange(acc);
        JsonArray groups = new JsonArray();
        BigDecimal pl = BigDecimal.ZERO;
        for (JsonElement ex : byExchange.getAsJsonArray("holdings")) {
            for (JsonElement cur : ex.getAsJsonObject().getAsJsonArray("currencies")) {
                JsonObject c = cur.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("list")) {
                    JsonObject h = e.getAsJsonObject();
                    JsonObject i = new JsonObject();
                    for (String k : new String[] {"counterID", "name", "symbol", "symbolDisplay", "market", "exchange", "exchangeDisplay", "delayIndicator", "unrealizedPL", "qty", "mktValue"}) {
                        i.addProperty(k, str(h, k));
                    }
                    i.addProperty("product", "CFD");
                    i.addProperty("productIcon", "CFD");
                    i.addProperty("entryPrice", str(h, "aveCostPrice"));
                    i.addProperty("markToMarket", str(h, "lastDonePrice"));
                    i.addProperty("currency", str(c, "currency"));
                    i.addProperty("contractValue", str(h, "mktValue"));
                    i.addProperty("tradable", "Y");
                    i.addProperty("detailURI", "/cfd/portfolio/position/" + str(h, "counterID"));
                    items.add(i);
                }
                pl = pl.add(convert(new BigDecimal(str(c, "unrealizedPL")), str(c, "currency"), str(byExchange, "currency")));
                JsonObject g = new JsonObject();
                g.addProperty("currencyCode", str(c, "currency"));
                g.addProperty("exchangeCode", str(ex.getAsJsonObject(), "exchange"));
                g.addProperty("totalMarketValue", str(c, "mktValue"));
                g.addProperty("unrealizedProfitLoss", str(c, "unrealizedPL"));
                g.addProperty("lastUpdated", str(byExchange, "lastUpdated"));
                g.add("list", items);
                groups.add(g);
            }
        }
        JsonObject o = list("holdingsExchange", groups);
        o.addProperty("currency", str(byExchange, "currency"));
        o.addProperty("totalMarketValue", str(byExchange, "total"));
        o.addProperty("unrealizedProfitLoss", money(pl));
        o.addProperty("lastUpdated", str(byExchange, "lastUpdated"));
        o.addProperty("needDisclaimer", false);
        return o;
    }

    /** One CFD position (a positions row's detailURI): its contract value, P/L, entry and mark-to-market prices, margin. */
    private JsonObject cfdPositionDetail(Session s, String counterID) {
        String acc = accountFor(s.accountNo, "CFD");
        JsonObject h = holding(acc, counterID);
        JsonObject terms = cfdContract(counterID);
        if (h == null || h.get("qty").getAsLong() == 0 || terms == null) return err(-1, "Position not found.");
        JsonObject c = counters.get(counterID);
        BigDecimal qty = new BigDecimal(h.get("qty").getAsString());
        BigDecimal value = marketValue(h);
        BigDecimal pl = value.subtract(h.get("avgCost").getAsBigDecimal().multiply(qty));
        JsonObject o = ok();
        o.addProperty("counterID", counterID);
        o.addProperty("contractNo", counterID + "-" + acc);
        o.addProperty("currency", str(c, "currency"));
        o.addProperty("description", str(c, "name"));
        o.addProperty("action", qty.signum() > 0 ? "Buy" : "Sell");
        o.addProperty("direction", qty.signum() > 0 ? "Long" : "Short");
        o.addProperty("qty", qty.toPlainString());
        o.addProperty("tradedQty", qty.toPlainString());
        o.addProperty("multiplier", str(terms, "multiplier"));
        o.addProperty("entryPrice", h.get("avgCost").getAsBigDecimal().toPlainString());
        o.addProperty("markToMarket", str(c.getAsJsonObject("price"), "lastDone"));
        o.addProperty("rolloverPrice", h.get("avgCost").getAsBigDecimal().toPlainString());
        o.addProperty("contractValue", money(value));
        o.addProperty("unrealizedPL", money(pl));
        o.addProperty("unrealizedFC", "0.00");
        o.addProperty("totalPL", money(pl));
        o.addProperty("maintenanceMargin", money(value.abs().multiply(num(terms, "requireMargin")).divide(BigDecimal.valueOf(100))));
        o.addProperty("tradedDate", time("dd/MM/yyyy"));
        o.addProperty("expiryDate", "");
        o.addProperty("isTradable", true);
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        o.addProperty("needDisclaimer", false);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    /**
     * The CFD account's summary: its cash in its first currency, the unrealised P/L and margin of
     * its positions in that currency (each contract's requireMargin percent of its market value), and the exposure limit left.
     */
    private JsonObject cfdAccountTop(Session s) {
        String acc = accountFor(s.accountNo, "CFD");
        String ccy = baseCurrency(acc);
        BigDecimal ledger = cash(acc).get(ccy).getAsBigDecimal();
        BigDecimal pl = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
        for (JsonObject h : holdings) {
            if (!str(h, "accountNo").equals(acc) || !ccy.equals(str(counters.get(str(h, "counterID")), "currency"))) continue;
            BigDecimal value = marketValue(h);
            pl = pl.add(value.subtract(h.get("avgCost").getAsBigDecimal().multiply(new BigDecimal(h.get("qty").getAsString()))));
            JsonObject terms = cfdContract(str(h, "counterID"));
            if (terms != null) margin = margin.add(value.multiply(num(terms, "requireMargin")).divide(BigDecimal.valueOf(100)));
        }
        BigDecimal equity = ledger.add(pl);
        JsonObject limits = cfdLimitBalance(s);
        JsonObject o = ok();
        o.addProperty("currency", ccy);
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        o.addProperty("ledgerBalance", money(ledger));
        o.addProperty("unrealizedPL", money(pl));
        o.addProperty("realisedPL", "0.00");
        o.addProperty("equityBalance", money(equity));
        o.addProperty("availableCash", str(limits, "availCash"));
        o.addProperty("initialMargin", money(margin));
        o.addProperty("maintenanceMargin", money(margin));
        o.addProperty("marginUtilization", percent(margin, equity));
        o.addProperty("marginCall", money(margin.subtract(equity).max(BigDecimal.ZERO)));
        o.addProperty("creditLimit", str(limits, "creditLimit"));
        o.addProperty("creditLeft", str(limits, "creditLeft"));
        o.addProperty("creditLimitLeft", str(limits, "creditLeft"));
        o.addProperty("needDisclaimer", false);
        return o;
    }

    /** The client's name, account type and the session account's cash by currency, with its holdings' value in the total. */
    private JsonObject equityBalance(Session s) {
        String acc = s.accountNo;
        BigDecimal total = BigDecimal.ZERO;
        JsonArray info = new JsonArray();
        for (Map.Entry<String, JsonElement> e : cash(acc).entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("type", "Cash");
            b.addProperty("currency", e.getKey());
            b.addProperty("balance", money(e.getValue().getAsBigDecimal()));
            b.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
            info.add(b);
        }
        total = total.add(cash(acc).get(baseCurrency(acc)).getAsBigDecimal());
        for (JsonObject h : holdings) {
            if (str(h, "accountNo").equals(acc) && baseCurrency(acc).equals(str(counters.get(str(h, "counterID")), "currency"))) total = total.add(marketValue(h));
        }
        JsonObject o = list("balanceInfo", info);
        o.addProperty("accountType", str(accounts.get(acc), "accountType"));
        o.addProperty("clientName", str(client, "name"));
        o.addProperty("total", money(total));
        return o;
    }

    private JsonObject profitAndLoss(String acc) {
        JsonObject h = holdingsByExchange(acc);
        JsonArray out = new JsonArray();
        BigDecimal pl = BigDecimal.ZERO, realisedTotal = BigDecimal.ZERO;
        for (JsonElement ex : h.getAsJsonArray("holdings")) {
            JsonArray listExchange = new JsonArray();
            for (JsonElement cur : ex.getAsJsonObject().getAsJsonArray("currencies")) {
                JsonObject c = cur.getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("subTotalCurrency", str(c, "currency"));
                m.addProperty("market", str(ex.getAsJsonObject(), "exchange"));
                BigDecimal realised = BigDecimal.ZERO;
                for (JsonElement e : c.getAsJsonArray("list")) { // the names the positions' rows read
                    JsonObject i = e.getAsJsonObject();
                    i.addProperty("openQty", str(i, "qty"));
                    i.addProperty("openQtyCost", str(i, "totalCost"));
                    i.addProperty("marketVal", str(i, "mktValue"));
                    i.addProperty("currPrice", str(i, "lastDonePrice"));
                    i.addProperty("avgPrice", str(i, "aveCostPrice"));
                    i.addProperty("fdCode", str(i, "symbol"));
                    // the day's fills of the holding: bought and sold quantities at their average prices; a sale closes
                    // its quantity and realises its price over the average cost (as st/portfolio/realizepl counts it)
                    long[] qty = new long[2];
                    BigDecimal[] amount = {BigDecimal.ZERO, BigDecimal.ZERO};
                    for (JsonObject o : fills(acc)) {
                        if (!str(o, "counterID").equals(str(i, "counterID"))) continue;
                        int side = "S".equals(str(o, "action")) ? 1 : 0;
                        qty[side] += o.get("executedQty").getAsLong();
                        amount[side] = amount[side].add(fillAmount(o));
                    }
                    BigDecimal gain = amount[1].subtract(new BigDecimal(str(i, "aveCostPrice")).multiply(BigDecimal.valueOf(qty[1])));
                    realised = realised.add(gain);
                    for (int side = 0; side < 2; side++) {
                        String name = side == 0 ? "buy" : "sell";
                        i.addProperty(name + "Qty", String.valueOf(qty[side]));
                        i.addProperty(name + "AvePrice", qty[side] == 0 ? "0" : amount[side].divide(BigDecimal.valueOf(qty[side]), 4, RoundingMode.HALF_UP).toPlainString());
                    }
                    i.addProperty("closedQty", String.valueOf(qty[1]));
                    i.addProperty("realizePL", money(gain));
                }
                m.add("list", c.getAsJsonArray("list"));
                m.addProperty("marktValueTotal", str(c, "mktValue"));
                m.addProperty("unrealizedPLTotal", str(c, "unrealizedPL"));
                m.addProperty("unrealizedPLtotalPercent", str(c, "unrealizedPLPercent"));
                m.addProperty("realizedPLTotal", money(realised));
                realisedTotal = realisedTotal.add(convert(realised, str(c, "currency"), baseCurrency(acc)));
                pl = pl.add(convert(new BigDecimal(str(c, "unrealizedPL")), str(c, "currency"), baseCurrency(acc)));
                listExchange.add(m);
            }
            JsonObject e = new JsonObject();
            e.addProperty("exchange", str(ex.getAsJsonObject(), "exchange"));
            e.add("listExchange", listExchange);
            out.add(e);
        }
        JsonObject o = list("profitLoss", out);
        o.addProperty("currency", baseCurrency(acc));
        o.addProperty("marktValuetotal", str(h, "total"));
        o.addProperty("unrealizedPLtotal", money(pl));
        o.addProperty("unrealizedPLtotalPercent", str(h, "unrealizedPLtotalPercent"));
        o.addProperty("realizedPLtotal", money(realisedTotal));
        o.addProperty("lastUpdated", str(h, "lastUpdated"));
        o.addProperty("needDisclaimer", false);
        return o;
    }

    // ---------------------------------------------------------------- orders

    private JsonObject tradeInfo(Req r) {
        JsonObject c = counters.get(String.valueOf(r.param("counterID")));
        if (c == null) return err(-1, "Counter not found.");
        JsonObject p = c.getAsJsonObject("price");
        JsonObject o = ok();
        o.add("actions", pairs("B", "Buy", "S", "Sell"));
        o.add("paymentMode", pairs("C", "Cash"));
        o.add("settlementCurrency", pairs(str(c, "currency"), str(c, "currency")));
        o.addProperty("counterID", str(c, "counterID"));
        o.addProperty("companyCode", str(c, "symbol"));
        o.addProperty("companyName", str(c, "name"));
        o.addProperty("symbol", str(c, "symbol"));
        o.addProperty("currency", str(c, "currency"));
        o.addProperty("exchange", str(c, "exchange"));
        o.addProperty("exchangeDisplay", str(c, "exchange"));
        o.addProperty("market", str(c, "market"));
        o.addProperty("lastDone", str(p, "lastDone"));
        o.addProperty("lotSize", str(c, "lotSize"));
        o.addProperty("buyLotSize", str(c, "lotSize"));
        o.addProperty("sellLotSize", str(c, "lotSize"));
        o.addProperty("bidSize", tick(c).toPlainString());
        o.add("bidSizeItems", new JsonArray());
        o.add("bidSizes", tickBands(c));
        BigDecimal prev = num(p, "prevClose");
        o.addProperty("upperLimit", prev.multiply(new BigDecimal("1.3")).setScale(tick(c).scale(), RoundingMode.DOWN).toPlainString());
        o.addProperty("lowerLimit", prev.multiply(new BigDecimal("0.7")).setScale(tick(c).scale(), RoundingMode.UP).toPlainString());
        o.addProperty("expireDate", time("dd/MM/yyyy"));
        o.addProperty("securityType", str(c, "product"));
        o.addProperty("securitySubType", "");
        o.addProperty("passwordRequire", Boolean.parseBoolean(str(settings, "passwordConfirmation")));
        o.addProperty("twoFARequire", "N");
        o.addProperty("isPreMarket", false);
        o.addProperty("isOptPreMarket", "N");
        o.addProperty("isOptMultiCurrency", false);
        o.addProperty("hasCPF", false);
        o.addProperty("hasSRS", false);
        return o;
    }

    private JsonObject tradeSettings() {
        JsonArray markets = new JsonArray();
        Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonObject c : counters.values()) {
            if (!"ST".equals(str(c, "product")) || !seen.add(str(c, "exchange"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("exchange", str(c, "exchange"));
            m.addProperty("market", str(c, "market"));
            JsonArray types = new JsonArray();
            String[][] t = ST_ORDER_TYPES;
            for (int i = 0; i < t.length; i++) {
                JsonObject ot = new JsonObject();
                ot.addProperty("name", t[i][0]);
                ot.addProperty("value", t[i][1]);
                ot.addProperty("sequence", i + 1);
                ot.addProperty("gtd", i == 0);
                ot.addProperty("gtc", false);
                // the price a stop order watches: TriggerPriceTypeST's codes (ask 1, last done 2, bid 3)
                ot.add("triggerTypes", "SLO".equals(t[i][1]) ? pairs("2", "Last Done Price", "3", "Bid Price", "1", "Ask Price") : new JsonArray());
                types.add(ot);
            }
            m.add("orderTypes", types);
            markets.add(m);
        }
        return list("markets", markets);
    }

    private static boolean isBuy(String action) {
        return action != null && (action.equalsIgnoreCase("B") || action.equalsIgnoreCase("Buy") || action.equals("1"));
    }

    /** Order types (name, code) as each ticket offers them; the names are those of the app's OrderTypeTradeOrder / TypeTabTradeFX. */
    private static final String[][] ST_ORDER_TYPES = {{"Limit", "LO"}, {"Market", "MO"}, {"Stop Limit", "SLO"}};
    private static final String[][] CFD_ORDER_TYPES = {{"Market", "1"}, {"Limit", "2"}, {"Stop Limit", "3"}, {"OCO", "6"}};
    private static final String[][] FT_ORDER_TYPES = {{"Limit", "2"}, {"Stop", "3"}, {"Stop Limit", "4"}};
    private static final String[][] FX_ORDER_TYPES = {{"Market", "1"}, {"Limit", "2"}, {"Stop on bid", "3"}, {"Stop on offer", "4"},
            {"OCO Stop on bid", "5"}, {"OCO Stop on offer", "6"}, {"OCO Limit", "7"}};

    /** Validity codes (code, name): the CFD ticket's (its timeInForce list), the stock tickets' (the app's TradeTicketValidity). */
    private static final String[][] CFD_VALIDITIES = {{"0", "Day"}, {"1", "GTD"}};
    private static final String[][] ST_VALIDITIES = {{"0", "Day"}, {"6", "GTD"}, {"1", "GTC"}};

    /** The word a validity code stands for on its product's ticket, as the seeded orders carry it (a word is kept). */
    private static String validityName(String product, String code) {
        for (String[] v : "CFD".equals(product) ? CFD_VALIDITIES : ST_VALIDITIES) if (v[0].equals(code)) return v[1];
        return code;
    }

    /** The name an order's type was offered under by its product's ticket (Market or Limit for the seed's codes). */
    private static String orderTypeName(String product, String code) {
        String[][] types = "CFD".equals(product) ? CFD_ORDER_TYPES : "FT".equals(product) ? FT_ORDER_TYPES : "FX".equals(product) ? FX_ORDER_TYPES : ST_ORDER_TYPES;
        for (String[] t : types) if (t[1].equals(code)) return t[0];
        return isMarket(code) ? "Market" : "Limit";
    }

    /** The order types that wait for a trigger: stop limit and limit if touched (stocks), stop limit and OCO (CFD). */
    private static boolean takesTrigger(String orderType) {
        return "SLO".equals(orderType) || "LIT".equals(orderType) || "3".equals(orderType) || "6".equals(orderType);
    }

    private static boolean isMarket(String orderType) {
        return orderType != null && (orderType.equals("1") || orderType.equalsIgnoreCase("M") || orderType.equalsIgnoreCase("MO")
                || orderType.equalsIgnoreCase("MKT") || orderType.equalsIgnoreCase("Market"));
    }

    private BigDecimal tick(JsonObject c) {
        BigDecimal last = num(c.getAsJsonObject("price"), "lastDone");
        BigDecimal band = tickAt(c, last);
        return band != null ? band : BigDecimal.ONE.movePointLeft(Math.max(2, last.scale()));
    }

    /** The exchange's price bands (seed tickBands): a price from strProceed up to endProceed steps by bidSize. */
    private JsonArray tickBands(JsonObject c) {
        JsonObject all = seedData.getAsJsonObject("tickBands");
        return all != null && all.has(str(c, "exchange")) ? all.getAsJsonArray(str(c, "exchange")) : new JsonArray();
    }

    /** The tick of the band holding the price, or null when the exchange has no bands. */
    private BigDecimal tickAt(JsonObject c, BigDecimal price) {
        for (JsonElement e : tickBands(c)) {
            JsonObject b = e.getAsJsonObject();
            if (price.compareTo(num(b, "strProceed")) >= 0 && price.compareTo(num(b, "endProceed")) < 0) return num(b, "bidSize");
        }
        return null;
    }

    /** The order the fields describe, or an error answer (code -1 with "errors"). */
    private JsonObject checkOrder(Map<String, String> f, String acc) {
        List<String> errors = new ArrayList<>();
        JsonObject c = counters.get(String.valueOf(f.get("counterID")));
        String action = f.get("action");
        String type = first(f.get("orderType"), "2");
        BigDecimal qty = parse(f.get("quantity"));
        BigDecimal limit = parse(f.get("limitPrice"));
        if (c == null) errors.add("Counter not found.");
        else acc = accountFor(acc, str(c, "product"));
        if (action == null || !(isBuy(action) || action.equalsIgnoreCase("S") || action.equalsIgnoreCase("Sell") || action.equals("2"))) {
            errors.add("Please choose buy or sell.");
        }
        if (qty == null || qty.signum() <= 0) errors.add("Please enter a quantity.");
        if (!isMarket(type) && (limit == null || limit.signum() <= 0)) errors.add("Please enter a price.");
        if (errors.isEmpty()) {
            BigDecimal lot = new BigDecimal(str(c, "lotSize"));
            if (qty.remainder(lot).signum() != 0) errors.add("The quantity must be a multiple of " + lot.toPlainString() + ".");
            BigDecimal step = isMarket(type) ? null : tickAt(c, limit);
            if (step != null && limit.remainder(step).signum() != 0) errors.add("The price must be in steps of " + step.toPlainString() + ".");
        }
        if (errors.isEmpty()) {
            JsonObject p = c.getAsJsonObject("price");
            BigDecimal estPrice = isMarket(type) ? num(p, isBuy(action) ? "ask" : "bid") : limit;
            if (isBuy(action)) {
                JsonElement bal = cash(acc).get(str(c, "currency"));
                BigDecimal available = bal == null ? BigDecimal.ZERO : bal.getAsBigDecimal().subtract(reservedCash(acc, str(c, "currency")));
                BigDecimal needed = cashHeld(str(c, "counterID"), estPrice.multiply(qty)); // a CFD buy needs its margin, as its ticket shows it
                if (available.compareTo(needed) < 0) errors.add("Insufficient funds for this order.");
            } else {
                JsonObject h = holding(acc, str(c, "counterID"));
                BigDecimal held = h == null ? BigDecimal.ZERO : new BigDecimal(h.get("qty").getAsString());
                if (held.subtract(reservedQty(acc, str(c, "counterID"))).compareTo(qty) < 0) {
                    errors.add("Insufficient quantity in your holdings.");
                }
            }
        }
        if (!errors.isEmpty()) {
            JsonObject o = err(-1, errors.get(0));
            JsonArray list = new JsonArray();
            errors.forEach(list::add);
            o.add("errors", list);
            o.add("warnings", new JsonArray());
            return o;
        }
        JsonObject order = new JsonObject();
        order.addProperty("accountNo", acc);
        order.addProperty("counterID", str(c, "counterID"));
        order.addProperty("action", isBuy(action) ? "B" : "S");
        order.addProperty("orderType", isMarket(type) ? "1" : type);
        order.addProperty("price", isMarket(type) ? BigDecimal.ZERO : limit);
        order.addProperty("qty", qty.longValue());
        order.addProperty("executedQty", 0);
        order.addProperty("validity", validityName(str(c, "product"), first(f.get("validity"), "Day")));
        BigDecimal trigger = takesTrigger(type) ? parse(first(f.get("triggerPrice"), f.get("stopPrice"))) : null;
        if (trigger != null && trigger.signum() > 0) {
            order.addProperty("triggerPrice", trigger);
            order.addProperty("triggerPriceType", first(f.get("triggerPriceType"), "2"));
        }
        order.addProperty("settlementCurrency", first(f.get("settlementCurrency"), str(c, "currency")));
        return order;
    }

    /** The given account when it trades the product, else the client's account for that product. */
    private String accountFor(String acc, String product) {
        if (product.equals(str(accounts.get(acc), "product"))) return acc;
        for (JsonObject a : accounts.values()) {
            if (product.equals(str(a, "product"))) return str(a, "accountNo");
        }
        return acc;
    }

    private BigDecimal reservedCash(String acc, String ccy) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (str(o, "accountNo").equals(acc) && "Queued".equals(str(o, "status")) && "B".equals(str(o, "action"))
                    && ccy.equals(str(counters.get(str(o, "counterID")), "currency"))) {
                sum = sum.add(cashHeld(str(o, "counterID"), o.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(remaining(o)))));
            }
        }
        return sum;
    }

    /** The cash a buy of that value needs and holds: a CFD's margin, else the value. */
    private BigDecimal cashHeld(String counterID, BigDecimal value) {
        JsonObject terms = cfdContract(counterID);
        return terms == null ? value : value.multiply(num(terms, "multiplier")).multiply(num(terms, "requireMargin")).divide(BigDecimal.valueOf(100));
    }

    private BigDecimal reservedQty(String acc, String counterID) {
        long sum = 0;
        for (JsonObject o : orders) {
            if (str(o, "accountNo").equals(acc) && "Queued".equals(str(o, "status")) && "S".equals(str(o, "action"))
                    && counterID.equals(str(o, "counterID"))) {
                sum += remaining(o);
            }
        }
        return BigDecimal.valueOf(sum);
    }

    private static long remaining(JsonObject o) {
        return o.get("qty").getAsLong() - o.get("executedQty").getAsLong();
    }

    private JsonObject validateOrder(Req r, Session s) {
        return validateOrder(r, s, r.params);
    }

    private JsonObject validateOrder(Req r, Session s, Map<String, String> fields) {
        String acc = account(r, s);
        JsonObject order = checkOrder(fields, acc);
        if (order.has("code")) return order;
        String token = token();
        pendingOrders.put(token, order);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("errors", new JsonArray());
        o.add("warnings", new JsonArray());
        JsonObject result = new JsonObject();
        result.addProperty("action", str(order, "action"));
        result.addProperty("counterID", str(order, "counterID"));
        result.addProperty("limitPrice", str(order, "price"));
        result.addProperty("orderType", str(order, "orderType"));
        result.addProperty("quantity", order.get("qty").getAsInt());
        result.addProperty("settlementCurrency", str(order, "settlementCurrency"));
        result.addProperty("payment", order.get("price").getAsDouble() * order.get("qty").getAsDouble());
        o.add("tradeOrderResult", result);
        return o;
    }

    /**
     * Unit trusts: a buy gives an amount (invAmount), a sell or a switch (which sells these units) a number of units,
     * at least the fund's minimum redemption and leaving none or at least its minimum holding; dealt at the price.
     */
    private JsonObject validateFund(Req r, Session s) {
        Map<String, String> f = new HashMap<>();
        JsonObject c = counters.get(String.valueOf(r.param("counterID")));
        f.put("counterID", r.param("counterID"));
        f.put("action", "Switch".equalsIgnoreCase(r.param("action")) ? "S" : r.param("action"));
        f.put("orderType", "1");
        if (isBuy(r.param("action")) && c != null) {
            BigDecimal amount = parse(r.param("invAmount"));
            if (amount == null || amount.signum() <= 0) return err(-1, "Please enter the investment amount.");
            boolean held = holding(accountFor(s.accountNo, "UT"), str(c, "counterID")) != null;
            BigDecimal min = parse(fundMinimum(str(c, "counterID"), held ? "Subsequent" : "Initial"));
            if (amount != null && min != null && amount.compareTo(min) < 0) {
                return err(-1, "The minimum " + (held ? "subsequent" : "initial") + " investment is " + money(min) + " " + str(c, "currency") + ".");
            }
            BigDecimal units = amount == null ? null : amount.divide(num(c.getAsJsonObject("price"), "ask"), 0, RoundingMode.DOWN);
            f.put("quantity", units == null ? null : units.toPlainString());
        } else {
            f.put("quantity", r.param("unit"));
            JsonObject terms = c == null ? null : fundTerms(str(c, "counterID"));
            BigDecimal units = parse(r.param("unit"));
            if (terms != null && units != null && units.signum() > 0) {
                String acc = accountFor(s.accountNo, "UT");
                JsonObject h = holding(acc, str(c, "counterID"));
                BigDecimal held = (h == null ? BigDecimal.ZERO : h.get("qty").getAsBigDecimal()).subtract(reservedQty(acc, str(c, "counterID")));
                BigDecimal left = held.subtract(units);
                if (units.compareTo(num(terms, "minRedeemUnit")) < 0) {
                    return err(-1, "The minimum redemption is " + str(terms, "minRedeemUnit") + " units.");
                }
                if (left.signum() > 0 && left.compareTo(num(terms, "minHoldingUnit")) < 0) {
                    return err(-1, "At least " + str(terms, "minHoldingUnit") + " units must stay held; redeem " + held.toPlainString()
                            + " units to close the holding.");
                }
            }
        }
        if ("Switch".equalsIgnoreCase(r.param("action")) && counters.get(String.valueOf(r.param("switchInID"))) == null) {
            return err(-1, "Please choose the fund to switch into.");
        }
        JsonObject v = validateOrder(r, s, f);
        JsonObject o = err(v.get("code").getAsInt(), str(v, "msg"));
        if (v.has("authToken")) o.addProperty("authToken", str(v, "authToken"));
        // a switch sells these units and buys the switch-in fund with what they fetch
        if (v.has("authToken") && "Switch".equalsIgnoreCase(r.param("action"))) {
            pendingOrders.get(str(v, "authToken")).addProperty("switchInID", r.param("switchInID"));
        }
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", "N");
        o.addProperty("indicativeTranDate", time("dd/MM/yyyy"));
        if ("Switch".equalsIgnoreCase(r.param("action"))) o.addProperty("indicativeTranDateSwitchIn", time("dd/MM/yyyy"));
        o.add("declarationOptions", new JsonArray());
        o.addProperty("disclaimerURL", "");
        o.addProperty("termConditionURL", "");
        return o;
    }

    /** Futures: symbol, action, orderType, price, qty; the answer's data is the authToken. */
    private JsonObject validateFutures(Req r, Session s) {
        Map<String, String> f = new HashMap<>();
        f.put("counterID", counterIDOf("FT", String.valueOf(r.param("symbol"))));
        f.put("action", r.param("action"));
        f.put("orderType", r.param("orderType"));
        f.put("limitPrice", r.param("price"));
        f.put("quantity", r.param("qty"));
        JsonObject v = validateOrder(r, s, f);
        JsonObject o = err(v.get("code").getAsInt(), str(v, "msg"));
        o.addProperty("data", v.has("authToken") ? str(v, "authToken") : "");
        return o;
    }

    /** The counter of a product (FT, FX) with a symbol (any case), or null. */
    private String counterIDOf(String product, String symbol) {
        String id = null;
        for (JsonObject c : counters.values()) {
            if (product.equals(str(c, "product")) && str(c, "symbol").equalsIgnoreCase(symbol)) id = str(c, "counterID");
        }
        return id;
    }

    private JsonObject submitOrder(Req r, Session s) {
        String token = r.header("authToken");
        JsonObject order = token == null ? null : pendingOrders.remove(token);
        if (order == null) {
            if (r.param("counterID") == null) return err(-1, "Your order has expired. Please submit it again.");
            order = checkOrder(r.params, account(r, s));
            if (order.has("code")) return order;
        } else {
            // recheck: balances may have moved since validation
            Map<String, String> f = new HashMap<>();
            f.put("counterID", str(order, "counterID"));
            f.put("action", str(order, "action"));
            f.put("orderType", str(order, "orderType"));
            f.put("limitPrice", str(order, "price"));
            f.put("quantity", str(order, "qty"));
            JsonObject again = checkOrder(f, str(order, "accountNo"));
            if (again.has("code")) return again;
        }
        String orderNo = "SO" + String.format(Locale.US, "%07d", sequence.incrementAndGet());
        order.addProperty("orderNo", orderNo);
        order.addProperty("status", "Queued");
        order.addProperty("time", time("HH:mm:ss"));
        orders.add(order);
        match(order);
        if (order.has("switchInID") && "Filled".equals(str(order, "status"))) switchIn(order);
        JsonObject o = ok();
        o.addProperty("msg", "Your order has been submitted.");
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderDetailsURI", "/orderapi/order/" + orderNo);
        o.addProperty("authToken", "");
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("errors", new JsonArray());
        o.add("warnings", new JsonArray());
        o.add("exceedAmt", JsonNull.INSTANCE);
        return o;
    }

    /** Fills a queued order at once when it is marketable; moves cash and holdings. */
    private void match(JsonObject order) {
        if (!"Queued".equals(str(order, "status"))) return;
        JsonObject c = counters.get(str(order, "counterID"));
        JsonObject p = c.getAsJsonObject("price");
        boolean buy = "B".equals(str(order, "action"));
        BigDecimal quote = num(p, buy ? "ask" : "bid");
        BigDecimal limit = order.get("price").getAsBigDecimal();
        boolean market = isMarket(str(order, "orderType"));
        if (!market && (buy ? limit.compareTo(quote) < 0 : limit.compareTo(quote) > 0)) return;
        if (order.has("triggerPrice")) {
            // a stop order waits until the price it watches (ask 1, last done 2, bid 3) reaches the trigger
            String type = str(order, "triggerPriceType");
            BigDecimal watched = num(p, "1".equals(type) ? "ask" : "3".equals(type) ? "bid" : "lastDone");
            BigDecimal trigger = order.get("triggerPrice").getAsBigDecimal();
            if (buy ? watched.compareTo(trigger) < 0 : watched.compareTo(trigger) > 0) return;
        }
        long qty = remaining(order);
        BigDecimal amount = quote.multiply(BigDecimal.valueOf(qty));
        String acc = str(order, "accountNo");
        String ccy = str(c, "currency");
        JsonObject cash = cash(acc);
        BigDecimal balance = cash.has(ccy) ? cash.get(ccy).getAsBigDecimal() : BigDecimal.ZERO;
        cash.addProperty(ccy, buy ? balance.subtract(amount) : balance.add(amount));
        JsonObject h = holding(acc, str(c, "counterID"));
        if (h == null) {
            h = new JsonObject();
            h.addProperty("accountNo", acc);
            h.addProperty("counterID", str(c, "counterID"));
            h.addProperty("qty", 0);
            h.addProperty("avgCost", 0);
            holdings.add(h);
        }
        long held = h.get("qty").getAsLong();
        if (buy) {
            BigDecimal cost = h.get("avgCost").getAsBigDecimal().multiply(BigDecimal.valueOf(held)).add(amount);
            h.addProperty("avgCost", cost.divide(BigDecimal.valueOf(held + qty), 6, RoundingMode.HALF_UP));
            h.addProperty("qty", held + qty);
        } else {
            h.addProperty("qty", held - qty);
        }
        order.addProperty("executedQty", order.get("qty").getAsLong());
        order.addProperty("executedPrice", quote);
        order.addProperty("status", "Filled");
        order.addProperty("time", time("HH:mm:ss"));
        p.addProperty("lastDone", quote.toPlainString());
        streamTradeSummary(c);
    }

    private JsonObject orderItem(JsonObject o) {
        JsonObject c = counters.get(str(o, "counterID"));
        String status = str(o, "status");
        boolean buy = "B".equals(str(o, "action"));
        String exec = o.get("executedQty").getAsString();
        String execPrice = o.has("executedPrice") ? o.get("executedPrice").getAsString() : "0";
        JsonObject i = new JsonObject();
        i.addProperty("orderNo", str(o, "orderNo"));
        i.addProperty("counterID", str(c, "counterID"));
        i.addProperty("companyName", str(c, "name"));
        i.addProperty("symbol", str(c, "symbol"));
        i.addProperty("symbolDisplay", str(c, "symbol"));
        i.addProperty("product", str(c, "product"));
        i.addProperty("productIcon", str(c, "product"));
        i.addProperty("market", str(c, "market"));
        i.addProperty("exchange", str(c, "exchange"));
        i.addProperty("currency", str(c, "currency"));
        i.addProperty("action", buy ? "Buy" : "Sell");
        i.addProperty("orderType", orderTypeName(str(c, "product"), str(o, "orderType")));
        i.addProperty("orderSource", str(c, "product"));
        i.addProperty("submittedPrice", isMarket(str(o, "orderType")) ? "MKT" : o.get("price").getAsBigDecimal().toPlainString());
        i.addProperty("submittedQty", o.get("qty").getAsString());
        i.addProperty("executedQty", exec);
        i.addProperty("units", o.get("qty").getAsString());
        i.addProperty("status", status);
        i.addProperty("orderStatusDesc", status);
        i.addProperty("statusColor", statusColor(status));
        i.addProperty("latestUpdatedTime", orderDate(o) + " " + str(o, "time"));
        i.addProperty("orderDetailsURI", "/orderapi/order/" + str(o, "orderNo"));
        i.addProperty("isTriggered", false);
        i.addProperty("isSynOrder", false);
        i.addProperty("buyDoneQly", buy ? exec : "0");
        i.addProperty("buyAvgPrice", buy ? execPrice : "0");
        i.addProperty("sellDoneQly", buy ? "0" : exec);
        i.addProperty("sellAvgPrice", buy ? "0" : execPrice);
        i.addProperty("netQly", String.valueOf(buy ? o.get("executedQty").getAsLong() : -o.get("executedQty").getAsLong()));
        return i;
    }

    private JsonObject ordersToday(Req r, Session s) {
        JsonObject o = list("orders", orderRows(orders, r, s));
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        return o;
    }

    private JsonObject findOrder(String orderNo) {
        for (JsonObject o : orders) {
            if (orderNo.equals(str(o, "orderNo"))) return o;
        }
        for (JsonElement e : seedData.getAsJsonArray("pastOrders")) {
            if (orderNo.equals(str(e.getAsJsonObject(), "orderNo"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The day (yyyy-MM-dd) of an order: today, or daysAgo before it for the seed's earlier orders (pastOrders). */
    private static String orderDate(JsonObject o) {
        return java.time.LocalDate.now().minusDays(o.has("daysAgo") ? o.get("daysAgo").getAsLong() : 0).toString();
    }

    /** The seed's earlier orders (pastOrders) of one day (yyyyMMdd): bond orders, or the others. */
    private List<JsonObject> pastOrdersOf(String day, boolean bonds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("pastOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderDate(o).replace("-", "").equals(day) && bonds == o.has("nominalAmount")) out.add(o);
        }
        return out;
    }

    /** The days with earlier orders (orderapi: of the product asked for; bo: bond orders), newest first, each with its list's link. */
    private JsonObject pastOrderDates(String api, Req r, Session s) {
        Set<String> days = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (JsonElement e : seedData.getAsJsonArray("pastOrders")) {
            JsonObject o = e.getAsJsonObject();
            String day = orderDate(o).replace("-", "");
            if ("bo".equals(api) ? !pastOrdersOf(day, true).isEmpty() : !pastOrders(day, r, s).getAsJsonArray("orders").isEmpty()) days.add(day);
        }
        JsonArray dates = new JsonArray();
        for (String day : days) {
            JsonObject d = new JsonObject();
            d.addProperty("display", java.time.LocalDate.parse(day, DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            d.addProperty("historyURI", "/" + api + "/order/history/" + day);
            dates.add(d);
        }
        return list("dates", dates);
    }

    /** An earlier day's orders (not bonds) as today's list reads them, filtered by account and product the same way. */
    private JsonObject pastOrders(String day, Req r, Session s) {
        return list("orders", orderRows(pastOrdersOf(day, false), r, s));
    }

    /**
     * Orders as the order lists read them, newest first: those of the account asked for, or with a product those of the
     * client's accounts of that product.
     */
    private JsonArray orderRows(List<JsonObject> all, Req r, Session s) {
        String acc = account(r, s);
        String product = r.param("product");
        JsonArray list = new JsonArray();
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject o = all.get(k);
            boolean mine = product == null || product.isEmpty() ? str(o, "accountNo").equals(acc)
                    : accounts.containsKey(str(o, "accountNo"));
            // FX orders are kept in the futures account, listed with its product (the Futures / FX page asks for FT)
            if (mine && (matchesFilter(product, str(counters.get(str(o, "counterID")), "product"))
                    || matchesFilter(product, str(accounts.get(str(o, "accountNo")), "product")))) {
                list.add(orderItem(o));
            }
        }
        return list;
    }

    private JsonObject orderDetail(String orderNo) {
        JsonObject o = findOrder(orderNo);
        if (o == null) return err(-1, "Order not found.");
        JsonObject d = orderItem(o);
        boolean open = "Queued".equals(str(o, "status"));
        d.addProperty("code", 1);
        d.addProperty("msg", "Success");
        d.addProperty("name", str(d, "companyName"));
        d.addProperty("orderStatus", str(o, "status"));
        d.addProperty("statusDesc", str(o, "status"));
        d.addProperty("displayOrderNo", orderNo);
        d.addProperty("remainingQty", String.valueOf(remaining(o)));
        d.addProperty("executedPrice", o.has("executedPrice") ? o.get("executedPrice").getAsString() : "");
        d.addProperty("lotSize", str(counters.get(str(o, "counterID")), "lotSize"));
        d.addProperty("validity", str(o, "validity"));
        d.addProperty("settlementCurrency", str(d, "currency"));
        d.addProperty("settlCurrency", str(d, "currency"));
        d.addProperty("currencyCode", str(d, "currency"));
        d.addProperty("gtd", time("dd-MMM-yyyy"));
        d.addProperty("paymentMode", "Cash");
        d.addProperty("submittedTime", str(o, "time"));
        d.addProperty("allowAmendPrice", open && !isMarket(str(o, "orderType")));
        d.addProperty("allowAmendQty", open);
        d.addProperty("allowAmendDate", false);
        d.addProperty("passwordRequire", false);
        d.addProperty("twoFARequire", false);
        d.addProperty("isSynthetic", false);
        if (open) {
            d.addProperty("amendURI", "/orderapi/order/" + orderNo + "/amend");
            d.addProperty("withdrawURI", "/orderapi/order/" + orderNo + "/withdraw");
        }
        JsonArray history = new JsonArray();
        JsonObject h = new JsonObject();
        h.addProperty("status", str(o, "status"));
        h.addProperty("statusDesc", str(o, "status"));
        h.addProperty("orderStatusDesc", str(o, "status"));
        h.addProperty("price", str(d, "submittedPrice"));
        h.addProperty("qty", o.get("qty").getAsString());
        h.addProperty("remainingQuantity", String.valueOf(remaining(o)));
        h.addProperty("timeCompare", str(o, "time"));
        h.addProperty("statusColor", str(d, "statusColor"));
        history.add(h);
        d.add("orderHistory", history);
        return d;
    }

    private JsonObject amend(String orderNo, Req r, Session s) {
        JsonObject o = findOrder(orderNo);
        if (o == null) return err(-1, "Order not found.");
        if (wrongPassword(r, s)) {
            return err(-1, "The password you entered is incorrect.");
        }
        if (!"Queued".equals(str(o, "status"))) return err(-1, "This order can no longer be amended.");
        BigDecimal qty = parse(r.param("amendQty"));
        BigDecimal price = parse(r.param("amendPrice"));
        if (qty != null) {
            BigDecimal lot = new BigDecimal(str(counters.get(str(o, "counterID")), "lotSize"));
            if (qty.signum() <= 0 || qty.remainder(lot).signum() != 0 || qty.longValue() < o.get("executedQty").getAsLong()) {
                return err(-1, "Please enter a valid quantity.");
            }
        }
        if (price != null && price.signum() <= 0) return err(-1, "Please enter a valid price.");
        if ("B".equals(str(o, "action"))) {
            JsonObject c = counters.get(str(o, "counterID"));
            String acc = str(o, "accountNo");
            BigDecimal own = cashHeld(str(o, "counterID"), o.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(remaining(o))));
            BigDecimal newQty = qty != null ? qty : BigDecimal.valueOf(o.get("qty").getAsLong());
            BigDecimal needed = cashHeld(str(o, "counterID"), (price != null ? price : o.get("price").getAsBigDecimal())
                    .multiply(newQty.subtract(o.get("executedQty").getAsBigDecimal())));
            JsonElement bal = cash(acc).get(str(c, "currency"));
            BigDecimal available = (bal == null ? BigDecimal.ZERO : bal.getAsBigDecimal())
                    .subtract(reservedCash(acc, str(c, "currency"))).add(own);
            if (available.compareTo(needed) < 0) return err(-1, "Insufficient funds for this order.");
        }
        if (price != null) o.addProperty("price", price);
        if (qty != null) o.addProperty("qty", qty.longValue());
        o.addProperty("time", time("HH:mm:ss"));
        match(o);
        JsonObject a = ok();
        a.addProperty("msg", "Your amendment has been submitted.");
        a.addProperty("passwordRequire", false);
        a.addProperty("twoFARequire", false);
        return a;
    }

    private JsonObject withdraw(String orderNo, Req r, Session s) {
        JsonObject o = findOrder(orderNo);
        if (o == null) return err(-1, "Order not found.");
        if (wrongPassword(r, s)) {
            return err(-1, "The password you entered is incorrect.");
        }
        if (!"Queued".equals(str(o, "status"))) return err(-1, "This order can no longer be withdrawn.");
        o.addProperty("status", "Withdrawn");
        o.addProperty("time", time("HH:mm:ss"));
        JsonObject a = ok();
        a.addProperty("msg", "Your withdrawal has been submitted.");
        a.addProperty("passwordRequire", false);
        a.addProperty("twoFARequire", false);
        return a;
    }

    /** A password typed and wrong; the app encrypts the field even when the order asks for none (empty). */
    private boolean wrongPassword(Req r, Session s) {
        String[] pins = pins(r.header("encryptedPIN"), s);
        return pins.length > 0 && !pins[0].isEmpty() && !passwordOk(r, s);
    }

    // ---------------------------------------------------------------- alerts

    /** The time an alert was set, as the alert rows read it. */
    private static final String ALERT_TIME = "dd-MMM, hh:mmaa";
    private static final String ALERT_DISCLAIMER = "Alerts are sent when the price is reached and may arrive late; they are not advice to trade.";

    /** The words of an alert's field (the app's AlertType fields, as the alert rows show them) by its type. */
    private static String alertField(String alertType) {
        String t = alertType.toLowerCase(Locale.US);
        return t.startsWith("bid") ? "Bid Price" : t.startsWith("ask") ? "Ask Price" : t.startsWith("pct") ? "Change %"
                : t.startsWith("trade_vol") ? "Volume(K)" : "Last Done";
    }

    private boolean triggered(JsonObject counter, JsonObject alert) {
        JsonObject price = counter.getAsJsonObject("price");
        String type = str(alert, "alertType").toLowerCase(Locale.US);
        BigDecimal last = num(price, "lastDone");
        if (type.startsWith("bid")) last = num(price, "bid");
        if (type.startsWith("ask")) last = num(price, "ask");
        if (type.startsWith("trade_vol")) last = num(price, "volK");
        if (type.startsWith("pct")) {
            BigDecimal prev = num(price, "prevClose");
            last = prev.signum() == 0 ? BigDecimal.ZERO : last.subtract(prev).multiply(BigDecimal.valueOf(100)).divide(prev, 4, RoundingMode.HALF_UP);
            if (type.contains("down")) last = last.negate();
        }
        BigDecimal value = parse(str(alert, "alertValue"));
        if (value == null) return false;
        return type.contains("down") && !type.startsWith("pct") ? last.compareTo(value) <= 0 : last.compareTo(value) >= 0;
    }

    private JsonObject alertView(JsonObject counter, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("latestValue", str(counter.getAsJsonObject("price"), "lastDone"));
        o.addProperty("highlight", triggered(counter, a));
        if (!o.has("updatedTime")) o.addProperty("updatedTime", time(ALERT_TIME));
        return o;
    }

    private JsonObject triggerModel(JsonObject c, List<JsonObject> list) {
        JsonObject t = new JsonObject();
        t.addProperty("counterID", str(c, "counterID"));
        t.addProperty("product", str(c, "product"));
        t.addProperty("productIcon", str(c, "product"));
        t.addProperty("counterName", str(c, "name"));
        t.addProperty("delayIndicator", "R");
        t.addProperty("market", str(c, "market"));
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        t.add("alerts", a);
        return t;
    }

    private JsonObject priceAlerts() {
        JsonArray triggered = new JsonArray();
        JsonArray unTriggered = new JsonArray();
        for (Map.Entry<String, JsonArray> e : alerts.entrySet()) {
            JsonObject c = counters.get(e.getKey());
            if (c == null || e.getValue().size() == 0) continue;
            List<JsonObject> hit = new ArrayList<>();
            List<JsonObject> wait = new ArrayList<>();
            for (JsonElement a : e.getValue()) {
                (triggered(c, a.getAsJsonObject()) ? hit : wait).add(alertView(c, a.getAsJsonObject()));
            }
            if (!hit.isEmpty()) triggered.add(triggerModel(c, hit));
            if (!wait.isEmpty()) unTriggered.add(triggerModel(c, wait));
        }
        JsonObject o = ok();
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        o.add("triggered", triggered);
        o.add("unTriggered", unTriggered);
        return o;
    }

    private JsonObject alertDetail(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null) return err(-1, "Counter not found.");
        JsonArray list = new JsonArray();
        for (JsonElement a : alerts.getOrDefault(counterID, new JsonArray())) list.add(alertView(c, a.getAsJsonObject()));
        JsonObject o = list("alerts", list);
        o.addProperty("counterID", counterID);
        o.addProperty("counterName", str(c, "name"));
        o.addProperty("delayIndicator", "R");
        o.addProperty("product", str(c, "product"));
        o.addProperty("productIcon", str(c, "product"));
        return o;
    }

    /** rules: JSON array of {alertID, alertSwitch, alertType, alertValue}; it replaces the counter's alerts. */
    private JsonObject updateAlerts(Req r) {
        String counterID = r.param("counterID");
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null) return err(-1, "Counter not found.");
        JsonArray rules;
        try {
            rules = JsonParser.parseString(String.valueOf(r.param("rules"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "The alert rules could not be read.");
        }
        JsonArray updated = new JsonArray();
        for (JsonElement e : rules) {
            JsonObject rule = e.getAsJsonObject();
            if (rule.has("alertSwitch") && !rule.get("alertSwitch").isJsonNull() && !rule.get("alertSwitch").getAsBoolean()) continue;
            if (parse(str(rule, "alertValue")) == null) return err(-1, "Please enter a valid alert value.");
            JsonObject a = new JsonObject();
            String id = str(rule, "alertID");
            a.addProperty("alertID", id.isEmpty() ? String.valueOf(sequence.incrementAndGet()) : id);
            a.addProperty("alertType", str(rule, "alertType"));
            a.addProperty("alertField", alertField(str(rule, "alertType")));
            a.addProperty("operator", str(rule, "alertType").contains("down") ? "<=" : ">=");
            a.addProperty("alertValue", str(rule, "alertValue"));
            a.addProperty("updatedTime", time(ALERT_TIME));
            updated.add(a);
        }
        alerts.put(counterID, updated);
        JsonObject o = alertDetail(counterID);
        o.addProperty("disclaimer", ALERT_DISCLAIMER);
        return o;
    }

    /** alertIDs: JSON array of {counterID, alertIDs:[{alertID}]}. */
    private JsonObject deleteAlerts(Req r) {
        JsonArray req;
        try {
            req = JsonParser.parseString(String.valueOf(r.param("alertIDs"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "The alerts to delete could not be read.");
        }
        for (JsonElement e : req) {
            JsonObject d = e.getAsJsonObject();
            JsonArray list = alerts.get(str(d, "counterID"));
            if (list == null) continue;
            if (!d.has("alertIDs") || d.get("alertIDs").isJsonNull()) {
                alerts.remove(str(d, "counterID"));
                continue;
            }
            for (JsonElement id : d.getAsJsonArray("alertIDs")) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (str(list.get(i).getAsJsonObject(), "alertID").equals(str(id.getAsJsonObject(), "alertID"))) list.remove(i);
                }
            }
        }
        JsonObject o = list("alerts", new JsonArray());
        o.addProperty("disclaimer", ALERT_DISCLAIMER);
        return o;
    }

    private JsonObject orderAlerts() {
        JsonArray list = new JsonArray();
        for (int k = orders.size() - 1; k >= 0; k--) {
            JsonObject item = orderItem(orders.get(k));
            JsonObject a = new JsonObject();
            for (String f : new String[] {"action", "counterID", "orderSource", "orderNo", "orderType", "product", "productIcon", "market", "orderDetailsURI"}) {
                a.addProperty(f, str(item, f));
            }
            a.addProperty("counterName", str(item, "companyName"));
            a.addProperty("execTime", LocalDateTime.parse(str(item, "latestUpdatedTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH)));
            a.addProperty("highlight", "Filled".equals(str(item, "status")));
            a.addProperty("orderStatus", str(item, "status"));
            a.addProperty("orderStatusColor", str(item, "statusColor"));
            a.addProperty("price", str(item, "submittedPrice"));
            a.addProperty("quantity", str(item, "submittedQty"));
            a.addProperty("refNo", str(item, "orderNo"));
            list.add(a);
        }
        JsonObject o = list("orderAlerts", list);
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    /** An announcement or inbox message in the shape of DetailAnnouncementModel. */
    private JsonObject detail(JsonArray items, String idKey, String id) {
        for (JsonElement e : items) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, idKey).equals(id)) continue;
            JsonObject o = ok();
            o.addProperty("announcementID", id);
            o.addProperty("title", str(m, "title"));
            o.addProperty("content", first(str(m, "content"), str(m, "title")));
            o.addProperty("time", str(m, "time"));
            o.addProperty("product", str(m, "product"));
            o.addProperty("languageID", "1");
            o.addProperty("messageTypeID", "1");
            m.addProperty("highlight", false);
            return o;
        }
        return err(-1, "This message is no longer available.");
    }

    private JsonObject settingOptions(String type) {
        String[][] options = type.equalsIgnoreCase("SessionExpire")
                ? new String[][] {{"5 minutes", "5"}, {"15 minutes", "15"}, {"30 minutes", "30"}, {"60 minutes", "60"}}
                : new String[][] {{"English", "1"}, {"Chinese (Simplified)", "2"}};
        String current = type.equalsIgnoreCase("SessionExpire") ? settings.get("sessionTimeoutMinutes").getAsString()
                : first(str(settings, "language"), "1");
        JsonArray list = new JsonArray();
        for (String[] opt : options) {
            JsonObject o = textValue(opt[0], opt[1]);
            o.addProperty("isChecked", opt[1].equals(current));
            list.add(o);
        }
        return list("settingOptions", list);
    }

    /** The "All" switch, with every other alert setting under it (the settings screen's form). */
    private JsonObject alertSettings() {
        JsonArray subs = new JsonArray();
        JsonObject all = null;
        int type = 0;
        for (Map.Entry<String, JsonElement> e : settings.getAsJsonObject("alertSettings").entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", e.getKey());
            // the name the screen shows: the key in words ("priceAlert" -> "Price alert")
            String words = e.getKey().replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase(Locale.US);
            o.addProperty("display", Character.toUpperCase(words.charAt(0)) + words.substring(1));
            o.addProperty("title", e.getKey());
            o.addProperty("value", "Y".equals(e.getValue().getAsString()));
            o.addProperty("isShow", true);
            o.addProperty("type", type++);
            o.addProperty("messageType", 0);
            if (e.getKey().equals("All")) all = o;
            else subs.add(o);
        }
        all.add("subSettings", subs);
        JsonArray list = new JsonArray();
        list.add(all);
        return list("alertSettings", list);
    }

    private JsonObject alertCount() {
        int hit = 0;
        for (Map.Entry<String, JsonArray> e : alerts.entrySet()) {
            JsonObject c = counters.get(e.getKey());
            for (JsonElement a : e.getValue()) if (c != null && triggered(c, a.getAsJsonObject())) hit++;
        }
        JsonObject o = ok();
        o.addProperty("price", hit);
        o.addProperty("order", 0);
        o.addProperty("account", 0);
        o.addProperty("announcement", announcements.size());
        int unread = 0;
        for (JsonElement m : inbox) if (m.getAsJsonObject().has("highlight") && m.getAsJsonObject().get("highlight").getAsBoolean()) unread++;
        o.addProperty("inbox", unread);
        o.addProperty("community", 0);
        return o;
    }

    /** The inbox messages of one message type (all of them when the request names none). */
    private JsonArray inboxMessages(String messageType) {
        if (messageType == null || messageType.isEmpty()) return inbox;
        JsonArray list = new JsonArray();
        for (JsonElement m : inbox) if (str(m.getAsJsonObject(), "messageType").equals(messageType)) list.add(m);
        return list;
    }

    /**
     * settingKey names a setting; messageType names one of its sub-settings (their keys), else the setting itself
     * is switched (settingValue true/false).
     */
    private JsonObject updateInboxSetting(Req r) {
        boolean on = Boolean.parseBoolean(r.param("settingValue"));
        for (JsonElement e : seedData.getAsJsonArray("inboxSettings")) {
            JsonObject setting = e.getAsJsonObject();
            if (!str(setting, "key").equals(r.param("settingKey"))) continue;
            for (JsonElement sub : setting.getAsJsonArray("subSettings")) {
                if (str(sub.getAsJsonObject(), "key").equals(r.param("messageType"))) {
                    sub.getAsJsonObject().addProperty("value", on);
                    return ok();
                }
            }
            setting.addProperty("value", on);
            return ok();
        }
        return err(-1, "Unknown inbox setting.");
    }

    /** The device that took the client's alerts (global/alert/device/userupdate); "" while they go to any device. */
    private String alertDevice = "";

    private JsonObject alertDevice(Req r) {
        return alertDevice.isEmpty() || alertDevice.equals(String.valueOf(r.header("deviceId"))) ? ok()
                : err(-333, "Your alerts are sent to another device. Send them to this device instead?");
    }

    // ---------------------------------------------------------------- news and community

    /** News headlines (MyNewsModel), of one counter when given, filtered by search text, newest first. */
    private JsonObject newsList(String counterID, String search, String count) {
        return newsList(counterID, search, count, null);
    }

    /** The same, of a news category (seed newsCategories: its topics) when given instead of the client's news settings. */
    private JsonObject newsList(String counterID, String search, String count, JsonObject category) {
        JsonArray list = new JsonArray();
        int max = parse(count) == null ? Integer.MAX_VALUE : parse(count).intValue();
        String text = java.util.Objects.toString(search, "").toLowerCase(Locale.US);
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            if (list.size() >= max) break;
            if (counterID != null && !counterID.equals(str(n, "counterID"))) continue;
            if (!str(n, "title").toLowerCase(Locale.US).contains(text)) continue;
            if (counterID == null && category == null && !newsWanted(n)) continue;
            if (category != null && !category.getAsJsonObject("topics").entrySet().stream().allMatch(t -> n.has("topics")
                    && t.getValue().equals(n.getAsJsonObject("topics").get(t.getKey())))) continue;
            JsonObject h = new JsonObject();
            h.addProperty("title", str(n, "title"));
            h.addProperty("description", str(n, "content"));
            h.addProperty("source", str(n, "source"));
            h.addProperty("logoURL", "");
            h.addProperty("contentURI", "global/news/content/" + str(n, "newsID"));
            try {
                Date at = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(str(n, "time"));
                h.addProperty("publishedTime", new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US).format(at)); // as the app sorts them
                h.addProperty("publishedDateTime", at.getTime());
            } catch (java.text.ParseException ex) {
                h.addProperty("publishedTime", str(n, "time"));
                h.addProperty("publishedDateTime", 0);
            }
            list.add(h);
        }
        return list("newsHeadline", list);
    }

    /** FX/news/{fxType} (FX 1, futures 2): the headlines of the Futures and FX asset (news topic asset 3), as NewFuturesModel reads them. */
    private JsonObject futuresFxNews(String fxType) {
        JsonObject category = new JsonObject();
        category.add("topics", GSON.toJsonTree(Map.of("asset", "3")));
        JsonArray list = newsList(null, null, null, category).getAsJsonArray("newsHeadline");
        for (JsonElement e : list) {
            JsonObject h = e.getAsJsonObject();
            h.addProperty("id", str(h, "contentURI").replaceAll(".*/", ""));
            h.addProperty("categoryID", fxType);
        }
        return list("data", list);
    }

    /** The news pages of a product (st, ut: seed newsCategories), each with the address of its headlines. */
    private JsonObject newsCategories(String product) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seedData.getAsJsonObject("newsCategories").getAsJsonArray(product)) {
            JsonObject c = new JsonObject();
            c.addProperty("code", str(e.getAsJsonObject(), "code"));
            c.addProperty("description", str(e.getAsJsonObject(), "description"));
            c.addProperty("headlineURI", product + "/news/headlines?category=" + str(e.getAsJsonObject(), "code"));
            list.add(c);
        }
        return list("newsCategory", list);
    }

    /** A product's news category by its code, or null. */
    private JsonObject newsCategory(String product, String code) {
        for (JsonElement e : seedData.getAsJsonObject("newsCategories").getAsJsonArray(product)) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject author(String userID, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", userID);
        a.addProperty("display_name", name);
        a.addProperty("avatar", "");
        a.addProperty("category_cd", "");
        return a;
    }

    private boolean likedByMe(JsonObject o) {
        return o.has("likedBy") && o.getAsJsonArray("likedBy").contains(new JsonPrimitive(str(client, "userID")));
    }

    /** A comment in the shape of the app's CommentModel. */
    private JsonObject commentView(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "commentID"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("is_liked", likedByMe(c));
        o.addProperty("create_date", str(c, "createdTime"));
        o.add("author", author(str(c, "userID"), str(c, "userName")));
        o.addProperty("total_like", c.has("likedBy") ? c.getAsJsonArray("likedBy").size() : 0);
        o.addProperty("total_reply", 0);
        o.add("sub_comment", new JsonArray());
        return o;
    }

    /** A post in the shape of the app's PostModel. */
    private JsonObject postView(JsonObject p) {
        JsonObject o = new JsonObject();
        JsonArray comments = p.getAsJsonArray("comments");
        o.addProperty("postId", str(p, "postID"));
        o.addProperty("status", "active");
        o.add("resource", p.has("resources") ? p.get("resources").deepCopy() : new JsonArray());
        o.addProperty("isSaved", p.has("savedBy") && p.getAsJsonArray("savedBy").contains(new JsonPrimitive(str(client, "userID"))));
        o.addProperty("isLiked", likedByMe(p));
        o.addProperty("isShared", p.has("shareOf"));
        o.addProperty("content", str(p, "content"));
        o.addProperty("totalLike", p.getAsJsonArray("likedBy").size());
        o.addProperty("totalShare", p.has("sharedBy") ? p.getAsJsonArray("sharedBy").size() : 0);
        o.addProperty("totalComment", comments.size());
        o.addProperty("createDate", str(p, "createdTime"));
        o.add("author", author(str(p, "userID"), str(p, "userName")));
        o.add("tagPeople", new JsonArray());
        if (comments.size() > 0) o.add("comment", commentView(comments.get(comments.size() - 1).getAsJsonObject()));
        o.addProperty("topicName", first(str(p, "topic"), "stock"));
        o.addProperty("privacy", first(str(p, "privacy"), "public"));
        o.addProperty("hidePost", false);
        JsonObject g = jfGroup(str(p, "groupID"));
        if (g != null) {
            JsonObject group = new JsonObject();
            group.addProperty("groupId", str(p, "groupID"));
            group.addProperty("groupName", str(g, "group_name"));
            o.add("group", group);
        }
        JsonObject shared = p.has("shareOf") ? findPost(str(p, "shareOf")) : null;
        if (shared != null) o.add("share", postView(shared));
        return o;
    }

    private static JsonObject page(JsonArray items) {
        JsonObject d = new JsonObject();
        d.addProperty("total_page", 1);
        d.add("responses", items);
        d.addProperty("total_post_record", items.size());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject postList(Req r) {
        Matcher tag = Pattern.compile("\"id\":\"(\\w+)\"").matcher(String.valueOf(r.param("search_string")));
        String counterID = tag.find() ? tag.group(1) : r.param("counterID"); // a counter's posts: search_string "id":"<counterID>"
        JsonObject c = counterID == null ? null : counters.get(counterID);
        String keyword = java.util.Objects.toString(first(r.param("search_string"), r.param("keyword"), r.param("symbol"), c == null ? null : str(c, "symbol")), "")
                .toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        String group = first(r.param("groupId"));
        String userId = first(r.param("userId")); // a profile's posts: its author's only
        String hashtag = first(r.param("hashtag")); // a topic's posts: those marked with it
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i);
            if (group != null && !group.equals(str(p, "groupID"))) continue;
            if (userId != null && !userId.equals(str(p, "userID"))) continue;
            if (hashtag != null && postHashtags(p).stream().noneMatch(hashtag::equalsIgnoreCase)) continue;
            boolean tagged = counterID != null && p.getAsJsonArray("counterIDs").contains(new JsonPrimitive(counterID));
            if (tagged || str(p, "content").toLowerCase(Locale.US).contains(keyword)) list.add(postView(p));
        }
        return page(list);
    }

    private JsonObject findPost(String id) {
        for (JsonObject p : posts) if (str(p, "postID").equals(id)) return p;
        return null;
    }

    private JsonObject postDetail(Req r) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        JsonObject o = ok();
        o.add("data", postView(p));
        return o;
    }

    private JsonObject postComments(Req r) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        JsonArray list = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("comments")) list.add(commentView(c.getAsJsonObject()));
        return page(list);
    }

    /**
     * community/createpost and community/editpost (multipart: content, topic, privacy, postId; file parts, each a
     * photo of the post, with resource_sizes [{name, width, height}]; editpost's resourceIdDelete "id,id," drops those).
     */
    private JsonObject savePost(Req r, Session s, boolean create) {
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) return err(-1, "Please write something to post.");
        JsonObject p;
        if (create) {
            p = new JsonObject();
            p.addProperty("postID", "P" + sequence.incrementAndGet());
            p.addProperty("userID", s.userId);
            p.addProperty("userName", str(client, "name"));
            p.addProperty("createdTime", sgTime());
            p.add("likedBy", new JsonArray());
            p.add("comments", new JsonArray());
            JsonArray tagged = new JsonArray();
            for (JsonObject c : counters.values()) {
                if (content.contains("$" + str(c, "symbol"))) tagged.add(str(c, "counterID"));
            }
            p.add("counterIDs", tagged);
            if (r.param("groupId") != null && !r.param("groupId").isEmpty()) p.addProperty("groupID", r.param("groupId"));
            posts.add(p);
        } else {
            p = findPost(r.param("postId"));
            if (p == null) return err(-1, "This post is no longer available.");
            if (!s.userId.equals(str(p, "userID"))) return err(-1, "You can only edit your own posts.");
        }
        p.addProperty("content", content);
        if (r.param("topic") != null) p.addProperty("topic", r.param("topic"));
        if (r.param("privacy") != null) p.addProperty("privacy", r.param("privacy"));
        savePostResources(r, p);
        JsonObject o = ok();
        o.add("data", postView(p));
        return o;
    }

    /** The post's photos: drops those named in resourceIdDelete, adds the request's file parts (served at web/resource/ID). */
    private void savePostResources(Req r, JsonObject p) {
        JsonArray res = p.has("resources") ? p.getAsJsonArray("resources") : new JsonArray();
        List<String> drop = java.util.Arrays.asList(String.valueOf(r.param("resourceIdDelete")).split(","));
        for (int i = res.size() - 1; i >= 0; i--) {
            if (drop.contains(str(res.get(i).getAsJsonObject(), "resource_id"))) postFiles.remove(str(res.remove(i).getAsJsonObject(), "resource_id"));
        }
        JsonArray sizes = JsonParser.parseString(first(r.param("resource_sizes"), "[]")).getAsJsonArray();
        for (int i = 0; i < r.files.size(); i++) {
            String[] file = r.files.get(i);
            String name = new File(file[1].replaceFirst("\\[size=\\d+x\\d+\\]", "")).getName(); // the app's file name carries [size=WxH]
            JsonObject size = i < sizes.size() ? sizes.get(i).getAsJsonObject() : new JsonObject();
            for (JsonElement e : sizes) if (name.equals(str(e.getAsJsonObject(), "name"))) size = e.getAsJsonObject();
            String id = keepFile(file);
            JsonObject one = new JsonObject();
            one.addProperty("resource_id", id);
            one.addProperty("type", "image");
            one.addProperty("url", getBaseUrl() + "web/resource/" + id);
            one.addProperty("thumbnail", getBaseUrl() + "web/resource/" + id);
            one.addProperty("name", name);
            one.addProperty("width", size.has("width") ? size.get("width").getAsInt() : 0);
            one.addProperty("height", size.has("height") ? size.get("height").getAsInt() : 0);
            one.addProperty("author_name", str(p, "userName"));
            one.addProperty("create_date", sgTime());
            res.add(one);
        }
        p.add("resources", res);
    }

    /** Keeps a request's file part (content type, bytes), served at web/resource/ID; gives the id. */
    private String keepFile(String[] file) {
        String id = "R" + sequence.incrementAndGet();
        postFiles.put(id, new String[] {file[2], file[3]});
        return id;
    }

    /** postId, action do|undo, commentId for a comment like. */
    private JsonObject like(Req r, Session s) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        JsonObject target = p;
        String commentId = first(r.param("subCommentId"), r.param("commentId"));
        if (commentId != null) {
            target = null;
            for (JsonElement c : p.getAsJsonArray("comments")) {
                if (commentId.equals(str(c.getAsJsonObject(), "commentID"))) target = c.getAsJsonObject();
            }
            if (target == null) return err(-1, "This comment is no longer available.");
            if (!target.has("likedBy")) target.add("likedBy", new JsonArray());
        }
        JsonPrimitive me = new JsonPrimitive(s.userId);
        JsonArray likedBy = target.getAsJsonArray("likedBy");
        if ("undo".equalsIgnoreCase(r.param("action"))) {
            likedBy.remove(me);
        } else if (!likedBy.contains(me)) {
            likedBy.add(me);
        }
        return ok();
    }

    /** multipart: postId, content (commentId when replying, kept as a plain comment). */
    private JsonObject comment(Req r, Session s) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) return err(-1, "Please write a comment.");
        JsonObject c = new JsonObject();
        c.addProperty("commentID", "C" + sequence.incrementAndGet());
        c.addProperty("userID", s.userId);
        c.addProperty("userName", str(client, "name"));
        c.addProperty("content", content);
        c.addProperty("createdTime", sgTime());
        c.add("likedBy", new JsonArray());
        p.getAsJsonArray("comments").add(c);
        JsonObject o = ok();
        o.add("data", commentView(c));
        return o;
    }

    /** Research reports on one counter, or all without counterID (FeatureReportListModel: data.reports, data.totalPage), newest first, paged by page/pageSize. */
    private JsonObject reportList(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : reports) {
            JsonObject rep = e.getAsJsonObject();
            if (r.param("counterID") == null || rep.getAsJsonArray("counterIDs").contains(new JsonPrimitive(java.util.Objects.toString(r.param("counterID"), "")))) mine.add(rep);
        }
        mine.sort((a, b) -> str(b, "PublishDate").compareTo(str(a, "PublishDate")));
        int size = Math.max(1, parse(r.param("pageSize")) == null ? 10 : parse(r.param("pageSize")).intValue());
        int page = Math.max(1, parse(r.param("page")) == null ? 1 : parse(r.param("page")).intValue());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(mine.get(i));
        JsonObject d = new JsonObject();
        d.add("reports", list);
        d.addProperty("totalPage", (mine.size() + size - 1) / size);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The posts' list of user ids under key (likedBy, savedBy, hiddenBy, sharedBy), made on first use. */
    private static JsonArray users(JsonObject p, String key) {
        if (!p.has(key)) p.add(key, new JsonArray());
        return p.getAsJsonArray(key);
    }

    /** A page (page, pageSize; 10 a page) of the given posts, as PostResponse. */
    private JsonObject postPage(List<JsonObject> all, Req r) {
        int size = Math.max(1, parse(r.param("pageSize")) == null ? 10 : parse(r.param("pageSize")).intValue());
        int page = Math.max(1, parse(r.param("page")) == null ? 1 : parse(r.param("page")).intValue());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(postView(all.get(i)));
        JsonObject d = new JsonObject();
        d.addProperty("total_page", (all.size() + size - 1) / size);
        d.add("responses", list);
        d.addProperty("total_post_record", all.size());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The Follow tab's and home card's wall: every post the user has not hidden (a group's only when a member), newest first. */
    private synchronized JsonObject followedWall(Req r, Session s) {
        List<JsonObject> wall = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i);
            if (!str(p, "groupID").isEmpty() && !jfGroupMembers.getOrDefault(str(p, "groupID"), Set.of()).contains(s.userId)) continue;
            if (!users(p, "hiddenBy").contains(new JsonPrimitive(s.userId))
                    && !blocked.getOrDefault(s.userId, Set.of()).contains(str(p, "userID"))) wall.add(p);
        }
        return postPage(wall, r);
    }

    /** Whom each user has blocked: their posts leave the user's wall. */
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();

    /** action block|unblock, cqUserId: another member. */
    private JsonObject blockUser(Req r, Session s) {
        String other = r.param("cqUserId");
        if (other == null || other.isEmpty() || other.equals(s.userId)) return err(-1, "This user cannot be blocked.");
        Set<String> mine = blocked.computeIfAbsent(s.userId, k -> ConcurrentHashMap.newKeySet());
        if ("unblock".equalsIgnoreCase(r.param("action"))) mine.remove(other);
        else mine.add(other);
        return ok();
    }

    /** Whom each user has reported, and why. */
    private final Map<String, Map<String, String>> reportedUsers = new HashMap<>();

    /** cqUserId: another member, reported once with the reasons ticked (reason); action undo withdraws the report. */
    private JsonObject reportUser(Req r, Session s) {
        String other = r.param("cqUserId");
        if (other == null || other.equals(s.userId) || !jfMembers().containsKey(other)) return err(-1, "This user cannot be reported.");
        Map<String, String> mine = reportedUsers.computeIfAbsent(s.userId, k -> new HashMap<>());
        if ("undo".equalsIgnoreCase(r.param("action"))) return mine.remove(other) == null ? err(-1, "You have not reported this user.") : ok();
        if (mine.containsKey(other)) return err(-1, "You have already reported this user.");
        mine.put(other, java.util.Objects.toString(r.param("reason"), ""));
        return ok();
    }

    /** The posts of the groups the user has joined (a post's groupID), newest first. */
    private synchronized JsonObject groupJoinedWall(Req r, Session s) {
        List<JsonObject> wall = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            String group = str(posts.get(i), "groupID");
            if (!group.isEmpty() && jfGroupMembers.getOrDefault(group, Set.of()).contains(s.userId)) wall.add(posts.get(i));
        }
        return postPage(wall, r);
    }

    /** postId, action hide|unhide. */
    private synchronized JsonObject hidePost(Req r, Session s) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        JsonPrimitive me = new JsonPrimitive(s.userId);
        users(p, "hiddenBy").remove(me);
        if (!"unhide".equalsIgnoreCase(r.param("action"))) users(p, "hiddenBy").add(me);
        return ok();
    }

    /** postId, action save|unsave. */
    private synchronized JsonObject bookmark(Req r, Session s) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        JsonPrimitive me = new JsonPrimitive(s.userId);
        users(p, "savedBy").remove(me);
        if (!"unsave".equalsIgnoreCase(r.param("action"))) users(p, "savedBy").add(me);
        return ok();
    }

    /** The user's bookmarked posts, newest first. */
    private synchronized JsonObject bookmarks(Req r, Session s) {
        List<JsonObject> saved = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (users(posts.get(i), "savedBy").contains(new JsonPrimitive(s.userId))) saved.add(posts.get(i));
        }
        return postPage(saved, r);
    }

    /** postId (the original), content (the user's words with it, may be empty), topic: a new post sharing it. */
    private synchronized JsonObject sharePost(Req r, Session s) {
        JsonObject original = findPost(r.param("postId"));
        if (original == null) return err(-1, "This post is no longer available.");
        JsonObject p = new JsonObject();
        p.addProperty("postID", "P" + sequence.incrementAndGet());
        p.addProperty("userID", s.userId);
        p.addProperty("userName", str(client, "name"));
        p.addProperty("content", java.util.Objects.toString(r.param("content"), ""));
        p.addProperty("createdTime", sgTime());
        p.addProperty("shareOf", str(original, "postID"));
        if (r.param("topic") != null) p.addProperty("topic", r.param("topic"));
        p.add("likedBy", new JsonArray());
        p.add("comments", new JsonArray());
        p.add("counterIDs", new JsonArray());
        posts.add(p);
        users(original, "sharedBy").add(s.userId);
        JsonObject o = ok();
        o.add("data", postView(p));
        return o;
    }

    /** postId: the user's own post, removed. */
    private synchronized JsonObject deletePost(Req r, Session s) {
        JsonObject p = findPost(r.param("postId"));
        if (p == null) return err(-1, "This post is no longer available.");
        if (!s.userId.equals(str(p, "userID"))) return err(-1, "You can only delete your own posts.");
        posts.remove(p);
        return ok();
    }

    /** The house's analyst calls (seed analystCalls: AnalystCallModel data.company), newest first, paged by page/pageSize. */
    private JsonObject analystCalls(Req r) {
        List<JsonObject> calls = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("analystCalls")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject c = counters.get(str(a, "counterID"));
            if (c == null) continue;
            a.addProperty("CompanyCode", str(c, "symbol"));
            a.addProperty("CompanyName", str(c, "name"));
            a.addProperty("counterProductType", str(c, "product"));
            BigDecimal price = new BigDecimal(str(a, "PSRPrice"));
            a.addProperty("TPUpside", new BigDecimal(str(a, "PSRTargetPrice")).subtract(price).multiply(BigDecimal.valueOf(100))
                    .divide(price, 1, RoundingMode.HALF_UP).toPlainString());
            calls.add(a);
        }
        calls.sort((x, y) -> str(y, "ReportDate").compareTo(str(x, "ReportDate")));
        int size = Math.max(1, parse(r.param("pageSize")) == null ? 10 : parse(r.param("pageSize")).intValue());
        int page = Math.max(1, parse(r.param("page")) == null ? 1 : parse(r.param("page")).intValue());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(calls.size(), page * size); i++) list.add(calls.get(i));
        JsonObject d = new JsonObject();
        d.add("company", list);
        d.addProperty("totalPage", String.valueOf((calls.size() + size - 1) / size));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /**
     * One analyst call (seed analystCalls) or research report (seed reports) by its ID, as AnalystCallDetailModel's
     * data: the company of its counter, the call's rating, price, target and upside, the text as HTML.
     */
    private JsonObject analystCallDetail(String id) {
        JsonObject d = new JsonObject();
        for (JsonElement e : seedData.getAsJsonArray("analystCalls")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "ID").equals(id)) continue;
            JsonObject c = counters.get(str(a, "counterID"));
            BigDecimal price = num(a, "PSRPrice");
            d.addProperty("title", str(a, "ReportTitle"));
            d.addProperty("publishDate", str(a, "ReportDate"));
            d.addProperty("analyst", str(a, "Analyst"));
            d.addProperty("counterID", str(a, "counterID"));
            d.addProperty("psrRating", str(a, "PSRRating"));
            d.addProperty("psrPrice", str(a, "PSRPrice"));
            d.addProperty("psrTargetPrice", str(a, "PSRTargetPrice"));
            d.addProperty("psrCurrency", str(c, "currency"));
            d.addProperty("psrStatus", "Upside " + percent(num(a, "PSRTargetPrice").subtract(price), price) + "%");
            d.addProperty("content", "<p>" + htmlEscape(str(a, "content")) + "</p>");
        }
        for (JsonElement e : reports) {
            JsonObject rep = e.getAsJsonObject();
            if (!str(rep, "ID").equals(id)) continue;
            d.addProperty("title", str(rep, "Title"));
            d.addProperty("publishDate", str(rep, "PublishDate"));
            d.addProperty("analyst", str(rep, "Analyst"));
            d.addProperty("counterID", rep.getAsJsonArray("counterIDs").size() == 0 ? "" : rep.getAsJsonArray("counterIDs").get(0).getAsString());
            d.addProperty("views", str(rep, "Views"));
            d.addProperty("content", "<p>" + htmlEscape(str(rep, "Description")) + "</p>");
        }
        if (d.size() == 0) return err(-1, "This report is no longer available.");
        JsonObject c = counters.get(str(d, "counterID"));
        d.addProperty("id", Integer.parseInt(id));
        d.addProperty("reportCompanyName", str(c, "name"));
        d.addProperty("reportCompanyCode", str(c, "symbol"));
        d.addProperty("counterProductType", str(c, "product"));
        JsonObject o = ok();
        o.add("data", d);
        o.addProperty("datetime", time("yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    /**
     * A thematic portfolio by name: its summary and its counters with their exchange and market, market capitalisation
     * (millions: shares outstanding at the last price), P/E (last price over earnings per share) and 52-week return
     * where the seed's stock analytics know them.
     */
    private JsonObject thematicPortfolio(String name) {
        JsonArray all = seedData.getAsJsonArray("thematicPortfolios");
        for (int i = 0; i < all.size(); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (!str(t, "portfolioName").equals(name)) continue;
            JsonObject summary = new JsonObject();
            summary.addProperty("portfolioName", str(t, "portfolioName"));
            summary.addProperty("content", str(t, "content"));
            JsonArray rows = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("counterIDs")) {
                JsonObject c = counters.get(id.getAsString());
                if (c == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("categoryID", i + 1);
                row.addProperty("categoryName", str(t, "portfolioName"));
                row.addProperty("companyName", str(c, "name"));
                row.addProperty("companyCode", str(c, "symbol"));
                row.addProperty("ticker", str(c, "symbol"));
                row.addProperty("exchangeCode", str(c, "exchange"));
                row.addProperty("marketCode", str(c, "market"));
                row.addProperty("updatedTime", time("yyyy-MM-dd HH:mm:ss"));
                if (stockAnalytics.has(id.getAsString())) {
                    JsonObject a = stockAnalytics.getAsJsonObject(id.getAsString());
                    BigDecimal last = num(c.getAsJsonObject("price"), "lastDone");
                    row.addProperty("marketCap", num(a.getAsJsonObject("stockData"), "commonShareOutstanding").multiply(last)
                            .divide(BigDecimal.valueOf(1_000_000), 2, RoundingMode.HALF_UP));
                    row.addProperty("peRatioTTM", last.divide(num(a.getAsJsonObject("stockValuation"), "epsttm"), 2, RoundingMode.HALF_UP));
                    row.addProperty("str52WeekReturnPerc", num(a.getAsJsonObject("stockData"), "week52Return"));
                }
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("thematicPortfolioSummary", summary);
            d.add("thematicPortfolios", rows);
            JsonObject o = ok();
            o.add("data", d);
            return o;
        }
        return err(-1, "This portfolio is no longer available.");
    }

    /** The thematic portfolios (seed thematicPortfolios) by name and description (ThematicCategoriesResponse). */
    private JsonObject thematicCategories() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seedData.getAsJsonArray("thematicPortfolios")) {
            JsonObject t = new JsonObject();
            t.addProperty("portfolioName", str(e.getAsJsonObject(), "portfolioName"));
            t.addProperty("content", str(e.getAsJsonObject(), "content"));
            list.add(t);
        }
        JsonObject o = ok();
        o.add("data", list);
        return o;
    }

    /** Seminars and events (seed educationSeminars) of a category (all when empty), latest start first, paged by page/pageSize when given. */
    private JsonObject seminars(Req r) {
        String category = java.util.Objects.toString(r.param("category"), "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("educationSeminars")) {
            JsonObject ev = e.getAsJsonObject();
            if (category.isEmpty() || ev.getAsJsonArray("eventCategory").contains(new JsonPrimitive(category))) hits.add(ev);
        }
        hits.sort((x, y) -> str(y, "startTime").compareTo(str(x, "startTime")));
        int size = parse(r.param("pageSize")) == null ? hits.size() : Math.max(1, parse(r.param("pageSize")).intValue());
        int page = Math.max(1, parse(r.param("page")) == null ? 1 : parse(r.param("page")).intValue());
        JsonArray events = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) events.add(hits.get(i));
        JsonObject d = new JsonObject();
        d.add("events", events);
        d.addProperty("total", String.valueOf(hits.size()));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The seminars' categories, as the article filters are given (key Category, its values). */
    private JsonObject seminarFilters() {
        JsonArray values = new JsonArray();
        for (JsonElement e : seedData.getAsJsonArray("educationSeminars")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("eventCategory")) if (!values.contains(c)) values.add(c);
        }
        JsonObject k = new JsonObject();
        k.addProperty("key", "Category");
        k.add("value", values);
        JsonArray data = new JsonArray();
        data.add(k);
        return list("data", data);
    }

    /** Now as the community's stamps are read: yyyy-MM-dd HH:mm:ss in Singapore time. */
    private static String sgTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Singapore"));
        return f.format(new Date());
    }

    /** The house's notes under that seed key (WeeklyMarketCallModel data.post, data.total), by title words, newest first, paged by page/pageSize. */
    private JsonObject marketNotes(Req r, String key) {
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray(key)) {
            if (str(e.getAsJsonObject(), "postTitle").toLowerCase(Locale.US).contains(words)) hits.add(e.getAsJsonObject());
        }
        hits.sort((x, y) -> str(y, "postDate").compareTo(str(x, "postDate")));
        int size = Math.max(1, parse(r.param("pageSize")) == null ? 10 : parse(r.param("pageSize")).intValue());
        int page = Math.max(1, parse(r.param("page")) == null ? 1 : parse(r.param("page")).intValue());
        JsonArray post = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) post.add(hits.get(i));
        JsonObject d = new JsonObject();
        d.add("post", post);
        d.addProperty("total", hits.size());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "Success");
        return o;
    }

    static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject o = ok();
        o.add(name, items);
        return o;
    }

    private static JsonArray pairs(String... valueText) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < valueText.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("value", valueText[i]);
            o.addProperty("text", valueText[i + 1]);
            a.add(o);
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal num(JsonObject o, String key) {
        BigDecimal v = parse(str(o, key));
        return v == null ? BigDecimal.ZERO : v;
    }

    private static BigDecimal parse(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return new BigDecimal(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0.00" : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP).toPlainString();
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T v : values) if (v != null && !"".equals(v)) return v;
        return null;
    }

    /** An order status's colour as the order rows show it: filled green, withdrawn gray, else black. */
    private static String statusColor(String status) {
        return "Filled".equals(status) ? "GREEN" : "Withdrawn".equals(status) ? "GRAY" : "BLACK";
    }

    private static String time(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        if (s.length() % 2 != 0 || !s.matches("[0-9a-fA-F]+")) throw new IllegalArgumentException("not hex");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    // ---- home, search, watchlist settings, counter detail

    private JsonArray worldIndices;

    /** The world indices in the client's order (showindex), each with its enabled flag and quote. */
    private JsonObject worldIndices() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < worldIndices.size(); i++) {
            JsonObject w = worldIndices.get(i).getAsJsonObject().deepCopy();
            w.addProperty("showindex", i);
            w.addProperty("product", "IDX");
            w.addProperty("delayIndicator", "R");
            w.addProperty("pmpTopic", "\\RealTime\\IDX\\" + str(w, "shortName"));
            list.add(w);
        }
        JsonObject o = list("counterData", list);
        o.add("columns", new JsonArray());
        return o;
    }

    /** sequence: JSON array of {counterId, index, isEnabled}; indices not named keep their place after those named. */
    private JsonObject updateWorldIndices(Req r) {
        JsonArray given;
        try {
            given = JsonParser.parseString(String.valueOf(r.param("sequence"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "The indices could not be read.");
        }
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonElement e : worldIndices) ordered.add(e.getAsJsonObject());
        Map<String, Integer> place = new HashMap<>();
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject();
            for (JsonObject w : ordered) {
                if (!str(w, "counterID").equals(str(g, "counterId"))) continue;
                place.put(str(w, "counterID"), g.has("index") ? g.get("index").getAsInt() : Integer.MAX_VALUE);
                if (g.has("isEnabled")) w.addProperty("enabled", g.get("isEnabled").getAsInt() > 0 ? 1 : 0);
            }
        }
        ordered.sort(java.util.Comparator.comparingInt(w -> place.getOrDefault(str(w, "counterID"), Integer.MAX_VALUE)));
        JsonArray out = new JsonArray();
        ordered.forEach(out::add);
        worldIndices = out;
        return ok();
    }

    /** Tokens that open the chart page (web/chart), with the counter each was given for. */
    private final Map<String, String> chartTokens = new ConcurrentHashMap<>();

    /** A token for the chart page of a counter, with the codes the page needs. */
    private JsonObject chartToken(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null) return err(-1, "Counter not found.");
        String token = token();
        chartTokens.put(token, str(c, "counterID"));
        JsonObject o = ok();
        o.addProperty("token", token);
        o.addProperty("contractCode", str(c, "symbol"));
        o.addProperty("exchangeCode", str(c, "exchange"));
        o.addProperty("marketCode", str(c, "market"));
        o.addProperty("productType", str(c, "product"));
        o.addProperty("isCounterDelay", "N");
        return o;
    }

    /** The chart page's pre-authorisation: an auth code (a chart token) and where the counter's price history streams. */
    private JsonObject chartPreauth(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null) return err(-1, "Counter not found.");
        String code = token();
        chartTokens.put(code, str(c, "counterID"));
        JsonObject info = new JsonObject();
        info.addProperty("contractCode", str(c, "symbol"));
        info.addProperty("contractName", str(c, "name"));
        info.addProperty("exchangeCode", str(c, "exchange"));
        info.addProperty("marketCode", str(c, "market"));
        info.addProperty("historyDayDate", time("yyyyMMdd"));
        info.addProperty("historyMinDate", time("yyyyMMdd"));
        for (String k : new String[] {"HisDaily", "HisMinutely", "LiveMinutely"}) {
            info.addProperty("server" + k, pmpUrl);
            info.addProperty("server" + k + "D", pmpUrl);
            info.addProperty("topic" + k, pmpTopic(c));
        }
        JsonObject o = ok();
        o.addProperty("authCode", code);
        o.add("contractInfo", info);
        return o;
    }

    /** The chart page's address, given as the chart URLs of global/settings/pmp. */
    private String chartPageUrl() {
        return getBaseUrl() + "web/chart";
    }

    /**
     * The chart page (web/chart?contractCode&exchangeCode&token&chartContext...): the token is a chart token as the app
     * sends it, AES/CBC under the first 16 bytes of SHA-256 of the session id, IV first, URL-safe Base64. The page draws
     * the day's trades of the token's counter as a line (chartContext 0, the full screen, adds the day's figures).
     */
    private String chartPage(Req r) {
        String counterID = null;
        for (Session session : sessions.values()) {
            if (session.userId == null) continue;
            try {
                byte[] raw = Base64.getUrlDecoder().decode(first(r.param("token"), ""));
                Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] key = java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("SHA-256").digest(session.id.getBytes(StandardCharsets.UTF_8)), 16);
                aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(raw, 0, 16));
                counterID = chartTokens.get(new String(aes.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8));
            } catch (Exception e) {
                counterID = null; // not this session's key
            }
            if (counterID != null) break;
        }
        JsonObject c = counterID == null ? null : counters.get(counterID);
        if (c == null || !str(c, "symbol").equals(r.param("contractCode"))) {
            return htmlPage("Chart", "<p>The chart could not be opened. Please close it and open it again.</p>");
        }
        JsonObject p = c.getAsJsonObject("price");
        List<String[]> trades = dayTrades(counterID);
        java.util.Collections.reverse(trades);
        BigDecimal high = num(p, "high").max(num(p, "prevClose"));
        BigDecimal low = num(p, "low").min(num(p, "prevClose"));
        BigDecimal range = high.subtract(low).signum() == 0 ? BigDecimal.ONE : high.subtract(low);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < trades.size(); i++) {
            BigDecimal y = high.subtract(new BigDecimal(trades.get(i)[1])).multiply(BigDecimal.valueOf(180)).divide(range, 1, RoundingMode.HALF_UP).add(BigDecimal.TEN);
            line.append(trades.size() == 1 ? 300 : 10 + i * 580 / (trades.size() - 1)).append(',').append(y.toPlainString()).append(' ');
        }
        StringBuilder html = new StringBuilder("<p>" + str(c, "exchange") + ": " + str(c, "symbol") + " &middot; " + str(c, "currency") + " "
                + str(p, "lastDone") + "</p>");
        html.append(trades.isEmpty() ? "<p>No trades today.</p>" : "<svg viewBox=\"0 0 600 200\" width=\"100%\"><polyline fill=\"none\" stroke=\"#2f80ed\" stroke-width=\"2\" points=\""
                + line.toString().trim() + "\"/></svg>");
        if ("0".equals(r.param("chartContext"))) {
            html.append("<table>");
            for (String k : new String[] {"open", "high", "low", "prevClose", "lastDone"}) {
                html.append("<tr><td>").append(k).append("</td><td>").append(str(p, k)).append("</td></tr>");
            }
            html.append("</table>");
        }
        return htmlPage(htmlEscape(str(c, "name")), html.toString());
    }

    /** The counter detail's pages: the chart page (web/chart) and fund documents (web/funds/document); null for others. */
    private String counterWebPage(Req r) {
        return "web/chart".equals(r.path) ? chartPage(r) : "web/funds/document".equals(r.path) ? fundDocumentPage(r) : null;
    }

    private JsonObject stockAnalytics;

    /** Key figures and peers of a counter that has analytics; its 52-week range follows its quote. */
    private JsonObject stockInfo(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !stockAnalytics.has(counterID)) return err(-1, "Stock analytics are not available for this counter.");
        JsonObject a = stockAnalytics.getAsJsonObject(counterID);
        JsonObject o = ok();
        o.addProperty("lastUpdated", time("dd/MM/yyyy"));
        JsonObject data = a.getAsJsonObject("stockData").deepCopy();
        data.addProperty("currencyCode", str(c, "currency"));
        data.addProperty("week52High", num(a.getAsJsonObject("stockData"), "week52High").max(num(c.getAsJsonObject("price"), "high")).toPlainString());
        data.addProperty("week52Low", num(a.getAsJsonObject("stockData"), "week52Low").min(num(c.getAsJsonObject("price"), "low")).toPlainString());
        o.add("stockData", data);
        o.add("stockValuation", a.get("stockValuation"));
        o.add("peerComparison", a.get("peerComparison"));
        return o;
    }

    /** Analysts' recommendations and target price, with the potential change from the last price. */
    private JsonObject analystEstimate(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !stockAnalytics.has(counterID)) return err(-1, "Stock analytics are not available for this counter.");
        JsonObject a = stockAnalytics.getAsJsonObject(counterID).getAsJsonObject("analystEstimate");
        BigDecimal last = num(c.getAsJsonObject("price"), "lastDone");
        JsonObject t = a.getAsJsonObject("targetPrice").deepCopy();
        t.addProperty("priceCurrency", str(c, "currency"));
        t.addProperty("reuterLastTradedPrice", last.toPlainString());
        t.addProperty("reuterLastTradedPriceDate", time("dd/MM/yyyy"));
        for (String k : new String[] {"phillip", "reuter"}) {
            BigDecimal target = num(t, k + "TargetPrice");
            t.addProperty(k + "PotentialChange", percent(target.subtract(last), last));
        }
        JsonObject o = ok();
        o.addProperty("lastUpdated", time("dd/MM/yyyy"));
        o.add("recommendations", a.get("recommendations"));
        o.add("targetPrice", t);
        return o;
    }

    /** The company's profile (seed businessSummary) as of now. */
    private JsonObject businessSummary(String counterID) {
        if (!stockAnalytics.has(String.valueOf(counterID))) return err(-1, "Stock analytics are not available for this counter.");
        JsonObject o = ok();
        o.addProperty("businessSummary", str(stockAnalytics.getAsJsonObject(counterID), "businessSummary"));
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        return o;
    }

    /**
     * The company's statements by year and by quarter (seed financials, millions, newest first): a period row
     * ("Financial Type") heads each table; the ratios are worked out from them (EPS over the shares outstanding,
     * ROA over total assets, ROE over equity: assets less liabilities) with the dividend per share.
     */
    private JsonObject financialSummary(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !stockAnalytics.has(counterID)) return err(-1, "Stock analytics are not available for this counter.");
        JsonObject a = stockAnalytics.getAsJsonObject(counterID);
        BigDecimal shares = num(a.getAsJsonObject("stockData"), "commonShareOutstanding").divide(BigDecimal.valueOf(1_000_000));
        JsonObject o = ok();
        o.addProperty("currency", str(c, "currency"));
        o.addProperty("finalcialSummary", "Figures in " + str(c, "currency") + " millions, except per-share figures and ratios.");
        for (String period : new String[] {"annual", "quarter"}) {
            JsonObject f = a.getAsJsonObject("financials").getAsJsonObject(period);
            Map<String, JsonArray> row = new HashMap<>();
            for (String part : new String[] {"incomeStatement", "balanceSheet", "cashFlow"}) {
                for (JsonElement e : f.getAsJsonArray(part)) row.put(str(e.getAsJsonObject(), "cssClass"), e.getAsJsonObject().getAsJsonArray("values"));
            }
            JsonArray ratios = new JsonArray();
            String[][] made = {{"ff_eps_dil", "EPS (diluted)"}, {"ff_dps", "DPS"}, {"ff_roa", "ROA (%)"}, {"ff_roe", "ROE (%)"}};
            for (String[] m : made) {
                JsonArray values = new JsonArray();
                for (int i = 0; i < f.getAsJsonArray("periods").size(); i++) {
                    BigDecimal income = row.get("ff_net_inc").get(i).getAsBigDecimal();
                    BigDecimal assets = row.get("ff_assets").get(i).getAsBigDecimal();
                    values.add(m[0].equals("ff_eps_dil") ? income.divide(shares, 2, RoundingMode.HALF_UP).toPlainString()
                            : m[0].equals("ff_dps") ? f.getAsJsonArray("dividendPerShare").get(i).getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString()
                            : percent(income, m[0].equals("ff_roa") ? assets : assets.subtract(row.get("ff_liabs").get(i).getAsBigDecimal())));
                }
                JsonObject item = new JsonObject();
                item.addProperty("cssClass", m[0]);
                item.addProperty("description", m[1]);
                item.add("values", values);
                ratios.add(item);
            }
            o.add(period + "FinancialStatement", financialTable(f, f.getAsJsonArray("incomeStatement")));
            o.add(period + "BalanceSheet", financialTable(f, f.getAsJsonArray("balanceSheet")));
            o.add(period + "CashFlow", financialTable(f, f.getAsJsonArray("cashFlow")));
            o.add(period + "RatioAndOtherData", financialTable(f, ratios));
        }
        return o;
    }

    /** One table: the period row, then the rows with their figures as text. */
    private static JsonArray financialTable(JsonObject f, JsonArray rows) {
        JsonArray table = new JsonArray();
        JsonObject head = new JsonObject();
        head.addProperty("cssClass", "Financial Type");
        head.addProperty("description", "Period");
        head.add("values", f.getAsJsonArray("periods"));
        table.add(head);
        for (JsonElement e : rows) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonArray values = new JsonArray();
            for (JsonElement v : item.getAsJsonArray("values")) values.add(v.getAsString());
            item.add("values", values);
            table.add(item);
        }
        return table;
    }

    /** Revenue, operating income and assets by business and by region (seed segments), each business's share of the revenue. */
    private JsonObject segments(String counterID) {
        if (!stockAnalytics.has(String.valueOf(counterID))) return err(-1, "Stock analytics are not available for this counter.");
        JsonObject o = ok();
        for (String[] kind : new String[][] {{"business", "BusinessSegments"}, {"region", "RegionSegments"}}) {
            JsonArray seg = stockAnalytics.getAsJsonObject(counterID).getAsJsonObject("segments").getAsJsonArray(kind[0]);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : seg) total = total.add(num(e.getAsJsonObject(), "revenue"));
            JsonArray list = new JsonArray();
            for (JsonElement e : seg) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("percentage", new BigDecimal(percent(num(item, "revenue"), total)));
                list.add(item);
            }
            o.add(kind[1], list);
        }
        return o;
    }

    private JsonObject funds;

    /** A unit trust's facts (its currency from the counter), minimum amounts and ratings. */
    private JsonObject fundGeneralInfo(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !funds.has(counterID)) return err(-1, "Fund information is not available.");
        JsonObject f = funds.getAsJsonObject(counterID);
        JsonObject info = f.getAsJsonObject("fundInfo").deepCopy();
        info.addProperty("currency", str(c, "currency"));
        info.addProperty("isRSP", f.has("rsp"));
        JsonObject o = ok();
        o.addProperty("investmentObjective", str(f, "investmentObjective"));
        o.add("price4Week", price4Week(navHistory(f)));
        o.add("fundInfo", info);
        o.add("investmentAmmount", f.get("investmentAmmount"));
        o.add("morningstarRatings", f.get("morningstarRatings"));
        o.add("relevantCharges", fundCharges(counterID, f));
        o.add("lipperRatings", new JsonArray());
        return o;
    }

    /**
     * The fund's charges as the Charges tab lists them (desc, cash): what a deal costs (the ticket's sales and switching
     * charges, seed fundTrading), then the fund's own three yearly fees (seed fees), last.
     */
    private JsonArray fundCharges(String counterID, JsonObject fund) {
        JsonArray list = new JsonArray();
        JsonObject terms = fundTerms(counterID);
        JsonObject fees = fund.getAsJsonObject("fees");
        String[][] rows = {{"Sales charge", str(terms, "salesCharge")}, {"Switching charge", str(terms, "switchCharge")},
                {"Annual management fee", str(fees, "annualManagementFee")}, {"Expense ratio", str(fees, "expenseRatio")}, {"Annual trustee fee", str(fees, "annualTrusteeFee")}};
        for (String[] row : rows) {
            if (row[1].isEmpty()) continue;
            JsonObject c = new JsonObject();
            c.addProperty("desc", row[0]);
            c.addProperty("cash", new BigDecimal(row[1]).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
            list.add(c);
        }
        return list;
    }

    /** The fund's regular savings plans; a fund without them answers not approved. */
    private JsonObject fundSavingsPlans(String counterID) {
        JsonObject f = funds.has(String.valueOf(counterID)) ? funds.getAsJsonObject(counterID) : null;
        JsonObject o = ok();
        o.addProperty("approved", f != null && f.has("rsp"));
        JsonObject rsp = f != null && f.has("rsp") ? f.getAsJsonObject("rsp") : new JsonObject();
        o.add("monthlyRSP", rsp.has("monthlyRSP") ? rsp.get("monthlyRSP") : new JsonArray());
        o.add("quarterlyRSP", rsp.has("quarterlyRSP") ? rsp.get("quarterlyRSP") : new JsonArray());
        return o;
    }

    private static final java.time.format.DateTimeFormatter NAV_DATE = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The fund's prices (seed navHistory, dd/MM/yyyy -> price), oldest first. */
    private static List<Map.Entry<java.time.LocalDate, BigDecimal>> navHistory(JsonObject fund) {
        List<Map.Entry<java.time.LocalDate, BigDecimal>> out = new ArrayList<>();
        if (!fund.has("navHistory")) return out;
        for (Map.Entry<String, JsonElement> e : fund.getAsJsonObject("navHistory").entrySet()) {
            out.add(Map.entry(java.time.LocalDate.parse(e.getKey(), NAV_DATE), e.getValue().getAsBigDecimal()));
        }
        out.sort(Map.Entry.comparingByKey());
        return out;
    }

    /** Highest and lowest price (and their dates) of the four weeks up to the latest price. */
    private static JsonObject price4Week(List<Map.Entry<java.time.LocalDate, BigDecimal>> nav) {
        JsonObject o = new JsonObject();
        if (nav.isEmpty()) return o;
        Map.Entry<java.time.LocalDate, BigDecimal> high = null;
        Map.Entry<java.time.LocalDate, BigDecimal> low = null;
        java.time.LocalDate from = nav.get(nav.size() - 1).getKey().minusWeeks(4);
        for (Map.Entry<java.time.LocalDate, BigDecimal> e : nav) {
            if (e.getKey().isBefore(from)) continue;
            if (high == null || e.getValue().compareTo(high.getValue()) > 0) high = e;
            if (low == null || e.getValue().compareTo(low.getValue()) < 0) low = e;
        }
        o.addProperty("high", high.getValue().toPlainString());
        o.addProperty("highDate", high.getKey().format(NAV_DATE));
        o.addProperty("low", low.getValue().toPlainString());
        o.addProperty("lowDate", low.getKey().format(NAV_DATE));
        return o;
    }

    /**
     * Returns from the fund's prices up to the latest: over 1, 3 and 6 months and 1, 3 and 5 years (from the last price
     * on or before the period's start; a period longer than the history is left out), and the yearly ones annualised.
     */
    private JsonObject fundReturns(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !funds.has(counterID)) return err(-1, "Fund information is not available.");
        List<Map.Entry<java.time.LocalDate, BigDecimal>> nav = navHistory(funds.getAsJsonObject(counterID));
        JsonArray returns = new JsonArray();
        JsonArray annualised = new JsonArray();
        Object[][] periods = {{"1 Month", 1}, {"3 Months", 3}, {"6 Months", 6}, {"1 Year", 12}, {"3 Years", 36}, {"5 Years", 60}};
        for (Object[] period : periods) {
            if (nav.isEmpty()) break;
            Map.Entry<java.time.LocalDate, BigDecimal> latest = nav.get(nav.size() - 1);
            java.time.LocalDate start = latest.getKey().minusMonths((Integer) period[1]);
            BigDecimal base = null;
            for (Map.Entry<java.time.LocalDate, BigDecimal> e : nav) if (!e.getKey().isAfter(start)) base = e.getValue();
            if (base == null) continue;
            double growth = latest.getValue().doubleValue() / base.doubleValue();
            returns.add(periodReturn((String) period[0], growth - 1));
            int years = (Integer) period[1] / 12;
            if (years > 0) annualised.add(periodReturn((String) period[0], Math.pow(growth, 1.0 / years) - 1));
        }
        JsonObject o = ok();
        o.addProperty("fundName", str(c, "name"));
        o.add("performanceReturn", returns);
        o.add("annualizedReturn", annualised);
        return o;
    }

    private static JsonObject periodReturn(String period, double rate) {
        JsonObject o = new JsonObject();
        o.addProperty("period", period);
        o.addProperty("value", BigDecimal.valueOf(rate * 100).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    /** The fund's distributions (seed dividends), newest first, with its code. */
    private JsonObject fundDividends(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !funds.has(counterID)) return err(-1, "Fund information is not available.");
        JsonObject f = funds.getAsJsonObject(counterID);
        JsonArray list = new JsonArray();
        for (JsonElement e : f.has("dividends") ? f.getAsJsonArray("dividends") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("fcode", str(c, "symbol"));
            list.add(d);
        }
        return list("list", list);
    }

    /** The fund's documents (seed documents), each a page of this server (web/funds/document). */
    private JsonObject fundDocuments(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || !funds.has(counterID)) return err(-1, "Fund information is not available.");
        JsonObject f = funds.getAsJsonObject(counterID);
        JsonArray list = new JsonArray();
        for (JsonElement e : f.has("documents") ? f.getAsJsonArray("documents") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("title", str(d, "title"));
            o.addProperty("date", str(d, "date"));
            o.addProperty("url", getBaseUrl() + "web/funds/document?counterID=" + counterID + "&file=" + str(d, "file"));
            list.add(o);
        }
        return list("documents", list);
    }

    /** A fund document's page: its title and date, the fund's objective and facts. */
    private String fundDocumentPage(Req r) {
        String counterID = first(r.param("counterID"), "");
        JsonObject f = funds.has(counterID) ? funds.getAsJsonObject(counterID) : null;
        JsonObject doc = null;
        for (JsonElement e : f == null || !f.has("documents") ? new JsonArray() : f.getAsJsonArray("documents")) {
            if (str(e.getAsJsonObject(), "file").equals(r.param("file"))) doc = e.getAsJsonObject();
        }
        if (doc == null) return null;
        StringBuilder html = new StringBuilder("<h2>" + str(doc, "title") + "</h2><p>" + str(doc, "date") + "</p><p>" + str(f, "investmentObjective") + "</p><table>");
        for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("fundInfo").entrySet()) {
            html.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue().getAsString()).append("</td></tr>");
        }
        return htmlPage(htmlEscape(str(counters.get(counterID), "name")), html.append("</table>").toString());
    }

    /** Articles about a bond (seed bondArticles, by its instrument code), newest first, a page at a time. */
    private JsonObject bondArticles(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("bondArticles")) {
            if (str(e.getAsJsonObject(), "secCode").equals(r.param("secCode"))) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> str(b, "creationDate").compareTo(str(a, "creationDate")));
        int size = Math.max(1, Integer.parseInt(first(r.param("pageSize"), "10")));
        int from = Math.max(0, Integer.parseInt(first(r.param("pageNumber"), "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (JsonObject a : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            JsonObject o = a.deepCopy();
            o.remove("secCode");
            o.remove("content");
            page.add(o);
        }
        JsonObject o = list("data", page);
        o.addProperty("totalItem", found.size());
        return o;
    }

    /** One bond article with its content; each reading counts as a view. */
    private JsonObject bondArticle(String articleId) {
        for (JsonElement e : seedData.getAsJsonArray("bondArticles")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "articleId").equals(articleId)) continue;
            a.addProperty("viewCount", a.get("viewCount").getAsInt() + 1);
            JsonObject o = ok();
            for (Map.Entry<String, JsonElement> f : a.entrySet()) if (!f.getKey().equals("secCode")) o.add(f.getKey(), f.getValue());
            return o;
        }
        return err(-1, "This article is no longer available.");
    }
    // ---- sign-in and onboarding: touch ID, sign-up, login activation, terms, token devices

    /** Touch ID tokens registered on devices: token -> login it stands for. */
    private final Map<String, String> touchTokens = new ConcurrentHashMap<>();
    /** Users who signed up (e-mail in lower case, or mobile number) -> user. */
    private final Map<String, JsonObject> signups = new LinkedHashMap<>();
    /** Accounts of existing clients whose online login is not activated yet: account -> details. */
    private final Map<String, JsonObject> pendingLogins = new LinkedHashMap<>();
    private JsonArray securityQuestions = new JsonArray();
    private String touchIdDisclaimer = "";
    /** The terms of the TOTP authenticator set-up (presession urls.totpTNC, a PDF). */
    private String totpTerms = "";
    /** The markets a new user picks from after sign-up ({code, name}), and the session of each new user. */
    private JsonArray onboardingMarkets = new JsonArray();
    private final Map<String, JsonObject> signupUsers = new HashMap<>();

    private void seedSignIn(JsonObject s) {
        if (s.has("pendingActivation")) {
            for (JsonElement e : s.getAsJsonArray("pendingActivation")) {
                pendingLogins.put(str(e.getAsJsonObject(), "accountNo"), e.getAsJsonObject());
            }
        }
        if (s.has("securityQuestions")) securityQuestions = s.getAsJsonArray("securityQuestions");
        if (s.has("touchIdDisclaimer")) touchIdDisclaimer = str(s, "touchIdDisclaimer");
        if (s.has("totpTerms")) totpTerms = str(s, "totpTerms");
        if (s.has("onboardingMarkets")) onboardingMarkets = s.getAsJsonArray("onboardingMarkets");
        if (s.has("resetPasswordQuestions")) resetQuestions = s.getAsJsonArray("resetPasswordQuestions");
    }

    /** Publishes new terms and conditions: every client must accept them at the next log-in. */
    public synchronized void publishTerms(String title, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("content", content);
        settings.getAsJsonArray("termsConditions").add(t);
        settings.addProperty("termsAccepted", false);
    }

    private JsonObject acceptTerms(Req r) {
        if (!"1".equals(r.header("tncAgree"))) return err(-1, "Please accept the terms and conditions to continue.");
        settings.addProperty("termsAccepted", true);
        return ok();
    }

    /** encryptedPin holds the password and the device's new token; the token then stands for the password. */
    private JsonObject touchIdRegister(Req r, Session s) {
        String login = first(r.header("loginID"), s == null ? null : s.userId);
        String[] pins = pins(first(r.header("encryptedPIN"), r.header("encryptedPin")), s);
        if (!isClient(login) || pins.length < 2 || pins[1].isEmpty() || !str(client, "password").equals(pins[0])) {
            return err(-1, "The password you entered is incorrect.");
        }
        touchTokens.values().removeIf(login::equals);
        touchTokens.put(pins[1], login);
        JsonObject o = ok();
        o.addProperty("userID", str(client, "userID"));
        return o;
    }

    /** Log-in with a registered touch ID token in encryptedPIN: answered as a log-in with the password. */
    private JsonObject touchIdLogin(Req r, Session s) {
        if (s == null) return err(-43, "Your session is no longer valid. Please restart the app.");
        String login = r.header("loginID");
        String[] pins = pins(r.header("encryptedPIN"), s);
        if (login == null || pins.length == 0 || !login.equals(touchTokens.get(pins[0]))) {
            return err(-1, "Touch ID is not set up for this account on this device. Please log in with your password.");
        }
        Req withPassword = new Req();
        withPassword.method = r.method;
        withPassword.path = r.path;
        withPassword.params.putAll(r.params);
        withPassword.headers = new Headers();
        withPassword.headers.putAll(r.headers);
        withPassword.headers.set("encryptedPIN", str(client, "password"));
        return authenticate(withPassword, s, login);
    }

    private boolean registered(String email, String phone) {
        boolean byEmail = email != null && !email.isEmpty()
                && (email.equalsIgnoreCase(str(client, "email")) || signups.containsKey(email.toLowerCase(Locale.ROOT)));
        boolean byPhone = phone != null && !phone.isEmpty()
                && (phone.endsWith(str(client, "mobile")) || signups.containsKey(phone));
        return byEmail || byPhone;
    }

    /**
     * otp/send for a sign-up: for an e-mail address or mobile number not registered yet, or one of a seed applicant
     * (a user with no trading account), whose verified OTP then logs in (authenticate with passwordType 2).
     */
    private JsonObject signupOtp(Req r) {
        String email = r.header("email");
        String phone = r.header("handPhNumber");
        if (first(email, phone) == null) return err(-1, "Please enter your e-mail address or mobile number.");
        JsonObject applicant = applicant(first(phone, email));
        if (applicant == null && registered(email, phone)) return err(-1, "This e-mail address or mobile number is already registered. Please log in.");
        String token = token();
        otpTokens.put(token, Boolean.FALSE);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("otpMsg", "A one-time password has been sent.");
        o.addProperty("expiryMsg", "The one-time password expires in 5 minutes.");
        o.addProperty("isEmailVerified", applicant != null);
        o.addProperty("isMobileNoVerified", applicant != null);
        if (applicant != null) o.addProperty("userID", str(applicant, "userID"));
        return o;
    }

    /** Creates the user of a validated sign-up OTP with the password in encryptedPIN. */
    private JsonObject signup(Req r, Session s) {
        String token = r.header("authToken");
        if (token == null || !Boolean.TRUE.equals(otpTokens.get(token)) || !str(client, "otp").equals(r.header("otp"))) {
            return err(-1, "Please verify the one-time password first.");
        }
        String email = r.header("email");
        String phone = r.header("handPhNumber");
        if (first(email, phone) == null) return err(-1, "Please enter your e-mail address or mobile number.");
        if (registered(email, phone)) return err(-1, "This e-mail address or mobile number is already registered. Please log in.");
        String[] pins = pins(r.header("encryptedPIN"), s);
        if (pins.length == 0 || pins[0].isEmpty()) return err(-1, "Please enter a password.");
        otpTokens.remove(token);
        JsonObject user = new JsonObject();
        user.addProperty("userID", "U" + sequence.incrementAndGet());
        user.addProperty("email", email == null ? "" : email);
        user.addProperty("mobile", phone == null ? "" : phone);
        user.addProperty("countryCode", first(r.header("countrycode"), ""));
        user.addProperty("password", pins[0]);
        signups.put(email != null && !email.isEmpty() ? email.toLowerCase(Locale.ROOT) : phone, user);
        if (s != null) {
            signupUsers.put(s.id, user);
            s.userId = str(user, "userID");
            s.loginTime = System.currentTimeMillis();
        }
        JsonObject o = ok();
        o.addProperty("userID", str(user, "userID"));
        o.addProperty("pwdStatus", "A");
        o.addProperty("accountActivatedFlag", "N");
        o.addProperty("twoFARequired", false);
        o.add("accountList", new JsonArray());
        o.addProperty("isP2User", false);
        return o;
    }

    private JsonObject checkAccount(Req r) {
        String acc = r.header("userId");
        JsonObject p = acc == null ? null : pendingLogins.get(acc);
        if (p == null && !accounts.containsKey(acc)) return err(-1, "We could not find this account.");
        if (p == null || p.has("loginID")) return err(-1, "This account already has an online login. Please log in.");
        JsonObject o = ok();
        for (String k : new String[] {"b2bAcctNo", "userID", "userId", "psplAcctNo"}) o.addProperty(k, acc);
        o.addProperty("userName", str(p, "name"));
        o.addProperty("userType", 4);
        o.addProperty("pwdStatus", "A");
        o.addProperty("acctActivated", "N");
        o.addProperty("tradeEnabled", true);
        o.addProperty("email", str(p, "email"));
        o.addProperty("hpTel", str(p, "mobile"));
        o.addProperty("valid", true);
        return o;
    }

    /** type 1 and 2: the first and second company passwords of an account not activated yet. */
    private JsonObject verifyPassword(Req r, Session s) {
        JsonObject p = r.header("userId") == null ? null : pendingLogins.get(r.header("userId"));
        if (p == null) return passwordOk(r, s) ? ok() : err(-1, "The password you entered is incorrect.");
        String type = r.header("type");
        String[] pins = pins(first(r.header("encryptedPIN"), r.header("encryptedPin")), s);
        if (!("1".equals(type) || "2".equals(type)) || pins.length == 0 || !str(p, "password" + type).equals(pins[0])) {
            return err(-1, "The password you entered is incorrect.");
        }
        p.addProperty("verified" + type, true);
        return ok();
    }

    /** The desired login ID, a security question and answer, and the new password for a verified account. */
    private JsonObject activateLogin(Req r, Session s) {
        JsonObject p = r.header("userId") == null ? null : pendingLogins.get(r.header("userId"));
        if (p == null || p.has("loginID")) return err(-1, "This account cannot be activated.");
        if (!p.has("verified1") || !p.has("verified2")) return err(-1, "Please verify both company passwords first.");
        String loginId = r.header("loginID");
        boolean taken = loginId == null || loginId.length() < 6 || accounts.containsKey(loginId)
                || loginId.equalsIgnoreCase(str(client, "userID"));
        for (JsonObject o : pendingLogins.values()) taken |= loginId != null && loginId.equalsIgnoreCase(str(o, "loginID"));
        if (taken) return err(-1, "This login ID is not available. Please choose another.");
        boolean question = false;
        for (JsonElement q : securityQuestions) question |= str(q.getAsJsonObject(), "value").equals(r.header("questionID"));
        String answer = r.header("answer");
        if (!question || answer == null || answer.length() < 4) return err(-1, "Please choose a security question and answer it.");
        String[] pins = pins(r.header("encryptedPIN"), s);
        if (pins.length == 0 || pins[0].isEmpty()) return err(-1, "Please enter a new password.");
        p.addProperty("loginID", loginId);
        p.addProperty("questionID", r.header("questionID"));
        p.addProperty("answer", answer);
        p.addProperty("password", pins[0]);
        return ok();
    }

    /** The logins whose OTPs the registered token device makes: none once it is de-linked. */
    private JsonObject deviceAccounts() {
        JsonObject ids = new JsonObject();
        if (settings.getAsJsonObject("twoFA").get("twoFARegistered").getAsBoolean()) {
            for (String acc : accounts.keySet()) ids.addProperty(acc, str(client, "userID"));
        }
        JsonObject o = ok();
        o.add("loginIDs", ids);
        return o;
    }

    /** countryDetails: the markets the user signed up in this session picked, codes joined by ",". */
    private JsonObject onboardingCreate(Req r, Session s) {
        JsonObject user = s == null ? null : signupUsers.get(s.id);
        if (user == null) return err(-1, "Please sign up first.");
        JsonArray picked = new JsonArray();
        for (String code : String.valueOf(r.param("countryDetails")).split(",")) {
            boolean offered = false;
            for (JsonElement m : onboardingMarkets) offered |= str(m.getAsJsonObject(), "code").equals(code.trim());
            if (!offered) return err(-1, "Please choose the markets you are interested in.");
            picked.add(code.trim());
        }
        user.add("markets", picked);
        JsonObject o = list("countries", picked);
        o.add("expLevel", JsonNull.INSTANCE);
        return o;
    }
    // ---- funding, statements, bank details, account alerts, notifications
    // State of these areas, seeded from seed.json's funding, statements, accountAlerts and
    // notifications keys.
    private final List<JsonObject> enetsTxns = new ArrayList<>();
    private final List<JsonObject> fundingForms = new ArrayList<>();
    private final Map<String, JsonObject> fundingTokens = new ConcurrentHashMap<>();

    private JsonObject funding() {
        return seedData.getAsJsonObject("funding");
    }

    /** The accounts eNETS deposits can go to (TransftoAcctsContainerModel). */
    private JsonObject enetsAccounts() {
        JsonArray list = new JsonArray();
        JsonObject products = funding().getAsJsonObject("depositProducts");
        for (JsonObject a : accounts.values()) {
            if (!products.has(str(a, "product"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("acctNo", str(a, "accountNo"));
            o.addProperty("acctType", str(a, "accountType"));
            o.addProperty("formatAcct", str(a, "accountNo") + " (" + str(a, "product") + ")");
            o.addProperty("product", str(products, str(a, "product")));
            o.addProperty("remino", "");
            list.add(o);
        }
        JsonObject o = list("transferToAccts", list);
        o.addProperty("merchantName", str(funding(), "merchantName"));
        o.addProperty("termsCondUrl", "");
        o.addProperty("notes", str(funding(), "depositNotes"));
        return o;
    }

    /**
     * tranferToAcct, amount (whole SGD), product: records a pending eNETS transaction and answers
     * the signed request the payment SDK runs (DepositBuildTxnModel). The gateway's answer decides
     * the payment; until it comes the transaction stays pending.
     */
    private synchronized JsonObject enetsBuild(Req r) {
        JsonObject acc = accounts.get(String.valueOf(r.param("tranferToAcct")));
        if (acc == null) return err(-1, "Please choose an account to deposit to.");
        BigDecimal amount = parse(r.param("amount"));
        if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 0) {
            return err(-1, "Please enter a whole amount to deposit.");
        }
        String ref = "MTR" + String.format(Locale.US, "%08d", sequence.incrementAndGet());
        JsonObject txn = new JsonObject();
        txn.addProperty("ID", ref);
        txn.addProperty("PaymentMode", "eNETS");
        txn.addProperty("AccountNo", str(acc, "accountNo"));
        txn.addProperty("Amount", money(amount));
        txn.addProperty("SubmittedTime", time("yyyy-MM-dd HH:mm:ss"));
        txn.addProperty("MerchantTxnRef", ref);
        txn.addProperty("Ledger", "SGD");
        txn.addProperty("Status", "Pending");
        txn.addProperty("StatusId", "0");
        enetsTxns.add(txn);
        JsonObject msg = new JsonObject();
        for (String[] kv : new String[][] {{"netsMid", "UMID_877772003"}, {"tid", ""}, {"submissionMode", "B"},
                {"txnAmount", amount.movePointRight(2).toBigInteger().toString()}, {"merchantTxnRef", ref},
                {"merchantTxnDtm", time("yyyyMMdd HH:mm:ss.SSS")}, {"paymentType", "SALE"}, {"currencyCode", "SGD"},
                {"paymentMode", ""}, {"merchantTimeZone", "+8:00"}, {"b2sTxnEndURL", "https://b2s.invalid/"},
                {"b2sTxnEndURLParam", ""}, {"clientType", "S"}, {"supMsg", ""}, {"netsMidIndicator", "U"},
                {"ipAddress", "127.0.0.1"}, {"language", "en"}, {"s2sTxnEndURL", "https://s2s.invalid/"},
                {"s2sTxnEndURLParam", ""}, {"mobileOs", "ANDROID"}}) {
            msg.addProperty(kv[0], kv[1]);
        }
        JsonObject data = new JsonObject();
        data.add("msg", msg);
        data.addProperty("ss", "1");
        JsonObject o = ok();
        o.add("data", data);
        o.addProperty("apiKey", API_KEY);
        o.addProperty("hmac", Base64.getEncoder().encodeToString(hmac(GSON.toJson(data))));
        return o;
    }

    private synchronized JsonObject enetsHistory(Req r) {
        JsonArray list = new JsonArray();
        for (int k = enetsTxns.size() - 1; k >= 0; k--) {
            if (str(enetsTxns.get(k), "AccountNo").equals(r.param("accountno"))) list.add(enetsTxns.get(k).deepCopy());
        }
        return list("history", list);
    }

    /** Cash of a currency less the pending withdrawals and conversions out of it. */
    private BigDecimal available(String acc, String ccy) {
        JsonObject cash = cash(acc);
        if (!cash.has(ccy)) return null;
        BigDecimal v = cash.get(ccy).getAsBigDecimal();
        for (JsonObject f : fundingForms) {
            if (str(f, "accountNo").equals(acc) && "Pending".equals(str(f, "status")) && ccy.equals(str(f, "outCurrency"))) {
                v = v.subtract(num(f, "outAmount"));
            }
        }
        return v;
    }

    /**
     * Withdrawal and currency-conversion forms: validate (password in encryptedPIN, amount within
     * the available cash) answers an authToken; submit with it files the form, pending.
     */
    private synchronized JsonObject fundingValidate(Req r, Session s, String product, boolean conversion) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        String acc = s.accountNo;
        JsonObject form = new JsonObject();
        form.addProperty("accountNo", acc);
        form.addProperty("product", product.toLowerCase(Locale.US));
        String ccy = String.valueOf(conversion ? r.param("sourceCurrency") : r.param("currency"));
        BigDecimal amount = parse(conversion ? r.param("sourceAmount") : r.param("amount"));
        BigDecimal avail = available(acc, ccy);
        if (avail == null) return err(-1, "Your account holds no " + ccy + ".");
        if (amount == null || amount.signum() <= 0) return err(-1, "Please enter an amount.");
        if (amount.compareTo(avail) > 0) return err(-1, "The amount exceeds your available balance of " + ccy + " " + money(avail) + ".");
        String text;
        if (conversion) {
            String target = String.valueOf(r.param("targetCurrency"));
            JsonObject rates = funding().getAsJsonObject("fxRatesSGD");
            if (!rates.has(target) || target.equals(ccy) || !rates.has(ccy)) return err(-1, "Please choose another currency to convert to.");
            BigDecimal converted = convert(amount, ccy, target);
            text = "Convert " + ccy + " " + money(amount) + " to " + target + " " + money(converted);
            form.addProperty("formType", "CURRENCY_CONVERSION");
            form.addProperty("inCurrency", target);
            form.addProperty("inAmount", money(converted));
        } else {
            text = "Withdraw " + ccy + " " + money(amount);
            form.addProperty("formType", "WITHDRAWAL");
        }
        form.addProperty("outCurrency", ccy);
        form.addProperty("outAmount", money(amount));
        form.addProperty("description", text);
        form.addProperty("clientRemark", first(r.param("remarks"), ""));
        String token = token();
        fundingTokens.put(token, form);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("confirmMsg", text + "?");
        o.addProperty("confirmMessage", text + "?");
        o.addProperty("note", str(funding(), "withdrawalNotes"));
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        return o;
    }

    private synchronized JsonObject fundingSubmit(Req r) {
        JsonObject form = r.header("authToken") == null ? null : fundingTokens.remove(r.header("authToken"));
        if (form == null) return err(-1, "Your request has expired. Please submit it again.");
        BigDecimal avail = available(str(form, "accountNo"), str(form, "outCurrency"));
        if (num(form, "outAmount").compareTo(avail) > 0) return err(-1, "The amount exceeds your available balance.");
        form.addProperty("processNo", String.valueOf(sequence.incrementAndGet()));
        form.addProperty("status", "Pending");
        form.addProperty("cancellable", true);
        form.addProperty("month", time("yyyyMM"));
        form.addProperty("time", time("dd-MMM-yyyy hh:mmaa"));
        fundingForms.add(form);
        return err(1, "CURRENCY_CONVERSION".equals(str(form, "formType"))
                ? "Your currency conversion request has been submitted." : "Your withdrawal request has been submitted.");
    }

    /** period yyyyMM: the account's forms of the product filed that month, newest first (HistoryModel). */
    private synchronized JsonObject fundingHistory(Req r, Session s, String product) {
        JsonArray list = new JsonArray();
        for (int k = fundingForms.size() - 1; k >= 0; k--) {
            JsonObject f = fundingForms.get(k);
            if (str(f, "accountNo").equals(s.accountNo) && str(f, "product").equalsIgnoreCase(product)
                    && str(f, "month").equals(r.param("period"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[] {"formType", "processNo", "status", "time", "description", "clientRemark"}) {
                    o.addProperty(key, str(f, key));
                }
                o.addProperty("remarks", str(f, "clientRemark"));
                o.addProperty("adminRemark", "");
                o.add("cancellable", f.get("cancellable"));
                list.add(o);
            }
        }
        JsonObject o = list("history", list);
        o.addProperty("passwordRequire", true);
        o.addProperty("twoFARequire", "N");
        return o;
    }

    /** wdProcessNos / ccProcessNos (comma lists): cancels the pending forms named, with the password. */
    private synchronized JsonObject fundingCancel(Req r, Session s) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        int cancelled = 0;
        for (String[] kind : new String[][] {{"WITHDRAWAL", r.param("wdProcessNos")}, {"CURRENCY_CONVERSION", r.param("ccProcessNos")}}) {
            if (kind[1] == null || kind[1].isEmpty()) continue;
            for (String no : kind[1].split(",")) {
                for (JsonObject f : fundingForms) {
                    if (str(f, "processNo").equals(no.trim()) && kind[0].equals(str(f, "formType"))
                            && str(f, "accountNo").equals(s.accountNo) && f.get("cancellable").getAsBoolean()) {
                        f.addProperty("status", "Cancelled");
                        f.addProperty("cancellable", false);
                        cancelled++;
                    }
                }
            }
        }
        return cancelled == 0 ? err(-1, "There is no request that can be cancelled.") : err(1, "Your request has been cancelled.");
    }

    /** The conversion form: the account's currencies and the dates a conversion can be processed. */
    private JsonObject conversionForm(Session s) {
        JsonObject o = ok();
        JsonArray ccys = new JsonArray();
        for (String c : cash(s.accountNo).keySet()) ccys.add(c);
        o.add("currencies", ccys);
        o.add("conversionType", pairs("1", "Convert"));
        JsonArray dates = new JsonArray();
        dates.add(time("dd/MM/yyyy"));
        o.add("processDates", dates);
        o.addProperty("optIn", true);
        o.addProperty("passwordRequire", true);
        o.addProperty("twoFARequire", "N");
        return o;
    }

    /**
     * The withdrawal form (st/onlineforms/withdrawalforminfo): each currency the account holds with
     * the ways it can be paid out, the client's other accounts to transfer to, the next three
     * business days as process dates (yyyyMMdd). Validate and submit then file the request.
     */
    private JsonObject withdrawalForm(Session s) {
        JsonArray types = new JsonArray();
        for (String ccy : cash(s.accountNo).keySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("currency", ccy);
            t.add("supportedWithdrawalType", pairs("1", "Deposit to local bank", "4", "Telegraphic transfer",
                    "5", "Transfer to another account"));
            types.add(t);
        }
        JsonArray others = new JsonArray();
        for (JsonObject a : accounts.values()) {
            if (str(a, "accountNo").equals(s.accountNo)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("acctNo", str(a, "accountNo"));
            o.addProperty("remisierCd", "");
            o.addProperty("spelCd", "");
            o.addProperty("text", str(a, "accountNo") + " (" + str(a, "product") + ")");
            others.add(o);
        }
        JsonArray dates = new JsonArray();
        for (LocalDateTime d = LocalDateTime.now(); dates.size() < 3; d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() < 6) dates.add(d.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        }
        JsonObject o = ok();
        o.add("withdrawalTypes", types);
        o.add("otherAccounts", others);
        o.add("processDates", dates);
        o.add("rewardOptions", new JsonArray());
        o.add("accountInfos", new JsonArray());
        o.addProperty("passwordRequire", true);
        o.addProperty("twoFARequire", "N");
        return o;
    }

    // ---- account web pages: live ledger, FPX payment, currency conversion, account management, CFD activation, W-8BEN
    // The answers give a link (url) to a page under web/; a token in it stands for the session, as a web
    // view opens the page without the app's headers.
    private final Map<String, Session> pageTokens = new ConcurrentHashMap<>();
    private final List<JsonObject> fpxPayments = new ArrayList<>();
    /** Signed W-8BEN forms per account: name, country of citizenship, date signed, valid until. */
    private final Map<String, String[]> w8BenForms = new ConcurrentHashMap<>();

    private JsonObject pageLink(Session s, String page, String product) {
        String token = token();
        pageTokens.put(token, s);
        JsonObject o = ok();
        o.addProperty("url", getBaseUrl() + "web/" + page + "?token=" + token + (product == null ? "" : "&product=" + product));
        o.addProperty("logoutURL", "");
        o.addProperty("timeoutMin", settings.get("sessionTimeoutMinutes").getAsInt());
        return o;
    }

    /**
     * The page of web/PAGE for the session of its token, or null for a path that is not one of these pages.
     * Its forms post back to the page's own address (token and product stay in the query).
     */
    private String accountWebPage(Req r) {
        Matcher m = match(r.path, "web/(liveledger|fpxpayment|fxcurrencyconversion|acctmanagement|cfdactivation|w8ben)");
        if (m == null) return null;
        Session s = pageTokens.get(first(r.param("token"), ""));
        if (s == null || s.userId == null) return htmlPage("Page expired", "<p>This page has expired. Please open it again from the app.</p>");
        String product = first(r.param("product"), "ST").toUpperCase(Locale.US);
        String acc = accountFor(s.accountNo, product);
        switch (m.group(1)) {
            case "liveledger": {
                StringBuilder rows = new StringBuilder();
                for (String ccy : cash(acc).keySet()) {
                    BigDecimal cash = cash(acc).get(ccy).getAsBigDecimal();
                    BigDecimal reserved = reservedCash(acc, ccy);
                    BigDecimal pending = cash.subtract(available(acc, ccy));
                    rows.append(htmlRow(ccy, money(cash), money(reserved), money(pending), money(cash.subtract(reserved).subtract(pending))));
                }
                return htmlPage("Live ledger", "<p>Account " + acc + " (" + product + "), " + time("dd/MM/yyyy HH:mm:ss") + "</p><table>"
                        + htmlRow("Currency", "Cash balance", "Reserved for open orders", "Pending withdrawals and conversions", "Available")
                        + rows + "</table>");
            }
            case "fxcurrencyconversion": {
                String message = "convert".equals(r.param("step"))
                        ? fileConversion(acc, product, r.param("sourceCurrency"), r.param("targetCurrency"), parse(r.param("sourceAmount")))
                        : "Convert cash of account " + acc + " from one currency to another at the day's rate.";
                StringBuilder options = new StringBuilder();
                for (String ccy : cash(acc).keySet()) options.append("<option>").append(ccy).append("</option>");
                StringBuilder rows = new StringBuilder();
                for (JsonObject f : fundingForms) {
                    if (str(f, "accountNo").equals(acc) && "CURRENCY_CONVERSION".equals(str(f, "formType"))) {
                        rows.append(htmlRow(str(f, "processNo"), str(f, "time"), str(f, "description"), str(f, "status")));
                    }
                }
                return htmlPage("Currency conversion", "<p id=\"message\">" + htmlEscape(message) + "</p><form method=\"post\">"
                        + "<input type=\"hidden\" name=\"step\" value=\"convert\">"
                        + "<p>From <select name=\"sourceCurrency\">" + options + "</select> to <select name=\"targetCurrency\">" + options
                        + "</select></p><p>Amount <input name=\"sourceAmount\"></p><p><button type=\"submit\">Convert</button></p></form>"
                        + "<table>" + htmlRow("Request", "Submitted", "Conversion", "Status") + rows + "</table>");
            }
            case "fpxpayment": {
                String ccy = baseCurrency(acc);
                String message = "Pay into account " + acc + " from your bank account through FPX.";
                if ("pay".equals(r.param("step"))) {
                    BigDecimal amount = parse(r.param("amount"));
                    String bank = null;
                    for (JsonElement e : funding().getAsJsonArray("banks")) {
                        if (str(e.getAsJsonObject(), "code").equals(r.param("bank"))) bank = str(e.getAsJsonObject(), "name");
                    }
                    if (bank == null) message = "Please choose your bank.";
                    else if (amount == null || amount.signum() <= 0) message = "Please enter an amount.";
                    else {
                        JsonObject p = new JsonObject();
                        p.addProperty("accountNo", acc);
                        p.addProperty("ref", "FPX" + String.format(Locale.US, "%08d", sequence.incrementAndGet()));
                        p.addProperty("description", bank + ", " + ccy + " " + money(amount));
                        p.addProperty("time", time("dd/MM/yyyy HH:mm:ss"));
                        p.addProperty("status", "Pending");
                        fpxPayments.add(p);
                        message = "Your payment " + str(p, "ref") + " is pending your bank's approval.";
                    }
                }
                StringBuilder banks = new StringBuilder();
                for (JsonElement e : funding().getAsJsonArray("banks")) {
                    banks.append("<option value=\"").append(str(e.getAsJsonObject(), "code")).append("\">")
                            .append(str(e.getAsJsonObject(), "name")).append("</option>");
                }
                StringBuilder rows = new StringBuilder();
                for (JsonObject p : fpxPayments) {
                    if (str(p, "accountNo").equals(acc)) rows.append(htmlRow(str(p, "ref"), str(p, "time"), str(p, "description"), str(p, "status")));
                }
                return htmlPage("FPX payment", "<p id=\"message\">" + htmlEscape(message) + "</p><form method=\"post\">"
                        + "<input type=\"hidden\" name=\"step\" value=\"pay\"><p>Bank <select name=\"bank\">" + banks + "</select></p>"
                        + "<p>Amount (" + ccy + ") <input name=\"amount\"></p><p><button type=\"submit\">Pay</button></p></form>"
                        + "<table>" + htmlRow("Reference", "Submitted", "Payment", "Status") + rows + "</table>");
            }
            case "acctmanagement": {
                StringBuilder rows = new StringBuilder();
                for (JsonObject a : accounts.values()) {
                    rows.append(htmlRow(str(a, "accountNo"), str(a, "product"), str(a, "accountType"), String.join(", ", cash(str(a, "accountNo")).keySet())));
                }
                JsonObject cpf = funding().getAsJsonObject("cpfoa");
                return htmlPage("Account management", "<p>" + htmlEscape(str(client, "name")) + ", " + htmlEscape(str(client, "email"))
                        + ", +" + str(client, "countryCode") + " " + str(client, "mobile") + "</p><table>"
                        + htmlRow("Account", "Product", "Type", "Currencies") + rows + "</table>"
                        + "<p>CPF investment account " + str(cpf, "cpfoaAccNo") + ", bank account " + str(cpf, "bankAccNo") + "</p>");
            }
            case "w8ben": {
                // the client's W-8BEN (foreign status for US tax withholding), signed with the account's name
                String message = "Certify that you are not a US person, for US tax withholding on your US options and stocks.";
                if ("sign".equals(r.param("step"))) {
                    String name = first(r.param("name"), "").trim();
                    String country = first(r.param("country"), "").trim();
                    if (!name.equalsIgnoreCase(str(client, "name"))) message = "Please sign with your name as on your account.";
                    else if (country.isEmpty()) message = "Please enter your country of citizenship.";
                    else {
                        w8BenForms.put(s.accountNo, new String[] {name, country, time("dd/MM/yyyy"), "31/12/" + (Integer.parseInt(time("yyyy")) + 3)});
                        message = "Your W-8BEN form has been signed.";
                    }
                }
                String[] f = w8BenForms.get(s.accountNo);
                return htmlPage("W-8BEN", "<p id=\"message\">" + htmlEscape(message) + "</p><form method=\"post\">"
                        + "<input type=\"hidden\" name=\"step\" value=\"sign\"><p>Name <input name=\"name\"></p>"
                        + "<p>Country of citizenship <input name=\"country\"></p><p><button type=\"submit\">Sign</button></p></form>"
                        + (f == null ? "" : "<table>" + htmlRow("Name", "Country of citizenship", "Signed", "Valid until") + htmlRow(f) + "</table>"));
            }
            default: {
                String cfd = null;
                for (JsonObject a : accounts.values()) if ("CFD".equals(str(a, "product"))) cfd = str(a, "accountNo");
                return htmlPage("CFD account activation", cfd == null
                        ? "<p>You have no CFD account yet. Please contact your broker to open one.</p>"
                        : "<p>Your CFD account " + cfd + " is activated. You can trade CFDs with it.</p>");
            }
        }
    }

    /** Files a pending conversion of the account's cash, as the conversion form does; the page's message. */
    private synchronized String fileConversion(String acc, String product, String ccy, String target, BigDecimal amount) {
        JsonObject rates = funding().getAsJsonObject("fxRatesSGD");
        BigDecimal avail = ccy == null ? null : available(acc, ccy);
        if (avail == null) return "Your account holds no " + ccy + ".";
        if (target == null || target.equals(ccy) || !rates.has(target) || !rates.has(ccy)) return "Please choose another currency to convert to.";
        if (amount == null || amount.signum() <= 0) return "Please enter an amount.";
        if (amount.compareTo(avail) > 0) return "The amount exceeds your available balance of " + ccy + " " + money(avail) + ".";
        BigDecimal converted = convert(amount, ccy, target);
        JsonObject form = new JsonObject();
        form.addProperty("accountNo", acc);
        form.addProperty("product", product.toLowerCase(Locale.US));
        form.addProperty("formType", "CURRENCY_CONVERSION");
        form.addProperty("inCurrency", target);
        form.addProperty("inAmount", money(converted));
        form.addProperty("outCurrency", ccy);
        form.addProperty("outAmount", money(amount));
        form.addProperty("description", "Convert " + ccy + " " + money(amount) + " to " + target + " " + money(converted));
        form.addProperty("clientRemark", "");
        form.addProperty("processNo", String.valueOf(sequence.incrementAndGet()));
        form.addProperty("status", "Pending");
        form.addProperty("cancellable", true);
        form.addProperty("month", time("yyyyMM"));
        form.addProperty("time", time("dd-MMM-yyyy hh:mmaa"));
        fundingForms.add(form);
        return "Your currency conversion request has been submitted: " + str(form, "description") + ".";
    }

    private static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + "<p><small>Stand-in page of the broker's web site.</small></p>" + body + "</body></html>";
    }

    private static String htmlRow(String... cells) {
        StringBuilder sb = new StringBuilder("<tr>");
        for (String c : cells) sb.append("<td>").append(htmlEscape(c)).append("</td>");
        return sb.append("</tr>").toString();
    }

    private static String htmlEscape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- e-statements

    private JsonObject linkedAccounts() {
        JsonArray nos = new JsonArray();
        JsonArray prods = new JsonArray();
        for (JsonObject a : accounts.values()) {
            nos.add(str(a, "accountNo"));
            JsonObject p = new JsonObject();
            p.addProperty("accountNo", str(a, "accountNo"));
            JsonObject prod = new JsonObject();
            prod.addProperty("product", str(a, "accountType"));
            prod.addProperty("productDesc", str(a, "product"));
            JsonArray ps = new JsonArray();
            ps.add(prod);
            p.add("products", ps);
            prods.add(p);
        }
        JsonObject o = list("accountList", nos);
        o.add("accountProdList", prods);
        return o;
    }

    /** Headers startDate/endDate (yyyyMM or yyyyMMdd as groupType 1 or 2), linkedAccountNo. */
    private JsonObject statements(Req r) {
        String acc = String.valueOf(r.header("linkedAccountNo"));
        if (!accounts.containsKey(acc)) return err(-1, "This account is not linked to you.");
        String from = String.valueOf(r.header("startDate")), to = String.valueOf(r.header("endDate"));
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonElement e : seedData.getAsJsonArray("statements")) {
            JsonObject st = e.getAsJsonObject();
            String date = str(st, "date");
            if (!str(st, "accountNo").equals(acc) || !str(st, "groupType").equals(r.header("groupType"))
                    || date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            JsonObject x = new JsonObject();
            x.addProperty("accountNo", acc);
            x.addProperty("accountType", str(accounts.get(acc), "accountType"));
            x.addProperty("contractDate", date);
            x.addProperty("displayName", str(st, "statementTypeDesc") + " " + date);
            x.addProperty("fileEnabled", true);
            x.addProperty("fileName", acc + "_" + date + "_" + str(st, "statementTypeId") + ".pdf");
            x.addProperty("filePath", "/statements/" + acc);
            x.addProperty("fileSize", str(st, "content").length());
            x.addProperty("month", Integer.parseInt(date.substring(4, 6)));
            x.addProperty("year", Integer.parseInt(date.substring(0, 4)));
            x.addProperty("statementTypeId", st.get("statementTypeId").getAsInt());
            x.addProperty("statementTypeDesc", str(st, "statementTypeDesc"));
            byDate.computeIfAbsent(date, d -> new JsonArray()).add(x);
        }
        JsonArray list = new JsonArray();
        JsonArray types = new JsonArray();
        int rows = 0;
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("contractDate", e.getKey());
            d.add("statements", e.getValue());
            list.add(d);
            rows += e.getValue().size();
            for (JsonElement x : e.getValue()) if (!types.contains(x.getAsJsonObject().get("statementTypeDesc"))) types.add(x.getAsJsonObject().get("statementTypeDesc"));
        }
        JsonObject o = list("statementList", list);
        o.add("statementTypeList", types);
        o.addProperty("totalRows", rows);
        o.addProperty("errCode", 0);
        return o;
    }

    /** Headers linkedAccountNo, filepath, filename: the statement's file, Base64 in buffer. */
    private JsonObject statementFile(Req r) {
        String acc = String.valueOf(r.header("linkedAccountNo"));
        for (JsonElement e : seedData.getAsJsonArray("statements")) {
            JsonObject st = e.getAsJsonObject();
            String name = acc + "_" + str(st, "date") + "_" + str(st, "statementTypeId") + ".pdf";
            if (str(st, "accountNo").equals(acc) && accounts.containsKey(acc) && name.equals(r.header("filename"))
                    && ("/statements/" + acc).equals(r.header("filepath"))) {
                byte[] bytes = str(st, "content").getBytes(StandardCharsets.UTF_8);
                JsonObject o = ok();
                o.addProperty("buffer", Base64.getEncoder().encodeToString(bytes));
                o.addProperty("capacity", bytes.length);
                o.addProperty("length", bytes.length);
                o.addProperty("position", 0);
                o.addProperty("origin", 0);
                o.addProperty("expandable", false);
                o.addProperty("exposable", false);
                o.addProperty("isOpen", true);
                o.addProperty("writable", false);
                o.addProperty("identity", name);
                return o;
            }
        }
        return err(-1, "This statement is not available.");
    }

    /** Y (statements on line, per linked account) from the client's first statement on; I when there is none. */
    private JsonObject statementOptStatus() {
        String first = "";
        for (JsonElement e : seedData.getAsJsonArray("statements")) {
            String d = str(e.getAsJsonObject(), "date");
            if (accounts.containsKey(str(e.getAsJsonObject(), "accountNo")) && (first.isEmpty() || d.compareTo(first) < 0)) first = d;
        }
        JsonObject o = ok();
        boolean out = !first.isEmpty() && !statementOptIn;
        o.addProperty("optInStatus", first.isEmpty() ? "I" : out ? "N" : "Y");
        o.addProperty("optInStatusDesc", first.isEmpty() ? "Not available" : out ? "Opted out" : "Opted in");
        o.addProperty("optInDate", first.isEmpty() ? "" : statementOptInDate != null ? statementOptInDate : "01/" + first.substring(4, 6) + "/" + first.substring(0, 4));
        o.addProperty("optOutDate", out ? statementOptOutDate : "");
        o.addProperty("optInType", "E");
        o.addProperty("email", str(client, "email"));
        return o;
    }

    /** Whether the client takes e-statements (st/estatement/setestmntoptstatus), and since when; opted in at first. */
    private boolean statementOptIn = true;
    private String statementOptInDate;
    private String statementOptOutDate = "";

    /** option true opts the client in to e-statements, false out; the next status call answers it. */
    private synchronized JsonObject setStatementOptStatus(Req r) {
        String option = r.param("option");
        if (!"true".equals(option) && !"false".equals(option)) return err(-1, "Please choose whether to receive e-statements.");
        statementOptIn = Boolean.parseBoolean(option);
        if (statementOptIn) statementOptInDate = time("dd/MM/yyyy");
        else statementOptOutDate = time("dd/MM/yyyy");
        return ok();
    }

    // ---- bank and CPF details

    /** The client's bank details on file, as the bank information screen shows them: title and value (lines split by \\n). */
    private synchronized JsonObject bankList() {
        JsonObject cpf = funding().getAsJsonObject("cpfoa");
        String bank = "";
        for (JsonElement e : funding().getAsJsonArray("banks")) {
            if (str(e.getAsJsonObject(), "code").equals(str(cpf, "bankCode"))) bank = str(e.getAsJsonObject(), "name");
        }
        JsonArray list = new JsonArray();
        list.add(textValue("CPF investment account", bank + "\\n" + str(cpf, "bankAccNo")));
        list.add(textValue("CPF OA account no", str(cpf, "cpfoaAccNo")));
        JsonObject o = list("bankInfos", list);
        o.addProperty("disclaimer", "");
        return o;
    }

    private boolean otherUser(Req r) {
        return r.header("userID") != null && !r.header("userID").isEmpty() && !r.header("userID").equalsIgnoreCase(str(client, "userID"));
    }

    /** The CPF investment account on file and the banks it can be held with (InformationBankModel). */
    private synchronized JsonObject cpfoaInfo(Req r) {
        if (otherUser(r)) return err(-1, "These details belong to another user.");
        JsonObject cpf = funding().getAsJsonObject("cpfoa");
        JsonArray banks = new JsonArray();
        for (JsonElement e : funding().getAsJsonArray("banks")) {
            JsonObject b = new JsonObject();
            b.addProperty("key", str(e.getAsJsonObject(), "code"));
            b.addProperty("value", str(e.getAsJsonObject(), "name"));
            b.addProperty("selected", str(e.getAsJsonObject(), "code").equals(str(cpf, "bankCode")));
            banks.add(b);
        }
        JsonObject o = ok();
        o.addProperty("CPFOAAccNo", str(cpf, "cpfoaAccNo"));
        o.addProperty("bankAccNo", str(cpf, "bankAccNo"));
        o.add("bankInfos", banks);
        o.addProperty("CPFOANote", "");
        return o;
    }

    private synchronized JsonObject cpfoaUpdate(Req r) {
        if (otherUser(r)) return err(-1, "These details belong to another user.");
        String code = String.valueOf(r.param("bankCode"));
        boolean known = false;
        for (JsonElement e : funding().getAsJsonArray("banks")) known |= str(e.getAsJsonObject(), "code").equals(code);
        if (!known) return err(-1, "Please choose your bank.");
        String bankAcc = String.valueOf(r.param("bankAccNo")), cpfAcc = String.valueOf(r.param("cpfoaAccNo"));
        if (!bankAcc.matches("\\d{6,17}") || !cpfAcc.matches("\\d{6,17}")) return err(-1, "Please enter the account numbers in digits.");
        JsonObject cpf = funding().getAsJsonObject("cpfoa");
        cpf.addProperty("bankCode", code);
        cpf.addProperty("bankAccNo", bankAcc);
        cpf.addProperty("cpfoaAccNo", cpfAcc);
        return err(1, "Your CPF investment account details have been updated.");
    }

    // ---- account alerts, community notifications

    /** The ledger deficits and margin call of the session's account (AccountAlertsModel; dates yyyy-MM-dd). */
    private JsonObject accountAlerts(Session s) {
        JsonObject a = seedData.getAsJsonObject("accountAlerts").getAsJsonObject(s.accountNo);
        JsonObject o = ok();
        o.add("ledgerDeficits", a == null ? new JsonArray() : a.getAsJsonArray("ledgerDeficits").deepCopy());
        o.addProperty("ledgerDeficitDate", a == null ? "" : str(a, "ledgerDeficitDate"));
        for (String f : new String[] {"marginCallAmount", "marginCallAmountColor", "marginCallDate", "marginCallDays"}) {
            o.addProperty(f, a == null ? "" : str(a, f));
        }
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    /** page, pageSize: the client's community notifications, newest first (NotificationResponse). */
    private synchronized JsonObject notifications(Req r) {
        JsonArray all = seedData.getAsJsonArray("notifications");
        int size = Math.max(1, parse(r.param("pageSize")) == null ? 10 : parse(r.param("pageSize")).intValue());
        int page = Math.max(1, parse(r.param("page")) == null ? 1 : parse(r.param("page")).intValue());
        JsonArray list = new JsonArray();
        int unread = 0;
        for (int k = 0; k < all.size(); k++) {
            JsonObject n = all.get(k).getAsJsonObject();
            if (!n.get("is_read").getAsBoolean()) unread++;
            if (k >= (page - 1) * size && k < page * size) {
                JsonObject c = n.deepCopy();
                c.addProperty("noti_index", String.valueOf(k));
                list.add(c);
            }
        }
        JsonObject d = new JsonObject();
        d.add("responses", list);
        d.addProperty("total_unread_noti", unread);
        d.addProperty("total_page", (all.size() + size - 1) / size);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private synchronized JsonObject readNotification(Req r) {
        for (JsonElement e : seedData.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "noti_id").equals(r.param("notiId"))) {
                n.addProperty("is_read", Boolean.parseBoolean(r.param("isRead")));
                return ok();
            }
        }
        return err(-1, "This notification is no longer available.");
    }

    /** The client's community notification switches (seed settings.communityNotification), as posted by their flag names. */
    private synchronized JsonObject communityNotificationSettings(Req r) {
        JsonObject st = settings.getAsJsonObject("communityNotification");
        JsonObject d = new JsonObject();
        for (String flag : new String[] {"Post", "Tag", "Comment", "Event", "DirectMessage", "GroupMessage"}) {
            String key = Character.toLowerCase(flag.charAt(0)) + flag.substring(1) + "NotiFlg";
            if (r.param(key) != null) st.addProperty(key, Boolean.parseBoolean(r.param(key)));
            d.addProperty("is" + flag + "Notify", st.get(key).getAsBoolean());
        }
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    // ---- market tab and trade tickets
    private JsonObject newsChoice;
    private JsonObject calendarChoice;

    private static String csvOf(JsonObject o, String key) {
        return str(o, key).replace(" ", "");
    }

    /** Index counters of the market (and exchange, when given) with their prices. */
    private JsonObject marketIndices(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : seedData.getAsJsonArray("marketIndices")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "market").equalsIgnoreCase(String.valueOf(r.param("market")))) continue;
            if (first(r.param("exchange")) != null && !str(c, "exchange").equalsIgnoreCase(r.param("exchange"))) continue;
            JsonObject row = price(c);
            row.addProperty("exchange", str(c, "exchange"));
            row.addProperty("exchangeDisplay", str(c, "exchange"));
            rows.add(row);
        }
        JsonObject o = list("topCounters", rows);
        o.add("pmpTopic", JsonNull.INSTANCE);
        return o;
    }

    /**
     * Top movers of an exchange's stocks: by volume, change or percentage change, gainers (rising
     * only) or losers (falling only). SG/HK codes 7-11 and the other markets' 1-5 are volume,
     * gainers, losers, % gainers, % losers; 12-16 the same for warrants only; 6 HK pre-IPO (the
     * counters of the pre-IPO market). pmpTopic lists each row's price topic, in row order.
     */
    private JsonObject marketTop(Req r) {
        int type = Integer.parseInt(first(r.param("type"), "0"));
        int top = Integer.parseInt(first(r.param("top"), "30"));
        String market = String.valueOf(r.param("market"));
        boolean warrantsOnly = type >= 12;
        int kind = type == 6 ? 0 : warrantsOnly ? type - 11 : type >= 7 ? type - 6 : type;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : counters.values()) {
            if (!str(c, "market").equalsIgnoreCase(market)) continue;
            if (first(r.param("exchange")) != null && !str(c, "exchange").equalsIgnoreCase(r.param("exchange"))) continue;
            if (!(warrantsOnly ? "WA".equals(str(c, "product")) : "ST".equals(str(c, "product")) || "WA".equals(str(c, "product")))) continue;
            JsonObject row = price(c);
            BigDecimal change = new BigDecimal(str(row, "change"));
            if ((kind == 2 || kind == 4) && change.signum() <= 0) continue;
            if ((kind == 3 || kind == 5) && change.signum() >= 0) continue;
            row.addProperty("exchange", str(c, "exchange"));
            row.addProperty("exchangeDisplay", str(c, "exchange"));
            rows.add(row);
        }
        java.util.Comparator<JsonObject> order;
        switch (kind) {
            case 1: order = java.util.Comparator.comparing((JsonObject o) -> num(o, "volK")).reversed(); break;
            case 2: order = java.util.Comparator.comparing((JsonObject o) -> num(o, "change")).reversed(); break;
            case 3: order = java.util.Comparator.comparing((JsonObject o) -> num(o, "change")); break;
            case 4: order = java.util.Comparator.comparing((JsonObject o) -> num(o, "changePercent")).reversed(); break;
            case 5: order = java.util.Comparator.comparing((JsonObject o) -> num(o, "changePercent")); break;
            default: order = java.util.Comparator.comparing((JsonObject o) -> str(o, "counterName"));
        }
        rows.sort(order);
        JsonArray out = new JsonArray();
        List<String> topics = new ArrayList<>();
        for (JsonObject row : rows.subList(0, Math.min(top, rows.size()))) {
            out.add(row);
            topics.add(str(row, "pmpTopic"));
        }
        JsonObject o = list("topCounters", out);
        o.addProperty("pmpTopic", topics.isEmpty() ? null : String.join(",", topics)); // no topics when no rows
        return o;
    }

    /** The asset classes of the funds, in the order they first appear. */
    private JsonObject fundAssets() {
        Set<String> assets = new java.util.LinkedHashSet<>();
        for (JsonElement e : seedData.getAsJsonArray("fundPerformance")) assets.add(str(e.getAsJsonObject(), "asset"));
        JsonArray a = new JsonArray();
        assets.forEach(a::add);
        JsonObject o = list("utAssetlist", a);
        o.addProperty("code", "1");
        return o;
    }

    /**
     * Best (rankType other than "1") or worst ("1") performing funds of an asset class over a day
     * (rankOption "10"), a week ("1") or a month (otherwise); returnPrice is that period's return.
     */
    private JsonObject fundTop(Req r) {
        String period = "10".equals(r.param("rankOption")) || "1".equals(r.param("rankOption")) ? r.param("rankOption") : "2";
        boolean worst = "1".equals(r.param("rankType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("fundPerformance")) {
            JsonObject f = e.getAsJsonObject();
            if (first(r.param("assets")) != null && !str(f, "asset").equalsIgnoreCase(r.param("assets"))) continue;
            JsonObject c = counters.get(str(f, "counterID"));
            BigDecimal nav = c == null ? num(f, "nav") : num(c.getAsJsonObject("price"), "lastDone");
            BigDecimal prev = c == null ? num(f, "prevNav") : num(c.getAsJsonObject("price"), "prevClose");
            JsonObject row = new JsonObject();
            row.addProperty("counterID", str(f, "counterID"));
            row.addProperty("counterName", c == null ? str(f, "name") : str(c, "name"));
            row.addProperty("symbol", c == null ? str(f, "symbol") : str(c, "symbol"));
            row.addProperty("product", "UT");
            row.addProperty("productIcon", "UT");
            row.addProperty("market", "SG");
            row.addProperty("bid", nav.toPlainString());
            row.addProperty("change", nav.subtract(prev).toPlainString());
            row.addProperty("changePercent", percent(nav.subtract(prev), prev));
            row.addProperty("date", time("dd/MM/yyyy"));
            row.addProperty("returnPrice", str(f.getAsJsonObject("returns"), period));
            row.addProperty("oneYearReturn", str(f, "oneYearReturn"));
            row.addProperty("threeYearRetrun", str(f, "threeYearReturn"));
            row.addProperty("delayIndicator", "");
            rows.add(row);
        }
        java.util.Comparator<JsonObject> byReturn = java.util.Comparator.comparing((JsonObject o) -> num(o, "returnPrice"));
        rows.sort(worst ? byReturn : byReturn.reversed());
        JsonArray out = new JsonArray();
        int top = Integer.parseInt(first(r.param("top"), "30"));
        rows.stream().limit(top).forEach(out::add);
        JsonObject o = list("utTopCounters", out);
        o.addProperty("code", "1");
        return o;
    }

    /** Bonds: type 1 the most popular (by rank), 3 the new issues, otherwise the most recently traded. */
    private JsonObject bondTop(Req r) {
        int type = Integer.parseInt(first(r.param("type"), "1"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("marketBonds")) {
            JsonObject b = e.getAsJsonObject();
            if ((type == 3) != b.get("newIssue").getAsBoolean()) continue;
            JsonObject row = b.deepCopy();
            row.remove("popularity");
            row.remove("lastTraded");
            row.remove("newIssue");
            row.addProperty("ranking", b.get("popularity").getAsString());
            row.addProperty("productIcon", "BO");
            row.addProperty("relatedArticleTitle", "");
            row.addProperty("relatedArticleUrl", "");
            row.add("_popularity", b.get("popularity"));
            row.addProperty("_lastTraded", str(b, "lastTraded"));
            rows.add(row);
        }
        rows.sort(type == 1 || type == 3 ? java.util.Comparator.comparing((JsonObject o) -> o.get("_popularity").getAsInt())
                : java.util.Comparator.comparing((JsonObject o) -> str(o, "_lastTraded")).reversed());
        JsonArray out = new JsonArray();
        int top = Integer.parseInt(first(r.param("top"), "30"));
        for (JsonObject row : rows.subList(0, Math.min(top, rows.size()))) {
            row.remove("_popularity");
            row.remove("_lastTraded");
            out.add(row);
        }
        JsonObject o = list("data", out);
        o.addProperty("contactBondDeskMessage", "Call the bond desk to trade bonds not listed here.");
        o.addProperty("contactPhoneNo", "+65 6500 0000");
        return o;
    }

    /** The news options with the client's choices checked (a group's "select all" when none is chosen). */
    private synchronized JsonObject newsSettings() {
        JsonObject opts = seedData.getAsJsonObject("newsSettings");
        JsonObject o = ok();
        for (String group : new String[] {"autoDetect", "language", "asset", "source", "subject", "industry", "country"}) {
            List<String> chosen = java.util.Arrays.asList(csvOf(newsChoice, group).split(","));
            JsonArray items = new JsonArray();
            for (JsonElement e : opts.getAsJsonArray(group)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String v = str(item, "value");
                boolean all = chosen.contains("-1"); // none chosen: every one, each row ticked as the app reads them
                item.addProperty("checked", chosen.contains(v) || all);
                item.addProperty("isSelected", chosen.contains(v) || all);
                items.add(item);
            }
            o.add(group, items);
        }
        return o;
    }

    /** My news: an item whose topics the client's news settings choose (-1, All or 0: every one). */
    private synchronized boolean newsWanted(JsonObject n) {
        if (!n.has("topics")) return true;
        for (Map.Entry<String, JsonElement> t : n.getAsJsonObject("topics").entrySet()) {
            List<String> chosen = java.util.Arrays.asList(csvOf(newsChoice, t.getKey()).split(","));
            boolean all = chosen.contains("-1") || chosen.contains("All") || chosen.contains("0");
            if (!all && !chosen.contains(t.getValue().getAsString())) return false;
        }
        return true;
    }

    private synchronized JsonObject updateNewsSettings(Req r) {
        JsonObject opts = seedData.getAsJsonObject("newsSettings");
        for (String group : new String[] {"autoDetect", "newsLanguage", "assets", "source", "subject", "industry", "country"}) {
            String key = group.equals("newsLanguage") ? "language" : group.equals("assets") ? "asset" : group;
            String v = r.param(group);
            if (v == null) return err(-1, "Please choose your " + key + " preference.");
            for (String one : v.split(",")) {
                boolean known = one.equals("-1") && !key.equals("autoDetect") || one.equals("0") && key.equals("autoDetect");
                for (JsonElement e : opts.getAsJsonArray(key)) known |= str(e.getAsJsonObject(), "value").equals(one);
                if (!known) return err(-1, "Unknown " + key + " option: " + one);
            }
            newsChoice.addProperty(key, v);
        }
        JsonObject o = ok();
        o.addProperty("msg", "Your news preferences have been saved.");
        return o;
    }

    private JsonArray calendarOptions(String group, String chosenCsv) {
        // "ALL" (all volatility levels) is the list's "All" row, key "0"
        List<String> chosen = java.util.Arrays.asList(chosenCsv.replace(" ", "").replace("ALL", "0").split(","));
        JsonArray items = new JsonArray();
        for (JsonElement e : seedData.getAsJsonObject("economicCalendar").getAsJsonArray(group)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("checked", chosen.contains(str(item, "settingKey")));
            item.addProperty("firmID", "");
            items.add(item);
        }
        return items;
    }

    /** The calendar filter options, checked as the client chose (or as the defaults are). */
    private synchronized JsonObject calendarSettings(boolean defaults) {
        JsonObject choice = defaults ? seedData.getAsJsonObject("economicCalendar").getAsJsonObject("defaults") : calendarChoice;
        JsonObject o = ok();
        o.add("country", calendarOptions("country", str(choice, "country")));
        o.add("category", calendarOptions("category", str(choice, "category")));
        o.add("volatility", calendarOptions("volatility", str(choice, "volatility")));
        o.addProperty("countryOption", str(choice, "countryOption"));
        return o;
    }

    private synchronized JsonObject updateCalendarSettings(Req r) {
        JsonObject choice = calendarChoice;
        if (first(r.param("settingKeyCountry")) == null) return err(-1, "Please choose at least one country.");
        if (first(r.param("settingKeyCategory")) == null) return err(-1, "Please choose at least one category.");
        choice.addProperty("country", r.param("settingKeyCountry"));
        choice.addProperty("category", r.param("settingKeyCategory"));
        choice.addProperty("volatility", first(r.param("volatilityOption"), "0"));
        choice.addProperty("countryOption", first(r.param("countryOption"), "0"));
        JsonObject o = ok();
        o.addProperty("msg", "Your calendar settings have been saved.");
        o.addProperty("country", str(choice, "country"));
        o.addProperty("category", str(choice, "category"));
        o.addProperty("volatility", str(choice, "volatility"));
        o.addProperty("countryOption", str(choice, "countryOption"));
        o.addProperty("categoryOption", "0");
        return o;
    }

    /**
     * Events of the chosen countries (international codes), categories (display names) and
     * volatility ("0" or empty: all; otherwise that level), between startEventDate and
     * endEventDate (yyyyMMdd, inclusive) when given, in time order.
     */
    private JsonObject calendarEvents(Req r) {
        List<String> countries = java.util.Arrays.asList(String.valueOf(r.param("countrycode")).split(","));
        List<String> categories = java.util.Arrays.asList(String.valueOf(r.param("categories")).split(","));
        String vol = first(r.param("volatility"), "0");
        String from = first(r.param("startEventDate"));
        String to = first(r.param("endEventDate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonObject("economicCalendar").getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            // seed events are dated in days from today, so the calendar's today and this-week tabs have some
            LocalDateTime t = java.time.LocalDate.now().plusDays(ev.get("day").getAsInt()).atTime(java.time.LocalTime.parse(str(ev, "time")));
            String day = t.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
            if (!countries.contains(str(ev, "internationalCode")) || !categories.contains(str(ev, "category"))) continue;
            if (!vol.equals("0") && !vol.equals(str(ev, "volatility"))) continue;
            if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
            JsonObject dt = new JsonObject();
            dt.addProperty("year", t.getYear());
            dt.addProperty("month", t.getMonthValue());
            dt.addProperty("date", String.valueOf(t.getDayOfMonth()));
            dt.addProperty("day", t.getDayOfWeek().getValue() % 7);
            dt.addProperty("hour", t.getHour());
            dt.addProperty("minute", t.getMinute());
            dt.addProperty("second", t.getSecond());
            dt.addProperty("milliseconds", 0);
            dt.addProperty("dateStr", t.format(DateTimeFormatter.ofPattern("yyyyMMdd HH:mm:ss")));
            JsonObject row = new JsonObject();
            for (String k : new String[] {"name", "internationalCode", "volatility", "actual", "consensus", "previous", "unit"}) {
                row.addProperty(k, str(ev, k));
            }
            row.addProperty("HTMLDescription", "<p>" + str(ev, "name") + "</p>");
            row.add("dateTime", dt);
            rows.add(row);
        }
        rows.sort(java.util.Comparator.comparing((JsonObject o) -> str(o.getAsJsonObject("dateTime"), "dateStr")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return list("eventDates", out);
    }

    /** The futures contract's detail (its counter and contract terms): quote, tick size, margins, expiry. */
    private JsonObject futuresContract(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        JsonObject contract = seedData.getAsJsonObject("futuresContracts").getAsJsonObject(String.valueOf(counterID));
        if (c == null || contract == null) return err(-1, "Counter not found.");
        JsonObject d = new JsonObject();
        d.addProperty("counterId", str(c, "counterID"));
        d.addProperty("code", str(c, "symbol"));
        d.addProperty("symbol", str(c, "symbol"));
        d.addProperty("commodityCode", str(c, "symbol").replaceAll("[A-Z]\\d$", ""));
        d.addProperty("name", str(c, "name"));
        d.addProperty("exchange", str(c, "exchange"));
        d.addProperty("exchageDisplay", str(c, "exchange"));
        d.addProperty("market", str(c, "market"));
        d.addProperty("product", str(c, "product"));
        d.addProperty("productIcon", str(c, "product"));
        d.addProperty("pmpTopic", pmpTopic(c));
        d.addProperty("delayIndicator", "R");
        d.addProperty("isEnabled", true);
        d.addProperty("disabled", false);
        d.addProperty("initialMargin", str(contract, "initialMargin"));
        d.addProperty("maintenanceMargin", str(contract, "maintenanceMargin"));
        d.addProperty("marginCurrency", str(c, "currency"));
        d.addProperty("tickSize", num(contract, "tickSize"));
        d.addProperty("preSettlementPrice", num(c.getAsJsonObject("price"), "prevClose"));
        JsonObject expiry = contract.getAsJsonArray("expiry").get(0).getAsJsonObject();
        int ym = expiry.get("id").getAsInt();
        d.addProperty("year", ym / 100);
        d.addProperty("month", ym % 100);
        d.addProperty("monthYear", str(expiry, "display"));
        JsonArray types = new JsonArray();
        types.add(2);
        types.add(3);
        types.add(4);
        d.add("orderTypes", types);
        d.add("price", price(c));
        JsonArray list = new JsonArray();
        list.add(d);
        return list("data", list);
    }

    /** An FX pair's detail: its counter's quote with the contract's lot and tick. */
    private JsonObject fxContractDetail(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        JsonObject contract = seedData.getAsJsonObject("fxContracts").getAsJsonObject(String.valueOf(counterID));
        if (c == null || contract == null) return err(-1, "Counter not found.");
        JsonObject p = c.getAsJsonObject("price");
        JsonObject d = new JsonObject();
        d.addProperty("counterId", str(c, "counterID"));
        d.addProperty("code", str(c, "symbol"));
        d.addProperty("symbol", str(c, "symbol"));
        d.addProperty("name", str(c, "name"));
        d.addProperty("exchange", str(c, "exchange"));
        d.addProperty("exchageDisplay", str(c, "exchange"));
        d.addProperty("market", str(c, "market"));
        d.addProperty("product", str(c, "product"));
        d.addProperty("productIcon", str(c, "product"));
        d.addProperty("pmpTopic", pmpTopic(c));
        d.addProperty("delayIndicator", "");
        d.addProperty("disabled", false);
        d.addProperty("lotSize", str(contract, "lotSize"));
        d.addProperty("displayLotSize", str(contract, "lotSize"));
        d.addProperty("displayLotSizeAndUnit", str(contract, "displayLotSizeAndUnit"));
        d.addProperty("noOfDecimalsDisplay", num(contract, "noOfDecimalsDisplay").intValue());
        d.addProperty("tickSize", num(contract, "tickSize"));
        d.addProperty("spTickSize", num(contract, "tickSize"));
        d.addProperty("spread", num(p, "ask").subtract(num(p, "bid")));
        JsonObject px = new JsonObject();
        for (String k : new String[] {"bid", "ask", "open", "high", "low"}) px.addProperty(k, str(p, k));
        px.addProperty("close", str(p, "prevClose"));
        px.addProperty("time", time("HH:mm:ss"));
        d.add("price", px);
        JsonArray list = new JsonArray();
        list.add(d);
        return list("data", list);
    }

    /**
     * The futures account as its tickets show it: cash, the initial and maintenance margin its open
     * contracts and queued orders hold (seed futuresContracts), the excess over the initial margin.
     */
    private JsonObject futuresAccount(Session s) {
        String acc = accountFor(s.accountNo, "FT");
        String ccy = baseCurrency(acc);
        BigDecimal cash = cash(acc).get(ccy).getAsBigDecimal();
        BigDecimal initial = BigDecimal.ZERO;
        BigDecimal maintenance = BigDecimal.ZERO;
        BigDecimal unrealized = BigDecimal.ZERO;
        JsonObject contracts = seedData.getAsJsonObject("futuresContracts").deepCopy();
        // FX contracts are traded and margined in the same account
        for (Map.Entry<String, JsonElement> e : seedData.getAsJsonObject("fxContracts").entrySet()) contracts.add(e.getKey(), e.getValue());
        for (JsonObject h : holdings) {
            if (!str(h, "accountNo").equals(acc) || !contracts.has(str(h, "counterID"))) continue;
            BigDecimal lots = new BigDecimal(h.get("qty").getAsString()).abs();
            initial = initial.add(num(contracts.getAsJsonObject(str(h, "counterID")), "initialMargin").multiply(lots));
            maintenance = maintenance.add(num(contracts.getAsJsonObject(str(h, "counterID")), "maintenanceMargin").multiply(lots));
            unrealized = unrealized.add(marketValue(h).subtract(h.get("avgCost").getAsBigDecimal().multiply(lots)));
        }
        for (JsonObject o : orders) {
            if (!str(o, "accountNo").equals(acc) || !"Queued".equals(str(o, "status")) || !contracts.has(str(o, "counterID"))) continue;
            initial = initial.add(num(contracts.getAsJsonObject(str(o, "counterID")), "initialMargin").multiply(BigDecimal.valueOf(remaining(o))));
        }
        BigDecimal balance = cash.add(unrealized);
        JsonObject d = new JsonObject();
        d.addProperty("accountNo", acc);
        d.addProperty("accountName", str(client, "name"));
        d.addProperty("baseCurrency", ccy);
        d.addProperty("ledgerBalance", money(cash));
        d.addProperty("accountBalance", money(balance));
        d.addProperty("unrealizedPL", money(unrealized));
        d.addProperty("totalAdjustment", "0.00");
        d.addProperty("initialMargin", money(initial));
        d.addProperty("maintenanceMargin", money(maintenance));
        d.addProperty("marginExcessDeficit", money(balance.subtract(initial)));
        d.addProperty("utilization", balance.signum() == 0 ? "0.00%" : percent(initial, balance) + "%");
        d.addProperty("lastUpdatedTime", time("dd/MM/yyyy HH:mm:ss"));
        d.addProperty("needDisclaimer", false);
        d.add("disclaimers", new JsonArray());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The futures ticket's contract data: prices, tick size, margins per contract, expiries, order types. */
    private JsonObject futuresTradeInfo(String counterID) {
        JsonObject c = counters.get(String.valueOf(counterID));
        JsonObject contract = seedData.getAsJsonObject("futuresContracts").getAsJsonObject(String.valueOf(counterID));
        if (c == null || contract == null) return err(-1, "This contract cannot be traded.");
        JsonObject p = c.getAsJsonObject("price").deepCopy();
        p.addProperty("currency", str(c, "currency"));
        return contractInfo(contract, p, new String[][] {{"Buy", "1"}, {"Sell", "2"}}, FT_ORDER_TYPES);
    }

    /** FX: the same ticket data, the contract's own quote. */
    private JsonObject fxTradeInfo(String counterID) {
        JsonObject contract = seedData.getAsJsonObject("fxContracts").getAsJsonObject(String.valueOf(counterID));
        return contract == null ? err(-1, "This contract cannot be traded.") : contractInfo(contract, contract,
                new String[][] {{"Buy", "1"}, {"Sell", "0"}}, FX_ORDER_TYPES);
    }

    private JsonObject contractInfo(JsonObject contract, JsonObject p, String[][] sides, String[][] t) {
        JsonObject d = contract.deepCopy();
        for (String k : new String[] {"symbol", "exchange", "currency", "bid", "ask", "lastDone", "prevClose", "lotSize"}) d.remove(k);
        JsonArray actions = new JsonArray();
        for (String[] side : sides) {
            JsonObject a = new JsonObject();
            a.addProperty("text", side[0]);
            a.addProperty("value", Integer.parseInt(side[1]));
            actions.add(a);
        }
        d.add("actions", actions);
        JsonArray types = new JsonArray();
        for (String[] one : t) {
            JsonObject ot = new JsonObject();
            ot.addProperty("display", one[0]);
            ot.addProperty("id", Integer.parseInt(one[1]));
            types.add(ot);
        }
        d.add("orderTypes", types);
        d.addProperty("askPrice", str(p, "ask"));
        d.addProperty("bidPrice", str(p, "bid"));
        d.addProperty("lastDone", str(p, "lastDone"));
        d.addProperty("preSettlementPrice", str(p, "prevClose"));
        d.addProperty("marginCurrency", str(p, "currency"));
        d.addProperty("passwordRequired", false);
        d.addProperty("twoFARequired", false);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private final Map<String, JsonObject> pendingTickets = new ConcurrentHashMap<>();
    private final List<JsonObject> placedTickets = new ArrayList<>();

    private JsonObject bond(String key) {
        for (JsonElement e : seedData.getAsJsonArray("marketBonds")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "instrumentCode").equalsIgnoreCase(String.valueOf(key)) || str(b, "counterID").equalsIgnoreCase(String.valueOf(key))) return b;
        }
        return null;
    }

    /** The bond ticket: the bond's quotes and limits, nominal amounts offered, accrued interest per side. */
    private JsonObject bondTradeInfo(String instrumentCode) {
        JsonObject b = bond(instrumentCode);
        if (b == null || b.get("newIssue").getAsBoolean()) return err(-1, "This bond cannot be traded online.");
        JsonObject info = new JsonObject();
        for (String k : new String[] {"counterID", "bidPrice", "bidYield", "offerPrice", "offerYield", "bondName", "callDate", "couponRate",
                "currency", "isin", "incrementInvAmt", "instrumentCode", "issuer", "lastCouponDate", "nextCouponDate", "maturityDate",
                "maximumInvAmt", "minimumInvAmt"}) {
            info.addProperty(k, str(b, k));
        }
        info.addProperty("bondDesc", str(b, "bondName"));
        info.addProperty("couponFrequency", str(b, "couponSchedule"));
        info.addProperty("couponType", "Fixed");
        info.addProperty("basis", "ACT/365");
        info.addProperty("decimalDisplay", 2);
        info.addProperty("exchangeCode", "OTC");
        info.addProperty("productCode", "BO");
        JsonObject o = ok();
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("bondCounterInfo", info);
        JsonArray nominals = new JsonArray();
        BigDecimal min = num(b, "minimumInvAmt");
        for (int i = 0; i < 5; i++) nominals.add(min.add(num(b, "incrementInvAmt").multiply(BigDecimal.valueOf(i))).toPlainString());
        o.add("nominalAmountList", nominals);
        String settle = LocalDateTime.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"));
        o.addProperty("buyAccruedInterest", accrued(b, min).toPlainString());
        o.addProperty("sellAccruedInterest", accrued(b, min).toPlainString());
        o.addProperty("buySettlementDate", settle);
        o.addProperty("sellSettlementDate", settle);
        JsonArray ccy = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("Key", str(b, "currency"));
        c.addProperty("Value", str(b, "currency"));
        ccy.add(c);
        o.add("currencyList", ccy);
        return o;
    }

    /** Interest accrued on a nominal amount since the last coupon, ACT/365. */
    private static BigDecimal accrued(JsonObject b, BigDecimal nominal) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDateTime.parse(str(b, "lastCouponDate")), LocalDateTime.now());
        return nominal.multiply(num(b, "couponRate")).multiply(BigDecimal.valueOf(Math.max(0, days)))
                .divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP);
    }

    /** Trade amount (nominal x price / 100), accrued interest, settlement amount and yield for a price. */
    private JsonObject bondCalculation(Req r) {
        JsonObject b = bond(r.param("secCode"));
        BigDecimal price = parse(r.param("indicativePrice"));
        BigDecimal nominal = parse(r.param("nominalAmount"));
        if (b == null) return err(-1, "Bond not found.");
        if (price == null || price.signum() <= 0 || nominal == null || nominal.signum() <= 0) {
            return err(-1, "Please enter a price and a nominal amount.");
        }
        BigDecimal trade = nominal.multiply(price).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal interest = accrued(b, nominal);
        // a perpetual (no maturity) yields to its call date
        String end = str(b, "maturityDate").isEmpty() ? str(b, "callDate") : str(b, "maturityDate");
        double years = java.time.temporal.ChronoUnit.DAYS.between(LocalDateTime.now(), LocalDateTime.parse(end)) / 365.0;
        double coupon = num(b, "couponRate").doubleValue();
        double ytm = (coupon + (100 - price.doubleValue()) / Math.max(years, 0.01)) / ((100 + price.doubleValue()) / 2) * 100;
        JsonObject o = ok();
        o.addProperty("price", price.toPlainString());
        o.addProperty("yield", BigDecimal.valueOf(ytm).setScale(3, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("tradeAmt", money(trade));
        o.addProperty("accruedInterest", money(interest));
        o.addProperty("settlementAmt", money(trade.add(interest)));
        return o;
    }

    /** The bond order the fields describe, or a refusal (nominal limits and step; cash for a buy, holdings not kept for bonds). */
    private JsonObject checkBond(Map<String, String> f, String acc) {
        JsonObject b = bond(f.get("counterID"));
        BigDecimal nominal = parse(f.get("nominalAmount"));
        BigDecimal price = parse(f.get("price"));
        if (b == null || b.get("newIssue").getAsBoolean()) return err(-1, "This bond cannot be traded online.");
        if (nominal == null || price == null || price.signum() <= 0) return err(-1, "Please enter a nominal amount and a price.");
        if (nominal.compareTo(num(b, "minimumInvAmt")) < 0) return err(-1, "The minimum nominal amount is " + str(b, "minimumInvAmt") + ".");
        if (nominal.compareTo(num(b, "maximumInvAmt")) > 0) return err(-1, "The maximum nominal amount is " + str(b, "maximumInvAmt") + ".");
        if (nominal.subtract(num(b, "minimumInvAmt")).remainder(num(b, "incrementInvAmt")).signum() != 0) {
            return err(-1, "The nominal amount must be in steps of " + str(b, "incrementInvAmt") + ".");
        }
        String ccy = first(f.get("settlementCurrency"), str(b, "currency"));
        BigDecimal amount = nominal.multiply(price).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).add(accrued(b, nominal));
        if (!"2".equals(f.get("action"))) {
            JsonElement bal = cash(acc).get(ccy);
            if (bal == null || bal.getAsBigDecimal().compareTo(amount) < 0) return err(-1, "Insufficient funds for this order.");
        }
        JsonObject order = new JsonObject();
        order.addProperty("accountNo", acc);
        order.addProperty("counterID", str(b, "counterID"));
        order.addProperty("action", "2".equals(f.get("action")) ? "S" : "B");
        order.addProperty("nominalAmount", nominal.toPlainString());
        order.addProperty("price", price.toPlainString());
        order.addProperty("settlementCurrency", ccy);
        order.addProperty("settlementAmt", money(amount));
        return order;
    }

    private JsonObject validateBond(Req r, Session s) {
        JsonObject order = checkBond(r.params, account(r, s));
        if (order.has("code")) return order;
        String token = token();
        pendingTickets.put(token, order);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("validateResult", new JsonArray());
        return o;
    }

    /** Places the validated bond order (rechecked); bond orders are dealt by the desk, so it stays pending. */
    private JsonObject submitBond(Req r, Session s) {
        JsonObject pending = r.header("authToken") == null ? null : pendingTickets.remove(r.header("authToken"));
        if (pending == null) return err(-1, "Your order has expired. Please submit it again.");
        Map<String, String> f = new HashMap<>();
        for (String k : new String[] {"counterID", "nominalAmount", "price", "settlementCurrency"}) f.put(k, str(pending, k));
        f.put("action", "S".equals(str(pending, "action")) ? "2" : "1");
        JsonObject again = checkBond(f, str(pending, "accountNo"));
        if (again.has("code")) return again;
        String orderNo = "BO" + String.format(Locale.US, "%07d", sequence.incrementAndGet());
        pending.addProperty("orderNo", orderNo);
        pending.addProperty("status", "Pending");
        pending.addProperty("time", time("HH:mm:ss"));
        synchronized (placedTickets) {
            placedTickets.add(pending);
        }
        JsonObject o = ok();
        o.addProperty("msg", "Your bond order " + orderNo + " has been submitted.");
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderDetailsURI", "/bo/order/" + orderNo);
        o.addProperty("authToken", "");
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("errors", new JsonArray());
        o.add("warnings", new JsonArray());
        o.add("exceedAmt", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject newIssue(String code) {
        JsonObject b = bond(code);
        return b != null && b.get("newIssue").getAsBoolean() ? b : null;
    }

    /** A new issue's subscription terms: issue price, amounts (minimum, step, maximum, the first few offered). */
    private JsonObject newIssueInfo(String code) {
        JsonObject b = newIssue(code);
        if (b == null) return err(-1, "This issue is not open for subscription.");
        JsonObject d = new JsonObject();
        d.addProperty("newIssueCode", str(b, "instrumentCode"));
        d.addProperty("newIssueName", str(b, "bondName"));
        d.addProperty("productIcon", "BO");
        d.addProperty("coupon", str(b, "couponRate"));
        d.addProperty("currency", str(b, "currency"));
        d.addProperty("isin", str(b, "isin"));
        d.addProperty("issueDate", str(b, "issueDate"));
        d.addProperty("issuePrice", str(b, "issuePrice"));
        d.addProperty("miniumInvestmentAmt", str(b, "minimumInvAmt"));
        d.addProperty("incrementInvestmentAmt", str(b, "incrementInvAmt"));
        d.addProperty("maximumInvestmentAmt", str(b, "maximumInvAmt"));
        d.addProperty("terms", str(b, "terms"));
        JsonArray amounts = new JsonArray();
        for (int i = 0; i < 5; i++) {
            amounts.add(num(b, "minimumInvAmt").add(num(b, "incrementInvAmt").multiply(BigDecimal.valueOf(i))).toPlainString());
        }
        d.add("investmentAmtList", amounts);
        JsonObject o = ok();
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("data", d);
        return o;
    }

    /** The new issues open for subscription (before their issue date), as the bond detail's banner lists them. */
    private JsonObject newIssueAds() {
        JsonArray ads = new JsonArray();
        for (JsonElement e : seedData.getAsJsonArray("marketBonds")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("newIssue").getAsBoolean() || !subscribable(b)) continue;
            JsonObject a = new JsonObject();
            a.addProperty("newIssueCode", str(b, "instrumentCode"));
            a.addProperty("newIssueName", str(b, "bondName"));
            ads.add(a);
        }
        return list("data", ads);
    }

    private static boolean subscribable(JsonObject b) {
        return LocalDateTime.parse(str(b, "issueDate")).isAfter(LocalDateTime.now());
    }

    /** A new issue's detail: its terms as a table (jsonCols / jsonData), open for subscription until the issue date. */
    private JsonObject newIssueDetail(String code) {
        JsonObject b = newIssue(code);
        if (b == null) return err(-1, "This issue is not open for subscription.");
        JsonObject d = new JsonObject();
        d.addProperty("newIssueCode", str(b, "instrumentCode"));
        d.addProperty("newIssueName", str(b, "bondName"));
        d.addProperty("productIcon", "BO");
        d.addProperty("coupon", str(b, "couponRate"));
        d.addProperty("currency", str(b, "currency"));
        d.addProperty("isin", str(b, "isin"));
        d.addProperty("issueDate", str(b, "issueDate"));
        d.addProperty("issuePrice", str(b, "issuePrice"));
        d.addProperty("miniumInvestmentAmt", str(b, "minimumInvAmt"));
        d.addProperty("incrementInvestmentAmt", str(b, "incrementInvAmt"));
        d.addProperty("disclaimer", str(b, "terms"));
        d.addProperty("createdDateTime", time("yyyy-MM-dd'T'HH:mm:ss"));
        JsonArray cols = new JsonArray();
        JsonArray data = new JsonArray();
        String[][] rows = {{"Issuer", "issuer"}, {"ISIN", "isin"}, {"Currency", "currency"}, {"Coupon (%)", "couponRate"},
                {"Issue price", "issuePrice"}, {"Issue date", "issueDate"}, {"Maturity", "maturityDate"},
                {"Minimum amount", "minimumInvAmt"}, {"Increment", "incrementInvAmt"}};
        for (String[] row : rows) {
            cols.add(row[0]);
            data.add(str(b, row[1]).replace("T00:00:00", ""));
        }
        d.add("jsonCols", cols);
        d.add("jsonData", data);
        d.addProperty("canSubscribe", subscribable(b));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The client's contact particulars (the subscription confirmation goes to the email). */
    private JsonObject particulars() {
        JsonObject o = ok();
        o.addProperty("email", str(client, "email"));
        o.addProperty("handPhNumber", str(client, "mobile"));
        o.addProperty("officePhNumber", "");
        o.addProperty("fax", "");
        return o;
    }

    private JsonObject subscriptionAmount(Req r) {
        JsonObject b = newIssue(r.param("newIssueCode"));
        BigDecimal nominal = parse(r.param("nominalAmount"));
        BigDecimal price = parse(r.param("price"));
        if (b == null) return err(-1, "This issue is not open for subscription.");
        if (nominal == null || price == null) return err(-1, "Please choose an amount.");
        JsonObject o = ok();
        o.addProperty("subscriptionAmount", money(nominal.multiply(price).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)));
        return o;
    }

    /** The subscription the fields describe (amount limits and step at the issue price, cash), or a refusal. */
    private JsonObject checkSubscription(Map<String, String> f, String acc) {
        JsonObject b = newIssue(f.get("newIssueCode"));
        BigDecimal nominal = parse(f.get("nominalAmount"));
        if (b == null) return err(-1, "This issue is not open for subscription.");
        if (nominal == null || nominal.compareTo(num(b, "minimumInvAmt")) < 0) return err(-1, "The minimum amount is " + str(b, "minimumInvAmt") + ".");
        if (nominal.compareTo(num(b, "maximumInvAmt")) > 0) return err(-1, "The maximum amount is " + str(b, "maximumInvAmt") + ".");
        if (nominal.subtract(num(b, "minimumInvAmt")).remainder(num(b, "incrementInvAmt")).signum() != 0) {
            return err(-1, "The amount must be in steps of " + str(b, "incrementInvAmt") + ".");
        }
        BigDecimal amount = nominal.multiply(num(b, "issuePrice")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        JsonElement bal = cash(acc).get(str(b, "currency"));
        if (bal == null || bal.getAsBigDecimal().compareTo(amount) < 0) return err(-1, "Insufficient funds for this subscription.");
        JsonObject sub = new JsonObject();
        sub.addProperty("accountNo", acc);
        sub.addProperty("newIssueCode", str(b, "instrumentCode"));
        sub.addProperty("nominalAmount", nominal.toPlainString());
        sub.addProperty("subscriptionAmount", money(amount));
        return sub;
    }

    private JsonObject validateSubscription(Req r, Session s) {
        JsonObject sub = checkSubscription(r.params, account(r, s));
        if (sub.has("code")) return sub;
        String token = token();
        pendingTickets.put(token, sub);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("validateResult", new JsonArray());
        return o;
    }

    private JsonObject subscribe(Req r, Session s) {
        JsonObject sub = r.header("authToken") == null ? null : pendingTickets.remove(r.header("authToken"));
        if (sub == null || !sub.has("newIssueCode")) return err(-1, "Your subscription has expired. Please submit it again.");
        String subId = "SUB" + String.format(Locale.US, "%07d", sequence.incrementAndGet());
        sub.addProperty("subId", subId);
        sub.addProperty("status", "Pending allocation");
        sub.addProperty("subscribeTime", time("yyyy-MM-dd'T'HH:mm:ss"));
        synchronized (placedTickets) {
            placedTickets.add(sub);
        }
        JsonObject o = ok();
        o.addProperty("msg", "Your subscription " + subId + " has been received.");
        o.addProperty("orderNo", subId);
        o.addProperty("orderDetailsURI", "/bo/order/subscription/" + subId);
        o.addProperty("authToken", "");
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.add("errors", new JsonArray());
        o.add("warnings", new JsonArray());
        o.add("exceedAmt", JsonNull.INSTANCE);
        return o;
    }

    /** A subscription taken (subscribe) as the Subscription order list (detail false) or its detail sheet reads it. */
    private JsonObject subscriptionRow(JsonObject sub, boolean detail) {
        JsonObject b = newIssue(str(sub, "newIssueCode"));
        JsonObject i = new JsonObject();
        i.addProperty("acctNo", str(sub, "accountNo"));
        i.addProperty(detail ? "newIssue" : "newIssueCode", str(sub, "newIssueCode"));
        i.addProperty("newIssueName", str(b, "bondName"));
        i.addProperty("productIcon", "BO");
        i.addProperty("issueDate", str(b, "issueDate"));
        i.addProperty("subID", str(sub, "subId"));
        i.addProperty("status", str(sub, "status"));
        i.addProperty("statusCode", "P");
        i.addProperty("color", "WHITE");
        i.addProperty("couponGuidance", str(b, "couponRate"));
        i.addProperty("nominalAmount", str(sub, "nominalAmount"));
        i.addProperty("subscribeAmount", str(sub, "subscriptionAmount"));
        i.addProperty("allocatedAmount", "0");
        if (detail) {
            i.addProperty("currency", str(b, "currency"));
            i.addProperty("orderType", "Subscription");
            i.addProperty("subscribePrice", str(b, "issuePrice"));
            i.addProperty("subscribeTime", str(sub, "subscribeTime"));
        }
        return i;
    }

    /** The new-issue subscriptions taken, newest first (bo/order/list/subscription). */
    private JsonObject subscriptionOrders() {
        JsonArray list = new JsonArray();
        synchronized (placedTickets) {
            for (int k = placedTickets.size() - 1; k >= 0; k--) {
                JsonObject o = placedTickets.get(k);
                if (o.has("subId") && accounts.containsKey(str(o, "accountNo"))) list.add(subscriptionRow(o, false));
            }
        }
        return list("data", list);
    }

    private JsonObject subscriptionOrder(String subId) {
        synchronized (placedTickets) {
            for (JsonObject o : placedTickets) {
                if (subId.equals(str(o, "subId"))) {
                    JsonObject a = ok();
                    a.add("data", subscriptionRow(o, true));
                    return a;
                }
            }
        }
        return err(-1, "This subscription cannot be found.");
    }

    private JsonObject fxContract(String symbol) {
        for (Map.Entry<String, JsonElement> e : seedData.getAsJsonObject("fxContracts").entrySet()) {
            if (str(e.getValue().getAsJsonObject(), "symbol").equalsIgnoreCase(String.valueOf(symbol))) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    /**
     * FX orders: a known pair, a quantity in whole lots (the ticket counts lots of displayLotSizeAndUnit), a price, and
     * the lots' initial margin within the futures account's excess (its queued orders hold theirs); the answer's data is
     * the authToken.
     */
    private JsonObject validateFx(Req r, Session s) {
        JsonObject c = fxContract(r.param("symbol"));
        BigDecimal qty = parse(r.param("qty"));
        BigDecimal price = parse(r.param("price"));
        if (c == null) return err(-1, "This contract cannot be traded.");
        if (qty == null || qty.signum() <= 0 || qty.stripTrailingZeros().scale() > 0) return err(-1, "Please enter a whole number of lots.");
        if (!"1".equals(r.param("orderType")) && (price == null || price.signum() <= 0)) return err(-1, "Please enter a price.");
        BigDecimal margin = num(c, "initialMargin").multiply(qty);
        BigDecimal excess = new BigDecimal(str(futuresAccount(s).getAsJsonObject("data"), "marginExcessDeficit"));
        if (margin.compareTo(excess) > 0) {
            return err(-1, "Insufficient margin: this order needs " + money(margin) + " " + str(c, "currency") + " initial margin, "
                    + money(excess.max(BigDecimal.ZERO)) + " is available.");
        }
        JsonObject order = new JsonObject();
        order.addProperty("accountNo", accountFor(account(r, s), "FT"));
        order.addProperty("counterID", counterIDOf("FX", str(c, "symbol")));
        order.addProperty("symbol", str(c, "symbol"));
        order.addProperty("action", "1".equals(r.param("action")) ? "B" : "S"); // the FX ticket's sides: buy 1, sell 0
        order.addProperty("orderType", first(r.param("orderType"), "2"));
        order.addProperty("price", "1".equals(r.param("orderType")) || price == null ? BigDecimal.ZERO : price);
        order.addProperty("qty", qty.longValue());
        order.addProperty("executedQty", 0);
        order.addProperty("validity", "Day");
        for (String k : new String[] {"stopLimitPrice", "ocoType", "ocoPrice"}) order.addProperty(k, first(r.param(k), ""));
        String token = token();
        pendingTickets.put(token, order);
        JsonObject o = ok();
        o.addProperty("data", token);
        return o;
    }

    /** Places the validated FX order among the day's orders, queued (the desk deals FX); it holds its margin until then. */
    private JsonObject submitFx(Req r) {
        JsonObject order = r.header("authToken") == null ? null : pendingTickets.remove(r.header("authToken"));
        if (order == null || !order.has("symbol")) return err(-1, "Your order has expired. Please submit it again.");
        String orderNo = "FX" + String.format(Locale.US, "%07d", sequence.incrementAndGet());
        order.addProperty("orderNo", orderNo);
        order.addProperty("status", "Queued");
        order.addProperty("time", time("HH:mm:ss"));
        orders.add(order);
        JsonObject o = ok();
        o.addProperty("msg", "Your order " + orderNo + " has been submitted.");
        JsonObject d = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** CFD terms of a contract (seed cfdTrading): margin in percent, multiplier, price decimals. */
    private JsonObject cfdContract(String counterID) {
        JsonObject all = seedData.getAsJsonObject("cfdTrading").getAsJsonObject("contracts");
        return all.has(String.valueOf(counterID)) ? all.getAsJsonObject(counterID) : null;
    }

    /** The CFD account's cash in its first currency, less what its queued buys hold. */
    private BigDecimal cfdAvailable(String acc) {
        String ccy = baseCurrency(acc);
        return cash(acc).get(ccy).getAsBigDecimal().subtract(reservedCash(acc, ccy));
    }

    /** The CFD ticket: quotes, tick bands, margin, the account's cash, sides and order types (market, limit, stop limit, OCO). */
    private JsonObject cfdTradeInfo(Req r, Session s) {
        JsonObject c = counters.get(String.valueOf(r.param("counterID")));
        JsonObject terms = cfdContract(r.param("counterID"));
        if (c == null || terms == null) return err(-1, "This contract cannot be traded.");
        JsonObject p = c.getAsJsonObject("price");
        JsonObject o = ok();
        o.add("actions", pairs("1", "Buy", "2", "Sell"));
        for (String k : new String[] {"counterID", "currency", "exchange", "market", "lotSize"}) o.addProperty(k, str(c, k));
        o.addProperty("companyCode", str(c, "symbol"));
        o.addProperty("companyName", str(c, "name"));
        for (String k : new String[] {"bid", "ask", "lastDone"}) o.addProperty(k, str(p, k));
        JsonArray bands = new JsonArray();
        for (JsonElement e : tickBands(c)) {
            JsonObject b = new JsonObject();
            b.addProperty("fromPrice", str(e.getAsJsonObject(), "strProceed"));
            b.addProperty("toPrice", str(e.getAsJsonObject(), "endProceed"));
            b.addProperty("size", str(e.getAsJsonObject(), "bidSize"));
            bands.add(b);
        }
        o.add("bidSize", bands);
        for (String k : new String[] {"requireMargin", "multiplier", "decimalPosition"}) o.addProperty(k, str(terms, k));
        // an FX CFD's ticket counts quantity in lots of this many units, and its field opens at lotSize: one lot
        if ("FX".equals(str(c, "market"))) {
            o.addProperty("fxQuantityMultiplierMini", str(c, "lotSize"));
            o.addProperty("lotSize", "1");
        }
        String acc = accountFor(s.accountNo, "CFD");
        o.addProperty("availCash", money(cfdAvailable(acc)));
        o.addProperty("creditLimit", str(seedData.getAsJsonObject("cfdTrading"), "creditLimit"));
        JsonArray days = new JsonArray();
        for (String[] d : CFD_VALIDITIES) {
            JsonObject v = new JsonObject();
            v.addProperty("timeInForce", d[0]);
            v.addProperty("timeInForceDisplay", d[1]);
            days.add(v);
        }
        JsonArray types = new JsonArray();
        for (String[] t : CFD_ORDER_TYPES) {
            JsonObject ot = new JsonObject();
            ot.addProperty("orderType", t[1]);
            ot.addProperty("orderTypeDisplay", t[0]);
            ot.add("duration", days);
            // TriggerPriceType's codes and names: bid 1, ask 2, last done 3
            if ("3".equals(t[1]) || "6".equals(t[1])) ot.add("triggerTypes", pairs("3", "Last Done Price", "1", "Bid Price", "2", "Ask Price"));
            types.add(ot);
        }
        o.add("orderTypes", types);
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", "N");
        return o;
    }

    /** Cash available and the exposure limit left: the limit less the positions' and queued orders' value. */
    private JsonObject cfdLimitBalance(Session s) {
        String acc = accountFor(s.accountNo, "CFD");
        BigDecimal exposure = BigDecimal.ZERO;
        for (JsonObject h : holdings) if (str(h, "accountNo").equals(acc)) exposure = exposure.add(marketValue(h));
        for (JsonObject o : orders) {
            if (str(o, "accountNo").equals(acc) && "Queued".equals(str(o, "status"))) {
                exposure = exposure.add(o.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(remaining(o))));
            }
        }
        BigDecimal limit = num(seedData.getAsJsonObject("cfdTrading"), "creditLimit");
        JsonObject o = ok();
        o.addProperty("availCash", money(cfdAvailable(acc)));
        o.addProperty("creditLimit", money(limit));
        o.addProperty("creditLeft", money(limit.subtract(exposure).max(BigDecimal.ZERO)));
        return o;
    }

    /** The CFD account's queued limit orders of the counter (an If-Done order names one of them). */
    private JsonObject cfdLimitOrders(Req r, Session s) {
        String acc = accountFor(s.accountNo, "CFD");
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            if (!str(o, "accountNo").equals(acc) || !"Queued".equals(str(o, "status")) || isMarket(str(o, "orderType"))
                    || !str(o, "counterID").equals(r.param("counterID"))) continue;
            JsonObject i = new JsonObject();
            i.addProperty("orderNo", str(o, "orderNo"));
            i.addProperty("action", "B".equals(str(o, "action")) ? "Buy" : "Sell");
            i.addProperty("companyName", str(counters.get(str(o, "counterID")), "name"));
            i.addProperty("price", o.get("price").getAsBigDecimal().toPlainString());
            i.addProperty("qty", String.valueOf(remaining(o)));
            list.add(i);
        }
        return list("orders", list);
    }

    // unit trusts: terms (seed fundTrading), ticket, charges, cart

    /** A fund's trading terms (sales and switch charge, redemption and holding minimums), or null when it is not traded online. */
    private JsonObject fundTerms(String counterID) {
        JsonObject all = seedData.getAsJsonObject("fundTrading").getAsJsonObject("funds");
        return all.has(String.valueOf(counterID)) ? all.getAsJsonObject(counterID) : null;
    }

    private String fundBySymbol(String code) {
        for (JsonObject c : counters.values()) {
            if ("UT".equals(str(c, "product")) && (str(c, "symbol").equals(code) || str(c, "counterID").equals(code))) return str(c, "counterID");
        }
        return null;
    }

    /** The fund's cash minimum ("Initial" or "Subsequent") from its fund facts, else from its trading terms. */
    private String fundMinimum(String counterID, String which) {
        if (funds.has(counterID)) {
            for (JsonElement e : funds.getAsJsonObject(counterID).getAsJsonArray("investmentAmmount")) {
                if (which.equals(str(e.getAsJsonObject(), "desc"))) return str(e.getAsJsonObject(), "cash");
            }
        }
        JsonObject t = fundTerms(counterID);
        return t == null ? null : str(t, "Initial".equals(which) ? "minIniInvAmt" : "minSubInvAmt");
    }

    private static JsonArray cashSource() {
        return pairs("2", "Cash");
    }

    /** A fund source's words (cashSource) for its code. */
    private static String sourceText(String code) {
        for (JsonElement e : cashSource()) if (str(e.getAsJsonObject(), "value").equals(code)) return str(e.getAsJsonObject(), "text");
        return code;
    }

    private static JsonArray dividendOptions() {
        JsonArray a = new JsonArray();
        for (String[] d : new String[][] {{"2", "Reinvest"}, {"4", "Withdraw"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("divPlan", d[0]);
            o.addProperty("fundSource", "2");
            o.addProperty("divPlanDesc", d[1]);
            a.add(o);
        }
        return a;
    }

    /** The fund's savings-plan terms (its fund facts' monthly and quarterly minimums), or null for a fund without plans. */
    private JsonObject rspTerms(JsonObject c) {
        JsonObject f = funds.has(str(c, "counterID")) ? funds.getAsJsonObject(str(c, "counterID")) : null;
        JsonObject terms = fundTerms(str(c, "counterID"));
        if (f == null || !f.has("rsp") || terms == null) return null;
        JsonObject plan = new JsonObject();
        for (String[] k : new String[][] {{"monthlyRSP", "Mth"}, {"quarterlyRSP", "Qtr"}}) {
            for (JsonElement e : f.getAsJsonObject("rsp").getAsJsonArray(k[0])) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("cash")) {
                    plan.addProperty("minCashInv" + k[1], num(m, "cash"));
                    plan.addProperty("cashSalesChg" + k[1], num(terms, "salesCharge"));
                }
                if (m.has("srsia")) {
                    plan.addProperty("minSRSIAInv" + k[1], num(m, "srsia"));
                    plan.addProperty("srsiaSalesChg" + k[1], num(terms, "salesCharge"));
                }
            }
        }
        plan.addProperty("iniInvNeed", 0);
        JsonObject i = new JsonObject();
        i.addProperty("fmName", str(f.getAsJsonObject("fundInfo"), "fundSrcDesc"));
        i.addProperty("fundCurrency", str(c, "currency"));
        i.addProperty("investmentCurrency", str(c, "currency"));
        i.add("fundSavingPlan", plan);
        i.addProperty("minIniInvAmt", fundMinimum(str(c, "counterID"), "Initial"));
        i.addProperty("minSubInvAmt", fundMinimum(str(c, "counterID"), "Subsequent"));
        i.addProperty("salesCharge", str(terms, "salesCharge"));
        i.add("dividendOption", dividendOptions());
        i.add("fundSources", cashSource());
        i.add("paymentCurrencies", pairs(str(c, "currency"), str(c, "currency")));
        return i;
    }

    /** The fund ticket: actions the client may take (sell and switch need units held, RSP a plan), cash, buy/sell/switch terms. */
    private JsonObject fundTradeInfo(Req r, Session s) {
        JsonObject c = counters.get(String.valueOf(r.param("counterID")));
        JsonObject terms = fundTerms(r.param("counterID"));
        if (c == null || terms == null) return err(-1, "This fund cannot be traded online.");
        String acc = accountFor(s.accountNo, "UT");
        String ccy = str(c, "currency");
        JsonObject h = holding(acc, str(c, "counterID"));
        long units = h == null ? 0 : h.get("qty").getAsLong() - reservedQty(acc, str(c, "counterID")).longValue();
        JsonObject rsp = rspTerms(c);
        JsonArray actions = pairs("Buy", "Buy");
        if (units > 0) actions.addAll(pairs("Sell", "Sell", "Switch", "Switch"));
        if (rsp != null) actions.addAll(pairs("RSP", "RSP"));
        JsonObject o = ok();
        o.add("actions", actions);
        JsonElement bal = cash(acc).get(ccy);
        o.addProperty("availableCash", money((bal == null ? BigDecimal.ZERO : bal.getAsBigDecimal()).subtract(reservedCash(acc, ccy))) + " " + ccy);
        o.addProperty("bidPrice", str(c.getAsJsonObject("price"), "bid"));
        o.addProperty("counterID", str(c, "counterID"));
        o.addProperty("fundCode", str(c, "symbol"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("dealingDate", time("dd/MM/yyyy"));
        o.addProperty("passwordRequire", "false");
        o.addProperty("twoFARequire", "N");
        JsonObject buy = new JsonObject();
        buy.add("fundSources", cashSource());
        buy.addProperty("minIniInvAmt", fundMinimum(str(c, "counterID"), "Initial"));
        buy.addProperty("minSubInvAmt", fundMinimum(str(c, "counterID"), "Subsequent"));
        buy.add("paymentCurrencies", pairs(ccy, ccy));
        buy.add("dividendOption", dividendOptions());
        buy.addProperty("fundCurrency", ccy);
        buy.addProperty("salesCharge", str(terms, "salesCharge"));
        o.add("buyInfo", buy);
        if (units > 0) {
            JsonObject sell = new JsonObject();
            sell.addProperty("availableUnit", String.valueOf(units));
            JsonObject src = new JsonObject();
            src.addProperty("text", "Cash");
            src.addProperty("value", "2");
            sell.add("fundSource", src);
            sell.addProperty("minHoldingUnit", str(terms, "minHoldingUnit"));
            sell.addProperty("minRedeemUnit", str(terms, "minRedeemUnit"));
            sell.addProperty("noOfDecUnits", "0");
            sell.add("paymentCurrencies", pairs(ccy, ccy));
            sell.addProperty("fundCurrency", ccy);
            JsonArray list = new JsonArray();
            list.add(sell);
            o.add("sellInfoList", list);
            o.add("switchInfoList", list.deepCopy());
        }
        if (rsp != null) o.add("rspFundInfo", rsp);
        return o;
    }

    private static JsonObject salesCharge(JsonObject terms, String key) {
        if (terms == null) return err(-1, "This fund cannot be traded online.");
        JsonObject o = ok();
        o.addProperty("salesCharge", str(terms, key));
        return o;
    }

    /** Funds traded online, other than the one switched out, whose name or code holds the keyword. */
    private JsonObject switchInCounters(Req r) {
        String q = String.valueOf(first(r.param("keyword"), "")).toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        for (JsonObject c : counters.values()) {
            if (fundTerms(str(c, "counterID")) == null) continue;
            if (!str(c, "name").toLowerCase(Locale.US).contains(q) && !str(c, "symbol").toLowerCase(Locale.US).contains(q)) continue;
            JsonObject i = new JsonObject();
            i.addProperty("name", str(c, "name"));
            i.addProperty("symbol", str(c, "symbol"));
            i.addProperty("productIcon", "UT");
            i.addProperty("code", str(c, "counterID"));
            i.addProperty("counterID", str(c, "counterID"));
            list.add(i);
        }
        return list("counterList", list);
    }

    /** The buy leg of a filled switch: the switch-in fund for what the units fetched, at its offer. */
    private void switchIn(JsonObject sold) {
        JsonObject c = counters.get(str(sold, "switchInID"));
        BigDecimal proceeds = sold.get("executedPrice").getAsBigDecimal().multiply(sold.get("qty").getAsBigDecimal());
        long units = proceeds.divide(num(c.getAsJsonObject("price"), "ask"), 0, RoundingMode.DOWN).longValue();
        JsonObject buy = new JsonObject();
        buy.addProperty("accountNo", str(sold, "accountNo"));
        buy.addProperty("counterID", str(c, "counterID"));
        buy.addProperty("action", "B");
        buy.addProperty("orderType", "1");
        buy.addProperty("price", BigDecimal.ZERO);
        buy.addProperty("qty", units);
        buy.addProperty("executedQty", 0);
        buy.addProperty("validity", "Day");
        buy.addProperty("settlementCurrency", str(c, "currency"));
        buy.addProperty("orderNo", "SO" + String.format(Locale.US, "%07d", sequence.incrementAndGet()));
        buy.addProperty("status", "Queued");
        buy.addProperty("time", time("HH:mm:ss"));
        orders.add(buy);
        match(buy);
    }

    /** The unit trust cart: buys waiting to be ordered together, per account. */
    private final Map<String, List<JsonObject>> baskets = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> basketPending = new ConcurrentHashMap<>();

    private List<JsonObject> basketOf(Session s) {
        return baskets.computeIfAbsent(accountFor(s.accountNo, "UT"), k -> new ArrayList<>());
    }

    /** The cart grouped by payment currency, with the fund's price and sales charge on each row, and the cash. */
    private JsonObject basket(Session s) {
        String acc = accountFor(s.accountNo, "UT");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject b : basketOf(s)) {
            JsonObject c = counters.get(str(b, "counterID"));
            JsonObject row = b.deepCopy();
            row.addProperty("nav", str(c.getAsJsonObject("price"), "ask"));
            row.addProperty("fundName", str(c, "name"));
            row.addProperty("fundCode", str(c, "symbol"));
            row.addProperty("salesCharge", str(fundTerms(str(c, "counterID")), "salesCharge"));
            row.addProperty("fundSource", sourceText(str(b, "fundSource"))); // the cart shows it as is
            groups.computeIfAbsent(str(b, "paymentCurrency"), k -> new JsonArray()).add(row);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("currency", g.getKey());
            o.add("orders", g.getValue());
            list.add(o);
        }
        JsonObject o = list("basketOrders", list);
        String ccy = baseCurrency(acc);
        o.addProperty("availableCash", money(cash(acc).get(ccy).getAsBigDecimal().subtract(reservedCash(acc, ccy))) + " " + ccy);
        o.addProperty("passwordRequire", "false");
        o.addProperty("twoFARequire", false);
        return o;
    }

    /** A cart row's refusal (fund, amount at least the fund's minimum), or null. */
    private String basketCheck(Session s, String counterID, BigDecimal amount) {
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null || fundTerms(counterID) == null) return "This fund cannot be traded online.";
        boolean held = holding(accountFor(s.accountNo, "UT"), counterID) != null;
        BigDecimal min = parse(fundMinimum(counterID, held ? "Subsequent" : "Initial"));
        if (amount == null || amount.signum() <= 0) return "Please enter the investment amount.";
        if (min != null && amount.compareTo(min) < 0) {
            return "The minimum " + (held ? "subsequent" : "initial") + " investment in " + str(c, "symbol") + " is " + money(min) + " " + str(c, "currency") + ".";
        }
        return null;
    }

    private JsonObject basketAdd(Req r, Session s) {
        BigDecimal amount = parse(r.param("invAmount"));
        String refusal = basketCheck(s, r.param("counterID"), amount);
        if (refusal != null) return err(-1, refusal);
        JsonObject b = new JsonObject();
        b.addProperty("basketID", sequence.incrementAndGet());
        b.addProperty("counterID", r.param("counterID"));
        b.addProperty("fundSource", first(r.param("fundSource"), "2"));
        b.addProperty("paymentCurrency", first(r.param("paymentCurrency"), str(counters.get(r.param("counterID")), "currency")));
        b.addProperty("invAmount", money(amount));
        b.addProperty("dividendOption", first(r.param("dividendOption"), "4"));
        basketOf(s).add(b);
        JsonObject o = ok();
        o.addProperty("msg", "Added to your cart.");
        return o;
    }

    /** updateEntry: the edited rows (basketID, invAmount); each row answers on its own. */
    private JsonObject basketUpdate(Req r, Session s) {
        JsonArray entries;
        try {
            entries = JsonParser.parseString(String.valueOf(r.param("updateEntry"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "Please check the amounts.");
        }
        JsonArray results = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject u = e.getAsJsonObject();
            JsonObject res = new JsonObject();
            res.addProperty("basketID", num(u, "basketID").intValue());
            for (JsonObject b : basketOf(s)) {
                if (!str(b, "basketID").equals(String.valueOf(num(u, "basketID").intValue()))) continue;
                String refusal = basketCheck(s, str(b, "counterID"), parse(str(u, "invAmount")));
                if (refusal == null) b.addProperty("invAmount", money(parse(str(u, "invAmount"))));
                res.addProperty("code", refusal == null ? 1 : -1);
                res.addProperty("msg", refusal == null ? "Updated." : refusal);
                res.addProperty("invAmount", str(b, "invAmount"));
            }
            results.add(res);
        }
        JsonObject o = ok();
        o.addProperty("msg", "Your cart has been updated.");
        o.add("utBasketResult", results);
        return o;
    }

    private JsonObject basketDelete(Req r, Session s) {
        List<String> ids = java.util.Arrays.asList(String.valueOf(r.param("basketIds")).replace(" ", "").split(","));
        basketOf(s).removeIf(b -> ids.contains(str(b, "basketID")));
        return basket(s);
    }

    /** The whole cart checked: each row's minimum and, per currency, the cash for all rows. */
    private JsonObject basketValidate(Session s) {
        List<JsonObject> rows = basketOf(s);
        if (rows.isEmpty()) return err(-1, "Your cart is empty.");
        String acc = accountFor(s.accountNo, "UT");
        Map<String, BigDecimal> needed = new HashMap<>();
        for (JsonObject b : rows) {
            String refusal = basketCheck(s, str(b, "counterID"), parse(str(b, "invAmount")));
            if (refusal != null) return err(-1, refusal);
            needed.merge(str(b, "paymentCurrency"), parse(str(b, "invAmount")), BigDecimal::add);
        }
        for (Map.Entry<String, BigDecimal> n : needed.entrySet()) {
            JsonElement bal = cash(acc).get(n.getKey());
            BigDecimal available = (bal == null ? BigDecimal.ZERO : bal.getAsBigDecimal()).subtract(reservedCash(acc, n.getKey()));
            if (available.compareTo(n.getValue()) < 0) return err(-1, "Insufficient " + n.getKey() + " cash for the orders in your cart.");
        }
        String token = token();
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject b : rows) copy.add(b.deepCopy());
        basketPending.put(token, copy);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", "N");
        // the client must accept each before the cart is ordered
        JsonArray declarations = new JsonArray();
        for (String d : new String[] {"I have read the prospectus and the product highlights sheet of each fund."}) {
            JsonObject decl = new JsonObject();
            decl.addProperty("title", d);
            decl.addProperty("desc", "");
            decl.addProperty("alertMsg", "");
            decl.addProperty("allowTrade", true);
            declarations.add(decl);
        }
        o.add("declarationOptions", declarations);
        o.addProperty("indicativeTranDate", time("dd/MM/yyyy"));
        return o;
    }

    /** Orders the validated cart (each row a buy at the fund's offer) and empties it. */
    private JsonObject basketSubmit(Req r, Session s) {
        List<JsonObject> rows = basketPending.remove(String.valueOf(r.header("authToken")));
        if (rows == null) return err(-1, "Your cart has changed. Please review it and order again.");
        String acc = accountFor(s.accountNo, "UT");
        for (JsonObject b : rows) {
            JsonObject c = counters.get(str(b, "counterID"));
            Map<String, String> f = new HashMap<>();
            f.put("counterID", str(b, "counterID"));
            f.put("action", "B");
            f.put("orderType", "1");
            f.put("quantity", parse(str(b, "invAmount")).divide(num(c.getAsJsonObject("price"), "ask"), 0, RoundingMode.DOWN).toPlainString());
            JsonObject order = checkOrder(f, acc);
            if (order.has("code")) return order;
            order.addProperty("orderNo", "SO" + String.format(Locale.US, "%07d", sequence.incrementAndGet()));
            order.addProperty("status", "Queued");
            order.addProperty("time", time("HH:mm:ss"));
            orders.add(order);
            match(order);
            basketOf(s).removeIf(x -> str(x, "basketID").equals(str(b, "basketID")));
        }
        JsonObject o = basket(s);
        o.addProperty("msg", "Your orders have been submitted.");
        return o;
    }

    // unit trust savings plans (RSP)

    /** Savings plans per account: fund code, amount, frequency (M or Q), fund source. */
    private final Map<String, List<JsonObject>> rspPlans = new ConcurrentHashMap<>();

    private List<JsonObject> rspOf(Session s) {
        return rspPlans.computeIfAbsent(accountFor(s.accountNo, "UT"), k -> new ArrayList<>());
    }

    private JsonObject rspDetail(JsonObject p) {
        JsonObject c = counters.get(fundBySymbol(str(p, "fundCode")));
        JsonObject d = new JsonObject();
        d.addProperty("asapAmount", str(p, "amount"));
        d.addProperty("currencyCode", str(c, "currency"));
        // the plan list names the frequency; the app joins manager and fund code into the fund's code
        d.addProperty("frequency", "Q".equals(str(p, "frequency")) ? "Quarterly" : "Monthly");
        d.addProperty("fundCode", str(p, "fundCode"));
        d.addProperty("fundname", str(c, "name"));
        d.addProperty("fundsource", "Cash");
        d.addProperty("mgrCd", "");
        d.addProperty("girostatus", "Approved");
        d.addProperty("prepayment", "N");
        d.addProperty("netSalesCharge", str(fundTerms(str(c, "counterID")), "salesCharge"));
        return d;
    }

    /** The client's plans; the GIRO that pays them is approved. */
    private JsonObject rspInstructions(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject p : rspOf(s)) list.add(rspDetail(p));
        JsonObject o = list("rspDetails", list);
        o.addProperty("giroStatus", "Approved");
        o.addProperty("giroStatusDescription", "Approved");
        o.addProperty("giroBankAcctNo", str(seedData.getAsJsonObject("funding").getAsJsonObject("cpfoa"), "bankAccNo"));
        o.addProperty("giroFileUrl", "");
        o.addProperty("title", "Regular savings plan");
        o.addProperty("description", "Your plans are paid by GIRO from your bank account on the first business day of each period.");
        o.addProperty("address", "");
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        return o;
    }

    /** A fund's plan terms, with the client's plan in it when there is one. */
    private JsonObject rspFundInfo(String counterID, Session s) {
        // a plan's fund comes back as UT/UT/UT/<fund code> (RspDetailModel.buildCounterId)
        JsonObject c = counters.get(String.valueOf(counterID));
        if (c == null && counterID != null) c = counters.get(String.valueOf(fundBySymbol(counterID.substring(counterID.lastIndexOf('/') + 1))));
        JsonObject rsp = c == null ? null : rspTerms(c);
        if (rsp == null) return err(-1, "This fund has no regular savings plan.");
        JsonObject o = ok();
        o.addProperty("bidPrice", str(c.getAsJsonObject("price"), "bid"));
        o.addProperty("dealingDate", time("dd/MM/yyyy"));
        o.addProperty("counterID", str(c, "counterID"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("fundCode", str(c, "symbol"));
        for (JsonObject p : rspOf(s)) {
            if (!str(p, "fundCode").equals(str(c, "symbol"))) continue;
            o.addProperty("existingAmout", str(p, "amount"));
            o.addProperty("existingFrequency", "Q".equals(str(p, "frequency")) ? "Quarterly" : "Monthly");
            JsonObject src = new JsonObject();
            src.addProperty("text", "Cash");
            src.addProperty("value", "2");
            o.add("existingFundSource", src);
        }
        o.add("rspFundInfo", rsp);
        return o;
    }

    private JsonObject rspSearch(Req r) {
        String q = String.valueOf(first(r.param("keyword"), "")).toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        for (JsonObject c : counters.values()) {
            if (!"UT".equals(str(c, "product")) || rspTerms(c) == null) continue;
            if (!str(c, "name").toLowerCase(Locale.US).contains(q) && !str(c, "symbol").toLowerCase(Locale.US).contains(q)) continue;
            JsonObject i = new JsonObject();
            i.addProperty("fundCode", str(c, "symbol"));
            i.addProperty("fundName", str(c, "name"));
            i.addProperty("fundNameDisplay", str(c, "name"));
            i.addProperty("index", list.size());
            i.addProperty("symbol", str(c, "symbol"));
            i.addProperty("symbolDisplay", str(c, "symbol"));
            i.addProperty("market", str(c, "market"));
            i.addProperty("exchange", str(c, "exchange"));
            i.addProperty("product", "UT");
            i.addProperty("productIcon", "UT");
            i.addProperty("pmpTopic", pmpTopic(c));
            i.addProperty("counterID", str(c, "counterID"));
            i.addProperty("delayIndicator", "");
            list.add(i);
        }
        return list("fundList", list);
    }

    /**
     * The plan changes an entry asks for (requestType I new, U changed, D deleted, X unchanged): each fund
     * must have plans and each amount reach the fund's minimum for its frequency; the refusal, or null.
     */
    private String rspCheck(JsonArray entries, Session s) {
        if (entries == null || entries.size() == 0) return "Please add a fund to your plan.";
        for (JsonElement e : entries) {
            JsonObject i = e.getAsJsonObject();
            String id = fundBySymbol(str(i, "fundCode"));
            JsonObject rsp = id == null ? null : rspTerms(counters.get(id));
            if (rsp == null) return str(i, "fundCode") + " has no regular savings plan.";
            String type = str(i, "requestType");
            if ("D".equals(type) || "X".equals(type)) continue;
            BigDecimal amount = parse(str(i, "amount"));
            JsonElement min = rsp.getAsJsonObject("fundSavingPlan").get("minCashInv" + ("Q".equals(str(i, "frequency")) ? "Qtr" : "Mth"));
            if (amount == null || amount.signum() <= 0) return "Please enter the plan amount of " + str(i, "fundCode") + ".";
            if (min != null && amount.compareTo(min.getAsBigDecimal()) < 0) {
                return "The minimum " + ("Q".equals(str(i, "frequency")) ? "quarterly" : "monthly") + " amount of " + str(i, "fundCode") + " is "
                        + money(min.getAsBigDecimal()) + " " + str(counters.get(id), "currency") + ".";
            }
        }
        return null;
    }

    private static JsonArray entries(String json) {
        try {
            return JsonParser.parseString(String.valueOf(json)).getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject rspValidate(String json, Session s) {
        JsonArray entries = entries(json);
        String refusal = rspCheck(entries, s);
        if (refusal != null) return err(-1, refusal);
        JsonObject o = ok();
        JsonArray existing = new JsonArray();
        for (JsonObject p : rspOf(s)) existing.add(rspDetail(p));
        o.add("rspExistingInstructions", existing);
        JsonArray shown = new JsonArray(); // the confirmation shows frequency and fund source as is: in words
        for (JsonElement e : entries) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            String f = str(i, "frequency");
            i.addProperty("frequency", "Q".equals(f) ? "Quarterly" : "M".equals(f) ? "Monthly" : f);
            i.addProperty("fundSource", sourceText(str(i, "fundSource")));
            shown.add(i);
        }
        o.add("rspNewInstructions", shown);
        o.add("declarationOptions", new JsonArray());
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        o.addProperty("disclaimerURL", "");
        o.addProperty("termConditionURL", "");
        return o;
    }

    /** Applies the checked entries to the client's plans. */
    private JsonObject rspSubmit(Req r, Session s) {
        if (r.header("encryptedPIN") != null && !r.header("encryptedPIN").isEmpty() && !passwordOk(r, s)) {
            return err(-1, "The password you entered is incorrect.");
        }
        JsonArray entries = entries(r.param("updateEntry"));
        String refusal = rspCheck(entries, s);
        if (refusal != null) return err(-1, refusal);
        List<JsonObject> plans = rspOf(s);
        JsonArray results = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject i = e.getAsJsonObject();
            String type = str(i, "requestType");
            String code = first(str(i, "existingFundCode"), str(i, "fundCode"));
            if ("X".equals(type)) continue;
            plans.removeIf(p -> str(p, "fundCode").equals(code) || str(p, "fundCode").equals(str(i, "fundCode")));
            if (!"D".equals(type)) {
                JsonObject p = new JsonObject();
                p.addProperty("fundCode", str(i, "fundCode"));
                p.addProperty("amount", money(parse(str(i, "amount"))));
                p.addProperty("frequency", "Q".equals(str(i, "frequency")) ? "Q" : "M");
                plans.add(p);
            }
            JsonObject res = ok();
            res.addProperty("keyRSP", str(i, "fundCode"));
            res.addProperty("orderno", sequence.incrementAndGet());
            results.add(res);
        }
        JsonObject o = ok();
        o.addProperty("msg", "Your regular savings plan has been updated.");
        o.add("rspResult", results);
        o.addProperty("traceNums", "RSP" + String.format(Locale.US, "%07d", sequence.incrementAndGet()));
        o.addProperty("thirdPartyKey", "");
        return o;
    }

    // share builders plan (SBP): the counters it buys, its holdings, reactivation

    /** SGX stocks whose name or code holds the keyword: the counters a share builders plan can buy. */
    private JsonObject sbpSearch(Req r) {
        String q = java.util.Objects.toString(r.param("keyword"), "").toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        for (JsonObject c : counters.values()) {
            if (!"SG".equals(str(c, "market")) || !"ST".equals(str(c, "product"))) continue;
            if (!str(c, "name").toLowerCase(Locale.US).contains(q) && !str(c, "symbol").toLowerCase(Locale.US).contains(q)) continue;
            JsonObject i = new JsonObject();
            i.addProperty("companyName", str(c, "name"));
            i.addProperty("counterID", str(c, "counterID"));
            i.addProperty("companyCode", str(c, "symbol"));
            i.addProperty("symbol", str(c, "symbol"));
            i.addProperty("market", str(c, "market"));
            i.addProperty("exchange", str(c, "exchange"));
            i.addProperty("ldp", str(c.getAsJsonObject("price"), "lastDone"));
            i.addProperty("seccd", str(c, "symbol"));
            list.add(i);
        }
        return list("counterList", list);
    }

    /** A month's plan transactions: the plan buys on its monthly date, and no purchase has run yet, so none. */
    private JsonObject sbpTransactions() {
        JsonObject o = list("holdings", new JsonArray());
        o.add("ledger", new JsonArray());
        o.add("allocation", new JsonArray());
        o.addProperty("allocationTotal", "0.00");
        return o;
    }

    /** Shares the plan has bought: none until its first monthly purchase; the cash account's ledger balance. */
    private JsonObject sbpHoldings(Session s) {
        String acc = accountFor(s.accountNo, "ST");
        JsonObject o = list("list", new JsonArray());
        o.addProperty("totalprofitloss", "0.00");
        o.addProperty("totalmarketValue", "0.00");
        o.addProperty("ledgerBalance", money(cash(acc).get(baseCurrency(acc)).getAsBigDecimal()));
        return o;
    }

    private final Set<String> reactivations = ConcurrentHashMap.newKeySet();

    /** A suspended share builders plan may be reactivated (password checked); the token is for the submit. */
    private JsonObject sbpReactivateValidate(Req r, Session s) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        if (!"Suspended".equalsIgnoreCase(sbpStatus.get(s.accountNo))) return err(-1, "Your plan is not suspended.");
        String token = token();
        reactivations.add(token);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("title", "Reactivate plan");
        o.addProperty("message", "Your plan will buy again from next month.");
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        return o;
    }

    private JsonObject sbpReactivateSubmit(Req r, Session s) {
        if (!reactivations.remove(String.valueOf(r.header("authToken")))) return err(-1, "Your request has expired. Please submit it again.");
        sbpStatus.put(s.accountNo, "Active");
        JsonObject o = ok();
        o.addProperty("msg", "Your share builders plan is active again.");
        return o;
    }

    // ---- positions, cash, P/L, history, account details, account opening

    /** The account's filled orders, oldest first (all of today: the stand-in keeps one trading day). */
    private List<JsonObject> fills(String acc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            if (str(o, "accountNo").equals(acc) && "Filled".equals(str(o, "status"))) out.add(o);
        }
        return out;
    }

    private static BigDecimal fillPrice(JsonObject o) {
        return o.has("executedPrice") ? o.get("executedPrice").getAsBigDecimal() : o.get("price").getAsBigDecimal();
    }

    private static BigDecimal fillAmount(JsonObject o) {
        return fillPrice(o).multiply(BigDecimal.valueOf(o.get("executedQty").getAsLong()));
    }

    /** Futures cash tab: the futures account's ledger per currency. */
    private JsonObject futuresEquity(Session s) {
        String acc = accountFor(s.accountNo, "FT");
        String ccy = baseCurrency(acc);
        JsonArray ledgers = new JsonArray();
        for (Map.Entry<String, JsonElement> e : cash(acc).entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("currency", e.getKey());
            l.addProperty("balance", money(e.getValue().getAsBigDecimal()));
            l.addProperty("withdrawable", e.getValue().getAsBigDecimal().signum() > 0);
            l.addProperty("message", "");
            ledgers.add(l);
        }
        JsonObject d = new JsonObject();
        d.addProperty("accountNo", acc);
        d.addProperty("name", str(client, "name"));
        d.addProperty("currency", ccy);
        d.addProperty("balance", money(cash(acc).get(ccy).getAsBigDecimal()));
        d.addProperty("ledgerBalance", money(cash(acc).get(ccy).getAsBigDecimal()));
        d.addProperty("updatedTime", time("dd/MM/yyyy HH:mm:ss"));
        d.add("ledgers", ledgers);
        JsonObject o = ok();
        o.add("data", d);
        o.addProperty("termsAndCondition", "");
        return o;
    }

    /**
     * Futures / FX positions of the futures account (its holdings of seed futuresContracts and fxContracts), one row
     * per contract: brought forward, today's fills (intraday) and net, in lots; its item names the position
     * (transactionID) and today's last order in it (orderID), by which the app asks for its detail.
     */
    private JsonObject futuresPositions(Session s) {
        String acc = accountFor(s.accountNo, "FT");
        JsonObject d = new JsonObject();
        for (String[] kind : new String[][] {{"futuresContracts", "ft", "FT"}, {"fxContracts", "fx", "FX"}}) {
            JsonObject contracts = seedData.getAsJsonObject(kind[0]);
            JsonArray rows = new JsonArray();
            for (JsonObject h : holdings) {
                if (!str(h, "accountNo").equals(acc) || !contracts.has(str(h, "counterID")) || h.get("qty").getAsLong() == 0) continue;
                JsonObject c = counters.get(str(h, "counterID"));
                long net = h.get("qty").getAsLong();
                long intraday = 0;
                String orderID = "BF"; // the order of today's last fill in it; BF: brought forward, no order today
                for (JsonObject o : fills(acc)) {
                    if (!str(o, "counterID").equals(str(c, "counterID"))) continue;
                    intraday += ("B".equals(str(o, "action")) ? 1 : -1) * o.get("executedQty").getAsLong();
                    orderID = str(o, "orderNo");
                }
                JsonArray expiry = contracts.getAsJsonObject(str(c, "counterID")).getAsJsonArray("expiry");
                String month = "FT".equals(kind[2]) ? String.valueOf(expiry.get(0).getAsJsonObject().get("id").getAsInt() % 100) : "";
                String year = "FT".equals(kind[2]) ? String.valueOf(expiry.get(0).getAsJsonObject().get("id").getAsInt() / 100) : "";
                JsonObject p = new JsonObject();
                p.addProperty("name", str(c, "name"));
                p.addProperty("symbol", str(c, "symbol"));
                p.addProperty("code", str(c, "symbol"));
                p.addProperty("counterID", str(c, "counterID"));
                p.addProperty("exchange", str(c, "exchange"));
                p.addProperty("product", kind[2]);
                p.addProperty("productIcon", kind[2]);
                p.addProperty("currency", str(c, "currency"));
                p.addProperty("month", month);
                p.addProperty("year", year);
                p.addProperty("price", h.get("avgCost").getAsBigDecimal().toPlainString());
                p.addProperty("broughtForward", String.valueOf(net - intraday));
                p.addProperty("intraDay", String.valueOf(intraday));
                p.addProperty("netPosition", String.valueOf(net));
                p.addProperty("transactionID", str(c, "counterID") + "-" + acc); // the position: its contract in the account
                p.addProperty("orderID", orderID);
                JsonArray list = new JsonArray();
                list.add(p);
                JsonObject row = new JsonObject();
                row.addProperty("accountNo", acc);
                for (String k : new String[] {"name", "symbol", "code", "counterID", "exchange", "product", "productIcon", "month", "year"}) row.addProperty(k, str(p, k));
                row.addProperty("commodityCode", str(c, "symbol"));
                row.addProperty("exchangeDisplay", str(c, "exchange"));
                row.addProperty("market", str(c, "market"));
                row.addProperty("delayIndicator", "");
                row.addProperty("pmpTopic", pmpTopic(c));
                row.addProperty("broughtForward", str(p, "broughtForward"));
                row.addProperty("intraday", str(p, "intraDay"));
                row.addProperty("net", str(p, "netPosition"));
                row.add("netPositionList", list);
                rows.add(row);
            }
            d.add(kind[1], rows);
        }
        d.add("fxmn", new JsonArray());
        d.addProperty("needDisclaimer", false);
        d.add("disclaimers", new JsonArray());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** A futures net-position item of FT/position/all by its symbol and ids, with its side, size, expiry and time. */
    private JsonObject futuresPositionDetail(Session s, String symbol, String transactionID, String orderID) {
        for (JsonElement row : futuresPositions(s).getAsJsonObject("data").getAsJsonArray("ft")) {
            for (JsonElement e : row.getAsJsonObject().getAsJsonArray("netPositionList")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                if (!str(d, "symbol").equals(symbol) || !str(d, "transactionID").equals(transactionID) || !str(d, "orderID").equals(orderID)) continue;
                for (String k : new String[] {"commodityCode", "exchangeDisplay", "market", "delayIndicator", "pmpTopic"}) d.addProperty(k, str(row.getAsJsonObject(), k));
                long net = Long.parseLong(str(d, "netPosition"));
                d.addProperty("action", net > 0 ? "Buy" : "Sell");
                d.addProperty("quantity", String.valueOf(Math.abs(net)));
                d.addProperty("expiry", java.time.YearMonth.of(Integer.parseInt(str(d, "year")), Integer.parseInt(str(d, "month")))
                        .format(java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)));
                d.addProperty("lastUpdated", time("dd/MM/yyyy HH:mm:ss"));
                JsonObject o = ok();
                o.add("data", d);
                return o;
            }
        }
        return err(-1, "Position not found.");
    }

    /**
     * Outstanding (unsettled) positions: today's fills, due two business days later; grouped by due
     * date (sorts=1) or by counter (sorts=2), then by currency; osContractType ALL, BUY or SELL
     * (the stand-in has no contra, unit-trust, bond or fee items).
     */
    private JsonObject outstanding(Req r, Session s) {
        String acc = account(r, s);
        String type = first(r.param("osContractType"), "ALL");
        boolean byName = "2".equals(r.param("sorts"));
        LocalDateTime due = LocalDateTime.now();
        for (int n = 0; n < 2; ) {
            due = due.plusDays(1);
            if (due.getDayOfWeek().getValue() < 6) n++;
        }
        String dueDate = due.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        Map<String, Map<String, List<JsonObject>>> groups = new LinkedHashMap<>();
        for (JsonObject o : fills(acc)) {
            boolean buy = "B".equals(str(o, "action"));
            if (!"ALL".equals(type) && !(buy ? "BUY" : "SELL").equals(type)) continue;
            JsonObject c = counters.get(str(o, "counterID"));
            groups.computeIfAbsent(byName ? str(c, "counterID") : dueDate, k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(c, "currency"), k -> new ArrayList<>()).add(o);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, List<JsonObject>>> g : groups.entrySet()) {
            JsonArray currencies = new JsonArray();
            long qty = 0;
            for (Map.Entry<String, List<JsonObject>> cc : g.getValue().entrySet()) {
                JsonArray items = new JsonArray();
                BigDecimal sub = BigDecimal.ZERO;
                for (JsonObject o : cc.getValue()) {
                    boolean buy = "B".equals(str(o, "action"));
                    JsonObject c = counters.get(str(o, "counterID"));
                    BigDecimal amount = buy ? fillAmount(o).negate() : fillAmount(o);
                    sub = sub.add(amount);
                    qty += buy ? o.get("executedQty").getAsLong() : -o.get("executedQty").getAsLong();
                    JsonObject i = new JsonObject();
                    i.addProperty("id", str(o, "orderNo"));
                    i.addProperty("counterID", str(c, "counterID"));
                    i.addProperty("name", str(c, "name"));
                    i.addProperty("symbolDisplay", str(c, "symbol"));
                    i.addProperty("exchangeDisplay", str(c, "exchange"));
                    i.addProperty("market", str(c, "market"));
                    i.addProperty("product", str(c, "product"));
                    i.addProperty("productIcon", str(c, "product"));
                    i.addProperty("delayIndicator", "R");
                    i.addProperty("currency", cc.getKey());
                    i.addProperty("price", fillPrice(o).toPlainString());
                    i.addProperty("quantity", o.get("executedQty").getAsString());
                    i.addProperty("tradeType", buy ? "BUY" : "SELL");
                    i.addProperty("amountDue", money(amount));
                    i.addProperty("amountDueBase", amount.doubleValue());
                    i.addProperty("amountDueColor", buy ? "R" : "G");
                    i.addProperty("tradable", true);
                    i.addProperty("detailURI", "/st/osposition/contract");
                    items.add(i);
                }
                JsonObject d = new JsonObject();
                d.addProperty("currency", cc.getKey());
                d.add("list", items);
                d.addProperty("subTotal", money(sub));
                d.addProperty("subTotalColor", sub.signum() < 0 ? "R" : "G");
                currencies.add(d);
            }
            JsonObject e = new JsonObject();
            e.addProperty("dueDate", dueDate);
            if (byName) {
                JsonObject c = counters.get(g.getKey());
                e.addProperty("counterID", g.getKey());
                e.addProperty("stockName", str(c, "name"));
                e.addProperty("totalQuantity", String.valueOf(qty));
                e.addProperty("totalQuantityColor", qty < 0 ? "R" : "G");
            }
            e.add("list", currencies);
            out.add(e);
        }
        JsonObject o = list("osposition", out);
        o.addProperty("lastUpdated", time("dd/MM/yyyy HH:mm:ss"));
        o.addProperty("needDisclaimer", false);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    /** One contract of the outstanding positions (its row's detailURI, id = the fill's order number). */
    private JsonObject outstandingContract(Req r, Session s) {
        for (JsonObject o : fills(account(r, s))) {
            if (!str(o, "orderNo").equals(r.param("id"))) continue;
            boolean buy = "B".equals(str(o, "action"));
            BigDecimal amount = buy ? fillAmount(o).negate() : fillAmount(o);
            LocalDateTime due = LocalDateTime.now(); // today's fills, due two business days later (as listed)
            String contractDate = due.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
            for (int n = 0; n < 2; ) {
                due = due.plusDays(1);
                if (due.getDayOfWeek().getValue() < 6) n++;
            }
            JsonObject d = ok();
            d.addProperty("contractNo", str(o, "orderNo"));
            d.addProperty("contractDate", contractDate);
            d.addProperty("dueDate", due.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US)));
            d.addProperty("counterID", str(o, "counterID"));
            d.addProperty("currency", str(counters.get(str(o, "counterID")), "currency"));
            d.addProperty("price", fillPrice(o).toPlainString());
            d.addProperty("quantity", o.get("executedQty").getAsString());
            d.addProperty("settlementAmount", money(amount));
            d.addProperty("settlementAmountColor", buy ? "R" : "G");
            d.addProperty("paymentMode", "Cash");
            return d;
        }
        return err(-1, "Contract not found.");
    }

    /** Realised P/L of a month (MM/yyyy): each filled sell against the holding's average cost. */
    private JsonObject realisedPL(Req r, Session s) {
        String acc = account(r, s);
        Map<String, JsonArray> byCcy = new LinkedHashMap<>();
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        if (time("MM/yyyy").equals(r.param("month"))) {
            for (JsonObject o : fills(acc)) {
                if (!"S".equals(str(o, "action"))) continue;
                JsonObject c = counters.get(str(o, "counterID"));
                JsonObject h = holding(acc, str(c, "counterID"));
                BigDecimal cost = h == null ? BigDecimal.ZERO : h.get("avgCost").getAsBigDecimal();
                BigDecimal profit = fillPrice(o).subtract(cost).multiply(BigDecimal.valueOf(o.get("executedQty").getAsLong()));
                JsonObject i = new JsonObject();
                i.addProperty("counterID", str(c, "counterID"));
                i.addProperty("name", str(c, "name"));
                i.addProperty("symbol", str(c, "symbol"));
                i.addProperty("symbolDisplay", str(c, "symbol"));
                i.addProperty("exchange", str(c, "exchange"));
                i.addProperty("exchangeDisplay", str(c, "exchange"));
                i.addProperty("product", str(c, "product"));
                i.addProperty("productIcon", str(c, "product"));
                i.addProperty("date", time("dd/MM/yyyy"));
                i.addProperty("contractNo", str(o, "orderNo"));
                i.addProperty("mode", "Cash");
                i.addProperty("action", "Sell");
                i.addProperty("qty", o.get("executedQty").getAsString());
                i.addProperty("buyPrice", cost.setScale(4, RoundingMode.HALF_UP).toPlainString());
                i.addProperty("sellPrice", fillPrice(o).toPlainString());
                i.addProperty("profit", money(profit));
                byCcy.computeIfAbsent(str(c, "currency"), k -> new JsonArray()).add(i);
                totals.merge(str(c, "currency"), profit, BigDecimal::add);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCcy.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("currency", e.getKey());
            g.addProperty("totalProfit", money(totals.get(e.getKey())));
            g.add("list", e.getValue());
            out.add(g);
        }
        JsonObject o = list("realizeProfit", out);
        o.addProperty("updatedDate", time("dd/MM/yyyy HH:mm:ss"));
        o.add("disclaimers", new JsonArray());
        return o;
    }

    /**
     * Cash transactions of a month (yyyyMM) and currency ("" = all): each fill debits or credits
     * its amount, newest first, with the balance after it (worked back from the cash held now).
     */
    private JsonObject transactionHistory(Req r, Session s) {
        String acc = account(r, s);
        String ccyFilter = r.param("currency") == null ? "" : r.param("currency");
        boolean thisMonth = time("yyyyMM").equals(r.param("month"));
        Map<String, BigDecimal> balance = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : cash(acc).entrySet()) balance.put(e.getKey(), e.getValue().getAsBigDecimal());
        List<JsonObject> fills = fills(acc);
        JsonArray rows = new JsonArray();
        for (int k = fills.size() - 1; k >= 0 && thisMonth; k--) {
            JsonObject o = fills.get(k);
            JsonObject c = counters.get(str(o, "counterID"));
            String ccy = str(c, "currency");
            boolean buy = "B".equals(str(o, "action"));
            BigDecimal amount = fillAmount(o);
            BigDecimal after = balance.getOrDefault(ccy, BigDecimal.ZERO);
            balance.put(ccy, buy ? after.add(amount) : after.subtract(amount));
            if (!ccyFilter.isEmpty() && !ccyFilter.equals(ccy)) continue;
            JsonObject t = new JsonObject();
            t.addProperty("date", time("dd-MMM-yyyy"));
            t.addProperty("currency", ccy);
            t.addProperty("description", (buy ? "Bought " : "Sold ") + o.get("executedQty").getAsString() + " "
                    + str(c, "symbol") + " @ " + fillPrice(o).toPlainString());
            t.addProperty("debit", buy ? money(amount) : "");
            t.addProperty("credit", buy ? "" : money(amount));
            t.addProperty("debitColor", "R");
            t.addProperty("creditColor", "G");
            t.addProperty("balance", money(after));
            rows.add(t);
        }
        JsonArray currencies = new JsonArray();
        for (String ccy : cash(acc).keySet()) currencies.add(ccy);
        JsonObject o = list("transHistory", rows);
        o.add("currencies", currencies);
        o.addProperty("totalRow", rows.size());
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        return o;
    }

    /** Stock account details per currency: cash now and before today's fills, dues, total assets. */
    private JsonObject accountDetails(Req r, Session s) {
        String acc = account(r, s);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : cash(acc).entrySet()) {
            String ccy = e.getKey();
            BigDecimal cash = e.getValue().getAsBigDecimal();
            BigDecimal net = BigDecimal.ZERO;
            for (JsonObject o : fills(acc)) {
                if (!ccy.equals(str(counters.get(str(o, "counterID")), "currency"))) continue;
                net = "B".equals(str(o, "action")) ? net.subtract(fillAmount(o)) : net.add(fillAmount(o));
            }
            BigDecimal value = BigDecimal.ZERO;
            for (JsonObject h : holdings) {
                if (str(h, "accountNo").equals(acc) && ccy.equals(str(counters.get(str(h, "counterID")), "currency"))) {
                    value = value.add(marketValue(h));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("currency", ccy);
            d.addProperty("availableBalance", money(cash));
            d.addProperty("balanceAsYesterday", money(cash.subtract(net)));
            d.addProperty("openingBalanceToday", money(cash.subtract(net)));
            d.addProperty("itemsDueForSettlement", money(net));
            d.addProperty("allItemsOutstanding", money(net));
            d.addProperty("netAmount", money(cash));
            d.addProperty("fundReceivedToday", "0.00");
            d.addProperty("totalAssetValue", money(cash.add(value)));
            d.addProperty("ledgerAll", money(cash));
            // a cash account's limits: no credit, so it buys with the cash not held for its open orders
            BigDecimal purchase = cash.subtract(reservedCash(acc, ccy));
            d.addProperty("collateralValue", money(cash.add(value)));
            d.addProperty("cashCall", money(cash.signum() < 0 ? cash.negate() : BigDecimal.ZERO));
            d.addProperty("marginCall", "0.00");
            d.addProperty("marginRatio", "0.00");
            d.addProperty("creditLimit", "0.00");
            d.addProperty("purchaseA", money(purchase));
            d.addProperty("purchaseB", money(purchase));
            d.addProperty("purchaseC", money(purchase));
            out.add(d);
        }
        JsonObject o = list("accountDetails", out);
        o.addProperty("lastUpdated", time("dd/MM/yyyy HH:mm:ss"));
        o.addProperty("needDisclaimer", false);
        return o;
    }

    /** The unit trust account per currency (ut/portfolio/accountdetails): cash, and cost, value and P/L of its funds. */
    private JsonObject fundAccountDetails(Session s) {
        String acc = accountFor(s.accountNo, "UT");
        Map<String, JsonObject> byCcy = new LinkedHashMap<>();
        for (String ccy : cash(acc).keySet()) byCcy.put(ccy, new JsonObject());
        for (JsonElement g : fundHoldings(acc).getAsJsonArray("holdings")) {
            byCcy.put(str(g.getAsJsonObject(), "currency"), g.getAsJsonObject());
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<String, JsonObject> e : byCcy.entrySet()) {
            JsonElement cash = cash(acc).get(e.getKey());
            BigDecimal cost = num(e.getValue(), "cost");
            BigDecimal pl = num(e.getValue(), "unrealizedPL");
            JsonObject d = new JsonObject();
            d.addProperty("currency", e.getKey());
            d.addProperty("availableCash", money(cash == null ? BigDecimal.ZERO : cash.getAsBigDecimal()));
            d.addProperty("totalCost", money(cost));
            d.addProperty("marketValue", money(num(e.getValue(), "marketValue")));
            d.addProperty("unrealizedPL", money(pl));
            d.addProperty("gainLossPct", percent(pl, cost));
            details.add(d);
        }
        JsonObject o = list("details", details);
        o.addProperty("lastUpdated", time("dd/MM/yyyy HH:mm:ss"));
        o.addProperty("needDisclaimer", false);
        return o;
    }

    /** Account opening: the password confirmed, the answer carries the link of the opening form. */
    private JsonObject aopPassword(Req r, Session s) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        JsonObject o = ok();
        o.addProperty("aopURL", getBaseUrl() + "aop/form?loginID=" + (s.accountNo != null ? s.accountNo : s.userId));
        return o;
    }

    /** The seed's applicant (key applicants of seed.json: a user with no trading account) a login names, or null. */
    private JsonObject applicant(String login) {
        for (JsonElement e : seedData.getAsJsonArray("applicants")) {
            JsonObject a = e.getAsJsonObject();
            if (login != null && (login.equalsIgnoreCase(str(a, "userID")) || login.equalsIgnoreCase(str(a, "email"))
                    || login.endsWith(str(a, "mobile")))) return a;
        }
        return null;
    }

    /** SmartPark: the trading accounts that opted their idle cash in. */
    private final Set<String> smartParkOptedIn = ConcurrentHashMap.newKeySet();

    private JsonObject smartPark(Session s) {
        JsonObject o = ok();
        o.addProperty("accountNo", s.accountNo);
        o.addProperty("optedInSmartPark", smartParkOptedIn.contains(s.accountNo));
        return o;
    }

    /**
     * Options activation: W-8BEN on file, CAR passed and e-statements on for the client's cash
     * account; the risk warning statement (RWS) and the risk disclosure statement (RDS) are
     * acknowledged through the app.
     */
    private final Map<String, String> rwsStatus = new ConcurrentHashMap<>();
    private final Set<String> rdsAcknowledged = ConcurrentHashMap.newKeySet();

    private boolean rwsAcknowledged(Session s) {
        String rws = rwsStatus.getOrDefault(s.accountNo, "N");
        return "C+".equals(str(accounts.get(s.accountNo), "accountType")) && ("A".equals(rws) || "Y".equals(rws));
    }

    /** The options sub-account is active once both statements are acknowledged: the RWS, then the RDS. */
    private boolean optionsActive(Session s) {
        return rwsAcknowledged(s) && rdsAcknowledged.contains(s.accountNo);
    }

    private JsonObject optionsStatus(Session s) {
        boolean active = optionsActive(s);
        JsonObject o = ok();
        o.addProperty("w8BenStatus", "Y");
        o.addProperty("carStatus", "P");
        o.addProperty("estatementStatus", "Y");
        o.addProperty("rwsStatus", rwsStatus.getOrDefault(s.accountNo, "N"));
        o.addProperty("isAllowedAcctType", "C+".equals(str(accounts.get(s.accountNo), "accountType")));
        o.addProperty("priceaccess", active);
        o.addProperty("optionsStatus", active ? "A" : "P");
        o.addProperty("isShowProceed", !active);
        o.addProperty("optionsMsg", active ? "Your account is activated for US options."
                : "Please read and acknowledge the Risk " + (rwsAcknowledged(s) ? "Disclosure" : "Warning") + " Statement to proceed.");
        o.addProperty("rwscontent", "<p>Risk Warning Statement</p>");
        return o;
    }

    private JsonObject rdsStatus(Session s) {
        JsonObject o = ok();
        o.addProperty("accountNo", s.accountNo);
        o.addProperty("subAccNo", s.accountNo + "-OPT");
        o.addProperty("subAccStatus", optionsActive(s) ? "Active" : "Pending");
        o.addProperty("rdsInd", rdsAcknowledged.contains(s.accountNo));
        o.addProperty("rdscontent", "<p>Risk Disclosure Statement</p>");
        o.addProperty("optionsMsg", rdsAcknowledged.contains(s.accountNo)
                ? "You have acknowledged the Risk Disclosure Statement." : "");
        return o;
    }

    private JsonObject optionsAcknowledged(Session s) {
        JsonObject o = ok();
        o.addProperty("rwscontent", "Your acknowledgement of the Risk Warning Statement has been received.");
        o.addProperty("rdscontent", "Your acknowledgement of the Risk Disclosure Statement has been received.");
        return o;
    }

    /**
     * FX Invest conversions in the client's account at the seed's fxRates (key fxRates of
     * seed.json): Buy (1) buys the pair's base currency paying the quote currency at the ask,
     * Sell (2) sells it at the bid; a price worse for the client than the quote is refused.
     */
    private final Map<String, Map<String, String>> fxPending = new ConcurrentHashMap<>();

    private JsonObject fxRate(String key) {
        for (JsonElement e : seedData.getAsJsonArray("fxRates")) {
            JsonObject x = e.getAsJsonObject();
            if (str(x, "counterID").equalsIgnoreCase(key) || str(x, "symbol").equalsIgnoreCase(key)) return x;
        }
        return null;
    }

    private JsonObject fxTradeInfo(Req r, Session s) {
        JsonObject x = fxRate(String.valueOf(r.param("counterID")));
        if (x == null) return err(-1, "Counter not found.");
        String acc = accountFor(s.accountNo, "FX");
        JsonArray actions = new JsonArray();
        actions.add(GSON.toJsonTree(Map.of("text", "Buy", "value", 1)));
        actions.add(GSON.toJsonTree(Map.of("text", "Sell", "value", 2)));
        JsonArray types = new JsonArray();
        types.add(GSON.toJsonTree(Map.of("name", "Limit", "value", "2", "sequence", 1)));
        JsonArray ledgers = new JsonArray();
        for (String ccy : new String[] {str(x, "base"), str(x, "quote")}) {
            JsonObject l = new JsonObject();
            l.addProperty("currency", ccy);
            l.addProperty("ledgerBalance", cash(acc).has(ccy) ? money(cash(acc).get(ccy).getAsBigDecimal()) : "0.00");
            l.addProperty("isTransactionAllowed", true);
            l.addProperty("message", "");
            ledgers.add(l);
        }
        JsonObject d = new JsonObject();
        for (String k : new String[] {"counterID", "symbol", "name"}) d.addProperty(k, str(x, k));
        d.addProperty("currency", str(x, "quote"));
        d.addProperty("bidPrice", str(x, "bid"));
        d.addProperty("askPrice", str(x, "ask"));
        d.addProperty("tickSize", "0.0001");
        d.addProperty("noOfDecimalsDisplay", 4);
        d.addProperty("unitMultiplier", 1);
        d.addProperty("passwordRequired", true);
        d.addProperty("twoFARequired", false);
        d.add("actions", actions);
        d.add("orderTypes", types);
        d.add("ledgerBalances", ledgers);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject fxConversion(Req r, Session s, boolean submit) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        Map<String, String> f = submit ? fxPending.remove(String.valueOf(r.header("authToken"))) : r.params;
        if (f == null) return err(-1, "Your order has expired. Please submit it again.");
        JsonObject x = fxRate(String.valueOf(f.get("symbol")));
        BigDecimal price = parse(f.get("price"));
        BigDecimal from = parse(f.get("fromAmount"));
        if (x == null || price == null || from == null || from.signum() <= 0) return err(-1, "Please check the order details.");
        boolean buy = "1".equals(f.get("action"));
        if (buy ? price.compareTo(num(x, "ask")) < 0 : price.compareTo(num(x, "bid")) > 0) {
            return err(-1, "The rate has moved. Please check the latest rate.");
        }
        String fromCcy = buy ? str(x, "quote") : str(x, "base");
        String toCcy = buy ? str(x, "base") : str(x, "quote");
        BigDecimal to = buy ? from.divide(price, 2, RoundingMode.DOWN) : from.multiply(price).setScale(2, RoundingMode.DOWN);
        JsonObject cash = cash(accountFor(s.accountNo, "FX"));
        BigDecimal held = cash.has(fromCcy) ? cash.get(fromCcy).getAsBigDecimal() : BigDecimal.ZERO;
        if (held.compareTo(from) < 0) return err(-1, "Insufficient " + fromCcy + " balance for this conversion.");
        JsonObject o = ok();
        if (!submit) {
            String token = token();
            fxPending.put(token, new HashMap<>(f));
            o.addProperty("data", token);
            return o;
        }
        cash.addProperty(fromCcy, held.subtract(from));
        cash.addProperty(toCcy, (cash.has(toCcy) ? cash.get(toCcy).getAsBigDecimal() : BigDecimal.ZERO).add(to));
        o.addProperty("msg", "Converted " + money(from) + " " + fromCcy + " to " + money(to) + " " + toCcy + ".");
        o.addProperty("data", "FX" + String.format(Locale.US, "%07d", sequence.incrementAndGet()));
        JsonObject done = new JsonObject();
        done.addProperty("orderNo", str(o, "data"));
        done.addProperty("symbol", String.valueOf(f.get("symbol")));
        done.addProperty("action", buy ? "Buy" : "Sell");
        done.addProperty("orderType", String.valueOf(f.get("orderType"))); // as sent, in the app's codes (TypeTabTradeFX): 2 Limit, 1 Market
        done.addProperty("orderTypeDescription", "2".equals(f.get("orderType")) ? "Limit" : "1".equals(f.get("orderType")) ? "Market" : String.valueOf(f.get("orderType")));
        done.addProperty("price", price.toPlainString());
        done.addProperty("fromAmount", money(from));
        done.addProperty("fromCurrency", fromCcy);
        done.addProperty("toAmount", money(to));
        done.addProperty("toCurrency", toCcy);
        done.addProperty("date", time("yyyy-MM-dd"));
        done.addProperty("time", time("HH:mm:ss"));
        fxConversions.add(done);
        return o;
    }

    /** FX Invest rates watchlists (key fxWatchlists of seed.json) of the seed's fxRates pairs. */
    private JsonObject fxWatchlists() {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : seedData.getAsJsonArray("fxWatchlists")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("watchlistID", w.get("watchlistID").getAsInt());
            o.addProperty("name", str(w, "name"));
            o.addProperty("index", i++);
            o.addProperty("count", w.getAsJsonArray("counters").size());
            o.addProperty("enabled", true);
            o.addProperty("showAll", true);
            o.addProperty("userGeneratedGroup", false);
            o.addProperty("counterlistURI", "/NFX/watchlist/" + w.get("watchlistID").getAsInt());
            list.add(o);
        }
        JsonObject o = list("watchlistDataList", list);
        o.addProperty("allowAddWatchlistGroup", false);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    private JsonObject fxWatchlist(String id) {
        for (JsonElement e : seedData.getAsJsonArray("fxWatchlists")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.get("watchlistID").getAsString().equals(id)) continue;
            JsonArray counters = new JsonArray();
            for (JsonElement c : w.getAsJsonArray("counters")) {
                JsonObject x = fxRate(c.getAsString());
                if (x == null) continue;
                JsonObject i = new JsonObject();
                i.addProperty("index", counters.size());
                i.addProperty("counterID", str(x, "counterID"));
                i.addProperty("symbol", str(x, "symbol"));
                i.addProperty("code", str(x, "symbol"));
                i.addProperty("name", str(x, "name"));
                i.addProperty("feedCode", str(x, "symbol"));
                i.addProperty("baseCurrency", str(x, "base"));
                i.addProperty("quoteCurrency", str(x, "quote"));
                i.addProperty("bid", str(x, "bid"));
                i.addProperty("ask", str(x, "ask"));
                i.addProperty("open", str(x, "bid"));
                i.addProperty("close", str(x, "bid"));
                i.addProperty("high", str(x, "ask"));
                i.addProperty("low", str(x, "bid"));
                i.addProperty("exchange", "FX");
                i.addProperty("exchangeDisplay", "FX");
                i.addProperty("market", "FX");
                i.addProperty("product", "NFX");
                i.addProperty("pmpTopic", "");
                i.addProperty("isTradable", true);
                i.addProperty("isTradableMessage", "");
                i.addProperty("time", time("HH:mm:ss"));
                counters.add(i);
            }
            JsonObject d = new JsonObject();
            d.addProperty("watchlistId", w.get("watchlistID").getAsInt());
            d.addProperty("watchlistName", str(w, "name"));
            d.add("counters", counters);
            JsonObject o = ok();
            o.add("data", d);
            return o;
        }
        return err(-1, "Watchlist not found.");
    }

    private JsonObject fxWatchlistOf(String id) {
        for (JsonElement e : seedData.getAsJsonArray("fxWatchlists")) {
            if (e.getAsJsonObject().get("watchlistID").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The pairs named in counterIDs (comma separated, as sent one or many times), by their counterID; null if one is unknown. */
    private List<String> fxPairs(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : java.util.Objects.toString(ids, "").split(",")) {
            if (id.isBlank()) continue;
            JsonObject x = fxRate(id.trim());
            if (x == null) return null;
            if (!out.contains(str(x, "counterID"))) out.add(str(x, "counterID"));
        }
        return out;
    }

    /** NFX/watchlist/{add|remove|sort|rename}/{id}: changes the rates watchlist, then answers it as NFX/watchlist/{id} does, with a message. */
    private JsonObject fxWatchlistChange(String action, String id, Req r) {
        JsonObject w = fxWatchlistOf(id);
        if (w == null) return err(-1, "Watchlist not found.");
        JsonArray counters = w.getAsJsonArray("counters");
        List<String> ids = fxPairs(r.param("counterIDs"));
        if (!action.equals("rename") && (ids == null || ids.isEmpty())) return err(-1, "Counter not found.");
        String msg;
        if (action.equals("rename")) {
            String name = java.util.Objects.toString(r.param("watchlistName"), "").trim();
            if (name.isEmpty()) return err(-1, "Please enter a watchlist name.");
            w.addProperty("name", name);
            msg = "Watchlist renamed.";
        } else if (action.equals("add")) {
            for (String c : ids) if (!counters.contains(new JsonPrimitive(c))) counters.add(c);
            msg = "Added to " + str(w, "name") + ".";
        } else if (action.equals("remove")) {
            for (String c : ids) counters.remove(new JsonPrimitive(c));
            msg = "Removed from " + str(w, "name") + ".";
        } else { // sort: the pairs sent first, in their order, then any not sent
            JsonArray sorted = new JsonArray();
            for (String c : ids) if (counters.contains(new JsonPrimitive(c))) sorted.add(c);
            for (JsonElement c : counters) if (!sorted.contains(c)) sorted.add(c);
            w.add("counters", sorted);
            msg = "Watchlist updated.";
        }
        JsonObject o = fxWatchlist(id);
        o.addProperty("msg", msg);
        return o;
    }

    /** NFX/watchlist/move: moves the pairs from one rates watchlist to another; answers the source watchlist. */
    private JsonObject fxWatchlistMove(Req r) {
        JsonObject from = fxWatchlistOf(r.param("fromWatchlistID")), to = fxWatchlistOf(r.param("toWatchlistID"));
        List<String> ids = fxPairs(r.param("counterIDs"));
        if (from == null || to == null) return err(-1, "Watchlist not found.");
        if (ids == null || ids.isEmpty()) return err(-1, "Counter not found.");
        for (String c : ids) {
            if (!from.getAsJsonArray("counters").remove(new JsonPrimitive(c))) continue;
            if (!to.getAsJsonArray("counters").contains(new JsonPrimitive(c))) to.getAsJsonArray("counters").add(c);
        }
        JsonObject o = fxWatchlist(r.param("fromWatchlistID"));
        o.addProperty("msg", "Moved to " + str(to, "name") + ".");
        return o;
    }

    /** The pairs' quotes (counterIDs, comma separated). */
    private JsonObject fxContracts(String ids) {
        JsonArray list = new JsonArray();
        for (String id : String.valueOf(ids).split(",")) {
            JsonObject x = fxRate(id.trim());
            if (x == null) continue;
            JsonObject price = new JsonObject();
            price.addProperty("symbol", str(x, "symbol"));
            price.addProperty("feedcode", str(x, "symbol"));
            price.addProperty("bid", str(x, "bid"));
            price.addProperty("ask", str(x, "ask"));
            price.addProperty("open", str(x, "bid"));
            price.addProperty("close", str(x, "bid"));
            price.addProperty("high", str(x, "ask"));
            price.addProperty("low", str(x, "bid"));
            price.addProperty("time", time("HH:mm:ss"));
            JsonObject i = new JsonObject();
            for (String k : new String[] {"counterID", "symbol", "name"}) i.addProperty(k, str(x, k));
            i.addProperty("code", str(x, "symbol"));
            i.addProperty("feedCode", str(x, "symbol"));
            i.addProperty("exchange", "FX");
            i.addProperty("exchangeDisplay", "FX");
            i.addProperty("market", "FX");
            i.addProperty("product", "NFX");
            i.addProperty("productIcon", "NFX");
            i.addProperty("isTradable", true);
            i.addProperty("noOfDecimalsDisplay", 4);
            i.addProperty("tickSize", 0.0001);
            i.addProperty("unitMultiplier", 1);
            i.add("price", price);
            list.add(i);
        }
        return list("data", list);
    }

    /** The FX Invest pairs (seed fxRates) whose code or name holds the keyword, as many as asked for (SearchCounter). */
    private JsonObject fxContractSearch(String keyword, String count) {
        String key = java.util.Objects.toString(keyword, "").trim().toUpperCase(Locale.US);
        int max = parse(count) == null ? Integer.MAX_VALUE : parse(count).intValue();
        JsonArray list = new JsonArray();
        for (JsonElement e : seedData.getAsJsonArray("fxRates")) {
            JsonObject x = e.getAsJsonObject();
            if (list.size() >= max || !(str(x, "symbol") + " " + str(x, "name")).toUpperCase(Locale.US).contains(key)) continue;
            JsonObject i = new JsonObject();
            for (String k : new String[] {"counterID", "symbol", "name"}) i.addProperty(k, str(x, k));
            i.addProperty("symbolDisplay", str(x, "symbol"));
            i.addProperty("exchange", "FX");
            i.addProperty("exchangeDisplay", "FX");
            i.addProperty("market", "FX");
            i.addProperty("product", "NFX");
            i.addProperty("productIcon", "NFX");
            i.addProperty("currency", str(x, "quote"));
            list.add(i);
        }
        return list("counterList", list);
    }

    /** The FX Invest account in its base currency (SGD): cash, no margin used. */
    private JsonObject fxAccount(Session s) {
        String acc = accountFor(s.accountNo, "FX");
        JsonObject cash = cash(acc);
        String ccy = baseCurrency(acc);
        String balance = money(cash.has(ccy) ? cash.get(ccy).getAsBigDecimal() : BigDecimal.ZERO);
        JsonObject d = new JsonObject();
        d.addProperty("accountNo", acc);
        d.addProperty("accountName", str(client, "name"));
        d.addProperty("baseCurrency", ccy);
        d.addProperty("accountBalance", balance);
        d.addProperty("ledgerBalance", balance);
        d.addProperty("marginExcessDeficit", balance);
        d.addProperty("initialMargin", "0.00");
        d.addProperty("maintenanceMargin", "0.00");
        d.addProperty("unrealizedPL", "0.00");
        d.addProperty("totalAdjustment", "0.00");
        d.addProperty("utilization", "0.00%");
        d.addProperty("lastUpdatedTime", time("dd/MM/yyyy HH:mm:ss"));
        d.addProperty("needDisclaimer", false);
        d.add("disclaimers", new JsonArray());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** FX Invest equity: the account's cash in each currency (its ledgers) and its balance in the base currency. */
    private JsonObject fxEquity(Session s) {
        String acc = accountFor(s.accountNo, "FX");
        String ccy = baseCurrency(acc);
        JsonArray ledgers = new JsonArray();
        for (Map.Entry<String, JsonElement> e : cash(acc).entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("currency", e.getKey());
            l.addProperty("balance", money(e.getValue().getAsBigDecimal()));
            l.addProperty("withdrawable", e.getValue().getAsBigDecimal().signum() > 0);
            l.addProperty("message", "");
            ledgers.add(l);
        }
        JsonObject d = new JsonObject();
        d.addProperty("accountNo", acc);
        d.addProperty("name", str(client, "name"));
        d.addProperty("currency", ccy);
        d.addProperty("balance", money(cash(acc).get(ccy).getAsBigDecimal()));
        d.addProperty("ledgerBalance", money(cash(acc).get(ccy).getAsBigDecimal()));
        d.addProperty("updatedTime", time("dd/MM/yyyy HH:mm:ss"));
        d.addProperty("termsAndCondition", "Conversions are made at the rates quoted when they are submitted.");
        d.add("ledgers", ledgers);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** Whether the FX Invest account holds some of a currency to convert from. */
    private JsonObject fxLedger(Session s, String ccy) {
        JsonObject cash = cash(accountFor(s.accountNo, "FX"));
        boolean has = cash.has(String.valueOf(ccy)) && cash.get(ccy).getAsBigDecimal().signum() > 0;
        JsonObject o = ok();
        o.addProperty("hasAvailableFund", has);
        o.addProperty("validationMessage", has ? "" : "You have no " + ccy + " balance to convert.");
        return o;
    }

    /**
     * Share builders plan (regular savings in SG stocks): Inactive until reactivated with a list
     * of counters and monthly amounts (st/savings/validate then submit), then Active and amended
     * the same way (entries with isDelete "Y" leave the plan). Amounts are whole hundreds, at
     * least 100.
     */
    private final Map<String, List<JsonObject>> sbpPlans = new ConcurrentHashMap<>();
    private final Map<String, String> sbpStatus = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> sbpPending = new ConcurrentHashMap<>();

    private JsonObject sbpPlan(Session s) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject e : sbpPlans.getOrDefault(s.accountNo, new ArrayList<>())) {
            JsonObject c = counters.get(str(e, "counterID"));
            JsonObject i = new JsonObject();
            i.addProperty("counterID", str(c, "counterID"));
            i.addProperty("companyName", str(c, "name"));
            i.addProperty("companyCode", str(c, "symbol"));
            i.addProperty("symbol", str(c, "symbol"));
            i.addProperty("market", str(c, "market"));
            i.addProperty("exchange", str(c, "exchange"));
            i.addProperty("ldp", str(c.getAsJsonObject("price"), "lastDone"));
            i.addProperty("preffered", str(e, "preffered"));
            i.addProperty("amount", e.get("amount").getAsBigDecimal());
            i.addProperty("netamt", money(e.get("amount").getAsBigDecimal()));
            i.addProperty("orignetamt", money(e.get("amount").getAsBigDecimal()));
            i.addProperty("isDelete", "N");
            list.add(i);
            total = total.add(e.get("amount").getAsBigDecimal());
        }
        JsonObject o = list("list", list);
        o.addProperty("sbpStatus", sbpStatus.getOrDefault(s.accountNo, "Inactive"));
        o.addProperty("giroStatus", "A");
        o.addProperty("amount", money(total));
        o.addProperty("total", money(total));
        o.addProperty("passwordRequire", true);
        return o;
    }

    private JsonObject sbpValidate(Req r, Session s, boolean amend) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        boolean active = "Active".equals(sbpStatus.get(s.accountNo));
        if (amend != active) return err(-1, amend ? "Your plan is not active." : "Your plan is already active.");
        JsonArray entries;
        try {
            entries = JsonParser.parseString(String.valueOf(r.param("updateEntry"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "Please check the plan details.");
        }
        for (JsonElement e : entries) {
            JsonObject i = e.getAsJsonObject();
            JsonObject c = counters.get(str(i, "counterID"));
            if (c == null || !"SG".equals(str(c, "market")) || !"ST".equals(str(c, "product"))) {
                return err(-1, str(i, "counterID") + " is not available for the plan.");
            }
            BigDecimal amount = i.has("amount") ? i.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
            if (!"Y".equals(str(i, "isDelete")) && (amount.compareTo(BigDecimal.valueOf(100)) < 0
                    || amount.remainder(BigDecimal.valueOf(100)).signum() != 0)) {
                return err(-1, "The monthly amount of " + str(c, "symbol") + " must be in multiples of 100.");
            }
        }
        String token = token();
        sbpPending.put(token, entries);
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("passwordRequire", "N");
        o.addProperty("twoFARequire", "N");
        return o;
    }

    private JsonObject sbpSubmit(Req r, Session s) {
        JsonArray entries = sbpPending.remove(String.valueOf(r.header("authToken")));
        if (entries == null) return err(-1, "Your request has expired. Please submit it again.");
        Map<String, JsonObject> plan = new LinkedHashMap<>();
        for (JsonObject e : sbpPlans.getOrDefault(s.accountNo, new ArrayList<>())) plan.put(str(e, "counterID"), e);
        for (JsonElement e : entries) {
            JsonObject i = e.getAsJsonObject();
            if ("Y".equals(str(i, "isDelete"))) {
                plan.remove(str(i, "counterID"));
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("counterID", str(i, "counterID"));
            p.addProperty("amount", i.get("amount").getAsBigDecimal());
            p.addProperty("preffered", i.has("preffered") ? str(i, "preffered") : "N");
            plan.put(str(i, "counterID"), p);
        }
        sbpPlans.put(s.accountNo, new ArrayList<>(plan.values()));
        sbpStatus.put(s.accountNo, plan.isEmpty() ? "Inactive" : "Active");
        JsonObject o = ok();
        o.addProperty("title", "Submitted");
        o.addProperty("message", "Your share builders plan has been updated.");
        return o;
    }

    /**
     * US options orders on the seed's option contracts (key options of seed.json), in the client's
     * account (USD cash): validate checks password, contract, quantity, limit price and, for a
     * buy, cash for price x quantity x contract size; a buy at or above the ask (a sell at or below
     * the bid) fills at once and moves the cash, the others stay queued.
     */
    private final List<JsonObject> optionOrders = new ArrayList<>();
    private final Map<String, Map<String, String>> optionPending = new ConcurrentHashMap<>();

    private JsonObject optionContract(String instrument) {
        String code;
        try {
            code = str(JsonParser.parseString(String.valueOf(instrument)).getAsJsonObject(), "stockCode");
        } catch (RuntimeException e) {
            return null;
        }
        for (JsonElement e : seedData.getAsJsonArray("options")) {
            if (str(e.getAsJsonObject(), "contractCode").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject optionValidate(Req r, Session s) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        JsonObject c = optionContract(r.param("instrument"));
        if (c == null) return err(-1, "This option contract is not available.");
        BigDecimal qty = parse(r.param("orderQty"));
        BigDecimal price = parse(r.param("limitPrice"));
        if (qty == null || qty.signum() <= 0 || qty.stripTrailingZeros().scale() > 0) return err(-1, "Please enter a valid quantity.");
        if (price == null || price.signum() <= 0) return err(-1, "Please enter a valid limit price.");
        JsonObject cash = cash(s.accountNo);
        String ccy = str(c, "currency");
        BigDecimal amount = price.multiply(qty).multiply(c.get("contractSize").getAsBigDecimal());
        if (isBuy(r.param("action")) && (!cash.has(ccy) || cash.get(ccy).getAsBigDecimal().compareTo(amount) < 0)) {
            return err(-1, "Insufficient funds for this order.");
        }
        String token = token();
        optionPending.put(token, new HashMap<>(r.params));
        JsonObject o = ok();
        o.addProperty("authToken", token);
        o.addProperty("passwordRequire", true);
        o.addProperty("twoFARequire", false);
        o.add("validateResult", new JsonArray());
        return o;
    }

    private JsonObject optionSubmit(Req r, Session s) {
        Map<String, String> f = optionPending.remove(String.valueOf(r.header("authToken")));
        if (f == null) return err(-1, "Your order has expired. Please submit it again.");
        JsonObject c = optionContract(f.get("instrument"));
        boolean buy = isBuy(f.get("action"));
        BigDecimal price = parse(f.get("limitPrice"));
        BigDecimal qty = parse(f.get("orderQty"));
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "OO" + String.format(Locale.US, "%07d", sequence.incrementAndGet()));
        order.addProperty("accountNo", s.accountNo);
        order.addProperty("contractCode", str(c, "contractCode"));
        order.addProperty("action", buy ? "Buy" : "Sell");
        order.addProperty("price", price.toPlainString());
        order.addProperty("qty", qty.toBigInteger().toString());
        order.addProperty("time", time("yyyy-MM-dd HH:mm:ss"));
        boolean fills = buy ? price.compareTo(num(c, "ask")) >= 0 : price.compareTo(num(c, "bid")) <= 0;
        order.addProperty("status", fills ? "Filled" : "Queued");
        if (fills) {
            BigDecimal at = num(c, buy ? "ask" : "bid");
            BigDecimal amount = at.multiply(qty).multiply(c.get("contractSize").getAsBigDecimal());
            JsonObject cash = cash(s.accountNo);
            String ccy = str(c, "currency");
            BigDecimal held = cash.has(ccy) ? cash.get(ccy).getAsBigDecimal() : BigDecimal.ZERO;
            cash.addProperty(ccy, buy ? held.subtract(amount) : held.add(amount));
            order.addProperty("executedPrice", at.toPlainString());
        }
        synchronized (optionOrders) {
            optionOrders.add(order);
        }
        JsonObject o = ok();
        o.addProperty("msg", "Your order has been submitted.");
        return o;
    }

    /** usso/trade/withdraw: the client's queued option order (orderNo) is withdrawn, with the password. */
    private JsonObject optionWithdraw(Req r, Session s) {
        if (!passwordOk(r, s)) return err(-1, "The password you entered is incorrect.");
        synchronized (optionOrders) {
            for (JsonObject o : optionOrders) {
                if (!str(o, "orderNo").equals(r.param("orderNo")) || !str(o, "accountNo").equals(s.accountNo)) continue;
                if (!"Queued".equals(str(o, "status"))) return err(-1, "This order can no longer be withdrawn.");
                o.addProperty("status", "Withdrawn");
                JsonObject a = ok();
                a.addProperty("msg", "Your order has been withdrawn.");
                return a;
            }
        }
        return err(-1, "Order not found.");
    }

    private JsonObject optionOrdersToday(Session s) {
        JsonArray list = new JsonArray();
        synchronized (optionOrders) {
            for (int k = optionOrders.size() - 1; k >= 0; k--) {
                JsonObject o = optionOrders.get(k);
                if (!str(o, "accountNo").equals(s.accountNo)) continue;
                JsonObject c = optionContract("{\"stockCode\":\"" + str(o, "contractCode") + "\"}");
                boolean filled = "Filled".equals(str(o, "status"));
                JsonObject i = new JsonObject();
                i.addProperty("orderNo", str(o, "orderNo"));
                i.addProperty("contractCode", str(c, "contractCode"));
                i.addProperty("counterID", str(c, "contractCode"));
                i.addProperty("symbol", str(c, "symbol"));
                i.addProperty("name", str(c, "symbol"));
                i.addProperty("exchange", str(c, "exchange"));
                i.addProperty("market", "US");
                i.addProperty("product", "OPT");
                i.addProperty("productIcon", "OPT");
                i.addProperty("action", str(o, "action"));
                i.addProperty("orderType", "Limit");
                i.addProperty("orderTypeDesc", "Limit");
                i.addProperty("submittedPrice", str(o, "price"));
                i.addProperty("submittedQty", str(o, "qty"));
                i.addProperty("executedQty", filled ? str(o, "qty") : "0");
                i.addProperty("executedPrice", filled ? str(o, "executedPrice") : "");
                i.addProperty("remainingQty", filled ? "0" : str(o, "qty"));
                i.addProperty("status", str(o, "status"));
                i.addProperty("orderStatus", str(o, "status"));
                i.addProperty("orderStatusDesc", str(o, "status"));
                i.addProperty("statusColor", statusColor(str(o, "status")));
                i.addProperty("settlCurrency", str(c, "currency"));
                i.addProperty("submittedTime", str(o, "time"));
                i.addProperty("latestUpdatedTime", str(o, "time"));
                i.addProperty("orderSource", "USSO");
                list.add(i);
            }
        }
        JsonObject o = list("orders", list);
        o.addProperty("passwordRequire", true);
        o.addProperty("twoFARequire", false);
        o.addProperty("newOrderPMPTopic", "");
        return o;
    }

    /** One option order of the client's (usso/order/details/{orderNo}) with its history; a queued one can be withdrawn. */
    private JsonObject optionOrderDetail(Session s, String orderNo) {
        JsonObject o = null;
        synchronized (optionOrders) {
            for (JsonObject x : optionOrders) if (str(x, "orderNo").equals(orderNo) && str(x, "accountNo").equals(s.accountNo)) o = x;
        }
        if (o == null) return err(-1, "Order not found.");
        JsonObject c = optionContract("{\"stockCode\":\"" + str(o, "contractCode") + "\"}");
        boolean filled = "Filled".equals(str(o, "status"));
        String[] expiry = str(c, "expiry").split("/");
        JsonObject d = ok();
        d.addProperty("orderNo", orderNo);
        d.addProperty("name", str(c, "symbol"));
        d.addProperty("symbol", str(c, "symbol"));
        d.addProperty("exchange", str(c, "exchange"));
        d.addProperty("product", "OPT");
        d.addProperty("action", str(o, "action"));
        d.addProperty("orderType", "Limit");
        d.addProperty("strikePrice", str(c, "strike"));
        d.addProperty("optionType", "C".equals(str(c, "cp")) ? "Call" : "Put");
        d.addProperty("optionExpiry", expiry[1] + "/" + expiry[0] + "/" + expiry[2].substring(2));
        d.addProperty("optionTotal", num(o, "price").multiply(num(o, "qty")).multiply(c.get("contractSize").getAsBigDecimal()).toPlainString());
        d.addProperty("submittedPrice", str(o, "price"));
        d.addProperty("submittedQty", str(o, "qty"));
        d.addProperty("qty", str(o, "qty"));
        d.addProperty("executedQty", filled ? str(o, "qty") : "0");
        d.addProperty("executedPrice", filled ? str(o, "executedPrice") : "");
        d.addProperty("remainingQty", filled ? "0" : str(o, "qty"));
        d.addProperty("settlCurrency", str(c, "currency"));
        d.addProperty("currency", str(c, "currency"));
        d.addProperty("validity", "Day");
        d.addProperty("status", str(o, "status"));
        d.addProperty("orderStatus", str(o, "status"));
        d.addProperty("orderStatusDesc", str(o, "status"));
        d.addProperty("statusColor", statusColor(str(o, "status")));
        d.addProperty("message", "");
        d.addProperty("withdrawable", "Queued".equals(str(o, "status")));
        d.addProperty("passwordRequire", true);
        d.addProperty("twoFARequire", false);
        JsonObject h = new JsonObject();
        h.addProperty("orderStatus", str(o, "status"));
        h.addProperty("orderStatusDesc", str(o, "status"));
        h.addProperty("statusColor", statusColor(str(o, "status")));
        h.addProperty("price", str(o, "price"));
        h.addProperty("qty", str(o, "qty"));
        h.addProperty("remainingQty", filled ? "0" : str(o, "qty"));
        h.addProperty("time", str(o, "time"));
        JsonArray history = new JsonArray();
        history.add(h);
        d.add("orderHistory", history);
        return d;
    }

    /** The seed's option contracts on an underlying symbol (mainFeedCode), in seed order. */
    private List<JsonObject> optionContracts(String symbol) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("options")) {
            JsonObject c = e.getAsJsonObject();
            if (str(counters.get(str(c, "underlying")), "symbol").equals(symbol)) out.add(c);
        }
        return out;
    }

    /** An option's expiry (dd/MM/yyyy in the seed) as the chain shows it: yyyy-MM-dd. */
    private static String optionExpiry(JsonObject c) {
        String[] d = str(c, "expiry").split("/");
        return d[2] + "-" + d[1] + "-" + d[0];
    }

    private JsonObject optionCommodities(String symbol) {
        JsonArray list = new JsonArray();
        if (!optionContracts(String.valueOf(symbol)).isEmpty()) {
            JsonObject i = new JsonObject();
            i.addProperty("commodityDisplay", symbol);
            i.addProperty("mainFeedCode", symbol);
            i.addProperty("optionIndex", 0);
            list.add(i);
        }
        JsonObject d = new JsonObject();
        d.add("commodities", list);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject optionExpiries(String symbol) {
        Set<String> seen = new java.util.TreeSet<>();
        for (JsonObject c : optionContracts(String.valueOf(symbol))) seen.add(optionExpiry(c));
        JsonArray list = new JsonArray();
        for (String e : seen) {
            JsonObject i = new JsonObject();
            i.addProperty("expiryDate", e);
            i.addProperty("month", Integer.parseInt(e.substring(5, 7)));
            i.addProperty("year", Integer.parseInt(e.substring(0, 4)));
            list.add(i);
        }
        JsonObject d = new JsonObject();
        d.add("expiredDates", list);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** An option contract as the chain and the contract's quote show it. */
    private JsonObject optionRow(JsonObject c) {
        JsonObject under = counters.get(str(c, "underlying"));
        BigDecimal bid = num(c, "bid"), ask = num(c, "ask");
        JsonObject i = new JsonObject();
        i.addProperty("counterId", str(c, "contractCode"));
        i.addProperty("contractCode", str(c, "contractCode"));
        i.addProperty("feedCode", str(c, "contractCode"));
        i.addProperty("mainFeedCode", str(under, "symbol"));
        i.addProperty("product", "OPT");
        i.addProperty("market", "US");
        i.addProperty("pmpTopic", "");
        i.addProperty("optionType", str(c, "cp").toLowerCase(Locale.US));
        i.addProperty("strikePrice", num(c, "strike"));
        i.addProperty("expiredDate", optionExpiry(c));
        i.addProperty("lastDone", bid.add(ask).divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP));
        i.addProperty("bidPrice", bid);
        i.addProperty("askPrice", ask);
        i.addProperty("bidSize", 10);
        i.addProperty("askSize", 10);
        i.addProperty("contractSize", c.get("contractSize").getAsInt());
        i.addProperty("companyName", str(under, "name"));
        return i;
    }

    /**
     * The chain of one expiry (yyyyMMdd) and type (optionType 0 all, 1 calls, 2 puts): noofrows
     * strikes around strikePrice (indicator 0), below it (1) or above it (2).
     */
    private JsonObject optionChain(Req r) {
        String type = first(r.param("optionType"), "0");
        String expiry = String.valueOf(r.param("expiredDate"));
        BigDecimal at = parse(r.param("strikePrice"));
        int indicator = parse(r.param("indicator")) == null ? 0 : parse(r.param("indicator")).intValue();
        int rows = parse(r.param("noofrows")) == null ? 40 : parse(r.param("noofrows")).intValue();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : optionContracts(String.valueOf(r.param("mainFeedCode")))) {
            if (!optionExpiry(c).replace("-", "").equals(expiry)) continue;
            if ("1".equals(type) && !"C".equals(str(c, "cp")) || "2".equals(type) && !"P".equals(str(c, "cp"))) continue;
            all.add(c);
        }
        all.sort((a, b) -> num(a, "strike").compareTo(num(b, "strike")));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject c : all) {
            int cmp = at == null ? 0 : num(c, "strike").compareTo(at);
            if (indicator == 0 || indicator == 1 && cmp < 0 || indicator == 2 && cmp > 0) page.add(c);
        }
        if (page.size() > rows) page = indicator == 1 ? page.subList(page.size() - rows, page.size()) : page.subList(0, rows);
        JsonArray list = new JsonArray();
        for (JsonObject c : page) list.add(optionRow(c));
        JsonObject d = new JsonObject();
        d.addProperty("strikePriceMin", all.isEmpty() ? "" : num(all.get(0), "strike").toPlainString());
        d.addProperty("strikePriceMax", all.isEmpty() ? "" : num(all.get(all.size() - 1), "strike").toPlainString());
        d.add("counterOptions", list);
        d.addProperty("totalPage", 1);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject optionQuote(String contractCode) {
        JsonObject c = optionContract("{\"stockCode\":\"" + contractCode + "\"}");
        if (c == null) return err(-1, "This option contract is not available.");
        JsonObject d = optionRow(c);
        d.addProperty("openPrice", d.get("lastDone").getAsBigDecimal());
        d.addProperty("closingPrice", d.get("lastDone").getAsBigDecimal());
        d.addProperty("dateTime", time("dd/MM/yyyy HH:mm:ss"));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject optionTradeInfo(String counterID) {
        JsonObject o = ok();
        o.add("orderType", GSON.toJsonTree(List.of(Map.of("value", "Limit", "code", "2"))));
        o.add("action", GSON.toJsonTree(List.of(Map.of("value", "Buy", "code", "1"), Map.of("value", "Sell", "code", "2"))));
        o.add("settlementCurrency", GSON.toJsonTree(List.of(Map.of("value", "USD", "code", "USD"))));
        o.add("payment", GSON.toJsonTree(List.of(Map.of("value", "Cash", "code", "C"))));
        o.add("validity", GSON.toJsonTree(List.of(Map.of("value", "Day", "code", "0"))));
        o.addProperty("passwordRequire", true);
        o.addProperty("twoFARequire", false);
        return o;
    }

    private JsonObject optionContractDetail(Session s, String contractCode) {
        JsonObject c = optionContract("{\"stockCode\":\"" + contractCode + "\"}");
        if (c == null) return err(-1, "This option contract is not available.");
        int held = 0;
        for (JsonElement p : optionPositions(s)) {
            if (str(p.getAsJsonObject(), "contractCode").equals(contractCode)) held = p.getAsJsonObject().get("netQty").getAsInt();
        }
        JsonObject d = new JsonObject();
        d.addProperty("contractCode", contractCode);
        d.addProperty("existingPosition", held);
        d.addProperty("marginRequirement", 0);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /**
     * Open option positions: the account's filled option orders netted per contract, valued at the
     * bid (expiry as yyMMdd, type C or P).
     */
    private JsonArray optionPositions(Session s) {
        Map<String, long[]> qty = new LinkedHashMap<>();
        Map<String, BigDecimal> cost = new HashMap<>();
        synchronized (optionOrders) {
            for (JsonObject o : optionOrders) {
                if (!str(o, "accountNo").equals(s.accountNo) || !"Filled".equals(str(o, "status"))) continue;
                long q = o.get("qty").getAsLong() * ("Buy".equals(str(o, "action")) ? 1 : -1);
                qty.computeIfAbsent(str(o, "contractCode"), k -> new long[1])[0] += q;
                cost.merge(str(o, "contractCode"), num(o, "executedPrice").multiply(BigDecimal.valueOf(q)), BigDecimal::add);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, long[]> e : qty.entrySet()) {
            long q = e.getValue()[0];
            if (q == 0) continue;
            JsonObject c = optionContract("{\"stockCode\":\"" + e.getKey() + "\"}");
            BigDecimal size = c.get("contractSize").getAsBigDecimal();
            BigDecimal avg = cost.get(e.getKey()).divide(BigDecimal.valueOf(q), 4, RoundingMode.HALF_UP);
            BigDecimal last = num(c, "bid");
            JsonObject p = new JsonObject();
            p.addProperty("positionId", e.getKey());
            p.addProperty("contractCode", e.getKey());
            p.addProperty("instrument", str(c, "symbol"));
            p.addProperty("stockCode", str(counters.get(str(c, "underlying")), "symbol"));
            p.addProperty("counterId", str(c, "underlying"));
            p.addProperty("commodityCode", str(counters.get(str(c, "underlying")), "symbol"));
            p.addProperty("contractType", str(c, "cp"));
            p.addProperty("expiryDate", optionExpiry(c).substring(2).replace("-", ""));
            p.addProperty("netQty", q);
            p.addProperty("coveredQty", 0);
            p.addProperty("averagePrice", avg);
            p.addProperty("lastPrice", last);
            p.addProperty("marketValue", last.multiply(size).multiply(BigDecimal.valueOf(q)));
            p.addProperty("pl", last.subtract(avg).multiply(size).multiply(BigDecimal.valueOf(q)).setScale(2, RoundingMode.HALF_UP));
            p.addProperty("margin", 0);
            list.add(p);
        }
        return list;
    }

    /**
     * US stocks in the options account (usso/portfolio/accounts/stockpositions), moved in from and out to the client's
     * cash account by stock transfers (st/opt/onlineforms/transferin|transferout), kept with the transfers made.
     */
    private final Map<String, Map<String, JsonObject>> optionStockHoldings = new ConcurrentHashMap<>();
    private final List<JsonObject> stockTransfers = new CopyOnWriteArrayList<>();

    private Map<String, JsonObject> optionStocksOf(Session s) {
        return optionStockHoldings.computeIfAbsent(s.accountNo, k -> new LinkedHashMap<>());
    }

    private JsonArray optionStocks(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject h : optionStocksOf(s).values()) {
            if (h.get("qty").getAsLong() == 0) continue;
            JsonObject c = counters.get(str(h, "counterID"));
            JsonObject i = new JsonObject();
            i.addProperty("positionId", str(c, "counterID"));
            i.addProperty("counterId", str(c, "counterID"));
            i.addProperty("stockCode", str(c, "symbol"));
            i.addProperty("symbol", str(c, "symbol"));
            i.addProperty("stockName", str(c, "name"));
            i.addProperty("stockMarket", str(c, "market"));
            i.addProperty("qty", h.get("qty").getAsLong());
            i.addProperty("mprice", num(c.getAsJsonObject("price"), "lastDone"));
            list.add(i);
        }
        return list;
    }

    /** The cash account's US stocks that can move into the options account (held less what queued sells hold). */
    private JsonObject transferableStocks(Session s) {
        JsonObject all = holdingsByExchange(s.accountNo);
        JsonArray exchanges = new JsonArray();
        for (JsonElement ex : all.getAsJsonArray("holdings")) {
            JsonArray currencies = new JsonArray();
            for (JsonElement cur : ex.getAsJsonObject().getAsJsonArray("currencies")) {
                JsonArray items = new JsonArray();
                for (JsonElement e : cur.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject h = e.getAsJsonObject();
                    if (!"US".equals(str(h, "market")) || !"ST".equals(str(counters.get(str(h, "counterID")), "product"))) continue;
                    h.addProperty("stockCode", str(h, "symbol"));
                    h.addProperty("qty", new BigDecimal(str(h, "qty")).subtract(reservedQty(s.accountNo, str(h, "counterID"))).toPlainString());
                    items.add(h);
                }
                if (items.size() == 0) continue;
                cur.getAsJsonObject().add("list", items);
                currencies.add(cur);
            }
            if (currencies.size() == 0) continue;
            ex.getAsJsonObject().add("currencies", currencies);
            exchanges.add(ex);
        }
        all.add("holdings", exchanges);
        all.addProperty("passwordRequire", true);
        all.addProperty("twoFARequire", false);
        return all;
    }

    /**
     * A stock transfer between the cash account and the options account: validate checks the password, the stock and
     * the quantity free to move and gives the token; submit with it moves the shares at once (approved).
     */
    private JsonObject stockTransfer(Req r, Session s, boolean in, boolean submit) {
        Map<String, String> f = r.params;
        if (submit) {
            JsonObject pending = pendingTickets.remove(String.valueOf(r.header("authToken")));
            if (pending == null || !pending.has("transferIn")) return err(-1, "Your request has expired. Please submit it again.");
            f = new HashMap<>();
            f.put("counterID", str(pending, "counterID"));
            f.put("quantity", str(pending, "quantity"));
            in = pending.get("transferIn").getAsBoolean();
        } else if (!passwordOk(r, s)) {
            return err(-1, "The password you entered is incorrect.");
        }
        JsonObject c = counters.get(String.valueOf(f.get("counterID")));
        BigDecimal qty = parse(f.get("quantity"));
        if (c == null || !"US".equals(str(c, "market")) || !"ST".equals(str(c, "product"))) return err(-1, "Please choose a US stock to transfer.");
        if (qty == null || qty.signum() <= 0 || qty.stripTrailingZeros().scale() > 0) return err(-1, "Please enter a valid quantity.");
        JsonObject h = holding(s.accountNo, str(c, "counterID"));
        JsonObject opt = optionStocksOf(s).get(str(c, "counterID"));
        BigDecimal free = in ? (h == null ? BigDecimal.ZERO : h.get("qty").getAsBigDecimal()).subtract(reservedQty(s.accountNo, str(c, "counterID")))
                : opt == null ? BigDecimal.ZERO : opt.get("qty").getAsBigDecimal();
        if (qty.compareTo(free) > 0) return err(-1, "You can transfer at most " + free.toPlainString() + " " + str(c, "symbol") + ".");
        String from = in ? s.accountNo : s.accountNo + "-OPT";
        String to = in ? s.accountNo + "-OPT" : s.accountNo;
        if (!submit) {
            JsonObject pending = new JsonObject();
            pending.addProperty("counterID", str(c, "counterID"));
            pending.addProperty("quantity", qty.toPlainString());
            pending.addProperty("transferIn", in);
            String token = token();
            pendingTickets.put(token, pending);
            JsonObject o = ok();
            o.addProperty("authToken", token);
            o.addProperty("passwordRequire", "N");
            o.addProperty("twoFARequire", "N");
            o.addProperty("confirmMessage", "Transfer " + qty.toPlainString() + " " + str(c, "symbol") + " (" + str(c, "name") + ") from account " + from + " to account " + to + ".");
            o.addProperty("note", "Transfers are made at once; the shares keep their average cost.");
            return o;
        }
        long q = qty.longValue();
        if (in) {
            if (opt == null) {
                opt = new JsonObject();
                opt.addProperty("counterID", str(c, "counterID"));
                opt.addProperty("qty", 0);
                opt.add("avgCost", h.get("avgCost"));
                optionStocksOf(s).put(str(c, "counterID"), opt);
            }
            h.addProperty("qty", h.get("qty").getAsLong() - q);
            opt.addProperty("qty", opt.get("qty").getAsLong() + q);
        } else {
            if (h == null) {
                h = new JsonObject();
                h.addProperty("accountNo", s.accountNo);
                h.addProperty("counterID", str(c, "counterID"));
                h.addProperty("qty", 0);
                h.add("avgCost", opt.get("avgCost"));
                holdings.add(h);
            }
            opt.addProperty("qty", opt.get("qty").getAsLong() - q);
            h.addProperty("qty", h.get("qty").getAsLong() + q);
        }
        int processNo = sequence.incrementAndGet();
        LocalDateTime now = LocalDateTime.now();
        JsonObject t = new JsonObject();
        t.addProperty("accountNo", s.accountNo);
        t.addProperty("companyCode", str(c, "symbol"));
        t.addProperty("stockCd", str(c, "symbol"));
        t.addProperty("instrumentName", str(c, "name"));
        t.addProperty("exchCd", str(c, "exchange"));
        t.addProperty("marketCd", str(c, "market"));
        t.addProperty("productIcon", str(c, "product"));
        t.addProperty("quantity", q);
        t.addProperty("transferType", in ? "IN" : "OUT");
        t.addProperty("transferStatusCd", "A");
        t.addProperty("transferStatusDesc", "Approved");
        for (String k : new String[] {"submissionDateTime", "processDateTime"}) t.addProperty(k, now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        for (String k : new String[] {"submissionDateTimeString", "processDateTimeString"}) t.addProperty(k, now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
        stockTransfers.add(t);
        JsonObject d = new JsonObject();
        d.addProperty("onlineFormTypeCode", in ? "STI" : "STO");
        d.addProperty("processNo", processNo);
        JsonObject o = ok();
        o.addProperty("msg", "Your transfer of " + q + " " + str(c, "symbol") + " has been made.");
        o.add("data", d);
        return o;
    }

    /** The client's stock transfers of a month (historyMonth yyyyMM), newest first. */
    private JsonObject stockTransferHistory(Req r, Session s) {
        JsonArray list = new JsonArray();
        for (int k = stockTransfers.size() - 1; k >= 0; k--) {
            JsonObject t = stockTransfers.get(k);
            if (!str(t, "accountNo").equals(s.accountNo) || !str(t, "submissionDateTimeString").startsWith(String.valueOf(r.param("historyMonth")))) continue;
            JsonObject i = t.deepCopy();
            i.remove("accountNo");
            list.add(i);
        }
        return list("data", list);
    }

    /** A token of the options chart (chartCode 02, the USSO screens' chart), issued for the client. */
    private JsonObject optionChartToken() {
        JsonObject d = new JsonObject();
        d.addProperty("token", token());
        d.addProperty("message", "");
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The options account's USD balances: cash, and cash plus the positions' market value. */
    private JsonObject optionBalance(Session s) {
        JsonObject cash = cash(s.accountNo);
        BigDecimal usd = cash.has("USD") ? cash.get("USD").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal value = BigDecimal.ZERO, pl = BigDecimal.ZERO;
        for (JsonElement e : optionPositions(s)) {
            value = value.add(e.getAsJsonObject().get("marketValue").getAsBigDecimal());
            pl = pl.add(e.getAsJsonObject().get("pl").getAsBigDecimal());
        }
        JsonObject d = new JsonObject();
        d.addProperty("portfolioValue", usd.add(value));
        d.addProperty("buyingPower", usd);
        d.addProperty("availableBalance", usd);
        d.addProperty("infixPlf", (pl.signum() > 0 ? "+" : "") + money(pl));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /**
     * Smart portfolio (robo) self-assessment: the seed's roboQuestions with their answers; the
     * preview scores the chosen answers (displayAnswerIDs, one per question, the knowledge
     * question answered with its first answer) and recommends the first of the seed's
     * roboPortfolios whose maxScore covers the score.
     */
    private JsonObject roboQuestions() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seedData.getAsJsonArray("roboQuestions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonArray answers = q.remove("answers").getAsJsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement a : answers) {
                JsonObject x = a.getAsJsonObject().deepCopy();
                x.remove("score");
                x.addProperty("questionID", q.get("questionID").getAsInt());
                out.add(x);
            }
            JsonObject item = new JsonObject();
            item.add("question", q);
            item.add("answerList", out);
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("questionAndAnswerList", list);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject roboPreview(Req r) {
        List<String> chosen = List.of(String.valueOf(r.param("answerIDs")).split(","));
        JsonArray questions = seedData.getAsJsonArray("roboQuestions");
        if (chosen.size() != questions.size()) return err(-1, "Please answer all the questions.");
        int score = 0;
        for (int k = 0; k < questions.size(); k++) {
            JsonArray answers = questions.get(k).getAsJsonObject().getAsJsonArray("answers");
            JsonObject picked = null;
            for (JsonElement a : answers) {
                if (str(a.getAsJsonObject(), "displayAnswerID").equals(chosen.get(k).trim())) picked = a.getAsJsonObject();
            }
            if (picked == null) return err(-1, "Please answer all the questions.");
            if (k == 1 && picked != answers.get(0).getAsJsonObject()) {
                return err(-1, "A smart portfolio is for investors who understand that its value can go down.");
            }
            score += picked.get("score").getAsInt();
        }
        JsonObject portfolio = null;
        for (JsonElement p : seedData.getAsJsonArray("roboPortfolios")) {
            if (portfolio == null && score <= p.getAsJsonObject().get("maxScore").getAsInt()) portfolio = p.getAsJsonObject();
        }
        JsonObject d = portfolio.deepCopy();
        d.remove("maxScore");
        d.addProperty("riskToleranceDescriptionDetails", str(portfolio, "riskToleranceDescription"));
        d.addProperty("clientName", str(client, "name"));
        d.addProperty("email", str(client, "email"));
        d.addProperty("clientInvestmentAmount", 0);
        d.addProperty("goalTypeID", "");
        d.addProperty("isValid", 1);
        d.addProperty("transactionID", sequence.incrementAndGet());
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The client as the smart portfolio service knows it: the reference its accounts are listed by. */
    private JsonObject roboClient() {
        JsonObject d = new JsonObject();
        d.addProperty("clientID1", str(client, "userID"));
        d.addProperty("clientName", str(client, "name"));
        d.addProperty("clientRefNo1", "R" + str(client, "userID"));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The client's smart portfolio accounts: its accounts of product ROBO (none in the seed) and the plans saved in this session. */
    private JsonObject roboAccounts(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts.values()) {
            if ("ROBO".equals(str(a, "product"))) list.add(roboAccount(str(a, "accountNo"), "General Investing", ""));
        }
        for (JsonObject p : roboPlans) if (str(p, "session").equals(s.id)) list.add(roboAccount(str(p, "accNo"), str(p, "serviceName"), str(p, "date")));
        return list("data", list);
    }

    private static JsonObject roboAccount(String accNo, String serviceName, String creationTime) {
        JsonObject i = new JsonObject();
        i.addProperty("accNo", accNo);
        i.addProperty("fundSource", "Cash");
        i.addProperty("creationTime", creationTime);
        i.addProperty("approveStatus", "Approved");
        i.addProperty("serviceName", serviceName);
        return i;
    }

    /** Smart portfolio plans saved from the preview: the previewed portfolio, the amount, the account it is kept under, the session that saved it. */
    private final List<JsonObject> roboPlans = new CopyOnWriteArrayList<>();

    /** Save my plan: the preview of the same answers with the amount invested, kept as an account of the client. */
    private JsonObject roboSavePlan(Req r, Session s) {
        JsonObject o = roboPreview(r);
        BigDecimal amount = parse(r.param("amount"));
        if (!o.has("data")) return o;
        if (amount == null || amount.signum() <= 0) return err(-1, "Please enter the amount to invest.");
        JsonObject d = o.getAsJsonObject("data");
        d.addProperty("clientInvestmentAmount", amount);
        d.addProperty("goalTypeID", first(r.param("goalTypeID"), ""));
        JsonObject plan = d.deepCopy();
        JsonArray types = seedData.getAsJsonObject("roboPspTypes").getAsJsonArray("pspTypes");
        plan.addProperty("serviceName", str(types.get("2".equals(r.param("pspTypeId")) ? 1 : 0).getAsJsonObject(), "name"));
        plan.addProperty("accNo", "RB" + str(d, "transactionID"));
        plan.addProperty("date", time("yyyy-MM-dd'T'HH:mm:ss"));
        plan.addProperty("session", s.id);
        roboPlans.add(plan);
        return o;
    }

    /** Singpass MyInfo for a saved plan's account set-up (pspTxnID: its transaction): the address the app opens. */
    private JsonObject roboMyInfoUrl(Req r, Session s) {
        for (JsonObject p : roboPlans) {
            if (!str(p, "session").equals(s.id) || !str(p, "transactionID").equals(r.param("pspTxnID"))) continue;
            JsonObject o = ok();
            o.addProperty("data", getBaseUrl() + "web/myinfo?PhillipID=" + s.userId + "&accType=" + java.net.URLEncoder.encode(first(r.param("accType"), ""), StandardCharsets.UTF_8)
                    + "&pspTxnID=" + str(p, "transactionID"));
            return o;
        }
        return err(-1, "Please save your plan first.");
    }

    private JsonObject roboPlan(Session s, String accNo) {
        for (JsonObject p : roboPlans) if (str(p, "session").equals(s.id) && str(p, "accNo").equals(accNo)) return p;
        return null;
    }

    /** A plan's value: the amount invested, held at cost. */
    private JsonObject roboPlanSummary(JsonObject plan) {
        JsonObject d = new JsonObject();
        for (String k : new String[] {"cost", "aum", "aumBased", "invCap"}) d.addProperty(k, plan == null ? BigDecimal.ZERO : num(plan, "clientInvestmentAmount"));
        d.addProperty("currCd", "SGD");
        d.addProperty("updatedAt", time("yyyy-MM-dd'T'HH:mm:ss"));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** A plan's asset categories (its allocation of the amount); with a category, that one with its assets. */
    private JsonObject roboPlanHoldings(JsonObject plan, String category) {
        JsonArray list = new JsonArray();
        for (JsonElement e : plan == null ? new JsonArray() : plan.getAsJsonArray("allocationList")) {
            JsonObject a = e.getAsJsonObject();
            if (category != null && !category.equals(str(a, "investment"))) continue;
            BigDecimal share = num(a, "allocationPercent");
            BigDecimal value = num(plan, "clientInvestmentAmount").multiply(share).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            JsonObject c = roboHolding(str(a, "investment"), value, share);
            c.addProperty("catName", str(a, "investment"));
            c.addProperty("catDesc", str(a, "investment"));
            c.addProperty("uPLPct", 0);
            JsonArray holdings = new JsonArray();
            BigDecimal n = BigDecimal.valueOf(a.getAsJsonArray("assets").size());
            for (JsonElement asset : a.getAsJsonArray("assets")) {
                holdings.add(roboHolding(asset.getAsString(), value.divide(n, 2, RoundingMode.HALF_UP), share.divide(n, 2, RoundingMode.HALF_UP)));
            }
            if (category != null) c.add("holdings", holdings);
            list.add(c);
        }
        return list("data", list);
    }

    private static JsonObject roboHolding(String name, BigDecimal value, BigDecimal percent) {
        JsonObject h = new JsonObject();
        h.addProperty("name", name);
        h.addProperty("currCd", "SGD");
        h.addProperty("currCdBased", "SGD");
        for (String k : new String[] {"cost", "costBased", "mktVal", "mktValBased"}) h.addProperty(k, value);
        h.addProperty("uPL", 0);
        h.addProperty("aumpercent", percent);
        return h;
    }

    /** A plan's transactions in a month (yyyy-MM): the amount it was opened with. */
    private JsonObject roboPlanHistory(JsonObject plan, String month) {
        JsonArray rows = new JsonArray();
        if (plan != null && str(plan, "date").startsWith(month)) {
            JsonObject t = new JsonObject();
            t.addProperty("accNo", str(plan, "accNo"));
            t.addProperty("transDate", str(plan, "date"));
            t.addProperty("prDate", str(plan, "date"));
            t.addProperty("refNo", str(plan, "transactionID"));
            t.addProperty("description", "Initial investment: " + str(plan, "riskPortfolioServiceName"));
            t.addProperty("debit", "0");
            t.addProperty("credit", str(plan, "clientInvestmentAmount"));
            t.addProperty("balFwd", num(plan, "clientInvestmentAmount"));
            t.addProperty("currCd", "SGD");
            rows.add(t);
        }
        JsonObject d = new JsonObject();
        d.addProperty("lastUpdatedDate", time("yyyy-MM-dd'T'HH:mm:ss"));
        d.add("txHistory", rows);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The bond quote and terms (seed marketBonds) a bond holding or order names. */
    private JsonObject bondOf(JsonObject row) {
        return bond(str(row, "counterID"));
    }

    /** The client's bond orders of today: the seed's (bondOrders) and those placed through the bond ticket, oldest first. */
    private List<JsonObject> bondOrders() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seedData.getAsJsonArray("bondOrders")) out.add(e.getAsJsonObject());
        synchronized (placedTickets) {
            for (JsonObject o : placedTickets) if (str(o, "orderNo").startsWith("BO")) out.add(o);
        }
        return out;
    }

    /** A bond position row: nominal held at its average price, valued at the bid (prices are per 100 nominal). */
    private JsonObject bondRow(JsonObject b, BigDecimal nominal, BigDecimal avgPrice) {
        BigDecimal cost = nominal.multiply(avgPrice).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal value = nominal.multiply(num(b, "bidPrice")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        JsonObject i = new JsonObject();
        i.addProperty("counterID", str(b, "counterID"));
        i.addProperty("secCode", str(b, "instrumentCode"));
        i.addProperty("name", str(b, "issuer"));
        i.addProperty("issuerName", str(b, "issuer"));
        i.addProperty("productIcon", "BO");
        i.addProperty("currency", str(b, "currency"));
        i.addProperty("counterCurrency", str(b, "currency"));
        i.addProperty("tradedCurr", str(b, "currency"));
        i.addProperty("tradedCurrency", str(b, "currency"));
        i.addProperty("couponRate", str(b, "couponRate"));
        i.addProperty("maturityDate", str(b, "maturityDate"));
        i.addProperty("qty", nominal.toPlainString());
        i.addProperty("quantity", nominal.toPlainString());
        i.addProperty("aveCostPrice", avgPrice.toPlainString());
        i.addProperty("avgPrice", avgPrice.toPlainString());
        i.addProperty("closingPrice", str(b, "bidPrice"));
        i.addProperty("lastPrice", str(b, "bidPrice"));
        i.addProperty("currentMarketPrice", str(b, "bidPrice"));
        i.addProperty("totalCost", money(cost));
        i.addProperty("mktValue", money(value));
        i.addProperty("marketValue", money(value));
        i.addProperty("unrealizedPL", money(value.subtract(cost)));
        i.addProperty("unrealizedPLPercent", percent(value.subtract(cost), cost));
        i.addProperty("unsettledPurchases", "0");
        i.addProperty("unsettledSales", "0");
        i.addProperty("tradable", true);
        return i;
    }

    /** Bond holdings (seed bondHoldings of the session's account), one group per currency; totals in the account's currency. */
    private JsonObject bondHoldings(Session s) {
        String acc = s.accountNo;
        Map<String, JsonArray> byCcy = new LinkedHashMap<>();
        for (JsonElement e : seedData.getAsJsonArray("bondHoldings")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject b = bondOf(h);
            if (!str(h, "accountNo").equals(acc) || b == null) continue;
            byCcy.computeIfAbsent(str(b, "currency"), k -> new JsonArray()).add(bondRow(b, num(h, "nominal"), num(h, "avgPrice")));
        }
        String base = baseCurrency(acc);
        BigDecimal totalValue = BigDecimal.ZERO;
        BigDecimal totalCost = BigDecimal.ZERO;
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> cc : byCcy.entrySet()) {
            BigDecimal value = BigDecimal.ZERO;
            BigDecimal cost = BigDecimal.ZERO;
            for (JsonElement e : cc.getValue()) {
                value = value.add(num(e.getAsJsonObject(), "mktValue"));
                cost = cost.add(num(e.getAsJsonObject(), "totalCost"));
            }
            if (cc.getKey().equals(base)) {
                totalValue = totalValue.add(value);
                totalCost = totalCost.add(cost);
            }
            JsonObject cur = new JsonObject();
            cur.addProperty("currency", cc.getKey());
            cur.add("list", cc.getValue());
            cur.addProperty("mktValue", money(value));
            cur.addProperty("totalmarketvalue", money(value));
            cur.addProperty("unrealizedPL", money(value.subtract(cost)));
            cur.addProperty("unrealizedPLPercent", percent(value.subtract(cost), cost));
            JsonArray currencies = new JsonArray();
            currencies.add(cur);
            JsonObject g = new JsonObject();
            g.addProperty("exchange", "BOND");
            g.addProperty("exchangeDisplay", "BOND");
            g.add("currencies", currencies);
            groups.add(g);
        }
        JsonObject o = list("holdings", groups);
        o.addProperty("currency", base);
        o.addProperty("total", money(totalValue.subtract(totalCost)));
        o.addProperty("total_mktValue", money(totalValue));
        o.addProperty("unrealizedPLtotalPercent", percent(totalValue.subtract(totalCost), totalCost));
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        o.addProperty("needDisclaimers", false);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    /** Today's bond positions: the session account's filled bond orders, bought and sold nominal per bond, one group per currency. */
    private JsonObject bondIntraday(Session s) {
        Map<String, List<JsonObject>> byBond = new LinkedHashMap<>();
        for (JsonObject o : bondOrders()) {
            if (str(o, "accountNo").equals(s.accountNo) && "Filled".equals(str(o, "status")) && bondOf(o) != null) {
                byBond.computeIfAbsent(str(o, "counterID"), k -> new ArrayList<>()).add(o);
            }
        }
        Map<String, JsonArray> byCcy = new LinkedHashMap<>();
        for (List<JsonObject> fills : byBond.values()) {
            JsonObject b = bondOf(fills.get(0));
            BigDecimal[] qty = {BigDecimal.ZERO, BigDecimal.ZERO};
            BigDecimal[] amount = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject o : fills) {
                int side = "S".equals(str(o, "action")) ? 1 : 0;
                qty[side] = qty[side].add(num(o, "nominalAmount"));
                amount[side] = amount[side].add(num(o, "nominalAmount").multiply(num(o, "price")));
            }
            BigDecimal net = qty[0].subtract(qty[1]);
            BigDecimal avg = net.signum() == 0 ? BigDecimal.ZERO : amount[0].subtract(amount[1]).divide(net, 4, RoundingMode.HALF_UP);
            JsonObject i = bondRow(b, net, avg);
            i.addProperty("buyQty", qty[0].toPlainString());
            i.addProperty("avgBuyPrice", qty[0].signum() == 0 ? "-" : amount[0].divide(qty[0], 4, RoundingMode.HALF_UP).toPlainString());
            i.addProperty("sellQty", qty[1].toPlainString());
            i.addProperty("avgSellPrice", qty[1].signum() == 0 ? "-" : amount[1].divide(qty[1], 4, RoundingMode.HALF_UP).toPlainString());
            i.addProperty("openQty", net.toPlainString());
            i.addProperty("totalQuantity", net.toPlainString());
            byCcy.computeIfAbsent(str(b, "currency"), k -> new JsonArray()).add(i);
        }
        String base = baseCurrency(s.accountNo);
        BigDecimal totalValue = BigDecimal.ZERO;
        BigDecimal totalPL = BigDecimal.ZERO;
        BigDecimal totalCost = BigDecimal.ZERO;
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> cc : byCcy.entrySet()) {
            BigDecimal value = BigDecimal.ZERO;
            BigDecimal pl = BigDecimal.ZERO;
            for (JsonElement e : cc.getValue()) {
                value = value.add(num(e.getAsJsonObject(), "marketValue"));
                pl = pl.add(num(e.getAsJsonObject(), "unrealizedPL"));
            }
            if (cc.getKey().equals(base)) {
                totalValue = totalValue.add(value);
                totalPL = totalPL.add(pl);
                totalCost = totalCost.add(value.subtract(pl));
            }
            JsonObject g = new JsonObject();
            g.addProperty("exchange", "BOND");
            g.addProperty("exchangeTotalValue", money(value));
            g.addProperty("exchangeTotalValueCurrency", cc.getKey());
            g.addProperty("exchangeTotalUnrealizedPL", money(pl));
            g.addProperty("exchangeTotalUnrealizedPLPercent", percent(pl, value.subtract(pl)));
            g.add("positionsItems", cc.getValue());
            groups.add(g);
        }
        JsonObject o = list("positionExchanges", groups);
        o.addProperty("currency", base);
        o.addProperty("totalMarketValue", money(totalValue));
        o.addProperty("totalUnrealizedPL", money(totalPL));
        o.addProperty("totalUnrealizedPLPercent", percent(totalPL, totalCost));
        o.addProperty("lastUpdatedTime", time("yyyy-MM-dd'T'HH:mm:ss"));
        o.addProperty("needDisclaimer", false);
        o.add("disclaimers", new JsonArray());
        return o;
    }

    /** Today's bond orders as the order list reads them (bo/order/list/today), newest first. */
    private JsonObject bondOrdersToday() {
        return bondOrderList(bondOrders());
    }

    /** Bond orders as the order lists read them (today's, or those of an earlier day), newest first. */
    private JsonObject bondOrderList(List<JsonObject> all) {
        JsonArray list = new JsonArray();
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject o = all.get(k);
            JsonObject b = bondOf(o);
            if (b == null || !accounts.containsKey(str(o, "accountNo"))) continue;
            String status = str(o, "status");
            JsonObject i = new JsonObject();
            i.addProperty("orderNo", str(o, "orderNo"));
            i.addProperty("counterID", str(b, "counterID"));
            i.addProperty("companyName", str(b, "issuer"));
            i.addProperty("symbol", str(b, "instrumentCode"));
            i.addProperty("symbolDisplay", str(b, "instrumentCode"));
            i.addProperty("product", "BO");
            i.addProperty("productIcon", "BO");
            i.addProperty("market", "SG");
            i.addProperty("exchange", "BOND");
            i.addProperty("exchangeDisplay", "BOND");
            i.addProperty("currency", str(o, "settlementCurrency"));
            i.addProperty("counterCurrency", str(b, "currency"));
            i.addProperty("couponRate", str(b, "couponRate"));
            i.addProperty("maturityDate", str(b, "maturityDate"));
            i.addProperty("action", "S".equals(str(o, "action")) ? "Sell" : "Buy");
            i.addProperty("orderType", "Limit");
            i.addProperty("orderSource", "BO");
            i.addProperty("submittedPrice", str(o, "price"));
            i.addProperty("submittedQty", str(o, "nominalAmount"));
            i.addProperty("executedQty", "Filled".equals(status) ? str(o, "nominalAmount") : "0");
            i.addProperty("status", status);
            i.addProperty("orderStatusDesc", status);
            i.addProperty("statusColor", "Filled".equals(status) ? "GREEN" : "BLACK");
            i.addProperty("latestUpdatedTime", orderDate(o) + " " + str(o, "time"));
            i.addProperty("orderDetailsURI", "/bo/order/" + str(o, "orderNo"));
            i.addProperty("isTriggered", false);
            i.addProperty("isSynOrder", false);
            list.add(i);
        }
        JsonObject o = list("orders", list);
        o.addProperty("passwordRequire", false);
        o.addProperty("twoFARequire", false);
        return o;
    }

    private JsonObject findBondOrder(String orderNo) {
        for (JsonObject o : bondOrders()) if (str(o, "orderNo").equals(orderNo)) return o;
        for (JsonElement e : seedData.getAsJsonArray("pastOrders")) if (str(e.getAsJsonObject(), "orderNo").equals(orderNo)) return e.getAsJsonObject();
        return null;
    }

    /** One bond order (bo/order/{orderNo}) with its history; an open (Pending) one carries its amend and withdraw links. */
    private JsonObject bondOrderDetail(String orderNo) {
        JsonObject o = findBondOrder(orderNo);
        JsonObject b = o == null ? null : bondOf(o);
        if (b == null || !accounts.containsKey(str(o, "accountNo"))) return err(-1, "Order not found.");
        String status = str(o, "status");
        boolean sell = "S".equals(str(o, "action"));
        JsonObject i = new JsonObject();
        i.addProperty("orderNo", orderNo);
        i.addProperty("counterID", str(b, "counterID"));
        i.addProperty("exchange", "BOND");
        i.addProperty("product", "BO");
        i.addProperty("productIcon", "BO");
        i.addProperty("issuerName", str(b, "issuer"));
        i.addProperty("counterCurrency", str(b, "currency"));
        i.addProperty("couponRate", str(b, "couponRate"));
        i.addProperty("maturityDate", str(b, "maturityDate"));
        i.addProperty("settlementCurrency", str(o, "settlementCurrency"));
        i.addProperty("side", sell ? "2" : "1");
        i.addProperty("sideDesc", sell ? "Sell" : "Buy");
        i.addProperty("orderPrice", str(o, "price"));
        i.addProperty("orderQty", str(o, "nominalAmount"));
        i.addProperty("status", status);
        i.addProperty("statusColor", "Filled".equals(status) ? "GREEN" : "BLACK");
        i.addProperty("requoteOrder", false);
        JsonObject h = new JsonObject();
        h.addProperty("status", status);
        h.addProperty("statusCode", "Filled".equals(status) ? "2" : "Withdrawn".equals(status) ? "4" : "0");
        h.addProperty("submittedDate", time("yyyy-MM-dd") + "T" + str(o, "time"));
        h.addProperty("price", str(o, "price"));
        h.addProperty("nominalAmount", str(o, "nominalAmount"));
        h.addProperty("execQty", "Filled".equals(status) ? str(o, "nominalAmount") : "0");
        h.addProperty("qtyRemain", "Pending".equals(status) ? str(o, "nominalAmount") : "0");
        h.addProperty("qtyWithdraw", "Withdrawn".equals(status) ? str(o, "nominalAmount") : "0");
        JsonArray history = new JsonArray();
        history.add(h);
        JsonObject d = ok();
        d.addProperty("passwordRequire", false);
        d.addProperty("twoFARequire", false);
        d.addProperty("orderNo", orderNo);
        d.add("bondOrderInfoResult", i);
        d.add("bondOrderHistoryResults", history);
        if ("Pending".equals(status)) {
            d.addProperty("amendURI", "/bo/order/" + orderNo + "/amend");
            d.addProperty("withdrawURI", "/bo/order/" + orderNo + "/withdraw");
        }
        return d;
    }

    /** Amends an open bond order's nominal amount and price, rechecked as a new ticket would be. */
    private JsonObject amendBond(String orderNo, Req r, Session s) {
        JsonObject o = findBondOrder(orderNo);
        if (o == null) return err(-1, "Order not found.");
        if (wrongPassword(r, s)) return err(-1, "The password you entered is incorrect.");
        if (!"Pending".equals(str(o, "status"))) return err(-1, "This order can no longer be amended.");
        Map<String, String> f = new HashMap<>();
        f.put("counterID", str(o, "counterID"));
        f.put("nominalAmount", r.param("nominalAmount"));
        f.put("price", r.param("price"));
        f.put("settlementCurrency", str(o, "settlementCurrency"));
        f.put("action", "S".equals(str(o, "action")) ? "2" : "1");
        JsonObject again = checkBond(f, str(o, "accountNo"));
        if (again.has("code")) return again;
        o.addProperty("nominalAmount", str(again, "nominalAmount"));
        o.addProperty("price", str(again, "price"));
        o.addProperty("settlementAmt", str(again, "settlementAmt"));
        o.addProperty("time", time("HH:mm:ss"));
        JsonObject a = ok();
        a.addProperty("msg", "Your amendment to bond order " + orderNo + " has been submitted.");
        a.addProperty("passwordRequire", false);
        a.addProperty("twoFARequire", false);
        return a;
    }

    private JsonObject withdrawBond(String orderNo, Req r, Session s) {
        JsonObject o = findBondOrder(orderNo);
        if (o == null) return err(-1, "Order not found.");
        if (wrongPassword(r, s)) return err(-1, "The password you entered is incorrect.");
        if (!"Pending".equals(str(o, "status"))) return err(-1, "This order can no longer be withdrawn.");
        o.addProperty("status", "Withdrawn");
        o.addProperty("time", time("HH:mm:ss"));
        JsonObject a = ok();
        a.addProperty("msg", "Bond order " + orderNo + " has been withdrawn.");
        return a;
    }

    /** The FX Invest conversions done (NFX/conversion), oldest first. */
    private final List<JsonObject> fxConversions = new CopyOnWriteArrayList<>();

    /** The periods the FX transaction history offers (NFX/historytype), each with the link to its list. */
    private JsonObject fxHistoryTypes() {
        JsonArray list = new JsonArray();
        String[][] types = {{"today", "Today"}, {"yesterday", "Yesterday"}, {"currentmonth", "Current month"}, {"previousmonth", "Previous month"}};
        for (String[] t : types) {
            JsonObject h = new JsonObject();
            h.addProperty("id", t[0]);
            h.addProperty("display", t[1]);
            h.addProperty("URI", "NFX/transactionhistory/" + t[0]);
            list.add(h);
        }
        return list("data", list);
    }

    /** The FX conversions of one period (dates yyyy-MM-dd), newest first; online withdrawals are not kept. */
    private JsonObject fxHistory(String period) {
        java.time.LocalDate today = java.time.LocalDate.parse(time("yyyy-MM-dd"));
        JsonArray list = new JsonArray();
        for (int k = fxConversions.size() - 1; k >= 0; k--) {
            JsonObject c = fxConversions.get(k);
            java.time.LocalDate d = java.time.LocalDate.parse(str(c, "date"));
            boolean in = "today".equals(period) ? d.equals(today)
                    : "yesterday".equals(period) ? d.equals(today.minusDays(1))
                    : "currentmonth".equals(period) ? d.withDayOfMonth(1).equals(today.withDayOfMonth(1))
                    : d.withDayOfMonth(1).equals(today.minusMonths(1).withDayOfMonth(1));
            if (!in) continue;
            JsonObject i = c.deepCopy();
            i.remove("date");
            i.addProperty("status", "Filled");
            i.addProperty("statusDescription", "Filled");
            i.addProperty("statusColor", "GREEN");
            i.addProperty("statusColorName", "GREEN");
            i.addProperty("hasMultipleCurrency", false);
            i.addProperty("orderDetailURI", "/NFX/conversion/" + period + "/" + str(c, "orderNo"));
            list.add(i);
        }
        JsonObject data = new JsonObject();
        data.add("fxInvest", list);
        data.add("onlineWithdrawal", new JsonArray());
        data.addProperty("passwordRequired", false);
        data.addProperty("twoFARequired", false);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** One FX Invest conversion (NFX/conversion/{period}/{orderNo}, the history row's orderDetailURI): dealt, so no amend or withdraw. */
    private JsonObject fxConversionDetail(String orderNo) {
        for (JsonObject c : fxConversions) {
            if (!str(c, "orderNo").equals(orderNo)) continue;
            JsonObject d = new JsonObject();
            for (String k : new String[] {"orderNo", "symbol", "action", "price", "fromAmount", "fromCurrency", "toAmount", "toCurrency", "orderType", "orderTypeDescription"}) {
                d.addProperty(k, str(c, k));
            }
            String when = LocalDateTime.parse(str(c, "date") + "T" + str(c, "time")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
            d.addProperty("tradeType", "CONV");
            d.addProperty("tradeTypeDescription", "Currency conversion");
            d.addProperty("product", "NFX");
            d.addProperty("productIcon", "NFX");
            d.addProperty("status", "Filled");
            d.addProperty("statusDescription", "Filled");
            d.addProperty("statusColor", "GREEN");
            d.addProperty("statusColorName", "GREEN");
            d.addProperty("transactionDateTime", when);
            d.addProperty("submittedDateTime", when);
            d.addProperty("submittedTime", when);
            d.addProperty("noOfDecimalsDisplay", 4);
            d.addProperty("unitMultiplier", 1);
            d.addProperty("passwordRequired", false);
            d.addProperty("twoFARequired", false);
            // its one fill: quantity in the pair's base currency (what a sell gives, what a buy gets)
            JsonObject fill = new JsonObject();
            fill.addProperty("status", "DN");
            fill.addProperty("orderStatusDesc", "Filled");
            fill.addProperty("statusDescription", "Filled");
            fill.addProperty("transactionDateTime", LocalDateTime.parse(str(c, "date") + "T" + str(c, "time"))
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)));
            fill.addProperty("price", str(c, "price"));
            fill.addProperty("quantity", str(c, "Sell".equals(str(c, "action")) ? "fromAmount" : "toAmount"));
            fill.addProperty("message", "");
            JsonArray log = new JsonArray();
            log.add(fill);
            d.add("historyLog", log);
            JsonObject o = ok();
            o.add("data", d);
            return o;
        }
        return err(-1, "Order not found.");
    }

    /** CFD account statement dates (yyyyMMdd): the stand-in keeps one trading day, today. */
    private JsonObject cfdReportDates() {
        JsonArray dates = new JsonArray();
        dates.add(time("yyyyMMdd"));
        return list("historyDates", dates);
    }

    /** The CFD account's currencies (its cash), in the account's order. */
    private JsonObject cfdReportCurrencies(Session s) {
        JsonArray list = new JsonArray();
        int seq = 1;
        for (String ccy : cash(accountFor(s.accountNo, "CFD")).keySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("currencyCode", ccy);
            c.addProperty("currencyCodeDisplay", ccy);
            c.addProperty("sequence", seq++);
            list.add(c);
        }
        return list("currencyList", list);
    }

    /**
     * The CFD account in one currency on the report date (today): ledger brought forward (before today's fills)
     * and carried forward (cash now), the positions' unrealised P/L and margin (requireMargin percent of their
     * value), equity, excess or call, cash not held for open orders, the account's exposure limit.
     */
    private JsonObject cfdAccountDetail(Req r, Session s) {
        String acc = accountFor(s.accountNo, "CFD");
        String ccy = first(r.param("currencyCode"), baseCurrency(acc));
        if (!cash(acc).has(ccy)) return err(-1, "No account details in " + ccy + ".");
        if (r.param("reportDate") != null && !time("yyyyMMdd").equals(r.param("reportDate"))) return err(-1, "No account details for this date.");
        BigDecimal ledger = cash(acc).get(ccy).getAsBigDecimal();
        BigDecimal net = BigDecimal.ZERO;
        for (JsonObject o : fills(acc)) {
            if (!ccy.equals(str(counters.get(str(o, "counterID")), "currency"))) continue;
            net = "B".equals(str(o, "action")) ? net.subtract(fillAmount(o)) : net.add(fillAmount(o));
        }
        BigDecimal pl = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
        for (JsonObject h : holdings) {
            if (!str(h, "accountNo").equals(acc) || !ccy.equals(str(counters.get(str(h, "counterID")), "currency"))) continue;
            BigDecimal value = marketValue(h);
            pl = pl.add(value.subtract(h.get("avgCost").getAsBigDecimal().multiply(new BigDecimal(h.get("qty").getAsString()))));
            JsonObject terms = cfdContract(str(h, "counterID"));
            if (terms != null) margin = margin.add(value.multiply(num(terms, "requireMargin")).divide(BigDecimal.valueOf(100)));
        }
        BigDecimal equity = ledger.add(pl);
        JsonObject limits = cfdLimitBalance(s);
        JsonObject d = new JsonObject();
        d.addProperty("currencyCode", ccy);
        d.addProperty("currencyCodeDisplay", ccy);
        d.addProperty("ledgerBF", money(ledger.subtract(net)));
        d.addProperty("adjustment", "0.00");
        d.addProperty("commissionGST", "0.00");
        d.addProperty("realisedPL", "0.00");
        d.addProperty("ledgerCF", money(ledger));
        d.addProperty("unrealisedPL", money(pl));
        d.addProperty("unrealisedFC", "0.00");
        d.addProperty("collateral", "0.00");
        d.addProperty("equityBalance", money(equity));
        d.addProperty("initialMargin", money(margin));
        d.addProperty("maintenanceMargin", money(margin));
        d.addProperty("marginExcessDeficit", money(equity.subtract(margin)));
        d.addProperty("ledgerDeficit", money(ledger.negate().max(BigDecimal.ZERO)));
        d.addProperty("marginCall", money(margin.subtract(equity).max(BigDecimal.ZERO)));
        d.addProperty("availableCash", money(ledger.subtract(reservedCash(acc, ccy))));
        d.addProperty("creditLimit", str(limits, "creditLimit"));
        d.addProperty("creditLimitLeft", str(limits, "creditLeft"));
        JsonObject o = ok();
        o.add("accountDetail", d);
        return o;
    }

    /**
     * CFD cash transactions of a month (yyyyMM) and currency ("" = all): the CFD account's fills, one day
     * (today: the stand-in keeps one trading day), each fill's amount signed (a buy pays, a sell receives).
     */
    private JsonObject cfdTransactionHistory(Req r, Session s) {
        String acc = accountFor(s.accountNo, "CFD");
        String ccyFilter = r.param("currency") == null ? "" : r.param("currency");
        Map<String, JsonArray> byCcy = new LinkedHashMap<>();
        Map<String, BigDecimal> subtotal = new HashMap<>();
        if (time("yyyyMM").equals(r.param("month"))) {
            for (JsonObject o : fills(acc)) {
                JsonObject c = counters.get(str(o, "counterID"));
                String ccy = str(c, "currency");
                if (!ccyFilter.isEmpty() && !ccyFilter.equals(ccy)) continue;
                boolean buy = "B".equals(str(o, "action"));
                BigDecimal amount = buy ? fillAmount(o).negate() : fillAmount(o);
                JsonObject line = new JsonObject();
                line.addProperty("description", (buy ? "Bought " : "Sold ") + o.get("executedQty").getAsString() + " "
                        + str(c, "symbol") + " @ " + fillPrice(o).toPlainString());
                line.addProperty("amount", money(amount));
                byCcy.computeIfAbsent(ccy, k -> new JsonArray()).add(line);
                subtotal.merge(ccy, amount, BigDecimal::add);
            }
        }
        JsonArray currencies = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCcy.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("currency", e.getKey());
            c.addProperty("subtotal", money(subtotal.get(e.getKey())));
            c.add("list", e.getValue());
            currencies.add(c);
        }
        JsonArray days = new JsonArray();
        if (currencies.size() > 0) {
            JsonObject day = new JsonObject();
            day.addProperty("date", time("dd-MMM-yyyy"));
            day.add("currencies", currencies);
            days.add(day);
        }
        JsonArray all = new JsonArray();
        for (String ccy : cash(acc).keySet()) all.add(ccy);
        JsonObject o = list("transHistory", days);
        o.add("currencies", all);
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        return o;
    }

    /** Unit trust transactions of a month (yyyyMM) and currency ("" = all): today's fund orders, newest first. */
    private JsonObject fundTransactionHistory(Req r) {
        String ccyFilter = r.param("currency") == null ? "" : r.param("currency");
        JsonArray rows = new JsonArray();
        Set<String> currencies = new java.util.LinkedHashSet<>();
        for (int k = orders.size() - 1; k >= 0 && time("yyyyMM").equals(r.param("month")); k--) {
            JsonObject o = orders.get(k);
            JsonObject c = counters.get(str(o, "counterID"));
            if (!"UT".equals(str(c, "product")) || !accounts.containsKey(str(o, "accountNo"))) continue;
            String ccy = str(c, "currency");
            currencies.add(ccy);
            if (!ccyFilter.isEmpty() && !ccyFilter.equals(ccy)) continue;
            String status = str(o, "status");
            boolean filled = o.get("executedQty").getAsLong() > 0;
            JsonObject t = new JsonObject();
            t.addProperty("orderNo", str(o, "orderNo"));
            t.addProperty("counterID", str(c, "counterID"));
            t.addProperty("fundCode", str(c, "symbol"));
            t.addProperty("fundName", str(c, "name"));
            t.addProperty("exchange", str(c, "exchange"));
            t.addProperty("productIcon", "UT");
            t.addProperty("action", o.has("switchInID") ? "Switch" : "B".equals(str(o, "action")) ? "Buy" : "Sell");
            t.addProperty("orderType", "Cash");
            t.addProperty("fundSource", "CASH");
            t.addProperty("currency", ccy);
            t.addProperty("paymentCurrency", ccy);
            t.addProperty("price", filled ? fillPrice(o).toPlainString() : "-");
            t.addProperty("unit", o.get("qty").getAsString());
            t.addProperty("investedAmount", money(filled ? fillAmount(o) : o.get("price").getAsBigDecimal().multiply(o.get("qty").getAsBigDecimal())));
            t.addProperty("transactionDate", time("dd MMM yyyy") + " " + str(o, "time"));
            t.addProperty("status", status);
            t.addProperty("orderStatus", status);
            t.addProperty("statusDesc", status);
            t.addProperty("statusColor", statusColor(status));
            rows.add(t);
        }
        JsonArray ccys = new JsonArray();
        for (String ccy : currencies) ccys.add(ccy);
        JsonObject o = list("transHistory", rows);
        o.add("currencies", ccys);
        o.addProperty("totalRow", String.valueOf(rows.size()));
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        return o;
    }

    /**
     * Bond cash transactions of a month (yyyyMM) and currency ("" = all): the account's filled bond orders of
     * today (nominal x price / 100), newest first, with the balance after each (worked back from the cash held
     * now over today's stock and bond fills).
     */
    private JsonObject bondTransactionHistory(Req r, Session s) {
        String acc = account(r, s);
        String ccyFilter = r.param("currency") == null ? "" : r.param("currency");
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject o : fills(acc)) {
            JsonObject e = new JsonObject();
            e.addProperty("time", str(o, "time"));
            e.addProperty("currency", str(counters.get(str(o, "counterID")), "currency"));
            e.addProperty("amount", "B".equals(str(o, "action")) ? fillAmount(o).negate() : fillAmount(o));
            events.add(e);
        }
        for (JsonObject o : bondOrders()) {
            JsonObject b = bondOf(o);
            if (b == null || !str(o, "accountNo").equals(acc) || !"Filled".equals(str(o, "status"))) continue;
            boolean buy = !"S".equals(str(o, "action"));
            BigDecimal amount = num(o, "nominalAmount").multiply(num(o, "price")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            JsonObject e = new JsonObject();
            e.addProperty("time", str(o, "time"));
            e.addProperty("currency", first(str(o, "settlementCurrency"), str(b, "currency")));
            e.addProperty("amount", buy ? amount.negate() : amount);
            e.addProperty("description", (buy ? "Bought " : "Sold ") + str(o, "nominalAmount") + " " + str(b, "instrumentCode") + " @ " + str(o, "price"));
            events.add(e);
        }
        events.sort((x, y) -> str(y, "time").compareTo(str(x, "time")));
        Map<String, BigDecimal> balance = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : cash(acc).entrySet()) balance.put(e.getKey(), e.getValue().getAsBigDecimal());
        JsonArray rows = new JsonArray();
        for (JsonObject e : time("yyyyMM").equals(r.param("month")) ? events : new ArrayList<JsonObject>()) {
            String ccy = str(e, "currency");
            BigDecimal amount = num(e, "amount");
            BigDecimal after = balance.getOrDefault(ccy, BigDecimal.ZERO);
            balance.put(ccy, after.subtract(amount));
            if (!e.has("description") || (!ccyFilter.isEmpty() && !ccyFilter.equals(ccy))) continue;
            JsonObject t = new JsonObject();
            t.addProperty("date", time("dd-MMM-yyyy"));
            t.addProperty("currency", ccy);
            t.addProperty("description", str(e, "description"));
            t.addProperty("debit", amount.signum() < 0 ? money(amount.negate()) : "");
            t.addProperty("credit", amount.signum() < 0 ? "" : money(amount));
            t.addProperty("debitColor", "R");
            t.addProperty("creditColor", "G");
            t.addProperty("balance", money(after));
            rows.add(t);
        }
        JsonArray currencies = new JsonArray();
        for (String ccy : cash(acc).keySet()) currencies.add(ccy);
        JsonObject o = list("transHistory", rows);
        o.add("currencies", currencies);
        o.addProperty("totalRow", rows.size());
        o.addProperty("lastUpdated", time("dd-MMM-yyyy hh:mmaa"));
        return o;
    }

    // ---- Me tab, community groups, ideas, education

    private final List<JsonObject> jfContactMessages = new ArrayList<>();
    private final List<JsonObject> jfReportRequests = new ArrayList<>();
    private final Map<String, Integer> jfCoins = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> jfCoinHistory = new ConcurrentHashMap<>();
    private final Map<String, String> jfCheckInDay = new ConcurrentHashMap<>();
    private final Map<String, Integer> jfStreakDays = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, List<String>>>> jfQuizAnswers = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> jfQuizzesDone = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> jfRewards = new ConcurrentHashMap<>();
    private final Map<String, Integer> jfRewardsClaimed = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> jfGroupMembers = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> jfGroupRequests = new ConcurrentHashMap<>();

    /** Messages sent through contact-us, newest last (what support would receive). */
    public synchronized List<JsonObject> contactMessages() {
        return new ArrayList<>(jfContactMessages);
    }

    private JsonObject jfHotline() {
        JsonObject help = seedData.get("helpDesk").getAsJsonObject();
        JsonObject o = ok();
        o.add("contactUsCategories", help.get("contactCategories"));
        o.add("callHotlineCategories", help.get("hotlines"));
        return o;
    }

    /** The FAQ page the presession's faq address points at: the help desk's questions and answers. */
    private String jfFaqPage() {
        StringBuilder b = new StringBuilder("<html><body><h3>FAQs</h3>");
        for (JsonElement e : seedData.get("helpDesk").getAsJsonObject().getAsJsonArray("faq")) {
            b.append("<p><b>").append(str(e.getAsJsonObject(), "q")).append("</b><br>").append(str(e.getAsJsonObject(), "a")).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    /** The promotions page (presession urls.promotion): the house's promotions (settings.promotions) and their end dates. */
    private String promotionsPage() {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : settings.getAsJsonArray("promotions")) {
            JsonObject pr = e.getAsJsonObject();
            b.append("<h3>").append(htmlEscape(str(pr, "title"))).append("</h3><p>").append(htmlEscape(str(pr, "content")))
                    .append("</p><p><small>Ends ").append(htmlEscape(str(pr, "endDate"))).append("</small></p>");
        }
        return htmlPage("Promotions", b.length() == 0 ? "<p>There are no promotions now.</p>" : b.toString());
    }

    /** The Bursa news page (global/news/bursanews's url): the house's news, in the seed's order. */
    private String bursaNewsPage() {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            b.append("<h3>").append(htmlEscape(str(n, "title"))).append("</h3><p><small>").append(htmlEscape(str(n, "source")))
                    .append(", ").append(htmlEscape(str(n, "time"))).append("</small><br>").append(htmlEscape(str(n, "content"))).append("</p>");
        }
        return htmlPage("Bursa news", b.length() == 0 ? "<p>There is no news now.</p>" : b.toString());
    }

    private JsonObject jfReportInfo() {
        JsonObject o = ok();
        o.add("reportCategories", seedData.get("helpDesk").getAsJsonObject().get("reportCategories"));
        o.addProperty("startDate", LocalDateTime.now().minusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        return o;
    }

    /** A report asked for: a known category and a period (yyyy-MM-dd) within the last year, start before end. */
    private synchronized JsonObject jfReportSubmit(Req r) {
        boolean known = false;
        for (JsonElement e : seedData.get("helpDesk").getAsJsonObject().getAsJsonArray("reportCategories")) {
            known |= str(e.getAsJsonObject(), "value").equals(r.param("category"));
        }
        if (!known) return err(-1, "Please choose a report.");
        java.time.LocalDate from, to;
        try {
            from = java.time.LocalDate.parse(String.valueOf(r.param("startDate")));
            to = java.time.LocalDate.parse(String.valueOf(r.param("endDate")));
        } catch (java.time.format.DateTimeParseException e) {
            return err(-1, "Please choose the report's period.");
        }
        if (from.isAfter(to) || from.isBefore(java.time.LocalDate.now().minusYears(1))) return err(-1, "Reports cover the last 12 months only.");
        JsonObject msg = new JsonObject();
        for (String k : new String[] {"category", "startDate", "endDate"}) msg.addProperty(k, r.param(k));
        jfReportRequests.add(msg);
        JsonObject o = ok();
        o.addProperty("msg", "Your report will be sent to your registered email address.");
        return o;
    }

    /** A message under one of the hotline's contact categories, with a reply address (a logged-in user's on file if none). */
    private synchronized JsonObject jfContactUs(Req r, Session s) {
        String category = r.param("category");
        boolean known = false;
        for (JsonElement e : seedData.get("helpDesk").getAsJsonObject().getAsJsonArray("contactCategories")) {
            known |= str(e.getAsJsonObject(), "value").equals(category);
        }
        if (!known) return err(-1, "Please choose what your message is about.");
        if (java.util.Objects.toString(r.param("message"), "").trim().isEmpty()) return err(-1, "Please enter your message.");
        String email = java.util.Objects.toString(r.param("email"), "");
        if (email.isEmpty() && s != null && s.userId != null) email = str(java.util.Objects.requireNonNullElse(applicant(s.userId), client), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return err(-1, "Please enter a valid email address.");
        }
        JsonObject msg = new JsonObject();
        for (String k : new String[] {"category", "message", "name"}) msg.addProperty(k, r.param(k));
        msg.addProperty("email", email);
        jfContactMessages.add(msg);
        return ok();
    }

    private String jfUuid(Req r) {
        String uuid = r.param("uuid");
        return uuid == null || uuid.isEmpty() ? null : uuid;
    }

    private int jfBalance(String uuid) {
        return jfCoins.computeIfAbsent(uuid, u -> seedData.get("gamification").getAsJsonObject().get("startCoins").getAsInt());
    }

    /** Daily check-in: once a calendar day per user, it earns the seed's check-in coins. */
    private synchronized JsonObject jfCheckIn(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        String today = time("yyyy-MM-dd");
        if (today.equals(jfCheckInDay.get(uuid))) return err(-1, "You have already checked in today.");
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        jfStreakDays.put(uuid, yesterday.equals(jfCheckInDay.get(uuid)) ? jfStreakDays.getOrDefault(uuid, 0) + 1 : 1);
        jfCheckInDay.put(uuid, today);
        int earned = seedData.get("gamification").getAsJsonObject().get("checkInCoins").getAsInt();
        jfCoins.put(uuid, jfBalance(uuid) + earned);
        JsonObject activity = new JsonObject();
        activity.addProperty("name", "Daily check-in");
        activity.addProperty("createdAt", time("yyyy-MM-dd'T'HH:mm:ss"));
        JsonObject t = new JsonObject();
        t.add("activity", activity);
        t.add("point", jfPoints(earned, "Daily check-in"));
        jfCoinHistory.computeIfAbsent(uuid, u -> new JsonArray()).add(t);
        JsonObject o = ok();
        o.addProperty("coins", earned);
        o.addProperty("coinImg", "");
        return o;
    }

    private static JsonObject jfPoints(int points, String description) {
        JsonObject p = new JsonObject();
        p.addProperty("image", "");
        p.addProperty("pointType", "coin");
        p.addProperty("points", points);
        p.addProperty("description", description);
        return p;
    }

    private synchronized JsonObject jfCoins(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        JsonObject o = ok();
        o.add("coin", jfPoints(jfBalance(uuid), "Coins"));
        return o;
    }

    /** The user's coin transactions, newest first. */
    private synchronized JsonObject jfCoinHistory(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        JsonArray list = new JsonArray();
        JsonArray all = jfCoinHistory.getOrDefault(uuid, new JsonArray());
        for (int i = all.size() - 1; i >= 0; i--) list.add(all.get(i));
        JsonObject o = list("coinTransactions", list);
        o.addProperty("coinsWillExpiry", "");
        return o;
    }

    private JsonObject jfGame() {
        return seedData.get("gamification").getAsJsonObject();
    }

    /** Coins earned (or spent, when negative) by a user, with a line in the coin history. */
    private void jfEarn(String uuid, int coins, String what) {
        jfCoins.put(uuid, jfBalance(uuid) + coins);
        JsonObject activity = new JsonObject();
        activity.addProperty("name", what);
        activity.addProperty("createdAt", time("yyyy-MM-dd'T'HH:mm:ss"));
        JsonObject t = new JsonObject();
        t.add("activity", activity);
        t.add("point", jfPoints(coins, what));
        jfCoinHistory.computeIfAbsent(uuid, u -> new JsonArray()).add(t);
    }

    /** Days in the user's current check-in streak (0 once a day is missed). */
    private int jfStreakNow(String uuid) {
        String last = jfCheckInDay.get(uuid);
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean live = today.toString().equals(last) || today.minusDays(1).toString().equals(last);
        return live ? jfStreakDays.getOrDefault(uuid, 0) : 0;
    }

    /** The streak's days: those checked in DONE, each worth the check-in coins. */
    private synchronized JsonObject jfStreak(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        int days = jfGame().get("streakDays").getAsInt();
        int done = jfStreakNow(uuid) == 0 ? 0 : (jfStreakNow(uuid) - 1) % days + 1;
        JsonArray list = new JsonArray();
        for (int i = 0; i < days; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(i + 1));
            d.addProperty("manyCoins", false);
            d.add("point", jfPoints(jfGame().get("checkInCoins").getAsInt(), "Day " + (i + 1)));
            d.addProperty("status", i < done ? "DONE" : "PENDING");
            list.add(d);
        }
        return list("streak", list);
    }

    private synchronized JsonObject jfMilestones(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        JsonArray list = new JsonArray();
        for (JsonElement e : jfGame().getAsJsonArray("milestones")) {
            JsonObject m = e.getAsJsonObject();
            int need = m.get("checkIns").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("criteriaID", str(m, "name"));
            o.addProperty("title", str(m, "name"));
            o.addProperty("subtext", str(m, "valueCoin") + " coins");
            o.addProperty("rewardType", "COIN");
            o.addProperty("required", need);
            o.addProperty("completed", Math.min(need, jfStreakNow(uuid)));
            o.addProperty("status", jfStreakNow(uuid) >= need ? "COMPLETED" : "NOT_YET_COMPLETED");
            list.add(o);
        }
        return list("milestones", list);
    }

    /** Whether a user has done a daily task or quiz today: the check-in, or a quiz passed. */
    private boolean jfTaskDone(String uuid, String taskId) {
        if (taskId.equals("DT_CHECKIN")) return time("yyyy-MM-dd").equals(jfCheckInDay.get(uuid));
        return jfQuizzesDone.getOrDefault(uuid, java.util.Collections.emptySet()).contains(taskId);
    }

    private static JsonObject jfTask(JsonObject t, boolean done, String idKey) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, str(t, "taskId"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("description", str(t, "description"));
        o.addProperty("questType", str(t, "questType"));
        o.addProperty("required", 1);
        o.addProperty("completed", done ? 1 : 0);
        o.addProperty("status", done ? "COMPLETED" : "IN_PROGRESS");
        o.add("point", jfPoints(t.get("points").getAsInt(), str(t, "title")));
        return o;
    }

    /** Today's daily tasks, or (hint) how many are still open. */
    private synchronized JsonObject jfDailyTasks(Req r, boolean hint) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        JsonArray list = new JsonArray();
        int open = 0;
        for (JsonElement e : jfGame().getAsJsonArray("dailyTasks")) {
            boolean done = jfTaskDone(uuid, str(e.getAsJsonObject(), "taskId"));
            open += done ? 0 : 1;
            list.add(jfTask(e.getAsJsonObject(), done, "taskId"));
        }
        JsonObject o = hint ? ok() : list("dailyTasks", list);
        if (hint) o.addProperty("hintCount", open);
        else {
            o.addProperty("expiryTime", time("dd MMM yyyy") + " 23:59");
            o.addProperty("description", "Daily tasks start again at midnight.");
            o.addProperty("tooltip", "Complete a task to earn its coins.");
        }
        return o;
    }

    /** The quests, each with its quiz tasks and how many of them the user has passed; or one quest (details, by id). */
    private synchronized JsonObject jfQuests(Req r, boolean detail) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        JsonArray list = new JsonArray();
        for (JsonElement e : jfGame().getAsJsonArray("quests")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray tasks = new JsonArray();
            int done = 0;
            for (JsonElement t : q.getAsJsonArray("tasks")) {
                JsonObject quiz = jfGame().getAsJsonObject("quizzes").getAsJsonObject(t.getAsString()).deepCopy();
                quiz.addProperty("taskId", t.getAsString());
                quiz.addProperty("description", str(quiz, "title"));
                quiz.addProperty("questType", "QUIZ");
                boolean passed = jfTaskDone(uuid, t.getAsString());
                done += passed ? 1 : 0;
                tasks.add(jfTask(quiz, passed, "questTaskId"));
            }
            JsonObject o = jfTask(q, done == tasks.size(), "questId");
            o.addProperty("questId", str(q, "questId"));
            o.addProperty("questType", "DEFAULT");
            o.addProperty("required", tasks.size());
            o.addProperty("completed", done);
            o.add("questTasks", tasks);
            if (detail && str(q, "questId").equals(r.param("id"))) {
                JsonObject one = ok();
                one.add("quest", o);
                return one;
            }
            list.add(o);
        }
        if (detail) return err(-1, "This quest is no longer available.");
        JsonObject o = list("quests", list);
        o.addProperty("description", "Finish a quest's tasks to earn its coins.");
        return o;
    }

    /** A quiz with the user's answers so far: answered questions show which answer is right. */
    private synchronized JsonObject jfQuiz(Req r) {
        String uuid = jfUuid(r);
        JsonObject quiz = jfGame().getAsJsonObject("quizzes").getAsJsonObject(String.valueOf(r.param("id")));
        if (uuid == null || quiz == null) return err(-1, "This quiz is no longer available.");
        Map<String, List<String>> given = jfQuizAnswers.computeIfAbsent(uuid, u -> new ConcurrentHashMap<>()).getOrDefault(r.param("id"), new HashMap<>());
        JsonArray questions = new JsonArray();
        int correct = 0;
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            List<String> mine = given.get(str(q, "questionId"));
            JsonArray answers = new JsonArray();
            boolean right = mine != null;
            for (JsonElement a : q.getAsJsonArray("answers")) {
                JsonObject ans = a.getAsJsonObject();
                boolean isCorrect = ans.has("correct");
                right = right && isCorrect == mine.contains(str(ans, "answerId"));
                JsonObject o = new JsonObject();
                o.addProperty("answerId", str(ans, "answerId"));
                o.addProperty("content", str(ans, "content"));
                o.addProperty("selected", mine != null && mine.contains(str(ans, "answerId")));
                if (mine != null) o.addProperty("isCorrect", isCorrect);
                answers.add(o);
            }
            correct += right ? 1 : 0;
            JsonObject o = new JsonObject();
            o.addProperty("questionId", str(q, "questionId"));
            o.addProperty("content", str(q, "content"));
            o.addProperty("answerType", "SINGLE");
            o.addProperty("answered", mine != null);
            o.add("answers", answers);
            questions.add(o);
        }
        JsonObject o = list("quizQuestions", questions);
        o.addProperty("totalQuestions", questions.size());
        o.addProperty("requiredCorrectQuestions", quiz.get("requiredCorrect").getAsInt());
        o.addProperty("answeredQuestions", given.size());
        o.addProperty("correctQuestions", correct);
        o.addProperty("finished", !given.isEmpty() && given.size() == questions.size());
        return o;
    }

    /** Records a quiz's answers (metadata: [{questionId, answerIds}]); passing it the first time earns its coins, and the
     *  coins of a quest whose last quiz it is. */
    private synchronized JsonObject jfFinishQuiz(Req r) {
        String uuid = jfUuid(r);
        String id = String.valueOf(r.param("id"));
        JsonObject quiz = jfGame().getAsJsonObject("quizzes").getAsJsonObject(id);
        if (uuid == null || quiz == null) return err(-1, "This quiz is no longer available.");
        Map<String, List<String>> given = new HashMap<>();
        for (JsonElement e : JsonParser.parseString(first(r.param("metadata"), "[]")).getAsJsonArray()) {
            List<String> ids = new ArrayList<>();
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("answerIds")) ids.add(a.getAsString());
            given.put(str(e.getAsJsonObject(), "questionId"), ids);
        }
        if (given.size() < quiz.getAsJsonArray("questions").size()) return err(-1, "Please answer every question.");
        jfQuizAnswers.computeIfAbsent(uuid, u -> new ConcurrentHashMap<>()).put(id, given);
        JsonObject result = jfQuiz(r);
        if (result.get("correctQuestions").getAsInt() >= quiz.get("requiredCorrect").getAsInt()
                && jfQuizzesDone.computeIfAbsent(uuid, u -> ConcurrentHashMap.newKeySet()).add(id)) {
            jfEarn(uuid, quiz.get("points").getAsInt(), str(quiz, "title"));
            // the quest this quiz completes earns its own coins too
            for (JsonElement e : jfGame().getAsJsonArray("quests")) {
                JsonObject q = e.getAsJsonObject();
                boolean has = false, all = true;
                for (JsonElement t : q.getAsJsonArray("tasks")) { has |= t.getAsString().equals(id); all &= jfTaskDone(uuid, t.getAsString()); }
                if (has && all) jfEarn(uuid, q.get("points").getAsInt(), str(q, "title"));
            }
        }
        return ok();
    }

    /** Clears a quiz's answers so it can be taken again (a passed quiz keeps them). */
    private synchronized JsonObject jfResetQuiz(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        if (!jfQuizzesDone.getOrDefault(uuid, java.util.Collections.emptySet()).contains(r.param("id"))) {
            jfQuizAnswers.computeIfAbsent(uuid, u -> new ConcurrentHashMap<>()).remove(String.valueOf(r.param("id")));
        }
        return ok();
    }

    private JsonObject jfReward(JsonObject seed) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"key", "title", "description", "rewardType", "termAndConditions"}) o.addProperty(k, str(seed, k));
        o.addProperty("type", str(seed, "rewardType"));
        o.addProperty("pointType", "coin");
        o.addProperty("pointValue", str(seed, "coins"));
        o.addProperty("image", "");
        JsonObject coin = new JsonObject();
        coin.addProperty("pointValue", seed.get("coins").getAsInt());
        o.add("coin", coin);
        o.add("limitedNumber", seed.get("limitedNumber"));
        o.addProperty("usedNumber", jfRewardsClaimed.getOrDefault(str(seed, "key"), 0));
        return o;
    }

    /** The rewards coins can buy; or one of them (detail, by id). */
    private JsonObject jfShop(Req r, boolean detail) {
        JsonArray list = new JsonArray();
        for (JsonElement e : jfGame().getAsJsonArray("rewards")) {
            JsonObject rw = jfReward(e.getAsJsonObject());
            rw.addProperty("status", "AVAILABLE");
            if (detail && str(rw, "key").equals(r.param("id"))) {
                JsonObject o = ok();
                o.add("data", rw);
                return o;
            }
            list.add(rw);
        }
        return detail ? err(-1, "This reward is no longer available.") : list("rewardList", list);
    }

    /** Buys a shop reward (code: its key) with the user's coins; it goes to the user's rewards. */
    private synchronized JsonObject jfClaim(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        for (JsonElement e : jfGame().getAsJsonArray("rewards")) {
            JsonObject seed = e.getAsJsonObject();
            if (!str(seed, "key").equals(r.param("code"))) continue;
            int cost = seed.get("coins").getAsInt();
            if (jfBalance(uuid) < cost) {
                // the app tells a coins refusal from others by displayToastMessage (NotEnoughCoinException)
                JsonObject o = err(-1, "You do not have enough coins for this reward.");
                o.addProperty("displayToastMessage", true);
                return o;
            }
            if (jfRewardsClaimed.getOrDefault(str(seed, "key"), 0) >= seed.get("limitedNumber").getAsInt()) return err(-1, "This reward has run out.");
            jfRewardsClaimed.merge(str(seed, "key"), 1, Integer::sum);
            jfEarn(uuid, -cost, str(seed, "title"));
            JsonArray mine = jfRewards.computeIfAbsent(uuid, u -> new JsonArray());
            JsonObject rw = jfReward(seed);
            rw.addProperty("key", str(seed, "key") + "-" + (mine.size() + 1));
            rw.addProperty("code", Long.toString(Math.abs(random.nextLong()) % 100000000L + 100000000L, 36).toUpperCase(Locale.US));
            rw.addProperty("awardedOn", time("dd/MM/yyyy"));
            rw.addProperty("expiry", java.time.LocalDate.now().plusDays(seed.get("validDays").getAsInt())
                    .format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            rw.addProperty("status", "ACTIVE");
            mine.add(rw);
            JsonObject o = ok();
            o.addProperty("key", str(rw, "key"));
            o.addProperty("rewardType", str(rw, "rewardType"));
            return o;
        }
        return err(-1, "This reward is no longer available.");
    }

    /** The user's rewards: not yet used (inventory, rewards), one of them (detail, by id), or used (history). */
    private synchronized JsonObject jfInventory(Req r, String which) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        JsonArray active = new JsonArray();
        JsonArray used = new JsonArray();
        for (JsonElement e : jfRewards.getOrDefault(uuid, new JsonArray())) {
            JsonObject rw = e.getAsJsonObject();
            if (which.equals("detail") && str(rw, "key").equals(r.param("id"))) {
                JsonObject o = ok();
                o.add("data", rw);
                return o;
            }
            (rw.has("redeemedOn") ? used : active).add(rw);
        }
        if (which.equals("detail")) return err(-1, "This reward is no longer available.");
        if (!which.equals("history")) return list("rewardList", active);
        JsonObject o = list("redeemedList", used);
        o.add("expiredList", new JsonArray());
        return o;
    }

    /** Marks one of the user's rewards used. */
    private synchronized JsonObject jfRedeem(Req r) {
        String uuid = jfUuid(r);
        if (uuid == null) return err(-1, "Unknown user.");
        for (JsonElement e : jfRewards.getOrDefault(uuid, new JsonArray())) {
            JsonObject rw = e.getAsJsonObject();
            if (!str(rw, "key").equals(r.param("key"))) continue;
            if (rw.has("redeemedOn")) return err(-1, "This reward has already been used.");
            rw.addProperty("redeemedOn", time("dd/MM/yyyy"));
            rw.addProperty("status", "REDEEMED");
            return ok();
        }
        return err(-1, "This reward is no longer available.");
    }

    private JsonObject jfArticleFilters() {
        Set<String> categories = new java.util.LinkedHashSet<>();
        Set<String> products = new java.util.LinkedHashSet<>();
        products.add("All");
        for (JsonElement e : seedData.get("educationArticles").getAsJsonArray()) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("category")) categories.add(c.getAsString());
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("products")) products.add(c.getAsString());
        }
        JsonArray data = new JsonArray();
        for (Object[] kv : new Object[][] {{"Category", categories}, {"Product", products}}) {
            JsonObject k = new JsonObject();
            k.addProperty("key", (String) kv[0]);
            JsonArray v = new JsonArray();
            for (Object x : (Set<?>) kv[1]) v.add((String) x);
            k.add("value", v);
            data.add(k);
        }
        return list("data", data);
    }

    private static boolean jfAny(JsonArray values, String wanted) {
        if (wanted == null || wanted.trim().isEmpty()) return true;
        for (String w : wanted.split(",")) {
            for (JsonElement v : values) if (v.getAsString().equalsIgnoreCase(w.trim())) return true;
        }
        return false;
    }

    private static JsonObject jfArticleView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("views");
        o.addProperty("postName", str(a, "postTitle").toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-"));
        o.addProperty("postModified", str(a, "postDate"));
        JsonArray meta = new JsonArray();
        JsonObject views = new JsonObject();
        views.addProperty("key", "ViewCount");
        views.addProperty("value", a.get("views").getAsString());
        meta.add(views);
        o.add("postMeta", meta);
        return o;
    }

    /** Articles of the chosen products, categories and words, newest first, a page at a time. */
    private JsonObject jfArticles(Req r) {
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seedData.get("educationArticles").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (jfAny(a.getAsJsonArray("products"), r.param("product")) && jfAny(a.getAsJsonArray("category"), r.param("category"))
                    && jfAny(a.getAsJsonArray("region"), r.param("region"))
                    && (str(a, "postTitle") + " " + str(a, "postContent")).toLowerCase(Locale.US).contains(words)) hits.add(a);
        }
        hits.sort((x, y) -> str(y, "postDate").compareTo(str(x, "postDate")));
        int page = Math.max(1, r.param("page") == null ? 1 : Integer.parseInt(r.param("page")));
        int size = r.param("pageSize") == null ? 10 : Integer.parseInt(r.param("pageSize"));
        JsonArray post = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) post.add(jfArticleView(hits.get(i)));
        JsonObject data = new JsonObject();
        data.add("post", post);
        data.addProperty("total", hits.size());
        return jfData(data);
    }

    private static JsonObject jfData(JsonElement data) {
        JsonObject o = ok();
        o.addProperty("datetime", time("yyyy-MM-dd HH:mm:ss"));
        o.add("data", data);
        return o;
    }

    /** An article's (or guide's: the seeds named) detail; with count, a page view is added and the new view count answered. */
    private synchronized JsonObject jfArticleDetail(String id, boolean count, String... seeds) {
        JsonArray items = new JsonArray();
        for (String seed : seeds) items.addAll(seedData.get(seed).getAsJsonArray());
        for (JsonElement e : items) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "id").equals(id)) continue;
            if (!count) return jfData(jfArticleView(a));
            a.addProperty("views", a.get("views").getAsInt() + 1);
            return jfData(a.get("views"));
        }
        return err(-1, "This article is no longer available.");
    }

    /** The guides' categories (EducationCategoryModel), in the order they first come in the seed's guides. */
    private JsonObject jfGuideCategories() {
        JsonArray names = new JsonArray();
        for (JsonElement e : seedData.get("educationGuides").getAsJsonArray()) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("category")) if (!names.contains(c)) names.add(c);
        }
        JsonArray list = new JsonArray();
        for (JsonElement n : names) {
            JsonObject c = new JsonObject();
            c.addProperty("name", n.getAsString());
            c.addProperty("slug", n.getAsString().toLowerCase(Locale.US));
            c.addProperty("description", "");
            c.add("termMeta", new JsonArray());
            list.add(c);
        }
        return jfData(list);
    }

    /** The guides (seed educationGuides) of a category (all when empty), newest first, a page at a time. */
    private JsonObject jfGuides(Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seedData.get("educationGuides").getAsJsonArray()) {
            if (jfAny(e.getAsJsonObject().getAsJsonArray("category"), r.param("category"))) hits.add(e.getAsJsonObject());
        }
        hits.sort((x, y) -> str(y, "postDate").compareTo(str(x, "postDate")));
        int page = Math.max(1, r.param("page") == null ? 1 : Integer.parseInt(r.param("page")));
        int size = r.param("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(r.param("pageSize")));
        JsonArray post = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) post.add(jfArticleView(hits.get(i)));
        JsonObject data = new JsonObject();
        data.add("post", post);
        data.addProperty("total", hits.size());
        return jfData(data);
    }

    /** The house's recommended stocks (the seed's list), as many as asked for. */
    private JsonObject jfRecommended(Req r) {
        int count = r.param("count") == null ? 10 : Integer.parseInt(r.param("count"));
        JsonArray list = new JsonArray();
        for (JsonElement id : seedData.get("recommendedCounters").getAsJsonArray()) {
            JsonObject c = counters.get(id.getAsString());
            if (c != null && list.size() < count && matchesFilter(r.param("product"), str(c, "product"))) {
                list.add(counterDetail(c, list.size()));
            }
        }
        JsonObject o = list("counterList", list);
        o.add("disclaimers", new JsonArray());
        o.addProperty("needDisclaimer", "N");
        return o;
    }

    private static String jfUser(Session s) {
        return s == null ? null : s.userId;
    }

    private JsonObject jfGroupView(JsonObject g, String user) {
        String id = str(g, "group_id");
        JsonObject o = g.deepCopy();
        for (String k : new String[] {"create_date", "admins", "members", "rules"}) o.remove(k);
        Set<String> members = jfGroupMembers.getOrDefault(id, Set.of());
        o.addProperty("total_member", g.get("total_member").getAsLong() + members.size());
        o.addProperty("is_joined", members.contains(user));
        o.addProperty("is_requesting", jfGroupRequests.getOrDefault(id, Set.of()).contains(user));
        o.addProperty("type", "group");
        o.addProperty("cover_photo", "");
        return o;
    }

    /** Groups by tab: your_group = joined, joining_group = asked to join, others = all visible; by name words. */
    private synchronized JsonObject jfGroups(Req r, Session s) {
        String user = jfUser(s);
        String type = java.util.Objects.toString(r.param("type"), "");
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seedData.get("communityGroups").getAsJsonArray()) {
            JsonObject g = jfGroupView(e.getAsJsonObject(), user);
            boolean tab = type.equals("your_group") ? g.get("is_joined").getAsBoolean()
                    : type.equals("joining_group") ? g.get("is_requesting").getAsBoolean() : true;
            if (tab && str(g, "group_name").toLowerCase(Locale.US).contains(words)) hits.add(g);
        }
        JsonObject o = jfPage(r, hits);
        o.getAsJsonObject("data").addProperty("total_group", hits.size());
        return o;
    }

    /** join: a public group at once, a private one as a request; leave: a member or a request. */
    private synchronized JsonObject jfJoinGroup(Req r, Session s) {
        String user = jfUser(s);
        String id = r.param("groupId");
        JsonObject group = jfGroup(id);
        if (group == null) return err(-1, "This group is no longer available.");
        Set<String> members = jfGroupMembers.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        Set<String> requests = jfGroupRequests.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        if ("leave".equals(r.param("type"))) {
            if (!members.remove(user) && !requests.remove(user)) return err(-1, "You are not a member of this group.");
            return ok();
        }
        if (members.contains(user)) return err(-1, "You are already a member of this group.");
        if ("public".equals(str(group, "privacy"))) members.add(user);
        else requests.add(user);
        return ok();
    }

    private JsonObject jfGroup(String id) {
        for (JsonElement e : seedData.get("communityGroups").getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "group_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The group's members: the seed's, then those who joined. */
    private List<String> jfGroupMemberIds(JsonObject g) {
        List<String> ids = new ArrayList<>();
        for (JsonElement m : g.getAsJsonArray("members")) ids.add(m.getAsString());
        for (String m : jfGroupMembers.getOrDefault(str(g, "group_id"), Set.of())) if (!ids.contains(m)) ids.add(m);
        return ids;
    }

    /** groupinfo (GroupInfo: about the group and the user's standing) or groupdetail (GroupDetail: the user's role, the count). */
    private synchronized JsonObject jfGroupInfo(Req r, Session s, boolean detail) {
        JsonObject g = jfGroup(r.param("groupId"));
        if (g == null) return err(-1, "This group is no longer available.");
        String user = jfUser(s);
        JsonObject v = jfGroupView(g, user);
        boolean joined = v.get("is_joined").getAsBoolean();
        JsonObject d = new JsonObject();
        d.addProperty("group_name", str(v, "group_name"));
        d.addProperty("privacy", str(v, "privacy"));
        d.addProperty("visible", str(v, "visible"));
        d.addProperty("cover_photo", "");
        if (detail) {
            d.addProperty("user_id", user);
            d.addProperty("user_role", g.getAsJsonArray("admins").contains(new JsonPrimitive(user)) ? "admin" : joined ? "member" : "");
            d.addProperty("user_status", joined ? "active" : "");
            d.addProperty("sum_member", v.get("total_member").getAsLong());
        } else {
            Map<String, JsonObject> people = jfMembers();
            JsonArray admins = new JsonArray();
            for (JsonElement a : g.getAsJsonArray("admins")) {
                JsonObject u = new JsonObject();
                u.addProperty("user_id", a.getAsString());
                u.addProperty("avatar", "");
                u.addProperty("display_name", str(people.get(a.getAsString()), "display_name"));
                admins.add(u);
            }
            d.addProperty("description", str(v, "description"));
            d.add("group_admin", admins);
            d.addProperty("total_member", v.get("total_member").getAsLong());
            d.addProperty("create_date", str(g, "create_date"));
            d.addProperty("is_joined", joined);
            d.add("is_requesting", v.get("is_requesting"));
            d.addProperty("is_invited", false);
        }
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private JsonObject jfGroupRules(Req r) {
        JsonObject g = jfGroup(r.param("groupId"));
        if (g == null) return err(-1, "This group is no longer available.");
        return list("data", g.getAsJsonArray("rules"));
    }

    /** The group's members by name words, a page (page, pageSize) at a time, as UserGroupModel. */
    private synchronized JsonObject jfGroupMemberList(Req r, Session s) {
        JsonObject g = jfGroup(r.param("groupId"));
        if (g == null) return err(-1, "This group is no longer available.");
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        Map<String, JsonObject> people = jfMembers();
        List<JsonObject> hits = new ArrayList<>();
        for (String id : jfGroupMemberIds(g)) {
            String name = str(people.get(id), "display_name");
            if (!name.toLowerCase(Locale.US).contains(words)) continue;
            JsonObject u = new JsonObject();
            u.addProperty("user_id", id);
            u.addProperty("avatar", "");
            u.addProperty("display_name", name);
            u.addProperty("is_following", jfFollowers.getOrDefault(id, Set.of()).contains(jfUser(s)));
            u.addProperty("category_cd", "");
            hits.add(u);
        }
        JsonObject o = jfPage(r, hits);
        o.getAsJsonObject("data").addProperty("total_members_group", jfGroupView(g, jfUser(s)).get("total_member").getAsLong());
        return o;
    }

    private final Map<String, Set<String>> jfGroupInvites = new ConcurrentHashMap<>();

    /** Who may be invited to the group: community members not in it nor invited yet, by name words, a page at a time (UserModel). */
    private synchronized JsonObject jfUsersToInvite(Req r, Session s) {
        JsonObject g = jfGroup(r.param("groupId"));
        if (g == null) return err(-1, "This group is no longer available.");
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        List<String> members = jfGroupMemberIds(g);
        Set<String> invited = jfGroupInvites.getOrDefault(str(g, "group_id"), Set.of());
        List<JsonObject> hits = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : jfMembers().entrySet()) {
            String name = str(e.getValue(), "display_name");
            if (members.contains(e.getKey()) || invited.contains(e.getKey()) || e.getKey().equals(jfUser(s))
                    || !name.toLowerCase(Locale.US).contains(words)) continue;
            JsonObject u = new JsonObject();
            u.addProperty("userId", e.getKey());
            u.addProperty("displayName", name);
            u.addProperty("avatar", str(e.getValue(), "avatar"));
            u.addProperty("categoryCd", "");
            u.addProperty("isFollowing", jfFollowers.getOrDefault(e.getKey(), Set.of()).contains(jfUser(s)));
            hits.add(u);
        }
        return jfPage(r, hits);
    }

    /** One page (page, pageSize: 30) of the hits, with the page count, as the community lists read it (data.responses). */
    private static JsonObject jfPage(Req r, List<JsonObject> hits) {
        int page = Math.max(1, r.param("page") == null ? 1 : Integer.parseInt(r.param("page")));
        int size = r.param("pageSize") == null ? 30 : Math.max(1, Integer.parseInt(r.param("pageSize")));
        JsonArray response = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) response.add(hits.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (hits.size() + size - 1) / size);
        data.add("responses", response);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** A group member invites a community member (userId) who is not in the group nor invited yet. */
    private synchronized JsonObject jfInvite(Req r, Session s) {
        JsonObject g = jfGroup(r.param("groupId"));
        if (g == null) return err(-1, "This group is no longer available.");
        String user = r.param("userId");
        List<String> members = jfGroupMemberIds(g);
        if (!members.contains(jfUser(s))) return err(-1, "Join the group to invite others.");
        if (user == null || !jfMembers().containsKey(user)) return err(-1, "This user is no longer available.");
        if (members.contains(user)) return err(-1, "This user is already a member of the group.");
        if (!jfGroupInvites.computeIfAbsent(str(g, "group_id"), k -> ConcurrentHashMap.newKeySet()).add(user)) {
            return err(-1, "This user has already been invited.");
        }
        return ok();
    }

    private static final Pattern HASHTAG = Pattern.compile("(?:^|\\s)(#[\\p{L}\\p{N}_]+)");

    /** A post's #topics, each once (the first spelling), as the app marks them in a post's text. */
    private static java.util.Collection<String> postHashtags(JsonObject p) {
        Map<String, String> tags = new LinkedHashMap<>();
        for (Matcher m = HASHTAG.matcher(str(p, "content")); m.find(); ) tags.putIfAbsent(m.group(1).toLowerCase(Locale.US), m.group(1));
        return tags.values();
    }

    /** The #topics of the group's posts whose name holds search_string, a page (page, pageSize) at a time, as TopicHashTagModel (data). */
    private synchronized JsonObject jfGroupHashtags(Req r) {
        String group = r.param("groupId");
        if (jfGroup(group) == null) return err(-1, "This group is no longer available.");
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        Map<String, JsonObject> topics = new LinkedHashMap<>();
        for (JsonObject p : posts) {
            for (String name : postHashtags(p)) {
                JsonObject t = topics.computeIfAbsent(name.toLowerCase(Locale.US), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("hashtagId", topics.size() + 1);
                    n.addProperty("hashtagName", name);
                    n.addProperty("inGroup", true);
                    n.addProperty("postsNumber", 0);
                    return n;
                });
                if (group.equals(str(p, "groupID"))) t.addProperty("postsNumber", t.get("postsNumber").getAsInt() + 1);
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : topics.values()) if (t.get("postsNumber").getAsInt() > 0 && str(t, "hashtagName").toLowerCase(Locale.US).contains(words)) hits.add(t);
        return list("data", jfPage(r, hits).getAsJsonObject("data").getAsJsonArray("responses"));
    }

    /** The photos and files of the group's posts: the stand-in's posts carry none, so the list is empty. */
    private JsonObject jfGroupFiles(Req r) {
        if (jfGroup(r.param("groupId")) == null) return err(-1, "This group is no longer available.");
        JsonObject data = new JsonObject();
        data.addProperty("total_page", 0);
        data.add("responses", new JsonArray());
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private final Map<String, JsonObject> jfProfiles = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> jfFollowers = new ConcurrentHashMap<>();

    /** Community members: the client, the authors of posts and comments, the seed's other users (communityUsers), by user id. */
    private synchronized Map<String, JsonObject> jfMembers() {
        Map<String, String> names = new LinkedHashMap<>();
        names.put(str(client, "userID"), str(client, "name"));
        for (JsonObject p : posts) {
            names.putIfAbsent(str(p, "userID"), str(p, "userName"));
            for (JsonElement c : p.getAsJsonArray("comments")) {
                names.putIfAbsent(str(c.getAsJsonObject(), "userID"), str(c.getAsJsonObject(), "userName"));
            }
        }
        for (JsonElement u : seedData.getAsJsonArray("communityUsers")) {
            names.putIfAbsent(str(u.getAsJsonObject(), "userID"), str(u.getAsJsonObject(), "userName"));
        }
        for (Map.Entry<String, String> e : names.entrySet()) {
            jfProfiles.computeIfAbsent(e.getKey(), id -> {
                JsonObject u = new JsonObject();
                u.addProperty("display_name", e.getValue());
                u.addProperty("bio", "");
                return u;
            });
        }
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (String id : names.keySet()) out.put(id, jfProfiles.get(id));
        return out;
    }

    private static String jfTarget(Req r, Session s) {
        String id = first(r.param("userId"), r.param("userID"));
        return id == null ? jfUser(s) : id;
    }

    /** People to tag: with type following only those the user follows, blocked those the user blocked, else all; by name words. */
    private synchronized JsonObject jfTagUsers(Req r, Session s, String type) {
        String me = jfUser(s);
        String words = java.util.Objects.toString(r.param("search_string"), "").toLowerCase(Locale.US);
        boolean following = "following".equals(type);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : jfMembers().entrySet()) {
            String name = str(e.getValue(), "display_name");
            if (e.getKey().equals(me) || !name.toLowerCase(Locale.US).contains(words)) continue;
            if (following && !jfFollowers.getOrDefault(e.getKey(), Set.of()).contains(me)) continue;
            if ("blocked".equals(type) && !blocked.getOrDefault(me, Set.of()).contains(e.getKey())) continue;
            JsonObject u = new JsonObject();
            u.addProperty("userId", e.getKey());
            u.addProperty("displayName", name);
            u.addProperty("isFollowing", jfFollowers.getOrDefault(e.getKey(), Set.of()).contains(me));
            u.addProperty("avatar", "");
            u.addProperty("categoryCd", "");
            u.addProperty("id", e.getKey());
            u.addProperty("name", name);
            u.addProperty("chatId", "CH" + e.getKey());
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", 1);
        data.add("responses", list);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private synchronized JsonObject jfProfile(Req r, Session s) {
        String id = jfTarget(r, s);
        JsonObject u = jfMembers().get(id);
        if (u == null) return err(-1, "This user is no longer available.");
        JsonObject d = new JsonObject();
        d.addProperty("user_id", id);
        d.addProperty("avatar", str(u, "avatar"));
        for (String k : new String[] {"address", "gender", "dob", "position", "company", "level", "chat_id", "category_cd"}) {
            d.addProperty(k, "");
        }
        d.addProperty("display_name", str(u, "display_name"));
        d.addProperty("bio", str(u, "bio"));
        boolean me = id.equals(str(client, "userID"));
        d.addProperty("email", me ? str(client, "email") : "");
        d.addProperty("phone", me ? str(client, "mobile") : "");
        d.addProperty("point", 0);
        d.addProperty("balance", false);
        d.addProperty("create_date", time("yyyy-MM-dd HH:mm:ss"));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /**
     * The user's own profile: a display name is needed (username when edited, userID from the
     * create-profile form), the bio (bio, or description when edited) may be empty.
     */
    private synchronized JsonObject jfUpdateProfile(Req r, Session s) {
        String name = first(r.param("username"), r.param("userID"));
        if (name == null || name.trim().isEmpty()) return err(-1, "Please enter a display name.");
        JsonObject u = jfMembers().get(jfUser(s));
        u.addProperty("display_name", name.trim());
        String bio = first(r.param("bio"), r.param("description"));
        if (bio != null) u.addProperty("bio", bio);
        return ok();
    }

    /**
     * community/avatar (multipart: the photo as file part "file"; the part map holds only osVersion): the photo becomes the
     * user's avatar, served at web/resource/ID; data is its URL (UpdateAvatarModel, CreateResourceModel).
     */
    private synchronized JsonObject jfAvatar(Req r, Session s) {
        String[] file = null;
        for (String[] f : r.files) if ("file".equals(f[0])) file = f;
        if (file == null || file[3].isEmpty()) return err(-1, "Please choose a photo.");
        String url = getBaseUrl() + "web/resource/" + keepFile(file);
        jfMembers().get(jfUser(s)).addProperty("avatar", url);
        JsonObject o = ok();
        o.addProperty("data", url);
        return o;
    }

    private synchronized JsonObject jfWall(Req r, Session s) {
        String id = jfTarget(r, s);
        JsonObject u = jfMembers().get(id);
        if (u == null) return err(-1, "This user is no longer available.");
        int following = 0;
        for (Set<String> f : jfFollowers.values()) if (f.contains(id)) following++;
        JsonObject d = new JsonObject();
        d.addProperty("user_id", id);
        d.addProperty("cover_image", "");
        d.addProperty("avatar", str(u, "avatar"));
        d.addProperty("display_name", str(u, "display_name"));
        d.addProperty("is_friend", false);
        d.addProperty("is_following", jfFollowers.getOrDefault(id, Set.of()).contains(jfUser(s)));
        d.addProperty("is_sending_request", false);
        d.addProperty("is_favorite", false);
        d.addProperty("is_received_request", false);
        d.addProperty("who_can_post", "public");
        d.addProperty("post_privacy", "public");
        d.addProperty("sum_friend", 0);
        d.addProperty("sum_follower", jfFollowers.getOrDefault(id, Set.of()).size());
        d.addProperty("sum_following", following);
        d.addProperty("friend_request", false);
        d.addProperty("create_date", time("yyyy-MM-dd HH:mm:ss"));
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** follow / unfollow another member. */
    private synchronized JsonObject jfFollow(Req r, Session s) {
        String me = jfUser(s);
        String id = r.param("userId");
        if (id == null || !jfMembers().containsKey(id)) return err(-1, "This user is no longer available.");
        if (id.equals(me)) return err(-1, "You cannot follow yourself.");
        Set<String> followers = jfFollowers.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        if ("unfollow".equals(r.param("type"))) followers.remove(me);
        else followers.add(me);
        return ok();
    }

    // Chat: a member's chat id is "CH" + user id; the chat token names the member; direct rooms
    // hold two members and their messages in order.
    private final Map<String, String> jfChatTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> jfRooms = new LinkedHashMap<>();

    private JsonObject jfUserStatus(Session s) {
        JsonObject o = ok();
        o.addProperty("isRegistered", true);
        o.addProperty("cqStationID", jfUser(s));
        o.addProperty("cqStationChatID", "CH" + jfUser(s));
        o.addProperty("isAutoCreateUser", false);
        return o;
    }

    private synchronized JsonObject jfChatToken(Session s) {
        String token = token();
        jfChatTokens.put(token, jfUser(s));
        JsonObject d = new JsonObject();
        d.addProperty("user_id", jfUser(s));
        d.addProperty("display_name", str(jfMembers().get(jfUser(s)), "display_name"));
        d.addProperty("avatar", "");
        d.addProperty("chat_access_token", token);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    /** The member a chat token names; null (refused) for an unknown token. */
    private String jfChatUser(Req r) {
        String token = r.header("chatToken");
        return token == null ? null : jfChatTokens.get(token);
    }

    /** The direct room of the token's member and the member of chatId, made on first use. */
    private synchronized JsonObject jfDirectRoom(Req r) {
        String me = jfChatUser(r);
        if (me == null) return err(-1, "Please open chat again.");
        String other = java.util.Objects.toString(r.param("chatId"), "").replaceFirst("^CH", "");
        if (!jfMembers().containsKey(other) || other.equals(me)) return err(-1, "This user cannot be messaged.");
        JsonObject room = null;
        for (JsonObject x : jfRooms.values()) {
            JsonArray m = x.getAsJsonArray("memberIds");
            if (m.contains(new JsonPrimitive(me)) && m.contains(new JsonPrimitive(other))) room = x;
        }
        if (room == null) {
            room = new JsonObject();
            room.addProperty("id", "R" + sequence.incrementAndGet());
            JsonArray m = new JsonArray();
            m.add(me);
            m.add(other);
            room.add("memberIds", m);
            room.add("messages", new JsonArray());
            room.addProperty("create_at", System.currentTimeMillis());
            jfRooms.put(str(room, "id"), room);
        }
        JsonObject d = new JsonObject();
        d.addProperty("room_id", str(room, "id"));
        d.addProperty("type", "D");
        return jfData(d);
    }

    /** The room, when the member is in it. */
    private JsonObject jfRoomOf(Req r, String me) {
        JsonObject room = jfRooms.get(java.util.Objects.toString(r.param("roomId"), ""));
        return room != null && room.getAsJsonArray("memberIds").contains(new JsonPrimitive(me)) ? room : null;
    }

    private synchronized JsonObject jfSendChat(Req r) {
        String me = jfChatUser(r);
        if (me == null) return err(-1, "Please open chat again.");
        JsonObject room = jfRoomOf(r, me);
        if (room == null) return err(-1, "This conversation is no longer available.");
        String text = java.util.Objects.toString(r.param("message"), "");
        if (text.trim().isEmpty()) return err(-1, "Please type a message.");
        JsonObject msg = new JsonObject();
        msg.addProperty("id", "M" + sequence.incrementAndGet());
        msg.addProperty("message", text);
        msg.addProperty("create_at", System.currentTimeMillis());
        msg.addProperty("user_id", "CH" + me);
        msg.addProperty("type", "");
        msg.addProperty("channel_id", str(room, "id"));
        room.getAsJsonArray("messages").add(msg);
        return jfData(msg);
    }

    /** The member's rooms, latest message first; a direct room is named after the other member. */
    private synchronized JsonObject jfChatRooms(Req r) {
        String me = jfChatUser(r);
        if (me == null) return err(-1, "Please open chat again.");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject room : jfRooms.values()) {
            if (!room.getAsJsonArray("memberIds").contains(new JsonPrimitive(me))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("room_id", str(room, "id"));
            d.addProperty("type", "D");
            JsonArray members = new JsonArray();
            String name = "";
            for (JsonElement id : room.getAsJsonArray("memberIds")) {
                JsonObject u = new JsonObject();
                u.addProperty("id", id.getAsString());
                u.addProperty("user_name", str(jfMembers().get(id.getAsString()), "display_name"));
                u.addProperty("chatId", "CH" + id.getAsString());
                members.add(u);
                if (!id.getAsString().equals(me)) name = str(u, "user_name");
            }
            d.addProperty("display_name", name);
            d.add("members", members);
            d.addProperty("total_unread", 0);
            JsonArray messages = room.getAsJsonArray("messages");
            long at = room.get("create_at").getAsLong();
            if (messages.size() > 0) {
                JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
                JsonObject lm = new JsonObject();
                lm.addProperty("userName", str(jfMembers().get(str(last, "user_id").replaceFirst("^CH", "")), "display_name"));
                lm.addProperty("mess", str(last, "message"));
                lm.addProperty("create_at", last.get("create_at").getAsLong());
                d.add("last_message", lm);
                at = last.get("create_at").getAsLong();
            }
            d.addProperty("create_at", at);
            mine.add(d);
        }
        mine.sort((a, b) -> Long.compare(b.get("create_at").getAsLong(), a.get("create_at").getAsLong()));
        JsonArray data = new JsonArray();
        mine.forEach(data::add);
        return list("data", data);
    }

    /** A room's messages in order (all of them: one page). */
    private synchronized JsonObject jfChatMessages(Req r) {
        String me = jfChatUser(r);
        if (me == null) return err(-1, "Please open chat again.");
        JsonObject room = jfRoomOf(r, me);
        if (room == null) return err(-1, "This conversation is no longer available.");
        JsonArray order = new JsonArray();
        JsonObject byId = new JsonObject();
        for (JsonElement e : room.getAsJsonArray("messages")) {
            order.add(str(e.getAsJsonObject(), "id"));
            byId.add(str(e.getAsJsonObject(), "id"), e);
        }
        JsonObject d = new JsonObject();
        d.add("order", order);
        d.add("posts", byId);
        d.addProperty("nextPostId", "");
        d.addProperty("prevPostId", "");
        d.addProperty("totalMember", room.getAsJsonArray("memberIds").size());
        d.addProperty("isAdmin", false);
        return jfData(d);
    }

    // Screeners (My Screener): a filter code FIELD_max / FIELD_min bounds a numeric field
    // (LATEST_TRADED_PRICE, CHANGE_PERCENT, VOLUME), EXCHANGE / MARKET take a list of values;
    // selectedProducts limit the products (none = all).
    private final List<JsonObject> jfScreeners = new ArrayList<>();
    private static final Map<String, String> JF_COLUMNS = new LinkedHashMap<>();

    static {
        JF_COLUMNS.put("NAME", "Name");
        JF_COLUMNS.put("LATEST_TRADED_PRICE", "Last");
        JF_COLUMNS.put("CHANGE_PERCENT", "Change %");
        JF_COLUMNS.put("VOLUME", "Volume ('000)");
        JF_COLUMNS.put("EXCHANGE", "Exchange");
        JF_COLUMNS.put("MARKET", "Market");
    }

    private static String jfField(String code) {
        return code == null ? "" : code.replaceFirst("_(max|min)$", "");
    }

    private synchronized JsonObject jfCreateScreener(Req r, Session s) {
        String name = java.util.Objects.toString(r.param("screenerName"), "").trim();
        if (name.isEmpty()) return err(-1, "Please name the screener.");
        JsonArray filters;
        try {
            JsonElement req = JsonParser.parseString(java.util.Objects.toString(r.param("filtersReq"), "{}"));
            JsonElement list = req.isJsonObject() ? req.getAsJsonObject().get("filterValueReqs") : null;
            filters = list == null || list.isJsonNull() ? new JsonArray() : list.getAsJsonArray();
        } catch (RuntimeException e) {
            return err(-1, "The filters could not be read.");
        }
        for (JsonElement f : filters) {
            String field = jfField(str(f.getAsJsonObject(), "filterCodeMobile"));
            if (!JF_COLUMNS.containsKey(field) || field.equals("NAME")) return err(-1, "Unknown filter: " + field);
        }
        for (JsonObject x : jfScreeners) {
            if (str(x, "owner").equals(jfUser(s)) && str(x, "screenerName").equalsIgnoreCase(name)) {
                return err(-1, "You already have a screener with this name.");
            }
        }
        JsonObject sc = new JsonObject();
        sc.addProperty("screenerId", sequence.incrementAndGet());
        sc.addProperty("owner", jfUser(s));
        sc.addProperty("screenerName", name);
        sc.addProperty("screenerDesc", java.util.Objects.toString(r.param("screenerDesc"), ""));
        JsonArray products = new JsonArray();
        for (String p : java.util.Objects.toString(r.param("selectedProducts"), "").split(",")) {
            if (!p.trim().isEmpty()) products.add(p.trim());
        }
        sc.add("appliedProducts", products);
        sc.add("filters", filters);
        jfScreeners.add(sc);
        JsonObject o = ok();
        o.addProperty("screenerId", sc.get("screenerId").getAsInt());
        o.add("appliedProducts", products);
        o.add("basicFilters", new JsonArray());
        o.add("advancedFilters", new JsonArray());
        return o;
    }

    private JsonObject jfScreener(String id, Session s) {
        for (JsonObject x : jfScreeners) {
            if (str(x, "screenerId").equals(id) && str(x, "owner").equals(jfUser(s))) return x;
        }
        return null;
    }

    private synchronized JsonObject jfScreeners(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject x : jfScreeners) {
            if (!str(x, "owner").equals(jfUser(s))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("screenerId", x.get("screenerId").getAsInt());
            o.addProperty("screenerName", str(x, "screenerName"));
            o.addProperty("screenerDesc", str(x, "screenerDesc"));
            List<String> products = new ArrayList<>();
            x.getAsJsonArray("appliedProducts").forEach(p -> products.add(p.getAsString()));
            o.addProperty("appliedProducts", String.join(",", products));
            o.add("filterGroups", new JsonArray());
            list.add(o);
        }
        return list("screenerInfoRes", list);
    }

    private BigDecimal jfValue(JsonObject c, String field) {
        JsonObject p = c.getAsJsonObject("price");
        switch (field) {
            case "LATEST_TRADED_PRICE":
                return num(p, "lastDone");
            case "VOLUME":
                return num(p, "volK");
            default: {
                BigDecimal prev = num(p, "prevClose");
                return prev.signum() == 0 ? BigDecimal.ZERO
                        : num(p, "lastDone").subtract(prev).multiply(BigDecimal.valueOf(100)).divide(prev, 2, RoundingMode.HALF_UP);
            }
        }
    }

    private boolean jfMatches(JsonObject c, JsonObject filter) {
        String code = str(filter, "filterCodeMobile");
        String field = jfField(code);
        JsonElement v = filter.get("filterValueMobiles");
        if (field.equals("EXCHANGE") || field.equals("MARKET")) {
            if (v == null || !v.isJsonArray() || v.getAsJsonArray().size() == 0) return true;
            return v.getAsJsonArray().contains(new JsonPrimitive(str(c, field.toLowerCase(Locale.US))));
        }
        BigDecimal bound = v == null || v.isJsonNull() ? null : parse(v.getAsString());
        if (bound == null) return true;
        int cmp = jfValue(c, field).compareTo(bound);
        return code.endsWith("_max") ? cmp <= 0 : cmp >= 0;
    }

    /** Runs a screener: the counters of its products passing all its filters, by name (ASC/DESC), a page at a time. */
    private synchronized JsonObject jfRunScreener(Req r, Session s) {
        JsonObject sc = jfScreener(r.param("screenerId"), s);
        if (sc == null) return err(-1, "This screener is no longer available.");
        return jfList(sc, r);
    }

    /** Runs filters not yet saved (previewScreenerReqJson: productCodes, filterGroups' filterValueReqs) as a screener. */
    private synchronized JsonObject jfPreviewScreener(Req r) {
        JsonObject sc = new JsonObject();
        JsonArray products = new JsonArray();
        JsonArray filters = new JsonArray();
        try {
            JsonObject req = JsonParser.parseString(java.util.Objects.toString(r.param("previewScreenerReqJson"), "{}")).getAsJsonObject();
            if (req.has("productCodes") && req.get("productCodes").isJsonArray()) products = req.getAsJsonArray("productCodes");
            if (req.has("filterGroups") && req.get("filterGroups").isJsonArray()) {
                for (JsonElement g : req.getAsJsonArray("filterGroups")) {
                    JsonElement list = g.getAsJsonObject().get("filterValueReqs");
                    if (list != null && list.isJsonArray()) filters.addAll(list.getAsJsonArray());
                }
            }
        } catch (RuntimeException e) {
            return err(-1, "The filters could not be read.");
        }
        sc.add("appliedProducts", products);
        sc.add("filters", filters);
        sc.addProperty("screenerName", "");
        sc.addProperty("screenerDesc", "");
        return jfList(sc, r);
    }

    /** The counters of a screener's products passing all its filters, by name (ASC/DESC), a page at a time. */
    private JsonObject jfList(JsonObject sc, Req r) {
        String words = java.util.Objects.toString(r.param("keyword"), "").toLowerCase(Locale.US);
        Set<String> fields = new java.util.LinkedHashSet<>(List.of("NAME", "LATEST_TRADED_PRICE"));
        for (JsonElement f : sc.getAsJsonArray("filters")) fields.add(jfField(str(f.getAsJsonObject(), "filterCodeMobile")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : counters.values()) {
            JsonArray products = sc.getAsJsonArray("appliedProducts");
            if (products.size() > 0 && !products.contains(new JsonPrimitive(str(c, "product")))) continue;
            if (!(str(c, "name") + " " + str(c, "symbol")).toLowerCase(Locale.US).contains(words)) continue;
            boolean pass = true;
            for (JsonElement f : sc.getAsJsonArray("filters")) pass &= jfMatches(c, f.getAsJsonObject());
            if (pass) hits.add(c);
        }
        hits.sort((a, b) -> str(a, "name").compareToIgnoreCase(str(b, "name")));
        if ("DESC".equalsIgnoreCase(r.param("counterNameSortType"))) java.util.Collections.reverse(hits);
        int page = Math.max(1, r.param("page") == null ? 1 : Integer.parseInt(r.param("page")));
        int size = r.param("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(r.param("pageSize")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject c = hits.get(i);
            JsonObject it = new JsonObject();
            it.addProperty("code", str(c, "symbol"));
            it.addProperty("counterID", str(c, "counterID"));
            it.addProperty("currency", str(c, "currency"));
            it.addProperty("delayIndicator", "R");
            it.addProperty("exchange", str(c, "exchange"));
            it.addProperty("exchangeDisplay", str(c, "exchange"));
            it.addProperty("globalChartExchange", str(c, "exchange"));
            it.addProperty("index", i);
            it.addProperty("latestTradedPrice", str(c.getAsJsonObject("price"), "lastDone"));
            it.addProperty("market", str(c, "market"));
            it.addProperty("name", str(c, "name"));
            it.addProperty("nameDisplay", str(c, "name"));
            it.addProperty("pmpTopic", "");
            it.addProperty("product", str(c, "product"));
            it.addProperty("productIcon", str(c, "product"));
            it.addProperty("symbol", str(c, "symbol"));
            it.addProperty("symbolDisplay", str(c, "symbol"));
            JsonObject dynamic = new JsonObject();
            for (String f : fields) {
                if (f.equals("NAME") || f.equals("LATEST_TRADED_PRICE")) continue;
                dynamic.addProperty(f, f.equals("EXCHANGE") || f.equals("MARKET") ? str(c, f.toLowerCase(Locale.US))
                        : jfValue(c, f).toPlainString());
            }
            it.add("dynamicFilters", dynamic);
            items.add(it);
        }
        JsonObject names = new JsonObject();
        for (String f : fields) names.addProperty(f, JF_COLUMNS.get(f));
        JsonObject o = ok();
        o.add("filterNameDisplays", names);
        o.add("filteredItems", items);
        o.add("productCodes", sc.getAsJsonArray("appliedProducts"));
        o.addProperty("screenerName", str(sc, "screenerName"));
        o.addProperty("screenerDesc", str(sc, "screenerDesc"));
        o.addProperty("totalCount", hits.size());
        return o;
    }
}
