/*
 * Describes one share option by name, with an optional drawable resource and an optional external
 * share type. Its DiffUtil callback matches items by name and compares contents with data-class
 * equality.
 */
package com.fenlaza.pmobile3.adapter.sharecommunity

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.constant.TypeShareExternal

data class ShareItem(val name: String, val drawable: Int? = null, val type: TypeShareExternal? = null) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ShareItem>() {
            override fun areItemsTheSame(oldItem: ShareItem, newItem: ShareItem): Boolean =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: ShareItem, newItem: ShareItem): Boolean =
                oldItem == newItem
        }
    }
}
