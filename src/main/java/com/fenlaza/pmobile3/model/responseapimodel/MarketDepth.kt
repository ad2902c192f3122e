/*
 * Order-book depth row read by Gson; each of its six string fields accepts its own name or either
 * of two alternate keys, and empty() builds a placeholder with every field set to "-".
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so a parsed row can be edited in place; only ordersLeft and ordersRight are
 * nullable.
 */
data class MarketDepth(
    @SerializedName(value = "ordersLeft", alternate = ["2", "P15"])
    var ordersLeft: String? = null,
    @SerializedName(value = "buyVol", alternate = ["1", "P17"])
    var buyVol: String,
    @SerializedName(value = "buy", alternate = ["0", "P40"])
    var buy: String,
    @SerializedName(value = "sell", alternate = ["3", "P41"])
    var sell: String,
    @SerializedName(value = "sellVol", alternate = ["4", "P18"])
    var sellVol: String,
    @SerializedName(value = "ordersRight", alternate = ["5", "P16"])
    var ordersRight: String? = null
) {

    companion object {
        /**
         * Builds a new instance on each call, so changing one placeholder leaves the others
         * untouched.
         */
        fun empty() =
            MarketDepth(
                ordersLeft = "-",
                buy = "-",
                buyVol = "-",
                sell = "-",
                sellVol = "-",
                ordersRight = "-"
            )
    }
}
