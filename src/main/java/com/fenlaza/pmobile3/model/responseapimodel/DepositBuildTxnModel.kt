/*
 * Carries a deposit build result; all five fields are non-null and have no defaults.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DepositBuildTxnModel(
    val msg: String,
    val code: Int,
    val data: EnetTransferDataModel,
    val apiKey: String,
    val hmac: String
)
