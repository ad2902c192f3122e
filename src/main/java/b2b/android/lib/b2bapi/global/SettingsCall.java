package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.prelogin.PreloginCounterResult;
import b2b.android.lib.pojo.prelogin.PreloginPriceResult;
import b2b.android.lib.pojo.settings.AccountSettingsResult;
import b2b.android.lib.pojo.settings.ExchangeSettingsResult;
import b2b.android.lib.pojo.settings.HotlineResult;
import b2b.android.lib.pojo.settings.MenuData;
import b2b.android.lib.pojo.settings.PMPSettingsResult;
import b2b.android.lib.pojo.settings.SettingOptionsResult;

/**
 * Settings wrappers. Hotline, feedback, and the pre-login price and counter calls use the
 * pre-login proxy, and the rest need a session.
 */
public class SettingsCall {
    /**
     * This API helps with operation "Retrieve User Menu"
     */
    public void sendGetMenuRequest(int language, String deviceType, ResponseCallback<MenuData> callback) {
        // deviceType is sent as the module query parameter.
        API2.getInstance().getProxyImplementation(ISettingsCall.class).menu(API2Settings.getInstance().getOsVersion(), language, deviceType).enqueue(callback);
    }

    /**
     * This API helps with operation "Retrieve Hotlines"
     */
    public void sendGetHotlineRequest(int language, ResponseCallback<HotlineResult> callback) {
        API2.getInstance().getPreLoginProxyImplementation(ISettingsCall.class).hotline(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Retrieve PMP Setting"
     */
    public void sendGetPMPSettingRequest(int language, ResponseCallback<PMPSettingsResult> callback) {
        API2.getInstance().getProxyImplementation(ISettingsCall.class).pmp(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Retrieve Accounts Setting"
     */
    public void sendGetAccountSettingsRequest(int language, ResponseCallback<AccountSettingsResult> callback) {
        API2.getInstance().getProxyImplementation(ISettingsCall.class).accounts(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Update Accounts Setting"
     */
    public void sendAccountSettingsUpdateRequest(int language, String encryptedPIN, String settingsType, String settingValue, ResponseCallback<Response> callback) {
        API2.getInstance().getProxyImplementation(ISettingsCall.class).accountUpdate(encryptedPIN, API2Settings.getInstance().getOsVersion(), language, settingsType, settingValue).enqueue(callback);
    }

    /**
     * This API helps with operation "Retrieve Settings Options"
     */
    public void sendGetSettingsOptionsRequest(int language, String settingType, ResponseCallback<SettingOptionsResult> callback) {
        API2.getInstance().getProxyImplementation(ISettingsCall.class).options(settingType, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Hot line, Contact Us ( login user )"
     */
    public void sendHotlineloginSubmitRequest(int language, String topic, String content, ResponseCallback<Response> callback) {
        // topic and content map to the category and message fields.
        API2.getInstance().getProxyImplementation(ISettingsCall.class).SubmithotlineContactuslogin(API2Settings.getInstance().getOsVersion(), language, topic, content).enqueue(callback);
    }

    /**
     * This API helps with operation "Hot line, Contact Us ( public ) and send feedback"
     */
    public void sendFeedbackRequest(int language, String category, String message, String email, String name, ResponseCallback<Response> callback) {
        // The public contact form uses the pre-login proxy and includes email and name, since
        // there is no session identity.
        API2.getInstance().getPreLoginProxyImplementation(ISettingsCall.class).contactus(API2Settings.getInstance().getOsVersion(), language, category, message, email, name).enqueue(callback);
    }

    /**
     * This API helps with operation "Retrieve Exchange List"
     */
    public void sendGetExchangeSettings(int language, ResponseCallback<ExchangeSettingsResult> callback) {
        API2.getInstance().getProxyImplementation(ISettingsCall.class).getExchangeSettings(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Prelogin Price View"
     */
    public void sendGetPreloginPrices(int language, ResponseCallback<PreloginPriceResult> callback) {
        API2.getInstance().getPreLoginProxyImplementation(ISettingsCall.class).getPreloginPrices(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Prelogin Counter Data"; the given url is requested as is.
     */
    public void sendGetPreloginCounterData(int language, ResponseCallback<PreloginCounterResult> callback, String url) {
        // The url replaces the base URL path for this request, and osVersion and language are
        // appended as query parameters. The callback comes before url in this signature, unlike
        // the other methods.
        API2.getInstance().getPreLoginProxyImplementation(ISettingsCall.class).getPreloginCounterData(url, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }
}
