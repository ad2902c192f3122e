/*
 * Gives each robo holding detail sort option a zero-based index.
 */
package com.fenlaza.pmobile3.constant

enum class RoboHoldingSortDetail (val index: Int){
    PERCENT(0),
    NAME(1),
    TOTAL_COST(2),
    MARKET_VALUE(3)
}
