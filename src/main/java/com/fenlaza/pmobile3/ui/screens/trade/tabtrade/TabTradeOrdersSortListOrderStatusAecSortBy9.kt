/*
 * Sorts SubscriptionOrderBondsModel items ascending by allocatedAmount through compareValues,
 * which puts null amounts first; both arguments must be that model or the cast throws.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel

class TabTradeOrdersSortListOrderStatusAecSortBy9<T>: Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (a as SubscriptionOrderBondsModel).allocatedAmount,
            (b as SubscriptionOrderBondsModel).allocatedAmount
        )
    }
}
