/*
 * Links each quote or watch-list field to a WatchListColumnsSettingModel built from a display
 * label and an id string. Labels may be empty, and some hold a newline escape to split them over
 * two lines. An id is a numeric code, two codes joined by a comma, a text key, or empty. Several
 * entries share an id, and some ids reappear in PMPFieldsForSetting, so a change to one may need
 * the same change in the other. The companion tests whether a raw value marks a fractional share.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel

enum class PMPFields(val columnsSettingModel: WatchListColumnsSettingModel) {
    /**
     * PMPFieldsForSetting passes 2008, 2010 and 2011 again, as the third argument of TRADE_PRICE,
     * NET_CHANGE and PCT_CHANGE, so change them together.
     */
    LAST_DONE_PRE(WatchListColumnsSettingModel("", "2008")),
    SIZE_PRE(WatchListColumnsSettingModel("", "2009")),
    CHANGE_PRE(WatchListColumnsSettingModel("", "2010")),
    PCT_CHANGE_PRE(WatchListColumnsSettingModel("", "2011")),
    TRADE_TICK(WatchListColumnsSettingModel("", "14")),
    /**
     * Ids are not unique: "25" is here and on TRADE_SUMMARY, and "2", "50" and "999" each appear
     * twice as well, so an id alone cannot single out one entry.
     */
    TIME_AND_SALE(WatchListColumnsSettingModel("Time And Sale", "25")),
    TRADE_SUMMARY(WatchListColumnsSettingModel("Trade Summary","25")),
    AVG_PRICE(WatchListColumnsSettingModel("Avg Price","2")),
    TIME_TRADE_SUMMARY(WatchListColumnsSettingModel("Time Trade Summary","999")),
    SPREAD_PRICE_RATIO(WatchListColumnsSettingModel("Spread Price Ratio", "4")),
    AVG_TRADE_SIZE(WatchListColumnsSettingModel("Avg Trade Size", "1")),
    TOTAL_RECORD(WatchListColumnsSettingModel("Total Record", "6")),
    MARKET_DEPTH(WatchListColumnsSettingModel("MarketDepth", "")),
    VOLUME_K(WatchListColumnsSettingModel("Volume(K)", "9")),
    ASSET(WatchListColumnsSettingModel("", "")),
    REMARKS(WatchListColumnsSettingModel("", "2")),
    /**
     * This id holds two comma-separated codes, as NET_CHANGE does here and in PMPFieldsForSetting;
     * code that reads ids must allow for the comma.
     */
    FEED_CODE(WatchListColumnsSettingModel("", "3,F003")),
    CHART(WatchListColumnsSettingModel("", "27")),
    TRADE_SIZE(WatchListColumnsSettingModel("", "998")),
    NET_CHANGE(WatchListColumnsSettingModel("Net Change", "11,F011")),
    TRADE_COND_PRICE(WatchListColumnsSettingModel("", "447")),
    TRADE_COND_SIZE(WatchListColumnsSettingModel("", "448")),
    WEIGHT_AVERAGE_PRICE(WatchListColumnsSettingModel("","474")),
    TOTAL_PAGE_TIME_AND_SALE(WatchListColumnsSettingModel("","9990")),
    TRADE_DATETIME(WatchListColumnsSettingModel("","999")),
    ACTIVITY_DATETIME(WatchListColumnsSettingModel("","1001")),
    CHANGE(WatchListColumnsSettingModel("Change","20")),
    PRE_CLOSE(WatchListColumnsSettingModel("Prev Close","33")),
    VOL(WatchListColumnsSettingModel("Vol","50")),
    /**
     * From here to RELATED_ARTICLES the ids are text keys, not numbers; the labels use a newline
     * escape to break over two lines.
     */
    PCT_ONE_YEAR_ANN_RETURN(WatchListColumnsSettingModel("1 Yr. Ann.\nReturn %","oneYearAnnReturn")),
    PCT_THREE_YEAR_ANN_RETURN(WatchListColumnsSettingModel("3 Yr. Ann.\nReturn %","threeYearAnnReturn")),
    IND_NAV(WatchListColumnsSettingModel("Ind. NAV","indNav")),
    IND_NAV_AND_DATE(WatchListColumnsSettingModel("Ind NAV\nDate","indNavAndDate")),
    DATE(WatchListColumnsSettingModel("Date","date")),
    PCT_ONE_DAY_ANN_RETURN(WatchListColumnsSettingModel("1 Day\nReturn %","oneDayReturn")),
    PCT_ONE_WEEK_ANN_RETURN(WatchListColumnsSettingModel("1 Week\nReturn %","oneWeekReturn")),
    PCT_ONE_MONTH_ANN_RETURN(WatchListColumnsSettingModel("1 Month\nReturn %","oneMonthReturn")),
    CUR_PAIR(WatchListColumnsSettingModel("Cur Pair","CurPair")),
    CURRENCY(WatchListColumnsSettingModel("Currency","currency")),
    COUPON_RATE(WatchListColumnsSettingModel("Coupon Rate", "couponRate")),
    MATURITY_DATE(WatchListColumnsSettingModel("Maturity Date", "maturityDate")),
    CALL_DATE(WatchListColumnsSettingModel("Call Date", "callDate")),
    BID_YIELD(WatchListColumnsSettingModel("Bid Yield (%)", "bidYield")),
    OFFER_YIELD(WatchListColumnsSettingModel("Offer Yield (%)", "offerYield")),
    RANKING(WatchListColumnsSettingModel("Ranking", "ranking")),
    COUPON_SCHEDULE(WatchListColumnsSettingModel("Coupon Schedule", "couponSchedule")),
    PRICE_GUIDANCE(WatchListColumnsSettingModel("Price Guidance", "priceGuidance")),
    RELATED_ARTICLES(WatchListColumnsSettingModel("Related Articles", "relatedArticleTitle")),
    OPEN_INTEREST(WatchListColumnsSettingModel("Open Interest","369")),
    FRACTIONAL_INDICATOR(WatchListColumnsSettingModel("Fractional Indicator","50"));

    companion object {
        /**
         * Turns any value into text with toString and looks for an exact match among "1", "3",
         * "5", "7" and "9": Int 3 gives "3" and true, while 3.0 gives "3.0" and 11 gives "11",
         * both false.
         */
        fun isFractionalShare(valueFromPMP: Any): Boolean {
            return listOf("1", "3", "5", "7", "9").contains(valueFromPMP.toString())
        }
    }
}
