/*
 * Shows a disclaimer or terms text and, when the user agrees, records the agreement and opens the
 * matching portfolio screen. initVariables reads the argument bundle and picks one mode: a
 * prebuilt disclaimer JSON, read-only FX disclaimer or terms HTML, a typed portfolio or holdings
 * disclaimer fetched through the model, or a fallback that starts a PortfolioRequester whose
 * balance response decides whether a disclaimer is needed at all. The disclaimerType and
 * disclaimerTypeScreen fields set during init, and the data field set by
 * sendEquityBalanceResponse, later decide in onClick which agreement flag is stored and which
 * screen opens. On resume and pause, the activity toolbar's header row is hidden and restored
 * through a ToolBarHolder.
 */
package common.features.portfolio.disclaimer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.stfrportfolioholdings.STFRPortfolioHoldingsResponse;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.pricealerts.PriceAlertsFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.portfolio.common.PortfolioRequester;
import common.features.portfolio.portfoliodetail.IPortfolioRequesterResponse;
import common.features.portfolio.preference.PortfolioUtil;
import common.features.portfolio.tablet.PortfolioNestedFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.List;

import mobile.MainMobileActivity;

import requests.disclaimer.DisclaimerResponse;
import requests.portfolio.PortfolioUniqueBalanceResponse;

import ui.MSFButton;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

public class PortfolioDisclaimerFragment extends CommonFragment implements IPortfolioRequesterResponse, IPortfolioDisclaimerViewPresenter {

    @BindView(R.id.rlPortfolioDisclaimerTopLayout)
    PercentRelativeLayout idRlPortfolioDisclaimerTopLayout;
    @BindView(R.id.tvPortfolioDisclaimerContent)
    TextView tvPortfolioDisclaimerContent;
    @BindView(R.id.btnPortfolioCancel)
    MSFButton mBtnPortfolioCancel;
    @BindView(R.id.btnPortfolioIAgree)
    MSFButton mBtnPortfolioIAgree;
    /**
     * Balance response kept only when it said a disclaimer is needed; onClick serializes it and
     * forwards it to the portfolio screen once the user agrees.
     */
    private PortfolioUniqueBalanceResponse data;
    /**
     * Created in initVariables with this fragment as its view presenter; sends the disclaimer
     * request for a given type.
     */
    IPortfolioDisclaimerModelPresenter model;
    /**
     * Stays null unless the host is MainMobileActivity, so both toolbar update methods check it
     * before use.
     */
    private ToolBarHolder toolBarHolder;
    /**
     * Empty by default; onClick treats null or empty as "no typed flow" and falls back to the
     * balance data path.
     */
    String disclaimerType = "";
    /**
     * Read with getInt, so a missing key gives 0 (portfolio). 1 means client portfolio, 2 client
     * holdings; any other value makes the agree button do nothing.
     */
    int disclaimerTypeScreen;

    @Override
    protected int setContentViewLayout() {
        return R.layout.portfolio_disclaimer;
    }

    @Override
    protected void initVariables(View view) {

        // The toolbar holder is bound only for the mobile host activity, whose toolbar view it
        // reads.
        if (getActivity() instanceof MainMobileActivity) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
        }

        model = new PortfolioDisclaimerModel(getActivity(), this);

        Bundle bundle = getArguments();
        // Keys are tested in this order and only the first match applies, so a bundle carrying
        // several keys is handled by the earliest branch.
        if (bundle != null && bundle.containsKey("https://www.poems.com.sg/outstandingpyamentsdisclaimer")) {

            // The JSON from "data_pdf" is rendered through the same callback a network response
            // uses; both buttons are hidden because this view is read-only.
            DisclaimerResponse response = new Gson().fromJson(bundle.getString("data_pdf"), DisclaimerResponse.class);
            hideAgreeButton();
            sendPortfolioDisclaimerResponse(response);

        } else if (bundle != null && bundle.containsKey("FX_DISCLAIMER")) {
            String disclaimerData = (bundle.getString("FX_DISCLAIMER"));
            hideAgreeButton();
            setToolBarTitle(getString(com.brivibex.core.R.string.FXINVEST_DISCLAIMER));
            tvPortfolioDisclaimerContent.setText(PoemsUtils.fromHTMLTag(disclaimerData));

        } else if (bundle != null && bundle.containsKey("FXINVEST_TERMS")) {
            String termsData = (bundle.getString("FXINVEST_TERMS"));
            hideAgreeButton();
            setToolBarTitle(getString(com.brivibex.core.R.string.TERMS_AND_CONDITION));
            tvPortfolioDisclaimerContent.setText(PoemsUtils.fromHTMLTag(termsData));
        } else if (bundle != null && bundle.containsKey("PORTFOLIO_DISCLAIMER_TYPE")) {
            // Typed flow: buttons are shown and the type and screen index are kept for onClick.
            showAgreeButton();
            disclaimerType = bundle.getString("PORTFOLIO_DISCLAIMER_TYPE");
            disclaimerTypeScreen = bundle.getInt("DISCLAIMER_TYPE");
            // Compared case-insensitively; a type other than these two gets no title and no cancel
            // adjustment, but the request below is still sent.
            if ("Holdings".equalsIgnoreCase(disclaimerType)) {
                setToolBarTitle(getString(com.brivibex.core.R.string.HOLDING_DISCLAIMER));
                hideCancelButtonByPortfolioType("HOLDING_PORTFOLIO_IS_CANCEL_REQUIRED");
            } else if ("Portfolio".equalsIgnoreCase(disclaimerType)) {
                setToolBarTitle(getString(com.brivibex.core.R.string.PORTFOLIO_DISCLAIMER));
                hideCancelButtonByPortfolioType("MY_PORTFOLIO_IS_CANCEL_REQUIRED");
            }
            if (disclaimerType != null) {
                model.sendPortfolioDisclaimerRequest(disclaimerType);
            }
        } else {
            // This fragment is passed as the requester's response target, so results come back
            // through the IPortfolioRequesterResponse methods below, where only
            // sendEquityBalanceResponse acts.
            new PortfolioRequester(getActivity(), this, this).setWaitForOtherRequestToComplete(false);
            if (bundle != null && bundle.containsKey("PORTFOLIO_IS_DISABLE_AGREE_CANCEL")) {
                mBtnPortfolioCancel.setVisibility(View.GONE);
                mBtnPortfolioIAgree.setVisibility(View.GONE);
                setToolBarTitle(getString(com.brivibex.core.R.string.PORTFOLIO_DISCLAIMER));
                disclaimerType = bundle.getString("PORTFOLIO_VIEW_TYPE");
                if (disclaimerType != null) {
                    model.sendPortfolioDisclaimerRequest(disclaimerType);
                }
            } else {
                // Hidden only until onFragmentResume, which makes this layout visible again
                // unconditionally.
                idRlPortfolioDisclaimerTopLayout.setVisibility(View.GONE);
                setToolBarTitle(getString(com.brivibex.core.R.string.MENU_ITEM_PORTFOLIO));
                hideCancelButtonByPortfolioType("PORTFOLIO_IS_CANCEL_REQUIRED");
            }
        }
        // On tablets the cancel button's click listener is cleared, so tapping it no longer
        // removes the fragment.
        if(PoemsMobileUtils.isTablet(this.getActivity())) {
            mBtnPortfolioCancel.setOnClickListener(null);
        }
    }

    private void hideAgreeButton(){
        mBtnPortfolioCancel.setVisibility(View.GONE);
        mBtnPortfolioIAgree.setVisibility(View.GONE);
    }

    private void showAgreeButton(){
        mBtnPortfolioCancel.setVisibility(View.VISIBLE);
        mBtnPortfolioIAgree.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        if (isFragmentAvailable()){
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        if (isFragmentAvailable()){
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override
    public void onFragmentResume() {
        // Always re-shows the top layout, undoing the hide done in the fallback branch of
        // initVariables.
        idRlPortfolioDisclaimerTopLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null && getActivity() instanceof MainMobileActivity) {

            ((MainMobileActivity) getActivity()).showToolBarTitle();
            updateToolBarContentWhileIntoScreen();

            AppPreferenceGetData getData = new AppPreferenceGetData(getActivity());
            try {
                // Only when the shortcut preference is 0: finds the first AlertsBasefragment, then
                // its first PriceAlertsFragment child, calls checkPopupIsOpen, and stops both
                // loops; any exception is logged rather than thrown.
                if (getData.getShortcutPrefer() == 0) {
                    List<Fragment> list = getFragmentManager().getFragments();
                    for (int i = 0; i < list.size(); i++) {
                        Fragment fragment = list.get(i);
                        if (fragment instanceof AlertsBasefragment) {
                            List<Fragment> list1 = fragment.getChildFragmentManager().getFragments();
                            for (int j = 0; j < list1.size(); j++) {
                                Fragment fragment1 = list1.get(j);
                                if (fragment1 instanceof PriceAlertsFragment) {
                                    ((PriceAlertsFragment) fragment1).checkPopupIsOpen();
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void onFragmentPause() {
        updateToolBarContentWhileLeavingScreen();
    }

    /**
     * Hides the toolbar header row on entry; updateToolBarContentWhileLeavingScreen shows it again
     * on pause, so the two must stay paired.
     */
    private void updateToolBarContentWhileIntoScreen() {

        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
        }
    }

    private void updateToolBarContentWhileLeavingScreen() {

        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            toolBarHolder.mRlToolBarHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorScreen(String title, String description) {

    }

    @Override
    public void updateDataTo(String acctId) {
    }

    @OnClick({R.id.btnPortfolioCancel, R.id.btnPortfolioIAgree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPortfolioCancel:
                removeFragment();
                break;

            case R.id.btnPortfolioIAgree:
                // Typed flow, e.g. type "Holdings" with screen 2: stores the client-holding
                // agreement and opens client holdings with an empty bundle.
                if (disclaimerType != null && !disclaimerType.isEmpty()) {
                    if(0 == disclaimerTypeScreen){
                        PortfolioUtil.storePortfolioAgreed(getActivity(), true);
                        moveToPortfolio(new Bundle());
                    }else if(1 == disclaimerTypeScreen){
                        PortfolioUtil.storeClientPortfolioAgreed(getActivity(), true);
                        moveToClientPortfolio(new Bundle());
                    }else if(2 == disclaimerTypeScreen){
                        PortfolioUtil.storeClientHoldingAgreed(getActivity(), true);
                        moveToClientHolding(new Bundle());
                    }
                } else if (data != null) {
                    PortfolioUtil.storePortfolioAgreed(getActivity(), true);
                    Bundle bundle = new Bundle();
                    bundle.putString("Portfolio", PortfolioUniqueBalanceResponse.convertToGsonString(data));
                    moveToPortfolioFragmentWithoutAgreeForTablet(bundle);
                } else {
                    MSFDialog.alertDialogOnly(getActivity(), "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), getString(R.string.POEMS_NO_DATA_AVAILABLE), "Ok");
                }
                break;
        }
    }

    private void moveToClientPortfolio(Bundle bundle) {
        ((CommonActivity) getActivity()).moveToClientPortfolioFragment(bundle, R.id.fl_contentLayout, true, true);
    }

    private void moveToPortfolio(Bundle bundle) {
        ((CommonActivity) getActivity()).moveToPortfolioFragment(bundle, R.id.fl_contentLayout, true, true);
    }

    private void moveToClientHolding(Bundle bundle) {
        ((CommonActivity) getActivity()).moveToClientHoldingsFragment(bundle, R.id.fl_contentLayout, true, true);
    }

    /**
     * When nested in a parent fragment, the parent loads the agreed view; otherwise the activity
     * replaces the content layout.
     */
    private void moveToPortfolioFragmentWithoutAgreeForTablet(Bundle bundle) {
        if (getParentFragment() != null) {
            ((PortfolioNestedFragment) getParentFragment()).loadAgreedFragment(bundle);
        } else {
            ((CommonActivity) getActivity()).moveToPortfolioFragmentWithoutAgree(bundle, R.id.fl_contentLayout, true, true);
        }
    }


    @Override
    public void sendEquityBalanceResponse(PortfolioUniqueBalanceResponse data) {
        // A disclaimer is shown only when the account type is present and needDisclaimer is true;
        // a null flag counts as false and the response is forwarded straight on.
        if (data.getAccountType() != null
                && data.getNeedDisclaimer() != null
                && data.getNeedDisclaimer()) {

            if (getActivity() != null) {
                handleDisclaimerContent(data.getDisclaimers());
            }

            // Stored even when the activity is gone, so a later agree tap can still forward it.
            this.data = data;
        } else{
            Bundle bundle = new Bundle();
            bundle.putString("Portfolio", PortfolioUniqueBalanceResponse.convertToGsonString(data));
            if (getActivity() != null) {
                moveToPortfolioFragmentWithoutAgreeForTablet(bundle);
            }
        }
    }

    @Override
    public void sendAccountDetailsResponse(AccountDetailsResult data) {
    }

    @Override
    public void sendEquityPortfolioHoldingsResponse(HoldingsResult data) {
    }


    @Override
    public void sendEquityFRPortfolioHoldingsResponse(STFRPortfolioHoldingsResponse response) {
    }

    @Override
    public void sendPortfolioDisclaimerResponse(DisclaimerResponse response) {

        // Prefers the disclaimer content array; falls back to the HTML in getData when no content
        // is present.
        if (isFragmentAvailable() && tvPortfolioDisclaimerContent != null && response != null && response.getDisclaimerContent() != null) {
            handleDisclaimerContent(response.getDisclaimerContent());
        } else if (response != null && response.getData() != null && isFragmentAvailable()) {
            tvPortfolioDisclaimerContent.setText(PoemsUtils.fromHTML(response.getData()));
        }

    }

    /**
     * Concatenates the parts with no separator, so ["A", "B"] gives "AB"; an empty array leaves
     * the current text unchanged.
     */
    private void handleDisclaimerContent(String[] disclaimerContent) {
        int i;
        StringBuilder disclaimerContentBuilder = new StringBuilder();
        for (i = 0; i < disclaimerContent.length; i++) {
            disclaimerContentBuilder.append(disclaimerContent[i]);
        }
        if (disclaimerContentBuilder.length() > 0) {
            if(tvPortfolioDisclaimerContent != null) tvPortfolioDisclaimerContent.setText(disclaimerContentBuilder);
        }
    }

    /**
     * Same joining rule for a List: entries are appended in order, and nothing is set when the
     * result is empty.
     */
    private void handleDisclaimerContent(List<String> disclaimerContent) {
        int i;
        StringBuilder disclaimerContentBuilder = new StringBuilder();
        for (i = 0; i < disclaimerContent.size(); i++) {
            disclaimerContentBuilder.append(disclaimerContent.get(i));
        }
        if (disclaimerContentBuilder.length() > 0) {
            if(tvPortfolioDisclaimerContent != null) tvPortfolioDisclaimerContent.setText(disclaimerContentBuilder);
        }
    }

    @Override
    public String getToolBarComponent() {
        // The toolbar component key is the tab title constant followed by a dash.
        return Constants.TAB_TOOLBAR_TITLE + "-";
    }

    @Override
    public void handleDisclaimerResponse(String[] disclaimer) {
        handleDisclaimerContent(disclaimer);
    }

    /**
     * The cache key is consumed once: if present, cancel is hidden, the key is removed so the next
     * opening shows cancel again, and agree is widened to 100% width.
     */
    private void hideCancelButtonByPortfolioType(String type) {
        if (AppCache.getInstance(getActivity()).contains(type)) {
            mBtnPortfolioCancel.setVisibility(View.GONE);
            AppCache.getInstance(getActivity()).removeKey(type);
            ((PercentRelativeLayout.LayoutParams) mBtnPortfolioIAgree.getLayoutParams()).getPercentLayoutInfo().widthPercent = 1f;
            mBtnPortfolioIAgree.requestLayout();
        }
    }

    /**
     * Views are bound from the activity toolbar; only the title (as a null check) and the header
     * row are used in this fragment.
     */
    static class ToolBarHolder {

        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;
        @BindView(R.id.toolbarProductIcon)
        TextView mToolbarProductIcon;
        @BindView(R.id.Group_spinner_toolbar_font)
        TextView mGroupSpinnerToolbarFont;

        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
