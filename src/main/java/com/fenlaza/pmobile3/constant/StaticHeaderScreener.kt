/*
 * Fixes the name and latest price screener headers at positions 0 and 1.
 */
package com.fenlaza.pmobile3.constant

enum class StaticHeaderScreener(val nameHeader: String, val index: Int) {
    NAME("name", 0),
    LATEST_PRICE("latest_price", 1);
}
