/*
 * setList copies the commodities into the adapter's list and redraws every chip. Each chip's
 * selected state comes from the item's isSelect flag. A tap first hands the commodity to the
 * caller, then marks only that item as selected and redraws the list. The choice therefore lives
 * in the flags on the items themselves between binds.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCounterOptionCommodityBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.usso.response.CommodityItemModel

/**
 * The commodities of an option counter as chips; the selected one (isSelect) is shown selected. A
 * tap selects the chip and passes the commodity on.
 */
class CommodityAdapter : RecyclerView.Adapter<CommodityAdapter.CommodityViewHolder>() {
    /**
     * The list holds the same item objects as the caller's list, so the isSelect flags written on
     * a tap are seen by the caller too.
     */
    private val mListCommodity = arrayListOf<CommodityItemModel>()
    private var mClickItem: ((CommodityItemModel) -> Unit)? = null

    fun setClickItem(clickItem: (CommodityItemModel) -> Unit) {
        mClickItem = clickItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CommodityItemModel>) {
        mListCommodity.clear()
        mListCommodity.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommodityViewHolder(
        ItemCounterOptionCommodityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CommodityViewHolder, position: Int) {
        val item = mListCommodity[position]
        holder.binding.tvItemCommodity.apply {
            text = item.commodityDisplay
            isSelected = item.isSelect
            setOnSafeclickListener {
                mClickItem?.invoke(item)
                // Selection follows equals: every item equal to the tapped one is marked, and all
                // the rest are cleared.
                mListCommodity.forEach { it.isSelect = it == item }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = mListCommodity.size

    class CommodityViewHolder(val binding: ItemCounterOptionCommodityBinding) :
        RecyclerView.ViewHolder(binding.root)
}
