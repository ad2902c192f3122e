/*
 * One watchlist row pairing two names and two integer images with bid, offer and high quotes as
 * text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Only id is a var, so only it can change after construction.
 */
data class FxStockData(
        var id: Int? = null,
        val watchListIndex: Int? = null,
        val nameOne: String? = null,
        val nameTwo: String? = null,
        val imageOne: Int? = null,
        val imageTwo: Int? = null,
        val bid: String? = null,
        val offer: String? = null,
        val high: String? = null
)
