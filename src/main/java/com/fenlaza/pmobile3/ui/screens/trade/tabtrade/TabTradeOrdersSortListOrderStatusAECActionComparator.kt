/*
 * Sorts OrderStatusDetailModel entries by action in ascending natural order, and compareValues
 * puts a null action before any value.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import kotlin.comparisons.compareValues

class TabTradeOrdersSortListOrderStatusAECActionComparator : Comparator<OrderStatusDetailModel> {
    override fun compare(o1: OrderStatusDetailModel, o2: OrderStatusDetailModel): Int {
        return compareValues(o1.action, o2.action)
    }
}
