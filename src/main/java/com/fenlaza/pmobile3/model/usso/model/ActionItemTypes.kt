/*
 * Pairs buy and sell with a label resource and with the numeric and letter codes used when
 * posting.
 */
package com.fenlaza.pmobile3.model.usso.model

import com.fenlaza.pmobile3.R

enum class ActionItemTypes(val valueText: Int, val numberValueToPost: String, val textToPost: String) {
    BUY(R.string.buyLabel, "1", "B"),
    SELL(R.string.sellLabel, "2", "S")
}
