/*
 * Pairs a ThematicPortfolioSummary with a list of ThematicPortfoliosModel from Gson; the list is a
 * var, so it can be replaced after parsing.
 */
package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName

data class ThematicDetailModel(
    @SerializedName("thematicPortfolioSummary")
    val thematicPortfolioSummary: ThematicPortfolioSummary? = null,
    @SerializedName("thematicPortfolios")
    var thematicPortfolios : List<ThematicPortfoliosModel>? = null
)
