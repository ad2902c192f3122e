/*
 * Carries one smart-portfolio preview with its allocation list, and implements Serializable so the
 * object can go through Java serialization.
 */
package com.fenlaza.pmobile3.model

import java.io.Serializable

/**
 * Only riskPortfolioServiceName is a var, so it alone can be reassigned after construction.
 * Serializing requires the allocationList instance and its elements to be serializable too.
 */
data class SmartPortfolioPreviewModel(
    val clientInvestmentAmount: Long? = null,
    val clientName: String? = null,
    val email: String? = null,
    val goalTypeID: String? = null,
    val isValid: Long? = null,
    val riskPortfolio: String? = null,
    val riskPortfolioID: Long? = null,
    var riskPortfolioServiceName: String? = null,
    val riskToleranceDescription: String? = null,
    val riskToleranceDescriptionDetails: String? = null,
    val riskToleranceTitle: String? = null,
    val transactionID: Long? = null,
    val allocationList: MutableList<AllocationModel>? = null
) : Serializable
