/*
 * One exchange's totals with the position items listed under it, read from JSON by Gson through
 * the SerializedName keys; any key absent from the JSON leaves its field null.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.PositionsItems

/**
 * isExpand has no SerializedName and is a var defaulting to true, so a group starts expanded and
 * the view can toggle it in place.
 */
data class PositionExchanges(
	@SerializedName("exchange")
	val exchange: String? = null,

	@SerializedName("exchangeTotalValue")
	val exchangeTotalValue: String? = null,

	@SerializedName("exchangeTotalValueCurrency")
	val exchangeTotalValueCurrency: String? = null,

	@SerializedName("exchangeTotalUnrealizedPL")
	val exchangeTotalUnrealizedPL: String? = null,

	@SerializedName("exchangeTotalUnrealizedPLPercent")
	val exchangeTotalUnrealizedPLPercent: String? = null,

	@SerializedName("positionsItems")
	var positionsItems: ArrayList<PositionsItems>? = null,

	var isExpand: Boolean? = true,

)
