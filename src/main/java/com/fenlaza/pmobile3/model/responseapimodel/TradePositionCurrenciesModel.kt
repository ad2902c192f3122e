/*
 * Groups one currency's position figures, kept as nullable strings, with its nullable list of item
 * entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.usso.response.ItemListCurrencyResponse

data class TradePositionCurrenciesModel(
    val currency: String? = null,
    val list: ArrayList<ItemListCurrencyResponse>? = null,
    val unrealizedPL: String? = null,
    val unrealizedPLPercent: String? = null,
    val mktValue: String? = null
)
