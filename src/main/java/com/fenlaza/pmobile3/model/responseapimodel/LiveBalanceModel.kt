/*
 * Holds account balance figures with a status code and message; every amount, including margin and
 * buying power, is kept as a string.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every property is a nullable var defaulting to null, so an instance can be built empty or left
 * partly filled.
 */
data class LiveBalanceModel(
    var code: Int? = null,
    var msg: String? = null,
    var total: String? = null,
    var availableCash: String? = null,
    var availableCashWoMargin: String? = null,//available cash without margin facility
    var isMarginAccount: Boolean? = null,//Indicates if margin account/facility exists
    var maintenanceMargin: String? = null,
    var accountBalance: String? = null,
    var marginExcessDeficit: String? = null,
    var marketValue: String? = null,
    var buyingPower: String? = null,
    var equityBalance: String? = null,
    var maintBalance: String? = null,
    )
