/*
 * Enum of intraday cash view types, each mapped to its view type number.
 */
package com.fenlaza.pmobile3.constant

enum class InTraDayCashType(val viewType: Int){
    MARKET_TYPE(0),
    DATA_MARKET_TYPE(1)
}
