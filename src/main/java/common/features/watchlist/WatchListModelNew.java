/*
 * Loads the watchlist groups and the counters of a chosen watchlist from remote calls, then
 * fetches their price lists and turns each counter into one display string per user-chosen column.
 * The result goes through the presenter to either a list view or a grid adapter. Streaming is then
 * subscribed per exchange, and incoming ticks are merged into the shown counters together with red
 * and flash flags. The column map, the counter list and two lookup maps are shared by every step
 * and must be rebuilt in this order: counters, prices, topic map, subscription. The grid-or-list
 * choice is kept in shared preferences as the string "true" or "false".
 */
package common.features.watchlist;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.WatchlistCall;
import b2b.android.lib.b2bapi.st.STCounterCall;
import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.PriceList;
import b2b.android.lib.pojo.counter.PriceListInfo;
import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;
import b2b.android.lib.pojo.watchlist.WatchlistNames;

import com.google.gson.Gson;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsRequest;
import com.renvivo.b2b.R;

import common.features.adapter.WatchlistGridAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import mobile.MainMobileActivity;

import pmobile.android.lib.pmp.PMobilePMP;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Model side of the watchlist screen for one presenter. It holds the column layout, the loaded
 * counters and the lookup maps that route price responses and streaming ticks back to rows. The
 * group and price callbacks first ask the presenter isFragmentAvailable and drop the response when
 * it answers false.
 */
class WatchListModelNew extends BaseModel implements IWatchlistModelPresenter {

    private Context mContext;
    private IWatchlistViewPresenter mWatchlistPresenter;
    /**
     * Column position to header label, in display order. Every column builder loops i from 0 to
     * size-1 and calls get(i), so the keys must run exactly from 0 to size-1 with no gaps; a
     * missing key gives null and the equals calls on it would throw.
     */
    private LinkedHashMap<Integer, String> mColumnValues = new LinkedHashMap<>();
    /**
     * Counters of the watchlist now shown, in response order. The positions held in the two maps
     * below are indexes into this list, and each symbol response replaces it by reference.
     */
    private List<WatchListCounter> mWatchListCounterList;
    /**
     * Counter ID to its index in mWatchListCounterList, rebuilt on every symbol response. If an ID
     * appears twice, the later index replaces the value while the key keeps its first insertion
     * slot, so a price list reaches only the later counter. The key set, in insertion order, is
     * the ID list sent with the price request.
     */
    private LinkedHashMap<String, Integer> mCounterIDsAndPosition = new LinkedHashMap<>();
    /**
     * Streaming topic to the index of the first counter that carries it. Ticks are looked up by
     * topic, so when several counters share a topic only the first one is updated. It is rebuilt
     * after each price response and by clearAndResetValueStreamPositionMapWithPmpTopic, and the
     * presenter receives this same map through the getter.
     */
    private HashMap<String, Integer> mStreamPositionMapWithPmpTopic = new HashMap<>();
    /**
     * Created the first time grid mode shows data and reused afterwards; later loads clear and
     * refill it rather than building a new adapter.
     */
    private WatchlistGridAdapter mWatchlistGridAdapter = null;
    /**
     * True while the grid is the active view. It decides which adapter receives loaded counters
     * and streaming ticks, and whether the orientation is locked.
     */
    private boolean isGrid = false;
    private String mWatchListId;
    private boolean isStreaming = false;

    /**
     * The context is cast to CommonActivity for orientation and icon typeface calls, so it must be
     * one. Whether it is a MainMobileActivity decides between the phone and tablet group layouts.
     */
    WatchListModelNew(Context context, IWatchlistViewPresenter watchListPresenter) {
        this.mContext = context;
        this.mWatchlistPresenter = watchListPresenter;
    }

    @Override
    public void sendWatchListSymbolRequest(String watchlistId){
        // The ID is stored before the request goes out, so getWatchListId already reports the
        // selected group while the response is pending.
        setWatchListId(watchlistId);
        // Rows of the previously shown group are removed at once, so they don't stay on screen
        // under the newly chosen group while it loads.
        clearAdapters();
        mWatchlistPresenter.showProgress();
        new WatchlistCall().sendGetWatchlistDetailsRequest(PoemsMobileUtils.getLanguage(mContext), watchlistId, new ResponseCallback<WatchlistDetailResult>() {
            @Override
            protected void onResponse(WatchlistDetailResult response) {
                mWatchlistPresenter.hideProgress();
                // handleWatchlistSymbolResponse goes on to issue the price request, and
                // sendQuoteRequest shows progress again for that second call.
                handleWatchlistSymbolResponse(response.getCounters());
            }

            @Override
            protected void onError(int responseCode, Throwable errorThrowable) {
                mWatchlistPresenter.hideProgress();
                handleReponseError(responseCode, errorThrowable, mContext);
            }
        });
    }

    /**
     * Builds the phone spinner adapter for group names. The row whose index equals the adapter's
     * selected position gets orange text and a visible second child showing the glyph "_" drawn in
     * the icon typeface. Other rows get the theme's secondary text color and an INVISIBLE second
     * child, which keeps its layout space so titles stay aligned. Both branches set color and
     * visibility, so every row is styled whatever it showed before.
     */
    private void handleGroupResponse(WatchlistInfo watchlistInfo) {

        final MSFCommonAdapter<WatchlistNames> watchListGroupSpinnerAdapter = new MSFCommonAdapter<>(
                mContext, watchlistInfo.getWatchlistDataList());
        watchListGroupSpinnerAdapter.setLayoutTextViews(R.layout.item_watchlistgroupspinner, new int[]{
                R.id.spinnerTitle_txt, R.id.spinnerTitle_txt_font});
        watchListGroupSpinnerAdapter.setPopulationListener(new IMSFPopulationListener<WatchlistNames>() {
            @Override
            public void populateFrom(View v, int rowIndex, WatchlistNames rowData, View[] children) {
                if (watchListGroupSpinnerAdapter.getmSelectedPos() == rowIndex) {
                    ((TextView) children[0]).setTextColor(ContextCompat
                            .getColor(mContext, com.brivibex.core.R.color.colorOrange));
                    children[1].setVisibility(View.VISIBLE);
                    ((TextView) children[1]).setText("_");
                    ((CommonActivity) mContext).setTypefaceForIcon((TextView) children[1]);
                } else {
                    ((TextView) children[0]).setTextColor(PoemsUtils.getCustomDefinedColor(mContext,
                            android.R.attr.textColorSecondary));
                    children[1].setVisibility(View.INVISIBLE);
                }
                ((TextView) children[0]).setText(rowData.getName());
            }

            @Override
            public void onRowCreate(View v, int rowIndex, WatchlistNames rowData, View[] children) {

            }
        });

        mWatchlistPresenter.onSuccess(watchListGroupSpinnerAdapter);

    }

    /**
     * Tablet variant of the group list, using the same selection rule with a separate highlighter
     * view and white text for rows that are not selected. No icon typeface is applied here.
     */
    private void handleGroupResponseTablet(WatchlistInfo watchlistInfo) {

        final MSFCommonAdapter<WatchlistNames> watchListGroupSpinnerAdapter = new MSFCommonAdapter<>(
                mContext, watchlistInfo.getWatchlistDataList());
        watchListGroupSpinnerAdapter.setLayoutTextViews(R.layout.item_watchlistgroup_tablet, new int[]{
                R.id.group_name, R.id.group_highlighter});
        watchListGroupSpinnerAdapter.setPopulationListener(new IMSFPopulationListener<WatchlistNames>() {
            @Override
            public void populateFrom(View v, int rowIndex, WatchlistNames rowData, View[] children) {
                if (watchListGroupSpinnerAdapter.getmSelectedPos() == rowIndex) {
                    ((TextView) children[0]).setTextColor(ContextCompat
                            .getColor(mContext, com.brivibex.core.R.color.colorOrange));
                    children[1].setVisibility(View.VISIBLE);
                } else {
                    ((TextView) children[0]).setTextColor(ContextCompat
                            .getColor(mContext, com.brivibex.core.R.color.colorWhite));
                    children[1].setVisibility(View.INVISIBLE);
                }
                ((TextView) children[0]).setText(rowData.getName());
            }

            @Override
            public void onRowCreate(View v, int rowIndex, WatchlistNames rowData, View[] children) {

            }
        });

        mWatchlistPresenter.onSuccess(watchListGroupSpinnerAdapter);
    }

    /*
     * call the appropriate response methods
     * according to the available response
     * */
    private void handleWatchlistSymbolResponse(List<WatchListCounter> watchListCounterList) {
        // The list is stored before the empty check, so even an empty result replaces the previous
        // counters for gotoEditScreen and initializeGridAdapter.
        mWatchListCounterList = watchListCounterList;

        //if no counters added to watchlist, return
        if (watchListCounterList.isEmpty()) {
            // An empty watchlist makes no price request and clears both adapters, so the empty
            // view is shown over blank rows rather than stale ones.
            clearAdapters();
            mWatchlistPresenter.hideProgress();
            mWatchlistPresenter.onEmptyView(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_EMPTY_HEADER),
                    mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_EMPTY_DETAIL));
            return;
        } else {
            // If removing the empty view throws, the method returns before the ID map is rebuilt
            // and before the price request, so the rows stay without prices instead of the app
            // failing.
            try {
                mWatchlistPresenter.onRemoveEmptyView();
            } catch (Exception exception) {
                MSFLog.error(Log.getStackTraceString(exception));
                //to save app from crashing
                return;
            }
        }

        // Cleared before rebuilding, so IDs of the previous group cannot route a price list to an
        // index in the new list.
        mCounterIDsAndPosition.clear();
        for (int i = 0; i < mWatchListCounterList.size(); i++) {
            WatchListCounter counter = mWatchListCounterList.get(i);
            // Each counter first gets placeholder strings, with the name column filled and every
            // other column "-", so a row has something to render before prices arrive.
            counter.setColumnValues(formWatchlistCounterForColumn(counter));
            mCounterIDsAndPosition.put(counter.getCounterID(), i);
        }
        sendPriceListRequest();
    }

    /*
        extract the quotes data from mCounterIDsAndPosition as List<String> and sendQuoteRequest
     */
    private void sendPriceListRequest() {

        // Sends the keys in insertion order with duplicates already merged; counters with IDs A,
        // B, A lead to a request for A and B only.
        ArrayList<String> quotes = new ArrayList<>(mCounterIDsAndPosition.keySet());
        sendQuoteRequest(quotes);

    }

    @Override
    public void sendWatchlistGroupRequest() {
        mWatchlistPresenter.showProgress();

        WatchlistGetGroupsRequest request = new WatchlistGetGroupsRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new WatchlistCall().sendGetWatchlistRequest(PoemsMobileUtils.getLanguage(mContext),
                new ResponseCallback<WatchlistInfo>() {
                    @Override
                    protected void onResponse(WatchlistInfo response) {
                        // A response that arrives after the fragment is gone is ignored, and the
                        // progress indicator is left as it is.
                        if (mWatchlistPresenter.isFragmentAvailable()) {
                            // A MainMobileActivity context gets the phone spinner layout; any
                            // other context gets the tablet list layout.
                            if (mContext instanceof MainMobileActivity)
                                handleGroupResponse(response);
                            else
                                handleGroupResponseTablet(response);
                            mWatchlistPresenter.hideProgress();
                        }
                    }

                    @Override
                    protected void onError(int responseCode, Throwable errorThrowable) {
                        handleReponseError(responseCode, errorThrowable, mContext);
                    }
                });

    }

    @Override
    public void sendQuoteRequest(List<String> counterIds) {
        //nothing to request, return
        if (counterIds.isEmpty())
            return;
        mWatchlistPresenter.showProgress();
        // The count argument is always the size of the same ID list.
        new STCounterCall().sendGetPriceListRequest(PoemsMobileUtils.getLanguage(mContext), counterIds, counterIds.size(),
                new ResponseCallback<PriceListInfo>() {
                    @Override
                    protected void onResponse(PriceListInfo response) throws CloneNotSupportedException {
                        if (mWatchlistPresenter.isFragmentAvailable()) {
                            // The raw response is handed to the presenter before any counter is
                            // changed.
                            mWatchlistPresenter.setPriceListInfo(response);
                            // Attaches each returned price list to its counter through
                            // mCounterIDsAndPosition and maps it into column strings; a price list
                            // whose ID is not in the map, or that is null, is skipped.
                            formWatchlistCounterForColumn(mCounterIDsAndPosition, response.getPriceList());
                            // Rebuilt from scratch, so topics of counters no longer in the list
                            // stop resolving to a row.
                            mStreamPositionMapWithPmpTopic.clear();
                            for (int i = 0; i < mWatchListCounterList.size(); i++) {
                                WatchListCounter watchListCounter = mWatchListCounterList.get(i);
                                // After the step above, this sets each counter's column strings
                                // back to the placeholder form (name column filled, others "-");
                                // the PriceList attached above stays on the counter.
                                watchListCounter.setColumnValues(formWatchlistCounterForColumn(watchListCounter));
                                // A counter that got no PriceList in this response is not mapped
                                // to a topic.
                                if (watchListCounter.getPriceList() != null && !mStreamPositionMapWithPmpTopic.containsKey(watchListCounter.getPriceList().getPmpTopic()))
                                    mStreamPositionMapWithPmpTopic.put(watchListCounter.getPriceList().getPmpTopic(), i);
                            }
                            // Must run before subscribeInitialStreaming, which reads the counters
                            // back from the grid adapter or the list view that this call fills.
                            showInfoInUI();
                            subscribeInitialStreaming();
                            // Runs after the rows are shown because re-sorting acts on the list
                            // view's current rows.
                            swipeRefreshSortRemember();
                            mWatchlistPresenter.hideProgress();
                        }
                    }

                    @Override
                    protected void onError(int responseCode, Throwable errorThrowable) {
                        if (mWatchlistPresenter.isFragmentAvailable()) {
                            mWatchlistPresenter.hideProgress();
                            handleReponseError(responseCode, errorThrowable, mContext);
                        }
                    }
                });

    }

    /**
     * In grid mode the first load creates the adapter and gives it to the presenter, and later
     * loads clear and refill that same adapter. In list mode the whole list is passed to the
     * presenter each time.
     */
    private void showInfoInUI() {
        if (isGrid) {
            if (mWatchlistGridAdapter == null) {
                mWatchlistGridAdapter = new WatchlistGridAdapter(mContext, mWatchListCounterList, mWatchlistPresenter,
                        mWatchlistPresenter.getGridView());
                mWatchlistPresenter.setUpGridAdapter(mWatchlistGridAdapter);
            } else {
                mWatchlistGridAdapter.clear();
                mWatchlistGridAdapter.addAll(mWatchListCounterList);
                mWatchlistPresenter.onSuccessSuccessiveGridResponse();
            }
        } else {
            mWatchlistPresenter.onSuccess(mWatchListCounterList);
        }
    }

    /*
        subscribe the pmp topics of the shown counters for streaming, grouped by exchange
     */
    private void subscribeInitialStreaming() {
        // Exchange to its topics. A LinkedHashMap iterates in the order exchanges were first met,
        // which keeps loop index i below aligned with eachExchangeIsDelayed.
        Map<String, List<String>> eachExchangePmpTopicList = new LinkedHashMap<>();
        // One delay indicator per exchange, taken from the first counter seen on that exchange and
        // appended only when a new map key is created. With counters X on exchange A, Y on B and Z
        // on A, the map is A to [X, Z] and B to [Y], and this list is [X's indicator, Y's
        // indicator], so each exchange is subscribed with the indicator of its first counter.
        List<String> eachExchangeIsDelayed = new ArrayList<>();
        if (mWatchlistGridAdapter != null || mWatchlistPresenter.getWatchlistListView().getList() != null) {
            if (isGrid) {
                // In grid mode the counters come from the grid adapter's own list, not from
                // mWatchListCounterList.
                List<WatchListCounter> list = mWatchlistGridAdapter.getWatchlistCounterListGrid();
                for (WatchListCounter watchlistCounter : list) {
                    // Counters without a price list or topic are left out of the subscription, and
                    // their exchange adds no delay entry.
                    if (watchlistCounter.getPriceList() != null && watchlistCounter.getPriceList().getPmpTopic() != null) {
                        String exchange = CounterID.fromString(watchlistCounter.getCounterID()).getExchange();
                        if (eachExchangePmpTopicList.containsKey(exchange)) {
                            eachExchangePmpTopicList.get(exchange).add(concatSlash(watchlistCounter.getPriceList().getPmpTopic()));
                        } else {
                            List<String> tempList = new ArrayList<>();
                            tempList.add(concatSlash(watchlistCounter.getPriceList().getPmpTopic()));
                            eachExchangePmpTopicList.put(exchange, tempList);

                            eachExchangeIsDelayed.add(watchlistCounter.getPriceList().getDelayIndiciator());
                        }
                    }
                }
            } else {
                // In list mode the counters are read from the list view, which showInfoInUI has
                // just filled.
                List<WatchListCounter> list = mWatchlistPresenter.getWatchlistListView().getList();
                for (WatchListCounter watchlistCounter : list) {
                    if (watchlistCounter.getPriceList() != null && watchlistCounter.getPriceList().getPmpTopic() != null) {
                        String exchange = CounterID.fromString(watchlistCounter.getCounterID()).getExchange();
                        if (eachExchangePmpTopicList.containsKey(exchange)) {
                            eachExchangePmpTopicList.get(exchange).add(concatSlash(watchlistCounter.getPriceList().getPmpTopic()));
                        } else {
                            List<String> tempList = new ArrayList<>();
                            tempList.add(concatSlash(watchlistCounter.getPriceList().getPmpTopic()));
                            eachExchangePmpTopicList.put(exchange, tempList);

                            eachExchangeIsDelayed.add(watchlistCounter.getPriceList().getDelayIndiciator());
                        }
                    }
                }
            }
            int i = 0;
            Set<Map.Entry<String, List<String>>> topicSet = eachExchangePmpTopicList.entrySet();
            for (Map.Entry<String, List<String>> entry : topicSet) {
                // The flag passed is true unless the exchange's indicator equals "*"; a null
                // indicator also gives true.
                subscribePMP(entry.getKey(), !"*".equals(eachExchangeIsDelayed.get(i)),
                        entry.getValue().toArray(new String[0]));
                i++;
            }
        }
    }

    //escape each backslash in the topic
    private String concatSlash(String exchangeTopic){
        // String.replace works literally rather than as a regex: a topic that contains one
        // backslash comes out with two in its place, and a topic with none is returned unchanged.
        return exchangeTopic.replace("\\", "\\\\");
    }

    /*
     * this forms a new array list which will be stored at each WatchlistCounter position
     * indicating the column values to be displayed in the column
     * */
    private List<String> formWatchlistCounterForColumn(WatchListCounter watchListCounter) {
        // The array length follows mColumnValues, so the list lines up position by position with
        // the header row. Only the column whose label equals the TM_NAME string gets the display
        // name. Arrays.asList returns a fixed-size list: set works, which updateValues relies on,
        // while add or remove throws UnsupportedOperationException.
        String[] columnValues = new String[mColumnValues.size()];
        int i = 0;
        while (i < mColumnValues.size()) {
            if ((mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_NAME))))
                columnValues[i] = watchListCounter.getDisplayName();
            else
                columnValues[i] = "-";
            i++;
        }

        return Arrays.asList(columnValues);
    }

    /*
     * subscribe the given pmp topics of an exchange for streaming
     */
    private void subscribePMP(String excahgeId, boolean isDelayed, String[] hashTablesTopics) {
        // All topics in one call share the exchange and the flag. The presenter is passed as the
        // tick receiver, and unsubscribeStreaming passes the same presenter. The log line reads
        // only the first topic, which the grouping step guarantees exists.
        PMobilePMP.getInstance().subscribe(excahgeId, isDelayed, hashTablesTopics, mWatchlistPresenter);
        MSFLog.msg("rtk", "Subscribe : " +
                WatchListModelNew.class.getSimpleName() + " -> " + excahgeId +
                ", isLive : " + isDelayed + ", pmpTopic: " + hashTablesTopics[0]);
    }

    /*
    to make adjustment in the WatchlistCounter service response
    when the priceList response is received for streaming
   */
    private void formWatchlistCounterForColumn(HashMap<String, Integer> firstItemPositionCounterId, List<PriceList> priceList) {
        // Receives the LinkedHashMap of counter IDs to positions. Each price list is matched to a
        // counter by ID, attached to it, and its column strings rebuilt from it by
        // mapColumnValues.
        WatchListCounter watchListCounter;
        for (int j = 0; j < priceList.size(); j++) {
            if (priceList.get(j) != null && firstItemPositionCounterId != null &&
                    firstItemPositionCounterId.containsKey(priceList.get(j).getCounterID())) {
                watchListCounter = mWatchListCounterList.get(firstItemPositionCounterId.get(priceList.get(j).getCounterID()));
                if (watchListCounter != null) {
                    watchListCounter.setPriceList(priceList.get(j));
                    watchListCounter.setColumnValues(mapColumnValues(watchListCounter));
                }
            }
        }
    }

    /*
    to make adjustment in the WatchlistCounter column values
     */
    private List<String> mapColumnValues(WatchListCounter watchListCounter) {
        // Builds one string per column position by matching the label against the header resource
        // strings. A null or empty label leaves its slot null; a matched field that is null or
        // empty becomes "-"; a label matching no header becomes "-". The last/ind/nav header is
        // compared ignoring case, all others exactly.
        PriceList priceList = watchListCounter.getPriceList();
        String[] columnValues = new String[mColumnValues.size()];

        //if price list empty add clear text to column array elements
        if (priceList == null) {
            // With no price list, the counter's current values are copied into a mutable list,
            // columnValues.length null entries are appended, and that list is stored on the
            // counter and returned.
            ArrayList<String> watchListColumnvalues = new ArrayList<>(watchListCounter.getColumnValues());
            watchListColumnvalues.addAll(Arrays.asList(columnValues));
            watchListCounter.setColumnValues(watchListColumnvalues);
            return watchListCounter.getColumnValues();
        }

        for (int i = 0; i < mColumnValues.size(); i++) {
            if (mColumnValues.get(i) == null || mColumnValues.get(i).isEmpty())
                continue;
            if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_NAME)))
                columnValues[i] = watchListCounter.getDisplayName();
            else if (mColumnValues.get(i).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
                if (priceList.getLastDone() == null || priceList.getLastDone().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getLastDone();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE))) {
                if (priceList.getChange() == null || priceList.getChange().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getChange();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
                if (priceList.getChangePercent() == null || priceList.getChangePercent().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getChangePercent();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
                // Bid, and ask below, show "-" whenever isJPDelayed holds for the counter's own
                // market and delay indicator, whatever the price list carries.
                if (PoemsMobileUtils.isJPDelayed(watchListCounter.getMarket(), watchListCounter.getDelayIndicator())) {
                    columnValues[i] = "-";
                } else if (priceList.getBid() == null || priceList.getBid().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getBid();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK))) {
                if (PoemsMobileUtils.isJPDelayed(watchListCounter.getMarket(), watchListCounter.getDelayIndicator())) {
                    columnValues[i] = "-";
                } else if (priceList.getAsk() == null || priceList.getAsk().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getAsk();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BVOLK))) {
                if (priceList.getbVolK() == null || priceList.getbVolK().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getbVolK();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SVOLK))) {
                if (priceList.getsVolK() == null || priceList.getsVolK().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getsVolK();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_VOLK))) {
                if (priceList.getVolK() == null || priceList.getVolK().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getVolK();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_OPEN))) {
                if (priceList.getOpen() == null || priceList.getOpen().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getOpen();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_HIGH))) {
                if (priceList.getHigh() == null || priceList.getHigh().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getHigh();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LOW))) {
                if (priceList.getLow() == null || priceList.getLow().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getLow();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
                if (priceList.getPrevClose() == null || priceList.getPrevClose().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getPrevClose();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CURRENCY))) {
                if (priceList.getCurrency() == null || priceList.getCurrency().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getCurrency();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASSET))) {
                if (priceList.getAsset() == null || priceList.getAsset().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getAsset();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ONE_YRRETURN))) {
                // One- and three-year returns are parsed as numbers, rounded by setDecimal and
                // given a "%" suffix; "7.456" becomes "7.46%". A non-numeric value throws
                // NumberFormatException from Double.parseDouble.
                if (priceList.getOneYearReturn() == null || priceList.getOneYearReturn().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = String.valueOf(setDecimal(priceList.getOneYearReturn())) + "%";
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_THREE_YRRETURN))) {
                if (priceList.getThreeYearReturn() == null || priceList.getThreeYearReturn().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = String.valueOf(setDecimal(priceList.getThreeYearReturn())) + "%";
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_MIN_INVESTEMENT))) {
                if (priceList.getMinInvestment() == null || priceList.getMinInvestment().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getMinInvestment();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SUB_INVESTEMENT))) {
                if (priceList.getSubInvestment() == null || priceList.getSubInvestment().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getSubInvestment();
            } else if (mColumnValues.get(i).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SERVICE_CHARGE))) {
                if (priceList.getServiceCharge() == null || priceList.getServiceCharge().isEmpty())
                    columnValues[i] = "-";
                else
                    columnValues[i] = priceList.getServiceCharge();
            } else
                columnValues[i] = "-";
        }

        return Arrays.asList(columnValues);
    }

    private double setDecimal(String value) {
        // Formats with at most two fraction digits and no grouping, then parses back. US symbols
        // keep '.' as the separator on any device locale, which Double.valueOf requires. Rounding
        // is DecimalFormat's default HALF_EVEN. Examples: 12.3456 gives "12.35" and 12.35; 5 gives
        // "5" and 5.0, which the caller shows as "5.0%"; 1234.5 gives 1234.5.
        return Double.valueOf(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(value)));
    }

    /*
    method to clean adapters to avoid loading old
    data in new group tab. Called when a new group is clicked
     */
    private void clearAdapters() {

        // Both views are cleared and notified, because either one may hold the rows of the last
        // group shown.
        if (mWatchlistPresenter.getWatchlistListView() != null) {
            mWatchlistPresenter.getWatchlistListView().clear();
            mWatchlistPresenter.getWatchlistListView().notifyDataSetChanged();
        }

        if (mWatchlistGridAdapter != null) {
            mWatchlistGridAdapter.clear();
            mWatchlistGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendAddWatchlistRequest(String counterId, String watchlistName, String watchListId) {

        mWatchlistPresenter.showProgress();

        new WatchlistCall().sendAddWatchlistCounterRequest(PoemsMobileUtils.getLanguage(mContext), watchListId,
                counterId, watchlistName, new ResponseCallback<WatchlistDetailResult>() {
                    @Override
                    protected void onResponse(WatchlistDetailResult response) {
                        mWatchlistPresenter.hideProgress();
                        // Reloads from the counters in the response through the same path as
                        // loading a group, including a new price request and a fresh subscription.
                        // The dialog opens right away rather than after prices arrive.
                        handelAddResponse(response);
                        MSFDialog.alertDialog(mContext, 1, "ITS".equalsIgnoreCase("b2b") ?
                                        mContext.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : mContext.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                                response.getMsg(), "Ok", true, new MSFDialog.DialogListener() {
                                    @Override
                                    public void alertDialogAction(MSFDialog.Action action, Object... params) {
                                        // The dialog action scrolls the list to its end.
                                        mWatchlistPresenter.scrollToBottom();
                                    }
                                });
                    }

                    @Override
                    protected void onError(int responseCode, Throwable errorThrowable) {
                        mWatchlistPresenter.hideProgress();
                        handleReponseError(responseCode, errorThrowable, mContext);
                    }
                });
    }

    private void handelAddResponse(WatchlistDetailResult response) {
        handleWatchlistSymbolResponse(response.getCounters());
    }

    /*
        to hold the preference values which save the list of
        columns to be displayed in the list.
        Also it returns the values stored saving configuration
        to be displayed based on the the saved state
       */
    @Override
    public SparseArray<String> updateColumns() {
        // Returns the columns to show, by position. The first time, with nothing stored, it saves
        // the default column selection, may open the first-time column editor, and switches to
        // list mode. Afterwards it uses the stored map. Either way mColumnValues is left in step
        // with the returned array.
        SparseArray<String> sparseArray = new SparseArray<>();
        WatchlistPrefs watchlistPrefs = new WatchlistPrefs();
        LinkedHashMap<Integer, String> watchlistColumnsToShow = watchlistPrefs.getWatchlistColumnsToShow(mContext);

        if (watchlistColumnsToShow == null) {
            //to get the values in the same order that are stored in the array
            LinkedHashMap<String, Boolean> linkedHashMap = formHashMapInitial();
            // Persists every header with its checked flag, in the order of the resource array.
            watchlistPrefs.storeWatchlistColumns(mContext, linkedHashMap);
            // The editor opens each time this branch runs while the flag is false; nothing in this
            // method sets that flag.
            if (!new MSFSharedPreference(mContext).getBoolean("WATCHLIST_FIRSTTIME_DIALOG_FLAG", false)) {
                moveToEditScreenForFirstLogin();
            }
            // The first run forces list mode and stores "false" as the grid flag.
            setListViewSelected(true);
            //for the first time store all watchlist columns with the selection
            String[] columns;
            columns = mContext.getResources().getStringArray(R.array.watchlistheaderforits);

            // Each header is written at its own array index into both the result and
            // mColumnValues, replacing the compacted checked-only entries formHashMapInitial
            // placed at the same indexes, so mColumnValues ends up holding every header.
            for (int j = 0; j < columns.length; j++) {
                sparseArray.put(j, columns[j]);
                mColumnValues.put(j, columns[j]);
            }
        } else {
            // The stored map is read with get(i), so its keys must run from 0 to size-1; a gap
            // puts null into the array.
            for (int i = 0; i < watchlistColumnsToShow.size(); i++) {
                sparseArray.put(i, watchlistColumnsToShow.get(i));
            }
            // The field now refers to the map returned by the preferences, not a copy built here.
            mColumnValues = watchlistColumnsToShow;
        }
        return sparseArray;
    }

    @Override
    public void gotoEditScreen(String wlName, MSFCommonAdapter headerAdapter, String watchListId) {
        // Packs the current counters and header items as JSON for the edit screen, along with the
        // watchlist name and ID.
        Bundle args = new Bundle();
        String watchListCounter = null;
        String headerItems;
        // With nothing loaded in either mode, both JSON entries are null and the edit screen
        // receives only the name and ID.
        if (mWatchListCounterList == null && mWatchlistGridAdapter == null) {
            args.putString(mContext.getResources().getString(R.string.WATCHLIST_TO_EDIT), null);
            args.putString("counterID", null);
        } else {
            Gson gson = new Gson();
            // List mode serializes mWatchListCounterList; grid mode serializes the grid adapter's
            // items, which may be in a different order.
            if (!isGrid)
                watchListCounter = gson.toJson(mWatchListCounterList);
            else {
                if (mWatchlistGridAdapter != null)
                    watchListCounter = gson.toJson(mWatchlistGridAdapter.getItems());
            }
            // headerAdapter must be non-null on this path; its items go under the "counterID" key.
            headerItems = gson.toJson(headerAdapter.getItems());
            args.putString(mContext.getResources().getString(R.string.WATCHLIST_TO_EDIT), watchListCounter);
            args.putString("counterID", headerItems);
        }
        args.putString("EDITVALUE", wlName);
        args.putString("WATCHLISTID", watchListId);
        mWatchlistPresenter.openEditScreen(args);
    }

    @Override
    public void initializeGridAdapter() {
        isGrid = true;
        // On phones the grid is locked to portrait; tablets keep their current orientation.
        if (!PoemsMobileUtils.isTablet(mContext))
            disableOrienationSensor();

        // Makes sure the adapter gets a non-null list even before any watchlist has loaded.
        if (mWatchListCounterList == null)
            mWatchListCounterList = new ArrayList<>();

        //if adapter is not set, set it now else change the values of the counters only
        if (mWatchlistGridAdapter == null) {
            mWatchlistGridAdapter = new WatchlistGridAdapter(mContext, mWatchListCounterList, mWatchlistPresenter,
                    mWatchlistPresenter.getGridView());
            mWatchlistPresenter.setUpGridAdapter(mWatchlistGridAdapter);
        } else {
            // The same list is given to both the adapter items and the grid counter list, since
            // subscribeInitialStreaming reads getWatchlistCounterListGrid.
            mWatchlistGridAdapter.set(mWatchListCounterList);
            mWatchlistGridAdapter.setWatchlistCounterListGrid(mWatchListCounterList);
            mWatchlistGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showListViewAdapter() {
        isGrid = false;
        // Phones unlock the orientation when leaving the grid; on tablets it is left as it is.
        if (!PoemsMobileUtils.isTablet(mContext))
            enableOrientationSensor();

        // Shows the counters already held, so switching views makes no new request.
        mWatchlistPresenter.getWatchlistListView().showWatchlist(mWatchListCounterList);
    }

    @Override
    public void setGridSelected(boolean expandedValue) {
        isGrid = expandedValue;
        // The grid flag is saved, so showTheDefaultView restores this mode next time.
        storeGridLastSelected(isGrid);
    }

    @Override
    public void setListViewSelected(boolean expandedValue) {
        // isGrid becomes the inverse of the argument, while the stored grid flag is always "false"
        // whatever is passed.
        isGrid = !expandedValue;
        storeGridLastSelected(false);
    }

    @Override
    public boolean isListViewSelected() {
        // Returns true when nothing is stored or when the stored grid flag parses as true.
        return isGridSelectedFromStored() == null || Boolean.parseBoolean(isGridSelectedFromStored());
    }

    @Override
    public void showTheDefaultView() {
        String storedValue = isGridSelectedFromStored();
        // With no stored choice the list is shown, the same as a stored "false".
        if (storedValue == null) {
            mWatchlistPresenter.showList();
            isGrid = false;
            return;
        }
        if (Boolean.parseBoolean(storedValue)) {
            mWatchlistPresenter.showGrid();
            isGrid = true;
        } else {
            mWatchlistPresenter.showList();
            isGrid = false;
        }
    }

    private void storeGridLastSelected(boolean isGridClicked) {
        MSFSharedPreference mMSFSharedPreference = new MSFSharedPreference(mContext);
        // Stored as the string "true" or "false"; when read back with parseBoolean, anything other
        // than "true" in any case counts as false.
        mMSFSharedPreference.putString(mContext.getResources().getString(R.string.WATCHLIST_GRID_OR_LIST), "" + isGridClicked);
    }

    private String isGridSelectedFromStored() {
        MSFSharedPreference mMSFSharedPreference = new MSFSharedPreference(mContext);
        String stringValue;
        // Any exception while reading is logged and turned into null, which callers treat as list
        // mode.
        try {
            stringValue = mMSFSharedPreference.getStringValue(mContext.getResources().getString(R.string.WATCHLIST_GRID_OR_LIST));
        } catch (Exception exception) {
            MSFLog.error(Log.getStackTraceString(exception));
            return null;
        }
        return stringValue;
    }

    //form the hash map of the column names and the selection
    private LinkedHashMap<String, Boolean> formHashMapInitial() {
        // Builds header to checked-flag pairs in resource order and compacts the checked headers
        // into mColumnValues from position 0. Headers [A, B, C, D] with flags [1, 0, 1] give
        // mColumnValues {0: A, 1: C} and the map {A: true, B: false, C: true, D: false}; D has no
        // flag, so it counts as unchecked.
        LinkedHashMap<String, Boolean> linkedHashMap = new LinkedHashMap<>();
        String[] columns;
        columns = mContext.getResources().getStringArray(R.array.watchlistheaderforits);
        int[] mIsCheckedFields = mContext.getResources().getIntArray(R.array.isWatchlistHeadersCheckedITS);

        List<String> mWatchListHeaders = new ArrayList<>(Arrays.asList(columns));

        int pos = 0;
        // Cleared first so the compacted positions start from 0 and keep the contiguous keys the
        // column builders need.
        mColumnValues.clear();
        for (int i = 0; i < mWatchListHeaders.size(); i++) {
            //by default always the status of the checked value must be kept in the second array
            if (mIsCheckedFields.length > i) {
                // Any nonzero flag counts as checked.
                if (!(mIsCheckedFields[i] == 0)) {
                    //shift the indexing to the left
                    mColumnValues.put(pos, mWatchListHeaders.get(i));
                    linkedHashMap.put(mWatchListHeaders.get(i), true);
                    pos++;
                } else {
                    linkedHashMap.put(mWatchListHeaders.get(i), false);
                }
            } else {
                linkedHashMap.put(mWatchListHeaders.get(i), false);
            }
        }

        return linkedHashMap;
    }

    public void moveToEditScreenForFirstLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EDIT_COLUMN_FIRST_TIME_EVENT", true);
        // The editor receives only the first-time event flag.
        mWatchlistPresenter.openFirstColumnEditor(bundle);
    }

    @Override
    public void updateCounterList(List<WatchListCounter> watchlistCounters) {
        // Edited counters go through the same path as a server response: the ID map is rebuilt and
        // a new price request is sent.
        handleWatchlistSymbolResponse(watchlistCounters);
    }

    @Override
    public void notifyAfterStreamer() {
        try {
            if (mWatchlistGridAdapter != null) {
                // Turns off the grid adapter's streaming flash and redraws; any exception is
                // logged and otherwise ignored.
                mWatchlistGridAdapter.setStreamingFlashEnabled(false);
                mWatchlistGridAdapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            MSFLog.error(Log.getStackTraceString(exception));
        }
    }

    @Override
    public WatchlistGridAdapter getWatchListGridAdapter() {
        return mWatchlistGridAdapter;
    }

    private void updateStreamingTickForListView(PriceList priceList){

        // Before any list view exists, ticks are ignored.
        if (mWatchlistPresenter.getWatchlistListView() == null) {
                return;
            }
        String pmpTopic = priceList.getPmpTopic();
        // The position of the first counter that has this topic, as recorded in
        // mStreamPositionMapWithPmpTopic.
        Integer startPosition = mStreamPositionMapWithPmpTopic.get(pmpTopic);
//                            required since new fresh instances occurs when updated via pull down
        if (startPosition == null) {
            return;
        }

        // The position was recorded against mWatchListCounterList or the list given to
        // clearAndResetValueStreamPositionMapWithPmpTopic, and here it indexes the list view's
        // list, so those lists must share their order.
        if (mWatchlistPresenter.getWatchlistListView().getList().size() > 0) {
            updateValues(mWatchlistPresenter.getWatchlistListView().getList().get(startPosition), priceList);
        }
    }

    @Override
    public boolean isGridShowing() {
        return isGrid;
    }

    @Override
    public String getWatchListId() {
        return mWatchListId;
    }

    public void setWatchListId(String watchListId) {
        mWatchListId = watchListId;
    }

    /**
     * Merges a grid tick into the counter's existing PriceList field by field; a null field in the
     * tick leaves the old value in place. A counter with no PriceList yet gets nothing. High and
     * low are not merged on this path.
     */
    private void updateForGrid(WatchListCounter watchListCounter, PriceList priceList) {

        PriceList oldPriceList;

        if (watchListCounter == null) {
            return;
        }
        oldPriceList = watchListCounter.getPriceList();

        if (oldPriceList == null) {
            return;
        }
        //Japan Market Delay
        boolean isJPDelayed = PoemsMobileUtils.isJPDelayed(watchListCounter.getMarket(), watchListCounter.getDelayIndicator());

        String oldTemp;

        //LAST DONE
        String newTemp = priceList.getLastDone();
        if (newTemp != null) {
            oldPriceList.setLastDone(newTemp);
        }
        //CHANGE
        newTemp = priceList.getChange();
        if (newTemp != null) {
            oldPriceList.setChange(newTemp);
        }
        //CHANGE PERCENT
        newTemp = priceList.getChangePercent();
        if (newTemp != null) {
            oldPriceList.setChangePercent(newTemp);
        }

        //BID
        if (isJPDelayed) {
            watchListCounter.setBidRed(false);
            oldPriceList.setBid("-");
        } else {
            newTemp = priceList.getBid();
            if (newTemp != null) {
                oldTemp = oldPriceList.getBid();
                // The old and new bid strings are compared: a positive result clears red, a
                // negative one sets it, and either one requests a flash; zero leaves both flags as
                // they were. setStreaming(true) is only reached here, when the tick carries a bid.
                int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(oldTemp, newTemp);
                watchListCounter.setStreaming(true);
                if (colorId > 0) {
                    watchListCounter.setBidRed(false);
                    watchListCounter.setBidStreamingFlashRequired(true);
                } else if (colorId < 0) {
                    watchListCounter.setBidRed(true);
                    watchListCounter.setBidStreamingFlashRequired(true);
                }
                oldPriceList.setBid(newTemp);
            }
        }

        //ASK
        if (isJPDelayed) {
            watchListCounter.setAskRed(false);
            oldPriceList.setAsk("-");
        } else {
            newTemp = priceList.getAsk();
            if (newTemp != null) {
                oldTemp = oldPriceList.getAsk();
                int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(oldTemp, newTemp);
                if (colorId > 0) {
                    watchListCounter.setAskRed(false);
                    watchListCounter.setAskStreamingFlashRequired(true);
                } else if (colorId < 0) {
                    watchListCounter.setAskRed(true);
                    watchListCounter.setAskStreamingFlashRequired(true);
                }
                oldPriceList.setAsk(newTemp);
            }
        }
        //OPEN
        newTemp = priceList.getOpen();
        if (newTemp != null) {
            oldPriceList.setOpen(newTemp);
        }
        //PREV CLOSE
        newTemp = priceList.getPrevClose();
        if (newTemp != null) {
            oldPriceList.setPrevClose(newTemp);
        }
        //BVOLK
        newTemp = priceList.getbVolK();
        if (newTemp != null) {
            oldPriceList.setbVolK(newTemp);
        }
        //SVOLK
        newTemp = priceList.getsVolK();
        if (newTemp != null) {
            oldPriceList.setsVolK(newTemp);
        }
        //VOLK
        newTemp = priceList.getVolK();
        if (newTemp != null) {
            oldPriceList.setVolK(newTemp);
        }
    }

    @Override
    public void disableOrienationSensor() {
        ((CommonActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void enableOrientationSensor() {
        // Outside the grid the orientation is released to UNSPECIFIED. The landscape check below
        // can then only pass in grid mode, when the activity already requests landscape or sensor
        // landscape.
        if (!isGridShowing())
            ((CommonActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        if (((CommonActivity) mContext).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                ((CommonActivity) mContext).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            handleLandscapeData();
        }
    }

    @Override
    public void handleLandscapeData() {
        //show more columns
        mWatchlistPresenter.handleLandscapeData();
    }

    @Override
    public void handlePortraitData() {
        //show less columns
        mWatchlistPresenter.handlePortraitData();
    }

    private void updateStreamingTickForGrid(PriceList priceList, String pmpTopic){
        // A topic with no recorded position, or one from a list that has since been replaced, is
        // ignored.
        if(mStreamPositionMapWithPmpTopic.get(pmpTopic) == null)
            return;

        Integer startPosition = mStreamPositionMapWithPmpTopic.get(pmpTopic);
//                            required since new fresh instances occurs when updated via pull down
        if (startPosition == null) {
            return;
        }
        // The recorded position indexes the grid adapter's items.
        updateForGrid((WatchListCounter) mWatchlistGridAdapter.getItem(startPosition), priceList);

    }

    /*
    response when priceticks FROM PMP received
    */
    @Override
    public void sendPriceListInfo(PriceList priceList) {
        // Sends each tick to whichever view is active. The grid updates the counter's PriceList
        // and redraws the adapter; the list updates column strings and flags, then asks the list
        // view to redisplay its rows.
        if (isGrid) {

            if (mWatchlistGridAdapter != null) {
                updateStreamingTickForGrid(priceList, priceList.getPmpTopic());
                mWatchlistGridAdapter.notifyDataSetChanged();
            }

        } else {

            if (mWatchlistPresenter.getWatchlistListView() != null) {
                updateStreamingTickForListView(priceList);
                mWatchlistPresenter.getWatchlistListView().showWatchlist();
            }
        }
    }

    @Override
    public HashMap<String, Integer> getmStreamPositionMapWithPmpTopic() {
        // Returns the live map, so changes made by the caller show up here.
        return mStreamPositionMapWithPmpTopic;
    }

    /*
     *   function to update the new price list values
     *   to the existing list of counters
     * */
    private void updateValues(WatchListCounter watchListCounter, PriceList priceList) {
        //Japan Market Delay
        boolean isJPDelayed = PoemsMobileUtils.isJPDelayed(watchListCounter.getMarket(), watchListCounter.getDelayIndicator());

        // Changes are written into the counter's own column list with set, which the fixed-size
        // list from Arrays.asList allows; the list must be non-null and as long as mColumnValues.
        List<String> columnValues = watchListCounter.getColumnValues();

        for (int j = 0; j < mColumnValues.size(); j++) {
            // Each column compares the tick value with the string currently shown, not with the
            // PriceList; a positive result clears red, a negative one sets it, either requests a
            // flash, and zero clears the flash. The new value then goes into both the column and
            // the PriceList.
            if (mColumnValues.get(j).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
                String newLastDoneValue = priceList.getLastDone();
                if (newLastDoneValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j), newLastDoneValue);
                    if (colorId > 0) {
                        watchListCounter.setLTPStreamingFlashRequired(true);
                        watchListCounter.setLTPRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setLTPStreamingFlashRequired(true);
                        watchListCounter.setLTPRed(true);
                    } else {
                        watchListCounter.setLTPStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newLastDoneValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setLastDone(newLastDoneValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE))) {
                String newChangeValue = priceList.getChange();
                if (newChangeValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            priceList.getChange());
                    if (colorId > 0) {
                        watchListCounter.setChangeStreamingFlashRequired(true);
                        watchListCounter.setChangeRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setChangeStreamingFlashRequired(true);
                        watchListCounter.setChangeRed(true);
                    } else {
                        watchListCounter.setChangeStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newChangeValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setChange(newChangeValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
                String newPercentValue = priceList.getChangePercent();
                if (newPercentValue != null) {
                    String oldPercentValue = columnValues.get(j);
                    // "%" is removed from both values for the comparison only: old "1.5%" and new
                    // "-0.2%" are compared as "1.5" and "-0.2", while the column stores "-0.2%"
                    // unchanged.
                    if (oldPercentValue.contains("%")) {
                        oldPercentValue = oldPercentValue.replace("%", "");
                    }
                    String newPercent = newPercentValue;
                    if (newPercent.contains("%")) {
                        newPercent = newPercent.replace("%", "");
                    }

                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(oldPercentValue,
                            newPercent);
                    if (colorId > 0) {
                        watchListCounter.setChangePercentStreamingFlashRequired(true);
                        watchListCounter.setChangePercentRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setChangePercentStreamingFlashRequired(true);
                        watchListCounter.setChangePercentRed(true);
                    } else {
                        watchListCounter.setChangePercentStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newPercentValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setChangePercent(newPercentValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
                // This path writes into getPriceList() without a null check, so a counter without
                // a PriceList must not reach here while isJPDelayed holds.
                if (isJPDelayed) {
                    watchListCounter.setBidRed(false);
                    watchListCounter.getPriceList().setBid("-");
                    columnValues.set(j, "-");
                } else {
                    String newBidValue = priceList.getBid();
                    if (newBidValue != null) {
                        int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                                priceList.getBid());
                        if (colorId > 0) {
                            watchListCounter.setBidStreamingFlashRequired(true);
                            watchListCounter.setBidRed(false);
                        } else if (colorId < 0) {
                            watchListCounter.setBidStreamingFlashRequired(true);
                            watchListCounter.setBidRed(true);
                        } else {
                            watchListCounter.setBidStreamingFlashRequired(false);
                        }
                        columnValues.set(j, newBidValue);
                        if (watchListCounter.getPriceList() != null) {
                            watchListCounter.getPriceList().setBid(newBidValue);
                        }
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK))) {
                if (isJPDelayed) {
                    watchListCounter.setAskRed(false);
                    watchListCounter.getPriceList().setAsk("-");
                    columnValues.set(j, "-");
                } else {
                    String newAskValue = priceList.getAsk();
                    if (priceList.getAsk() != null) {
                        int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                                newAskValue);
                        if (colorId > 0) {
                            watchListCounter.setAskStreamingFlashRequired(true);
                            watchListCounter.setAskRed(false);
                        } else if (colorId < 0) {
                            watchListCounter.setAskStreamingFlashRequired(true);
                            watchListCounter.setAskRed(true);
                        } else {
                            watchListCounter.setAskStreamingFlashRequired(false);
                        }
                        columnValues.set(j, newAskValue);
                        if (watchListCounter.getPriceList() != null) {
                            watchListCounter.getPriceList().setAsk(newAskValue);
                        }
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_OPEN))) {
                String newOpenValue = priceList.getOpen();
                if (newOpenValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newOpenValue);
                    if (colorId > 0) {
                        watchListCounter.setOpenStreamingFlashRequired(true);
                        watchListCounter.setOpenRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setOpenStreamingFlashRequired(true);
                        watchListCounter.setOpenRed(true);
                    } else {
                        watchListCounter.setOpenStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newOpenValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setOpen(newOpenValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_HIGH))) {
                String newHighValue = priceList.getHigh();
                if (newHighValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newHighValue);
                    if (colorId > 0) {
                        watchListCounter.setHighStreamingFlashRequired(true);
                        watchListCounter.setHighRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setHighStreamingFlashRequired(true);
                        watchListCounter.setHighRed(true);
                    } else {
                        watchListCounter.setHighStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newHighValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setHigh(newHighValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LOW))) {
                String newLowValue = priceList.getLow();
                if (newLowValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newLowValue);
                    if (colorId > 0) {
                        watchListCounter.setLowStreamingFlashRequired(true);
                        watchListCounter.setLowRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setLowStreamingFlashRequired(true);
                        watchListCounter.setLowRed(true);
                    } else {
                        watchListCounter.setLowStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newLowValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setLow(newLowValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
                String newPrevCloseValue = priceList.getPrevClose();
                if (priceList.getPrevClose() != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newPrevCloseValue);
                    if (colorId > 0) {
                        watchListCounter.setPrevCloseStreamingFlashRequired(true);
                        watchListCounter.setPrevCloseRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setPrevCloseStreamingFlashRequired(true);
                        watchListCounter.setPrevCloseRed(true);
                    } else {
                        watchListCounter.setPrevCloseStreamingFlashRequired(false);
                    }
                    columnValues.set(j, priceList.getPrevClose());
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setPrevClose(priceList.getPrevClose());
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BVOLK))) {
                String newBVOLKValue = priceList.getbVolK();
                if (newBVOLKValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newBVOLKValue);
                    if (colorId > 0) {
                        watchListCounter.setBVolKStreamingFlashRequired(true);
                        watchListCounter.setBVolKRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setBVolKStreamingFlashRequired(true);
                        watchListCounter.setBVolKRed(true);
                    } else {
                        watchListCounter.setBVolKStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newBVOLKValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setbVolK(newBVOLKValue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SVOLK))) {
                String newSVOLKVolue = priceList.getsVolK();
                if (newSVOLKVolue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newSVOLKVolue);
                    if (colorId > 0) {
                        watchListCounter.setSVolKStreamingFlashRequired(true);
                        watchListCounter.setSVolKRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setSVolKStreamingFlashRequired(true);
                        watchListCounter.setSVolKRed(true);
                    } else {
                        watchListCounter.setSVolKStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newSVOLKVolue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setsVolK(newSVOLKVolue);
                    }
                }
            } else if (mColumnValues.get(j).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_VOLK))) {
                String newVOLKValue = priceList.getVolK();
                if (newVOLKValue != null) {
                    int colorId = PoemsUtils.updateValuesAccordingToPrevAndCurrent(columnValues.get(j),
                            newVOLKValue);
                    if (colorId > 0) {
                        watchListCounter.setVolKStreamingFlashRequired(true);
                        watchListCounter.setVolKRed(false);
                    } else if (colorId < 0) {
                        watchListCounter.setVolKStreamingFlashRequired(true);
                        watchListCounter.setVolKRed(true);
                    } else {
                        watchListCounter.setVolKStreamingFlashRequired(false);
                    }
                    columnValues.set(j, newVOLKValue);
                    if (watchListCounter.getPriceList() != null) {
                        watchListCounter.getPriceList().setVolK(newVOLKValue);
                    }
                }
            }
        }
    }

    @Override
    public void clearAndResetValueStreamPositionMapWithPmpTopic(List<WatchListCounter> list) {
            try {
                mStreamPositionMapWithPmpTopic.clear();
                // The presenter's old price info is cleared before the new one is set.
                mWatchlistPresenter.clearPriceListInfo();
                PriceListInfo priceListInfo = new PriceListInfo();
                List<PriceList> priceLists = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if(!mStreamPositionMapWithPmpTopic.containsKey(list.get(i).getPriceList().getPmpTopic())) {
                        mStreamPositionMapWithPmpTopic.put(list.get(i).getPriceList().getPmpTopic(), i);
                        priceLists.add(list.get(i).getPriceList());
                    }
                }
                priceListInfo.setPriceList(priceLists);
                mWatchlistPresenter.setPriceListInfo(priceListInfo);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

    /*
     - To keep the last sorted column over refresh
     - since on callback of new fresh data, the adapter gets reset
    */
    private void swipeRefreshSortRemember(){

        // Runs only after a pull-to-refresh, because a fresh response resets the list view and its
        // sort.
        if(mWatchlistPresenter.getWatchlistListView() != null && mWatchlistPresenter.isRefreshTriggered()){

            // Stored as "header,order". "Change,true" gives header "Change" with order true; a
            // value without a comma does nothing; any order other than "true" in any case is read
            // as false by Boolean.valueOf.
            String str = new MSFSharedPreference(mContext).getStringValue("LASTSORTEDCOLUMN");

            String lastSelectedHeader = "";
            String lastSelectedOrder = "";
            String[] headerOrderArray = {""};

            if(str != null)
                headerOrderArray = str.split(",");
            if(headerOrderArray.length > 1){
                lastSelectedHeader = headerOrderArray[0];
                lastSelectedOrder = headerOrderArray[1];
            }
            if(!"".equals(lastSelectedHeader) && !"".equals(lastSelectedOrder))
                mWatchlistPresenter.getWatchlistListView().onHeaderItemPress(lastSelectedHeader, Boolean.valueOf(lastSelectedOrder));
        }
    }

    @Override
    public void unsubscribeStreaming() {
        // Passes the same presenter that subscribePMP registered as the listener.
        PMobilePMP.getInstance().unSubscribe(mWatchlistPresenter);
    }

}
