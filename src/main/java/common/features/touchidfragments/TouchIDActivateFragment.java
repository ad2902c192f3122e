/*
 * Touch ID activation screen shown before login. The user has to tick the terms checkbox before
 * the activate button hands off to the host activity's moveToActivate; the host is
 * PreLoginActivity on phones and PreLoginPopupActivity on tablets. Tapping the underlined terms
 * link asks TouchIDActivateModel for the disclaimer. When the model returns it through
 * updateDisclaimerResponse, a new PreLoginActivity opens to show the terms, and the current
 * activity is finished.
 */
package common.features.touchidfragments;

import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import b2b.android.lib.pojo.acctmgt.touchidterm.TouchIDTermsCondictionResponse;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.prelogin.PreLoginActivity;
import common.features.prelogin.tablet.PreLoginPopupActivity;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;

public class TouchIDActivateFragment extends CommonFragment implements ITouchIdActivatePersenter {
    @BindView(R.id.button)
    Button  button;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.termscondiction)
    TextView txt_termscondiction;
    /**
     * Null until initVariables runs; the terms link listener is attached in the same method, so it
     * always finds the model set.
     */
    ITouchIdActivateModelPersenter iTouchIdActivateModelPersenter=null;
    @OnClick(R.id.button)
    public void onClick() {
        // If the box is unticked, only a toast appears and nothing else happens.
        if (checkBox2.isChecked()) {
            // The cast must match the device type, or a ClassCastException is thrown.
            if (!PoemsMobileUtils.isTablet(getActivity())) {
                ((PreLoginActivity) getActivity()).moveToActivate();
            } else {
                ((PreLoginPopupActivity) getActivity()).moveToActivate();

            }
        }else{
            MSFToast.showToast(getActivity(),getResources().getString(com.brivibex.core.R.string.POEMS_TERMS_CONDITION_ERROR));
        }
    }


    @Override
    protected void initVariables(View activityControlData) {
        iTouchIdActivateModelPersenter=new TouchIDActivateModel(this,getContext());
        txt_termscondiction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                iTouchIdActivateModelPersenter.getDisclaimer();

            }
        });

        SpannableString content = new SpannableString(PoemsMobileUtils.getString(getActivity(),  com.brivibex.core.R.string.OF_TERMANDCONDITION));
        // The span covers the whole label, from 0 to its length, so the full text is underlined to
        // look like a link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txt_termscondiction.setText(content);

        if ("ITS".equalsIgnoreCase("b2b")) {
            tvDescription.setText(getString(com.brivibex.core.R.string.TOUCHID_POEMS_TOUCH_ID));
            button.setText(getString(com.brivibex.core.R.string.TOUCHID_ACTIVATE));
        } else {
            tvDescription.setText(getString(com.brivibex.core.R.string.TOUCHID_POEMS_TOUCH_ID_AU));
            button.setText(getString(com.brivibex.core.R.string.TOUCHID_ACTIVATE_AU));
        }
    }



    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_touchidactivation;
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    /**
     * Builds a PreLoginActivity intent that shows the disclaimer as a terms page, with type
     * "TOUCH_ID_TERMS" and the disclaimer under "social_urls".
     */
    @Override
    public void updateDisclaimerResponse(TouchIDTermsCondictionResponse touchIDTermsCondictionResponse) {

        Intent intent = new Intent(getContext(), PreLoginActivity.class);

        if (getActivity().getIntent() != null) {

            boolean fromSettings = getActivity().getIntent().getBooleanExtra("FROM_SETTINGS", false);
            // The flag is copied only when true, so a missing extra and a false extra both leave
            // it off the new intent.
            if (fromSettings) {
                intent.putExtra("FROM_SETTINGS", fromSettings);
            }
        }
        Resources resources = getResources();
        intent.putExtra("pre_login_header", "ITS".equalsIgnoreCase("b2b") ? resources.getString(com.brivibex.core.R.string.POEMS_TOUCH_ID_TITLE) : resources.getString(com.brivibex.core.R.string.POEMS_TOUCH_ID_TITLE_AU));
        intent.putExtra("type", "TOUCH_ID_TERMS");
        intent.putExtra("social_urls", touchIDTermsCondictionResponse.getDisclaimer());

        startActivity(intent);
        // The current activity is finished, so back from the terms page does not return to it.
        getActivity().finish();
    }

}
