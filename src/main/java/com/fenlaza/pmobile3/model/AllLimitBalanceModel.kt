/*
 * Carries a list of limit balances with a numeric code and message.
 */
package com.fenlaza.pmobile3.model

data class AllLimitBalanceModel(

	val allLimitBalance: List<LimitBalance>,

	val code: Int,

	val msg: String
)
