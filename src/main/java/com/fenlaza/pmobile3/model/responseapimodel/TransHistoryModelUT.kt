/*
 * Holds one transaction-history record taken from an API response. Every field but one is nullable
 * with a null default, so a missing value leaves null instead of blocking construction.
 * Serializable lets instances go through Java serialization.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.SortType
import java.io.Serializable

/**
 * Prices, units, amounts and dates stay as strings, so callers must parse or format them. sortType
 * is the only var and the only non-null field; it starts at SortType.NORMAL.value and can be
 * changed after construction.
 */
data class TransHistoryModelUT(
    val code: Int? = null,
    val msg: String? = null,
    val action: String? = null,
    val status: String? = null,
    val statusDesc: String? = null,
    val statusColor: String? = null,
    val orderType: String? = null,
    val orderNo: String? = null,
    val fundCode: String? = null,
    val fundName: String? = null,
    val fundSource: String? = null,
    val currency: String? = null,
    val paymentCurrency: String? = null,
    val price: String? = null,
    val unit: String? = null,
    val transactionDate: String? = null,
    val salesCharge: String? = null,
    val investedAmount: String? = null,
    val salesProceeds: String? = null,
    val netSalesCharge: String? = null,
    val orderStatus: String? = null,
    val dividendOption: String? = null,
    val cancellationDate: String? = null,
    val exchange: String? = null,
    val counterID: String? = null,
    val productIcon: String? = null,
    var sortType: Int = SortType.NORMAL.value
) : Serializable
