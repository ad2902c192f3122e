/*
 * Holds a response's integer code, data text and message, each nullable and null by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FTTradeValidataResponse(
    val code: Int? = null,
    val data: String? = null,
    val msg: String? = null
)
