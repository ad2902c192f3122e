/*
 * Shows funding history details as label/value rows, one per BaseModifyModel. setList replaces the
 * backing list and redraws every row. Each holder's bind copies the label directly and routes the
 * value through ifBlankOrNull. The defaultEmptyLabel string is supplied as the fallback.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemLayoutDatailFundingHistoryBinding
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.model.BaseModifyModel

class FundHistoryDetailAdapter : RecyclerView.Adapter<FundHistoryDetailAdapter.FundHistoryVH>() {

    private var mFundHistoryDetails = listOf<BaseModifyModel>()

    fun setList(list: List<BaseModifyModel>) {
        mFundHistoryDetails = list
        notifyDataSetChanged()
    }

    inner class FundHistoryVH(val binding: ItemLayoutDatailFundingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BaseModifyModel) {
            binding.apply {
                tvLabel.text = data.text
                // The lambda builds the fallback from the row's own context, so the string
                // resource is resolved only when the fallback is needed.
                tvValue.text = ifBlankOrNull(data.value) {
                    root.context.getString(R.string.defaultEmptyLabel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundHistoryVH {
        // Inflates through the Activity's layoutInflater, which requires the parent's context to
        // be an Activity.
        val binding = ItemLayoutDatailFundingHistoryBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return FundHistoryVH(binding)
    }

    override fun onBindViewHolder(holder: FundHistoryVH, position: Int) {
        holder.bind(mFundHistoryDetails[position])
    }

    override fun getItemCount(): Int {
        return mFundHistoryDetails.size
    }
}
