/*
 * Runs the login screen: it binds the form and the pre-login shortcuts, and passes each user
 * action to an ILoginModelPresenter, which reports back through the ILoginPresenter callbacks
 * implemented here. A password login starts at the login button, and a fingerprint login starts at
 * the touch layout. The fingerprint path goes through a key-store signature and a fingerprint
 * dialog, then sends a touchid request with the account and key kept in MSFSharedPreference. Both
 * logins end in the same steps: cache the account number, reset the shortcut preferences when the
 * user has changed, send the settings requests, then move to the menu or a two-factor screen. The
 * model only exists after initVariables, so every listener that calls it must be attached after
 * that point.
 */
package common.features.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.API2Settings;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.renvivo.b2b.R;

import common.features.base.PoemsApplication;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.prelogin.PreLoginActivity;
import common.features.prelogin.tablet.PreLoginPopupActivity;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.totp.login.TOTPLoginActivity;
import common.features.totp.register.RegisterTOTPActivity;
import common.features.touchidfragments.FingerprintAuthenticationDialogFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;

public class LoginActivity extends CommonActivity implements ILoginPresenter, DisclaimerDialog.OnDialogListener {

    /**
     * Null until initVariables creates it. The text watchers and the check-box listener call it
     * without a null check, so they are only attached after it is assigned.
     */
    ILoginModelPresenter loginModel = null;
    @BindView(R.id.et_userName)
    EditText etUsername;
    @BindView(R.id.et_Password)
    EditText etPassword;
    @BindView(R.id.et_firmId)
    EditText etFirmID;
    @BindView(R.id.loginLabelPrice)
    LinearLayout labelPrice;
    @BindView(R.id.loginLabelHotline)
    LinearLayout labelHotLine;
    @BindView(R.id.loginLabelFacebook)
    LinearLayout labelFacebook;
    @BindView(R.id.loginLabelTwitter)
    LinearLayout labelTwitter;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.loginLabelYoutube)
    LinearLayout labelYoutube;
    @BindView(R.id.loginLabelNews)
    LinearLayout labelNews;
    @BindView(R.id.loginLabelOpenAccount)
    LinearLayout labelAccount;
    @BindView(R.id.loginLabelWebsite)
    LinearLayout labelWebsite;
    @BindView(R.id.versionNum)
    TextView tvVersionNumber;
    @BindView(R.id.terms)
    TextView labelTerms;
    @BindString(com.brivibex.core.R.string.POEMS_LG_LBL_TERM_AND_CONDITIONS)
    String mTermsAndConditionsString;
    @BindString(com.brivibex.core.R.string.POEMS_LG_LBL_TERM_AND_CONDITIONS_ITS)
    String mTermsAndConditionsStringITS;
    @BindView(R.id.touch_icon)
    TextView touchIcon;
    @BindView(R.id.logo)
    ImageView imgLogo;
    @BindView(R.id.touchid_layout)
    LinearLayout touchId_layout_click;
    @BindView(R.id.forget_passwordIcon)
    TextView forget_passwordIcon;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.topViewLL)
    ConstraintLayout topViewLL;
    private String mForgetPasswordURL;
    private String mTermsAndConditionsURL;
    private String mFacebookURL;
    private String mTwitterURL;
    private String mYoutubeURL;
    private String mAccountOpeningURL;
    private String mWebsiteURL;
    @BindView(R.id.loginButton)
    Button bLogin;
    private boolean isDialogOpened = false;
    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View view, final boolean hasFocus) {
        }
    };
    /**
     * Username watcher. On every edit it recolours the login button from the trimmed field values,
     * then asks the model to validate the raw values of both fields.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i,
                                      final int i1, final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                                  final int i2) {
            showDisableColorForLoginButton();
        }

        @Override
        public void afterTextChanged(final Editable editable) {

            loginModel.validateEditTextValues(etUsername.getText().toString(),
                    etPassword.getText().toString());
        }
    };
    /**
     * Password watcher. Its body is the same as the username watcher's, so an edit in either field
     * re-checks both values.
     */
    private TextWatcher mPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i,
                                      final int i1, final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                                  final int i2) {
            showDisableColorForLoginButton();
        }

        @Override
        public void afterTextChanged(final Editable editable) {

            loginModel.validateEditTextValues(etUsername.getText().toString(),
                    etPassword.getText().toString());
        }
    };
    /**
     * Checking the box asks the model to show the disclaimer, whose agree and cancel callbacks
     * answer it. Unchecking stores false. When cancelClicked unchecks the box, this listener runs
     * again with false, so the refusal is also saved.
     */
    CompoundButton.OnCheckedChangeListener checkBoxListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
            if (b) {
                loginModel.showDisclaimerDialog();
            } else {
                loginModel.saveDisclaimerValue(false);
            }
        }
    };
    /**
     * Created by touchID as a SHA256withECDSA instance and prepared for signing by initSignature.
     * It stays null if touchID returns before that line, for example when the fingerprint
     * permission is missing.
     */
    Signature mSignature;
    private String mOldMessageId = "";

    /**
     * Opens the forgot-password page through the pre-login screen as a plain URL, then logs the
     * Flurry event named by the string resource. The URL is empty when the cache had no entry for
     * it.
     */
    @OnClick(R.id.forget_password)
    public void forgetPasswordListener() {
        Bundle bundle = new Bundle();
        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LG_LBL_FORGOT_PASSWORD));
        bundle.putString("type", "url");
        bundle.putString("social_urls", mForgetPasswordURL);
        moveToPreLogin(bundle);
        FlurryAgent.logEvent(getFlurryEventNameForgetPassword());
    }

    @OnClick(R.id.loginLabelPrice)
    public void preLoginWatchListListener() {

        Bundle bundle = new Bundle();
        bundle.putString("type", Constants.PRELOGIN_WATCHLIST);
        moveToPreLogin(bundle);
    }

    @OnClick(R.id.loginLabelNews)
    public void preLoginNewsListener() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "PRELOGINNEWS");
        moveToPreLogin(bundle);
    }

    /**
     * A tablet shows the hotline in the pre-login popup activity. A phone opens the full pre-login
     * screen with the same bundle.
     */
    @OnClick(R.id.loginLabelHotline)
    public void callHotLineListener() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "preloginhotline");
        if (PoemsMobileUtils.isTablet(this)) {
            hideKeyBoard();
            Intent intent = new Intent(this, PreLoginPopupActivity.class);
            intent.putExtras(bundle);
            LoginActivity.this.startActivity(intent);
        } else {
            moveToPreLogin(bundle);
        }
    }

    /**
     * The account-opening page uses type "url", while the website and social links use "webview".
     * The pre-login screen receives that type and decides how to show the page.
     */
    @OnClick(R.id.loginLabelOpenAccount)
    public void openAccountListener() {
        Bundle bundle = new Bundle();
        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LBL_BTM_MENU_OPEN_AC));
        bundle.putString("type", "url");
        bundle.putString("social_urls", mAccountOpeningURL);
        moveToPreLogin(bundle);
    }

    @OnClick(R.id.loginLabelWebsite)
    public void openWebsiteListener() {
        Bundle bundle = new Bundle();
        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LBL_BTM_MENU_WEBSITE));
        bundle.putString("type", "webview");
        bundle.putString("social_urls", mWebsiteURL);
        moveToPreLogin(bundle);
    }

    @OnClick(R.id.loginLabelFacebook)
    public void facebookListListener() {
        Bundle bundle = new Bundle();
        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LBL_BTM_MENU_FB));
        bundle.putString("type", "webview");
        bundle.putString("social_urls", mFacebookURL);
        moveToPreLogin(bundle);
    }

    @OnClick(R.id.loginLabelTwitter)
    public void twitterListListener() {
        Bundle bundle = new Bundle();
        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LBL_BTM_MENU_TWITTER));
        bundle.putString("type", "webview");
        bundle.putString("social_urls", mTwitterURL);
        moveToPreLogin(bundle);
    }

    @OnClick(R.id.loginLabelYoutube)
    public void youtubeListener() {
        Bundle bundle = new Bundle();
        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LBL_BTM_MENU_U_TUBE));
        bundle.putString("type", "webview");
        bundle.putString("social_urls", mYoutubeURL);
        moveToPreLogin(bundle);
    }

    /**
     * Sends the trimmed username and password in "authenticate" mode. resendLoginRequest calls
     * this same method again, which re-reads whatever the fields hold at that moment.
     */
    @OnClick(R.id.loginButton)
    public void loginButtonListener() {
        hideKeyBoard();
        loginModel.sendLoginRequest(etUsername.getText().toString().trim(),
                etPassword.getText().toString().trim(), "authenticate");
    }

    /**
     * Every pre-login navigation goes through here, so the keyboard is hidden first. A null bundle
     * starts the screen with no extras.
     */
    private void moveToPreLogin(Bundle bundle) {
        hideKeyBoard();
        Intent intent = new Intent(this, PreLoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @OnClick(R.id.quicktour)
    public void quickTourListener() {
        hideKeyBoard();
        Intent intent = new Intent(this, PreLoginActivity.class);
        intent.putExtra("type", "PRELOGINQUICKTOUR");
        startActivity(intent);
    }

    /**
     * The layout is disabled at the start so that repeated taps cannot start a second flow. The
     * error paths and the re-register dialog enable it again; otherwise onActivityResume does. A
     * stored preference other than 0, together with a stored account and key, leads to the
     * signature check. With any of them missing, the user is sent to registration instead: the
     * pre-login popup on tablets, or the registration screen on phones.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @OnClick(R.id.touchid_layout)
    public void touchIdLayoutClick() {
        if (PoemsMobileUtils.verifyTouchID(this)) {
            setTouchIdLayoutEnabled(false);
            PoemsMobileUtils.createKeyPair();
            String itsPoemsTouchIdAccount;
            String encryptedTouchIdKey;
            MSFSharedPreference msfSharedPreference = new MSFSharedPreference(this);
            AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(this);
            encryptedTouchIdKey = (msfSharedPreference.getStringValue("TOUCHID_KEY"));
            itsPoemsTouchIdAccount = (msfSharedPreference.getStringValue("TOUCHID_ACC"));
            try {
                if (appPreferenceGetData.getTouchIDPrefer(itsPoemsTouchIdAccount) != 0
                        && itsPoemsTouchIdAccount != null && encryptedTouchIdKey != null) {
                    if (initSignature()) {
                        // If the user has typed a username that differs from the stored account
                        // (ignoring case), a dialog offers to re-register; for example, stored
                        // "abc01" against typed "ABC01" counts as the same user. An empty field
                        // also goes straight to the fingerprint dialog. The title compares two
                        // different literals, which never match, so the ITS title is always used.
                        if (itsPoemsTouchIdAccount != null && encryptedTouchIdKey != null) {
                            boolean check = (etUsername != null && !(etUsername.getText().toString().isEmpty()));
                            if (check && !itsPoemsTouchIdAccount.equalsIgnoreCase(etUsername.getText().toString())) {
                                //Username change of old user
                                String alertMessage = ("ITS".equalsIgnoreCase("b2b"))
                                        ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS);
                                MSFDialog.alertDialog(this, 0, alertMessage, getString(com.brivibex.core.R.string.TOUCHID_REG_AMEND_MSG_NEW_USR), "Ok", "Cancel", true, new MSFDialog.DialogListener() {
                                    @Override
                                    public void alertDialogAction(MSFDialog.Action theAction, Object... params) {
                                        if (theAction == MSFDialog.Action.OK) {
                                            if (PoemsMobileUtils.isTablet(LoginActivity.this)) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("type", "TouchID");
                                                if (PoemsMobileUtils.isTablet(LoginActivity.this)) {
                                                    hideKeyBoard();
                                                    Intent intent = new Intent(LoginActivity.this, PreLoginPopupActivity.class);
                                                    intent.putExtras(bundle);
                                                    LoginActivity.this.startActivity(intent);
                                                }
                                            } else {
                                                PoemsMobileUtils.moveToTouchIdRegistration(LoginActivity.this);
                                            }
                                        }
                                        // This runs for either dialog answer, so the preference
                                        // handle is closed and the layout becomes tappable again
                                        // even when the user cancels.
                                        msfSharedPreference.close();
                                        setTouchIdLayoutEnabled(true);
                                    }
                                });
                            } else {
                                // The fingerprint path leaves the layout disabled. The next
                                // onActivityResume call enables it again.
                                moveToFingerPrintAuthenticationPreview();
                                msfSharedPreference.close();
                            }
                        }
                    } else {
                        setTouchIdLayoutEnabled(true);
                    }
                } else {
                    if (PoemsMobileUtils.isTablet(this)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "TouchID");
                        if (PoemsMobileUtils.isTablet(this)) {
                            hideKeyBoard();
                            Intent intent = new Intent(this, PreLoginPopupActivity.class);
                            intent.putExtras(bundle);
                            LoginActivity.this.startActivity(intent);
                        }
                    } else {
                        PoemsMobileUtils.moveToTouchIdRegistration(this);
                    }
                }
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
                setTouchIdLayoutEnabled(true);
            }
        }
    }

    /**
     * Wraps the already-prepared mSignature in a CryptoObject, so initSignature must have
     * succeeded first. The fingerprint stage is only set when the default-preference flag is true,
     * and a missing flag counts as true. Any failure is logged, and no dialog appears.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void moveToFingerPrintAuthenticationPreview() {
        try {
            FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
            fragment.setCryptoObject(new FingerprintManager.CryptoObject(mSignature));
            SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean useFingerprintPreference = mPref.getBoolean(getString(R.string.use_fingerprint_to_authenticate_key), true);
            if (useFingerprintPreference) {
                fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);
            }
            fragment.show(getFragmentManager(), "phillipFragmentKey");
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }
    }

    /**
     * Loads the Android key store and prepares mSignature to sign with the private key stored
     * under the alias used here. Any exception gives false, including a missing key or a null
     * mSignature, so the caller re-enables the touch layout and stops.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean initSignature() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            PrivateKey key = (PrivateKey) keyStore.getKey("phillipKey", null);
            mSignature.initSign(key);
            return true;
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * Sends a "touchid" login only when both the stored account and the stored key exist. Without
     * them, a non-empty typed username gets its touch preference reset to 0, which sends the next
     * tap to registration. A one-time activation toast is then shown and the progress loader
     * hidden.
     */
    public void onSuccessfulAuth() {

        String itsPoemsTouchIdAccount;
        String encryptedTouchIdKey;
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(this);
        try {
            encryptedTouchIdKey = (msfSharedPreference.getStringValue("TOUCHID_KEY"));
            itsPoemsTouchIdAccount = (msfSharedPreference.getStringValue("TOUCHID_ACC"));
            if (itsPoemsTouchIdAccount != null && encryptedTouchIdKey != null) {
                loginModel.sendTouchIdLoginRequest(itsPoemsTouchIdAccount, encryptedTouchIdKey, "touchid");
            } else {
                if (etUsername != null && !(etUsername.getText().toString().isEmpty())) {
                    new AppPreferenceGetData(this).setTouchIDPrefer(etUsername.getText().toString(), 0);
                }
                MSFToast.showToast(this, PoemsMobileUtils.getString(this, com.brivibex.core.R.string.TOUCHID_ONE_TIME_ACTIVATION));
                hideProgress();
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * The orientation is chosen by device type before the layout id is returned, so it applies
     * before the view is inflated.
     */
    @Override
    protected int setContentViewLayout() {
        setOrientation(PoemsMobileUtils.isTablet(this));
        return R.layout.activity_login;
    }

    /**
     * The steps run in a fixed order. Binding must come first because every later step uses the
     * bound views. The check box is set from the remember-me preference before any listener is
     * attached, so this first setChecked cannot open the disclaimer. The model must exist before
     * updateViews, which asks it for the bottom-bar layout params. The initial validation runs
     * before the watchers are attached.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(this);
        try {
            if (appPreferenceGetData.getRememberMyAccountPrefer() == 1) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        loginModel = new LoginModel(this, this);
        loginModel.handleReceivedBundleData(getIntent().getExtras());
        updateViews();
        setfocus();
        loginModel.validateEditTextValues(etUsername.getText().toString(),
                etPassword.getText().toString());
        initListeners();
        prePopulateAccountName();
        showDisableColorForLoginButton();
        setWidthOfForgetPassword();
        touchID();
        // The firm id field is hidden and the firm id is fixed to "ITS". The following comparison
        // of two equal literals is always true, so the ITS logo is always shown.
        etFirmID.setVisibility(View.GONE);
        API2Settings.getInstance().setFirmID("ITS");
        if ("ITS".equalsIgnoreCase("ITS")) {
            imgLogo.setImageResource(R.drawable.ic_login_logo_its);
        }
    }

    /**
     * Focus moves to the top container so that neither text field claims focus and raises the
     * keyboard when the screen opens.
     */
    private void setfocus() {
        etPassword.clearFocus();
        etUsername.clearFocus();
        topViewLL.requestFocus();
        PoemsMobileUtils.hideKeyBoard(this, topViewLL);
    }

    /**
     * Phones only: sizes the forgot-password view to a third of the screen width and the
     * remember-me box to width / 2.5. On a 1080 px wide screen that gives 360 px and 432 px; the
     * division by 2.5 is done in floating point and then truncated.
     */
    private void setWidthOfForgetPassword() {
        if (!PoemsMobileUtils.isTablet(this)) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            ViewGroup.LayoutParams resetTPINLayoutParams = forgetPassword.getLayoutParams();
            ViewGroup.LayoutParams rememberMeLayoutParams = checkBox.getLayoutParams();

            resetTPINLayoutParams.width = width / 3;
            rememberMeLayoutParams.width = (int) (width / 2.5);

            forgetPassword.setLayoutParams(resetTPINLayoutParams);
            checkBox.setLayoutParams(rememberMeLayoutParams);

        }
    }

    /**
     * Each URL comes from AppCache, and a missing key gives an empty string. Only the five linked
     * labels (Facebook, Twitter, YouTube, account opening, website) are shown or hidden here, each
     * visible only when its URL is non-empty. The terms and forgot-password URLs are stored but
     * control no view.
     */
    @Override
    public void updateURLs() {
        mFacebookURL = (AppCache.getInstance(this).
                contains("CACHE_FACEBOOK")) ?
                (String) AppCache.getInstance(this).get("CACHE_FACEBOOK") : "";

        mTwitterURL = (AppCache.getInstance(this).
                contains("CACHE_TWITTER")) ?
                (String) AppCache.getInstance(this).get("CACHE_TWITTER") : "";

        mYoutubeURL = (AppCache.getInstance(this).
                contains("CACHE_YOUTUBE")) ?
                (String) AppCache.getInstance(this).get("CACHE_YOUTUBE") : "";

        mAccountOpeningURL = (AppCache.getInstance(this).
                contains("CACHE_ACCOUNT_OPENING")) ?
                (String) AppCache.getInstance(this).get("CACHE_ACCOUNT_OPENING") : "";

        mTermsAndConditionsURL = (AppCache.getInstance(this).
                contains("CACHE_TERMS_CONDITION")) ?
                (String) AppCache.getInstance(this).get("CACHE_TERMS_CONDITION") : "";

        mForgetPasswordURL = (AppCache.getInstance(this).
                contains("CACHE_FORGOT_PASSWORD")) ?
                (String) AppCache.getInstance(this).get("CACHE_FORGOT_PASSWORD") : "";

        mWebsiteURL = (AppCache.getInstance(this).
                contains("CACHE_WEBSITE")) ?
                (String) AppCache.getInstance(this).get("CACHE_WEBSITE") : "";
        if (!"".equals(mFacebookURL) && mFacebookURL != null) {
            labelFacebook.setVisibility(View.VISIBLE);
        } else {
            labelFacebook.setVisibility(View.GONE);
        }

        if (!"".equals(mTwitterURL) && mTwitterURL != null) {
            labelTwitter.setVisibility(View.VISIBLE);
        } else {
            labelTwitter.setVisibility(View.GONE);
        }

        if (!"".equals(mYoutubeURL) && mYoutubeURL != null) {
            labelYoutube.setVisibility(View.VISIBLE);
        } else {
            labelYoutube.setVisibility(View.GONE);
        }

        if (!"".equals(mAccountOpeningURL) && mAccountOpeningURL != null) {
            labelAccount.setVisibility(View.VISIBLE);
        } else {
            labelAccount.setVisibility(View.GONE);
        }

        if (!"".equals(mWebsiteURL) && mWebsiteURL != null) {
            labelWebsite.setVisibility(View.VISIBLE);
        } else {
            labelWebsite.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only on API 23 and above, and returns before creating mSignature when the fingerprint
     * permission is not granted. When the CACHE_TOUCH_ID flag exists, the touch layout is shown
     * only if the flag is true and fingerprint hardware is present; when the flag is absent, the
     * layout keeps its current visibility. It is called again from onSuccessFullPreSession so the
     * layout can follow a newly cached flag.
     */
    private void touchID() {
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager;
            fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            try {
                if (AppCache.getInstance(this).contains("CACHE_TOUCH_ID")) {
                    if ((boolean) AppCache.getInstance(this).get("CACHE_TOUCH_ID")
                            && fingerprintManager.isHardwareDetected()) {
                        touchId_layout_click.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray_TouchID));
                        touchId_layout_click.setVisibility(View.VISIBLE);
                        touchIcon.setText("`");
                        setTypefaceForIcon(touchIcon);
                    } else {
                        touchId_layout_click.setVisibility(View.GONE);
                    }
                }
                mSignature = Signature.getInstance("SHA256withECDSA");
            } catch (NoSuchAlgorithmException | NullPointerException e) {
                MSFLog.error(Log.getStackTraceString(e));
            }

        }
    }

    /**
     * Applies the model's bottom-bar params to each of the eight labels, sets the version text and
     * loads the URLs. It then gives every icon view the icon typeface and builds the clickable
     * terms text.
     */
    private void updateViews() {
        labelPrice.setLayoutParams(loginModel.applyBottomBarParams());
        labelNews.setLayoutParams(loginModel.applyBottomBarParams());
        labelHotLine.setLayoutParams(loginModel.applyBottomBarParams());
        labelAccount.setLayoutParams(loginModel.applyBottomBarParams());
        labelFacebook.setLayoutParams(loginModel.applyBottomBarParams());
        labelTwitter.setLayoutParams(loginModel.applyBottomBarParams());
        labelYoutube.setLayoutParams(loginModel.applyBottomBarParams());
        labelWebsite.setLayoutParams(loginModel.applyBottomBarParams());

        StringBuilder versionString = new StringBuilder(getResources().getString(R.string.version_V));
        versionString.append("1.1.0");
        tvVersionNumber.setText(versionString);
        updateURLs();

        TextView tv_youttube = (TextView) labelYoutube.findViewById(R.id.tv_youttube);
        TextView tv_twitter = (TextView) labelTwitter.findViewById(R.id.tv_twitter);
        TextView tv_facebook = (TextView) labelFacebook.findViewById(R.id.tv_facebook);
        TextView tv_open_an_account = (TextView) labelAccount.findViewById(R.id.tv_open_an_account);
        TextView tv_hotline = (TextView) labelHotLine.findViewById(R.id.tv_hotline);
        TextView tv_newsCall = (TextView) labelNews.findViewById(R.id.tv_newsCall);
        TextView tv_watchlist = (TextView) labelPrice.findViewById(R.id.tv_prelogin_watchlist);
        TextView tv_website = (TextView) labelWebsite.findViewById(R.id.tv_website);

        setTypefaceForIcon(tv_youttube);
        setTypefaceForIcon(tv_twitter);
        setTypefaceForIcon(tv_facebook);
        setTypefaceForIcon(tv_open_an_account);
        setTypefaceForIcon(tv_hotline);
        setTypefaceForIcon(tv_newsCall);
        setTypefaceForIcon(tv_watchlist);
        setTypefaceForIcon(forget_passwordIcon);
        setTypefaceForIcon(tv_website);

        SpannableString spanString = new SpannableString(mTermsAndConditionsString);
        // Tapping the span opens the terms URL in the pre-login screen. updateDrawState turns off
        // the underline that a ClickableSpan draws by default.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PreLoginActivity.class);
                intent.putExtra("pre_login_header", getResources().getString(com.brivibex.core.R.string.POEMS_LG_LBL_TITLE_T_AND_C));
                intent.putExtra("type", "url");
                intent.putExtra("social_urls", mTermsAndConditionsURL);
                LoginActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        spanString.setSpan(clickableSpan, spanString.toString().indexOf(PoemsMobileUtils.getString(this, com.brivibex.core.R.string.POEMS_LG_LBL_TITLE_T_AND_C)),
                mTermsAndConditionsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This literal comparison is always true, so the ITS terms string replaces the first one.
        // Its clickable part is the last N characters, where N is the length of the terms title.
        // For example, a 40-character string with a 20-character title is clickable from index 20
        // to 40.
        if ("ITS".equalsIgnoreCase("ITS")) {
            spanString = new SpannableString(mTermsAndConditionsStringITS);
            int completeStringLength = spanString.length();
            int endClickableString = completeStringLength;
            int startClickableString = completeStringLength - getString(com.brivibex.core.R.string.POEMS_LG_LBL_TITLE_T_AND_C).length();
            spanString.setSpan(clickableSpan, startClickableString, endClickableString, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        labelTerms.setText(spanString);
        // The link movement method is what passes taps on to the ClickableSpan. The transparent
        // highlight stops the text flashing a colour when it is tapped.
        labelTerms.setMovementMethod(LinkMovementMethod.getInstance());
        labelTerms.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * When the disclaimer value is 1 and an account name is stored, the name is filled in, which
     * also runs the username watcher. The box is set with its listener detached so the disclaimer
     * dialog cannot open, and focus moves to the password. Otherwise the box is set to the same
     * preference initVariables already applied; the state does not change, so CompoundButton does
     * not call the listener.
     */
    private void prePopulateAccountName() {
        try {
            AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(this);
            int rememberMyAccountPreferance = appPreferenceGetData.getRememberMyAccountPrefer();
            int disclaimerPref = loginModel.getDisclaimerValue();
            if (disclaimerPref == 1) {
                String accountName = loginModel.getAccountNameFromPref();
                if (accountName != null) {
                    etUsername.setText(accountName);
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(rememberMyAccountPreferance == 1);
                    checkBox.setOnCheckedChangeListener(checkBoxListener);
                    etPassword.requestFocus();
                }
            } else {
                checkBox.setChecked((rememberMyAccountPreferance == 1));
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Only the username field gets the focus listener. The check-box listener is attached last,
     * after the box has been set from preferences.
     */
    private void initListeners() {
        etUsername.addTextChangedListener(mTextWatcher);
        etUsername.setOnFocusChangeListener(mFocusChangeListener);
        etPassword.addTextChangedListener(mPasswordTextWatcher);
        checkBox.setOnCheckedChangeListener(checkBoxListener);
    }

    /**
     * The enabled state is only changed above API 24 (Android N). On API 23 and 24, the layout is
     * never disabled by the touch flow.
     */
    public void setTouchIdLayoutEnabled(boolean isEnabled) {
        if (touchId_layout_click != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                touchId_layout_click.setEnabled(isEnabled);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Always re-enables the touch layout, which ends the disabled state set when the fingerprint
     * dialog opened. Phones hide the soft input, then force the keypad open only when the
     * application holds no notification bundle.
     */
    @Override
    protected void onActivityResume() {
        setTouchIdLayoutEnabled(true);
        PoemsApplication application = (PoemsApplication) getApplication();
        if (!PoemsMobileUtils.isTablet(this)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        if (application != null) {
            if (application.getNotificationBundle() == null) {
                showKeyPad();
            }
        }
    }

    @Override
    protected void onActivityStop() {

    }

    /**
     * Changes only the text colour, not whether the button is enabled: white when both trimmed
     * fields are non-empty, the disabled colour otherwise. A password of three spaces trims to
     * empty and counts as empty.
     */
    private void showDisableColorForLoginButton() {
        String userValue = etUsername.getText().toString().trim();
        String passwordValue = etPassword.getText().toString().trim();
        if (!userValue.isEmpty() && !passwordValue.isEmpty()) {
            bLogin.setTextColor(getResources().getColor(com.brivibex.core.R.color.colorWhite));
        } else {
            bLogin.setTextColor(getResources().getColor(R.color.textColorDisable));
        }

    }

    /**
     * The trimmed username is cached as ACCOUNT_NO and checked against the last shortcut-menu user
     * before any settings request is sent. The name is kept for next time only when the disclaimer
     * value is 1; otherwise the stored name is cleared. Then three requests are sent: retrieve
     * settings, PMP settings and user settings.
     */
    @Override
    public void onSuccessFullLogin() {
        AppCache.getInstance(this).put("ACCOUNT_NO", etUsername.getText().toString().trim());
        checkUserOldOrNewForShortCutMenu(etUsername.getText().toString().trim());
        if (loginModel.getDisclaimerValue() == 1) {
            loginModel.saveAccountNameToPref(etUsername.getText().toString().trim());
        } else {
            loginModel.clearAccountNameFromPref();
        }
        loginModel.sendRetrieveSettingsRequest();
        loginModel.sendGetPMPSettingRequest();
        loginModel.getUserSetting();

    }

    /**
     * Uses the stored touch account instead of the text field. If none is stored, it shows the
     * not-supported dialog and returns before the disclaimer step. The disclaimer save or clear
     * sits after the try block, so it also runs when the block threw; in that case the account may
     * still be null.
     */
    @Override
    public void onSuccessFullLoginTouchID() {
        MSFSharedPreference msfSharedPreference;
        String itsPoemsTouchIdAccount = null;
        try {
            msfSharedPreference = new MSFSharedPreference(this);

            itsPoemsTouchIdAccount = (msfSharedPreference.getStringValue("TOUCHID_ACC"));

            if (itsPoemsTouchIdAccount == null) {
                String alertMessage = ("ITS".equalsIgnoreCase("b2b")) ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS);
                MSFDialog.alertDialogOnly(this, alertMessage, getString(com.brivibex.core.R.string.TOUCHID_NO_SUPPORT));
                return;
            }
            AppCache.getInstance(this).put("ACCOUNT_NO", itsPoemsTouchIdAccount);
            checkUserOldOrNewForShortCutMenu(itsPoemsTouchIdAccount);
            loginModel.sendRetrieveSettingsRequest();
            loginModel.sendGetPMPSettingRequest();
            loginModel.getUserSetting();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        if (loginModel.getDisclaimerValue() == 1) {
            loginModel.saveAccountNameToPref(itsPoemsTouchIdAccount);
        } else {
            loginModel.clearAccountNameFromPref();
        }
    }
    /**
     * Reads the account id saved by the previous login. If none is saved, or it differs ignoring
     * case from userId, the app preferences are cleared; "AB12" followed by "ab12" keeps them. The
     * new id is always written last, so the next login compares against this user.
     */
    private void checkUserOldOrNewForShortCutMenu(String userId){
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(this);
        String minWatchlist_count =  msfSharedPreference.getStringValue("ACCOUNT_NO_SHORT_CUT_MENU");
        if (minWatchlist_count != null) {
            if (!minWatchlist_count.equalsIgnoreCase(userId)) {
               //clear the pref
                AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(this);
                appPreferenceGetData.clearPreference();
            }
        }else{//check here for first open app
            AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(this);
            appPreferenceGetData.clearPreference();
        }
        msfSharedPreference.putString("ACCOUNT_NO_SHORT_CUT_MENU",userId);

    }

    @Override
    public void resendLoginRequest() {
        loginButtonListener();
    }

    @Override
    public void onFailure(String alertMessage) {

    }

    @Override
    public void onSuccessFullPreSession() {
        touchID();
    }


    /**
     * Only acts when one of the two fields has focus, and passes whichever field has it, checking
     * the username first, to the helper that hides the keyboard.
     */
    public void hideKeyBoard() {
        if (etUsername.hasFocus() || etPassword.hasFocus()) {
            PoemsMobileUtils.hideKeyBoard(this, etUsername.hasFocus() ? etUsername : etPassword);
        }
    }

    @Override
    public void showProgress() {
        showProgressLoader();
    }

    @Override
    public void hideProgress() {
        hideProgressLoader();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Called by the disclaimer dialog when the user agrees. The saved true is what later makes
     * onSuccessFullLogin store the account name.
     */
    @Override
    public void agreeClicked() {
        loginModel.saveDisclaimerValue(true);
    }

    /**
     * Unchecking the box runs checkBoxListener with false, which stores the refusal.
     */
    @Override
    public void cancelClicked() {
        checkBox.setChecked(false);
    }

    @Override
    public boolean isFragmentAvailable() {
        return true;
    }

    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    /**
     * Clears the password and disables the login button, so the user must type the password again.
     */
    private void updateScreenOnError() {
        if (etPassword != null) {
            etPassword.setText("");
            enableLogin(false);
        }
    }

    @Override
    public void enableLogin(boolean enable) {
        bLogin.setEnabled(enable);
    }

    /**
     * OK clears the whole AppCache and then finishes the activity. Any other action dismisses the
     * dialog passed as the second callback parameter.
     */
    @Override
    public void onBackPressed() {
        MSFDialog.alertDialog(this, 0, getString("ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), getResources().getString(com.brivibex.core.R.string.POEMS_LOG_OUT), PoemsMobileUtils.getString(this, R.string.PHILLIP_DIALOG_OK), PoemsMobileUtils.getString(this, com.brivibex.core.R.string.POEMS_BTN_CANCEL), true, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(final MSFDialog.Action theAction, Object... params) {
                if (theAction == MSFDialog.Action.OK) {
                    AppCache.getInstance(LoginActivity.this).clearCache();
                    finish();
                } else {
                    ((DialogInterface) params[1]).dismiss();
                }
            }
        });
    }

    /**
     * finish is called before startActivity, so the login screen is not left in the back stack.
     * Only phones forward the application's notification bundle to the main screen. The two dialog
     * fields are reset before leaving.
     */
    @Override
    public void moveToMenuScreen() {
        finish();
        Intent menuIntent;
        if (PoemsMobileUtils.isTablet(this)) {
            menuIntent = new Intent(this, MainTabletAcivity.class);
        } else {
            menuIntent = new Intent(this, MainMobileActivity.class);

            if (((PoemsApplication) getApplication()).getNotificationBundle() != null) {
                menuIntent.putExtras(((PoemsApplication) getApplication()).getNotificationBundle());
            }

        }
        isDialogOpened = false;
        mOldMessageId = "";
        startActivity(menuIntent);
    }

    /**
     * Both two-factor moves end this screen before starting the next, so Back cannot return to the
     * login form.
     */
    @Override
    public void moveToRegisterTwoFA() {
        finish();
        Intent intent = new Intent(this, RegisterTOTPActivity.class);
        startActivity(intent);
    }


    @Override
    public void moveToLoginTwoFA() {
        finish();
        Intent intent = new Intent(this, TOTPLoginActivity.class);
        startActivity(intent);
    }


    public String getFlurryEventNameForgetPassword() {
        return getString(com.brivibex.core.R.string.FLURRY_FORGOT_PASSWORD);
    }

    /**
     * Hides the keyboard whenever the screen loses the foreground, so it does not stay up over the
     * next activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideKeyBoard();
    }

    /**
     * Shows the Key Pad on the Screen.
     */
    private void showKeyPad() {
        if (!PoemsMobileUtils.isTablet(this)) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * The login theme has to be set before super.onCreate, because the base class inflates the
     * layout during that call and the views take their styles from the theme in effect then.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setMobileThemeRequired(false);
        setTheme(R.style.PMobileLight_Login);
        super.onCreate(savedInstanceState);
    }

    /**
     * Applies only when the framework calls the persistable-state variant of onCreate: tablets
     * then always hide the soft input, and phones show it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if (PoemsMobileUtils.isTablet(this)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonFragment, boolean isForward, boolean add) {

    }


}
