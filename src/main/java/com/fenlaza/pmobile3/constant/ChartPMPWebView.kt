/*
 * Maps chart views to flags; only FULL_SCREEN uses "0", and the other three share "1".
 */
package com.fenlaza.pmobile3.constant

enum class ChartPMPWebView(val value: String) {
    FULL_SCREEN("0"),
    SUB_SCREEN("1"),
    MOBILE("1"),
    MINI("1")
}
