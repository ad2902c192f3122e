/*
 * Maps table columns to indexes 0 to 4, matching their ordinals.
 */
package com.fenlaza.pmobile3.constant

enum class BusinessSegmentColumn(val index: Int) {
    NAME(0),
    REVENUE(1),
    PERCENT(2),
    OPERATING(3),
    ASSETS(4)
}
