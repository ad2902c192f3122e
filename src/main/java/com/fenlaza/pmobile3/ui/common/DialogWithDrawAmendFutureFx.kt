/*
 * A bottom sheet that lets the user either withdraw or amend one futures/FX order, with the mode
 * chosen by a boolean argument. newInstance puts the order model and that flag into the arguments,
 * and the lazy fields read them back. onCreateDialog inflates the binding and then calls
 * initViews, which fills the order header and either the editable amend fields or a read-only
 * withdraw summary. It then calls initEvents to wire up close, submit and the password toggle.
 * Submitting validates the input and calls the trade view model with the order's URI, minus its
 * first slash. The reply goes to reloadTradeOrder, which closes the dialogs and refreshes the
 * order list.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.LayoutAmendWithdrawScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setDecimalForFormatEditText
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.utils.format
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.extensions.isEnableWithAlpha
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import java.util.Locale

/**
 * Create instances through newInstance, so the arguments Bundle holds the order and the mode under
 * the keys that the lazy fields read.
 */
class DialogWithDrawAmendFutureFx(val callBack: () -> Unit) : DialogFragment() {
    /**
     * Set only in onCreateDialog, so every helper reaches the views through ?. or returns early
     * while it is null.
     */
    private var mBinding: LayoutAmendWithdrawScreenBinding? = null
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * With no argument, this is an empty model whose data is null, so both submit paths find no
     * URI and return without a request.
     */
    private val mOrderFutModel: TransactionHistoryFxModel by lazy { arguments?.getParcelable<TransactionHistoryFxModel>(ORDER_DATA_WITHDRAW_AMEND) ?: TransactionHistoryFxModel() }
    /**
     * Falls back to true only when arguments is null; a Bundle without the key makes getBoolean
     * return false, which selects amend mode.
     */
    private val mIsWithdrawTypeExist: Boolean by lazy { arguments?.getBoolean(TYPE_WITHDRAW) ?: true }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the application instance as the context when the fragment has no context yet.
        val dialog = BottomSheetDialog(context ?: AppApplication.instance)
        val view = LayoutAmendWithdrawScreenBinding.inflate(layoutInflater)
        mBinding = view
        dialog.setContentView(view.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // initViews runs before initEvents, so the submit button already has its enabled state
        // from showPasswordLayout before its listener is attached.
        initViews()
        initEvents()
        return dialog
    }

    private fun initEvents() {
        this.mBinding?.apply {
            this.tvOrderClose.setOnClickListener { dialog?.dismiss() }
            this.etSubmitAmenWithdraw.setOnClickListener {
                // The click listener stays attached, so this check keeps taps on a button that
                // enableSubmitButton has turned off from submitting.
                if (this.etSubmitAmenWithdraw.isEnableWithAlpha()) submitOrderDetail()
            }
            this.etPassConfirm.setSwitchPasswordDialog()
        }
    }

    /**
     * Removes only the first "/" in the string, e.g. "/orders/12/amend" becomes "orders/12/amend";
     * a null URI stays null, and the callers then return.
     */
    private fun getUrlOrderDetail(url: String?): String? = url?.replaceFirst("/", "")
    private fun onSubmitAmendOrder() {
        // A missing binding or context ends the call silently, with no toast.
        val binding = mBinding ?: return
        context?.let { context ->
            val amendFxUrl = getUrlOrderDetail(mOrderFutModel.data?.amendURI) ?: return
            // The OCO price sent is the value in the OCO field, which stays empty when the order
            // has no OCO price.
            mTradeViewModel.tradeOrderDetailsAmendFuturesFx(
                    context,
                    amendFxUrl,
                    binding.etPassConfirm.text.toString(),
                    binding.iclOCOPrice.etRightLabel.text.toString(),
                    binding.iclLimitOrder.etRightLabel.text.toString()
            ) { reloadTradeOrder(it) }
        }
    }

    private fun onSubmitWithdrawOrder() {
        val binding = mBinding ?: return
        context?.let { context ->
            val withDrawUrl = getUrlOrderDetail(mOrderFutModel.data?.withdrawURI) ?: return
            // A missing counterId or orderSource is sent as an empty string; the account number is
            // read from preferences under "TRADING_ACCOUNT_NUMBER" and defaults to empty.
            mTradeViewModel.tradeOrderDetailsWithDraw(
                    context,
                    withDrawUrl,
                    mOrderFutModel.counterId ?: "",
                    mOrderFutModel.data?.orderSource ?: "",
                    binding.etPassConfirm.text.toString(),
                    PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")
            ) { reloadTradeOrder(it) }
        }
    }

    /**
     * Withdraw goes straight to the request with no field checks. Amend must pass three checks in
     * order: the price is filled in, the OCO price is filled in if its row is visible, and the
     * price has changed.
     */
    fun submitOrderDetail() {
        activity?.let { activity ->
            val binding = mBinding ?: return@let
            if (mIsWithdrawTypeExist) {
                onSubmitWithdrawOrder()
            } else {
                if (binding.iclLimitOrder.etRightLabel.text.isNullOrEmpty()) {
                    activity.showCustomToast(getString(R.string.priceNotEmptyLabel), true, R.drawable.ic_error_empty)
                } else if (binding.iclOCOPrice.ctContentEditText.isVisible && binding.iclOCOPrice.etRightLabel.text.isNullOrEmpty()) {
                    activity.showCustomToast(getString(R.string.ocoPriceNotEmptyLabel), true, R.drawable.ic_error_empty)
                } else {
                    // Both sides go through convertStringToNumber before the compare, so the check
                    // uses the converted values rather than the raw text. An unchanged price stops
                    // here with a toast and sends no request.
                    if (mOrderFutModel.data?.submittedPrice?.convertStringToNumber() == binding.iclLimitOrder.etRightLabel.text.toString().convertStringToNumber()) {
                        activity.showCustomToast(getString(R.string.msg_amend_price_not_changed))
                        return@let
                    }
                    onSubmitAmendOrder()
                }
            }
        }
    }

    /**
     * Shows the server message, closes this sheet, closes a DialogOrderDetailFeature parent if
     * there is one, and reloads the day's orders on a TabTradeOrders grandparent. The safe casts
     * skip any step whose parent is of another type.
     */
    private fun reloadTradeOrder(message: String) {
        activity?.showCustomToast(message)
        dismiss()
        (parentFragment as? DialogOrderDetailFeature)?.dismiss()
        (parentFragment?.parentFragment as? TabTradeOrders)?.loadDataDay()
    }

    private fun initViews() {
        this.mBinding?.apply {
            iclQuanityOrder.viewLineTrigger.isVisible = false
            layoutStockProduct.tvStockName.text = mOrderFutModel.name
            layoutStockProduct.tvProductIcon.text = mOrderFutModel.data?.productIcon?.removeBreakLineAndSpaces()
            // The icon background uses productIcon when it equals the ETF icon and product
            // otherwise; a null value turns into the text "null" through toString.
            layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(if (mOrderFutModel.data?.productIcon == ProductFlag.ETF.nameID.icon) mOrderFutModel.data?.productIcon.toString() else mOrderFutModel.data?.product.toString())
            this.layoutStockProduct.tvSymbol.setTextSymbolCounter(mOrderFutModel.data?.product, mOrderFutModel.counterId, mOrderFutModel.data?.symbol)
            tvOrderStatus.text = mOrderFutModel.data?.statusDescription
            if (mIsWithdrawTypeExist) {
                updateViewWithData(getString(R.string.withdrawOrderLabel), R.drawable.bg_button_submit_deposit_red_selector, mOrderFutModel)
            } else {
                updateViewWithData(getString(R.string.amendOrderLabel), R.drawable.bg_button_submit_deposit_selector, mOrderFutModel)
            }
            showPasswordLayout()
            // Re-evaluates whether submit is enabled on every password edit.
            etPassConfirm.watchText {
                enableSubmitButton()
            }
            // The quantity field gets LIMIT_QUANTITY (16) and NUMBER_ZERO (0) through
            // setDecimalForFormatEditText.
            iclQuanityOrder.etRightLabel.setDecimalForFormatEditText(LIMIT_QUANTITY, NUMBER_ZERO)
        }
    }

    private fun showPasswordLayout() {
        this.mBinding?.apply {
            // A null passwordRequired counts as false, which hides the password field and its
            // label.
            val authenticateKey = mOrderFutModel.data?.passwordRequired ?: false
            etPassConfirm.isVisible = authenticateKey
            tvPassLabel.isVisible = authenticateKey
            enableSubmitButton()
        }
    }

    private fun enableSubmitButton() {
        this.mBinding?.apply {
            // Enabled when the password has text or the field isn't VISIBLE. For example, when
            // passwordRequired is false the field is hidden, so submit is enabled even with empty
            // text.
            val isEnableButton = (this.etPassConfirm.text.isNotEmpty() || this.etPassConfirm.visibility != View.VISIBLE)
            this.etSubmitAmenWithdraw.setEnableButton(isEnableButton)
        }
    }

    /**
     * The mode is chosen by comparing the label with the amendOrderLabel string, so a caller
     * passing any other text gets the withdraw layout.
     */
    private fun updateViewWithData(withdrawOrderLabel: String, drawableImage: Int, tradeOrder: TransactionHistoryFxModel) {
        this.mBinding?.apply {
            tvOrderDetail.text = withdrawOrderLabel
            etSubmitAmenWithdraw.text = withdrawOrderLabel
            etSubmitAmenWithdraw.setBackgroundResource(drawableImage)
            val isAmendOrderFlag = withdrawOrderLabel == getString(R.string.amendOrderLabel)
            if (isAmendOrderFlag) {
                iclLimitOrder.tvLabelLeft.text = getString(R.string.PriceLabel)
                iclQuanityOrder.tvLabelLeft.text = getString(R.string.qtyLabel)
                // The quantity is formatted with the "#,###" pattern under Locale.JAPAN; the
                // withdraw summary below uses the same pattern.
                iclQuanityOrder.etRightLabel.setText(
                        tradeOrder.data?.submittedQty.convertStringToNumber().format("#,###", Locale.JAPAN)
                )
                iclLimitOrder.etRightLabel.setText(tradeOrder.data?.submittedPrice)
                // The quantity is shown dimmed and is disabled, so an amend can change only the
                // limit price and the OCO price.
                iclQuanityOrder.etRightLabel.setTextColor(Color.parseColor("#32FFFFFF"))
                iclQuanityOrder.etRightLabel.isEnabled = false
                iclQuanityOrder.viewLineTrigger.visibility = View.GONE
                // The OCO row stays hidden when the order has no OCO price, so its field stays
                // empty and is sent that way.
                if (!tradeOrder.data?.ocoPrice.isNullOrEmpty()) {
                    iclOCOPrice.ctContentEditText.visibility = View.VISIBLE
                    iclOCOPrice.tvLabelLeft.text = getString(R.string.ocoPriceLabel)
                    iclOCOPrice.etRightLabel.setText(tradeOrder.data?.ocoPrice)
                    iclOCOPrice.viewLineTrigger.isVisible = false
                    iclQuanityOrder.viewLineTrigger.isVisible = true
                }
                // Both price inputs get the same precision and scale of 10 from the companion
                // constants.
                iclLimitOrder.etRightLabel.setPrecision(DEFAULT_PRECISION)
                iclLimitOrder.etRightLabel.setScale(DEFAULT_SCALE)
                iclOCOPrice.etRightLabel.setPrecision(DEFAULT_PRECISION)
                iclOCOPrice.etRightLabel.setScale(DEFAULT_SCALE)
            } else {
                // Withdraw mode hides the editable rows and fills read-only rows instead.
                iclLimitOrder.ctContentEditText.visibility = View.GONE
                iclQuanityOrder.ctContentEditText.visibility = View.GONE
                llContentWithDrawAll.visibility = View.VISIBLE

                iclOrderNo.tvTitleWithdraw.text = getString(R.string.orderNo)
                iclOrderNo.tvValueWithdraw.text = tradeOrder.data?.orderNo

                iclPrice.tvTitleWithdraw.text = String.format(getString(R.string.priceWithLabel), tradeOrder.data?.currency)
                tradeOrder.data?.let {
                    // The price shown depends on the order type: STOP_LIMIT shows stopLimitPrice,
                    // STOP shows stopPrice, and every other type, or an unknown one, shows
                    // submittedPrice. The match is made against each type's tabName string.
                    iclPrice.tvValueWithdraw.text = when (it.orderType) {
                        OrderTypeTradeTicketFutures.STOP_LIMIT.tabName -> {
                            it.stopLimitPrice
                        }

                        OrderTypeTradeTicketFutures.STOP.tabName -> {
                            it.stopPrice
                        }

                        else -> {
                            it.submittedPrice
                        }
                    }
                }

                iclQuantity.tvTitleWithdraw.text = getString(R.string.qtyLabel)
                iclQuantity.tvValueWithdraw.text = tradeOrder.data?.submittedQty.convertStringToNumber().format("#,###", Locale.JAPAN)

                iclAction.root.isVisible = true
                iclAction.tvTitleWithdraw.text = getString(R.string.actionLabel)
                iclAction.tvValueWithdraw.text = tradeOrder.data?.action

                context?.let {
                    // Only an action equal to the BUY type is coloured positive; every other
                    // value, including null, is coloured negative.
                    iclAction.tvValueWithdraw.setTextColor(ContextCompat.getColor(it, if (OrderDetailType.BUY.type == tradeOrder.data?.action) R.color.colorPositive else R.color.colorNegative))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_SCALE = 10
        const val DEFAULT_PRECISION = 10
        /**
         * These two keys connect newInstance to the lazy fields mOrderFutModel and
         * mIsWithdrawTypeExist; renaming one side alone breaks argument passing.
         */
        const val ORDER_DATA_WITHDRAW_AMEND = "ORDER_DATA_WITHDRAW_AMEND"
        const val TYPE_WITHDRAW = "TYPE_WITHDRAW"
        const val NUMBER_ZERO = 0
        const val LIMIT_QUANTITY = 16

        @JvmStatic
        fun newInstance(orderDetailArg: TransactionHistoryFxModel, isTypeWithdraw: Boolean, callBack: () -> Unit) =
                DialogWithDrawAmendFutureFx(callBack).apply {
                    arguments = Bundle().apply {
                        putParcelable(ORDER_DATA_WITHDRAW_AMEND, orderDetailArg)
                        putBoolean(TYPE_WITHDRAW, isTypeWithdraw)
                    }
                }
    }
}
