/*
 * Keeps its own copy of the search results and binds each one to a row of product badge, symbol
 * and company name. The caller calls setList to replace the rows and setCallBack to supply the tap
 * receiver. These two calls can come in either order, because the callback is only looked up when
 * a row is tapped.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSearchCfdBinding
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

/**
 * Counters found by the CFD trade ticket search: product icon, symbol and name; a tap passes the
 * counter on to fill the ticket.
 */
class SearchCounterCFDAdapter : RecyclerView.Adapter<SearchCounterCFDAdapter.SearchCounterCFDViewHolder>() {
    /**
     * Only the list object is copied, not the items in it. Adding to or removing from the caller's
     * list has no effect here until setList is called again.
     */
    private val mListCounter = arrayListOf<CounterDetail>()
    /**
     * This is null until setCallBack is called, so a tap before then does nothing.
     */
    private var mCallBack: ((CounterDetail) -> Unit)? = null

    fun setCallBack(callBack: (CounterDetail) -> Unit) {
        mCallBack = callBack
    }

    /**
     * Every row is replaced and the whole list is redrawn, because no per-item difference is
     * worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<CounterDetail>) {
        mListCounter.clear()
        mListCounter.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchCounterCFDViewHolder(
        ItemSearchCfdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SearchCounterCFDViewHolder, position: Int) {
        val item = mListCounter[position]
        holder.binding.apply {
            tvProductIcon.text = item.getProductType()
            cardCounterProduct.setBackGroundProductIcon(item.product.toString())
            tvSymbolDisplay.setTextSymbolCounter(item.product, item.counterID, item.symbol, item.symbolDisplay)
            tvNameCompany.text = item.name
            // The ticket search has no watchlist action.
            ivFavoriteCompany.visibility = View.GONE
            // The listener captures this row's item, so it is set again on every bind and a
            // recycled holder always passes its current counter.
            root.setOnSafeclickListener { mCallBack?.invoke(item) }
        }
    }

    override fun getItemCount() = mListCounter.size

    class SearchCounterCFDViewHolder(val binding: ItemSearchCfdBinding) : RecyclerView.ViewHolder(binding.root)
}
