/*
 * Holds one other account's identifiers and display text, each defaulting to an empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

data class OtherAccountsItemModel(
    val acctNo: String = "",
    val spelCd: String = "",
    val remisierCd: String = "",
    val text: String = ""
)
