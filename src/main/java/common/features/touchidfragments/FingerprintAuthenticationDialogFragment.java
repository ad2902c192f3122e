/*
 * Shows a dialog that listens for a fingerprint through FingerprintUiHelper and reports the result
 * to the hosting LoginActivity. The host must be a LoginActivity, because onAttach casts the
 * context to it. Callers can pass a CryptoObject and a Stage before the dialog is shown. Listening
 * starts in onResume only in the FINGERPRINT stage, and it stops in onPause and on error. A
 * successful scan dismisses the dialog and calls onSuccessfulAuth; a cancel re-enables the
 * activity's touch ID layout.
 */
package common.features.touchidfragments;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvivo.b2b.R;

import common.features.login.LoginActivity;
import common.utils.PoemsMobileUtils;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.X509EncodedKeySpec;

import utils.MSFLog;

/**
 * A dialog which uses fingerprint APIs to authenticate the user.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintUiHelper.Callback {

    /**
     * Kept as a field so updateStage can set its label after the view is inflated.
     */
    private Button mCancelButton;
    private SharedPreferences mSharedPreferences;
    /**
     * Handed to startListening on each resume; stays null unless setCryptoObject is called first.
     */
    private FingerprintManager.CryptoObject mCryptoObject;
    private FingerprintUiHelper mFingerprintUiHelper;
    /**
     * Set in onAttach; the cancel handler null-checks it, but onAuthenticated calls it directly.
     */
    private LoginActivity mActivity;
    private CheckBox mUseFingerprintFutureCheckBox;
    /**
     * Starts in FINGERPRINT; verifyPassword moves it back to FINGERPRINT after creating a key
     * pair.
     */
    private Stage mStage = Stage.FINGERPRINT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mStage, mCryptoObject and mActivity wiring across
        // configuration changes such as rotation.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // Only loads the "phillipKey" certificate; the key spec it builds is never used. A missing
        // alias returns a null certificate, and enroll then does nothing.
        enroll();
    }

    /**
     * FingerprintManager as a system service needs API 23, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        mCancelButton = (Button) v.findViewById(com.brivibex.core.R.id.cancel_button);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing alone would leave the activity's touch ID entry disabled, so it is
                // re-enabled to let the user try again.
                dismiss();
                if (mActivity != null) {
                    mActivity.setTouchIdLayoutEnabled(true);
                }
            }
        });

        v.findViewById(R.id.fingerprint_container);
        TextView textView = (TextView) v.findViewById(R.id.fingerprint_description);
        if ("ITS".equalsIgnoreCase("b2b")) {
            textView.setText(getString(com.brivibex.core.R.string.FINGERPRINT_DESCRIPTION));
        } else {
            textView.setText(getString(com.brivibex.core.R.string.FINGERPRINT_DESCRIPTION_AU));
        }
        // The helper drives the icon and status views and calls back into this fragment; onResume
        // and onPause rely on it existing.
        mFingerprintUiHelper = new FingerprintUiHelper.FingerprintUiHelperBuilder(getContext().getSystemService(FingerprintManager.class))
                .build((ImageView) v.findViewById(R.id.fingerprint_icon),
                        (TextView) v.findViewById(R.id.fingerprint_status), this);
        // Must run after mCancelButton is assigned, since the FINGERPRINT case sets its text.
        updateStage();

        return v;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onResume() {
        super.onResume();
        // In NEW_FINGERPRINT_ENROLLED the sensor is not started, so only the editor action path
        // can close the dialog.
        if (mStage == Stage.FINGERPRINT) {
            mFingerprintUiHelper.startListening(mCryptoObject, getActivity().getApplicationContext());
        }
    }

    /**
     * Only stores the value; the UI reflects it when onCreateView runs updateStage, so set it
     * before the view is created.
     */
    public void setStage(Stage stage) {
        mStage = stage;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the sensor whenever the dialog leaves the foreground; onResume starts it again.
        mFingerprintUiHelper.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a LoginActivity.
        mActivity = (LoginActivity) context;
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    private void enroll() {

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes no stream or password, so load is given null.
            keyStore.load(null);
            Certificate certificate = keyStore.getCertificate("phillipKey");
            if (certificate == null) {
                return;
            }
            PublicKey publicKey = certificate.getPublicKey();
            KeyFactory kf = KeyFactory.getInstance(publicKey.getAlgorithm());

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey.getEncoded());

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            // Failures are only logged, so onCreate continues and the dialog still opens.
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    /**
     * Saves the fingerprint preference when a new fingerprint was enrolled, then dismisses the dialog.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void verifyPassword() {

        // In the FINGERPRINT stage nothing is saved and the dialog is just dismissed.
        if (mStage == Stage.NEW_FINGERPRINT_ENROLLED) {
            // Save the fact whether the user wants to use fingerprint authentication in
            // shared prefs.
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(getString(R.string.use_fingerprint_to_authenticate_key), mUseFingerprintFutureCheckBox.isChecked());
            // apply writes the preference in the background without blocking the UI thread.
            editor.apply();

            if(mUseFingerprintFutureCheckBox.isChecked()) {
                // The key pair is created before the stage returns to FINGERPRINT, so a later
                // resume listens with keys in place.
                PoemsMobileUtils.createKeyPair();
                mStage = Stage.FINGERPRINT;
            }
        }

        dismiss();

    }

    /**
     * Updates the dialog ui according to the current stage
     */
    private void updateStage() {
        // Only FINGERPRINT changes the UI; the other stage leaves the layout as inflated.
        switch (mStage) {
            case FINGERPRINT:
                mCancelButton.setText(com.brivibex.core.R.string.CANCLE);
                break;
            case NEW_FINGERPRINT_ENROLLED:
                // do nothing
                break;
            default:
                //do nothing
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions lets the system apply its default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            verifyPassword();
            return true;
        }
        return false;
    }

    /*
    Handles touchId authentication success callback from FingerprintUiHelper
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAuthenticated() {
        // The dialog is closed before the activity is notified, so the activity's follow-up runs
        // without it on screen.
        dismiss();
        mActivity.onSuccessfulAuth();

    }

    /*
    Handles touchId authentication error callback from FingerprintUiHelper
     */
    @Override
    public void onError() {
        // The sensor stops but the dialog stays open until the user cancels.
        mFingerprintUiHelper.stopListening();
    }

    /**
     * Enumeration to indicate which authentication method the user is trying to authenticate with.
     */
    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
    }
}
