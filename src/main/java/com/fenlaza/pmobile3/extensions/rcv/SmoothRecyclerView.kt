/*
 * Replaces RecyclerView's smooth scroll with a LinearSmoothScroller that aligns the target row
 * with the top of the list.
 */
package com.fenlaza.pmobile3.extensions.rcv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView whose smooth scroll to a position puts that row at the top. */
class SmoothRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun smoothScrollToPosition(position: Int) {
        // With no layout manager attached, the call does nothing.
        val manager = layoutManager ?: return
        val scroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START places the row's top at the list's top, rather than at the nearest
            // edge; the horizontal snapping keeps the default.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }
}
