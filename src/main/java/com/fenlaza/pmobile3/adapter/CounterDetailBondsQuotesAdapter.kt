/*
 * Shows bond quote rows, one per Language entry, with its text as the label and its value as the
 * content. setData replaces the rows with a copy of the given list.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemQuoteCounterDetailBondsBinding
import com.fenlaza.pmobile3.model.Language

class CounterDetailBondsQuotesAdapter :
    RecyclerView.Adapter<CounterDetailBondsQuotesAdapter.BondsQuotesViewHolder>() {
    private var mListData: ArrayList<Language> = ArrayList()

    inner class BondsQuotesViewHolder(var itemViewBinding: ItemQuoteCounterDetailBondsBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    fun setData(list: ArrayList<Language>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // setData is called again.
        mListData = ArrayList(list)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BondsQuotesViewHolder {
        val itemBinding: ItemQuoteCounterDetailBondsBinding = ItemQuoteCounterDetailBondsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BondsQuotesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BondsQuotesViewHolder, position: Int) {
        // Label and value come straight from the model with no formatting.
        val mData = mListData[position]
        val itemBinding = holder.itemViewBinding
        itemBinding.tvTitle.text = mData.text
        itemBinding.tvContentQuote.text = mData.value

    }

    override fun getItemCount(): Int {
        return mListData.size
    }
}
