/*
 * Holds one shared set of values that API2 reads. The server address and both timeouts are read
 * only when API2 builds a Retrofit client for a proxy type. The identity and login values are read
 * again on every request, when API2 adds its headers. Setters write fields directly, with no
 * locking. API2 caches its clients, so a new URL or timeout takes effect only after API2.reset,
 * which clearLoginInfo calls.
 */
package b2b.android.lib.b2bapi;

/**
 * Global settings every API call reads: the server, the client identity sent as headers, and the
 * login info (session id, public key, random number) kept after 1FA.
 */
public class API2Settings {

    /**
     * Created by getInstance on first use and never replaced, so every caller shares the same
     * settings.
     */
    private static API2Settings instance;

    private String basedUrl;
    private String apiKey;
    private String firmID;
    private String versionNo;
    private String deviceId;
    private String osVersion;
    /**
     * API2 passes both timeouts to OkHttp as milliseconds; left unset they stay 0, which OkHttp
     * treats as no timeout.
     */
    private int connectTimeOut;
    private int readTimeOut;

    /**
     * loginId and sessionId are added as headers on every request except pre-login ones; publicKey
     * and randomNumber are not read by API2.
     */
    private String loginId;
    private String sessionId;
    private String publicKey;
    private String randomNumber;

    private API2Settings() {
    }

    /**
     * Synchronized so two threads asking at once cannot each create a separate instance.
     */
    public static synchronized API2Settings getInstance() {
        if (instance == null) {
            instance = new API2Settings();
        }
        return instance;
    }

    public String getBasedUrl() {
        return basedUrl;
    }

    public void setBasedUrl(String basedUrl) {
        this.basedUrl = basedUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getFirmID() {
        return firmID;
    }

    public void setFirmID(String firmID) {
        this.firmID = firmID;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    /** A session id is kept only after a successful login. */
    public boolean hasLoggedIn() {
        // An empty string counts as logged out just like null, so hasLoggedIn gives false for ""
        // as well.
        return sessionId != null && !sessionId.isEmpty();
    }

    /** Forgets the login info on logout or when the server answers 401. */
    public void clearLoginInfo() {
        loginId = null;
        sessionId = null;
        publicKey = null;
        randomNumber = null;
        // Null fields are already left out of the headers, because API2.addHeader skips nulls;
        // reset also drops the cached clients, so the next call rebuilds them from the current URL
        // and timeouts.
        API2.getInstance().reset();
    }
}
