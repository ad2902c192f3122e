/*
 * Shows a list of order-status records in a RecyclerView, using a bond row layout for items whose
 * productType is 0 and a product row layout for all other types. Rows are held in an
 * AsyncListDiffer, replaced by setList or extended by addItemLoadMore. The load-more callback runs
 * when the last row is bound, so the caller can fetch and append the next page. The isSummary flag
 * switches every product row between per-order detail and buy/sell summary figures. Taps on rows
 * go to the item callback, and taps on a sync-order status icon go to showTooltip.
 */
package com.fenlaza.pmobile3.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ColorResourcesByNameWithSingleLanguage
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemTradeBondsOrderBinding
import com.fenlaza.pmobile3.databinding.ItemTradeProductBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.getColorResourcesByNameWithSingleLanguage
import com.fenlaza.pmobile3.extensions.getDataSymbolDisplay
import com.fenlaza.pmobile3.extensions.getDataSymbolDisplayBonds
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setOneTimeClickListener
import com.fenlaza.pmobile3.extensions.upToCaseFirstCharacter
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel

class TradeOderItemAdapter : RecyclerView.Adapter<TradeOderItemAdapter.TradeOderItemViewHolder>() {
    /**
     * Receives the tapped row's model; set through setCallback and used by both row layouts.
     */
    private var mCallback: ((OrderStatusDetailModel) -> Unit)? = null
    inner class TradeOderItemViewHolder(var itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Stored by addItemLoadMore and kept until the next call to it; setList does not clear it.
     */
    private var mCallbackLoadMore: (() -> Unit)? = null

    /**
     * Holds the current rows and diffs each submitted list on a background thread, so currentList
     * can lag behind a list that was just submitted.
     */
    private var mListTradeOrderItem: AsyncListDiffer<OrderStatusDetailModel> = AsyncListDiffer(
        this, DIFF_CALLBACK
    )

    /**
     * The old value is still in the backing field when onChangeSummary runs. notifyDataSetChanged
     * then rebinds every row, because both product and bond rows colour their action text
     * differently in summary mode.
     */
    var isSummary = false
        set(value) {
            if (field != value) {
                onChangeSummary?.invoke(value)
                field = value
                notifyDataSetChanged()
            }
        }

    var onChangeSummary:((isSummary:Boolean) -> Unit)? = null

    /**
     * Called with the status TextView, the trigger state and the measured width of the view that
     * was clicked.
     */
    var showTooltip: ((view: View, isTriggered: Boolean, with: Int) -> Unit)? = null

    companion object {
        /**
         * POSITION_START and POSITION_END mark the span over the first character of the status
         * text. POSITION_START also doubles as the bond view type (0) in onCreateViewHolder.
         */
        private const val POSITION_START = 0
        private const val POSITION_END = 1
        /**
         * Two spaces go before the status text so the image span can replace the first one and the
         * second can act as a gap.
         */
        private const val STRING_TO_DISPLAY_IMAGE = "  "
        /**
         * Items count as the same item when their hash codes match; equals then decides whether
         * the row must be redrawn.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderStatusDetailModel>() {
            override fun areItemsTheSame(
                oldItem: OrderStatusDetailModel,
                newItem: OrderStatusDetailModel
            ): Boolean  = oldItem.hashCode() == newItem.hashCode()

            override fun areContentsTheSame(
                oldItem: OrderStatusDetailModel,
                newItem: OrderStatusDetailModel
            ): Boolean = oldItem == newItem
        }
    }

    fun setList(list: ArrayList<OrderStatusDetailModel>) {
        mListTradeOrderItem.submitList(list)
    }

    fun addItemLoadMore(
        list: ArrayList<OrderStatusDetailModel>,
        callback: () -> Unit
    ) {
        // currentList is read-only, so the old rows and the new page are copied into a fresh list
        // for the differ to compare.
        val newList = mutableListOf<OrderStatusDetailModel>()
        newList.addAll(mListTradeOrderItem.currentList)
        newList.addAll(list)
        mListTradeOrderItem.submitList(newList)
        mCallbackLoadMore = callback
    }

    fun setCallback(callback: (OrderStatusDetailModel) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeOderItemViewHolder {
        val viewBinding: ViewBinding
        // View type 0 comes from getItemViewType and selects the bond layout; any other
        // productType selects the product layout.
        if (viewType == POSITION_START) {
            viewBinding = ItemTradeBondsOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            viewBinding = ItemTradeProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return TradeOderItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: TradeOderItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a payload that is an ArrayList updates the row. The return ends the method after
        // the first payload either way, and the full bind runs only when payloads is empty.
        for (payload in payloads) {
            if (payload is ArrayList<*>) {
                val updatedList = mListTradeOrderItem.currentList.toMutableList()
                for ((index, element) in payload.withIndex()) {
                    // Element i of the payload is drawn into child i + 1 of layoutTradeProduct, so
                    // the first child is never rebound. On a bond row the cast gives null and
                    // nothing is drawn.
                    val viewBinding =
                        (holder.itemBinding as? ItemTradeProductBinding)?.layoutTradeProduct?.getChildAt(
                            index + 1
                        )
                    val data = element as? OrderStatusDetailModel
                    viewBinding?.let { view ->
                        data?.let {
                            initViewsWithData(ItemTradeProductBinding.bind(view), data)
                        }
                    }
                    // Each element replaces the item at its own index in the list, not at the
                    // row's position. For example, a payload of two models overwrites items 0 and
                    // 1.
                    if (index < updatedList.size && data != null) {
                        updatedList[index] =
                            data
                    }
                }
                // Resubmitting keeps the differ's list in step with the children that were just
                // redrawn.
                mListTradeOrderItem.submitList(updatedList)
            }
            return
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: TradeOderItemViewHolder, position: Int) {
        val container = mListTradeOrderItem.currentList[position]
        when (holder.itemBinding) {
            is ItemTradeProductBinding -> {
                (holder.itemBinding as? ItemTradeProductBinding)?.let { initViewsWithData(it, container) }
                // The load-more callback runs each time the last row is bound, including rebinds.
                // With ten items, binding position 9 triggers it.
                if (position == mListTradeOrderItem.currentList.lastIndex) {
                    mCallbackLoadMore?.invoke()
                }
            }
            is ItemTradeBondsOrderBinding -> {
                (holder.itemBinding as? ItemTradeBondsOrderBinding)?.let { initViewsWithDataForBond(it, container) }
                if (position == mListTradeOrderItem.currentList.lastIndex) {
                    mCallbackLoadMore?.invoke()
                }
            }
        }
    }

    private fun initViewsWithDataForBond(
        viewBinding: ItemTradeBondsOrderBinding,
        data: OrderStatusDetailModel
    ) {
        // Bond rows always take the icon background from product, while product rows may use the
        // ETF productIcon instead.
        viewBinding.cvProductSymbol.setBackGroundProductIcon(data.product.toString())
        viewBinding.tvProductName.text = data.companyName
        viewBinding.tvProductCounter.text = data.productIcon
        viewBinding.tvSymbolDisplay.text = data.getDataSymbolDisplayBonds(viewBinding.tvSymbolDisplay.context)

        //first
        val llFirst = viewBinding.layoutTradeItemFirst
        // In summary mode the action text uses the regular colour. Otherwise OrderDetailType maps
        // the action to a colour resource.
        llFirst.tvTitle.setTextColor(
            ContextCompat.getColor(
                llFirst.root.context,
                if (isSummary) R.color.colorRegular else OrderDetailType.getColor(
                    data.action
                )
            )
        )
        llFirst.tvTitle.upToCaseFirstCharacter(data.action.orEmpty())
        llFirst.tvContent.text = data.submittedPrice

        // second
        val llSecond = viewBinding.layoutTradeItemSecond
        llSecond.tvTitle.ellipsize = TextUtils.TruncateAt.END
        llSecond.tvTitle.text = data.status

        var statusColor = data.statusColor
        // A status colour equal to the black label string is swapped for the regular label before
        // the name is resolved to a colour.
        if (statusColor == llSecond.root.context.getString(R.string.blackColorLabel)) {
            statusColor = llSecond.root.context.getString(R.string.regularColorLabel)
        }
        llSecond.tvTitle.setTextColor(llSecond.root.context.getColorResourcesByName(statusColor))

        //third
        val llThird = viewBinding.layoutTradeItemThird
        // Executed and submitted quantities are formatted as nominal amounts for the order-status
        // module.
        llThird.tvTitle.text =
            data.executedQty.formatDecimalBO(ModuleDecimal.ORDER_STATUS, fieldDecimal = FieldDecimal.NOMINAL_AMOUNT)
        llThird.tvContent.text =
            data.submittedQty.formatDecimalBO(ModuleDecimal.ORDER_STATUS, fieldDecimal = FieldDecimal.NOMINAL_AMOUNT)

        //itemView
        viewBinding.root.setOneTimeClickListener {
            mCallback?.invoke(data)
        }

        // The bond row never shows the second block's content text.
        viewBinding.layoutTradeItemSecond.tvContent.visibility = View.GONE
    }

    private fun initViewsWithData(
        viewBinding: ItemTradeProductBinding,
        data: OrderStatusDetailModel
    ) {

        //first layout
        viewBinding.cvProductSymbol.setBackGroundProductIcon( if(data.productIcon == ProductFlag.ETF.nameID.icon) data.productIcon.toString() else data.product.toString())
        viewBinding.tvProductName.apply {
            this.text = data.companyName
            // lineCount is only known after layout, so the size is set in a posted runnable. It
            // uses 11sp when the name wraps and 14sp otherwise, and setting both sizes resets
            // recycled rows.
            post {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (viewBinding.tvProductName.lineCount > 1) 11F else 14F)
            }
        }

        // For CFD DMA, RED FX, MINI FX and FUNDS RSP products the counter shows that flag's fixed
        // icon. Every other product shows its own productIcon.
        viewBinding.tvProductCounter.text = when{
            data.product == ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
                data.product == ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
                data.product == ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                data.product == ProductFlag.FUNDS_RSP.nameID.product -> ProductFlag.FUNDS_RSP.nameID.icon
            else -> data.productIcon
        }
        // The symbol is shown in FX form for the RED FX, FUTURE FX, FX INVEST and MINI FX
        // products.
        viewBinding.tvSymbolDisplay.text = data.getDataSymbolDisplay(isFxOrder = data.product == ProductFlag.RED_FX.nameID.product || data.product == ProductFlag.FUTURE_FX.nameID.product|| data.product == ProductFlag.FX_INVEST.nameID.product || data.product == ProductFlag.MINI_FX.nameID.product)

        //sencond layout
        val isFunds =
            data.product == ProductFlag.FUNDS.nameID.product.toString() && data.product == ProductFlag.FUNDS_RSP.nameID.product.toString()
        val llFirst = viewBinding.layoutTradeItemFirst
        llFirst.tvTitle.setTextColor(
            ContextCompat.getColor(
                llFirst.root.context,
                if (isSummary) R.color.colorRegular else OrderDetailType.getColor(
                    data.action
                )
            )
        )
        // Summary mode shows the buy done quantity in place of the capitalised action.
        if (isSummary) {
            llFirst.tvTitle.text = data.buyDoneQly
        } else {
            llFirst.tvTitle.upToCaseFirstCharacter(data.action.orEmpty())
        }

        // The price is formatted by product and market. It falls back to "-" when formatting
        // yields null.
        llFirst.tvContent.text = (if (!isSummary && !isFunds) data.submittedPrice else data.buyAvgPrice)
            .formatDecimalTradeOrders(data.product, data.market)

        //third layout
        val llSecond = viewBinding.layoutTradeItemSecond
        // In summary mode the sell done quantity is shown in the regular colour with the raw sell
        // average price.
        if (isSummary) {
            llSecond.tvTitle.text = data.sellDoneQly

            llSecond.tvContent.text = data.sellAvgPrice
            llSecond.tvTitle.setTextColor(ContextCompat.getColor(llSecond.root.context, R.color.colorRegular))
        } else {
            // For sync orders, the first character becomes an icon that depends on isTriggered,
            // and the same range is made clickable to open the tooltip.
            if (data.isSynOrder == true) {
                val imageDrawable = ImageSpan(
                    llSecond.root.context,
                    if (data.isTriggered == true) {
                        R.drawable.ic_triggered_trade
                    } else {
                        R.drawable.ic_not_trigger_trade
                    }
                )
                val spannable =
                    SpannableStringBuilder(STRING_TO_DISPLAY_IMAGE + data.orderStatusDesc)
                spannable.setSpan(
                    imageDrawable,
                    POSITION_START,
                    POSITION_END,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        showTooltip?.invoke(
                            llSecond.tvTitle,
                            data.isTriggered ?: false,
                            view.measuredWidth
                        )
                    }
                }, POSITION_START, POSITION_END, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                llSecond.tvTitle.text = spannable
                // A ClickableSpan only gets taps when the TextView has LinkMovementMethod set.
                llSecond.tvTitle.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // Each space becomes " \n ", so every word of the status goes on its own line.
                llSecond.tvTitle.text = data.orderStatusDesc?.replace(" ", " \n ")
            }
            // BLACK is shown in the regular colour. Any other name is resolved as given.
            val statusColor = if (data.statusColor == ColorResourcesByNameWithSingleLanguage.BLACK.name) {
                llSecond.root.context.getString(R.string.regularColorLabel)
            } else {
                data.statusColor
            }
            llSecond.tvTitle.setTextColor(llSecond.root.context.getColorResourcesByNameWithSingleLanguage(statusColor))
            llSecond.tvContent.text =
                data.orderType.getMarketOrderDisplay(llSecond.root.context)
        }

        //four layout
        val llThird = viewBinding.layoutTradeItemThird
        // In summary mode, net quantity and average price go through setDataStock, which formats
        // only stock products.
        if (isSummary) {
            llThird.tvTitle.text = setDataStock(
                ProductGroup = data.product,
                data = data.netQly,
                field = FieldDecimal.PRICE
            )
            llThird.tvContent.text = setDataStock(
                ProductGroup = data.product,
                data = data.avgPrice,
                field = FieldDecimal.PRICE
            )
        } else {
            // Fund products show value amount and currency in place of quantities. The "-"
            // fallback applies only to a null executedQty.
            llThird.tvTitle.text = if (data.product == ProductFlag.FUNDS.nameID.product.toString() || data.product == ProductFlag.FUNDS_RSP.nameID.product.toString()) data.valueAmount else data.executedQty ?: "-"
            llThird.tvContent.text = if (data.product == ProductFlag.FUNDS.nameID.product.toString() || data.product == ProductFlag.FUNDS_RSP.nameID.product.toString()) data.getValueCurrency(llThird.root.context) else data.submittedQty
        }

        // Both branches set visibility, so a recycled row that last showed a fund gets its content
        // texts back.
        if (data.product == ProductFlag.FUNDS.nameID.product  || data.product == ProductFlag.FUNDS_RSP.nameID.product) {
            viewBinding.layoutTradeItemFirst.tvContent.visibility = View.GONE
            viewBinding.layoutTradeItemSecond.tvContent.visibility = View.GONE
        } else {
            viewBinding.layoutTradeItemFirst.tvContent.visibility = View.VISIBLE
            viewBinding.layoutTradeItemSecond.tvContent.visibility = View.VISIBLE
        }

        // Product rows use a plain click listener, while bond rows use setOneTimeClickListener.
        viewBinding.root.setOnClickListener {
            mCallback?.invoke(data)
        }
    }

    /**
     * Stock values are formatted for the trade screen with the "SG,US" market list and the given
     * field. Other products return the value unchanged, null included.
     */
    private fun setDataStock(ProductGroup: String?, data: String?, field: FieldDecimal): String? {
        return if (ProductGroup == ProductFlag.STOCK.nameID.product.toString()) {
            data.formatDecimalST(ModuleDecimal.TRADE_SCREEN, "SG,US", field)
        } else {
            data
        }
    }

    /**
     * ProductDecimal.mappingProduct picks the decimal rules for the product within the
     * order-status module. A null result from formatDecimal becomes "-".
     */
    private fun String?.formatDecimalTradeOrders(
        product: String?,
        market: String?,
        fieldDecimal: FieldDecimal = FieldDecimal.PRICE
    ): String {
        val number = this.formatDecimal(
            productDecimal = ProductDecimal.mappingProduct(product),
            module = ModuleDecimal.ORDER_STATUS,
            market = market,
            field = fieldDecimal
        )
        return number ?: "-"
    }

    override fun getItemViewType(position: Int): Int {
        // productType decides the layout, with 0 giving the bond row.
        return mListTradeOrderItem.currentList[position].productType
    }

    override fun getItemCount(): Int  = mListTradeOrderItem.currentList.size
}
