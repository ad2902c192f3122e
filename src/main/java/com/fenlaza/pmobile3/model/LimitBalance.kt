/*
 * Groups an account number with aFundBal and buy and sell limit balances, all required strings.
 */
package com.fenlaza.pmobile3.model

data class LimitBalance(
    val aFundBal: String,
    val accountNo: String,
    val buyLimitBal: String,
    val sellLimitBal: String
)
