/*
 * Drives a two-axis grid of top-mover counters: a pinned first column with counter names, a header
 * row of column labels, and body cells whose value is picked per column from a shared map of
 * column identifiers. Row -1 and column -1 denote the header row and the name column.
 * getItemViewType turns each (row, column) pair into one of four layouts, and each getX method
 * inflates or recycles a view for its area. Body column c reads map entry c+1, so the column count
 * is one less than the map size. Header taps sort the shared counter list in place and refresh the
 * grid, a long press on any header opens a column-edit dialog, and one touch listener on body and
 * name cells times presses to open a context menu.
 */
package common.features.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.pojo.counter.STTopCounter;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.topmovers.ITopMoversViewPresenter;
import common.features.topmovers.editdialog.ColumnEditDialogTopMoversEQFragment;
import common.features.topmovers.prefs.SortingStTopMovers;
import common.features.topmovers.topmoverscontextmenu.TopMoversContextMenuDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Needs mContext to be a CommonActivity, since every inflation and dialog casts it; the long-press
 * menu additionally casts it to the tablet or mobile main activity.
 */
public class TopMoversHorizontalListAdapter extends BaseHorizontalListViewAdapter {

	private Context mContext;
	/**
	 * Rows in display order; views read their row by index from this list, and sorting reorders it
	 * in place.
	 */
	private List<STTopCounter> counter = new ArrayList<STTopCounter>();
	/**
	 * Column identifiers by key; body column c and header column c both read key c+1, and that
	 * same key becomes the header's tag for sorting.
	 */
	private HashMap<Integer, String> mColumnValues = new HashMap<Integer, String>();
	boolean isStreamingFlashEnabled = false;
	/**
	 * Direction of the current sort: a tap on a different header resets it to false (descending
	 * comparator), and a repeated tap on the same header flips it.
	 */
	private boolean isAscending = false;
	/**
	 * Key of the column the rows are sorted by: -2 before any sort, -1 for the name column,
	 * otherwise a mColumnValues key. getHeader and getFirstHeader show the sort glyph only on the
	 * matching header.
	 */
	private int sortPosition = -2;
	ITopMoversViewPresenter mTopMoversViewPresenter;
	private float density;
	private String selectedMarket;

	/**
	 * Cell width and row height are multiplied by the display density; the constructor raises both
	 * for tablets, and hearderHeight feeds the header row height.
	 */
	int columnWidth = 100, height = 50, hearderHeight = 20;

	public TopMoversHorizontalListAdapter(Context context, List<STTopCounter> counter, HashMap<Integer, String> columnValues, ITopMoversViewPresenter mITopMoversViewPresenter, String selectedMarket) {
		super(context);
		// Keeps the caller's list and map objects themselves, so in-place sorts, addAllRow and
		// clearColumnValues also change the caller's collections until setAllRow swaps the list.
		this.counter = counter;
		this.mContext = context;
		this.mColumnValues = columnValues;
		// Density is read once; getWidth and getHeight scale by it on every call.
		density = context.getResources().getDisplayMetrics().density;
		mTopMoversViewPresenter = mITopMoversViewPresenter;
		this.selectedMarket  = selectedMarket;
		// The tablet check runs only here, so the cell sizes stay fixed for the adapter's
		// lifetime.
		if (PoemsMobileUtils.isTablet(context)) {
			columnWidth = 150;
			height = 60;
		}
	}


	public void setSelectedMarket(String selectedMarket) {
		this.selectedMarket = selectedMarket;
	}

	public void addAllRow(List<STTopCounter> counter) {
		// Appends to the current list object, which may be the one the caller passed in.
		this.counter.addAll(counter);
	}

	public void setAllRow(ArrayList<STTopCounter> counter) {
		// Replaces the reference, so later sorts no longer touch the previous list; no refresh
		// happens here, so the caller must trigger one.
		this.counter = counter;
	}

	public List<STTopCounter> getAllRow() {
		return this.counter;
	}

	public STTopCounter getRow(int position) {
		return this.counter.get(position);
	}

	public void clearColumnValues() {
		// Clears the map in place; follow with addAllColumnValues before the next layout, because
		// getColumnCount returns -1 on an empty map.
		this.mColumnValues.clear();
	}

	public void addAllColumnValues(HashMap<Integer, String> mColumnValues) {
		// putAll overwrites entries with equal keys and keeps all others, so a shorter new set
		// after a longer one leaves the extra columns unless clearColumnValues ran first.
		this.mColumnValues.putAll(mColumnValues);
	}

	/**
	 * Clear the data in adapter
	 */
	public void clearRow() {
		counter.clear();
	}

	@Override
	public int getRowCount() {
		return counter.size();
	}

	@Override
	public int getColumnCount() {
		// With six map entries the grid shows five body columns, numbered 0 to 4, which read keys
		// 1 to 5.
		return mColumnValues.size() - 1;
	}

	@Override
	public int getWidth(int column) {
		// Column -1 is the pinned name column, sized from the screen width through
		// PoemsUtils.getTypeValue: half the screen plus 150 on tablets, the whole screen on
		// phones.
		if(column == -1) {
			if (PoemsMobileUtils.isTablet(mContext)) {
				return  (int)PoemsUtils.getTypeValue((PoemsUtils.getScreenWidth(mContext) / 2), mContext) + 150 ;
			} else {
				return  (int)PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext), mContext);
			}
		}
		// Body cells are density times columnWidth, rounded, minus 60; with density 2 that is 200
		// - 60 = 140 on phones and 300 - 60 = 240 on tablets.
		return Math.round(density * columnWidth) - 60;
	}

	@Override
	public int getHeight(int row) {

		// The header row is hearderHeight plus 20, that is 40, passed through getTypeValue; body
		// rows are density times height, e.g. 3 x 50 = 150 on phones or 3 x 60 = 180 on tablets.
		if(row == -1){
			return (int)PoemsUtils.getTypeValue(hearderHeight+20, mContext);
		}
		return Math.round(density * height);
	}

	@Override
	public String getCellString(int row, int column) {
		// Returns the row's change value whatever the column; the column argument is not
		// consulted.
		return counter.get(row).getChange();
	}

	@Override
	public int getLayoutResource(final int row, final int column) {
		final int layoutResource;
		// Maps the view type from getItemViewType to a layout; the default branch cannot be
		// reached while getItemViewType returns only 0 to 3.
		switch (getItemViewType(row, column)) {
			case 0:
					layoutResource = R.layout.watchlist_first_header;
				break;
			case 1:
					layoutResource = R.layout.watchlist_scrip_header;
				break;
			case 2:
					layoutResource = R.layout.watchlist_landscape_immovableitems;
				break;
			case 3:
					layoutResource = R.layout.item_topmovers_layout;
				break;
			default:
				throw new RuntimeException("RuntimeException?");
		}
		return layoutResource;
	}

	@Override
	public View getBody(int row, int column, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// On first inflation the holder caches theme-dependent colours, so recycled views skip
		// those lookups and reuse the holder stored in the view's tag.
		if (convertView == null) {
			convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
			viewHolder = new ViewHolder(convertView);
			viewHolder.red = ContextCompat.getColor(mContext, R.color.colorRed_light);
			viewHolder.green = ContextCompat.getColor(mContext, R.color.colorGreen_light);
			// Theme 1 takes the colorDgDark background, any other theme colorBgLight.
			if(ThemeChanger.getsTheme(mContext)==1) {
				viewHolder.layoutBgColor = ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark);
			}else{
				viewHolder.layoutBgColor = ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight);
			}
			viewHolder.textColor = PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorSecondary);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Picks the counter field for this column by matching entry column+1 against the Constants
		// identifiers; each match passes the identifier and value to setUpViews, which also sets
		// the text colour.
		if (mColumnValues.get(column + 1).equals(Constants.TM_LASTDONE)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getLastDone(), viewHolder.tvName);

		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_CHANGE)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getChange(), viewHolder.tvName);

		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_CHANGE_PER)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getChangePercent(), viewHolder.tvName);

		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_BID)) {
			// Bid and ask show "-" instead of the price when PoemsMobileUtils.isJPDelayed reports
			// the row's market and delay indicator as delayed.
			if (PoemsMobileUtils.isJPDelayed(counter.get(row).getMarket(), counter.get(row).getDelayIndiciator()))
				setUpViews(mColumnValues.get(column + 1), "-", viewHolder.tvName);
			else
				setUpViews(mColumnValues.get(column + 1), counter.get(row).getBid(), viewHolder.tvName);


		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_ASK)) {
			if (PoemsMobileUtils.isJPDelayed(counter.get(row).getMarket(), counter.get(row).getDelayIndiciator()))
				setUpViews(mColumnValues.get(column + 1), "-", viewHolder.tvName);
			else
				setUpViews(mColumnValues.get(column + 1), counter.get(row).getAsk(), viewHolder.tvName);

		}else if (mColumnValues.get(column + 1).equals(Constants.TOPMOVER_HEADER_BVOLK)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getbVolK(), viewHolder.tvName);

		}else if (mColumnValues.get(column + 1).equals(Constants.TOPMOVER_HEADER_SVOLK)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getsVolK(), viewHolder.tvName);


		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_HIGH)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getHigh(), viewHolder.tvName);


		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_LOW)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getLow(), viewHolder.tvName);


		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_PREV_CLOSE)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getPrevClose(), viewHolder.tvName);


		}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_OPEN)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getOpen(), viewHolder.tvName);


		}else if (mColumnValues.get(column + 1).equals(Constants.TOPMOVER_HEADER_VOLK)) {
			setUpViews(mColumnValues.get(column + 1), counter.get(row).getVolK(), viewHolder.tvName);
		}


		// The row index goes in the default tag, which the click and touch listeners read back as
		// the row; the column goes under the R.id.layout key so the same view can carry both.
		viewHolder.tvName.setTag(row);
		viewHolder.tvName.setTag(com.brivibex.core.R.id.layout, column);
		viewHolder.tvName.setOnClickListener(gotoDetailsceeen);
		viewHolder.tvName.setOnTouchListener(touchListenerForBody);
		return convertView;
	}


	/**
	 * Sets the text and colour of a body cell. Change and change-percent columns, matched
	 * case-insensitively against their resource strings, take the colour
	 * PoemsUtils.updateColorBasedOnChange derives from the value; every other column takes the
	 * theme's secondary text colour.
	 */
	private void setUpViews(String tag, String value, TextView tvName){
		tvName.setText(value);
		if (!tag.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE)) && !tag.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
			if (ThemeChanger.getsTheme(mContext) == 1) {
				tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryWhite));
			}else{
				tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
			}

		}else{
			int resId = PoemsUtils.updateColorBasedOnChange(mContext, value);
			// When the derived colour is black and theme 1 is active, white is used instead,
			// matching the white secondary text that theme uses.
			if (resId == ContextCompat.getColor(mContext, R.color.colorBlack) && ThemeChanger.getsTheme(mContext) == 1) {
				tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
			} else {
				tvName.setTextColor(resId);
			}
		}
	}
	@Override
	public View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
		// Name cells skip the holder pattern and look up their views on each bind; any exception
		// during binding is logged and the view is returned as it is.
		if (convertView == null) {
			convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
		}
		try {

			TextView scripName = (TextView) convertView.findViewById(R.id.scripName);
			scripName.setMaxLines(2);
			// The row's delay indicator decides whether the name gets a "*" prefix.
			setDelayIndicater(counter.get(row).getDelayIndiciator(),(TextView) convertView.findViewById(R.id.scripName), counter.get(row).getCounterName());
			convertView.findViewById(R.id.scripName).setTag(row);
			// The outer layout carries the row tag, so both listeners act on the row this name
			// cell shows.
			convertView.findViewById(com.brivibex.core.R.id.layout).setOnClickListener(gotoDetailsceeen);
			convertView.findViewById(com.brivibex.core.R.id.layout).setOnTouchListener(touchListenerForBody);
			convertView.findViewById(com.brivibex.core.R.id.layout).setTag(row);

			// Same theme rule as body cells: theme 1 gets colorDgDark, others colorBgLight.
			if(ThemeChanger.getsTheme(mContext)==1) {
				convertView.findViewById(R.id.rllayout).setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
			}else{
				convertView.findViewById(R.id.rllayout).setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
			}

		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
		return convertView;
	}
	private void setDelayIndicater(String delayIndicator,TextView scripName, String scripValue){
		// An empty indicator shows the bare name; any other value, null included since
		// equalsIgnoreCase(null) returns false, adds "*": "" with "ABC" gives "ABC", "D" with
		// "ABC" gives "*ABC".
		if("".equalsIgnoreCase(delayIndicator))
			scripName.setText(scripValue);
		else
			scripName.setText( "*" + scripValue);
	}
	@Override
	public View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
		}
		// The top-left corner cell labels the name column, sorts by symbol on tap and opens the
		// column editor on long press. Its tag is the column argument, -1, which
		// firstBoxClickListner compares with sortPosition.
		TextView tvLtp = (TextView) convertView.findViewById(R.id.tvLtp);
		tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_NAME));
		convertView.findViewById(R.id.container_firstbox).setOnLongClickListener(gotoEditOnLongPress);
		convertView.findViewById(R.id.container_firstbox).setOnClickListener(firstBoxClickListner);
		convertView.findViewById(R.id.container_firstbox).setTag(column);
		if (sortPosition == -1) {
			TextView textViewSort = (TextView) convertView.findViewById(R.id.textViewSort);
			// The glyph is one of two icon-font characters chosen by direction, so
			// setTypefaceForIcon must be applied for it to render as an icon.
			if (isAscending) {
				textViewSort.setText("=");
			} else {
				textViewSort.setText("l");
			}
			((CommonActivity)mContext).setTypefaceForIcon(textViewSort);
			textViewSort.setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.textViewSort).setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public View getHeader(int row, int column, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);

		// Only real columns, 0 and up, are labelled; the header's tag is the map key column+1, the
		// value that sortPosition is compared with.
		if (column >= 0) {
			TextView tvLtp = (TextView) convertView.findViewById(R.id.tvLtp);
			LinearLayout headerLayout = (LinearLayout) convertView.findViewById(R.id.topHeaderLayout);

			// Header text comes from string resources chosen by the same Constants matching as
			// getBody; the BVOLK, SVOLK and VOLK constants map to WATCHLIST_ resource names.
			if (mColumnValues.get(column + 1).equals(Constants.TM_LASTDONE)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.TM_LASTDONE));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_CHANGE)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_CHANGE_PER)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_BID)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_ASK)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK));
			}else if (mColumnValues.get(column + 1).equals(Constants.TOPMOVER_HEADER_BVOLK)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BVOLK));
			}else if (mColumnValues.get(column + 1).equals(Constants.TOPMOVER_HEADER_SVOLK)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SVOLK));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_HIGH)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_HIGH));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_LOW)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LOW));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_PREV_CLOSE)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE));
			}else if (mColumnValues.get(column + 1).equals(Constants.WATCHLIST_HEADER_OPEN)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_OPEN));
			}else if (mColumnValues.get(column + 1).equals(Constants.TOPMOVER_HEADER_VOLK)) {
				tvLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_VOLK));
			}

			headerLayout.setTag(column + 1);
			headerLayout.setOnClickListener(sortAccordingToColumn);
			headerLayout.setOnLongClickListener(gotoEditOnLongPress);
			TextView textViewSort = (TextView) headerLayout.findViewById(R.id.textViewSort);

			// Only the header whose key equals sortPosition shows the glyph and every other header
			// hides it, which matters because header views are recycled.
			if (sortPosition == column + 1) {
				if (isAscending) {
					textViewSort.setText("=");
				} else {
					textViewSort.setText("l");
				}
				((CommonActivity)mContext).setTypefaceForIcon(textViewSort);
				textViewSort.setVisibility(View.VISIBLE);
			} else
				textViewSort.setVisibility(View.GONE);

		}
		return convertView;
	}



	private void sortWithSymbol()
	{
		// An empty list returns at once, without a refresh.
		if(counter.size()==0) {
			return;
		}
		List<STTopCounter> newTopMoverCounter = new ArrayList<STTopCounter>();
		newTopMoverCounter.addAll(counter);
		// Sorts the shared list in place by symbol in the direction from isAscending, then
		// refreshes every cell from the new order.
		if (isAscending) Collections.sort(counter, SortingStTopMovers.SORT_BY_SYMBOL_ASCENIDNG);
		else Collections.sort(counter, SortingStTopMovers.SORT_BY_SYMBOL_DESCENDING);

		notifyDataSetChanged();

	}

	View.OnLongClickListener clickOfCell = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View view) {

			STTopCounter row = counter.get((Integer) view.getTag());

			Bundle counterobj = new Bundle();
			Gson gson = new Gson();
			row.setMarket(selectedMarket);
			counterobj.putString("counterObj", gson.toJson(row));
			counterobj.putString("UT", "EQ");

			return false;
		}
	};

	/**
	 * Header tap: the tag is the map key of the tapped column. Tapping the sorted column flips the
	 * direction, while another column starts descending; taps on key 3, key 3, key 5 give
	 * descending, ascending, descending. A bad tag or a missing map entry throws, and the
	 * exception is logged here.
	 */
	View.OnClickListener sortAccordingToColumn = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			try {
				int clickedPosition = (Integer) view.getTag();

				if (clickedPosition == sortPosition)
					isAscending = isAscending == false;
				else
					isAscending = false;
				sortPosition = clickedPosition;

				sortAccoringToColumnSelection(clickedPosition, isAscending);
			} catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
		}
	};

	/**
	 * A long press on any header opens the column editor and returns true to consume the press, so
	 * no click follows it.
	 */
	View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View view) {

			showColumnDialog();

			return true;
		}
	};


	/**
	 * Same toggle rule as sortAccordingToColumn, keyed on the corner's tag -1, but it always sorts
	 * by symbol.
	 */
	View.OnClickListener firstBoxClickListner = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			try {
				int clickedPosition = (Integer) view.getTag();

				if (clickedPosition == sortPosition)
					isAscending = isAscending == false;
				else
					isAscending = false;
				sortPosition = clickedPosition;

				sortWithSymbol();
			} catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
		}
	};

	/**
	 * Attached to body and name cells; it reads the row from the view's default tag, so those
	 * views must hold an Integer row there.
	 */
	public View.OnClickListener gotoDetailsceeen = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			try {
				Integer row = (Integer) view.getTag();
				TextView ltp = (TextView) view.findViewById(R.id.tvLtp);
				if (ltp != null) {
					Integer col = (Integer) ltp.getTag(com.brivibex.core.R.id.layout);
					if (mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID).equalsIgnoreCase(mColumnValues.get(col + 1))) {
					}else if (mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK).equalsIgnoreCase(mColumnValues.get(col + 1))) {
					}else if (mContext.getResources().getString(com.brivibex.core.R.string.TM_LASTDONE).equalsIgnoreCase(mColumnValues.get(col + 1))) {
					}
				}

				STTopCounter row1 = counter.get((Integer) view.getTag());

				Bundle counterobj = new Bundle();
				Gson gson = new Gson();
				row1.setMarket(selectedMarket);
				counterobj.putString("counterObj", gson.toJson(row1));
				counterobj.putString("UT", "EQ");

			} catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
		}
	};

	/**
	 * Dialog box for EditPreferences
	 */
	private void showColumnDialog() {


		// Sends the default header list from topmovers_EQHEADER, flattened by
		// PoemsUtils.convertArrayListAsString, to the edit dialog under the key named by
		// watchlist_key_popup_edit. The dialog is shown through the activity's support fragment
		// manager with its simple class name as tag.
		Bundle args = new Bundle();
		String clearedData = "";

		String defaultLeftHeader[] = mContext.getResources().getStringArray(R.array.topmovers_EQHEADER);

		ArrayList<String> columnHeaderData = new ArrayList<>(Arrays.asList(defaultLeftHeader));
		clearedData = PoemsUtils.convertArrayListAsString(columnHeaderData);

		FragmentManager fm = ((CommonActivity) mContext).getSupportFragmentManager();
		ColumnEditDialogTopMoversEQFragment editDialog = new ColumnEditDialogTopMoversEQFragment();
		args.putString(mContext.getResources().getString(R.string.watchlist_key_popup_edit), clearedData);
		editDialog.setArguments(args);
		editDialog.show(fm, editDialog.getClass().getSimpleName());

	}

	/**
	 * Sort according to given column
	 *
	 * @param column number
	 */
	private void sortAccoringToColumnSelection(int column, boolean isAssending) {
		// Sorts by the column whose map key was tapped. The key's identifier is matched against
		// string resources; an identifier with no match leaves the order unchanged but still
		// refreshes. A key missing from the map throws, which the calling listener logs.
		if(counter.size()==0)
			return;
		List<STTopCounter> newData = new ArrayList<STTopCounter>();
		newData.addAll(counter);

		if (mColumnValues.get(column).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.TM_LASTDONE))) {
			// Moves rows whose value is "-" to the end before sorting. Walking backwards means
			// each moved row lands past the indexes still to visit, so it moves once: [A, B-, C,
			// D-] becomes [A, C, D-, B-]. Collections.sort is stable, so this order survives only
			// among rows the comparator ranks equal. Rows with a null value stay where they are.
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getLastDone() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getLastDone())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			// The comparator pair comes from SortingStTopMovers, picked by isAssending; each
			// branch below repeats the same move-then-sort steps for its own field.
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_LASTDONE_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_LASTDONE_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getChange() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getChange())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_CHANGE_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_CHANGE_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getChangePercent() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getChangePercent())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_CHANGE_PERCENTAGE_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getBid() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getBid())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_BID_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_BID_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getAsk() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getAsk())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_ASK_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_ASK_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BVOLK))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getbVolK() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getbVolK())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_BVOLK_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_BVOK_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SVOLK))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getsVolK() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getsVolK())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_SVOLK_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_SVOLK_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_VOLK))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getVolK() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getVolK())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_VOLK_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_VOLK_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_OPEN))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getOpen() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getOpen())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_OPEN_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_OPEN_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_HIGH))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getHigh() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getHigh())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_HIGH_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_HIGH_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LOW))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getLow() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getLow())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_LOW_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_LOW_DESCENDING);
		} else if (mColumnValues.get(column).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
			for (int i = counter.size() - 1; i >= 0; i--) {
				if (counter.get(i).getPrevClose() != null) {
					if ("-".equalsIgnoreCase(counter.get(i).getPrevClose())) {
						STTopCounter topMoverCounter = counter.remove(i);
						counter.add(counter.size(), topMoverCounter);
					}
				}
			}
			if (isAssending) Collections.sort(counter, SortingStTopMovers.SORT_BY_PREV_CLOSE_ASCENIDNG);
			else Collections.sort(counter, SortingStTopMovers.SORT_BY_PREV_CLOSE_DESCENDING);
		}

		// One refresh after any branch redraws every cell and the header sort glyphs.
		notifyDataSetChanged();
	}

	/**
	 * This flag is only stored and returned in this code.
	 */
	public boolean isStreamingFlashEnabled() {
		return isStreamingFlashEnabled;
	}

	public void setStreamingFlashEnabled(boolean isStreamingFlashEnabled) {
		this.isStreamingFlashEnabled = isStreamingFlashEnabled;
	}

	/**
	 * Holds the value TextView and the cell layout, plus colours resolved once when the view was
	 * inflated.
	 */
	static class ViewHolder {
		TextView tvName;
		ConstraintLayout layout;
		int red;
		int green;
		int textColor;
		int layoutBgColor;
		public ViewHolder(View v) {
			tvName = v.findViewById(R.id.tvLtp);
			layout = v.findViewById(com.brivibex.core.R.id.layout);
		}
	}

	@Override
	public int getViewTypeCount() {
		// The number reported to the base adapter for view recycling.
		return 5;
	}

	@Override
	public int getItemViewType(int row, int column) {
		// Row -1 with column -1 is the corner (0), row -1 alone the header (1), column -1 alone a
		// name cell (2), anything else a body cell (3).
		if (row == -1 && column == -1) {
			return 0;
		} else if (row == -1) {
			return 1;
		}else if (column == -1) {
			return 2;
		} else {
			return 3;
		}


	}

	/**
	 * Opens the counter context menu on a long press of a row.
	 */
	View.OnTouchListener touchListenerForBody = new View.OnTouchListener() {
		// These fields belong to one listener instance attached to every body and name cell, so
		// they track only the latest gesture. touchEvent holds the gesture start time, or a moment
		// in the future once a menu opens, to swallow the next presses.
		long touchEvent = 0;
		boolean isLongClicked = true;
		float clickedY=0.0f, clickedX=0.0f;
		boolean isLongClickWorked = false;
		boolean isDialogShownWhileScroll = false;

		@Override
		public boolean onTouch(final View v, MotionEvent event) {

			switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					MSFLog.msg("MALLII:: ACTION_DOWN" + System.currentTimeMillis());
					// A press starting within 500 ms of touchEvent is ignored; since touchEvent is
					// set 400 or 500 ms ahead when a menu opens, new presses are ignored for 900
					// or 1000 ms afterwards.
					if (System.currentTimeMillis() - touchEvent < 500) {
						return false;
					}
					touchEvent = System.currentTimeMillis();
					clickedY = event.getY();
					clickedX = event.getX();
					isLongClicked = true;
					isLongClickWorked = false;
					isDialogShownWhileScroll = false;
					// Long-press timer: after 380 ms, if no move, release or cancel cleared
					// isLongClicked, it opens the menu for the row in v's tag. A Handler built
					// with no argument posts to the current thread's looper, the UI thread for
					// touch callbacks.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (isLongClicked) {
								isLongClickWorked = true;
								touchEvent = System.currentTimeMillis() + 400;
								STTopCounter row = counter.get((Integer) v.getTag());

								Bundle counterobj = new Bundle();
								Gson gson = new Gson();
								// setMarket writes selectedMarket into the row object taken from
								// the list before Gson serializes it into the bundle.
								row.setMarket(selectedMarket);
								String counterString = gson.toJson(row);

								counterobj.putString("marketindices", mTopMoversViewPresenter.getCurrentMarketSelectedItem());
								counterobj.putString("counterObj", counterString);
								counterobj.putString("UT", "EQ");
								// The menu appears only when the presenter's selected market item
								// equals TM_MARKET_MARKETINDICES, ignoring case; otherwise nothing
								// is shown.
								if (mContext.getResources().getString(com.brivibex.core.R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(mTopMoversViewPresenter.getCurrentMarketSelectedItem())) {
									// The fragment manager comes from the tablet or mobile main
									// activity, so mContext must be the one that matches isTablet.
									FragmentManager fm = PoemsMobileUtils.isTablet(mContext) ? ((MainTabletAcivity) mContext).getSupportFragmentManager() : ((MainMobileActivity) mContext).getSupportFragmentManager();
									final TopMoversContextMenuDialog contextMenuDialog = new TopMoversContextMenuDialog();
									contextMenuDialog.setArguments(counterobj);
									contextMenuDialog.show(fm, "CONTEXT_FG");
								}

							}
						}
					}, 380);
					break;
				case MotionEvent.ACTION_SCROLL:
					event.setAction(-1);
					float diffY = Math.abs(event.getY() - clickedY);
					float diffX = Math.abs(event.getX() - clickedX);
					MSFLog.msg("MALLII:: ACTION_SCROLL" + (System.currentTimeMillis() - touchEvent)+ "  : "+diffY);
					// Movement beyond 40 px on either axis cancels the pending long press; smaller
					// movement after the menu has opened returns early.
					if (diffY > 40 || diffX > 40) {
						isLongClicked = false;
					} else {
						if (isLongClickWorked) {
							return false;
						}
					}

					break;

				case MotionEvent.ACTION_UP:
					// Releasing cancels the pending timer. If the timer already showed the menu,
					// the event passes on. Otherwise a press held over 380 ms without a large move
					// opens the menu here and returns true, which consumes the release so the
					// click listener does not also fire.
					isLongClicked = false;
					if (isLongClickWorked) {
						return false;
					}else {
						MSFLog.msg("MALLII:: ACTION_UP" + (System.currentTimeMillis() - touchEvent));
						if (System.currentTimeMillis() - touchEvent > 380 && !isDialogShownWhileScroll) {
							touchEvent = System.currentTimeMillis() + 400;
							STTopCounter row = counter.get((Integer) v.getTag());

							Bundle counterobj = new Bundle();
							Gson gson = new Gson();
							row.setMarket(selectedMarket);
							String counterString = gson.toJson(row);

							counterobj.putString("counterObj", counterString);

							counterobj.putString("marketindices", mTopMoversViewPresenter.getCurrentMarketSelectedItem());
							counterobj.putString("UT", "EQ");
							if (mContext.getResources().getString(com.brivibex.core.R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(mTopMoversViewPresenter.getCurrentMarketSelectedItem())) {
								FragmentManager fm = PoemsMobileUtils.isTablet(mContext) ? ((MainTabletAcivity) mContext).getSupportFragmentManager() : ((MainMobileActivity) mContext).getSupportFragmentManager();
								final TopMoversContextMenuDialog contextMenuDialog = new TopMoversContextMenuDialog();
								contextMenuDialog.setArguments(counterobj);
								contextMenuDialog.show(fm, "CONTEXT_FG");
							}


							return true;
						}
					}


					break;
				case MotionEvent.ACTION_MOVE:
					event.setAction(-1);
					diffY = Math.abs(event.getY() - clickedY);
					diffX = Math.abs(event.getX() - clickedX);
					MSFLog.msg("MALLII:: ACTION_MOVE" + (System.currentTimeMillis() - touchEvent)+ "  : "+diffY);
					// Beyond 50 px the gesture counts as a scroll, and isDialogShownWhileScroll
					// then blocks the menu on release. Within 50 px, once 380 ms have passed and
					// the timer has not opened the menu, it opens here directly and touchEvent
					// moves 500 ms ahead.
					if ((diffY > 50) || (diffX > 50)) {
						isLongClickWorked = false;
						isDialogShownWhileScroll = true;
					}else {
						if (isLongClickWorked) {
							isLongClicked = false;
							return false;
						}else {
							if (System.currentTimeMillis() - touchEvent > 380) {
								isLongClicked = false;
								isDialogShownWhileScroll = true;
								touchEvent = System.currentTimeMillis() + 500;
								STTopCounter row = counter.get((Integer) v.getTag());

								Bundle counterobj = new Bundle();
								Gson gson = new Gson();
								row.setMarket(selectedMarket);
								String counterString = gson.toJson(row);

								counterobj.putString("marketindices", mTopMoversViewPresenter.getCurrentMarketSelectedItem());
								counterobj.putString("counterObj", counterString);
								counterobj.putString("UT", "EQ");

								if (mContext.getResources().getString(com.brivibex.core.R.string.TM_MARKET_MARKETINDICES).equalsIgnoreCase(mTopMoversViewPresenter.getCurrentMarketSelectedItem())) {
									FragmentManager fm = PoemsMobileUtils.isTablet(mContext) ? ((MainTabletAcivity) mContext).getSupportFragmentManager() : ((MainMobileActivity) mContext).getSupportFragmentManager();
									final TopMoversContextMenuDialog contextMenuDialog = new TopMoversContextMenuDialog();
									contextMenuDialog.setArguments(counterobj);
									contextMenuDialog.show(fm, "CONTEXT_FG");
								}

								return true;
							}

						}

					}
					break;
				case MotionEvent.ACTION_CANCEL:

					// Cancel and every other action clear the pending long press and let the event
					// pass on.
					isLongClicked = false;
					return false;
				default:
					MSFLog.msg("MALLII::default"+event.getAction() );

					isLongClicked = false;
					return false;

			}
			return false;

		}
	};
}
