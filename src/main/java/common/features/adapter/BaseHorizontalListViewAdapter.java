package common.features.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fixed-header table adapters. Rows and columns of the body count from 0; row -1 is
 * the header row and column -1 the first (fixed) column, so (-1, -1) is the top-left cell.
 * getView hands each cell to the method of its part: getFirstHeader (top-left), getHeader (header
 * row), getFirstBody (first column) and getBody (the rest).
 */
public abstract class BaseHorizontalListViewAdapter implements TableAdapter {

	private final DataSetObservable mDataSetObservable = new DataSetObservable();
	private final Context mContext;
	/**
	 * First body row the table shows, set by the table on every layout; 0 while it rests at
	 * the top.
	 */
	private int lastPos;

	public BaseHorizontalListViewAdapter(Context context) {
		mContext = context;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mDataSetObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mDataSetObservable.unregisterObserver(observer);
	}

	/**
	 * Tells the table that the rows or columns changed, so it lays its cells out again.
	 */
	public void notifyDataSetChanged() {
		mDataSetObservable.notifyChanged();
	}

	@Override
	public View getView(int row, int column, View convertView, ViewGroup parent) {
		if (row == -1 && column == -1) {
			return getFirstHeader(row, column, convertView, parent);
		} else if (row == -1) {
			return getHeader(row, column, convertView, parent);
		} else if (column == -1) {
			return getFirstBody(row, column, convertView, parent);
		}
		return getBody(row, column, convertView, parent);
	}

	public int getLastPos() {
		return lastPos;
	}

	public void setLastPos(int lastPos) {
		this.lastPos = lastPos;
	}

	public abstract View getFirstHeader(int row, int column, View convertView, ViewGroup parent);

	public abstract View getHeader(int row, int column, View convertView, ViewGroup parent);

	public abstract View getFirstBody(int row, int column, View convertView, ViewGroup parent);

	public abstract View getBody(int row, int column, View convertView, ViewGroup parent);

	public abstract String getCellString(int row, int column);

	public abstract int getLayoutResource(int row, int column);
}
