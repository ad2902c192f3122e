/*
 * Shows one info text screen: it inflates its layout and fills the text view from the "data_pdf"
 * argument when one is given.
 */
package common.features.totp.delink_totp.info;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

public class DelinkTOTPInfoFragment extends CommonFragment {
    @BindView(R.id.txt_info)
    TextView textView;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_delink_info_totp;
    }

    @Override
    protected void initVariables(View view) {
        // With no arguments, or no such key, the text stays as the layout sets it.
        if (getArguments() != null && getArguments().containsKey("data_pdf"))
            textView.setText(getArguments().getString("data_pdf"));
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }
}
