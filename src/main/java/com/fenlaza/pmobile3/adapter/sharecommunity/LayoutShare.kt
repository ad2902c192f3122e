/*
 * Pairs a layout with the share items shown under it and provides the DiffUtil callback that a
 * list adapter uses to compare such rows.
 */
package com.fenlaza.pmobile3.adapter.sharecommunity

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.constant.Layout

data class LayoutShare(
    val layout: Layout,
    val shares: List<ShareItem>
) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<LayoutShare>() {
            // A row's identity is its layout alone.
            override fun areItemsTheSame(oldItem: LayoutShare, newItem: LayoutShare): Boolean =
                oldItem.layout == newItem.layout

            override fun areContentsTheSame(oldItem: LayoutShare, newItem: LayoutShare): Boolean =
                oldItem.shares == newItem.shares

        }
    }
}
