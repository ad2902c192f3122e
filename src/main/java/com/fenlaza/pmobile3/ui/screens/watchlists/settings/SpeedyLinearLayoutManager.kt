/*
 * A LinearLayoutManager whose smooth scrolls to a position run at a fixed pace set by
 * MILLISECONDS_PER_INCH, not at the default speed.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class SpeedyLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The time per pixel is 4000 divided by the screen dpi, so each inch takes 4000
                // ms. At 480 dpi that is about 8.3 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 4000f
    }
}
