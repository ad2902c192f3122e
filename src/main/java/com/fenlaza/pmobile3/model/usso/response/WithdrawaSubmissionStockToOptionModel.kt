/*
 * Holds the non-null result of a withdrawal submission and tells whether its code means success.
 */
package com.fenlaza.pmobile3.model.usso.response

data class WithdrawaSubmissionStockToOptionModel(
    val twoFARequire: Boolean = false,
    val passwordRequire: Boolean = false,
    val processNo: Int = 0,
    val code: Int = 0,
    val msg: String = ""
) {
    /**
     * Only code 1 passes, so the default 0 fails.
     */
    fun checkValidateOk() = (code == SUCCESS_CODE_VALIDATE_1)

    companion object {
        const val SUCCESS_CODE_VALIDATE_1: Int = 1
    }
}
