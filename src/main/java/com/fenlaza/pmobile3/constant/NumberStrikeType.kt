/*
 * Strike-count options, each carrying a count, looked up by entry name.
 */
package com.fenlaza.pmobile3.constant

enum class NumberStrikeType(val count: Int) {
    NUMBER_STRIKE_ALL(80),
    NUMBER_STRIKE_10(20),
    NUMBER_STRIKE_20(40),
    NUMBER_STRIKE_40(80);

    companion object {
        /**
         * Matching is exact and case-sensitive. An unknown name falls back to NUMBER_STRIKE_ALL,
         * count 80.
         */
        fun getTypeByName(name: String) = values().firstOrNull {
            it.name == name
        } ?: NUMBER_STRIKE_ALL
    }
}
