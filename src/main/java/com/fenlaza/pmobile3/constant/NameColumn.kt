package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Pairs each column with a text key in nameKey and a display string resource in stringId. Lookups
 * by nameKey tell every column apart. Lookups by stringId do not, because two columns share one
 * resource.
 */
enum class NameColumn(val nameKey: String, val stringId: Int) {
    /**
     * This column's key is the literal word "Empty". Its label comes from the emptyString
     * resource.
     */
    EMPTY("Empty",R.string.emptyString),
    COMPANY_NAME("Name",R.string.nameLabel),
    TRADE_PRICE("Price",R.string.priceLabel),
    CHANGE("Change",R.string.ChangeLabel),
    PCT_CHANGE("Change%",R.string.changePercentLabel),
    ASK_PRICE("Ask",R.string.askLabelLowcase),
    BID_SIZE("BVol(K)",R.string.bVolKLabel),
    BID_PRICE("Bid",R.string.BidLabel),
    ASK_SIZE("SVol(K)",R.string.sVolKLabel),
    TRADE_VOL("Vol(K)",R.string.volKLabel),
    TAC("TAC",R.string.tacCapitalizeLabel),
    OPEN_PRICE("Open",R.string.openLabel),
    DAY_HIGH("High",R.string.highLabel),
    DAY_LOW("Low",R.string.lowLabel),
    /**
     * LAST_DONE and PRE_CLOSE both use R.string.preCloseLabel. Their keys differ only in the dot:
     * "Prev.Close" versus "Prev Close".
     */
    LAST_DONE("Prev.Close",R.string.preCloseLabel),
    CURRENCY("Currency", R.string.currencyLabel),
    ASSET("Asset", R.string.assetLabel),
    MATURITY_DATE("Maturity Date", R.string.maturityDateLabel),
    CALL_DATE("Call Date", R.string.callDateBondLabel),
    TIME_AND_SALE("Time And Sale", R.string.timeAndSaleLabel),
    TRADE_SUMMARY("Trade Summary", R.string.tradeSummaryLabel),
    AVG_PRICE("Avg Price", R.string.avgPriceLabel),
    TIME_TRADE_SUMMARY("Time Trade Summary", R.string.timeTradeSummaryLabel),
    SPREAD_PRICE_RATIO("Spread Price Ratio", R.string.spreadPriceRatioLLabel),
    AVG_TRADE_SIZE("Avg Trade Size", R.string.avgTradeSizeLabel),
    TOTAL_RECORD("Total Record", R.string.totalRecordLabel),
    MARKET_DEPTH("MarketDepth", R.string.marketDepthLabel),
    VOLUME_K("Volume(K)", R.string.volumeKLabel),
    NET_CHANGE("Net Change", R.string.netChangeLabel),
    PRE_CLOSE("Prev Close", R.string.preCloseLabel),
    VOL("Vol", R.string.volLabel),
    /**
     * Several keys from here on contain "\n". Shown as is, "1 Yr. Ann.\nReturn %" appears on two
     * lines.
     */
    PCT_ONE_YEAR_ANN_RETURN("1 Yr. Ann.\nReturn %", R.string.oneYearAnn_nReturn),
    PCT_THREE_YEAR_ANN_RETURN("3 Yr. Ann.\nReturn %", R.string.threeAnnReturn_nLabel),
    IND_NAV("Ind. NAV", R.string.indNavLabel),
    IND_NAV_AND_DATE("Ind NAV\nDate", R.string.indnav_nDate),
    DATE("Date", R.string.dateLabel),
    PCT_ONE_DAY_ANN_RETURN("1 Day\nReturn %", R.string.oneDay_nReturnLabel),
    PCT_ONE_WEEK_ANN_RETURN("1 Week\nReturn %", R.string.oneWeek_nReturnLabel),
    PCT_ONE_MONTH_ANN_RETURN("1 Month\nReturn %", R.string.oneMonth_nReturnLabel),
    /**
     * The trailing comma after the last constant is legal in Kotlin and adds no entry.
     */
    CUR_PAIR("Cur Pair", R.string.curPairLabel),
}
