/*
 * Holds the plan data that SavePlanResponse carries in its data field. Every property is nullable
 * and defaults to null.
 */
package com.fenlaza.pmobile3.model

data class SavePlanModel(
    val clientInvestmentAmount: Double? = null,
    val clientName: String? = null,
    val email: String? = null,
    val goalTypeID: String? = null,
    val goalTypeList: List<SmartPortfolioGoalModel>? = null,
    val isValid: Int? = null,
    val riskPortfolio: String? = null,
    val riskPortfolioID: Int? = null,
    val riskPortfolioServiceName: String? = null,
    val riskToleranceDescription: String? = null,
    val riskToleranceDescriptionDetails: String? = null,
    val riskToleranceTitle: String? = null,
    val transactionID: Int? = null,
    val allocationList: List<AllocationModel>? = null
)
