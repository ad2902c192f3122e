/*
 * Gson target for withdrawal option type info. Every field is nullable until convertToDomainModel
 * builds a WithdrawalOptTypeInfoModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class WithdrawalOptTypeInfoResponse(

    @field:SerializedName("withdrawalOptType")
    val withdrawalOptType: Int? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("description")
    val description: String? = null
) {
    /**
     * Missing JSON fields become 0 or an empty string, so a type of 0 looks the same as an absent
     * type.
     */
    fun convertToDomainModel() = WithdrawalOptTypeInfoModel(
        withdrawalOptType = this.withdrawalOptType ?: 0,
        currency = this.currency ?: "",
        description = this.description ?: "",
    )
}
