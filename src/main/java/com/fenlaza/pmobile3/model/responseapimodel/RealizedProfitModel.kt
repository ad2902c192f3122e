/*
 * Carries a currency, a total profit and a list of profit items; only isExpand is mutable,
 * starting as true.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class RealizedProfitModel(
    val currency : String? = null,
    val totalProfit : String? = null,
    val list : ArrayList<ItemRealizedProfitModel>,
    var isExpand : Boolean = true
)
