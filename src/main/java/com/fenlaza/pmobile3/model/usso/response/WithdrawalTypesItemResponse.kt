/*
 * Gson target for one currency's withdrawal types. convertToDomainModel turns it and each nested
 * item into domain models.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class WithdrawalTypesItemResponse(

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("supportedWithdrawalType")
    val supportedWithdrawalType: List<SupportedWithdrawalTypeItemResponse>? = null
) {
    /**
     * A null currency becomes an empty string and a null type list becomes an empty list, so the
     * model never holds nulls.
     */
    fun convertToDomainModel() = WithdrawalTypesItemModel(
        currency = this.currency ?: "",
        supportedWithdrawalType = this.supportedWithdrawalType?.map { it.convertToDomainModel() } ?: arrayListOf()
    )
}
