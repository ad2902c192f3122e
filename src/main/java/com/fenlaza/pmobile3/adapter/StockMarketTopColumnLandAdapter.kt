/*
 * Binds a list of market items to landscape rows of columns (price, change, percent change, open,
 * high, low, previous close, three volumes, bid, ask) plus a favourite heart icon. setList and
 * setIsIndices each redraw every row, while live updates go through updateListWithPMP, which hands
 * a field map to notifyItemChanged as a payload. The payload bind redraws only the fields present
 * in that map, highlights each one against its old value through setBackGroundTextPMP, and then
 * writes the new value back into the item model, so a later full bind shows the same data. Numeric
 * formatting by product and market is applied only when needFormatNumber is true.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemColumnDataIndicesBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatTopMove
import com.fenlaza.pmobile3.extensions.removeAllPercentStr
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.model.MarketTopItemModel
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct

/**
 * Lint is suppressed because setList and setIsIndices both call notifyDataSetChanged to redraw all
 * rows.
 */
@SuppressLint("NotifyDataSetChanged")
class StockMarketTopColumnLandAdapter(
    private val needFormatNumber : Boolean = false
) : RecyclerView.Adapter<StockMarketTopColumnLandAdapter.SGStockColumnViewHolder>() {
    /**
     * Holds the caller's list by reference, so payload updates that write into these items also
     * change the caller's objects.
     */
    private var mListItemLand : ArrayList<MarketTopItemModel> = arrayListOf()
    /**
     * Market code passed to every formatTopMove call; it stays empty unless setList supplies one.
     */
    private var mCurrentMarket = ""
    /**
     * When true, the volume, bid-volume, ask-volume, bid and ask columns are hidden on every bind.
     */
    private var mIsHasIndices = false
    /**
     * The heart click always invokes this with false as the second argument.
     */
    private var onClickHeartMarket : ((MarketTopItemModel, Boolean) -> Unit)? = null
    inner class SGStockColumnViewHolder(val itemBinding : ItemColumnDataIndicesBinding) : RecyclerView.ViewHolder(itemBinding.root)
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): SGStockColumnViewHolder {
        /**
         * The cast requires the parent's context to be an Activity; any other context throws
         * ClassCastException here.
         */
        val inflater = LayoutInflater.from(parent.context as Activity)
        val binding = ItemColumnDataIndicesBinding.inflate(inflater, parent, false)
        return SGStockColumnViewHolder(binding)
    }

    /**
     * Replaces the data and the market code together, so rows are formatted for the new market on
     * the redraw.
     */
    fun setList(list : ArrayList<MarketTopItemModel>, currentMarket : String = ""){
        mCurrentMarket = currentMarket
        mListItemLand = list
        notifyDataSetChanged()
    }
    fun setIsIndices(isIndices : Boolean){
        this.mIsHasIndices = isIndices
        notifyDataSetChanged()
    }
    override fun getItemCount() = mListItemLand.size

    /**
     * Cases are checked in order: above zero gives the positive colour, below zero the negative
     * colour, and only then is the literal "-" tested. For example, "0.25" is positive, "-1.5" is
     * negative, and a value such as "0.00" that converts to zero falls through to the purple
     * colour.
     */
    private fun getColorTextChange(data : String? = null, context : Context) : Int {
        return when{
            convertStringToNumber(data) > 0 -> ContextCompat.getColor(context, R.color.colorPositive)
            convertStringToNumber(data) < 0 -> ContextCompat.getColor(context, R.color.colorNegative)
            data == "-" -> ContextCompat.getColor(context, R.color.colorRegular)
            else -> ContextCompat.getColor(context, R.color.purple7992E1)
        }
    }

    override fun onBindViewHolder(holder : SGStockColumnViewHolder, position : Int) {
        val itemData = mListItemLand[position]

        val itemBinding = holder.itemBinding
        itemBinding.tvPriceLand.text = maybeFormatNumber(itemData.lastDone, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        itemBinding.tvChange.apply {
            text = maybeFormatNumber(itemData.change, position).formatTopMove(FieldDecimal.PRICE_CHANGE, mCurrentMarket)
            setTextColor(getColorTextChange(itemData.change, itemBinding.root.context))
        }
        itemBinding.tvChangePercent.apply {
            // The percent sign is stripped before formatting, but the colour is taken from the
            // unstripped value.
            text = maybeFormatNumberChangePercent(itemData.changePercent?.removeAllPercentStr()).formatTopMove(FieldDecimal.CHANGE_PERCENT, mCurrentMarket)
            setTextColor(getColorTextChange(itemData.changePercent, itemBinding.root.context))
        }
        itemBinding.tvOpenLand.text = maybeFormatNumber(itemData.open, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        itemBinding.tvHighLand.text = maybeFormatNumber(itemData.high, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        itemBinding.tvLowLand.text = maybeFormatNumber(itemData.low, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        itemBinding.tvPrevLand.text = maybeFormatNumber(itemData.prevClose, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        // Volume fields skip maybeFormatNumber and go straight to the VOLUME_K format.
        itemBinding.tvVolKLand.text = itemData.volK.formatTopMove(FieldDecimal.VOLUME_K, mCurrentMarket)
        itemBinding.tvBVolKLand.text = itemData.bVolK.formatTopMove(FieldDecimal.VOLUME_K, mCurrentMarket)
        itemBinding.tvSVolKLand.text = itemData.sVolK.formatTopMove(FieldDecimal.VOLUME_K, mCurrentMarket)
        itemBinding.tvAskLand.text = maybeFormatNumber(itemData.ask, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        itemBinding.tvBidLand.text = maybeFormatNumber(itemData.bid, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)

        // Visibility is set in both directions on each bind because a recycled holder may keep the
        // state from an earlier row.
        itemBinding.tvBVolKLand.visibility = if(mIsHasIndices) View.GONE else View.VISIBLE
        itemBinding.tvBidLand.visibility = if(mIsHasIndices) View.GONE else View.VISIBLE
        itemBinding.tvAskLand.visibility = if(mIsHasIndices) View.GONE else View.VISIBLE
        itemBinding.tvSVolKLand.visibility = if(mIsHasIndices) View.GONE else View.VISIBLE
        itemBinding.tvVolKLand.visibility = if(mIsHasIndices) View.GONE else View.VISIBLE

        setDrawableFavorite(itemBinding.ivFavoriteMarket, itemData)

        // The listener is set again on each bind so that it captures this row's item and not a
        // previous one.
        itemBinding.ivFavoriteMarket.setOnClickListener {
            this.onClickHeartMarket?.invoke(itemData, false)
        }
    }
    fun setCallbackHeartStock(callBack : (MarketTopItemModel, Boolean) -> Unit){
        this.onClickHeartMarket = callBack
    }
    private fun setDrawableFavorite(ivFavoriteMarket: ImageView?, marketTopItemModel: MarketTopItemModel) {
        ivFavoriteMarket?.setImageResource (
            if (marketTopItemModel.isFavourite) R.drawable.ic_heart_full_svg
            else R.drawable.ic_outline_heart
        )
    }

    /**
     * Each payload is cast to a LinkedHashMap, and when several updates were queued for one row
     * they are applied in order. With no payloads, super falls back to the two-argument full bind.
     */
    override fun onBindViewHolder(holder : SGStockColumnViewHolder, position : Int, payloads : MutableList<Any>) {
        val itemBinding = holder.itemBinding
        if (payloads.isNotEmpty()) {
            val itemData = mListItemLand[position]
            payloads.forEach { payload ->
                val linkMapPMP = payload as LinkedHashMap<*, *>
                updateUIFromData(linkMapPMP, itemBinding, itemData, position)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    /**
     * Only keys present in the map change anything. The TRADE_PRICE key drives the price column,
     * while the LAST_DONE key drives the previous-close column. FEED_CODE updates only the model's
     * symbol and redraws nothing.
     */
    private fun updateUIFromData(
        linkMapPMP: LinkedHashMap<*, *>,
        itemBinding: ItemColumnDataIndicesBinding?,
        itemData: MarketTopItemModel,
        position: Int
    ) {
        itemBinding?.apply {
            linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
                updateUIWithField(tvPriceLand, itemData.lastDone, it.toString(), position)
                // The model is written after the view update, so updateUIWithField still receives
                // the previous value as oldData for the highlight.
                itemData.lastDone = it.toString()
            }

            linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
                updateUIWithField(tvChange, itemData.change, it.toString(), position, isChange = true)
                itemData.change = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
                // The sign is stripped from both old and new values, so the highlight compares
                // plain numbers and the stored value stays sign-free.
                updateUIWithField(tvChangePercent, itemData.changePercent?.removeAllPercentStr(), it.toString().removeAllPercentStr(), position, isPctChange = true)
                itemData.changePercent = it.toString().removeAllPercentStr()
            }

            linkMapPMP[PMPFieldsForSetting.BID_SIZE.columnsSettingModel.value]?.let {
                updateUIWithField(tvBVolKLand, itemData.bVolK, it.toString(), position, isVolK = true)
                itemData.bVolK = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let {
                updateUIWithField(tvBidLand, itemData.bid, it.toString(), position)
                itemData.bid = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let {
                updateUIWithField(tvAskLand, itemData.ask, it.toString(), position)
                itemData.ask = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.value]?.let {
                updateUIWithField(tvSVolKLand, itemData.sVolK, it.toString(), position, isVolK = true)
                itemData.sVolK = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.value]?.let {
                updateUIWithField(tvVolKLand, itemData.volK, it.toString(), position, isVolK = true)
                itemData.volK = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value]?.let {
                updateUIWithField(tvOpenLand, itemData.open, it.toString(), position)
                itemData.open = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let {
                updateUIWithField(tvHighLand, itemData.high, it.toString(), position)
                itemData.high = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let {
                updateUIWithField(tvLowLand, itemData.low, it.toString(), position)
                itemData.low = it.toString()
            }

            linkMapPMP[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let {
                updateUIWithField(tvPrevLand, itemData.prevClose, it.toString(), position)
                itemData.prevClose = it.toString()
            }

            linkMapPMP[PMPFields.FEED_CODE.columnsSettingModel.value]?.let {
                itemData.symbol = it.toString()
            }
        }
    }

    /**
     * The highlight is applied only when an old value exists. The format is picked in this order:
     * isVolK, then isPctChange, then isChange, then price. Text colour is reset only for change
     * and percent-change columns, using the new value.
     */
    private fun updateUIWithField(textView: TextView, oldData: String?, currentData: String?, position: Int, isPctChange: Boolean = false,isVolK : Boolean = false, isChange : Boolean = false) {
        oldData?.let {
            setBackGroundTextPMP(textView, it, currentData.orEmpty())
        }
        textView.text = when{
            isVolK -> currentData.formatTopMove(FieldDecimal.VOLUME_K, mCurrentMarket)
            isPctChange -> maybeFormatNumberChangePercent(currentData).formatTopMove( FieldDecimal.CHANGE_PERCENT, mCurrentMarket)
            // Change values go through maybeFormatNumber here, as in the full bind.
            isChange -> maybeFormatNumber(currentData, position).formatTopMove(FieldDecimal.PRICE_CHANGE, mCurrentMarket)
            else -> maybeFormatNumber(currentData, position).formatTopMove(FieldDecimal.PRICE, mCurrentMarket)
        }
        if (isChange || isPctChange) textView.setTextColor(getColorTextChange(currentData, textView.context))
    }

    /**
     * The index must be a valid adapter position. The map is delivered to the three-argument
     * onBindViewHolder as its payload.
     */
    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>) {
        notifyItemChanged(index, linkedHashMapPMP)
    }

    /**
     * Uses the product and market of the item at this position. If the position is out of range,
     * both arguments are passed as null.
     */
    private fun maybeFormatNumber(data: String?, position: Int): String? {
        val itemData = mListItemLand.getOrNull(position)
        return if(needFormatNumber) data?.formatDecimalByProduct(itemData?.product, itemData?.market) else data
    }

    /**
     * Unlike maybeFormatNumber, this does not depend on the item's product or market.
     */
    private fun maybeFormatNumberChangePercent(data: String?): String? {
        return if(needFormatNumber) data?.formatDecimalByChangePercent() else data
    }

}
