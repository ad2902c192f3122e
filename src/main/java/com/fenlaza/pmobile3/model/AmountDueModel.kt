/*
 * One unsettled amount row with date, stock, unit market and amount, typed as an amount item by
 * default.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.UnsettledType

data class AmountDueModel (
    val date: Long? = null,
    val stockName: String? = null,
    val unitMarket: String? = null,
    val amount: Long? = null,
    val typeItem: Int = UnsettledType.TYPE_ITEM_AMOUNT.type
)
