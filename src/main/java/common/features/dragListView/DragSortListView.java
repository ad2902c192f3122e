package common.features.dragListView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drag-sort list of the column and watchlist editors, under the name the layouts and screens
 * use: the served DragSortListView (asia.ivity.android:drag-sort-listview), whose DropListener and
 * RemoveListener callers reach as DragSortListView.DropListener / RemoveListener.
 */
public class DragSortListView extends com.mobeta.android.dslv.DragSortListView {

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
