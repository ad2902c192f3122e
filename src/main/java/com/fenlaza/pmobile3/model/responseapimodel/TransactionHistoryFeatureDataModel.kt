/*
 * Holds the data section: two nullable item lists, both defaulting to null, plus two flags
 * defaulting to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionHistoryFeatureDataModel(
    val fxInvest: ArrayList<TransactionHistoryFeatureItemModel>? = null,
    val onlineWithdrawal: ArrayList<TransactionHistoryFeatureItemModel>? = null,
    val passwordRequired: Boolean = false,
    val twoFARequired: Boolean = false
)
