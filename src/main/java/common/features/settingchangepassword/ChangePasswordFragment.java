/*
 * Checks a password-change form and, when the new password passes every rule, encrypts the current
 * and new passwords together and hands the result to a presenter to send. initVariables builds a
 * ChangePasswordModel with this fragment as its callback. The submit button runs onClick, which
 * works through nested checks and shows an alert for the first rule that fails. When all checks
 * pass, the encrypted string goes to sendchangePasswordRequest, and successfullyPasswordChanged
 * later shows a toast and closes the screen. Encryption uses PUBLIC_KEY and RANDOM_NO, read from
 * AppCache at the moment of submit.
 */
package common.features.settingchangepassword;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.commonviews.CommonFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;

import utils.AppCache;
import utils.MSFLog;

public class ChangePasswordFragment extends CommonFragment implements IChangePasswordPresenter {

    @BindView(R.id.current_password)
    EditText currentPassword;

    @BindView(R.id.new_password)
    EditText newPassword;

    @BindView(R.id.confirm_password)
    EditText confirmPassword;

    @BindView(R.id.password_Submit_btn)
    Button passwordSubmitBtn;

    /**
     * Stays null until initVariables runs, so onClick relies on the view having been set up before
     * the button can be pressed.
     */
    IChangePasswordModulePresenter iChangePasswordModulePresenter = null;

    /**
     * Lower bound for the new password's length; the upper bound of 12 is written inline in
     * onClick.
     */
    int PASSWORDLENGTH = 8;

    /**
     * Used with String.matches, which must match the whole input, so the leading and trailing .*
     * let this succeed when a digit appears anywhere.
     */
    String DIGITPATTERN = "(.*[0-9].*)";

    String LOWERPATTERN = "(.*[a-z].*)";

    String CAPSPATTERN = "(.*[A-Z].*)";

    /**
     * Finding any one of these listed characters causes rejection; a character outside the list,
     * such as '?' or a space, is not caught here.
     */
    String SPECIALCHARPATTERN = "(.*[-/@#!*$%^&.'_+={}()]+).*";

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void initVariables(View view) {
        setToolBarTitle(getResources().getString(com.brivibex.core.R.string.SETTING_CHANGE_PASSWORD));
        // Passes this fragment in as the callback target, so the model can call
        // successfullyPasswordChanged on it.
        iChangePasswordModulePresenter = new ChangePasswordModel(this, getActivity());
    }

    @Override
    public void onFragmentResume() {
        // Sets the title again on resume, because another screen may have changed the shared
        // toolbar.
        setToolBarTitle(getResources().getString(com.brivibex.core.R.string.SETTING_CHANGE_PASSWORD));
    }

    @Override
    public void onFragmentPause() {

    }

    /**
     * Encrypts the current and new password together using the cached PUBLIC_KEY and RANDOM_NO.
     * Returns null if encryption throws; onClick then shows an error instead of sending the request.
     */
    private String encryptPIN(String newPin) {
            String encryptedPIN = null;
        SncE2EEClient sncE2EEClient = new SncE2EEClient();
        try {
            // Reads the current password straight from its field, while the new value arrives as
            // an argument. A missing cache entry is passed on as null, and anything the client
            // throws is logged and turns into a null return.
            encryptedPIN = sncE2EEClient.encryptPIN2((String)AppCache.getInstance(getContext()).get("PUBLIC_KEY"), (String) AppCache.getInstance(getContext()).get("RANDOM_NO"), currentPassword.getText().toString(), newPin);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return encryptedPIN;
    }

    @Override
    public void successfullyPasswordChanged() {
        // Shows the toast before removeFragment, while getActivity still returns the host
        // activity.
        MSFToast.showToast(getActivity(), getResources().getString(com.brivibex.core.R.string.PASSWORD_CHANGED_SUCCESS));
        removeFragment();
    }

    @OnClick(R.id.password_Submit_btn)
    public void onClick() {
        String oldValue = currentPassword.getText().toString();
        String newValue = newPassword.getText().toString();
        String reValue = confirmPassword.getText().toString();

        // If any field is empty, the else branch reports only the first empty one, checked in the
        // order current, new, confirm.
        if (!oldValue.isEmpty() && !newValue.isEmpty() && !reValue.isEmpty())
        {
            // Accepts lengths from 8 to 12 inclusive: "Abcdef12" (8) continues, while "Abc12" (5)
            // or a 13-character value gets the length message.
            if (newValue.length() >= PASSWORDLENGTH && newValue.length() <= 12) {
                // Only the lengths are compared here; a confirm value of equal length but
                // different content is caught later, at the equals check.
                if (newValue.length() != reValue.length()) {
                    // The two literals never match, so the POEMS_LBL_TITLE_ITS title is always
                    // chosen, in this dialog and in every other one in this method.
                    MSFDialog.alertDialogOnly(
                            getActivity(),
                            "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                            getString(com.brivibex.core.R.string.CHANGE_PASSWORD_ERROR_MESSAGE),
                            "Ok"
                    );
                }
                else {
                    // Requires a digit plus at least one lowercase or one uppercase letter. The
                    // cap and lowercase checks below then narrow this to needing both.
                    if ((newValue.matches(LOWERPATTERN) && newValue.matches(DIGITPATTERN)) || (newValue.matches(CAPSPATTERN) && newValue.matches(DIGITPATTERN))) {
                        // Rejects the password when it contains any listed special character, so
                        // "Abcdef1@" gets the generic error.
                        if (newValue.matches(SPECIALCHARPATTERN)) {
                            MSFDialog.alertDialogOnly(
                                    getActivity(),
                                    "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                    getString(com.brivibex.core.R.string.CHANGE_PASSWORD_ERROR_MESSAGE),
                                    "Ok"
                            );
                        }
                        else {
                            // Example: "abcdef12" passes the check above but has no capital
                            // letter, so it falls to the error in the else branch.
                            if (newValue.matches(CAPSPATTERN)) {
                                if (newValue.matches(LOWERPATTERN)) {
                                    // This is the first full comparison with the confirm field.
                                    // "Abcdef12" against "Abcdef13" has equal lengths but fails
                                    // here and gets the SETTING_PASSWORD_SAME message.
                                    if (!newValue.equals(reValue)) {
                                        MSFDialog.alertDialogOnly(
                                                getActivity(),
                                                "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                                getString(com.brivibex.core.R.string.SETTING_PASSWORD_SAME),
                                                "Ok"
                                        );
                                    }
                                    else {
                                        // Reads the new-password field again rather than reusing
                                        // newValue. The text is the same, because nothing between
                                        // the two reads changes it.
                                        String encryptedValue = encryptPIN(newPassword.getText().toString());
                                        // A null result means encryption threw inside encryptPIN,
                                        // so no request is sent and only the generic error is
                                        // shown.
                                        if (encryptedValue != null) {
                                            iChangePasswordModulePresenter.sendchangePasswordRequest(encryptedValue);
                                        }
                                        else {
                                            MSFDialog.alertDialogOnly(
                                                    getActivity(),
                                                    "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                                    getString(com.brivibex.core.R.string.CHANGE_PASSWORD_ERROR_MESSAGE),
                                                    "Ok"
                                            );
                                        }
                                    }
                                }
                                else {
                                    MSFDialog.alertDialogOnly(
                                            getActivity(),
                                            "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                            getString(com.brivibex.core.R.string.CHANGE_PASSWORD_ERROR_MESSAGE),
                                            "Ok"
                                    );
                                }
                            }
                            else {
                                MSFDialog.alertDialogOnly(
                                        getActivity(),
                                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                        getString(com.brivibex.core.R.string.CHANGE_PASSWORD_ERROR_MESSAGE),
                                        "Ok"
                                );
                            }
                        }
                    }
                    else {
                        MSFDialog.alertDialogOnly(
                                getActivity(),
                                "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                getString(com.brivibex.core.R.string.CHANGE_PASSWORD_ERROR_MESSAGE),
                                "Ok"
                        );
                    }
                }
            }
            else {
                // Reached only when all three fields are filled in and the new password is outside
                // the 8 to 12 length range.
                MSFDialog.alertDialogOnly(
                        getActivity(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.CHANGE_PASSWORD_LENGTH_ERROR_MESSAGE),
                        "Ok"
                );
            }
        }
        else {
            // The outer check guarantees at least one field is empty, so exactly one of these
            // three branches always shows an alert.
            if (oldValue.isEmpty()) {
                MSFDialog.alertDialogOnly(
                        getActivity(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.SETTING_CURRENT_PASSWORD_EMPTY),
                        "Ok"
                );
            }
            else if (newValue.isEmpty()) {
                MSFDialog.alertDialogOnly(
                        getActivity(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.SETTING_NEW_PASSWORD_EMPTY),
                        "Ok"
                );
            }
            else if (reValue.isEmpty()) {
                MSFDialog.alertDialogOnly(
                        getActivity(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.SETTING_CONFIRM_PASSWORD_EMPTY),
                        "Ok"
                );
            }
        }


    }
}
