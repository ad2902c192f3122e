/*
 * Holds one account's balance, credit, margin and purchase figures as nullable strings, each
 * defaulting to null, so a partly filled response still builds an instance.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field, including amounts and the isGBOImplemented flag, is a String, so callers must parse
 * numbers themselves. Being a data class, it compares by value and supports copy.
 */
data class AccountDetail(
    val allItemsOutstanding: String? = null,
    val availableBalance: String? = null,
    val balanceAsYesterday: String? = null,
    val cashCall: String? = null,
    val collateralValue: String? = null,
    val creditLimit: String? = null,
    val currency: String? = null,
    val fundReceivedToday: String? = null,
    val itemsDueForSettlement: String? = null,
    val marginCall: String? = null,
    val marginRatio: String? = null,
    val netAmount: String? = null,
    val initialMargin: String? = null,
    val forceSellingIndicator: String? = null,
    val openingBalanceToday: String? = null,
    val purchaseA: String? = null,
    val purchaseB: String? = null,
    val purchaseC: String? = null,
    val totalAssetValue: String? = null,
    val ledgerAll:String? = null,
    val isGBOImplemented: String? = null
)
