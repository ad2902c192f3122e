/*
 * Pairs each color name with a six-digit hex RGB string; the strings mix upper and lower case.
 */
package com.fenlaza.pmobile3.constant

enum class ColorStausType(val color: String, val value: String) {
    RED("Red", "#FF1A1A"),
    GREEN("Green", "#00D796"),
    BLACK("Black", "#000000"),
    WHITE("White", "#ffffff"),
    GRAY("Gray", "#808080")
}
