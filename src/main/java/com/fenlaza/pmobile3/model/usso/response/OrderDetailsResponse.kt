/*
 * Holds the order-details JSON payload, with Gson filling each property from the key in its
 * SerializedName annotation, and turns it into an OrderDetailsModel. Every property is nullable
 * and defaults to null, so keys missing from the JSON simply stay null. convertToDomainModel
 * replaces each null with a fallback: an empty string for text, false for the three Boolean flags
 * and an empty list for the order history. Each history entry is converted through its own
 * convertToDomainModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

/**
 * Quantities, prices and lot size arrive as strings and stay strings here, with no parsing.
 * settlCurrency and settlementCurrency come from two distinct JSON keys and are carried
 * separately.
 */
data class OrderDetailsResponse(
    @SerializedName("orderType")
    val orderType: String? = null,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("executedQty")
    val executedQty: String? = null,
    @SerializedName("executedPrice")
    val executedPrice: String? = null,
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,
    @SerializedName("statusColor")
    val statusColor: String? = null,
    @SerializedName("triggeredType")
    val triggeredType: String? = null,
    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null,
    @SerializedName("amendURI")
    val amendURI: String? = null,
    @SerializedName("openClose")
    val openClose: String? = null,
    @SerializedName("openCloseDesc")
    val openCloseDesc: String? = null,
    @SerializedName("cOrderNo")
    val cOrderNo: String? = null,
    @SerializedName("gtd")
    val gtd: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("remainingQty")
    val remainingQty: String? = null,
    @SerializedName("exchange")
    val exchange: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("orderNo")
    val orderNo: String? = null,
    @SerializedName("statusDesc")
    val statusDesc: String? = null,
    @SerializedName("usedForceKey")
    val usedForceKey: String? = null,
    @SerializedName("paymentMode")
    val paymentMode: String? = null,
    @SerializedName("lotSize")
    val lotSize: String? = null,
    @SerializedName("orderHistory")
    val orderHistory: List<OrderHistoryItemResponse>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("stopPrice")
    val stopPrice: String? = null,
    @SerializedName("withdrawURI")
    val withdrawURI: String? = null,
    @SerializedName("settlementCurrency")
    val settlementCurrency: String? = null,
    @SerializedName("qty")
    val qty: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("optionType")
    val optionType: String? = null,
    @SerializedName("strikePrice")
    val strikePrice: String? = null,
    @SerializedName("orderStatus")
    val orderStatus: String? = null,
    @SerializedName("optionExpiry")
    val optionExpiry: String? = null,
    @SerializedName("optionTotal")
    val optionTotal: String? = null,
    @SerializedName("submittedPrice")
    val submittedPrice: String? = null,
    @SerializedName("submittedQty")
    val submittedQty: String? = null,
    @SerializedName("settlCurrency")
    val settlCurrency: String? = null,
    @SerializedName("validity")
    val validity: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("orderStatusDesc")
    val orderStatusDesc: String? = null,
    @SerializedName("optionStockCode")
    val optionStockCode: String? = null,
    @SerializedName("withdrawable")
    val withdrawable: Boolean? = null
) : USSOBaseResponse() {
    // Arguments are passed by position, so their order must match OrderDetailsModel's constructor,
    // not the property order above. For example, strikePrice comes first here, and openCloseDesc
    // comes after paymentMode. Most arguments are Strings, so swapping two of them would still
    // compile but would put values in the wrong fields.
    fun convertToDomainModel(): OrderDetailsModel {
        // Defaults erase the difference between absent and empty. If the JSON omits "symbol" and
        // "withdrawable", the model gets symbol "" and withdrawable false, the same as an explicit
        // empty symbol and a false flag.
        return OrderDetailsModel(
            strikePrice ?: "",
            optionExpiry ?: "",
            optionTotal ?: "",
            settlCurrency ?: "",
            orderType ?: "",
            symbol ?: "",
            executedQty ?: "",
            executedPrice ?: "",
            optionType ?: "",
            passwordRequire ?: false,
            statusColor ?: "",
            submittedQty ?: "",
            triggeredType ?: "",
            twoFARequire ?: false,
            amendURI ?: "",
            openClose ?: "",
            cOrderNo ?: "",
            gtd ?: "",
            action ?: "",
            currency ?: "",
            remainingQty ?: "",
            exchange ?: "",
            product ?: "",
            orderNo ?: "",
            statusDesc ?: "",
            usedForceKey ?: "",
            paymentMode ?: "",
            openCloseDesc ?: "",
            lotSize ?: "",
            orderHistory?.map {
                // History items are mapped in their original order. A null orderHistory becomes an
                // empty ArrayList, and an empty list stays empty.
                it.convertToDomainModel()
            } ?: arrayListOf(),
            submittedPrice ?: "",
            message ?: "",
            stopPrice ?: "",
            withdrawURI ?: "",
            settlementCurrency ?: "",
            qty ?: "",
            name ?: "",
            validity ?: "",
            status ?: "",
            orderStatusDesc ?: "",
            optionStockCode ?: "",
            orderStatus ?: "",
            withdrawable ?: false
        )
    }
}
