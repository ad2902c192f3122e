/*
 * Holds a login account id; accountNo defaults to that id.
 */
package com.fenlaza.pmobile3.model.databasemodel

data class LoginAccountModel(
    val id: String,
    val accountNo: String = id
)
