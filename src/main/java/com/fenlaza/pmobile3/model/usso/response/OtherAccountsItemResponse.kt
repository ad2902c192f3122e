/*
 * Gson-mapped entry for another account whose nullable fields become an OtherAccountsItemModel,
 * with each missing value replaced by an empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class OtherAccountsItemResponse(
        @SerializedName("text") val text: String? = null,
        @SerializedName("acctNo") val acctNo: String? = null,
        @SerializedName("spelCd") val spelCd: String? = null,
        @SerializedName("remisierCd") val remisierCd: String? = null
) {
    /**
     * Arguments are passed by position, with text last rather than first as declared above, so the
     * model's parameter order must keep matching.
     */
    fun convertToDomainModel(): OtherAccountsItemModel = com.fenlaza.pmobile3.model.usso.response.OtherAccountsItemModel(acctNo ?: "", spelCd ?: "", remisierCd ?: "",text ?: "")
}
