/*
 * Holds a result code, a message and a UtBasketResult list, all nullable and null by default.
 */
package com.fenlaza.pmobile3.model

data class ResultUpdateBasketModel (
    val code: Int? = null,
    val msg: String? = null,
    val utBasketResult: List<UtBasketResult>? = null
)
