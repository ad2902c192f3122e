/*
 * Sorts a watchlist by date: BO counters are ordered by timestamp, and non-BO counters keep their
 * relative order, going last when descending and first when ascending. The passed cloneList is
 * changed in place and ends up holding only BO counters.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

import java.util.ArrayList

suspend fun WatchListTabViewModel.sortDateList(
    cloneList: ArrayList<CounterDetail>,
    isSortDes: Boolean,
    pmpColumns: WatchListColumnsSettingModel
): List<CounterDetail> {
    // Only BO products are sorted by date; the others are kept unsorted at one end
    val listHasValueAtLastPosition =
        cloneList.filter { !it.isBOProduct() }
    cloneList.removeAll(listHasValueAtLastPosition.toSet())
    // For example, X non-BO, B1 at time 5 and B2 at time 3 give B1, B2, X when descending and X,
    // B2, B1 when ascending.
    return if (isSortDes) {
        cloneList.sortedWith(SortDateDescendingComparator<CounterDetail>(this, pmpColumns))
            .plus(listHasValueAtLastPosition)
    } else listHasValueAtLastPosition.plus(
        cloneList.sortedWith(
            SortDateComparator<CounterDetail>(
                this,
                pmpColumns
            )
        )
    )
}
