/*
 * Holds five nullable strings; none has a default, so a caller must pass all five.
 */
package com.fenlaza.pmobile3.model

data class TradeCFDLimitBalanceModel(
    val availCash: String?,
    val creditLeft: String?,
    val code: String?,
    val creditLimit: String?,
    val msg: String?)
