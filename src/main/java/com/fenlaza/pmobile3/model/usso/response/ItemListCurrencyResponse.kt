/*
 * Holds one record of a JSON response, with each property filled by Gson from the key of the same
 * name. Every value except tradable is kept as a raw, nullable String, so any conversion to
 * numbers is left to the caller.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON therefore leaves its property null instead of failing the parse.
 */
data class ItemListCurrencyResponse(
    @SerializedName("aveCostPrice") val aveCostPrice: String? = null,
    @SerializedName("closingPrice") val closingPrice: String? = null,
    @SerializedName("counterID") val counterID: String? = null,
    @SerializedName("delayIndicator") val delayIndicator: String? = null,
    @SerializedName("exchange") val exchange: String? = null,
    @SerializedName("market") val market: String? = null,
    @SerializedName("mktValue") val mktValue: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("productIcon") val productIcon: String? = null,
    @SerializedName("qty") val qty: String? = null,
    @SerializedName("suspendedQty") val suspendedQty: String? = null,
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("totalCost") val totalCost: String? = null,
    @SerializedName("totalQty") val totalQty: String? = null,
    @SerializedName("tradable") val tradable: Boolean? = null,
    @SerializedName("tradedCurr") val tradedCurr: String? = null,
    @SerializedName("unrealizedPL") val unrealizedPL: String? = null,
    @SerializedName("unrealizedPLPercent") val unrealizedPLPercent: String? = null,
    @SerializedName("unsettledPurchases") val unsettledPurchases: String? = null,
    @SerializedName("unsettledSales") val unsettledSales: String? = null,
    @SerializedName("stockCode") val stockCode: String? = null,
)
