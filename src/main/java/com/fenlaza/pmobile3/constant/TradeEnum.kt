/*
 * Item view types, each mapped to a distinct integer from 0 to 2.
 */
package com.fenlaza.pmobile3.constant

enum class TradeEnum(val viewType: Int) {
    MART_KET_ITEM(0),
    CONTROL_BAR_ITEM(1),
    STOCK_PRODUCT_ITEM(2)
}
