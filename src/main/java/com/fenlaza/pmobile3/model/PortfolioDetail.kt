/*
 * Portfolio totals and a list of values, with amounts held as strings; every field has a default,
 * so an empty instance can be built.
 */
package com.fenlaza.pmobile3.model

data class PortfolioDetail(

        val accountType: String? = "",
        val cashAvailable: String? = "",
        val currency: String? = "",
        val portfolioValues: List<PortfolioValue>? = emptyList(),
        val totalPorfolioValue: String? = "",
        val unrealizedPl: String? = "",
        val unrealizedPlPercentage: String? = "",
        val viewState: PortfolioViewState = PortfolioViewState()
)
