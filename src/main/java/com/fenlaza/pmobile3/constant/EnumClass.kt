/*
 * Holds shared lookup data for market screens. It has a table tying numeric id strings to an index
 * and a MarketDepthFutureType, a list of ParameterUrlGAOP keys, and a mapping from a product code
 * to the navigation action for its counter detail screen. The String extension below forwards to
 * that same mapping.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.MarketDepthFutureType.BUY
import com.fenlaza.pmobile3.constant.MarketDepthFutureType.BUY_VOL
import com.fenlaza.pmobile3.constant.MarketDepthFutureType.SELL
import com.fenlaza.pmobile3.constant.MarketDepthFutureType.SELL_VOL

/**
 * Each of BUY, BUY_VOL, SELL and SELL_VOL has ten entries with indexes 0 to 9, for 40 entries in
 * all. No id string repeats, so each id resolves to exactly one index and type.
 */
val marketDepthFutures = listOf(
    MarketDepthField("5", 0, BUY),
    MarketDepthField("33", 1, BUY),
    MarketDepthField("34", 2, BUY),
    MarketDepthField("56", 3, BUY),
    MarketDepthField("57", 4, BUY),
    MarketDepthField("58", 5, BUY),
    MarketDepthField("59", 6, BUY),
    MarketDepthField("60", 7, BUY),
    MarketDepthField("61", 8, BUY),
    MarketDepthField("62", 9, BUY),
    MarketDepthField("15", 0, BUY_VOL),
    MarketDepthField("37", 1, BUY_VOL),
    MarketDepthField("38", 2, BUY_VOL),
    MarketDepthField("70", 3, BUY_VOL),
    MarketDepthField("71", 4, BUY_VOL),
    MarketDepthField("72", 5, BUY_VOL),
    MarketDepthField("73", 6, BUY_VOL),
    MarketDepthField("74", 7, BUY_VOL),
    MarketDepthField("75", 8, BUY_VOL),
    MarketDepthField("76", 9, BUY_VOL),
    MarketDepthField("6", 0, SELL),
    MarketDepthField("35", 1, SELL),
    MarketDepthField("36", 2, SELL),
    MarketDepthField("63", 3, SELL),
    MarketDepthField("64", 4, SELL),
    MarketDepthField("65", 5, SELL),
    MarketDepthField("66", 6, SELL),
    MarketDepthField("67", 7, SELL),
    MarketDepthField("68", 8, SELL),
    MarketDepthField("69", 9, SELL),
    MarketDepthField("16", 0, SELL_VOL),
    MarketDepthField("39", 1, SELL_VOL),
    MarketDepthField("40", 2, SELL_VOL),
    MarketDepthField("77", 3, SELL_VOL),
    MarketDepthField("78", 4, SELL_VOL),
    MarketDepthField("79", 5, SELL_VOL),
    MarketDepthField("80", 6, SELL_VOL),
    MarketDepthField("81", 7, SELL_VOL),
    MarketDepthField("82", 8, SELL_VOL),
    MarketDepthField("83", 9, SELL_VOL)
)

/**
 * Collects the key of seven ParameterUrlGAOP entries in this fixed order.
 */
val listParameterUrlGAOP = listOf(
    ParameterUrlGAOP.CASH_PLUS.key,
    ParameterUrlGAOP.CASH_MGT.key,
    ParameterUrlGAOP.MULTICURR.key,
    ParameterUrlGAOP.MMF.key,
    ParameterUrlGAOP.SBL.key,
    ParameterUrlGAOP.CFD.key,
    ParameterUrlGAOP.TR.key
)

/**
 * Checks the product against the ProductFlag codes from top to bottom and returns the first
 * matching action id; any unlisted product gets the default counter detail action.
 */
fun getNavCounterDetail(product: String): Int {
    return when {
        product == ProductFlag.FUNDS.nameID.product -> R.id.toCounterDetailGraphFund
        // Two flags share one action, so the CFD_DMA code returns R.id.toCounterDetailGraphCFD,
        // the same as CFD.
        product == ProductFlag.CFD.nameID.product || product == ProductFlag.CFD_DMA.nameID.product -> R.id.toCounterDetailGraphCFD
        product == ProductFlag.FUTURE_FX.nameID.product -> R.id.toCounterDetailFutures
        // Both FX flags lead to the same FX counter detail action.
        product == ProductFlag.RED_FX.nameID.product || product == ProductFlag.MINI_FX.nameID.product -> R.id.toCounterDetailFX
        product == ProductFlag.BONDS.nameID.product -> R.id.moveToCounterDetailScreenBonds
        else -> R.id.toCounterDetailGraph
    }
}

/** The same lookup called on the product string. */
@JvmName("getNavCounterDetailOf")
fun String.getNavCounterDetail(): Int = getNavCounterDetail(this)
