/*
 * Shows one row per currency pair, with flags and codes for both currencies and the bid, offer,
 * high, low, open and close prices. A full bind draws everything from the list item.
 * updateListWithPMP sends a field map through notifyItemChanged, so the payload bind patches only
 * the prices the map contains and writes them back into the item. In landscape the guideline moves
 * and the low, open and close columns appear. Tapping bid or offer passes the row's item to the
 * callback.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemCounterFxinvestRatesBinding
import com.fenlaza.pmobile3.extensions.getCurrencyFlag
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMP
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest

class FxInvestRatesAdapter(var isLandScape: Boolean = false) : RecyclerView.Adapter<FxInvestRatesAdapter.RxInvestRatesHolder>() {

    /**
     * The list is held by reference, not copied, and price updates from payloads are written into
     * these same items, so the caller's objects change too.
     */
    private var mFxStockList: List<CounterDefaultFxInvest> = listOf()
    private var mCallback: ((currency: String, data: CounterDefaultFxInvest, isBaseCurrency: Boolean) -> Unit)? =
        null

    fun setList(list: List<CounterDefaultFxInvest>) {
        this.mFxStockList = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: (currency: String, data: CounterDefaultFxInvest, isBaseCurrency: Boolean) -> Unit) {
        this.mCallback = callback
    }

    /**
     * Rebinds every row, because the guideline and column visibility are applied only during a
     * full bind. Assigning isLandScape directly changes nothing on screen until the next bind.
     */
    fun setIsLandScape(isLand: Boolean) {
        isLandScape = isLand
        notifyDataSetChanged()
    }

    inner class RxInvestRatesHolder(var itemViewBinding: ItemCounterFxinvestRatesBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RxInvestRatesHolder {
        /**
         * The parent's context must be an Activity; any other context makes this cast throw.
         */
        val inflater = (parent.context as Activity).layoutInflater
        val binding = ItemCounterFxinvestRatesBinding.inflate(inflater, parent, false)
        return RxInvestRatesHolder(binding)
    }

    override fun onBindViewHolder(holder: RxInvestRatesHolder, position: Int) {
        val data = mFxStockList[position]
        val itemViewBinding = holder.itemViewBinding

        // The guideline sits at 20% of the width in landscape, where three more price columns need
        // room, and at 35% in portrait.
        itemViewBinding.guidelineSvWatchList.setGuidelinePercent(if (isLandScape) 0.2f else 0.35f)

        // A flag is set only when the code is non-null and getCurrencyFlag yields a resource;
        // otherwise this recycled holder keeps the image from its previous bind.
        data.baseCurrency?.getCurrencyFlag()?.let {
            itemViewBinding.ivFirstCountryRates.setImageResource(
                it
            )
        }
        itemViewBinding.tvFirstCountryRates.text = data.baseCurrency
        data.quoteCurrency?.getCurrencyFlag()?.let {
            itemViewBinding.ivSecondCountryRates.setImageResource(
                it
            )
        }
        itemViewBinding.tvSecondCountryRates.text = data.quoteCurrency


        itemViewBinding.iclBidInvestRate.tvPriceRates.text = data.bid
        itemViewBinding.iclOfferInvestRate.tvPriceRates.text = data.ask
        itemViewBinding.iclHighInvestRate.tvPriceRates.text = data.high
        itemViewBinding.iclLowInvestRate.tvPriceRates.text = data.low
        itemViewBinding.iclOpenInvestRate.tvPriceRates.text = data.open
        itemViewBinding.iclCloseInvestRate.tvPriceRates.text = data.close
        // Only the high field's background is cleared on a full bind, which drops one set by an
        // earlier price change on this recycled view. The other price views keep theirs.
        itemViewBinding.iclHighInvestRate.tvPriceRates.background = null

        updateViewOrientation(itemViewBinding, isLandScape)

        // The bid tap reports the base currency with true and the offer tap reports the quote
        // currency with false, both with this bind's item.
        itemViewBinding.iclBidInvestRate.tvPriceRates.setOnClickListener {
            mCallback?.invoke(data.baseCurrency.toString(), data, true)
        }
        itemViewBinding.iclOfferInvestRate.tvPriceRates.setOnClickListener {
            mCallback?.invoke(data.quoteCurrency.toString(), data, false)
        }
    }

    override fun onBindViewHolder(holder: RxInvestRatesHolder, position: Int, payloads: MutableList<Any>) {
        val itemViewBinding = holder.itemViewBinding
        // Empty payloads mean a full redraw, so the super call routes to the two-argument bind.
        // Payloads that are not LinkedHashMaps are skipped.
        if (payloads.isNotEmpty()) {
            val data = mFxStockList[position]

            for (payload in payloads) {
                if (payload is LinkedHashMap<*, *>) {
                    updateUIFromData(payload, itemViewBinding, data)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Each known key present in the map updates one view and the item, and absent keys leave that
     * price as it was. For example, with item bid 1.2340 and a map bid of 1.2345,
     * setBackGroundTextPMP gets old 1.2340 and new 1.2345. The view then shows 1.2345 and the
     * item's bid becomes 1.2345, so the next update compares against that value.
     */
    private fun updateUIFromData(linkMapPMP: LinkedHashMap<*, *>, viewBinding: ItemCounterFxinvestRatesBinding?, itemData: CounterDefaultFxInvest) {
        viewBinding?.let { viewBD ->
            linkMapPMP.let { map ->

                val bid = map[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]
                bid?.let {
                    updateUIWithField(viewBD.iclBidInvestRate.tvPriceRates, itemData.bid, it.toString())
                    itemData.bid = it.toString()
                }

                val ask = map[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]
                ask?.let {
                    updateUIWithField(viewBD.iclOfferInvestRate.tvPriceRates, itemData.ask, it.toString())
                    itemData.ask = it.toString()
                }

                val high = map[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]
                high?.let {
                    updateUIWithField(viewBD.iclHighInvestRate.tvPriceRates, itemData.high, it.toString())
                    itemData.high = it.toString()
                }

                val low = map[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]
                low?.let {
                    updateUIWithField(viewBD.iclLowInvestRate.tvPriceRates, itemData.low, it.toString())
                    itemData.low = it.toString()
                }

                val open = map[PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value]
                open?.let {
                    updateUIWithField(viewBD.iclOpenInvestRate.tvPriceRates, itemData.open, it.toString())
                    itemData.open = it.toString()
                }

                // The close column is fed by the last-done field.
                val close = map[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]
                close?.let {
                    updateUIWithField(viewBD.iclCloseInvestRate.tvPriceRates, itemData.close, it.toString())
                    itemData.close = it.toString()
                }

            }
        }
    }

    /**
     * Bid, offer and high are always visible; only these three columns are toggled.
     */
    private fun updateViewOrientation(viewBinding: ItemCounterFxinvestRatesBinding?, isLandScape: Boolean) {
        viewBinding?.let {
            it.iclLowInvestRate.root.visibility = if (isLandScape) View.VISIBLE else View.GONE
            it.iclOpenInvestRate.root.visibility = if (isLandScape) View.VISIBLE else View.GONE
            it.iclCloseInvestRate.root.visibility = if (isLandScape) View.VISIBLE else View.GONE
        }
    }

    /**
     * The background call needs the previous value, so it is skipped when there is none, but the
     * new text is still shown.
     */
    private fun updateUIWithField(textView: TextView, oldData: String?, currentData: String) {
        oldData?.let { setBackGroundTextPMP(textView, it, currentData) }
        textView.text = currentData
    }

    override fun getItemCount(): Int {
        return mFxStockList.size
    }

    /**
     * The map becomes the payload for the row at index, which must match that item's position in
     * the current list.
     */
    fun updateListWithPMP(index: Int, linkedHashMapPMP: LinkedHashMap<String, String>) {
        notifyItemChanged(index, linkedHashMapPMP)
    }


}
