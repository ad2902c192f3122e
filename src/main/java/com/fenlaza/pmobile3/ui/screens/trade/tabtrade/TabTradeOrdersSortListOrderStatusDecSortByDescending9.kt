/*
 * Sorts SubscriptionOrderBondsModel items descending by allocatedAmount, since b goes to
 * compareValues before a; null amounts land last, and other argument types throw.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending9<T>: Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as SubscriptionOrderBondsModel).allocatedAmount,
            (a as SubscriptionOrderBondsModel).allocatedAmount
        )
    }
}
