package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Fills a group row of an expandable MSF list: onRowCreate once when inflated, populateFrom on
 * every bind.
 */
public interface IMSFExpandablePopulationListener<T> {
    void onRowCreate(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, T group, View[] renderedViews);

    void populateFrom(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, T group, View[] renderedViews);
}
