/*
 * Carries one CFD account's balance, margin, ledger, profit-and-loss and credit figures, each as a
 * nullable string.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * All fields default to null, so any subset may be set, and amounts stay text that needs parsing
 * before arithmetic.
 */
data class AccountDetailCFD (
        val adjustment: String? = null,
        val availableCash: String? = null,
        val collateral: String? = null,
        val commissionGST: String? = null,
        val currencyCode: String? = null,
        val currencyCodeDisplay: String? = null,
        val equityBalance: String? = null,
        val initialMargin: String? = null,
        val ledgerBF: String? = null,
        val ledgerCF: String? = null,
        val ledgerDeficit: String? = null,
        val maintenanceMargin: String? = null,
        val marginCall: String? = null,
        val marginExcessDeficit: String? = null,
        val realisedPL: String? = null,
        val sequence: String? = null,
        val unrealisedFC: String? = null,
        val unrealisedPL: String? = null,
        val creditLimit: String? = null,
        val creditLimitLeft: String? = null
)
