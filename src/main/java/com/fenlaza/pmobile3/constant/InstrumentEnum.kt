/*
 * Enum of instrument filters; titleShort defaults to title, so CFD, UT and ETF use one label.
 */
package com.fenlaza.pmobile3.constant

enum class InstrumentEnum(val title: String, val titleShort: String = title) {
    ALL("Select All", "All"),
    STOCKS("Stocks", "ST"),
    CFD("CFD"),
    UT("UT"),
    ETF("ETF")
}
