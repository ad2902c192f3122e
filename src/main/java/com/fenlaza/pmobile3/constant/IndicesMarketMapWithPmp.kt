/*
 * Enum of index market codes, each mapped to its two-letter market text.
 */
package com.fenlaza.pmobile3.constant

enum class IndicesMarketMapWithPmp(val market: String){
    SI("SG"),
    UI("US"),
    U2("UK"),
    HI("HK"),
    JI("JP"),
    MI("MY"),
    CI("CN")
}
