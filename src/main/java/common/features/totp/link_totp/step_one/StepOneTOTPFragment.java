/*
 * Shows the first step of linking an authenticator app. It rebuilds the saved user settings from
 * JSON in shared preferences, fills the instruction text with the linked system's display name,
 * and opens that system's app link when the store image is tapped. The click handler reads the
 * settings loaded in initVariables, so that method must have run before any tap.
 */
package common.features.totp.link_totp.step_one;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import b2b.android.lib.pojo.twofa.UserSetting;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

import utils.MSFSharedPreference;

public class StepOneTOTPFragment extends CommonFragment {

    @BindView(R.id.txt_info)
    TextView textViewInfo;

    UserSetting userSetting;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_step_one_tot;
    }

    @Override
    protected void initVariables(View view) {
        MSFSharedPreference sharedPreference=new MSFSharedPreference(getActivity());
        // The settings are stored as a JSON string and rebuilt with Gson each time the view is set
        // up.
        userSetting=new Gson().fromJson(sharedPreference.getStringValue("user_setting"),UserSetting.class);
        // The same display name fills all three placeholders of the format string.
        textViewInfo.setText(getString(R.string.TOTP_REGISTER_STEP_ONE,userSetting.getLinkUser().getSysDisplayName(),userSetting.getLinkUser().getSysDisplayName(),userSetting.getLinkUser().getSysDisplayName()));
    }

    @OnClick(R.id.img_google_play)
    void gotoGooglePlay(){
        // An absent or empty link makes the tap do nothing.
        if (userSetting.getLinkUser().getSysApp1Url() != null && !userSetting.getLinkUser().getSysApp1Url().isEmpty()) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userSetting.getLinkUser().getSysApp1Url())));
            } catch (ActivityNotFoundException anfe) {
                // No app can open the link, so the tap is ignored.
                anfe.printStackTrace();
            }
        }
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }
}
