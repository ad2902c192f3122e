/*
 * Keeps the divider spacing and the divider drawing in step: getItemOffsets reserves no space for
 * an excluded position, and onDraw skips the same positions through the shared isExcluded check.
 * Each remaining child's divider is drawn at the edge of its decorated bounds, shifted by the
 * child's translation.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * DividerItemDecoration that draws no divider after the last item (and, when [excludeFirst] is
 * set, none after the first item either, e.g. under a header row).
 */
class ExcludeDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    private val orientation: Int,
    private val excludeFirst: Boolean = false
) : DividerItemDecoration(context, orientation) {

    /**
     * Holds the drawable passed to setDrawable; onDraw uses it first and falls back to the
     * inherited getDrawable().
     */
    private var divider: Drawable? = null
    /**
     * One Rect, refilled by getDecoratedBoundsWithMargins for each child while drawing.
     */
    private val bounds = Rect()

    override fun setDrawable(drawable: Drawable) {
        super.setDrawable(drawable)
        divider = drawable
    }

    /**
     * A child with no adapter position (NO_POSITION) is excluded too. With itemCount 5, position 4
     * is excluded, and position 0 as well when excludeFirst is set.
     */
    private fun isExcluded(position: Int, itemCount: Int): Boolean =
        position == RecyclerView.NO_POSITION || position == itemCount - 1 || (excludeFirst && position == 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (isExcluded(position, state.itemCount)) {
            // An empty rect reserves no space, so the excluded item has no gap where a divider
            // would go.
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable at all, drawing is left to the superclass.
        val drawable = divider ?: getDrawable() ?: return super.onDraw(c, parent, state)
        c.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // This skips the same positions that getItemOffsets gave no space, so no divider is
            // painted over a neighbouring item.
            if (isExcluded(parent.getChildAdapterPosition(child), state.itemCount)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                // Adding translationY keeps the divider under an item that is moving, for example
                // during an item animation.
                val bottom = bounds.bottom + Math.round(child.translationY)
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            drawable.draw(c)
        }
        c.restore()
    }
}
