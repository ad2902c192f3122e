package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ArrayAdapter of the MSF lists: rows are inflated from the layout given to
 * {@link #setLayoutTextViews(int, int[])} and filled by the {@link IMSFPopulationListener}
 * (onRowCreate once per inflated row, populateFrom on every bind); without a listener the first
 * view shows the item's toString(). Keeps a selected position for callers that highlight it.
 */
public class MSFCommonAdapter<T> extends ArrayAdapter<T> {

    private final Context mContext;
    private int mLayoutId = android.R.layout.simple_list_item_1;
    private int[] mViewIds = new int[]{android.R.id.text1};
    private IMSFPopulationListener<T> mListener;
    private int mSelectedPos = -1;

    public MSFCommonAdapter(Context context, List<T> elements) {
        super(context, android.R.layout.simple_list_item_1, elements);
        mContext = context;
    }

    /** Row layout and the ids of its views handed to the listener, in this order. */
    public void setLayoutTextViews(int layoutId, int[] viewIds) {
        mLayoutId = layoutId;
        mViewIds = viewIds;
    }

    public void setPopulationListener(IMSFPopulationListener<T> listener) {
        mListener = listener;
    }

    /** Inserts the item at the position (a moved row of a drag-sort list). */
    public void add(int position, T item) {
        insert(item, position);
    }

    public int getmSelectedPos() {
        return mSelectedPos;
    }

    public void setmSelectedPos(int selectedPos) {
        mSelectedPos = selectedPos;
    }

    /** Replaces the rows with the given items (null: no rows). */
    public void set(List<T> items) {
        clear();
        if (items != null) addAll(items);
    }

    /** The current rows, in order, as a new list. */
    public List<T> getItems() {
        List<T> items = new ArrayList<>(getCount());
        for (int i = 0; i < getCount(); i++) items.add(getItem(i));
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    private View bindRow(int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        T item = getItem(position);
        if (convertView == null || !(convertView.getTag() instanceof RowHolder)) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new RowHolder(convertView, mViewIds);
            convertView.setTag(holder);
            if (mListener != null) mListener.onRowCreate(convertView, position, item, holder.getViews());
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        if (mListener != null) {
            mListener.populateFrom(convertView, position, item, holder.getViews());
        } else if (holder.getViews().length > 0 && holder.getViews()[0] instanceof TextView) {
            ((TextView) holder.getViews()[0]).setText(item == null ? "" : item.toString());
        }
        return convertView;
    }
}
