/*
 * Names the Basic and Advanced screener tabs. getTabTitle maps position 1 to Advanced and every
 * other position, negatives included, to Basic.
 */
package com.fenlaza.pmobile3.constant

enum class FilterScreenerType(val title: String, val position: Int) {
    BASIC(title = "Basic", position = 0),
    ADVANCED(title = "Advanced", position = 1);

    companion object {
        fun getTabTitle(pos: Int): String {
            return when (pos) {
                0 -> BASIC.title
                1 -> ADVANCED.title
                else -> BASIC.title
            }
        }
    }
}
