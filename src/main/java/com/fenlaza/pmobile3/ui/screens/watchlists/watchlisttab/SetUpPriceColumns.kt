/*
 * Builds clickable header labels for the price columns, then lays them out for the current
 * orientation. In portrait without switch mode it builds nothing and only calls
 * setupPriceColumnsWithOrientation. Otherwise it creates one label per column name from
 * getPmpColumnsWatchList, syncing mPmpFieldsAdapter's columns first, and a click on a label sorts
 * the list by that column.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import android.widget.LinearLayout
import com.fenlaza.pmobile3.databinding.ItemCounterFiledWlHeaderPmpBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.isPortTraitScreen

internal fun WatchListTab.setUpPriceColumns(isReCreatePriceColumns: Boolean) {
    if (context.isPortTraitScreen() && !mCounterNameAdapter.isShowSwitchMode()) {
        setupPriceColumnsWithOrientation()
        return
    }

    val list = getPmpColumnsWatchList()
    mBinding?.apply {

        // Labels are rebuilt only when none exist or a rebuild is requested, so repeated calls
        // keep the existing views.
        if (llContainerCountersFieldsHeader.childCount == 0 || isReCreatePriceColumns) {
            llContainerCountersFieldsHeader.removeAllViews()
            // A null column list clears the header and leaves the adapter's columns as they were.
            list?.let { mPmpFieldsAdapter.setUpColumnsFromSetting(it, isReCreate = true) }
            list?.forEach { displayName ->
                val tvFieldColumn: ItemCounterFiledWlHeaderPmpBinding =
                    ItemCounterFiledWlHeaderPmpBinding.inflate(layoutInflater, LinearLayout(context), false)

                tvFieldColumn.tvNameCounterFields.text = getColumnDisplay(displayName)

                // A click that comes after the fragment has lost its context is ignored.
                tvFieldColumn.root.clickLinkOpacity {
                    context?.let { mWatchListTabViewModel.sortListCounterByField(it, displayName) }
                }
                llContainerCountersFieldsHeader.addView(tvFieldColumn.root)
            }
        }
    }
    setupPriceColumnsWithOrientation()
}
