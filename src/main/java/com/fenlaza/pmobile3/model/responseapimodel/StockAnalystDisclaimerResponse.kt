/*
 * Disclaimer text with code and msg; each field defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockAnalystDisclaimerResponse(
    val msg: String? = null,
    val code: Int? = null,
    val disclaimer: String? = null
)
