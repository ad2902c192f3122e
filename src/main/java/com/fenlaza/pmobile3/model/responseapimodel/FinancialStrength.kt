/*
 * Holds one currency code and six financial-strength measures, all kept as non-nullable strings
 * rather than numbers.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FinancialStrength(
    val currencyCode: String,
    val currentRatio: String,
    val freeCashFlowToFirm: String,
    val interestCoverageRatio: String,
    val longTermDebtEquity: String,
    val quickRatio: String,
    val totalDebtEquity: String
)
