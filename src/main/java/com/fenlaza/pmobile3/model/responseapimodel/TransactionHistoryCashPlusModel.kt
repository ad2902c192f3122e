/*
 * Carries a transaction history response with a row total; every field is nullable and defaults to
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class TransactionHistoryCashPlusModel(
    val code: Int? = null,
    val currencies: List<String>? = null,
    val lastUpdated: String? = null,
    val msg: String? = null,
    val totalRow: Int? = null,
    @SerializedName(alternate = ["data"],value = "transHistory")
    val transHistory: ArrayList<TransHistoryModel>? = null
)
