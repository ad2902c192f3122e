/*
 * Immutable holder for one product's portfolio figures, all kept as nullable strings.
 */
package com.fenlaza.pmobile3.model

data class PortfolioValue(
	val portfolioValue: String?,
	val portfolioValuePercentage: String?,
	val productIcon: String?,
	val productKey: String?,
	val cashAvailable: String?
)
