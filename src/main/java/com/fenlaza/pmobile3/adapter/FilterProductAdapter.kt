/*
 * Shows SearchOption names as a single-choice list with one row checked, and tracks the chosen
 * row's binaryFlag. setList swaps the data and keeps the chosen index in range, clicks move the
 * check and invoke the callback, and getBinaryFlag reads the current choice on demand.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemMarketStockBinding
import com.fenlaza.pmobile3.model.responseapimodel.SearchOption

class FilterProductAdapter : RecyclerView.Adapter<FilterProductAdapter.FilterProductViewHolder>() {

    /**
     * Null until setCallBack runs; clicks before then only move the check.
     */
    private var mCallBack: ((Int) -> Unit)? = null
    private var mListFilter = arrayListOf<SearchOption>()
    /**
     * Index of the chosen row; setList moves it back to the first row when the new list is too
     * short to hold it.
     */
    private var mChoseItem = 0

    fun setList(list: ArrayList<SearchOption>) {
        mListFilter = list
        if (mChoseItem >= list.size) mChoseItem = 0
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (Int) -> Unit) {
        mCallBack = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterProductViewHolder {
        return FilterProductViewHolder(
            ItemMarketStockBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    /**
     * Null for an empty list; otherwise the chosen row's flag, which may itself be null.
     */
    fun getBinaryFlag() = if (mListFilter.isEmpty()) null else mListFilter[mChoseItem].binaryFlag

    override fun onBindViewHolder(holder: FilterProductViewHolder, position: Int) {
        val item = mListFilter[position]

        val binding = holder.itemBinding
        binding.tvProductIconEG.text = item.name

        binding.root.apply {
            setOnClickListener {
                // Redraws the old row so it loses its check, then the new row so it gains it.
                notifyItemChanged(mChoseItem)
                mChoseItem = position
                notifyItemChanged(position)

                // A null flag is sent as 0, while getBinaryFlag returns it as null.
                mCallBack?.invoke(item.binaryFlag ?: 0)
            }

            // Set on every bind so a recycled view does not keep another row's check.
            isChecked = (position == mChoseItem)
        }
    }

    override fun getItemCount(): Int {
        return mListFilter.size
    }

    inner class FilterProductViewHolder(val itemBinding: ItemMarketStockBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
