/*
 * Carries a transaction result; all five string fields are non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ProcessB2STxnResModel(
    val code: String,
    val errorCode: String,
    val merchantTxnRef: String,
    val msg: String,
    val status: String
)
