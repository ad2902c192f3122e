/*
 * Gives each constant a fixed, human-readable action label, read through action. Many labels are
 * paths of segments joined by " - ". Simpler labels are single CamelCase words.
 */
package com.fenlaza.pmobile3.constant

enum class DorderiaActionKey(val action: String) {
    FIRST_NAVIGATION("FirstNavigation"),
    TRADE("Trade"),
    NAVIGATION("Navigation"),
    COMMUNITY("Community"),
    ARTICLES("Articles"),
    JOINED_GROUP("JoinedGroup"),
    /**
     * These two labels contain a space and, in HAVE_NOT_JOINED, an apostrophe. Any comparison
     * against them must match the text exactly.
     */
    HAVE_JOINED("Have joined"),
    HAVE_NOT_JOINED("Haven't joined"),
    MARKET("Market"),
    MARKET_US_USAH("Market - US - USAH"),
    ACCOUNT_OPENING("Account Opening"),
    NEW_USER("New User"),
    /**
     * Splitting this label on " - " gives four parts: "Trade", "Stock", "Positions" and
     * "Intraday". The first part is shared by the other Trade labels.
     */
    TRADE_STOCK_POSITION_INTRADAY("Trade - Stock - Positions - Intraday"),
    TRADE_STOCK_POSITION_HOLDING("Trade - Stock - Positions - Holdings"),
    TRADE_STOCK_CASH("Trade - Stock - Cash"),
    TRADE_UT_CASH("Trade - UT - Cash"),
    TRADE_STOCK_ORDERS("Trade - Stock - Orders"),
    TRADE_UT_ORDERS("Trade - UT - Orders"),
    ROBO_I_AM_READY("Robo - I am ready"),
    ROBO_NEW_PORTFOLIO("Robo - New Portfolio"),
    ROBO_PORTFOLIO("Robo - Portfolio"),
    RSP_SBP_GIRO_FORM("RSP SBP - GIRO Form"),
    RSP_UT_GIRO_FORM("RSP UT - GIRO Form"),
    CFD_ACTIVATION("CFD Activation"),
    COMMUNITY_BEGIN("Community - Begin"),
    COMMUNITY_SEMINARS("Community - Seminars"),
    DEPOSIT_PAYNOW("Deposit - PayNow"),
    DEPOSIT_ENETS("Deposit - eNets"),
    ME_DEPOSIT("Me - Deposit"),
    ME_CONVERT_CURRENCY("Me - ConvertCurrency"),
    ME_WITHDRAWAL("Me - Withdrawal"),
    /**
     * The final segment here holds ", Proceed" rather than another " - " part. A split on " - "
     * therefore yields "Robo" and "New Portfolio, Proceed".
     */
    ROBO_NEW_PORTFOLIO_PROCEED("Robo - New Portfolio, Proceed"),
    FORMS_W8BEN("Forms - W8Ben")
}
