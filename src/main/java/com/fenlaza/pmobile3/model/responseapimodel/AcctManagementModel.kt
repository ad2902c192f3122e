/*
 * Response holding a code, msg, url and timeoutMin; all four are required and non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AcctManagementModel(
        val code: Int,
        val msg: String,
        val timeoutMin: Int,
        val url: String
)
