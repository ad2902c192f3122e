/*
 * Pairs each dividend choice with a code string, "2" or "4", and a display name.
 */
package com.fenlaza.pmobile3.constant

enum class DividendOption(val option: String, val value: String) {
    REINVEST("2", "Reinvest"),
    WITHDRAW("4", "Withdraw")
}
