/*
 * Collects the span objects one piece of text should wear, for the SpannableStringBuilder helpers
 * such as withStyleSpan and withClickSpan to set over the text they append. Each builder call adds
 * one or two spans to a single list, in call order. Calling the same method twice adds two spans.
 */
package com.fenlaza.pmobile3.utils.spannable

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The styles one piece of text takes, collected by the builder calls (typeface, font family,
 * colour, underline) and applied together as [spans].
 */
class StyleSpans(private val context: Context) {
    /**
     * One instance should style one piece of text, because setting the same span object again in
     * the same builder moves it instead of copying it.
     */
    val spans = mutableListOf<Any>()

    fun typeface(style: Int) {
        spans += StyleSpan(style)
    }

    fun fontFamily(family: String) {
        spans += TypefaceSpan(family)
    }

    fun color(@ColorRes colorRes: Int) {
        // The colour is resolved from the resource once, when this is called; the context is kept
        // only for this.
        spans += ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
    }

    fun underline() {
        spans += UnderlineSpan()
    }

    fun sansSerifRegular() {
        spans += TypefaceSpan("sans-serif")
        spans += StyleSpan(Typeface.NORMAL)
    }

    fun sansSerifMedium() {
        spans += TypefaceSpan("sans-serif-medium")
    }
}

/**
 * With the default empty block the list stays empty, so withStyleSpan appends plain text.
 */
fun styleSpans(context: Context, block: StyleSpans.() -> Unit = {}): StyleSpans = StyleSpans(context).apply(block)

/**
 * The new JVM name is needed because the extension and the function above both compile to a static
 * styleSpans(Context, Function1) in the same file class.
 */
@JvmName("styleSpansOf")
fun Context.styleSpans(block: StyleSpans.() -> Unit): StyleSpans = styleSpans(this, block)
