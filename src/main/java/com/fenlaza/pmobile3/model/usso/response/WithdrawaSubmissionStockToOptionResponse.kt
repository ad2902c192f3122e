/*
 * Gson maps the two requirement flags and processNo here, while msg and code come from
 * USSOBaseResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class WithdrawaSubmissionStockToOptionResponse(
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,
    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null,
    @SerializedName("processNo")
    val processNo: Int? = null
) : USSOBaseResponse() {
    /**
     * Missing flags become false and missing numbers become 0. An empty reply therefore gives code
     * 0, which checkValidateOk rejects.
     */
    fun convertToDomainModel() = WithdrawaSubmissionStockToOptionModel(
        twoFARequire = twoFARequire ?: false,
        passwordRequire = passwordRequire ?: false,
        processNo = processNo ?: 0,
        code = code ?: 0,
        msg = msg ?: ""
    )
}
