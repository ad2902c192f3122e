/*
 * Pairs a display string with a numeric id, both nullable and defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderType(
        val display: String? = null,
        val id: Int? = null
)
