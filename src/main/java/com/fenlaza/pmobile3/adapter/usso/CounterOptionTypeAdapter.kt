/*
 * Shows one side of an option chain (calls or puts) in a RecyclerView and keeps its rows live.
 * setList and addMoreList fill the working list listPrice, stamp each item with dateExpiry, build
 * its display strings and submit a copy to the ListAdapter. updateWithPMP then edits a matching
 * item in place from a field map and rebinds that one row. The underlying stock price decides
 * which rows are highlighted as in the money, and it also feeds the implied volatility, delta and
 * gamma values computed through USSOUtils. setDataAdapter and setUnderLyingStockPrice should run
 * before the list is loaded, because the expiry date is copied into items only at load time.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemOptionsCallCounterOptionBinding
import com.fenlaza.pmobile3.databinding.ItemOptionsPutCounterOptionBinding
import com.fenlaza.pmobile3.extensions.convertStringToDoubleOrNull
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.formatByPattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

/**
 * typeAdapter picks the row layout for every position through getItemViewType, while callType
 * separately drives the in-the-money rule, the pricing calls and the second argument of itemClick.
 */
class CounterOptionTypeAdapter(
    private val typeAdapter: Int,
    private val callType: Int //For call type: 0: call 1: put
) : ListAdapter<CounterOptionsItemModel, RecyclerView.ViewHolder>(CounterOptionsDiff()) {
    /**
     * Receives the bound row's model together with this adapter's callType.
     */
    var itemClick: ((CounterOptionsItemModel, Int) -> Unit)? = null
    /**
     * updateWithPMP uses this scope to post notifyItemChanged onto the main dispatcher; the item
     * fields themselves are changed on whichever thread called it.
     */
    var coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Working list that the mutating methods edit; submitList always gets a toList copy, but both
     * lists hold the same item objects, so in-place field changes show in the submitted list too.
     */
    private var listPrice = mutableListOf<CounterOptionsItemModel>()
    /**
     * Copied into each item's expiredDate only by setList and addMoreList, so changing it later
     * leaves rows already loaded unchanged.
     */
    var dateExpiry: String = ""
    /**
     * Passed as the rate argument to both USSOUtils pricing calls.
     */
    var interestRate: Double = 0.0
    /**
     * Stays 0.0 until set, and while it is 0.0 updateDeltaIVGamma never marks a row as calculated.
     */
    private var underLyingStockPrice: Double = 0.0 //for calculate whether strike array is in the money or not
    /**
     * The -1 start value can never equal a real count, so the first updateUnderLyingStockPrice
     * after setList always redraws the highlights.
     */
    private var numStrikePriceGreaterThanStockPrice = -1 //for limit highlight data re-draw
    companion object {
        const val TAG = "CounterOptionTypeAdapter"
        /**
         * Payload that tells the three-argument onBindViewHolder to repaint only the row
         * background.
         */
        const val PAYLOAD_CHANGE_HIGHLIGHT = "PAYLOAD_CHANGE_HIGHLIGHT"
        const val TYPE_CALL = 0
        const val TYPE_PUT = 1
    }

    private class CallOptionCallHolder(val itemBinding: ItemOptionsCallCounterOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private class PutOptionCallHolder(val itemBinding: ItemOptionsPutCounterOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    /**
     * A view type of TYPE_CALL inflates the call layout, and any other value inflates the put
     * layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CALL) {
            val binding: ItemOptionsCallCounterOptionBinding =
                ItemOptionsCallCounterOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            CallOptionCallHolder(binding)
        } else {
            val binding: ItemOptionsPutCounterOptionBinding =
                ItemOptionsPutCounterOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            PutOptionCallHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are read from the submitted list, which matches the count RecyclerView was told of,
        // even while a newer listPrice is still being diffed.
        val data: CounterOptionsItemModel = getItem(position)
        // Runs before the holder-type checks, so the background is set on every full bind whatever
        // the layout.
        highlightRow(holder, data)
        if (holder is CallOptionCallHolder) {

            val itemBinding = holder.itemBinding

            // The model stores colour resource ids, as returned by getTextColor, and they are
            // resolved to colour ints here against the row's context.
            val bidPriceColor = ContextCompat.getColor(holder.itemView.context, data.bidPriceColor)
            val bidQtyColor = ContextCompat.getColor(holder.itemView.context, data.bidSizeColor)
            val askPriceColor = ContextCompat.getColor(holder.itemView.context, data.askPriceColor)
            val askQtyColor = ContextCompat.getColor(holder.itemView.context, data.askSizeColor)
            itemBinding.tvBidValue.text = data.bidPriceDisplay
            itemBinding.tvBidValue.setTextColor(bidPriceColor)

            itemBinding.tvBidSizeValue.text = data.bidSizeDisplay
            itemBinding.tvBidSizeValue.setTextColor(bidQtyColor)

            itemBinding.tvAskValue.text = data.askPriceDisplay
            itemBinding.tvAskValue.setTextColor(askPriceColor)

            itemBinding.tvAskSizeValue.text = data.askSizeDisplay
            itemBinding.tvAskSizeValue.setTextColor(askQtyColor)

            itemBinding.tvPriceValue.text = data.lastDoneDisplay
            itemBinding.tvChangeValue.text = data.changeDisplay
            itemBinding.tvPercentChangeValue.text = data.perChangeDisplay
            itemBinding.tvVolumeValue.text = data.cummVolDisplay
            itemBinding.tvOpenInterestValue.text = data.openInterestDisplay
            itemBinding.tvIvValue.text = data.ivDisplay
            itemBinding.tvDeltaValue.text = data.deltaDisplay
            itemBinding.tvGammaValue.text = data.gammaDisplay
            itemBinding.tvHighValue.text = data.dayHighDisplay
            itemBinding.tvLowValue.text = data.dayLowDisplay
            itemBinding.tvCloseValue.text = data.closingPriceDisplay

            // Last price, change and percent change share one colour from the model's own
            // getTextColor, separate from the bid/ask tick colours above.
            itemBinding.tvPriceValue.setTextColor(data.getTextColor(holder.itemView.context))
            itemBinding.tvChangeValue.setTextColor(data.getTextColor(holder.itemView.context))
            itemBinding.tvPercentChangeValue.setTextColor(data.getTextColor(holder.itemView.context))
        } else if (holder is PutOptionCallHolder) {

            val itemBinding = holder.itemBinding
            val bidPriceColor = ContextCompat.getColor(holder.itemView.context, data.bidPriceColor)
            val bidQtyColor = ContextCompat.getColor(holder.itemView.context, data.bidSizeColor)
            val askPriceColor = ContextCompat.getColor(holder.itemView.context, data.askPriceColor)
            val askQtyColor = ContextCompat.getColor(holder.itemView.context, data.askSizeColor)
            itemBinding.tvBidValue.text = data.bidPriceDisplay
            itemBinding.tvBidValue.setTextColor(bidPriceColor)

            itemBinding.tvBidSizeValue.text = data.bidSizeDisplay
            itemBinding.tvBidSizeValue.setTextColor(bidQtyColor)

            itemBinding.tvAskValue.text = data.askPriceDisplay
            itemBinding.tvAskValue.setTextColor(askPriceColor)

            itemBinding.tvAskSizeValue.text = data.askSizeDisplay
            itemBinding.tvAskSizeValue.setTextColor(askQtyColor)

            itemBinding.tvPriceValue.text = data.lastDoneDisplay
            itemBinding.tvChangeValue.text = data.changeDisplay
            itemBinding.tvPercentChangeValue.text = data.perChangeDisplay
            itemBinding.tvVolumeValue.text = data.cummVolDisplay
            itemBinding.tvOpenInterestValue.text = data.openInterestDisplay
            itemBinding.tvIvValue.text = data.ivDisplay
            itemBinding.tvDeltaValue.text = data.deltaDisplay
            itemBinding.tvGammaValue.text = data.gammaDisplay
            itemBinding.tvHighValue.text = data.dayHighDisplay
            itemBinding.tvLowValue.text = data.dayLowDisplay
            itemBinding.tvCloseValue.text = data.closingPriceDisplay

            itemBinding.tvPriceValue.setTextColor(data.getTextColor(holder.itemView.context))
            itemBinding.tvChangeValue.setTextColor(data.getTextColor(holder.itemView.context))
            itemBinding.tvPercentChangeValue.setTextColor(data.getTextColor(holder.itemView.context))
        }

        // The listener is reset on every bind, so a click always reports the model object of the
        // latest bind for this holder.
        holder.itemView.click {
            itemClick?.invoke(data, callType)
        }
    }

    /**
     * The payload path redraws only the background. The try block guards against a position that
     * is no longer in the submitted list.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class falls back to the two-argument bind, which does a full
        // redraw.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Payloads may arrive merged into one list; any payload other than
        // PAYLOAD_CHANGE_HIGHLIGHT is ignored here, so it causes no redraw at all.
        for (payload in payloads) {
            if (payload == PAYLOAD_CHANGE_HIGHLIGHT) {
                try {
                    highlightRow(holder, getItem(position))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The comparisons are strict. For example, with the underlying at 10.0, a call row at strike
     * 9.5 is highlighted but one at 10.0 is not, and a put row at 10.5 is highlighted. Every other
     * row gets the plain background, which resets recycled views.
     */
    fun highlightRow(holder: RecyclerView.ViewHolder, data: CounterOptionsItemModel) {
        if (callType == TYPE_CALL) {
            //if the strike price is less then underlying stock price, that means it's in the money
            if (data.strikePrice < underLyingStockPrice) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.highlightCallPut)
                )
            } else {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.black0F1527)
                )
            }
        } else {
            //if the strike price is bigger then underlying stock price, that means it's in the money
            if (data.strikePrice > underLyingStockPrice) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.highlightCallPut)
                )
            } else {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.black0F1527)
                )
            }
        }
    }

    /**
     * Every position gets the same type, so one adapter never mixes call and put layouts.
     */
    override fun getItemViewType(position: Int): Int {
        //if is 0 -> Call Option
        //else -> Put Option
        return typeAdapter
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * updateDataDisplay runs on the incoming items before they are stored, which seeds their
     * display strings and the previous-value fields used for tick colours. Unlike addMoreList,
     * this method keeps the given order and does not sort by strike.
     */
    fun setList(data: List<CounterOptionsItemModel>) {
        listPrice.clear()
        updateDataDisplay(data)
        listPrice.addAll(data)
        // update date expiry
        listPrice.forEach {
            it.expiredDate = dateExpiry
        }
        // A copy is submitted so that later addAll or sortBy calls on listPrice do not change the
        // list the differ is holding.
        submitList(listPrice.toList())
        // Forces the next underlying-price update to repaint the highlights on the new rows.
        numStrikePriceGreaterThanStockPrice = -1 //reset
    }

    /**
     * New items are stamped and formatted, then the whole list is re-sorted ascending by
     * strikePrice, so the added rows merge into strike order.
     */
    fun addMoreList(data: List<CounterOptionsItemModel>) {
        data.forEach {
            it.expiredDate = dateExpiry
        }
        updateDataDisplay(data)
        listPrice.addAll(data)
        listPrice.sortBy { it.strikePrice }
        submitList(listPrice.toList())
    }

    /**
     * Returns the live mutable list typed as read-only, so callers see every later edit and
     * re-sort.
     */
    fun getList(): List<CounterOptionsItemModel> = listPrice

    /**
     * Returns a window of about takeSize items around the clamped range [start, end], plus its
     * index range. For example, with 20 items, start 5, end 8 and takeSize 10: the visible count
     * is 4, countAdd is 3, the end is min(2 + 9, 19) = 11 and the start is 11 - 10 + 1 = 2, giving
     * 2..11. Near the end, start 17 and end 19 give 10..19, because the end is capped and the
     * start is pulled back.
     */
    fun getListCounterConnectPmp(start : Int, end : Int, takeSize: Int) : Pair<List<CounterOptionsItemModel>, IntRange> {
        val tempList : MutableList<CounterOptionsItemModel> = mutableListOf()
        val outRangeStart =  max(start, 0)
        val outRangeEnd =  min(end, listPrice.size - 1)
        val currentItemCount = (outRangeEnd - outRangeStart) + 1

        // When takeSize covers the whole list, everything is returned. An empty list returns an
        // empty list with an empty range.
        if(takeSize >= listPrice.size){
            tempList.addAll(listPrice)
            return Pair(tempList, listPrice.indices)

        } else if(takeSize <= currentItemCount){
            tempList.addAll(listPrice.slice(outRangeStart..outRangeEnd))
            return Pair(tempList, (outRangeStart..outRangeEnd))
        } else{
            // Half of the missing count is taken before the visible start. Integer division drops
            // any odd remainder, which then falls after the range.
            val countAdd = (takeSize - currentItemCount) / 2
            val endForTakeListX = min(max(outRangeStart - countAdd, 0) + takeSize - 1, listPrice.size - 1)
            val startForTakeListX = max(endForTakeListX - takeSize + 1, 0)
            tempList.addAll(listPrice.slice(startForTakeListX..endForTakeListX))
            return Pair(tempList, (startForTakeListX..endForTakeListX))
        }
    }

    /**
     * Call this before setList or addMoreList so the expiry is stamped on the loaded items; the
     * rate is read on each later calculation.
     */
    fun setDataAdapter(date: String, interestRate: Double) {
        this.dateExpiry = date
        this.interestRate = interestRate
    }

    /**
     * With forceUpdate true, every row is recalculated even if already marked done; with false,
     * only rows not yet marked are filled in.
     */
    fun reloadDataIVGammaDelta(forceUpdate: Boolean) {
        for (item in listPrice) {
            updateDeltaIVGamma(item,forceUpdate)
        }

        // The rows' own objects are changed in place, so a submitted copy would diff equal to the
        // shown list; every row is told of the change instead.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Applies one update map to the first item whose PMP topic appears inside tpc. Only keys
     * present in the map change their fields. The edit happens in place and then that row is
     * rebound. Any exception is logged and dropped, so fields set before the failure stay changed
     * but the row is not notified.
     */
    fun updateWithPMP(tpc: String, linkedHashMap: LinkedHashMap<String, String>) {
        if (listPrice.isEmpty()) return
        try {
            var index: Int = -1
            // This is a substring match, so when several topics fit, the earliest one in list
            // order wins.
            index = listPrice.indexOfFirst {
                tpc.contains(it.getPMPTopic())
            }
            if (index == -1) {
                return
            }
            val dataUpdate = listPrice[index]
            linkedHashMap[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let {
                // The trade price feeds lastDone; the LAST_DONE key further down feeds
                // closingPrice instead.
                dataUpdate.lastDone = convertStringToDoubleOrNull(it)
                dataUpdate.lastDoneDisplay =
                    formatByPattern(dataUpdate.lastDone, "#,##0.000")
            }


            linkedHashMap[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let { pmpBidPrice ->
                val currentValue = convertStringToDoubleOrNull(pmpBidPrice)
                // Only a real change moves the old value into bidPriceLast and re-colours it. For
                // example, 1.200 to 1.250 gives colorPositive, and a change to or from null gives
                // colorRegular.
                if(dataUpdate.bidPrice != currentValue){
                    dataUpdate.bidPriceLast = dataUpdate.bidPrice
                    dataUpdate.bidPrice = currentValue

                    dataUpdate.bidPriceDisplay =
                        formatByPattern(dataUpdate.bidPrice, "#,##0.000")
                    // coloring
                    dataUpdate.bidPriceColor =
                        getTextColor(dataUpdate.bidPrice, dataUpdate.bidPriceLast)

                    // re calculate delta, gamma and iv
                    updateDeltaIVGamma(dataUpdate, false)
                }
            }

            linkedHashMap[PMPFieldsForSetting.BID_SIZE.columnsSettingModel.value]?.let { pmpBidSize ->
                val currentValue = convertStringToDoubleOrNull(pmpBidSize)
                if(dataUpdate.bidSize != currentValue) {
                    dataUpdate.bidSizeLast = dataUpdate.bidSize
                    dataUpdate.bidSize = currentValue
                    // The size is truncated with toInt, and "-" is shown when it is null.
                    dataUpdate.bidSizeDisplay =
                        AppApplication.instance.baseContext.getString(
                            R.string.dataWithXValue,
                            dataUpdate.bidSize?.toInt() ?: "-"
                        )
                    // Size ticks are coloured like prices, but they do not trigger a greeks
                    // recalculation.
                    dataUpdate.bidSizeColor =
                        getTextColor(dataUpdate.bidSize, dataUpdate.bidSizeLast)
                }
            }

            linkedHashMap[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let { pmpAskPrice ->
                val currentValue = convertStringToDoubleOrNull(pmpAskPrice)
                if(dataUpdate.askPrice != currentValue) {
                    dataUpdate.askPriceLast = dataUpdate.askPrice
                    dataUpdate.askPrice = convertStringToDoubleOrNull(pmpAskPrice)
                    dataUpdate.askPriceDisplay =
                        formatByPattern(dataUpdate.askPrice, "#,##0.000")
                    // coloring
                    dataUpdate.askPriceColor =
                        getTextColor(dataUpdate.askPrice, dataUpdate.askPriceLast)

                    // re calculate delta, gamma and iv
                    updateDeltaIVGamma(dataUpdate, false)
                }
            }

            linkedHashMap[PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.value]?.let { pmpAskSize ->
                val currentValue = convertStringToDoubleOrNull(pmpAskSize)
                if(dataUpdate.askSize != currentValue) {
                    dataUpdate.askSizeLast = dataUpdate.askSize
                    dataUpdate.askSize = currentValue
                    dataUpdate.askSizeDisplay =
                        AppApplication.instance.baseContext.getString(
                            R.string.dataWithXValue,
                            dataUpdate.askSize?.toInt() ?: "-"
                        )
                    dataUpdate.askSizeColor =
                        getTextColor(dataUpdate.askSize, dataUpdate.askSizeLast)
                }
            }

            linkedHashMap[PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.value]?.let {
                dataUpdate.cummVol = convertStringToDoubleOrNull(it)
                // The display takes the raw incoming string as is, unlike the price fields, which
                // are reformatted.
                dataUpdate.cummVolDisplay = it
            }


            linkedHashMap[PMPFields.OPEN_INTEREST.columnsSettingModel.value]?.let {
                dataUpdate.openInterest = convertStringToDoubleOrNull(it)
                dataUpdate.openInterestDisplay =
                    formatByPattern(dataUpdate.openInterest, "#,##0.00")
            }


            linkedHashMap[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let {
                dataUpdate.dayHigh = convertStringToDoubleOrNull(it)
                dataUpdate.dayHighDisplay =
                    formatByPattern(dataUpdate.dayHigh, "#,##0.000")
            }


            linkedHashMap[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let {
                dataUpdate.dayLow = convertStringToDoubleOrNull(it)
                dataUpdate.dayLowDisplay =
                    formatByPattern(dataUpdate.dayLow, "#,##0.000")
            }


            linkedHashMap[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let {
                dataUpdate.change = convertStringToDoubleOrNull(it)
                dataUpdate.changeDisplay = dataUpdate.valueChange
            }


            linkedHashMap[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let {
                dataUpdate.perChange = convertStringToDoubleOrNull(it)
                dataUpdate.perChangeDisplay = dataUpdate.valueChangePercent
            }


            // Despite the key name, this value is stored as the closing price.
            linkedHashMap[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let {
                dataUpdate.closingPrice = convertStringToDoubleOrNull(it)
                dataUpdate.closingPriceDisplay =
                    formatByPattern(dataUpdate.closingPrice, "#,##0.000")
            }

            // This is a full rebind of the one row, which also re-applies its highlight.
            coroutineScope.launch {
                notifyItemChanged(index)
            }
        } catch (ex: Exception) {
            // Exceptions are logged at debug level only.
            Timber.tag(TAG).d("Exception $ex")
        }
    }

    /**
     * Fills iv, delta, gamma and their display strings for one item. If bid or ask is null it
     * shows dashes and leaves the row unmarked, so a later call can still compute it.
     */
    private fun updateDeltaIVGamma(itemModel: CounterOptionsItemModel, forceUpdate: Boolean) {
        if (itemModel.hasCalculateIvDeltaGamma && !forceUpdate) {
            return
        }
        if (itemModel.askPrice == null || itemModel.bidPrice == null) {
            itemModel.ivDisplay = "-"
            itemModel.gammaDisplay = "-"
            itemModel.deltaDisplay = "-"
        } else {
            //để tính delta, gamma, iv thì bắt buộc phải có giá ask của option, bid của option, lastoudone của underline stock
            if (itemModel.askPrice != 0.0 && itemModel.bidPrice != 0.0 && underLyingStockPrice != 0.0) {
                // The flag is set before the calculation runs, so a marked row is not retried
                // unless forced, even if its results come out as zero.
                itemModel.hasCalculateIvDeltaGamma = true
            }

            // The arguments are the underlying price, strike, callType, bid, ask, time to expiry
            // derived from expiredDate, and the interest rate.
            val iv = USSOUtils.impliedVolatility(
                this.underLyingStockPrice,
                itemModel.strikePrice,
                this.callType,
                itemModel.bidPrice ?: 0.0,
                itemModel.askPrice ?: 0.0,
                USSOUtils.calculateExpiryDate(itemModel.expiredDate),
                this.interestRate
            )

            // Stored as a percentage; for example, a raw 0.25 becomes 25.0 and displays as "25.00"
            // through the percent string.
            itemModel.iv = iv * 100

            itemModel.ivDisplay =
                if (iv == 0.0) {
                    "-"
                } else {
                    AppApplication.instance.baseContext.getString(
                        R.string.dataWithPercentValue,
                        formatByPattern(itemModel.iv, "#,##0.00")
                    )
                }

            // Reuses the raw iv, not the percentage, as the volatility input.
            val mangeDelta = USSOUtils.calDGVBS(
                this.underLyingStockPrice,
                itemModel.strikePrice,
                this.callType,
                iv,
                USSOUtils.calculateExpiryDate(itemModel.expiredDate),
                this.interestRate
            )

            //index 0: delta, index 1: gamma
            itemModel.gamma = mangeDelta[1]
            // An exact 0.0 is shown as "-" rather than as a formatted zero.
            itemModel.gammaDisplay =
                if (mangeDelta[1] == 0.0) {
                    "-"
                } else {
                    formatByPattern(mangeDelta[1], "#,##0.000")
                }

            itemModel.delta = mangeDelta[0]
            itemModel.deltaDisplay =
                if (mangeDelta[0] == 0.0) {
                    "-"
                } else {
                    formatByPattern(mangeDelta[0], "#,##0.000")
                }
        }

    }

    /**
     * Builds every display string from the raw fields and sets each *Last field to the current
     * value, so the first live tick is compared against the loaded value. Zero iv, gamma or delta
     * is shown as "-". Tick colour fields are left as the model already has them.
     */
    private fun updateDataDisplay(list: List<CounterOptionsItemModel>) {
        for (it in list) {
            it.lastDoneDisplay = formatByPattern(it.lastDone, "#,##0.000")
            it.bidPriceDisplay = formatByPattern(it.bidPrice, "#,##0.000")
            it.bidPriceLast = it.bidPrice
            it.bidSizeDisplay = AppApplication.instance.baseContext.getString(
                R.string.dataWithXValue,
                it.bidSize?.toInt() ?: "-"
            )
            it.bidSizeLast = it.bidSize
            it.askPriceDisplay = formatByPattern(it.askPrice, "#,##0.000")
            it.askPriceLast = it.askPrice
            it.askSizeDisplay = AppApplication.instance.baseContext.getString(
                R.string.dataWithXValue,
                it.askSize?.toInt() ?: "-"
            )
            it.askSizeLast = it.askSize

            it.ivDisplay =
                if (it.iv == 0.0) {
                    "-"
                } else {
                    // Incoming iv is scaled by 100 for display here; for example, 0.25 shows as
                    // "25.00".
                    AppApplication.instance.baseContext.getString(
                        R.string.dataWithPercentValue,
                        formatByPattern(it.iv * 100, "#,##0.00")
                    )
                }

            it.gammaDisplay =
                if (it.gamma == 0.0) {
                    "-"
                } else {
                    formatByPattern(it.gamma, "#,##0.000")
                }

            it.deltaDisplay =
                if (it.delta == 0.0) {
                    "-"
                } else {
                    formatByPattern(it.delta, "#,##0.000")
                }

            it.cummVolDisplay = it.cummVol.toString()
            it.openInterestDisplay =
                formatByPattern(it.openInterest, "#,##0.00")
            it.dayHighDisplay = formatByPattern(it.dayHigh, "#,##0.000")
            it.dayLowDisplay = formatByPattern(it.dayLow, "#,##0.000")

            it.changeDisplay = it.valueChange
            it.perChangeDisplay = it.valueChangePercent
            it.closingPriceDisplay =
                formatByPattern(it.closingPrice, "#,##0.000")
        }
    }

    /**
     * Returns a colour resource id, not a colour int; onBindViewHolder resolves it. If either
     * value is null, or the two are equal, the regular colour is used.
     */
    private fun getTextColor(current: Double?, last: Double?): Int {
        return if (current == null || last == null) {
            R.color.colorRegular
        } else if (current > last) R.color.colorPositive
        else if (current < last) R.color.colorNegative
        else R.color.colorRegular
    }

    /**
     * Stores the price without any redraw, so existing rows keep their highlight until rebound.
     * Later calculations use the new value.
     */
    fun setUnderLyingStockPrice(value: Double) {
        this.underLyingStockPrice = value
    }

    /**
     * Repaints highlights through the payload path only when the number of strikes above the price
     * changes. For example, with strikes 9, 10 and 11, moving from 9.5 to 9.8 keeps the count at 2
     * and skips the redraw, while 10.2 drops it to 1 and repaints. Greeks are not recalculated
     * here.
     */
    fun updateUnderLyingStockPrice(value: Double) {
        this.underLyingStockPrice = value
        val newNumStrikePriceGreaterThanStockPrice: Int = listPrice.count { it.strikePrice > this.underLyingStockPrice }
        //in case num Strike Price Greater Than Stock Price not change, we don't need to re-draw highlight color
        if(numStrikePriceGreaterThanStockPrice != newNumStrikePriceGreaterThanStockPrice) {
            numStrikePriceGreaterThanStockPrice = newNumStrikePriceGreaterThanStockPrice
            notifyItemRangeChanged(0, itemCount, PAYLOAD_CHANGE_HIGHLIGHT)
        }
    }
}
