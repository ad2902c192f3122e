/*
 * Navigation targets with no values, so only each constant's identity and ordinal tell them apart.
 */
package com.fenlaza.pmobile3.constant

enum class TWOFANavigateScreen {
    DASH_BOARD,
    SET_UP_PROCESS,
    SET_UP_TOKEN,
    SET_UP_RECREATE_TOKEN,
    POEMS_TOKEN,
    AUTHENTICATE_TWO_FA,
    GA_TOKEN,
}
