/*
 * Layout state starts in setAdapter, which calls resetTable; computeSizes then builds per-row and
 * per-column sizes and running start offsets from the adapter. onMeasure and onLayout clamp the
 * scroll position to the content, and every scroll change runs layoutCells. That method diffs the
 * visible index range against the attached cells, recycles what left the view, adds what came in
 * and positions everything. The cells and cellOfView maps always change together; drawChild uses
 * cellOfView to clip scrolled cells away from the fixed strips. Touches become drags after the
 * touch slop and move the table through moveTo, while a fling is driven by OverScroller in
 * computeScroll while flinging is set.
 */
package common.features.tableFixHeaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.features.adapter.BaseHorizontalListViewAdapter;
import common.features.adapter.TableAdapter;

/**
 * A table that scrolls both ways while its header row (row -1) and first column (column -1) stay
 * in place; the top-left cell (-1, -1) never moves. Cells come from a {@link TableAdapter}, sized
 * by its getWidth/getHeight; only the cells in view are attached, the others go to a
 * {@link Recycler} by item view type and are handed back to the adapter as convertView.
 * Cells are laid out in content coordinates and the view's own scroll position moves the body;
 * the fixed cells are placed at the scroll position on every change.
 */
public class TableFixHeaders extends ViewGroup {

	/**
	 * Scroll events of the table. "Up" is a scroll towards the lower rows, "down" one back
	 * towards the top; onScrollFinished comes when a drag or fling ends, with the scroll position.
	 */
	public interface onScrollListener {
		void onVerticalScrollUp();

		void onVerticalScrollDown();

		void onHorizontalScrollLeft();

		void onHorizontalScrollRight();

		void onHorizontalSwipeStarted();

		/**
		 * This fires from endDrag, so it comes before any fling that follows the swipe.
		 */
		void onHorizontalSwipeCompleted();

		void onScrollFinished(int scrollX, int scrollY);

		/**
		 * This comes after onVerticalScrollDown, only when a move back towards the top ends at
		 * scrollY 0.
		 */
		void onTopReached();
	}

	/**
	 * row and column are adapter indices, -1 for the fixed header row or first column. viewType is
	 * kept so the view goes back to the recycler pool of its own type.
	 */
	private static class Cell {
		final int row;
		final int column;
		final View view;
		final int viewType;

		Cell(int row, int column, View view, int viewType) {
			this.row = row;
			this.column = column;
			this.view = view;
			this.viewType = viewType;
		}
	}

	/**
	 * Cells are keyed by key(row, column); cellOfView is the reverse lookup that drawChild uses.
	 */
	private final Map<Long, Cell> cells = new HashMap<>();
	private final Map<View, Cell> cellOfView = new HashMap<>();
	private final OverScroller scroller;
	private final int touchSlop;
	private final int minimumVelocity;
	private final int maximumVelocity;

	private TableAdapter adapter;
	private Recycler recycler;
	private int viewTypeCount;
	private onScrollListener scrollListener;
	/** Sizes and start offsets; index 0 is the header row / first column, index i + 1 row / column i. */
	private int[] widths = new int[0];
	/**
	 * Example: heights 40, 30, 30 give tops 0, 40, 70 and a content height of 100.
	 */
	private int[] heights = new int[0];
	private int[] lefts = new int[0];
	private int[] tops = new int[0];

	private VelocityTracker velocityTracker;
	private float downX;
	private float downY;
	private float lastX;
	private float lastY;
	private boolean dragging;
	private boolean horizontalSwipe;
	/**
	 * This flag is set only when ACTION_UP starts a fling. It is cleared when the fling ends, when
	 * a touch stops it, and in setAdapter.
	 */
	private boolean flinging;

	/**
	 * Any change or invalidation of the adapter data rebuilds every cell and all sizes.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			resetTable();
		}

		@Override
		public void onInvalidated() {
			resetTable();
		}
	};

	public TableFixHeaders(Context context) {
		this(context, null);
	}

	public TableFixHeaders(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new OverScroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	public TableAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(TableAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
			// The recycler is dropped first, so resetTable detaches the old adapter's views
			// without pooling them for the new adapter.
			recycler = null;
			resetTable();
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
			// Only view types in the range 0 to viewTypeCount - 1 are ever pooled or offered as
			// convertView.
			viewTypeCount = adapter.getViewTypeCount();
			recycler = new Recycler(viewTypeCount);
		}
		scroller.forceFinished(true);
		flinging = false;
		// This calls the superclass directly, so the origin is set without clamping against the
		// old sizes.
		super.scrollTo(0, 0);
		resetTable();
	}

	public void setonScrollListener(onScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	/** Drops every attached cell into the recycler and lays the table out again. */
	private void resetTable() {
		for (Cell cell : cells.values()) {
			recycle(cell);
		}
		cells.clear();
		cellOfView.clear();
		removeAllViewsInLayout();
		computeSizes();
		requestLayout();
		invalidate();
	}

	private void recycle(Cell cell) {
		if (recycler != null && cell.viewType >= 0 && cell.viewType < viewTypeCount) {
			recycler.addRecycledView(cell.view, cell.viewType);
		}
	}

	private void computeSizes() {
		// With no adapter, the counts become -1, every array gets length 0 and the loops never
		// call the adapter.
		int rows = adapter == null ? -1 : adapter.getRowCount();
		int columns = adapter == null ? -1 : adapter.getColumnCount();
		heights = new int[rows + 1];
		tops = new int[rows + 1];
		widths = new int[columns + 1];
		lefts = new int[columns + 1];
		for (int i = 0, top = 0; i <= rows; i++) {
			// Index 0 asks for row -1, the header row; each later index i asks for row i - 1.
			heights[i] = adapter.getHeight(i - 1);
			tops[i] = top;
			top += heights[i];
		}
		for (int i = 0, left = 0; i <= columns; i++) {
			widths[i] = adapter.getWidth(i - 1);
			lefts[i] = left;
			left += widths[i];
		}
	}

	private static int total(int[] starts, int[] sizes) {
		// The end of the last row or column is the content size, and an empty array gives 0.
		return sizes.length == 0 ? 0 : starts[sizes.length - 1] + sizes[sizes.length - 1];
	}

	private int maxScrollX() {
		// Example: a content width of 260 in a 200-wide view allows scrolling to 60; narrower
		// content allows 0.
		return Math.max(0, total(lefts, widths) - getWidth());
	}

	private int maxScrollY() {
		return Math.max(0, total(tops, heights) - getHeight());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adapter != null) {
			computeSizes();
		}
		setMeasuredDimension(sizeFor(widthMeasureSpec, total(lefts, widths)),
				sizeFor(heightMeasureSpec, total(tops, heights)));
	}

	/**
	 * EXACTLY uses the given size, AT_MOST caps the content size at it, and UNSPECIFIED takes the
	 * content size.
	 */
	private static int sizeFor(int spec, int content) {
		int size = MeasureSpec.getSize(spec);
		switch (MeasureSpec.getMode(spec)) {
			case MeasureSpec.EXACTLY:
				return size;
			case MeasureSpec.AT_MOST:
				return Math.min(size, content);
			default:
				return content;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// keeps the scroll position inside the (possibly smaller) table, then fills the view
		scrollTo(getScrollX(), getScrollY());
		layoutCells();
	}

	@Override
	public void scrollTo(int x, int y) {
		// Every scroll, from a drag, a fling or a caller, is clamped to 0 through maxScrollX and 0
		// through maxScrollY.
		super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Each actual scroll change re-lays the cells, which keeps the fixed cells pinned at the
		// new offset.
		layoutCells();
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		return direction < 0 ? getScrollX() > 0 : getScrollX() < maxScrollX();
	}

	@Override
	public boolean canScrollVertically(int direction) {
		return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY();
	}

	private static long key(int row, int column) {
		// The row goes in the high 32 bits. The column is masked to the low 32 bits so that column
		// -1 does not sign-extend over the row; key(-1, -1) is all ones.
		return ((long) row << 32) ^ (column & 0xffffffffL);
	}

	/** Index (in widths/heights) of the first body column or row that shows past the fixed part. */
	private static int firstVisible(int[] starts, int[] sizes, int from) {
		// The search starts at index 1 and skips the fixed entry. Example: lefts 0, 100, 180, 260
		// with widths 100, 80, 80, 80 and from = 190 gives 2, because index 1 ends at 180 and
		// index 2 ends at 260. If everything ends at or before from, the result is sizes.length.
		int i = 1;
		while (i < sizes.length && starts[i] + sizes[i] <= from) {
			i++;
		}
		return i;
	}

	private static int lastVisible(int[] starts, int[] sizes, int first, int to) {
		int i = first;
		// The search advances while the next entry starts before to. With the same arrays and to =
		// 290, it goes from 2 to 3.
		while (i + 1 < sizes.length && starts[i + 1] < to) {
			i++;
		}
		return i;
	}

	/**
	 * Recycles the cells scrolled out of view, asks the adapter for the ones scrolled in and
	 * places every attached cell for the current scroll position.
	 */
	private void layoutCells() {
		// There is nothing to place until an adapter exists, sizes have been computed and the view
		// has a size.
		if (adapter == null || widths.length == 0 || heights.length == 0 || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		int scrollX = getScrollX();
		int scrollY = getScrollY();
		// The fixed column covers widths[0] at the left of the view, so body columns are searched
		// from past it.
		int firstColumn = firstVisible(lefts, widths, scrollX + widths[0]);
		int lastColumn = lastVisible(lefts, widths, firstColumn, scrollX + getWidth());
		int firstRow = firstVisible(tops, heights, scrollY + heights[0]);
		int lastRow = lastVisible(tops, heights, firstRow, scrollY + getHeight());

		List<Long> gone = new ArrayList<>();
		for (Map.Entry<Long, Cell> entry : cells.entrySet()) {
			Cell cell = entry.getValue();
			// Adding 1 turns an adapter index into an array index. Index 0 is the fixed strip and
			// always stays.
			if (!shown(cell.row + 1, firstRow, lastRow, heights.length) || !shown(cell.column + 1, firstColumn, lastColumn, widths.length)) {
				gone.add(entry.getKey());
			}
		}
		// Keys are collected first so the map is not changed while it is iterated.
		for (Long k : gone) {
			Cell cell = cells.remove(k);
			cellOfView.remove(cell.view);
			removeViewInLayout(cell.view);
			recycle(cell);
		}

		// The order is: the corner, then header cells for the visible columns, then each visible
		// row's fixed cell and body cells.
		addCell(0, 0);
		for (int c = firstColumn; c <= lastColumn && c < widths.length; c++) {
			addCell(0, c);
		}
		for (int r = firstRow; r <= lastRow && r < heights.length; r++) {
			addCell(r, 0);
			for (int c = firstColumn; c <= lastColumn && c < widths.length; c++) {
				addCell(r, c);
			}
		}

		for (Cell cell : cells.values()) {
			// Fixed cells are placed at the scroll offset, so they stay still on screen while body
			// cells sit at their content position.
			int left = cell.column == -1 ? scrollX : lefts[cell.column + 1];
			int top = cell.row == -1 ? scrollY : tops[cell.row + 1];
			int width = widths[cell.column + 1];
			int height = heights[cell.row + 1];
			// A cell is measured again only when its adapter size has changed.
			if (cell.view.getMeasuredWidth() != width || cell.view.getMeasuredHeight() != height) {
				measureCell(cell.view, width, height);
			}
			cell.view.layout(left, top, left + width, top + height);
		}
		if (adapter instanceof BaseHorizontalListViewAdapter) {
			((BaseHorizontalListViewAdapter) adapter).setLastPos(firstRow < heights.length ? firstRow - 1 : 0);
		}
		invalidate();
	}

	private static boolean shown(int index, int first, int last, int count) {
		return index == 0 || (index >= first && index <= last && index < count);
	}

	/** Attaches cell (index - 1) unless it is there: body cells below the fixed ones, the corner on top. */
	private void addCell(int rowIndex, int columnIndex) {
		int row = rowIndex - 1;
		int column = columnIndex - 1;
		long k = key(row, column);
		if (cells.containsKey(k)) {
			return;
		}
		int viewType = adapter.getItemViewType(row, column);
		// Without a pooled view of that type, convertView is null and the adapter must create one.
		View convertView = viewType >= 0 && viewType < viewTypeCount ? recycler.getRecycledView(viewType) : null;
		View view = adapter.getView(row, column, convertView, this);
		int width = widths[columnIndex];
		int height = heights[rowIndex];
		// The child index sets the drawing order. Body cells go first (bottom) and the corner goes
		// last (top). Header and fixed-column cells go just below the corner when it is attached,
		// so the fixed strips draw over the body.
		int index;
		if (row != -1 && column != -1) {
			index = 0;
		} else if (row == -1 && column == -1) {
			index = -1;
		} else {
			index = getChildCount() - (cells.containsKey(key(-1, -1)) ? 1 : 0);
		}
		// Passing true here avoids requesting another layout pass in the middle of layoutCells.
		addViewInLayout(view, index, new LayoutParams(width, height), true);
		measureCell(view, width, height);
		Cell cell = new Cell(row, column, view, viewType);
		cells.put(k, cell);
		cellOfView.put(view, cell);
	}

	private static void measureCell(View view, int width, int height) {
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	/** Keeps scrolled cells out of the fixed header row and first column. */
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		Cell cell = cellOfView.get(child);
		// Views not tracked as cells, and the corner itself, are drawn unclipped.
		if (cell == null || (cell.row == -1 && cell.column == -1)) {
			return super.drawChild(canvas, child, drawingTime);
		}
		// Body cells are clipped past both fixed strips. Header-row cells are clipped only past
		// the fixed column, and fixed-column cells only past the header row. A header cell
		// scrolled left therefore cannot paint over the corner.
		int left = getScrollX() + (cell.column == -1 ? 0 : widths[0]);
		int top = getScrollY() + (cell.row == -1 ? 0 : heights[0]);
		canvas.save();
		canvas.clipRect(left, top, getScrollX() + getWidth(), getScrollY() + getHeight());
		boolean more = super.drawChild(canvas, child, drawingTime);
		canvas.restore();
		return more;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = event.getX();
				downY = lastY = event.getY();
				dragging = false;
				// A touch during a fling takes the gesture at once, without waiting for the touch
				// slop.
				if (!scroller.isFinished()) {
					// a touch stops a running fling and takes the gesture
					scroller.forceFinished(true);
					flinging = false;
					dragging = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && isEnabled()) {
					startDragIfMoved(event);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				break;
			default:
				break;
		}
		// Returning true moves the rest of the gesture from the child cells to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = event.getX();
				downY = lastY = event.getY();
				scroller.forceFinished(true);
				flinging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!isEnabled()) {
					break;
				}
				if (!dragging) {
					startDragIfMoved(event);
				}
				if (dragging) {
					// Scrolling runs opposite to the finger: moving the finger 10 px left scrolls
					// 10 px right.
					moveTo(getScrollX() + Math.round(lastX - event.getX()), getScrollY() + Math.round(lastY - event.getY()));
					lastX = event.getX();
					lastY = event.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					// The velocity is in pixels per second, capped at the system's maximum fling
					// velocity.
					velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
					int velocityX = (int) velocityTracker.getXVelocity();
					int velocityY = (int) velocityTracker.getYVelocity();
					endDrag();
					if (Math.abs(velocityX) > minimumVelocity || Math.abs(velocityY) > minimumVelocity) {
						// The velocities are negated to match the reversed drag, and the fling is
						// bounded to the scrollable range.
						scroller.fling(getScrollX(), getScrollY(), -velocityX, -velocityY, 0, maxScrollX(), 0, maxScrollY());
						flinging = true;
						postInvalidateOnAnimation();
					} else if (scrollListener != null) {
						scrollListener.onScrollFinished(getScrollX(), getScrollY());
					}
				}
				recycleVelocityTracker();
				break;
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					endDrag();
					if (scrollListener != null) {
						scrollListener.onScrollFinished(getScrollX(), getScrollY());
					}
				}
				recycleVelocityTracker();
				break;
			default:
				break;
		}
		// The view always claims the event so it keeps receiving the rest of the gesture.
		return true;
	}

	private void startDragIfMoved(MotionEvent event) {
		float dx = Math.abs(event.getX() - downX);
		float dy = Math.abs(event.getY() - downY);
		// Passing the slop on either axis starts the drag. The larger axis movement at that moment
		// decides whether it counts as a horizontal swipe.
		if (dx > touchSlop || dy > touchSlop) {
			dragging = true;
			horizontalSwipe = dx > dy;
			lastX = event.getX();
			lastY = event.getY();
			if (getParent() != null) {
				// This stops a parent from taking the gesture once the table is dragging.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (horizontalSwipe && scrollListener != null) {
				scrollListener.onHorizontalSwipeStarted();
			}
		}
	}

	private void endDrag() {
		dragging = false;
		if (horizontalSwipe && scrollListener != null) {
			scrollListener.onHorizontalSwipeCompleted();
		}
		horizontalSwipe = false;
	}

	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/** Scrolls to (x, y), within the table, and tells the listener which way it moved. */
	private void moveTo(int x, int y) {
		int oldX = getScrollX();
		int oldY = getScrollY();
		scrollTo(x, y);
		if (scrollListener == null) {
			return;
		}
		// The difference is taken after clamping, so a move pushed against an edge reports no
		// direction.
		int dx = getScrollX() - oldX;
		int dy = getScrollY() - oldY;
		if (dy > 0) {
			scrollListener.onVerticalScrollUp();
		} else if (dy < 0) {
			scrollListener.onVerticalScrollDown();
			if (getScrollY() == 0) {
				scrollListener.onTopReached();
			}
		}
		if (dx > 0) {
			// A positive dx means the content moved left on screen.
			scrollListener.onHorizontalScrollLeft();
		} else if (dx < 0) {
			scrollListener.onHorizontalScrollRight();
		}
	}

	@Override
	public void computeScroll() {
		// computeScroll runs on draws that have nothing to do with a fling, so the flag limits the
		// work to flings.
		if (!flinging) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			moveTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidateOnAnimation();
		} else {
			// The flag is cleared before the listener is told, so the end of a fling is reported
			// only once.
			flinging = false;
			if (scrollListener != null) {
				scrollListener.onScrollFinished(getScrollX(), getScrollY());
			}
		}
	}
}
