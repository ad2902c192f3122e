/*
 * Enum of strike price indicator positions, each with its number.
 */
package com.fenlaza.pmobile3.constant

enum class IndicatorStrikePrice(val value: Int){
    MIDDLE(0),
    LOWER(1),
    HIGHER(2)
}
