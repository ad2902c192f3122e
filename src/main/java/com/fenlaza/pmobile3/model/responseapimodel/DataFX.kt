/*
 * Holds one item's market, symbol, price and display fields, and derives from them a delay flag
 * and a label that joins market and symbol.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every property is nullable and has a default, so an instance can be built from any subset of
 * them; delayIndicator is the only var, so the flag below is recomputed on each read.
 */
data class DataFX(
    val code: String? = null,
    val counterId: String? = null,
    var delayIndicator: String? = null,
    val disabled: Boolean? = false,
    val displayLotSize: String? = null,
    val displayLotSizeAndUnit: String? = null,
    val displayUnit: String? = null,
    val exchageDisplay: String? = null,
    val exchange: String? = null,
    val feedCode: String? = null,
    val highlightLengthOfCharacters: Int? = null,
    val highlightStartPosition: Int? = null,
    val lotSize: String? = null,
    val market: String? = null,
    val name: String? = null,
    val noOfDecimalsDisplay: Int? = null,
    val pmpTopic: String? = null,
    val price: PriceX? = null,
    val priceRequestId: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val productType: Int? = null,
    val spTickSize: Double? = null,
    val spread: Double? = null,
    val symbol: String? = null,
    val tickSize: Double? = null,
) {
    // True when the delay indicator contains a '*'
    val isDelayIndicator: Boolean
        get() {
            // A null indicator gives false through the elvis, as does any text without an
            // asterisk, such as "D".
            return (delayIndicator?.contains("*")?:false)
        }
}

fun DataFX.symbol(): String {
    // Null parts become empty text while the colon and space stay, so market "HK" with no symbol
    // gives "HK: ".
    return "${market ?: ""}: ${symbol ?: ""}"
}

val DataFX.isDelayIndicator: Boolean
    get() {
        return if (delayIndicator?.isBlank() ?: true)
            false
        else true
    }
