/*
 * Sorts OrderStatusDetailModel items descending by companyName, since b goes to compareValues
 * before a; null names land last, and other argument types throw.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending7<T> : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as OrderStatusDetailModel).companyName,
            (a as OrderStatusDetailModel).companyName
        )
    }
}
