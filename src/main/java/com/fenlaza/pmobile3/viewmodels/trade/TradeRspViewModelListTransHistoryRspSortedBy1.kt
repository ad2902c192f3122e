package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SealedTransactionHistoryRSP

/**
 * Function listTransHistoryRspSortedBy
 * Compare item1, item2 in List<SealedTransactionHistoryRSP>
 * by priorityIndex, adding 100 when the item's list is empty
 * so that empty items are sorted last.
 * @param item1: item of List<SealedTransactionHistoryRSP>
 * @param item2: item of List<SealedTransactionHistoryRSP>
 * @return Int is result of compare item of List<SealedTransactionHistoryRSP>
 *
 * */
class TradeRspViewModelListTransHistoryRspSortedBy1 :
    Comparator<SealedTransactionHistoryRSP> {
    override fun compare(
        item1: SealedTransactionHistoryRSP,
        item2: SealedTransactionHistoryRSP
    ): Int {
        // An empty list adds 100, so an empty entry sorts after every non-empty one whose
        // priorityIndex is under 100 higher.
        val index1 = item1.run {
            when (this) {
                is SealedTransactionHistoryRSP.Allocation -> {
                    // A null list adds nothing; only a non-null empty list gets the 100 penalty.
                    priorityIndex + if (list?.isEmpty() == true) 100 else 0
                }
                is SealedTransactionHistoryRSP.CashLedger -> {
                    priorityIndex + if (list?.isEmpty() == true) 100 else 0
                }
                is SealedTransactionHistoryRSP.ShareHolding -> {
                    priorityIndex + if (list?.isEmpty() == true) 100 else 0
                }
            }
        }

        // Same rule as index1, so both sides of the comparison use one ranking.
        val index2 = item2.run {
            when (this) {
                is SealedTransactionHistoryRSP.Allocation -> {
                    priorityIndex + if (list?.isEmpty() == true) 100 else 0
                }
                is SealedTransactionHistoryRSP.CashLedger -> {
                    priorityIndex + if (list?.isEmpty() == true) 100 else 0
                }
                is SealedTransactionHistoryRSP.ShareHolding -> {
                    priorityIndex + if (list?.isEmpty() == true) 100 else 0
                }
            }
        }

        // Ascending order; for example priorityIndex 2 with an empty list gives 102 and sorts
        // after priorityIndex 5 with items.
        return compareValues(index1, index2)
    }
}
