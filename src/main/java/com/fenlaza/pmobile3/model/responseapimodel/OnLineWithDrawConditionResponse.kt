/*
 * Response holding an optional code, message and string payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OnLineWithDrawConditionResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: String? = null
)
