/*
 * Input filter that strips from inserted text each character whose Character.getType category is
 * in emojiSymbols. Because surrogates are listed, both halves of any supplementary character are
 * dropped.
 */
package com.fenlaza.pmobile3.ui.customview

import android.text.InputFilter
import android.text.Spanned

class PreventEmojiFilter : InputFilter {
    companion object {
        val emojiSymbols = listOf(6,19,28) // Character.getType categories: non-spacing mark, surrogate, other symbol
    }
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
       // A null source yields null, which InputFilter treats as accepting the input unchanged.
       return source?.remove(start, end) {
            emojiSymbols.contains(
                Character.getType(it)
            )
        }
    }


}
