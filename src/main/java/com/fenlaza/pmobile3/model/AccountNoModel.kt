/*
 * Holds two non-null strings that describe one account number entry.
 */
package com.fenlaza.pmobile3.model

data class AccountNoModel(
    val accountNo: String,
    val accountNoNumber: String
)
