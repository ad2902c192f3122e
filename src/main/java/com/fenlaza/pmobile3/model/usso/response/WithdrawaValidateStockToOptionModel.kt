/*
 * Holds a validation result whose fields are never null, each defaulting to an empty string, false
 * or zero.
 */
package com.fenlaza.pmobile3.model.usso.response

data class WithdrawaValidateStockToOptionModel(
    val authToken: String = "",
    val note: String = "",
    val confirmMessage: String = "",
    val passwordRequire: Boolean = false,
    val twoFARequire: Boolean = false,
    val code: Int = 0,
    val msg: String = ""
) {

    /**
     * Validate ok
     */
    fun checkValidateOk(): Boolean {
        // Only code 1 passes; the default 0 or any other value, such as 2, returns false.
        return code == SUCCESS_CODE_VALIDATE_1
    }

    companion object {
        const val SUCCESS_CODE_VALIDATE_1 = 1
    }

}
