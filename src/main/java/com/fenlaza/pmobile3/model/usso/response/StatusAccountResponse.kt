/*
 * Holds the account-status reply as parsed by Gson, where any key missing from the JSON leaves its
 * field null. convertToDomainModel builds a StatusAccountModel, takes msg and code from
 * USSOBaseResponse, and replaces each null with "", 0 or false.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class StatusAccountResponse(
    @SerializedName("w8BenStatus") val w8BenStatus: String? = null,
    @SerializedName("carStatus") val carStatus: String? = null,
    @SerializedName("rwsStatus") val rwsStatus: String? = null,
    @SerializedName("priceaccess") val priceaccess: Boolean? = null,
    @SerializedName("optionsMsg") val optionsMsg: String? = null,
    @SerializedName("optionsStatus") val optionsStatus: String? = null,
    @SerializedName("rwscontent") val rwscontent: String? = null,
    @SerializedName("isShowProceed") val isShowProceed: Boolean? = null,
    @SerializedName("isAllowedAcctType") val isAllowedAcctType: Boolean? = null,
    @SerializedName("estatementStatus") val estatementStatus: String? = null
) : USSOBaseResponse() {
    /**
     * Arguments are positional, so their order must match StatusAccountModel's constructor, and
     * swapping two of the same type, such as optionsMsg and optionsStatus, would still compile. A
     * reply without carStatus gives "", so isCarActive is false.
     */
    fun convertToDomainModel(): StatusAccountModel =
        StatusAccountModel(
            msg ?: "",
            code ?: 0,
            w8BenStatus ?: "",
            carStatus ?: "",
            rwsStatus ?: "",
            priceaccess ?: false,
            optionsMsg?: "",
            optionsStatus?: "",
            rwscontent?: "",
            isShowProceed ?: false,
            isAllowedAcctType ?: false,
            estatementStatus ?: ""
        )
}
