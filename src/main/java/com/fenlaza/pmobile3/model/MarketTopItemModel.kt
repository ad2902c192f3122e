/*
 * Holds one row of a market top list as nullable strings that Gson fills from JSON, and the tac
 * field also accepts the key "41". Kotlin @Transient makes hashMapPmpPrices and originIndex
 * JVM-transient, so Gson skips them by default and they keep their defaults unless set in code.
 * Most properties are open, so subclasses can override them. isDelayIndicator reads a flag from
 * delayIndiciator. convertToPMPFieldsResponse copies the fields by position into a
 * PMPFieldsResponse and fills in placeholders for nulls.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.PMPFieldsResponse
import java.util.HashMap

open class MarketTopItemModel(
    open var ask: String? = null,
    val asset: String? = null,
    open var bVolK: String? = null,
    open var bid: String? = null,
    open var change: String? = null,
    open var changePercent: String? = null,
    open var counterID: String? = null,
    open var counterName: String? = null,
    val currency: String? = null,
    open val delayIndiciator: String? = null,
    open val exchange: String? = null,
    open val exchangeDisplay: String? = null,
    open var high: String? = null,
    open var lastDone: String? = null,
    open var low: String? = null,
    open val market: String? = null,
    val minInvestment: String? = null,
    val oneYearAnnReturn: String? = null,
    val oneYearReturn: String? = null,
    open var open: String? = null,
    var pmpTopic: String? = null,
    open var prevClose: String? = null,
    open val product: String? = null,
    open val productIcon: String? = null,
    open var sVolK: String? = null,
    val serviceCharge: String? = null,
    val subInvestment: String? = null,
    open var symbol: String? = null,
    open var symbolDisplay: String? = null,
    val threeYearAnnReturn: String? = null,
    val threeYearReturn: String? = null,
    open var volK: String? = null,
    open var isFavourite: Boolean = false,
    @SerializedName(alternate = ["41"], value = "tac")
    val tac: String? = null,
    val premarketLastDone: String? = null,
    val premarketChange: String? = null,
    val premarketChangePercent: String? = null,
    @Transient
    var hashMapPmpPrices: HashMap<String, String>? = null,
    @Transient
    var originIndex: Int  = 0,
    val couponRate: String? = null,
    val maturityDate: String? = null,
    val callDate: String? = null,
    val bidYield: String? = null,
    val offerYield: String? = null,
) {
    // Returns true only when delayIndiciator contains an asterisk, so "15*" gives true and "15"
    // gives false; a null value gives false.
    fun isDelayIndicator(): Boolean {
        return delayIndiciator?.contains("*") ?: false
    }

    // The arguments are positional, so their order must match the PMPFieldsResponse constructor.
    // Null regular fields become "-", while the premarket fields become an empty string. The
    // sixteenth argument is always empty, and counterName is passed both first and twentieth.
    fun convertToPMPFieldsResponse(): PMPFieldsResponse {
        return PMPFieldsResponse(
            counterName ?: "-",
            lastDone ?: "-",
            change ?: "-",
            changePercent ?: "-",
            ask ?: "-",
            bVolK ?: "-",
            bid ?: "-",
            sVolK ?: "-",
            volK ?: "-",
            tac ?: "-",
            open ?: "-",
            high ?: "-",
            low ?: "-",
            prevClose ?: "-",
            premarketLastDone ?: "",
            "",
            premarketChange ?: "",
            premarketChangePercent ?: "",
            currency ?: "-", counterName ?: "-", asset ?: "-", oneYearAnnReturn ?: "-",
            threeYearAnnReturn ?: "-", minInvestment ?: "-", subInvestment ?: "-", maturityDate ?: "-", callDate ?: "-", bidYield ?: "-", offerYield ?: "-"
        )
    }

}
