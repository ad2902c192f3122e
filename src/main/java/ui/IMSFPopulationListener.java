package ui;

import android.view.View;

/**
 * Fills a row of an MSF list adapter: onRowCreate once when the row view is inflated,
 * populateFrom on every bind; renderedViews are the row's views in the adapter's id order.
 */
public interface IMSFPopulationListener<T> {
    void onRowCreate(View convertView, int position, T item, View[] renderedViews);

    void populateFrom(View convertView, int position, T item, View[] renderedViews);
}
