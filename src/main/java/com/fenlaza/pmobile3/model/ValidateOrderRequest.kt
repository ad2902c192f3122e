/*
 * Data class holding the fields of an order-validation request. Each property carries a
 * SerializedName equal to its own name, so Gson writes it under that exact JSON key even if the
 * property is renamed later.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * All twelve parameters are nullable, but only gtd has a default, so callers must pass the other
 * eleven explicitly, even if only as null. orderType is a CharSequence rather than a String, and
 * the prices and quantity are held as strings, not numbers.
 */
data class ValidateOrderRequest(@SerializedName("counterID")
                                val counterID: String?,
                                @SerializedName("action")
                                val action: Int? ,
                                @SerializedName("orderType")
                                val orderType: CharSequence?,
                                @SerializedName("limitPrice")
                                val limitPrice: String? ,
                                @SerializedName("triggerPrice")
                                val triggerPrice: String?,
                                @SerializedName("quantity")
                                val quantity: String?,
                                @SerializedName("settlementCurrency")
                                val settlementCurrency: String?,
                                @SerializedName("triggerPriceType")
                                val triggerPriceType: Int?,
                                @SerializedName("validity")
                                val validity: Int?,
                                @SerializedName("usedForceKey")
                                val usedForceKey: Int?,
                                @SerializedName("openClose")
                                val openClose: String?,
                                @SerializedName("gtd")
                                val gtd: String?= "") : BaseMapRequest()
