package common.features.touchidfragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brivibex.core.R;

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    /**
     * How long an error or help message stays visible before the prompt returns.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    /**
     * Delay before success is reported, so the user can see the success icon.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1000;
    private FingerprintManager mFingerprintManager;
    private final TextView mErrorTextView;
    private final Callback mCallback;
    private final ImageView mIcon;
    private CancellationSignal mCancellationSignal;

    /**
     * Set by stopListening so that the cancellation error it causes is not shown to the user.
     */
    private boolean mSelfCancelled;

    /**
     * Builder class for {@link FingerprintUiHelper} which holds the fingerprint manager
     * and takes the other arguments in the {@link #build} method.
     */
    public static class FingerprintUiHelperBuilder {
        private final FingerprintManager mFingerPrintManager;

        public FingerprintUiHelperBuilder(FingerprintManager fingerprintManager) {
            mFingerPrintManager = fingerprintManager;
        }

        /**
         * Builds {@link FingerprintUiHelper} instance. This method actually initializes other member of the
         * class.
         */
        public FingerprintUiHelper build(ImageView icon, TextView errorTextView, Callback callback) {
            return new FingerprintUiHelper(mFingerPrintManager, icon, errorTextView, callback);
        }
    }

    /**
     * Created through {@link FingerprintUiHelperBuilder}.
     */
    private FingerprintUiHelper(FingerprintManager fingerPrintManager,
                                ImageView icon, TextView errorTextView, Callback callback) {
        mFingerprintManager = fingerPrintManager;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }

    /**
     * Starts listening for fingerprint events if the fingerprint permission is granted. The
     * fingerprint icon will be shown and the {@link Callback} will be notified if a fingerprint
     * was authenticated.
     *
     * @param cryptoObject   The crypto object will be passed to FingerprintManager, so that the events
     *                       are
     *                       checked against the current {@link android.security.keystore.KeyProperties}.
     * @param applicationContext context used for the permission check and to obtain the FingerprintManager
     */
    public void startListening(FingerprintManager.CryptoObject cryptoObject,
                               Context applicationContext) {
        // A fresh signal on each start, because a cancelled signal cannot be reused.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        // Without the permission it returns silently: no prompt is shown and no callback ever
        // fires.
        if (ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
       mFingerprintManager=  applicationContext.getSystemService(FingerprintManager.class);
        // Passing a null handler delivers the callbacks on the main looper.
        mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this,
                null);
        mIcon.setImageResource(com.renvivo.b2b.R.drawable.ic_fp_40px);
    }

    /**
     * Stops listening for fingerprint events.
     */
    public void stopListening() {
        if (mCancellationSignal != null) {
            // Must be set before cancel(), because cancelling triggers onAuthenticationError.
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    /*
    Fingerprint authentication callback, notifies that an unrecoverable error has been encountered and authentication has stopped.
     */
    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // Errors caused by our own stopListening are skipped; any other error is shown and, after
        // 1600 ms, reported to the callback.
        if (!mSelfCancelled) {
            showError(errString);
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError();
                }
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    /*
    Fingerprint authentication callback, shows a recoverable help message for the current attempt.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are recoverable, so listening carries on and the text resets after the
        // timeout.
        showError(helpString);
    }

    /*
    Fingerprint authentication callback, Called when a fingerprint is valid but not recognized.
     */
    @Override
    public void onAuthenticationFailed() {
        showError(mIcon.getResources().getString(
                R.string.FINGERPRINT_NOT_RECOGNIZED));
    }

    /*
    Fingerprint authentication callback, Called when a fingerprint is recognized.
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cancels a pending reset so the success text is not replaced by the placement prompt.
        mErrorTextView.removeCallbacks(resetErrorTextRunnable);
        mIcon.setImageResource(com.renvivo.b2b.R.drawable.ic_fingerprint_success);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.success_color, null));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.FINGERPRINT_SUCCESS));
        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reported after 1000 ms.
                mCallback.onAuthenticated();
            }
        }, SUCCESS_DELAY_MILLIS);
    }

    /*
    Fingerprint authentication error message helper
     */
    private void showError(CharSequence error) {
        mIcon.setImageResource(com.renvivo.b2b.R.drawable.ic_fingerprint_error);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.warning_color, null));
        // Restarts the timeout, so repeated messages each stay visible for the full 1600 ms.
        mErrorTextView.removeCallbacks(resetErrorTextRunnable);
        mErrorTextView.postDelayed(resetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    /**
     * Restores the placement prompt, the hint colour and the default icon.
     */
    Runnable resetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(
                    mErrorTextView.getResources().getColor(R.color.hint_color, null));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.TOUCHID_PLACE_FINGER));
            mIcon.setImageResource(com.renvivo.b2b.R.drawable.ic_fp_40px);
        }
    };

    /**
     * Both methods are invoked from delayed posts on the icon view.
     */
    public interface Callback {

        /**
         * Called when the fingerprint is recognized.
         */
        void onAuthenticated();

        /**
         * Called after an unrecoverable authentication error.
         */
        void onError();
    }
}
