/*
 * Draws a horizontal divider below a number of the RecyclerView's attached children. Each divider
 * spans the parent's width inside its horizontal padding. How many children get one depends on the
 * product string: 3 for funds, a row-based count for stocks, and none for anything else. Child
 * indices passed to setListRowExcludeDivider are skipped, and each call replaces the earlier list.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.ProductFlag

class SimpleDividerItemDecoration(context: Context, @DrawableRes dividerRes: Int,private val spanCount: Int,private val product: String) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!
    private val listRowExcludeDivider: MutableList<Int> = mutableListOf()


    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight


        var i = 0
        val childCount = parent.childCount
        // number of children that get a divider below them
        val dividerCount = when(product){
            ProductFlag.FUNDS.nameID.product -> 3
            // When the children fill whole rows the count is childCount - 3; otherwise the partial
            // last row is dropped. Example: spanCount 2 with 7 children gives 7 - 1 = 6.
            ProductFlag.STOCK.nameID.product -> if(childCount % spanCount == 0) childCount - 3 else childCount - childCount % spanCount
            else -> 0
        }

        while (i < dividerCount) {
            if (!listRowExcludeDivider.contains(i)) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(c)
            }
            i++
        }
    }

    fun setListRowExcludeDivider(list: List<Int>) {
        listRowExcludeDivider.clear()
        listRowExcludeDivider.addAll(list)
    }

}
