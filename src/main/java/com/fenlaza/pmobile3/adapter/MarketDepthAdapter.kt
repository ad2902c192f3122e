/*
 * Shows market depth rows in a RecyclerView: each row has buy volume and price, sell price and
 * volume, optional order-count columns, and two progress bars sized against the largest volume on
 * each side. Rows come in through setList, or arrive as partial updates (maps of field keys, or
 * single MarketDepthField values) that are merged into the existing MarketDepth objects. Each
 * merge can raise the stored buy and sell maxima. A payload rebind recomputes both maxima from the
 * whole list before the full bind draws the bars. Callers should set the order-column flag before
 * updates arrive, because merging reads it.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.MarketDepthField
import com.fenlaza.pmobile3.constant.MarketDepthFutureType
import com.fenlaza.pmobile3.constant.MarketDepthType
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.databinding.ItemCounterMarketDepthBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.formatStringRemoLast0
import com.fenlaza.pmobile3.model.responseapimodel.MarketDepth
import java.math.BigDecimal
import java.math.RoundingMode

class MarketDepthAdapter(
    private val onDataChangedAPI: ((ArrayList<MarketDepth>) -> Unit)? = null,
    private val onDataChangedPMP: ((LinkedHashMap<String, String>) -> Unit)? = null
) :
    RecyclerView.Adapter<MarketDepthAdapter.MarketDepthViewHolder>() {

    private var mIsShowOrdsColumnWithMarket = false
    /**
     * Maximum buy volume over the rows; progress bars are drawn as a fraction of it. Defaults to
     * 1000 while there are no rows.
     */
    private var mMaxBuyVolValue = BigDecimal(MAX_VALUE_PERCENT.toString())
    private var mMaxSellValue = BigDecimal(MAX_VALUE_PERCENT.toString())
    private var mListMarketDepth =
        ArrayList<MarketDepth>()

    private var mMarket: String? = null

    private var mProduct: String? = null

    /*
     * True when the market depth list has a fixed length; otherwise rows past the end
     * of the list are appended when an update arrives for them
    */
    private var isFixedSize = true

    /*
     * Whether the item rows get horizontal padding
     * */
    private var isPadding = true

    fun setPaddingItem(isSet: Boolean) {
        isPadding = isSet
    }

    /**
     * Merges a keyed update into row pos. When the list is not fixed-size, a position past the end
     * grows the list. Negative positions are ignored. For a fixed-size list, out-of-range updates
     * are dropped.
     */
    fun updateDataWithPMP(pos: Int, data: LinkedHashMap<String, String>) {
        if (pos < 0)
            return
        // In-range rows are merged here; the map is also passed as a payload and merged into the
        // model again when the payload bind runs.
        if (pos in 0..mListMarketDepth.lastIndex) {
            toMarketDepthModel(data, mListMarketDepth[pos])
            notifyItemChanged(pos, data)
        } else if (!isFixedSize) {
            val lastIndex = mListMarketDepth.lastIndex
            // Example: size 2 (lastIndex 1) and pos 4 give two empty rows at 2 and 3, then the new
            // row at 4. The inserted range starts at 2 with count 4 - 1 = 3.
            val numbersOfDirectors = pos - mListMarketDepth.size
            val emptyList = List(numbersOfDirectors, init = { MarketDepth.empty() })
            mListMarketDepth.addAll(emptyList)
            mListMarketDepth.add(toMarketDepthModel(data))

            notifyItemRangeInserted(
                lastIndex + 1,
                pos - lastIndex
            )
            // The callback runs only on the append path; in-range merges do not invoke it.
            onDataChangedPMP?.invoke(data)
        }
    }

    /**
     * Like updateDataWithPMP, but a missing position pads the list to three rows rather than
     * growing it up to pos. Example: an empty list and pos 1 give three empty rows, with row 1
     * filled. With pos 5, the list is padded but no row is filled, and the callback still runs.
     */
    fun updateMarketDeptWithPMP(pos: Int, data: LinkedHashMap<String, String>) {
        if (pos < 0)
            return
        if (pos in 0..mListMarketDepth.lastIndex) {
            toMarketDepthModel(data, mListMarketDepth[pos])
            notifyItemChanged(pos, data)
        } else {
            // This path pads the list up to three rows with empty entries and fills the row at pos
            // when it falls inside them. Once the list
            // holds three or more, updates for a missing position are dropped and no callback is
            // made.
            if (mListMarketDepth.size >= THREE_ITEM)
                return

            val numbersOfDirectors = THREE_ITEM - mListMarketDepth.size
            val emptyList =
                List(numbersOfDirectors, init = { MarketDepth.empty() })
            mListMarketDepth.addAll(emptyList)
            if (pos in 0..mListMarketDepth.lastIndex)
                toMarketDepthModel(data, mListMarketDepth[pos])
            notifyDataSetChanged()
        }
        onDataChangedPMP?.invoke(data)
    }

    /**
     * Applies one field update to an existing row. Out-of-range positions are ignored. The field
     * is also sent as a payload, so the payload bind applies it a second time.
     */
    fun updateDataWithPMPFuture(pos: Int, data: MarketDepthField) {
        if (pos !in 0..mListMarketDepth.lastIndex)
            return
        bindFutureItem(pos, data)
        notifyItemChanged(pos, data)
    }

    /**
     * Replaces the row list and the market/product used for decimal formatting, recomputes both
     * maxima, redraws every row and reports the new list.
     */
    fun setList(
        list: ArrayList<MarketDepth>,
        isFixedSize: Boolean,
        market: String? = null,
        product: String? = null
    ) {
        this.isFixedSize = isFixedSize
        mListMarketDepth = list
        mMarket = market
        mProduct = product
        findMaxBuyAndSellValue()
        notifyDataSetChanged()
        onDataChangedAPI?.invoke(list)
    }

    /**
     * Must be called before updates are merged. toMarketDepthModel copies the order-count fields
     * only while this flag is true.
     */
    fun setUpItemForFirstTime(isShowOrdsColumnWithMarket: Boolean) {
        mIsShowOrdsColumnWithMarket = isShowOrdsColumnWithMarket
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MarketDepthViewHolder {
        val viewBinding = ItemCounterMarketDepthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return MarketDepthViewHolder(viewBinding)
    }

    /**
     * getItemCount can report three rows for market "MY" while the list is shorter. Positions past
     * the list are skipped here rather than indexed.
     */
    override fun onBindViewHolder(holder: MarketDepthViewHolder, position: Int) {
        if (position !in 0..mListMarketDepth.lastIndex)
            return

        val data = mListMarketDepth[position]

        val viewBinding = holder.viewBinding
        // Padding is applied on every bind, so a change made through setPaddingItem shows on the
        // next bind without a notify.
        if (isPadding) {
            viewBinding.layoutMarketDeep.setPadding(
                dpToPx(viewBinding.root.context, PADDING_HORIZONTAL),
                0,
                dpToPx(viewBinding.root.context, PADDING_HORIZONTAL),
                0
            )
        } else {
            viewBinding.layoutMarketDeep.setPadding(0, 0, 0, 0)
        }
        val visibilityOrdsColumn =
            if (mIsShowOrdsColumnWithMarket) View.VISIBLE else View.GONE
        viewBinding.tvOrdsLeftValue.apply {
            this.visibility = visibilityOrdsColumn
            this.text = data.ordersLeft ?: "-"
        }
        viewBinding.tvOrdsRightValue.apply {
            this.visibility = visibilityOrdsColumn
            this.text = data.ordersRight ?: "-"
        }

        viewBinding.tvBVolKCounterValue.text = calculateVolKData(data.buyVol)
        viewBinding.tvBuyCounterValue.text =
            formatDecimalMarketDepth(data.buy, FieldDecimal.PRICE)?.toBigDecimalOrNull()?.formatStringRemoLast0()
        viewBinding.tvSVolKCounterValue.text = calculateVolKData(data.sellVol)
        viewBinding.tvSellCounterValue.text =
            formatDecimalMarketDepth(data.sell, FieldDecimal.PRICE)?.toBigDecimalOrNull()?.formatStringRemoLast0()

        viewBinding.progressBuyCounter.max = VALUE_THOUSAND
        viewBinding.progressSellCounter.max = VALUE_THOUSAND

        // Bar length is the volume divided by the side's maximum, scaled to the 0..1000 bar range.
        // Example: buyVol 250 with a maximum of 500 gives 500 of 1000, a half bar.
        viewBinding.progressBuyCounter.progress =
            (convertStringToValueProgress(data.buyVol).toFloat() / mMaxBuyVolValue.toFloat() * MAX_VALUE_PERCENT).toInt()
        viewBinding.progressSellCounter.progress =
            (convertStringToValueProgress(data.sellVol).toFloat() / mMaxSellValue.toFloat() * MAX_VALUE_PERCENT).toInt()
    }

    /**
     * Shows a volume in thousands with two decimals, rounded half up. Example: "12345" becomes
     * 12.345, which rounds to 12.35. Null, empty, "-" or an unparsable value all give "-".
     */
    private fun calculateVolKData(value: String?): String {
        return if (value != "-" && !value.isNullOrEmpty()) {
            value.convertStringToBigDecimal()?.divide(
                VALUE_THOUSAND.toBigDecimal(),
                2,
                RoundingMode.HALF_UP
            )?.formatStringRemoLast0() ?: "-"
        } else "-"
    }

    /**
     * Price text depends on the product and market passed to setList. Both are null until setList
     * has been called.
     */
    private fun formatDecimalMarketDepth(value: String?, fieldDecimal: FieldDecimal): String? {
        return value.formatDecimal(
            ProductDecimal.mappingProduct(mProduct),
            ModuleDecimal.MARKET_DEPTH,
            mMarket,
            fieldDecimal,
        )
    }

    /**
     * Merges each payload into the row model, then calls super. The base implementation forwards
     * to the two-argument bind, so the whole row is redrawn from the merged model.
     */
    override fun onBindViewHolder(
        holder: MarketDepthViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        run loop@{
            for (payload in payloads) {
                // Checked on every pass because payload merging indexes the list directly. An
                // out-of-range position leaves the loop without recomputing the maxima.
                if (position !in 0..mListMarketDepth.lastIndex)
                    return@loop
                if (payload is MarketDepthField) {
                    bindFutureItem(position, payload)
                } else {
                    // Any payload that is not a MarketDepthField is treated as a map of field keys
                    // to values.
                    payload as HashMap<*, *>
                    toMarketDepthModel(payload, mListMarketDepth[position])
                }
            }

            // Recalculate the max buy and sell volumes
            findMaxBuyAndSellValue()
        }

        // Update Buy Sell Value Progress
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Copies the known keys from data onto oldModel, changing it in place, or onto a new empty
     * model when oldModel is null. Keys that are absent leave the matching fields unchanged.
     */
    private fun toMarketDepthModel(
        data: HashMap<*, *>,
        oldModel: MarketDepth? = null
    ): MarketDepth {
        val newModel = oldModel ?: MarketDepth.empty()
        with(data) {
            this[MarketDepthType.BUY_VOL.type]?.let {
                newModel.buyVol = it.toString()

                // Current The BuyVol Value
                val currentBuyVol = convertStringToValueProgress(
                    it.toString(),
                )

                // Compare with Max Value
                if (currentBuyVol > mMaxBuyVolValue)
                    mMaxBuyVolValue = currentBuyVol
            }

            this[MarketDepthType.SEL_VOL.type]?.let {
                newModel.sellVol = it.toString()

                // Current The SellVol Value
                val currentSellVol = convertStringToValueProgress(
                    it.toString(),
                )

                // Compare with Max Value
                if (currentSellVol > mMaxSellValue)
                    mMaxSellValue = currentSellVol
            }

            this[MarketDepthType.BUY.type]?.let {
                newModel.buy = it.toString()
            }

            this[MarketDepthType.SELL.type]?.let {
                newModel.sell = it.toString()
            }

            if (mIsShowOrdsColumnWithMarket) {
                this[MarketDepthType.ORDS_LEFT.type]?.let {
                    newModel.ordersLeft = it.toString()
                }

                this[MarketDepthType.ORDS_RIGHT.type]?.let {
                    newModel.ordersRight = it.toString()
                }
            }
        }
        return newModel
    }

    /**
     * Writes one typed field into the row at pos, which the caller must have range-checked. Types
     * other than the four volume and price types are ignored.
     */
    private fun bindFutureItem(pos: Int, field: MarketDepthField) {
        val rootMD = mListMarketDepth[pos]
        val type = field.type

        when (type) {
            MarketDepthFutureType.BUY_VOL -> {
                rootMD.buyVol = field.value

                // Current The BuyVol Value
                val currentBuyVol = convertStringToValueProgress(
                    field.value
                )

                // Compare with Max Value
                if (currentBuyVol > mMaxBuyVolValue)
                    mMaxBuyVolValue = currentBuyVol
            }
            MarketDepthFutureType.BUY -> {
                rootMD.buy = field.value
            }
            MarketDepthFutureType.SELL -> {
                rootMD.sell = field.value
            }
            MarketDepthFutureType.SELL_VOL -> {
                rootMD.sellVol = field.value

                // Current The SellVol Value
                val currentSellVol = convertStringToValueProgress(
                    field.value
                )

                // Compare with Max Value
                if (currentSellVol > mMaxSellValue)
                    mMaxSellValue = currentSellVol
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Takes each side's largest parsed volume over all rows; unparsable volumes count as zero. An
     * empty list resets both maxima to 1000.
     */
    private fun findMaxBuyAndSellValue() {
        mMaxBuyVolValue = mListMarketDepth.maxOfOrNull {
            convertStringToValueProgress(it.buyVol)
        } ?: BigDecimal(MAX_VALUE_PERCENT.toString())
        mMaxSellValue = mListMarketDepth.maxOfOrNull {
            convertStringToValueProgress(it.sellVol)
        } ?: BigDecimal(MAX_VALUE_PERCENT.toString())
    }

    /**
     * Parses a volume for comparisons and bar lengths. A value that cannot be parsed is treated as
     * zero.
     */
    fun convertStringToValueProgress(string: String): BigDecimal {
        return string.convertStringToBigDecimal() ?: BigDecimal("0")
    }

    /**
     * Market "MY" always shows three rows, matching the three-row padding in
     * updateMarketDeptWithPMP. Other markets show one row per list entry.
     */
    override fun getItemCount() =
        if (mMarket == "MY")
            THREE_ITEM
        else
            mListMarketDepth.size

    inner class MarketDepthViewHolder(val viewBinding: ItemCounterMarketDepthBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        /**
         * Used both as the default maximum and as the bar scale, matching the progress bars' max
         * of 1000.
         */
        private const val MAX_VALUE_PERCENT = 1000.0f
        private const val PADDING_HORIZONTAL = 16
        private const val VALUE_THOUSAND = 1000
        private const val THREE_ITEM = 3
    }
}
