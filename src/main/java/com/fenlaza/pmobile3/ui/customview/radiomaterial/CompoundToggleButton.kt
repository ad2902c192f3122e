/*
 * Gives a clickable FrameLayout a checked state that flips on each click and reports changes to
 * one FlowLayout listener. A click runs performClick, then toggle, then setChecked, which stores
 * the new state and uses post to queue the listener call, so listeners run after the current event
 * finishes. The broadcasting flag keeps a listener that changes the state from queueing another
 * notification.
 */
package com.fenlaza.pmobile3.ui.customview.radiomaterial

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class CompoundToggleButton : FrameLayout, FlowLayout.ToggleButton {
    private var checked: Boolean = false
    private var broadcasting: Boolean = false
    private var onCheckedWidgetListener: FlowLayout.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context) {
        this.isClickable = true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        this.isClickable = true
    }

    /**
     * Toggles before calling super so that click listeners already see the new state.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setOnCheckedChangeListener(listener: FlowLayout.OnCheckedChangeListener?) {
        onCheckedWidgetListener = listener
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            if (broadcasting) return

            // Notify the listener from the message queue; the flag blocks nested notifications.
            post {
                broadcasting = true
                if (onCheckedWidgetListener != null) {
                    // Reads checked when the queued block runs, not when it was posted.
                    onCheckedWidgetListener!!.onCheckedChanged(this@CompoundToggleButton, this.checked)
                }
                broadcasting = false
            }
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }
}
