/*
 * Models one exchange's group of positions as Gson reads it from a JSON response, keeping totals
 * as strings plus a nested position list and a flag for whether the group shows expanded.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it through a no-argument constructor, and
 * isExpand starts true unless the JSON carries an "isExpand" key.
 */
data class PositionExchanges(
    @SerializedName("exchange") val exchange: String? = null,
    @SerializedName("exchangeTotalValue") val exchangeTotalValue: String? = null,
    @SerializedName("exchangeTotalValueCurrency") val exchangeTotalValueCurrency: String? = null,
    @SerializedName("exchangeTotalUnrealizedPL") val exchangeTotalUnrealizedPL: String? = null,
    @SerializedName("exchangeTotalUnrealizedPLPercent") val exchangeTotalUnrealizedPLPercent: String? = null,
    @SerializedName("positionsItems") var positionsItems: ArrayList<PositionsItems>? = null,
    var isExpand:Boolean? = true
)
