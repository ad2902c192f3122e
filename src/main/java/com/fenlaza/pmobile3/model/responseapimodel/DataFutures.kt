/*
 * Holds one futures contract read from the API, with every field nullable and null by default so
 * partial payloads still build. The member isDelayIndicator is true only when delayIndicator
 * contains "*"; a null value or other text gives false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * code, market, month and year are var and can be reassigned after construction; every other field
 * is fixed.
 */
data class DataFutures(
    var code: String? = null,
    val commodityCode: String? = null,
    val counterId: String? = null,
    val delayIndicator: String? = null,
    val disabled: Boolean? = null,
    val exchageDisplay: String? = null,
    val exchange: String? = null,
    val initialMargin: String? = null,
    val isEnabled: Boolean? = null,
    val maintenanceMargin: String? = null,
    val marginCurrency: String? = null,
    var market: String? = null,
    var month: Int? = null,
    val monthYear: String? = null,
    val name: String? = null,
    val orderTypes: List<Int>? = null,
    val pmpTopic: String? = null,
    val preSettlementPrice: Double? = null,
    val price: Price? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val symbol: String? = null,
    val tickDenominator: Int? = null,
    val tickNumerator: Int? = null,
    val tickSize: Double? = null,
    var year: Int? = null
) {
    /**
     * Return the existence of the "*" char in delayIndicator of this data
     */
    fun isDelayIndicator() = delayIndicator?.contains("*") == true
}
