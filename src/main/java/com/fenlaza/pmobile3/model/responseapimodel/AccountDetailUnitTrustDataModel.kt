/*
 * Groups a unit trust account's cash, cost, market value and gain figures as nullable strings,
 * each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountDetailUnitTrustDataModel(
    val currency: String? = null,
    val availableCash: String? = null,
    val totalCost: String? = null,
    val marketValue: String? = null,
    val unrealizedPL: String? = null,
    val gainLossPct: String? = null
)
