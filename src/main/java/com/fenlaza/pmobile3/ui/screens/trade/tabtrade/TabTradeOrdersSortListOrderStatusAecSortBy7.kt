/*
 * Sorts OrderStatusDetailModel items ascending by companyName through compareValues, so null names
 * come first; any other argument type makes the cast throw.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel

class TabTradeOrdersSortListOrderStatusAecSortBy7<T>: Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (a as OrderStatusDetailModel).companyName,
            (b as OrderStatusDetailModel).companyName
        )
    }
}
