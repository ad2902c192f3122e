/*
 * A RecyclerView adapter that shows a list of Language label/value pairs as order-detail cells,
 * choosing each value's text and colour by which localized label string the item's text equals.
 * setList replaces the data and clears recorded line counts, and onBindViewHolder resets recycled
 * state before styling each cell. When isEnableOrderDetailTextAlign is on, alignment runs in two
 * passes switched by needToSetText. The first records each cell's title and value line counts
 * after layout. The second pads cells with newlines so every group of spanCount consecutive
 * positions shares the tallest title and value heights.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemOrderDetailBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getOrderTypeDisplay
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setTextColorByData
import com.fenlaza.pmobile3.extensions.setTextColorOnlyNegativeData
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.Language

/**
 * moduleDecimal is passed to formatDecimal only for labels containing the price text.
 */
class DialogTradePositionDetailAdapter(val moduleDecimal: ModuleDecimal = ModuleDecimal.ACCOUNT_MANAGER_HOLDING) :
    RecyclerView.Adapter<DialogTradePositionDetailAdapter.DialogTradePositionDetailViewHolder>() {
    companion object {
        /**
         * Initial spanCount, the number of consecutive positions treated as one row when aligning.
         */
        const val DEFAULT_SPAN_COUNT = 3
        /**
         * Max lines given to the value of date/time and message cells.
         */
        const val MAX_LINE_TEXT = 3
        private const val NO_MARGIN = 0
    }

    /**
     * Items to display, replaced by a copy in setList so the caller's later edits to its list do
     * not reach the adapter.
     */
    private var mListInstruction = ArrayList<Language>()
    /**
     * When false, the currency value keeps the colour set by setTextColorOnlyNegativeData.
     */
    private var isMakeCurrencyColor = true
    private var mProduct: String? = null
    private var mMarket: String? = null
    val list = ArrayList<String>()
    var onItemClick: ((Language) -> Unit)? = null
    /**
     * When true, every bind sets the item's bottom margin to 0; when false the layout's margin is
     * left alone.
     */
    private var isResetMargin = true
    /**
     * Rows are taken as positions start until start + spanCount, so this decides which cells are
     * padded together.
     */
    var spanCount = DEFAULT_SPAN_COUNT
    var needToSetText = false
    var isEnableOrderDetailTextAlign = false
    /**
     * Indexed by position: first is the title line count, second the value line count, filled by
     * the measuring pass.
     */
    private val lineCountList = mutableListOf<Pair<Int, Int>>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        list: ArrayList<Language>,
        isMakeCurrencyColor: Boolean = true,
        product: String? = null,
        market: String? = null
    ) {
        mListInstruction = ArrayList(list)
        // Counts from the old data would pad the new cells wrongly, so they are dropped with the
        // items.
        lineCountList.clear()
        this.isMakeCurrencyColor = isMakeCurrencyColor
        this.mMarket = market
        mProduct = product
        notifyDataSetChanged()
    }

    /**
     * Only affects binds that happen after the call, since nothing is notified here.
     */
    fun resetMargin(isNoMargin: Boolean) {
        isResetMargin = isNoMargin
    }

    inner class DialogTradePositionDetailViewHolder(var itemViewBinding: ItemOrderDetailBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * Read once from the inflated layout so each bind can undo a raised maxLines left on a
         * recycled holder.
         */
        val defaultMaxLines = itemViewBinding.tvOrderValue.maxLines
    }

    /**
     * Compares the item's label with the paymentDueLabel string; with a null context this is true
     * only when the label is null.
     */
    fun isSpanSize(context: Context?, position: Int): Boolean {
        return context?.getString(R.string.paymentDueLabel) == mListInstruction[position].text
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DialogTradePositionDetailViewHolder {
        val itemView =
            ItemOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DialogTradePositionDetailViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mListInstruction.size
    }

    override fun onBindViewHolder(holder: DialogTradePositionDetailViewHolder, position: Int) {
        val context = holder.itemViewBinding.root.context
        val language = mListInstruction[position]
        val itemViewBinding = holder.itemViewBinding
        itemViewBinding.tvOrderValue.maxLines = holder.defaultMaxLines

        // Base colour for every cell; the label branches below and colorId further down may
        // override it.
        itemViewBinding.tvOrderValue.setTextColorOnlyNegativeData(language.value)
        when (language.text) {
            // An explicit colorId wins; otherwise the colour comes from OrderDetailType.getColor
            // on the value.
            context.getString(R.string.actionLabel), context.getString(R.string.sidelLabel) -> {
                itemViewBinding.tvOrderValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        language.colorId ?: OrderDetailType.getColor(language.value)
                    )
                )
            }
            context.getString(R.string.realizedPLLabel), context.getString(R.string.settlementAmountLabel) -> {
                itemViewBinding.tvOrderValue.setTextColorByData(language.value)
            }
            context.getString(R.string.currencyLabel) -> {
                if (isMakeCurrencyColor) {
                    // CFD and CFD_DMA products get the highlight colour, every other product the
                    // regular colour.
                    val color = when (mProduct) {
                        ProductFlag.CFD.nameID.product, ProductFlag.CFD_DMA.nameID.product -> {
                            R.color.colorHighLight
                        }
                        else -> {
                            R.color.colorRegular
                        }
                    }
                    itemViewBinding.tvOrderValue.setTextColor(
                        ContextCompat.getColor(
                            context, color
                        )
                    )
                }
            }
            context.getString(R.string.dateTimeLabel), context.getString(R.string.messageLabel) -> {
                // maxLines is raised here. Other labels get the inflated value back at the start of
                // each bind.
                itemViewBinding.tvOrderValue.maxLines = MAX_LINE_TEXT
            }
            context.getString(R.string.tradedCurrencyLabel) -> {
                itemViewBinding.tvOrderValue.text = language.value.takeIf { it.isNotNullOrEmpty() } ?: "-"
                // A non-empty value is highlighted, but a stock product always uses the primary
                // text colour.
                var colorId = if (language.value.isNotNullOrEmpty()) R.color.colorHighLight else R.color.colorRegular
                if (isStock(mProduct)) {
                    colorId = R.color.color_text_primary
                }
                itemViewBinding.tvOrderValue.setTextColor(
                    ContextCompat.getColor(
                        itemViewBinding.root.context, colorId
                    )
                )
            }
        }
        itemViewBinding.tvOrderTitle.text = language.text
        // Icon and click listener are cleared on every bind because holders are reused for other
        // labels.
        itemViewBinding.ivIcon.visibility = View.GONE
        itemViewBinding.root.setOnClickListener(null)
        // Branches are tried in order and a null result becomes "-". For example, orderTypeLabel
        // with a null value shows "-". A null label gives "", and a non-null label with a null
        // value gives "-".
        itemViewBinding.tvOrderValue.text = when {
            language.text == context.getString(R.string.orderTypeLabel) -> {
                language.value?.let { getOrderTypeDisplay(it) }
            }
            language.text == context.getString(R.string.qtyLabel) -> {
                if (language.value.isNullOrBlank()) "-" else language.value
            }
            language.text == context.getString(R.string.actionLabel) -> {
                language.value?.upperCase()
            }
            // Case-insensitive containment, so any label holding the price text is formatted as a
            // price unless an earlier equality branch matched.
            language.text?.contains(context.getString(R.string.priceLabel), true) == true -> {
                language.value.formatDecimal(
                    ProductDecimal.mappingProduct(mProduct), moduleDecimal,
                    mMarket, FieldDecimal.PRICE
                )
            }
            language.text == context.getString(R.string.indicator_label) -> {
                itemViewBinding.ivIcon.visibility = View.VISIBLE
                // The click listener is set only for the indicator label; other labels clear it
                // above.
                itemViewBinding.root.setOnClickListener {
                    onItemClick?.invoke(language)
                }
                language.value.ifBlankOrNull { "-" }
            }
            language.text == context.getString(R.string.ltv_label) -> {
                language.value.ifBlankOrNull { "-" }
            }
            else -> {
                if (language.text == null) "" else language.value
            }
        } ?: "-"
        if (isResetMargin) {
            itemViewBinding.root.updateMargin(bottom = 0)
        }
        // Runs after all label-based colouring, so an item's own colorId always takes precedence.
        language.colorId?.let { colorId ->
            itemViewBinding.tvOrderValue.setTextColor(ContextCompat.getColor(itemViewBinding.root.context, colorId))
        }
        // Called last because the padding pass reads the text set above; that text is reset on
        // each bind, so padding does not pile up across rebinds.
        checkOrderDetailTextAlign(itemViewBinding, position)
    }

    private fun checkOrderDetailTextAlign(itemViewBinding: ItemOrderDetailBinding, position: Int) {
        if (isEnableOrderDetailTextAlign) {
            if (!needToSetText) {
                // Record the title/value line counts once the item has been laid out
                itemViewBinding.root.doOnLayout {
                    // A position without a slot gets a new pair appended; a recorded one is
                    // overwritten with the fresh counts.
                    if (lineCountList.getOrNull(position) == null) {
                        lineCountList.add(
                            Pair(
                                itemViewBinding.tvOrderTitle.lineCount,
                                itemViewBinding.tvOrderValue.lineCount
                            )
                        )
                    } else {
                        lineCountList[position] = Pair(
                            itemViewBinding.tvOrderTitle.lineCount,
                            itemViewBinding.tvOrderValue.lineCount
                        )
                    }
                }
            } else {
                // The second pass, run with needToSetText set, pads each cell so every cell in the
                // row shares the tallest row member's title and value height. A position not yet
                // recorded is not padded.
                if (position < lineCountList.size) {
                    // update maxLine
                    val start = position - (position % spanCount)
                    val end = if ((position / spanCount + 1) * spanCount < lineCountList.size) {
                        (position / spanCount + 1) * spanCount
                    } else {
                        lineCountList.size
                    }

                    val lineCount = lineCountList.subList(start, end)
                    // The sublist is never empty because it contains position, so maxOf cannot
                    // throw here.
                    val maxLineCountTitle = lineCount.maxOf { it.first }
                    val maxLineCountValue = lineCount.maxOf { it.second }

                    // The check above ensures the measuring pass recorded this position.
                    val itemLineCount = lineCountList[position]
                    val itemLineTitle = itemLineCount.first
                    val itemLineValue = itemLineCount.second

                    if (itemLineTitle < maxLineCountTitle) {
                        var currentTitle =
                            itemViewBinding.tvOrderTitle.text.toString()
                        // Leading newlines push a shorter title down so titles in the row end on
                        // the same line. For example, a 1-line title in a row whose max is 3 gets
                        // two newlines prepended.
                        for (i in 0 until (maxLineCountTitle - itemLineTitle)) {
                            currentTitle = "\n$currentTitle"
                        }
                        itemViewBinding.tvOrderTitle.text = currentTitle
                    }

                    if (itemLineValue < maxLineCountValue) {
                        var currentValue =
                            itemViewBinding.tvOrderValue.text.toString()
                        // Trailing newlines stretch a shorter value to the row's tallest value, so
                        // cells below start at the same height.
                        for (i in 0 until (maxLineCountValue - itemLineValue)) {
                            currentValue = "$currentValue\n"
                        }
                        itemViewBinding.tvOrderValue.text = currentValue
                    }
                }
            }
        }
    }

    /**
     * True only when product equals the STOCK flag's product string; null is never a stock.
     */
    private fun isStock(product: String?): Boolean {
        return ProductFlag.STOCK.nameID.product == product
    }
}
