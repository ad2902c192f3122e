/*
 * Carries a stock's valuation figures as non-null strings, leaving any numeric parsing to callers.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockValuation(
        val bvps: String,
        val currencyCode: String,
        val epsttm: String,
        val historicalPERatio: String,
        val pbv: String,
        val peRatio: String
)
