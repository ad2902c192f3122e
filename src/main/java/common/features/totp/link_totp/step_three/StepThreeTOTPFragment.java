/*
 * Third step of linking. It reads the saved user-settings JSON, shows the linked system's display
 * name in the info text, and exposes the code the user types through getOTP.
 */
package common.features.totp.link_totp.step_three;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b2b.android.lib.pojo.twofa.UserSetting;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

import utils.MSFSharedPreference;

public class StepThreeTOTPFragment extends CommonFragment {

    @BindView(R.id.txt_info)
    TextView textViewInfo;
    @BindView(R.id.edt_otp)
    EditText editTextKey;


    UserSetting userSetting;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_step_three_totp;
    }

    @Override
    protected void initVariables(View view) {
        MSFSharedPreference sharedPreference=new MSFSharedPreference(getActivity());
        userSetting=new Gson().fromJson(sharedPreference.getStringValue("user_setting"),UserSetting.class);
        textViewInfo.setText(getString(R.string.TOTP_REGISTER_STEP_THREE,userSetting.getLinkUser().getSysDisplayName()));
    }

    /**
     * Returns the field text with surrounding whitespace removed. For example, " 123456 " gives
     * "123456", and an empty field gives "".
     */
    public String getOTP(){
        return editTextKey.getText().toString().trim();
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }
}
