/*
 * Gson-mapped submission reply; it does not extend USSOBaseResponse, so it has no code or msg.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

class TransferSubmissionResponse(
    @SerializedName("onlineFormTypeCode")
    val onlineFormTypeCode: String? = null,
    @SerializedName("processNo")
    val processNo: Int? = null
)
