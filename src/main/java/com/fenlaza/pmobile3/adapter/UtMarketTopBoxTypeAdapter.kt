/*
 * Replaces its list with a copy on setList. Each bind tints the tile's background with a colour
 * chosen from the return, parsed as a number, then fills the texts and sets the click. The click
 * listener always receives true as its second argument.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemStockVolumeGainerLosersBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getColorBg
import com.fenlaza.pmobile3.model.MarketUtItemModel

/**
 * Top unit trusts as heat map tiles coloured by their return: name, bid, and the return of the
 * ranking period. A tap on a tile passes the fund on to open it.
 */
class UtMarketTopBoxTypeAdapter : RecyclerView.Adapter<UtMarketTopBoxTypeAdapter.UtBoxTypeHolder>() {
    private var mListUTMarket: ArrayList<MarketUtItemModel> = ArrayList()
    private var onClickMarket: ((MarketUtItemModel, Boolean) -> Unit)? = null

    fun setCallback(callBack: (MarketUtItemModel, Boolean) -> Unit) {
        onClickMarket = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<MarketUtItemModel>) {
        // Copying means later changes to the caller's list do not alter the rows without a notify.
        mListUTMarket = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mListUTMarket.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UtBoxTypeHolder(
        ItemStockVolumeGainerLosersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: UtBoxTypeHolder, position: Int) {
        val itemData = mListUTMarket[position]
        with(holder.itemBinding) {
            // The tint goes on the background drawable, so a tile with no background is left
            // untinted. SRC_ATOP paints the colour only over the drawable's opaque pixels, which
            // keeps the tile's shape.
            ctContentItemVolume.background?.setColorFilter(
                ContextCompat.getColor(root.context, getColorBg(itemData.returnPrice.convertStringToNumber())),
                PorterDuff.Mode.SRC_ATOP
            )
            tvNameStockVolume.text = itemData.counterName
            tvValuePriceVolume.text = itemData.bid ?: "-"
            // This layout's change slot shows the fund's date, and its percent slot shows the
            // return.
            tvMarketChange.text = itemData.date ?: "-"
            tvMarketChangePercent.text = itemData.returnPrice ?: "-"
            // itemData is captured on each bind, so a recycled tile calls back with the fund it
            // now shows.
            root.setOnClickListener { onClickMarket?.invoke(itemData, true) }
        }
    }

    inner class UtBoxTypeHolder(val itemBinding: ItemStockVolumeGainerLosersBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
