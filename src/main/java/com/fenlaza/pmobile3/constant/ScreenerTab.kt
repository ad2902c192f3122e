/*
 * Describes the two screener tabs with a title, a position and a type string, and looks a tab up
 * by its position.
 */
package com.fenlaza.pmobile3.constant

import java.io.Serializable

enum class ScreenerTab(val value: String, var index: Int, val screenerType: String) :
    Serializable {
    POEMS_SCREENER("POEMS Screener", 0, "POEMS_TYPE"),
    MY_SCREENER("My Screener", 1, "CUSTOM_TYPE");

    companion object {
        /**
         * Called as ScreenerTab[index]; any index other than 1 yields POEMS_SCREENER.
         */
        operator fun get(index: Int): ScreenerTab {
            return when (index) {
                0 -> POEMS_SCREENER
                1 -> MY_SCREENER
                else -> POEMS_SCREENER
            }
        }
    }
}
