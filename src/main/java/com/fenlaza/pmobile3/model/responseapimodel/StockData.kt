/*
 * Carries a stock's market figures, each as a non-null String, with no parsing or validation in
 * this class.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockData(
    val averageDailyVolume: String,
    val beta: String,
    val commonShareOutstanding: String,
    val currencyCode: String,
    val marketCapitalization: String,
    val week52High: String,
    val week52HighDate: String,
    val week52Low: String,
    val week52LowDate: String,
    val week52Return: String
)
