/*
 * Wraps the touch ID endpoints, attaching the OS version from API2Settings and enqueuing each call
 * so the callback receives the result asynchronously.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.onefa.Authenticate;
import b2b.android.lib.pojo.onefa.LogoutResult;

public class TouchIDCall {
    /**
     * This API provides the functionality of users login and authenticate authorized for touch ID.
     */
    public void sendTouchIDRequest(int language, String encryptedPIN, ResponseCallback<Authenticate> callback) {
        API2.getInstance().getProxyImplementation(ITouchIDCall.class).touchId(encryptedPIN, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API provides the functionality for user to register for touch ID.
     */
    public void sendTouchIDRegisterRequest(int language, String loginId, String sessionId, String encryptedPIN, ResponseCallback<Response> callback) {
        // Registration goes through the prelogin proxy and passes loginId and sessionId explicitly
        // as headers, while the other two calls use the logged-in proxy.
        API2.getInstance().getPreLoginProxyImplementation(ITouchIDCall.class).touchIdRegister(loginId, sessionId, encryptedPIN, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    public void sendtouchIDReauthenticateRequest(int language, String encryptedPIN, ResponseCallback<LogoutResult> callback) {
        // The interface path starts with a slash, so Retrofit resolves it from the host root
        // rather than appending it to the base URL's path.
        API2.getInstance().getProxyImplementation(ITouchIDCall.class).touchIdReauthenticate(encryptedPIN, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }
}
