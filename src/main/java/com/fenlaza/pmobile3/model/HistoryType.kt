/*
 * One history type option, with every field nullable and defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class HistoryType(
    val URI: String? = null,
    val display: String? = null,
    val id: String? = null
)
