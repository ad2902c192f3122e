/*
 * Holds nullable code, Data payload and msg fields, each defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class TransactionHistoryInvestModel(
    val code:Int?=null,
    val data:Data?=null,
    val msg:String?=null
)
