/*
 * Identifies a client and account for a USSO request; both fields optional, null by default.
 */
package com.fenlaza.pmobile3.model.usso.request

import com.google.gson.annotations.SerializedName

data class TradingClient(
    @SerializedName("clientId")
    val clientId: String? = null,

    @SerializedName("accountNo")
    val accountNo: String? = null
)
