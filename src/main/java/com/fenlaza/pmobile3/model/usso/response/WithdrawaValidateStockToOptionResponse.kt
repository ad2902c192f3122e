/*
 * Converts a Gson-parsed validation response, whose fields may be null, into
 * WithdrawaValidateStockToOptionModel, carrying over the code and msg inherited from
 * USSOBaseResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class WithdrawaValidateStockToOptionResponse(
    @SerializedName("authToken")
    val authToken: String? = null,
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = false,
    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = false,
    @SerializedName("confirmMessage")
    val confirmMessage: String? = null,
    @SerializedName("note")
    val note: String? = null

) : USSOBaseResponse() {

    /**
     * Validate info
     */
    fun convertToDomainModel(): WithdrawaValidateStockToOptionModel {
        // Each null becomes an empty string, false or 0, so a response with a null code yields
        // code 0, and checkValidateOk on the result returns false.
        return WithdrawaValidateStockToOptionModel(
            authToken = authToken ?: "",
            note = note ?: "",
            confirmMessage = confirmMessage ?: "",
            passwordRequire = passwordRequire ?: false,
            twoFARequire = twoFARequire ?: false,
            code = code ?: 0,
            msg = msg ?: ""
        )
    }

}
