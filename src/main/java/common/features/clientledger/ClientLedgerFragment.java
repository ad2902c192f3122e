/*
 * Shows a client ledger as a fixed-header table inside a pull-to-refresh layout, and drives a
 * ClientLedgerModel that reports back through the IClientLedgerViewPresenter methods.
 * initVariables builds the model, wraps the phone or tablet toolbar in a holder, sets the title,
 * hides the bottom total bar and sends the first detail request; pulling the list down sends that
 * request again. Results come back as an adapter for the table, an error message for the
 * empty-state container, or a total string. Table scroll callbacks switch pull-to-refresh on and
 * off. onDataReceived routes bundles from other screens to an alert editor or a details screen.
 */
package common.features.clientledger;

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
import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

public class ClientLedgerFragment extends CommonFragment implements IClientLedgerViewPresenter, TwoFAFragment.ITwoFAResultListener
{

    @BindView(R.id.tfProfitLoss)
    TableFixHeaders tfProfitLoss;

    @BindView(R.id.swipeRefresh_ospayments_Screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvProfitTotalHeader)
    TextView tvProfitTotalHeader;

    @BindView(R.id.tvProfitTotalValue)
    TextView idTvProfitTotalValue;

    /**
     * Hosts the inflated empty_view while an error is shown; it is emptied before each reuse.
     */
    @BindView(R.id.container_profitloss)
    RelativeLayout container_empty;

    @BindView(R.id.rlProfitBottom)
    LinearLayout rlProfitBottom;

    /**
     * Only one of the two holders is created, depending on the activity type; the other stays
     * null, and the toolbar methods test for that.
     */
    private ToolBarHolder toolBarHolder;
    private TabToolBarHolder tabToolBarHolder;
    private IClientLedgerModelPresenter iOutStandingPositionModelPresenter = null;
    private Dialog mdialog;
    private String mCounterId;

    @Override
    protected int setContentViewLayout()
    {
        return R.layout.profit_loss_screen;
    }

    @Override
    protected void initVariables(View inflatedView)
    {
        // The model gets this fragment as its view callback, so progress, list and error updates
        // arrive through the interface methods below.
        iOutStandingPositionModelPresenter = new ClientLedgerModel(getActivity(), this);
        // A MainMobileActivity gets the phone toolbar holder; any other activity is cast to
        // MainTabletAcivity for the tablet toolbar.
        if (getActivity() instanceof MainMobileActivity)
        {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
        }
        else
        {
            tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity) getActivity()).getToolbar());

        }
        setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.CLIENT_LEDGER));
        rlProfitBottom.setVisibility(View.GONE);
        // The first ledger request is sent before setUpUi attaches the swipe and scroll listeners;
        // the refresh listener later repeats this same call.
        iOutStandingPositionModelPresenter.sendDetailRequest();
        setUpUi();
    }

    private void setUpUi()
    {
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
        // The scroll callbacks decide when pull-to-refresh may start; see
        // tableFixHeaderScrollListner.
        tfProfitLoss.setonScrollListener(tableFixHeaderScrollListner);
    }


    @Override
    public void onFragmentResume()
    {
        // On a phone whose activity has a toolbar, the phone toolbar content is updated and its
        // product icon is hidden; otherwise only the title is set.
        if((!PoemsMobileUtils.isTablet(getActivity())) && (getActivity().findViewById(R.id.toolbar) != null))
        {
            Toolbar mToolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (mToolBar != null)
            {
                updateToolBarContentWhileIntoScreen();
                mToolBar.findViewById(R.id.toolbarProductIcon).setVisibility(View.GONE);
            }
        }
        else
        {
            setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.CLIENT_LEDGER));
        }

        // The orientation sensor is switched on through the model, and only on phones.
        if (!PoemsMobileUtils.isTablet(getActivity()))
        {
            iOutStandingPositionModelPresenter.enableOrientationSensor();
        }
    }

    @Override
    public void onFragmentPause()
    {
        updateToolBarContentWhileLeavingScreen();
    }

    /**
     * Changes the phone toolbar only while this fragment is the top one in its CommonActivity. The
     * header text is set to the ledger title, then the header and description are hidden so that
     * only the plain title shows. The tablet branch runs only when there is no phone holder title.
     */
    private void updateToolBarContentWhileIntoScreen()
    {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null)
        {
            if (((CommonActivity) getActivity()).isTopFragment(ClientLedgerFragment.this))
            {
                toolBarHolder.mTvToolBarHeader.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_LEDGER));
                toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
                toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
                toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
                toolBarHolder.mTvToolBarHeader.setVisibility(View.GONE);
            }
        }
        else if (getActivity() instanceof MainTabletAcivity)
        {
            setTitleText(getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_LEDGER));
        }
    }

    /**
     * Puts the phone toolbar back for the next screen: title visible, header block and description
     * hidden. Does nothing when no phone holder was created.
     */
    private void updateToolBarContentWhileLeavingScreen()
    {

        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null)
        {
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataReceived(String resourceIdentifier, Object data)
    {
        super.onDataReceived(resourceIdentifier, data);
        Map<String, List<List<String>>> symbolMap = new LinkedHashMap<String, List<List<String>>>();
        // Identifiers are matched case-insensitively against string resources. In each matching
        // branch, data must be a Bundle, because it is cast without a check.
        if (getActivity().getResources().getString(R.string.EDITWATCHLIST_TO_WATCHLIST).equalsIgnoreCase(resourceIdentifier))
        {
            // The WATCHLISTID entry holds JSON that Gson parses into a WatchlistGetGroupsResponse,
            // which is only logged here.
            String mWatchListId = "";
            String mCounterID = "";
            Bundle bundle = (Bundle) data;
            mCounterID = bundle.getString("counterID");
            mWatchListId = bundle.getString("WATCHLISTID");
            Gson gson = new Gson();
            WatchlistGetGroupsResponse response = gson.fromJson(mWatchListId, WatchlistGetGroupsResponse.class);
            MSFLog.msg("COUNTER_ID:" + response);
        }
        else if (getActivity().getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(resourceIdentifier))
        {
            // The incoming bundle is passed on unchanged as the arguments of the alert editor.
            PriceListListUpdateFragment mAlertsFragment = new PriceListListUpdateFragment();
            mAlertsFragment.setArguments((Bundle) data);
            addFragment(mAlertsFragment, true, false);
        }
        else if (getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_LEDGER).equalsIgnoreCase(resourceIdentifier))
        {
            // BUNDLE_FRAGMENT names the category to open in the details screen.
            Bundle bundle = (Bundle) data;
            String bundleFragment = bundle.getString("BUNDLE_FRAGMENT");
            moveToDetailsScreen(bundleFragment);
        }
    }

    /**
     * Builds a new argument Bundle that carries only the category, under the same BUNDLE_FRAGMENT
     * key. It then pushes OutStandingDetailsfragment through addFragment with the same flags as
     * the alert editor.
     */
    private void moveToDetailsScreen(String category)
    {
        OutStandingDetailsfragment outStandingDetailsfragment = new OutStandingDetailsfragment();
        Bundle bun = new Bundle();
        bun.putString("BUNDLE_FRAGMENT", category);
        outStandingDetailsfragment.setArguments(bun);
        addFragment(outStandingDetailsfragment, true, false);
    }

    /**
     * Binds the phone toolbar views; ButterKnife.bind resolves the generated
     * ClientLedgerFragment$ToolBarHolder_ViewBinding class for this holder.
     */
    static class ToolBarHolder
    {
        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;

        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;

        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;

        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        ToolBarHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    static class TabToolBarHolder
    {

        @BindView(R.id.iconTextTitle)
        TextView tabToolBarLeftTitleDropDown;
        @BindView(R.id.tab_Group_spinner_toolbar_font)
        TextView tabGroupSpinnerToolbarFont;

        TabToolBarHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean isFontChangeRequired()
    {
        return true;
    }

    @Override
    public String getFlurryEventName()
    {
        return getString(com.brivibex.core.R.string.FLURRY_OUTSTANDING_POSITIONS);
    }

    @Override
    public void showProgress()
    {

        // While a pull-to-refresh is already spinning, the activity's loader is not shown, so a
        // swipe refresh shows only one indicator.
        if (!swipeRefreshLayout.isRefreshing() && isFragmentAvailable())
        {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress()
    {
        // Mirrors showProgress: a request started by a pull stops the swipe spinner, and any other
        // request hides the activity loader. Example: the user pulls, onRefresh sends the request,
        // showProgress skips the loader, and here setRefreshing(false) ends the spinner.
        if (swipeRefreshLayout.isRefreshing() && isFragmentAvailable())
        {
            swipeRefreshLayout.setRefreshing(false);
        }
        else if (isFragmentAvailable())
        {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }


    @Override
    public String getToolBarComponent()
    {
        // Builds a dash-delimited string from the two tablet toolbar constants, in the form
        // -title-icon-.
        return "-" + Constants.TAB_TOOLBAR_TITLE.toString() + "-"
                + Constants.TAB_TOOLBAR_DROP_DOWN_ICON + "-";
    }

    /**
     * A pull re-sends the same detail request that initVariables sent.
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {

        @Override
        public void onRefresh()
        {
            iOutStandingPositionModelPresenter.sendDetailRequest();
        }
    };


    /**
     * On tablets only, clears the title's click listener, sets its text and hides both tablet
     * toolbar views. Nothing changes unless tabToolBarHolder exists.
     */
    private void setUpTabToolBar(String mTitleText)
    {
        if (PoemsMobileUtils.isTablet(getActivity()))
        {

            if (tabToolBarHolder != null)
            {
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(null);
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(mTitleText);
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setVisibility(View.GONE);
                tabToolBarHolder.tabGroupSpinnerToolbarFont.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showErrorScreen(String headerMessage, String detailedMessage)
    {
        tfProfitLoss.setVisibility(View.GONE);
        container_empty.setVisibility(View.VISIBLE);
        // Old error views are removed first, so repeated errors do not pile up in the container.
        container_empty.removeAllViews();
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly below.
        View rootView = li.inflate(R.layout.empty_view, container_empty,
                false);

        // The header TextView is hidden, and headerMessage is shown in the detailed-message view.
        rootView.findViewById(R.id.tv_header_empty_view).setVisibility(View.GONE);
        ((TextView) rootView
                .findViewById(R.id.tv_detailedMessage_empty_view)).setText(headerMessage);
        rootView.findViewById(R.id.tv_detailedMessage_empty_view).setVisibility(View.VISIBLE);
        container_empty.addView(rootView);
    }


    @Override
    public void hideErrorScreen()
    {
        container_empty.setVisibility(View.GONE);
        tfProfitLoss.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> data)
    {
        // Any error view is hidden first, so the newly set adapter is visible.
        hideErrorScreen();
        tfProfitLoss.setAdapter(data);
    }

    @Override
    public MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter()
    {
        // Returns null until the first adapter has been set; otherwise returns the table's adapter
        // cast back to the typed adapter.
        if (tfProfitLoss.getAdapter() != null)
        {
            return (MSFCommonHorizontalListAdapter<MSFHorizontalCellData>) tfProfitLoss.getAdapter();
        }
        else
        {
            return null;
        }
    }

    @Override
    public void showHorizontalList()
    {
        if (tfProfitLoss == null)
        {
            return;
        }
        tfProfitLoss.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTotal(String currencySymbol, String totalValueStr)
    {
        if (!isFragmentAvailable())
        {
            return;
        }
        tfProfitLoss.setVisibility(View.VISIBLE);
        // Example: with currency symbol SGD the header reads "<PORTFOLIO_TOTAL text> (SGD Base)".
        // The value string sets its own colour through PoemsUtils.updateColorBasedOnChange.
        String titleText = String.format("%s (%s Base)", getString(com.brivibex.core.R.string.PORTFOLIO_TOTAL), currencySymbol);
        tvProfitTotalHeader.setText(titleText);
        idTvProfitTotalValue.setText(totalValueStr);
        idTvProfitTotalValue.setTextColor(PoemsUtils.updateColorBasedOnChange(getActivity(), totalValueStr));
    }

    /**
     * Upward and sideways table scrolls disable pull-to-refresh. A downward scroll or a finished
     * scroll recomputes it from the table's state, and reaching the top enables it directly. Swipe
     * start and completion are ignored.
     */
    TableFixHeaders.onScrollListener tableFixHeaderScrollListner = new TableFixHeaders.onScrollListener()
    {
        @Override
        public void onVerticalScrollUp()
        {
            disablePullToRefresh();
        }

        @Override
        public void onVerticalScrollDown()
        {
            calculatePullToRefresh();
        }

        @Override
        public void onHorizontalScrollLeft()
        {
            disablePullToRefresh();
        }

        @Override
        public void onHorizontalScrollRight()
        {
            disablePullToRefresh();
        }

        @Override
        public void onHorizontalSwipeStarted()
        {
        }

        @Override
        public void onHorizontalSwipeCompleted()
        {
        }

        @Override
        public void onScrollFinished(int top, int bottom)
        {
            if (isFragmentAvailable())
            {
                calculatePullToRefresh();
            }
        }

        @Override
        public void onTopReached()
        {
            if (swipeRefreshLayout != null)
            {
                swipeRefreshLayout.setEnabled(true);
            }
        }
    };

    private void disablePullToRefresh()
    {
        swipeRefreshLayout.setEnabled(false);
    }

    private void calculatePullToRefresh()
    {
        // Pull-to-refresh is left as it is when no adapter has been set.
        MSFCommonHorizontalListAdapter adapter = (MSFCommonHorizontalListAdapter) tfProfitLoss.getAdapter();
        if (adapter == null)
        {
            return;
        }
        // A last position of 1 or more disables pulling. Otherwise pulling is enabled only if the
        // table's top is at or below its parent's top. Example: lastPos 3 disables it, and lastPos
        // 0 with a top of 0 enables it. With lastPos 0 and a negative top, the state is left
        // unchanged.
        if (adapter.getLastPos() >= 1)
        {
            disablePullToRefresh();
        }
        else if (tfProfitLoss.getTop() >= 0)
        {
            pullToRefreshEnable();
        }
    }

    public void pullToRefreshEnable()
    {
        if (!swipeRefreshLayout.isEnabled())
        {
            swipeRefreshLayout.setEnabled(true);
        }
    }
}
