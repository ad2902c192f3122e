/*
 * Shows a terms text passed in the fragment arguments under the key "counterID" in its one bound
 * text view; pause and resume do nothing.
 */
package common.features.touchidfragments;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

public class TouchIDTermsandCondictionFragment extends CommonFragment {
    @BindView(R.id.declaimer_text)
    TextView declaimer_text;
    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_touchidtermsandcondiction;
    }

    @Override
    protected void initVariables(View view) {
        // With no arguments the text view keeps whatever the layout gives it.
        if(getArguments()!=null) {
            String counterID = getArguments().getString("counterID");
            declaimer_text.setText(counterID);
        }
    }
}
