/*
 * Shows the user's stored security question and collects a typed answer. On setup it parses the
 * "user_setting" JSON from shared preferences into a UserSetting and puts the link user's question
 * description into the TOTP_SECURITY_QUESTION string. A caller reads the input back through
 * getEditTextEmail.
 */
package common.features.totp.delink_totp.security_question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b2b.android.lib.pojo.twofa.UserSetting;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

import utils.MSFSharedPreference;

public class DelinkTOTPSecurityFragment extends CommonFragment {
    @BindView(R.id.edt_email)
    EditText editTextEmail;

    @BindView(R.id.txt_info)
    TextView textViewInfo;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_security_question_totp;
    }

    @Override
    protected void initVariables(View view) {
        MSFSharedPreference mSFSharedPreference = new MSFSharedPreference(getActivity());
        Gson gson = new Gson();
        // getLinkUser() must return non-null here, or the chained call throws.
        UserSetting userSetting = gson.fromJson(mSFSharedPreference.getStringValue("user_setting"), UserSetting.class);
        textViewInfo.setText(getString(R.string.TOTP_SECURITY_QUESTION,userSetting.getLinkUser().getQstnDescription()));
    }

    /**
     * Returns the typed text without leading or trailing whitespace; an empty field gives an empty
     * string.
     */
    public String getEditTextEmail() {
        return editTextEmail.getText().toString().trim();
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }
}
