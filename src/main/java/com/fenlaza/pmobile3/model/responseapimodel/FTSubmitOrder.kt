/*
 * Holds a submit-order result that can be built with no arguments: code, msg and orderDetailURI
 * default to null, and both flags default to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FTSubmitOrder(
    val code: Int? = null,
    val msg: String? = null,
    val orderDetailURI: String? = null,
    val passwordRequired: Boolean? = false,
    val twoFARequired: Boolean? = false,
)
