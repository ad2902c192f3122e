/*
 * Masks text: length and slicing follow the wrapped text, but every character reads as the one
 * given mask character.
 */
package com.fenlaza.pmobile3.extensions

class PasswordCharSequence(private val charSequence: CharSequence, private val charStyle : Char): CharSequence {
    override val length: Int
        get() = charSequence.length

    override fun get(index: Int): Char {
        return charStyle;
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        // Slicing the wrapped text keeps the slice's real length, and rewrapping keeps it masked.
        return PasswordCharSequence(charSequence.subSequence(startIndex, endIndex), charStyle)
    }
}
