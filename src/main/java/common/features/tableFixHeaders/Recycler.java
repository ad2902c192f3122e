/*
 * Keeps one stack of discarded views per view type for reuse; each viewType index must lie between
 * zero and viewTypeCount minus one.
 */
package common.features.tableFixHeaders;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {

	private Stack<View>[] views;

	@SuppressWarnings("unchecked")
	public Recycler(int viewTypeCount) {
		views = new Stack[viewTypeCount];
		for (int i = 0; i < viewTypeCount; i++) {
			views[i] = new Stack<>();
		}
	}

	public void addRecycledView(View view, int viewType) {
		views[viewType].push(view);
	}

	public View getRecycledView(int viewType) {
		try {
			return views[viewType].pop();
		} catch (EmptyStackException e) {
			return null;
		}
	}

}
