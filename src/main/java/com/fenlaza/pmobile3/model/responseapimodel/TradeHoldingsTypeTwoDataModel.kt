package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * One exchange group; "groupHeader" also fills exchange.
 */
data class TradeHoldingsTypeTwoDataModel(
    var currencies: List<TradeHoldingsTypeTwoCurrencyModel>? = null,
    @SerializedName(value = "exchange", alternate = ["groupHeader"])
    var exchange: String? = null,
    //use to check item is expanded or collapse
    @Transient
    var isExpand: Boolean = true
)
