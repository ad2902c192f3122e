/*
 * Handles the login screen's server work: it checks that both input fields are filled, gets a
 * presession (session id, public key and random number), encrypts the PIN with that key and
 * number, and sends a PIN or Touch ID authentication. Presession results go into the shared
 * API2Settings singleton and AppCache before any authenticate call. A login tried without a
 * session id starts a presession first and sets isPreSessionFailed, so the presenter is asked to
 * resend the login once the session arrives. After login, separate calls fetch account settings
 * (written to preferences and the app locale), price server URLs, and the two-factor user setting
 * that picks the next screen. Results go back through the ILoginPresenter, and many callbacks skip
 * UI work when the presenter reports its fragment is no longer available.
 */
package common.features.login;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OneFACall;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.b2bapi.global.TouchIDCall;
import b2b.android.lib.b2bapi.global.twofa.TwoFACall;
import b2b.android.lib.pojo.onefa.Authenticate;
import b2b.android.lib.pojo.onefa.Presession;
import b2b.android.lib.pojo.settings.AccountSettingsResult;
import b2b.android.lib.pojo.settings.PMPSettingsPrice;
import b2b.android.lib.pojo.settings.PMPSettingsResult;
import b2b.android.lib.pojo.twofa.UserSetting;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.base.BaseModel;
import common.features.settingapppreference.AppPreferenceGetData;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.Locale;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;
import pmobile.android.lib.pmp.PMobilePMP;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class LoginModel extends BaseModel implements ILoginModelPresenter {
    /**
     * Receives every progress, navigation and error signal from this model; it is set once in the
     * constructor and is never null-checked.
     */
    private ILoginPresenter mloginPresenter = null;
    /**
     * Set when a login is asked for before any session id exists. The presession success path
     * clears it and calls resendLoginRequest, so each successful presession retries a queued login
     * at most once.
     */
    boolean isPreSessionFailed = false;
    /**
     * Used for resources, preferences, caches and dialogs. showDisclaimerDialog casts it to
     * LoginActivity, so it must be that activity whenever that method runs.
     */
    private Context mContext;

    public LoginModel(ILoginPresenter loginPresenter, Context context) {
        this.mloginPresenter = loginPresenter;
        this.mContext = context;
    }

    @Override
    public void validateEditTextValues(String username, String pinNo) {
        // TextUtils.isEmpty treats null and "" the same. Whitespace-only text counts as filled, so
        // a username of " " still enables the login button.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pinNo)) {
            mloginPresenter.enableLogin(true);
        } else {
            mloginPresenter.enableLogin(false);
        }
    }

    @Override
    public void showDisclaimerDialog() {
        // The cast throws ClassCastException if mContext is not a LoginActivity. The dialog is
        // added under the tag "DISCLAIMER_FG".
        FragmentManager fmanager = ((LoginActivity) mContext).getSupportFragmentManager();
        DisclaimerDialog frag = new DisclaimerDialog();
        frag.show(fmanager, "DISCLAIMER_FG");
    }

    @Override
    public void sendLoginRequest(String username, String pinNo, String authType) {
        // A null or empty session id means no presession has succeeded yet, or one was cleared
        // after a failure. No login is sent in that case; the flag makes the presession success
        // path ask the presenter to resend it, because the username and PIN are not kept here.
        if (API2Settings.getInstance().getSessionId() == null || API2Settings.getInstance().getSessionId().isEmpty()) {
            isPreSessionFailed = true;
            sendPresessionRequest();
        } else {
            mloginPresenter.showProgress();
            // The trimmed username is stored as the login id in the shared settings before the
            // authenticate call is built.
            String fan = username.trim();
            API2Settings.getInstance().setLoginId(fan);
            OneFACall setting = new OneFACall();
            String encryptedPin = encryptPIN(pinNo);
            // encryptPIN returns null when encryption throws. Clearing the session id makes the
            // next login attempt run a fresh presession, which brings a new public key and random
            // number, instead of reusing the ones that just failed.
            if (encryptedPin == null) {
                API2Settings.getInstance().setSessionId(""); // reset session
                mloginPresenter.hideProgress();
                MSFDialog.alertDialogOnly(this.mContext,
                        !"ITS".equalsIgnoreCase("b2b") ? this.mContext.getString(R.string.POEMS_LBL_TITLE_ITS) : this.mContext.getString(R.string.POEMS_LBL_TITLE), "Unable to process PIN. Please try again.");
                return;
            }
            // Only the encrypted PIN is sent; the plain pinNo is never passed to the network call.
            setting.sendAuthenticateRequest(PoemsMobileUtils.getLanguage(this.mContext), encryptedPin, new ResponseCallback<Authenticate>() {
                @Override
                protected void onResponse(Authenticate response) {
                    if (mloginPresenter.isFragmentAvailable()) {
                        mloginPresenter.hideProgress();
                        handleAuthenticateResponse(response, authType);
                        if (response.getTradeEnabled() != null) {
                            // The trade flag is cached only when the response carries one, so an
                            // earlier cached value survives a response without that field.
                            AppCache.getInstance(mContext).put("IS_TRADE_ENABLE", response.getTradeEnabled());
                        }
                    }
                }

                @Override
                protected void onError(int statusCode, Throwable error) {
                    // The session is cleared before the fragment check, so even if the screen has
                    // gone away, the next login starts with a new presession.
                    API2Settings.getInstance().setSessionId(""); // reset session
                    if (mloginPresenter.isFragmentAvailable()) {
                        mloginPresenter.hideProgress();
                        mloginPresenter.handleError(statusCode, error);
                    }
                }
            });
        }
    }

    @Override
    public void sendTouchIdLoginRequest(String username, String touchId, String authType) {
        // Follows the same presession-first rule as the PIN login. The touchId value is sent
        // without encryption, and onError here does not clear the session id, so a retry reuses
        // the current session.
        if (API2Settings.getInstance().getSessionId() == null || API2Settings.getInstance().getSessionId().isEmpty()) {
            isPreSessionFailed = true;
            sendPresessionRequest();
        } else {
            mloginPresenter.showProgress();
            String fan = username.trim();
            API2Settings.getInstance().setLoginId(fan);
            TouchIDCall setting = new TouchIDCall();
            setting.sendTouchIDRequest(PoemsMobileUtils.getLanguage(this.mContext), touchId, new ResponseCallback<Authenticate>() {
                @Override
                protected void onResponse(Authenticate response) {
                    if (mloginPresenter.isFragmentAvailable()) {
                        mloginPresenter.hideProgress();
                        handleAuthenticateResponse(response, authType);
                        if (response.getTradeEnabled() != null) {
                            AppCache.getInstance(mContext).put("IS_TRADE_ENABLE", response.getTradeEnabled());
                        }
                    }
                }

                @Override
                protected void onError(int statusCode, Throwable error) {
                    if (mloginPresenter.isFragmentAvailable()) {
                        mloginPresenter.hideProgress();
                        mloginPresenter.handleError(statusCode, error);
                    }
                }
            });
        }
    }

    private void handleAuthenticateResponse(Authenticate response, String authType) {
        // Picks the success callback from authType: exactly "touchid" goes to the Touch ID
        // callback, and any other value (for example "authenticate" from sendBaseSessionRequest)
        // goes to the normal one. authType must not be null, or equals throws.
        if (!authType.equals("touchid")) {
            mloginPresenter.onSuccessFullLogin();
        } else if (authType.equals("touchid")) {
            mloginPresenter.onSuccessFullLoginTouchID();
        } else {
            MSFDialog.alertDialogOnly(this.mContext,
                    !"ITS".equalsIgnoreCase("b2b") ? this.mContext.getString(R.string.POEMS_LBL_TITLE_ITS) : this.mContext.getString(R.string.POEMS_LBL_TITLE), response.getMsg());
        }
    }

    @Override
    public void sendGetPMPSettingRequest() {
        // Registers price server URLs per exchange in the PMobilePMP singleton: once with true for
        // the real-time URLs and once with false for the delayed URLs. No fragment check is made,
        // so this runs even after the screen is gone.
        SettingsCall setting = new SettingsCall();
        setting.sendGetPMPSettingRequest(PoemsMobileUtils.getLanguage(this.mContext), new ResponseCallback<PMPSettingsResult>() {
            @Override
            protected void onResponse(PMPSettingsResult response) {
                PMobilePMP pmpObject = PMobilePMP.getInstance();
                for (PMPSettingsPrice pmpSettingPrice : response.getPmpSettings()) {
                    // When an exchange lists no alternatives, the primary URL becomes the only
                    // fallback. For example, primary "p" with an empty list registers fallbacks
                    // ["p"]; with alternatives ["a","b"] it registers exactly those two.
                    pmpObject.addPriceUrls(pmpSettingPrice.getExchange(), true, pmpSettingPrice.getPrimaryURL(),
                            pmpSettingPrice.getAlternativeURLs().isEmpty() ? new String[]{pmpSettingPrice.getPrimaryURL()} : pmpSettingPrice.getAlternativeURLs().toArray(new String[0]));

                    pmpObject.addPriceUrls(pmpSettingPrice.getExchange(), false, pmpSettingPrice.getPrimaryDelayedURL(),
                            pmpSettingPrice.getAlternativeDelayedURLs().isEmpty() ? new String[]{pmpSettingPrice.getPrimaryDelayedURL()} : pmpSettingPrice.getAlternativeDelayedURLs().toArray(new String[0]));
                }
            }

            @Override
            protected void onError(int statusCode, Throwable error) {
                // Unlike the other callbacks, errors here reach the presenter without checking
                // whether its fragment is still available.
                mloginPresenter.handleError(statusCode, error);
            }
        });
    }

    @Override
    public void sendRetrieveSettingsRequest() {
        mloginPresenter.showProgress();
        SettingsCall setting = new SettingsCall();
        setting.sendGetAccountSettingsRequest(PoemsMobileUtils.getLanguage(this.mContext), new ResponseCallback<AccountSettingsResult>() {
            @Override
            protected void onResponse(AccountSettingsResult response) throws CloneNotSupportedException {
                if (mloginPresenter.isFragmentAvailable()) {
                    // Account settings are applied only while the fragment is available; a late
                    // response after the screen has gone is dropped.
                    successfullyRetrieve(response);
                }
            }

            @Override
            protected void onError(int statusCode, Throwable error) {
                if (mloginPresenter.isFragmentAvailable()) {
                    mloginPresenter.hideProgress();
                    handleReponseError(statusCode, error, mContext);
                }

            }
        });
    }

    @Override
    public void getUserSetting() {
        mloginPresenter.showProgress();
        TwoFACall setting = new TwoFACall();
        setting.getUserSetting(PoemsMobileUtils.getLanguage(this.mContext), new ResponseCallback<UserSetting>() {
            @Override
            protected void onResponse(UserSetting response) throws CloneNotSupportedException {
                if (mloginPresenter.isFragmentAvailable()) {
                    mloginPresenter.hideProgress();
                    // Two-factor is required only when it is enabled both globally and for the
                    // firm and the user is not bypassed. For example, global=true, firm=true,
                    // bypass=false and registered=false leads to registration; with
                    // registered=true it leads to the two-factor login. Any other combination goes
                    // straight to the menu.
                    if(response.isGlobal2FAEnable() && response.isFirm2FAEnable() && !response.isUserBypass()){
                        if(!response.isUserRegister())
                            mloginPresenter.moveToRegisterTwoFA();
                        else
                            mloginPresenter.moveToLoginTwoFA();

                        // The setting is saved only on the two-factor branch, after the navigation
                        // call has been made.
                        saveDataUserSetting(response);
                    }else{
                        mloginPresenter.moveToMenuScreen();
                    }
                }
            }

            @Override
            protected void onError(int statusCode, Throwable error) {
                if (mloginPresenter.isFragmentAvailable()) {
                    mloginPresenter.hideProgress();
                    handleReponseError(statusCode, error, mContext);
                }

            }
        });
    }

    private void saveDataUserSetting(UserSetting userSetting){
        // Serializes the whole UserSetting with Gson and stores the JSON string under the
        // "user_setting" preference key, replacing any earlier value.
        Gson object = new Gson();
        String json = object.toJson(userSetting);

        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);
        msfSharedPreference.putString("user_setting", json);
    }

    private void successfullyRetrieve(AccountSettingsResult result) {

        // session timeout
        AppPreferenceGetData prefer = new AppPreferenceGetData(this.mContext);
        // The session timeout preference takes the display text of the server's sessionExpire
        // entry.
        prefer.setSessionTimeoutPrefer(result.getSessionExpire().getText());

        // language changed: reset stored column layouts
        String GETValue = AppPreferenceGetData.getLanguageValues(false, this.mContext);
        String rspValue = result.getLanguage().getValue();
        // The stored language is compared with the server's before setLanguageValues below
        // overwrites it; that order is what lets a change be detected. On a change, the saved
        // column layouts for the watchlist, order status and top movers are dropped, and the
        // watchlist first-time dialog flag is set to true again.
        if (!GETValue.equals(rspValue)) {
            MSFSharedPreference prefference = new MSFSharedPreference(this.mContext);
            prefference.clearString("WATCHLIST_COLUMNS");
            prefference.clearString("ORDERSTATUS_COLUMNS");
            prefference.clearString("TOPMOVERS_COLUMN");
            prefference.putBoolean("WATCHLIST_FIRSTTIME_DIALOG_FLAG", true);
        }

        // landing page
        AppPreferenceGetData.setLandingPageValues(result.getLandingScreen().getText(), result.getLandingScreen().getValue(), 0, null, this.mContext);

        // language
        AppPreferenceGetData.setLanguageValues(result.getLanguage().getText(), result.getLanguage().getValue(), 0, null, this.mContext);

        // default product
        AppPreferenceGetData.setDefaultProductValues(result.getDefaultProduct().getText(), result.getDefaultProduct().getValue(), 0, null, this.mContext);

        // language locale
        Locale locale = null;
        // Only the value "1" selects English; every other language value, including unknown ones,
        // selects Chinese.
        if (result.getLanguage().getValue().equals("1"))
            locale = new Locale("en");
        else
            locale = new Locale("zh");

        Resources resources = this.mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        // The app Resources configuration is changed in place, so string lookups made through this
        // context after this call use the new locale.
        resources.updateConfiguration(conf, dm);

    }

    @Override
    public LinearLayout.LayoutParams applyBottomBarParams() {
        DisplayMetrics metrics = PoemsUtils.getScreenSize();
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each bottom bar item is a quarter of the screen width, and its height matches the
        // parent. Integer division drops the remainder: 1080 px gives 270, and 1081 px also gives
        // 270.
        lParams.width = metrics.widthPixels / 4;
        return lParams;
    }

    @Override
    public void saveDisclaimerValue(boolean isDontRemind) {
        AppPreferenceGetData prefer = new AppPreferenceGetData(this.mContext);
        // The disclaimer's "don't remind" choice is stored as 1 or 0 in the remember-my-account
        // preference.
        if (isDontRemind)
            prefer.setRememberMyAccountPrefer(1);
        else
            prefer.setRememberMyAccountPrefer(0);
    }

    @Override
    public int getDisclaimerValue() {
        AppPreferenceGetData prefer = new AppPreferenceGetData(this.mContext);
        int value = 0;
        try {
            // If reading the preference throws, the error is logged and 0 is returned, which is
            // the same as "not chosen".
            value = prefer.getRememberMyAccountPrefer();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return value;
    }

    @Override
    public void saveAccountNameToPref(String accountNumber) {
        MSFSharedPreference sharedPrefference = new MSFSharedPreference(this.mContext);
        // The account number is kept under the "ACCOUNT_NO" key; clearAccountNameFromPref removes
        // the same key.
        sharedPrefference.putString("ACCOUNT_NO", accountNumber);
    }

    @Override
    public String getAccountNameFromPref() {
        MSFSharedPreference sharedPrefference = new MSFSharedPreference(this.mContext);
        String AccountNumber = null;
        try {
            // If reading throws, the error is logged and null is returned, just as when nothing is
            // stored.
            AccountNumber = sharedPrefference.getStringValue("ACCOUNT_NO");
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return AccountNumber;
    }

    @Override
    public void clearAccountNameFromPref() {
        MSFSharedPreference sharedPrefference = new MSFSharedPreference(this.mContext);
        sharedPrefference.clearString("ACCOUNT_NO");
    }

    @Override
    public void handleReceivedBundleData(Bundle data) {
        // A presession is requested unless the bundle carries SPLASH_LOGIN_KEY set to true. A
        // missing key defaults to false, so it also triggers one, and a null bundle does too.
        if (data != null) {
            MSFLog.msg(data.containsKey("SPLASH_LOGIN_KEY") + "");
            boolean rm = data.getBoolean("SPLASH_LOGIN_KEY", false);
            if (!rm) {
                sendPresessionRequest();
            }
        } else {
            sendPresessionRequest();
        }
    }

    private String encryptPIN(String pin) {
        // Depends on a presession having stored the public key and random number in API2Settings;
        // a new client object is created on every call.
        SncE2EEClient client = new SncE2EEClient();
        String out = null;
        try {
            // The PIN is encrypted with the public key and random number from the latest
            // presession; if encryption throws, null is returned.
            out = client.encryptPIN1(API2Settings.getInstance().getPublicKey(), API2Settings.getInstance().getRandomNumber(), pin);
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }
        return out;
    }


    // presession request
    private void sendPresessionRequest() {
        // Starts a presession whose result every later login call needs.
        OneFACall settings = new OneFACall();
        settings.sendPresessionRequest(PoemsMobileUtils.getLanguage(this.mContext), new ResponseCallback<Presession>() {
            @Override
            protected void onResponse(Presession response) {
                // The session id, public key and random number are stored even if the fragment is
                // gone, so a later login can still use this session; the cache and UI updates run
                // only while the fragment is available.
                API2Settings.getInstance().setSessionId(response.getSessionID());
                API2Settings.getInstance().setPublicKey(response.getPublicKey());
                API2Settings.getInstance().setRandomNumber(response.getRandomNo());
                if (mloginPresenter.isFragmentAvailable()) {
                    cacheSessionData(response);
                    mloginPresenter.hideProgress();
                    mloginPresenter.updateURLs();
                    mloginPresenter.onSuccessFullPreSession();
                    if (isPreSessionFailed) {
                        // The flag is cleared before the resend is requested, so that resent
                        // login, which now finds a session id, goes straight to authentication and
                        // cannot queue another retry.
                        isPreSessionFailed = false;
                        mloginPresenter.resendLoginRequest();
                    }
                }
            }

            @Override
            protected void onError(int statusCode, Throwable error) {
                if (mloginPresenter.isFragmentAvailable()) {
                    // Both string literals are fixed and differ, so the ITS title resource is
                    // always the one chosen. The handler ignores which button was pressed and
                    // simply starts another presession.
                    PMobileDialog.show(mContext, !"ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE_ITS : R.string.POEMS_LBL_TITLE,
                            error.getMessage(), R.string.POEMS_RETRY, new PMobileDialogHandler() {
                                @Override
                                public void onClickButton(PMobileDialog.DialogButtons btn) {
                                    sendPresessionRequest();
                                }
                            });
                }
            }


        });
    }

    // Error handling
    private void handleOnError(String msg) {
        // Without a network connection, the user can retry, which restarts the presession, or
        // exit, which finishes the activity. With a connection, msg is shown with a single "Ok"
        // button that finishes the activity on any action.
        if (!haveNetworkConnection(this.mContext)) {
            MSFDialog.alertDialog(this.mContext, 0, !
                            "ITS".equalsIgnoreCase("b2b") ? mContext.getString(R.string.POEMS_LBL_TITLE_ITS)
                            : mContext.getString(R.string.POEMS_LBL_TITLE),
                    this.mContext.getResources().getString(R.string.POEMS_NO_NETWORK),
                    this.mContext.getResources().getString(R.string.POEMS_RETRY), this.mContext.getResources().getString(R.string.POEMS_EXIT),
                    false, new MSFDialog.DialogListener() {
                        @Override
                        public void alertDialogAction(MSFDialog.Action action, Object... args) {
                            if (action == MSFDialog.Action.OK) {
                                sendPresessionRequest();
                            } else {
                                mloginPresenter.finishActivity();
                            }
                        }
                    });
            return;
        }
        MSFDialog.alertDialog(this.mContext, 0, !
                        "ITS".equalsIgnoreCase("b2b") ? this.mContext.getString(R.string.POEMS_LBL_TITLE_ITS)
                        : this.mContext.getString(R.string.POEMS_LBL_TITLE)
                , msg, "Ok", false, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action action, Object... args) {
                mloginPresenter.finishActivity();
            }
        });
    }

    /**
     * Writes the presession values into AppCache, replacing null flags and URLs with false or ""
     * so later readers get non-null values. The random number and public key are stored as
     * received. getUrls() must not be null, or this throws.
     */
    public void cacheSessionData(Presession presession) {
        MSFLog.msg("session data received");
        AppCache.getInstance(this.mContext).put("CACHE_TOUCH_ID", presession.getTouchIDEnabled() != null ? presession.getTouchIDEnabled() : false);
        AppCache.getInstance(this.mContext).put("SESSION_ID", presession.getSessionID() != null ? presession.getSessionID() : "");
        AppCache.getInstance(this.mContext).put("CACHE_FACEBOOK", presession.getUrls().getFacebook() != null ? presession.getUrls().getFacebook() : "");
        AppCache.getInstance(this.mContext).put("CACHE_TWITTER", presession.getUrls().getTwitter() != null ? presession.getUrls().getTwitter() : "");
        AppCache.getInstance(this.mContext).put("CACHE_YOUTUBE", presession.getUrls().getYoutube() != null ? presession.getUrls().getYoutube() : "");
        AppCache.getInstance(this.mContext).put("CACHE_ACCOUNT_OPENING", presession.getUrls().getAcct_open() != null ? presession.getUrls().getAcct_open() : "");
        AppCache.getInstance(this.mContext).put("CACHE_TERMS_CONDITION", presession.getUrls().getTerms_condition() != null ? presession.getUrls().getTerms_condition() : "");
        AppCache.getInstance(this.mContext).put("CACHE_FORGOT_PASSWORD", presession.getUrls().getPwd_reset() != null ? presession.getUrls().getPwd_reset() : "");
        AppCache.getInstance(this.mContext).put("CACHE_FAQ", presession.getUrls().getFaq() != null ? presession.getUrls().getFaq() : "");
        AppCache.getInstance(this.mContext).put("CACHE_APP_STORE", presession.getUrls().getApp_store() != null ? presession.getUrls().getApp_store() : "");
        AppCache.getInstance(this.mContext).put("CACHE_RESEARCH", presession.getUrls().getResearch() != null ? presession.getUrls().getResearch() : "");
        AppCache.getInstance(this.mContext).put("CACHE_WEBSITE", presession.getUrls().getMarkets() != null ? presession.getUrls().getMarkets() : "");
        AppCache.getInstance(this.mContext).put("RANDOM_NO", presession.getRandomNo());
        AppCache.getInstance(this.mContext).put("PUBLIC_KEY", presession.getPublicKey());
    }

    @Override
    public void sendBaseSessionRequest(String username, String password) {
        // Always fetches a fresh presession before logging in with the given credentials, whatever
        // session id is already stored.
        mloginPresenter.showProgress();
        OneFACall settings = new OneFACall();
        settings.sendPresessionRequest(PoemsMobileUtils.getLanguage(this.mContext), new ResponseCallback<Presession>() {
            @Override
            protected void onResponse(Presession response) {
                API2Settings.getInstance().setSessionId(response.getSessionID());
                API2Settings.getInstance().setPublicKey(response.getPublicKey());
                API2Settings.getInstance().setRandomNumber(response.getRandomNo());
                if (mloginPresenter.isFragmentAvailable()) {
                    cacheSessionData(response);
                    // The session id was just stored, so sendLoginRequest normally goes straight
                    // to authentication with type "authenticate". If the server returned an empty
                    // session id, it starts yet another presession instead.
                    sendLoginRequest(username, password, "authenticate");
                    mloginPresenter.hideProgress();
                }

            }

            @Override
            protected void onError(int statusCode, Throwable error) {
                if (mloginPresenter.isFragmentAvailable()) {
                    mloginPresenter.hideProgress();
                    // A 403 shows a dialog whose button does nothing, so the user stays on the
                    // screen. Any other status shows a retry dialog that repeats the whole
                    // presession-and-login sequence with the same username and password.
                    if (statusCode == 403) {
                        PMobileDialog.show(mContext,
                                !"ITS".equalsIgnoreCase("b2b") ?
                                        R.string.POEMS_LBL_TITLE_ITS : R.string.POEMS_LBL_TITLE, error.getMessage(), com.renvivo.b2b.R.string.DIALOG_OK, new PMobileDialogHandler() {
                                    @Override
                                    public void onClickButton(PMobileDialog.DialogButtons btn) {
                                    }

                                });
                    } else {
                        PMobileDialog.show(mContext,
                                !"ITS".equalsIgnoreCase("b2b") ?
                                        R.string.POEMS_LBL_TITLE_ITS : R.string.POEMS_LBL_TITLE, error.getMessage(), R.string.POEMS_RETRY, new PMobileDialogHandler() {
                                    @Override
                                    public void onClickButton(PMobileDialog.DialogButtons btn) {
                                        sendBaseSessionRequest(username, password);
                                    }
                                });
                    }


                }
            }
        });
    }


}
