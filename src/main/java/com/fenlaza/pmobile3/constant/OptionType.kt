/*
 * Each option kind has a number from 0 to 2 and a letter: "c" for CALL, "p" for PUT.
 */
package com.fenlaza.pmobile3.constant

enum class OptionType(val intValue: Int, val charValue: String) {
    ALL(0, ""),
    CALL(1, "c"),
    PUT(2, "p")
}
