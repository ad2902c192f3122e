/*
 * Compares orders by one numeric quantity, chosen per order by matching its product string against
 * the FUNDS and FUNDS_RSP product flags.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import kotlin.comparisons.compareValues

// Funds compare by units, other products by executed quantity
class TabTradeOrdersSortListOrderStatusAECQuantityComparator : Comparator<OrderStatusDetailModel> {
    override fun compare(o1: OrderStatusDetailModel, o2: OrderStatusDetailModel): Int {
        // Each side picks its field on its own, so a fund's units are compared directly with
        // another order's executedQty. If those read as 5 and 3, the fund sorts after.
        return compareValues(
            if (o1.product != ProductFlag.FUNDS.nameID.product.toString() && o1.product != ProductFlag.FUNDS_RSP.nameID.product.toString()) o1.executedQty.convertStringToNumber() else o1.units.convertStringToNumber(),
            if (o2.product != ProductFlag.FUNDS.nameID.product.toString() && o2.product != ProductFlag.FUNDS_RSP.nameID.product.toString()) o2.executedQty.convertStringToNumber() else o2.units.convertStringToNumber()
        )
    }
}
