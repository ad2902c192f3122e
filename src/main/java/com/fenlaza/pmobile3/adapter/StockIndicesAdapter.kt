/*
 * Shows a list of market index rows, each with a name, a last price and either a percent or a net
 * change colored by its sign. setList and setDisplayChange redraw every row. Streamed updates
 * arrive through updateListWithPMP as a field map sent as a payload. The payload bind writes only
 * the fields present in that map, into both the views and the row's model, so a later full bind
 * shows the newest values. mChange is read by both bind paths. In landscape the price and change
 * views are hidden and a separate name view is shown.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemStockIndicesBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.model.MarketTopItemModel

class StockIndicesAdapter : RecyclerView.Adapter<StockIndicesAdapter.StockIndicesHolder>() {

    private var onClickMarket: ((MarketTopItemModel) -> Unit)? = null
    /**
     * Holds the caller's list object itself, and payload updates mutate its items in place.
     */
    private var mListStockMarket = ArrayList<MarketTopItemModel>()
    /**
     * True shows changePercent and false shows change, both for the text and for the sign used to
     * pick the color.
     */
    private var mChange = true

    fun setCallbackStock(callBack: (marketModel: MarketTopItemModel) -> Unit) {
        onClickMarket = callBack
    }

    fun setList(list: ArrayList<MarketTopItemModel>) {
        mListStockMarket = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListStockMarket.size
    }

    fun setDisplayChange(mChange: Boolean) {
        this.mChange = mChange
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockIndicesHolder {
        val inflater = (parent.context as Activity).layoutInflater
        val stockIndicesBinding = ItemStockIndicesBinding.inflate(inflater, parent, false)
        return StockIndicesHolder(stockIndicesBinding)
    }

    override fun onBindViewHolder(holder: StockIndicesHolder, position: Int) {
        val item = mListStockMarket[position]

        val itemBinding = holder.itemBinding

        // The sign of the displayed value picks the color, using the same thresholds as
        // changeColor uses for payload updates: above zero is positive, below zero is negative,
        // and exactly zero or anything parsed as zero is regular.
        val color = when {
            (if (mChange) item.changePercent else item.change).convertStringToNumber() > 0 -> {
                R.color.colorPositive
            }
            (if (mChange) item.changePercent else item.change).convertStringToNumber() < 0 -> {
                R.color.colorNegative
            }
            else -> {
                R.color.colorRegular
            }
        }
        itemBinding.tvChangeIndicesUS.setTextColor(ContextCompat.getColor(itemBinding.root.context, color))

        val visibility = if (isPortTraitScreen(itemBinding.root.context)) View.VISIBLE else View.GONE
        // In landscape the name moves to the land view and the US name view is hidden.
        if (!isPortTraitScreen(itemBinding.root.context)) {
            itemBinding.tvNameStockIndicesLand.visibility = View.VISIBLE
            itemBinding.tvNameStockIndicesLand.text = item.counterName
            itemBinding.tvNameIndicesUS.visibility = View.GONE
        }
        itemBinding.tvPriceIndicesUS.visibility = visibility
        itemBinding.tvChangeIndicesUS.visibility = visibility

        itemBinding.tvNameIndicesUS.text = item.counterName
        itemBinding.tvPriceIndicesUS.text = item.lastDone
        itemBinding.tvChangeIndicesUS.text = if (mChange) item.changePercent else item.change
        // The listener captures this row's model object, so the callback receives the same
        // instance that payload updates later modify.
        itemBinding.ivFavoriteMarketIndices.setOnClickListener { onClickMarket?.invoke(item) }
    }

    override fun onBindViewHolder(holder: StockIndicesHolder, position: Int, payloads: MutableList<Any>) {
        val view = holder.itemBinding

        // A non-empty payload list comes from updateListWithPMP calls, and each map is applied in
        // order, so a later map's value for the same key overwrites an earlier one. An empty list
        // falls back to super, which performs the full two-argument bind.
        if (payloads.isNotEmpty()) {
            val item = mListStockMarket[position]
            for (linkMapPMP in payloads as MutableList<LinkedHashMap<*, *>>) {
                updateUIFromData(linkMapPMP, view, item)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Each field is looked up by its setting column value. A key missing from the map leaves both
     * the view and the model field untouched.
     */
    private fun updateUIFromData(
        linkMapPMP: LinkedHashMap<*, *>,
        viewBinding: ItemStockIndicesBinding?,
        itemData: MarketTopItemModel
    ) {
        viewBinding?.let { view ->
            linkMapPMP[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value]?.let {
                view.tvNameIndicesUS.text = it.toString()
                itemData.counterName = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let { lastDone ->
                updateUIWithField(view.tvPriceIndicesUS, itemData.lastDone, lastDone.toString())
                itemData.lastDone = lastDone.toString()
            }

            // Only the change kind currently on screen is read from the map, so the other field in
            // the model is not updated by this payload.
            if (mChange) {
                linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let { changePercent ->
                    updateUIWithField(view.tvChangeIndicesUS, itemData.changePercent, changePercent.toString())
                    itemData.changePercent = changePercent.toString()
                    view.tvChangeIndicesUS.setTextColor(ContextCompat.getColor(view.root.context, changeColor(changePercent.toString())))
                }
            } else {
                linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let { change ->
                    updateUIWithField(view.tvChangeIndicesUS, itemData.change, change.toString())
                    itemData.change = change.toString()
                    view.tvChangeIndicesUS.setTextColor(ContextCompat.getColor(view.root.context, changeColor(change.toString())))
                }
            }
        }
    }

    private fun changeColor(value: String): Int {
        val number = value.convertStringToNumber()
        return if (number > 0) R.color.colorPositive else if (number < 0) R.color.colorNegative else R.color.colorRegular
    }

    /**
     * The old value is handed to setBackGroundTextPMP before the text is replaced, so both values
     * are available to it. A null old value skips that call but still sets the text.
     */
    private fun updateUIWithField(textView: TextView, oldData: String?, currentData: String) {
        oldData?.let { textView.setBackGroundTextPMP(it, currentData) }
        textView.text = currentData
    }

    /**
     * Appends a percent sign only to a non-empty value that is not "-" and has no "%". For example
     * "1.2" becomes "1.2%", while "", "-" and "3%" come back unchanged.
     */
    fun setPercentChange(changePercentOld: String): String {
        var changePercent = changePercentOld
        if (changePercent.isNotEmpty() && changePercent != "-" && !changePercent.contains("%")) {
            changePercent += "%"
        }
        return changePercent
    }

    /**
     * The map travels as a payload to the three-argument onBindViewHolder for the row at index,
     * where it is cast and applied field by field.
     */
    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>) {
        notifyItemChanged(index, linkedHashMapPMP)
    }

    inner class StockIndicesHolder(var itemBinding: ItemStockIndicesBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
