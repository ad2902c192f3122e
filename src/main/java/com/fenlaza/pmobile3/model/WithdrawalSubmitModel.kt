/*
 * Holds a submit reply; both require flags are Strings, not Booleans.
 */
package com.fenlaza.pmobile3.model

data class WithdrawalSubmitModel(

    val code: Int,

    val msg: String,

    val passwordRequire: String,

    val twoFARequire: String,

)
