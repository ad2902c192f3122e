/*
 * Holds one position record as Gson parses it, with every field nullable because the JSON may omit
 * any key. The list response calls its converter on each entry to build the domain position items
 * it returns.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.model.AccountPositionItemModel

/**
 * Each serialized name equals its property name, so renaming a property alone does not change the
 * JSON key it reads.
 */
data class AccountPositionResponse (
    @SerializedName("averagePrice")
    val averagePrice: Double? = null,
    @SerializedName("commodityCode")
    val commodityCode: String? = null,
    @SerializedName("contractCode")
    val contractCode: String? = null,
    @SerializedName("contractType")
    val contractType: String? = null,
    @SerializedName("coveredQty")
    val coveredQty: Int? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("instrument")
    val instrument: String? = null,
    @SerializedName("lastPrice")
    val lastPrice: Double? = null,
    @SerializedName("margin")
    val margin: Double? = null,
    @SerializedName("marketValue")
    val marketValue: Double? = null,
    @SerializedName("netQty")
    val netQty: Int? = null,
    @SerializedName("pl")
    val pl: Double? = null,
    @SerializedName("positionId")
    val positionId: String? = null,
    @SerializedName("stockCode")
    val stockCode: String? = null,
    @SerializedName("counterId")
    val counterId: String? = null
){
    /**
     * Each null is replaced by a zero of its type: doubles become 0.0, ints become 0 and strings
     * become "". For example, a record with only positionId "P1" maps to averagePrice 0.0, netQty
     * 0, pl 0.0 and positionId "P1". After mapping, a missing price looks the same as a real price
     * of zero.
     */
    fun convertToDomainModel(): AccountPositionItemModel = AccountPositionItemModel(
        averagePrice = averagePrice ?: 0.0,
        commodityCode = commodityCode ?: "",
        contractCode = contractCode ?: "",
        contractType = contractType ?: "",
        coveredQty = coveredQty ?: 0,
        expiryDate = expiryDate ?: "",
        instrument = instrument ?: "",
        lastPrice = lastPrice ?: 0.0,
        margin = margin ?: 0.0,
        marketValue = marketValue ?: 0.0,
        netQty = netQty ?: 0,
        pl = pl ?: 0.0,
        positionId = positionId ?: "",
        stockCode = stockCode ?: "",
        counterId = counterId ?: ""
    )
}
