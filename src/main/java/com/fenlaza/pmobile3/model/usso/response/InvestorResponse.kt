package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a missing key in the response is read as null.
 */
data class InvestorResponse(
        @SerializedName("investQty")
        val investQty: Double? = null,
        @SerializedName("investorName")
        val investorName: String? = null,
        @SerializedName("unit")
        val unit: String? = null
)
