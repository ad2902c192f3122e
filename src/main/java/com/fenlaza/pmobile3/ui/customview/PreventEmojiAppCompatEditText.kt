/*
 * CharSequence helpers that delete each character matching a condition, either within [startIndex,
 * endIndex) or across the whole sequence, plus one that swaps a single character for a string.
 */
package com.fenlaza.pmobile3.ui.customview

import kotlin.text.removeRange
import kotlin.text.replaceRange

fun CharSequence.remove(startIndex: Int, endIndex: Int, condition: (Char) -> Boolean): CharSequence {
    var temporary = this
    // An out-of-range or empty range returns the input unchanged. Walking backwards keeps lower
    // indices valid after each removal.
    if (startIndex in 0..(length - 1) && endIndex in 1..length && startIndex < endIndex) {
        (endIndex - 1 downTo  startIndex).forEach { index ->
            if (condition(temporary[index])) {
                temporary = temporary.removeRange(index, index + 1)
            }
        }
    }
    return temporary
}

fun CharSequence.remove(condition: (Char) -> Boolean): CharSequence {
    var temporary = this
    for(index in (length - 1) downTo 0) {
        if (condition(temporary[index])) {
            temporary = temporary.removeRange(index, index + 1)
        }
    }
    return temporary
}
fun CharSequence.replace(index: Int, newString: String) = this.replaceRange(index, index + 1, newString)
