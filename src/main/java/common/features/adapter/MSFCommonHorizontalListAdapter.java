package common.features.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ui.IMSFHorizontalListPopulationListener;
import ui.RowHolder;

import utils.PoemsUtils;

/**
 * Table adapter over rows of cell objects: rows.get(0) is the header row and element 0 of each
 * row is the first-column cell, so the table's cell (row, column) is rows.get(row + 1).get(column + 1)
 * and (-1, -1) is the top-left box. Each of the four parts has its own layout, the ids of the views
 * handed to its listener, and a listener (onRowCreate when the cell is inflated, populateFrom on
 * every bind). Sizes are in dp: body cells width x height, the first column firstColumnWidth wide,
 * the header row headerHeight + 20 high; an IHeightChangeListener can give a row another height.
 */
public class MSFCommonHorizontalListAdapter<T> extends BaseHorizontalListViewAdapter {

	public interface IHeightChangeListener {
		boolean isHeightChangeRequired(int position);

		int getHeight(int position);
	}

	private static final int TYPE_FIRST_BOX = 0;
	private static final int TYPE_FIRST_ROW = 1;
	private static final int TYPE_FIRST_COLUMN = 2;
	private static final int TYPE_BODY = 3;

	private final Context mContext;
	private final float density;
	private final List<List<T>> rows;
	private final int[] layouts = new int[4];
	private final int[][] viewIds = new int[4][];
	private final IMSFHorizontalListPopulationListener<T>[] listeners;
	private final int width = 80;
	private int firstColumnWidth = 80;
	private int height = 50;
	private int headerHeight = 20;
	private int mColumnCount;
	private IHeightChangeListener mHeightChangeListener;

	@SuppressWarnings("unchecked")
	public MSFCommonHorizontalListAdapter(Context context,
			int bodyLayout, int[] bodyViews, IMSFHorizontalListPopulationListener<T> bodyListener,
			int firstBoxLayout, int[] firstBoxViews, IMSFHorizontalListPopulationListener<T> firstBoxListener,
			int firstColumnLayout, int[] firstColumnViews, IMSFHorizontalListPopulationListener<T> firstColumnListener,
			int firstRowLayout, int[] firstRowViews, IMSFHorizontalListPopulationListener<T> firstRowListener,
			List<List<T>> rows) {
		super(context);
		mContext = context;
		density = context.getResources().getDisplayMetrics().density;
		this.rows = rows;
		listeners = new IMSFHorizontalListPopulationListener[4];
		set(TYPE_BODY, bodyLayout, bodyViews, bodyListener);
		set(TYPE_FIRST_BOX, firstBoxLayout, firstBoxViews, firstBoxListener);
		set(TYPE_FIRST_COLUMN, firstColumnLayout, firstColumnViews, firstColumnListener);
		set(TYPE_FIRST_ROW, firstRowLayout, firstRowViews, firstRowListener);
	}

	private void set(int type, int layout, int[] ids, IMSFHorizontalListPopulationListener<T> listener) {
		layouts[type] = layout;
		viewIds[type] = ids;
		listeners[type] = listener;
	}

	@Override
	public int getRowCount() {
		return rows == null || rows.isEmpty() ? 0 : rows.size() - 1;
	}

	/**
	 * The count set by setColumnCount, else the header row's cells less the first column.
	 */
	@Override
	public int getColumnCount() {
		if (rows == null || rows.isEmpty()) {
			return 0;
		}
		if (mColumnCount == 0 && rows.get(0) != null) {
			mColumnCount = rows.get(0).size() - 1;
		}
		return mColumnCount;
	}

	public void setColumnCount(int columnCount) {
		mColumnCount = columnCount;
	}

	@Override
	public int getWidth(int column) {
		return Math.round(density * (column == -1 ? firstColumnWidth : width));
	}

	@Override
	public int getHeight(int row) {
		if (mHeightChangeListener != null && mHeightChangeListener.isHeightChangeRequired(row)) {
			return mHeightChangeListener.getHeight(row);
		}
		if (row == -1) {
			return (int) PoemsUtils.getTypeValue(headerHeight + 20, mContext);
		}
		return getCellHeightForBody();
	}

	public int getCellHeightForBody() {
		return Math.round(density * height);
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHeaderHeight(int headerHeight) {
		this.headerHeight = headerHeight;
	}

	public void setFirstColumnWidth(int firstColumnWidth) {
		this.firstColumnWidth = firstColumnWidth;
	}

	public void setHeightChangeListener(IHeightChangeListener heightChangeListener) {
		mHeightChangeListener = heightChangeListener;
	}

	public T getCellObject(int row, int column) {
		if (rows == null || rows.isEmpty()) {
			return null;
		}
		return rows.get(row + 1).get(column + 1);
	}

	/**
	 * Row of the underlying list: 0 is the header row, so body row r is getRow(r + 1).
	 */
	public List<T> getRow(int row) {
		return rows.get(row);
	}

	public void addRow(int row, List<T> content) {
		if (mColumnCount == 0) {
			mColumnCount = content.size() - 1;
		}
		rows.add(row, content);
	}

	public void removeRow(int row) {
		rows.remove(row);
	}

	public void addAllRow(List<List<T>> newRows) {
		rows.addAll(newRows);
	}

	public void clearAllRows() {
		rows.clear();
	}

	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public int getItemViewType(int row, int column) {
		if (row == -1 && column == -1) {
			return TYPE_FIRST_BOX;
		} else if (row == -1) {
			return TYPE_FIRST_ROW;
		} else if (column == -1) {
			return TYPE_FIRST_COLUMN;
		}
		return TYPE_BODY;
	}

	@Override
	public int getLayoutResource(int row, int column) {
		return layouts[getItemViewType(row, column)];
	}

	@Override
	public String getCellString(int row, int column) {
		T cell = getCellObject(row, column);
		return cell == null ? null : cell.toString();
	}

	@Override
	public View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
		return bindCell(row, column, convertView, parent);
	}

	@Override
	public View getHeader(int row, int column, View convertView, ViewGroup parent) {
		return bindCell(row, column, convertView, parent);
	}

	@Override
	public View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
		return bindCell(row, column, convertView, parent);
	}

	@Override
	public View getBody(int row, int column, View convertView, ViewGroup parent) {
		return bindCell(row, column, convertView, parent);
	}

	private View bindCell(int row, int column, View convertView, ViewGroup parent) {
		int type = getItemViewType(row, column);
		IMSFHorizontalListPopulationListener<T> listener = listeners[type];
		T cell = getCellObject(row, column);
		View cellView = convertView;
		RowHolder holder;
		if (cellView == null) {
			cellView = LayoutInflater.from(mContext).inflate(layouts[type], parent, false);
			holder = new RowHolder(cellView, viewIds[type]);
			cellView.setTag(holder);
			if (listener != null) {
				listener.onRowCreate(row, column, cellView, parent, cell, holder.getViews());
			}
		} else {
			holder = (RowHolder) cellView.getTag();
		}
		if (listener != null) {
			listener.populateFrom(row, column, cellView, parent, cell, holder.getViews());
		}
		return cellView;
	}
}
