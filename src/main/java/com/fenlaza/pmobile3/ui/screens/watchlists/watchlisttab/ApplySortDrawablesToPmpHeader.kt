/*
 * Marks the current sort column in the watch-list header by setting right-hand drawables. Every
 * fixed header first gets the neutral ic_tab_control icon, then the one matching
 * mCurrentSortNamePmPColumn gets the view model's sort icon. Finally, each dynamic label in
 * llContainerCountersFieldsHeader gets an icon chosen by comparing its text with that same column
 * name. Nothing happens while the binding is null.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import android.widget.TextView
import androidx.core.view.children
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.extensions.setRightDrawable

internal fun WatchListTab.applySortDrawablesToPmpHeader() {
    mBinding?.apply {
        // Resetting all fixed headers first makes sure a column sorted earlier loses its indicator
        // before the new one is set.
        tvNameColumn.setRightDrawable(R.drawable.ic_tab_control)
        iclPricePortrait.tvNameCounterFields.setRightDrawable(R.drawable.ic_tab_control)
        iclPriceColumnOfSwitch.tvNameCounterFields.setRightDrawable(R.drawable.ic_tab_control)
        iclPctChangePortrait.tvNameCounterFields.setRightDrawable(R.drawable.ic_tab_control)
        // A sort name that matches none of these branches leaves every fixed header neutral.
        when (mWatchListTabViewModel.mCurrentSortNamePmPColumn) {
            PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn -> {
                val drawableResId = mWatchListTabViewModel.getSortDrawableID(isCurrentPmpHeader = true)
                tvNameColumn.setRightDrawable(drawableResId)
            }

            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn -> {
                val drawableResId = mWatchListTabViewModel.getSortDrawableID(isCurrentPmpHeader = true)
                iclPricePortrait.tvNameCounterFields.setRightDrawable(drawableResId)
                iclPriceColumnOfSwitch.tvNameCounterFields.setRightDrawable(drawableResId)
            }

            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn,
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn -> {
                // The single portrait change header shows either percent or net change, so it gets
                // the active icon only when the adapter's current type is the sorted column;
                // sorting by net change while percent is shown passes false.
                val isSame =
                    mCounterNameAdapter.mCurrentTypePctChangeColumn.columnsSettingModel.nameColumn == mWatchListTabViewModel.mCurrentSortNamePmPColumn
                val drawableResId = mWatchListTabViewModel.getSortDrawableID(isSame)
                iclPctChangePortrait.tvNameCounterFields.setRightDrawable(drawableResId)
            }
        }

        // A child that is not a TextView yields an empty title and is given no drawable.
        llContainerCountersFieldsHeader.children.forEach { child ->
            val title = (child as? TextView)?.text?.toString().orEmpty()

            // The percent-change label is compared with the sort column name without spaces
            val parseTitle = if (title.equals(getString(R.string.changePercentMarketLabel), true)) {
                title.replace(" ", "")
            } else {
                title
            }

            // Passes whether this label names the sorted column, so every other label gets the
            // non-active variant.
            val drawableResId = mWatchListTabViewModel.getSortDrawableID(parseTitle == mWatchListTabViewModel.mCurrentSortNamePmPColumn)

            (child as? TextView)?.setRightDrawable(drawableResId)
        }
    }
}
