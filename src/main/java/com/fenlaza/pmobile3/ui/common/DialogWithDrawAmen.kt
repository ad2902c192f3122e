/*
 * Shows one trade order in a bottom-sheet dialog and either amends it or withdraws it, depending
 * on the IS_AMEND argument that newInstance stores. onCreateDialog inflates the binding and reads
 * the mode and order source. It then calls initViews to fill and configure the fields, and
 * initEvents to wire the clicks. On submit, submitOrderDetail validates the inputs and passes the
 * order's trimmed URI, counter ID, password and stored trading account number to TradeViewModel.
 * The view model's callback shows the returned message, dismisses the dialog and asks a
 * TabTradeOrders parent to reload, while text watchers keep the submit button's state in step with
 * the password and quantity fields.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.LayoutAmendWithdrawScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setDecimalForFormatEditText
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every input comes from the arguments Bundle that newInstance fills, so arguments must be set
 * before the dialog is created.
 */
class DialogWithDrawAmen : DialogFragment() {
    /**
     * Read once, on first access; when it is null, initViews and the layout helpers skip all
     * order-specific setup.
     */
    private val mOrderDataWithdrawAmend by lazy {
        arguments?.getParcelable<TradeOrderDetailModel>(ORDER_DATA_WITHDRAW_AMEND)
    }

    /**
     * Market name used only by formatDecimalTradeOrder; it may be null.
     */
    private val mMarket by lazy {
        arguments?.getString(NAME_MARKET_ARG)
    }

    /**
     * Stays null until onCreateDialog runs; every check compares it with true, so null behaves
     * like withdraw mode.
     */
    private var mIsAmend: Boolean? = null
    private var mOrderSource: String? = null
    /**
     * Kept across submit taps, so a key written once, such as amendGtd, stays in the map for later
     * submissions.
     */
    private val amendData: MutableMap<String, String> = mutableMapOf()
    private var mBinding: LayoutAmendWithdrawScreenBinding? = null
    /**
     * Created directly on first use and kept for the life of this fragment instance.
     */
    private val mTradeViewModel by lazy { TradeViewModel() }
    /**
     * Set by the calendar callback in yyyy-MM-dd form; the submit path rebuilds the date from the
     * label text instead.
     */
    var amendGtdDate: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the application instance when the fragment has no context yet.
        val dialog = BottomSheetDialog(context ?: AppApplication.getInstance())
        mBinding = LayoutAmendWithdrawScreenBinding.inflate(layoutInflater)
        mBinding?.root?.let { dialog.setContentView(it) }

        // Bundle.getBoolean returns false for a missing key, and null arguments give null; both
        // cases open the dialog in withdraw mode.
        mIsAmend = arguments?.getBoolean(IS_AMEND)
        mOrderSource = arguments?.getString(ORDER_SOURCE)
        // Both helpers work through mBinding, so they must run after the binding is inflated
        // above.
        initViews()
        initEvents()
        return dialog
    }

    private fun initEvents() {
        mBinding?.let { binding ->
            binding.tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            binding.etSubmitAmenWithdraw.setOnClickListener {
                submitOrderDetail()
            }
            binding.etPassConfirm.setSwitchPasswordDialog()
        }
    }

    /**
     * Sends nothing unless the order parcelable and its counterID are present. In amend mode it
     * checks that the fields are filled, rejects unchanged values, writes amendGtd, amendQty and
     * amendPrice into amendData, then calls tradeOrderDetailsAmen. Otherwise it calls
     * tradeOrderDetailsWithDraw.
     */
    private fun submitOrderDetail() {
        arguments?.let { arg ->
            val orderDetailArg = arg.getParcelable<TradeOrderDetailModel>(ORDER_DATA_WITHDRAW_AMEND) ?: return
            val counterID = orderDetailArg.counterID

            if (counterID != null) {
                if (mIsAmend == true) {
                    if (mBinding?.iclQuanityOrder?.etRightLabel?.text.isNullOrEmpty()) {
                        activity?.showCustomToast(getString(R.string.quantityEmpty))
                        return
                    }
                    // The price field has no text watcher, so an empty limit price is caught only
                    // here, never by the button state.
                    if (mBinding?.iclLimitOrder?.etRightLabel?.text.isNullOrEmpty()) {
                        activity?.showCustomToast(getString(R.string.limitPriceEmpty))
                        return
                    }
                    // Reject an amendment that leaves date, quantity and price unchanged
                    if (orderDetailArg.allowAmendDate == true) {
                        // gtd is held as dd-MMM-yyyy while the label shows dd MMM yyyy, so the
                        // label is converted before comparing. Quantity and price are compared
                        // after convertStringToNumber on both sides.
                        if (orderDetailArg.gtd!! == DateUtils.changeDateFormat(
                                mBinding?.iclGTDDatePicker?.tvDate?.text.toString(),
                                "dd MMM yyyy",
                                "dd-MMM-yyyy"
                            ) && (orderDetailArg.remainingQty?.convertStringToNumber() == mBinding?.iclQuanityOrder?.etRightLabel?.text.toString()
                                .convertStringToNumber()
                                    && orderDetailArg.submittedPrice?.convertStringToNumber() == mBinding?.iclLimitOrder?.etRightLabel?.text.toString()
                                .convertStringToNumber())
                        ) {
                            activity?.showCustomToast(getString(R.string.msg_amend_not_changed))
                            return
                        }

                        // The request takes the date as yyyy-MM-dd, derived from the label that
                        // the calendar callback updates.
                        amendData["amendGtd"] = DateUtils.changeDateFormat(
                            mBinding?.iclGTDDatePicker?.tvDate?.text.toString(),
                            "dd MMM yyyy",
                            "yyyy-MM-dd"
                        )
                    } else if ((orderDetailArg.remainingQty?.convertStringToNumber() == mBinding?.iclQuanityOrder?.etRightLabel?.text.toString()
                            .convertStringToNumber()
                                && orderDetailArg.submittedPrice?.convertStringToNumber() == mBinding?.iclLimitOrder?.etRightLabel?.text.toString()
                            .convertStringToNumber())
                    ) {
                        // When the date can't be amended and quantity and price are unchanged, the
                        // message names quantity if it is amendable, otherwise price. If neither
                        // flag is true, no message is shown and the request still goes out.
                        if (orderDetailArg.allowAmendQty == true) {
                            activity?.showCustomToast(getString(R.string.msg_amend_quantity_not_changed))
                            return
                        } else if (orderDetailArg.allowAmendPrice == true) {
                            activity?.showCustomToast(getString(R.string.msg_amend_price_not_changed))
                            return
                        }
                    }

                    // Thousands separators are stripped, so a field showing "1,250" is sent as
                    // "1250".
                    amendData["amendQty"] =
                        mBinding?.iclQuanityOrder?.etRightLabel?.text.toString().replace(",", "")

                    amendData["amendPrice"] =
                        mBinding?.iclLimitOrder?.etRightLabel?.text.toString().replace(",", "")

                    // replaceFirst removes the first "/" wherever it occurs, so "/a/b" becomes
                    // "a/b"; a null amendURI sends no request and gives no feedback.
                    val idAmen = orderDetailArg.amendURI?.replaceFirst("/", "")

                    if (idAmen != null) {
                        // Without a context no request is made and the dialog stays open.
                        context?.let { ctx ->
                            mTradeViewModel.tradeOrderDetailsAmen(
                                ctx,
                                idAmen,
                                amendData,
                                counterID,
                                mOrderSource ?: "",
                                mBinding?.etPassConfirm?.text.toString(),
                                PrefUtil.getInstance(ctx).getValue(
                                    "TRADING_ACCOUNT_NUMBER", ""
                                )
                            ) { st ->
                                activity?.showCustomToast(st)
                                // Dismisses before the reload; the reload only happens when the
                                // parent fragment is a TabTradeOrders.
                                dismissDialog()
                                (parentFragment as? TabTradeOrders)?.loadDataDay()
                            }
                        }
                    }
                } else {
                    // Withdraw sends no amend map, only the trimmed URI, counter ID, source,
                    // password and account number.
                    val idWithdraw = orderDetailArg.withdrawURI?.replaceFirst("/", "")

                    if (idWithdraw != null) {
                        context?.let { ctx ->
                            mTradeViewModel.tradeOrderDetailsWithDraw(
                                ctx,
                                idWithdraw,
                                counterID,
                                mOrderSource ?: "",
                                mBinding?.etPassConfirm?.text.toString(),
                                PrefUtil.getInstance(ctx).getValue(
                                    "TRADING_ACCOUNT_NUMBER", ""
                                )
                            ) { st ->
                                activity?.showCustomToast(st)
                                dismissDialog()
                                (parentFragment as? TabTradeOrders)?.loadDataDay()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header, then branches on mode to set up the amend or withdraw body. The input
     * formatting and the quantity watcher are applied even when no order data is present.
     */
    private fun initViews() {
        mBinding?.let { binding ->
            mOrderDataWithdrawAmend?.let { tradeOrder ->
                binding.layoutStockProduct.tvStockName.text = tradeOrder.companyName
                binding.layoutStockProduct.tvProductIcon.text = tradeOrder.productIcon?.removeBreakLineAndSpaces()

                // An ETF order picks its background from productIcon; every other order uses
                // product.
                binding.layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(
                    if (tradeOrder.productIcon == ProductFlag.ETF.nameID.icon) {
                        tradeOrder.productIcon.toString()
                    } else {
                        tradeOrder.product.toString()
                    }
                )

                // Builds "exchange: symbol", with each part chosen by the
                // isExchangeOrExchangeDisplay and isSymbolOrSymbolDisplay helpers.
                binding.layoutStockProduct.tvSymbol.text =
                    "${tradeOrder.exchange.isExchangeOrExchangeDisplay(tradeOrder.exchangeDisplay)}: ${
                        tradeOrder.symbol.isSymbolOrSymbolDisplay(tradeOrder.symbolDisplay)
                    }"

                binding.tvOrderStatus.text = tradeOrder.action

                // The action text's colour is a resource looked up by OrderDetailType.getColor for
                // the same action string.
                context?.let { ctx ->
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            OrderDetailType.getColor(tradeOrder.action)
                        )
                    )
                }

                if (mIsAmend == true) {
                    updateAmendViewWithData(
                        getString(R.string.amendOrderLabel),
                        R.drawable.bg_button_submit_statement,
                        tradeOrder
                    )
                } else {
                    updateWithDrawViewWithData(
                        getString(R.string.withdrawOrderLabel),
                        R.drawable.bg_button_withdraw,
                        tradeOrder
                    )
                }
                // showPasswordLayout sets the password visibility and then computes the first
                // button state; the watchers added afterwards only react to later edits.
                showPasswordLayout()
                showGTDDateLayout()
                binding.etPassConfirm.watchText {
                    enableSubmitButton()
                }
            }
            // Quantity allows no decimal places, while the price below allows NUMB_OF_DECIMAL
            // places; both share the LIMIT_QUANTITY argument.
            binding.iclQuanityOrder.etRightLabel.setDecimalForFormatEditText(LIMIT_QUANTITY, 0)
            binding.iclLimitOrder.etRightLabel.setDecimalForFormatEditText(
                LIMIT_QUANTITY,
               NUMB_OF_DECIMAL
            )
            // Only quantity and password are watched, matching the two fields that
            // enableSubmitButton reads.
            binding.iclQuanityOrder.etRightLabel.watchText {
                enableSubmitButton()
            }
        }
    }

    /**
     * Shows the GTD picker only when allowAmendDate is true and installs the calendar that
     * rewrites the label.
     */
    private fun showGTDDateLayout() {
        mBinding?.let { binding ->
            mOrderDataWithdrawAmend?.let { tradeOrder ->
                val showView = tradeOrder.allowAmendDate == true
                binding.iclGTDDatePicker.root.visibility =
                    if (showView) View.VISIBLE else View.GONE
                // gtd is formatted even when the picker is hidden; a null gtd leaves the label
                // unset.
                tradeOrder.gtd?.let { gtd ->
                    binding.iclGTDDatePicker.tvDate.text =
                        DateUtils.changeDateFormat(
                            gtd,
                            "dd-MMM-yyyy",
                            "dd MMM yyyy"
                        )
                }
                // The calendar dialog receives the current label text and is shown in
                // childFragmentManager under DIALOG_CALENDAR.
                binding.iclGTDDatePicker.tvDate.setOnClickListener { view ->
                    DialogCalenderTradeTicket.newInstance(binding.iclGTDDatePicker.tvDate.text.toString()) { date ->
                        (view as TextView).text =
                            SimpleDateFormat(
                                "dd MMM yyyy",
                                Locale.ENGLISH
                            ).format(date)

                        amendGtdDate = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.ENGLISH
                        ).format(date)
                    }.show(
                        childFragmentManager,
                        DIALOG_CALENDAR
                    )
                }
            }
        }
    }

    /**
     * Hides both the password field and its label unless passwordRequire is true, with null
     * counting as false.
     */
    private fun showPasswordLayout() {
        mBinding?.let { binding ->
            mOrderDataWithdrawAmend?.let { tradeOrder ->
                val showView = tradeOrder.passwordRequire == true
                binding.etPassConfirm.visibility =
                    if (showView) View.VISIBLE else View.GONE
                binding.tvPassLabel.visibility =
                    if (showView) View.VISIBLE else View.GONE
                enableSubmitButton()
            }
        }
    }

    /**
     * A hidden password field counts as satisfied. For example, in amend mode with no password
     * required and quantity "100", the button is enabled; clearing the quantity disables it.
     * Withdraw mode checks only the password.
     */
    private fun enableSubmitButton() {
        mBinding?.let { binding ->
            val isEnable: Boolean = if (mIsAmend == true) {
                (binding.etPassConfirm.text.isNotEmpty() || binding.etPassConfirm.visibility != View.VISIBLE) && (!binding.iclQuanityOrder.etRightLabel.text.isNullOrEmpty())
            } else {
                (binding.etPassConfirm.text.isNotEmpty() || binding.etPassConfirm.visibility != View.VISIBLE)
            }
            binding.etSubmitAmenWithdraw.setEnableButton(isEnable)
        }
    }

    /**
     * Prefills the editable fields from the order and enables each one only when its allowAmend
     * flag is true; null flags leave the field disabled.
     */
    private fun updateAmendViewWithData(
        actionLabel: String,
        bgDrawable: Int,
        tradeOrder: TradeOrderDetailModel
    ) {
        mBinding?.let { binding ->
            binding.tvOrderDetail.text = actionLabel
            binding.etSubmitAmenWithdraw.text = actionLabel
            binding.etSubmitAmenWithdraw.setBackgroundResource(bgDrawable)
            binding.iclLimitOrder.tvLabelLeft.text = String.format(
                getString(R.string.LimitCurrencyLabel),
                tradeOrder.settlCurrency
            )
            binding.iclQuanityOrder.tvLabelLeft.text =
                getString(R.string.lotSizeLabel, tradeOrder.lotSize)
            // The quantity is prefilled as received, while the price is formatted with
            // NUMB_OF_DECIMAL.
            binding.iclQuanityOrder.etRightLabel.setText(tradeOrder.remainingQty)
            binding.iclLimitOrder.etRightLabel.setText(
                tradeOrder.submittedPrice.formatDecimal(
                    NUMB_OF_DECIMAL,
                    NUMB_OF_DECIMAL
                )
            )
            binding.iclLimitOrder.etRightLabel.isEnabled = tradeOrder.allowAmendPrice == true
            binding.iclQuanityOrder.etRightLabel.isEnabled = tradeOrder.allowAmendQty == true
            // The date label's enabled state follows allowAmendDate.
            binding.iclGTDDatePicker.tvDate.isEnabled = tradeOrder.allowAmendDate == true
        }
    }

    /**
     * Hides the editable price and quantity rows and shows read-only rows for order number, price
     * and quantity.
     */
    private fun updateWithDrawViewWithData(
        actionLabel: String,
        bgDrawable: Int,
        tradeOrder: TradeOrderDetailModel
    ) {
        mBinding?.let { binding ->
            binding.tvOrderDetail.text = actionLabel
            binding.etSubmitAmenWithdraw.text = actionLabel
            binding.etSubmitAmenWithdraw.setBackgroundResource(bgDrawable)
            binding.iclLimitOrder.ctContentEditText.visibility = View.GONE
            binding.iclQuanityOrder.ctContentEditText.visibility = View.GONE
            binding.llContentWithDrawAll.visibility = View.VISIBLE

            binding.iclOrderNo.tvTitleWithdraw.text = getString(R.string.orderNo)
            binding.iclOrderNo.tvValueWithdraw.text = tradeOrder.displayOrderNo
            binding.iclPrice.tvTitleWithdraw.text =
                String.format(getString(R.string.priceWithLabel), tradeOrder.currencyCode)
            // Uses product-specific decimals through formatDecimalTradeOrder and shows "-" when
            // formatting yields null.
            binding.iclPrice.tvValueWithdraw.text =
                tradeOrder.submittedPrice.formatDecimalTradeOrder(tradeOrder.product)
            binding.iclQuantity.tvTitleWithdraw.text = getString(R.string.qtyLabel)
            binding.iclQuantity.tvValueWithdraw.text = tradeOrder.remainingQty
        }
    }

    /**
     * Formats with the decimals mapped from product for the ORDER_STATUS module and mMarket, and
     * returns "-" when formatDecimal gives null.
     */
    private fun String?.formatDecimalTradeOrder(
        product: String?,
        fieldDecimal: FieldDecimal = FieldDecimal.PRICE
    ): String {
        return this.formatDecimal(
            ProductDecimal.mappingProduct(product),
            ModuleDecimal.ORDER_STATUS,
            mMarket,
            fieldDecimal
        ) ?: "-"
    }

    /**
     * The view model callback may arrive after the dialog has left the screen; in that case the
     * dialog is not dismissed.
     */
    private fun dismissDialog() {
        if (isAdded && isResumed) {
            dismiss()
        }
    }

    companion object {
        const val ORDER_DATA_WITHDRAW_AMEND = "ORDER_DATA_WITHDRAW_AMEND"
        const val NAME_MARKET_ARG = "NAME_MARKET_ARG"
        const val IS_AMEND = "IS_AMEND"
        const val ORDER_SOURCE = "ORDER_SOURCE"
        const val DIALOG_CALENDAR = "DIALOG_CALENDAR"
        /**
         * Passed to setDecimalForFormatEditText for both the quantity and the price fields.
         */
        const val LIMIT_QUANTITY = 16
        /**
         * Decimal places used for the price input and for the prefilled submitted price.
         */
        const val NUMB_OF_DECIMAL = 3
        /**
         * Builds the fragment with its order, mode, market and source in the arguments Bundle;
         * this is the only place those keys are written.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeOrderDetailModel,
            isAmend: Boolean,
            market: String,
            orderSource: String
        ): DialogWithDrawAmen {
            val amendWithdrawScreen = DialogWithDrawAmen()
            val args = Bundle()
            args.putParcelable(ORDER_DATA_WITHDRAW_AMEND, orderDetailArg)
            args.putBoolean(IS_AMEND, isAmend)
            args.putString(ORDER_SOURCE, orderSource)
            args.putString(NAME_MARKET_ARG, market)
            amendWithdrawScreen.arguments = args
            return amendWithdrawScreen
        }
    }
}
