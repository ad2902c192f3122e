package com.fenlaza.pmobile3.extensions.rcv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** A horizontal margin of [marginRes] on both sides of every item (pages of a ViewPager2 peek). */
class HorizontalMarginItemDecoration(context: Context, @DimenRes marginRes: Int) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimension(marginRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = margin
        outRect.left = margin
    }
}
