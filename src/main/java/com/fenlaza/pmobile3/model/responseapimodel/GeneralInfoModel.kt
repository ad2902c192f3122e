/*
 * Carries a general-information response: code and message, objective text, nested price and fund
 * objects, and four optional lists.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

/**
 * All properties default to null, allowing a no-argument construction.
 */
data class GeneralInfoModel(
        val code: String? = null,
        val msg: String? = null,
        val investmentObjective: String? = null,
        val price4Week: Price4Week? = null,
        val fundInfo: FundInfo? = null,
        val investmentAmmount: ArrayList<InvestmentAmmount>? = null,
        val relevantCharges: ArrayList<RelevantCharges>? = null,
        val lipperRatings: ArrayList<LipperRatings>? = null,
        val morningstarRatings: ArrayList<MorningstarRatings>? = null
)
