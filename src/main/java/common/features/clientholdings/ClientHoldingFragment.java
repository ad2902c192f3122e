/*
 * Shows a client's holdings in a fixed-header table inside a pull-to-refresh layout, with a
 * currency total footer and an error panel that can replace the table. initVariables creates the
 * ClientHoldingModel presenter with this fragment as its view, picks a phone or tablet toolbar
 * holder from the host activity type, and sends the first detail request. The presenter reports
 * back through the view methods here: progress, adapter, total and error screen. Pulling to
 * refresh sends the same request again, and the table's scroll callbacks turn the swipe gesture on
 * or off. Events from other screens arrive in onDataReceived and open a price alert or details
 * fragment.
 */
package common.features.clientholdings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;
import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.outstandingposition.outstandingdetails.OutStandingDetailsfragment;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.tableFixHeaders.TableFixHeaders;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;

import java.util.LinkedHashMap;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Shows list of client holdings
 */

public class ClientHoldingFragment extends CommonFragment implements IClientHoldingViewPresenter, TwoFAFragment.ITwoFAResultListener {

    @BindView(R.id.tfProfitLoss)
    TableFixHeaders tfProfitLoss;
    @BindView(R.id.swipeRefresh_ospayments_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvProfitTotalHeader)
    TextView tvProfitTotalHeader;

    @BindView(R.id.tvProfitTotalValue)
    TextView idTvProfitTotalValue;
    @BindView(R.id.container_profitloss)
    RelativeLayout container_empty;
    private String mCounterId;
    private Dialog mdialog;
    /**
     * Created in initVariables and then used by the refresh listener and onFragmentResume, so
     * initVariables must run before either of them.
     */
    private IClientHoldingModelPresenter iOutStandingPositionModelPresenter = null;
    @BindView(R.id.rlProfitBottom)
    LinearLayout rlProfitBottom;
    /**
     * Only one of the two holders is set, depending on the host activity; the other stays null,
     * which is why the toolbar methods check for null before using them.
     */
    private TabToolBarHolder tabToolBarHolder;
    private ToolBarHolder toolBarHolder;


    @Override
    protected void initVariables(View parentView) {
        iOutStandingPositionModelPresenter = new ClientHoldingModel(getActivity(), this);
        // Any host that is not MainMobileActivity is cast to MainTabletAcivity, so the host must
        // be one of these two classes.
        if (getActivity() instanceof MainMobileActivity) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
        } else {
            tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity) getActivity()).getToolbar());
        }
        rlProfitBottom.setVisibility(View.GONE);
        setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.CLIENT_HOLDING));
        // The swipe layout is not refreshing yet, so showProgress shows the activity loader for
        // this first request rather than the swipe spinner.
        iOutStandingPositionModelPresenter.sendDetailRequest();
        setUpUi();
    }

    private void setUpUi() {

        // A refresh reuses sendDetailRequest; while it runs, hideProgress stops the swipe spinner
        // instead of the activity loader.
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
        // The table's scroll events decide whether the swipe gesture is enabled; see the listener
        // defined further down.
        tfProfitLoss.setonScrollListener(tableFixHeaderScrollListner);


    }


    @Override
    protected int setContentViewLayout() {
        return R.layout.profit_loss_screen;
    }

    @Override
    public void onFragmentResume() {
        // On phones the toolbar is adjusted only when the activity has a view with id toolbar;
        // tablets just set the title again. The orientation sensor is switched on for phones only.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            if (getActivity().findViewById(R.id.toolbar) != null) {
                Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
                if (toolbar != null) {
                    updateToolBarContentWhileIntoScreen();
                    // Looked up without a null check, so the phone toolbar layout must contain
                    // toolbarProductIcon.
                    toolbar.findViewById(R.id.toolbarProductIcon).setVisibility(View.GONE);
                }
            }
        } else {
            setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.CLIENT_HOLDING));
        }
        if (!PoemsMobileUtils.isTablet(getActivity()))
            iOutStandingPositionModelPresenter.enableOrientationSensor();

    }

    @Override
    public void onFragmentPause() {
        // On a tablet host toolBarHolder is null, so this only changes the phone toolbar.
        updateToolBarContentWhileLeavingScreen();
    }

    @Override
    public void showProgress() {
        // A pull-to-refresh already shows its own spinner, so the activity loader is used only for
        // requests that did not start from a swipe, and only while isFragmentAvailable holds.
        if (!swipeRefreshLayout.isRefreshing() && isFragmentAvailable())
            ((CommonActivity) getActivity()).showProgressLoader();
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: stops the swipe spinner if a refresh is running, otherwise hides
        // the activity loader.
        if (swipeRefreshLayout.isRefreshing() && isFragmentAvailable())
            swipeRefreshLayout.setRefreshing(false);
        else if (isFragmentAvailable()) ((CommonActivity) getActivity()).hideProgressLoader();
    }

    @Override
    public void onDataReceived(String keyEvent, Object receivedData) {

        // keyEvent is compared case-insensitively with three string resources; a key that matches
        // none of them reaches only the superclass handler.
        super.onDataReceived(keyEvent, receivedData);
        Bundle bundle;
        new LinkedHashMap<String, String>();

        /**
         * Editwatchlist to watchlist
         */

        if (getActivity().getResources().getString(R.string.EDITWATCHLIST_TO_WATCHLIST).equalsIgnoreCase(keyEvent)) {
            bundle = (Bundle) receivedData;
            String counterID = bundle.getString("counterID");
            String watchlistId = bundle.getString("WATCHLISTID");

            // The WATCHLISTID entry is parsed as JSON into a WatchlistGetGroupsResponse and is
            // only logged.
            WatchlistGetGroupsResponse resp = new Gson().fromJson(watchlistId, WatchlistGetGroupsResponse.class);
            MSFLog.msg("COUNTER_ID:" + resp);

        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(keyEvent)) {
            PriceListListUpdateFragment priceListListUpdateFragment = new PriceListListUpdateFragment();
            // receivedData must be a Bundle; it becomes the alert fragment's arguments as it is.
            bundle = (Bundle) receivedData;
            priceListListUpdateFragment.setArguments(bundle);
            addFragment(priceListListUpdateFragment, true, false);

        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_HOLDING).equalsIgnoreCase(keyEvent)) {
            bundle = (Bundle) receivedData;
            // The BUNDLE_FRAGMENT string is passed on unchanged and put into a new Bundle for the
            // details screen.
            String fragment = bundle.getString("BUNDLE_FRAGMENT");
            moveToDetailsScreen(fragment);
        }
    }

    /**
     * Builds a new Bundle with the same BUNDLE_FRAGMENT key and pushes OutStandingDetailsfragment,
     * using the same addFragment flags as the price alert path.
     */
    private void moveToDetailsScreen(String fragment) {

        OutStandingDetailsfragment outStandingDetailsfragment = new OutStandingDetailsfragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_FRAGMENT", fragment);
        outStandingDetailsfragment.setArguments(bundle);
        addFragment(outStandingDetailsfragment, true, false);
    }

    /**
     * Phone: acts only when this fragment is on top; it sets the header text, then hides the
     * header and description, leaving the plain title visible. A tablet host sets the title
     * through setTitleText instead.
     */
    private void updateToolBarContentWhileIntoScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            if (((CommonActivity) getActivity()).isTopFragment(this)) {

                toolBarHolder.mTvToolBarHeader.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_HOLDING));
                toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
                toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
                toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
                toolBarHolder.mTvToolBarHeader.setVisibility(View.GONE);
            }
        } else if (getActivity() instanceof MainTabletAcivity) {
            setTitleText(getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_HOLDING));

        }
    }

    /**
     * Restores the phone toolbar on leave; unlike the entry path, it does not check whether this
     * fragment is on top.
     */
    private void updateToolBarContentWhileLeavingScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_OUTSTANDING_POSITIONS);
    }

    @Override
    public String getToolBarComponent() {
        // Produces a dash-delimited list of toolbar parts, the tab title and the dropdown icon,
        // with a dash at each end so every name sits between two dashes.
        return "-" + Constants.TAB_TOOLBAR_TITLE.toString() + "-" + Constants.TAB_TOOLBAR_DROP_DOWN_ICON + "-";
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * On tablets, removes the dropdown's click listener and sets its text, but hides both the
     * dropdown and the group spinner.
     */
    private void setUpTabToolBar(String title) {
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (tabToolBarHolder != null) {
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(null);
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(title);
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setVisibility(View.GONE);
                tabToolBarHolder.tabGroupSpinnerToolbarFont.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorScreen(String error, String errorTitle) {

        tfProfitLoss.setVisibility(View.GONE);
        container_empty.setVisibility(View.VISIBLE);
        // Old content is removed first so that repeated errors do not stack empty views.
        container_empty.removeAllViews();

        // Inflated with attachToRoot false so it takes container_empty's layout params; it is
        // added by hand below, with the header hidden and only the detailed message showing the
        // error text.
        View mView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_view, container_empty, false);
        mView.findViewById(R.id.tv_header_empty_view).setVisibility(View.GONE);
        TextView tvDetailedMessageEmptyView = (TextView) mView.findViewById(R.id.tv_detailedMessage_empty_view);
        tvDetailedMessageEmptyView.setText(error);
        mView.findViewById(R.id.tv_detailedMessage_empty_view).setVisibility(View.VISIBLE);
        container_empty.addView(mView);


    }

    @Override
    public void hideErrorScreen() {
        container_empty.setVisibility(View.GONE);
        tfProfitLoss.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> portfolioDetailListAdapter) {
        // Every new adapter first hides any error panel so the table is visible again.
        hideErrorScreen();
        tfProfitLoss.setAdapter(portfolioDetailListAdapter);
    }

    @Override
    public MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter() {
        // Returns null before the first updateToHorizontalList; the cast to the cell-data adapter
        // type is unchecked.
        if (tfProfitLoss.getAdapter() != null)
            return (MSFCommonHorizontalListAdapter<MSFHorizontalCellData>) tfProfitLoss.getAdapter();
        return null;
    }

    @Override
    public void showHorizontalList() {
        // tfProfitLoss is null once unbind has cleared the bound views, so a late call does
        // nothing.
        if (tfProfitLoss == null) return;
        tfProfitLoss.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTotal(String currency, String total) {

        if (isFragmentAvailable()) {
            tfProfitLoss.setVisibility(View.VISIBLE);
            // For currency "SGD" the header reads the PORTFOLIO_TOTAL text followed by " (SGD
            // Base)"; the value's colour is taken from the total string by
            // PoemsUtils.updateColorBasedOnChange.
            String totalForCurrency = String.format("%s (%s Base)", getString(com.brivibex.core.R.string.PORTFOLIO_TOTAL), currency);
            tvProfitTotalHeader.setText(totalForCurrency);
            idTvProfitTotalValue.setText(total);
            idTvProfitTotalValue.setTextColor(PoemsUtils.updateColorBasedOnChange(getActivity(), total));
        }
    }

    private void disablePullToRefresh() {
        swipeRefreshLayout.setEnabled(false);

    }

    private void calculatePullToRefresh() {
        // With no adapter nothing changes. getLastPos() of 1 or more disables refresh; at 0 it is
        // enabled only if the table's top is at or below its parent's top. Example: lastPos 3
        // gives disabled, and lastPos 0 with getTop() 0 gives enabled.
        MSFCommonHorizontalListAdapter adapter = (MSFCommonHorizontalListAdapter<MSFHorizontalCellData>) tfProfitLoss.getAdapter();
        if (adapter == null) return;
        if (adapter.getLastPos() >= 1) {
            disablePullToRefresh();

        } else if (tfProfitLoss.getTop() >= 0) {
            pullToRefreshEnable();
        }
    }

    public void pullToRefreshEnable() {
        if (!swipeRefreshLayout.isEnabled()) {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Runs on a swipe-down and sends the same detail request as the first load.
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            iOutStandingPositionModelPresenter.sendDetailRequest();
        }
    };
    /**
     * table fix header scroll listener
     */
    TableFixHeaders.onScrollListener tableFixHeaderScrollListner = new TableFixHeaders.onScrollListener() {
        // Scrolling up or sideways always disables the swipe gesture so a table drag does not
        // start a refresh; scrolling down and a finished scroll recompute it, and reaching the top
        // turns it on.
        @Override
        public void onVerticalScrollUp() {
            disablePullToRefresh();
        }

        @Override
        public void onVerticalScrollDown() {
            calculatePullToRefresh();
        }

        @Override
        public void onHorizontalScrollLeft() {
            disablePullToRefresh();
        }

        @Override
        public void onHorizontalScrollRight() {
            disablePullToRefresh();
        }

        @Override
        public void onScrollFinished(int horizontalPos, int verticalPos) {
            // The state is recomputed only while isFragmentAvailable holds.
            if (isFragmentAvailable())
                calculatePullToRefresh();
        }

        @Override
        public void onTopReached() {
            // The check covers calls that arrive after unbind has nulled the swipe layout.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
        }

        @Override
        public void onHorizontalSwipeStarted() {

        }

        @Override
        public void onHorizontalSwipeCompleted() {

        }
    };

    /**
     * Holds the tablet toolbar's title dropdown and group spinner, bound by ButterKnife from the
     * toolbar view passed in.
     */
    static class TabToolBarHolder {
        @BindView(R.id.iconTextTitle)
        TextView tabToolBarLeftTitleDropDown;
        @BindView(R.id.tab_Group_spinner_toolbar_font)
        TextView tabGroupSpinnerToolbarFont;

        TabToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the phone toolbar's title, header, description and header container, bound from the
     * activity's toolbar view.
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

        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
