/*
 * Shows bank info entries as title and value cells in a RecyclerView, using either a start-aligned
 * or an end-aligned cell layout. setData replaces the whole list and redraws it. getItemViewType
 * picks a layout per position, onCreateViewHolder inflates the matching binding, and the holder
 * fills it from the entry at that position.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.databinding.ItemGridAmountEndBinding
import com.fenlaza.pmobile3.databinding.ItemGridAmountStartBinding
import com.fenlaza.pmobile3.extensions.reformatDownLine
import com.fenlaza.pmobile3.model.b2b.isAcctSummaryType3Available
import com.fenlaza.pmobile3.model.settingbankacinfo.BankInfos

class BankAccInfoAdapter : RecyclerView.Adapter<BankAccInfoAdapter.TopBoardViewHolder>() {

    private val itemList: MutableList<BankInfos> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BankInfos>) {
        // Clearing before adding makes the adapter hold exactly the given entries, and the full
        // refresh below redraws every row.
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        const val COLUMN_NUMBER = 2
        private const val VIEW_TYPE_ITEM_START = 100
        private const val VIEW_TYPE_ITEM_END = 200
    }

    override fun getItemViewType(position: Int): Int {
        // When isAcctSummaryType3Available() is false, odd positions get the end layout: position
        // 3 gives 3 % 2 = 1, so end, while position 4 is start. When it is true, every position
        // uses the start layout.
        return if (!isAcctSummaryType3Available() && (position % 2) == 1) VIEW_TYPE_ITEM_END else VIEW_TYPE_ITEM_START
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopBoardViewHolder(
            if (viewType == VIEW_TYPE_ITEM_END) {
                ItemGridAmountEndBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else ItemGridAmountStartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TopBoardViewHolder, position: Int) {
        val boardItem = itemList[position]
        holder.bind(boardItem)
    }

    override fun getItemCount() = itemList.size

    class TopBoardViewHolder(val itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: BankInfos) {
            // onCreateViewHolder only ever creates these two binding types, so this needs no else
            // branch.
            when (itemBinding) {
                is ItemGridAmountStartBinding -> {
                    itemBinding.tvTitle.text = item.text
                    // A null value sets null text, which the TextView shows as empty.
                    itemBinding.tvValue.text = item.value?.reformatDownLine()
                }
                is ItemGridAmountEndBinding -> {
                    itemBinding.tvTitle.text = item.text
                    itemBinding.tvValue.text = item.value?.reformatDownLine()
                }
            }
        }
    }
}
