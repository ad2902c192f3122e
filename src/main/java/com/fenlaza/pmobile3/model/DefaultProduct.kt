/*
 * Pairs a display text with its value, and both are required.
 */
package com.fenlaza.pmobile3.model

data class DefaultProduct(
    val text: String,
    val value: String,
)
