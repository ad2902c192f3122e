/*
 * Pairs a numeric id with display text for one withdraw action.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeWithdrawActionDataModel(
    val id: Int? = null,
    val display: String? = null
)
