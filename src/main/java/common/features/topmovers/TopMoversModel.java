/*
 * Drives a top movers screen: it fetches exchange settings, top counters or market indices through
 * SettingsCall and STCounterCall, and pushes the rows into a list view or a heat map grid through
 * the ITopMoversViewPresenter. Exchange settings must arrive first, because mMarketList and
 * mExchangeList are parallel lists indexed by spinner position, and later requests, sendMarket and
 * sendGetNewUpdatedCounterId read them by that position. Each response fills three shared
 * structures: sortingPmpTopic (counter ID to streaming topic), topicsAccordingToList (topics in
 * display order) and mStreamPositionMapWithPmpTopic (topic to row index). Sorting, searching and
 * view switches rebuild the last two before subscribing through PMobilePMP, and
 * sendStreamingResponse uses the map to patch the matching row in place. Heat map colours are
 * recomputed from the counts of rising and falling rows each time getTopMoversList runs.
 */
package common.features.topmovers;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.b2bapi.global.WatchlistCall;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.IndicesPrice;
import b2b.android.lib.pojo.counter.PriceList;
import b2b.android.lib.pojo.counter.STTopCounter;
import b2b.android.lib.pojo.counter.STTopCounterResult;
import b2b.android.lib.pojo.counter.TopMoversCounterResult;
import b2b.android.lib.pojo.settings.ExchangeSettingsResult;
import b2b.android.lib.pojo.settings.STMarketSettings;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.topcountersuttopmover.UtTopCounter;
import com.brivibex.poems.watchlistgetgroups.WatchlistDataList;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.adapter.TopMoversHorizontalListAdapter;
import common.features.adapter.TopMoversUtHorizontalAdapter;
import common.features.base.BaseModel;
import common.features.topmovers.prefs.SortingStTopMovers;
import common.features.topmovers.prefs.TopMoversPrefs;
import common.features.topmovers.topmoverscontextmenu.TopMoversContextMenuDialog;
import common.ui.MSFDialog;
import common.ui.TopMoverListView;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import pmobile.android.lib.pmp.PMobilePMP;

import tablet.MainTabletAcivity;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class TopMoversModel extends BaseModel implements ITopMoversModelPresenter {
    private static final String TAG = "TopMoversModel";
    /**
     * Colour basis set through applyColorBasedOn. When it equals the TM_BYCHANGEPERCENT string,
     * ignoring case, the heat map counts and colours rows by change percent; otherwise, including
     * while it is still null, it uses change.
     */
    private String isChangeOrChangePercentage;

    private Context mContext = null;
    private ITopMoversViewPresenter mTopMoversViewPresenter = null;
    TopMoversHorizontalListAdapter mHorizontalScrollAdapter = null;
    private TopMoversUtHorizontalAdapter mTopmoversUtHorizontalAdapter = null;
    /**
     * Visible column headers keyed by position 0..n-1, loaded by updateColumns.
     * formWatchlistCounterForColumn and updateValues index each row's column values by these same
     * positions, so a row's column list and this map must have the same length.
     */
    private LinkedHashMap<Integer, String> mColumnValues = new LinkedHashMap<>();
    /**
     * Filled only by formUTHashMapInitial, with the same position-to-header layout as
     * mColumnValues.
     */
    private LinkedHashMap<Integer, String> mUTColumnValues = new LinkedHashMap<>();
    private String mCurrentTopMovers;
    /**
     * Market and exchange codes from the sorted exchange settings, kept index-aligned so one
     * spinner position selects both. Both stay empty until updateSuportExchangeResponse succeeds.
     */
    private ArrayList<String> mMarketList = new ArrayList<>();
    private ArrayList<String> mExchangeList = new ArrayList<>();

    /**
     * Unfiltered snapshot for sortTopCounters. It is filled from the shown rows on the first
     * search and cleared by each new response, so later searches filter the full set rather than
     * the previous result.
     */
    private ArrayList<STTopCounter> mNormalEQTopCounterArrayList = new ArrayList<>();
    private ArrayList<UtTopCounter> mNrmalUtTopCounterList = new ArrayList<>();

    /**
     * Counts of falling, flat and rising rows from the last readValues run; the falling and rising
     * counts size the colour palettes.
     */
    int negative;
    int nutral;
    int positive;

    /**
     * Heat map palettes rebuilt by readValues. getTopMoversList hands out entries in row order and
     * reuses the last entry when there are more rows than entries.
     */
    private ArrayList<Integer> negativeColor = new ArrayList<>();
    private ArrayList<Integer> positiveColor = new ArrayList<>();
    /**
     * Streaming topic to row index in the order currently shown; a tick whose topic is absent is
     * dropped.
     */
    private HashMap<String, Integer> mStreamPositionMapWithPmpTopic = new HashMap<>();
    /**
     * Topics in display order, the list subscribeForGridAndList sends to PMobilePMP. Entries can
     * be null when a counter ID has no topic in sortingPmpTopic.
     */
    private ArrayList<String> topicsAccordingToList = new ArrayList<>();
    /**
     * Chooses grid or list handling for responses, sorting, searching and streaming. It is set
     * from storage by initizalizeDefaultView or directly by setIsGrid.
     */
    private boolean isGrid = false;
    /**
     * Market at the last requested spinner position, written by getTopMoversRequestParameter.
     */
    private String market = "";

    //Counter ID to PMP topic
    private HashMap<String, String> sortingPmpTopic = new HashMap<>();

    /**
     * Last stock or indices response. setUpGridAdapter() builds the grid from it when the
     * presenter has no grid rows yet.
     */
    STTopCounterResult topMoverForStocksResponse = null;
    /**
     * The Context is later cast to MainMobileActivity or MainTabletAcivity to reach a fragment
     * manager, so it must be one of those activities.
     */
    public TopMoversModel(ITopMoversViewPresenter topMoversViewPresenter,Context context) {
        this.mContext = context;
        this.mTopMoversViewPresenter = topMoversViewPresenter;
    }

    /**
     * Returns the visible column headers as a SparseArray keyed 0..n-1, and makes the stored map
     * the model's mColumnValues. When nothing is stored yet, defaults are built, saved and read
     * back, so both branches take their columns from the prefs store. Each header is read with
     * get(i) and an Integer key, so the stored map must be keyed by consecutive positions from 0;
     * a missing position yields a null header.
     */
    @Override
    public SparseArray<String> updateColumns() {

        SparseArray<String> columnValues = new SparseArray<>();
        TopMoversPrefs obj =  new TopMoversPrefs();

        LinkedHashMap<Integer, String> rawColumnListFromStore = obj.getTopMoversColumnsToShow(mContext);

        if(null == rawColumnListFromStore){
            // assignValue copies localized header names into static Constants fields before the
            // default columns are built and stored.
            assignValue();

            LinkedHashMap<String, Boolean> mColumnListToStore = formHashMapInitial();

            obj.storeTopMoversColumns(mContext, mColumnListToStore);

            // Reading back instead of using the map just built means both branches take the
            // columns from the same place.
            LinkedHashMap<Integer, String> rawColumnListFromStore1 = obj.getTopMoversColumnsToShow(mContext);
            for ( int i = 0; i < rawColumnListFromStore1.size(); i++){
                columnValues.put(i,rawColumnListFromStore1.get(i));
            }

            mColumnValues = rawColumnListFromStore1;
        } else {
            for ( int i = 0; i < rawColumnListFromStore.size(); i++){
                columnValues.put(i,rawColumnListFromStore.get(i));
            }

            mColumnValues = rawColumnListFromStore;
        }
        return columnValues;
    }

    /**
     * Requests top counters. getTopMoversRequestParameter passes the exchange code as str, the
     * market as str2 and the market info position as i1, which is sent as a string.
     */
    @Override
    public void sendTopMoversRequest(String str, String str2, int i1) {
        // Any current streaming subscription is dropped through the presenter before the maps are
        // rebuilt by the response.
        mTopMoversViewPresenter.unsubscribeIfany();
        mTopMoversViewPresenter.showProgress();


        STCounterCall sTCounterCall = new STCounterCall();
        sTCounterCall.sendGetTopCounterRequest(PoemsMobileUtils.getLanguage(mContext),
                str2,
                str,
                String.valueOf(i1),
                30,
                new ResponseCallback<STTopCounterResult>() {
                    @Override
                    protected void onResponse(STTopCounterResult topMoverForStocksResponse) {
                        // Responses that arrive after the fragment is gone are ignored, progress
                        // indicator included.
                        if(mTopMoversViewPresenter.isFragmentAvailable()){

                            // All per-response state is reset, the search snapshot included, so
                            // nothing from the previous exchange or market survives.
                            mNormalEQTopCounterArrayList.clear();
                            mStreamPositionMapWithPmpTopic.clear();
                            topicsAccordingToList.clear();
                            sortingPmpTopic.clear();

                            // The topic string is comma separated and topic j belongs to counter
                            // j; topics with no matching counter are skipped.
                            String[] pmpStreamingTopicList = topMoverForStocksResponse.getPmpTopic().split(",");

                            // Example: topics "a,b" with three counters map a to row 0 and b to
                            // row 1; the third counter gets no topic and no column values, so it
                            // is never subscribed or updated by ticks.
                            for (int j = 0; j < pmpStreamingTopicList.length && j < topMoverForStocksResponse.getTopCounters().size(); j++) {
                                mStreamPositionMapWithPmpTopic.put(pmpStreamingTopicList[j],j);
                                topicsAccordingToList.add(pmpStreamingTopicList[j]);
                                sortingPmpTopic.put(topMoverForStocksResponse.getTopCounters().get(j).getCounterID(),pmpStreamingTopicList[j]);
                                topMoverForStocksResponse.getTopCounters().get(j).setPmpTopic(pmpStreamingTopicList[j]);
                                // Each row starts with placeholder column values, the name and
                                // then "-", which updateValues later overwrites from ticks. This
                                // relies on mColumnValues already being filled by updateColumns.
                                topMoverForStocksResponse.getTopCounters().get(j).setColumnValues(formWatchlistCounterForColumn(topMoverForStocksResponse.getTopCounters().get(j)));
                            }

                            TopMoversModel.this.topMoverForStocksResponse = topMoverForStocksResponse;

                            // Rows are saved in the presenter first; handleTopMoversResponse then
                            // fills the list or grid, and callFilterAfterSwipeToRefresh runs after
                            // that.
                            mTopMoversViewPresenter.saveStTopCounterResult(topMoverForStocksResponse.getTopCounters());
                            handleTopMoversResponse(topMoverForStocksResponse);
                            mTopMoversViewPresenter.callFilterAfterSwipeToRefresh();

                            // Progress stays visible for another 2000 ms after the rows are shown.
                            // Handler() binds to the Looper of the thread that runs this callback.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    mTopMoversViewPresenter.hideProgress();

                                }
                            }, 2000);

                        }

                    }

                    // Errors reach the inherited handleReponseError only while the fragment is
                    // still attached.
                    @Override
                    protected void onError(int errorCode, Throwable t) {
                        if(mTopMoversViewPresenter.isFragmentAvailable()){
                            mTopMoversViewPresenter.hideProgress();
                            handleReponseError(errorCode, t, mContext);
                        }

                    }
                });
    }

    /**
     * Subscribes the topics on one exchange, handing the presenter to PMobilePMP together with the
     * topics.
     */
    private void subscribePMP(String mExchange,boolean mDalay,String[] topics) {
        PMobilePMP.getInstance().subscribe(mExchange, mDalay, topics, mTopMoversViewPresenter);
    }

    /**
     * Doubles each backslash, so a topic A\B becomes A\\B. Strings without a backslash are
     * returned unchanged.
     */
    private String concatSlash(String str) {
        String tempTopicList;
        if (str.contains("\\")) {
            tempTopicList = str.replace("\\", "\\\\");
            str = tempTopicList;
        }
        return str;
    }

    /**
     * An empty counter list over an already populated list view clears both views and shows the
     * server message. Every other case goes to the list or grid setup chosen by isGrid, and those
     * setups check for empty input again themselves.
     */
    private void handleTopMoversResponse(STTopCounterResult response) {
        if ((response.getTopCounters() != null) && (response.getTopCounters().isEmpty())){
            TopMoverListView topMoverListView = mTopMoversViewPresenter.getTopMoverListView();

            if (topMoverListView.getListSTTopCounter() != null) {
                topMoverListView.clear();
                mTopMoversViewPresenter.getGridRows().clear();
                mTopMoversViewPresenter.updateEmptyView(response.getMsg(), "");
                return;
            }
        }

        if (!isGrid){
            setUpTopMoversStatuslistAdapter(response.getTopCounters(), response.getMsg());
            mTopMoversViewPresenter.showList();
        } else {
            setUpGridAdapter(response);
            mTopMoversViewPresenter.showGrid();
        }



    }

    /**
     * With no rows, any old list is cleared and the empty view shows the given message. Otherwise
     * the empty view is removed and the list is filled.
     */
    private void setUpTopMoversStatuslistAdapter(List<STTopCounter> statusWatchlist, String emptyView) {
        if (statusWatchlist.isEmpty()) {
            if(null != mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter()) {
                mTopMoversViewPresenter.getTopMoverListView().clear();
            }
            mTopMoversViewPresenter.updateEmptyView(emptyView, "");
            return;
        }
        mTopMoversViewPresenter.removeEmptyView();
        setUpListAdapter(statusWatchlist);
    }

    /**
     * Replaces the list view's rows and tells the presenter; a missing list view is skipped
     * without error.
     */
    private void setUpListAdapter(List<STTopCounter> statusWatchlist) {
        TopMoverListView statusWatchlistlistView = mTopMoversViewPresenter.getTopMoverListView();

        if (null != statusWatchlistlistView ) {
            statusWatchlistlistView.clear();
            statusWatchlistlistView.showWatchlistSTTopCounter(statusWatchlist);
            mTopMoversViewPresenter.updateTopMoversStockListst();
        }
    }

    /**
     * Builds default column visibility from the topmovers_EQHEADER array. The first 14 headers are
     * marked shown and also written to mColumnValues at positions 0..13; any later headers are
     * stored as hidden. Example: 18 headers give 14 true and 4 false entries in array order. A
     * repeated header keeps one preference entry, in its first position, with the flag of its last
     * occurrence.
     */
    private LinkedHashMap<String, Boolean> formHashMapInitial() {
        LinkedHashMap<String, Boolean> sharePreferenceItems;
        sharePreferenceItems = new LinkedHashMap<>();

        String[] headersTopMoversEQ = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.topmovers_EQHEADER);

        List<String> headerList = new ArrayList<>(Arrays.asList(headersTopMoversEQ));
        int count = 0;

        // mColumnValues is rebuilt from scratch so no positions from an earlier layout linger.
        mColumnValues.clear();

        for (int i = 0; i < headerList.size(); i++){

            if ( i < 14 ) {
                mColumnValues.put(count, headerList.get(i));
                sharePreferenceItems.put(headerList.get(i), true);

                count = count + 1;
            } else {
                sharePreferenceItems.put(headerList.get(i), false);
            }

        }

        return sharePreferenceItems;
    }

    /**
     * Same defaults for one of three header arrays chosen by i, writing the shown headers to
     * mUTColumnValues. i must be 1, 2 or 3; for any other value headersTopMoversUT stays null and
     * Arrays.asList throws a NullPointerException.
     */
    private LinkedHashMap<String, Boolean> formUTHashMapInitial(int i) {
        LinkedHashMap<String, Boolean> sharePreferenceItems;
        sharePreferenceItems = new LinkedHashMap<>();

        String[] headersTopMoversUT = null;

        if( i == 1)
            headersTopMoversUT = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.topmovers_UTHEADER);
        else if(i == 2)
            headersTopMoversUT = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.topmovers_ONEWEEKUTHEADER);
        else if(i == 3)
            headersTopMoversUT = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.topmovers_ONEMONTHUTHEADER);


        List<String> headerList = new ArrayList<>(Arrays.asList(headersTopMoversUT));
        int count = 0;

        mUTColumnValues.clear();
        for ( int j = 0; j < headerList.size(); j++){

            if ( j < 14) {
                sharePreferenceItems.put(headerList.get(j), true);
                mUTColumnValues.put(count,headerList.get(j));

                count = count + 1;
            } else {
                sharePreferenceItems.put(headerList.get(j), false);
            }
        }

        return sharePreferenceItems;
    }

    /**
     * Fetches exchange settings; on success updateSuportExchangeResponse fills the spinners and
     * the parallel market and exchange lists.
     */
    @Override
    public void getStocksSupportedExchangeRequest() {
        SettingsCall sTCounterCall = new SettingsCall();
        sTCounterCall.sendGetExchangeSettings(PoemsMobileUtils.getLanguage(mContext),
                new ResponseCallback<ExchangeSettingsResult>() {
                    @Override
                    protected void onResponse(ExchangeSettingsResult exchangeSettingsResult) {
                        if(mTopMoversViewPresenter.isFragmentAvailable()){
                            mTopMoversViewPresenter.hideProgress();
                            updateSuportExchangeResponse(exchangeSettingsResult);
                        }

                    }

                    @Override
                    protected void onError(int errorCode, Throwable t) {
                        handleReponseError(errorCode, t, mContext);
                    }
                });
    }

    /**
     * A null or empty response returns early and keeps the previous lists and spinners. Otherwise
     * the exchanges are sorted in place by sort order and split into index-aligned market,
     * exchange code and display code lists. The exchange spinner shows the display codes, while
     * requests later use the codes at the same index.
     */
    private void updateSuportExchangeResponse(ExchangeSettingsResult exchangeSettingsResult) {

        // The sort runs on the response's own list, so the ascending sort order holds for every
        // later index.
        if(null != exchangeSettingsResult && exchangeSettingsResult.getExchanges() != null && exchangeSettingsResult.getExchanges().size() > 0 ){

            Collections.sort(exchangeSettingsResult.getExchanges(), SortingStTopMovers.SORT_BY_SORT_ORDER_ASCENDING);

        } else {
            return;
        }

        // Both lists are cleared together so they stay the same length and aligned by index.
        mMarketList.clear();

        mExchangeList.clear();

        List<STMarketSettings> marketSettingList = exchangeSettingsResult.getExchanges();
        ArrayList<String> exchangeDisplayCodeList = new ArrayList<String>();

        for (int i = 0; i < marketSettingList.size(); i++) {
            String market = marketSettingList.get(i).getMarket();
            mMarketList.add(market);

            String exchangeCode = marketSettingList.get(i).getExchangeCode();
            mExchangeList.add(exchangeCode);

            String exchangeDisplayCode = marketSettingList.get(i).getExchangeDisplayCode();
            exchangeDisplayCodeList.add(exchangeDisplayCode);

        }

        SpinnerAdapter<String> marketAdapter = new SpinnerAdapter<String>(mContext, mMarketList);
        marketAdapter.setPopulationListener(null, null);
        SpinnerAdapter<String> exchangeAdapter = new SpinnerAdapter<String>(mContext, exchangeDisplayCodeList);
        exchangeAdapter.setPopulationListener(null, null);

        // The spinner gets display codes, but the position it reports indexes mMarketList and
        // mExchangeList.
        mTopMoversViewPresenter.setUpExchangeSpinnerAdapter(exchangeAdapter,exchangeDisplayCodeList);

        //Restore the last viewed market info, else start from the first exchange
        String topmoversLastSelectedItems = (String) AppCache.getInstance(mContext).get(Constants.TOPMOVERS_LASTVIEWEDITEM);
        if (null != topmoversLastSelectedItems) {
            // Only the second comma-separated field of the cached value is used. An empty second
            // field falls back to the first exchange code, which exists because empty responses
            // returned earlier.
            String[] topmoversLastSelectedArray = topmoversLastSelectedItems.split(",");
            if ((null != topmoversLastSelectedArray[1]) && !topmoversLastSelectedArray[1].isEmpty()) {
                setUpMarketInfoAdapter(topmoversLastSelectedArray[1]);
            } else {
                setUpMarketInfoAdapter(mExchangeList.get(0));
            }
        } else {
            setUpMarketInfoAdapter(mExchangeList.get(0));
        }
    }

    /**
     * Fills the market info spinner from contextmenu_TOPMOVERSMARKETINFO and preselects the entry
     * equal to the second field of the cached last-viewed value. For SSE-A an unmatched cached
     * entry leaves index 0. For other exchanges indexOf is used, which gives -1 when nothing
     * matches, and that -1 is passed on unchanged. Example: options [A,B,C] and cached x,C give 2
     * normally, but 0 for SSE-A, where only [A,B] remain.
     */
    @Override
    public void setUpMarketInfoAdapter(String exchange) {
        String[] topmoversLastSelectedArray = null;

        String topmoversLastSelectedItems = (String) AppCache.getInstance(mContext).get(Constants.TOPMOVERS_LASTVIEWEDITEM);
        if (null != topmoversLastSelectedItems && !topmoversLastSelectedItems.isEmpty()) {
             topmoversLastSelectedArray = topmoversLastSelectedItems.split(",");

        }

        int topMoversLastSelectedIndex = 0;
        String[] headersMarketInfoTop = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.contextmenu_TOPMOVERSMARKETINFO);
        List<String> headerList = new ArrayList<>(Arrays.asList(headersMarketInfoTop));

        //The last market info option is not offered for SSE-A
        if ("SSE-A".equalsIgnoreCase(exchange)) {
            headerList.remove(headerList.size()-1);
            if ((null != topmoversLastSelectedArray) && (topmoversLastSelectedArray.length > 1) && (null != topmoversLastSelectedArray[1])) {
                for (String marketInfo : headerList) {
                    if (marketInfo.equals(topmoversLastSelectedArray[1])) {
                        topMoversLastSelectedIndex = headerList.indexOf(marketInfo);
                    }
                }
            }
        } else {
            if ((null != topmoversLastSelectedArray) && (topmoversLastSelectedArray.length > 1)) {
                topMoversLastSelectedIndex = headerList.indexOf(topmoversLastSelectedArray[1]);
            }
        }

        SpinnerAdapter<String> marketAdapter = new SpinnerAdapter<String>(mContext, headerList);
        marketAdapter.setPopulationListener(null, null);
        mTopMoversViewPresenter.setUpMarketSpinnerAdapter(marketAdapter, topMoversLastSelectedIndex);
    }

    /**
     * Builds the heat map grid from a response. Rows are copied and sorted by change percent
     * descending, topic positions follow the sorted order in grid mode, and getTopMoversList
     * colours each row before the adapter is set. A null or empty counter list clears the grid
     * rows and shows the server message instead.
     */
    public void setUpGridAdapter(STTopCounterResult response) {

        if( (response.getTopCounters() == null) || (response.getTopCounters().isEmpty())){
            mTopMoversViewPresenter.getGridRows().clear();
            mTopMoversViewPresenter.updateEmptyView(response.getMsg(), "");
            return;
        }else {
            mTopMoversViewPresenter.removeEmptyView();
            // Mode 2 sorts a copy, so the response's own list keeps the server order.
            ArrayList<STTopCounter> sortedFilteredList = sortAccoringToColumnSelection(2, response.getTopCounters());
            if (isGrid) {
                storeSortingData(sortedFilteredList);
            }
            setUpGridAdapter(getTopMoversList(sortedFilteredList));
            mTopMoversViewPresenter.showList();


        }
    }

    /**
     * Gives each row a heat map colour, stored as the decimal string of a colour int, and returns
     * the same list. An empty input is replaced by the list view's rows or by the grid rows,
     * depending on getList and isHeatMapSelected. readValues first counts the rows and builds the
     * palettes; the colours are then handed out in row order. The list must be an ArrayList,
     * because storeSortingData receives it through a cast.
     */
    private List<STTopCounter> getTopMoversList( List<STTopCounter> sttopCounterList) {
        //Storing and restoreing the change data

        if(sttopCounterList.size() == 0 && mTopMoversViewPresenter.getTopMoverListView().getList() && !mTopMoversViewPresenter.isHeatMapSelected()){

            sttopCounterList = mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter();
        }else if (sttopCounterList.size() == 0 && mTopMoversViewPresenter.isHeatMapSelected()){
            sttopCounterList = mTopMoversViewPresenter.getGridRows();
        }
        mTopMoversViewPresenter.saveStTopCounterResult(sttopCounterList);
        // Topic positions follow this list's order, so streaming ticks land on the rows as they
        // are coloured and shown.
        storeSortingData((ArrayList<STTopCounter>) sttopCounterList);
        readValues(sttopCounterList);
        int listcounter1 = 0;
        int listcounter2 = 0;

        int defaultGrayColor = ContextCompat.getColor(mContext, R.color.colorGray_light);
        // Example: change values +1, -2, +3 and "-" give the first and third rows positiveColor[0]
        // and [1], the second negativeColor[0], and the lone "-" row the light gray. A row past
        // the end of a palette gets its last entry, and when a palette is empty its rows also fall
        // to gray.
        for (int i = 0; i < sttopCounterList.size(); i++) {
            STTopCounter stTopCounter = sttopCounterList.get(i);

            // This is the same basis test as in readValues, so the counts that size the palettes
            // and the colours handed out here read the same field.
            if (mContext.getResources().getString(R.string.TM_BYCHANGEPERCENT).equalsIgnoreCase(getIsChangeOrChangePercentage())) {
                if (stTopCounter.getChangePercent().contains("+") && positiveColor.size() > 0) {

                    if (listcounter1 >= positiveColor.size()) {
                        stTopCounter.setHeatMap(String.valueOf(positiveColor.get(positiveColor.size() - 1)));

                    } else {
                        stTopCounter.setHeatMap(String.valueOf(positiveColor.get(listcounter1)));
                    }
                    listcounter1++;

                } else if (stTopCounter.getChangePercent().contains("-") && !"-".equalsIgnoreCase(stTopCounter.getChangePercent()) && negativeColor.size() > 0) {

                    if (listcounter2 >= negativeColor.size()) {
                        stTopCounter.setHeatMap(String.valueOf(negativeColor.get(negativeColor.size() - 1)));

                    } else {
                        stTopCounter.setHeatMap(String.valueOf(negativeColor.get(listcounter2)));
                    }
                    listcounter2++;

                } else {
                    stTopCounter.setHeatMap(String.valueOf(defaultGrayColor));

                }
            } else {

                if (stTopCounter.getChange().contains("+") && positiveColor.size() > 0) {

                    if (listcounter1 >= positiveColor.size()) {
                        stTopCounter.setHeatMap(String.valueOf(positiveColor.get(positiveColor.size() - 1)));

                    } else {
                        stTopCounter.setHeatMap(String.valueOf(positiveColor.get(listcounter1)));
                    }
                    listcounter1++;

                } else if (stTopCounter.getChange().contains("-") && !"-".equalsIgnoreCase(stTopCounter.getChange()) && negativeColor.size() > 0) {

                    if (listcounter2 >= negativeColor.size()) {
                        stTopCounter.setHeatMap(String.valueOf(negativeColor.get(negativeColor.size() - 1)));

                    } else {
                        stTopCounter.setHeatMap(String.valueOf(negativeColor.get(listcounter2)));
                    }
                    listcounter2++;

                } else {
                    stTopCounter.setHeatMap(String.valueOf(defaultGrayColor));

                }

            }
        }
        return sttopCounterList;
    }

    /**
     * Builds palettes of darkening reds and greens, one entry per counted row. The red step is
     * 0xFA/negative above 25 falling rows, 0x64/negative for at most 3, and 0xE6/negative
     * otherwise; entry i has red 0xFF minus step times i. Example: 5 falling rows give step 46
     * and, after the reversal below, reds 25, 71, 117, 163, 209. Greens drop from 0xAA by
     * 0x96/positive and stay in order: 3 rising rows give 120, 70, 20.
     */
    private void deepDarkColorGenerator() {
        if (negative > 0) {
            int intensity;

            if (negative > 25) {

                intensity = 0xFA / negative;
            } else {
                intensity = 0xE6 / negative;
            }

            if (negative <= 3) {
                intensity = 0x64 / negative;
            }

            for (int i = 1; i < negative + 1; i++) {
                negativeColor.add(Color.rgb(0xFF - (intensity * i), 0x00, 0x00));
            }

        }
        // The reversal runs whether or not any reds were added; an empty list stays empty.
        Collections.reverse(negativeColor);

        if (positive > 0) {
            int intensity = 0x96 / positive;

            for (int i = 1; i <= positive; i++) {
                positiveColor.add(Color.rgb(0x00, 0xAA - (intensity * i), 0x00));
            }
        }
    }

    /**
     * Builds the light palettes. Reds keep full red and lower green and blue by 0xC8/negative per
     * step for i from 0 to negative, giving negative+1 entries: 4 falling rows give green and blue
     * 200, 150, 100, 50, 0. Greens lower red, green and blue by 0xD2, 0x61 and 0xE1 divided by
     * positive per step: 2 rising rows give (105,207,113) then (0,159,1).
     */
    private void generateColors() {

        if (negative > 0) {
            int intensity = 0xC8 / negative;

            for (int i = 0; i <= negative; i++) {
                negativeColor.add(Color.rgb(0xFF, 0xC8 - (intensity * i), 0xC8 - (intensity * i)));
            }

        }

        if (positive > 0) {
            int intensity = 0x61 / positive;
            int redint = 0xD2 / positive;
            int bluint = 0xE1 / positive;
            for (int i = 1; i <= positive; i++) {
                positiveColor.add(Color.rgb(0xD2 - (redint * i), 0xFF - (intensity * i), 0xE1 - (bluint * i)));
            }
            // After reversal the first rising row gets the entry with the largest step, in the
            // example above (0,159,1).
            Collections.reverse(positiveColor);
        }
    }

    /**
     * Binds each grid cell to a row: the name, prefixed with * when the delay indicator is
     * anything but an empty string; last done; and change followed by change percent in brackets,
     * such as +0.10  (+1.5%). Each cell carries its position as its tag, and the click and long
     * click listeners use that tag to look up the row in the presenter's grid rows.
     */
    private void setUpGridAdapter(List<STTopCounter> result) {

        final List<STTopCounter> values = result;

        MSFCommonAdapter<STTopCounter> topMoversGridAdapter = new MSFCommonAdapter<STTopCounter>(mContext, values);
        topMoversGridAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_topmovers_grid,
                new int[]{com.renvivo.b2b.R.id.tv_TM_Name, com.renvivo.b2b.R.id.tv_TM_LastDone, com.renvivo.b2b.R.id.tv_TM_change, com.renvivo.b2b.R.id.parent_topmoveres});
        topMoversGridAdapter.setPopulationListener(new IMSFPopulationListener<STTopCounter>() {
            @Override
            public void populateFrom(View V, int position, STTopCounter item, View[] subViews) {


                String counterName;
                if (item.getCounterName() != null) {
                    counterName = item.getCounterName().trim();
                } else {
                    counterName = item.getCounterName();
                }
                if ("".equalsIgnoreCase(item.getDelayIndiciator())) {
                    ((TextView) subViews[0]).setText(counterName);
                } else {
                    ((TextView) subViews[0]).setText("*" + counterName);
                }
                ((TextView) subViews[1]).setText(item.getLastDone());

                String per =item.getChangePercent();
                ((TextView) subViews[2]).setText(item.getChange() + "  " + "(" + per + ")");

                getTopMoversList(values);

                // The heat map string is the signed decimal of a colour int, negative for the
                // opaque colours Color.rgb returns. Parsing it as a double and casting restores
                // the same int.
                subViews[3].setBackgroundColor((int)Double.parseDouble(item.getHeatMap()));


                subViews[3].setTag(position);
                subViews[3].setOnClickListener(moveToQuoteListener);
                subViews[3].setOnLongClickListener(stockLongClickListner);


            }

            @Override
            public void onRowCreate(View V, int position, STTopCounter item, View[] subViews) {
            }
        });

        mTopMoversViewPresenter.setUpGridAdapter(topMoversGridAdapter);
    }

    /**
     * Resets the counts and palettes, then counts a row as falling when its value contains "-" but
     * is not exactly "-", as rising when it contains "+", and as flat otherwise. Theme value 1
     * builds the palettes with deepDarkColorGenerator; any other value uses generateColors. Any
     * exception, such as a null change value, is logged and leaves the counts and palettes empty
     * or partly built.
     */
    private void readValues(List<STTopCounter> sttopCounterList) {
        try {
            negativeColor.clear();
            positiveColor.clear();
            negative = 0;
            nutral = 0;
            positive = 0;


            for (STTopCounter stTopCounter : sttopCounterList) {
                if (mContext.getResources().getString(R.string.TM_BYCHANGEPERCENT).equalsIgnoreCase(getIsChangeOrChangePercentage())) {
                    if (stTopCounter.getChangePercent().contains("-") && !"-".equalsIgnoreCase(stTopCounter.getChangePercent())) {
                        negative++;
                    } else if (stTopCounter.getChangePercent().contains("+")) {
                        positive++;
                    } else {
                        nutral++;
                    }
                } else {
                    if (stTopCounter.getChange().contains("-") && !"-".equalsIgnoreCase(stTopCounter.getChange())) {
                        negative++;
                    } else if (stTopCounter.getChange().contains("+")) {
                        positive++;
                    } else {
                        nutral++;
                    }
                }

            }

            if(ThemeChanger.getsTheme(mContext)==1){
                deepDarkColorGenerator();
            }else {
                generateColors();
            }

        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    /**
     * Returns the flag stored under TopMovers_GRID_OR_LIST.
     */
    @Override
    public boolean isListViewSelected() {

        return this.isGridSelectedFromStored();
    }

    @Override
    public void setListViewSelected(boolean isListSelected) {
        storeGridLastSelected(isListSelected);
    }

    /**
     * Loads isGrid from storage before the presenter builds its default view. Responses handled
     * before this call follow the in-memory value, which starts as false.
     */
    @Override
    public void initizalizeDefaultView() {

        isGrid = this.isGridSelectedFromStored();

        mTopMoversViewPresenter.initizalizeDefaultView(isGrid);

    }

    /**
     * Moves the grid's current rows into the list view. The row list is copied, but the row
     * objects are shared with the grid. With no grid rows the empty view is shown without a
     * message.
     */
    @Override
    public void setUpListAdapter() {

        List<STTopCounter> sttopCounterList = new ArrayList<>();
        sttopCounterList.addAll(mTopMoversViewPresenter.getGridRows());
        if (sttopCounterList.isEmpty()) {
            mTopMoversViewPresenter.updateEmptyView("", "");
            return;
        }

        mTopMoversViewPresenter.removeEmptyView();
        setUpListAdapter(sttopCounterList);
    }

    /**
     * Fills the grid from the list view's rows, and does nothing while the list view has no row
     * list. If the presenter already has grid rows, a sorted copy of the list rows replaces the
     * grid adapter's data. Otherwise the grid is built anew from the last stored response, if
     * there is one. Both paths sort by change percent descending and rebuild the topic positions
     * first.
     */
    @Override
    public void setUpGridAdapter() {

        if (null == mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter()) {
            return;
        }

        ArrayList<STTopCounter> sortedSTTopCounterList = new ArrayList<>();
            ArrayList<STTopCounter> sttopCounterList = (ArrayList<STTopCounter>)mTopMoversViewPresenter.getGridRows();
        if (null != sttopCounterList && !sttopCounterList.isEmpty()) {

            ArrayList<STTopCounter> copysttopCounterList = new ArrayList<>();
            // The list rows are copied so sorting leaves the list view's own order alone.
            copysttopCounterList.addAll(mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter());

            sortedSTTopCounterList =  sortAccoringToColumnSelection(2,copysttopCounterList);

            storeSortingData(sortedSTTopCounterList);

            mTopMoversViewPresenter.updateGridAdapterWithList(sortedSTTopCounterList);
        } else {
            if ((null != topMoverForStocksResponse) && (null != topMoverForStocksResponse.getTopCounters())) {
                sortedSTTopCounterList =  sortAccoringToColumnSelection(2,(ArrayList<STTopCounter>)topMoverForStocksResponse.getTopCounters());

                storeSortingData(sortedSTTopCounterList);

                setUpGridAdapter(sortedSTTopCounterList);
            }
        }
    }

    @Override
    public void showTheDefaultView() {

        if (this.isGridSelectedFromStored()) {
            mTopMoversViewPresenter.showGrid();
        } else {
            mTopMoversViewPresenter.showList();
        }

    }

    @Override
    public void setGridSelected(boolean isListSelected) {
        storeGridLastSelected(isListSelected);
    }

    private void storeGridLastSelected(boolean isListSelected) {
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);
        msfSharedPreference.putBoolean(mContext.getResources().getString(com.renvivo.b2b.R.string.TopMovers_GRID_OR_LIST),isGrid);
        msfSharedPreference.close();
    }

    /**
     * Reads the flag under the localized TopMovers_GRID_OR_LIST key. A missing key gives false,
     * and any read failure is logged and also gives false.
     */
    private boolean isGridSelectedFromStored() {

        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);
        try {
            return msfSharedPreference.getBoolean(mContext.getResources().getString(com.renvivo.b2b.R.string.TopMovers_GRID_OR_LIST),false);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            return false;
        }

    }

    /**
     * pos is the exchange spinner position, and -1 means no selection. Nothing is sent until
     * exchange settings have filled mMarketList, and pos must be within both parallel lists.
     */
    @Override
    public void getTopMoversRequestParameter(int pos, int marketPos) {
        if(pos != -1 && mMarketList.size() > 0){
            market = mMarketList.get(pos);
            sendTopMoversRequest(mExchangeList.get(pos), mMarketList.get(pos),marketPos);
            Log.e("rtk", "Exchange : "+mExchangeList.get(pos)+", market : "+mMarketList.get(pos));
        }


    }

    /**
     * Redraws the list columns from a raw map whose keys must be Integer positions 0..n-1, since
     * get(i) boxes i; a missing position gives a null header. Only the list view's headers change,
     * and only when it already shows rows. mColumnValues keeps what updateColumns loaded, so
     * streaming updates still follow those columns.
     */
    @Override
    public void updateColumnMap(LinkedHashMap linkedHashMap) {
        if(null != linkedHashMap) {
            SparseArray<String> headers = new SparseArray<>();
            for ( int i = 0; i < linkedHashMap.size(); i++){
                headers.put(i,(String) linkedHashMap.get(i));
            }

            TopMoverListView statusWatchlistlistView = mTopMoversViewPresenter.getTopMoverListView();
            if (statusWatchlistlistView.getListSTTopCounter().size() > 0) {

                statusWatchlistlistView.clearColumnValue();
                statusWatchlistlistView.setColumnValues(headers);
                statusWatchlistlistView.showWatchlistSTTopCounter();
            }
        }
    }

    @Override
    public void setUpHeatMapSpinner() {

        String[] headersMarketInfoHeatMap = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.topmovers_HEATMAP);
        List<String> headerListHeatMap = new ArrayList<>(Arrays.asList(headersMarketInfoHeatMap));

        SpinnerAdapter<String> headerAdapterHeatMap = new SpinnerAdapter<String>(mContext, headerListHeatMap);
        mTopMoversViewPresenter.setUpHeatMapSpinnerAdapter(headerAdapterHeatMap);

    }

    /**
     * Re-sorts the rows on show. A name equal to TM_BYCHANGE, ignoring case, sorts by change
     * descending; anything else sorts by change percent descending. The sorted copy then sets the
     * topic positions. In grid mode it is also recoloured and rebound; in list mode only the
     * positions and the subscription change here. A null row list returns before anything changes.
     */
    @Override
    public void sendSortHeap(String name) {
        ArrayList<STTopCounter> sttopCounterList;
        if (isGrid) {
            sttopCounterList = (ArrayList<STTopCounter>) mTopMoversViewPresenter.getGridRows();
        }else{
            sttopCounterList = (ArrayList<STTopCounter>) mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter();

        }
        ArrayList<STTopCounter> sortedSTTopCounterList = new ArrayList<>();
        if(null == sttopCounterList) return;

        if(name.equalsIgnoreCase(mContext.getResources().getString(R.string.TM_BYCHANGE))){
            for (int i = 0; i < sttopCounterList.size(); i++) {
                if (sttopCounterList.get(i).getChange() != null) {
                    if ("-".equalsIgnoreCase(sttopCounterList.get(i).getChange())) {
                        // Rows whose value is exactly "-" are moved to the end of the presenter's
                        // own list, so the shown list changes in place as well as in the sorted
                        // copy.
                        STTopCounter stTopCounter = sttopCounterList.remove(i);
                        sttopCounterList.add(sttopCounterList.size(), stTopCounter);
                    }
                }
            }

            sortedSTTopCounterList =  sortAccoringToColumnSelection(1,sttopCounterList);
        }else {

            for (int i = 0; i < sttopCounterList.size(); i++) {
                if (sttopCounterList.get(i).getChangePercent() != null) {
                    if ("-".equalsIgnoreCase(sttopCounterList.get(i).getChangePercent())) {
                        STTopCounter stTopCounter = sttopCounterList.remove(i);
                        sttopCounterList.add(sttopCounterList.size(), stTopCounter);
                    }
                }
            }

            sortedSTTopCounterList =  sortAccoringToColumnSelection(2,sttopCounterList);
        }
        storeSortingData(sortedSTTopCounterList);

        if(isGrid){
            setUpGridAdapter(getTopMoversList(sortedSTTopCounterList));
        }

        subscribeForStTopMoverStreaming();

    }

    /**
     * Rebuilds topic positions and topic order for a new display order. Market indices rows carry
     * their own topic. Stock rows look theirs up by counter ID in sortingPmpTopic, so a row
     * missing from it adds a null topic, which concatPmpTopicWithFourSlash later skips. Example:
     * sorted IDs [B, A] with A to t1 and B to t2 give t2 at 0, t1 at 1 and the order [t2, t1].
     */
    private void storeSortingData(ArrayList<STTopCounter> sortedSTTopCounterList) {
        mStreamPositionMapWithPmpTopic.clear();
        topicsAccordingToList.clear();
        if(mTopMoversViewPresenter.isMarketIndicesSelected()){
            for (int i = 0; i < sortedSTTopCounterList.size(); i++) {

                mStreamPositionMapWithPmpTopic.put(sortedSTTopCounterList.get(i).getPmpTopic(), i);
                topicsAccordingToList.add(sortedSTTopCounterList.get(i).getPmpTopic());
            }
        }else{
            for (int i = 0; i < sortedSTTopCounterList.size(); i++) {

                mStreamPositionMapWithPmpTopic.put(sortingPmpTopic.get(sortedSTTopCounterList.get(i).getCounterID()), i);
                topicsAccordingToList.add(sortingPmpTopic.get(sortedSTTopCounterList.get(i).getCounterID()));
            }
        }
    }

    /**
     * Filters rows by a case-insensitive substring of counter name or symbol; an empty search
     * matches every row. The first search snapshots the shown rows, and later searches filter that
     * snapshot until a new response clears it. Results go to the list or the grid, positions
     * follow the filtered order through sortingPmpTopic, and streaming is resubscribed. With
     * nothing to filter it returns right after unsubscribing.
     */
    @Override
    public void sortTopCounters(String search){
        mTopMoversViewPresenter.unsubscribeIfany();
        List<STTopCounter> sttopCounterList = new ArrayList<>();
        if (isGrid) {

            // The snapshot is taken only while empty, so switching between grid and list keeps the
            // first snapshot.
            if(mNormalEQTopCounterArrayList.isEmpty()){
                mNormalEQTopCounterArrayList.addAll(mTopMoversViewPresenter.getGridRows());
            }
        }else{
            if(mNormalEQTopCounterArrayList.isEmpty()){
                mNormalEQTopCounterArrayList.addAll(mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter());
            }
        }



        if(mNormalEQTopCounterArrayList.isEmpty()){
            return;
        }

        for(int i = 0; i < mNormalEQTopCounterArrayList.size(); i++){
            if(mNormalEQTopCounterArrayList.get(i).getCounterName().toLowerCase().contains(search.toLowerCase()) ||
                    mNormalEQTopCounterArrayList.get(i).getSymbol().toLowerCase().contains(search.toLowerCase())  ){
                sttopCounterList.add(mNormalEQTopCounterArrayList.get(i));
            }
        }
        if (!isGrid) {
            mTopMoversViewPresenter.getTopMoverListView().clear();
            mTopMoversViewPresenter.getTopMoverListView().showWatchlistSTTopCounter(sttopCounterList);
            mTopMoversViewPresenter.updateTopMoversStockListst();

        }else{
            mTopMoversViewPresenter.updateGridAdapterWithList(sttopCounterList);
        }
            // Positions are rebuilt after the view is updated so each index matches the filtered
            // row now shown there.
            mStreamPositionMapWithPmpTopic.clear();
            topicsAccordingToList.clear();
        if(sttopCounterList.size()== 0 ){
            mTopMoversViewPresenter.updateEmptyView("",mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE));
        }
            for (int i = 0; i < sttopCounterList.size(); i++) {
                mStreamPositionMapWithPmpTopic.put(sortingPmpTopic.get(sttopCounterList.get(i).getCounterID()), i);
                topicsAccordingToList.add(sortingPmpTopic.get(sttopCounterList.get(i).getCounterID()));
            }
subscribeForStTopMoverStreaming();

    }

    @Override
    public boolean isGrid() {
        return this.isGrid;
    }

    @Override
    public void setIsGrid(boolean isGrid) {
        this.isGrid = isGrid;
    }

    /**
     * Returns a sorted copy and leaves the input list unchanged. i1 equal to 1 sorts by change
     * descending and 2 by change percent descending; any other value returns an unsorted copy. An
     * empty input returns a new empty list.
     */
    public ArrayList<STTopCounter> sortAccoringToColumnSelection(int i1,List<STTopCounter> topCounterList) {

        if(topCounterList.size() == 0){
            return new ArrayList<>();
        }

        ArrayList<STTopCounter> sortedByChange = new ArrayList<>();
        sortedByChange.addAll(topCounterList);
        if(i1 == 1) {
            Collections.sort(sortedByChange, SortingStTopMovers.SORT_BY_CHANGE_DESCENDING);
        }else if(i1 == 2){
            Collections.sort(sortedByChange, SortingStTopMovers.SORT_BY_CHANGE_PERCENTAGE_DESCENDING);
        }

        return sortedByChange;
    }


    /**
     * updateStreamingTickForGrid sets this to true for flashing price ticks; this class never sets
     * it back to false itself.
     */
    public boolean isStreamingFlashEnabled() {
        return isStreamingFlashEnabled;
    }

    public void setStreamingFlashEnabled(boolean streamingFlashEnabled) {
        isStreamingFlashEnabled = streamingFlashEnabled;
    }

    boolean isStreamingFlashEnabled = false;



    @Override
    public void setCurrentTopMovers(String s) {
        mCurrentTopMovers = s;
    }


    /**
     * Long press on a grid cell; the cell's tag is its index in the presenter's grid rows. In
     * market indices mode the context menu opens at once with the row's own counter ID. Otherwise
     * moveToQuoteScreenRequest gets type 1, the value sendGetNewUpdatedCounterId maps to the
     * context menu.
     */
    private View.OnLongClickListener stockLongClickListner = new View.OnLongClickListener() {
        public boolean onLongClick(View view) {
            FragmentManager manager = null;
            if (!PoemsMobileUtils.isTablet(mContext)) {
                // The Context is cast to the phone or tablet activity to reach its fragment
                // manager.
                manager = ((MainMobileActivity) mContext).getSupportFragmentManager();
            } else {
                manager = ((MainTabletAcivity) mContext).getSupportFragmentManager();
            }
            TopMoversContextMenuDialog optionsDialog = new TopMoversContextMenuDialog();
            Bundle args = new Bundle();
            Gson gson = new Gson();
            final Integer tag = (Integer) view.getTag();
            List<STTopCounter> sttopCounterList = mTopMoversViewPresenter.getGridRows();
            final STTopCounter stTopCounter = sttopCounterList.get(tag);

            args.putString("counterObj", (!sttopCounterList.isEmpty() && tag < sttopCounterList.size()) ? gson.toJson(sttopCounterList.get(tag)) : "");
            String marketIndiceStr = mTopMoversViewPresenter.getCurrentMarketSelectedItem();

            args.putString("marketindices", marketIndiceStr);
            args.putString("UT", "EQ");

            optionsDialog.setArguments(args);
            String market = mContext.getResources().getString(R.string.TM_MARKET_MARKETINDICES);
            if (market.equalsIgnoreCase(mTopMoversViewPresenter.getCurrentMarketSelectedItem())) {
                mTopMoversViewPresenter.showContextMenuStTopCounter(stTopCounter.getCounterID(), stTopCounter.getCounterName(), stTopCounter.getSymbol(), stTopCounter,mTopMoversViewPresenter.getCurrentMarketSelectedItem());

            } else {
                mTopMoversViewPresenter.moveToQuoteScreenRequest(stTopCounter.getCounterID(), stTopCounter.getCounterName(), stTopCounter.getSymbol(), 1,stTopCounter);

            }

            return false;
        }
    };

    /**
     * Tap on a grid cell, found by the same position tag. In market indices mode the quote screen
     * opens directly, provided the tag is within the grid rows. Otherwise type 2 is requested,
     * which sendGetNewUpdatedCounterId maps to the quote screen. Both paths send the PMP feed
     * code, or the symbol when the feed code is null.
     */
    private View.OnClickListener moveToQuoteListener = new View.OnClickListener() {
        public void onClick(final View view) {
            final Integer tag = (Integer) view.getTag();
            final Bundle args = new Bundle();
            Gson gson = new Gson();
            List<STTopCounter> sttopCounterList = mTopMoversViewPresenter.getGridRows();

            final STTopCounter stTopCounter = sttopCounterList.get(tag);

            args.putString("counterObj", (!sttopCounterList.isEmpty() && tag < sttopCounterList.size()) ? gson.toJson(sttopCounterList.get(tag)) : "");

            String marketIndiceStr = mTopMoversViewPresenter.getCurrentMarketSelectedItem();

            args.putString("marketindices", marketIndiceStr);

            args.putString("UT", "EQ");
            String market = mContext.getResources().getString(R.string.TM_MARKET_MARKETINDICES);
            if (market.equalsIgnoreCase(mTopMoversViewPresenter.getCurrentMarketSelectedItem())) {
                if ((!sttopCounterList.isEmpty() && tag < sttopCounterList.size())) {
                    mTopMoversViewPresenter.moveToQuoteScreen(stTopCounter.getCounterID(),
                            stTopCounter.getCounterName(), (stTopCounter.getPmpFeedCode() == null) ? stTopCounter.getSymbol() : stTopCounter.getPmpFeedCode());

                }

            } else {
                mTopMoversViewPresenter.moveToQuoteScreenRequest(stTopCounter.getCounterID(), stTopCounter.getCounterName(),
                        (stTopCounter.getPmpFeedCode() == null ) ? stTopCounter.getSymbol() : stTopCounter.getPmpFeedCode(), 2,stTopCounter);
            }
        }
    };


    /**
     * Wraps the returned watchlist groups in a spinner adapter that shows only the group name, in
     * the theme's primary text colour, and hides the second text view. The presenter receives the
     * adapter together with the counter ID and header title.
     */
    @Override
    public void handleWatchListGroupResponse(WatchlistGetGroupsResponse mWatchlistGetGroupsResponse, String counterId, String headerTitle) {
        MSFCommonAdapter<WatchlistDataList> groupAdapter = new MSFCommonAdapter<WatchlistDataList>(mContext, mWatchlistGetGroupsResponse.getWatchlistDataList());

        groupAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_watchlistgroupspinner, new int[]{com.renvivo.b2b.R.id.spinnerTitle_txt, com.renvivo.b2b.R.id.spinnerTitle_txt_font});

        groupAdapter.setPopulationListener(new IMSFPopulationListener<WatchlistDataList>() {
            @Override
            public void populateFrom(View v, int position, WatchlistDataList item, View[] subViews) {


                subViews[1].setVisibility(View.INVISIBLE);
                ((TextView) subViews[0]).setText(item.getName());
                ((TextView) subViews[0]).setTextColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorPrimary));
            }

            @Override
            public void onRowCreate(View V, int position, WatchlistDataList item, View[] subViews) {
            }
        });
        mTopMoversViewPresenter.setWatchlistGroupAdapter(groupAdapter, counterId, headerTitle);
    }


    /**
     * Adds the counter to the groups named in stringList. Success shows the server message in an
     * alert; failure hides progress and reports the error.
     */
    @Override
    public void sendAddWatchlistRequest(String stringList, String newCounterId, String counterName) {
        WatchlistCall call = new WatchlistCall();
        int language = PoemsMobileUtils.getLanguage(mContext);
        call.sendAddWatchlistCounterRequest(language, counterName, stringList, newCounterId,
                new ResponseCallback<WatchlistDetailResult>() {
                    @Override
                    protected void onResponse(WatchlistDetailResult response) throws CloneNotSupportedException {
                        String titleMessage;
                        if ("ITS".equalsIgnoreCase("b2b")) {
                            titleMessage = mContext.getString(R.string.POEMS_LBL_TITLE);
                        } else {
                            titleMessage = mContext.getString(R.string.POEMS_LBL_TITLE_ITS);
                        }
                        MSFDialog.alertDialogOnly(mContext, titleMessage, response.getMsg(), "Ok");

                    }

                    @Override
                    protected void onError(int errorCode, Throwable t) {
                        mTopMoversViewPresenter.hideProgress();
                        handleReponseError(errorCode, t, mContext);
                    }
                });
    }
    /**
     * Same flow as sendTopMoversRequest, but for the market indices of the exchange at spinner
     * position pos. Each returned row already carries its own topic, so topics are taken per row
     * instead of from a comma list. A null row list leaves all three maps empty.
     */
    @Override
    public void sendEQMarketIndicesRequest(int pos, int countIncrementor) {
        mTopMoversViewPresenter.unsubscribeIfany();
        mTopMoversViewPresenter.showProgress();
        STCounterCall sTCounterCall = new STCounterCall();
        sTCounterCall.sendGetIndicesRequest(PoemsMobileUtils.getLanguage(mContext),
                mMarketList.get(pos),
                mExchangeList.get(pos),
                new ResponseCallback<STTopCounterResult>() {
                    @Override
                    protected void onResponse(STTopCounterResult topMoverForStocksResponse) {
                        if(mTopMoversViewPresenter.isFragmentAvailable()){

                            mNormalEQTopCounterArrayList.clear();
                            topicsAccordingToList.clear();
                            mStreamPositionMapWithPmpTopic.clear();
                            topicsAccordingToList.clear();
                            sortingPmpTopic.clear();
                            List<STTopCounter> marketIndicesList = null;
                            marketIndicesList = topMoverForStocksResponse.getTopCounters();
                            if (null != marketIndicesList) {
                                for (int i = 0; i < marketIndicesList.size(); i++) {
                                    // Positions follow the response order, and each row gets
                                    // placeholder columns as in sendTopMoversRequest.
                                    mStreamPositionMapWithPmpTopic.put(marketIndicesList.get(i).getPmpTopic(), i);
                                    topicsAccordingToList.add(marketIndicesList.get(i).getPmpTopic());
                                    sortingPmpTopic.put(marketIndicesList.get(i).getCounterID(),marketIndicesList.get(i).getPmpTopic());
                                    topMoverForStocksResponse.getTopCounters().get(i).setColumnValues(formWatchlistCounterForColumn(topMoverForStocksResponse.getTopCounters().get(i)));
                                }
                            }

                            TopMoversModel.this.topMoverForStocksResponse = topMoverForStocksResponse;

                            mTopMoversViewPresenter.saveStTopCounterResult(topMoverForStocksResponse.getTopCounters());
                            handleTopMoversResponse(topMoverForStocksResponse);
                            mTopMoversViewPresenter.callFilterAfterSwipeToRefresh();

                            android.os.Handler handler = new android.os.Handler();
                            handler.postDelayed(new Runnable() {
                               public void run() {
                                    mTopMoversViewPresenter.hideProgress();

                               }
                            }, 2000);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable t) {
                        if(mTopMoversViewPresenter.isFragmentAvailable()) {
                            mTopMoversViewPresenter.hideProgress();
                            handleReponseError(errorCode, t, mContext);
                        }
                    }
                });
    }

    /**
     * Exchange code at spinner position pos; pos must be within mExchangeList.
     */
    @Override
    public String sendMarket(int pos) {
        return mExchangeList.get(pos);
    }

    /**
     * Sets the heat map basis, which takes effect the next time getTopMoversList runs.
     */
    @Override
    public void applyColorBasedOn(String s) {
        setIsChangeOrChangePercentage(s);
    }

    public String getIsChangeOrChangePercentage() {
        return isChangeOrChangePercentage;
    }

    public void setIsChangeOrChangePercentage(String isChangeOrChangePercentage) {
        this.isChangeOrChangePercentage = isChangeOrChangePercentage;
    }


    /**
     * Resolves a new counter ID for the row's market and the exchange at spinner position
     * posititon. type 1 opens the context menu and type 2 the quote screen, both with the resolved
     * ID, the given name and counterId as third argument. Any other type only hides progress.
     */
    @Override
    public void sendGetNewUpdatedCounterId(String counterId, final Bundle optionsDialogListbundle, final int type, final int posititon, final String counterName, final STTopCounter stTopCounter) {
        mTopMoversViewPresenter.showProgress();
        STCounterCall call = new STCounterCall();
        call.getTopMoverStockCounterId(PoemsMobileUtils.getLanguage(mContext), stTopCounter.getMarket(),
                mExchangeList.get(posititon), counterId, new ResponseCallback<TopMoversCounterResult>() {
                    @Override
                    protected void onResponse(TopMoversCounterResult response) throws CloneNotSupportedException {
                        if(mTopMoversViewPresenter.isFragmentAvailable()){
                        mTopMoversViewPresenter.hideProgress();

                        if (type == 1) {
                            mTopMoversViewPresenter.showContextMenuStTopCounter(response.getCounterID(), counterName, counterId, stTopCounter,mTopMoversViewPresenter.getCurrentMarketSelectedItem());
                        } else if (type == 2) {
                            mTopMoversViewPresenter.moveToQuoteScreen(response.getCounterID(), counterName, counterId);

                        }
                    }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable t) {
                        if(mTopMoversViewPresenter.isFragmentAvailable()) {
                            mTopMoversViewPresenter.hideProgress();
                            handleReponseError(errorCode, t, mContext);
                        }
                    }
                });
    }

    /**
     * Reads the row JSON from args, replaces its counter ID when the response has one, and shows
     * TopMoversContextMenuDialog with tag CONTEXT_FG. args must hold a counterObj string, and
     * mContext must be the host activity.
     */
    @Override
    public void showContextMenu(TopMoversCounterResult response, Bundle args) {
        String counterObj = args.getString("counterObj");
        FragmentManager manager = null;
        Gson gson = new Gson();
        STTopCounter tempstTopCounter = gson.fromJson(counterObj, STTopCounter.class);
        if (response != null && response.getCounterID() != null) {
            tempstTopCounter.setCounterID(response.getCounterID());
        }
        if (PoemsMobileUtils.isTablet(mContext)) {
            manager = ((MainTabletAcivity) mContext).getSupportFragmentManager();
        } else {
            manager = ((MainMobileActivity) mContext).getSupportFragmentManager();
        }
        TopMoversContextMenuDialog optionsDialog = new TopMoversContextMenuDialog();
        // The updated JSON replaces counterObj in the caller's bundle, which then becomes the
        // dialog's arguments.
        args.putString("counterObj", gson.toJson(tempstTopCounter));
        optionsDialog.setArguments(args);
        optionsDialog.show(manager, "CONTEXT_FG");
    }

    /**
     * Any non-null response supplies the counter ID; the row's own ID is used only when there is
     * no response.
     */
    @Override
    public void moveToTradeScreen(TopMoversCounterResult response, STTopCounter stTopCounter, int type, String exchange, String counterName, String value) {
        String tempCounterId;
        if (response != null) {
            tempCounterId = response.getCounterID();
        } else {
            tempCounterId = stTopCounter.getCounterID();
        }
        mTopMoversViewPresenter.moveToTradeFragment(tempCounterId,counterName,exchange,value,type,true,false,"");


    }

    /**
     * Resolves the counter ID for the given exchange and code, then opens the trade screen through
     * moveToTradeScreen while the fragment is still attached.
     */
    @Override
    public void sendGetNewCounterId(String exchange, String counterCode, final STTopCounter stTopCounter, final int type, final int posititon,final String counterName, final String value) {
        mTopMoversViewPresenter.showProgress();
        STCounterCall call = new STCounterCall();
        call.getTopMoverStockCounterId(PoemsMobileUtils.getLanguage(mContext), stTopCounter.getMarket(), exchange, counterCode, new ResponseCallback<TopMoversCounterResult>() {
            @Override
            protected void onResponse(TopMoversCounterResult response) throws CloneNotSupportedException {
                if(mTopMoversViewPresenter.isFragmentAvailable()) {
                    mTopMoversViewPresenter.hideProgress();
                    moveToTradeScreen(response, stTopCounter, type, exchange, counterName, value);
                }
            }

            @Override
            protected void onError(int errorCode, Throwable t) {
                if(mTopMoversViewPresenter.isFragmentAvailable()) {
                    mTopMoversViewPresenter.hideProgress();
                    handleReponseError(errorCode, t, mContext);
                }
            }
        });
    }

    /**
     * Writes localized header names into static Constants fields. They keep this Context's
     * language for every reader of Constants until set again.
     */
    public void assignValue(){
        Constants.TM_LASTDONE = mContext.getResources().getString(R.string.TM_LASTDONE);
        Constants.WATCHLIST_HEADER_CHANGE = mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE);
        Constants.WATCHLIST_HEADER_CHANGE_PER = mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER);
        Constants.WATCHLIST_HEADER_BID = mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID);
        Constants.WATCHLIST_HEADER_ASK = mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK);

        Constants.TOPMOVER_HEADER_BVOLK = mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK);
        Constants.TOPMOVER_HEADER_SVOLK = mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK);
        Constants.TOPMOVER_HEADER_VOLK = mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK);

        Constants.WATCHLIST_HEADER_OPEN = mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN);
        Constants.WATCHLIST_HEADER_HIGH = mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH);
        Constants.WATCHLIST_HEADER_LOW = mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW);
        Constants.WATCHLIST_HEADER_PREV_CLOSE = mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE);
    }

    /**
     * Rebuilds topic positions after a sort done elsewhere and resubscribes. Market indices mode
     * reads topics from the rows on show; stock mode maps the given result through
     * sortingPmpTopic, so result must be in display order. A null row list returns with the maps
     * unchanged.
     */
    @Override
    public void subscribeListViewStreamingAfterSorting(List<STTopCounter> result) {
        ArrayList<STTopCounter> sttopCounterList;
        if (isGrid) {
            sttopCounterList = (ArrayList<STTopCounter>) mTopMoversViewPresenter.getGridRows();
        }else{
            sttopCounterList = (ArrayList<STTopCounter>) mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter();

        }
        if(null == sttopCounterList) return;
        mStreamPositionMapWithPmpTopic.clear();
        topicsAccordingToList.clear();
        if(mTopMoversViewPresenter.isMarketIndicesSelected()){
            for (int i = 0; i < sttopCounterList.size(); i++) {
                mStreamPositionMapWithPmpTopic.put(sttopCounterList.get(i).getPmpTopic(), i);
                topicsAccordingToList.add(sttopCounterList.get(i).getPmpTopic());
            }
        }else{
            for (int i = 0; i < result.size(); i++) {
                mStreamPositionMapWithPmpTopic.put(sortingPmpTopic.get(result.get(i).getCounterID()), i);
                topicsAccordingToList.add(sortingPmpTopic.get(result.get(i).getCounterID()));
            }
        }
        subscribeForStTopMoverStreaming();

    }

    /**
     * Handles one streaming tick: the field map becomes a PriceList tagged with its topic, the
     * matching row is updated in the grid or the list, and that view redraws.
     */
    @Override
    public void sendStreamingResponse(Map<String, String> map, String streamingTopic) {

        PriceList watchlistPrice = new PriceList();
        watchlistPrice.update(map);
        watchlistPrice.setPmpTopic(streamingTopic);
        if (isGrid) {
            updateStreamingTickForGrid(watchlistPrice);
            mTopMoversViewPresenter.getGridCommonAdapter().notifyDataSetChanged();
        } else {
            updateStreamingTickForListView(watchlistPrice);
            mTopMoversViewPresenter.getTopMoverListView().showWatchlistSTTopCounter();
        }
    }

    private void updateStreamingTickForListView(PriceList response) {

        if (null == mTopMoversViewPresenter.getTopMoverListView()) {
            return;
        }
        // A topic missing from the position map is ignored, for example after a search has
        // filtered its row out.
        Integer positionObj = mStreamPositionMapWithPmpTopic.get(response.getPmpTopic());
        if (positionObj != null) {

                List<STTopCounter> statusWatchlist = mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter();

            if(statusWatchlist!=null){
                    STTopCounter statusWatchlistobj = statusWatchlist.get(positionObj);
                    if (statusWatchlistobj != null) {
                        updateValues(statusWatchlistobj, response, positionObj);
                    }
                }

        }
    }

    /**
     * Applies a tick to one list row; a row whose topic differs from the tick's is only logged.
     * For each visible column the old shown value is compared with the tick value by
     * PoemsUtils.updateValuesAccordingToPrevAndCurrent: a positive result marks a flash that is
     * not red, a negative one a red flash, and zero no flash. Fields missing from the tick keep
     * their old value. Any exception, such as an index past the row's column list, is caught and
     * logged.
     */
    private void updateValues(STTopCounter statusWatchlistobj, PriceList response, int position){

        try {
        boolean jpDelayed =  PoemsMobileUtils.isJPDelayed(statusWatchlistobj.getMarket(),statusWatchlistobj.getDelayIndiciator());

        List<String> updatedColumnValues = null;
        if (statusWatchlistobj.getPmpTopic().equalsIgnoreCase(response.getPmpTopic())) {
            if (response.getCounterName() != null) {
                String counterName = response.getCounterName();
                String oldCounterName = statusWatchlistobj.getCounterName();
                // A "-" or unchanged name is ignored, and a plain new name keeps the old delay
                // star: old *ABC and new ABD give *ABD.
                if(!(counterName.equals("-")) && !(oldCounterName.equals(counterName))){
                    if(counterName.contains("*")){
                        statusWatchlistobj.setCounterName(counterName);
                    }else {
                        statusWatchlistobj.setCounterName((oldCounterName.contains("*")) ? "*" + counterName : counterName);
                    }
                }
            }

            // Each tick's symbol becomes the row's PMP feed code, which moveToQuoteListener
            // prefers over the symbol.
            statusWatchlistobj.setPmpFeedCode(response.getSymbol());


             updatedColumnValues = statusWatchlistobj.getColumnValues();

            for ( int i = 0; i < mColumnValues.size(); i ++) {
                int result = 0;

                // Only this header is matched ignoring case; the other columns need an exact
                // match.
                if (mColumnValues.get(i).equalsIgnoreCase(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
                    String response1 = response.getLastDone();
                    if( null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setLTPStreamingFlashRequired(true);
                            statusWatchlistobj.setLTPRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setLTPStreamingFlashRequired(true);
                            statusWatchlistobj.setLTPRed(true);
                        } else {
                            statusWatchlistobj.setLTPStreamingFlashRequired(false);
                        }
                        // When the column list comes from formWatchlistCounterForColumn it is a
                        // fixed-size Arrays.asList list, so set works here but add or remove would
                        // throw.
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setLastDone(response1);
                    }

                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE))) {
                    String response1 = response.getChange();
                    if( null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response.getChange());
                        if (result > 0) {
                            statusWatchlistobj.setChangeStreamingFlashRequired(true);
                            statusWatchlistobj.setChangeRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setChangeStreamingFlashRequired(true);
                            statusWatchlistobj.setChangeRed(true);
                        } else {
                            statusWatchlistobj.setChangeStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setChange(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER))) {
                    String response1 = response.getChangePercent();
                    if( null != response1) {
                        // The percent sign is stripped only for the comparison, and the stored
                        // value keeps it: 1.2% to 1.5% compares 1.2 with 1.5.
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i).replace("%",""), response1.replace("%",""));
                        if (result > 0) {
                            statusWatchlistobj.setChangePercentStreamingFlashRequired(true);
                            statusWatchlistobj.setChangePercentRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setChangePercentStreamingFlashRequired(true);
                            statusWatchlistobj.setChangePercentRed(true);
                        } else {
                            statusWatchlistobj.setChangePercentStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setChangePercent(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID))) {
                    //Delayed JP counters show no bid or ask
                    if (jpDelayed) {
                        statusWatchlistobj.setBidRed(false);
                        statusWatchlistobj.setBid("-");
                        updatedColumnValues.set(i, "-");
                    } else {
                        String response1 = response.getBid();
                        if (null != response1) {
                            result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                            if (result > 0) {
                                statusWatchlistobj.setBidStreamingFlashRequired(true);
                                statusWatchlistobj.setBidRed(false);
                            } else if (result < 0) {
                                statusWatchlistobj.setBidStreamingFlashRequired(true);
                                statusWatchlistobj.setBidRed(true);
                            } else {
                                statusWatchlistobj.setBidStreamingFlashRequired(false);
                            }
                            updatedColumnValues.set(i, response1);
                            statusWatchlistobj.setBid(response1);
                        }
                    }

                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK))) {
                    if (jpDelayed) {
                        statusWatchlistobj.setAskRed(false);
                        statusWatchlistobj.setAsk("-");
                        updatedColumnValues.set(i, "-");
                    } else {
                        String response1 = response.getAsk();
                        if (null != response.getAsk()) {
                            result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                            if (result > 0) {
                                statusWatchlistobj.setAskStreamingFlashRequired(true);
                                statusWatchlistobj.setAskRed(false);
                            } else if (result < 0) {
                                statusWatchlistobj.setAskStreamingFlashRequired(true);
                                statusWatchlistobj.setAskRed(true);
                            } else {
                                statusWatchlistobj.setAskStreamingFlashRequired(false);
                            }
                            updatedColumnValues.set(i, response1);
                            statusWatchlistobj.setAsk(response1);
                        }
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN))) {
                    String response1 = response.getOpen();
                    if( null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setOpenStreamingFlashRequired(true);
                            statusWatchlistobj.setOpenRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setOpenStreamingFlashRequired(true);
                            statusWatchlistobj.setOpenRed(true);
                        } else {
                            statusWatchlistobj.setOpenStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setOpen(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH))) {
                    String response1 = response.getHigh();
                    if(null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setHighStreamingFlashRequired(true);
                            statusWatchlistobj.setHighRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setHighStreamingFlashRequired(true);
                            statusWatchlistobj.setHighRed(true);
                        } else {
                            statusWatchlistobj.setHighStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setHigh(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW))) {
                    String response1 = response.getLow();
                    if(null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setLowStreamingFlashRequired(true);
                            statusWatchlistobj.setLowRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setLowStreamingFlashRequired(true);
                            statusWatchlistobj.setLowRed(true);
                        } else {
                            statusWatchlistobj.setLowStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setLow(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
                    String response1 = response.getPrevClose();
                    if(null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response.getPrevClose());
                        if (result > 0) {
                            statusWatchlistobj.setPrevCloseStreamingFlashRequired(true);
                            statusWatchlistobj.setPrevCloseRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setPrevCloseStreamingFlashRequired(true);
                            statusWatchlistobj.setPrevCloseRed(true);
                        } else {
                            statusWatchlistobj.setPrevCloseStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response.getPrevClose());
                        statusWatchlistobj.setPrevClose(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK))) {
                    String response1 = response.getbVolK();
                    if(null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setBVolKStreamingFlashRequired(true);
                            statusWatchlistobj.setBVolKRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setBVolKStreamingFlashRequired(true);
                            statusWatchlistobj.setBVolKRed(true);
                        } else {
                            statusWatchlistobj.setBVolKStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setbVolK(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK))) {
                    String response1 = response.getsVolK();
                    if(null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setSVolKStreamingFlashRequired(true);
                            statusWatchlistobj.setSVolKRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setSVolKStreamingFlashRequired(true);
                            statusWatchlistobj.setSVolKRed(true);
                        } else {
                            statusWatchlistobj.setSVolKStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setsVolK(response1);
                    }
                } else if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK))) {
                    String response1 = response.getVolK();
                    if(null != response1) {
                        result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(updatedColumnValues.get(i), response1);
                        if (result > 0) {
                            statusWatchlistobj.setVolKStreamingFlashRequired(true);
                            statusWatchlistobj.setVolKRed(false);
                        } else if (result < 0) {
                            statusWatchlistobj.setVolKStreamingFlashRequired(true);
                            statusWatchlistobj.setVolKRed(true);
                        } else {
                            statusWatchlistobj.setVolKStreamingFlashRequired(false);
                        }
                        updatedColumnValues.set(i,response1);
                        statusWatchlistobj.setVolK(response1);
                    }

                }

            }
        } else {
            MSFLog.msg("rtk",statusWatchlistobj.getPmpTopic()+" : Not updateValues Same counter ID : "+response.getPmpTopic()+
                    ", position :"+position+",mStreamPositionMapWithPmpTopic: "+mStreamPositionMapWithPmpTopic);
        }

        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    /**
     * Applies a tick to the grid adapter item at the mapped position, without a topic check. Last
     * done, bid and ask are compared to set flash and red flags. Change, change percent and the
     * other figures are copied without flags, and the heat map colour is not recomputed here.
     */
    private void updateStreamingTickForGrid(PriceList response) {
        Integer positionObj = mStreamPositionMapWithPmpTopic.get(response.getPmpTopic());
        if (positionObj == null) {
            return;
        }

        STTopCounter sTTopCounter = (STTopCounter) mTopMoversViewPresenter.getGridCommonAdapter().getItem(positionObj);

        MSFLog.msg(TopMoversFragment.class.getSimpleName(), "Streaming Response " + sTTopCounter + "\n \n" + response);
        boolean jpDelayed =  PoemsMobileUtils.isJPDelayed(sTTopCounter.getMarket(),sTTopCounter.getDelayIndiciator());

        if (response.getCounterName() != null) {
            String counterName = response.getCounterName();
            String oldCounterName = sTTopCounter.getCounterName();
            if(!(counterName.equals("-")) && !(oldCounterName.equals(counterName))){
                if(counterName.contains("*")){
                    sTTopCounter.setCounterName(counterName);
                }else {
                    sTTopCounter.setCounterName((oldCounterName.contains("*")) ? "*" + counterName : counterName);
                }
            }
        }

        sTTopCounter.setPmpFeedCode(response.getSymbol());

        int result = 0;
        if (response.getLastDone() != null) {
            // The comparison reads the row's own last done field rather than a column list, unlike
            // updateValues.
            result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(sTTopCounter.getLastDone(), response.getLastDone());
            if (result > 0) {
                sTTopCounter.setLTPRed(false);
                sTTopCounter.setLTPStreamingFlashRequired(true);
                setStreamingFlashEnabled(true);
            } else if (result < 0) {
                sTTopCounter.setLTPRed(true);
                sTTopCounter.setLTPStreamingFlashRequired(true);
            }
            sTTopCounter.setLastDone(response.getLastDone());
        }

        if (response.getChange() != null) {
            sTTopCounter.setChange(response.getChange());
        }

        if (response.getChangePercent() != null) {
            sTTopCounter.setChangePercent(response.getChangePercent());
        }

        // Counters that PoemsMobileUtils.isJPDelayed reports as delayed, judged from market and
        // delay indicator, show "-" for bid and ask and lose any red flag.
        if (jpDelayed) {
            sTTopCounter.setBidRed(false);
            sTTopCounter.setBid("-");
        } else {
            if (response.getBid() != null) {
                result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(sTTopCounter.getBid(), response.getBid());
                if (result > 0) {
                    sTTopCounter.setBidRed(false);
                    sTTopCounter.setBidStreamingFlashRequired(true);
                    setStreamingFlashEnabled(true);
                } else if (result < 0) {
                    sTTopCounter.setBidRed(true);
                    sTTopCounter.setBidStreamingFlashRequired(true);
                    setStreamingFlashEnabled(true);
                }
                sTTopCounter.setBid(response.getBid());
            }
        }

        if (jpDelayed) {
            sTTopCounter.setAskRed(false);
            sTTopCounter.setAsk("-");
        } else {
            if (response.getAsk() != null) {
                result = PoemsUtils.updateValuesAccordingToPrevAndCurrent(sTTopCounter.getAsk(), response.getAsk());
                if (result > 0) {
                    sTTopCounter.setAskRed(false);
                    sTTopCounter.setAskStreamingFlashRequired(true);
                    setStreamingFlashEnabled(true);
                } else if (result < 0) {
                    sTTopCounter.setAskRed(true);
                    sTTopCounter.setAskStreamingFlashRequired(true);
                    setStreamingFlashEnabled(true);
                }
                sTTopCounter.setAsk(response.getAsk());
            }
        }

        if (response.getOpen() != null) {
            sTTopCounter.setOpen(response.getOpen());
        }

        if (response.getHigh() != null) {
            sTTopCounter.setHigh(response.getHigh());
        }

        if (response.getLow() != null) {
            sTTopCounter.setLow(response.getLow());
        }
        if (response.getPrevClose() != null) {
            sTTopCounter.setPrevClose(response.getPrevClose());
        }
        if (response.getbVolK() != null) {
            sTTopCounter.setbVolK(response.getbVolK());
        }
        if (response.getsVolK() != null) {
            sTTopCounter.setsVolK(response.getsVolK());
        }
        if (response.getVolK() != null) {
            sTTopCounter.setVolK(response.getVolK());
        }
        if (isFirsttime) {
        }

    }

    private boolean isFirsttime = true;

    /**
     * Returns the live topic order list, not a copy, so it changes whenever positions are rebuilt.
     */
    @Override
    public List<String> getPmpTopicList() {
        return topicsAccordingToList;
    }

    /**
     * Builds a placeholder column list that matches mColumnValues: the TM_NAME column gets the
     * counter name and every other column "-". Example: columns [Name, Last, Chg] give [ABC, -,
     * -]. The list is fixed-size and later filled in by updateValues.
     */
    private List<String> formWatchlistCounterForColumn(STTopCounter counter){
        String[] columnValues = new String[mColumnValues.size()];
        for ( int i = 0; i < mColumnValues.size();i++) {
            if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.TM_NAME))) {
                columnValues[i] = counter.getCounterName();
            } else {
                columnValues[i] = "-";
            }
        }
        return Arrays.asList(columnValues);
    }

    /**
     * Same placeholder list, built from an IndicesPrice.
     */
    private List<String> formWatchlistCounterForColumn(IndicesPrice counter){
        String[] columnValues = new String[mColumnValues.size()];
        for ( int i = 0; i < mColumnValues.size();i++) {
            if (mColumnValues.get(i).equals(mContext.getResources().getString(R.string.TM_NAME))) {
                columnValues[i] = counter.getCounterName();
            } else {
                columnValues[i] = "-";
            }
        }
        return Arrays.asList(columnValues);
    }


    /**
     * Returns the live map, not a copy.
     */
    @Override
    public HashMap<String, Integer> getmStreamPositionMapWithPmpTopic() {
        return mStreamPositionMapWithPmpTopic;
    }

    /**
     * Rebuilds topic positions from a re-sorted row list and replaces the presenter's saved rows
     * with it. When two rows share a topic, the first index is kept. topicsAccordingToList is left
     * as it was.
     */
    @Override
    public void clearAndResetValueStreamPositionMapWithPmpTopicForStTopCounter(List<STTopCounter> mSortedRawWatchlist) {
        mStreamPositionMapWithPmpTopic.clear();
        mTopMoversViewPresenter.clearStTopCounterResult();
        for (int i = 0; i < mSortedRawWatchlist.size(); i++) {
            if (!mStreamPositionMapWithPmpTopic.containsKey(mSortedRawWatchlist.get(i).getPmpTopic())) {
                mStreamPositionMapWithPmpTopic.put(mSortedRawWatchlist.get(i).getPmpTopic(), i);
            }
        }
        mTopMoversViewPresenter.saveStTopCounterResult(mSortedRawWatchlist);
    }
    /**
     * Subscribes the topics in topicsAccordingToList when the current view, grid or list, has at
     * least one row. The rows supply only the exchange and the delay flag, so callers rebuild the
     * positions before this runs.
     */
    private void subscribeForStTopMoverStreaming() {
        // Either a grid adapter or list rows let it continue; which one is then used depends only
        // on isGrid.
        if (mTopMoversViewPresenter.getGridCommonAdapter() != null || mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter() != null) {
            if (isGrid) {
                List<STTopCounter> statusWatchlists = mTopMoversViewPresenter.getGridCommonAdapter().getItems();
                if(statusWatchlists != null && statusWatchlists.size()>0) {
                    subscribeForGridAndList(statusWatchlists);
                }
            } else {
                List<STTopCounter> statusWatchlists = mTopMoversViewPresenter.getTopMoverListView().getListSTTopCounter();
                if(statusWatchlists != null && statusWatchlists.size()>0) {
                    subscribeForGridAndList(statusWatchlists);
                }
            }
        }
    }
    /**
     * Takes the first row for the whole subscription: its counter ID gives the exchange, and the
     * delay argument is false only when its delay indicator is exactly "*". Rows from other
     * exchanges are subscribed under the first row's exchange.
     */
    private void subscribeForGridAndList(List<STTopCounter> statusWatchlists) {
        subscribePMP(
                CounterID.fromString(statusWatchlists.get(0).getCounterID()).getExchange(),
                !("*".equals(statusWatchlists.get(0).getDelayIndiciator())),
                concatPmpTopicWithFourSlash().toArray(new String[0])
        );
    }
    /**
     * Returns a new list in topic order with null topics skipped; for example [t1, null, t2] gives
     * two topics.
     */
    private ArrayList<String> concatPmpTopicWithFourSlash() {
        //Escapes the backslashes of each topic before subscribing
        ArrayList<String> concatList = new ArrayList<>();
        if (topicsAccordingToList != null) {
            for (String topic : topicsAccordingToList) {
                if (topic != null) {
                    topic = concatSlash(topic);
                    concatList.add(topic);
                }
            }
        }

            return concatList;

    }
    public void subscribeAfterFilter(){

    }

    /**
     * Schedules the subscription 1500 ms later on the calling thread's Looper, so it reads
     * whatever rows and topics exist at that moment.
     */
    @Override
    public void subscribeInitialStreaming(){
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                subscribeForStTopMoverStreaming();
            }
        }, 1500);


    }
}
