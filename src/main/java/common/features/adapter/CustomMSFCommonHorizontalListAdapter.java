/*
 * Shows a list of rows as a grid with a fixed header row and first column. Data row 0 is the
 * header row, and item 0 of each row is the first-column cell; grid indices are shifted by one,
 * with -1 meaning header. Each of the four cell kinds (top-left, header row, first column, body)
 * has its own layout, view ids and population listener. A cell view is inflated once and tagged
 * with a RowHolder; onRowCreate runs only on inflation, while populateFrom runs on every bind.
 * Sizes come from density-scaled defaults unless the optional width or height listeners override
 * them.
 */
package common.features.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.utils.PoemsMobileUtils;

import java.util.List;

import ui.IMSFHorizontalListPopulationListener;
import ui.RowHolder;

import utils.PoemsUtils;

public class CustomMSFCommonHorizontalListAdapter<T> extends BaseHorizontalListViewAdapter {
	
	/**
	 * When isHeightChangeRequired is true for a row, getHeight below returns this listener's value
	 * as is, with no density scaling.
	 */
	public interface IHeightChangeListener{
		public boolean isHeightChangeRequired(int position);
		public int getHeight(int position);
	}
	
	/**
	 * When isWidthChangeRequired is true for a column, including -1 for the first column, its
	 * getWidth value is returned unscaled.
	 */
	public interface IWidthtChangeListener{
		public boolean isWidthChangeRequired(int position);
		public int getWidth(int position);
	}

	/**
	 * Screen density read in the constructor; it turns the dp values width and height into pixels.
	 */
	private float density;
	/**
	 * Body column width in dp; getWidth resets it to 80 in three-column mode on phones, replacing
	 * any setWidth value.
	 */
	int width = 80;
	int firstColumnWidth = 80; 
	private int widthForRow = 160;
	/**
	 * Body row height in dp; headerHeight plus 20 gives the header row height.
	 */
	int height = 50;
	int headerHeight = 20;

	/**
	 * Grid cell (row, col) maps to cellObject.get(row + 1).get(col + 1), so the header row and
	 * first column live at index 0.
	 */
	private List<List<T>> cellObject;
	private int mBodyLayout;
	private int mFirstCellLayout;
	private int mFirstRowLayout;
	private int mFirstColumnLayout;
	private Context mContext;
	private IMSFHorizontalListPopulationListener<T> mBodyListener;

	private IMSFHorizontalListPopulationListener<T> mFirstCellListener;

	private IMSFHorizontalListPopulationListener<T> mFirstRowCellListener;

	private IMSFHorizontalListPopulationListener<T> mFirstColumnCellListener;

	private int[] mBodyViews;

	private int[] mFirstViews;
	private int[] mFirstRowViews;
	private int[] mFirstColumnViews;
	private int lastSelectedCell = -1;
	/**
	 * Body columns, excluding the first column; 0 means unknown and is recomputed in
	 * getColumnCount and addRow.
	 */
	private int mColumnCount = 0;
	private boolean threeColumnSpacing = false;
	private IHeightChangeListener mHeightChangeListener;
	private IWidthtChangeListener mWidthChangeListener;
	/**
	 * 
	 * @param context
	 * @param bodyLayout layout of the body cells
	 * @param cellHeaders view ids held for each body cell
	 * @param cellListener listener called when a body cell is created and populated
	 * @param firstCellLayout layout of the top-left cell
	 * @param firstCellViews view ids held for the top-left cell
	 * @param firstCellListener listener called when the top-left cell is created and populated
	 * @param headerLayout layout of the first column cells
	 * @param headerViews view ids held for the first column cells
	 * @param headerListener listener for the first column cells
	 * @param firstColumnLayout layout of the header row cells
	 * @param firstColumnViews view ids held for the header row cells
	 * @param firstColumnListener listener for the header row cells
	 * @param resultList rows of cell objects, the first row being the header row
	 */
	@SuppressWarnings("unchecked")
	public CustomMSFCommonHorizontalListAdapter(Context context, int bodyLayout,
			int[] cellHeaders, IMSFHorizontalListPopulationListener<T> cellListener,
			int firstCellLayout, int[] firstCellViews,
			IMSFHorizontalListPopulationListener<T> firstCellListener,
			int headerLayout, int[] headerViews,
			IMSFHorizontalListPopulationListener<T> headerListener,
			int firstColumnLayout, int[] firstColumnViews,
			IMSFHorizontalListPopulationListener<T> firstColumnListener,
			List<List<T>> resultList) {
		super(context);

		this.mContext = context;
		mBodyLayout = bodyLayout;
		mBodyViews = cellHeaders;
		mBodyListener = cellListener;
		mFirstCellLayout = firstCellLayout;
		mFirstViews = firstCellViews;
		mFirstCellListener = firstCellListener;
		mFirstColumnLayout = headerLayout;
		mFirstColumnViews = headerViews;
		mFirstColumnCellListener = headerListener;
		mFirstRowLayout = firstColumnLayout;
		mFirstRowViews = firstColumnViews;
		mFirstRowCellListener = firstColumnListener;
		cellObject = resultList;

		density = mContext.getResources().getDisplayMetrics().density;
		// A header row of 5 items gives 4 body columns; a null or empty list or a null header row
		// gives 0.
		if (cellObject == null || cellObject.isEmpty() ||cellObject.get(0)==null) {
			mColumnCount = 0;;
		} else {
			mColumnCount = cellObject.get(0).size() - 1;
		}

	}

	public boolean isThreeColumnSpacing() {
		return threeColumnSpacing;
	}

	@Override
	public int getWidth(int col) {
		// The override listener wins over every built-in width rule.
		if(mWidthChangeListener!=null && mWidthChangeListener.isWidthChangeRequired(col)){
			return mWidthChangeListener.getWidth(col);
		}
		// First column: 80 converted by PoemsUtils.getTypeValue, except on tablets outside
		// three-column mode, where the width comes from getScreenWidthTabOrder.
		if (col == -1) {
			if(isThreeColumnSpacing()){
				return (int) PoemsUtils.getTypeValue(80, mContext);
			}else{
				if (PoemsMobileUtils. isTablet(mContext))
					return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidthTabOrder(mContext), mContext);
				return (int) PoemsUtils.getTypeValue(80, mContext);
			}
		} else {
			// Body columns: tablets in three-column mode use the screen-derived width; otherwise
			// width times density, rounded, so 80 dp at density 2.0 gives 160 px.
			if(isThreeColumnSpacing()){
				if (PoemsMobileUtils. isTablet(mContext))
					return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidthTabOrder(mContext), mContext);
				width = 80;
				return Math.round(density * width);
			}else
			return Math.round(density * width);
		}

	}

	@Override
	public int getHeight(int row) {
		if(mHeightChangeListener!=null && mHeightChangeListener.isHeightChangeRequired(row)){
			return mHeightChangeListener.getHeight(row);
		}
		// Header row: with the default headerHeight of 20, the value 40 goes to getTypeValue.
		if (row == -1) {
			return (int) PoemsUtils.getTypeValue(headerHeight + 20,
					mContext);
		} else {
			return getCellHeightForBody();
		}
	}

	/**
	 * Rounds dp to pixels, e.g. 50 dp at density 1.5 gives 75 px.
	 */
	public int getCellHeightForBody() {
		return Math.round(density * height);
	}

	/**
	 * getCellObject(-1, -1) returns the top-left item cellObject.get(0).get(0); (0, 2) returns
	 * item 3 of row 1. An empty list gives null.
	 */
	public T getCellObject(int row, int col) {
		if(cellObject.isEmpty()){
			return null;
		}
		return cellObject.get(row + 1).get(col + 1);
	}

	@Override
	public View getBody(int row, int col, View convertView, ViewGroup parent) {
		View cellView = null;
		RowHolder holder = null;
		// A new view is inflated from the layout its cell type selects, and its holder is stored
		// as the tag so recycled views skip the lookups.
		if (convertView == null) {

			cellView = LayoutInflater.from(mContext).inflate(
					getLayoutResource(row, col),parent, false);
			holder = new RowHolder(cellView, mBodyViews);
			if (mBodyListener != null)
				mBodyListener.onRowCreate(row, col, cellView, parent,
						getCellObject(row, col), holder.getViews());
			cellView.setTag(holder);
		}

		else {
			cellView = convertView;
			// A recycled view must come from the same cell type, or its tag holds the wrong view
			// ids.
			holder = (RowHolder) cellView.getTag();
		}
		// populateFrom runs for both new and recycled views, so it must set every value a recycled
		// view could still show from another cell.
		if (mBodyListener != null)
			mBodyListener.populateFrom(row, col, cellView, parent,
					getCellObject(row, col), holder.getViews());
		return cellView;
	}

	@Override
	@Deprecated
	public String getCellString(int row, int col) {
		return null;
	}

	/**
	 * First-column cells, bound with the first-column view ids and listener.
	 */
	@Override
	public View getFirstBody(int row, int col, View convertView,
			ViewGroup parent) {
		
			View cellView = null;
			RowHolder holder = null;
			if (convertView == null) {

				cellView = LayoutInflater.from(mContext).inflate(
						getLayoutResource(row, col),parent, false);
				holder = new RowHolder(cellView, mFirstColumnViews);
				if (mFirstColumnCellListener != null)
					mFirstColumnCellListener.onRowCreate(row, col, cellView, parent,
							getCellObject(row, col), holder.getViews());
				cellView.setTag(holder);
			}

			else {
				cellView = convertView;
				holder = (RowHolder) cellView.getTag();
			}
			if (mFirstColumnCellListener != null)
				mFirstColumnCellListener.populateFrom(row, col, cellView, parent,
						getCellObject(row, col), holder.getViews());

			return cellView;
	}

	/**
	 * Top-left cell, where row and column are both -1.
	 */
	@Override
	public View getFirstHeader(int row, int col, View convertView,
			ViewGroup parent) {
		View cellView = null;
		RowHolder holder = null;
		if (convertView == null) {

			cellView = LayoutInflater.from(mContext).inflate(
					getLayoutResource(row, col),parent, false);
			holder = new RowHolder(cellView, mFirstViews);
			if (mFirstCellListener != null)
				mFirstCellListener.onRowCreate(row, col, cellView, parent,
						getCellObject(row, col), holder.getViews());
			cellView.setTag(holder);
		}

		else {
			cellView = convertView;
			holder = (RowHolder) cellView.getTag();
		}
		if (mFirstCellListener != null)
			mFirstCellListener.populateFrom(row, col, cellView, parent,
					getCellObject(row, col), holder.getViews());

		return cellView;
	}

	/**
	 * Header-row cells, where row is -1.
	 */
	@Override
	public View getHeader(int row, int col, View convertView, ViewGroup parent) {
		View cellView = null;
		RowHolder holder = null;
		if (convertView == null) {

			cellView = LayoutInflater.from(mContext).inflate(
					getLayoutResource(row, col),parent, false);
			holder = new RowHolder(cellView, mFirstRowViews);
			if (mFirstRowCellListener != null)
				mFirstRowCellListener.onRowCreate(row, col, cellView, parent,
						getCellObject(row, col), holder.getViews());
			cellView.setTag(holder);
		}

		else {
			cellView = convertView;
			holder = (RowHolder) cellView.getTag();
		}
		if (mFirstRowCellListener != null)
			mFirstRowCellListener.populateFrom(row, col, cellView, parent,
					getCellObject(row, col), holder.getViews());

		return cellView;
	}

	@Override
	public int getLayoutResource(int row, int col) {

		// getItemViewType only yields 0 to 3, so the default branch is not reached for any row and
		// column pair.
		switch (getItemViewType(row, col)) {
		case 0:
			return mFirstCellLayout;
		case 1:
			return mFirstRowLayout;
		case 2:
			return mFirstColumnLayout;
		case 3:
			return mBodyLayout;
		default:
			;
			throw new RuntimeException("RuntimeException?");
		}

	}

	@Override
	public int getRowCount() {
		// The header row is not counted: 6 lists give 5 rows.
		if(cellObject.isEmpty()){
			return 0;
		}
		return cellObject.size() - 1;
	}

	@Override
	public int getColumnCount() {
		if(cellObject.isEmpty()){
			return 0;
		}
		// A count of 0, including one set by setColumnCount(0), is rebuilt from the header row
		// size minus one.
		if(mColumnCount==0){
			mColumnCount=cellObject.get(0).size() - 1;
		}
		return mColumnCount;
	}

	public void setWidth(int width) {
		this.width = width;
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

	@Override
	public int getViewTypeCount() {
		// getItemViewType yields only four values, 0 to 3.
		return 5;
	}

	@Override
	public int getItemViewType(int row, int column) {
		if (row == -1 && column == -1) {// means it is HeaderRow and HeaderColum
										// cell , so we will provide one type
										// for that
			return 0;
		} else if (row == -1) {// means it is header cell
			return 1;
		} else if (column == -1) {// means it is first column cell
			return 2;
		}
		return 3;
	}

	/**
	 * Unlike getCellObject, the index is not shifted: getRow(0) is the header row. The same holds
	 * for removeRow and addRow.
	 */
	public List<T> getRow(int row) {
		return cellObject.get(row);
	}

	public void removeRow(int row) {
		cellObject.remove(row);
	}

	public void removeSelectedRow(List<T> selectedRow) {
		// List.remove(Object) drops the first row equal to selectedRow, if there is one.
		cellObject.remove(selectedRow);
	}

	public void addRow(int row, List<T> content) {

		// When the count is unknown, the first row added sets it, taking its first item as the
		// first-column cell.
		if (mColumnCount == 0)
			mColumnCount = content.size() - 1;
		cellObject.add(row, content);
	}

	public void setColumnCount(int columnCount) {
		this.mColumnCount = columnCount;
	}

	public void clearAllRows() {
		cellObject.clear();
	}

	public void addAllRow(List<List<T>> rows) {
		cellObject.addAll(rows);
	}

	/**
	 * Returns the adapter's own list, so changes made through it change the grid.
	 */
	public List<List<T>> getCellObject() {
		return cellObject;
	}

	public void setThreeColumnSpacing(boolean threeColumnSpacing) {
		this.threeColumnSpacing = threeColumnSpacing;
	}

	public IHeightChangeListener getHeightChangeListener() {
		return mHeightChangeListener;
	}

	public void setHeightChangeListener(IHeightChangeListener mHeightChangeListener) {
		this.mHeightChangeListener = mHeightChangeListener;
	}

	public IWidthtChangeListener getmWidthChangeListener() {
		return mWidthChangeListener;
	}

	public void setmWidthChangeListener(IWidthtChangeListener mWidthChangeListener) {
		this.mWidthChangeListener = mWidthChangeListener;
	}

}
