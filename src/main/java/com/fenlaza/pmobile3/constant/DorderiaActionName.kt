/*
 * Maps each constant to a fixed action name string, read through actionName.
 */
package com.fenlaza.pmobile3.constant

enum class DorderiaActionName(val actionName: String) {
    ME("MeTab"),
    WATCHLIST("WatchList"),
    TRADE_READY("TradeRobo_Ready"),
    TRADE_NEW_PORTFOLIO("TradeRobo_NewPort"),
    TRADE_PREVIEW_PORTFOLIO("TradeRobo_SSA-PrevP"),
    TRADE_SBP_GIRO("Trade_SBP_GIRO"),
    TRADE_UT_GIRO("Trade_UT_GIRO"),
    ME_ACTIVATION("Me_CFDActivation"),
    COMMUNITY_BEGIN("Comm_Begin"),
    COMMUNITY_SEMINARS("Comm_Seminar"),
    /**
     * This is the only value with a "%s" placeholder. It must be formatted with one argument, for
     * example String.format(actionName, id), before use.
     */
    COMMUNITY_GROUPS("CommGrp_%s"),
    ME_PAYNOW("Me_PayNow"),
    ME_ENETS("Me_Enets"),
    ME_DEPOSIT("Me_Deposit"),
    ME_CURRENCY_CONVERSION("CurrencyConversion"),
    ME_WITHDRAWAL("Me_Withdrawal"),
    ME_ACCEPT_PROCEED("Me_Accept_ROBONew"),
    ME_W8BEN("Me_W8Ben")
}
