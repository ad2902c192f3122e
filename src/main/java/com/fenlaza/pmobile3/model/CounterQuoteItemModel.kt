/*
 * Holds one quote's id, name, numeric value and integer state.
 */
package com.fenlaza.pmobile3.model

data class CounterQuoteItemModel(val quoteId: Int, val quoteName: String, val quoteNumber: Float, val quoteState: Int)
