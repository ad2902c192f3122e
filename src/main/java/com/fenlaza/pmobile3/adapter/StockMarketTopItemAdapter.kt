/*
 * setList binds the tiles in full, and streamed prices then patch them in place. updateListWithPMP
 * passes the field map as a RecyclerView payload. The payload overload reads the name, trade
 * price, net change and percent change keys from it. It writes each new value both to the view and
 * to the model, and recolours the tile when the percent changes. Writing to the model means a
 * later full bind, after scrolling or recycling, still shows the latest streamed values.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemStockVolumeGainerLosersBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getColorBg
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.MarketTopItemModel

/**
 * The top indices of a stock market, as tiles coloured by their change: name, last, change and
 * change percent, kept current by the streamed prices. A tap on a tile passes the index on.
 */
class StockMarketTopItemAdapter : RecyclerView.Adapter<StockMarketTopItemAdapter.TopItemHolder>() {
    /**
     * setList swaps in a new ArrayList of the same item objects. Streamed updates therefore change
     * fields on items that the caller's list also holds.
     */
    private var mListIndices: ArrayList<MarketTopItemModel> = ArrayList()
    private var mOnClickItem: ((MarketTopItemModel) -> Unit)? = null

    fun setOnClickItemListener(onClickItem: (MarketTopItemModel) -> Unit) {
        mOnClickItem = onClickItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<MarketTopItemModel>) {
        mListIndices = ArrayList(list)
        notifyDataSetChanged()
    }

    /** The streamed fields of the tile at index; a null map or an index out of range is ignored. */
    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>?) {
        if (linkedHashMapPMP == null || index !in mListIndices.indices) return
        // The map is sent as the payload for the partial bind below. RecyclerView may still
        // deliver an empty payload list, in which case the full bind runs.
        notifyItemChanged(index, linkedHashMapPMP)
    }

    override fun getItemCount() = mListIndices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopItemHolder(
        ItemStockVolumeGainerLosersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TopItemHolder, position: Int) {
        val item = mListIndices[position]
        holder.itemBinding.apply {
            // The tile colour is chosen from the change percent read as a number and tinted over
            // the existing background with SRC_ATOP.
            root.background?.setColorFilter(
                ContextCompat.getColor(root.context, getColorBg(item.changePercent.convertStringToNumber())),
                PorterDuff.Mode.SRC_ATOP
            )
            tvNameStockVolume.text = item.counterName
            tvValuePriceVolume.text = item.lastDone
            tvMarketChange.text = item.change
            tvMarketChangePercent.text = item.changePercent
            root.setOnSafeclickListener { mOnClickItem?.invoke(item) }
        }
    }

    override fun onBindViewHolder(holder: TopItemHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the super call goes on to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = mListIndices[position]
        // Several maps can build up in one payload list when updates arrive before the next
        // layout. They are applied in order, so the last value for a key wins.
        payloads.filterIsInstance<LinkedHashMap<*, *>>().forEach { map ->
            holder.itemBinding.apply {
                (map[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value] as? String)?.let {
                    tvNameStockVolume.text = it
                    item.counterName = it
                }
                (map[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value] as? String)?.let {
                    // The old value is read before the model is overwritten, so the flash compares
                    // against the previous price.
                    updateUIWithField(tvValuePriceVolume, item.lastDone, it)
                    item.lastDone = it
                }
                (map[PMPFields.NET_CHANGE.columnsSettingModel.value] as? String)?.let {
                    updateUIWithField(tvMarketChange, item.change, it)
                    item.change = it
                }
                (map[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value] as? String)?.let {
                    updateUIWithField(tvMarketChangePercent, item.changePercent, it)
                    item.changePercent = it
                    // Only a new percent change recolours the tile; the other fields leave the
                    // colour as it is.
                    root.background?.setColorFilter(
                        ContextCompat.getColor(root.context, getColorBg(it.convertStringToNumber())),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    /** Flashes the field when the streamed value differs from the one shown. */
    private fun updateUIWithField(textView: TextView, oldData: String?, currentData: String) {
        // With no previous value there is nothing to compare, but the text is still set.
        oldData?.let { textView.setBackGroundTextPMP(it, currentData) }
        textView.text = currentData
    }

    inner class TopItemHolder(val itemBinding: ItemStockVolumeGainerLosersBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
