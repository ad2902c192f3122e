/*
 * Holds one margin-call entry; all four fields are nullable and default to null.
 */
package com.fenlaza.pmobile3.model

data class MarginCall(
    val amount: String? = null,
    val highLight: Boolean? = null,
    val lastUpdated: String? = null,
    val name: String? = null
)
