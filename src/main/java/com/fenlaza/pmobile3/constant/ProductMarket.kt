/*
 * Resolves a market code string to its market and falls back to UN_KNOW.
 */
package com.fenlaza.pmobile3.constant

enum class ProductMarket(val value: String) {
    SG("SG"),
    US("US"),
    HK("HK"),
    CN("CN"),
    MY("MY"),
    AU("AU"),
    LN("LN"),
    JP("JP"),
    ID("ID"),
    TH("TH"),
    FR("FR"),
    HK_PRE_IPO("H2"),
    DE("GY"),
    UK("UK"),
    UN_KNOW("UN_KNOW");
    companion object {
        fun getValue(value:String?): ProductMarket{
            ProductMarket.values().forEach{
                // The match is exact and case-sensitive on the code, not the name: "GY" gives DE,
                // while "DE" or null gives UN_KNOW.
                if (it.value == value){
                    return it
                }
            }
            return UN_KNOW
        }
    }
}
