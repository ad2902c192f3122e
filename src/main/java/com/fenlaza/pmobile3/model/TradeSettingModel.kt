/*
 * Bundles a list of markets with a message and code.
 */
package com.fenlaza.pmobile3.model

data class TradeSettingModel(
    val markets: List<Market>? = null,
    val msg: String? = null,
    val code: Int? = null)
