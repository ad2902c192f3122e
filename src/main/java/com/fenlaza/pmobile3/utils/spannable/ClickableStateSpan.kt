package com.fenlaza.pmobile3.utils.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable piece of text in [color], drawn in [colorHighLight] while it is pressed; no underline.
 * [isPressed] is set by the movement method that tracks the touch.
 */
class ClickableStateSpan(
    private val color: Int,
    private val colorHighLight: Int = color,
    private val isUnderline: Boolean = false,
    private val listener: () -> Unit
) : ClickableSpan() {
    var isPressed = false

    override fun onClick(widget: View) {
        listener()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isPressed) colorHighLight else color
        ds.isUnderlineText = isUnderline
    }
}
