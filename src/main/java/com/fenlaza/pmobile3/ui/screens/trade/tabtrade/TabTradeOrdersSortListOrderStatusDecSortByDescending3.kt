/*
 * Sorts OrderStatusDetailModel items descending by one quantity picked per item. FUNDS and
 * FUNDS_RSP products use units, and every other product uses executedQty, each passed through
 * convertStringToNumber before compareValues.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel

class TabTradeOrdersSortListOrderStatusDecSortByDescending3<T> : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        // Passing b first gives the descending order, and a mixed list ranks fund units and other
        // products' executed quantities against each other on one scale.
        return compareValues(
            if ((b as OrderStatusDetailModel).product != ProductFlag.FUNDS.nameID.product.toString() && b.product != ProductFlag.FUNDS_RSP.nameID.product.toString())
                b.executedQty.convertStringToNumber()
            else
                (b.units.convertStringToNumber()),
            if ((a as OrderStatusDetailModel).product != ProductFlag.FUNDS.nameID.product.toString() && a.product != ProductFlag.FUNDS_RSP.nameID.product.toString())
                (a.executedQty.convertStringToNumber())
            else
                (a.units.convertStringToNumber())
        )
    }
}
