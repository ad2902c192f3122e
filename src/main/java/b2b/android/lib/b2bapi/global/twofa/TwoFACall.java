/*
 * Public entry point for the two-factor calls. Each method builds a fresh Call from ITwOFACall
 * through the API2 proxy, fills osVersion from API2Settings, and enqueues the call so the callback
 * receives the result asynchronously. Every method takes language first and then reorders its
 * arguments to match the interface, where header values come before form fields.
 */
package b2b.android.lib.b2bapi.global.twofa;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.twofa.TwoFAQR;
import b2b.android.lib.pojo.twofa.UserSetting;

import retrofit2.Call;

public class TwoFACall {

    /**
     * Reads the settings with a GET; no systemId is needed, unlike most other methods here.
     */
    public void getUserSetting(
            int language,
            ResponseCallback<UserSetting> callback){
        Call<UserSetting> c = API2.getInstance().getProxyImplementation(ITwOFACall.class).
                getUserSetting(API2Settings.getInstance().getOsVersion(), language);
        c.enqueue(callback);
    }

    /**
     * systemId moves from the second argument to the first because the interface declares the
     * header before the form fields.
     */
    public void getTwoFAQR(int language, String systemId, ResponseCallback<TwoFAQR> callback){
        Call<TwoFAQR> c =  API2.getInstance().getProxyImplementation(ITwOFACall.class).
                getTwoFAQR(systemId, API2Settings.getInstance().getOsVersion(), language);
        c.enqueue(callback);
    }

    /**
     * The argument order differs from the interface's: a caller passing (1, "123456", "dev") sends
     * otp 123456 and systemId dev.
     */
    public void sendAuthenticateTwofaOTP(int language,String OTP, String systemId, ResponseCallback<Response> callback) {
        Call<Response> c = API2.getInstance().getProxyImplementation(ITwOFACall.class).
                authenticationTwoFA(OTP, systemId, API2Settings.getInstance().getOsVersion(), language);
        c.enqueue(callback);
    }

    public void sendVerifyAnwser(int language,String answer, ResponseCallback<Response> callback) {
        Call<Response> c = API2.getInstance().getProxyImplementation(ITwOFACall.class).
                verifyAnwser(answer, API2Settings.getInstance().getOsVersion(), language);
        c.enqueue(callback);
    }

    public void sendDelinkTwoFA(int language,String systemId, ResponseCallback<Response> callback) {
        Call<Response> c = API2.getInstance().getProxyImplementation(ITwOFACall.class).
                delinkTwoFA(systemId, API2Settings.getInstance().getOsVersion(), language);
        c.enqueue(callback);
    }

    public void sendAcknowledgeTwoFA(int language,String systemId, String acknowledge, ResponseCallback<Response> callback) {
        Call<Response> c = API2.getInstance().getProxyImplementation(ITwOFACall.class).
                acknowledgeTwoFA(systemId,API2Settings.getInstance().getOsVersion(), language, acknowledge);
        c.enqueue(callback);
    }

}
