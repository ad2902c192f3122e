/*
 * Shows a table of top-moving counters: a frozen first column holds each counter's name, and the
 * scrolling columns hold its prices and volumes. The user first calls init with a presenter and
 * the header texts. setColumnValues turns each header text into a COLUMN constant stored in
 * dataIndex, and showWatchlistSTTopCounter uses that mapping to put each STTopCounter field into
 * its row slot. Taps, long presses and header presses reach the presenter through the
 * PMobileFreezeListView callbacks. Sorting reorders the shared listSTTopCounter in place, then
 * re-renders it and resubscribes it. Streaming updates flash a cell red or green using per-field
 * flags kept on each counter object.
 */
package common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STTopCounter;

import com.brivibex.core.R;

import common.features.topmovers.ITopMoversViewPresenter;
import common.features.topmovers.prefs.SortingStTopMovers;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pmobile.android.lib.widget.list.FreezeItem;
import pmobile.android.lib.widget.list.ListItem;
import pmobile.android.lib.widget.list.PMobileFreezeListView;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * A freeze-column list view bound to one presenter and one list of STTopCounter; most callbacks
 * index that list by row position, so the rows and the list must stay in the same order.
 */
public class TopMoverListView extends PMobileFreezeListView {

    /**
     * red and green are the flash colours for a streamed cell, and layoutBgColor is passed to the
     * animation along with them; red and green are loaded by initColorForItem.
     */
    int red, green, textColor, layoutBgColor;
    /**
     * Used for every resource string lookup and, in showColumnEditor, cast to Activity.
     */
    private Context mContext;
    /**
     * Background drawable a cell gets back whenever it is updated without a flash.
     */
    private Drawable layoutBackgroundColor;

    /**
     * Set only by init; setColumnValues calls it, so it must be set before headers are applied.
     */
    private ITopMoversViewPresenter iTopMoversViewPresenter;
    /**
     * Same list object the caller passed in; sorting reorders it in place, and streaming updates
     * read and clear its flags by row position.
     */
    private List<STTopCounter> listSTTopCounter;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the view, which is
     * normally the UI thread; it is handed to most flash animations.
     */
    private Handler handler = new Handler();

    /*
     * data store for mapping data index with column position
     */
    private SparseArray<COLUMN> dataIndex;

    /**
     * Each constructor only records the context; presenter, columns and colours come later from
     * init.
     */
    public TopMoverListView(final Context context) {
        super(context);
        this.mContext = context;
    }

    public TopMoverListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public TopMoverListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Rebuilds dataIndex from the header texts, pushes the headers to the base view, then
     * refreshes the highlight slots and colours before hiding the presenter's progress indicator.
     */
    public void setColumnValues(SparseArray<String> columns) {
        // The mapping is reused when present, so a caller that handed in its own array through
        // setDataIndex sees it cleared here.
        if (dataIndex == null) {
            dataIndex = new SparseArray<>();
        } else {
            dataIndex.clear();
        }

        // The loop reads by key i, so the headers must be keyed 0 to size-1 with non-null values.
        // A header that matches no known string gets no entry. For example, headers {0:"Bid",
        // 1:"Ask"} give dataIndex {0:BID, 1:ASK}.
        for (int i = 0; i < columns.size(); i++) {
            String value = columns.get(i);
            if (value.equals(mContext.getResources().getString(R.string.TM_LASTDONE))) {
                dataIndex.put(i, COLUMN.LAST_DONE);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE))) {
                dataIndex.put(i, COLUMN.CHANGE);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER))) {
                dataIndex.put(i, COLUMN.CHANGE_PERCENT);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID))) {
                dataIndex.put(i, COLUMN.BID);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK))) {
                dataIndex.put(i, COLUMN.ASK);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK))) {
                dataIndex.put(i, COLUMN.BVOLK);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK))) {
                dataIndex.put(i, COLUMN.SVOLK);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK))) {
                dataIndex.put(i, COLUMN.VOLK);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN))) {
                dataIndex.put(i, COLUMN.OPEN);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH))) {
                dataIndex.put(i, COLUMN.HIGH);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW))) {
                dataIndex.put(i, COLUMN.LOW);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
                dataIndex.put(i, COLUMN.PREV_CLOSE);
            } else if (value.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CURRENCY))) {
                dataIndex.put(i, COLUMN.CURRENCY);
            }
        }
        // The headers are applied after the mapping is built, and setupHighlightType needs the
        // mapping to find the change slots.
        setColumnHeaders(columns);
        setupHighlightType();
        initColorForItem();
        // Needs iTopMoversViewPresenter to be set already, which is why init assigns it before
        // calling this method.
        iTopMoversViewPresenter.hideProgress();
    }

    /**
     * Marks the slots for CHANGE and CHANGE_PERCENT with highlight type 1. indexOfValue returns -1
     * when a column is not mapped.
     */
    private void setupHighlightType() {
        clearHighLightType();
        setHighLightType(dataIndex.indexOfValue(COLUMN.CHANGE), 1);
        setHighLightType(dataIndex.indexOfValue(COLUMN.CHANGE_PERCENT), 1);
    }
    /**
     * Clicking a valid counter opens trading when the column is last-done, bid or ask; clicking
     * any other column opens the quote screen.
     */
    @Override
    public void onItemClick(String key, String name, String value, String columnName, int position) {
        // Reads listSTTopCounter at position before the key is checked, so position must be a
        // valid row.
        MSFLog.msg("rtk", "Key : " + key + ", name : " + name + ", value : " + value + ", type : " + columnName + ", FeedCode : " + listSTTopCounter.get(position).getPmpFeedCode());

        CounterID counterId = CounterID.fromString(key);
        if (counterId.isValid()) {
            // Header strings are compared exactly here, unlike the case-insensitive checks used
            // for streaming.
            if (mContext.getResources().getString(R.string.TM_LASTDONE).equals(columnName) || mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID).equals(columnName) || mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK).equals(columnName)) {
                int callPlacedForBuySell;
                // The bid column passes 2 and both last-done and ask pass 1 as the side argument
                // to moveToTrade.
                if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID).equals(columnName)) {
                    callPlacedForBuySell = 2;
                } else {
                    callPlacedForBuySell = 1;
                }
                // The feed code is sent when present; when it is null the counter's symbol is sent
                // instead.
                iTopMoversViewPresenter.moveToTrade(listSTTopCounter.get(position), callPlacedForBuySell, counterId.getExchange(), listSTTopCounter.get(position).getPmpFeedCode() == null ? listSTTopCounter.get(position).getSymbol() : listSTTopCounter.get(position).getPmpFeedCode(), name, value);
            } else {
                // Like moveToTrade, falls back from the feed code to the symbol, and passes the
                // literal 2 where onItemLongPress passes 1.
                iTopMoversViewPresenter.moveToQuoteScreenRequest(counterId.getStrCounterID(), value, listSTTopCounter.get(position).getPmpFeedCode() == null ? listSTTopCounter.get(position).getSymbol() : listSTTopCounter.get(position).getPmpFeedCode(), 2, listSTTopCounter.get(position));
            }
        }
    }

    /**
     * Any long press on the header opens the presenter's first-column editor with no argument.
     */
    @Override
    public void onHeaderLongPress() {
        iTopMoversViewPresenter.openFirstColumnEditor(null);
    }
    /**
     * Header taps sort by the tapped column; sortOrder true means ascending.
     */
    @Override
    public void onHeaderItemPress(String columnName, boolean sortOrder) {
        sortAccordingToColumnSelectionForStTopMover(columnName, sortOrder);
    }

    /**
     * Column clicked for sort data for ST Top Counter
     *
     * @param columnName
     * @param sortOrder  true for asce, false for desc sorting
     */
    private void sortAccordingToColumnSelectionForStTopMover(String columnName, boolean sortOrder) {
        // Nothing to sort or re-render for an empty list.
        if (listSTTopCounter.size() == 0) {
            return;
        }

        List<STTopCounter> backUpList = new ArrayList<>();
        backUpList.addAll(listSTTopCounter);
        // The name column is sorted by symbol. Every other column first moves rows whose value is
        // "-" toward the end, then sorts with that column's comparator. Only the last-done header
        // is matched ignoring case. A header that matches none of these branches leaves the order
        // unchanged but still re-renders and resubscribes.
        if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_NAME))) {
            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_SYMBOL_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_SYMBOL_DESCENDING);
            }

        } else if (columnName.equalsIgnoreCase(mContext.getResources().getString(R.string.TM_LASTDONE))) {
            // Rows with "-" are moved to the tail before the sort. Collections.sort is stable, so
            // this pre-order survives only among rows the comparator treats as equal.
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getLastDone() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getLastDone())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }
            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_LASTDONE_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_LASTDONE_DESCENDING);
            }

        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getChange() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getChange())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_CHANGE_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_CHANGE_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getChangePercent() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getChangePercent())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_CHANGE_PERCENTAGE_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getBid() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getBid())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_BID_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_BID_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getAsk() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getAsk())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_ASK_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_ASK_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getbVolK() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getbVolK())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_BVOLK_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_BVOK_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getsVolK() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getsVolK())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_SVOLK_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_SVOLK_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getVolK() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getVolK())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_VOLK_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_VOLK_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getOpen() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getOpen())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_OPEN_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_OPEN_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getHigh() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getHigh())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_HIGH_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_HIGH_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getLow() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getLow())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_LOW_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_LOW_DESCENDING);
            }
        } else if (columnName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
            for (int i = 0; i < listSTTopCounter.size(); i++) {
                if (listSTTopCounter.get(i).getPrevClose() != null) {
                    if ("-".equalsIgnoreCase(listSTTopCounter.get(i).getPrevClose())) {
                        STTopCounter item = listSTTopCounter.remove(i);
                        listSTTopCounter.add(listSTTopCounter.size(), item);
                    }
                }
            }

            if (sortOrder) {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_PREV_CLOSE_ASCENIDNG);
            } else {
                Collections.sort(listSTTopCounter, SortingStTopMovers.SORT_BY_PREV_CLOSE_DESCENDING);
            }
        }
        // The steps run in this order because row positions have changed: rows are rebuilt from
        // the new order, the presenter's stream-to-position map is reset, and then subscriptions
        // are made again, so later streamed updates land on the right rows.
        showWatchlistSTTopCounter(listSTTopCounter);
        iTopMoversViewPresenter.clearAndResetValueStreamPositionMapWithPmpTopicForStTopCounter(listSTTopCounter);
        iTopMoversViewPresenter.subscribeWhileSortingListView(listSTTopCounter);
        // showWatchlistSTTopCounter already notifies once; this call notifies again after the
        // presenter calls.
        notifyDataSetChanged();
    }
    /**
     * A long press on a valid, non-empty key shows a context menu when the market-indices
     * selection is active, and otherwise opens the quote screen with 1 as the mode argument.
     */
    @Override
    public void onItemLongPress(String key, String name, int position) {
        // Like onItemClick, this reads the row before validating the key, so position must be in
        // range.
        MSFLog.msg("rtk", "onItemLongPress : Key->" + key + ", Name ->" + name + "position->" + position + ", position->" + listSTTopCounter.get(position));
        CounterID counterId = CounterID.fromString(key);
        if (counterId.isValid()) {
            if (key != null && !key.isEmpty()) {
                // The current market selection is compared ignoring case against the
                // market-indices string.
                if (mContext.getResources().getString(R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(iTopMoversViewPresenter.getCurrentMarketSelectedItem())) {
                    iTopMoversViewPresenter.showContextMenuStTopCounter(counterId.getStrCounterID(), name, listSTTopCounter.get(position).getSymbol(), listSTTopCounter.get(position), iTopMoversViewPresenter.getCurrentMarketSelectedItem());
                } else {
                    iTopMoversViewPresenter.moveToQuoteScreenRequest(counterId.getStrCounterID(), name, listSTTopCounter.get(position).getSymbol(), 1, listSTTopCounter.get(position));
                }
            }
        }

    }
    /**
     * Called by the base view for each streamed cell; it does nothing until a list has been shown.
     */
    @Override
    public void onItemUpdateForStreaming(TextView view, String columnName, int position, int cursorPosition) {
        if (listSTTopCounter != null) {
            forSTCounter(view, columnName, position, cursorPosition, listSTTopCounter);
        }
    }

    /**
     * Each column reads its own pair of flags on the counter: whether to flash, and whether the
     * flash is red. The flag is then cleared, so one streamed change flashes the cell once and any
     * later redraw of that cell gets the plain background. Column names are compared ignoring
     * case.
     */
    private void forSTCounter(TextView view, String columnName, int position, int cursorPosition, List<STTopCounter> listSTTopCounter) {
        if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isBidStreamingFlashRequired()) {
                // For example, if isBidRed() is true the bid cell flashes red, and otherwise it
                // flashes green.
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isBidRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setBidStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isAskStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isAskRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setAskStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_LAST_IND_NAV).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isLTPStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isLTPRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setLTPStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE).equalsIgnoreCase(columnName) || mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER).equalsIgnoreCase(columnName)) {
            if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE).equalsIgnoreCase(columnName)) {
                if (listSTTopCounter.get(position).isChangeStreamingFlashRequired()) {
                    // The change and change-percent flashes use the overload without the handler,
                    // unlike the other columns.
                    PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isChangeRed() ? red : green, layoutBgColor);
                } else {
                    view.setBackgroundDrawable(layoutBackgroundColor);
                }
                listSTTopCounter.get(position).setChangeStreamingFlashRequired(false);
            } else {
                if (listSTTopCounter.get(position).isChangePercentStreamingFlashRequired()) {
                    PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isChangePercentRed() ? red : green, layoutBgColor);
                } else {
                    view.setBackgroundDrawable(layoutBackgroundColor);
                }
                listSTTopCounter.get(position).setChangePercentStreamingFlashRequired(false);
            }
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isOpenStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isOpenRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setOpenStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isHighStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isHighRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setHighStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isLowStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isLowRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setLowStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isBVolKStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isBVolKRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setBVolKStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isPrevCloseStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isPrevCloseRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setPrevCloseStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isSVolKStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isSVolKRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setSVolKStreamingFlashRequired(false);
        } else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK).equalsIgnoreCase(columnName)) {
            if (listSTTopCounter.get(position).isVolKStreamingFlashRequired()) {
                PoemsMobileUtils.setStreamAnimation(view, mContext, listSTTopCounter.get(position).isVolKRed() ? red : green, layoutBgColor, handler);
            } else {
                view.setBackgroundDrawable(layoutBackgroundColor);
            }
            listSTTopCounter.get(position).setVolKStreamingFlashRequired(false);
        } else {
            // Any column without flash handling, including the counter name or currency, always
            // gets the plain background.
            view.setBackgroundDrawable(layoutBackgroundColor);
        }
        // Both branches set the line limit, so a view always gets the limit for its current
        // column: two lines for the asset column and one for every other column.
        if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASSET).equalsIgnoreCase(columnName)) {
            view.setMaxLines(2);
        } else {
            view.setMaxLines(1);
        }

    }

    /**
     * Returns true whether or not the presenter is set, so the long click is always reported as
     * handled. When the presenter is set, mContext must be an Activity or the cast throws.
     */
    private boolean showColumnEditor() {
        if (iTopMoversViewPresenter != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                }
            );
        }
        return true;
    }

    /**
     * Stores the reference, not a copy, so later in-place sorts are seen by the caller.
     */
    private void setListSTTopCounter(List<STTopCounter> listSTTopCounter) {
        this.listSTTopCounter = listSTTopCounter;
    }

    /**
     * Listener that delegates to showColumnEditor; its return value tells Android the long click
     * was consumed.
     */
    View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return showColumnEditor();
        }
    };

    /**
     * Required entry point: it sets the presenter before setColumnValues, which calls hideProgress
     * on it.
     */
    public void init(ITopMoversViewPresenter iTopMoversViewPresenter, SparseArray<String> values) {
        this.iTopMoversViewPresenter = iTopMoversViewPresenter;
        // The base view's column count is fixed at 14 before the headers are applied.
        setCols(14);
        setColumnValues(values);
    }

    /**
     * Replaces the list reference and renders it; the sorting code also calls this to redraw after
     * reordering.
     */
    public void showWatchlistSTTopCounter(List<STTopCounter> listSTTopCounter) {
        setListSTTopCounter(listSTTopCounter);
        showWatchlistSTTopCounter();
    }

    /**
     * Builds one frozen name cell and one value row per counter, then hands both lists to the base
     * view. It returns early when no list has been set.
     */
    public void showWatchlistSTTopCounter() {
        if (listSTTopCounter == null) {
            return;
        }
        List<FreezeItem> freezeItems = new ArrayList<>();
        List<ListItem> listItems = new ArrayList<>();

        String counterID;
        String counterName;

        // The array has one slot per mapped header. Each field goes into the slot at its COLUMN's
        // index in dataIndex, which is its rank among mapped headers. For example, with
        // {0:LAST_DONE, 1:CHANGE}, LAST_DONE goes into slot 0 and CHANGE into slot 1, and BID
        // gives -1 and is skipped.
        String[] values = new String[dataIndex.size()];
        for (STTopCounter item : listSTTopCounter) {
            counterID = item.getCounterID();
            // The frozen cell shows the name trimmed and upper-cased, while the ListItem below
            // gets the name as stored.
            counterName = item.getCounterName() != null ? item.getCounterName().trim().toUpperCase() : item.getCounterName();
            // The delay indicator, or an empty string, is put in front of the name in the frozen
            // cell.
            String delayIndicater = item.getDelayIndiciator() != null ? item.getDelayIndiciator() : "";
            freezeItems.add(new FreezeItem(counterID, delayIndicater + counterName));
            /*
             * map data to its column name
             */
            setDataArray(values, dataIndex.indexOfValue(COLUMN.LAST_DONE), item.getLastDone() == null ? "-" : item.getLastDone());
            // A null field is shown as "-", the same marker the sort code moves toward the end.
            setDataArray(values, dataIndex.indexOfValue(COLUMN.CHANGE), item.getChange() == null ? "-" : item.getChange());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.CHANGE_PERCENT), item.getChangePercent() == null ? "-" : item.getChangePercent());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.BID), item.getBid() == null ? "-" : item.getBid());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.ASK), item.getAsk() == null ? "-" : item.getAsk());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.BVOLK), item.getbVolK() == null ? "-" : item.getbVolK());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.SVOLK), item.getsVolK() == null ? "-" : item.getsVolK());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.VOLK), item.getVolK() == null ? "-" : item.getVolK());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.OPEN), item.getOpen() == null ? "-" : item.getOpen());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.HIGH), item.getHigh() == null ? "-" : item.getHigh());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.LOW), item.getLow() == null ? "-" : item.getLow());
            setDataArray(values, dataIndex.indexOfValue(COLUMN.PREV_CLOSE), item.getPrevClose() == null ? "-" : item.getPrevClose());
            listItems.add(new ListItem(counterID, item.getCounterName(), values));
        }

        // The frozen column and the value rows are set from lists built in the same loop, so their
        // rows line up by index.
        setFreezeItems(freezeItems);
        setListItems(listItems);

        notifyDataSetChanged();
    }

    /**
     * setData to the array
     *
     * @param itemValue
     * @param dataIndex
     * @param value
     */
    private void setDataArray(String[] itemValue, int dataIndex, String value) {
        // Slot -1 means the column is not among the current headers, so its value is dropped.
        if (dataIndex > -1) {
            itemValue[dataIndex] = value;
        }
    }

    /**
     * Returns the live list, which sorting reorders in place.
     */
    public List<STTopCounter> getListSTTopCounter() {
        return listSTTopCounter;
    }

    /**
     * Loads the flash colours and the plain-cell drawable; streaming updates need these loaded
     * first, and setColumnValues loads them each time headers are applied.
     */
    private void initColorForItem() {
        red = ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_light);
        green = ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_light);
        // Reads the colour from the theme's secondary text colour attribute rather than from a
        // fixed resource.
        textColor = PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorSecondary);

        layoutBackgroundColor = ContextCompat.getDrawable(mContext, com.renvivo.b2b.R.drawable.border_bottom_line);
    }

    /**
     * After clearing, a redraw gives rows with no value slots until headers are applied again.
     */
    public void clearColumnValue() {
        if (dataIndex != null) {
            dataIndex.clear();
        }
    }

    /**
     * Replaces the header mapping as a whole; showWatchlistSTTopCounter sizes its row arrays from
     * it.
     */
    public void setDataIndex(SparseArray<COLUMN> dataIndex) {
        this.dataIndex = dataIndex;
    }

    /**
     * Reports only whether a list has been set; the list may still be empty.
     */
    public boolean getList() {
        return listSTTopCounter != null;
    }

    /**
     * Column kinds that setColumnValues can match from header text; dataIndex stores them by
     * header position.
     */
    enum COLUMN {
        NAME, LAST_DONE, CHANGE, CHANGE_PERCENT, BID, ASK, BVOLK, SVOLK, VOLK, OPEN, HIGH, LOW, PREV_CLOSE, CURRENCY
    }
}
