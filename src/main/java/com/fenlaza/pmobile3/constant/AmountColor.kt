/*
 * Maps two color choices to capitalized color-name strings.
 */
package com.fenlaza.pmobile3.constant

enum class AmountColor(val value: String) {
    RED("Red"),
    GREEN("Green")
}
