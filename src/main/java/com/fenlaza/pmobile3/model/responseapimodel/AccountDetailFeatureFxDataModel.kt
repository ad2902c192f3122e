/*
 * Holds an FX account's detail figures: balances, margins, adjustment, unrealized P/L and
 * utilization arrive as unparsed strings beside disclaimer fields.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields.
 */
data class AccountDetailFeatureFxDataModel(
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
	val needDisclaimer: Boolean? = null,
	val totalAdjustment: String? = null,
	val unrealizedPL: String? = null,
	val utilization: String? = null
)
