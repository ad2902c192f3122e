/*
 * Eight markers that carry no data, so an entry is told apart only by which one it is.
 */
package com.fenlaza.pmobile3.constant

enum class PayloadType {
    SWITCH_PCT_CHANGE_VS_CHANGE,
    CHANGE_COLOR_CHART,
    ROTATE_SCREEN,
    SHOW_OR_HIDE_CHART,
    BIND_DATA_PMP,
    SHOW_PRE_MARKET_SETTING,
    UPDATE_SUB_COMMENT,
    SHOW_OR_HIDE_SWITCH_MODE
}
