/*
 * Lists searched FX counters with a heart toggle that shows membership in a watchlist group. The
 * caller loads rows and the group through setCountersDetail or setCountersInGroupWL. Each bind
 * sets CounterDetail.isVisible from whether the row's counterID appears in that group, then draws
 * the heart from that flag. Row taps go to mOnDetailCounter and heart taps go to
 * mOnFavoriteCounter. Both callbacks are optional, so with none set a heart tap only flips the
 * flag.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemCurrencyFxinvestSearchBinding
import com.fenlaza.pmobile3.extensions.glide.showFullFavorite
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

class CurrencyFxInvestSearchAdapter :
    RecyclerView.Adapter<CurrencyFxInvestSearchAdapter.CounterFxInvestRatesHolder>() {
    /**
     * Rows in display order. The list is replaced as a whole and never edited in place; only each
     * item's isVisible flag is written.
     */
    private var mListStockSearch: List<CounterDetail> = arrayListOf()
    /**
     * Counters of the watchlist group. Only their counterID values are read, to decide which
     * hearts are full.
     */
    private var mCountersInGroupWL: List<CounterDefaultFxInvest> = emptyList()

    var mOnDetailCounter: ((CounterDetail) -> Unit)? = null
    var mOnFavoriteCounter: ((CounterDetail, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterFxInvestRatesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCurrencyFxinvestSearchBinding.inflate(inflater, parent, false)
        return CounterFxInvestRatesHolder(binding)
    }

    fun setOnDetailCounter(callback: (CounterDetail) -> Unit) {
        mOnDetailCounter = callback
    }

    fun setOnFavoriteCounter(callback: (CounterDetail, Boolean) -> Unit) {
        mOnFavoriteCounter = callback
    }

    /**
     * Leaving out the second argument replaces the group with an empty list, so every heart shows
     * as an outline on the next bind.
     */
    fun setCountersDetail(
        list: List<CounterDetail>,
        countersInGroupWL: List<CounterDefaultFxInvest> = emptyList()
    ) {
        mListStockSearch = list
        mCountersInGroupWL = countersInGroupWL
        notifyDataSetChanged()
    }

    fun setCountersInGroupWL(countersInGroupWL: List<CounterDefaultFxInvest>) {
        mCountersInGroupWL = countersInGroupWL
        notifyDataSetChanged()
    }

    /**
     * Flips the flag at position and rebinds that row. An out-of-range position is ignored through
     * getOrNull. The rebind in onBindViewHolder derives the heart again from mCountersInGroupWL.
     */
    fun updateFavoriteCounter(position: Int) {
        mListStockSearch.getOrNull(position)?.apply {
            isVisible = !isVisible
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: CounterFxInvestRatesHolder, position: Int) {
        val counter = mListStockSearch[position]
        holder.itemBinding.apply {
            tvNameCurrency.text = counter.name
            tvInvestMarket.text = counter.exchangeDisplay
            tvCurrency.text = counter.symbolDisplay
            // Example: if the group holds counterID 7, the row for counterID 7 gets isVisible true
            // and a full heart, and every other row gets false.
            counter.isVisible = mCountersInGroupWL.any { it.counterID == counter.counterID }
            ivFavoriteCurrency.showFullFavorite(
                counter.isVisible, R.drawable.ic_outline_heart
            )
            root.setOnClickListener {
                mOnDetailCounter?.invoke(counter)
            }
            // The new state goes to the callback, but the icon is not redrawn here; it changes
            // only when this row is bound again.
            ivFavoriteCurrency.setOnClickListener {
                counter.isVisible = !counter.isVisible
                mOnFavoriteCounter?.invoke(counter, counter.isVisible)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListStockSearch.size
    }

    inner class CounterFxInvestRatesHolder(var itemBinding: ItemCurrencyFxinvestSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
