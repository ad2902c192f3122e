/*
 * Groups a stock's dividend figures as non-null Strings; no numeric conversion happens here.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockDividend(
    val annualDivPerShare: String,
    val currencyCode: String,
    val divYieldAnnual: String,
    val divYieldTTM: String,
    val growthRate3Year: String,
    val payoutRatio: String
)
