/*
 * Bundles the analytics sections of one stock, each nullable and null by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockAnalyticsModel(
    val code: Int? = null,
    val financialStrength: FinancialStrength? = null,
    val lastUpdated: String? = null,
    val msg: String? = null,
    var peerComparison: List<PeerComparison>? = null,
    val stockData: StockData? = null,
    val stockDividend: StockDividend? = null,
    val stockMargin: StockMargin? = null,
    val stockValuation: StockValuation? = null
)
