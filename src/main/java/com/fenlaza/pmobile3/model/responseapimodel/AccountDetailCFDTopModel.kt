/*
 * Holds one response of account figures as plain values, each nullable and defaulting to null,
 * with no logic of its own.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Money and margin figures are strings, so callers must parse them before any arithmetic;
 * needDisclaimer and the disclaimers list are separate fields that nothing here keeps in step.
 */
data class AccountDetailCFDTopModel(
    val code: Int? = null,
    val msg: String? = null,
    val lastUpdated: String? = null,
    val initialMargin: String? = null,
    val currency: String? = null,
    val ledgerBalance: String? = null,
    val unrealizedPL: String? = null,
    val equityBalance: String? = null,
    val availableCash: String? = null,
    val maintenanceMargin: String? = null,
    val marginUtilization: String? = null,
    val creditLeft: String? = null,
    val creditLimit: String? = null,
    val marginCall: String? = null,
    val realisedPL: String? = null,
    val needDisclaimer: Boolean? = null,
    val disclaimers: List<String>? = null,
    val creditLimitLeft: String? = null
)
