/*
 * Holds one account's balances, margins, profit and loss, utilization and disclaimers as plain
 * values, and is carried as the data field of TradeInfoAccountFxInvestModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * All fields default to null, and amounts stay as unparsed strings.
 */
data class TradeInfoAccountDataFxInvestModel(
    val accountBalance: String? = null,
    val accountName: String? = null,
    val accountNo: String? = null,
    val baseCurrency: String? = null,
    val disclaimers: List<String>? = null,
    val initialMargin: String? = null,
    val lastUpdatedTime: String? = null,
    val ledgerBalance: String? = null,
    val maintenanceMargin: String? = null,
    val marginExcessDeficit: String? = null,
    val needDisclaimer: Boolean? = null,
    val totalAdjustment: String? = null,
    val unrealizedPL: String? = null,
    val utilization: String? = null
)
