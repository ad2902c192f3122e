/*
 * Holds account details, with balances and times kept as strings, and a Ledger list whose entries
 * may themselves be null.
 */
package com.fenlaza.pmobile3.model

data class DataAccountEquityModel(
    val accountNo: String? = null,
    val balance: String? = null,
    val currency: String? = null,
    val ledgerBalance: String? = null,
    val ledgers: List<Ledger?>? = null,
    val name: String? = null,
    val termsAndCondition: String? = null,
    val updatedTime: String? = null
)
