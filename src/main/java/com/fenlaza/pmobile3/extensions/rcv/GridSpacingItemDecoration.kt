/*
 * Sets offsets on each grid cell so that columns and rows are evenly spaced. The Builder collects
 * both spacings and the edge flag, and build() makes the decoration. getItemOffsets sets each
 * cell's left and right from its column, and its top and bottom from whether it is in the first
 * row.
 */
package com.fenlaza.pmobile3.extensions.rcv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid: [horizontalSpacing] between columns, [verticalSpacing]
 * between rows, and the same around the grid when [includeEdge].
 */
class GridSpacingItemDecoration private constructor(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
    val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    val spacing: Int get() = horizontalSpacing

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any layout manager other than a GridLayoutManager counts as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            // Example with 3 spans and spacing 30: columns 0, 1 and 2 get left/right 30/10, 20/20
            // and 10/30. The outer edges and the inner gaps are all 30, and each cell loses 40.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // The same case without edges gives 0/20, 10/10 and 20/0. The inner gaps stay 30, the
            // outer edges are 0, and each cell loses 20.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }

    class Builder {
        private var horizontalSpacing = 0
        private var verticalSpacing = 0
        private var includeEdge = false

        /** The same gap between columns and between rows. */
        fun spacing(spacing: Int) = apply {
            horizontalSpacing = spacing
            verticalSpacing = spacing
        }

        fun horizontalSpacing(spacing: Int) = apply { horizontalSpacing = spacing }

        fun verticalSpacing(spacing: Int) = apply { verticalSpacing = spacing }

        fun includeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

        fun build() = GridSpacingItemDecoration(horizontalSpacing, verticalSpacing, includeEdge)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
