package com.fenlaza.pmobile3.model.responseapimodel

/** A counter as the server lists it: name, symbol and product icon. */
data class Counter(
    val name: String? = null,
    val symbol: String? = null,
    val productIcon: String? = null,
    val code: String? = null,
    val counterID: String? = null
)
