/*
 * Resizes a ViewPager2 to the measured height of its pages. Setting viewPager2 moves a page-change
 * callback onto the new pager, and each scroll event calls recalculate. recalculate finds the page
 * views through the pager's inner RecyclerView, measures them at their current width and writes
 * the blended height into the pager's layout params.
 */
package com.fenlaza.pmobile3.ui.customview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Makes a ViewPager2 as tall as its current page, blending between the heights of the two
 * visible pages while swiping.
 */
class ViewPager2ViewHeightAnimator {

    var viewPager2: ViewPager2? = null
        set(value) {
            // Assigning the same pager again is skipped, so the callback is never registered
            // twice.
            if (field != value) {
                field?.unregisterOnPageChangeCallback(callback)
                field = value
                value?.registerOnPageChangeCallback(callback)
            }
        }

    @JvmName("attachViewPager2")
    fun setViewPager2(viewPager2: ViewPager2?) {
        this.viewPager2 = viewPager2
    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child. The value is null when that
     * child or its LinearLayoutManager is missing.
     */
    private val layoutManager: LinearLayoutManager?
        get() = (viewPager2?.getChildAt(0) as? RecyclerView)?.layoutManager as? LinearLayoutManager

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            recalculate(position, positionOffset)
        }
    }

    /**
     * Can be called directly, for example after page content changes; with the default offset the
     * pager takes the height of page position alone. Returns without change when that page is not
     * laid out.
     */
    fun recalculate(position: Int, positionOffset: Float = 0f) {
        val manager = layoutManager ?: return
        val leftView = manager.findViewByPosition(position) ?: return
        val rightView = manager.findViewByPosition(position + 1)
        val pager = viewPager2 ?: return
        val leftHeight = measuredHeightOf(leftView)
        val height = if (rightView != null) {
            // This is a linear blend: a left page of 300 px, a right page of 500 px and an offset
            // of 0.25 give 300 + 50 = 350 px.
            leftHeight + ((measuredHeightOf(rightView) - leftHeight) * positionOffset).toInt()
        } else leftHeight
        val params = pager.layoutParams
        // Layout params are reassigned only when the height changes, because each assignment
        // requests a new layout.
        if (params != null && params.height != height) {
            params.height = height
            pager.layoutParams = params
        }
    }

    private fun measuredHeightOf(view: View): Int {
        // An exact current width with an unspecified height yields the page's natural height at
        // that width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }
}
