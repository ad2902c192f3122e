/*
 * Reads one withdrawal account entry from JSON with nullable fields and converts it into the
 * non-null WithdrawalAccountInfoItemModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class WithdrawalAccountInfoItemResponse(
    @SerializedName("accNo")
    val accNo: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("remino")
    val remino: String? = null,
    @SerializedName("specialCode")
    val specialCode: String? = null
) {
    /**
     * Withdrawal Account info item
     */
    fun convertToDomainModel(): WithdrawalAccountInfoItemModel {
        // A field that is null here becomes an empty string, so the model's fields need no null
        // checks.
        return WithdrawalAccountInfoItemModel(
            accNo = accNo ?: "",
            description = description ?: "",
            remino = remino ?: "",
            specialCode = specialCode ?: ""
        )
    }
}
