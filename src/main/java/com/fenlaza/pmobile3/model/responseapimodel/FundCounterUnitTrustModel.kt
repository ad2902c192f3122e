/*
 * Plain data holder for a unit trust fund counter, with every field nullable and defaulting to
 * null so it can be built empty or partly filled.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FundCounterUnitTrustModel(
    var fundCode: String? = null,
    var fundName: String? = null,
    var fundNameDisplay: String? = null,
    var index: Int? = null,
    var symbol: String? = null,
    var symbolDisplay: String? = null,
    var market: String? = null,
    var exchange: String? = null,
    var product: String? = null,
    var pmpTopic: String? = null,
    var counterID: String? = null,
    var productIcon: String? = null,
    var delayIndicator: String? = null
)
