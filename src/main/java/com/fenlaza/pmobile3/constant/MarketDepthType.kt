/*
 * Maps depth column kinds to type codes. The plain codes run "0" to "5", but not in declaration
 * order; for example, BUY is "0" yet declared third.
 */
package com.fenlaza.pmobile3.constant

enum class MarketDepthType(val type: String) {
    BUY_VOL("1"),
    ORDS_LEFT("2"),
    BUY("0"),
    SELL("3"),
    SEL_VOL("4"),
    ORDS_RIGHT("5"),
    MY_MARKET_ORDS_LEFT("P15"),
    MY_MARKET_RIGHT("P16"),
    MY_MARKET_BUY_VOL("P17"),
    MY_MARKET_SELL_VOL("P18"),
    MY_MARKET_BUY("P40"),
    MY_MARKET_SELL("P41"),
    /**
     * "P" is a prefix of every other P code. A startsWith("P") test would therefore match all
     * seven MY_MARKET constants.
     */
    MY_MARKET_ANNOTATION("P")
}
