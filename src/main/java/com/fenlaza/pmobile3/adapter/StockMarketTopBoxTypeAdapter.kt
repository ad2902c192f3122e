/*
 * Shows a list of market-top rows (name, last price, net change, change percent) and tints each
 * row's background from the sign of either its change or its change percent. setList replaces the
 * list and triggers a full rebind, while updateListWithPMP sends a LinkedHashMap of field updates
 * as a notifyItemChanged payload. The payload bind reads known keys from that map, flashes each
 * changed text view by comparing the old model value with the new one, and writes the new value
 * back into the shared model object. Rows whose payload carried a feed code are remembered, and
 * the click callback reports that membership as its third argument.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import java.util.Collections
import java.util.IdentityHashMap

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemStockVolumeGainerLosersBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getColorBg
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.extensions.setTextPercentByPMP
import com.fenlaza.pmobile3.model.MarketTopItemModel

class StockMarketTopBoxTypeAdapter :
    RecyclerView.Adapter<StockMarketTopBoxTypeAdapter.StockVolumeGainerLoserHolder>() {

    /**
     * Holds a shallow copy made by setList, so the model objects are shared with the caller, and
     * payload updates change them in place.
     */
    private var mListStockIndices: ArrayList<MarketTopItemModel> =
        ArrayList<MarketTopItemModel>()
    private var onClickMarket: ((MarketTopItemModel, isBtn: Boolean, isEnablePMP: Boolean) -> Unit)? =
        null
    /**
     * Uses an identity-backed set, so membership is by reference, not equals. A row stays enabled
     * after setList only if the same instance is passed in again.
     */
    private val mEnabledPMPItems: MutableSet<MarketTopItemModel> =
        Collections.newSetFromMap(IdentityHashMap())
    /**
     * When true, the background tint follows the net change. When false, it follows the change
     * percent.
     */
    var typeSortByChange: Boolean = false


    inner class StockVolumeGainerLoserHolder(val itemBinding: ItemStockVolumeGainerLosersBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StockVolumeGainerLoserHolder {
        val itemBinding = ItemStockVolumeGainerLosersBinding.inflate(
            LayoutInflater.from(parent.context as Activity),
            parent,
            false
        )
        return StockVolumeGainerLoserHolder(itemBinding)
    }

    fun setTypeCheckBrColor(typeCheck: Boolean) {
        typeSortByChange = typeCheck
    }

    fun setCallbackStock(callBack: (MarketTopItemModel, Boolean, Boolean) -> Unit) {
        this.onClickMarket = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<MarketTopItemModel>) {
        // Copying keeps later changes to the caller's list structure from affecting the adapter.
        // The elements themselves are not copied.
        this.mListStockIndices = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mListStockIndices.size

    override fun onBindViewHolder(holder: StockVolumeGainerLoserHolder, position: Int) {
        val itemData = mListStockIndices[position]
        with(holder.itemBinding) {
            // getColorBg maps the parsed number to a color resource. SRC_ATOP then tints the row's
            // existing background drawable with that color.
            ctContentItemVolume.background.setColorFilter(
                ContextCompat.getColor(
                    root.context,
                    getColorBg(
                        convertStringToNumber(
                            if (typeSortByChange) itemData.change else itemData.changePercent
                        )
                    )
                ),
                PorterDuff.Mode.SRC_ATOP,
            )
            tvNameStockVolume.text = itemData.counterName
            tvMarketChange.text =
                formatDecimalHeatMap(itemData.change, itemData.market, FieldDecimal.PRICE_CHANGE)
            tvMarketChangePercent.setTextPercentByPMP(
                formatDecimalHeatMap(
                    itemData.changePercent,
                    itemData.market,
                    FieldDecimal.CHANGE_PERCENT
                )
            )
            tvValuePriceVolume.text =
                formatDecimalHeatMap(itemData.lastDone, itemData.market, FieldDecimal.PRICE)

            // PMP membership is looked up when the row is clicked, not when it is bound, so a feed
            // code that arrives after binding still counts.
            holder.itemView.setOnClickListener {
                onClickMarket?.invoke(itemData, true, mEnabledPMPItems.contains(itemData))
            }
        }
    }
    /**
     * A null value shows "-"; any other value is formatted with heat-map decimal rules for the
     * row's market and field.
     */
    private fun formatDecimalHeatMap(value: String?, exchange: String?, field: FieldDecimal): String {
        return value?.formatDecimalST(ModuleDecimal.HEAT_MAP, exchange, field) ?: "-"
    }



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: StockVolumeGainerLoserHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewBinding = holder.itemBinding
        // With no payloads, nothing is done here, and the super call below performs the full bind.
        if (!payloads.isNullOrEmpty()) {
            val itemData = mListStockIndices[position]
            payloads.forEach {
                // Assumes every payload is a LinkedHashMap, as updateListWithPMP sends. Payloads
                // coalesced by RecyclerView are applied in the order they were queued.
                val linkMapPMP = it as LinkedHashMap<*, *>
                updateUIFromData(linkMapPMP, viewBinding, itemData)
            }
        }

        // RecyclerView's default implementation runs the full onBindViewHolder, so the row is then
        // redrawn from the model fields just updated, including the background tint.
        super.onBindViewHolder(holder, position, payloads)
    }

    @SuppressLint("SetTextI18n")
    private fun updateUIFromData(
        linkMapPMP: LinkedHashMap<*, *>,
        viewBinding: ItemStockVolumeGainerLosersBinding?,
        itemData: MarketTopItemModel
    ) {
        // The holder's binding is never null, so this block always runs when called from the
        // payload bind.
        viewBinding?.let { _ ->
            var dataUpdate =
                linkMapPMP[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value]

            dataUpdate?.let {
                with(viewBinding) {
                    tvNameStockVolume.text = it.toString()
                }
                // Writing back keeps the model current, so a later full bind shows the updated
                // name.
                itemData.counterName = it.toString()

            }

            val dataLastDone =
                linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]

            // The old model value must be read before it is overwritten, or the flash would
            // compare a value with itself. For example, a stored "10.5" and an update of "10.6"
            // pass ("10.5", formatted "10.6") to setBackGroundTextPMP.
            dataLastDone?.let {
                with(viewBinding.tvValuePriceVolume) {
                    updateUIWithField(
                        this,
                        itemData.lastDone,
                        formatDecimalHeatMap(it.toString(), itemData.market, FieldDecimal.PRICE)
                    )
                }
                itemData.lastDone = it.toString()
            }

            // This key comes from PMPFields, while the name, price and percent keys come from
            // PMPFieldsForSetting.
            val dataChange = linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]
            dataChange?.let {
                viewBinding.tvMarketChange.also { textView ->
                    updateUIWithField(
                        textView,
                        itemData.change,
                        formatDecimalHeatMap(it.toString(), itemData.market, FieldDecimal.PRICE_CHANGE)
                    )
                }
                itemData.change = it.toString()
            }

            val dataChangePercent =
                linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]
            dataChangePercent?.let {
                viewBinding.tvMarketChangePercent.also { textView ->
                    updateUIWithField(
                        textView,
                        itemData.changePercent,
                        formatDecimalHeatMap(
                            it.toString(), itemData.market,
                            FieldDecimal.CHANGE_PERCENT
                        ),
                        true
                    )
                }
                itemData.changePercent = it.toString()
            }

            val symbol = linkMapPMP[PMPFields.FEED_CODE.columnsSettingModel.value]
            symbol?.let {
                itemData.symbol = it.toString()
                // PMP is tracked per row: only a row whose payload carried a feed code reports
                // PMP as enabled when clicked.
                mEnabledPMPItems.add(itemData)
                // Replaces the listener set in the full bind with one that behaves the same way.
                viewBinding.root.setOnClickListener {
                    onClickMarket?.invoke(itemData, true, mEnabledPMPItems.contains(itemData))
                }
            }
        }
    }

    /**
     * With a null oldData, no background flash happens, but the text is still set. The percent
     * flag sends the text through setTextPercentByPMP instead of assigning it directly.
     */
    private fun updateUIWithField(
        textView: TextView,
        oldData: String?,
        currentData: String,
        isHasChangePercent: Boolean = false
    ) {
        oldData?.let {
            textView.setBackGroundTextPMP(it, currentData)
        }

        if (isHasChangePercent) {
            with(textView) {
                setTextPercentByPMP(currentData)
            }

        } else {
            with(textView) {
                text = currentData
            }
        }
    }

    /**
     * index is an adapter position. The map's keys must be the columnsSettingModel.value strings
     * read in updateUIFromData, and unknown keys are ignored.
     */
    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>) {
        notifyItemChanged(index, linkedHashMapPMP)
    }

}
