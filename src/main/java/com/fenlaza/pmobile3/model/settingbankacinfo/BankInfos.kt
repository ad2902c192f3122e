/*
 * A text/value pair for one bank entry; both default to null.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

data class BankInfos(
    val text: String? = null,
    val value: String? = null
)
