/*
 * Enum of market calendar view types, each with its number.
 */
package com.fenlaza.pmobile3.constant

enum class MarketCalendar(val viewType: Int){
    DATE_TYPE(0),
    TIME_TYPE(1),
}
