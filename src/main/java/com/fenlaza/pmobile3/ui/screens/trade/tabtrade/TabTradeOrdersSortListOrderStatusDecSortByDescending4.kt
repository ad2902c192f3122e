/*
 * Sorts OrderStatusDetailModel items descending by action, since b goes to compareValues before a;
 * null actions land last, and other argument types throw.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending4<T> : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as OrderStatusDetailModel).action,
            (a as OrderStatusDetailModel).action
        )
    }
}
