/*
 * Ranking types carrying two integer codes. When the second code is omitted it defaults to the
 * first, so TOP_HK_PRE_IPO gives 6 for both.
 */
package com.fenlaza.pmobile3.constant

enum class TopMarketType (val valueSGHKMarket: Int, val valueOtherMarket: Int? = valueSGHKMarket) {
    TOP_VOLUME(7, 1),
    TOP_GAINER(8, 2),
    TOP_LOSER(9, 3),
    TOP_GAINER_PER(10, 4),
    TOP_LOSER_PER(11, 5),

    TOP_HK_PRE_IPO(6),
    /**
     * Shares code 7 with the first code of TOP_VOLUME, so a code alone does not identify a
     * constant.
     */
    TOP_INDICES_PER(7),

    TOP_VOL_INCL_WARRANTS(1),
    TOP_GAINER_INCL_WARRANTS(2),
    TOP_LOSER_INCL_WARRANTS(3),
    TOP_PER_GAINER_INCL_WARRANTS(4),
    TOP_PER_LOSER_INCL_WARRANTS(5),


    TOP_VOL_WARRANTS(12),
    TOP_GAINER_WARRANTS(13),
    TOP_LOSER_WARRANTS(14),
    TOP_PER_GAINER_WARRANTS(15),
    TOP_PER_LOSER_WARRANTS(16)
}
