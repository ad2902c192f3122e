/*
 * Holds one withdrawal option type with its currency and description, all non-null.
 */
package com.fenlaza.pmobile3.model.usso.response

data class WithdrawalOptTypeInfoModel(
    val currency: String = "",
    val description: String = "",
    val withdrawalOptType: Int = 0
)
