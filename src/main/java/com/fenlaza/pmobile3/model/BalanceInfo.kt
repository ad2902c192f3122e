/*
 * Balance snapshot with currency, update time, type and icon, all nullable strings.
 */
package com.fenlaza.pmobile3.model

data class BalanceInfo(
        val balance: String? = null,
        val currency: String? = null,
        val lastUpdated : String? = null,
        val type: String? = null,
        val typeIcon: String? = null
)
