/*
 * Rating labels for target values, each holding its uppercase text.
 */
package com.fenlaza.pmobile3.constant

enum class TypeTargetValueTabIdeal(val type: String) {
    BUY_LABEL("BUY"),
    ACCUMULATE_LABEL("ACCUMULATE"),
    SELL_LABEL("SELL"),
    REDUCE_LABEL("REDUCE"),
}
