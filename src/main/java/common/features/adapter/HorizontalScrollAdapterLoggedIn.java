/*
 * Supplies every cell of a fixed-header watchlist table: a corner cell, a row of column titles, a
 * frozen first column of names and a grid of values, each inflated once and then reused through
 * holder objects kept in view tags. Row data is a list of WatchListCounter objects whose value
 * maps, like the column-title map, are read at key c + 1 for table column c. Tapping a column
 * title sorts the row list in place by that column, saves the column and direction to shared
 * preferences and redraws. Tapping a bid, ask or last value sends a trade request to the
 * presenter, and holding a name or value cell opens a watchlist context menu dialog. The sort
 * state in sortPosition and isAscending is shared by the header renderers and the click listeners,
 * so the header whose key equals sortPosition shows the sort icon.
 */
package common.features.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.pojo.watchlist.WatchListCounter;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.tableFixHeaders.TableFixHeaders;
import common.features.watchlist.IWatchlistViewPresenter;
import common.features.watchlist.contextmenu.WatchListContextMenuDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFPopupWindow;

import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Fills a TableFixHeaders grid in which row -1 is the title row and column -1 is the frozen name
 * column, so getItemViewType and the getWidth and getHeight overrides all test for -1.
 */
public class HorizontalScrollAdapterLoggedIn extends BaseHorizontalListViewAdapter {

    /**
     * Used as a plain Context and also cast to CommonActivity for inflating, to Activity for
     * runOnUiThread and to MainMobileActivity or MainTabletAcivity for fragment managers, so the
     * adapter has to be built with an activity that is of those types.
     */
    private Context mContext;

    /**
     * Width and heights in density-independent units; getWidth and getHeight multiply width and
     * height by the screen density. The phone defaults of 100 and 50 are replaced by 150 and 60 on
     * a tablet.
     */
    private int width = 100;
    private int height = 50;
    private int headerHeight = 40;
    /**
     * Column titles by key; body and header column c reads key c + 1. The constructor keeps the
     * caller's map itself, so clearColumnValues and addAllColumnValues change that same map.
     */
    private HashMap<Integer, String> mColumnValues = new HashMap<>();
    /**
     * The rows shown in the table, in display order; the constructor keeps the caller's list, so
     * sorting here reorders that list for every holder of it.
     */
    private ArrayList<WatchListCounter> rowCounter = new ArrayList<>();

    IWatchlistViewPresenter mWatchlistPreseneter;
    private float density;
    TextView sortIconFirstHeader;
    /**
     * Key of the column last sorted. It starts at -2, which matches neither the first-header test
     * for -1 or 0 nor any header key, which is column + 1 and so at least 1, so no sort icon shows
     * until a sort runs or setSortPosition is called.
     */
    private int sortPosition;
    /**
     * Its enabled flag is used as a two-second lock so that one tap on a price cell moves to the
     * trade screen once.
     */
    private TableFixHeaders mTableFixHeaders;
    /**
     * Only read and written through its accessors below.
     */
    boolean isStreamingFlashEnabled = false;
    private Handler handler = new Handler();
    /**
     * Width of the frozen first column; only tabletWidth is set on a tablet and only MobileWidth
     * on a phone, and getWidth(-1) picks whichever is not zero.
     */
    private int tabletWidth = 0, MobileWidth = 0;

    /**
     * Keeps references to the row list, the column-title map, the presenter and the table, reads
     * the screen density, and picks the cell sizes for tablet or phone.
     */
    public HorizontalScrollAdapterLoggedIn(Context context, ArrayList<WatchListCounter> counterArrayList, HashMap<Integer, String> mColumnValues,
                                           IWatchlistViewPresenter watchListPresenter, TableFixHeaders tableFixHeaders) {
        super(context);
        this.rowCounter = counterArrayList;
        this.mContext = context;
        this.mColumnValues = mColumnValues;
        this.mTableFixHeaders = tableFixHeaders;
        this.density = context.getResources().getDisplayMetrics().density;
        mWatchlistPreseneter = watchListPresenter;
        // -2 leaves every header without a sort icon at first.
        sortPosition = -2;
        if (PoemsMobileUtils.isTablet(mContext)) {
            width = 150;
            this.height = 60;
            // On a tablet the first column takes half the screen width passed through
            // getTypeValue, plus 150.
            tabletWidth = (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext) / 2, mContext) + 150;
        } else {
            // On a phone the first column takes the whole screen width passed through
            // getTypeValue; tabletWidth stays 0.
            MobileWidth = (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext), mContext);
        }
    }

    /**
     * Current sort direction. A repeated tap on the same column flips it, and a tap on a new
     * column resets it to false, so each new column sorts descending first.
     */
    private boolean isAscending = false;

    /**
     * Appends to the shared row list without calling notifyDataSetChanged.
     */
    public void addAllRow(List<WatchListCounter> counterArrayList) {
        rowCounter.addAll(counterArrayList);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in the table on the
     * next redraw.
     */
    public ArrayList<WatchListCounter> getAllRow() {
        return rowCounter;
    }

    /**
     * Reads straight from the list; a position outside 0 to getRowCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public WatchListCounter getRow(int position) {
        return rowCounter.get(position);
    }

    /**
     * Clears the caller's map as well, since the adapter holds the same map object.
     */
    public void clearColumnValues() {
        mColumnValues.clear();
    }

    public void addAllColumnValues(HashMap<Integer, String> values) {
        mColumnValues.putAll(values);
    }

    public void clearRow() {
        rowCounter.clear();
    }

    public void sortWithSymbol() {
    }

    /**
     * Rows in the grid, not counting the title row at -1.
     */
    @Override
    public int getRowCount() {
        return rowCounter.size();
    }

    /**
     * One less than the number of titles, because body and header column c reads key c + 1. For
     * example, a map of 6 titles gives 5 scrolling columns, 0 to 4, reading keys 1 to 5.
     */
    @Override
    public int getColumnCount() {
        return mColumnValues.size() - 1;
    }

    /**
     * Column -1 is the frozen name column and gets the width worked out in the constructor; every
     * other column gets density × width less 20 px. With density 2 this gives 180 px on a phone
     * (100) and 280 px on a tablet (150).
     */
    @Override
    public int getWidth(int column) {
        if (column == -1) {
            // A zero MobileWidth means the constructor took the tablet branch.
            return MobileWidth == 0 ? tabletWidth : MobileWidth;
        }
        return Math.round(density * width) - 20;
    }

    /**
     * The title row at -1 uses headerHeight (40) passed through getTypeValue; every data row uses
     * density × height, so with density 3 a phone row is 150 px and a tablet row 180 px.
     */
    @Override
    public int getHeight(int row) {
        if (row == -1) {
            return (int) PoemsUtils.getTypeValue(headerHeight, mContext);
        }
        return Math.round(density * height);
    }

    /**
     * Corner cell 0, title row 1, frozen column 2, body 3. For example row -1 with column 2 gives
     * 1, and row 4 with column -1 gives 2.
     */
    @Override
    public int getItemViewType(int row, int column) {

        return (row == -1) && (column == -1) ? 0 //HEADER_FIRST_CELL
                : (row == -1) ? 1
                : (column == -1) ? 2 : 3;
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Reads the row's value map under key column itself; a row outside the list throws.
     */
    @Override
    public String getCellString(int row, int column) {
        WatchListCounter counter = rowCounter.get(row);
        return counter.getColumnValues().get(column);
    }


    /**
     * Maps the four view types to layouts. The default branch cannot be reached while
     * getItemViewType returns only 0 to 3.
     */
    @Override
    public int getLayoutResource(int row, int column) {
        int layoutResource;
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
                layoutResource = R.layout.item_watchlist_flash_layout;
                break;
            default:
                throw new RuntimeException("RuntimeException?");
        }
        return layoutResource;
    }

    /**
     * Builds a value cell. The click and touch listeners are attached only when a view is first
     * inflated, but the colours, text and row and column tags are set on every call, because a
     * reused view may show a different cell each time.
     */
    @Override
    public View getBody(int row, int column, View convertView, ViewGroup parent) {

        MovableViewHolder holder;

        if (convertView == null) {
            // The cast requires the context to be a CommonActivity.
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
            holder = new MovableViewHolder(convertView);
            // The same text view gets the trade click listener and the long-press touch listener;
            // the touch listener returns false in most cases so the click still arrives.
            holder.tvName.setOnClickListener(listener);
            holder.tvName.setOnTouchListener(touchListenerForBody);
            convertView.setTag(holder);
        } else {
            holder = (MovableViewHolder) convertView.getTag();
        }

        // Colour rules go by the column title at key column + 1, matched without regard to case,
        // so every body column must have a title under that key. Bid, ask and last-price cells put
        // the default background on the text view itself rather than on the outer layout.
        if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
            holder.tvName.setBackgroundColor(holder.layoutBgColor);
            holder.tvName.setTextColor(holder.textColor);
        } else if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK))) {
            holder.tvName.setBackgroundColor(holder.layoutBgColor);
            holder.tvName.setTextColor(holder.textColor);
        } else if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
            holder.tvName.setBackgroundColor(holder.layoutBgColor);
            holder.tvName.setTextColor(holder.textColor);
        } else if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE)) ||
                (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER)))) {

            // Change and change-percent cells take their text colour from the value's sign through
            // updateColorBasedOnChange; a missing value or a "-" keeps the theme's default
            // colours.
            if (rowCounter.get(row).getColumnValues().get(column + 1) != null && !rowCounter.get(row).getColumnValues().get(column + 1).equals("-")) {
                int color = PoemsUtils.updateColorBasedOnChange(mContext, rowCounter.get(row).getColumnValues().get(column + 1));
                // When the helper returns black, the theme's secondary text colour is used
                // instead, so that the text follows the theme.
                if (color == ContextCompat.getColor(mContext, R.color.colorBlack)) {
                    holder.layout.setBackgroundColor(holder.layoutBgColor);
                    holder.tvName.setTextColor(holder.textColor);
                } else {
                    holder.tvName.setTextColor(color);
                    holder.layout.setBackgroundColor(holder.layoutBgColor);
                }
            } else {
                holder.layout.setBackgroundColor(holder.layoutBgColor);
                holder.tvName.setTextColor(holder.textColor);
            }

        }
        else if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ONE_YRRETURN)) ||
                mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_THREE_YRRETURN))) {
            // One- and three-year return cells set only the text colour. The value is passed to
            // updateColorBasedOnChange without the null or "-" check used for change columns.
            String value = rowCounter.get(row).getColumnValues().get(column + 1);
            int color = PoemsUtils.updateColorBasedOnChange(mContext, value);
            if (color == ContextCompat.getColor(mContext, R.color.colorBlack)) {
                // With theme 1 a black result is turned into white; with any other theme it stays
                // black.
                if(ThemeChanger.getsTheme(mContext) == 1)
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext,com.brivibex.core.R.color.colorWhite));
                else
                    holder.tvName.setTextColor(color);
            } else {
                holder.tvName.setTextColor(color);
            }

        }
        else {
            // Every other column gets the theme's window background and secondary text colour.
            holder.layout.setBackgroundColor(holder.layoutBgColor);
            holder.tvName.setTextColor(holder.textColor);
        }

        // The date line is hidden in this table. The padding is 10 raw pixels, not scaled by
        // density.
        holder.desc.setVisibility(View.GONE);
        holder.tvName.setPadding(10, 10, 10, 10);
        // Asset values may wrap onto two lines; every other value is held to one line.
        if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASSET)))
            holder.tvName.setMaxLines(2);
        else
            holder.tvName.setMaxLines(1);

        holder.tvName.setText(rowCounter.get(row).getColumnValues().get(column + 1));
        // The column goes into a keyed tag and the row into the plain tag, so both fit on one
        // view; the click listener reads the row with getTag() and the column with getTag(layout
        // id).
        holder.tvName.setTag(com.brivibex.core.R.id.layout, column);
        holder.tvName.setTag(row);
        return convertView;
    }

    /**
     * Builds a frozen name cell. Here the click and the simpler touchListener are attached to the
     * outer layout, and the row index is put on the layout, the name and the detail view on every
     * bind.
     */
    @Override
    public View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
        StaticViewHolder holder;
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
            holder = new StaticViewHolder();
            holder.scripName = (TextView) convertView.findViewById(R.id.scripName);
            holder.scripDetails = (TextView) convertView.findViewById(R.id.scripDetail);
            holder.layout = (LinearLayout) convertView.findViewById(com.brivibex.core.R.id.layout);
            holder.rlLayout = (RelativeLayout) convertView.findViewById(R.id.rllayout);
            holder.layout.setOnClickListener(listener);
            holder.layout.setOnTouchListener(touchListener);
            convertView.setTag(holder);
        } else {
            holder = (StaticViewHolder) convertView.getTag();
        }
        // Names may wrap to three lines in the frozen column.
        holder.scripName.setMaxLines(3);
        setIndicator(holder.scripName, rowCounter.get(row).getDisplayName(), rowCounter.get(row));

        holder.layout.setTag(row);
        holder.scripName.setTag(row);
        holder.scripDetails.setTag(row);
        // The detail line is hidden, so the cell shows only the name.
        holder.scripDetails.setVisibility(View.GONE);
        holder.scripName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Paints the frozen column with the theme's window background colour.
        holder.rlLayout.setBackgroundColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.windowBackground));

        return convertView;
    }

    /**
     * Shows the display name with the counter's delay indicator in front of it, with no space
     * between. For example, indicator "*" and name "ABC" give "*ABC"; a null or empty indicator
     * leaves "ABC".
     */
    private void setIndicator(TextView scripName, String displayName, WatchListCounter watchListCounter) {
        if (watchListCounter.getDelayIndicator() != null && !"".equalsIgnoreCase(watchListCounter.getDelayIndicator())) {
            scripName.setText(watchListCounter.getDelayIndicator() + displayName);
        }else
        scripName.setText(displayName);
    }


    /**
     * Builds the corner cell. It keeps no holder, so the views are looked up and the listeners set
     * again on every call, and the cell's tag is the column passed in, which is -1 for the corner.
     */
    @Override
    public View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }

        TextView view = (TextView) convertView.findViewById(R.id.tvLtp);
        // The corner title is the name-column title string, whatever the column map holds.
        view.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_NAME));

        convertView.findViewById(R.id.container_firstbox).setOnClickListener(firstBoxClickListner);
        convertView.findViewById(R.id.container_firstbox).setOnLongClickListener(firstBoxLongClickListner);

        convertView.findViewById(R.id.container_firstbox).setTag(column);
        // The corner shows the sort icon when sortPosition is -1, which the name sort sets, or 0,
        // which a caller may set through setSortPosition.
        if (sortPosition == -1 || sortPosition == 0) {
            sortIconFirstHeader = (TextView) convertView.findViewById(R.id.textViewSort);
            // The two single-character strings are drawn with the icon typeface set just below;
            // "=" is shown for ascending and "l" for descending, the same pair getHeader uses.
            if (isAscending)
                sortIconFirstHeader.setText("=");
            else
                sortIconFirstHeader.setText("l");

            ((CommonActivity) mContext).setTypefaceForIcon(sortIconFirstHeader);
            sortIconFirstHeader.setVisibility(View.VISIBLE);
        } else {
            // The icon is hidden again here, since a reused corner view may still show it.
            convertView.findViewById(R.id.textViewSort).setVisibility(View.GONE);
        }
        return convertView;

    }

    public void storeLastStoredSymbol(String symbolName) {

    }

    /**
     * Saves the sort under the key "LASTSORTEDCOLUMN" as position, a comma and the direction. For
     * example position 3 gives "3,TRUE" when ascending and "3,False" when descending; the two
     * direction words differ in case. A new preference wrapper is created on each call.
     */
    public void storeLastStoredSymbol(int position, boolean isAscending) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        if (isAscending) {
            sharedPreference.putString("LASTSORTEDCOLUMN", position + "," + "TRUE");
        } else {
            sharedPreference.putString("LASTSORTEDCOLUMN", position + "," + "False");
        }
    }

    /**
     * Builds a column title cell. The sort and long-press listeners and the icon typeface are set
     * once when the view is inflated; the title, tag and icon state are set on every call.
     */
    @Override
    public View getHeader(int row, int column, View convertView, ViewGroup parent) {
        FirstRowHolder holder;

        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
            holder = new FirstRowHolder();
            holder.sortIcon = (TextView) convertView.findViewById(R.id.textViewSort);
            holder.viewLtp = (TextView) convertView.findViewById(R.id.tvLtp);
            holder.topHeaderView = (LinearLayout) convertView.findViewById(R.id.topHeaderLayout);
            holder.topHeaderView.setOnClickListener(firstRowSortAccordingToColumn);
            holder.topHeaderView.setOnLongClickListener(gotoEditOnLongPress);
            ((CommonActivity) mContext).setTypefaceForIcon(holder.sortIcon);
            convertView.setTag(holder);

        } else {
            holder = (FirstRowHolder) convertView.getTag();
        }
        // Skips the corner column, which getFirstHeader draws.
        if (column >= 0) {
            // Stores the map key column + 1 under the layout's id, which the sort listener reads
            // back. For example column 0 carries key 1.
            holder.topHeaderView.setTag(R.id.topHeaderLayout, column + 1);
            // The last-price title is shown on two lines, built from the "last" title string, a
            // newline string and the IND/NAV string; this branch leaves the text size as it was.
            if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
                holder.viewLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.TM_SETTING_COLUMN_HEAD_LAST) + mContext.getResources().getString(R.string.new_line) + mContext.getResources().getString(com.brivibex.core.R.string.IND_NAV));
            } else if (mColumnValues.get(column + 1).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
                // setTextSize(float) takes scaled pixels, so this is 12 sp.
                holder.viewLtp.setTextSize(12);
                holder.viewLtp.setText(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE));
            } else {
                holder.viewLtp.setTextSize(12);
                holder.viewLtp.setText(this.mColumnValues.get(column + 1));
            }
            // Shows the icon only on the title whose key equals sortPosition, pointing up or down
            // by isAscending; every other title hides it.
            if (sortPosition == column + 1) {
                if (isAscending)
                    holder.sortIcon.setText("=");
                else
                    holder.sortIcon.setText("l");
                holder.sortIcon.setVisibility(View.VISIBLE);
            } else {
                holder.sortIcon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Tap on a value cell. When the column is bid, ask or last price it gathers the row's counter
     * data and asks the presenter to move to the trade screen.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The view is disabled first and then passed to preventMultiClick so a quick
                // second tap is not handled.
                v.setEnabled(false);
                PoemsMobileUtils.preventMultiClick(v);
                try {
                    // Closing an open popup has its own try block, so a failure there is logged
                    // and the tap goes on.
                    mWatchlistPreseneter.checkPopupIsOpen();
                } catch (Exception e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
                // Row index from the plain tag set in getBody or getFirstBody.
                Integer rowPosition = (Integer) v.getTag();

                // findViewById also returns the view itself when its own id matches, so for a
                // value cell this is the tapped text view. The trade path runs only when such a
                // view is found.
                TextView view = (TextView) v.findViewById(R.id.tvLtp);
                if (view != null) {
                    // Column index from the keyed tag set in getBody; the title checked is at
                    // column + 1.
                    Integer column = (Integer) view.getTag(com.brivibex.core.R.id.layout);

                    boolean isBid = mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID).equalsIgnoreCase(mColumnValues.get(column + 1));
                    boolean isAsk = mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK).equalsIgnoreCase(mColumnValues.get(column + 1));
                    boolean isLastIndNav = mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV).equalsIgnoreCase(mColumnValues.get(column + 1));

                    if (isBid || isAsk || isLastIndNav) {
                        // Side code for the trade screen: an ask cell gives 1, a bid cell 2, and a
                        // last-price cell is forced to 1. For example a bid column gives 2 and a
                        // last-price column 1.
                        int isAskBid = isAsk ? 1 : 2;
                        isAskBid = isLastIndNav ? 1 : isAskBid;
                        Bundle args = new Bundle();

                        args.putString("TRADE_TWOFA_COUNTERID", rowCounter.get(rowPosition.intValue()).getCounterID());
                        args.putString("TRADE_TWOFA_NAME", rowCounter.get(rowPosition.intValue()).getName());
                        args.putString("TRADE_TWOFA_MARKET", rowCounter.get(rowPosition.intValue()).getMarket());
                        String isDelayed = (rowCounter.get(rowPosition.intValue()).getPriceList()).getDelayIndiciator();
                        isDelayed = isDelayed == null ? "" : isDelayed;
                        args.putString("QUOTE_HEADER_ISDELAYED", isDelayed);
                        args.putString("TRADE_TWOFA_COLUMN", rowCounter.get(rowPosition.intValue()).getColumnValues().get(column + 1) != null ? rowCounter.get(rowPosition.intValue()).getColumnValues().get(column + 1) : "0");
                        args.putInt("TRADE_TWOFA_ISBID_ASK", isAskBid);
                        // Builds the counter description sent on. When the row has a price list,
                        // the counter id, delay indicator, name and symbol come from it; otherwise
                        // from the row itself.
                        CounterList object = new CounterList();
                        object.setCode(rowCounter.get(rowPosition.intValue()).getCode());
                        object.setCounterID(rowCounter.get(rowPosition.intValue()).getPriceList() != null ? rowCounter.get(rowPosition.intValue()).getPriceList().getCounterID()
                                : rowCounter.get(rowPosition.intValue()).getCounterID());
                        object.setMarket(rowCounter.get(rowPosition.intValue()).getMarket());
                        object.setDelayIndicator(rowCounter.get(rowPosition.intValue()).getPriceList() != null ? rowCounter.get(rowPosition.intValue()).getPriceList().getDelayIndiciator()
                                : "");
                        object.setExchange(rowCounter.get(rowPosition.intValue()).getExchange());
                        object.setExchangeDisplay(rowCounter.get(rowPosition.intValue()).getExchangeDisplay());
                        object.setGlobalChartExchange(rowCounter.get(rowPosition.intValue()).getGlobalChartExchange());
                        object.setName(rowCounter.get(rowPosition.intValue()).getPriceList() != null ? rowCounter.get(rowPosition.intValue()).getPriceList().getCounterName() :
                                rowCounter.get(rowPosition.intValue()).getName());
                        object.setSymbol(rowCounter.get(rowPosition.intValue()).getPriceList() != null ? rowCounter.get(rowPosition.intValue()).getPriceList().getSymbol() :
                                rowCounter.get(rowPosition.intValue()).getSymbol());
                        // Gson turns the counter description into a JSON string, which is passed
                        // as the last argument of moveToTradeFragment.
                        Gson g = new Gson();
                        String jsonObject = g.toJson(object);
                        args.putString("counterObj", jsonObject);

                        // The table's enabled flag is the lock: navigation happens only while it
                        // is enabled, and it is then disabled.
                        if (mTableFixHeaders.isEnabled()) {
                            mWatchlistPreseneter.moveToTradeFragment(rowCounter.get(rowPosition.intValue()).getCounterID(), rowCounter.get(rowPosition.intValue()).getName(), rowCounter.get(rowPosition.intValue()).getMarket(), rowCounter.get(rowPosition.intValue()).getColumnValues().get(column + 1), isAskBid, true, false, jsonObject);
                            mTableFixHeaders.setEnabled(false);
                        }

                        // Every qualifying tap schedules the table to be enabled again 2000 ms
                        // later, whether or not it moved to the trade screen.
                        mTableFixHeaders.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTableFixHeaders.setEnabled(true);
                            }
                        }, 2000);
                    }

                }

            } catch (Exception e) {
                // Any failure while handling the tap, such as a missing tag or row, is logged and
                // the tap is dropped.
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    };

    View.OnLongClickListener clickOfCell = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Integer position = (Integer) v.getTag();
            Bundle args = new Bundle();
            Gson gson = new Gson();

            args.putString("counterObj", gson.toJson(rowCounter.get(position.intValue())));
            args.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());

            if (PoemsMobileUtils.isTablet(mContext)) {
                setUpTabletLongClickNavigation(v, args);
            } else {
                FragmentManager fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                editNameDialog.setArguments(args);
                editNameDialog.show(fm, "CONTEXT_FG");
            }
            return true;
        }
    };

    /**
     * Holding the corner cell opens the first-column editor, passing null; it returns true so no
     * click follows.
     */
    View.OnLongClickListener firstBoxLongClickListner = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mWatchlistPreseneter != null)
                mWatchlistPreseneter.openFirstColumnEditor(null);
            return true;
        }
    };

    /**
     * Tap on the corner cell. Its tag is -1, the corner column. A second tap while sortPosition is
     * already -1 flips the direction; any other state starts descending. For example with
     * sortPosition -2 the first tap gives false and the next one true.
     */
    View.OnClickListener firstBoxClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                PoemsMobileUtils.preventMultiClick(v);
                Integer position = (Integer) v.getTag();
                // position is an Integer and sortPosition an int, so == unboxes and compares
                // values; a null tag throws and is logged below.
                if (position == sortPosition) {
                    isAscending = !isAscending;
                    // Saves position 0 here, not the tag value.
                    storeLastStoredSymbol(0, isAscending);
                } else {
                    isAscending = false;
                    storeLastStoredSymbol(0, false);
                }
                sortPosition = position;
                sortWithSymbol();
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    };


    /**
     * Tap on a column title. It reads the key stored in getHeader, flips the direction on a
     * repeated tap or starts descending on a new column, and sorts. For example the title of
     * column 2 carries key 3; the first tap sorts it descending and a second tap ascending.
     */
    View.OnClickListener firstRowSortAccordingToColumn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Integer position = (Integer) v.getTag(R.id.topHeaderLayout);
                if (position == sortPosition) {
                    isAscending = !isAscending;
                } else {
                    isAscending = false;
                }
                sortPosition = position;
                sortAccoringToColumnSelection(position, isAscending);
            } catch (Exception e) {
                // If the sort throws, the progress view is hidden, the table redrawn and streaming
                // to the UI switched back on, so the screen is not left waiting.
                MSFLog.error(Log.getStackTraceString(e));
                try {
                    mWatchlistPreseneter.hideProgress();
                    notifyDataSetChanged();
                    mWatchlistPreseneter.setmDisableStreamingToUI(false);
                } catch (Exception io) {
                    io.printStackTrace();
                }
            }
        }
    };

    /**
     * Holding a column title opens the first-column editor through runOnUiThread; the context has
     * to be an Activity for this cast. It returns true so no click follows.
     */
    View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mWatchlistPreseneter != null) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWatchlistPreseneter.openFirstColumnEditor(null);
                    }
                });
            }

            return true;
        }
    };

    /**
     * Sorts the row list in place by the column under key position. For a known column, rows with
     * no usable value (null, "-" or empty) are taken out, the rest are sorted with the matching
     * WatchListCounter comparator, and the ones taken out are put back at the front for ascending
     * or at the end for descending. Streaming to the UI is paused and a progress view shown while
     * this runs.
     */
    public void sortAccoringToColumnSelection(int position, boolean isAscend) {
        // An empty list returns at once, leaving sortPosition, the saved preference and the
        // progress view unchanged.
        if (rowCounter.isEmpty())
            return;
        sortPosition = position;
        // Saves the column and direction before sorting, so even a title that matches no branch is
        // recorded.
        storeLastStoredSymbol(position, isAscend);
        mWatchlistPreseneter.showProgress();
        // Turned off while the list is reordered, and on again after the redraw at the end.
        mWatchlistPreseneter.setmDisableStreamingToUI(true);
        ArrayList<WatchListCounter> removeList = new ArrayList<>();

        // A key with no title, or a title that matches no branch, sorts nothing but still redraws.
        // Name, change, change percent, bid, ask, the volume columns, open, high, low and previous
        // close are matched with case, while last price, the returns, the investments, asset and
        // currency are matched without it.
        if (mColumnValues.get(position) != null) {
            if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_NAME))) {
                // The name sort stores -1, so the corner cell shows the sort icon instead of a
                // column title.
                sortPosition = -1;
                // Rows with no display name are taken out. After each removal i is stepped back,
                // so the element that moves into slot i is checked too; in [A, B(null), C],
                // removing B at i = 1 lets C be checked at i = 1.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getDisplayName() == null) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_SYMBOL_ASCENIDNG : WatchListCounter.SORT_BY_SYMBOL_DESCENDING);
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV))) {
                // Last-price sort; a row is taken out when it has no price list or its last-done
                // value is null, "-" or empty.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getLastDone() == null ||
                            rowCounter.get(i).getPriceList().getLastDone().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getLastDone().isEmpty() || rowCounter.get(i).getPriceList().getLastDone().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_LASTDONE_ASCENIDNG : WatchListCounter.SORT_BY_LASTDONE_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE))) {
                // Change sort; a row is taken out when its price list or change value is missing,
                // "-" or empty.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getChange() == null ||
                            rowCounter.get(i).getPriceList().getChange().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getChange().equals("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_CHANGE_ASCENIDNG : WatchListCounter.SORT_BY_CHANGE_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
                // Change-percent sort, taking out rows whose percentage is missing, "-" or empty.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getChangePercent() == null ||
                            rowCounter.get(i).getPriceList().getChangePercent().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getChangePercent().equals("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG : WatchListCounter.SORT_BY_CHANGE_PERCENTAGE_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
                // Bid sort, taking out rows with a missing, "-" or empty bid.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getBid() == null ||
                            rowCounter.get(i).getPriceList().getBid().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getBid().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_BID_ASCENIDNG : WatchListCounter.SORT_BY_BID_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASK))) {
                // Ask sort, taking out rows with a missing, "-" or empty ask.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getAsk() == null ||
                            rowCounter.get(i).getPriceList().getAsk().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getAsk().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_ASK_ASCENIDNG : WatchListCounter.SORT_BY_ASK_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BVOLK))) {
                // Buy-volume sort over getbVolK, taking out missing, "-" or empty values.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getbVolK() == null ||
                            rowCounter.get(i).getPriceList().getbVolK().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getbVolK().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_BVOLK_ASCENIDNG : WatchListCounter.SORT_BY_BVOK_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SVOLK))) {
                // Sell-volume sort over getsVolK, with the same removal rule.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getsVolK() == null ||
                            rowCounter.get(i).getPriceList().getsVolK().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getsVolK().equalsIgnoreCase("")
                    ) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_SVOLK_ASCENIDNG : WatchListCounter.SORT_BY_SVOLK_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_VOLK))) {
                // Volume sort over getVolK, with the same removal rule.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getVolK() == null ||
                            rowCounter.get(i).getPriceList().getVolK().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getVolK().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_VOLK_ASCENIDNG : WatchListCounter.SORT_BY_VOLK_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_OPEN))) {
                // Open-price sort, taking out rows without an open value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getOpen() == null ||
                            rowCounter.get(i).getPriceList().getOpen().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getOpen().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_OPEN_ASCENIDNG : WatchListCounter.SORT_BY_OPEN_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_HIGH))) {
                // High-price sort, taking out rows without a high value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getHigh() == null ||
                            rowCounter.get(i).getPriceList().getHigh().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getHigh().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_HIGH_ASCENIDNG : WatchListCounter.SORT_BY_HIGH_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LOW))) {
                // Low-price sort, taking out rows without a low value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getLow() == null ||
                            rowCounter.get(i).getPriceList().getLow().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getLow().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_LOW_ASCENIDNG : WatchListCounter.SORT_BY_LOW_DESCENDING);

            } else if (mColumnValues.get(position).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_PREV_CLOSE))) {
                // Previous-close sort, taking out rows without a previous-close value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getPrevClose() == null ||
                            rowCounter.get(i).getPriceList().getPrevClose().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getPrevClose().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_PREV_CLOSE_ASCENIDNG : WatchListCounter.SORT_BY_PREV_CLOSE_DESCENDING);
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ONE_YRRETURN))) {
                // One-year return sort; the title and direction are also passed to the String form
                // of storeLastStoredSymbol.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getOneYearReturn() == null ||
                            rowCounter.get(i).getPriceList().getOneYearReturn().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getOneYearReturn().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_ONE_YEAR_ASCENIDNG : WatchListCounter.SORT_BY_ONE_YEAR_DESCENDING);
                if (isAscend)
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ONE_YRRETURN) + " " + "TRUE");
                else
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ONE_YRRETURN) + " " + "FALSE");
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_THREE_YRRETURN))) {
                // Three-year return sort, with the same removal rule and the same String call
                // after it.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getThreeYearReturn() == null ||
                            rowCounter.get(i).getPriceList().getThreeYearReturn().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getThreeYearReturn().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_THREE_YEAR_ASCENIDNG : WatchListCounter.SORT_BY_THREE_YEAR_DESCENDING);
                if (isAscend)
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_THREE_YRRETURN) + " " + "TRUE");
                else
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_THREE_YRRETURN) + " " + "FALSE");
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_MIN_INVESTEMENT))) {
                // Minimum-investment sort, taking out rows without that value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getMinInvestment() == null ||
                            rowCounter.get(i).getPriceList().getMinInvestment().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getMinInvestment().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_MIN_INVEST_ASCENIDNG : WatchListCounter.SORT_BY_MIN_INVEST_DESCENDING);
                if (isAscend)
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_MIN_INVESTEMENT) + " " + "TRUE");
                else
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_MIN_INVESTEMENT) + " " + "FALSE");
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SUB_INVESTEMENT))) {
                // Subsequent-investment sort, taking out rows without that value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getSubInvestment() == null ||
                            rowCounter.get(i).getPriceList().getSubInvestment().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getSubInvestment().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_SUB_INVEST_ASCENIDNG : WatchListCounter.SORT_BY_SUB_INVEST_DESCENDING);
                if (isAscend)
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SUB_INVESTEMENT) + " " + "TRUE");
                else
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_SUB_INVESTEMENT) + " " + "FALSE");
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASSET))) {
                // Asset sort, taking out rows without an asset value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getAsset() == null ||
                            rowCounter.get(i).getPriceList().getAsset().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getAsset().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_ASSET_YEAR_ASCENIDNG : WatchListCounter.SORT_BY_ASSET_YEAR_DESCENDING);
                if (isAscend)
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASSET) + " " + "TRUE");
                else
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_ASSET) + " " + "FALSE");
            } else if (mColumnValues.get(position).equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CURRENCY))) {
                // Currency sort, taking out rows without a currency value.
                for (int i = 0; i < rowCounter.size(); i++) {
                    if (rowCounter.get(i).getPriceList() == null ||
                            rowCounter.get(i).getPriceList().getCurrency() == null ||
                            rowCounter.get(i).getPriceList().getCurrency().equalsIgnoreCase("-")
                            || rowCounter.get(i).getPriceList().getCurrency().equalsIgnoreCase("")) {
                        removeList.add(rowCounter.get(i));
                        rowCounter.remove(i);
                        i--;
                    }
                }
                Collections.sort(rowCounter, isAscend ? WatchListCounter.SORT_BY_CURRENCY_ASCENIDNG : WatchListCounter.SORT_BY_CURRENCY_DESCENDING);
                if (isAscend)
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CURRENCY) + " " + "TRUE");
                else
                    storeLastStoredSymbol(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CURRENCY) + " " + "FALSE");
            }
        }

        // Rows without a value keep their earlier order among themselves. For example A(5), B(-),
        // C(3) become [B, C, A] ascending and [A, C, B] descending.
        if (isAscend) {
            rowCounter.addAll(0, removeList);
        } else {
            rowCounter.addAll(removeList);
        }

        // The table is redrawn before streaming is switched back on and the progress view hidden.
        this.notifyDataSetChanged();
        mWatchlistPreseneter.setmDisableStreamingToUI(false);
        mWatchlistPreseneter.hideProgress();
    }

    /**
     * Long-press detection for value cells. One instance is shared by every value cell, so its
     * fields always describe the latest gesture on any cell.
     */
    View.OnTouchListener touchListenerForBody = new View.OnTouchListener() {

        // Time of the last accepted ACTION_DOWN. After a menu opens it is set 400 or 500 ms ahead,
        // which together with the 500 ms check blocks new presses for a while; if a menu opens at
        // t and touchEvent becomes t + 400, a press at t + 600 is ignored and one at t + 900 is
        // accepted.
        long touchEvent = 0;
        // True while the delayed long-press should still fire; ACTION_UP, ACTION_CANCEL, a scroll
        // past 40 px and any other action clear it.
        boolean isLongClicked = true;
        float clickedY = 0;
        float clickedX = 0;
        // Set when the delayed runnable has opened the menu, so later moves and the ACTION_UP do
        // not open it a second time.
        boolean isLongClickWorked = false;
        // Set once the finger has moved more than 50 px or a move has opened the menu; it stops
        // ACTION_UP from opening the menu.
        boolean isDialogShownWhileScroll = false;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Masking drops the pointer index bits, so multi-touch variants fall to default and
            // clear the pending long-press.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    MSFLog.msg("TRACE:: ACTION_DOWN" + System.currentTimeMillis());
                    // A press within 500 ms of touchEvent is ignored and leaves the earlier
                    // gesture's state as it was.
                    if (System.currentTimeMillis() - touchEvent < 500) {
                        return false;
                    }
                    touchEvent = System.currentTimeMillis();
                    clickedY = event.getY();
                    clickedX = event.getX();
                    isLongClicked = true;
                    isLongClickWorked = false;
                    isDialogShownWhileScroll = false;

                    // After 250 ms, if no up, cancel or far scroll has come, the context menu
                    // opens for the row in the view's tag at that moment. The Handler is tied to
                    // the calling thread's looper, which is the UI thread during onTouch.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isLongClicked) {
                                isLongClickWorked = true;
                                touchEvent = System.currentTimeMillis() + 400;
                                FragmentManager fm;
                                if (PoemsMobileUtils.isTablet(mContext))
                                    fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                                else
                                    fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                                WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                                Bundle bundle = new Bundle();
                                Gson gson = new Gson();
                                bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                                bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                                editNameDialog.setArguments(bundle);
                                // The dialog gets the row as JSON under "counterObj" and the
                                // current watchlist id; the fragment manager comes from the tablet
                                // or phone activity.
                                editNameDialog.show(fm, "CONTEXT_FG");
                            }
                        }
                    }, 250);
                    // Returning false lets the click listener still see the gesture.
                    return false;

                case MotionEvent.ACTION_MOVE:
                    // The event's action is overwritten with -1 before the distance is measured,
                    // so any later handling of this same event no longer sees a move.
                    event.setAction(-1);
                    float y = Math.abs(event.getY() - clickedY);
                    float x = Math.abs(event.getX() - clickedX);
                    MSFLog.msg("TRACE:: ACTION_MOVE" + (System.currentTimeMillis() - touchEvent) + "  : " + y);
                    // A move of more than 50 px on either axis counts as a scroll and marks the
                    // gesture so ACTION_UP will not open the menu.
                    if (y > 50 || x > 50) {
                        isLongClickWorked = false;
                        isDialogShownWhileScroll = true;
                        return false;
                    }
                    // Once the delayed runnable has shown the menu, a move only clears the pending
                    // flag.
                    if (isLongClickWorked) {
                        isLongClicked = false;
                        return false;
                    }
                    // A finger held within 50 px for more than 380 ms opens the menu from the move
                    // and consumes the event; for example a move at 400 ms, 20 px from the press,
                    // opens it.
                    if (System.currentTimeMillis() - touchEvent > 380) {

                        isLongClicked = false;
                        isDialogShownWhileScroll = true;
                        touchEvent = System.currentTimeMillis() + 500;
                        FragmentManager fm;
                        if (PoemsMobileUtils.isTablet(mContext))
                            fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                        else
                            fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                        WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                        bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                        editNameDialog.setArguments(bundle);
                        editNameDialog.show(fm, "CONTEXT_FG");
                        return true;
                    } else {
                        return false;
                    }

                case MotionEvent.ACTION_SCROLL: {
                    // a scroll that moves too far cancels the pending long press
                    event.setAction(-1);
                    float scrollY = Math.abs(event.getY() - clickedY);
                    float scrollX = Math.abs(event.getX() - clickedX);
                    MSFLog.msg("TRACE:: ACTION_SCROLL" + (System.currentTimeMillis() - touchEvent) + "  : " + scrollY);
                    // A scroll uses a 40 px limit, tighter than the 50 px used for moves, and
                    // never opens the menu itself.
                    if (scrollY > 40 || scrollX > 40) {
                        isLongClicked = false;
                        return false;
                    }
                    if (isLongClickWorked) {
                        return false;
                    }
                    return false;
                }

                // A cancelled gesture stops the pending long-press from firing.
                case MotionEvent.ACTION_CANCEL:
                    isLongClicked = false;
                    return false;

                // Releasing ends the wait for the long-press. A release after more than 380 ms
                // with no scroll opens the menu and consumes the event; an earlier release returns
                // false so the tap goes to the click listener.
                case MotionEvent.ACTION_UP:
                    isLongClicked = false;

                    // The runnable has already shown the menu, so the release does nothing more.
                    if (isLongClickWorked) {
                        return false;
                    }

                    MSFLog.msg("TRACE:: ACTION_UP" + (System.currentTimeMillis() - touchEvent));
                    if (System.currentTimeMillis() - touchEvent > 380 && !isDialogShownWhileScroll) {
                        touchEvent = System.currentTimeMillis() + 400;
                        FragmentManager fm;
                        if (PoemsMobileUtils.isTablet(mContext))
                            fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                        else
                            fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                        WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                        bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                        editNameDialog.setArguments(bundle);
                        editNameDialog.show(fm, "CONTEXT_FG");
                        return true;
                    }
                    return false;

                // Any other action, such as a second pointer, cancels the pending long-press.
                default:
                    MSFLog.msg("TRACE::default" + event.getAction());
                    isLongClicked = false;
                    return false;
            }
        }
    };

    /**
     * Long-press detection for name cells in the frozen column, working like touchListenerForBody
     * but with a 300 ms press guard, vertical distance only, and move and release limits of 300
     * and 350 ms. One instance serves every name cell.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {

        long touchEvent = 0;
        boolean isLongClicked = true;
        float clickedY = 0;
        boolean isLongClickWorked = false;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // A press within 300 ms of touchEvent is ignored; after a menu, touchEvent
                    // lies 500 ms ahead, so new presses wait about 800 ms.
                    if (System.currentTimeMillis() - touchEvent < 300) {
                        return false;
                    }
                    MSFLog.msg("TRACE:: ACTION_DOWN" + System.currentTimeMillis());
                    touchEvent = System.currentTimeMillis();
                    clickedY = event.getY();
                    isLongClicked = true;
                    isLongClickWorked = false;

                    // After 250 ms with the press still pending, the menu opens for the row in the
                    // layout's tag.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (isLongClicked) {
                                isLongClickWorked = true;
                                touchEvent = System.currentTimeMillis() + 500;
                                FragmentManager fm;
                                if (PoemsMobileUtils.isTablet(mContext))
                                    fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                                else
                                    fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                                WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                                Bundle bundle = new Bundle();
                                Gson gson = new Gson();
                                bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                                bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                                editNameDialog.setArguments(bundle);
                                editNameDialog.show(fm, "CONTEXT_FG");
                            }

                        }
                    }, 250);
                    return false;

                case MotionEvent.ACTION_MOVE:
                    // The event's action is overwritten with -1 before the vertical distance is
                    // measured.
                    event.setAction(-1);
                    float y = Math.abs(event.getY() - clickedY);
                    MSFLog.msg("TRACE:: ACTION_MOVE" + (System.currentTimeMillis() - touchEvent) + "  : " + y);
                    // A vertical move of more than 50 px returns without clearing the pending
                    // long-press and without marking a scroll, unlike the value-cell listener.
                    if (y > 50) {
                        return false;
                    }
                    if (isLongClickWorked) {
                        isLongClicked = false;
                        return false;
                    }

                    // A finger held within 50 px for more than 300 ms opens the menu from the move
                    // and consumes the event.
                    if (System.currentTimeMillis() - touchEvent > 300) {
                        isLongClicked = false;
                        touchEvent = System.currentTimeMillis() + 500;
                        FragmentManager fm;
                        if (PoemsMobileUtils.isTablet(mContext))
                            fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                        else
                            fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                        WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                        bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                        editNameDialog.setArguments(bundle);
                        editNameDialog.show(fm, "CONTEXT_FG");
                        return true;
                    } else {
                        return false;
                    }

                case MotionEvent.ACTION_SCROLL: {
                    // a scroll that moves too far cancels the pending long press
                    event.setAction(-1);
                    float scrollY = Math.abs(event.getY() - clickedY);
                    MSFLog.msg("TRACE:: ACTION_SCROLL" + (System.currentTimeMillis() - touchEvent) + "  : " + scrollY);
                    // A vertical scroll past 50 px cancels the pending long-press; a smaller
                    // scroll after 350 ms opens the menu.
                    if (scrollY > 50) {
                        isLongClicked = false;
                        return false;
                    }
                    if (isLongClickWorked) {
                        return false;
                    }
                    if (System.currentTimeMillis() - touchEvent > 350) {
                        isLongClicked = false;
                        touchEvent = System.currentTimeMillis() + 500;
                        FragmentManager fm;
                        if (PoemsMobileUtils.isTablet(mContext))
                            fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                        else
                            fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                        WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                        bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                        editNameDialog.setArguments(bundle);
                        editNameDialog.show(fm, "CONTEXT_FG");
                        return true;
                    }
                    return false;
                }

                case MotionEvent.ACTION_CANCEL:
                    isLongClicked = false;
                    return false;

                // A release after more than 350 ms opens the menu even if the finger moved, since
                // this listener keeps no scroll flag; an earlier release returns false so the tap
                // still goes to the click listener.
                case MotionEvent.ACTION_UP:
                    isLongClicked = false;

                    if (isLongClickWorked) {
                        return false;
                    }

                    MSFLog.msg("TRACE:: ACTION_UP" + (System.currentTimeMillis() - touchEvent));
                    if (System.currentTimeMillis() - touchEvent > 350) {
                        touchEvent = System.currentTimeMillis() + 500;
                        FragmentManager fm;
                        if (PoemsMobileUtils.isTablet(mContext))
                            fm = ((MainTabletAcivity) mContext).getSupportFragmentManager();
                        else
                            fm = ((MainMobileActivity) mContext).getSupportFragmentManager();
                        WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("counterObj", gson.toJson(rowCounter.get((Integer) view.getTag())));
                        bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());
                        editNameDialog.setArguments(bundle);
                        editNameDialog.show(fm, "CONTEXT_FG");
                        return true;
                    }
                    return false;

                default:
                    MSFLog.msg("TRACE::default" + event.getAction());
                    isLongClicked = false;
                    return false;
            }
        }
    };

    public boolean isStreamingFlashEnabled() {
        return isStreamingFlashEnabled;
    }

    public void setStreamingFlashEnabled(boolean streamingFlashEnabled) {
        isStreamingFlashEnabled = streamingFlashEnabled;
    }

    /**
     * Sets which title shows the sort icon at the next redraw, without sorting anything; -1 or 0
     * selects the corner cell and k selects the title with key k.
     */
    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    /**
     * Views of a frozen name cell, found once at inflation and kept in the view's tag.
     */
    private class StaticViewHolder {
        TextView scripName;
        TextView scripDetails;
        LinearLayout layout;
        RelativeLayout rlLayout;
    }

    /**
     * Views and colours of a value cell. The background and text colours are read from the theme's
     * window background and secondary text colour once, when the holder is built.
     */
    private class MovableViewHolder {

        int red = ContextCompat.getColor(mContext, R.color.colorRed_light);
        int green = ContextCompat.getColor(mContext, R.color.colorGreen_light);
        int layoutBgColor = PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.windowBackground);
        int textColor = PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorSecondary);

        /**
         * The value layout must have a ConstraintLayout under the layout id, or the cast throws.
         */
        private MovableViewHolder(View itemView) {
            desc = (TextView) itemView.findViewById(R.id.tvDate);
            layout = (ConstraintLayout) itemView.findViewById(com.brivibex.core.R.id.layout);
            tvName = (TextView) itemView.findViewById(R.id.tvLtp);
        }

        TextView desc;
        TextView tvName;
        ConstraintLayout layout;
    }

    /**
     * Views of a column title cell; topHeaderView carries the sort and long-press listeners.
     */
    private class FirstRowHolder {
        TextView viewLtp;
        TextView sortIcon;
        LinearLayout topHeaderView;
    }

    /**
     * Shows the context menu's content in a popup next to v instead of as a dialog: the dialog
     * object inflates and fills its own layout, and a popup window with an arrow shows it.
     */
    private void setUpTabletLongClickNavigation(View v, Bundle args) {

        final WatchListContextMenuDialog editNameDialog = new WatchListContextMenuDialog();
        editNameDialog.setArguments(args);
        editNameDialog.setmContext(mContext);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root view is passed so the layout gets proper layout parameters, but with
        // attachToRoot false the content is not added to it.
        View flashPopUpLayoutView = layoutInflater.inflate(editNameDialog.getContentViewLayout(), (ViewGroup) v.getRootView(), false);
        editNameDialog.initializeViews(flashPopUpLayoutView, mContext);
        editNameDialog.initVariables();

        MSFPopupWindow msfFlashQuotePopUp = new MSFPopupWindow(mContext, v, flashPopUpLayoutView,
                MSFPopupWindow.POPUP_DIRECTION.LEFT_OR_RIGHT);

        DisplayMetrics metrics = PoemsUtils.getScreenSize();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The popup is a third of the screen width and wraps its height; for example a 1200 px
        // wide screen gives 400 px.
        params.width = metrics.widthPixels / 3;
        flashPopUpLayoutView.setLayoutParams(new LinearLayout.LayoutParams(params.width, LinearLayout.LayoutParams.WRAP_CONTENT));

        final Drawable arrowImage = mContext.getResources().getDrawable(com.brivibex.core.R.drawable.popup_arrow);
        // The arrow drawable and a copy from rotateImage with angle 0 are given to the popup as
        // its two arrow images.
        final Drawable flippedArrowImage = PoemsMobileUtils.rotateImage(mContext, com.brivibex.core.R.drawable.popup_arrow, 0.0F);
        msfFlashQuotePopUp.setArrowImage(arrowImage, flippedArrowImage);
        msfFlashQuotePopUp.show();
    }

}
