/*
 * Pairs a display string with an integer id as a value-compared record.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Expiry(
    val display: String,
    val id: Int
)
