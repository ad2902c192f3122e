/*
 * Shows a bottom-sheet summary of a trade order so the user can confirm it. The counter passed in
 * the arguments fills the product header and the PTP reminder when the dialog is built. The order
 * itself comes from the trade-ticket ViewModel that the navigation graph shares, and each emission
 * both redraws the grid of label/value cells and stores a TradeInfoEvent. The order type picks one
 * of four layouts, which reuse the same cell slots by position for different values. Confirm
 * dismisses the sheet and hands the stored event to the caller's callback, while close only
 * dismisses.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.FillDuring
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.constant.TriggerPriceTypeST
import com.fenlaza.pmobile3.databinding.DialogConfirmTradeTicketBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getUrlLink
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setTextPtpMessage
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.ETypeDataSettingConfig
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoEvent
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import java.text.DecimalFormat

/**
 * The dialog is its own click listener for the close and confirm buttons, so onClick tells them
 * apart by comparing the clicked view with the binding's views.
 */
class DialogConfirmTradeTicket : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {

        /**
         * newInstance stores the serialized counter under this Bundle key and initViews reads it
         * back, so both sides must use this constant.
         */
        const val COUNTER_INFORMATION_ARG = "COUNTER_INFORMATION_ARG"

        /**
         * Only counterInformation goes into the arguments Bundle. The PTP flag, setting config and
         * both callbacks are plain fields, so a fragment that the system recreates from its saved
         * state would have them at their defaults: false, None and null; onCreate closes it.
         */
        @JvmStatic
        fun newInstance(
            isPTPCounter: Boolean,
            eTypeDataSettingConfig: ETypeDataSettingConfig,
            counterInformation: CounterInformationModel, callBack: (TradeInfoEvent?) -> Unit, onClickHere: ((String) -> Unit)? = null
        ) = DialogConfirmTradeTicket().apply {
            mIsPTPCounter = isPTPCounter
            this.eTypeDataSettingConfig = eTypeDataSettingConfig
            this.callBack = callBack
            this.mOnClickHere = onClickHere
            this.arguments = Bundle().apply {
                putSerializable(COUNTER_INFORMATION_ARG, counterInformation)
            }
        }

        /**
         * initViews compares the counter's market with this code to decide whether the validity
         * cell shows before any order data arrives.
         */
        private const val MARKET_US = "US"
    }

    /**
     * Kept so that onClick can dismiss the same sheet that onCreateDialog built and filled.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Set only in initViews, and only when the argument really is a CounterInformationModel;
     * otherwise it stays null and every later read through ?. yields null.
     */
    private var counterInfo: CounterInformationModel? = null
    private var mIsPTPCounter: Boolean = false
    /**
     * Receives the link taken from the reminder message when the user taps it; it stays null when
     * newInstance gets no handler.
     */
    private var mOnClickHere: ((String) -> Unit?)? = null
    private var eTypeDataSettingConfig = ETypeDataSettingConfig.None
    /**
     * Read from preferences on first access, with an empty default, and then kept for this
     * instance; initViews checks it for both null and empty before showing the reminder.
     */
    private val reminderMessage by lazy {
        PrefUtil.getInstance().getValue("US_PTP_WARNING", "")
    }
    /**
     * Created in onCreateDialog and cleared in onDestroyView; every method reaches views through
     * ?. on it, so calls after teardown do nothing.
     */
    private var mTradeTicketBinding: DialogConfirmTradeTicketBinding? = null
    /**
     * The ViewModel is scoped to the navigation graph's back-stack entry, so this dialog reads the
     * same instance that the other fragments of that graph fill; the lookup needs that graph on
     * the back stack.
     */
    private val mTradeTicketViewModel by navGraphViewModels<TradeTicketViewModel>(R.id.nav_detail_trade_ticket)
    private var callBack: ((TradeInfoEvent?) -> Unit?)? = null
    /**
     * onTradeTicketModify builds this from the latest non-null emission, and confirm passes it to
     * callBack; each later emission replaces it.
     */
    private var tradeInfoEvent: TradeInfoEvent? = null

    /**
     * Formats quantities with grouping and up to three decimals. For example, 12345.6789 becomes
     * 12,345.679 and 1000.0 becomes 1,000.
     */
    val formatter = DecimalFormat("#,###.###")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog here, which is why the cast holds.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The binding is inflated and set as the dialog content before the init calls, because
        // each of them reaches its views through it.
        mTradeTicketBinding =
            DialogConfirmTradeTicketBinding.inflate(layoutInflater).apply {
                dialog?.setContentView(root)
            }
        // Order matters: initViews first sets the validity cell by market, and the observer may
        // then override it. LiveData delivers the order once the fragment is started, and right
        // away if it already holds a value.
        initViews()
        initObserver()
        initListener()
        return dialog as BottomSheetDialog
    }

    private fun initViews() {
        // A missing or wrongly typed argument leaves the header and reminder untouched and
        // counterInfo null.
        arguments?.getSerializable(COUNTER_INFORMATION_ARG)?.let {
            if (it is CounterInformationModel) {
                counterInfo = it
                mTradeTicketBinding?.let { binding ->
                    binding.layoutStockProduct.let { layoutStockProduct ->
                        layoutStockProduct.tvStockName.text = counterInfo?.counterName

                        // For ETF counters the icon value itself selects the card background; for
                        // any other counter the product value does.
                        setBackGroundProductIcon(
                            layoutStockProduct.cardCounterProduct,
                            "${if (counterInfo?.productIcon == ProductFlag.ETF.nameID.icon) counterInfo?.productIcon else counterInfo?.product}"
                        )
                        layoutStockProduct.tvProductIcon.text =
                            counterInfo?.productIcon?.removeBreakLineAndSpaces()

                        // Renders as the exchange label, a colon and the symbol label, each picked
                        // by its helper from the raw and display values.
                        layoutStockProduct.tvSymbol.text =
                            "${isExchangeOrExchangeDisplay(counterInfo?.exchange, counterInfo?.exchangeDisplay)}: ${
                                isSymbolOrSymbolDisplay(
                                    counterInfo?.symbol,
                                    counterInfo?.symbolDisplay
                                )
                            }"
                    }

                    // At this point only US counters show the validity cell; INVISIBLE rather than
                    // GONE keeps its space in the row.
                    binding.iclTradeTicketContent.iclTradeTicketValidity.root.visibility =
                        if (counterInfo?.market == MARKET_US) View.VISIBLE else View.INVISIBLE


                    // The reminder shows only for a PTP counter with a non-empty stored message.
                    // The flag defaults to false, so an instance built without newInstance keeps
                    // it hidden.
                    binding.layoutReminder.visibility =
                        if (mIsPTPCounter && reminderMessage != null && reminderMessage!!.isNotEmpty()) View.VISIBLE else View.GONE
                    // The message text is set even when the reminder block is hidden. Its tap
                    // handler passes the link taken from the message to mOnClickHere and does
                    // nothing when no handler was given.
                    binding.tvOrderAmount.setTextPtpMessage(reminderMessage) {
                        mOnClickHere?.let { onClickHere ->
                            onClickHere(reminderMessage.getUrlLink())
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        mTradeTicketBinding?.apply {
            ivTradeTicketClose.setOnClickListener(this@DialogConfirmTradeTicket)
            tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmTradeTicket)
        }
    }

    private fun initObserver() {
        // Observed with the fragment as owner, so updates stop when it is destroyed; every
        // emission, null included, goes through onTradeTicketModify.
        mTradeTicketViewModel.mTradeTicketModifyLiveData.observe(this) {
            onTradeTicketModify(it)
        }

    }

    private fun onTradeTicketModify(it: TradeTicketModifyModel?) {
        // A null emission builds no event, so any earlier event stays in place; the views are
        // still redrawn with null below.
        it?.let { tradeInfo ->
            val orderType = orderTypeLabel(tradeInfo.orderType)

            // Uses the same mapping as initViewTabStopLimit, so a new trigger type must be added
            // in both places; an unknown type gives an empty label.
            val triggerPriceType = when (tradeInfo.triggerPriceType) {
                TriggerPriceTypeST.LAST_DONE_TYPE.type -> {
                    getString(R.string.lastDoneLabel)
                }
                TriggerPriceTypeST.BID_TYPE.type -> {
                    getString(R.string.BidLabel)
                }
                TriggerPriceTypeST.ASK_TYPE.type -> {
                    getString(R.string.AskLabel)
                }
                else -> ""
            }
            // Missing prices default to "0" and a missing quantity to an empty string, so the
            // callback never sees null in these fields; currency and validity fall back to empty
            // MapModel pairs.
            tradeInfoEvent = TradeInfoEvent(
                counterName = counterInfo?.counterName ?: "",
                orderType = orderType,
                limitPrice = tradeInfo.limitPrice ?: "0",
                triggerPrice = tradeInfo.triggerPrice ?: "0",
                triggerPriceType = triggerPriceType,
                quantity = tradeInfo.quantity ?: "",
                currency = tradeInfo.currency ?: MapModel("",""),
                validity = tradeInfo.validity ?: MapModel("","")
            )
        }
        // Called outside the let, so null data still reaches the view code, which then takes the
        // else layout.
        initViewsTradeInfo(it)
    }

    /** The label of an order type; any other type, null too, reads as market on close. */
    private fun orderTypeLabel(orderType: CharSequence?): String = getString(
        when (orderType) {
            OrderTypeTradeTicket.MARKET_ORDER.type -> R.string.marketLabel
            OrderTypeTradeTicket.LIMIT_ORDER.type -> R.string.limitLabel
            OrderTypeTradeTicket.STOP_LIMIT.type -> R.string.stopLimitLabel
            OrderTypeTradeTicket.LIMIT_IF_TOUCH.type -> R.string.limitIfTouchLabel
            OrderTypeTradeTicket.MARKET_ON_OPEN.type -> R.string.marketOnOpenLabel
            OrderTypeTradeTicket.MARKET_TO_LIMIT.type -> R.string.marketToLimitLabel
            else -> R.string.marketOnCloseLabel
        }
    )

    /**
     * Fills the order-type cell first, then lets the order type choose the layout for the other
     * cells. In every case it then sets the action text, its colour and the gross value.
     */
    private fun initViewsTradeInfo(tradeInfo: TradeTicketModifyModel?) {
        mTradeTicketBinding?.let { binding ->
            binding.iclTradeTicketContent.let { content ->
                content.iclTradeTicketOrderType.let {
                    it.tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)

                    it.tvTradeTicketValue.text = orderTypeLabel(tradeInfo?.orderType)

                }
                // Stop-limit and limit-if-touched share one layout. Market, market-on-open,
                // market-on-close and a null order all fall to else.
                when (tradeInfo?.orderType) {
                    OrderTypeTradeTicket.LIMIT_ORDER.type -> {
                        initViewTabLimit(tradeInfo)
                    }
                    OrderTypeTradeTicket.STOP_LIMIT.type, OrderTypeTradeTicket.LIMIT_IF_TOUCH.type -> {
                        initViewTabStopLimit(tradeInfo)
                    }
                    OrderTypeTradeTicket.MARKET_TO_LIMIT.type -> {
                        initViewTabMarketToLimit(tradeInfo)
                    }

                    else -> {
                        // The else layout shows only quantity and settlement currency: the third
                        // row is removed, and the payment-type and currency cells are hidden even
                        // though their text is still set.
                        content.thirdRow.visibility = View.GONE
                        content.iclTradeTicketPrice.let {
                            it.tvTradeTicketLabel.text = getString(R.string.qtyLabel)

                            it.tvTradeTicketValue.text =
                                formatter.format(tradeInfo?.quantity.convertStringToDouble())
                        }

                        content.iclTradeTicketQty.let {
                            it.tvTradeTicketLabel.text =
                                getString(R.string.settlementCCYLabel)

                            it.tvTradeTicketValue.let { tvTradeTicketValue ->
                                tvTradeTicketValue.text = tradeInfo?.currency?.name
                                // In every layout, settlement currency is the value drawn in the
                                // highlight colour.
                                tvTradeTicketValue.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorHighLight
                                    )
                                )
                            }
                        }

                        content.iclTradeTicketPaymentType.let {
                            it.root.visibility = View.GONE
                            it.tvTradeTicketLabel.text =
                                getString(R.string.accountNoLAbel)
                            it.tvTradeTicketValue.text = getAccountNo(requireContext())
                        }

                        content.iclTradeTicketCurrency.let {
                            it.root.visibility = View.GONE
                            it.tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                            it.tvTradeTicketValue.text = getAccountNo(requireContext())
                        }
                        // INVISIBLE overrides the VISIBLE that initViews may have set for US
                        // counters, while the cell keeps its width.
                        content.iclTradeTicketValidity.root.visibility = View.INVISIBLE

                    }

                }

                binding.tvTradeTicketAction.let {
                    // The action name comes from the order pair. Its value is compared as text
                    // with the enum type: the buy type's string picks the positive colour, the
                    // sell type's the secondary variant, and anything else, null included, the
                    // third highlight colour.
                    it.text = tradeInfo?.order?.name
                    it.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            when (tradeInfo?.order?.value) {
                                TradeTicketAction.ACTION_BUY.type.toString() -> {
                                    R.color.colorPositive
                                }
                                TradeTicketAction.ACTION_SELL.type.toString() -> {
                                    R.color.colorSecondaryVariant4
                                }
                                else -> {
                                    R.color.colorHighlight2
                                }
                            }
                        )
                    )
                }
                // The gross value is formatted by the helper and followed by the counter's
                // currency, not by the order's settlement currency.
                binding.tvGrossValue.text = "${tradeInfo?.grossValue.formatDecimal()} ${counterInfo?.currency}"
            }
        }
    }

    /**
     * Market-to-limit shows no price, so the cells shift: the price slot shows quantity, the
     * quantity slot settlement currency and the payment-type slot validity. The validity cell
     * keeps whatever visibility initViews gave it.
     */
    private fun initViewTabMarketToLimit(tradeInfo: TradeTicketModifyModel) {
        tradeInfo.let {
            mTradeTicketBinding?.let { binding ->
                binding.iclTradeTicketContent.let { content ->
                    content.thirdRow.visibility = View.GONE
                    content.iclTradeTicketPrice.let {
                        it.tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                        it.tvTradeTicketValue.text =
                            formatter.format(tradeInfo.quantity.convertStringToDouble())
                    }

                    content.iclTradeTicketQty.let {
                        it.tvTradeTicketLabel.text = getString(R.string.settlementCCYLabel)
                        it.tvTradeTicketValue.let { tvTradeTicketValue ->
                            tvTradeTicketValue.text = tradeInfo.currency?.name
                            tvTradeTicketValue.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorHighLight
                                )
                            )
                        }

                    }

                    content.iclTradeTicketPaymentType.let {
                        it.tvTradeTicketLabel.text = getString(R.string.validityLabel)
                        it.tvTradeTicketValue.let { tvTradeTicketValue ->
                            if (tradeInfo.validity?.value != TradeTicketValidity.DAY_TYPE.type.toString()) {
                                val date = tradeInfo.gtd?.let { gtd ->
                                    parseDate(
                                        gtd,
                                        "yyyy-MM-dd"
                                    )
                                }
                                tvTradeTicketValue.text =
                                    "${tradeInfo.validity?.name}${
                                        getString(
                                            R.string.dataLabel,
                                            date?.let { date ->
                                                date.formatDateStr(
                                                    "dd MMM yyyy"
                                                )
                                            })
                                    }"
                            } else {
                                // Day orders show only the validity name, with no date.
                                tvTradeTicketValue.text =
                                    tradeInfo.validity?.name
                            }
                        }
                    }

                    // INVISIBLE, not GONE, so the other cells in these rows keep their positions.
                    content.iclThirdColumnInThirdRow.root.visibility = View.INVISIBLE
                    content.iclTradeTicketCurrency.root.visibility = View.INVISIBLE
                }
            }

        }
    }

    /**
     * Serves both stop-limit and limit-if-touched orders. The cells are reused by position for
     * trigger price, trigger basis, limit price, quantity, settlement currency and validity.
     */
    private fun initViewTabStopLimit(tradeInfo: TradeTicketModifyModel) {
        tradeInfo.let {
            mTradeTicketBinding?.let { binding ->
                binding.iclTradeTicketContent.let { content ->
                    content.iclTradeTicketPrice.let {
                        // The label embeds the counter currency through the string resource's
                        // format argument.
                        it.tvTradeTicketLabel.text =
                            getString(R.string.triggerPriceDataLabel, counterInfo?.currency)
                        // Prices are formatted by the helper with decimal rules chosen by module,
                        // market and the price field.
                        it.tvTradeTicketValue.text =
                            formatDecimalST(
                                "${tradeInfo.triggerPrice}",
                                ModuleDecimal.ORDER_STATUS,
                                counterInfo?.market,
                                FieldDecimal.PRICE
                            )
                    }

                    content.iclTradeTicketQty.let {
                        it.tvTradeTicketLabel.text = getString(R.string.triggerBaseOnLabel)
                        val triggerPriceType = when (tradeInfo.triggerPriceType) {
                            TriggerPriceTypeST.LAST_DONE_TYPE.type -> {
                                getString(R.string.lastDoneLabel)
                            }
                            TriggerPriceTypeST.BID_TYPE.type -> {
                                getString(R.string.BidLabel)
                            }
                            TriggerPriceTypeST.ASK_TYPE.type -> {
                                getString(R.string.AskLabel)
                            }
                            else -> ""
                        }
                        it.tvTradeTicketValue.text =
                            triggerPriceType
                    }

                    content.iclTradeTicketPaymentType.let {
                        it.tvTradeTicketLabel.text =
                            getString(R.string.limitPriceDataLabel, counterInfo?.currency)
                        it.tvTradeTicketValue.text =
                            formatDecimalST(
                                "${tradeInfo.limitPrice}",
                                ModuleDecimal.ORDER_STATUS,
                                counterInfo?.market,
                                FieldDecimal.PRICE
                            )
                    }

                    content.iclTradeTicketCurrency.let {
                        it.tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                        it.tvTradeTicketValue.text =
                            formatter.format(tradeInfo.quantity.convertStringToDouble())
                    }

                    // Forced VISIBLE here whatever the market, because this layout puts the
                    // settlement currency in this cell.
                    content.iclTradeTicketValidity.let {
                        it.root.visibility = View.VISIBLE
                        it.tvTradeTicketLabel.text =
                            getString(R.string.settlementCCYLabel)
                        it.tvTradeTicketValue.text = tradeInfo.currency?.name
                        it.tvTradeTicketValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorHighLight
                            )
                        )
                    }

                    // Validity follows the same dated-or-day rule as the other layouts, with gtd
                    // parsed and reformatted in one chain.
                    content.iclTradeTicketFillDuring.let { it ->
                        it.tvTradeTicketLabel.text = getString(R.string.validityLabel)
                        it.tvTradeTicketValue.text =
                            if (tradeInfo.validity?.value != TradeTicketValidity.DAY_TYPE.type.toString()) {
                                "${tradeInfo.validity?.name}${
                                    getString(
                                        R.string.dataLabel,
                                        tradeInfo.gtd?.let { gtd ->
                                            parseDate(gtd, "yyyy-MM-dd")?.let { date ->
                                                date.formatDateStr("dd MMM yyyy")
                                            }
                                        })
                                }"
                            } else {
                                tradeInfo.validity?.name
                            }
                        it.root.visibility = View.VISIBLE

                    }

                    // Both extra third-row columns are hidden; the account number is filled in but
                    // not shown.
                    content.iclSecondColumnInThirdRow.apply {
                        root.visibility = View.GONE
                        tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                        tvTradeTicketValue.text = getAccountNo(requireContext())
                    }
                    content.iclThirdColumnInThirdRow.apply {
                        root.visibility = View.GONE
                        tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                        tvTradeTicketValue.text = getAccountNo(requireContext())
                    }
                }
            }
        }

    }

    /**
     * For limit orders the cells hold price, quantity, settlement currency and validity, and the
     * validity cell is reused for the fill-during session.
     */
    private fun initViewTabLimit(tradeInfo: TradeTicketModifyModel) {
        tradeInfo.let {
            mTradeTicketBinding?.let { binding ->
                binding.iclTradeTicketContent.let { content ->
                    content.iclTradeTicketPrice.let {
                        it.tvTradeTicketLabel.text =
                            getString(R.string.priceStringLabel, counterInfo?.currency)
                        it.tvTradeTicketValue.text = formatDecimalST(
                            "${tradeInfo.limitPrice}",
                            ModuleDecimal.ORDER_STATUS,
                            counterInfo?.market,
                            FieldDecimal.PRICE
                        )
                    }

                    content.iclTradeTicketQty.let {
                        it.tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                        it.tvTradeTicketValue.text =
                            formatter.format(tradeInfo.quantity.convertStringToDouble())
                    }

                    content.iclTradeTicketPaymentType.let {
                        it.tvTradeTicketLabel.text =
                            getString(R.string.settlementCCYLabel)
                        it.tvTradeTicketValue.text = tradeInfo.currency?.name
                        it.tvTradeTicketValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorHighLight
                            )
                        )
                    }

                    content.iclTradeTicketCurrency.let {
                        it.tvTradeTicketLabel.text = getString(R.string.validityLabel)
                        it.tvTradeTicketValue.text =
                            if (tradeInfo.validity?.value != TradeTicketValidity.DAY_TYPE.type.toString()) {
                                val date = tradeInfo.gtd?.let { gtd ->
                                    parseDate(
                                        gtd,
                                        "yyyy-MM-dd"
                                    )
                                }
                                "${tradeInfo.validity?.name}${
                                    getString(
                                        R.string.dataLabel,
                                        date?.let { date ->
                                            date.formatDateStr(
                                                "dd MMM yyyy"
                                            )
                                        })
                                }"
                            } else {
                                tradeInfo.validity?.name
                            }
                    }

                    content.iclTradeTicketValidity.let {
                        // Only the pre-market type reads as the pre-market session; any other
                        // value, null included, reads as regular trading hours.
                        it.tvTradeTicketValue.text = if (tradeInfo.allowFillDuring == FillDuring.PRE_MARKET_SESSION.type) {
                            getString(R.string.preMarketSessionLabel)
                        } else {
                            getString(R.string.regularTradingHourLabel)
                        }
                        it.tvTradeTicketLabel.text = getString(R.string.fillDuringLabel)
                    }

                    // The check below reads the INVISIBLE just set, so the else branch runs, and
                    // the fill-during cell and the whole third row are removed.
                    content.iclTradeTicketFillDuring.root.visibility = View.INVISIBLE
                    content.iclTradeTicketFillDuring.root.let { fillDuringRoot ->
                        if (fillDuringRoot.visibility == View.VISIBLE) {
                            content.iclSecondColumnInThirdRow.apply {
                                root.visibility = View.GONE
                                tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                                tvTradeTicketValue.text = getAccountNo(requireContext())
                            }

                        } else {
                            content.iclTradeTicketFillDuring.apply {
                                root.visibility = View.GONE
                                content.thirdRow.visibility = View.GONE
                                tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                                tvTradeTicketValue.text = getAccountNo(requireContext())
                            }

                        }
                    }

                    // Hidden while keeping its space in its row.
                    content.iclThirdColumnInThirdRow.root.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * A null from preferences becomes an empty string, so the text views never receive null.
     */
    private fun getAccountNo(context: Context): String {
        return PrefUser.getAccountNo(context).orEmpty()
    }

    /**
     * Views are matched against the current binding; after onDestroyView the binding is null and
     * clicks are ignored.
     */
    override fun onClick(v: View?) {
        mTradeTicketBinding?.apply {
            when (v) {
                ivTradeTicketClose -> {
                    // Close dismisses without calling back, so the caller receives no event.
                    this@DialogConfirmTradeTicket.dialog?.dismiss()
                }
                tvTradeTicketConfirm -> {
                    // The sheet is dismissed first and the stored event then goes to the callback,
                    // if one was set.
                    this@DialogConfirmTradeTicket.dialog?.dismiss()
                    // The event is null when no trade ticket data has been observed yet
                    callBack?.invoke(tradeInfoEvent)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held beyond the view's life; methods guarded by ?.
        // then do nothing.
        mTradeTicketBinding = null
    }
}
