/*
 * Holding position types, each with a display label and a color resource.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TypeStockTradePositionHolding(val nameStock: String, val colorRes: Int) {
    EQ("EQ", R.color.blue01417B),
    BO("BO", R.color.redFF1919),
}
