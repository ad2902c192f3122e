/*
 * One history row whose eight fields are all non-null Strings, including the credit and debit
 * colors.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransHistoryModel(
    val balance: String,
    val credit: String,
    val creditColor: String,
    val currency: String,
    val date: String,
    val debit: String,
    val debitColor: String,
    val description: String
)
