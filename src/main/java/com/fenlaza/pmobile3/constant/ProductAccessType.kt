/*
 * Lists product access types, each with a label string resource and an optional short code;
 * several entries share a label or a code, such as CFD and CFD_DMA.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class ProductAccessType(val nameID: Int, val nameBinarySearch: String? = null) {
    ALL(R.string.allLabel, "All"),
    STOCK(R.string.stocksLabel, "EQ"),
    FUNDS(R.string.utLabel, "UT"),
    CFD(R.string.cfdLabel, "CFD"),
    CFD_DMA(R.string.cfdLabel, "CFD"),
    RSP_SBP_UNIT_TRUST(R.string.rspLabel, "RSP"),
    FUTURE_FX(R.string.futureFXLabel, "FUT"),
    MINI_FX(R.string.futureFXLabel, "FX"),
    REG_FX(R.string.regFXLabel, "FX"),
    ETF(R.string.regFXLabel, "ETF"),
    BONDS(R.string.bondsLabel, "BO"),
    ROBO(R.string.roboLabel, "Robo"),
    /**
     * DMA passes no code, so its nameBinarySearch is null.
     */
    DMA(R.string.dmaLabel),
    OPTIONS(R.string.optionsLabel, "Options")
    ;
}
