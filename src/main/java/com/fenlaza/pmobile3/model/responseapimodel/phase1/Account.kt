/*
 * Holds one account entry that Gson builds from JSON, with a flag marking the default account.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Gson reads the JSON keys loginID and status into accountNo and accountStatus.
 */
data class Account(
        @SerializedName("loginID")
        val accountNo: String? = null,
        @SerializedName("status")
        val accountStatus: String? = null,
        @SerializedName("isDefault")
        val isDefault: Boolean
): BaseResponseModel()
