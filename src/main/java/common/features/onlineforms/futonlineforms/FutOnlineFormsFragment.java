/*
 * Shows HTML terms-and-conditions text in a WebView inside a fragment. initVariables builds the
 * model presenter with this fragment as its callback and passes it any fragment arguments. The
 * presenter later hands HTML to updateFxTermsAndCondition, which hides the host's progress loader
 * and renders the markup. On resume the toolbar title is set one way on phones and another on
 * tablets.
 */
package common.features.onlineforms.futonlineforms;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.utils.PoemsMobileUtils;

import utils.Constants;

public class FutOnlineFormsFragment extends CommonFragment implements IFutOnlineFormsViewPresenter {
    @BindView(R.id.tv_termsandcondition)
    TextView termAndCondition;
    @BindView(R.id.web_termsAndConditions)
    WebView webView;

    private IFutOnlineFormsModelPresenter iFutOnlineFormsModelPresenter;


    public FutOnlineFormsFragment() {
        super();
        this.iFutOnlineFormsModelPresenter = null;

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.frag_gcm;
    }

    @Override
    protected void initVariables(View rootView) {
        iFutOnlineFormsModelPresenter = new FutOnlineFormsModel(this, getActivity());

        // When no arguments were supplied, the presenter is still created but handleArquments is
        // never called.
        if (getArguments() != null) {
            iFutOnlineFormsModelPresenter.handleArquments(getArguments());
        }


    }


    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {
        // Phones write straight into the activity's toolbar title view, and do nothing if no
        // toolbar is found. Tablets go through CommonActivity.setToolBarTitle, so the host must be
        // a CommonActivity.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_LG_LBL_TITLE_T_AND_C));
            }
        } else {

            ((CommonActivity) getActivity()).setToolBarTitle(getString(com.brivibex.core.R.string.POEMS_LG_LBL_TITLE_T_AND_C));

        }

    }

    @Override
    public void updateFxTermsAndCondition(String data) {
        // The loader is hidden even for null data, which leaves the WebView unchanged.
        hideProgress();
        if (data != null) {
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void showProgress() {

        // The guard keeps the cast and the loader call from running when isFragmentAvailable
        // reports false.
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }

    }

    @Override
    public void hideProgress() {

        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }


    @Override
    public String getToolBarComponent() {
        return "-" + Constants.TAB_TOOLBAR_TITLE + "-";
    }
}
