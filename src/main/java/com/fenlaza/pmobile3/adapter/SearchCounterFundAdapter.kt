/*
 * Binds fund search results to rows showing the fund's name, symbol, and the product icon text in
 * the market column. setList replaces the rows with a copy of the given list. setCallBack supplies
 * the tap receiver, which is only looked up when a row is tapped.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSearchCounterUnitTrustBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.Counter

/**
 * Funds found by the fund trade ticket search (to switch into): name, symbol and market; a tap
 * passes the fund on.
 */
class SearchCounterFundAdapter : RecyclerView.Adapter<SearchCounterFundAdapter.SearchCounterFundViewHolder>() {
    private val mListCounter = arrayListOf<Counter>()
    /**
     * This is null until setCallBack is called, so taps before then are ignored.
     */
    private var mCallBack: ((Counter) -> Unit)? = null

    fun setCallBack(callBack: (Counter) -> Unit) {
        mCallBack = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Counter>) {
        mListCounter.clear()
        mListCounter.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchCounterFundViewHolder(
        ItemSearchCounterUnitTrustBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SearchCounterFundViewHolder, position: Int) {
        val item = mListCounter[position]
        holder.binding.apply {
            tvCounterNameUT.text = item.name
            tvCounterSymbolDisplayUT.text = item.symbol
            // The market label is filled from productIcon.
            tvCounterMarketUT.text = item.productIcon
            // The listener is set again on every bind so that a recycled row passes the fund it
            // now shows.
            root.setOnSafeclickListener { mCallBack?.invoke(item) }
        }
    }

    override fun getItemCount() = mListCounter.size

    class SearchCounterFundViewHolder(val binding: ItemSearchCounterUnitTrustBinding) :
        RecyclerView.ViewHolder(binding.root)
}
