/*
 * Wraps a response code, message and optional CFD account detail, all nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AccountDetailCFDModel(
        val code: Int?=null,
        val msg: String? = null,
        val accountDetail: AccountDetailCFD? = null
)
