/*
 * Names the two debit colours by the strings Red and Green.
 */
package com.fenlaza.pmobile3.constant

enum class DebitColor(val color : String) {
    RED("Red"),
    GREEN("Green")
}
