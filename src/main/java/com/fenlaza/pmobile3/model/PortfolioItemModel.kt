/*
 * Read-only row of an id, company name and code, last price and change percent.
 */
package com.fenlaza.pmobile3.model

class PortfolioItemModel(val portfolioId: Int,
                         val companyName: String,
                         val companyCode: String,
                         val lastPrice: Double,
                         val chgPercent: Double) {
}
