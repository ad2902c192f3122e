package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Fills a child row of an expandable MSF list: onRowCreate once when inflated, populateFrom on
 * every bind.
 */
public interface IMSFExpandableChildListener<T> {
    void onRowCreate(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent, T child, View[] renderedViews);

    void populateFrom(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent, T child, View[] renderedViews);
}
