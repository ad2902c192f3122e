/*
 * Maps five colors to upper-case strings equal to their constant names.
 */
package com.fenlaza.pmobile3.constant

enum class ColorTypeOrder(val value: String) {
    BLACK("BLACK"),
    WHITE("WHITE"),
    RED("RED"),
    GREEN("GREEN"),
    GRAY("GRAY")
}
