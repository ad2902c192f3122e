/*
 * Sorts SubscriptionOrderBondsModel items descending by status: b goes to compareValues before a,
 * which reverses the order and puts null statuses last.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending1<T> : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as SubscriptionOrderBondsModel).status,
            (a as SubscriptionOrderBondsModel).status
        )
    }
}
