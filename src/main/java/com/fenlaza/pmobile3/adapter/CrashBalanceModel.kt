/*
 * Holds a market name and an amount, both as text.
 */
package com.fenlaza.pmobile3.adapter

data class CrashBalanceModel(
    val market: String,
    val amount: String
)
