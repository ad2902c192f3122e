/*
 * Holds a submit result whose success depends only on code.
 */
package com.fenlaza.pmobile3.model.usso.response

data class OnlineFormsWithdrawlSubmitModel(
    val code: Int = 0,
    val msg: String = "",
    val passwordRequire: Boolean = false,
    val twoFARequire: Boolean = false,
    val processNo: Int = 0
) {
    /**
     * The default code of 0 reads as failure.
     */
    fun checkValidateSuccess(): Boolean = (code == 1)
}
