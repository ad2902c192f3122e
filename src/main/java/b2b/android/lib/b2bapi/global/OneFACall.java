package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.onefa.Authenticate;
import b2b.android.lib.pojo.onefa.LogoutResult;
import b2b.android.lib.pojo.onefa.Presession;

/**
 * Presession runs before login, so it uses the pre-login proxy. The other calls here go through
 * the logged-in proxy.
 */
public class OneFACall {
    /**
     * This API is used by the mobile and desktop client to authenticate user during account login and check the user's suspension status.
     */
    public void sendPresessionRequest(int language, ResponseCallback<Presession> callback) {
        // This must complete before sendAuthenticateRequest if the login flow depends on
        // presession state.
        API2.getInstance().getPreLoginProxyImplementation(IOneFACall.class).presession(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API is used by the mobile and desktop client to authenticate user during account login and check the user's suspension status.
     */
    public void sendAuthenticateRequest(int language, String encryptedPIN, ResponseCallback<Authenticate> callback) {
        // The encryptedPIN is passed to the header argument first and the osVersion comes after
        // it.
        API2.getInstance().getProxyImplementation(IOneFACall.class).authenticate(encryptedPIN, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API provides the functionality of allowing the user to safely logout of their session.
     */
    public void sendLogoutRequest(int language, ResponseCallback<LogoutResult> callback) {
        API2.getInstance().getProxyImplementation(IOneFACall.class).logout(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API provides the functionality of changing password.
     */
    public void sendChangePasswordRequest(int language, String encryptedPin, ResponseCallback<Response> callback) {
        // The encrypted PIN is forwarded unchanged, and this class does no encryption itself.
        API2.getInstance().getProxyImplementation(IOneFACall.class).changePassword(encryptedPin, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }
}
