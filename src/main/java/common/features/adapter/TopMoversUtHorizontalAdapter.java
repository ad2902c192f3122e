/*
 * Binds a list of UT top-counter rows to a scrollable grid whose header row and first (name)
 * column are addressed with index -1, while body cells use row and column indices from 0. Column
 * labels come from mColumnValues, keyed by position; body column c reads the label at c+1, and
 * that label decides which counter field the cell shows and how it is coloured and formatted.
 * Tapping the first header or a column header updates the shared sortPosition and isAscending
 * state, sorts the counter list in place with SortingTopMovers comparators, and calls
 * notifyDataSetChanged so the headers redraw the sort glyph. Long-pressing a name or body cell
 * serialises that row to JSON and opens a context-menu dialog. The Context must be a
 * CommonActivity, because inflation, icon typefaces and dialogs all cast it.
 */
package common.features.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.brivibex.poems.topcountersuttopmover.UtTopCounter;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.topmovers.ITopMoversViewPresenter;
import common.features.topmovers.editdialog.ColumnEditDialogTopMoversUTFragment;
import common.features.topmovers.prefs.SortingTopMovers;
import common.features.topmovers.topmoverscontextmenu.TopMoversContextMenuDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Horizontal list adapter for the Top Movers UT counters, with column sorting.
 */
public class TopMoversUtHorizontalAdapter extends BaseHorizontalListViewAdapter {

    /**
     * Header labels by position: key 0 is the name column and keys 1..n are the movable columns,
     * so body column c reads key c+1. The constructor replaces this map with the caller's map, so
     * clearing or adding here changes the caller's map too.
     */
    private HashMap<Integer, String> mColumnValues = new HashMap<Integer, String>();

    private Context mContext;
    private float density;
    /**
     * Column width and body row height are in dp and are multiplied by density in getWidth and
     * getHeight.
     */
    int columnWidth = 95;
    int height = 50;
    int hearderHeight = 20;
    /**
     * Rows in display order. The constructor and setAllRow store the caller's list reference, so
     * addAllRow, clearRow and the in-place sorts change that same list.
     */
    private List<UtTopCounter> counter = new ArrayList<UtTopCounter>();
    private boolean isAscending = false;
    /**
     * -2 means no column is sorted. -1 is the first header, and values from 1 up are column
     * headers, which are tagged with column+1. The two header kinds therefore never share a value.
     */
    private int sortPosition = -2;

    ITopMoversViewPresenter iTopMoversViewPresenter;

    /**
     * Reads density once here, so getWidth and getHeight use the density that held at construction
     * time.
     */
    public TopMoversUtHorizontalAdapter(Context context, List<UtTopCounter> swappedCursor, HashMap<Integer, String> colvalues, ITopMoversViewPresenter iTopMoversViewPresenter) {
        super(context);
        counter = swappedCursor;
        this.mContext = context;
        this.mColumnValues = colvalues;
        density = context.getResources().getDisplayMetrics().density;
        this.iTopMoversViewPresenter = iTopMoversViewPresenter;
    }

    /**
     * Appends to the current list without notifying, so the caller must call notifyDataSetChanged
     * to redraw.
     */
    public void addAllRow(List<UtTopCounter> counterList) {
        counter.addAll(counterList);
    }

    /**
     * Swaps the list reference but keeps sortPosition and isAscending, so the header glyph can
     * show a sort that the new rows have not been through.
     */
    public void setAllRow(ArrayList<UtTopCounter> counterList) {
        counter = counterList;
    }

    public List<UtTopCounter> getAllRow() {
        return this.counter;
    }

    public UtTopCounter getRow(int position) {
        return counter.get(position);
    }

    public void clearColumnValues() {
        this.mColumnValues.clear();
    }

    public void addAllColumnValues(HashMap<Integer, String> values) {
        mColumnValues.putAll(values);
    }

    public void clearRow() {
        this.counter.clear();
    }

    @Override
    public int getRowCount() {
        return counter.size();
    }

    @Override
    public int getColumnCount() {
        // One label belongs to the name column, so only the rest count as movable columns. With
        // keys 0..3, for example, this returns 3.
        return mColumnValues.size() - 1;
    }

    @Override
    public int getWidth(int column) {
        // The name column's width comes from the screen width passed through
        // PoemsUtils.getTypeValue. Every other column is 95 dp, which is 285 px at density 3.
        if (column == -1) {
            return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext), mContext);
        } else {
            return Math.round(density * columnWidth);
        }

    }

    @Override
    public int getHeight(int row) {
        // The header row uses hearderHeight + 20 (40) passed through getTypeValue. Body rows are
        // 50 dp, which is 150 px at density 3.
        if (row == -1) {
            return (int) PoemsUtils.getTypeValue(hearderHeight + 20, mContext);
        } else {
            return Math.round(density * height);
        }

    }

    @Override
    public String getCellString(int row, int column) {
        return counter.get(row).getChange();
    }

    @Override
    public int getLayoutResource(int row, int column) {
        final int layoutResource;
        // Each of the four view types from getItemViewType maps to one layout. Any other value
        // throws, so a new view type needs a case here.
        switch (getItemViewType(row, column)) {
            case 0:
                layoutResource = R.layout.watchlist_first_header;
                break;
            case 1:
                layoutResource = R.layout.orderstatus_scripheader;
                break;
            case 2:
                layoutResource = R.layout.watchlist_landscape_immovableitems;
                break;

            case 3:
                layoutResource = R.layout.item_orderstatus_movableitems;
                break;

            default:
                throw new RuntimeException("RuntimeException?");
        }
        return layoutResource;
    }

    @Override
    public View getBody(int row, int column, View convertView, ViewGroup parent) {

        // The holder is built only when a view is inflated and is then fetched from the tag, so
        // findViewById runs once per recycled body view.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);

            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvLtp);
            holder.action = (TextView) convertView.findViewById(R.id.tv_order_action);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Cleans the return price for numeric parsing: a leading "+" and every "%" are removed, so
        // "+1.25%" becomes "1.25". Null or empty values are left untouched. The one-day, one-week
        // and one-month columns all display this same value.
        String oneWeekReturn = counter.get(row).getReturnPrice();
        if (oneWeekReturn != null && oneWeekReturn.length() > 0) {
            if (oneWeekReturn.startsWith("+"))
                oneWeekReturn = oneWeekReturn.substring(1);
            oneWeekReturn = oneWeekReturn.replaceAll("%", "");
        }

        // The map key for this body column. Every column must have a label at this key; otherwise
        // get returns null and the equals calls below throw.
        int pos = column + 1;
        if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_INDNAV))) {
            // The IND NAV column shows the bid and the date on two lines, joined by "/" and a
            // newline.
            setUpViews(mColumnValues.get(pos), counter.get(row).getBid() + "/" + "\n" + counter.get(row).getDate(), holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE))) {
            setUpViews(mColumnValues.get(pos), counter.get(row).getChange(), holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
            setUpViews(mColumnValues.get(pos), counter.get(row).getChangePercent(), holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
            setUpViews(mColumnValues.get(pos), counter.get(row).getBid(), holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEYEAR))) {
            setUpViews(mColumnValues.get(pos), counter.get(row).getOneYearReturn(), holder.tvName);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_THREEYEAR))) {
            setUpViews(mColumnValues.get(pos), counter.get(row).getThreeYearRetrun(), holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEDAY))) {
            setUpViews(mColumnValues.get(pos), oneWeekReturn, holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEWEEK))) {
            setUpViews(mColumnValues.get(pos), oneWeekReturn, holder.tvName);

        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEMONTH))) {
            setUpViews(mColumnValues.get(pos), oneWeekReturn, holder.tvName);

        }
        // Three tags on one view: the taggingLayout key holds the map position, the plain tag
        // holds the row that clickOfCell reads, and the layout key holds the raw column.
        holder.tvName.setTag(R.id.taggingLayout, pos);
        holder.tvName.setTag(row);
        holder.tvName.setTag(com.brivibex.core.R.id.layout, column);
        convertView.findViewById(R.id.container_action).setTag(row);
        holder.tvName.setOnLongClickListener(clickOfCell);
        return convertView;
    }

    /**
     * Sets the text first, then colours it. Return columns are coloured by sign and shown as
     * percentages; every other column gets the theme's secondary text colour.
     */
    private void setUpViews(String stringToCompare, String value, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(value);

        if (stringToCompare.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_THREEYEAR)) || stringToCompare.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEMONTH))
                || stringToCompare.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEYEAR)) || stringToCompare.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEDAY))
                || stringToCompare.equalsIgnoreCase(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEWEEK))) {
            // return columns are coloured by sign and shown as percentages
            int textColor = PoemsUtils.updateColorBasedOnChange(mContext, value);
            // When the sign-based colour is black and the theme value is 1, white is used instead.
            // In every other case the computed colour is kept.
            if (textColor == ContextCompat.getColor(mContext, R.color.colorBlack)) {
                if (ThemeChanger.getsTheme(mContext) == 1) {
                    tv.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));

                } else {
                    tv.setTextColor(textColor);

                }
            } else {
                tv.setTextColor(textColor);

            }
            // Only numeric text is reformatted. For example, "1.5" becomes "1.50%", and both "0"
            // and "0.00" become "0%". Text that is not numeric, such as "-", is shown as it is,
            // without a percent sign.
            if (PoemsUtils.isDouble(value)) {
                String valueSt = setDecimal(value);
                if (valueSt.equals("0") || valueSt.equals("0.00")) {
                    valueSt = "0";
                    tv.setText(valueSt + "%");

                } else {
                    valueSt = valueSt + "%";
                    tv.setText(valueSt);

                }

            } else {
                tv.setText(value);
            }

        } else {

            if (ThemeChanger.getsTheme(mContext) == 1) {
                tv.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryWhite));

            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));

            }

        }
    }

    /**
     * Formats with at least two fraction digits, so 12.3 becomes "12.30". Double.parseDouble
     * throws on text that is not numeric, which is why the caller checks PoemsUtils.isDouble
     * first.
     */
    private String setDecimal(String value) {

        DecimalFormat df = new DecimalFormat("#0.00");
        df.setMinimumFractionDigits(2);
        return df.format(Double.parseDouble(value));
    }

    /**
     * Shared by body cells and name cells. Both set their plain tag to the row, and this listener
     * uses that tag to pick the counter. The counter is passed to the dialog as JSON under
     * "counterObj", with a "UT" marker, and the dialog is shown under the tag "CONTEXT_FG".
     */
    View.OnLongClickListener clickOfCell = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            CommonActivity cmnObj = (CommonActivity) mContext;
            FragmentManager obj = cmnObj.getSupportFragmentManager();
            TopMoversContextMenuDialog dialog = new TopMoversContextMenuDialog();
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String counterJsonObj = gson.toJson(counter.get((Integer) v.getTag()));
            bundle.putString("counterObj", counterJsonObj);
            String UT = "UT";
            bundle.putString("UT", UT);
            dialog.setArguments(bundle);
            dialog.show(obj, "CONTEXT_FG");
            // Returns false, so the long press is not reported as consumed.
            return false;
        }
    };

    /**
     * Renders the fixed name column. All steps are wrapped so that a missing view or a bad row is
     * logged, and the view is still returned.
     */
    @Override
    public View getFirstBody(int row, int value, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, value), parent, false);
        }
        try {
            TextView firstColText = (TextView) convertView.findViewById(R.id.scripName);
            firstColText.setMaxLines(2);

            // Rows with a delay indicator get a "*" before the counter name.
            setDelayIndicater(counter.get(row).getDelayIndicator(), (TextView) convertView.findViewById(R.id.scripName), counter.get(row).getCounterName());

            TextView productIcon = (TextView) convertView.findViewById(R.id.textViewProductFont);
            productIcon.setText(counter.get(row).getProductIcon());
            convertView.findViewById(R.id.scripName).setTag(row);
            PoemsMobileUtils.setProductIcon(mContext, counter.get(row).getProduct(), counter.get(row).getProductIcon(), productIcon);
            // The long-press listener sits on the layout container, so the container also needs
            // the row tag that clickOfCell casts to Integer.
            convertView.findViewById(com.brivibex.core.R.id.layout).setOnLongClickListener(clickOfCell);
            convertView.findViewById(com.brivibex.core.R.id.layout).setTag(row);

        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return convertView;
    }

    /**
     * Only an empty indicator shows the bare name. Any other value, including null (since
     * "".equalsIgnoreCase(null) is false), adds the "*" prefix.
     */
    private void setDelayIndicater(String delayIndicator, TextView textView, String counterName) {
        if (("").equalsIgnoreCase(delayIndicator)) {
            textView.setText(counterName);
        } else {
            textView.setText("*" + counterName);
        }

    }

    /**
     * Renders the top-left header cell. A tap here sorts by symbol, and a sort glyph appears only
     * while sortPosition is -1.
     */
    @Override
    public View getFirstHeader(final int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tvLtp);
        name.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_NAME));
        convertView.findViewById(R.id.container_firstbox).setOnLongClickListener(gotoEditOnLongPress);
        convertView.findViewById(R.id.container_firstbox).setOnClickListener(firstBoxClickListner);
        // The raw column is stored as the tag, and firstBoxClickListner uses it as the sort index.
        convertView.findViewById(R.id.container_firstbox).setTag(column);
        TextView textViewSort = (TextView) convertView.findViewById(R.id.textViewSort);
        if (sortPosition == -1) {
            // One icon glyph stands for ascending and the other for descending. setTypefaceForIcon
            // makes them draw as icons.
            if (isAscending) textViewSort.setText("=");
            else
                textViewSort.setText("l");
            ((CommonActivity) mContext).setTypefaceForIcon(textViewSort);
            textViewSort.setVisibility(View.VISIBLE);
        } else {
            textViewSort.setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * Tapping the same header again flips the direction. Tapping a different header always starts
     * descending. For example, the first tap on the name header sorts descending and the second
     * tap sorts ascending.
     */
    View.OnClickListener firstBoxClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                int index = (Integer) view.getTag();
                if (index == sortPosition) {
                    isAscending = !isAscending;
                } else {
                    isAscending = false;
                }
                sortPosition = index;
                sortWithSymbol();
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    };

    /**
     * An empty list returns without notifying. Otherwise the shared list is sorted in place by
     * symbol, and notifyDataSetChanged redraws both the rows and the header glyphs.
     */
    private void sortWithSymbol() {
        if (counter.size() == 0) {
            return;
        }
        List<UtTopCounter> oldwatchlist = new ArrayList<UtTopCounter>();
        oldwatchlist.addAll(counter);

        if (isAscending) {
            Collections.sort(counter, SortingTopMovers.UTSORT_BY_SYMBOL_ASCENIDNG);
        } else {
            Collections.sort(counter, SortingTopMovers.UTSORT_BY_SYMBOL_DESCENDING);

        }
        notifyDataSetChanged();
    }

    /**
     * The tag read here is column+1, set in getHeader, so pos is also the key into mColumnValues.
     * The toggle rule is the same as for the first header.
     */
    View.OnClickListener sortAccordingToColumn = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                int pos = (Integer) view.getTag();
                if (pos == sortPosition) {
                    isAscending = !isAscending;
                } else {
                    isAscending = false;
                }
                sortPosition = pos;
                sortAccoringToColumnSelection(pos, isAscending);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    };

    /*
     * Long press on a header does nothing.
     */
    View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            return false;
        }

    };

    @Override
    public View getHeader(int row, int column, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }

        // Only real columns (index 0 and up) get a label, a sort listener and a glyph. The header
        // view for other indices is returned as inflated.
        if (column >= 0) {
            TextView name = (TextView) convertView.findViewById(R.id.tvLtp);
            LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.topHeaderLayout);
            // The index is both the label key and the sort tag, so it can be compared with
            // sortPosition directly.
            int index = column + 1;  // because column starts from -1 and mColumnValues starts from 0
            name.setText(mColumnValues.get(index));
            layout.setTag(index);
            layout.setOnClickListener(sortAccordingToColumn);
            layout.setOnLongClickListener(gotoEditOnLongPress);
            TextView textViewSort = (TextView) layout.findViewById(R.id.textViewSort);
            // The glyph shows only on the header whose index matches the active sort position.
            if (sortPosition == index) {
                if (isAscending) textViewSort.setText("=");
                else
                    textViewSort.setText("l");

                ((CommonActivity) mContext).setTypefaceForIcon(textViewSort);
                textViewSort.setVisibility(View.VISIBLE);
            } else {
                textViewSort.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * Passes the full UT header array as a single string to the column edit dialog, under the key
     * from watchlist_key_popup_edit. The dialog's tag is its class simple name.
     */
    private void showColumnDialog() {
        Bundle bundleObj = new Bundle();
        String[] array = mContext.getResources().getStringArray(R.array.topmovers_UTHEADER);
        String prevSelectedColumns = PoemsUtils.convertArrayListAsString(new ArrayList<>(
                Arrays.asList(array)));

        FragmentManager fmanager = ((CommonActivity) mContext)
                .getSupportFragmentManager();
        ColumnEditDialogTopMoversUTFragment columnEditDialog = new ColumnEditDialogTopMoversUTFragment();
        bundleObj.putString(
                mContext.getResources().getString(
                        R.string.watchlist_key_popup_edit),
                prevSelectedColumns);
        columnEditDialog.setArguments(bundleObj);
        columnEditDialog.show(fmanager, columnEditDialog.getClass()
                .getSimpleName());
    }

    /**
     * Chooses the comparator pair by the label at pos; flag true sorts ascending. The one-day,
     * one-week and one-month labels share one pair, because getBody shows the same return price
     * for all three. A label that matches none of these leaves the order unchanged but still
     * notifies.
     */
    private void sortAccoringToColumnSelection(int pos, boolean flag) {

        if (counter.size() == 0) {
            return;
        }
        List<UtTopCounter> oldWatchlist = new ArrayList<UtTopCounter>();
        oldWatchlist.addAll(counter);

        if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE))) {
            if (flag) Collections.sort(counter, SortingTopMovers.UTSORT_BY_CHANGE_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_CHANGE_DESCENDING);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_CHANGE_PER))) {
            if (flag)
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_CHANGE_PERCENTAGE_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_CHANGE_PERCENTAGE_DESCENDING);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.WATCHLIST_HEADER_BID))) {
            if (flag) Collections.sort(counter, SortingTopMovers.UTSORT_BY_BID_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_BID_DESCENDING);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEYEAR))) {
            if (flag) Collections.sort(counter, SortingTopMovers.UTSORT_BY_ONEYEARRETURN_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_ONEYEARRETURN_DESCENDING);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_THREEYEAR))) {
            // Each row with a "-" three-year value is removed and appended at the end. The
            // comparator sort that follows then sets the final order.
            for (int i = 0; i < counter.size(); i++) {
                if (counter.get(i).getThreeYearRetrun() != null && "-".equalsIgnoreCase(counter.get(i).getThreeYearRetrun())) {
                    UtTopCounter temp = counter.remove(i);
                    counter.add(counter.size(), temp);
                }
            }

            if (flag) Collections.sort(counter, SortingTopMovers.UTSORT_BY_THREEYEARRETURN_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_THREEYEARRETURN_DESCENDING);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEDAY)) || mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEWEEK)) || mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_ONEMONTH))) {
            if (flag) Collections.sort(counter, SortingTopMovers.UTSORT_BY_ONEDAY_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_ONEDAY_DESCENDING);
        } else if (mColumnValues.get(pos).equals(mContext.getResources().getString(com.brivibex.core.R.string.TM_UTCOLUMN_INDNAV))) {
            if (flag) Collections.sort(counter, SortingTopMovers.UTSORT_BY_INDNAV_ASCENIDNG);
            else
                Collections.sort(counter, SortingTopMovers.UTSORT_BY_INDNAV_DESCENDING);
        }

        // Redraws the rows in their new order and updates the header glyphs to the new
        // sortPosition and direction.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Type 0 is the top-left cell (-1, -1), type 1 is the header row, type 2 is the name
        // column and type 3 is a body cell. getLayoutResource relies on exactly these values.
        int viewType = 0;// first header
        if (row == -1 && column == -1) {
            viewType = 0;
        }
        // view type for header
        else if (row == -1)
        {
            viewType = 1;
        } else if (column == -1)
        // view type for first column
        {
            viewType = 2;
        } else
        // view type for body cells
        {
            viewType = 3;
        }

        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Caches the views of an inflated body cell, stored in the view's tag by getBody.
     */
    static class ViewHolder {
        TextView tvName;
        TextView action;

    }

}
