package common.features.adapter;

import android.content.Context;

import java.util.List;

import ui.IMSFHorizontalListPopulationListener;

/**
 * The common table adapter over rows of cell objects (row 0 the header row, element 0 of each row
 * the first-column cell), with a layout, view ids and a population listener for each of its four
 * parts: the project's CustomMSFCommonHorizontalListAdapter under the name its callers use.
 */
public class MSFCommonHorizontalListAdapter<T> extends CustomMSFCommonHorizontalListAdapter<T> {

	public MSFCommonHorizontalListAdapter(Context context,
			int bodyLayout, int[] bodyViews, IMSFHorizontalListPopulationListener<T> bodyListener,
			int firstBoxLayout, int[] firstBoxViews, IMSFHorizontalListPopulationListener<T> firstBoxListener,
			int firstColumnLayout, int[] firstColumnViews, IMSFHorizontalListPopulationListener<T> firstColumnListener,
			int firstRowLayout, int[] firstRowViews, IMSFHorizontalListPopulationListener<T> firstRowListener,
			List<List<T>> rows) {
		super(context, bodyLayout, bodyViews, bodyListener, firstBoxLayout, firstBoxViews, firstBoxListener,
				firstColumnLayout, firstColumnViews, firstColumnListener, firstRowLayout, firstRowViews,
				firstRowListener, rows);
	}
}
