/*
 * Contract for a two-dimensional adapter that gives a table its row and column counts, per-column
 * widths, per-row heights, view types, cell views and data-change observers.
 */
package common.features.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface TableAdapter {
	int IGNORE_ITEM_VIEW_TYPE = -1;

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);

	int getRowCount();

	int getColumnCount();

	int getItemViewType(int row, int column);

	int getWidth(int column);

	int getHeight(int row);

	View getView(int row, int column, View convertView,
	             ViewGroup parent);

	int getViewTypeCount();
}
