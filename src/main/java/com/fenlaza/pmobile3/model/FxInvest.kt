/*
 * Holds one foreign-exchange order record; every field is nullable and defaults to null, and
 * amounts and price are kept as strings rather than numbers.
 */
package com.fenlaza.pmobile3.model

data class FxInvest(val fromAmount: String? = null,
                    val fromCurrency: String? = null,
                    val hasMultipleCurrency: Any? = null,
                    val orderDetailURI: String? = null,
                    val orderNo: String? = null,
                    val orderType: String? = null,
                    val orderTypeDescription: String? = null,
                    val price: String? = null,
                    val status: String? = null,
                    val statusColor: String? = null,
                    val statusColorName: String? = null,
                    val statusDescription: String? = null,
                    val symbol: String? = null,
                    val toAmount: String? = null,
                    val toCurrency: String? = null)
