/*
 * Describes one outstanding position row. Every field is nullable and defaults to null, so an
 * instance can be built with no arguments or from partial data. The amount due comes both as a
 * String (amountDue) and as a Double (amountDueBase).
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OutstandingPosition(
        val counterID: String? = null,
        val detailURI: String? = null,
        val product: String? = null,
        val productIcon: String? = null,
        val name: String? = null,
        val amountDue: String? = null,
        val amountDueBase: Double? = null,
        val amountDueColor: String? = null,
        val id: String? = null,
        val currency: String? = null,
        val market: String? = null,
        val delayIndicator: String? = null,
        val tradable: Boolean? = null
)
