/*
 * Lists watch-list column settings, each a WatchListColumnsSettingModel with a short label, an id
 * that is mostly a comma-joined code pair, and sometimes a sort flag passed by name.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel

enum class PMPFieldsForSetting(val columnsSettingModel: WatchListColumnsSettingModel) {
    COMPANY_NAME(WatchListColumnsSettingModel("Name", "1,F001", isColumnsSort = true)),
    /**
     * The third argument, "2008" here and "2010" and "2011" below, repeats ids of PMPFields
     * entries; TRADE_PRICE alone also passes two trailing booleans by position.
     */
    TRADE_PRICE(WatchListColumnsSettingModel("Price", "9,F009", "2008", true, false)),
    NET_CHANGE(WatchListColumnsSettingModel("Change", "11,F011", "2010", isColumnsSort = true)),
    PCT_CHANGE(WatchListColumnsSettingModel("Change%", "17,F017", "2011", isColumnsSort = true)),
    ASK_PRICE(WatchListColumnsSettingModel("Ask", "6,F006")),
    BID_SIZE(WatchListColumnsSettingModel("BVol(K)", "15,F015")),
    BID_PRICE(WatchListColumnsSettingModel("Bid", "5,F005")),
    ASK_SIZE(WatchListColumnsSettingModel("SVol(K)", "16,F016")),
    TRADE_VOL(WatchListColumnsSettingModel("Vol(K)", "10,F010")),
    TAC(WatchListColumnsSettingModel("TAC", "41")),
    OPEN_PRICE(WatchListColumnsSettingModel("Open", "13,F013")),
    DAY_HIGH(WatchListColumnsSettingModel("High", "7,F007")),
    DAY_LOW(WatchListColumnsSettingModel("Low", "8,F008")),
    LAST_DONE(WatchListColumnsSettingModel("Prev.Close", "18,F018")),
    CURRENCY(WatchListColumnsSettingModel("Currency", "currency")),
    /**
     * ASSET's id here is "asset", while PMPFields.ASSET's id is empty; CURRENCY, the date columns
     * and the yield columns carry the same ids in both enums.
     */
    ASSET(WatchListColumnsSettingModel("Asset", "asset", isColumnsSort = false)),
    MATURITY_DATE(WatchListColumnsSettingModel("Maturity Date", "maturityDate", isColumnsSort = false)),
    CALL_DATE(WatchListColumnsSettingModel("Call Date", "callDate", isColumnsSort = false)),
    BID_YIELD(WatchListColumnsSettingModel("Bid Yield (%)", "bidYield", isColumnsSort = false)),
    OFFER_YIELD(WatchListColumnsSettingModel("Offer Yield (%)", "offerYield", isColumnsSort = false));
}
