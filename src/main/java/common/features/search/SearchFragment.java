/*
 * Hosts a SearchComponentView child fragment above a ListView of counters and sends a chosen
 * counter onward. initVariables adds the child, sets the toolbar title and, 300 ms later, builds a
 * SearchModel presenter from the fragment's arguments and asks it for recent searches. The
 * presenter-facing callbacks updateAdapter and showRecentHeader fill the list and the header. The
 * child reports back through receivedSearchResults, receivedCounterAfterClick and
 * clearPreviousResults. A tap stores the counter in recents when the presenter says so. It then
 * either returns the counter to the calling fragment (when isSubScreen is set by
 * getSearchValueFromSubScreen) or opens the trade screen.
 */
package common.features.search;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.quotes.QuotesFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.trade.tablet.TradeTabletActivity;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;

import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;

import utils.Constants;
import utils.MSFLog;

/**
 * <p>
 * Fragment which shows the search results with a header and a footer
 * SearchFragment is the base controller of SearchComponentView
 * </p>
 */
public class SearchFragment extends CommonFragment implements ISearchFragmentViewPresenter, SearchComponentView.ISearchResultListener,
        MainMobileActivity.DrawerListener, TwoFAFragment.ITwoFAResultListener {

    @BindView(R.id.lv_searchResult)
    ListView listViewSearch;
    @BindView(R.id.tv_search_header)
    TextView search_Header;


    @BindView(R.id.delayText)
    TextView delayText;

    /**
     * Toolbar title taken from the "HEADER_FG" argument. onFragmentResume sets it again each time
     * the fragment comes back.
     */
    private String title;
    View myView;
    /**
     * Null until updateRecentSearch first runs, about 300 ms after initVariables. Each later
     * refresh replaces it with a new SearchModel.
     */
    ISearchModulePresenter searchModulePresenter = null;

    /**
     * Set to true once getSearchValueFromSubScreen sees "SUBSCREENT_TOSEARCH". From then on a tap
     * returns the counter to the caller instead of opening trade, and the action bar is hidden on
     * resume and shown again on pause.
     */
    private boolean isSubScreen = false;

    /**
     * Read only on tablets, from the SEARCH_FULL_WIDTH argument, and passed to the child
     * SearchComponentView as its own argument.
     */
    private boolean searchComponentFullWidth = false;

    /**
     * When invoked, reloads recents only if the child's isCheckSearchTextBoxIsEmpty returns false.
     * The loop keeps the last SearchComponentView found among the child fragments.
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            List<Fragment> fragList = getChildFragmentManager().getFragments();
            SearchComponentView searchComponentView = null;
            for (int iterator = 0; iterator < fragList.size(); iterator++) {
                if (fragList.get(iterator) instanceof SearchComponentView) {
                    searchComponentView = (SearchComponentView) fragList.get(iterator);
                }
            }

            if (searchComponentView != null && !searchComponentView.isCheckSearchTextBoxIsEmpty()) {
                updateRecentSearch();
            }
        }
    };

    /**
     * The tapped row is marked as selected in the adapter first, so onSuccessDialog can read the
     * same row back through getmSelectedPos. The Gson JSON of the counter is what
     * moveToTradeFragment receives.
     */
    AdapterView.OnItemClickListener itemSelector = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            CounterBasicInfo mCounterList = (CounterBasicInfo) listViewSearch.getAdapter().getItem(position);
            ((MSFCommonAdapter) listViewSearch.getAdapter()).setmSelectedPos(position);

            if (searchModulePresenter.isRecentRequired()) {
                //Adds the entity to the recent Search List
                AddToRecents addRecent = new AddToRecents();
                addRecent.addToRecents(getActivity(), mCounterList);
            }


            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String jsonStringFormat = gson.toJson(mCounterList, CounterBasicInfo.class);
            bundle.putString("counterObj", jsonStringFormat);

            // In sub-screen mode, a registered event listener receives the counter once and is
            // then cleared; without one, the counter goes to the previous fragment on the back
            // stack. In both cases the popup and keyboard are dismissed before this fragment is
            // removed.
            if (isSubScreen) {

                if ((((CommonActivity) getActivity()).getEventDataTransfer()) != null) {
                    ((CommonActivity) getActivity()).getEventDataTransfer().onDataReceived(getActivity().getResources()
                            .getString(R.string.SEARCH_TO_WATCHLIST), mCounterList);
                    ((CommonActivity) getActivity()).setEventDataTransfer(null);
                } else {
                    ((CommonActivity) getActivity()).sendDataToPreviousStackFragment(getActivity().getResources()
                            .getString(R.string.SEARCH_TO_WATCHLIST), mCounterList);
                }

                isKeyPadOpen();
                removeFragment(SearchFragment.this);
            } else {
                moveToTradeFragment(mCounterList.getCounterID(), mCounterList.getName(), mCounterList.getMarket(), null, -1, true, false, jsonStringFormat);
                isKeyPadOpen();
            }


        }
    };


    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int pos, int total, int totals) {
            if (listViewSearch != null && listViewSearch.getChildCount() != 0) {
                listViewSearch.getChildAt(0).getTop();
            }
        }
    };

    @Override
    protected int setContentViewLayout() {
        return R.layout.search_main;
    }

    @Override
    protected void initVariables(View view) {

        myView = view;
        // Full width applies only on tablets. It has to be known before
        // addSearchComponentViewFragment runs, because that method copies it into the child's
        // arguments.
        if(PoemsMobileUtils.isTablet(getActivity()) && getArguments() != null && getArguments().containsKey(Constants.SEARCH_FULL_WIDTH)) {
            searchComponentFullWidth = getArguments().getBoolean(Constants.SEARCH_FULL_WIDTH, false);
        }

        addSearchComponentViewFragment();
        // Falls back to "Trade" when "HEADER_FG" is missing. getArguments() must be non-null here.
        title = getArguments().getString("HEADER_FG", "Trade");
        if (getActivity() instanceof MainMobileActivity) {
            ((MainMobileActivity) getActivity()).setmDrawerListener(this);
            (((MainMobileActivity) getActivity())).setToolBarTitle(title);
        }
        setPropertyForDelayPriceLabel(delayText);
        listViewSearch.setOnScrollListener(onScrollListener);

        // update the Search Result
        listViewSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateRecentSearch();
            }
        }, 300);


        // The notification and SGX routes go to trade only when openTwoFaDialog returns false.
        // Otherwise onSuccessDialog handles the "ProductKey" and "FROMSGX" routes after the dialog.
        if (getArguments() != null && getArguments().containsKey("ProductKey") && !openTwoFaDialog(new Bundle())) {
            handleNotification();
        }
        if (getArguments() != null && getArguments().containsKey("FROMSGX") && !openTwoFaDialog(new Bundle())) {
            handleSGXRedirection();
        }

        // With "MENU_SEARCH_TO_TRADE", an error layout is added next to the list and set as its
        // empty view, so it shows only while the adapter has no rows.
        if (getArguments() != null && getArguments().containsKey("MENU_SEARCH_TO_TRADE")) {
            LayoutInflater inflaterEmptyView = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflaterEmptyView.inflate(R.layout.layout_error_view, null);
            ((ViewGroup) listViewSearch.getParent()).addView(emptyView);
            listViewSearch.setEmptyView(emptyView);
            TextView errorIcon = (TextView) myView.findViewById(R.id.errorIcon);
            errorIcon.setText("~");
            ((CommonActivity) getActivity()).setTypefaceForIcon((TextView) myView.findViewById(R.id.errorIcon));
            ((TextView) myView.findViewById(R.id.errorTitle)).setText(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.SYMBOL_SEARCH_EMPTY_MSG1));
            ((TextView) myView.findViewById(R.id.errorMessage)).setText(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.SYMBOL_SEARCH_EMPTY_MSG2));
        }

    }


    /**
     * Takes the counter ID from "CounterID", not from "ProductKey", and uses its second
     * slash-separated part as the market. For example, "A/B/C" opens trade with market "B". The ID
     * needs at least one slash, or keys[1] throws.
     */
    private void handleNotification() {
        if (getArguments() != null && getArguments().containsKey("ProductKey")) {
            String productKey = getArguments().getString("CounterID");
            getArguments().getString("ProductKey");
            String[] keys = productKey.split("/");
            moveToTradeFragment(productKey, "", keys[1], null, -1, true, false, null);
        }
    }

    private void handleSGXRedirection() {
        if (getArguments() != null && getArguments().containsKey("FROMSGX")) {
            String action = getArguments().getString("action");
            String price = getArguments().getString("price");
            String quantity = getArguments().getString("quantity");
            String stockcode = getArguments().getString("stockcode");

            // Maps the action text to a price type: "buy" gives 1, "sell" 2, "shortsell" 5, and
            // anything else stays -1. Trade then opens with the stock code, the fixed "ST" and
            // "SG" values, the price and the quantity.
            int priceType = -1;
            if ("buy".equals(action)) {
                priceType = 1;
            } else if ("sell".equals(action)) {
                priceType = 2;
            } else if ("shortsell".equals(action)) {
                priceType = 5;
            }

            moveToTradeFragmentFromSGX(stockcode, "ST", "", "SG", price, quantity, priceType, true, false, null);
        }
    }

    /**
     * The child is added under the tag "SEARCH_FRAG", which updateRecentSearch looks up.
     * executePendingTransactions attaches it at once, so later getFragments() loops in this class
     * can find it.
     */
    public void addSearchComponentViewFragment() {
        SearchComponentView mSearchComponentViewFragment = new SearchComponentView();
        Bundle args = null;
        if(searchComponentFullWidth){
            args = new Bundle();
            args.putBoolean(Constants.SEARCH_FULL_WIDTH, true);
        }
        if(args!=null) {
            mSearchComponentViewFragment.setArguments(args);
        }

        getChildFragmentManager().beginTransaction().add(R.id.framelayoutsearch_fragment, mSearchComponentViewFragment,
                "SEARCH_FRAG").commit();
        getChildFragmentManager().executePendingTransactions();
    }


    @Override
    public void onFragmentResume() {

        try {
            // Sub-screen mode hides the action bar on the phone activity. Otherwise the toolbar's
            // product icon is hidden and the title restored, or the tablet activity sets the
            // title. Any exception is logged, not thrown.
            if (isSubScreen) {
                if (getActivity() != null && getActivity() instanceof MainMobileActivity) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                }
            } else {
                if (getActivity() != null && getActivity() instanceof MainMobileActivity) {
                    Toolbar toolbar = (Toolbar)getActivity().findViewById(R.id.toolbar);
                    if (null != toolbar) {
                        TextView toolBarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
                        TextView toolBarIcon = (TextView)toolbar.findViewById(R.id.toolbarProductIcon);
                        toolBarIcon.setVisibility(View.GONE);
                        toolBarTitle.setText(title);
                    }
                }else if (getActivity() != null && getActivity() instanceof MainTabletAcivity) {
                    ((MainTabletAcivity)getActivity()).setToolBarTitle(title);
                }
            }
        } catch (Exception e) {

            MSFLog.error(Log.getStackTraceString(e));
        }
    }


    @Override
    public void onFragmentPause() {

        try {
            // Shows the action bar again after the sub-screen hide done in onFragmentResume.
            if (isSubScreen) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

    }


    /**
     * This method is used to update the data of the item clicked to the recent
     *
     * @param mCounterList
     */
    @Override
    public void receivedCounterAfterClick(CounterBasicInfo mCounterList) {

        // Adding to recents depends on the presenter's flag, which getSearchValueFromSubScreen can
        // set from "RECENTS".
        if (searchModulePresenter.isRecentRequired()) {
            //Adds the entity to the recent Search List
            AddToRecents addRecent = new AddToRecents();
            addRecent.addToRecents(getActivity(), mCounterList);
        }
    }

    /**
     * This method is used to update the value received from search
     *
     * @param counterBasicInfoResult
     */
    @Override
    public void receivedSearchResults(List<CounterBasicInfo> counterBasicInfoResult) {
        // Results reach the presenter only if it exists yet. The header is then reset, showing the
        // peers title or hiding a visible header.
        if (searchModulePresenter != null) {
            searchModulePresenter.updateSearchList(counterBasicInfoResult);
        }
        removeHeaderandFooter();
    }

    /**
     * This method is used to clear the old values
     */
    @Override
    public void clearPreviousResults() {
        // Clearing asks the presenter for the recent searches again.
        if (searchModulePresenter != null) {
            searchModulePresenter.updateRecentSearches();
        }
    }

    /**
     * Tells the child not to show search results, then builds a new SearchModel from this
     * fragment's arguments and asks it for recent searches. Nothing happens when
     * isFragmentAvailable returns false.
     */
    private void updateRecentSearch() {

        if (isFragmentAvailable()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("SEARCH_FRAG");
            // The tag lookup is used only for the isAdded check. The loop keeps the last
            // SearchComponentView in the child list, and that is the one told to hide results.
            if (getChildFragmentManager() != null && fragment.isAdded() && getChildFragmentManager().getFragments() != null) {
                List<Fragment> fragmentList = getChildFragmentManager().getFragments();

                SearchComponentView searchComponentView = null;
                for (int iterator = 0; iterator < fragmentList.size(); iterator++) {
                    if (fragmentList.get(iterator) instanceof SearchComponentView) {
                        searchComponentView = (SearchComponentView) fragmentList.get(iterator);
                    }
                }

                searchComponentView.setShowTheResults(false);
            }

            searchModulePresenter = new SearchModel(this, getContext());
            searchModulePresenter.handleBundleData(getArguments());
            searchModulePresenter.updateRecentSearches();
        }
    }

    /**
     * This method is used to update the adapter
     *
     * @param mAdapter
     */
    @Override
    public void updateAdapter(MSFCommonAdapter mAdapter) {
        if (listViewSearch != null) {
            // The click listener is attached after the adapter, so taps read their rows from this
            // adapter.
            listViewSearch.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            listViewSearch.setOnItemClickListener(itemSelector);
        }

    }

    @Override
    public void showRecentHeader() {
        showRecentSearchHeader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the drawer listener registered in initVariables, so the activity stops calling
        // back into this fragment.
        if (getActivity() != null && getActivity() instanceof MainMobileActivity) {
            ((MainMobileActivity) getActivity()).setmDrawerListener(null);
        }

    }


    /**
     * Applies the caller's options to the child search view in a fixed order: sub-screen mode, NFX
     * search, a prefilled query that is searched at once, the request module, trade filters, UT
     * fund search, UT peer comparison and recents.
     */
    @Override
    public void getSearchValueFromSubScreen(Bundle bundle) {
        SearchComponentView searchComponentViewFragment = null;
        if (getChildFragmentManager() != null) {
            if (getChildFragmentManager().getFragments() != null) {
                List<Fragment> fragList = getChildFragmentManager().getFragments();
                for (int iterator = 0; iterator < fragList.size(); iterator++) {
                    if (fragList.get(iterator) instanceof SearchComponentView) {
                        searchComponentViewFragment = (SearchComponentView) fragList.get(iterator);
                    }
                }

                // Sets the child's request count to 100 before any option is applied, even when
                // bundle is null.
                searchComponentViewFragment.setRequestCount(100);
            }

        }
        if (bundle != null && searchComponentViewFragment != null) {
            if (bundle.containsKey("SUBSCREENT_TOSEARCH")) {
                isSubScreen = true;
                if (getActivity() instanceof TradeTabletActivity) {
                    ((TradeTabletActivity) getActivity()).hideTitleItems();
                } else {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                }
            }

            if (bundle.containsKey("NFX")) {
                searchComponentViewFragment.setNFXSearch(true);
                searchComponentViewFragment.setUTSwitch(false);
                searchComponentViewFragment.setNFXSearchKeyword(bundle.getString("NFX"));
            }

            if (bundle.containsKey("EDITVALUE")) {
                // "SPINNVALUE" and "MENU_SEARCH_TO_TRADE" hold strings that are parsed to int, and
                // a missing value becomes 0. A value that is not numeric throws
                // NumberFormatException.
                searchComponentViewFragment.setSpinnerSelection(Integer.parseInt(bundle.getString("SPINNVALUE", "0")), bundle.getString("EDITVALUE"));
                searchComponentViewFragment.sendSearchRequest(bundle.getString("EDITVALUE"));
            }

            if (bundle.containsKey("MENU_SEARCH_TO_TRADE")) {
                searchComponentViewFragment.setRequestModule(Integer.parseInt(bundle.getString("MENU_SEARCH_TO_TRADE", "0")));
            }

            if (bundle.containsKey("Trade")) {

                // "TRADE_EXCHANGE", "Trade" and "TR_MARKET" are passed on as read, and an absent
                // key gives null.
                String exchangeValue = bundle.getString("TRADE_EXCHANGE");
                String productTypeValue = bundle.getString("Trade");
                String marketValue = bundle.getString("TR_MARKET");

                searchComponentViewFragment.setTradeRequestProductType(productTypeValue);
                searchComponentViewFragment.setTradeExchange(exchangeValue);
                searchComponentViewFragment.setRequestMarket(marketValue);

            }

            // UT fund search turns NFX mode off and sends the UT search at once. Because it runs
            // after the "NFX" block, the UT settings win when both keys are present.
            if (bundle.containsKey(Constants.TRADE_UT_SEARCH_FUND)) {
                searchComponentViewFragment.setFundSource(bundle.getInt("FUND_SOURCE"));
                searchComponentViewFragment.setUTSwitch(true);
                searchComponentViewFragment.setNFXSearch(false);
                searchComponentViewFragment.sendSearchRequestUTSwitch();
            }

            if(bundle.containsKey("UT_PERFORMANCE")) {
                searchComponentViewFragment.setTradeRequestProductType("UT");
                if(bundle.containsKey("GEOGRAPHY")) {
                    searchComponentViewFragment.initPeerComparison(bundle.getString("GEOGRAPHY"));
                }
            }

           if (bundle.containsKey("RECENTS")) {
                // Updates both the presenter and the child, so the presenter must already exist
                // when "RECENTS" is present.
                searchModulePresenter.setRecentRequired(bundle.getBoolean("RECENTS"));
                searchComponentViewFragment.setRecentRequired(bundle.getBoolean("RECENTS"));
            }

            searchComponentViewFragment.setHint(getContext().getResources().getString(com.brivibex.core.R.string.SEARCH_SYMBOL));

            // Sub-screen setup on the child runs last, after all other options, and any failure is
            // only logged.
            try {
                if (isSubScreen) {
                    searchComponentViewFragment.setSubScreen();
                    removeHeaderandFooter();
                }
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Changes only the header TextView. It shows the peer-comparison title when the child's
     * isShowPeersTitle is true, and otherwise hides the header if it is visible. Like
     * getSearchValueFromSubScreen, it also sets the child's request count to 100.
     */
    private void removeHeaderandFooter() {

        SearchComponentView searchComponentViewFragment = null;
        if (getChildFragmentManager() != null) {
            if (getChildFragmentManager().getFragments() != null) {
                List<Fragment> fragList = getChildFragmentManager().getFragments();
                for (int iterator = 0; iterator < fragList.size(); iterator++) {
                    if (fragList.get(iterator) instanceof SearchComponentView) {
                        searchComponentViewFragment = (SearchComponentView) fragList.get(iterator);
                    }
                }

                searchComponentViewFragment.setRequestCount(100);
            }

        }

        if (searchComponentViewFragment.isShowPeersTitle()) {
            search_Header.setVisibility(View.VISIBLE);
            search_Header.setText(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.UT_PERF_COMPARE_SERCH_TITLE));
        } else if (search_Header != null && search_Header.getVisibility() == View.VISIBLE)
            search_Header.setVisibility(View.GONE);
    }

    private void showRecentSearchHeader() {
        // Shows the header only when it is not already visible.
        if (search_Header != null && search_Header.getVisibility() != View.VISIBLE)
            search_Header.setVisibility(View.VISIBLE);
    }


    /**
     * Dismisses the child's popup and keyboard as the drawer slides. Unlike the other lookups,
     * this loop stops at the first SearchComponentView.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

        SearchComponentView searchComponentViewFragment = null;
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            List<Fragment> fragList = getChildFragmentManager().getFragments();
            if (fragList != null) {
                for (int iterator = 0; iterator < fragList.size(); iterator++) {
                    if (fragList.get(iterator) instanceof SearchComponentView) {
                        searchComponentViewFragment = (SearchComponentView) fragList.get(iterator);
                        break;
                    }
                }
            }
        }
        if (searchComponentViewFragment != null) {
            searchComponentViewFragment.dismissPoPUp();
            searchComponentViewFragment.hideKeyBoard();
        }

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
     * Returns nothing: it dismisses the child's popup and keyboard, and is called on both tap
     * routes before leaving the screen.
     */
    public void isKeyPadOpen() {
        SearchComponentView searchComponentViewFragment = null;

        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            if (getChildFragmentManager().getFragments() != null) {
                List<Fragment> fragList = getChildFragmentManager().getFragments();
                if (fragList != null) {
                    for (int iterator = 0; iterator < fragList.size(); iterator++) {
                        if (fragList.get(iterator) instanceof SearchComponentView) {
                            searchComponentViewFragment = (SearchComponentView) fragList.get(iterator);
                        }
                    }
                }

            }


            if (searchComponentViewFragment != null) {
                searchComponentViewFragment.dismissPoPUp();
                searchComponentViewFragment.hideKeyBoard();
            }
        }
   }

    @Override
    public void showProgress() {
        ((CommonActivity) getActivity()).showProgressLoader();
    }

    @Override
    public void hideProgress() {
        ((CommonActivity) getActivity()).hideProgressLoader();
    }

    /**
     * Runs when a dialog reports success. The selected row is read back from the adapter and cast
     * to CounterList. It then takes the same routes as the tap and the arguments: return to the
     * caller in sub-screen mode, then the "ProductKey" and "FROMSGX" redirects, and otherwise
     * trade with the counter's JSON.
     */
    @Override
    public void onSuccessDialog(CommonDialogFragment dialog, Bundle bundle) {
        super.onSuccessDialog(dialog, bundle);
        CounterList mSelectCounterObj = (CounterList) listViewSearch.getAdapter().getItem(((MSFCommonAdapter) listViewSearch.getAdapter()).getmSelectedPos());
        if (isSubScreen) {
            ((CommonActivity) getActivity()).sendDataToPreviousStackFragment(getActivity().getResources()
                    .getString(R.string.SEARCH_TO_WATCHLIST), mSelectCounterObj);
            removeFragment(SearchFragment.this);
        } else if (getArguments() != null && getArguments().containsKey("ProductKey")) {
            handleNotification();
        } else if (getArguments() != null && getArguments().containsKey("FROMSGX")) {
            handleSGXRedirection();
        } else {
            Gson gson2 = new Gson();
            String jsonStringFormat2 = gson2.toJson(mSelectCounterObj, CounterList.class);
            bundle.putString("counterObj", jsonStringFormat2);
            moveToTradeFragment(mSelectCounterObj.getCounterID(), mSelectCounterObj.getName(), mSelectCounterObj.getMarket(), null, -1, true, false, jsonStringFormat2);
        }

    }

    @Override
    public void onFailure(CommonDialogFragment dialog) {
        super.onFailure(dialog);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the AlertsBasefragment stack entry receives the all-alerts and success strings
        // before the parent's onKeyDown result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ALLALERTS), getActivity().getResources().getString(com.brivibex.core.R.string.ALERTSUCCESS), AlertsBasefragment.class);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Return the string combination of Drawable and Id of toolbar to update
     *
     * @return toolbar component description
     */
    @Override
    public String getToolBarComponent() {
        // Returns the left-icon and text descriptor when any fragment in the parent manager is a
        // QuotesFragment, and a title descriptor otherwise. Both are constants joined by "-", and
        // the title form has an empty second part.
        String titleOfFragment = "";
        List<Fragment> fragments = getFragmentManager().getFragments();
        if (null != fragments && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment currentFragment = fragments.get(i);
                if (currentFragment instanceof QuotesFragment) {
                    titleOfFragment = Constants.TAB_TOOLBAR_ICON_LEFT + "-" + Constants.TAB_TOOLBAR_ICON_TXT;
                    return titleOfFragment;
                }

            }
        }
        titleOfFragment = Constants.TAB_TOOLBAR_TITLE + "-";
        return titleOfFragment;
    }

    private String getCounterIDFromStockCode(String stockCode) {

        return null;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void sendSearchDataValueToSearchFragment(String searchValue) {

    }
}
