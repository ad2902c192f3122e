package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field is required and non-null; all are strings except the integer index.
 */
data class CounterProPreLog(
    val code: String,
    val counterID: String,
    val exchange: String,
    val exchangeDisplay: String,
    val globalChartExchange: String,
    val index: Int,
    val market: String,
    val name: String,
    val pmpTopic: String,
    val product: String,
    val symbol: String
)
