/*
 * Shows a list of order history rows in one shared item layout, where each row is either an
 * OrderHistoryDetailModel or a BondOrderHistoryResults. Callers pass the list together with
 * market, product and exchange through setList, which rebinds every row. setType and setAction
 * change the layout and the quantity text, but they only apply from the next bind because neither
 * one notifies the adapter. Detail rows switch between a status, a detail or a default arrangement
 * by hiding views and moving a guideline. Bond rows take their colour and nominal amount from
 * their status code, and a tap on a counterparty name sends its on-screen centre to
 * onShowTooltipListener.
 */
package com.fenlaza.pmobile3.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.Exchange
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.StatusOrderHistoryBonds
import com.fenlaza.pmobile3.databinding.ItemOrderHistoryBinding
import com.fenlaza.pmobile3.extensions.convertZeroToEmpty
import com.fenlaza.pmobile3.extensions.formatAmount
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.getTextNullDefault
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.responseapimodel.BondOrderHistoryResults
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryDetailModel
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils

/**
 * Adapter for order history list
 * */
class OrderHistoryItemAdapter(
    var productFlag: ProductFlag = ProductFlag.STOCK,
    private var action: String = OrderDetailType.BUY.type
) : RecyclerView.Adapter<OrderHistoryItemAdapter.OrderHistoryItemViewHolder>() {
    /**
     * DATA_STATUS_TYPE and DATA_DETAIL_TYPE are the values setType understands, and any other
     * value picks the default arrangement in onBindViewHolder; BOND_GUIDELINE_PERCENT is the fixed
     * guideline fraction for bond rows.
     */
    companion object {
        private const val DEFAULT_COUNT = 0
        const val BOND_GUIDELINE_PERCENT = 0.38f
        const val DATA_STATUS_TYPE = 0
        const val DATA_DETAIL_TYPE = 1
    }

    /**
     * The list is star-projected so it can hold both row model types; it stays uninitialized until
     * setList gets a non-null list, and getItemCount checks for that before reading it.
     */
    private lateinit var mListOrderHistory: ArrayList<*>
    private var mProduct: String? = null
    private var mMarket: String? = null
    /**
     * The starting value of 2 matches neither DATA_STATUS_TYPE nor DATA_DETAIL_TYPE, so rows use
     * the default arrangement until setType is called.
     */
    private var dataType: Int = 2
    private var exchange: String? = null
    /**
     * Receives the tapped view, the row's tooltip text and the screen x coordinate of the view's
     * horizontal centre.
     */
    var onShowTooltipListener: ((view: View, tooltip: String, centerXWithOffset: Int) -> Unit)? = null

    /**
     * A null list keeps the current list, or leaves it unset, yet market, product and exchange are
     * still replaced and notifyDataSetChanged still runs. So a null list redraws the existing rows
     * with the new settings.
     */
    fun setList(
        list: ArrayList<*>?,
        market: String? = null,
        product: String? = null,
        exchange: String? = null
    ) {
        list?.let {
            mListOrderHistory = it
        }
        mMarket = market
        mProduct = product
        this.exchange = exchange
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified here, so call this before setList or refresh the adapter afterwards.
     */
    fun setType(type: Int) {
        dataType = type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderHistoryItemViewHolder {
        return OrderHistoryItemViewHolder(
            ItemOrderHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The row's runtime type picks the binding path, and the first branch then switches on
     * dataType to choose the arrangement of the shared layout.
     */
    override fun onBindViewHolder(holder: OrderHistoryItemViewHolder, position: Int) {
        val data = mListOrderHistory[position]
        val itemBinding = holder.itemBinding
        when (data) {
            is OrderHistoryDetailModel -> with(itemBinding) {
                when (dataType) {
                    // Status arrangement: the guideline moves to the full fraction and the
                    // scrolling detail, the detail block and the counterparty text are hidden.
                    DATA_STATUS_TYPE -> {
                        guideLine.setGuidelinePercent(1.0f)
                        hsvDetail.visibility = View.GONE
                        llDetail.visibility = View.GONE
                        tvCounterParty.visibility = View.GONE
                    }
                    // Detail arrangement: the status block is hidden and the horizontal detail
                    // strip is shown, with dp16 padding added to the top and right of the root
                    // only.
                    DATA_DETAIL_TYPE -> {
                        llDetail.visibility = View.GONE
                        guideLine.setGuidelinePercent(0f)
                        val padding = root.context.resources.getDimension(R.dimen.dp16).toInt()
                        root.setPadding(
                            0,
                            padding,
                            padding,
                            0
                        )
                        llStatus.visibility = View.GONE
                        tvCounterParty.visibility = View.GONE
                        hsvDetail.visibility = View.VISIBLE
                        // A null or blank message shows the defaultEmptyLabel string instead.
                        tvOrderMessage.text =
                            if (data.message.isNullOrBlank()) root.context.getString(R.string.defaultEmptyLabel) else data.message
                        tvOrderPriceValueFI.text = data.price
                        // Stock, CFD and ETF rows show qty or "-", both fund types go through
                        // getValueHistoryUT, FX_INVEST shows qty as it is, and every other product
                        // shows the trigger price.
                        tvOrderQtyTotalValueFI.text = when (productFlag) {
                            ProductFlag.STOCK, ProductFlag.CFD, ProductFlag.CFD_DMA -> data.qty ?: "-"
                            ProductFlag.ETF -> data.qty ?: "-"
                            ProductFlag.FUNDS -> getValueHistoryUT(data)
                            ProductFlag.FUNDS_RSP -> getValueHistoryUT(data)
                            ProductFlag.FX_INVEST -> data.qty
                            else -> data.triggerPrice
                        }
                    }
                    else -> {
                        llDetail.visibility = View.VISIBLE
                        hsvDetail.visibility = View.GONE
                        llStatus.visibility = View.VISIBLE
                        // The counterparty appears only on the SGX exchange and only for products
                        // other than CFD and CFD_DMA, and the guideline moves to 0.34 to make room
                        // for it. Otherwise only the container is hidden and the guideline sits at
                        // 0.42.
                        if (productFlag != ProductFlag.CFD && productFlag != ProductFlag.CFD_DMA && exchange == Exchange.SGX.exchangeTypeModel) {
                            counterPartyContainer.visibility = View.VISIBLE
                            tvCounterParty.visibility = View.VISIBLE
                            guideLine.setGuidelinePercent(0.34f)
                        } else {
                            counterPartyContainer.visibility = View.GONE
                            guideLine.setGuidelinePercent(0.42f)
                        }
                    }
                }


                // This part runs for all three arrangements, so the status views are filled in
                // even when they are hidden.
                tvOrderReceived.apply {
                    setTextColor(ContextCompat.getColor(context, data.getColorStatus()))
                    text = data.orderStatusDesc
                }

                // The timestamp is reformatted from a 12-hour form with seconds to the same form
                // without seconds; a null timestamp shows "-".
                tvOrderStatusValue.text = data.transactionDateTimeFT?.let {
                    DateUtils.changeDateFormat(
                        it, "dd MMM yyyy hh:mm:ss a", "dd MMM yyyy hh:mm a"
                    )
                } ?: "-"

                // A null or blank price is replaced by "-" before formatDecimal, which picks the
                // precision from the product, the order status module, the market and the price
                // field.
                tvOrderPriceValue.text = data.price.ifBlankOrNull { "-" }.formatDecimal(
                    ProductDecimal.mappingProduct(mProduct),
                    ModuleDecimal.ORDER_STATUS,
                    mMarket,
                    FieldDecimal.PRICE
                )

                tvOrderQtyTotalValue.text = when (productFlag) {
                    ProductFlag.STOCK, ProductFlag.CFD, ProductFlag.CFD_DMA -> data.qty ?: "-"
                    ProductFlag.ETF -> data.qty ?: "-"
                    ProductFlag.FUNDS -> getValueHistoryUT(data)
                    ProductFlag.FUNDS_RSP -> getValueHistoryUT(data)
                    ProductFlag.FX_INVEST -> data.qty
                    else -> data.triggerPrice
                }

                // The "-" placeholder stays plain text; any other name is wrapped in a span that
                // can be clicked and is coloured with colorRegular.
                val counterPartyName = data.counterPartyName.getTextNullDefault()
                tvCounterParty.text = if (counterPartyName == "-") counterPartyName else SpannableStringBuilder(
                    counterPartyName
                ).apply {
                    val colorRef =
                        ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.colorRegular))
                    setSpan(
                        object : ClickableSpan() {
                            // The centre is the view's left edge on screen plus half its measured
                            // width. For example, a left edge of 100 px and a width of 240 px give
                            // 220. A null tooltip is passed as an empty string.
                            override fun onClick(view: View) {
                                val location = IntArray(2)
                                view.getLocationOnScreen(location)
                                val centerXWithOffset = location[0] + view.measuredWidth / 2
                                onShowTooltipListener?.invoke(
                                    view,
                                    data.counterPartyTooltip ?: "",
                                    centerXWithOffset
                                )
                            }
                        }, 0, counterPartyName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // The colour span covers the same full range as the clickable span, so the
                    // whole name is both coloured and tappable.
                    setSpan(colorRef, 0, counterPartyName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                // Without LinkMovementMethod the TextView would not send taps to the
                // ClickableSpan.
                tvCounterParty.movementMethod = LinkMovementMethod.getInstance()
            }
            is BondOrderHistoryResults -> {
                // Bond rows always hide the counterparty and use the fixed bond guideline,
                // whatever dataType is.
                with(itemBinding) {
                    counterPartyContainer.visibility = View.GONE
                    guideLine.setGuidelinePercent(BOND_GUIDELINE_PERCENT)
                    // getStatusColor returns a colour resource id, and a null status code is sent
                    // to it as an empty string.
                    tvOrderReceived.text = data.status
                    tvOrderReceived.setTextColor(
                        ContextCompat.getColor(
                            tvOrderReceived.context,
                            getStatusColor(data.statusCode ?: "")
                        )
                    )

                    // A submitted date like yyyy-MM-dd'T'HH:mm:ss becomes day, short month and
                    // year followed by 12-hour time; a null or empty date shows "-".
                    tvOrderStatusValue.text =
                        if (isNotNullOrEmpty(data.submittedDate)) data.submittedDate?.convertToDate(
                            fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                            toFormat = "dd MMM yyyy, hh:mm aa"
                        ) else "-"
                    // The market is passed as null here, unlike the detail-row price, so precision
                    // depends only on product, module and field.
                    tvOrderPriceValue.text = data.price.formatDecimal(
                        ProductDecimal.mappingProduct(mProduct), ModuleDecimal.ORDER_STATUS,
                        null, FieldDecimal.PRICE
                    )
                    // The quantity column shows the status-dependent nominal amount from
                    // getNominalAmountValue, formatted with the bond formatter.
                    tvOrderQtyTotalValue.text =
                        getNominalAmountValue(data).formatDecimalBO(
                            ModuleDecimal.ORDER_STATUS,
                            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                        )
                }
            }
        }


    }

    /**
     * Picks which quantity stands for the order's current state. Received, accepted, expired and
     * pending-amend orders show qtyRemain; withdrawn, pending-withdraw and rejected orders show
     * qtyWithdraw; done orders show execQty. Any other code, such as working or partially done,
     * gives "-".
     */
    private fun getNominalAmountValue(data: BondOrderHistoryResults): String {
        return when {
            data.statusCode == StatusOrderHistoryBonds.RECEIVED_NEW.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.RECEIVED.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.RECEIVED_REQUOTE_ACCEPTED.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.RECEIVED_ACCEPTED.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.EXPIRED.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.RECEIVED_REQUOTE_PENDING_AMEND.statusCode
            -> data.qtyRemain.toString()
            data.statusCode == StatusOrderHistoryBonds.WITHDRAWN.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.PENDING_WITHDRAW.statusCode
                    || data.statusCode == StatusOrderHistoryBonds.REJECTED.statusCode -> data.qtyWithdraw.toString()
            data.statusCode == StatusOrderHistoryBonds.DONE.statusCode -> data.execQty.toString()
            else -> "-"
        }
    }

    /**
     * Turns a bond status code into a colour resource id, and codes not in the table fall back to
     * colorRegular.
     */
    private fun getStatusColor(statusColor: String): Int {
        return when (statusColor) {
            StatusOrderHistoryBonds.WITHDRAWN.statusCode -> StatusOrderHistoryBonds.WITHDRAWN.color
            StatusOrderHistoryBonds.EXPIRED.statusCode -> StatusOrderHistoryBonds.EXPIRED.color
            StatusOrderHistoryBonds.REJECTED.statusCode -> StatusOrderHistoryBonds.REJECTED.color
            StatusOrderHistoryBonds.RECEIVED.statusCode -> StatusOrderHistoryBonds.RECEIVED.color
            StatusOrderHistoryBonds.RECEIVED_REQUOTE_ACCEPTED.statusCode -> StatusOrderHistoryBonds.RECEIVED_REQUOTE_ACCEPTED.color
            StatusOrderHistoryBonds.RECEIVED_NEW.statusCode -> StatusOrderHistoryBonds.RECEIVED_NEW.color
            StatusOrderHistoryBonds.RECEIVED_ACCEPTED.statusCode -> StatusOrderHistoryBonds.RECEIVED_ACCEPTED.color
            StatusOrderHistoryBonds.WORKING_ORDER.statusCode -> StatusOrderHistoryBonds.WORKING_ORDER.color
            StatusOrderHistoryBonds.DONE.statusCode -> StatusOrderHistoryBonds.DONE.color
            StatusOrderHistoryBonds.PARTIAL_DONE.statusCode -> StatusOrderHistoryBonds.PARTIAL_DONE.color
            StatusOrderHistoryBonds.PENDING_WITHDRAW.statusCode -> StatusOrderHistoryBonds.PENDING_WITHDRAW.color
            StatusOrderHistoryBonds.RECEIVED_REQUOTE_PENDING_AMEND.statusCode -> StatusOrderHistoryBonds.RECEIVED_REQUOTE_PENDING_AMEND.color
            else -> R.color.colorRegular
        }
    }

    /**
     * The action is upper-cased before the comparison. Buy-like actions (buy, new plan, change to,
     * change from, stop plan) show the formatted amount, and all other actions show the quantity
     * through convertZeroToEmpty.
     */
    private fun getValueHistoryUT(data: OrderHistoryDetailModel): String =
        when (action.toUpperCase()) {
            OrderDetailType.BUY.type,
            OrderDetailType.NEW_PLAN.type,
            OrderDetailType.CHANGE_TO.type,
            OrderDetailType.STOP_PLAN.type,
            OrderDetailType.CHANGE_FROM.type
            -> {
                formatAmount(data.amount.getTextNullDefault())
            }
            else
            -> {
                convertZeroToEmpty(data.qty.getTextNullDefault())
            }
        }

    /**
     * A null action falls back to BUY; nothing is redrawn until the next bind.
     */
    fun setAction(act: String?) {
        action = act ?: OrderDetailType.BUY.type
    }

    /**
     * Returns DEFAULT_COUNT (zero) until setList has stored a list, which avoids reading the
     * uninitialized lateinit field.
     */
    override fun getItemCount(): Int {
        return if (::mListOrderHistory.isInitialized) mListOrderHistory.size else DEFAULT_COUNT
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach every view directly.
     */
    inner class OrderHistoryItemViewHolder(var itemBinding: ItemOrderHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
