/*
 * Holds max, min and size as nullable strings, each defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class LimitSpread(
    val max: String? = null,
    val min: String? = null,
    val size: String? = null
)
