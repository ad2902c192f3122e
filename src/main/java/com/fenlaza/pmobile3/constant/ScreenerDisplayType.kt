/*
 * Gives each screener display type a numeric code from 1 to 3.
 */
package com.fenlaza.pmobile3.constant

enum class ScreenerDisplayType(val type: Int) {
    RANGE_TYPE(1),
    SINGLE_TYPE(2),
    MULTI_TYPE(3)
}
