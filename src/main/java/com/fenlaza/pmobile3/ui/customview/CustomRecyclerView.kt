/*
 * Builds in code a MaterialCardView that wraps a RecyclerView showing one LayoutShare's share
 * targets through a ShareItemAdapter, and exposes the card through a ViewBinding so it can be used
 * like an inflated item. Setting item picks the layout manager and submits the shares, and
 * strokeShow, marginVertical and marginHorizontal change the card as soon as they are set. A click
 * on a target goes to mOnClick.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.sharecommunity.LayoutShare
import com.fenlaza.pmobile3.adapter.sharecommunity.ShareItem
import com.fenlaza.pmobile3.adapter.sharecommunity.ShareItemAdapter
import com.fenlaza.pmobile3.constant.Layout
import com.google.android.material.card.MaterialCardView

/**
 * One block of the share sheet: a card (optionally outlined) holding the share targets of a
 * [LayoutShare], as a list (LAYOUT_VERTICAL) or a grid of [GRID_COLUMNS] columns. Margins are in dp.
 */
class CustomRecyclerView(private val context: Context, parent: ViewGroup) {

    companion object {
        private const val GRID_COLUMNS = 4
        private const val STROKE_WIDTH_DP = 1
        private const val RADIUS_DP = 8
    }

    private val density = context.resources.displayMetrics.density
    private val recyclerView = RecyclerView(context).apply {
        // Nested scrolling is off so the list moves with the enclosing container rather than
        // scrolling on its own; the over-scroll glow is off too.
        isNestedScrollingEnabled = false
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
    private val card = MaterialCardView(context).apply {
        // RecyclerView.LayoutParams extends MarginLayoutParams, which the cast in updateMargins
        // relies on; with another type the margins would not be set.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cardElevation = 0f
        radius = RADIUS_DP * density
        strokeColor = ContextCompat.getColor(context, R.color.colorSubText)
        addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    private val shareAdapter = ShareItemAdapter().apply {
        // mOnClick is read on each click, so the handler can be assigned or replaced after
        // construction.
        mOnClickItem = { mOnClick?.invoke(it) }
    }

    /**
     * The binding's root is the card itself; no layout is inflated behind it.
     */
    val view: ViewBinding = ViewBinding { card }

    var mOnClick: ((ShareItem) -> Unit)? = null

    init {
        recyclerView.adapter = shareAdapter
    }

    var item: LayoutShare? = null
        set(value) {
            field = value
            // Any layout other than LAYOUT_VERTICAL, a null item included, gives a four-column
            // grid.
            recyclerView.layoutManager = if (value?.layout == Layout.LAYOUT_VERTICAL) {
                LinearLayoutManager(context)
            } else {
                GridLayoutManager(context, GRID_COLUMNS)
            }
            // A null item or null shares submits an empty list, which clears the block.
            shareAdapter.submitList(value?.shares.orEmpty())
        }

    var strokeShow: Boolean = false
        set(value) {
            field = value
            // 1 dp in pixels, truncated: at density 2.75 that is 2 px; false sets 0 and hides the
            // outline.
            card.strokeWidth = if (value) (STROKE_WIDTH_DP * density).toInt() else 0
        }

    var marginVertical: Int = 0
        set(value) {
            field = value
            updateMargins()
        }

    var marginHorizontal: Int = 0
        set(value) {
            field = value
            updateMargins()
        }

    /**
     * Margins are given in dp: marginHorizontal 16 at density 2 gives 32 px left and right.
     * Assigning layoutParams again makes the card lay out with the new margins.
     */
    private fun updateMargins() {
        (card.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val h = (marginHorizontal * density).toInt()
            val v = (marginVertical * density).toInt()
            it.setMargins(h, v, h, v)
            card.layoutParams = it
        }
    }
}
