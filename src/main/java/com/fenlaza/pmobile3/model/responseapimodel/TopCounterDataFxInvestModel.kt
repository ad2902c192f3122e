/*
 * Holds one counter entry from a top-counter response. Every property is nullable and defaults to
 * null, so an entry can be built with any fields left out. Price details sit in a nested
 * TopCounterPriceFxInvestModel. As a data class, it compares and copies by all fields.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Check each field for null before use, including the Boolean flags, since null is a separate case
 * from false.
 */
data class TopCounterDataFxInvestModel(
        val code: String?=null,
        val commodityCode: String?=null,
        val counterID: String?=null,
        val delayIndicator: String?=null,
        val disabled: Boolean?=null,
        val exchange: String?=null,
        val exchangeDisplay: String?=null,
        val feedCode: String?=null,
        val highlightLengthOfCharacters: Int?=null,
        val highlightStartPosition: Int?=null,
        val isTradable: Boolean?=null,
        val isTradableMessage: String?=null,
        val market: String?=null,
        val name: String?=null,
        val nfxFeedCode: String?=null,
        val noOfDecimalsDisplay: Int?=null,
        val pmpTopic: String?=null,
        val price: TopCounterPriceFxInvestModel?=null,
        val product: String?=null,
        val productIcon: String?=null,
        val symbol: String?=null,
        val tickSize: Double?=null,
        val unitMultiplier: Double?=null
)
