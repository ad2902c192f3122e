/*
 * Shows a two-column list of labels and values, one BasicModel per row, filled through setList.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTextUtCommonBinding
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.model.responseapimodel.BasicModel

class InvestmentFundAdapter : RecyclerView.Adapter<InvestmentFundAdapter.InvestmentViewHolder>() {
    private var mInvestAmounts = ArrayList<BasicModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentViewHolder {
        // The parent context is cast to Activity, so the list must be hosted in an Activity
        // context.
        val itemView = ItemTextUtCommonBinding.inflate(
            LayoutInflater.from(parent.context as Activity), parent,
            false
        )
        return InvestmentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InvestmentViewHolder, position: Int) {
        val itemList = mInvestAmounts[position]
        val itemView = holder.itemBinding

        itemView.tvBasicLeft.setTextHasDataOrNull(itemList.title)
        itemView.tvBasicRight.setTextHasDataOrNull(itemList.value)
    }

    override fun getItemCount(): Int {
        return mInvestAmounts.size
    }

    fun setList(list: ArrayList<BasicModel>) {
        // The caller's list is kept without copying, so later changes to it appear after the next
        // notify. notifyDataSetChanged redraws every row.
        mInvestAmounts = list
        notifyDataSetChanged()
    }

    inner class InvestmentViewHolder(var itemBinding: ItemTextUtCommonBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
