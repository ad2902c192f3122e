/*
 * Shows a bottom-sheet dialog for withdrawing or cancelling a fund order, built from a
 * TradeOrderDetailModel, a mode flag and an order source passed in the arguments. onCreateDialog
 * inflates the binding, reads the flag and source, fills the views, then wires the click handlers.
 * The submit button is enabled only while the password field has text or is hidden. Pressing it
 * sends the order's counterID, the URI for the current mode and the password through
 * TradeViewModel. The reply message is shown as a toast, then the dialog closes and a parent
 * TabTradeOrders reloads its day orders.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.LayoutAmendWithdrawScreenBinding
import com.fenlaza.pmobile3.extensions.getColorTextAction
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import java.util.Locale

class DialogWithDrawCancelFund : DialogFragment() {

    /**
     * Set in onCreateDialog; every helper goes through mBinding?.also, so a call before inflation
     * does nothing.
     */
    private var mBinding: LayoutAmendWithdrawScreenBinding? = null
    /**
     * Created with a plain constructor call on first access, which happens in
     * submitWithdrawCancel.
     */
    private val mTradeViewModel by lazy { TradeViewModel() }

    private var mOrderSource: String? = null

    /**
     * True means withdraw and false means cancel; onCreateDialog overwrites the default with
     * TYPE_WITHDRAW, and getBoolean gives false if arguments exist but lack that key.
     */
    private var isTypeWithdraw = true

    /**
     * Read once from ORDER_DATA_WITHDRAW_AMEND; when null, initViews fills nothing and
     * submitOrderDetail sends nothing.
     */
    private val mDataWithdrawFund: TradeOrderDetailModel? by lazy {
        arguments?.getParcelable(ORDER_DATA_WITHDRAW_AMEND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogAmendFund = BottomSheetDialog(requireContext())
        mBinding = LayoutAmendWithdrawScreenBinding.inflate(layoutInflater)

        mBinding?.root?.let {
            dialogAmendFund.setContentView(it)
        }

        // The flag must be read before initViews, because the header and button labels depend on
        // it.
        arguments?.let {
            isTypeWithdraw = it.getBoolean(TYPE_WITHDRAW)
        }
        // A missing source stays null here and is sent as an empty string at submit time.
        mOrderSource = arguments?.getString(ORDER_SOURCE)
        initViews()
        initEvents()
        return dialogAmendFund
    }

    private fun initEvents() {
        mBinding?.also { binding ->
            binding.tvOrderClose.setOnClickListener {
                this.dialog?.dismiss()
            }
            // The handler checks isEnabled itself, so a click while the button reads as disabled
            // sends nothing.
            binding.etSubmitAmenWithdraw.setOnClickListener {
                if (binding.etSubmitAmenWithdraw.isEnabled) {
                    submitOrderDetail(binding.etPassConfirm.text.toString())
                }
            }
            binding.etPassConfirm.setSwitchPasswordDialog()
        }
    }

    /**
     * Public entry point; nothing is sent if the order, its counterID or the URI for the current
     * mode is null, e.g. cancel mode with a null cancelURIUT makes no request.
     */
    fun submitOrderDetail(password: String) {
        mDataWithdrawFund?.counterID?.let { id ->
            if (isTypeWithdraw) {
                mDataWithdrawFund?.withdrawURI?.let {
                    submitWithdrawCancel(it, id, password, mOrderSource ?: "")
                }
            } else {
                mDataWithdrawFund?.cancelURIUT?.let {
                    submitWithdrawCancel(it, id, password, mOrderSource ?: "")
                }
            }
        }
    }

    private fun submitWithdrawCancel(
        url: String,
        counterID: String,
        password: String,
        orderSource: String
    ) {
        // Strip the first slash so the URI is used as a relative path
        val urlCancel = url.replaceFirst("/", "", false)
        // No request is made once the fragment is detached and context is null. For example "/a/b"
        // is sent as "a/b". The trading account comes from PrefUtil under TRADING_ACCOUNT_NUMBER,
        // with an empty default.
        context?.let {
            mTradeViewModel.tradeOrderDetailsWithDraw(
                context = it,
                url = urlCancel,
                counterID = counterID,
                orderSource = orderSource,
                password = password,
                tradingAcct =PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", "")
            ) { msg ->
                activity?.showCustomToast(msg)
                // On success the dialog closes first (unless the screen was rebuilt before the
                // reply), then the day's order list is reloaded, but only when the parent fragment
                // is a TabTradeOrders.
                if (isAdded) dismissAllowingStateLoss()
                (parentFragment as? TabTradeOrders)?.loadDataDay()
            }
        }
    }

    private fun initViews() {
        mBinding?.also { binding ->
            mDataWithdrawFund?.let { tradeOrder ->
                binding.iclAction.root.visibility = View.GONE

                binding.layoutStockProduct.tvStockName.text = tradeOrder.name
                // Line breaks and spaces are stripped from the icon text; a null icon leaves the
                // text null.
                binding.layoutStockProduct.tvProductIcon.text = tradeOrder.productIcon?.run {
                    this.removeBreakLineAndSpaces()
                }
                // For the ETF icon the icon text itself picks the background, otherwise the
                // product field does; nulls become empty strings.
                binding.layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(
                    if (tradeOrder.productIcon == ProductFlag.ETF.nameID.icon) {
                        tradeOrder.productIcon ?: ""
                    } else {
                        tradeOrder.product ?: ""
                    }
                )
                binding.layoutStockProduct.tvSymbol.text = tradeOrder.symbol

                binding.tvOrderStatus.text = tradeOrder.action
                // The colour comes from getColorTextAction on the action uppercased in the default
                // locale; a null action passes null.
                binding.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        getColorTextAction(
                            tradeOrder.action?.run {
                                this.uppercase(Locale.getDefault())
                            }
                        )
                    )
                )

                // The two modes differ only in the label; both use the same background drawable.
                if (isTypeWithdraw) {
                    updateWithDrawViewWithData(
                        getString(R.string.withdrawOrderLabel),
                        R.drawable.bg_radius_20_e08112,
                        tradeOrder
                    )
                } else {
                    updateWithDrawViewWithData(
                        getString(R.string.cancelOrderLabel),
                        R.drawable.bg_radius_20_e08112,
                        tradeOrder
                    )
                }

                // Visibility is set before the watcher is attached, so the first
                // enableSubmitButton call already sees the right state; the watcher then rechecks
                // on each edit.
                showPasswordLayout()
                binding.etPassConfirm.watchText {
                    enableSubmitButton()
                }
            }
        }
    }

    /**
     * The field and its label show only when passwordRequire is exactly true; null counts as not
     * required.
     */
    private fun showPasswordLayout() {
        mBinding?.also { binding ->
            val passwordRequire = (mDataWithdrawFund?.passwordRequire == true)
            binding.etPassConfirm.isVisible = passwordRequire
            binding.tvPassLabel.isVisible = passwordRequire

            enableSubmitButton()
        }
    }

    /**
     * If passwordRequire is false the field is hidden and the button is enabled even when empty;
     * if it is true and the field is empty, the button is disabled.
     */
    private fun enableSubmitButton() {
        mBinding?.also { binding ->
            val hasEditText =
                (binding.etPassConfirm.text.isNotEmpty() || !binding.etPassConfirm.isVisible)
            binding.etSubmitAmenWithdraw.setEnableButton(hasEditText)
        }
    }

    private fun updateWithDrawViewWithData(
        withdrawOrderLabel: String,
        drawableImage: Int,
        tradeOrder: TradeOrderDetailModel
    ) {
        mBinding?.also { binding ->
            binding.tvOrderDetail.text = withdrawOrderLabel
            binding.etSubmitAmenWithdraw.text = withdrawOrderLabel
            binding.etSubmitAmenWithdraw.setBackgroundResource(drawableImage)
            binding.iclLimitOrder.ctContentEditText.visibility = View.GONE
            binding.iclQuanityOrder.ctContentEditText.visibility = View.GONE
            binding.llContentWithDrawAll.visibility = View.VISIBLE
            binding.iclOrderNo.tvTitleWithdraw.text = getString(R.string.orderNo)
            binding.iclOrderNo.tvValueWithdraw.text = tradeOrder.orderNo
            binding.iclPrice.tvTitleWithdraw.text = getString(R.string.currencyLabel)
            binding.iclPrice.tvValueWithdraw.text = tradeOrder.settlCurrency
            // BUY and SELL show the investment amount, RSP_MONTHLY and NEW_PLAN show amountUT
            // under the RSP label, and any other action, null included, shows qtyUT as units.
            when (tradeOrder.action?.uppercase(Locale.getDefault())) {
                OrderDetailType.BUY.type -> {
                    setValueThree(
                        getString(R.string.investmentAmtLabel),
                        tradeOrder.amountUT
                    )
                }
                OrderDetailType.SELL.type -> {
                    setValueThree(
                        getString(R.string.investmentAmtLabel),
                        tradeOrder.amountUT
                    )
                }
                OrderDetailType.RSP_MONTHLY.type -> {
                    setValueThree(
                        getString(R.string.rspInvestmentAmountLabel),
                        tradeOrder.amountUT
                    )
                }
                OrderDetailType.NEW_PLAN.type -> {
                    setValueThree(
                        getString(R.string.rspInvestmentAmountLabel),
                        tradeOrder.amountUT
                    )
                }
                else -> {
                    setValueThree(getString(R.string.unitsLabel), tradeOrder.qtyUT)
                }
            }
        }
    }

    /**
     * Fills the third detail row, iclQuantity; a null value leaves that text empty.
     */
    private fun setValueThree(title: String, value: String?) {
        mBinding?.also {
            it.iclQuantity.tvTitleWithdraw.text = title
            it.iclQuantity.tvValueWithdraw.text = value
        }
    }

    companion object {
        const val ORDER_SOURCE = "ORDER_SOURCE"
        const val ORDER_DATA_WITHDRAW_AMEND = "ORDER_DATA_WITHDRAW_AMEND"
        const val TYPE_WITHDRAW = "TYPE_WITHDRAW"

        /**
         * The three keys written here must match those read in onCreateDialog and by
         * mDataWithdrawFund.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeOrderDetailModel, isTypeWithdraw: Boolean, orderSource: String
        ) =
            DialogWithDrawCancelFund().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_DATA_WITHDRAW_AMEND, orderDetailArg)
                    putBoolean(TYPE_WITHDRAW, isTypeWithdraw)
                    putString(ORDER_SOURCE, orderSource)
                }
            }
    }

}
