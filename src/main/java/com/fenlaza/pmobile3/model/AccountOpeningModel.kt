/*
 * Holds an account-opening URL together with a response code and message.
 */
package com.fenlaza.pmobile3.model

data class AccountOpeningModel (
    val acctOpeningUrl: String,
    val code: String,
    val msg: String
)
