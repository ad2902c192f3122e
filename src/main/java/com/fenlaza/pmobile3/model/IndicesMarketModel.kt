/*
 * Pairs a market code with its market name, both required.
 */
package com.fenlaza.pmobile3.model

data class IndicesMarketModel(val marketCode: String, val market: String)
