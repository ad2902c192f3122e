/*
 * Holds one withdrawal account entry, with every field defaulting to an empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

data class WithdrawalAccountInfoItemModel(
    val accNo: String = "",
    val description: String = "",
    val remino: String = "",
    val specialCode: String = ""
)
