/*
 * Shows a read-only disclaimer screen. The disclaimer strings passed in the arguments are joined
 * into one text view, and the agree and cancel buttons are hidden. On resume, the toolbar title is
 * set to the disclaimer heading.
 */
package common.features.outstandingposition;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;

import tablet.MainTabletAcivity;

import utils.Constants;

/**
 * Disclaimer Fragment
 *
 */

public class OutStandingPositionsDisclaimerFragment extends CommonFragment {
    @BindView(R.id.btnPortfolioCancel)
    TextView cancel;
    @BindView(R.id.btnPortfolioIAgree)
    TextView agree;

    @BindView(R.id.tvPortfolioDisclaimerContent)
    TextView portfolioDisclaimerContent;

    @Override
    protected int setContentViewLayout() {
        return R.layout.portfolio_disclaimer;
    }

    /**
     * Reads the list under "BUNDLE_FRAGMENT" and appends each entry followed by a newline, so
     * ["A", "B"] becomes "A\nB\n". With no arguments or no list, the layout's own text and both
     * buttons stay as they are.
     */
    @Override
    protected void initVariables(View rootView) {
        if (getArguments() != null) {
            ArrayList<String> disclaimerList = getArguments().getStringArrayList("BUNDLE_FRAGMENT");
            if (disclaimerList != null) {
                StringBuilder builder = new StringBuilder();
                for (int det = 0; det < disclaimerList.size(); det++) {
                    builder.append(disclaimerList.get(det));
                    builder.append("\n");
                }
                // An empty list leaves the layout text in place but still hides both buttons.
                if (builder.length() > 0)
                    portfolioDisclaimerContent.setText(builder);
                portfolioDisclaimerContent.setPadding(0, 0, 0, 24);
                agree.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFragmentResume() {

        // Phones set the title on the activity's toolbar and hide its product icon; tablets set it
        // through MainTabletAcivity. On a phone whose layout has no toolbar, nothing changes.
        if (!PoemsMobileUtils.isTablet(getActivity())  && getActivity().findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
                toolbarTitle.setText(getResources().getString(com.brivibex.core.R.string.POEMS_LG_HEAD_DISCLAIMER));
                toolbar.findViewById(R.id.toolbarProductIcon).setVisibility(View.GONE);
            }
        } else {
            if(getActivity() != null && PoemsMobileUtils.isTablet(getActivity()))
                ((MainTabletAcivity)getActivity()).setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_LG_HEAD_DISCLAIMER));
        }
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public String getToolBarComponent() {
        return Constants.TAB_TOOLBAR_TITLE.toString();
    }

}
