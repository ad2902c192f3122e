package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName

/**
 * The client's cash trading account in the account-opening answer; null accNo when the client
 * has none yet.
 */
data class UserCash(
        @SerializedName("accNo")
        val accNo: String? = null
)
