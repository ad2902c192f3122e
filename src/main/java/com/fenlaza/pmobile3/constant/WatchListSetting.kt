/*
 * Watchlist toggles, each identified by its four-digit string setting key.
 */
package com.fenlaza.pmobile3.constant

enum class WatchListSetting(val settingKey: String) {
    SHOW_NEWS_STREAM("9701"),
    SHOW_PRE_AND_POST_MARKET("9801"),
    SHOW_INTELLIGENT_SORTING("9901")
}
