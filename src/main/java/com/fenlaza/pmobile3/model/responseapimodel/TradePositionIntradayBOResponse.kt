/*
 * Maps an intraday positions response parsed by Gson: a status code and message, optional
 * disclaimers, overall totals given as strings in one currency, and the positions grouped by
 * exchange.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null; the
 * totals are strings and need parsing before any arithmetic.
 */
data class TradePositionIntradayBOResponse(
    @SerializedName("code")
    val code: Int?=null,
    @SerializedName("msg")
    val msg: String?=null,
    @SerializedName("needDisclaimer")
    val needDisclaimer: Boolean?=null,
    @SerializedName("disclaimers")
    val disclaimers: ArrayList<String>?=null,
    @SerializedName("currency")
    val currency: String?=null,
    @SerializedName("totalMarketValue")
    val totalMarketValue: String?=null,
    @SerializedName("totalUnrealizedPL")
    val totalUnrealizedPL: String?=null,
    @SerializedName("totalUnrealizedPLPercent")
    val totalUnrealizedPLPercent: String?=null,
    @SerializedName("positionExchanges")
    val positionExchanges: ArrayList<PositionExchanges>?=null,
    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: String?=null,
)
