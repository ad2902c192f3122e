/*
 * Feeds a RecyclerView with RspDetailModel rows, each shown through an ItemInvestmentUtBinding
 * holder as fund name, frequency, fund source and amount text. setList replaces the whole backing
 * list and redraws every row. onBindViewHolder reads that list by position, and isCheckNoData lets
 * callers test whether it is empty.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemInvestmentUtBinding
import com.fenlaza.pmobile3.model.responseapimodel.RspDetailModel

class InvestmentUnitTrustAdapter :
    RecyclerView.Adapter<InvestmentUnitTrustAdapter.InvestmentUnitTrustHolder>() {

    private var mListRspDetailModel: MutableList<RspDetailModel> = mutableListOf()

    fun setList(listRspDetailModel: List<RspDetailModel>) {
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter. notifyDataSetChanged then rebinds every row.
        mListRspDetailModel = listRspDetailModel.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentUnitTrustHolder {

        // The parent's context must be an Activity, otherwise this cast throws.
        val inflater = (parent.context as Activity).layoutInflater

        val itemBinding =
            ItemInvestmentUtBinding.inflate(inflater, parent, false)
        return InvestmentUnitTrustHolder(
            itemBinding
        )
    }

    override fun onBindViewHolder(holder: InvestmentUnitTrustHolder, position: Int) {
        val itemState = mListRspDetailModel[position]
        holder.itemBinding.apply {

            tvNameFundUT.text = itemState.fundname
            tvFrequencyUT.text = itemState.frequency
            tvFundSourceUT.text = itemState.fundsource
            tvRspAmountUT.text = itemState.asapAmount

        }

    }

    override fun getItemCount(): Int {
        return mListRspDetailModel.size
    }

    fun isCheckNoData(): Boolean {
        // True before any setList call and after setList is given an empty list.
        return mListRspDetailModel.isNullOrEmpty()
    }


    inner class InvestmentUnitTrustHolder(itemBinding: ItemInvestmentUtBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemInvestmentUtBinding

        init {
            this.itemBinding = itemBinding
        }
    }

}
