/*
 * Describes one history entry as fifteen nullable strings, each defaulting to null, so any field
 * may be absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Price, amounts and even hasMultipleCurrency are held as text, so callers parse them before
 * arithmetic or true/false checks.
 */
data class TransactionHistoryFeatureItemModel(
    val symbol: String? = null,
    val orderNo: String? = null,
    val price: String? = null,
    val fromCurrency: String? = null,
    val fromAmount: String? = null,
    val toCurrency: String? = null,
    val toAmount: String? = null,
    val status: String? = null,
    val statusDescription: String? = null,
    val statusColor: String? = null,
    val statusColorName: String? = null,
    val orderType: String? = null,
    val orderTypeDescription: String? = null,
    val hasMultipleCurrency: String? = null,
    val orderDetailURI: String? = null
)
