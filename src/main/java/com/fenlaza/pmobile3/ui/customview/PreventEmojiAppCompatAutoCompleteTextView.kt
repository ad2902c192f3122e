/*
 * Auto-complete text view that puts a new PreventEmojiFilter in front of whatever filters it is
 * given.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

open class PreventEmojiAppCompatAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setFilters(filters: Array<out InputFilter>) {
        val temp = filters.toMutableList()
        // Placed first, so the filters after it receive text that has already been stripped.
        temp.add(0, PreventEmojiFilter())
        super.setFilters(temp.toTypedArray())
    }
}
