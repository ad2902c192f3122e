/*
 * Response with an optional numeric code, string payload and message.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ValidateOrderFX(
    val code: Int? = null,
    val data: String? = null,
    val msg: String? = null
)
