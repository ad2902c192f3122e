package com.fenlaza.pmobile3.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.model.AlertSetting

/**
 * Diff of two alert setting lists: rows are the same setting when their keys (and row types)
 * match, unchanged when all their fields are equal.
 */
class MyItemCallback(
    private val oldList: List<AlertSetting>,
    private val newList: List<AlertSetting>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.key == newItem.key && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
