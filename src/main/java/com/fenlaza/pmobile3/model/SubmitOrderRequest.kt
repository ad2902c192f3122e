/*
 * Holds the fields of an order submission as nullable properties. Each one is tied by its
 * @SerializedName annotation to the JSON key that Gson uses, on top of whatever BaseMapRequest
 * adds.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.network.request.BaseMapRequest

data class SubmitOrderRequest(
        @SerializedName("counterID") val counterID: String?,
        @SerializedName("action") val action: Int?,
        @SerializedName("orderType") val orderType: String?,
        @SerializedName("limitPrice") val limitPrice: String?,
        @SerializedName("triggerPrice") val stopPrice: String?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("settlementCurrency") val settlementCurrency: String?,
        @SerializedName("triggerPriceType") val triggerPriceType: String?,
        @SerializedName("validity") val validity: String?,
        @SerializedName("usedForceKey") val usedForceKey: Int?,
        @SerializedName("openClose") val openClose: String?,
        @SerializedName("gtd") val gtd: String?
    ) : BaseMapRequest()
