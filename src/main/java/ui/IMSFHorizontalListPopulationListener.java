package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Fills a cell (row, column) of a horizontally scrolling table adapter: onRowCreate once when
 * the cell view is inflated, populateFrom on every bind.
 */
public interface IMSFHorizontalListPopulationListener<T> {
    void onRowCreate(int row, int column, View cellView, ViewGroup parent, T cellData, View[] renderedViews);

    void populateFrom(int row, int column, View cellView, ViewGroup parent, T cellData, View[] renderedViews);
}
