/*
 * Carries an approval flag, two URLs, a result code, a message, and monthly and quarterly
 * investment amount lists.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field is nullable and defaults to null.
 */
data class RegularSavingPlanModel(
    val approved: Boolean? = null,
    val approvedListURL: String? = null,
    val code: Int? = null,
    val learnMoreURL: String? = null,
    val monthlyRSP: List<InvestmentAmmount>? = null,
    val msg: String? = null,
    val quarterlyRSP: List<InvestmentAmmount>? = null
)
