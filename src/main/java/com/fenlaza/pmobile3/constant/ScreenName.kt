/*
 * Plain screen identifiers without values; the market top lists repeat per region as volume,
 * gainers and losers entries.
 */
package com.fenlaza.pmobile3.constant

enum class ScreenName{
    INDICES,
    VIEW_ALL_MARKET,
    TOP_VOLUME,
    TOP_GAINERS,
    TOP_LOSERS,
    INDICES_US,
    TOP_VOLUME_US,
    TOP_GAINERS_US,
    TOP_LOSERS_US,
    TOP_VOLUME_CN,
    TOP_GAINERS_CN,
    TOP_LOSERS_CN,
    PAY_NOW_SCREEN,
    POSB_DIGIBANK_SCREEN,
    DEPOSIT_TRADE_SCREEN,
    HK_PRE
}
