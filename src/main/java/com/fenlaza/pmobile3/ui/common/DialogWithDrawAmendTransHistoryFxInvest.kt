/*
 * Shows a dialog that either withdraws or amends an FX-invest transaction-history order, chosen by
 * a flag in its arguments. onCreateDialog inflates the binding, then initViews picks which
 * containers show, initListener recalculates the target amount while the amend price is typed, and
 * initEvents wires the buttons. On OK, a required but empty password closes the dialog with a
 * message; otherwise submitOrderDetail sends the order's withdraw or amend URI through
 * TradeViewModel. The result callback shows a toast, dismisses the dialog and asks a parent
 * TransactionHistoryTab to reload.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.constant.OrderTypeTradeOrder
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.databinding.DialogWithdrawAmenFutureBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.extensions.formatInputTowDecimalPlaces
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabtransactionhistory.TransactionHistoryTab
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class DialogWithDrawAmendTransHistoryFxInvest : DialogFragment() {
    /**
     * Set only in onCreateDialog; the view methods reach it through safe calls, so they do nothing
     * before inflation.
     */
    private var mBinding: DialogWithdrawAmenFutureBinding? = null
    /**
     * Read lazily from the arguments on first use; null when the arguments or key are absent, and
     * then OK does nothing.
     */
    private val mOrderWithDrawTransHistoryFx: TransactionHistoryModelFundWithdrawal? by lazy {
        arguments?.getParcelable<TransactionHistoryModelFundWithdrawal?>(
            ORDER_DATA_WITHDRAW_AMEND
        )
    }
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Defaults to false when no arguments are set, which puts the dialog in amend mode.
     */
    private val isTypeWithdraw: Boolean by lazy {
        arguments?.getBoolean(
            TYPE_WITHDRAW
        ) ?: false
    }

    /**
     * The binding must exist before the three init steps. initViews runs before initListener, so
     * the price set by initViewAmend does not trigger a recalculation and the server's "to" amount
     * is shown first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        mBinding = DialogWithdrawAmenFutureBinding.inflate(layoutInflater)
        mBinding?.root?.let { dialog.setContentView(it) }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initViews()
        initListener()
        initEvents()
        return dialog
    }

    private fun initEvents() {
        mBinding?.apply {
            btnCancelDialog.setOnClickListener {
                dialog?.dismiss()
            }

            // Does nothing when the order is null.
            btnOkDialog.setOnClickListener {
                mOrderWithDrawTransHistoryFx?.let {
                    mBinding?.let { binding ->
                        if (it.data?.passwordRequired == true && binding.etPassword.text.isEmpty()) {
                            // The message is shown on the activity's fragment manager and this
                            // dialog is dismissed, so the user must reopen it. The early return
                            // skips submitting.
                            activity?.supportFragmentManager?.let { fm ->
                                showCommonDialogFragment(
                                    fm,
                                    dialogInput = DialogInput(
                                        message = getString(R.string.pleaseEnterPasswordLabel)
                                    )
                                )
                            }
                            dismiss()
                            return@setOnClickListener
                        }
                        submitOrderDetail()
                    }
                }
            }

            imgEyePassword.isShowPassword(etPassword)
        }
    }

    /**
     * Sends nothing and leaves the dialog open when the chosen URI is null.
     */
    fun submitOrderDetail() {
        mOrderWithDrawTransHistoryFx?.let {
            if (isTypeWithdraw) {
                it.data?.withdrawURI?.let { withdrawUrl -> submitWithdrawAmend(withdrawUrl) }
            } else {
                it.data?.amendURI?.let { withdrawUrl -> submitAmend(withdrawUrl) }
            }
        }
    }

    /**
     * Only the first "/" is removed, so "/a/b" becomes "a/b". The amend path passes its URL
     * unchanged. When the password field is hidden, its text is sent as is.
     */
    private fun submitWithdrawAmend(url: String) {
        mBinding?.apply {
            mTradeViewModel.tradeOrderDetailsAmendFxInvest(
                context = requireContext(),
                url = url.replaceFirst("/", ""),
                password = etPassword.text.toString(),
            ) { msg ->
                activity?.showCustomToast(msg)
                // The safe cast means no reload when the parent is not a TransactionHistoryTab.
                dismiss()
                (parentFragment as? TransactionHistoryTab)?.loadData()
            }
        }
    }

    /**
     * toAmount is parsed back from the displayed text, which is either the initial "amount
     * [currency]" string or the latest recalculation.
     */
    private fun submitAmend(url: String) {
        mBinding?.apply {
            context?.let { context ->
                val priceValue = mBinding?.etPriceValueFxInvest?.text
                // Also true when the binding is null. An empty price shows an alert and keeps the
                // dialog open.
                if (priceValue.isNullOrEmpty()) {
                    context.showAlertDialogConfirm(
                        mess = getString(R.string.priceMustNotBeEmpty)
                    )
                } else {
                    mTradeViewModel.tradeOrderDetailsAmendFxInvest(
                        context = context,
                        url = url,
                        password = etPassword.text.toString(),
                        newPrice = convertStringToDouble(priceValue.toString()),
                        toAmount = convertStringToDouble(tvQuantityFToValue.text.toString())
                    ) { msg ->
                        activity?.showCustomToast(msg)
                        dismiss()
                        (parentFragment as? TransactionHistoryTab)?.loadData()
                    }
                }
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            containerQuantityToValue.isVisible = true
            containerWithdraw.isVisible = isTypeWithdraw
            containerAmend.isVisible = false
            containerAmendFxInvest.isVisible = !isTypeWithdraw
            // The title text follows the same flag as the container visibility above.
            tvTitleAlert.text =
                if (isTypeWithdraw) getString(R.string.confirmWithdrawalLabel) else getString(R.string.amendOrderLabel)

            mOrderWithDrawTransHistoryFx?.let {
                // Only turns the password views on. When no password is required, the layout's own
                // visibility applies.
                if (it.data?.passwordRequired == true) {
                    tvLabelPassword.isVisible = true
                    etPassword.isVisible = true
                    viewLinePassword.isVisible = true
                    imgEyePassword.isVisible = true
                }

                tvTitleAmend.isVisible = !isTypeWithdraw
                etPriceValue.setText(it.data?.price)
                etQuantityValue.isEnabled = false

                // Matches either OCO type, compared against values from two different constant
                // sets.
                if (it.data?.orderType == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType || it.data?.orderType == OrderTypeTradeOrder.OCO_STOP_ON_BID.type) {
                    containerOCOPriceValue.isVisible = true
                }

                if (isTypeWithdraw) {
                    tvContentWithdraw.isVisible = false
                } else {
                    initViewAmend(it)
                }
            }
        }
    }

    /**
     * Limits price input to the order's display decimals, with 0 when none is given. An order with
     * toAmount 1500 and toCurrency USD shows "1500 [USD]". A null amount sets null text.
     */
    private fun initViewAmend(tradeOrder: TransactionHistoryModelFundWithdrawal) {
        mBinding?.apply {
            tvTitleAmend.visibility = View.GONE
            etPriceValueFxInvest.formatInputTowDecimalPlaces(tradeOrder.data?.noOfDecimalsDisplay ?: 0)
            etPriceValueFxInvest.setText(tradeOrder.data?.price)
            tvQuantityFToValue.text =
                tradeOrder.data?.toAmount?.let { "$it [${tradeOrder.data?.toCurrency}]" }
            tvQuantityFromValue.text =
                tradeOrder.data?.fromAmount?.let { "$it [${tradeOrder.data?.fromCurrency}]" }
        }
    }

    /**
     * Sell case: from × price × multiplier. For example, 1000, 1.25 and 1 give 1250, formatted by
     * decimalForceTwoDigits.
     */
    private fun calculatorToAmountSell(
        price: String,
        fromAmount: String,
        unitMultiplier: String
    ): String {
        return ((convertStringToDouble(fromAmount) * (convertStringToDouble(
            price
        ) * convertStringToDouble(unitMultiplier)))).decimalForceTwoDigits()
    }

    /**
     * Buy case: from ÷ (price × multiplier). For example, 1000 ÷ (1.25 × 1) gives 800.
     */
    private fun calculatorToAmountBuy(
        price: String,
        fromAmount: String,
        unitMultiplier: String
    ): String {
        return (convertStringToDouble(
            fromAmount
        ) / (convertStringToDouble(price) * convertStringToDouble(unitMultiplier))).decimalForceTwoDigits()
    }

    private fun initListener() {
        mBinding?.apply {
            // Runs after every edit, so the target amount follows each keystroke.
            etPriceValueFxInvest?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    calculatorToBuySell()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * The action is compared to BUY without regard to case. Any other value, null included, uses
     * the sell formula. The "from" amount is read from the displayed text, and the multiplier
     * through its string form.
     */
    private fun calculatorToBuySell() {
        mBinding?.apply {
            val price = etPriceValueFxInvest.text.toString().trim()
            mOrderWithDrawTransHistoryFx?.let {
                if (it.data?.action?.upperCase() == ActionTradeFund.BUY.value.upperCase()) {
                    tvQuantityFToValue.text = calculatorToAmountBuy(
                        price,
                        tvQuantityFromValue.text.toString().trim(),
                        it.data?.unitMultiplier.toString()
                    )
                } else {
                    tvQuantityFToValue.text = calculatorToAmountSell(
                        price,
                        tvQuantityFromValue.text.toString().trim(),
                        it.data?.unitMultiplier.toString()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Packs the order and the flag into the arguments bundle, which the lazy fields read back.
         * Arguments persist when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: TransactionHistoryModelFundWithdrawal,
            typeWithdraw: Boolean
        ): DialogWithDrawAmendTransHistoryFxInvest {
            val withdrawAmendFx = DialogWithDrawAmendTransHistoryFxInvest()
            val args = Bundle()
            args.putParcelable(ORDER_DATA_WITHDRAW_AMEND, orderDetailArg)
            args.putBoolean(TYPE_WITHDRAW, typeWithdraw)
            withdrawAmendFx.arguments = args
            return withdrawAmendFx
        }

        /**
         * Bundle keys shared by newInstance and the lazy readers.
         */
        const val ORDER_DATA_WITHDRAW_AMEND = "ORDER_DATA_WITHDRAW_AMEND"
        const val TYPE_WITHDRAW = "TYPE_WITHDRAW"
    }
}
