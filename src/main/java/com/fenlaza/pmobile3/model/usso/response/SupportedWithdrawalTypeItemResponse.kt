/*
 * Maps a withdrawal type entry from JSON, where either key may be absent, to a
 * SupportedWithdrawalTypeItemModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class SupportedWithdrawalTypeItemResponse constructor(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null
){
    /**
     * A missing text or value becomes an empty string.
     */
    fun convertToDomainModel(): SupportedWithdrawalTypeItemModel {
        return SupportedWithdrawalTypeItemModel(
            text = text ?: "",
            value = value ?: ""
        )
    }
}
