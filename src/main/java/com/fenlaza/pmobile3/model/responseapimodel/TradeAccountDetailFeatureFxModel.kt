/*
 * Pairs a required integer code with an optional data payload and message.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeAccountDetailFeatureFxModel(
    val code: Int,
    val data: AccountDetailFeatureFxDataModel? = null,
    val msg: String? = null
)
