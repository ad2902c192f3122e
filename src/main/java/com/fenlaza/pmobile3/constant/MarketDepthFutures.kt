package com.fenlaza.pmobile3.constant

/** Depth levels shown for futures. */
private const val MARKET_DEPTH_FUTURES_LEVELS = 5

/**
 * The futures market-depth fields, one row per level (index 0 = best): the PMP field keys are
 * the my-market depth codes (MarketDepthType.MY_MARKET_*) followed by the level number.
 * A new list each call, so values set on it are the caller's.
 */
fun getMarketDepthFutures(): List<MarketDepthField> =
    (0 until MARKET_DEPTH_FUTURES_LEVELS).flatMap { index ->
        val level = index + 1
        listOf(
            MarketDepthField("${MarketDepthType.MY_MARKET_BUY_VOL.type}$level", index, MarketDepthFutureType.BUY_VOL),
            MarketDepthField("${MarketDepthType.MY_MARKET_BUY.type}$level", index, MarketDepthFutureType.BUY),
            MarketDepthField("${MarketDepthType.MY_MARKET_SELL.type}$level", index, MarketDepthFutureType.SELL),
            MarketDepthField("${MarketDepthType.MY_MARKET_SELL_VOL.type}$level", index, MarketDepthFutureType.SELL_VOL)
        )
    }
