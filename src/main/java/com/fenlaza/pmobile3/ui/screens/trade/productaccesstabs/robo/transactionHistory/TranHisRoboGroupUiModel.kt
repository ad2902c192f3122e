package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory

import com.fenlaza.pmobile3.constant.SortType

/**
 * The robo transaction history rows of one currency. txHistoryItems keeps the server order;
 * listHistory is what the list shows, reordered by description by sort().
 */
class TranHisRoboGroupUiModel(
    val currency: String,
    val txHistoryItems: List<TranHisRoboItemUiModel>,
    txHistoryItemsDisplay: List<TranHisRoboItemUiModel>,
    var isExpended: Boolean = true,
    var sortType: SortType = SortType.NORMAL
) {
    var listHistory: List<TranHisRoboItemUiModel> = txHistoryItemsDisplay
        private set

    /** The header row plus the rows shown while the group is expanded. */
    val itemCount: Int
        get() = 1 + if (isExpended) listHistory.size else 0

    /**
     * Steps the description sort NORMAL -> DES_SORT -> ASC_SORT -> NORMAL; NORMAL brings back the
     * server order.
     */
    fun sort() {
        sortType = when (sortType) {
            SortType.NORMAL -> SortType.DES_SORT
            SortType.DES_SORT -> SortType.ASC_SORT
            SortType.ASC_SORT -> SortType.NORMAL
        }
        listHistory = when (sortType) {
            SortType.DES_SORT -> txHistoryItems.sortedByDescending { it.description }
            SortType.ASC_SORT -> txHistoryItems.sortedBy { it.description }
            SortType.NORMAL -> txHistoryItems
        }
    }
}
