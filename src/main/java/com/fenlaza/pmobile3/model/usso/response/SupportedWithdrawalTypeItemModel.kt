/*
 * Carries a withdrawal type's text and value, both empty by default.
 */
package com.fenlaza.pmobile3.model.usso.response

data class SupportedWithdrawalTypeItemModel constructor(
    val text: String = "",
    val value: String = ""
)
