/*
 * Holds one entry of an order's history; every field is a nullable string defaulting to null, so
 * prices, quantities and times stay unparsed text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeOrderHistoryFeatureModel(
        val status: String? = null,
        val statusDescription: String? = null,
        val statusColor: String? = null,
        val statusColorName: String? = null,
        val price: String? = null,
        val triggerPrice: String? = null,
        val quantity: String? = null,
        val remainingQuantity: String? = null,
        val transactionDateTime: String? = null,
        val message: String? = null
)
