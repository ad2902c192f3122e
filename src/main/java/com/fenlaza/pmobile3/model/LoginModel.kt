/*
 * Holds three nullable AccountStockModel lists, each null unless supplied.
 */
package com.fenlaza.pmobile3.model

data class LoginModel(
    val accountList: List<AccountStockModel>? = null,
    val mobileList: List<AccountStockModel>? = null,
    val emailList: List<AccountStockModel>? = null
)
