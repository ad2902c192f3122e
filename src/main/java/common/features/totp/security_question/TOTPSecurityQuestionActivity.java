/*
 * Screen where the user types the answer to their stored TOTP security question. The question text
 * comes from the user setting JSON kept in shared preferences. A non-blank answer is passed to
 * TOTPSecurityQuestionModel, which reports back through this activity's progress methods and its
 * MainTotpStepActivity callback. The back arrow and the system back key both go to login.
 */
package common.features.totp.security_question;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b2b.android.lib.pojo.twofa.UserSetting;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.totp.link_totp.MainTotpStepActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import utils.MSFSharedPreference;

public class TOTPSecurityQuestionActivity extends CommonActivity implements ITOTPSecurityQuestionViewPresenter {

    /**
     * Bound by TOTPSecurityQuestionActivity_ViewBinding, which also wires its click to BackClick.
     */
    @BindView(R.id.imgBack)
    ImageView btnBack;

    /**
     * Holds the security answer despite its name; onSetUpNow reads and trims it.
     */
    @BindView(R.id.edt_email)
    EditText editTextEmail;

    @BindView(R.id.txt_info)
    TextView textViewInfo;
    /**
     * Created in initVariables after binding; the click handlers use it, so they must not run
     * before initVariables.
     */
    ITOTPSecurityQuestionModelPresenter mModelPresenter;

    @Override
    protected void initVariables(Bundle activityControlData) {

        // Binding must come first, because textViewInfo is written a few lines below and would
        // still be null.
        ButterKnife.bind(this);
        mModelPresenter = new TOTPSecurityQuestionModel(this, this);

        // Expects a user setting JSON saved under "user_setting" that includes a linked user; the
        // question description is taken from that linked user.
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(TOTPSecurityQuestionActivity.this);
        UserSetting userSetting = new Gson().fromJson(msfSharedPreference.getStringValue("user_setting"), UserSetting.class);

        // The question description fills the placeholder of the TOTP_SECURITY_QUESTION format
        // string.
        textViewInfo.setText(getString(R.string.TOTP_SECURITY_QUESTION, userSetting.getLinkUser().getQstnDescription()));
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.activity_totpsecurity_question;
    }

    @Override
    protected void onActivityResume() {

    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    public void showProgress() {
        showProgressLoader();
    }

    @Override
    public void hideProgress() {
        hideProgressLoader();
    }

    /**
     * No fragments are hosted here, so moveToScreen below does nothing.
     */
    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    @Override
    public void moveToScreen(Bundle extras, CommonFragment commonFragment, boolean addToBackStack, boolean shouldAnimate) {

    }

    @Override
    public boolean getUserVisibleHint() {
        return false;
    }


    /**
     * Gives the same exit to login as onBackPressed, so the arrow and the system back key behave
     * alike.
     */
    @OnClick(R.id.imgBack)
    void BackClick() {
        moveToLogin(null, true, true, true);
    }
    @OnClick(R.id.btn_activate)
    void onSetUpNow(){
        // Trimming first means whitespace-only input counts as empty: "   " shows the dialog,
        // while "  blue " is sent as "blue".
        if (editTextEmail.getText().toString().trim().isEmpty()) {
            PMobileDialog.show(this, "ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS, getString(R.string.TOTP_NOT_INVALID_ANSWER), R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                // The OK button only closes the dialog; the user stays on this screen to type
                // again.
                @Override
                public void onClickButton(PMobileDialog.DialogButtons dialogButtons) {

                }
            });
        } else mModelPresenter.sendVerificationQuestion(editTextEmail.getText().toString().trim());
    }

    @Override
    public void MainTotpStepActivity() {
        Intent mainTotpStepActivity = new Intent(TOTPSecurityQuestionActivity.this, MainTotpStepActivity.class);
        startActivity(mainTotpStepActivity);
    }


    @Override
    public void onBackPressed() {
        moveToLogin(null, true, true, true);
    }
}
