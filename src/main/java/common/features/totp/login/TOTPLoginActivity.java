/*
 * Activity side of the TOTP login step, paired with TOTPLoginModel. A tap on the button checks the
 * code length here and hands longer codes to the model. The model then calls back showProgress and
 * hideProgress, and moveToMenuScreen once the code is accepted. The remaining overrides satisfy
 * CommonActivity with fixed answers or empty bodies.
 */
package common.features.totp.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.login.LoginActivity;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import tablet.MainTabletAcivity;

/**
 * Second login step for a user with a linked TOTP authenticator: the user types the 6-digit code,
 * which is verified before the menu screen opens. Back returns to the login screen, which closed
 * itself when it opened this one.
 */
public class TOTPLoginActivity extends CommonActivity {

    private EditText etOtp;
    private TOTPLoginModel mModel;

    @Override
    protected int setContentViewLayout() {
        return R.layout.activity_legacy_totp_login;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The model gets this activity as both its context and its view, so every callback it
        // makes acts on this screen.
        mModel = new TOTPLoginModel(this, this);
        etOtp = findViewById(R.id.edt_totp_login_otp);
        findViewById(R.id.btn_totp_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming keeps surrounding spaces from counting toward the six-character
                // minimum; only the minimum is checked, so a seven-character entry reaches the
                // model as typed.
                String otp = etOtp.getText().toString().trim();
                // Codes shorter than 6 digits are rejected before any request, as in registration.
                if (otp.length() < 6) {
                    PMobileDialog.show(TOTPLoginActivity.this, com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS,
                            getString(R.string.TOTP_INVALID_DIGIT), R.string.PHILLIP_DIALOG_OK,
                            new PMobileDialogHandler() {
                                // The handler is empty, so OK just closes the dialog and leaves
                                // the typed code in place for another try.
                                public void onClickButton(PMobileDialog.DialogButtons status) {
                                }
                            });
                } else {
                    mModel.validateOTP(otp);
                }
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void moveToMenuScreen() {
        // finishAffinity, available from API 16, closes every activity of the task, so back from
        // the menu cannot return to the login steps; older versions close only this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            finishAffinity();
        else
            finish();
        // The tablet or phone main screen is chosen at run time; starting it after finish still
        // works because the activity stays usable until it is destroyed.
        startActivity(PoemsMobileUtils.isTablet(this) ?
                new Intent(this, MainTabletAcivity.class) :
                new Intent(this, MainMobileActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Default back handling is replaced, because the login screen closed itself and must be
        // started again.
        finish();
        startActivity(new Intent(this, LoginActivity.class));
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
    protected void onActivityResume() {
    }

    @Override
    protected void onActivityStop() {
    }

    @Override
    public boolean isFragmentAvailable() {
        // Reports false once the activity is finishing, so results arriving after back or success
        // see the screen as gone.
        return !isFinishing();
    }

    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    /**
     * Left empty because this screen hosts no fragments to move between.
     */
    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean isBackStackTrack, boolean isAnimate) {
    }
}
