/*
 * Gson fills these nullable fields from JSON keys and leaves any absent key as null; the
 * conversion then turns the entry into the non-null order-history model.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class OrderHistoryItemResponse(
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("orderStatusDesc")
    val orderStatusDesc: String? = null,
    @SerializedName("qty")
    val qty: String? = null,
    @SerializedName("orderStatus")
    val orderStatus: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("amendOrWithdrawQty")
    val amendOrWithdrawQty: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("remainingQty")
    val remainingQty: String? = null,
    @SerializedName("statusColor")
    val statusColor: String? = null,
    @SerializedName("timeDisplay")
    val timeDisplay: String? = null
){
    /**
     * A null field becomes an empty string; for example, a missing qty gives qty "".
     */
    fun convertToDomainModel(): OrderHistoryItemModel {
        // Arguments are positional in the model's constructor order, not this class's field order,
        // so reordering them mixes values.
        return OrderHistoryItemModel(
            amendOrWithdrawQty ?: "",
            message ?: "",
            orderStatus ?: "",
            orderStatusDesc ?: "",
            price ?: "",
            qty ?: "",
            remainingQty ?: "",
            time ?: "",
            statusColor ?: "",
            timeDisplay ?: ""
        )
    }
}
