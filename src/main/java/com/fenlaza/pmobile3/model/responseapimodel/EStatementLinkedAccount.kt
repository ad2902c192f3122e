/*
 * Holds account strings plus an ArrayList of AccountProdList entries, whose property can be
 * reassigned.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EStatementLinkedAccount(
    val msg: String,
    val code: Int,
    val accountList: List<String>,
    var accountProdList: ArrayList<AccountProdList>
) {

}
