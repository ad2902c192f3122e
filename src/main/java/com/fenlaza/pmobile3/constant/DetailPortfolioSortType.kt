/*
 * Lists the three fields that a portfolio detail list can be sorted by.
 */
package com.fenlaza.pmobile3.constant

enum class DetailPortfolioSortType {
    COMPANY_NAME_FIELD,
    PERCENT_RETURN_FIELD,
    MARKET_CAP_FIELD,
}
