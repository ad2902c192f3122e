/*
 * Draws a centred horizontal row of round dots and recolours them to show the current page.
 * setIndicatorCount rebuilds the dots, all in the normal grey. selectCurrentPosition must
 * therefore be called after it before any dot is highlighted.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R

/**
 * Row of page-indicator dots for a banner pager: [setIndicatorCount] dots, the one of
 * [selectCurrentPosition] highlighted.
 */
class IndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Sizes scale with density. At density 3 each dot is 18 px wide with 9 px on either side, so
     * neighbouring dots sit 18 px apart.
     */
    private val dotSize = (resources.displayMetrics.density * 6f).toInt()
    private val dotMargin = (resources.displayMetrics.density * 3f).toInt()
    private val selectedColor = ContextCompat.getColor(context, R.color.colorSecondary)
    private val normalColor = Color.rgb(0xC4, 0xC4, 0xC4)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setIndicatorCount(count: Int) {
        removeAllViews()
        // A count of zero or less leaves the row empty.
        repeat(count) {
            addView(View(context).apply {
                // Each dot owns its own GradientDrawable, so recolouring one dot leaves the others
                // alone.
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(normalColor)
                }
            }, LayoutParams(dotSize, dotSize).apply { setMargins(dotMargin, 0, dotMargin, 0) })
        }
    }

    fun selectCurrentPosition(position: Int) {
        // A position outside 0 until childCount leaves every dot grey.
        for (i in 0 until childCount) {
            (getChildAt(i).background as? GradientDrawable)?.setColor(if (i == position) selectedColor else normalColor)
        }
    }
}
