/*
 * Lists the four screener modes, which are serializable like every enum.
 */
package com.fenlaza.pmobile3.constant

import java.io.Serializable

enum class ScreenerMode : Serializable {
    MODE_GENERAL,
    MODE_SEARCH,
    MODE_DETAIL,
    MODE_EDIT
}
