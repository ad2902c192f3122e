/*
 * Sorts SubscriptionOrderBondsModel items ascending by newIssueName through compareValues, so null
 * names come first; any other argument type makes the cast throw.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel

class TabTradeOrdersSortListOrderStatusAecSortBy6<T>: Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (a as SubscriptionOrderBondsModel).newIssueName,
            (b as SubscriptionOrderBondsModel).newIssueName
        )
    }
}
