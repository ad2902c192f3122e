/*
 * Shows the top-movers screen as either a list or a grid heat map. An ITopMoversModelPresenter
 * sends the requests and calls back into view methods here, such as setUpGridAdapter,
 * updateGridAdapterWithList and updateEmptyView. On phones the exchange, market and heat-map
 * choices come from spinners in this layout. On tablets they come from the activity's toolbar
 * spinner callbacks and are kept in the selectedTab* fields, so most request paths branch on
 * isTablet(). Exchange and market changes store "exchange,market" in AppCache under
 * TOPMOVERS_LASTVIEWEDITEM, and setUpExchangeSpinnerAdapter reads it back. Streamed updates go to
 * the presenter on the UI thread, and the subscription is paused, resumed and dropped along with
 * the fragment lifecycle.
 */
package common.features.topmovers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.IndicesPrice;
import b2b.android.lib.pojo.counter.STTopCounter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.topcountersuttopmover.UtTopCounter;
import com.brivibex.poems.watchlistgetgroups.WatchlistDataList;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.topmovers.editdialog.ColumnEditDialogTopMoversEQFragment;
import common.features.topmovers.topmoverscontextmenu.TopMoversContextMenuDialog;
import common.features.two2fa.TwoFAFragment;
import common.ui.TopMoverListView;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;
import pmobile.android.lib.pmp.PMobilePMP;

import tablet.IToolBarClickListener;
import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;
import ui.MSFPopupWindow;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Serves as the presenter's view, and also implements the drawer, two-factor result and tablet
 * toolbar callbacks. The four drawer callbacks have empty bodies.
 */
public class TopMoversFragment extends CommonFragment implements ITopMoversViewPresenter, MainMobileActivity.DrawerListener, TwoFAFragment.ITwoFAResultListener, IToolBarClickListener {


    /**
     * Counter id and symbol saved by setWatchlistGroupAdapter, so that groupClickListner can add
     * that counter once the user taps a watchlist group in the dialog.
     */
    private String mCounterId;
    private String mSymbol;

    @BindView(com.renvivo.b2b.R.id.gridViewTopmovers)
    GridView topMoversGridView;
    @BindView(com.renvivo.b2b.R.id.spinner_topmovers_exchange)
    AppCompatSpinner topMoversExchangeSpinner;
    @BindView(com.renvivo.b2b.R.id.spinner_topmovers_market)
    AppCompatSpinner topMoversMarketSpinner;
    @BindView(com.renvivo.b2b.R.id.spinner_ut_heatmap)
    AppCompatSpinner topMoversHeatMapSpinner;
    @BindView(com.renvivo.b2b.R.id.shadowLayout)
    FrameLayout shadowLayout;
    @BindView(com.renvivo.b2b.R.id.et_TM_filtertext)
    EditText filterText;
    @BindView(com.renvivo.b2b.R.id.tv_TM_closefilter)
    TextView backText;
    @BindView(com.renvivo.b2b.R.id.container_filter)
    RelativeLayout sortFilter;
    @BindView(com.renvivo.b2b.R.id.container_topMover)
    RelativeLayout emptyContainer;
    @BindView(com.renvivo.b2b.R.id.container_stproduct)
    LinearLayout stContainer;
    @BindView(com.renvivo.b2b.R.id.container_heatmap)
    LinearLayout heatMapContainer;
    @BindView(com.renvivo.b2b.R.id.tv_TM_sort)
    TextView sortHeatMap;

    /**
     * Menu action views looked up in onPrepareOptionsMenu. They stay null until the options menu
     * has been prepared, and disableMenu and enableMenu dereference all three of them.
     */
    TextView tvFilter;
    TextView tvList;
    TextView toolBarTitle;
    @BindView(com.renvivo.b2b.R.id.topMoverListView)
    TopMoverListView mTopMoverListView;
    @BindView(com.renvivo.b2b.R.id.delayText)
    TextView liveDelayText;
    @BindView(com.renvivo.b2b.R.id.swipeRefresh_topmovers_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Heat-map menu action view, set and given its click handler in onPrepareOptionsMenu together
     * with tvFilter and tvList.
     */
    TextView heatMapText;
    @BindView(com.renvivo.b2b.R.id.tm_eqview)
    View eqElevationView;
    @BindView(com.renvivo.b2b.R.id.view_ele)
    View viewElevation;

    @BindView(com.renvivo.b2b.R.id.topView)
    RelativeLayout topParent;
    /**
     * Title view inside the activity toolbar. It is found only on phones in initializeTopMoversUI,
     * and onFragmentResume writes the screen title to it on phones.
     */
    TextView topMoversName;
    TextView topMoversProdoctIcon;
    TextView topMoversNameFont;

    private String selectedProduct;
    /**
     * When non-null, it is serialized to JSON under counterObj in the context-menu bundle built by
     * moveToQuoteScreenRequest.
     */
    STTopCounter stTopCounter;


    /**
     * Tablet flag, set when the toolbar filter is opened and cleared by toolbarOrderSearchClicked.
     * While it is true, onFragmentResume shows the toolbar filter again.
     */
    private boolean isFiltered = false;
    private boolean did_touch = false;
    MSFPopupWindow groupDropDownPopUp = null;
    MSFCommonAdapter groupDropDownAdapter = null;
    /**
     * Model property
     */
    private ITopMoversModelPresenter mTopMoversModelPresenter = null;
    /**
     * Created only on tablets in initVariables. setUpTabToolBar checks it for null, but the tablet
     * branch of onFragmentResume uses it directly.
     */
    private TabToolBarHolder tabToolBarHolder;
    /**
     * Grid heat-map mode flag. setUpHeatMapSpinner uses it to show or hide the tablet's fourth
     * spinner and heat-map control, and the menu click handlers set it.
     */
    private boolean isHeatMapSelected = false;


    @Override
    protected int setContentViewLayout() {
        return com.renvivo.b2b.R.layout.fragment_topmovers;
    }

    @Override
    protected void initVariables(View view) {
        // Casting to the tablet activity is valid only in this tablet branch. Its toolbar feeds
        // the holder, and the EQ elevation view is hidden here.
        if (isTablet()) {
            tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity) getActivity()).getToolbar());
            eqElevationView.setVisibility(View.GONE);
        }

        // Every later step calls the presenter, so it has to be created first. The column map from
        // updateColumns is then handed to the list view's init.
        mTopMoversModelPresenter = new TopMoversModel(this, getActivity());
        mTopMoversModelPresenter.initizalizeDefaultView();
        setUpListners();
        SparseArray<String> sparseArray = mTopMoversModelPresenter.updateColumns();

        // Initialize first default view
        mTopMoversModelPresenter.getStocksSupportedExchangeRequest();
        mTopMoverListView.init(this, sparseArray);
        topMoversGridView.setOnScrollListener(gridViewScrollListener);
        setPropertyForDelayPriceLabel(liveDelayText);
        initializeTopMoversUI();
        setUpTabToolBar("", getString(R.string.TM_TITLE));
        setUpSpinner();
        logFlurryEvent(getFlurryEventName());
    }

    /**
     * Asks the presenter to build the heat-map spinner. On phones that ends up in
     * setUpHeatMapSpinnerAdapter, and on tablets it ends up in the activity's fourth spinner.
     */
    private void setUpSpinner() {
        mTopMoversModelPresenter.setUpHeatMapSpinner();
    }

    /**
     * Wires refresh, the three phone spinners and grid scrolling. The spinner listeners call the
     * presenter, so this must run after the presenter exists.
     */
    private void setUpListners() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
        topMoversExchangeSpinner.setOnItemSelectedListener(exchangeSpinnerSelectionListner);
        topMoversMarketSpinner.setOnItemSelectedListener(marketSpinnerSelectionListner);
        topMoversHeatMapSpinner.setOnItemSelectedListener(heatMapSpinnerListner);
        topMoversGridView.setOnScrollListener(gridViewScrollListener);
    }

    AdapterView.OnItemSelectedListener exchangeSpinnerSelectionListner = new AdapterView.OnItemSelectedListener() {

        // Rebuilds the market adapter for the newly chosen exchange, clears any filter text,
        // records the exchange and market pair in AppCache, then requests data for that pair.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            // Handle the result of EQ exchange
            mTopMoversModelPresenter.setUpMarketInfoAdapter(topMoversExchangeSpinner.getSelectedItem().toString());
            clearFilterText();
            // Both branches store "exchange,market". Only the SSE-A branch skips the write when
            // either spinner has no selected item.
            if ("SSE-A".equalsIgnoreCase(topMoversExchangeSpinner.getSelectedItem().toString())) {
                if (topMoversExchangeSpinner.getSelectedItem() != null && topMoversMarketSpinner.getSelectedItem() != null) {
                    AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, topMoversExchangeSpinner.getSelectedItem().toString() + "," + topMoversMarketSpinner.getSelectedItem().toString());
                }
            } else {

                AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, topMoversExchangeSpinner.getSelectedItem().toString() + "," + topMoversMarketSpinner.getSelectedItem().toString());
            }
            // If the market spinner shows the market-indices entry, the indices request is sent.
            // Otherwise a top-movers request goes out with the exchange position and a 1-based
            // market index, so market position 0 is sent as 1.
            if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(topMoversMarketSpinner.getSelectedItem().toString())) {
                mTopMoversModelPresenter.sendEQMarketIndicesRequest(topMoversExchangeSpinner.getSelectedItemPosition(), position + 1);
            } else {
                if (null != marketSpinnerSelectionListner) {
                    // first time it will be null
                    mTopMoversModelPresenter.getTopMoversRequestParameter(position, topMoversMarketSpinner.getSelectedItemPosition() + 1);
                }
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //No implementation required
        }
    };

    AdapterView.OnItemSelectedListener marketSpinnerSelectionListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            // Handle the result of EQ market
            clearFilterText();
            // The pair is cached only when both spinners have a selection. The request then uses
            // the exchange spinner position and a 1-based market index, so market position 2 is
            // sent as 3.
            if (topMoversMarketSpinner.getSelectedItem() != null && topMoversExchangeSpinner.getSelectedItem() != null)
                AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, topMoversExchangeSpinner.getSelectedItem().toString() + "," + topMoversMarketSpinner.getSelectedItem().toString());
            if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(topMoversMarketSpinner.getSelectedItem().toString())) {
                mTopMoversModelPresenter.sendEQMarketIndicesRequest(topMoversExchangeSpinner.getSelectedItemPosition(), position + 1);
            } else {
                mTopMoversModelPresenter.getTopMoversRequestParameter(topMoversExchangeSpinner.getSelectedItemPosition(), position + 1);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    AdapterView.OnItemSelectedListener heatMapSpinnerListner = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View arg1,
                                   int position, long arg3) {

            // Apply specific color based on user selection and enable the sort
            // button
            if (null != topMoversHeatMapSpinner && null != topMoversHeatMapSpinner.getAdapter()) {

                // Recolors the grid by the selected metric and records its position in the
                // adapter. It then sorts by the same metric through sendSortHeapMapEvent.
                mTopMoversModelPresenter.applyColorBasedOn(topMoversHeatMapSpinner.getSelectedItem().toString());
                ((SpinnerAdapter) topMoversHeatMapSpinner.getAdapter()).setLastSelectedPos(position);
                sendSortHeapMapEvent();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    };

    private SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Re-requests whatever is currently selected. Phones read the selection from the
            // spinners, and tablets read it from the fields set by the toolbar callbacks. The
            // market index is 1-based in both cases, and hideProgress later stops the refresh
            // indicator.
            if (!isTablet()) {
                if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(topMoversMarketSpinner.getSelectedItem().toString())) {
                    mTopMoversModelPresenter.sendEQMarketIndicesRequest(topMoversExchangeSpinner.getSelectedItemPosition(), topMoversMarketSpinner.getSelectedItemPosition() + 1);
                } else {
                    mTopMoversModelPresenter.getTopMoversRequestParameter(topMoversExchangeSpinner.getSelectedItemPosition(), topMoversMarketSpinner.getSelectedItemPosition() + 1);
                }
            } else {
                if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(selectedTabMarket)) {
                    mTopMoversModelPresenter.sendEQMarketIndicesRequest(selectedExchangeTabPosition, selectedMarketPosition + 1);
                } else {
                    mTopMoversModelPresenter.getTopMoversRequestParameter(selectedExchangeTabPosition, selectedMarketPosition + 1);
                }
            }
        }
    };
    // Swipe refresh is enabled only while the grid is scrolled to the top
    AbsListView.OnScrollListener gridViewScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            //No Implementation Required
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
            // topOffset stays 0 when the grid has no children, so an empty grid still allows
            // refresh. If the first child is scrolled 10 px above the top, its offset is -10 and
            // refresh is disabled.
            int topOffset = 0;
            if (topMoversGridView != null && topMoversGridView.getChildCount() != 0) {
                topOffset = topMoversGridView.getChildAt(0).getTop();
            }
            swipeRefreshLayout.setEnabled((firstVisibleItem == 0) && topOffset >= 0);
        }
    };
    PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Undoes what groupClickListener does: hides the dimming overlay and makes the
            // activity toolbar transparent again.
            shadowLayout.setVisibility(View.GONE);
            Toolbar toolbarPM = getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            toolbarPM.setBackgroundColor(Color.TRANSPARENT);
        }
    };
    /**
     * Listener invoked when user clicks on group button.
     */
    View.OnClickListener groupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Shows the group popup, then dims the screen with shadowLayout and changes the
            // toolbar background. popUpDismissListener reverses both.
            groupDropDownPopUp.show();
            shadowLayout.setVisibility(View.VISIBLE);
            Toolbar toolbar = getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dim_toolbar));
        }
    };
    View.OnClickListener closeFilterListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes the phone filter bar: re-enables the menu actions, hides the bar and restores
            // the toolbar. Clearing the text fires any watcher added by setTextWatcher, which
            // reapplies an empty filter. A failure is logged.
            enableMenu();
            sortFilter.setVisibility(View.GONE);
            ((MainMobileActivity) getActivity()).showToolBar();
            try {
                hideKeyboard(getActivity());
                filterText.getText().clear();
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }

    };
    public AdapterView.OnItemClickListener groupClickListner = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Adds the counter saved by setWatchlistGroupAdapter to the tapped watchlist group,
            // then dismisses the dialog that was built there.
            WatchlistDataList watchlistDataList = (WatchlistDataList) adapterView.getAdapter().getItem(i);
            mTopMoversModelPresenter.sendAddWatchlistRequest(mCounterId, mSymbol, watchlistDataList.getWatchlistID());
            mdialog.dismiss();
        }
    };
    private Dialog mdialog;
    /**
     * Tablet selection state, written by the toolbar spinner callbacks and read by the refresh,
     * quote and trade paths. Positions start at 0.
     */
    private int selectedMarketPosition = 0;
    private int selectedExchangeTabPosition = 0;

    private int utTabRankSelectedPos = 0;
    private int utTabSelectedPeriodPos = 0;


    /**
     * Starts empty, so market-indices checks against it do not match until the tablet's second
     * toolbar spinner reports a choice.
     */
    private String selectedTabMarket = "";
    private String selectedTabExchange = "";
    private String utTabRankSelectedItem;
    private String utTabPeriodSelectedItem;
    private String utTabAssetSelectedItem;
    /**
     * Heat-map metric used on tablets, set by toolbarSpinnerFourthSelected and read by
     * sendSortHeapMapEvent and currentSortingBasedOn.
     */
    private String selectedTabheatMap = "";


    /**
     * Hides the soft keyboard for the view that has focus. It returns without doing anything when
     * no view is focused, because there is then no window token. context must be an Activity for
     * the cast.
     */
    private void hideKeyboard(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v == null)
            return;
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initializeTopMoversUI() {
        // Enabling the options menu makes onPrepareOptionsMenu run and create the filter, list and
        // heat-map actions. A failed cast or a missing action bar is logged, and setup continues.
        setHasOptionsMenu(true);
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((MainMobileActivity) getActivity()).setmDrawerListener(this);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        // A phone with the activity toolbar sets the current product to "ST" and picks up the
        // toolbar title. Otherwise the ST and heat-map containers are hidden.
        if (!PoemsMobileUtils.isTablet(getActivity()) && null != getActivity().findViewById(com.renvivo.b2b.R.id.toolbar)) {
            Toolbar toolbarPM = getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            if (toolbarPM != null) {
                mTopMoversModelPresenter.setCurrentTopMovers("ST");
                topMoversName = toolbarPM.findViewById(com.renvivo.b2b.R.id.toolbar_title);
            }

        } else {
            stContainer.setVisibility(View.GONE);
            heatMapContainer.setVisibility(View.GONE);
        }

        // Sets the close control's text and typeface, and attaches closeFilterListner to it.
        backText.setText("e");
        setTextViewTypeFace(backText);
        backText.setOnClickListener(closeFilterListner);

        mTopMoversModelPresenter.showTheDefaultView();
    }

    @Override
    public void onFragmentResume() {
        try {

            // On phones the toolbar is shown only when the filter bar is closed. With the filter
            // bar open, the action bar stays hidden, matching showOrHideFilterConatiner.
            if (!PoemsMobileUtils.isTablet(getActivity()) && sortFilter.getVisibility() != View.VISIBLE) {
                ((MainMobileActivity) getActivity()).showToolBar();
                ((MainMobileActivity) getActivity()).setmDrawerListener(this);
            } else if (!PoemsMobileUtils.isTablet(getActivity())) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
            if (!PoemsMobileUtils.isTablet(getContext())) {
                topMoversName.setText(PoemsMobileUtils.getString(getActivity(), R.string.TM_TITLE));
            } else if (PoemsMobileUtils.isTablet(getActivity())) {
                tabToolBarHolder.tabToolBarLeftIcon.setVisibility(View.GONE);
                tabToolBarHolder.tabGroupSpinnerToolbarFont.setVisibility(View.GONE);
                setUpTabToolBar("", getString(R.string.TM_TITLE));
                setUpTabSpinners(true, true, false);
                setUpHeatMapSpinner();
                if (isFiltered) {
                    ((MainTabletAcivity) getActivity()).setUpOrderFilterVisibility(true, getString(R.string.FILTERTOPMOVERS));
                }

            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * first sets the second spinner's visibility, second sets the first spinner's, and third sets
     * the third spinner's. Does nothing on phones.
     */
    private void setUpTabSpinners(boolean first, boolean second, boolean third) {
        if (isTablet()) {
            ((MainTabletAcivity) getActivity()).setUpSpinnerSecondVisibility(first);
            ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(second);
            ((MainTabletAcivity) getActivity()).setUpSpinnerThirdVisibility(third);
        }
    }

    private void setUpHeatMapSpinner() {
        // Casts to the tablet activity without checking, and every caller reaches it only on
        // tablets. Shows the fourth spinner and the heat-map control only while isHeatMapSelected
        // is true.
        if (isHeatMapSelected) {
            ((MainTabletAcivity) getActivity()).setUpSpinnerFourthVisibility(true);
            ((MainTabletAcivity) getActivity()).setUpHeatMapVisibility(true);
        } else {
            ((MainTabletAcivity) getActivity()).setUpSpinnerFourthVisibility(false);
            ((MainTabletAcivity) getActivity()).setUpHeatMapVisibility(false);
        }
    }


    private void setUpTabToolBar(String firstText, String secondText) {

        // Only secondText is used, as the tablet toolbar title. On phones, or when the holder is
        // null, nothing happens.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (null != tabToolBarHolder) {
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(secondText);
            }
        }
    }

    @Override
    public void updateEmptyView(final String label, final String noResultFoundLabel) {
        // Update the empty text label
        updateEmptyTopCounter(label, noResultFoundLabel);
    }

    private void updateEmptyTopCounter(String label, String noResultFoundLabel) {
        // Shows the empty state. It notifies the tablet grid adapter, disables sorting and the
        // menu actions, then replaces the container's content with a newly inflated empty view
        // holding both labels. removeAllViews stops repeated calls from stacking views, and
        // disableMenu needs the menu views to exist already.
        if (isTablet() && mTopMoversModelPresenter.isGrid()) {
            ((MSFCommonAdapter) topMoversGridView.getAdapter()).notifyDataSetChanged();
        }
        sortHeatMap.setEnabled(false);
        disableMenu();
        emptyContainer.setVisibility(View.VISIBLE);
        emptyContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(com.renvivo.b2b.R.layout.empty_view, emptyContainer, false);
        TextView labelHeader = child.findViewById(com.renvivo.b2b.R.id.tv_header_empty_view);
        labelHeader.setText(label);
        TextView noTopResultFound = child.findViewById(com.renvivo.b2b.R.id.tv_detailedMessage_empty_view);
        noTopResultFound.setText(noResultFoundLabel);
        emptyContainer.addView(child);
    }

    @Override
    public void setUpMarketSpinnerAdapter(SpinnerAdapter spinnerAdapter, int selectedPosition) {
        // On phones, the adapter and listener are set before setSelection, so the listener handles
        // the restored position. On tablets, the adapter and position go to the activity's second
        // spinner.
        if (!isTablet()) {
            topMoversMarketSpinner.setAdapter(spinnerAdapter);
            topMoversMarketSpinner.setOnItemSelectedListener(marketSpinnerSelectionListner);
            topMoversMarketSpinner.setSelection(selectedPosition);
            spinnerAdapter.notifyDataSetChanged();
        } else {
            ((MainTabletAcivity) getActivity()).setSpinnerSecond(spinnerAdapter);
            ((MainTabletAcivity) getActivity()).setSpinnerSecond(selectedPosition);
        }
    }


    @Override
    public void setUpExchangeSpinnerAdapter(SpinnerAdapter spinnerAdapter, ArrayList<String> exchanges) {
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            topMoversExchangeSpinner.setAdapter(spinnerAdapter);
            // Restores the exchange from the cached "exchange,market" string. For example, "A,B"
            // splits into [A, B] and selects A's index when exchanges contains A. Otherwise, a
            // first part containing "sse" in any case selects the "SSE" entry.
            String PreviousSelectedItem = (String) AppCache.getInstance(getActivity()).get(Constants.TOPMOVERS_LASTVIEWEDITEM);
            if (null != PreviousSelectedItem && !PreviousSelectedItem.isEmpty()) {
                String[] TopMoversLastViewedItems = PreviousSelectedItem.split(",");
                if (null != TopMoversLastViewedItems && TopMoversLastViewedItems.length > 1 && exchanges.indexOf(TopMoversLastViewedItems[0]) != -1) {

                    topMoversExchangeSpinner.setSelection(exchanges.indexOf(TopMoversLastViewedItems[0]));
                } else if (TopMoversLastViewedItems[0].toLowerCase().contains("SSE".toLowerCase()))
                    topMoversExchangeSpinner.setSelection((exchanges.indexOf("SSE")));
            }
        } else if (PoemsMobileUtils.isTablet(getActivity())) {
            ((MainTabletAcivity) getActivity()).setSpinnerFirst(spinnerAdapter);
            ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(true);
        }
    }

    @Override
    public void setUpGridAdapter(MSFCommonAdapter gridAdapter) {
        // The menu views must already exist for enableMenu, and the column count is set before the
        // adapter is attached.
        enableMenu();
        setUpGridColumn();
        topMoversGridView.setAdapter(gridAdapter);
    }

    @Override
    public void updateTopMoversStockListst() {
        // Clears the empty state, redraws the list, sets the market listener again and re-enables
        // the menu actions.
        removeEmptyView();
        mTopMoverListView.notifyDataSetChanged();
        topMoversMarketSpinner.setOnItemSelectedListener(marketSpinnerSelectionListner);
        enableMenu();
    }

    @Override
    public void showList() {
        // List mode hides the grid and the heat-map container, then asks the presenter to
        // subscribe initial streaming.
        mTopMoverListView.setVisibility(View.VISIBLE);
        topMoversGridView.setVisibility(View.GONE);
        heatMapContainer.setVisibility(View.GONE);
        mTopMoversModelPresenter.subscribeInitialStreaming();
        viewElevation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGrid() {
        mTopMoverListView.setVisibility(View.GONE);
        topMoversGridView.setVisibility(View.VISIBLE);
        // The heat-map container is shown only on phones. Streaming is subscribed after the views
        // are switched.
        if (!isTablet()) {
            heatMapContainer.setVisibility(View.VISIBLE);
        }
        viewElevation.setVisibility(View.GONE);
        mTopMoversModelPresenter.subscribeInitialStreaming();
    }

    @Override
    public void initizalizeDefaultView(boolean isGrid) {
        if (isGrid) {
            showGrid();
        } else {
            showList();
        }
    }

    @Override
    public void setUpHeatMapSpinnerAdapter(SpinnerAdapter spinnerAdapter) {
        if (!isTablet()) {

            // Phones default to position 1 and store the same position in the adapter as the last
            // selection. setSelection can fire heatMapSpinnerListner, which then colors and sorts
            // by that entry.
            topMoversHeatMapSpinner.setAdapter(spinnerAdapter);
            topMoversHeatMapSpinner.setSelection(1);
            spinnerAdapter.setLastSelectedPos(1);
            spinnerAdapter.notifyDataSetChanged();
        } else {
            ((MainTabletAcivity) getActivity()).setSpinnerFourth(spinnerAdapter);
        }
    }

    @Override
    public void removeEmptyView() {
        // Also turns sorting back on, undoing updateEmptyTopCounter.
        sortHeatMap.setEnabled(true);
        emptyContainer.setVisibility(View.GONE);
    }

    @Override
    public void updateGridAdapterWithList(List<STTopCounter> topCounterList) {
        // Replaces the adapter's items only when a grid adapter is attached. Before
        // setUpGridAdapter has run, the list is not used.
        if (topMoversGridView.getAdapter() != null) {
            removeEmptyView();
            MSFCommonAdapter adapter = (MSFCommonAdapter) topMoversGridView.getAdapter();
            adapter.clear();
            adapter.set(topCounterList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateGridAdapterWithListIndicesPrice(List<IndicesPrice> indicesPricesList) {
        // Same replacement as updateGridAdapterWithList, but for index prices.
        if (topMoversGridView.getAdapter() != null) {
            removeEmptyView();
            MSFCommonAdapter adapter = (MSFCommonAdapter) topMoversGridView.getAdapter();
            adapter.clear();
            adapter.set(indicesPricesList);
            adapter.notifyDataSetChanged();
        }
    }


    private void clearFilterText() {
        // Clearing the text fires any registered text watcher, which reapplies an empty filter.
        if (filterText.getVisibility() == View.VISIBLE) {
            filterText.getText().clear();
        }
    }

    @Override
    public void callFilterAfterSwipeToRefresh() {

        // Reapplies a non-empty filter after new data arrives, so a refresh keeps the user's
        // filter. An empty filter is left alone.
        if (!filterText.getText().toString().isEmpty()) {
            mTopMoversModelPresenter.sortTopCounters(filterText.getText().toString());

        }
    }


    @Override
    public void showProgress() {
        // Shows the activity loader only when the pull-to-refresh indicator is not already
        // running, so only one indicator is visible. hideProgress stops whichever one is active.
        if (!swipeRefreshLayout.isRefreshing()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.renvivo.b2b.R.menu.menu_topmovers, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the action views and their click handlers are
        // looked up and attached again. tvFilter, tvList and heatMapText therefore refer to the
        // latest menu.
        MenuItem menuItemList = menu.findItem(com.renvivo.b2b.R.id.action_list);

        MenuItem menuItemFilter = menu.findItem(com.renvivo.b2b.R.id.action_filter);

        final MenuItem menuItemHeatMap = menu.findItem(com.renvivo.b2b.R.id.heatmap);
        menuItemList.setVisible(mTopMoversModelPresenter.isListViewSelected());
        menuItemHeatMap.setVisible(!mTopMoversModelPresenter.isListViewSelected());
        tvFilter = (TextView) MenuItemCompat.getActionView(menuItemFilter).findViewById(com.renvivo.b2b.R.id.menuIcon);
        tvFilter.setText("o");
        setTextViewTypeFace(tvFilter);
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideFilterConatiner();

            }
        });

        // When the presenter reports list view not selected, the heat-map action is shown and
        // heat-map mode is cleared. Otherwise the list action is shown and heat-map mode is set.
        // storeLastSelected writes this flag on pause.
        if (!mTopMoversModelPresenter.isListViewSelected()) {
            menuItemHeatMap.setVisible(true);
            menuItemList.setVisible(false);
            setHeatMapSelected(false);
        } else {
            menuItemHeatMap.setVisible(false);
            menuItemList.setVisible(true);
            setHeatMapSelected(true);
        }

        if (PoemsMobileUtils.isTablet(getActivity())) {
            setUpHeatMapSpinner();
        }
        tvList = (TextView) MenuItemCompat.getActionView(menuItemList).findViewById(com.renvivo.b2b.R.id.menuIcon);
        tvList.setText("%");
        setTextViewTypeFace(tvList);
        tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switches to list mode: hides the tablet heat-map controls and builds the list
                // adapter. It also hides the third tablet spinner, swaps which action is visible,
                // records list mode in the presenter and shows the list.
                if (isTablet()) {
                    ((MainTabletAcivity) getActivity()).setUpSpinnerFourthVisibility(false);
                    ((MainTabletAcivity) getActivity()).setUpHeatMapVisibility(false);
                }
                mTopMoversModelPresenter.setUpListAdapter();
                if (isTablet()) {
                    ((MainTabletAcivity) getActivity()).setUpSpinnerThirdVisibility(false);
                }
                setHeatMapSelected(false);
                menuItemHeatMap.setVisible(true);
                menuItemList.setVisible(false);
                mTopMoversModelPresenter.setIsGrid(false);
                showList();
            }
        });

        heatMapText = (TextView) MenuItemCompat.getActionView(menuItemHeatMap).findViewById(com.renvivo.b2b.R.id.menuIcon);
        heatMapText.setText("q");
        setTextViewTypeFace(heatMapText);
        heatMapText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to grid mode: builds the grid adapter and sets heat-map mode. It resets
                // the phone heat-map spinner to position 1, or shows the tablet's fourth spinner.
                // It then swaps the actions, shows the grid, records grid mode and sets the column
                // count.
                mTopMoversModelPresenter.setUpGridAdapter();
                if (isTablet()) {
                    ((MainTabletAcivity) getActivity()).setUpSpinnerThirdVisibility(false);
                }
                setHeatMapSelected(true);
                if (!isTablet()) {
                    topMoversHeatMapSpinner.setSelection(1);
                    ((SpinnerAdapter) topMoversHeatMapSpinner.getAdapter()).setLastSelectedPos(topMoversHeatMapSpinner.getSelectedItemPosition());
                    ((SpinnerAdapter) topMoversHeatMapSpinner.getAdapter()).notifyDataSetChanged();
                } else {
                    ((MainTabletAcivity) getActivity()).setUpSpinnerFourthVisibility(true);
                    setUpHeatMapSpinner();
                }
                menuItemHeatMap.setVisible(false);
                menuItemList.setVisible(true);
                showGrid();
                mTopMoversModelPresenter.setIsGrid(true);
                setUpGridColumn();
            }
        });
        super.onPrepareOptionsMenu(menu);
    }

    private void setUpGridColumn() {
        if (PoemsMobileUtils.isTablet(getActivity())) {
            // 7 columns on tablets, 4 on phones.
            topMoversGridView.setNumColumns(7);

        } else {
            topMoversGridView.setNumColumns(4);

        }
    }

    private void showOrHideFilterConatiner() {
        // On phones this toggles the filter bar in the layout. Closing restores the toolbar,
        // resets the filter to "" and hides the keyboard. Opening hides the action bar and shows
        // the keyboard on the filter field. On tablets it only flags the filter and shows the
        // activity's toolbar filter.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            setTextWatcher();
            if (sortFilter.getVisibility() == View.VISIBLE) {
                sortFilter.setVisibility(View.GONE);
                ((MainMobileActivity) getActivity()).showToolBar();
                mTopMoversModelPresenter.sortTopCounters("");
                hideKeyboard(getActivity());

            } else {
                sortFilter.setVisibility(View.VISIBLE);
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                PoemsMobileUtils.showKeyBoard(getActivity(), filterText);
            }
        } else {
            isFiltered = true;
            ((MainTabletAcivity) getActivity()).setUpOrderFilterVisibility(true, getContext().getResources().getString(R.string.FILTERTOPMOVERS));
        }
    }


    @Override
    public void onFragmentPause() {
        // On phone pause: detaches the drawer listener, restores the toolbar, hides the keyboard
        // and saves the current pair. Any exception, such as a spinner with no selection, is
        // logged rather than thrown.
        if (getActivity() instanceof MainMobileActivity) {
            try {
                ((MainMobileActivity) getActivity()).setmDrawerListener(null);
                ((MainMobileActivity) getActivity()).showToolBar();
                hideKeyboard(getActivity());
                AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, topMoversExchangeSpinner.getSelectedItem().toString() + "," + topMoversMarketSpinner.getSelectedItem().toString());
                topMoversProdoctIcon.setVisibility(View.GONE);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
        if (PoemsMobileUtils.isTablet(getActivity())) {
            ((MainTabletAcivity) getActivity()).setUpOrderFilterVisibility(false, getString(R.string.FILTERTOPMOVERS));
        }
        // Runs on both form factors and records which view mode was showing.
        storeLastSelected();
    }

    /**
     * Reads the value stored by storeTheLastSelectedTopMoversID under the TM_GROUPNAME string.
     * Returns "" when the read throws.
     */
    private String getLastSelectedTopmoversForGroup() {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(getActivity());
        try {

            return sharedPreference.getStringValue(getActivity().getResources().getString((com.renvivo.b2b.R.string.TM_GROUPNAME)));

        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            sharedPreference.close();
            return "";
        }
    }

    /**
     * Writes under the same key that getLastSelectedTopmoversForGroup reads, then closes the
     * preference wrapper.
     */
    private void storeTheLastSelectedTopMoversID(String WatchlistID) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(getActivity());
        sharedPreference.putString(getActivity().getResources().getString((com.renvivo.b2b.R.string.TM_GROUPNAME)), WatchlistID);
        sharedPreference.close();
    }


    private void storeLastSelected() {
        try {
            // Stores the inverse of list visibility: a visible list saves false and a hidden one
            // saves true. onPrepareOptionsMenu reads it back through isListViewSelected.
            if (mTopMoverListView.getVisibility() == View.VISIBLE
            ) {
                mTopMoversModelPresenter.setListViewSelected(false);
            } else {
                mTopMoversModelPresenter.setListViewSelected(true);
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }


    @Override
    public void onDataReceived(String flag, Object selectedListFromOptionDiaplog) {
        super.onDataReceived(flag, selectedListFromOptionDiaplog);
        LinkedHashMap<Integer, Object> selectedColumnsPosList = new LinkedHashMap<>();
        Boolean selectedValuesFlag;
        int i = 0;
        // Column-edit result: keys whose value is true are renumbered from 0 in map order, so
        // {A:true, B:false, C:true} becomes {0:A, 1:C}. updateColumnMap runs inside the loop, once
        // per entry, with the map built so far.
        if (getActivity().getResources().getString(com.renvivo.b2b.R.string.column_position_key).equalsIgnoreCase(flag)) {
            for (Map.Entry<Object, Object> fields : ((LinkedHashMap<Object, Object>) selectedListFromOptionDiaplog).entrySet()) {
                selectedValuesFlag = (Boolean) fields.getValue();
                if (selectedValuesFlag) {
                    selectedColumnsPosList.put(i++, fields.getKey());

                }
                mTopMoversModelPresenter.updateColumnMap(selectedColumnsPosList);

            }
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.EDITWATCHLIST_TO_WATCHLIST).equalsIgnoreCase(flag)) {

            // Watchlist result: the bundle carries the groups response as JSON under WATCHLISTID.
            // Gson parses it before the presenter handles it with the counter id and symbol.
            Bundle bundle = (Bundle) selectedListFromOptionDiaplog;
            String counter_ID = bundle.getString("counterID");
            String WatchListJson = bundle.getString("WATCHLISTID");
            String symbol = bundle.getString("symbol");

            Gson objGson = new Gson();
            WatchlistGetGroupsResponse groupsResponse = objGson.fromJson(WatchListJson, WatchlistGetGroupsResponse.class);
            MSFLog.msg("COUNTER_ID:" + groupsResponse);

            mTopMoversModelPresenter.handleWatchListGroupResponse(groupsResponse, counter_ID, symbol);
        } else if (getActivity().getResources()
                .getString(R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(flag)) {
            // Set-alert result: the received bundle becomes the arguments of a price-alert
            // fragment opened through addFragment.
            PriceListListUpdateFragment priceFrg = new PriceListListUpdateFragment();
            priceFrg.setArguments((Bundle) selectedListFromOptionDiaplog);
            addFragment(priceFrg, true, false);
        } else {

            // Any other flag is read as a map of Boolean selections, and entries set to true are
            // copied into a new map.
            LinkedHashMap<Object, Object> hashMap = (LinkedHashMap<Object, Object>) selectedListFromOptionDiaplog;
            LinkedHashMap<Object, Object> selectedMarketListListsFromHashMap = new LinkedHashMap<Object, Object>();
            Iterator<Map.Entry<Object, Object>> iterator = hashMap.entrySet().iterator();
            Map.Entry<Object, Object> entry = null;

            while (iterator.hasNext()) {
                entry = iterator.next();
                Boolean value = (Boolean) entry.getValue();

                if (value) {
                    selectedMarketListListsFromHashMap.put(entry.getKey(), entry.getValue());

                }
            }
        }
    }


    @OnClick(com.renvivo.b2b.R.id.tv_TM_sort)
    public void sortHeatMap() {
        sendSortHeapMapEvent();
    }

    /**
     * The metric comes from the phone spinner, or from selectedTabheatMap on tablets. The sort is
     * skipped when it is null.
     */
    private void sendSortHeapMapEvent() {
        String HeatMapSelected;
        if (!isTablet()) {
            HeatMapSelected = topMoversHeatMapSpinner.getSelectedItem().toString();
        } else {
            HeatMapSelected = selectedTabheatMap;
        }
        if (HeatMapSelected != null) {
            mTopMoversModelPresenter.sendSortHeap(HeatMapSelected);
        }
    }

    private void setTextWatcher() {
        // Only afterTextChanged does anything: it runs the filter on the full current text.
        filterText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setFilterAction(s.toString());
            }
        });
    }



    private void setFilterAction(String filterString) {
        mTopMoversModelPresenter.sortTopCounters(filterString);
    }

    @Override
    public void subscribeWhileSortingListView(List<STTopCounter> topCounterList) {
        mTopMoversModelPresenter.subscribeListViewStreamingAfterSorting(topCounterList);
    }

    @Override
    public List<STTopCounter> getGridRows() {
        // Returns an empty list before a grid adapter is attached, and otherwise whatever the
        // adapter's getItems returns.
        if (null == topMoversGridView.getAdapter()) {
            return new ArrayList<STTopCounter>();
        }
        return ((MSFCommonAdapter<STTopCounter>) topMoversGridView.getAdapter()).getItems();
    }

    public List<UtTopCounter> getUTGridRows() {
        // Same as getGridRows, typed for UT counters.
        if (null == topMoversGridView.getAdapter()) {
            return new ArrayList<UtTopCounter>();
        }
        return ((MSFCommonAdapter<UtTopCounter>) topMoversGridView.getAdapter()).getItems();
    }

    @Override
    public void moveToQuoteScreen(String counterId, String counterName, String symbol) {
        // Null or empty counter ids are ignored. Phones open quote details in fl_contentLayout,
        // and tablets open them in content_middle.
        if (null != counterId && !counterId.isEmpty()) {
            if (getActivity() instanceof MainMobileActivity) {
                ((CommonActivity) getActivity()).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.fl_contentLayout, counterName, counterId, symbol, true, false);
            } else if (getActivity() instanceof MainTabletAcivity) {
                // On tablets in grid mode, taps are debounced. The first tap opens the quote and
                // disables the grid, which is enabled again 2000 ms (2 * 1000) later, so taps in
                // that window open nothing.
                if (mTopMoversModelPresenter.isGrid()) {
                    if (topMoversGridView.isEnabled()) {
                        ((CommonActivity) getActivity()).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.content_middle, counterName, counterId, symbol, true, false);
                    }
                    topMoversGridView.setEnabled(false);
                    topMoversGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            topMoversGridView.setEnabled(true);
                        }
                    }, 2 * 1000);
                } else {
                    ((CommonActivity) getActivity()).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.content_middle, counterName, counterId, symbol, true, false);
                }
            }
        }
    }

    @Override
    public void moveToQuoteScreenRequest(String counterId, String counterName, String symbol, int callerType, STTopCounter stCounter) {
        // Market indices go straight to the quote screen. Without a symbol, callerType 1 drops the
        // streaming subscription and opens the presenter's context menu, callerType 2 opens the
        // quote, and any other type does nothing. With a symbol, the presenter first fetches an
        // updated counter id using the phone spinner's or the tablet's exchange position.
        if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(getCurrentMarketSelectedItem()
        )) {
            moveToQuoteScreen(counterId, counterName, symbol);
        } else if (symbol == null) {
            if (callerType == 1) {
                unsubscribeIfany();
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                if (null != this.stTopCounter) {
                    bundle.putString("counterObj", gson.toJson(this.stTopCounter));
                }
                bundle.putString("counterID", counterId);
                bundle.putString("counter_name", counterName);
                bundle.putString("symbol", symbol);
                bundle.putString("marketindices", getCurrentMarketSelectedItem());
                mTopMoversModelPresenter.showContextMenu(null, bundle);
                isStreamerComponentCanBeAdded();
            } else if (callerType == 2) {
                moveToQuoteScreen(counterId, counterName, symbol);
            }
        } else if (!isTablet()) {
            mTopMoversModelPresenter.sendGetNewUpdatedCounterId(symbol, new Bundle(), callerType, topMoversExchangeSpinner.getSelectedItemPosition(), counterName, stCounter);
        } else {
            mTopMoversModelPresenter.sendGetNewUpdatedCounterId(symbol, new Bundle(), callerType, selectedExchangeTabPosition, counterName, stCounter);
        }

    }


    @Override
    public int getCurrentMarketSelectedItemPos() {
        // Returns the exchange position, taken from the phone spinner or from
        // selectedExchangeTabPosition on tablets.
        if (!isTablet() && null != topMoversExchangeSpinner) {
            return topMoversExchangeSpinner.getSelectedItemPosition();
        }
        return selectedExchangeTabPosition;
    }

    @Override
    public MSFCommonAdapter getGridCommonAdapter() {
        if (null != topMoversGridView) {
            return (MSFCommonAdapter) topMoversGridView.getAdapter();
        }
        return null;
    }

    @Override
    public void setWatchlistGroupAdapter(MSFCommonAdapter groupAdapter, String mCounterId, String mSymbol) {
        // Saves the counter and symbol for groupClickListner. With a non-null adapter, it builds a
        // new untitled dialog that lists the watchlist groups, and groupClickListner later
        // dismisses it.
        this.mCounterId = mCounterId;
        this.mSymbol = mSymbol;
        if (null != groupAdapter) {
            mdialog = new Dialog(getActivity());
            mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mdialog.setContentView(com.renvivo.b2b.R.layout.item_editwatchgroup);
            TextView dialogLabel = mdialog.findViewById(com.renvivo.b2b.R.id.header);
            dialogLabel.setText(getString(R.string.WATCHLIST_LBL_ADDTOWATCHLIST));
            final ListView lView = mdialog.findViewById(com.renvivo.b2b.R.id.alert_watchListgroup);
            lView.setAdapter(groupAdapter);
            lView.setOnItemClickListener(groupClickListner);
            mdialog.show();
        }
    }

    @Override
    public void onSuccessDialog(final CommonDialogFragment dialogFragment, Bundle data) {
        super.onSuccessDialog(dialogFragment, data);
        // Nothing happens when data is null. Otherwise the trade screen opens from the
        // TRADE_TWOFA_* extras: a missing counter id becomes "", a missing bid/ask flag becomes
        // -1, and counterObj stays null unless present.
        if (null == data) return;
        String counterObj = null;
        if (data.containsKey("counterObj")) {
            counterObj = data.getString("counterObj");
        }
        moveToTradeFragment(data.getString("TRADE_TWOFA_COUNTERID", ""), data.getString("TRADE_TWOFA_NAME"), data.getString("TRADE_TWOFA_MARKET"), data.getString("TRADE_TWOFA_COLUMN"),
                data.getInt("TRADE_TWOFA_ISBID_ASK", -1), true, false,
                counterObj);
    }

    private void disableMenu() {
        // tvFilter, tvList and heatMapText must already be set by onPrepareOptionsMenu.
        tvFilter.setEnabled(false);
        tvList.setEnabled(false);
        heatMapText.setEnabled(false);
    }

    private void enableMenu() {
        // Same precondition as disableMenu.
        tvFilter.setEnabled(true);
        tvList.setEnabled(true);
        heatMapText.setEnabled(true);
    }

    @Override
    public void moveToTrade(STTopCounter stCounter, int callerType, String market, String counterId, String stockCode, String stockcounterName) {
        // Trading is refused for market indices with a dialog whose button does nothing. Otherwise
        // a null counter id goes straight to the trade screen, and a known counter id first
        // fetches a new counter id. Phones pass the given market and the spinner position; tablets
        // pass selectedTabExchange and selectedExchangeTabPosition.
        if (isMarketIndicesSelected()) {
            PMobileDialog.show(getContext(), "ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE : R.string.POEMS_LBL_TITLE_ITS, getContext().getResources().getString(R.string.TM_MARKET_IND_TRADE_MSG), com.renvivo.b2b.R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                @Override
                public void onClickButton(PMobileDialog.DialogButtons dialogButton) {

                }
            });
            return;
        } else if (!PoemsMobileUtils.isTablet(getActivity())) {
            if (counterId == null) {
                mTopMoversModelPresenter.moveToTradeScreen(null, stCounter, callerType, market, stockCode, stockcounterName);
            } else {
                mTopMoversModelPresenter.sendGetNewCounterId(market, counterId, stCounter, callerType, topMoversExchangeSpinner.getSelectedItemPosition(), stockCode, stockcounterName);
            }
        } else {
            if (counterId == null) {
                mTopMoversModelPresenter.moveToTradeScreen(null, stCounter, callerType, market, stockCode, stockcounterName);
            } else {
                mTopMoversModelPresenter.sendGetNewCounterId(selectedTabExchange, counterId, stCounter, callerType, selectedExchangeTabPosition, stockCode, stockcounterName);
            }
        }
    }

    @Override
    public String getCurrentMarketSelectedItem() {
        // Phones read the market spinner, and tablets read selectedTabMarket.
        if (!isTablet()) {
            return topMoversMarketSpinner.getSelectedItem().toString();
        } else {
            return selectedTabMarket;
        }
    }

    @Override
    public String getFlurryEventName() {
        return getString(R.string.FLURRY_TOP_MOVERS);
    }

    @Override
    public String currentSortingBasedOn() {
        // Phones read the heat-map spinner, and tablets read selectedTabheatMap.
        if (!isTablet()) {
            return topMoversHeatMapSpinner.getSelectedItem().toString();
        } else {
            return selectedTabheatMap;
        }
    }

    @Override
    public boolean isHeatMapSelected() {
        return isHeatMapSelected;

    }

    public void setHeatMapSelected(boolean heatMapSelected) {
        isHeatMapSelected = heatMapSelected;
    }


    @Override
    public String getToolBarComponent() {
        // Builds a dash-separated list of the tablet toolbar parts this screen uses, with a dash
        // at each end.
        return "-" + Constants.TAB_TOOLBAR_SPINNER_SECOND + "-" + Constants.TAB_TOOLBAR_SPINNER_THIRD + "-"
                + Constants.TAB_TOOLBAR_ICON_LEFT + "-" +
                Constants.TAB_TOOLBAR_ICON_TXT + "-" +
                Constants.TAB_TOOLBAR_DROP_DOWN_ICON + "-" + Constants.TAB_TOOLBAR_SPINNER_FIRST + "-";
    }

    @Override
    public void toolBarFirstSpinnerClicked(AdapterView<?> parent, View view, int position, long id) {
        // Tablet exchange change: records the exchange name and position, rebuilds the market
        // adapter for it, then requests data with the current market.
        super.toolBarFirstSpinnerClicked(parent, view, position, id);
        selectedTabExchange = parent.getAdapter().getItem(position).toString();
        selectedExchangeTabPosition = position;
        setUpEqMarketSpinner();
        sendEqExchangeChangeRequest(position, selectedTabMarket, selectedMarketPosition);

    }

    private void setUpEqMarketSpinner() {
        mTopMoversModelPresenter.setUpMarketInfoAdapter(selectedTabExchange);

        // Both branches store "exchange,market". The SSE-A branch also requires both values to be
        // non-null.
        if (!"SSE-A".equalsIgnoreCase(selectedTabExchange)) {
            AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, selectedTabExchange + "," + selectedTabMarket);
        } else {
            if (selectedTabExchange != null && selectedTabMarket != null) {
                AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, selectedTabExchange + "," + selectedTabMarket);
            }
        }
    }

    private void sendEqExchangeChangeRequest(int exchangePos, String selectedMarket, int selectedMarketPos) {
        // For market indices, it passes exchangePos and exchangePos + 1, for example 0 and 1.
        // Otherwise it passes exchangePos and a 1-based market index, so market position 2 is sent
        // as 3.
        if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(selectedMarket)) {
            mTopMoversModelPresenter.sendEQMarketIndicesRequest(exchangePos, exchangePos + 1);
        } else {
            mTopMoversModelPresenter.getTopMoversRequestParameter(exchangePos, selectedMarketPos + 1);
        }
    }

    @Override
    public void toolbarSpinnerSecondSelected(AdapterView<?> parent, View view, int position, long id) {
        // Tablet market change: records the market position and name, caches the pair, and
        // requests data for the current exchange.
        String selectedUtMarket = parent.getAdapter().getItem(position).toString();
        selectedMarketPosition = position;
        selectedTabMarket = parent.getAdapter().getItem(position).toString();
        AppCache.getInstance(getActivity()).put(Constants.TOPMOVERS_LASTVIEWEDITEM, selectedTabExchange + "," + selectedTabMarket);
        sendEqExchangeChangeRequest(selectedExchangeTabPosition, selectedTabMarket, selectedMarketPosition);
    }

    @Override
    public void toolbarSpinnerThirdSelected(AdapterView<?> parent, View view, int position, long id) {
        // Records the chosen asset entry. No request is sent.
        super.toolbarSpinnerThirdSelected(parent, view, position, id);
        String selectedUtMarket = parent.getAdapter().getItem(position).toString();
        utTabAssetSelectedItem = parent.getAdapter().getItem(position).toString();
    }


    @Override
    public void toolbarSpinnerFourthSelected(AdapterView<?> parent, View view, int position, long id) {
        // Records the chosen heat-map metric for sendSortHeapMapEvent and currentSortingBasedOn.
        // No sort or request is triggered here.
        super.toolbarSpinnerThirdSelected(parent, view, position, id);
        String selectedUtHeatMap = parent.getAdapter().getItem(position).toString();
        selectedTabheatMap = parent.getAdapter().getItem(position).toString();


    }


    @Override
    public void toolbarOrderSearchClicked(View view) {
        // Closes the tablet filter: clears the flag, hides and clears the toolbar search,
        // re-enables the menu actions and resets the filter to empty.
        isFiltered = false;
        ((MainTabletAcivity) getActivity()).setUpOrderFilterVisibility(false, getString(R.string.FILTERTOPMOVERS));
        ((MainTabletAcivity) getActivity()).clearToolBarSearch();
        enableMenu();
        setFilterAction("");
    }


    private boolean isTablet() {
        return PoemsMobileUtils.isTablet(getActivity());
    }


    public String getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(String selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    private boolean isEqProduct() {
        // True for "EQ" or "ST" in any letter case. False when no product is set, because
        // equalsIgnoreCase returns false for null.
        return "EQ".equalsIgnoreCase(getSelectedProduct()) || "ST".equalsIgnoreCase(getSelectedProduct());
    }

    @Override
    public void toolbarSearchRightafterTextChanged(Editable s) {
        // Tablet toolbar search text drives the same filter as the phone filter field.
        super.toolbarSearchRightafterTextChanged(s);
        enableMenu();
        setFilterAction(s.toString());

    }

    @Override
    public void toolbarSorHeatMapClickListener(View view) {
        sortHeatMap();
    }


    @Override
    public TopMoverListView getTopMoverListView() {
        return mTopMoverListView;
    }


    @Override
    public void openFirstColumnEditor(Bundle args) {
        // args is not read. The EQ header names are joined into one string by
        // convertArrayListAsString and passed to the column editor dialog under the watchlist edit
        // key.
        Bundle bundle = new Bundle();
        String[] topMoverList =
                getActivity().getResources().getStringArray(com.renvivo.b2b.R.array.topmovers_EQHEADER);

        List<String> topMoverListConst = new ArrayList<String>(Arrays.asList(topMoverList));

        String listToString1 =
                PoemsUtils.convertArrayListAsString(topMoverListConst);
        FragmentManager fm = ((CommonActivity) getActivity()).getSupportFragmentManager();
        ColumnEditDialogTopMoversEQFragment dialogFragment = new
                ColumnEditDialogTopMoversEQFragment();
        bundle.putString(getActivity().getResources()
                .getString(com.renvivo.b2b.R.string.watchlist_key_popup_edit), listToString1);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fm, dialogFragment.getClass().getSimpleName());
    }

    @Override
    public void showContextMenuStTopCounter(String counterId, String counterName, String symbol, STTopCounter stTopCounter, String market) {
        TopMoversContextMenuDialog tradeToEditTwoFaDialog;
        // Uses the same bundle keys as moveToQuoteScreenRequest. counterObj is added only for a
        // non-null counter, and the dialog is shown with the tag CONTEXT_FG.
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        if (null != stTopCounter) {
            bundle.putString("counterObj", gson.toJson(stTopCounter));
        }
        bundle.putString("counterID", counterId);
        bundle.putString("counter_name", counterName);
        bundle.putString("symbol", symbol);
        bundle.putString("marketindices", market);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        tradeToEditTwoFaDialog = new TopMoversContextMenuDialog();
        tradeToEditTwoFaDialog.setArguments(bundle);
        tradeToEditTwoFaDialog.show(fm, "CONTEXT_FG");
    }

    /**
     * Latest top-counter results handed over by the presenter. clearStTopCounterResult sets it to
     * null.
     */
    List<STTopCounter> stTopCounterResult;

    @Override
    public void saveStTopCounterResult(List<STTopCounter> stTopCounterResult) {
        this.stTopCounterResult = stTopCounterResult;
    }

    @Override
    public void clearStTopCounterResult() {
        if (null != stTopCounterResult) {
            stTopCounterResult = null;
        }
    }


    @Override
    public void onSuccessTopMovers(MSFCommonAdapter adapter) {

    }

    @Override
    public void clearAndResetValueStreamPositionMapWithPmpTopicForStTopCounter(List<STTopCounter> stTopCounters) {
        mTopMoversModelPresenter.clearAndResetValueStreamPositionMapWithPmpTopicForStTopCounter(stTopCounters);
    }

    @Override
    public void subscribeCallBack(final Map<String, String> parsedRecieveMessage, final String msgData) {
        // Passes each streamed message to the presenter on the UI thread. If this is already the
        // UI thread, runOnUiThread runs it at once.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mTopMoversModelPresenter.sendStreamingResponse(parsedRecieveMessage, msgData);

            }
        });
    }

    @Override
    public int getKey() {
        // Uses the fragment's identity hash as this subscriber's key.
        return hashCode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The streaming client is paused with the fragment and resumed in onResume.
        PMobilePMP.getInstance().pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PMobilePMP.getInstance().resume(this);
    }


    @Override
    public void onDestroyView() {
        // Unsubscribes from streaming before super tears the view down.
        PMobilePMP.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public AppCompatSpinner getTopMoversHeatMapSpinner() {
        return topMoversHeatMapSpinner;
    }

    @Override
    public boolean isMarketIndicesSelected() {
        // Phones check the market spinner first. Both form factors then also match against
        // selectedTabMarket.
        if (!isTablet() && getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(topMoversMarketSpinner.getSelectedItem().toString())) {
            return true;
        }
        if (getActivity().getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(selectedTabMarket)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;

    }

    @Override
    public void unsubscribeIfany() {
        PMobilePMP.getInstance().unSubscribe(this);
    }

    @Override
    public void updateStatus(int status) {

    }

    @Override
    public void getLatestCounter(String counterId, String stockCode, Bundle oldBundle, int status) {

    }


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Binds the tablet toolbar's left icon, title and group views from the toolbar view passed in.
     * The binding throws if any of these ids is missing.
     */
    static class TabToolBarHolder {
        @BindView(com.renvivo.b2b.R.id.iconTextLeft)
        TextView tabToolBarLeftIcon;
        @BindView(com.renvivo.b2b.R.id.iconTextTitle)
        TextView tabToolBarLeftTitleDropDown;
        @BindView(com.renvivo.b2b.R.id.tab_Group_spinner_toolbar_font)
        TextView tabGroupSpinnerToolbarFont;

        TabToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
