/*
 * Gson-mapped reward option with nullable fields, which is converted into a RewardOptionsItemModel
 * with every null replaced.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class RewardOptionsItemResponse(@SerializedName("amount") val amount: Double? = null,
                                     @SerializedName("code") val code: String? = null,
                                     @SerializedName("text") val text: String? = null) {
    /**
     * A missing amount becomes 0.0, and a missing code or text becomes an empty string.
     */
    fun convertToDomainModel(): RewardOptionsItemModel {
        return RewardOptionsItemModel(
                amount = amount ?: 0.0,
                code = code ?: "",
                text = text ?: "")
    }
}
