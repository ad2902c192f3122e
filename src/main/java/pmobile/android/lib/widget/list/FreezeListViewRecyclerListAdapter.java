/*
 * Binds ListItem rows into rows of up to fourteen TextView cells inflated from freeze_list_row.
 * updateViews walks the item's values, and updateView sets text, alignment, auto-size, visibility
 * and a sign-based colour for each cell, then passes the cell and its column name to the
 * listener's updateItemForStreaming. Cells past the last value are hidden. Column names and
 * highlight flags are keyed by 1-based column number and must be set before binding.
 * getThemeAccentColor also serves as the fallback colour for the freeze adapter.
 */
package pmobile.android.lib.widget.list;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pmobile.android.lib.widget.R;

public class FreezeListViewRecyclerListAdapter
        extends RecyclerView.Adapter<FreezeListViewRecyclerListAdapter.ViewHolder> {

    private int cols;
    private List<ListItem> mList;
    private PMobileFreezeListView.OnListInteractionListener mListener;
    private int[] highlightTypes;
    private boolean isSortColumnName = false;
    private SparseArray<String> mColumnValues;
    private Context mContext;

    public FreezeListViewRecyclerListAdapter(Context ctx, List<ListItem> mList, PMobileFreezeListView.OnListInteractionListener listener) {
        this.mList = mList;
        mListener = listener;
        highlightTypes = new int[0];
        mContext = ctx;
    }

    /**
     * The entry at index n flags column n, which is values[n-1]; only the value 1 turns on sign
     * colouring. Example: {0, 0, 1} colours the second cell.
     */
    public void setHighlightTypes(int[] highlightTypes) {

        this.highlightTypes = highlightTypes;
    }

    public void setList(List<ListItem> list) {
        mList = list;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.freeze_list_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * mItem must be set before updateViews, which reads the row's values from it.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mItem = mList.get(position);

        holder.bind(mList.get(position), mListener);
        updateViews(holder, position);

    }

    private void updateViews(ViewHolder holder, int position) {

        final ListItem item = holder.mItem;

        // values.length may be at most 14, the number of cells a holder has; a longer array makes
        // views.get throw.
        for (int i = 0; i < holder.mItem.values.length; i++) {

            final String value = holder.mItem.values[i];
            final TextView view = holder.views.get(i);

            // col is the 1-based column used for colour and name lookups; the click handler
            // reports the 0-based i.
            final int col = i + 1;
            updateView(view, value, col, position, i);

            final int pos = position;
            final int tempcol = i;

            holder.views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mListener.onListFragmentInteraction(item, value, tempcol, pos);
                }
            });

            holder.views.get(i).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    mListener.onItemLongClick(item, value, pos);
                    return true;
                }
            });

        }

        // hide the cells this row has no value for
        for (int i = holder.mItem.values.length; i < holder.views.size(); i++) {

            holder.views.get(i).setVisibility(View.GONE);

        }


    }


    /**
     * Alignment changes only in sort-by-name mode: the cell whose column name matches the name
     * header, ignoring case, is left-aligned and the others right-aligned.
     */
    private void updateView(TextView view, String value, int col, int position, int colIndex) {

        if (isSortColumnName) {
            if (mContext.getResources().getString(R.string.WATCHLIST_HEADER_NAME).equalsIgnoreCase(mColumnValues.get(col))) {
                view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (col > 0) {
                view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
        }
        view.setText(value);
        if (value != null) {
            validateTitle(value, view);
        }

        // Undoes the GONE that an earlier bind of a shorter row may have set.
        view.setVisibility(View.VISIBLE);
        view.setTextColor(getColor(value, col));
        // colIndex + 1 equals col, so the listener gets this cell's column name; mColumnValues
        // must be non-null here.
        mListener.updateItemForStreaming(view, mColumnValues.get(colIndex + 1), position, colIndex);

    }

    private void validateTitle(String content, TextView tv) {

        // Ignores content and sets uniform auto-size from 10 to 14 in steps of 1; unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 10, 14, 1, 1);
    }

    /**
     * Uses the same sign rule as the freeze adapter, but col is the 1-based column. Example: with
     * flag 1 at index 3, "0.00" keeps the theme colour.
     */
    private int getColor(String value, int col) {

        if (value == null) {
            return getThemeAccentColor(mContext);
        }

        // only columns flagged with highlight type 1 are coloured by sign
        if ((highlightTypes.length <= col) || (highlightTypes[col] != 1)) {
            return getThemeAccentColor(mContext);
        }
        if (value.startsWith("+")) {
            return Color.argb(255, 78, 175, 65);
        } else if (value.startsWith("-") && value.length() > 1) {
            return Color.argb(255, 244, 67, 54);
        } else {
            return getThemeAccentColor(mContext);
        }

    }

    /**
     * Despite the name, this returns the theme's textColorPrimary; for a colour state list, its
     * default colour.
     */
    public static int getThemeAccentColor(Context context) {

        int colorAttr;
        TypedValue outValue = new TypedValue();
        colorAttr = android.R.attr.textColorPrimary;
        context.getTheme().resolveAttribute(colorAttr, outValue, true);

        // When the attribute resolves to a resource rather than a literal colour int, it is loaded
        // as a ColorStateList. A literal colour comes straight from outValue.data.
        if ((outValue.type < TypedValue.TYPE_FIRST_COLOR_INT || outValue.type > TypedValue.TYPE_LAST_COLOR_INT)
                && outValue.resourceId != 0) {
            return ContextCompat.getColorStateList(context, outValue.resourceId).getDefaultColor();
        }
        return outValue.data;

    }


    @Override
    public int getItemCount() {

        if (mList == null)
            return 0;

        return mList.size();
    }


    /**
     * Cells are stored in order from item_1 to item_14, so list index i is the cell for values[i].
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final List<TextView> views = new ArrayList<>();
        public ListItem mItem;

        public ViewHolder(View view) {

            super(view);
            mView = view;

            views.add((TextView) view.findViewById(R.id.item_1));
            views.add((TextView) view.findViewById(R.id.item_2));
            views.add((TextView) view.findViewById(R.id.item_3));
            views.add((TextView) view.findViewById(R.id.item_4));
            views.add((TextView) view.findViewById(R.id.item_5));
            views.add((TextView) view.findViewById(R.id.item_6));
            views.add((TextView) view.findViewById(R.id.item_7));
            views.add((TextView) view.findViewById(R.id.item_8));
            views.add((TextView) view.findViewById(R.id.item_9));
            views.add((TextView) view.findViewById(R.id.item_10));
            views.add((TextView) view.findViewById(R.id.item_11));
            views.add((TextView) view.findViewById(R.id.item_12));
            views.add((TextView) view.findViewById(R.id.item_13));
            views.add((TextView) view.findViewById(R.id.item_14));

        }


        /**
         * Does nothing; click handling is attached per cell in updateViews instead.
         */
        public void bind(final ListItem item, final PMobileFreezeListView.OnListInteractionListener listener) {



        }
    }

    /**
     * Read for every cell, so it must be set before the first bind.
     */
    public void setmColumnValues(SparseArray<String> mColumnValues) {
        this.mColumnValues = mColumnValues;
    }

    public void setSortColumnName(boolean sortColumnName) {
        isSortColumnName = sortColumnName;
    }

    public boolean isSortColumnName() {
        return isSortColumnName;
    }
}
