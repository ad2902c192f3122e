/*
 * A ClickableSpan that runs the given callback on tap, drawing its text without underline and
 * holding a mutable clicked string.
 */
package com.fenlaza.pmobile3.ui.customview

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MyClickableSpan(
    var clicked: String,
    private val callback: () -> Unit
) : ClickableSpan() {

    override fun onClick(view: View) {
        callback.invoke()
        // Redraws the view after the callback.
        view.invalidate()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
