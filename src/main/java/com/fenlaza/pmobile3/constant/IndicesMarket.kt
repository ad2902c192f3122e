/*
 * Enum of index markets, each wrapping an IndicesMarketModel, with a lookup from a market code to
 * that model's market.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.model.IndicesMarketModel

enum class IndicesMarket(val market: IndicesMarketModel) {
    SI(IndicesMarketModel("SI", "SG")),
    UI(IndicesMarketModel("UI", "US")),
    U2(IndicesMarketModel("U2", "UK")),
    HI(IndicesMarketModel("HI", "HK")),
    JI(IndicesMarketModel("JI", "JP")),
    MI(IndicesMarketModel("MI", "MY")),
    CI(IndicesMarketModel("CI", "CN"));

    companion object {
        /**
         * Compares marketCode ignoring case and returns the model's market, and an unmatched code
         * comes back unchanged, so null gives null.
         */
        fun getCorrectMarket(marketCode: String?): String? {
            return values().find { it.market.marketCode.equals(marketCode, true) }?.market?.market ?: marketCode
        }
    }
}
