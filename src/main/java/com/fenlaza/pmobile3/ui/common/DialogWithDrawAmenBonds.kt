/*
 * Shows a bottom-sheet form for one bond order that either amends it (new indicative price and
 * nominal amount) or withdraws it, depending on a boolean argument. onCreateDialog inflates the
 * binding, initViews fills the header and mode-specific rows, and initEvents wires the listeners.
 * isPriceValidated and isNominalValidated read the two edit fields and drive both the alerts on
 * focus loss and the submit button's enabled state. On submit, TradeViewModel is called with
 * fields from the order model; its callback shows the message, dismisses the sheet and asks a
 * TabTradeOrders parent to reload.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.LayoutAmendWithdrawScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.setDecimalForFormatEditText
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class DialogWithDrawAmenBonds : DialogFragment() {

    /**
     * Null when there are no arguments; only true selects amend, so null and false both take the
     * withdraw path everywhere.
     */
    private val mIsAmend: Boolean? by lazy { arguments?.getBoolean(IS_AMEND) }

    /**
     * Null when the argument was absent; initViews then fills none of the order rows and submit
     * sends empty strings for URL and IDs.
     */
    private val mOrderDetailBonds: TradeOrderDetailBondsModel? by lazy { arguments?.getParcelable(
        ORDER_DETAIL_BONDS_ARG) }

    /**
     * Set in onCreateDialog; every helper reaches it through ?. or returns early, so calls made
     * before inflation do nothing.
     */
    private var mBinding: LayoutAmendWithdrawScreenBinding? = null

    /**
     * Created on first use, so one instance serves all submissions of this dialog.
     */
    private val mTradeViewModel: TradeViewModel by lazy {
        TradeViewModel()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the application context when the fragment has no context yet.
        val dialog = BottomSheetDialog(context ?: AppApplication.getInstance())
        mBinding = LayoutAmendWithdrawScreenBinding.inflate(layoutInflater)
        mBinding?.root?.let { rootView ->
            rootView.setHideKeyboardOnTouchOutside {
                val imm =
                    context?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            dialog.setContentView(rootView)
        }
        // Both run after the binding exists, so the views they configure are present.
        initViews()
        initEvents()
        return dialog
    }

    private fun initEvents() {
        mBinding?.apply {
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }
            // Clearing focus fires the fields' focus listeners with hasFocus false, so
            // reformatting and any alerts happen before submitOrderDetailBonds validates again.
            etSubmitAmenWithdraw.setOnClickListener {
                formatIndicativePriceOutFocus()
                iclLimitOrder.etRightLabel.clearFocus()
                iclQuanityOrder.etRightLabel.clearFocus()
                submitOrderDetailBonds()
            }
            etPassConfirm.setSwitchPasswordDialog()

            // Leaving the price field reformats it first, so validation sees the formatted text.
            iclLimitOrder.etRightLabel.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    formatIndicativePriceOutFocus()
                    if (!isPriceValidated()) {
                        context?.showAlertDialog(getString(R.string.indicativePriceErrorLabel))
                    }
                }
            }

            // A blank nominal field is reset to "0", which isNominalValidated rejects, so clearing
            // the field always ends in the nominal alert.
            iclQuanityOrder.etRightLabel.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {

                    if (iclQuanityOrder.etRightLabel.text?.isBlank() == true) {
                        iclQuanityOrder.etRightLabel.setText(NOMINAL_AMOUNT_DEFAULT)
                    }

                    if (!isNominalValidated()) {
                        context?.showAlertDialog(getString(R.string.nominalAmountErrorLabel))
                    }
                }
            }
        }
    }

    /**
     * Amend validates, checks for a real change and sends the new values; withdraw sends only the
     * identifiers and password.
     */
    private fun submitOrderDetailBonds() {
        val context = context ?: return
        val binding = mBinding ?: return
        // Read even when the password row is hidden, in which case it is normally empty.
        val passWord = binding.etPassConfirm.text.toString()
        if (mIsAmend == true) {
            if (!isPriceValidated()) {
                context.showAlertDialog(getString(R.string.indicativePriceErrorLabel))
                return
            }

            if (!isNominalValidated()) {
                context.showAlertDialog(getString(R.string.nominalAmountErrorLabel))
                return
            }

            // Both sides go through convertStringToNumber, so the check compares parsed values,
            // not text; if neither price nor nominal changed, nothing is sent.
            if (convertStringToNumber(mOrderDetailBonds?.bondOrderInfoResult?.orderQty) == convertStringToNumber(
                    binding.iclQuanityOrder.etRightLabel.text.toString())
                && convertStringToNumber(mOrderDetailBonds?.bondOrderInfoResult?.orderPrice) == convertStringToNumber(
                    binding.iclLimitOrder.etRightLabel.text.toString())
            ) {
                activity?.showCustomToast(getString(R.string.msg_amend_price_nominal_not_changed))
                return
            }

            // If the price text does not convert to BigDecimal, the request is skipped without any
            // message.
            binding.iclLimitOrder.etRightLabel.text.toString().convertStringToBigDecimal()?.let {
                mTradeViewModel.tradeOrderDetailsAmenBonds(
                    context = context,
                    url = (mOrderDetailBonds?.amendURI)?.replaceFirst("/", "") ?: "",
                    password = passWord,
                    counterID = mOrderDetailBonds?.bondOrderInfoResult?.counterID ?: "",
                    exChange = mOrderDetailBonds?.bondOrderInfoResult?.exchange ?: "",
                    nominalAmount = convertStringToInt(binding.iclQuanityOrder.etRightLabel.text.toString()),
                    price = it,
                    action = convertStringToInt(mOrderDetailBonds?.bondOrderInfoResult?.side),
                    currency = mOrderDetailBonds?.bondOrderInfoResult?.settlementCurrency
                        ?: "",
                ) {
                    // On success the message is shown, the dialog closes, and the day list
                    // reloads, but only when the parent fragment is a TabTradeOrders. A sheet
                    // already gone (the screen was rebuilt before the reply) is not dismissed.
                    activity?.showCustomToast(it?.msg.toString())
                    if (isAdded) dismissAllowingStateLoss()
                    (parentFragment as? TabTradeOrders)?.loadDataDay()
                }
            }
        } else {
            // The withdraw callback receives the message itself, whereas the amend callback
            // receives an object and reads its msg.
            mTradeViewModel.tradeOrderDetailsWithDrawBonds(
                context = context,
                url = (mOrderDetailBonds?.withdrawURI)?.replaceFirst("/", "") ?: "",
                password = passWord,
                counterID = mOrderDetailBonds?.bondOrderInfoResult?.counterID ?: ""
            ) {
                // Same closing steps as amend: toast, dismiss if still attached, reload the parent
                // list.
                activity?.showCustomToast(it)
                if (isAdded) dismissAllowingStateLoss()
                (parentFragment as? TabTradeOrders)?.loadDataDay()
            }
        }
    }

    private fun initViews() {
        mBinding?.apply {
            mOrderDetailBonds?.let { tradeOrder ->
                layoutStockProduct.apply {
                    tvStockName.text = tradeOrder.bondOrderInfoResult?.issuerName
                    tvProductIcon.text = tradeOrder.bondOrderInfoResult?.productIcon
                    cardCounterProduct.setBackGroundProductIcon(tradeOrder.bondOrderInfoResult?.product.toString())

                    // An empty or missing maturity date shows the perpetual label instead of a
                    // date.
                    val dateText = if (tradeOrder.bondOrderInfoResult?.maturityDate.isNotNullOrEmpty()) {
                        tradeOrder.bondOrderInfoResult?.maturityDate?.let {
                            parseBondDate(it)?.let { it1 -> formatDateBondDetail(it1) }
                        }
                    } else {
                        getString(R.string.perpLabel)
                    }

                    tvSymbol.text = "${tradeOrder.bondOrderInfoResult?.counterCurrency} ${tradeOrder.bondOrderInfoResult?.couponRate} $dateText"
                }

                // The status colour is a resource name; the one equal to the black label is
                // swapped for the regular label before lookup.
                val colorByStatus = if (tradeOrder.bondOrderInfoResult?.statusColor == root.context.getString(R.string.blackColorLabel)) {
                    root.context.getString(R.string.regularColorLabel)
                } else {
                    tradeOrder.bondOrderInfoResult?.statusColor
                }

                tvOrderStatus.setTextColor(root.context.getColorResourcesByName(colorByStatus))
                tvOrderStatus.text = tradeOrder.bondOrderInfoResult?.status
                // The mode picks the title, button text and background: the plain submit selector
                // for amend, the red selector for withdraw.
                if (mIsAmend == true) {
                    updateAmendViewWithData(
                        getString(R.string.amendOrderLabel),
                        R.drawable.bg_button_submit_deposit_selector,
                        tradeOrder
                    )
                } else {
                    updateWithDrawViewWithData(
                        getString(R.string.withdrawOrderLabel),
                        R.drawable.bg_button_submit_deposit_red_selector,
                        tradeOrder
                    )
                }

            }
            // Runs after the fields are filled, so its enableSubmitButton call sets the button's
            // initial state from the filled values.
            showPasswordLayout()
            etPassConfirm.watchText {
                enableSubmitButton()
            }

            // Only the price row keeps its separator line, coloured with colorStroke and inset by
            // dp16 on both sides.
            iclQuanityOrder.viewLineTrigger.visibility = View.GONE
            iclQuanityOrder.etRightLabel.watchText {
                enableSubmitButton()
            }

            context?.let {
                iclLimitOrder.viewLineTrigger.setBackgroundColor(ContextCompat.getColor(it, R.color.colorStroke))
            }

            val margin = resources.getDimension(R.dimen.dp16).toInt()
            with(USSOUtils) { iclLimitOrder.viewLineTrigger.setMargin(margin, 0, margin, 0) }
            iclLimitOrder.etRightLabel.watchText {
                enableSubmitButton()
            }
            // Decimal number keyboard for the price.
            iclLimitOrder.etRightLabel.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            // Price input is capped by LIMIT_PRICE with 3 decimals; nominal by LIMIT_AMOUNT with
            // no decimals.
            iclLimitOrder.etRightLabel.setDecimalForFormatEditText(limit = LIMIT_PRICE, decimalScale = 3)
            iclQuanityOrder.etRightLabel.setDecimalForFormatEditText(limit = LIMIT_AMOUNT, decimalScale = 0)
            iclLimitOrder.etRightLabel.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val exampleParse = iclLimitOrder.etRightLabel.text.toString().formatDecimalBO(
                        moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )
                    iclLimitOrder.etRightLabel.setText(exampleParse)
                }
            }

        }
    }

    /**
     * Password row and label show only when the order says a password is required.
     */
    private fun showPasswordLayout() {
        mBinding?.apply {
            // Only an explicit true shows the password row; null hides it.
            val teen = mOrderDetailBonds?.passwordRequire == true
            etPassConfirm.visibility = if (teen) View.VISIBLE else View.GONE
            tvPassLabel.visibility = if (teen) View.VISIBLE else View.GONE
            enableSubmitButton()
        }
    }

    /**
     * Re-evaluated after every edit of the password, price or nominal field.
     */
    private fun enableSubmitButton() {
        mBinding?.apply {
            val isEnable = if (mIsAmend == true) {
                when {
                    // The password condition holds if it is typed or its row is hidden; amend also
                    // needs both fields valid. Example: amend, password hidden, price "0" gives
                    // disabled.
                    etPassConfirm.text.isNotEmpty() || etPassConfirm.visibility != View.VISIBLE  -> {
                        if (isPriceValidated() && isNominalValidated()) {
                            true
                        } else {
                            false
                        }
                    }

                    else -> {
                        false
                    }
                }
            } else {
                when {
                    // Withdraw has no editable amounts, so only the password condition applies.
                    etPassConfirm.text.isNotEmpty() || etPassConfirm.visibility != View.VISIBLE -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            etSubmitAmenWithdraw.setEnableButton(isEnable)
        }
    }

    /**
     * Fills the editable price and nominal rows from the order, formatted with ORDER_STATUS rules.
     */
    private fun updateAmendViewWithData(
        titleToolbar: String,
        drawableImage: Int,
        tradeOrder: TradeOrderDetailBondsModel
    ) {
        mBinding?.apply {
            tvOrderDetail.text = titleToolbar
            etSubmitAmenWithdraw.text = titleToolbar
            etSubmitAmenWithdraw.setBackgroundResource(drawableImage)

            iclLimitOrder.tvLabelLeft.text = context?.getString(R.string.indicativePriceLabel)
            // A missing price shows "-", which isPriceValidated rejects, so the button stays
            // disabled until a price is typed.
            iclLimitOrder.etRightLabel.setText(tradeOrder.bondOrderInfoResult?.orderPrice.formatDecimalBO(
                moduleDecimal = ModuleDecimal.ORDER_STATUS,
                fieldDecimal = FieldDecimal.PRICE,
            ) ?: "-")

            iclQuanityOrder.tvLabelLeft.text = getString(R.string.nominalAmountLabel)
            // A missing quantity shows "0", which equals NOMINAL_AMOUNT_DEFAULT and is rejected
            // the same way.
            iclQuanityOrder.etRightLabel.setText(tradeOrder.bondOrderInfoResult?.orderQty.formatDecimalBO(
                moduleDecimal = ModuleDecimal.ORDER_STATUS,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT,
            ) ?: "0")

        }
    }

    /**
     * Hides both editable rows and shows read-only order number, price and nominal instead.
     */
    private fun updateWithDrawViewWithData(
        titleToolbar: String,
        drawableImage: Int,
        tradeOrder: TradeOrderDetailBondsModel
    ) {
        mBinding?.apply {
            tvOrderDetail.text = titleToolbar
            etSubmitAmenWithdraw.text = titleToolbar
            etSubmitAmenWithdraw.setBackgroundResource(drawableImage)

            iclLimitOrder.ctContentEditText.visibility = View.GONE
            iclQuanityOrder.ctContentEditText.visibility = View.GONE
            llContentWithDrawAll.visibility = View.VISIBLE

            iclOrderNo.tvTitleWithdraw.text = getString(R.string.orderNo)
            iclOrderNo.tvValueWithdraw.text = mOrderDetailBonds?.bondOrderInfoResult?.orderNo

            iclPrice.tvTitleWithdraw.text = getString(R.string.indicativePriceLabel)
            iclPrice.tvValueWithdraw.text = tradeOrder.bondOrderInfoResult?.orderPrice.formatDecimalBO(
                moduleDecimal = ModuleDecimal.ORDER_STATUS,
                fieldDecimal = FieldDecimal.PRICE,
            ) ?: "-"

            iclQuantity.tvTitleWithdraw.text = getString(R.string.nominalAmountLabel)
            iclQuantity.tvValueWithdraw.text = tradeOrder.bondOrderInfoResult?.orderQty.formatDecimalBO(
                moduleDecimal = ModuleDecimal.ORDER_STATUS,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT,
            ) ?: "0"
        }
    }

    /**
     * Invalid when blank, parsing to 0 or containing "-". Example: "0.000" parses to 0f and fails;
     * "-" placeholder fails on the last check.
     */
    private fun isPriceValidated(): Boolean {
        return if (mBinding?.iclLimitOrder?.etRightLabel?.text.isNullOrBlank()) {
            false
        } else if (convertStringToNumber(mBinding?.iclLimitOrder?.etRightLabel?.text.toString()) == 0f) {
            false
        } else if (mBinding?.iclLimitOrder?.etRightLabel?.text.toString().contains("-")) {
            false
        } else {
            true
        }
    }

    /**
     * Invalid when blank, exactly "0" or containing "-"; the "0" test is a text match, not a
     * numeric one.
     */
    private fun isNominalValidated(): Boolean {
        return if (mBinding?.iclQuanityOrder?.etRightLabel?.text.isNullOrBlank()) {
            false
        } else if (mBinding?.iclQuanityOrder?.etRightLabel?.text.toString() == NOMINAL_AMOUNT_DEFAULT) {
            false
        } else if (mBinding?.iclQuanityOrder?.etRightLabel?.text.toString().contains("-")) {
            false
        } else {
            true
        }
    }

    /**
     * Rewrites the price with ORDER_STATUS rules, the same ones used to fill it; called on submit
     * and when the price field loses focus.
     */
    fun formatIndicativePriceOutFocus() {
        mBinding?.let { binding ->
            val exampleParse =
                binding.iclLimitOrder.etRightLabel.text?.toString().formatDecimalBO(
                    moduleDecimal = ModuleDecimal.ORDER_STATUS,
                    fieldDecimal = FieldDecimal.PRICE,
                )
            binding.iclLimitOrder.etRightLabel.setText(exampleParse)
        }

    }

    companion object {
        /**
         * Bundle keys read back by the lazy properties above.
         */
        const val IS_AMEND = "IS_AMEND"
        const val ORDER_DETAIL_BONDS_ARG = "ORDER_DETAIL_BONDS_ARG"

        /**
         * Input caps passed to setDecimalForFormatEditText for price and nominal.
         */
        const val LIMIT_PRICE = 13
        const val LIMIT_AMOUNT = 10

        /**
         * Serves both as the fill value for a blank nominal field and as the value
         * isNominalValidated rejects.
         */
        const val NOMINAL_AMOUNT_DEFAULT = "0"
        /**
         * Builds the dialog with its mode and order stored in arguments, so they are read back
         * from there by the lazy properties.
         */
        @JvmStatic
        fun newInstance(isAmend: Boolean, orderDetailBondsArg: TradeOrderDetailBondsModel? = null) =
            DialogWithDrawAmenBonds().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_AMEND, isAmend)
                    // A null order may be stored; the dialog then shows an empty form.
                    putParcelable(ORDER_DETAIL_BONDS_ARG, orderDetailBondsArg)
                }
            }
    }
}
