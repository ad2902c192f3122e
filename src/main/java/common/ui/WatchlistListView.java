/*
 * Shows a watchlist of counters as a list whose first column stays fixed while the other columns
 * scroll, and passes taps, long presses and header presses on to the presenter. Callers call init
 * first: it stores the presenter and hands the header names to setColumnValues. setColumnValues
 * maps each header position to a COLUMN, marks the highlight columns, builds the rows and loads
 * the flash colours. Data then arrives through showWatchlist, which stores the counter list and
 * rebuilds every row from it, so list order and row position stay the same. Header presses sort
 * that stored list in place, and streaming callbacks read and clear per-counter flash flags to
 * colour the updated cells.
 */
package common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;

import com.brivibex.core.R;

import common.features.watchlist.IWatchlistViewPresenter;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pmobile.android.lib.widget.list.FreezeItem;
import pmobile.android.lib.widget.list.ListItem;
import pmobile.android.lib.widget.list.PMobileFreezeListView;

import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class WatchlistListView extends PMobileFreezeListView {

	/**
	 * Set by init before setColumnValues runs, because setColumnValues ends by calling
	 * hideProgress on it.
	 */
	private IWatchlistViewPresenter mWatchlistPresenter;

	/**
	 * Column kinds a header name can map to. CODE never gets an entry from setColumnValues, and
	 * CURRENCY is mapped there but never filled by showWatchlist.
	 */
	enum COLUMN {
		CODE,
		NAME,
		LAST_DONE,
		CHANGE,
		CHANGE_PERCENT,
		BID,
		ASK,
		BVOLK,
		SVOLK,
		VOLK,
		OPEN,
		HIGH,
		LOW,
		PREV_CLOSE,
		CURRENCY
	}

	/**
	 * Maps header position to column kind. Only recognised headers get an entry, so its size is
	 * the length of each row's data array, and indexOfValue gives a column's slot in that array,
	 * or -1 when it is absent.
	 */
	private SparseArray<COLUMN> dataIndex;

	public WatchlistListView(Context context) {
		super(context);
		mContext = context;
	}

	public WatchlistListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public WatchlistListView(Context context, AttributeSet attrs, int defStyleRes) {
		super(context, attrs, defStyleRes);
		mContext = context;
	}

	/**
	 * The header array is read by position from 0 to size-1, so it is expected to hold its keys
	 * densely in that range.
	 */
	public void setColumnValues(SparseArray<String> strings) {
		// The map is reused and cleared rather than replaced, so headers from an earlier call
		// never linger.
		if(dataIndex == null) {
			dataIndex = new SparseArray<>();
		} else {
			dataIndex.clear();
		}

		for(int a = 0; a < strings.size(); a++) {
			String header = strings.get(a);

			// Header text is compared with localized resource strings, and the first match wins. A
			// header such as the code column matches nothing, gets no entry and shifts the later
			// slots down. For example, headers [Code, Name, Last Done] give Name slot 0 and Last
			// Done slot 1, with a data array of length 2.
			if(header.equals(mContext.getResources().getString(R.string.TM_NAME))) {
				dataIndex.put(a, COLUMN.NAME);
			} else if(header.equals(mContext.getResources().getString(R.string.TM_LASTDONE))) {
				dataIndex.put(a, COLUMN.LAST_DONE);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE))) {
				dataIndex.put(a, COLUMN.CHANGE);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER))) {
				dataIndex.put(a, COLUMN.CHANGE_PERCENT);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID))) {
				dataIndex.put(a, COLUMN.BID);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK))) {
				dataIndex.put(a, COLUMN.ASK);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK))) {
				dataIndex.put(a, COLUMN.BVOLK);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK))) {
				dataIndex.put(a, COLUMN.SVOLK);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK))) {
				dataIndex.put(a, COLUMN.VOLK);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN))) {
				dataIndex.put(a, COLUMN.OPEN);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH))) {
				dataIndex.put(a, COLUMN.HIGH);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW))) {
				dataIndex.put(a, COLUMN.LOW);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
				dataIndex.put(a, COLUMN.PREV_CLOSE);
			} else if(header.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CURRENCY))) {
				dataIndex.put(a, COLUMN.CURRENCY);
			}
		}

		// Order matters: headers go to the base view first, then highlight slots are marked, then
		// rows are built. Rows return at once if no list has been stored yet. The colours are
		// loaded before streaming callbacks can use them.
		setColumnHeaders(strings);
		setupHighlightType();
		showWatchlist();
		initColorForItem();

		mWatchlistPresenter.hideProgress();
	}

	/**
	 * Flags Change and Change % with highlight type 1, using the same compact slot numbers as the
	 * row data. A missing column passes -1.
	 */
	private void setupHighlightType() {
		//mark the columns which will have different bg color highlight on stream update
		clearHighLightType();
		setHighLightType(dataIndex.indexOfValue(COLUMN.CHANGE), 1);
		setHighLightType(dataIndex.indexOfValue(COLUMN.CHANGE_PERCENT), 1);
	}

	/**
	 * Passed to the streaming animation for most columns so the fade can be scheduled. The Change
	 * and Change % flashes use the overload without it.
	 */
	private final Handler handler = new Handler();

	/**
	 * Returns true from showColumnEditor, so the long press counts as consumed.
	 */
	View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {
		@Override public boolean onLongClick(View view) {
			return showColumnEditor();
		}
	};

	@Override
	public void onItemClick(String key, String name, String ric, String selectedColumnName, int position) {
		// Keys have the form counterId/symbol, as built in showWatchlist. The last segment is cut
		// off, so "X.SG/X" becomes "X.SG" before parsing, and invalid ids are ignored.
		CounterID counterID = CounterID.fromString(cutLastCounterIDbySlash(key));
		if(!counterID.isValid()) {
			return;
		}

		// Taps on the Last Done, Bid or Ask cells open the trade screen. Any other cell opens the
		// quote screen.
		if (mContext.getResources().getString(R.string.TM_LASTDONE).equals(selectedColumnName)
				|| mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID).equals(selectedColumnName)
				|| mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK).equals(selectedColumnName) ) {
			// Passes 2 when the Bid cell was tapped, and 1 for Last Done or Ask.
			final int B_S = mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID).equals(selectedColumnName) ? 2 : 1;
			mWatchlistPresenter.moveToTradeFragment(counterID.getStrCounterID(), name, counterID.getMarket(), ric, B_S,true,false,"");
		} else {
			// Row position indexes the stored list directly, which holds because rows are built in
			// list order. The feed code is sent, or the price symbol when the counter has no feed
			// code.
			mWatchlistPresenter.moveToQuoteScreen(
					counterID.getStrCounterID(),
					ric,
					list.get(position).getFeedCode() == null ? list.get(position).getPriceList().getSymbol() : list.get(position).getFeedCode());
		}
	}

	/**
	 * The counter list shown by the view, held by reference. Sorting reorders this same object, so
	 * getList callers see the new order.
	 */
	private List<WatchListCounter> list;

	/**
	 * Sorts by the pressed header, where highColor true means ascending. Counters with no value
	 * for that column are taken out before sorting and put back as one block: at the top when
	 * ascending, at the bottom when descending. For example, last done values [A=5, B=-, C=3] sort
	 * ascending to [B, C, A] and descending to [A, C, B].
	 */
	@Override public void onHeaderItemPress(String headerName, boolean highColor) {

		List<WatchListCounter> delistedList = new ArrayList<>();

		Log.e("rtk","Boolean Value : "+highColor+", columnHeader: "+headerName);

		// The choice is saved before the null-list check, so it persists even when no data has
		// loaded yet.
		this.storeLastStoredSymbol(headerName, highColor);

		if(mWatchlistPresenter.isRefreshTriggered()) {
			resetArrowWithSwipeRefresh(headerName, highColor);
		}

		// Nothing to sort until showWatchlist has stored a list.
		if(this.list == null) {
			return;
		}

		// A null or unrecognised header removes nothing and sorts nothing, but the list is still
		// rebuilt and redisplayed below.
		if (headerName != null) {
			if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CODE))) {
				//CODE
				for(int i = 0; i < list.size(); i++) {
					// After removing at i, the index is stepped back so the item that shifted into
					// slot i is checked too. Every branch below uses the same pattern.
					if (list.get(i).getFeedCode() == null) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}

				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_CODE_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_CODE_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_NAME))) {
				//NAME
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getName() == null) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_SYMBOL_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_SYMBOL_DESCENDING);
				}
			} else if (headerName.equalsIgnoreCase(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
				//LAST_DONE
				for(int i = 0; i < list.size(); i++) {
					// A value counts as missing when the price list or the value is null, or the
					// value is "-" or empty.
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getLastDone() == null
							|| list.get(i).getPriceList().getLastDone().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getLastDone().isEmpty()
							|| list.get(i).getPriceList().getLastDone().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_LASTDONE_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_LASTDONE_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE))) {
				//CHANGE
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getChange() == null
							|| list.get(i).getPriceList().getChange().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getChange().equals("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_CHANGE_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_CHANGE_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER))) {
				//CHANGE %
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getChangePercent() == null
							|| list.get(i).getPriceList().getChangePercent().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getChangePercent().equals("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_CHANGE_PERCENTAGE_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID))) {
				//BID
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getBid() == null
							|| list.get(i).getPriceList().getBid().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getBid().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_BID_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_BID_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK))) {
				//ASK
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getAsk() == null
							|| list.get(i).getPriceList().getAsk().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getAsk().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_ASK_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_ASK_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK))) {
				//BVOLK
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getbVolK() == null
							|| list.get(i).getPriceList().getbVolK().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getbVolK().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_BVOLK_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_BVOK_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK))) {
				//SVOLK
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getsVolK() == null
							|| list.get(i).getPriceList().getsVolK().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getsVolK().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_SVOLK_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_SVOLK_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK))) {
				//VOLK
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getVolK() == null
							|| list.get(i).getPriceList().getVolK().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getVolK().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_VOLK_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_VOLK_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN))) {
				//OPEN
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getOpen() == null
							|| list.get(i).getPriceList().getOpen().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getOpen().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_OPEN_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_OPEN_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH))) {
				//HIGH
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getHigh() == null
							|| list.get(i).getPriceList().getHigh().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getHigh().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_HIGH_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_HIGH_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW))) {
				//LOW
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getLow() == null
							|| list.get(i).getPriceList().getLow().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getLow().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_LOW_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_LOW_DESCENDING);
				}
			} else if (headerName.equals(mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
				//PREV_CLOSE
				for(int i = 0; i < list.size(); i++) {
					if (list.get(i).getPriceList() == null || list.get(i).getPriceList().getPrevClose() == null
							|| list.get(i).getPriceList().getPrevClose().equalsIgnoreCase("-")
							|| list.get(i).getPriceList().getPrevClose().equalsIgnoreCase("")) {
						delistedList.add(list.get(i));
						list.remove(i);
						i--;
					}
				}
				if (highColor) {
					Collections.sort(list, WatchListCounter.SORT_BY_PREV_CLOSE_ASCENIDNG);
				} else {
					Collections.sort(list, WatchListCounter.SORT_BY_PREV_CLOSE_DESCENDING);
				}
			}
		}

		// Counters with missing values come first for ascending order and last for descending.
		if(highColor)
		{
			list.addAll(0, delistedList);
		}
		else
		{
			list.addAll(delistedList);
		}

		// Rows are rebuilt from the new order, then the presenter rebuilds its stream position map
		// from the same list, so later streaming updates find the right rows.
		showWatchlist(list);
		mWatchlistPresenter.clearAndResetValueStreamPositionMapWithPmpTopic(list);
		this.notifyDataSetChanged();
	}

	@Override
	public void onItemLongPress(String key, String name, int position) {
		// Key handling matches onItemClick: invalid counter ids are ignored before the menu opens.
		CounterID counterID = CounterID.fromString(cutLastCounterIDbySlash(key));
		if(!counterID.isValid()) {
			return;
		}

		//custom context menu
		if (key != null && !key.isEmpty()) {
			// Passes the feed code, or the symbol when there is none, along with the counter
			// object at that row.
			mWatchlistPresenter.showContextMenu(getmView(), counterID.getStrCounterID(), name,
					list.get(position).getFeedCode() == null ?
							list.get(position).getPriceList().getSymbol() : list.get(position).getFeedCode(),
					list.get(position));
		}
	}

	/**
	 * Drops everything from the last "/" on, leaving the counter id part of a row key. A null key
	 * becomes an empty string.
	 */
	private String cutLastCounterIDbySlash(String key) {
		if (key == null) {
			return "";
		}
		return key.substring(0, key.lastIndexOf("/"));
	}

	@Override
	public void onHeaderLongPress() {
		// A long press on the header opens the column editor with a null argument, the same call
		// made by showColumnEditor.
		mWatchlistPresenter.openFirstColumnEditor(null);
	}

	/**
	 * columnValue is the header name of the cell being bound, matched ignoring case. For the
	 * listed columns, a set flag fades the cell from red or green, chosen by that counter's red
	 * flag, back to layoutBgColor. The flag is then cleared, so a later rebind without a new tick
	 * shows the plain background. Columns with no flash, such as name, get the plain background.
	 */
	@Override
	public void onItemUpdateForStreaming(TextView tv, String columnValue, int position, int pmpTopicSymbolPosition) {
		//streaming flash
		//BID
		if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID).equalsIgnoreCase(columnValue)) {
			// Uses the colours from initColorForItem, which fills them during setColumnValues.
			// Until then the int fields hold 0.
			if (list.get(position).isBidStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isBidRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			// Clearing the flag whether or not it was set means each streaming tick flashes at
			// most once per bind.
			list.get(position).setBidStreamingFlashRequired(false);
		}
		//ASK
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isAskStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isAskRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setAskStreamingFlashRequired(false);
		}
		//LAST_DONE
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_LAST_IND_NAV).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isLTPStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isLTPRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setLTPStreamingFlashRequired(false);
		}
		//CHANGE
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isChangeStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isChangeRed()  ? red : green), layoutBgColor);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setChangeStreamingFlashRequired(false);
		}
		//CHANGE %
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_CHANGE_PER).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isChangePercentStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isChangePercentRed() ? red : green), layoutBgColor);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setChangePercentStreamingFlashRequired(false);
		}
		//OPEN
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_OPEN).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isOpenStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isOpenRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setOpenStreamingFlashRequired(false);
		}
		//HIGH
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_HIGH).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isHighStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isHighRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setHighStreamingFlashRequired(false);
		}
		//LOW
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_LOW).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isLowStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isLowRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setLowStreamingFlashRequired(false);
		}
		//VOL (thousands)
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_VOLK).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isVolKStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isVolKRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setVolKStreamingFlashRequired(false);
		}
		//BVOL (thousands)
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_BVOLK).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isBVolKStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isBVolKRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setBVolKStreamingFlashRequired(false);
		}
		//PREV CLOSE
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_PREV_CLOSE).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isPrevCloseStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isPrevCloseRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setPrevCloseStreamingFlashRequired(false);
		}
		//SVOL (thousands)
		else if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_SVOLK).equalsIgnoreCase(columnValue)) {
			if (list.get(position).isSVolKStreamingFlashRequired()) {
				PoemsMobileUtils.setStreamAnimation(tv, mContext, (list.get(position).isSVolKRed() ? red : green), layoutBgColor,handler);
			} else {
				tv.setBackgroundDrawable(layoutBackgroundColor);
			}
			list.get(position).setSVolKStreamingFlashRequired(false);
		} else {
			tv.setBackgroundDrawable(layoutBackgroundColor);
		}
	}

	/* ============================================================ *
	 * View interfaces
	 * ============================================================ */

	private boolean showColumnEditor() {
		// Opens the editor on the UI thread, which needs mContext to be an Activity. It returns
		// true even when no presenter is set, so the long press is still consumed.
		if (mWatchlistPresenter != null) {
			((Activity) mContext).runOnUiThread(new Runnable() {
				@Override public void run() {
					mWatchlistPresenter.openFirstColumnEditor(null);
				}
			});
		}

		return true;
	}

	/* ============================================================ *
	 * WatchlistListView methods
	 * ============================================================ */

	private void setList(List<WatchListCounter> list) {
		// Stores the reference without copying, so later sorting changes the caller's list.
		this.list = list;
	}

	public void init(IWatchlistViewPresenter mWatchlistPresenter, SparseArray<String> columnValues) {
		this.mWatchlistPresenter = mWatchlistPresenter;
		// The base view is configured before setColumnValues builds headers and rows.
		setCols(14);
		setColumnValues(columnValues);

		if ("ITS".equalsIgnoreCase("its")) {
			// Enables the adapter's sort-column option when an adapter exists.
			if (freezeListViewRecyclerListAdapter != null) {
				freezeListViewRecyclerListAdapter.setSortColumnName(true);
			}
			// Left-aligns the name header once header views and column values are both present.
			if (lstColHeaderView != null && columnValues != null) {
				getPositionInColumnValueAndPositionTextViewName();
			}
		} else {
			if (freezeListViewRecyclerListAdapter != null) {
				freezeListViewRecyclerListAdapter.setSortColumnName(false);
			}
		}
	}

	private void getPositionInColumnValueAndPositionTextViewName() {
		// mColumnValues and lstColHeaderView are read by the same position. Only the first header
		// equal to "name", ignoring case, is adjusted, and the loop stops at it.
		if(mColumnValues != null) {
			for (int position = 0; position < mColumnValues.size(); position++) {
				if ("name".equalsIgnoreCase(mColumnValues.get(position))) {
					if (lstColHeaderView.get(position) != null) {
						lstColHeaderView.get(position).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
					}
					break;
				}
			}
		}
	}

	public void showWatchlist(List<WatchListCounter> list) {
		setList(list);
		showWatchlist();
	}

	/**
	 * Rebuilds both halves of every row from the stored list: a fixed item shown as
	 * feedCode/exchange, and a scrolling data row. Both use the counterId/symbol key that the
	 * click handlers parse. A null list leaves the view unchanged.
	 */
	public void showWatchlist() {
		if(this.list == null) {
			return;
		}

		List pfreezeListItems = new ArrayList<>();
		List<ListItem> pListItems = new ArrayList<>();
		for(WatchListCounter item : list) {
			// Sized to the number of recognised headers, so each value goes to its column's
			// compact slot from dataIndex.
			final String[] data = new String[dataIndex.size()];

			final String counterId = item.getCounterID() + "/" + item.getPriceList().getSymbol();

			// The delay indicator, or nothing, is put in front of the name, which is trimmed and
			// uppercased.
			final String delay = item.getDelayIndicator() != null ? item.getDelayIndicator() : "";

			final String name = (item.getName() != null) ? item.getName().trim().toUpperCase() : item.getName();
			pfreezeListItems.add(new FreezeItem(counterId, item.getFeedCode() + "/" + item.getExchangeDisplay()));
			setDataArray(data, dataIndex.indexOfValue(COLUMN.NAME), delay + name);
			// Missing price values show as "-". Columns absent from the headers get slot -1 and
			// are skipped by setDataArray.
			setDataArray(data, dataIndex.indexOfValue(COLUMN.LAST_DONE), item.getPriceList().getLastDone() == null ? "-" : item.getPriceList().getLastDone());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.CHANGE), item.getPriceList().getChange() == null ? "-" : item.getPriceList().getChange());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.CHANGE_PERCENT), item.getPriceList().getChangePercent() == null ? "-" : item.getPriceList().getChangePercent());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.BID), item.getPriceList().getBid() == null ? "-" : item.getPriceList().getBid());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.ASK), item.getPriceList().getAsk() == null ? "-" : item.getPriceList().getAsk());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.BVOLK), item.getPriceList().getbVolK() == null ? "-" : item.getPriceList().getbVolK() );
			setDataArray(data, dataIndex.indexOfValue(COLUMN.SVOLK), item.getPriceList().getsVolK() == null ? "-" : item.getPriceList().getsVolK());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.VOLK), item.getPriceList().getVolK() == null ? "-" : item.getPriceList().getVolK());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.OPEN), item.getPriceList().getOpen() == null ? "-" : item.getPriceList().getOpen());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.HIGH), item.getPriceList().getHigh() == null ? "-" : item.getPriceList().getHigh());
			setDataArray(data, dataIndex.indexOfValue(COLUMN.LOW), item.getPriceList().getLow() == null ? "-" : item.getPriceList().getLow()  );
			setDataArray(data, dataIndex.indexOfValue(COLUMN.PREV_CLOSE), item.getPriceList().getPrevClose() == null ? "-" : item.getPriceList().getPrevClose());

			pListItems.add(new ListItem(counterId, item.getName(), data));
		}

		// Fixed and scrolling items are set together so their rows stay lined up before the
		// adapter is notified.
		setFreezeItems(pfreezeListItems);
		setListItems(pListItems);
		notifyDataSetChanged();
	}

	/**
	 * Skips writes for columns that are not shown, where indexOfValue returned -1.
	 */
	private void setDataArray(String[] data, int index, String value) {
		if(index > -1) {
			data[index] = value;
		}
	}

	public void showWatchlist(WatchlistDetailResult result) {
		// Convenience entry that shows the counters of a detail result.
		showWatchlist(result.getCounters());
	}

	public List<WatchListCounter> getList() {
		return list;
	}

	/**
	 * Redraws the bound rows, so onItemUpdateForStreaming runs again and can show pending flash
	 * flags.
	 */
	public void notifyDataSetChangedStreaming() {
		notifyDataSetChanged();
	}

	/**
	 * Set by every constructor and used for resources, colours and preferences. showColumnEditor
	 * also casts it to Activity.
	 */
	private Context mContext;

	int red;
	int green;
	int textColor;
	int layoutBgColor;
	private Drawable layoutBackgroundColor;

	/**
	 * Red and green feed the streaming flash, which fades back to the window background
	 * (layoutBgColor), and the drawable is the normal cell background restored when no flash is due.
	 */
	private void initColorForItem() {
		// Runs on every setColumnValues call, so colours follow the current theme and resources.
		red = ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_light);
		green = ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_light);
		textColor = PoemsUtils.getCustomDefinedColor(mContext,android.R.attr.textColorSecondary);
		layoutBgColor = PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.windowBackground);
		layoutBackgroundColor = ContextCompat.getDrawable(mContext, com.renvivo.b2b.R.drawable.border_bottom_line);
	}

	/**
	 * Saves the sort under LASTSORTEDCOLUMN as "header,ascending". For example, a descending Bid
	 * sort is saved as "Bid,false".
	 */
	public void storeLastStoredSymbol(String symbol, boolean ascending) {
		MSFSharedPreference sPref = new MSFSharedPreference(mContext);
		sPref.putString("LASTSORTEDCOLUMN", symbol+","+ascending);
	}

}
