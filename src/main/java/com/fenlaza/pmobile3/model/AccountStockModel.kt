/*
 * Holds an optional value with two flags that default to false.
 */
package com.fenlaza.pmobile3.model

data class AccountStockModel (
    val value: String? = null,
    val isExistPhillipId: Boolean = false,
    val isExistClientId: Boolean = false
)
