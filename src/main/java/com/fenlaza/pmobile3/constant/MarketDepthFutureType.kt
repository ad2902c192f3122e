/*
 * Names the four kinds of depth column, declared in order: BUY_VOL, BUY, SELL, SELL_VOL.
 */
package com.fenlaza.pmobile3.constant

enum class MarketDepthFutureType {
    BUY_VOL,
    BUY,
    SELL,
    SELL_VOL
}
