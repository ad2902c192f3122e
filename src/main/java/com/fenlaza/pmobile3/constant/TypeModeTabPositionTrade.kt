/*
 * Trade position tab indexes. Both holding types share index 1, and no entry has index 3.
 */
package com.fenlaza.pmobile3.constant

enum class TypeModeTabPositionTrade(val value:Int) {
    INTRADAY(0),
    HOLDING_TYPE1(1),
    HOLDING_TYPE2(1),
    CLI_PORTFOLIO(2),
    FOREIGN_SHARE_HOLDING(4)
}
