/*
 * Sorts OrderStatusDetailModel items descending by submittedPrice, each run through
 * convertStringToNumber before compareValues; passing b first reverses the natural order and
 * leaves nulls last.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending5<T>: Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (b as OrderStatusDetailModel).submittedPrice.convertStringToNumber(),
            (a as OrderStatusDetailModel).submittedPrice.convertStringToNumber()
        )
    }
}
