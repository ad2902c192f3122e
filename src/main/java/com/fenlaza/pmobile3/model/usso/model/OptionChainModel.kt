/*
 * Pairs a strike price with an expiry date kept as a string.
 */
package com.fenlaza.pmobile3.model.usso.model

data class OptionChainModel(
        val strikePrice: Double  = 0.0,
        val  expiredDate: String = ""
)
