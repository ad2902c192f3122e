/*
 * Holds one transfer-history entry as Gson reads it from JSON, each property bound to the key in
 * its annotation. Every property is nullable with a null default, so an absent or null key stays
 * null until HistoryListResponse replaces it.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property is harmless, but changing an annotation string stops that key from being
 * read.
 */
data class HistoryItemResponse(
    @SerializedName("companyCode")
    val companyCode: String? = null,
    @SerializedName("exchCd")
    val exchCd: String? = null,
    @SerializedName("marketCd")
    val marketCd: String? = null,
    @SerializedName("processDateTime")
    val processDateTime: String? = null,
    @SerializedName("processDateTimeString")
    val processDateTimeString: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("stockCd")
    val stockCd: String? = null,
    @SerializedName("submissionDateTime")
    val submissionDateTime: String? = null,
    @SerializedName("submissionDateTimeString")
    val submissionDateTimeString: String? = null,
    @SerializedName("transferStatusCd")
    val transferStatusCd: String? = null,
    @SerializedName("transferStatusDesc")
    val transferStatusDesc: String? = null,
    @SerializedName("transferType")
    val transferType: String? = null,
    @SerializedName("instrumentName")
    val instrumentName: String? = null,
    @SerializedName("productIcon")
    val productIcon: String? = null
)
