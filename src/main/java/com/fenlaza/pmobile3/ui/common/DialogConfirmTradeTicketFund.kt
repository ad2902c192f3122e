/*
 * A bottom-sheet dialog that asks the user to confirm a fund order (buy, sell or switch) before it
 * is sent. onCreateDialog inflates the binding, sets default labels and listeners, then observes
 * LiveData from two nav-graph-scoped view models. The trade model sets mAction and fills the rows
 * for that action, and the validate model fills the indicative dates and builds declaration
 * checkboxes. The info model shows or hides the password field, and the counter model fills the
 * product header. setUpNote reads mAction, so the rows it picks depend on initViewWithData having
 * run first. The confirm button is enabled only when isSelectedCheckBox and hasEnterPassWord are
 * both true, and it hands the password and one declaration flag to callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.constant.DividendOption
import com.fenlaza.pmobile3.databinding.FragmentDialogConfirmTradeTicketUTBinding
import com.fenlaza.pmobile3.databinding.LayoutCheckboxDialogConfirmRspBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.makeLinks
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.TradeFundValidateModel
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.utils.formatDecimal
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.util.Locale
import timber.log.Timber

/**
 * callback receives the trimmed password text and the string form of the second declaration's
 * isChecked: "true", "false" or "null" when there is no such entry. The dialog does not dismiss
 * itself after calling it.
 */
class DialogConfirmTradeTicketFund(
    val callback: (password: String, checkSendEmail: String) -> Unit
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Every view method reaches views through this nullable binding and does nothing while it is
     * null, so it must be inflated before initView, initListener and initObserver run.
     */
    private var mTradeTicketBinding: FragmentDialogConfirmTradeTicketUTBinding? = null
    /**
     * Holds the dialog built in onCreateDialog; onClick dismisses it when the close icon is
     * tapped.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Stays false until a declaration checkbox changes, so the confirm button cannot be enabled by
     * the password alone.
     */
    private var isSelectedCheckBox: Boolean = false
    /**
     * Becomes true when no password is required, or while the password field holds text.
     */
    private var hasEnterPassWord: Boolean = false
    /**
     * Mirrors passwordRequire from the latest fund info; submitOrder checks it before insisting on
     * a password.
     */
    private var checkAskPassword: Boolean = false
    /**
     * Set by initViewWithData and read by setUpNote to choose which row shows the indicative
     * transaction date.
     */
    private var mAction: String? = null

    /**
     * Scoped to the dashboard nav graph, so it shares counter data with other screens in that
     * graph; the graph must be on the back stack when this is first read.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    /**
     * Scoped to the trade ticket graph, so the values the ticket screen posted are seen here; the
     * graph must be on the back stack when this is first read.
     */
    private val mTradeTicketFundViewModel: TradeTicketFundViewModel by navGraphViewModels(
        R.id.nav_trade_ticket_ut
    )

    /**
     * Order matters: the binding is inflated and set as content before the init calls, because
     * each of them returns early on a null binding. The window is then stretched to full width and
     * height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mTradeTicketBinding = FragmentDialogConfirmTradeTicketUTBinding.inflate(layoutInflater)
        mTradeTicketBinding?.root?.let { dialog?.setContentView(it) }

        initView()
        initListener()
        initObserver()
        dialog?.run {
            activity?.let { setHeightBottomSheetDialog(it) }
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog as BottomSheetDialog
    }

    override fun onResume() {
        super.onResume()
        Timber.d("nameScreen %s", this.javaClass.simpleName)
    }

    private fun initObserver() {
        // The fragment itself is the lifecycle owner. Once the fragment starts, LiveData delivers
        // any value already posted, so the dialog fills from existing ticket data without a new
        // request.
        val owner: LifecycleOwner = this
        mTradeTicketFundViewModel.apply {
            mTradeTicketFundModifyLiveData.observe(owner) {
                initViewWithData(it!!)
            }

            mValidateFundLiveData.observe(owner) {
                setUpNote(it!!)
            }
        }

        mCounterDetailQuotesShareViewModel.apply {
            mCounterInformationModelLivaData.observe(owner) {
                it?.let { initViewsCounterInfo(it) }
            }
        }

        // Each fund info emission re-applies the password visibility and the password gating for
        // the confirm button.
        mTradeTicketFundViewModel.mTradeFundInfoLiveData.observe(owner) {
            showPasswordConfirm(it)
        }
    }

    /**
     * passwordRequire is compared with the string "true". Any other value, null included, hides
     * the password field and its label.
     */
    private fun showPasswordConfirm(infoModel: TradeFundInfoModel) {
        if (mTradeTicketBinding == null) return
        val visibility = if (infoModel.passwordRequire == TRUE) View.VISIBLE else View.GONE
        mTradeTicketBinding?.edtPassword?.visibility = visibility
        mTradeTicketBinding?.tvPasswordConfirmation?.visibility = visibility
        checkAskPassword = infoModel.passwordRequire == TRUE
        if (!checkAskPassword) {
            // Without a required password this flag is forced true, so only the checkboxes gate
            // the button. When a password is required, the flag keeps its earlier value until the
            // text watcher updates it.
            hasEnterPassWord = true
        }
        // Each text change recomputes the flag and refreshes the button. For example, clearing the
        // field sets the flag to false and disables confirm.
        mTradeTicketBinding?.edtPassword?.watchText {
            hasEnterPassWord = it.isNotEmpty()
            setEnableConfirmButton()
        }
    }

    /**
     * Fills the product header with the counter name, the product icon text with line breaks and
     * spaces removed, and the formatted symbol. It returns early if the binding is not ready.
     */
    private fun initViewsCounterInfo(counterInfo: CounterInformationModel) {
        val layoutStockProduct = mTradeTicketBinding?.layoutStockProduct ?: return
        context?.let {
            layoutStockProduct.root.setBackgroundColor(ContextCompat.getColor(it, R.color.colorSurface2))
        }
        layoutStockProduct.tvStockName.text = counterInfo.counterName
        layoutStockProduct.tvProductIcon.text = counterInfo.productIcon?.removeBreakLineAndSpaces()
        layoutStockProduct.tvProductIcon.background =
            ContextCompat.getDrawable(
                layoutStockProduct.tvProductIcon.context,
                R.drawable.bg_text_product_fund
            )
        layoutStockProduct.tvSymbol.setTextSymbolCounter(
            counterInfo.product,
            counterInfo.counterID,
            counterInfo.symbol
        )
    }

    /**
     * Writes the indicative transaction date into the row that matches mAction. BUY and SWITCH use
     * the currency row, and SELL uses the payment type row, which initViewWithData labels for it.
     * If mAction is still null, none of these rows changes.
     */
    private fun setUpNote(validateModel: TradeFundValidateModel) {
        when (mAction) {
            ActionTradeFund.BUY.value -> {
                mTradeTicketBinding?.iclTradeTicketFundContent?.iclTradeTicketCurrency?.apply {
                    tvTradeTicketValue.text = validateModel.indicativeTranDate
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indTransactionDateLabel)
                }
            }
            ActionTradeFund.SELL.value -> {
                mTradeTicketBinding?.iclTradeTicketFundContent?.iclTradeTicketPaymentType?.apply {
                    tvTradeTicketValue.text = validateModel.indicativeTranDate
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indTransactionDateLabel)
                }
            }
            ActionTradeFund.SWITCH.value -> {
                mTradeTicketBinding?.iclTradeTicketFundContent?.iclTradeTicketCurrency?.apply {
                    tvTradeTicketValue.text = validateModel.indicativeTranDate
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indTransactionDateLabel)
                }
            }
        }
        // The switch-in section's validity row gets the switch-in date whatever the action; that
        // section is only made visible by initViewSwitch.
        mTradeTicketBinding?.iclSwitchIn?.iclTradeTicketValidity?.tvTradeTicketValue?.text = validateModel.indicativeTranDateSwitchIn
        // Checkboxes are built after the dates, from the same validate model.
        addCheckBox(validateModel)
    }

    /**
     * Inflates one checkbox row for each declaration whose allowTrade is true. index is the
     * position in the full list, so a skipped declaration does not shift the indices used by the
     * listeners.
     */
    private fun addCheckBox(validateModel: TradeFundValidateModel) {
        mTradeTicketBinding?.iclCheckBox?.let { checkBox ->
            validateModel.declarationOptions?.forEachIndexed { index, declaration ->
                if (declaration.allowTrade == true) {
                    val cbSendEmailBinding = LayoutCheckboxDialogConfirmRspBinding.inflate(layoutInflater)
                    // Label is the title, then a line break, then the description (empty if
                    // missing). A null title leaves the label empty.
                    cbSendEmailBinding.tvSendEmail.text = declaration.title?.let {
                        "$it\n${declaration.desc.orEmpty()}"
                    }
                    // The checked state is written back into the view model's current validate
                    // value. enableConfirmButton and submitOrder later read the flags from there,
                    // not from the views.
                    cbSendEmailBinding.cbSendEmail.setOnCheckedChangeListener { _, isChecked ->
                        mTradeTicketFundViewModel.mValidateFundLiveData.value?.declarationOptions?.get(index)?.isChecked =
                            isChecked
                        enableConfirmButton()
                    }
                    // Only the final declaration gets links. With three options, only index 2
                    // matches size minus one; if that last one has allowTrade false, no row shows
                    // the links.
                    if (index == validateModel.declarationOptions?.size?.minus(1)) {
                        cbSendEmailBinding.tvSendEmail.apply {
                            highlightText(getString(R.string.disclaimerLabel))
                            highlightText(getString(R.string.termsAndConditionsLabel))
                            // Tapping either phrase opens the support screen through
                            // setOnClickTextView, which picks the URL by comparing the tapped
                            // label.
                            makeLinks(
                                getString(R.string.disclaimerLabel) to View.OnClickListener { setOnClickTextView(getString(R.string.disclaimerLabel)) },
                                getString(R.string.termsAndConditionsLabel) to View.OnClickListener { setOnClickTextView(getString(R.string.termsAndConditionsLabel)) }
                            )
                        }
                    }
                    checkBox.layoutNote.addView(cbSendEmailBinding.root)
                }
            }
        }
    }

    /**
     * Stores the action first, then colours the action title: BUY positive, SELL negative,
     * anything else blue. It relabels and fills the shared rows per action; labels not set here
     * keep the defaults from initView.
     */
    private fun initViewWithData(fundModifyModel: TradeTicketFundModifyModel) {
        mAction = fundModifyModel.action
        mTradeTicketBinding?.apply {
            tvActionFund.text = fundModifyModel.action?.uppercase(Locale.getDefault())
            tvActionFund.setTextColor(
                when (fundModifyModel.action) {
                    ActionTradeFund.BUY.value -> ContextCompat.getColor(tvActionFund.context, R.color.colorPositive)
                    ActionTradeFund.SELL.value -> ContextCompat.getColor(tvActionFund.context, R.color.colorNegative)
                    else -> ContextCompat.getColor(tvActionFund.context, R.color.blue6FA8DC)
                }
            )
            val layoutTradeFund = iclTradeTicketFundContent
            when (mAction) {
                // SELL reuses the rows: price shows units to redeem and qty shows payment
                // currency. The payment type row gets the date label, and setUpNote fills its
                // value.
                ActionTradeFund.SELL.value -> {
                    layoutTradeFund.iclTradeTicketPrice.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.unitsToRedeemLabel)
                        tvTradeTicketValue.text =
                            fundModifyModel.unit?.formatDecimal("#,###.###")
                                ?: this@DialogConfirmTradeTicketFund.getString(R.string.defaultEmptyLabel)
                    }

                    layoutTradeFund.iclTradeTicketQty.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.paymentCurrencyLabel)
                        tvTradeTicketValue.text = fundModifyModel.paymentCurrency
                    }

                    // The account number row is filled but hidden. The validity row below is
                    // INVISIBLE, not GONE, so it still keeps its space in the layout.
                    layoutTradeFund.iclTradeTicketCurrency.apply {
                        root.visibility = View.GONE
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.accountNoLAbel)
                        tvTradeTicketValue.text = context?.let { getAccountNo(it) }
                    }

                    layoutTradeFund.iclTradeTicketPaymentType.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indTransactionDateLabel)
                    }

                    layoutTradeFund.iclTradeTicketValidity.root.visibility = View.INVISIBLE
                }
                // SWITCH has its own layout with two sections, built in initViewSwitch.
                ActionTradeFund.SWITCH.value -> {
                    initViewSwitch(fundModifyModel)
                }
                else -> {
                    layoutTradeFund.iclTradeTicketPrice.apply {
                        tvTradeTicketValue.text = fundModifyModel.invAmount?.formatDecimal("#,###.###")
                            ?: this@DialogConfirmTradeTicketFund.getString(R.string.defaultEmptyLabel)
                    }
                    layoutTradeFund.iclTradeTicketQty.apply {
                        tvTradeTicketValue.text = fundModifyModel.paymentCurrency
                    }
                    layoutTradeFund.iclTradeTicketPaymentType.apply {
                        // Maps the dividend option code to its display text; an unknown or null
                        // code shows an empty value.
                        tvTradeTicketValue.text = when (fundModifyModel.dividendOption) {
                            DividendOption.REINVEST.option -> DividendOption.REINVEST.value
                            DividendOption.WITHDRAW.option -> DividendOption.WITHDRAW.value
                            else -> ""
                        }
                    }
                    // Only BUY shows the sales charge in the validity row and hides the third row.
                    // Other actions in this branch hide the validity row instead.
                    if (mAction == ActionTradeFund.BUY.value) {
                        layoutTradeFund.iclTradeTicketValidity.apply {
                            tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.saleChargeLabel)
                            tvTradeTicketValue.text = fundModifyModel.salesCharge
                        }
                        layoutTradeFund.thirdRow.visibility = View.GONE
                        layoutTradeFund.iclTradeTicketFillDuring.apply {
                            root.visibility = View.GONE
                            tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.accountNoLAbel)
                            tvTradeTicketValue.text = context?.let { getAccountNo(it) }
                        }
                    } else {
                        layoutTradeFund.iclTradeTicketValidity.apply {
                            root.visibility = View.GONE
                            tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.accountNoLAbel)
                            tvTradeTicketValue.text = context?.let { getAccountNo(it) }
                        }
                    }
                }
            }
            // The fund source text goes into the order type row for every action. In a switch,
            // initViewSwitch also shows it in the switch-in section.
            layoutTradeFund.iclTradeTicketOrderType.apply {
                tvTradeTicketValue.text = fundModifyModel.fundSourceText
            }
        }
    }

    /**
     * Fills the top section with switch-out details (units, fund currency, switch-out NAV) and the
     * switch-in section with payment currency, fund source, dividend option, switch-in NAV and
     * sales charge. It also shows the switch-in fund header.
     */
    private fun initViewSwitch(fundModifyModel: TradeTicketFundModifyModel) {
        mTradeTicketBinding?.apply {
            iclTradeTicketFundContent.iclTradeTicketPrice.apply {
                tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.unitsToSwitchLabel)
                tvTradeTicketValue.text = fundModifyModel.unit?.formatDecimal("#,###.###")
            }

            iclTradeTicketFundContent.iclTradeTicketQty.apply {
                tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.fundCurrencyLabel)
                tvTradeTicketValue.text = fundModifyModel.fundCurrency
            }

            iclTradeTicketFundContent.iclTradeTicketPaymentType.apply {
                tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indicativeNAVLabel)
                tvTradeTicketValue.text = fundModifyModel.indicativeNAVSwitchOut
            }

            // Hiding the row and then making it visible at once leaves the account number row on
            // screen.
            iclTradeTicketFundContent.iclTradeTicketValidity.apply {
                root.visibility = View.GONE
                tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.accountNoLAbel)
                tvTradeTicketValue.text = context?.let { getAccountNo(it) }
            }
            iclTradeTicketFundContent.iclTradeTicketValidity.root.visibility = View.VISIBLE

            mTradeTicketBinding?.let {
                it.llTopCounter.visibility = View.VISIBLE
                it.iclTopCounterSwitch.apply {
                    context?.let { mContext ->
                        root.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorSurface2
                            )
                        )
                    }
                    this.tvProductIcon.text = fundModifyModel.productIconSwitchIn?.removeBreakLineAndSpaces()
                    this.tvProductIcon.background =
                        ContextCompat.getDrawable(tvProductIcon.context, R.drawable.bg_text_product_fund)
                    this.tvStockName.text = fundModifyModel.titleSwitchIn
                    this.tvSymbol.text = fundModifyModel.symbolSwitchIn
                }

                mTradeTicketBinding?.tvActionSwitchIn?.apply {
                    text = this@DialogConfirmTradeTicketFund.getString(R.string.switchInBuyConfirmLabel).uppercase(
                        Locale.ROOT
                    )
                    setTextColor(ContextCompat.getColor(tvActionSwitchIn.context, R.color.colorHighlight2))
                }

                // This runs after initViewWithData has coloured tvActionFund, so the switch-out
                // label, size and colour replace the earlier ones.
                mTradeTicketBinding?.tvActionFund?.apply {
                    text = this@DialogConfirmTradeTicketFund.getString(R.string.switchOutSellConfirmLabel).uppercase(
                        Locale.ROOT
                    )
                    textSize = 18f
                    setTextColor(ContextCompat.getColor(tvActionFund.context, R.color.colorHighlight2))
                }

                mTradeTicketBinding?.iclSwitchIn?.apply {
                    this.root.visibility = View.VISIBLE
                    iclTradeTicketPrice.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.paymentCurrencyLabel)
                        tvTradeTicketValue.text = fundModifyModel.paymentCurrency
                    }
                    iclTradeTicketQty.apply {
                        tvTradeTicketValue.text = fundModifyModel.fundSourceText
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.fundSourceLabel)
                    }
                    iclTradeTicketOrderType.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.dividendOptionLabel)
                        tvTradeTicketValue.text = when (fundModifyModel.dividendOption) {
                            DividendOption.REINVEST.option -> DividendOption.REINVEST.value
                            DividendOption.WITHDRAW.option -> DividendOption.WITHDRAW.value
                            else -> ""
                        }
                    }
                    iclTradeTicketPaymentType.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indicativeNAVLabel)
                        tvTradeTicketValue.text = fundModifyModel.indicativeNAVSwitchIn
                    }
                    iclTradeTicketCurrency.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.saleChargeLabel)
                        // The view model turns the raw sales charge into the displayed text.
                        tvTradeTicketValue.text = mTradeTicketFundViewModel.getSaleCharge(fundModifyModel.salesCharge)
                    }
                    // Only the label is set here. setUpNote fills the value with the switch-in
                    // indicative date.
                    iclTradeTicketValidity.apply {
                        tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.indTransactionDateLabel)
                    }
                    thirdRow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the account number from the user preferences for the given context.
     */
    private fun getAccountNo(context: Context) = PrefUser.getAccountNo(context)

    /**
     * Sets the default labels that fit a BUY ticket and hides the third row; initViewWithData and
     * initViewSwitch overwrite them for other actions.
     */
    private fun initView() {
        mTradeTicketBinding?.apply {
            iclTradeTicketFundContent.apply {
                thirdRow.visibility = View.GONE
                iclTradeTicketPrice.apply {
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.investmentAmtLabel)
                }
                iclTradeTicketQty.apply {
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.paymentCurrencyLabel)
                }
                iclTradeTicketOrderType.apply {
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.fundSourceLabel)
                }
                iclTradeTicketPaymentType.apply {
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.dividendOptionLabel)
                }
                iclTradeTicketCurrency.apply {
                    tvTradeTicketLabel.text = this@DialogConfirmTradeTicketFund.getString(R.string.saleChargeLabel)
                }
            }
            tvTradeTicketConfirm.isAllCaps = true
        }
    }

    /**
     * Both the close icon and confirm are routed to onClick. The password field gets its show or
     * hide toggle from setSwitchPasswordDialog.
     */
    private fun initListener() {
        mTradeTicketBinding?.apply {
            imgCloseDialog.setOnClickListener(this@DialogConfirmTradeTicketFund)
            tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmTradeTicketFund)
            edtPassword.setSwitchPasswordDialog()
        }
    }

    /**
     * Builds a list of the URL and then the title from the current validate model; the URL is null
     * if no validate value has been posted. That list goes under KEY_TITLE_AND_URL to the support
     * screen. Any label other than the disclaimer label selects the terms and conditions URL.
     */
    private fun setOnClickTextView(namePolicy: String) {
        val bundle = Bundle().apply {
            putStringArrayList(
                "KEY_TITLE_AND_URL",
                if (namePolicy == getString(R.string.disclaimerLabel)) {
                    arrayListOf(
                        mTradeTicketFundViewModel.mValidateFundLiveData.value?.disclaimerURL,
                        getString(R.string.disclaimerLabel)
                    )
                } else {
                    arrayListOf(
                        mTradeTicketFundViewModel.mValidateFundLiveData.value?.termConditionURL,
                        getString(R.string.termsAndConditionsLabel)
                    )
                }
            )
        }

        findNavController().navigateWithAnim(R.id.toSupportScreen, bundle)
    }

    /**
     * ANDs isChecked over every declaration not marked isCbSendEmail. For example, with two such
     * declarations where only the first is checked, the flag goes true and then false, so confirm
     * stays disabled. The button is refreshed inside the loop, so it is not refreshed when the
     * filtered list is empty or null.
     */
    private fun enableConfirmButton() {
        mTradeTicketBinding?.iclCheckBox?.let {
            isSelectedCheckBox = true
            mTradeTicketFundViewModel.mValidateFundLiveData.value?.declarationOptions?.filter { it.isCbSendEmail != true }
                ?.forEach { currentDeclaration ->
                    isSelectedCheckBox = isSelectedCheckBox && currentDeclaration.isChecked == true
                    setEnableConfirmButton()
                }
        }
    }

    /**
     * The button is enabled and fully opaque only when both flags hold; otherwise it is disabled
     * and drawn at 40% opacity.
     */
    private fun setEnableConfirmButton() {
        mTradeTicketBinding?.tvTradeTicketConfirm?.apply {
            isEnabled = isSelectedCheckBox && hasEnterPassWord
            alpha = if (isSelectedCheckBox && hasEnterPassWord) 1F else 0.4F
        }
    }

    /**
     * Compares the clicked view by identity with the two bound views; other views are ignored.
     */
    override fun onClick(v: View?) {
        mTradeTicketBinding?.apply {
            when (v) {
                imgCloseDialog -> {
                    dialog?.dismiss()
                }
                tvTradeTicketConfirm -> {
                    submitOrder()
                }
            }
        }
    }

    /**
     * Returns early if the fragment has no context. When a password is required, the field is
     * visible and its trimmed text is blank, it only focuses the field and sends nothing.
     */
    private fun submitOrder() {
        val dataDeclarations = mTradeTicketFundViewModel.mValidateFundLiveData.value?.declarationOptions
        mTradeTicketBinding?.apply {
            this@DialogConfirmTradeTicketFund.context ?: return
            if (checkAskPassword) {
                if (edtPassword.visibility == View.VISIBLE && edtPassword.text.toString().trim().isEmpty()) {
                    edtPassword.requestFocus()
                } else {
                    // Sends the trimmed password and the second declaration's checked state as a
                    // string; index 1 is read whatever the declarations contain.
                    callback.invoke(edtPassword.text.toString().trim(), dataDeclarations?.getOrNull(1)?.isChecked.toString())
                }
            } else {
                // Without a required password the field is hidden, so the text passed is normally
                // empty.
                callback.invoke(edtPassword.text.toString().trim(), dataDeclarations?.getOrNull(1)?.isChecked.toString())
            }
        }
    }

    companion object {
        /**
         * Compared with TradeFundInfoModel.passwordRequire, which is held as a string.
         */
        const val TRUE = "true"
    }
}
