/*
 * Wraps the withdrawal history list, read from the JSON key "history", with the password and
 * two-factor flags. It flattens that list into HistoryItemModel entries.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.HistoryItemModel
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class WithdrawlHistoryResponse(
        @SerializedName("passwordRequire")
        val passwordRequire: Boolean? = null,
        @SerializedName("twoFARequire")
        val twoFARequire: Boolean? = null,
        @SerializedName("history")
        val withDrawalHistory: List<WithdrawlHistoryItemResponse>? = null
) : USSOBaseResponse() {
    /**
     * Only the history list is converted, and the two flags are left out of the result. A missing
     * list gives an empty list, and each entry's nullable fields pass through unchanged.
     */
    fun convertToListHistoryItemModel() =
            withDrawalHistory?.map {
                // Arguments are positional, so their order must follow the HistoryItemModel
                // constructor.
                HistoryItemModel(
                        it.adminRemark,
                        it.cancellable,
                        it.clientRemark,
                        it.description,
                        it.formType,
                        it.processNo,
                        it.status,
                        it.time,
                        it.clientRemark
                )
            } ?: emptyList()
}
