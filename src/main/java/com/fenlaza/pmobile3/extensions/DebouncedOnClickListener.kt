/*
 * A click listener that forwards a click to onDebouncedClick only when at least delayBetweenClick
 * milliseconds have passed since the previous click.
 */
package com.fenlaza.pmobile3.extensions

import android.view.View

internal abstract class DebouncedOnClickListener(private val delayBetweenClick: Long = 350) : View.OnClickListener {

    private var lastClickTimestamp = -1L

    override fun onClick(v: View) {
        val timestamp = System.currentTimeMillis()
        // The first click always passes because -1 marks that no click has been seen yet.
        if (lastClickTimestamp == -1L || timestamp >= (lastClickTimestamp + delayBetweenClick))
            onDebouncedClick(v)
        // This runs for suppressed clicks too, so each tap restarts the window. With a 350 ms
        // delay, taps at 1000, 1200 and 1500 fire only the first, since 1500 < 1200 + 350.
        lastClickTimestamp = timestamp
    }

    abstract fun onDebouncedClick(view: View)
}
