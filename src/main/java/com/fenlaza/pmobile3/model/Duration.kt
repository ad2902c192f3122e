/*
 * Holds a time-in-force code, its display text and a validity day, all nullable.
 */
package com.fenlaza.pmobile3.model

data class Duration(
    val timeInForce        : String? = null,
    val timeInForceDisplay : String? = null,
    val validityDay        : String? = null
)
