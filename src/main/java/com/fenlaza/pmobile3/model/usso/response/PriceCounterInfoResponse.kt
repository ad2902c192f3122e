/*
 * Holds one price counter record as Gson reads it from JSON, and maps it into a
 * PriceCounterInfoModel. Gson fills the nullable fields from their matching keys.
 * convertToDomainModel then replaces nulls with defaults for some fields and keeps nulls for the
 * rest.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also gives the class a no-arg
 * constructor. A key missing from the JSON leaves its field null rather than failing. Note that
 * code and contractSize are numeric here, so a JSON string in those keys will not parse as text.
 */
data class PriceCounterInfoResponse(
        @SerializedName("dateTime")
        val dateTime: String? = null,
        @SerializedName("msg")
        val msg: String? = null,
        @SerializedName("code")
        val code: Double? = null,
        @SerializedName("cummVol")
        val cummVol: Double? = null,
        @SerializedName("lastDone")
        val lastDone: Double? = null,
        @SerializedName("openInterest")
        val openInterest: Double? = null,
        @SerializedName("companyName")
        val companyName: String? = null,
        @SerializedName("expiredDate")
        val expiredDate: String? = null,
        @SerializedName("delta")
        val delta: Double? = null,
        @SerializedName("openPrice")
        val openPrice: Double? = null,
        @SerializedName("optionType")
        val optionType: String? = null,
        @SerializedName("contractSize")
        val contractSize: Int? = null,
        @SerializedName("askSize")
        val askSize: Double? = null,
        @SerializedName("dayHigh")
        val dayHigh: Double? = null,
        @SerializedName("askPrice")
        val askPrice: Double? = null,
        @SerializedName("feedCode")
        val feedCode: String? = null,
        @SerializedName("perChange")
        val perChange: Double? = null,
        @SerializedName("bidSize")
        val bidSize: Double? = null,
        @SerializedName("change")
        val change: Double? = null,
        @SerializedName("dayLow")
        val dayLow: Double? = null,
        @SerializedName("iv")
        val iv: Double? = null,
        @SerializedName("bidPrice")
        val bidPrice: Double? = null,
        @SerializedName("mainFeedCode")
        val mainFeedCode: String? = null,
        @SerializedName("closingPrice")
        val closingPrice: Double? = null,
        @SerializedName("contractCode")
        val contractCode: String? = null,
        @SerializedName("gamma")
        val gamma: Double? = null,
        @SerializedName("strikePrice")
        val strikePrice: Double? = null,
        @SerializedName("pmpTopic")
        val pmpTopic: String? = null
) {
    // Null text fields become "", most null numbers become 0.0, and a null contractSize becomes 0.
    // Eleven price and volume fields stay nullable: cummVol, lastDone, askSize, dayHigh, askPrice,
    // perChange, bidSize, change, dayLow, bidPrice and closingPrice. For example, JSON without
    // "iv" and "bidPrice" gives iv = 0.0 but bidPrice = null. So only those eleven can tell an
    // absent value apart from zero.
    fun convertToDomainModel(): PriceCounterInfoModel {
        // Each call builds a new model from the current field values, with no checks on ranges or
        // formats.
        return PriceCounterInfoModel(
                dateTime = this.dateTime ?: "",
                msg = this.msg ?: "",
                code = this.code ?: 0.0,
                cummVol = this.cummVol,
                lastDone = this.lastDone,
                openInterest = this.openInterest ?: 0.0,
                companyName = this.companyName ?: "",
                expiredDate = this.expiredDate ?: "",
                delta = this.delta ?: 0.0,
                openPrice = this.openPrice ?: 0.0,
                optionType = this.optionType ?: "",
                contractSize = this.contractSize ?: 0,
                askSize = this.askSize,
                dayHigh = this.dayHigh,
                askPrice = this.askPrice,
                feedCode = this.feedCode ?: "",
                perChange = this.perChange,
                bidSize = this.bidSize,
                change = this.change,
                dayLow = this.dayLow,
                iv = this.iv ?: 0.0,
                bidPrice = this.bidPrice,
                mainFeedCode = this.mainFeedCode?:"",
                closingPrice = this.closingPrice,
                contractCode = this.contractCode?:"",
                gamma = this.gamma ?: 0.0,
                strikePrice = this.strikePrice ?: 0.0,
                pmpTopic = this.pmpTopic?:""
        )
    }
}
