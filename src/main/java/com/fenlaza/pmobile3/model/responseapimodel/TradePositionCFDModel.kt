/*
 * Holds a position response with string totals and a nullable holdings list, and implements
 * Serializable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable

/**
 * needDisclaimer defaults to false, while both lists default to null rather than empty.
 */
data class TradePositionCFDModel(
        val code: Int? = null,
        val msg: String? = null,
        val totalMarketValue: String? = null,
        val unrealizedProfitLoss: String? = null,
        val lastUpdated: String? = null,
        val currency: String? = null,
        val needDisclaimer: Boolean = false,
        val disclaimers: List<String>? = null,
        val holdingsExchange: List<HoldingCFDModel>? = null
) : Serializable
