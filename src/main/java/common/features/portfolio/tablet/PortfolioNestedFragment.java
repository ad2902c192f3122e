/*
 * Runs the tablet portfolio screen as a two-pane host: PortfolioUtil supplies the left pane, and
 * the right pane starts as account details. When a right-pane bundle carries a "Portfolio" string,
 * loadRightFragment parses it and picks one balance entry by "PORTFOLIO_INDEX_POSITION". That
 * entry sets the activity's toolbar switch labels and product icon, and its type, the parsed data
 * and the bundle are stored for the switch click handlers. The handlers use that state to choose
 * between account details and holdings, so such a load has to happen before they run. The toolbar
 * title joins the portfolio menu label, the account number and the client name passed to
 * updateToolbar.
 */
package common.features.portfolio.tablet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivibex.core.R;
import com.brivibex.poems.equityportfoliobalance.BalanceInfo;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.portfolio.accountdetails.PortfolioAccountDetailsFragment;
import common.features.portfolio.accountsummary.AccountSummaryFragment;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.holdings.PortfolioHoldingsFragment;
import common.features.portfolio.preference.PortfolioUtil;
import common.utils.PoemsMobileUtils;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.PoemsUtils;

public class PortfolioNestedFragment extends NestedCommonFragment implements PortfolioAccountDetailsFragment.IPortfolioChildUpdated {

    /**
     * Bundle from the last right-pane load that carried "Portfolio"; the switch handlers build
     * their new right-pane fragments from it.
     */
    private Bundle receivedData = null;
    /**
     * Current left-pane fragment; updateToolBarContentWhileIntoScreen checks its class to decide
     * whether the toolbar switch is shown.
     */
    private CommonFragment fragment;
    private EquityPortfolioBalanceResponse data;
    private String type;
    private String toolbarClientName = "";
    /**
     * Set by manageDisclaimer and returned by getHoldingDisclaimerEnabled, which ignores its own
     * argument.
     */
    private boolean isDisclaimerForDetails = false;

    @Override
    protected CommonFragment getLeftFragment(Bundle extras) {
        // Kept so the toolbar refresh on resume can inspect which left fragment is showing.
        fragment = PortfolioUtil.getPortfolioBaseLeftFragment(getActivity(), extras);
        return fragment;
    }

    @Override
    protected CommonFragment getRightFragment(Bundle extras) {
        return PortfolioAccountDetailsFragment.newInstance(extras);
    }

    /**
     * Swaps the left pane to an account summary and shows the switch; the title set here has no
     * client name appended.
     */
    public void loadAgreedFragment(Bundle receivedData) {
        fragment = AccountSummaryFragment.newInstance(receivedData);
        setToolBarTitle(String.format("%s (%s)", getString(R.string.MENU_ITEM_PORTFOLIO), PoemsUtils.getAccountNo(getContext())));
        ((MainTabletAcivity) getActivity()).setVisibilityOfToolBarSwitch(true);
        loadLeftFragment(fragment);
    }

    @Override
    public void loadRightFragment(Bundle receivedData) {
        super.loadRightFragment(receivedData);
        // Bundles without "Portfolio" leave the stored bundle, data and type untouched.
        if (receivedData != null && receivedData.containsKey("Portfolio")) {
            this.receivedData = receivedData;
            data = PortfolioUtil.getPortfolioBalanceData(receivedData.getString("Portfolio"));
            // The index selects one balance entry, e.g. 0 picks the first in the parsed list.
            BalanceInfo balanceInfo = data.getBalanceInfo().get(receivedData.getInt("PORTFOLIO_INDEX_POSITION"));
            ((MainTabletAcivity) getActivity()).setSwitchLeft(PoemsMobileUtils.getTitleValueForAccount(getActivity(), balanceInfo.getType(), data.getAccountType()));
            ((MainTabletAcivity) getActivity()).setSwitchRight(PoemsMobileUtils.getTitleValueForHolding(getActivity(), balanceInfo.getType(), data.getAccountType()));
            ((MainTabletAcivity) getActivity()).setIconTextRight(balanceInfo.getType());
            type = balanceInfo.getType();
            // CFD and CFDDMA share "CFD", EQ and ST share "EQ", FT gets two-line text and UT keeps
            // "UT"; any other type leaves iconText null.
            String iconText = null;
            if (type.equals("CFD") || type.equals("CFDDMA")) {
                iconText = "CFD";
            } else if (type.equals("EQ") || type.equals("ST")) {
                iconText = "EQ";
            } else if (type.equals("FT")) {
                iconText = "FUT\r\nFX";
            } else if (type.equals("UT")) {
                iconText = "UT";
            }

            PoemsMobileUtils.setProductIcon(getActivity(), balanceInfo.getType(), iconText, ((MainTabletAcivity) getActivity()).getIconTextRight());
            ((MainTabletAcivity) getActivity()).setLeftSwitchSelected();
            // For an ST product on account type "T", the right pane is replaced at once with
            // holdings built from the same bundle.
            if(PoemsMobileUtils.isSTProduct(type, getActivity()) && data.getAccountType().equals("T")){
                loadRightFragment(PortfolioHoldingsFragment.newInstance(this.receivedData));
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Title, click listener and switch visibility are reapplied each time this screen resumes.
        updateToolBarContentWhileIntoScreen();
    }

    private void updateToolBarContentWhileIntoScreen() {
        ((CommonActivity) getActivity()).setToolBarTitle(String.format("%s (%s)", getString(R.string.MENU_ITEM_PORTFOLIO), PoemsUtils.getAccountNo(getContext())) + " " + toolbarClientName);
        ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
        // Disclaimer hides the switch and summary shows it; any other left fragment leaves
        // visibility as it was.
        if (fragment instanceof PortfolioDisclaimerFragment) {
            ((MainTabletAcivity) getActivity()).setVisibilityOfToolBarSwitch(false);
        } else if (fragment instanceof AccountSummaryFragment) {
            ((MainTabletAcivity) getActivity()).setVisibilityOfToolBarSwitch(true);
        }
    }


    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void toolbarSwitchLeftClicked(View view) {
        super.toolbarSwitchLeftClicked(view);
        // ST product on a "T" account gets holdings; every other case gets account details.
        if(PoemsMobileUtils.isSTProduct(type, getActivity()) && data.getAccountType().equals("T")){
            loadRightFragment(PortfolioHoldingsFragment.newInstance(this.receivedData));
        } else {
            loadRightFragment(PortfolioAccountDetailsFragment.newInstance(this.receivedData));
        }
    }

    @Override
    public void toolbarSwitchRightClicked(View view) {
        super.toolbarSwitchRightClicked(view);
        // The ST case copies the stored bundle before adding "IsSTFRHolding", so the stored bundle
        // keeps no flag for later loads.
        if(PoemsMobileUtils.isSTProduct(type, getActivity()) && data.getAccountType().equals("T")){
            Bundle bundle = new Bundle();
            bundle.putAll(receivedData);
            bundle.putBoolean("IsSTFRHolding", true);
            loadRightFragment(PortfolioHoldingsFragment.newInstance(bundle));
        } else {
            loadRightFragment(PortfolioHoldingsFragment.newInstance(this.receivedData));
        }
    }

    @Override
    public String getToolBarComponent() {
        // The leading empty string makes every + a string concatenation of the title, both
        // switches and right icon constants.
        return "" + Constants.TAB_TOOLBAR_TITLE + Constants.TAB_TOOLBAR_SWITCH_LEFT + Constants.TAB_TOOLBAR_SWITCH_RIGHT + Constants.TAB_TOOLBAR_ICON_RIGHT;
    }

    public void updateToolbar(String clientName) {
        // Stored so the title rebuilt on resume keeps the client name.
        this.toolbarClientName = clientName;
        ((CommonActivity) getActivity()).setToolBarTitle(String.format("%s (%s)", getString(R.string.MENU_ITEM_PORTFOLIO), PoemsUtils.getAccountNo(getContext())) + " " + toolbarClientName);
    }

    @Override
    public void manageDisclaimer(boolean showDisclaimer, boolean showHoldingDisclaimer, boolean isDisclaimerForDetails) {
        this.isDisclaimerForDetails = isDisclaimerForDetails;
    }

    @Override
    public boolean getHoldingDisclaimerEnabled(boolean isDisclaimerEnabled) {
        return isDisclaimerForDetails;
    }

    @Override
    public void receivedLastUpdateDate(String lastUpdatedTime) {
        /* no implementation needed here */}

    public void refreshData() {
        // Looks up whatever fragment sits in the second_layout container.
        Fragment fragment = getChildFragmentManager().findFragmentById(com.renvivo.b2b.R.id.second_layout);
        if (fragment != null) {
            // Only details and holdings fragments re-send their request; any other fragment, or
            // none, is left alone.
            if (fragment instanceof PortfolioAccountDetailsFragment) {
                ((PortfolioAccountDetailsFragment) fragment).sendRequest();
            } else if (fragment instanceof PortfolioHoldingsFragment) {
                ((PortfolioHoldingsFragment) fragment).sendRequest();
            }
        }
    }

    public boolean checkIsExpanded() {
        // Exposes the parent's expanded state to outside callers.
        return isExpanded();
    }

    @Override
    public void receivedLastUpdateDateFromHoldings(String lastUpdatedTime) {
        /* no implementation needed here */}

    @Override
    public void receivedLastUpdateDateFromFRHoldings(String lastUpdatedTime) {
        /* no implementation needed here */}
}
