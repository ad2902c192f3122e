/*
 * Pairs a nullable message and code with an Accounts list that starts empty.
 */
package com.fenlaza.pmobile3.model

data class TradeAccountModel(var msg: String? = null, var code: Int? = null, var accounts: ArrayList<Accounts> = arrayListOf())
