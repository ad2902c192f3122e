/*
 * Runs the watchlist screen. It loads the user's watchlist groups, lets the user pick one, and
 * shows that group's counters in either a grid or a custom list view, with pull-to-refresh. A
 * model created in initVariables sends the requests and calls back into this fragment through the
 * presenter methods such as onSuccess, onEmptyView, setUpGridAdapter, showGrid and showList.
 * Picking a group goes through onGroupClick, which stops streaming, requests the group's symbols
 * and records the selected position in groupDropDownAdapter. Refresh, edit, add-to-watchlist and
 * the stored preferences all read that position later. Streamed price messages arrive in
 * subscribeCallBack, are applied to a cloned PriceList and are passed to the model on the UI
 * thread.
 */
package common.features.watchlist;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterBasicInfo;
import b2b.android.lib.pojo.counter.PriceList;
import b2b.android.lib.pojo.counter.PriceListInfo;
import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistNames;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brivibex.core.R;

import common.features.adapter.WatchlistGridAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.editwatchlist.EditWatchlistFragment;
import common.features.search.SearchFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.two2fa.TwoFAFragment;
import common.features.watchlist.contextmenu.WatchListContextMenuDialog;
import common.features.watchlist.watchlistedit.ColumnEditDialogFragment;
import common.ui.WatchlistListView;
import common.utils.PoemsMobileUtils;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mobile.MainMobileActivity;

import pmobile.android.lib.pmp.PMobilePMP;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;
import ui.MSFPopupWindow;

import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Acts as the view side of the watchlist model, as the listener for search results and drawer
 * events, and as the receiver of the two-factor dialog result. On phones the group picker is a
 * popup anchored to the toolbar title. On tablets it is the top_menu grid held by
 * WatchListTabletHolder.
 */
public class WatchlistFragmentNew extends CommonFragment implements IWatchlistViewPresenter, SearchComponentView.ISearchResultListener, MainMobileActivity.DrawerListener, TwoFAFragment.ITwoFAResultListener {

    @BindView(com.renvivo.b2b.R.id.gridViewWatchList)
    GridView mGridView;
    @BindView(com.renvivo.b2b.R.id.topView)
    RelativeLayout parentWatchlistView;
    @BindView(com.renvivo.b2b.R.id.shadowLayout)
    FrameLayout shadowLayout;
    @BindView(com.renvivo.b2b.R.id.swipeRefresh_Watchlist_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Custom list view that is set up in initVariables with the column map from the model; it is
     * shown instead of the grid when list mode is chosen.
     */
    @BindView(com.renvivo.b2b.R.id.watchlistListView)
    WatchlistListView watchlistListView;
    /**
     * Holds the inflated empty-state view; onEmptyView adds one child here and
     * removeEmptyViewIfPresent removes it by id.
     */
    @BindView(com.renvivo.b2b.R.id.container_empty_watchlist)
    RelativeLayout containerWatchlistEmptyview;
    @BindView(com.renvivo.b2b.R.id.delayText)
    TextView tvdelayText;
    /**
     * Created only on tablets, so it stays null on phones; showGroupData fills its top_menu grid
     * with the groups.
     */
    WatchListTabletHolder watchListTabletHolder;
    /**
     * Toolbar title used as the group picker and as the popup anchor; assigned only on phones when
     * the toolbar exists.
     */
    TextView watchListGroupSpinner;
    TextView watchListGroupSpinnerFont;

    /**
     * Snapshot set through setPriceListInfo; subscribeCallBack ignores messages while this or its
     * price list is null.
     */
    private PriceListInfo priceListInfo;
    /**
     * Most recent updated entry, built by updatePriceListInfoByPmpTopic and read straight
     * afterwards in subscribeCallBack.
     */
    private PriceList priceList;

    /**
     * These three references are captured in onPrepareOptionsMenu and stay null until the menu has
     * been prepared, so every later use checks for null first.
     */
    MenuItem menuEdit;
    MenuItem menuGrid;
    MenuItem menuList;

    private IWatchlistModelPresenter mWatchListModel;
    /**
     * Set to true by the swipe listener and exposed to the model through isRefreshTriggered().
     */
    private boolean isRefreshTriggered = false;
    private final String TAG = WatchlistFragmentNew.class.getSimpleName();
    /**
     * Tracks the last layout applied: true after handleLandscapeData, false after
     * handlePortraitData; reported by isLandscapeMode.
     */
    private boolean isInLandscapeMode = false;
    /**
     * Built only on phones, either when the groups arrive or again when the orientation layout
     * changes; groupClickListener does nothing while it is null.
     */
    MSFPopupWindow groupDropDownPopUp = null;
    /**
     * Shared source of truth for the chosen group: its selected position drives refresh, edit,
     * add-counter and the stored preferences.
     */
    MSFCommonAdapter groupDropDownAdapter = null;
    /**
     * While true, showGrid and showList only record the chosen mode in the model and do not switch
     * the visible views.
     */
    private boolean isEmptyViewVisible = false;
    private boolean did_touch = false;
    private String pmpTopic = "";

    /**
     * Enables pull-to-refresh only while the grid is scrolled to its top.
     */
    AbsListView.OnScrollListener gridViewScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Uses 0 when the grid has no children, so an empty grid still allows refresh.
            // Example: with item 0 visible but scrolled 12 px up, getTop() is -12 and refresh is
            // disabled until the row is fully back at the top.
            int topRowVerticalPosition = (mGridView == null || mGridView.getChildCount() == 0)
                    ? 0 : mGridView.getChildAt(0).getTop();
            swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
        }
    };

    @Override
    protected int setContentViewLayout() {
        // Layout that holds every view bound with @BindView in this class.
        return com.renvivo.b2b.R.layout.watchlistnew;
    }


    @Override
    protected void initVariables(View view) {
        // The model is created first because every following step calls into it; its column map
        // must exist before the list view is initialised with it.
        mWatchListModel = new WatchListModelNew(getActivity(), this);
        SparseArray<String> sparseArray = mWatchListModel.updateColumns();
        // Asks the model to show its default view and to request the group list; the group list
        // comes back through onSuccess(MSFCommonAdapter).
        mWatchListModel.showTheDefaultView();
        mWatchListModel.sendWatchlistGroupRequest();
        initializeViewsForLoggedInUser();
        watchlistListView.init(this, sparseArray);
        mGridView.setOnScrollListener(gridViewScrollListener);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorOrange));

        // Tablets get a fixed title and a search component in the toolbar; phones instead put a
        // hint on the search component that is already a child fragment.
        if (PoemsMobileUtils.isTablet(getContext())) {
            watchListTabletHolder = new WatchListTabletHolder(view);
            setTitleText(getString(R.string.WATCHLIST));
            setUpsearchFragmentForTablet();
        } else {
            updateSearchModule();
        }
        setPropertyForDelayPriceLabel(tvdelayText);
        // Records an analytics event under the name returned by getFlurryEventName.
        logFlurryEvent(getFlurryEventName());
    }

    private void initializeViewsForLoggedInUser() {
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
        // Casts that do not match the hosting activity throw here and are only logged, so setup
        // continues with the watchlist UI.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (PoemsMobileUtils.isTablet(getContext()))
                ((MainMobileActivity) getActivity()).setmDrawerListener(this);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        initializeWatchlistUI();
        swipeRefreshLayout.setOnRefreshListener(mSwipeRefreshListener);

    }

    /**
     * Turns the toolbar title into the group picker on phones; on tablets it returns early, so
     * watchListGroupSpinner and watchListGroupSpinnerFont stay null there.
     */
    private void initializeWatchlistUI() {
        if (getActivity().findViewById(com.renvivo.b2b.R.id.toolbar) != null) {
            Toolbar toolbar;
            if ((toolbar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar)) == null || PoemsMobileUtils.isTablet(getContext()))
                return;
            watchListGroupSpinner = (TextView) toolbar.findViewById(com.renvivo.b2b.R.id.toolbar_title);
            watchListGroupSpinnerFont = toolbar.findViewById(com.renvivo.b2b.R.id.Group_spinner_toolbar_font);
            // A one-character label that is drawn with the icon typeface applied a few lines
            // below.
            watchListGroupSpinnerFont.setText("l");
            watchListGroupSpinnerFont
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.colorOrange_dark));
            ((CommonActivity) getActivity()).setTypefaceForIcon(watchListGroupSpinnerFont);
            watchListGroupSpinner.setVisibility(View.VISIBLE);
            watchListGroupSpinnerFont.setVisibility(View.VISIBLE);
            // Both the title and the icon open the same group popup.
            watchListGroupSpinner.setOnClickListener(groupClickListener);
            watchListGroupSpinnerFont.setOnClickListener(groupClickListener);

        }
    }

    /**
     * Swipe refresh listener
     */
    SwipeRefreshLayout.OnRefreshListener mSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The flag is set before reloading, so the model can treat the coming response as a
            // refresh; the reload re-selects the group already chosen, and nothing reloads before
            // the groups have arrived.
            isRefreshTriggered = true;
            if (groupDropDownAdapter != null) {
                int pos = groupDropDownAdapter.getmSelectedPos();
                onGroupClick(pos);
            }
        }
    };

    /**
     * Opens the group popup with a shadow overlay and a dimmed toolbar; popUpDismissListener
     * reverses both changes when the popup closes.
     */
    View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (groupDropDownPopUp != null) {
                // Any open search popup is closed first, so two popups are never shown at once.
                checkPopupIsOpen();
                groupDropDownPopUp.show();
                shadowLayout.setVisibility(View.VISIBLE);
                Toolbar actionbar = getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
                actionbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dim_toolbar));
            }
        }
    };

    /**
     * Switches the display mode and then shows only the toggle for the other mode. For example,
     * choosing grid hides the grid icon and shows the list icon.
     */
    private void handleListOrGridSelection(boolean isGridView, MenuItem menuItemGrid, MenuItem menuItemList) {
        checkPopupIsOpen();
        if (isGridView) {
            showGrid();
        } else {
            showList();
        }
        // On phones the orientation sensor is turned back on after the switch, so rotation can
        // again trigger the landscape or portrait handling.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            mWatchListModel.enableOrientationSensor();
        }
        menuItemList.setVisible(isGridView);
        menuItemGrid.setVisible(!isGridView);
    }

    @Override
    public void onFragmentResume() {
        // Runs only while the fragment is visible on the phone activity. It re-registers for
        // drawer events, restores the picker text from the selected group and re-applies the
        // layout for the current orientation.
        if (getActivity() instanceof MainMobileActivity && isVisible()) {
            try {
                ((MainMobileActivity) getActivity()).setmDrawerListener(this);
                ((MainMobileActivity) getActivity()).hideToolbarProductIcon();
                watchListGroupSpinner.setVisibility(View.VISIBLE);
                watchListGroupSpinnerFont.setVisibility(View.VISIBLE);
                // A selected position of -1 means no group has been picked yet, so the title is
                // left as it is.
                if (groupDropDownAdapter != null && groupDropDownAdapter.getmSelectedPos() != -1)
                    watchListGroupSpinner.setText(((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter.getmSelectedPos())).getName());
                watchListGroupSpinner.setOnClickListener(groupClickListener);
                mWatchListModel.enableOrientationSensor();
                handleConfiguration();
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        } else if (getActivity() instanceof MainTabletAcivity && isVisible()) {
            ((MainTabletAcivity) getActivity()).setToolBarTitle(PoemsMobileUtils.getString(getActivity(), R.string.MENU_ITEM_WL));
        }
    }

    /**
     * Undoes what onFragmentResume set up and saves the current mode and group, so the same group
     * is selected again when the groups are next loaded.
     */
    @Override
    public void onFragmentPause() {
        if (getActivity() instanceof MainMobileActivity) {
            try {
                ((MainMobileActivity) getActivity()).setmDrawerListener(null);
                storeLastSelected();
                watchListGroupSpinnerFont.setVisibility(View.GONE);
                watchListGroupSpinner.setOnClickListener(null);
                mWatchListModel.disableOrienationSensor();
                checkPopupIsOpen();
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        } else if (getActivity() instanceof MainTabletAcivity) {
            storeLastSelected();
        }

    }



    @Override
    public void onSuccess(MSFCommonAdapter mCommonAdapter) {
        // Group list received: builds the picker around it and selects the stored or the first
        // group, which starts the symbol request.
        showGroupData(mCommonAdapter);
        isEmptyViewVisible = false;
    }

    @Override
    public void onSuccess(List<WatchListCounter> counter) {
        // Counters received: the empty state is cleared before showList, because showList does
        // nothing visible while isEmptyViewVisible is true.
        removeEmptyViewIfPresent();
        isEmptyViewVisible = false;
        showList();
        watchlistListView.showWatchlist(counter);
    }

    @Override
    public void removeEmptyViewIfPresent() {
        // Does nothing while the container is not bound or no empty view is present, so it can be
        // called before every new empty view is added.
        if (containerWatchlistEmptyview == null) {
            return;
        }
        View view = containerWatchlistEmptyview.findViewById(com.renvivo.b2b.R.id.empty_top_view);
        if (view != null) {
            containerWatchlistEmptyview.removeView(view);
        }
    }

    @Override
    public void openFirstColumnEditor(Bundle bundle) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ColumnEditDialogFragment columnEditDialogFragment = new ColumnEditDialogFragment();
        if (bundle != null) {
            columnEditDialogFragment.setArguments(bundle);
        }
        // The class's simple name is used as the tag; dismissDialogs looks the dialog up by that
        // same tag.
        columnEditDialogFragment.show(fm, columnEditDialogFragment.getClass().getSimpleName());
    }

    @Override
    public void openEditScreen(Bundle bundle) {
        showEditScreen(bundle);
    }

    @Override
    public void onRemoveEmptyView() {
        removeEmptyViewIfPresent();
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void showEditScreen(Bundle bundle) {
        EditWatchlistFragment editWatchlistFragment = new EditWatchlistFragment();
        if (bundle != null) {
            editWatchlistFragment.setArguments(bundle);
        }
        addFragment(editWatchlistFragment, true, false);
    }


    @Override
    public int getKey() {
        // Identity hash of this fragment instance, so each instance gets its own key.
        return this.hashCode();
    }

    @Override
    public void onSuccessSuccessiveGridResponse() {
        // Later grid responses only refresh the adapter that already exists; nothing happens until
        // setUpGridAdapter has installed one.
        if (mGridView.getAdapter() != null) {
            ((WatchlistGridAdapter) mGridView.getAdapter()).notifyDataSetChanged();
            mGridView.setVisibility(View.VISIBLE);
            isEmptyViewVisible = false;
        }

    }

    @Override
    public void onEmptyView(String title, String emptyMessage) {
        // Any earlier empty view is removed first, so the container holds at most one.
        removeEmptyViewIfPresent();
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(com.renvivo.b2b.R.layout.empty_view, containerWatchlistEmptyview, false);
        containerWatchlistEmptyview.addView(view);
        TextView tvTitle = view.findViewById(com.renvivo.b2b.R.id.tv_header_empty_view);
        TextView tvMessage = view.findViewById(com.renvivo.b2b.R.id.tv_detailedMessage_empty_view);
        tvTitle.setText(title);
        tvMessage.setText(emptyMessage);
        // Both data views are hidden, and the flag makes later showGrid or showList calls only
        // record the mode.
        watchlistListView.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        isEmptyViewVisible = true;
    }

    @Override
    public void receivedCounterAfterClick(CounterBasicInfo counter) {
        // Adds the picked counter to the group selected in the picker; a counter without an ID is
        // ignored.
        if (counter.getCounterID() != null) {
            mWatchListModel.sendAddWatchlistRequest(counter.getCounterID(), counter.getSymbol(), ((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter
                    .getmSelectedPos())).getWatchlistID());
        }
    }

    @Override
    public void sendSearchDataValueToSearchFragment(String editValue) {

        // Opens the full search screen with the typed text; on tablets it also asks for full
        // width.
        Bundle bundle = new Bundle();
        Fragment searchFragment = new SearchFragment();
        bundle.putString("EDITVALUE", editValue);
        bundle.putBoolean("SUBSCREENT_TOSEARCH", true);
        bundle.putBoolean("SUBSCREENT_TOSEARCH", true);
        if(PoemsMobileUtils.isTablet(getActivity()))
            bundle.putBoolean(Constants.SEARCH_FULL_WIDTH, true);
        searchFragment.setArguments(bundle);
        addFragment(searchFragment, true, false);

    }


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The last SearchComponentView among the child fragments is used, and its popup and
        // keyboard are closed while the drawer slides.
        SearchComponentView searchComponentView = null;
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k) instanceof SearchComponentView) {
                searchComponentView = (SearchComponentView) list.get(k);
            }
        }
        searchComponentView.dismissPoPUp();
        searchComponentView.hideKeyBoard();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void receivedSearchResults(List<CounterBasicInfo> searchResultList) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open search popup; the key is consumed only when dismissPoPUp
        // reports that a popup was closed, otherwise normal handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SearchComponentView searchComponentView = null;
            List<Fragment> list = getChildFragmentManager().getFragments();
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k) instanceof SearchComponentView) {
                    searchComponentView = (SearchComponentView) list.get(k);
                }
            }
            if (searchComponentView.dismissPoPUp())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDataReceived(String identifier, final Object value) {
        super.onDataReceived(identifier, value);
        // Declared final so the delayed Runnable below can fill it.
        final SparseArray mColumnValues = new SparseArray<>();
        // The identifier is compared case-insensitively with string resources to choose a branch;
        // an identifier that matches none of them only reaches the super call.
        if (getActivity().getResources().getString(com.renvivo.b2b.R.string.column_position_key).equalsIgnoreCase(identifier)) {
            showProgress();
            // Column order is applied 100 ms after the progress loader is shown, on the main
            // thread's Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new GsonBuilder().create();
                    Type type = new TypeToken<LinkedHashMap<String, Boolean>>() {
                    }.getType();
                    // The value is a JSON object of column name to visibility, parsed into a
                    // LinkedHashMap so the order of the JSON is kept.
                    LinkedHashMap<String, Boolean> reArrangeAdapterMap = gson.fromJson((String) value, type);
                    int k = 0;
                    // Only visible columns get consecutive indices. Example:
                    // {"Last":true,"Vol":false,"Chg":true} becomes 0 to Last and 1 to Chg.
                    for (Map.Entry<String, Boolean> entry : reArrangeAdapterMap.entrySet()) {
                        if (entry.getValue()) {
                            mColumnValues.put(k, entry.getKey());
                            k++;
                        }
                    }
                    watchlistListView.setColumnValues(
                            mColumnValues);
                }
            }, 100);
        }
        else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.SEARCH_TO_WATCHLIST).equalsIgnoreCase(identifier)) {
            // Streaming is stopped before the counter is added to the selected group.
            mWatchListModel.unsubscribeStreaming();
            CounterBasicInfo counterBasicInfo = (CounterBasicInfo) value;
            mWatchListModel.sendAddWatchlistRequest(counterBasicInfo.getCounterID(), counterBasicInfo.getSymbol(), ((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter
                    .getmSelectedPos())).getWatchlistID());
        } else if (getActivity().getResources().getString(com.renvivo.b2b.R.string.EDITWATCHLIST_TO_WATCHLIST).equalsIgnoreCase(identifier)) {
            mWatchListModel.unsubscribeStreaming();
            WatchlistPrefs watchlistPrefs = new WatchlistPrefs();
            try {
                // The edit screen returns the new counter list as JSON. If parsing or updating
                // throws, the error is logged and the selected group's symbols are requested from
                // the server instead.
                List<WatchListCounter> watchListSymbolList = watchlistPrefs.getGSONToListOfCounters((String) value);
                mWatchListModel.updateCounterList(watchListSymbolList);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
                mWatchListModel.sendWatchListSymbolRequest(((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter
                        .getmSelectedPos())).getWatchlistID());
            }
        } else if (getActivity().getResources().getString(R.string.REFRESH).equalsIgnoreCase(identifier)) {
            // A full refresh reloads the group list, which leads back through
            // onSuccess(MSFCommonAdapter) to selecting a group.
            mWatchListModel.unsubscribeStreaming();
            mWatchListModel.sendWatchlistGroupRequest();
        } else if (getActivity().getResources().getString(R.string.WATCHLISTS).equalsIgnoreCase(identifier)) {
            mWatchListModel.unsubscribeStreaming();
            // Reloads the symbols for the watchlist ID the model currently holds.
            mWatchListModel.sendWatchListSymbolRequest(mWatchListModel.getWatchListId());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.renvivo.b2b.R.menu.menu_watchlist, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Each of these menu items has an action view containing a menuIcon TextView. Click
        // listeners are set on that TextView, and it carries the label.
        MenuItem menuItemGrid = menu.findItem(com.renvivo.b2b.R.id.action_grid);
        MenuItem menuItemList = menu.findItem(com.renvivo.b2b.R.id.action_list);
        final MenuItem menuItemEdit = menu.findItem(com.renvivo.b2b.R.id.action_edit);
        // The grid and list items are shown based on the model's list-mode flag;
        // handleListOrGridSelection and onResume later toggle them again.
        menuItemList.setVisible(mWatchListModel.isListViewSelected());
        menuItemGrid.setVisible(!mWatchListModel.isListViewSelected());


        // Phones in landscape hide the grid toggle and the edit item, matching what
        // handleLandscapeData does.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !PoemsMobileUtils.isTablet(getActivity())) {

            menuItemGrid.setVisible(false);
            menuItemEdit.setVisible(false);

        }
        TextView menuItemeditText = MenuItemCompat.getActionView(menuItemEdit).findViewById(com.renvivo.b2b.R.id.menuIcon);
        menuItemeditText.setText(getString(R.string.WATCHLIST_TITLE_EDIT));
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Font-Light.ttf");
        menuItemeditText.setTypeface(tf);
        menuItemeditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorOrange_light));
        menuItemeditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit opens only after the groups have loaded and at least one exists; it passes
                // the selected group's name and ID along with the adapter.
                if (groupDropDownAdapter != null && groupDropDownAdapter.getCount() > 0) {
                    String id = ((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter
                            .getmSelectedPos())).getWatchlistID();
                    String name = ((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter
                            .getmSelectedPos())).getName();
                    mWatchListModel.gotoEditScreen(name, groupDropDownAdapter, id);
                    checkPopupIsOpen();
                }
            }
        });
        TextView menuItemGridText = MenuItemCompat.getActionView(menuItemGrid).findViewById(com.renvivo.b2b.R.id.menuIcon);
        // Another one-character label that is drawn with the typeface set on the next line.
        menuItemGridText.setText("h");
        setTextViewTypeFace(menuItemGridText);
        menuItemGridText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleListOrGridSelection(true, menuItemGrid, menuItemList);
            }
        });

        // Stored so the orientation handlers and onResume can change visibility outside this
        // callback.
        menuEdit = menuItemEdit;
        menuGrid = menuItemGrid;
        menuList = menuItemList;

        TextView menuItemListText = MenuItemCompat.getActionView(menuItemList).findViewById(com.renvivo.b2b.R.id.menuIcon);
        menuItemListText.setText("%");
        setTextViewTypeFace(menuItemListText);
        menuItemListText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleListOrGridSelection(false, menuItemGrid, menuItemList);
            }
        });


        super.onPrepareOptionsMenu(menu);
    }

    private void showGroupData(MSFCommonAdapter mCommonAdapter) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup layout is inflated without a parent because the popup window hosts it, not
        // this fragment's view tree.
        View popupView = layoutInflater.inflate(com.renvivo.b2b.R.layout.watchlist_group, null);
        final ListView listView = (ListView) popupView.findViewById(com.renvivo.b2b.R.id.listView_watchlistGroup);
        listView.setAdapter(mCommonAdapter);
        // From here on this adapter is the shared group state read by refresh, edit, add-counter
        // and storeLastSelected.
        groupDropDownAdapter = mCommonAdapter;
        if (!PoemsMobileUtils.isTablet(getContext())) {
            groupDropDownPopUp = new MSFPopupWindow(getActivity(),
                    watchListGroupSpinner, popupView,
                    MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
            DisplayMetrics dm = PoemsUtils.getScreenSize();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // The popup is half the screen wide and as tall as its content. For example, a 1080 px
            // wide screen gives a 540 px popup.
            layoutParams.width = dm.widthPixels / 2;
            popupView.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, LinearLayout.LayoutParams.WRAP_CONTENT));
            groupDropDownPopUp.setArrowImage(ContextCompat.getDrawable(getActivity(), R.drawable.popup_arrow),
                    PoemsMobileUtils.rotateImage(getActivity(), R.drawable.popup_arrow, 0));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a group loads it and then closes the popup; closing runs
                    // popUpDismissListener.
                    onGroupClick(position);
                    groupDropDownPopUp.dismiss();
                }
            });

            groupDropDownPopUp
                    .setOnDismissListener(popUpDismissListener);
        } else {
            // Tablets show every group in one row by giving the grid one column per group.
            watchListTabletHolder.topMenu.setNumColumns(groupDropDownAdapter.getCount());
            watchListTabletHolder.topMenu.setAdapter(groupDropDownAdapter);

        }

        // Reselects the saved group when its ID equals the stored value; otherwise the first
        // group. An empty group list selects nothing.
        if (groupDropDownAdapter.getCount() > 0) {
            int defaultVal = 0;
            String name = getLastSelectedWatchlistIdForGroup();
            for (int k = 0; k < groupDropDownAdapter.getCount(); k++) {
                // The ID is turned into a String so it can be compared with the stored preference
                // value.
                String watchlistId = ((WatchlistNames) groupDropDownAdapter.getItem(k)).getWatchlistID() + "";
                if (name != null && name.equals(watchlistId)) {
                    onGroupClick(k);
                    // -1 marks that the stored group was found, so the fallback to the first group
                    // below is skipped.
                    defaultVal = -1;
                    break;
                }
            }
            if (defaultVal != -1) {
                onGroupClick(0);
            }
        }
    }

    private void onGroupClick(int position) {
        // The previous group's stream is stopped before its symbols are replaced by the new
        // request.
        mWatchListModel.unsubscribeStreaming();
        mWatchListModel.sendWatchListSymbolRequest(((WatchlistNames) groupDropDownAdapter.getItem(position))
                .getWatchlistID());
        // The selected position is recorded after the request is sent. Everything that later reads
        // getmSelectedPos, including refresh and storeLastSelected, relies on this call.
        groupDropDownAdapter.setmSelectedPos(position);
        if (!PoemsMobileUtils.isTablet(getContext()))
            watchListGroupSpinner.setText(((WatchlistNames) groupDropDownAdapter.getItem(position)).getName());
        else {
            // On tablets the adapter redraws so the top menu shows the new selection.
            groupDropDownAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores what groupClickListener changed: hides the shadow, clears the background and sets
     * the toolbar back to transparent.
     */
    PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            shadowLayout.setVisibility(View.GONE);
            ColorDrawable cd = new ColorDrawable(
                    ContextCompat.getColor(getActivity(), android.R.color.transparent));
            PoemsUtils.setBackgroundDrawable(parentWatchlistView,cd);
            Toolbar actionbar = getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            actionbar.setBackgroundColor(Color.TRANSPARENT);

        }
    };

    @Override
    public void setUpGridAdapter(final WatchlistGridAdapter mWatchlistGridAdapter) {
        // Installing an adapter means there is data, so the empty-state flag is cleared.
        mGridView.setAdapter(mWatchlistGridAdapter);
        isEmptyViewVisible = false;
        try {
            // If flashing is on, it is switched off and the grid is redrawn 200 ms later, so that
            // redraw happens with flashing disabled. Any exception is only logged.
            if (mWatchlistGridAdapter.isStreamingFlashEnabled()) {
                mWatchlistGridAdapter.setStreamingFlashEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWatchlistGridAdapter.notifyDataSetChanged();
                    }
                }, 200);
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    @Override
    public void showGrid() {
        // While the empty state is shown, only the mode is recorded; otherwise the grid replaces
        // the list and the model builds the grid adapter.
        if (!isEmptyViewVisible) {
            watchlistListView.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
            mWatchListModel.initializeGridAdapter();
        } else {
            mWatchListModel.setGridSelected(true);
        }
    }

    @Override
    public void showList() {
        // Same rule as showGrid: while the empty state is shown, only the mode is recorded;
        // otherwise the list replaces the grid.
        if (!isEmptyViewVisible) {
            watchlistListView.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            mWatchListModel.showListViewAdapter();
        } else {
            mWatchListModel.setGridSelected(false);
        }
    }

    /**
     * Saves the visible mode, the selected group position and its watchlist ID. Any exception,
     * including when no group adapter exists yet, is logged and the rest is skipped.
     */
    private void storeLastSelected() {
        try {
            // If list is visible, then set the list is selected.
            if (watchlistListView.getVisibility() == View.VISIBLE && mGridView.getVisibility() == View.GONE) {
                mWatchListModel.setListViewSelected(true);
            } else if (watchlistListView.getVisibility() == View.GONE && mGridView.getVisibility() == View.VISIBLE) {
                mWatchListModel.setGridSelected(true);
            }
            storeTheLastSelected(groupDropDownAdapter.getmSelectedPos() + "");
            storeTheLastSelectedWatchlistID(((WatchlistNames) groupDropDownAdapter.getItem(groupDropDownAdapter
                    .getmSelectedPos())).getWatchlistID());
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    private void storeTheLastSelected(String pos) {
        MSFSharedPreference preference = new MSFSharedPreference(getActivity());
        preference.putString(getActivity().getResources().getString(com.renvivo.b2b.R.string.WATCHLIST_GROUP_POS), pos);
    }

    private void storeTheLastSelectedWatchlistID(String lastSelectedGroup){
        MSFSharedPreference preference = new MSFSharedPreference(getActivity());
        // Although the key is named for the group name, the value stored under it is the watchlist
        // ID; showGroupData compares it with each group's ID.
        preference.putString(getActivity().getResources().getString(com.renvivo.b2b.R.string.WATCHLIST_GROUP_NAME), lastSelectedGroup);
    }


    private String getLastSelectedWatchlistIdForGroup() {
        MSFSharedPreference preference = new MSFSharedPreference(getActivity());
        // Returns the given default when nothing has been stored, so no group matches and the
        // first group is selected.
        return preference.getStringValueWithDefault(getActivity().getResources().getString(com.renvivo.b2b.R.string.WATCHLIST_GROUP_NAME), "");
    }

    private void updateSearchModule() {

        List<Fragment> list = getChildFragmentManager().getFragments();
        for (int k = 0; k < list.size(); k++)
            if (list.get(k) instanceof SearchComponentView) {
                ((SearchComponentView) list.get(k)).setHint("+" +getContext().getResources().getString(R.string.WATCHLIST_SEARCH_HINT));
                break;
            }
    }

    @Override
    public void moveToQuoteScreen(String code, final String counterName, String symbol) {
        // A missing or empty code is ignored, so no quote screen opens.
        if (code == null || code.isEmpty()) {
            return;
        }
        // Phones replace the main content area; tablets use the middle pane.
        if (getActivity() instanceof MainMobileActivity) {
            ((CommonActivity) getActivity()).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.fl_contentLayout, counterName, code, symbol, true, false);
        } else if (getActivity() instanceof MainTabletAcivity) {
            if (mWatchListModel.isGridShowing()) {
                // A grid tap on a tablet disables the grid for 2000 ms. Another tap in that time
                // finds the grid disabled and does not open a second quote screen.
                if (mGridView.isEnabled()) {
                    ((CommonActivity) getActivity()).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.content_middle, counterName, code, symbol, true, false);
                }
                mGridView.setEnabled(false);
                mGridView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mGridView.setEnabled(true);
                    }
                }, 2000);
            } else {
                ((CommonActivity) getActivity()).moveToQuoteDetailsScreen(com.renvivo.b2b.R.id.content_middle, counterName, code, symbol, true, false);
            }
        }

    }

    @Override
    public void showContextMenu(View view, String id, String name, String market, WatchListCounter counter) {

        Bundle bundle = new Bundle();
        // The counter is serialized to JSON under counterObj, the same key onSuccessDialog later
        // reads from the result bundle.
        Gson gson = new Gson();
        if (counter != null) {
            String result = gson.toJson(counter);
            bundle.putString("counterObj", result);
        }

        bundle.putString("WATCHLISTID", getCurrentWatchListId());
        bundle.putString("counterID", id);
        bundle.putString("counter_name", name);
        bundle.putString("symbol", market);


        FragmentManager fm = getActivity().getSupportFragmentManager();
        WatchListContextMenuDialog watchlistDialog = new WatchListContextMenuDialog();
        watchlistDialog.setArguments(bundle);
        // Shown under the tag CONTEXT_FG, which dismissDialogs uses to find and close it.
        watchlistDialog.show(fm, "CONTEXT_FG");


    }

    @Override
    public void checkPopupIsOpen() {

        SearchComponentView searchComponentView = null;
        // On phones the search component is a child fragment; on tablets it is the fragment placed
        // in the toolbar centre. Nothing is dismissed when none is found.
        if(!(PoemsMobileUtils.isTablet(getActivity()))){
            List<Fragment> list = getChildFragmentManager().getFragments();
            for (int k = 0; k < list.size(); k++)
                if (list.get(k) instanceof SearchComponentView) {
                    searchComponentView = (SearchComponentView) list.get(k);
                    break;
                }
        }
        else {
            searchComponentView = (SearchComponentView) getCenterFragment();
        }
        if(null!=searchComponentView)
        searchComponentView.dismissPopUp();

    }


    @Override
    public void showProgress() {
        // The full-screen loader is used only while the swipe layout is visible and not already
        // refreshing, so the pull-to-refresh spinner and the loader are not shown together.
        if (isFragmentAvailable()) {
            if(swipeRefreshLayout.getVisibility()== View.VISIBLE) {
                if(!swipeRefreshLayout.isRefreshing()) {
                    ((CommonActivity) getActivity()).showProgressLoader();
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        if (isFragmentAvailable()) {
            // Mirrors showProgress: stops the swipe spinner if it is running, and otherwise hides
            // the full-screen loader.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            else{
                ((CommonActivity) getActivity()).hideProgressLoader();
            }

        }
    }

    @Override
    public void scrollToBottom() {

        // Only acts when the grid is showing and has an adapter; it scrolls to the last index,
        // count - 1.
        if (mWatchListModel.isGridShowing()) {
            if (mGridView.getAdapter() != null) {
                MSFCommonAdapter mWatchlistGridAdapter = (MSFCommonAdapter) mGridView.getAdapter();
                mGridView.smoothScrollToPosition(mWatchlistGridAdapter.getCount() - 1);
            }
        }
    }

    @Override
    public void onSuccessDialog(CommonDialogFragment arg0, Bundle bundle) {

        String obj = null;
        super.onSuccessDialog(arg0, bundle);
        // The two-factor result is forwarded to the trade screen. Missing keys fall back to the
        // defaults given here, "" for the counter ID and -1 for the bid/ask flag, and counterObj
        // is passed only when present.
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("counterObj")) {
            obj = bundle.getString("counterObj");
        }


        String counterID = bundle.getString("TRADE_TWOFA_COUNTERID", "");
        String counterName = bundle.getString("TRADE_TWOFA_NAME");
        String symbol = bundle.getString("TRADE_TWOFA_MARKET");
        String bid_ask = bundle.getString("TRADE_TWOFA_COLUMN");
        int isBid_ask = bundle.getInt("TRADE_TWOFA_ISBID_ASK", -1);
        moveToTradeFragment(counterID, counterName, symbol, bid_ask, isBid_ask, true, false, obj);
    }

    @Override
    public void onFailure(CommonDialogFragment arg0) {
        super.onFailure(arg0);
    }


    @Override
    public String getCurrentWatchListId() {
        // Turns the model's watchlist ID into a String so it can be placed in bundles.
        return mWatchListModel.getWatchListId()+"";
    }

    @Override
    public String getFlurryEventName() {
        return getString(R.string.FLURRY_WATCHLIST);
    }

    @Override
    public boolean isRefreshTriggered() {
        return isRefreshTriggered;
    }

    @Override
    public GridView getGridView() {
        return mGridView;
    }

    @Override
    public WatchlistListView getWatchlistListView() {
        return watchlistListView;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void updateStatus(int updateStatus) {
    }

    @Override
    public String getToolBarComponent() {
        return getString(com.renvivo.b2b.R.string.WATCHLIST_TOOLBAR);
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;
    }

    @Override
    public void setTitleText(String title) {
        super.setTitleText(title);
    }
    /**
     * Creates a new search component and puts it in the centre of the tablet toolbar; this only
     * works when the host is the tablet activity.
     */
    private void setUpsearchFragment() {

        SearchComponentView searchComponentView = new SearchComponentView();
        ((MainTabletAcivity) getActivity()).setToolbarCenterFragment(searchComponentView);
    }

    private void showHideSearchModule(boolean isShow) {

        // Only the first search component found is changed; hiding it also closes its popup.
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (int k = 0; k < list.size(); k++)
            if (list.get(k) instanceof SearchComponentView) {
                SearchComponentView searchComponentView = (SearchComponentView) list.get(k);
                if (isShow)
                    searchComponentView.getView().setVisibility(View.VISIBLE);
                else {
                    searchComponentView.getView().setVisibility(View.GONE);
                    searchComponentView.dismissPopUp();
                }
                break;
            }
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
       // Phones only: the stored language is applied again and the orientation layout is chosen.
       if (!PoemsMobileUtils.isTablet(getActivity())) {
            updateLanguage();
            // The landscape layout is used only while the list is showing. The grid, or any
            // orientation not listed here, goes through handlePortraitData.
            if ((newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                    newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                    newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                    newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) && !mWatchListModel.isGridShowing()) {
                mWatchListModel.handleLandscapeData();

            } else {
                mWatchListModel.handlePortraitData();

            }

        }

    }

    /**
     * Unlike onConfigurationChanged, this does not check the grid mode: anything other than
     * portrait gets the landscape layout.
     */
    private void handleConfiguration(){
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
               mWatchListModel.handlePortraitData();
        } else {
            mWatchListModel.handleLandscapeData();
        }
    }
    /**
     * The column editor and context menu dialogs live in the activity's fragment manager, while
     * the two-factor dialog lives in this fragment's child manager; each is found by its tag and
     * closed only if it is there.
     */
    private void dismissDialogs() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment alertFragment = fm.findFragmentByTag(ColumnEditDialogFragment.class.getSimpleName());
        if (alertFragment != null && alertFragment instanceof ColumnEditDialogFragment)
            ((ColumnEditDialogFragment) alertFragment).dismiss();
        Fragment twoFAFragment = getChildFragmentManager().findFragmentByTag(TwoFAFragment.class.getSimpleName());
        if (twoFAFragment != null && twoFAFragment instanceof TwoFAFragment) {
            ((TwoFAFragment) twoFAFragment).dismiss();
        }

        Fragment contextFragment = fm.findFragmentByTag("CONTEXT_FG");
        if (contextFragment != null && contextFragment instanceof WatchListContextMenuDialog)
            ((WatchListContextMenuDialog) contextFragment).dismiss();


    }







    @Override
    public void handleLandscapeData() {
        // Skipped once the fragment is detached. The shortcut bar is hidden only when the shortcut
        // preference is 0, and a failure there is logged without stopping the rest of the
        // landscape setup.
        if (getActivity() != null) {
            isInLandscapeMode = true;
            if (groupDropDownPopUp != null)
                groupDropDownPopUp.dismiss();
            AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(getContext());
            try {

                if (appPreferenceGetData.getShortcutPrefer() == 0) {
                    ((MainMobileActivity) getActivity()).disableshortcutBar();
                }

            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }


            showHideSearchModule(false);
            dismissDialogs();
            if (null != menuEdit)
                menuEdit.setVisible(false);
            if (null != menuGrid)
                menuGrid.setVisible(false);
            ((MainMobileActivity) getActivity()).hideHambergurMenu();
            // The group popup is rebuilt around the existing adapter, because the one above was
            // dismissed and its anchor may have changed.
            showGroupData();
            ((MainMobileActivity) getActivity()).getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

    }

    @Override
    public void handlePortraitData() {
        // The reverse of handleLandscapeData: it brings back the shortcut bar (only for preference
        // 0), the search module, the menu items and the hamburger menu, and unlocks the drawer.
        if (getActivity() != null) {
            isInLandscapeMode = false;
            if (groupDropDownPopUp != null)
                groupDropDownPopUp.dismiss();
            AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(getContext());
            try {

                if (appPreferenceGetData.getShortcutPrefer() == 0) {
                    ((MainMobileActivity) getActivity()).enableShortCutBar();
                }

            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }

            showHideSearchModule(true);
            if (null != menuEdit)
                menuEdit.setVisible(true);
            if (null != menuGrid)
                menuGrid.setVisible(true);
            ((MainMobileActivity) getActivity()).showHamburgerMenu();
            ((MainMobileActivity) getActivity()).getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            dismissDialogs();
            showGroupData();
        }
    }

    private void updateLanguage() {
        Locale locale;
        // A stored language value of "1" selects English. Any other value selects Chinese and also
        // clears the stored order-status and top-movers column settings.
        if (AppPreferenceGetData.getLanguageValues(false, getContext()).equals("1"))
            locale = new Locale("en");
        else {
            locale = new Locale("zh");
            MSFSharedPreference preference = new MSFSharedPreference(getContext());
            preference.clearString("ORDERSTATUS_COLUMNS");
            preference.clearString("TOPMOVERS_COLUMN");
        }
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        // Changes the shared Resources configuration, so later string lookups use the chosen
        // locale.
        resources.updateConfiguration(conf, dm);
    }


    @Override
    public boolean isLandscapeMode() {
        return isInLandscapeMode;
    }

    /**
     * Tablet-only holder for the top_menu group grid; tapping a group there goes through the same
     * onGroupClick path as the phone popup.
     */
    public class WatchListTabletHolder {

        @BindView(com.renvivo.b2b.R.id.top_menu)
        GridView topMenu;


        WatchListTabletHolder(View view) {
            ButterKnife.bind(this, view);

        }

        @OnItemClick(com.renvivo.b2b.R.id.top_menu)
        public void onItemClick(
                int position) {
            onGroupClick(position);
        }
    }

    /**
     * Rebuilds the phone popup around the current groupDropDownAdapter without selecting a group
     * again, so the current selection stays. It has no tablet branch, and it anchors to
     * watchListGroupSpinner, which is only set on phones.
     */
    private void showGroupData() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(com.renvivo.b2b.R.layout.watchlist_group, null);
        final ListView listView = (ListView) popupView.findViewById(com.renvivo.b2b.R.id.listView_watchlistGroup);
        listView.setAdapter(groupDropDownAdapter);
        groupDropDownPopUp = new MSFPopupWindow(getActivity(),
                watchListGroupSpinner, popupView,
                MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
        DisplayMetrics dm = PoemsUtils.getScreenSize();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = dm.widthPixels / 2;
        popupView.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, LinearLayout.LayoutParams.WRAP_CONTENT));
        groupDropDownPopUp.setArrowImage(ContextCompat.getDrawable(getActivity(), R.drawable.popup_arrow),
                PoemsMobileUtils.rotateImage(getActivity(), R.drawable.popup_arrow, 0));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGroupClick(position);
                groupDropDownPopUp.dismiss();
            }
        });

        groupDropDownPopUp
                .setOnDismissListener(popUpDismissListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Streaming is paused and resumed with the fragment's lifecycle and unsubscribed when the
        // view is destroyed.
        PMobilePMP.getInstance().pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PMobilePMP.getInstance().resume(this);
        // Resuming also corrects which grid/list toggle is visible for the current mode.
        showGridOrListIconOnResume();
    }

    @Override
    public void onDestroyView() {
        PMobilePMP.getInstance().unSubscribe(this);
        super.onDestroyView();
    }


    @Override
    public void clearAndResetValueStreamPositionMapWithPmpTopic(List<WatchListCounter> watchlistCounters) {
        mWatchListModel.clearAndResetValueStreamPositionMapWithPmpTopic(watchlistCounters);
    }

    /**
     * Builds and initialises the context-menu dialog's view by hand (inflate, initializeViews,
     * initVariables) before showing it under its class name.
     */
    private void setUpTabletLongClickNavigation(View view, Bundle bundle) {

        WatchListContextMenuDialog fragment = new WatchListContextMenuDialog();
        fragment.setArguments(bundle);
        fragment.setmContext(getContext());
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext()
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = mLayoutInflater.inflate(fragment.getContentViewLayout(), ((ViewGroup) view.getRootView()), false);
        fragment.initializeViews(dialogView, getContext());
        fragment.initVariables();
        fragment.show(getActivity().getSupportFragmentManager(),
                fragment.getClass().getSimpleName());


    }

    @Override
    public void setPriceListInfo(PriceListInfo priceListInfo) throws CloneNotSupportedException {
        // Keeps the object returned by clone() rather than the caller's reference.
        this.priceListInfo = (PriceListInfo) priceListInfo.clone();
    }

    @Override
    public void clearPriceListInfo() throws CloneNotSupportedException {
        if (priceListInfo != null) {
            priceListInfo = null;
        }
    }

    @Override
    public void subscribeCallBack(Map<String, String> msg, String t) {
        // Called with a topic and a map of changed fields. Work is done only while the fragment is
        // available and a price list has been set.
        MSFLog.msg("rtk", "topic : " + t + ", WatchListNewFragment -> priceList : " + msg);
        if (isFragmentAvailable()) {
            if (priceListInfo != null && priceListInfo.getPriceList() != null) {
                updatePriceListInfoByPmpTopic(t, msg);
                // The entry is captured in a final local, so the posted Runnable sends the value
                // computed for this message even if a later message replaces the field.
                final PriceList updatedPriceList = priceList;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWatchListModel.sendPriceListInfo(updatedPriceList);
                    }
                });
            }
        }
    }

    private void updatePriceListInfoByPmpTopic(String topic, Map<String, String> msg) {
        if (priceListInfo != null) {
            try {
                // The model's map turns the topic into a position in the price list. That entry is
                // cloned and the message fields are applied to the clone. If clone fails, the
                // stack trace is printed and priceList keeps its previous value.
                priceList = (PriceList) priceListInfo.getPriceList().get(mWatchListModel.getmStreamPositionMapWithPmpTopic().get(topic)).clone();
                priceList.update(msg);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    private void showGridOrListIconOnResume() {
        // Does nothing until the menu has been prepared. When the grid is showing, the list toggle
        // is offered; otherwise the grid toggle is.
        if(menuGrid!=null && menuList!=null && mWatchListModel!=null) {
            if (mWatchListModel.isGridShowing()) {
                menuGrid.setVisible(false);
                menuList.setVisible(true);
            } else {
                menuGrid.setVisible(true);
                menuList.setVisible(false);
            }
        }
    }

    @Override
    public void clearPreviousResults() {

    }

    /**
     * Fixed values: row 0 as the first row and 10 visible rows, whatever the scroll position or
     * screen size.
     */
    @Override
    public int getFirstRow() {
        return 0;
    }

    @Override
    public int getVisibleRows() {
        return 10;
    }
}
