/*
 * Names a traded instrument for a USSO request by product, exchange, contract code and stock code,
 * each optional and null by default.
 */
package com.fenlaza.pmobile3.model.usso.request

import com.google.gson.annotations.SerializedName

data class Instrument(
    @SerializedName("product")
    val product: String? = null,

    @SerializedName("exchange")
    val exchange: String? = null,

    @SerializedName("contractCode")
    val contractCode: String? = null,

    @SerializedName("stockCode")
    val stockCode: String? = null
)
