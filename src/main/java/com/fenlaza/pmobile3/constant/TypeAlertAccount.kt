/*
 * Alert account categories, each with a string code and a label resource.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TypeAlertAccount(val type: String, val resName: Int) {
    STOCK("0", R.string.stocksLabel),
    UT("1", R.string.utLabel),
    CFD("2", R.string.cfdLabel),
    FUT_FX("3", R.string.FUTFX),
    ;

    companion object {
        /**
         * Matches on either the code or the constant name, so "2" and "CFD" both give CFD. Null or
         * unmatched input returns null.
         */
        fun getOrNull(type: String?) = type?.let { itType ->
            values().find { it.type == itType || itType == it.name }
        }
    }
}
