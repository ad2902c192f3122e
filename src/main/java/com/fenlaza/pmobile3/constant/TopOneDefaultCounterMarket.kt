/*
 * Market constants, each mapped to the counter name string used as that market's default.
 */
package com.fenlaza.pmobile3.constant

enum class TopOneDefaultCounterMarket(val nameCounter: String) {
    SG("Straits Times Index"),
    US("*nasdaq composite index"),
    HK("Hang Seng Index"),
    MY("KLSE Composite Index"),
    AU("ASX Index"),
    JP("Nikkei 225")
}
