package com.fenlaza.pmobile3.model.responseapimodel

/**
 * A stock's financial summary: annual and quarterly statements, balance sheets, cash flows and
 * ratios, in its currency.
 */
data class FinancialSummaryModel(
    val code: Int? = null,
    val msg: String? = null,
    val currency: String? = null,
    val finalcialSummary: String? = null,
    var annualFinancialStatement: List<FinancialSummaryItemModel>? = null,
    var annualBalanceSheet: List<FinancialSummaryItemModel>? = null,
    var annualCashFlow: List<FinancialSummaryItemModel>? = null,
    var annualRatioAndOtherData: List<FinancialSummaryItemModel>? = null,
    var quarterFinancialStatement: List<FinancialSummaryItemModel>? = null,
    var quarterBalanceSheet: List<FinancialSummaryItemModel>? = null,
    var quarterCashFlow: List<FinancialSummaryItemModel>? = null,
    var quarterRatioAndOtherData: List<FinancialSummaryItemModel>? = null
)
