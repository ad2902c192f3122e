/*
 * Sorts orders by submittedPrice ascending after converting each string with
 * convertStringToNumber, so the comparison is numeric rather than textual; for example, 9 comes
 * before 10.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import kotlin.comparisons.compareValues

class TabTradeOrdersSortListOrderStatusAECSubmittedPriceComparator :
    Comparator<OrderStatusDetailModel> {
    override fun compare(o1: OrderStatusDetailModel, o2: OrderStatusDetailModel): Int {
        return compareValues(
            o1.submittedPrice.convertStringToNumber(),
            o2.submittedPrice.convertStringToNumber()
        )
    }
}
