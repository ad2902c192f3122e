/*
 * Holds an account's balance, margin and profit-and-loss figures as strings, with every field
 * nullable and defaulted so an instance can be built with any subset of values.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * needDisclaimer defaults to false rather than null, but callers may still pass null explicitly.
 */
data class DataAccount(
    val accountBalance: String? = null,
    val accountName: String? = null,
    val accountNo: String? = null,
    val baseCurrency: String? = null,
    val disclaimers: List<String>? = null,
    val initialMargin: String? = null,
    val lastUpdatedTime: String? = null,
    val ledgerBalance: String? = null,
    val maintenanceMargin: String? = null,
    val marginExcessDeficit: String? = null,
    val needDisclaimer: Boolean? = false,
    val totalAdjustment: String? = null,
    val unrealizedPL: String? = null,
    val utilization: String? = null,
)
