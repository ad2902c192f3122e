/*
 * Amount and currency are kept as nullable strings that default to null.
 */
package com.fenlaza.pmobile3.model

data class DeficitAmount(
    val amount: String? = null,
    val currency: String? = null
)
