/*
 * Sorts SubscriptionOrderBondsModel items descending by newIssueName, since b goes to
 * compareValues before a; null names land last, and other argument types throw.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending6<T>: Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as SubscriptionOrderBondsModel).newIssueName,
            (a as SubscriptionOrderBondsModel).newIssueName
        )
    }
}
