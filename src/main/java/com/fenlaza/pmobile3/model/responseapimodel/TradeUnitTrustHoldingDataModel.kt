/*
 * Holds a list of unit trust holding items with string totals and a mutable isExpand flag that
 * defaults to true.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeUnitTrustHoldingDataModel(
        val cost: String? = null,
        val currency: String? = null,
        var list: ArrayList<TradeUnitTrustHoldingItemModel>? = null,
        val marketValue: String? = null,
        val unrealizedPL: String? = null,
        var isExpand:Boolean = true,
        val unrealizedPLPercent: String? = null
)
