/*
 * Holds three margin figures as non-null Strings, compared and hashed by value.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockMargin(
    val grossMargin: String,
    val netProfitMargin: String,
    val operatingProfitMargin: String
)
