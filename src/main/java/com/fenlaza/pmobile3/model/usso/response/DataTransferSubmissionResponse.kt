/*
 * Flattens the inherited code and message, plus the nested submission data, into a
 * TransferSubmissionModel. Wherever a value or the whole data object is missing, it uses 0 or an
 * empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

class DataTransferSubmissionResponse(
    @SerializedName("data")
    val data: TransferSubmissionResponse? = null
): USSOBaseResponse() {
    fun convertToDomainModel(): TransferSubmissionModel {
        return TransferSubmissionModel(
                code ?: 0,
                msg ?: "",
                data?.onlineFormTypeCode ?: "",
                data?.processNo ?: 0
        )
    }
}
