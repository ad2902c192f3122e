/*
 * Shared helpers for models: a connectivity check, and error handling that shows a dialog for a
 * failed response. handleReponseError chooses its behaviour by error code. Only the 401 path goes
 * on, after the user taps the dialog button, to successfullyLoggedOut, which clears cached and
 * login data and returns to the login screen. The Context passed in must be an Activity for that
 * logout path to work.
 */
package common.features.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

import b2b.android.lib.b2bapi.API2Settings;

import com.brivibex.core.R;

import common.features.login.LoginActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import utils.AppCache;

/**
 * Base Model class with common methods for models
 */
public class BaseModel {


    /**
     * Reference of the fragment
     */
    Fragment mFragment;

    /**
     * Method that returns if network is up.
     *
     * @return true if network is available otherwise false
     */
    public boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available. When there is no active network,
        // getActiveNetworkInfo gives null and the result is false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    /**
     * Handle Reponse Errors
     */
    public void handleReponseError(int errorCode, final Throwable throwable, final Context mContext) {
        switch (errorCode) {
            // Authentication expired: log out after the dialog is confirmed
            case 401:
                // The two literals compared here never match, so the title is always
                // POEMS_LBL_TITLE_ITS. The message comes from throwable, which must be non-null.
                PMobileDialog.show(mContext, ("ITS".equalsIgnoreCase("b2b"))?
                                R.string.POEMS_LBL_TITLE:
                                R.string.POEMS_LBL_TITLE_ITS,
                        throwable.getMessage(), com.renvivo.b2b.R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                            @Override
                            public void onClickButton(PMobileDialog.DialogButtons button) {
                                successfullyLoggedOut(mContext);
                            }
                        });
                break;
            // -1 and every other code show the same dialog, and tapping its button does nothing
            // further.
            case -1:
                PMobileDialog.show(mContext, ("ITS".equalsIgnoreCase("b2b"))?
                                R.string.POEMS_LBL_TITLE:
                                R.string.POEMS_LBL_TITLE_ITS,
                        throwable.getMessage(), com.renvivo.b2b.R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                            @Override
                            public void onClickButton(PMobileDialog.DialogButtons button) {

                            }
                        });
                break;
            default:
                PMobileDialog.show(mContext, ("ITS".equalsIgnoreCase("b2b"))?
                                R.string.POEMS_LBL_TITLE:
                                R.string.POEMS_LBL_TITLE_ITS,
                        throwable.getMessage(), com.renvivo.b2b.R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                            @Override
                            public void onClickButton(PMobileDialog.DialogButtons button) {

                            }
                        });

        }
    }

    /**
     * Clears the login data and returns to the login screen.
     */
    private void successfullyLoggedOut(Context mContext) {
        // Clean up cached data.
        AppCache.getInstance(mContext).clearCache();
        // Cache and login info are cleared before the screen changes, so the login screen opens
        // only after the stored session data has been removed.
        API2Settings.getInstance().clearLoginInfo();

        ((Activity) mContext).finish();
        Intent logoutIntent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(logoutIntent);

    }


}
