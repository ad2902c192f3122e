/*
 * A RecyclerView adapter that shows market unit trust rows from a list set by setList, capped at a
 * maximum row count. setList and setDisplayChange trigger a rebind, and so does updateListWithPMP.
 * The class does not override the payload version of onBindViewHolder, so each rebind runs
 * onBindViewHolder and redraws the row from mListUTMarket. Clicks go to one callback, which gets
 * the item and a flag: true for a row click, false for a favourite-icon click.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemMarketUtCounterBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.model.MarketUtItemModel

open class UtMarketTopAdapter :
    RecyclerView.Adapter<UtMarketTopAdapter.UtMarketHolder>() {

    var mListUTMarket: ArrayList<MarketUtItemModel> = ArrayList()
    private var mIsPctChange: Boolean = true
    /**
     * This is 0 at construction because the list starts empty. Only setList changes it, so
     * getItemCount returns 0 until setList runs.
     */
    private var mMaxCount = mListUTMarket.size
    private var onClickMarket: ((MarketUtItemModel, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtMarketHolder {
        return UtMarketHolder(
            ItemMarketUtCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setCallbackUnitTrust(callBack: (MarketUtItemModel, Boolean) -> Unit) {
        onClickMarket = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<MarketUtItemModel>, maxCount: Int = list.size) {
        this.mListUTMarket = list
        // Caps the shown rows at the list size. For example, with a 10-item list, maxCount 5 shows
        // 5 rows and maxCount 20 shows 10.
        this.mMaxCount = if (maxCount > list.size) list.size else maxCount
        notifyDataSetChanged()
    }

    fun setDisplayChange(mIsPctChange: Boolean) {
        this.mIsPctChange = mIsPctChange
        // This notifies the full list size rather than mMaxCount, passing the flag as the payload.
        notifyItemRangeChanged(0, mListUTMarket.size, this.mIsPctChange)
    }

    override fun getItemCount(): Int {
        return mMaxCount
    }

    override fun onBindViewHolder(holder: UtMarketHolder, position: Int) {
        // Positions outside the current list are skipped, which leaves that holder's views as they
        // were last bound.
        if (position >= 0 && position < mListUTMarket.size) {
            val model = mListUTMarket[position]
            val itemBinding = holder.itemBinding
            model.let {
                itemBinding.initItemView(it, position)
                itemBinding.ivFavoriteMarket.isEnabled = true
                itemBinding.ivFavoriteMarket.setOnClickListener { _ ->
                    onClickMarket?.invoke(it, false)
                }
                // A row click disables the favourite icon for this holder; each bind above
                // enables it again, so a recycled holder starts with it enabled.
                itemBinding.root.setOnClickListener {
                    // Disable the favorite button once the item itself is clicked
                    itemBinding.ivFavoriteMarket.isEnabled = false
                    onClickMarket?.invoke(model, true)
                }
            }
        }
    }

    private fun ItemMarketUtCounterBinding.initItemView(itemData: MarketUtItemModel, position: Int) {
        // When isPortTraitScreen returns false, the row gets the primary background colour and the
        // bid/time group, bid, return price, favourite icon and time are hidden. When it returns
        // true, only the individual views are made visible again; the background and clBidAndTime
        // are not reset here.
        val isLandScapeScreen = root.context.isPortTraitScreen()
        if (!isLandScapeScreen) {
            root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
            clBidAndTime.visibility = View.GONE
            tvReturnPrice.visibility = View.GONE
        }
        tvBid.visibility = if (isLandScapeScreen) View.VISIBLE else View.GONE
        tvReturnPrice.visibility = if (isLandScapeScreen) View.VISIBLE else View.GONE
        ivFavoriteMarket.visibility = if (isLandScapeScreen) View.VISIBLE else View.GONE
        tvNameMarket.text = itemData.counterName
        tvTime.visibility = if (isLandScapeScreen) View.VISIBLE else View.GONE
        tvTime.text = itemData.date
        tvBid.text = itemData.bid
        // setColorText receives the raw return price string before that same string is set as the
        // text.
        tvReturnPrice.setColorText(itemData.returnPrice)
        tvReturnPrice.text = itemData.returnPrice
        tvMarket.text = itemData.market
        tvSymbol.text = itemData.symbol
    }

    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>) {
        // The map only travels as the payload for the row at index, so the row is redrawn from
        // mListUTMarket, not from the map.
        notifyItemChanged(index, linkedHashMapPMP)
    }

    inner class UtMarketHolder(var itemBinding: ItemMarketUtCounterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {}
}
