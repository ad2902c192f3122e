/*
 * Nested scroll view with smooth scrolling turned off in each constructor. A switch stops it from
 * intercepting or consuming touches. The scrollBy and scrollTo overrides move the content only
 * when the focused descendant has the focusView id.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.fenlaza.pmobile3.R

class LockableNestedScrollView : NestedScrollView {

    /**
     * Starts true. setScrollingEnabled(false) makes both touch overrides return false without
     * calling super.
     */
    private var scrollable = true

    constructor(context: Context) : super(context) {
        isSmoothScrollingEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSmoothScrollingEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        isSmoothScrollingEnabled = false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }

    // Scrolls only while the focused view is the focusView.
    override fun scrollBy(x: Int, y: Int) {
        // With no focused view, findFocus returns null and the call does nothing.
        findFocus()?.apply {
            if (id == R.id.focusView) {
                super.scrollBy(x, y)
            }
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        findFocus()?.apply {
            // Same focus rule as scrollBy, applied to absolute positions.
            if (id == R.id.focusView) {
                super.scrollTo(x, y)
            }
        }
    }
}
