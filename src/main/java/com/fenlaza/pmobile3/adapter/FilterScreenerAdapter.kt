/*
 * Holds filter screener entries for a RecyclerView and copies each new list into its own backing
 * list before a full redraw. Each row inflates an ItemFilterScreenerBinding and hands its position
 * and model to the holder's bindData.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemFilterScreenerBinding
import com.fenlaza.pmobile3.model.screener.FilterScreenerModel

class FilterScreenerAdapter : RecyclerView.Adapter<FilterScreenerAdapter.FilterScreenerVH>() {

    private var listData = arrayListOf<FilterScreenerModel>()

    /**
     * Clears and refills the owned list, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setListData(list: ArrayList<FilterScreenerModel>) {
        this.listData.clear()
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterScreenerVH {
        return FilterScreenerVH(
            ItemFilterScreenerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterScreenerVH, position: Int) {
        val data = listData[position]
        holder.bindData(position, data)
    }

    override fun getItemCount(): Int {
        return this.listData.size
    }


    inner class FilterScreenerVH(item: ItemFilterScreenerBinding) :
        RecyclerView.ViewHolder(item.root) {
        /**
         * Keeps the binding so bindData can reach the row's views.
         */
        val mBinding = item

        fun bindData(position: Int, data: FilterScreenerModel) {

        }
    }

}
