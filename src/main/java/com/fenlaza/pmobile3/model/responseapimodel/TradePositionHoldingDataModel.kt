/*
 * Holds one exchange group of held positions and its per-currency lists, read by Gson from either
 * an "exchange" or a "groupHeader" key.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Gson skips isExpand because it is transient, so it stays at its default true after parsing and
 * only code on the device changes it.
 */
data class TradePositionHoldingDataModel(
    var currencies: MutableList<TradePositionHoldingCurrencyModel>? = null,
    @SerializedName(value = "exchange", alternate = ["groupHeader"])
    var exchange: String? = null,
    @SerializedName("exchangeDisplay")
    var exchangeDisplay: String? = null,
    @Transient
    var isExpand: Boolean = true
) {
}
