/*
 * Holds one account entry whose text fields are never null and default to empty.
 */
package com.fenlaza.pmobile3.model.usso.response

data class AccountInfosItemModel(
    val accNo:String = "",
    val description:String = "",
    val remino:String = "",
    val specialCode:String = "",
)
