/*
 * Maps market kinds to type strings, including both slash and plain variants.
 */
package com.fenlaza.pmobile3.constant

enum class CFDMarket(val type: String) {
    FX_MARKET("FX"),
    INDEX_MARKET("IX"),
    INDEX_EXCHANGE("INDX"),
    CFD_FX("CFD/FX"),
    CFDFX("CFDFX"),
    CFDDMA("CFDDMA")
}
