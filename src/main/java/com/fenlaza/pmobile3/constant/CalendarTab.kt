/*
 * Maps two tabs to positions 0 and 1.
 */
package com.fenlaza.pmobile3.constant

enum class CalendarTab(val position: Int) {
    TODAY_TAB(0),
    TOMORROW_TAB(1)
}
