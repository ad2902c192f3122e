/*
 * Holds a balance and currency as text, a message and an optional withdrawable flag.
 */
package com.fenlaza.pmobile3.model

data class Ledger(
    val balance: String? = null,
    val currency: String? = null,
    val message: String? = null,
    val withdrawable: Boolean? = null
)
