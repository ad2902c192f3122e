/*
 * Immutable holder of three strings; backticks let the keyword val be a field name.
 */
package com.fenlaza.pmobile3.model

data class BidSizeItem(
        val max: String,
        val min: String,
        val `val`: String
)
