/*
 * Enum of the app's main modules, each keeping its name in capitals.
 */
package com.fenlaza.pmobile3.constant

enum class MainModule(val moduleName: String?){
    HOME("HOME"),
    WATCHLIST("WATCHLIST"),
    COMMON("COMMON"),
    MARKETS("MARKETS"),
    TRADE("TRADE"),
    COMMUNITY("COMMUNITY"),
    /**
     * ME is the last module and keeps the name "ME".
     */
    ME("ME")
}
