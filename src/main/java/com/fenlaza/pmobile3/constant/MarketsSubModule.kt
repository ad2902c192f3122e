package com.fenlaza.pmobile3.constant

/**
 * Each constant's string equals its name: "NEWS" or "CALENDAR".
 */
enum class MarketsSubModule(val marketsSubModule: String) {
    NEWS("NEWS"),
    CALENDAR("CALENDAR")
}
