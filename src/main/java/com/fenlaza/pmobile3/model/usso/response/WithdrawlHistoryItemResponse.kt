/*
 * Holds one withdrawal history entry as Gson reads it. Every field is nullable and has no
 * converter of its own, so WithdrawlHistoryResponse copies these values into HistoryItemModel
 * without filling in defaults.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class WithdrawlHistoryItemResponse(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("formType")
        val formType: String? = null,
        @SerializedName("processNo")
        val processNo: String? = null,
        @SerializedName("time")
        val time: String? = null,
        @SerializedName("cancellable")
        val cancellable: Boolean? = null,
        @SerializedName("adminRemark")
        val adminRemark: String? = null,
        @SerializedName("clientRemark")
        val clientRemark: String? = null
)
