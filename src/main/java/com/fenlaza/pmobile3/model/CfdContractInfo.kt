/*
 * Holds contract terms such as margin, trade permission, finance charges, commissions and a note,
 * each as an optional string.
 */
package com.fenlaza.pmobile3.model

data class CfdContractInfo(
    val marginRequirement: String?=null,
    val tradeAllowed: String? = null,
    val longFinanceChg: String? = null,
    val shortFinanceChg: String? = null,
    val commission: String? = null,
    val dayCommission: String? = null,
    val minCommission: String? = null,
    val note: String? = null
)
