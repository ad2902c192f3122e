/*
 * Sorts a watchlist by a price-type column. In portrait with switch mode off, CFD, FX and BO
 * counters are taken out of cloneList, which changes the caller's list. They are sorted by a
 * substituted field and appended after the other counters in both directions. Otherwise the second
 * group stays empty, so the plus calls add nothing and the whole list is sorted by the chosen
 * column.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import android.content.Context

import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.ArrayList

suspend fun WatchListTabViewModel.sortList(
    pmpColumns: WatchListColumnsSettingModel,
    context: Context,
    cloneList: ArrayList<CounterDetail>,
    isSortDes: Boolean
): List<CounterDetail> {
    var secondFiltered: List<CounterDetail> = listOf()
    var pmpValueForCFDOrFXOrBond = pmpColumns.value
    // A null mIsShowSwitchMode fails this check just as true does, so the split is skipped.
    if (context.isPortTraitScreen() && mIsShowSwitchMode == false) {
        // CFD/FX and BO counters are sorted separately by a substituted price field and placed last
        secondFiltered = cloneList.filter { it.isCFDorFXCounter() || it.isBOProduct() }
        cloneList.removeAll(secondFiltered.toSet())
        // The when branches match the column models by equality. For example, sorting by
        // NET_CHANGE ascending orders the remaining counters by net change and then the split-off
        // counters by the ASK_PRICE field.
        pmpValueForCFDOrFXOrBond = when (pmpColumns) {
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel -> {
                PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value
            }
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel,
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel -> {
                PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value
            }
            else -> {
                pmpColumns.value
            }
        }
    }
    return if (isSortDes) {
        cloneList.sortedWith(SortPriceDescendingComparator<CounterDetail>(this, pmpColumns))
            .plus(
                secondFiltered.sortedWith(
                    SortPriceFieldDescendingComparator<CounterDetail>(
                        this,
                        pmpValueForCFDOrFXOrBond
                    )
                )
            )
    } else {
        cloneList.sortedWith(SortPriceComparator<CounterDetail>(this, pmpColumns))
            .plus(
                secondFiltered.sortedWith(
                    SortPriceFieldComparator<CounterDetail>(
                        this,
                        pmpValueForCFDOrFXOrBond
                    )
                )
            )
    }
}
