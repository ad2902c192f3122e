/*
 * Shows a list of LayoutShare rows through ListAdapter, diffing with LayoutShare.DIFF, and renders
 * each row through a CustomRecyclerView held by one holder type. Each holder gets its own copy of
 * the click callback in mOnItemClick when it is created, so the callback must be set before the
 * list first creates holders. A later assignment reaches only holders created after it. On bind,
 * the row's layout value decides whether the stroke shows and which margins apply.
 */
package com.fenlaza.pmobile3.adapter.sharecommunity

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.Layout
import com.fenlaza.pmobile3.ui.customview.CustomRecyclerView

class LayoutShareItemAdapter : ListAdapter<LayoutShare, RecyclerView.ViewHolder>(
    LayoutShare.DIFF
) {
    companion object {
        private const val MARGIN_VERTICAL_8_DP = 8
        private const val MARGIN_HORIZONTAL_16_DP = 16
    }

    var mOnItemClick: ((ShareItem) -> Unit)? = null

    class CustomRecyclerViewViewHolder(
        private val binding: CustomRecyclerView,
        private var mOnClickItem: ((ShareItem) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.view.root) {
        /**
         * Captured once at construction so that a recycled holder last bound to a non-vertical
         * row, which set a margin of 16, can return to its starting horizontal margin.
         */
        private val initialMarginHorizontal = binding.marginHorizontal

        fun bindData(itemShare: LayoutShare) {
            binding.apply {
                item = itemShare
                strokeShow = itemShare.layout != Layout.LAYOUT_VERTICAL
                if (itemShare.layout == Layout.LAYOUT_VERTICAL) {
                    marginVertical = MARGIN_VERTICAL_8_DP
                    marginHorizontal = initialMarginHorizontal
                } else {
                    // Non-vertical rows use 16 for both margins; vertical rows set the vertical
                    // margin and restore the horizontal margin the holder was created with.
                    marginVertical = MARGIN_HORIZONTAL_16_DP
                    marginHorizontal = MARGIN_HORIZONTAL_16_DP
                }
                // Reassigned on every bind, and forwards to the callback captured at creation.
                // When that callback is null, clicks do nothing.
                mOnClick = { it ->
                    mOnClickItem?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomRecyclerViewViewHolder {
        val binding = CustomRecyclerView(parent.context, parent)
        binding.view
        return CustomRecyclerViewViewHolder(binding, mOnItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CustomRecyclerViewViewHolder -> {
                val share = getItem(position)
                holder.bindData(share)
            }
        }
    }


}
