/*
 * Holds a basket result: code, message, basket and order numbers, and amounts kept as strings.
 */
package com.fenlaza.pmobile3.model

data class UtBasketResult(
    val basketID: Int? = null,
    val code: Int? = null,
    val invAmount: String? = null,
    val msg: String? = null,
    val orderno: Int? = null,
    val salesCharge: String? = null
)
