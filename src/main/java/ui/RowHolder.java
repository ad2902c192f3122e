package ui;

import android.view.View;

/**
 * Holds the views of one list row, looked up once by id (in the given order) when the row is
 * inflated; a missing id leaves a null in its slot.
 */
public class RowHolder {

    private final View[] views;

    public RowHolder(View row, int[] viewIds) {
        int count = viewIds == null ? 0 : viewIds.length;
        views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = row.findViewById(viewIds[i]);
        }
    }

    public View[] getViews() {
        return views;
    }
}
