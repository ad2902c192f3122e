/*
 * Shows the currently selected filter items as rows that each display the item's name next to a
 * delete icon. Tapping the icon passes that row's model to onClickDeleteCallBack; the adapter does
 * not remove the item itself, so the owner must update the list and call setData again for the row
 * to disappear.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.databinding.ItemFilterScreenerSelectedBinding
import com.fenlaza.pmobile3.model.FlowLayoutItemModel

class FilterScreenerSelectedAdapter :
    RecyclerView.Adapter<FilterScreenerSelectedAdapter.ViewHolder>() {

    /**
     * Holds whatever list was last given to setData, not a copy, so the caller and the adapter
     * share it.
     */
    var listData = mutableListOf<FlowLayoutItemModel>()
    /**
     * Defaults to a no-op, so a tap before the owner assigns a handler does nothing instead of
     * needing a null check.
     */
    var onClickDeleteCallBack: (FlowLayoutItemModel) -> Unit = {}

    /**
     * Swaps in the caller's list as-is and redraws every row, since no per-item change information
     * is available.
     */
    fun setData(list: MutableList<FlowLayoutItemModel>) {
        listData = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listData[position]
        holder.bindView(model)
        holder.mBinding.apply {
            // The listener is set again on every bind so a recycled holder reports the model it
            // currently shows, not an earlier one.
            imvDelete.setOnClickListener {
                onClickDeleteCallBack.invoke(model)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class ViewHolder(val mBinding: ItemFilterScreenerSelectedBinding) :
            RecyclerView.ViewHolder(mBinding.root) {
        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemFilterScreenerSelectedBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bindView(item: FlowLayoutItemModel) {
            mBinding.tvContent.text = item.name
        }
    }

}
