/*
 * Runs one order-type tab of a trade ticket: quantity, limit price, trigger price and trigger
 * basis, settlement currency, validity with an optional GTD date, password, trading account and a
 * balance footer. It then checks the input and packages it for submission. Trade info arrives
 * through a TradeTicketViewModel shared across the nav graph. Each emission rebuilds the option
 * button rows and pushes a new gross value to the parent TradeTicketHKScreen. The footer draws on
 * a fragment-scoped TradeViewModel and the shared one, and either change redraws it from both
 * latest values. All view access goes through a nullable binding cleared in onDestroyView, so
 * calls after that do nothing or return defaults.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.databinding.FragmentTabOrderHKOtherBinding
import com.fenlaza.pmobile3.databinding.ItemChildTradeTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.formatNumberDecimalWithCommma
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.orEmptyPMP
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setCursorToEnd
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.PayMentModel
import com.fenlaza.pmobile3.model.PurchaseBalanceModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.TriggerTypesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TabOrderHKOtherFragment : BaseFragment() {

    companion object {
        private const val TAB_NAME_HK = "TAB_NAME_HK"
        private const val TAB_VALUE_HK = "TAB_VALUE_HK"
        private const val TRADE_TYPE = "TRADE_TYPE"

        /**
         * Puts tab name, tab value and trade type into the arguments bundle so they survive
         * re-creation. The tab value is compared with OrderTypeTradeTicket types throughout to
         * choose which rows show and how the gross value is priced.
         */
        @JvmStatic
        fun newInstance(
            tabName: String,
            tabValue: String,
            tradeType: Int
        ) = TabOrderHKOtherFragment().apply {
            arguments = bundleOf(
                TAB_NAME_HK to tabName,
                TAB_VALUE_HK to tabValue,
                TRADE_TYPE to tradeType
            )
        }
    }

    /**
     * Scoped to this fragment; holds the live balance requested in loadData.
     */
    private val mTradeTicketVM: TradeViewModel by viewModels()
    /**
     * Scoped to the nav graph, so every fragment in that graph asking for it gets the same
     * instance. Trade info and max purchase balance come from here.
     */
    private val mTradeTicketShareVM: TradeTicketViewModel by navGraphViewModels(R.id.nav_graph_trade_ticket_hk)
    private var mBinding: FragmentTabOrderHKOtherBinding? = null
    /**
     * Last trade info received. setLotSizeData reads buy and sell lot sizes from it, so before the
     * first emission it yields a null lot size.
     */
    private var mTradeInfoModel: TradeInfoModel? = null
    private val mTabOrderName by lazy { arguments?.getString(TAB_NAME_HK) }
    private val mTabOrderValue by lazy { arguments?.getString(TAB_VALUE_HK) }
    /**
     * Read from the parent fragment's arguments, not this fragment's. It is null when there is no
     * parent or no such key, and it is sent as counterID in getDataSubmit.
     */
    private val mCounterID by lazy { parentFragment?.arguments?.getString("COUNTER_ID") }
    /**
     * Read once on first access. The account branch in loadData and setupTBSInfoFooter therefore
     * stays the same for this fragment instance even if the preference changes; the default is an
     * empty string.
     */
    private val mAccountID by lazy { PrefUtil.getInstance(mSafeContext).getValue("KEY_ACCOUNT_ID", "") }
    /**
     * Bundle.getInt gives 0 when the key is absent; the value is null only when the fragment has
     * no arguments.
     */
    private val tradeType by lazy { arguments?.getInt("TRADE_TYPE") }

    override fun loadData() {
        super.loadData()
        // Only these two account ids request a live balance. The result comes back through
        // mLiveBalanceLivaData, whose observer redraws the footer.
        if (mAccountID == AccountID.CASH_PLUS.value || mAccountID == AccountID.MARGIN.value) {
            mTradeTicketVM.getLiveBalanceAccount(mSafeContext)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept until onDestroyView clears it.
        return FragmentTabOrderHKOtherBinding.inflate(inflater).also {
            mBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews sets static labels first. The observer registered next overwrites the quantity
        // and limit-price labels with lot-size and currency variants whenever trade info is
        // delivered.
        initViews()
        initObserver()
        initListener()
    }

    private fun initViews() {
        mBinding?.let {
            // The quantity field is set to digits only, while the limit and trigger price fields
            // get decimal formatting elsewhere.
            it.iclQuantity.edtTriggerPrice.setOnlyShowDigits()
            it.iclLimitPrice.tvTriggerPrice.text = getString(R.string.limitPriceLabel)
            it.iclQuantity.tvTriggerPrice.text = getString(R.string.qtyLabel)
            // The payment row stays hidden; the observer builds only the settlement currency,
            // trigger and validity rows.
            it.iclPayment.root.visibility = View.GONE

            it.iclCurrency.tvPaymentTypeTrade.text = getString(R.string.settlementCurrencyLabel)
            // The limit price row shows only for LIMIT_ORDER and STOP_LIMIT. isValidFE requires a
            // limit price only while this row is visible.
            it.iclLimitPrice.root.isVisible = mTabOrderValue == OrderTypeTradeTicket.LIMIT_ORDER.type || mTabOrderValue == OrderTypeTradeTicket.STOP_LIMIT.type

            it.iclMaxPurchase.tvAccountNoLabel.text = getText(R.string.accountNumber)
            it.iclMaxPurchase.tvAccountNo.setAccountInfoValue(mAccountID)
            // Drawn once here from whatever the view models hold now; the observers redraw it as
            // values change.
            setupTBSInfoFooter()
            setupTradingAccount()
        }
    }

    private fun setupTradingAccount() {
        val tradingAccounts = PrefUser.getTradingAccount()
        mBinding?.iclTradeAcc?.let { tradeAcc ->
            if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && tradingAccounts.isNotEmpty()) {
                tradeAcc.root.visibility = View.VISIBLE
                tradeAcc.tvTitle.text = getString(R.string.selectTradingAccount)
                tradeAcc.tvSelectOrderNo.text = tradingAccounts[0].tradingAcctNo
                // Picking an option only changes the label text, which getTradingAccount reads
                // back.
                tradeAcc.tvSelectOrderNo.setOnClickListener {
                    DialogSelectTradingAccount<Accounts>()
                        .addOptions(tradingAccounts)
                        .build(childFragmentManager)
                        .setOnOptionClick { dialog, option ->
                            tradeAcc.tvSelectOrderNo.text = option.tradingAcctNo
                            dialog.dismiss()
                        }.onDismissDialog {
                        }
                }
            } else {
                // Cleared so getTradingAccount returns an empty string while the row is hidden.
                tradeAcc.tvSelectOrderNo.text = ""
                tradeAcc.root.visibility = View.GONE
            }
        }
    }

    private fun initObserver() {
        // Stores the model before the row builders run, so setLotSizeData sees the newest lot
        // sizes. The gross value is pushed last.
        mTradeTicketShareVM.mTradeTicketInfoLiveData.observe(viewLifecycleOwner) {
            mTradeInfoModel = it
            setupTriggerPrice(it)
            setupSettlementViews(it)
            setupValidityViews(it)
            setupViewsTradeInfo(it)
            setGrossValue()
        }
        // Both balance sources call the same routine, and it reads the latest value of each. The
        // order in which they arrive therefore does not matter.
        mTradeTicketShareVM.mMaxPurchaseBalance.observe(viewLifecycleOwner) {
            setupTBSInfoFooter()
        }
        mTradeTicketVM.mLiveBalanceLivaData.observe(viewLifecycleOwner) {
            setupTBSInfoFooter()
        }
    }

    private fun setupTriggerPrice(infoModel: TradeInfoModel?) {
        mBinding?.let { binding ->
            val tradeSettings =
                (parentFragment as? TradeTicketHKScreen)?.getSettingsList(
                    infoModel?.exchange,
                    mTabOrderValue
                )
            // Hiding first means a later emission whose settings lack trigger types hides rows
            // shown by an earlier one.
            binding.iclTrigger.root.visibility = View.GONE
            binding.iclTriggerBaseOn.root.visibility = View.GONE
            if (!tradeSettings?.triggerTypes.isNullOrEmpty()) {
                binding.iclTrigger.root.visibility = View.VISIBLE
                binding.iclTriggerBaseOn.root.visibility = View.VISIBLE
                binding.iclTriggerBaseOn.tvPaymentTypeTrade.text = getString(R.string.triggerBaseOnLabel)
                context?.let { ctx ->
                    binding.iclTrigger.edtTriggerPrice.hideKeyBoardOnTouch(ctx)
                }
                binding.iclTrigger.edtTriggerPrice.formatInputToDecimalPlaces("3", 15)
                binding.iclTrigger.tvTriggerPrice.text =
                    getString(R.string.triggerPriceDataLabel, infoModel?.currency)
                // addChildBaseOn clears the container first, so each trade-info update rebuilds
                // the trigger-type buttons.
                addChildBaseOn(triggerTypes = tradeSettings?.triggerTypes)
            }
        }
    }

    private fun addChildBaseOn(triggerTypes: List<TriggerTypesModel>?) {
        mBinding?.let { binding ->
            binding.iclTriggerBaseOn.llContentEQ.removeAllViews()
            // Index 0 starts checked, so getDataSubmit finds a checked basis button whenever the
            // list is non-empty. A null list leaves the row empty.
            triggerTypes?.forEachIndexed { index, triggerTypesModel ->
                ItemChildTradeTicketBinding.inflate(layoutInflater).also {
                    it.tvItemChildTradeTicket.text = triggerTypesModel.name
                    it.tvItemChildTradeTicket.value = triggerTypesModel.value
                    // A tap makes this the only checked basis button.
                    it.root.setOnClickListener { view ->
                        setCheckPayment(binding.iclTriggerBaseOn, view)
                    }
                    if (index == 0) {
                        it.root.isChecked = true
                    }
                    binding.iclTriggerBaseOn.llContentEQ.addView(it.root)
                }
            }
        }
    }

    private fun setCheckPayment(layout: LayoutFundSourceBinding, view: View) {
        // Single-select rule: the tapped child becomes checked, any other checked child is
        // unchecked, and unchecked ones are skipped. For example, with three buttons and the
        // second checked, tapping the third unchecks the second and checks the third. Every child
        // must be a CustomMaterialToggleButton or the cast throws ClassCastException.
        layout.llContentEQ.children.forEach {
            val button = it as CustomMaterialToggleButton
            if (it == view || button.isChecked) button.isChecked = it == view
        }
    }

    private fun setupButtonsOther(
        layout: LayoutFundSourceBinding,
        list: List<PayMentModel>,
        tradeInfoModel: TradeInfoModel?,
        isPaymentTypeView: Boolean? = false
    ) {
        // The row is rebuilt from scratch on each emission. An empty list leaves no button, and
        // getSettlement then finds nothing checked.
        layout.llContentEQ.removeAllViews()
        list.forEachIndexed { index, model ->
            // HKD is preselected when offered, otherwise the first option
            val isDefault = if (list.any { it.value.equals(CurrencyFlag.HKD.country.currency, true) }) {
                model.value.equals(CurrencyFlag.HKD.country.currency, true)
            } else {
                index == 0
            }
            ItemChildTradeTicketBinding.inflate(layoutInflater).also {
                it.tvItemChildTradeTicket.text = model.text
                it.tvItemChildTradeTicket.value = model.value

                if (isDefault) {
                    it.tvItemChildTradeTicket.isChecked = true
                }
                // A tap hands the choice to onClickPaymentTypeView, which decides whether the
                // selection changes at once or through the parent.
                it.root.setOnSafeClick { myView ->

                    onClickPaymentTypeView(
                        isSettlementCurrency = isPaymentTypeView ?: false,
                        tradeInfoModel = tradeInfoModel,
                        paymentModel = model,
                        layout = layout,
                        view = myView
                    )

                }
                layout.llContentEQ.addView(it.root)
            }
        }
    }

    private fun onClickPaymentTypeView(
        isSettlementCurrency: Boolean,
        tradeInfoModel: TradeInfoModel?,
        paymentModel: PayMentModel,
        layout: LayoutFundSourceBinding,
        view: View,
    ) {
        mBinding?.let {
            // With the settlement-currency flag and non-null trade info, the parent's
            // onClickedPaymentType gets the choice, the note views and a callback that does the
            // selection. The selection changes only if the parent runs that callback. With the
            // flag set but null trade info, a tap does nothing.
            if (isSettlementCurrency) {
                if (tradeInfoModel != null) {
                    (parentFragment as? BaseTradeTicket)?.let { ticket ->
                        ticket.onClickedPaymentType(
                            paymentModel,
                            tradeInfoModel,
                            {
                                ticket.setCheckPayment(layout, view)
                            },
                            it.layoutItemNotePaymentType,
                            it.itemNotePaymentType.tvNoteContent
                        )
                    }
                }
            } else {
                (parentFragment as? BaseTradeTicket)?.setCheckPayment(layout, view)

            }
        }
    }

    private fun setupPaymentViews(tradeInfo: TradeInfoModel?) {
        mBinding?.iclPayment?.let {
            // Null trade info or a null payment list gives an empty row.
            setupButtonsOther(it, tradeInfo?.paymentMode ?: listOf(), tradeInfo)
        }
    }

    private fun setupSettlementViews(tradeInfo: TradeInfoModel?) {
        mBinding?.iclCurrency?.let {
            setupButtonsOther(it, tradeInfo?.settlementCurrency ?: listOf(), tradeInfo)
        }
    }

    private fun setupValidityViews(tradeInfoModel: TradeInfoModel) {
        mBinding?.iclValidity?.let {
            // The shared view model decides visibility from the tab value; the buttons are built
            // even when the row is hidden.
            it.root.isVisible = mTradeTicketShareVM.isValidityExist(mTabOrderValue)
            val market =
                (parentFragment as? TradeTicketHKScreen)?.getSettingsList(tradeInfoModel.exchange)
            // Day is always offered; GTD and GTC depend on the settings of the current order type
            val validityList = arrayListOf(
                PayMentModel(TradeTicketValidity.DAY_TYPE.type.toString(), getString(R.string.dayLabel))
            )
            // Only the order type whose value equals this tab's value adds entries, and null flags
            // count as false. For example, gtd true with gtc null gives Day and GTD.
            market?.orderTypes?.forEach { orderType ->
                if (mTabOrderValue == orderType.value) {
                    if (orderType.gtd == true) {
                        validityList.add(
                            PayMentModel(TradeTicketValidity.GTD_TYPE.type.toString(), getString(R.string.gtdLabel))
                        )
                    }
                    if (orderType.gtc == true) {
                        validityList.add(
                            PayMentModel(TradeTicketValidity.GTC_TYPE.type.toString(), getString(R.string.gtcLabel))
                        )
                    }
                }
            }
            setupValidityButtons(it, validityList)
        }
    }

    private fun setupValidityButtons(layout: LayoutFundSourceBinding, list: List<PayMentModel>) {
        layout.llContentEQ.removeAllViews()
        list.forEachIndexed { index, model ->
            val isDefault = if (list.any { it.value.equals(CurrencyFlag.HKD.country.currency, true) }) {
                model.value.equals(CurrencyFlag.HKD.country.currency, true)
            } else {
                index == 0
            }
            ItemChildTradeTicketBinding.inflate(layoutInflater).also {
                it.tvItemChildTradeTicket.text = model.text
                it.tvItemChildTradeTicket.value = model.value
                if (isDefault) {
                    it.tvItemChildTradeTicket.isChecked = true
                }
                // Runs the single-select loop. setCheckValidity then repeats it and also toggles
                // the date picker.
                it.root.setOnClickListener { view ->
                    layout.llContentEQ.children.forEach { view1 ->
                        val button = view1 as CustomMaterialToggleButton
                        if (view1 == view || button.isChecked) button.isChecked = view1 == view
                    }
                    setCheckValidity(layout, view)
                }
                layout.llContentEQ.addView(it.root)
            }
        }
    }

    private fun setCheckValidity(layout: LayoutFundSourceBinding, view: View) {
        mBinding?.let {
            val isChecked =
                (view as? CustomMaterialToggleButton)?.value == TradeTicketValidity.GTD_TYPE.type.toString()
            val visible =
                if (isChecked) View.VISIBLE else View.GONE

            it.iclDatePicker.root.visibility = visible

            // The listener is replaced on every tap. The calendar opens at the current text and
            // writes the picked time back in the same pattern.
            it.iclDatePicker.tvDate.setOnClickListener { view1 ->
                DialogCalenderTradeTicket.newInstance(it.iclDatePicker.tvDate.text.toString()) { time ->
                    (view1 as TextView).text =
                        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(time)
                }.show(childFragmentManager, "DIALOG_CALENDAR")
            }

            // Every validity tap, GTD or not, resets the date to one day after now. A date picked
            // earlier is therefore lost after switching away and back. getDataSubmit passes this
            // text to DateUtils.getGTDDate.
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            it.iclDatePicker.tvDate.text =
                SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
            it.iclDatePicker.viewLineTrigger.visibility = visible

            layout.llContentEQ.children.forEach { child ->
                val button = child as CustomMaterialToggleButton
                if (child == view || button.isChecked) button.isChecked = child == view
            }


        }
    }

    private fun setupViewsTradeInfo(tradeInfo: TradeInfoModel?) {
        // Missing trade info or a null flag means no password is asked for.
        val isExistPassword = tradeInfo?.passwordRequire ?: false
        mBinding?.let {
            // This overwrites qtyLabel from initViews; setLotSizeData may overwrite it again with
            // the buy or sell lot size.
            it.iclQuantity.tvTriggerPrice.text =
                getString(R.string.lotSizeLabel, tradeInfo?.lotSize)
            it.iclLimitPrice.tvTriggerPrice.text =
                getString(R.string.limitPriceDataLabel, tradeInfo?.currency)

            it.tvTitleConfirmPassword.visibility = if (isExistPassword) View.VISIBLE else View.GONE
            it.imvEyePassword.visibility = if (isExistPassword) View.VISIBLE else View.GONE
            it.edtEnterPassword.visibility = if (isExistPassword) View.VISIBLE else View.GONE
            // The separator above the password shows only with the password fields. Limit tabs use
            // the validity row's line, and market, market-on-open and market-on-close tabs use the
            // currency row's. Other tabs, STOP_LIMIT included, leave every line as it was.
            when (mTabOrderValue) {
                OrderTypeTradeTicket.LIMIT_ORDER.type -> {
                    it.iclValidity.viewLineTrigger.visibility =
                        if (isExistPassword) View.VISIBLE else View.GONE
                }
                OrderTypeTradeTicket.MARKET_ORDER.type, OrderTypeTradeTicket.MARKET_ON_OPEN.type -> {
                    it.iclCurrency.viewLineTrigger.visibility =
                        if (isExistPassword) View.VISIBLE else View.GONE
                }
                OrderTypeTradeTicket.MARKET_ON_CLOSE.type -> {
                    it.iclCurrency.viewLineTrigger.visibility =
                        if (isExistPassword) View.VISIBLE else View.GONE

                }
            }
        }
    }

    private fun setupTBSInfoFooter() {
        // Reads the current values rather than an observer argument, so every caller sees both
        // latest. Either may be null, and the fields then get null text or the fallbacks below.
        val liveBalanceData = mTradeTicketVM.mLiveBalanceLivaData.value
        val maxPurchaseData = mTradeTicketShareVM.mMaxPurchaseBalance.value
        mBinding?.let {
            val isMaxPurchaseAccount =
                mAccountID == AccountType.CASH_PLUS.accountType || mAccountID == AccountType.MARGIN.accountType
            when {
                isMaxPurchaseAccount -> {
                    it.iclMaxPurchase.tvCashBalanceTitle.text =
                        getString(R.string.availableCashWithoutMarginLabel)
                    it.iclMaxPurchase.tvMaxPurchaseLabel.text =
                        getString(R.string.maxPurchaseWithMarginLabel)
                    it.iclMaxPurchase.layoutBuyLimit.visibility = View.VISIBLE
                    // Cash without margin comes from the live balance fetched in loadData; the
                    // other fields come from the shared max purchase data.
                    it.iclMaxPurchase.tvCashBalance.text = liveBalanceData?.availableCashWoMargin
                    it.iclMaxPurchase.tvMaxPurchase.text =
                        maxPurchaseData?.maxPurchaseBal.orEmptyPMP()
                    it.iclMaxPurchase.tvSellLimit.text = maxPurchaseData?.sellLimitBal
                    it.iclMaxPurchase.tvBuyLimit.text = maxPurchaseData?.buyLimitBal
                    showHideAvailableQty(maxPurchaseData)
                }
                mAccountID == AccountType.CASH_TRADING.accountType -> {
                    // No branch here shows these layouts again. Since mAccountID is fixed per
                    // instance, every call takes the same branch.
                    it.iclMaxPurchase.layoutCashBalance.visibility = View.GONE
                    it.iclMaxPurchase.layoutMaxPurchase.visibility = View.GONE
                    it.iclMaxPurchase.layoutBuyLimit.visibility = View.VISIBLE
                    it.iclMaxPurchase.tvBuyLimit.text = maxPurchaseData?.buyLimitBal
                    it.iclMaxPurchase.tvSellLimit.text = maxPurchaseData?.sellLimitBal
                    showHideAvailableQty(maxPurchaseData)
                }
                mAccountID == AccountType.CASH_MANAGEMENT.accountType || mAccountID == AccountType.CUSTODIAN.accountType -> {
                    it.iclMaxPurchase.layoutMaxPurchase.visibility = View.GONE
                    it.iclMaxPurchase.tvCashBalanceTitle.text = getString(R.string.availabelCashLabel)
                    it.iclMaxPurchase.layoutBuyLimit.visibility = View.VISIBLE
                    // For these accounts the cash figure is aFundBal rather than the live balance.
                    it.iclMaxPurchase.tvCashBalance.text = maxPurchaseData?.aFundBal
                    it.iclMaxPurchase.tvBuyLimit.text = maxPurchaseData?.buyLimitBal
                    it.iclMaxPurchase.tvSellLimit.text = maxPurchaseData?.sellLimitBal
                    showHideAvailableQty(maxPurchaseData)
                }
                else -> {
                    it.iclMaxPurchase.layoutBuyLimit.visibility = View.VISIBLE
                    it.iclMaxPurchase.tvCashBalance.text = maxPurchaseData?.aFundBal
                    it.iclMaxPurchase.tvMaxPurchase.text =
                        maxPurchaseData?.maxPurchaseBal.orEmptyPMP()
                    // Only this branch falls back to "-" when there is no max purchase data.
                    it.iclMaxPurchase.tvSellLimit.text = maxPurchaseData?.sellLimitBal ?: "-"
                    it.iclMaxPurchase.tvBuyLimit.text = maxPurchaseData?.buyLimitBal ?: "-"
                    showHideAvailableQty(maxPurchaseData)
                }
            }
        }
    }

    private fun showHideAvailableQty(maxPurchaseData: PurchaseBalanceModel?) {
        mBinding?.iclMaxPurchase?.let {
            // The row is shown only for a non-empty availQty. If it later becomes empty, the row
            // keeps its previous visibility and text.
            maxPurchaseData?.availQty?.takeIf { it1 -> it1.isNotNullOrEmpty() }?.let { it1 ->
                it.layoutAvailQty.visibility = View.VISIBLE
                it.tvAvailQty.text = it1
            }
        }
    }

    private fun initListener() {
        mBinding?.let {
            // Both inputs recompute the gross value on change, so the parent's figure follows
            // typing.
            it.iclLimitPrice.edtTriggerPrice.formatInputToDecimalPlaces("3", 15) {
                setGrossValue()
            }
            it.iclQuantity.edtTriggerPrice.formatInputToIntegerPlaces(13, {
                setGrossValue()
            })
            it.iclQuantity.edtTriggerPrice.hideKeyBoardOnTouch(mSafeContext)
            it.iclLimitPrice.edtTriggerPrice.hideKeyBoardOnTouch(mSafeContext)
            it.imvEyePassword.isShowPassword(it.edtEnterPassword)
            it.edtEnterPassword.hideKeyBoardOnTouch(mSafeContext)
        }
    }

    /**
     * Limit orders use the typed limit price. Every other tab, STOP_LIMIT included, uses the
     * parent's mLastDonePrice, which is null when the parent is not a TradeTicketHKScreen. Raw
     * strings go to the shared view model, and the result is zero once the view is gone.
     */
    private fun getGrossValue(): BigDecimal {
        mBinding?.let {
            val lastPrice = it.iclLimitPrice.edtTriggerPrice.text.toString()
            val quantity = it.iclQuantity.edtTriggerPrice.text.toString()
            val currentLastPrice = if (mTabOrderValue == OrderTypeTradeTicket.LIMIT_ORDER.type) {
                lastPrice
            } else {
                (parentFragment as? TradeTicketHKScreen)?.mLastDonePrice
            }
            return mTradeTicketShareVM.getGrossValue(quantity, currentLastPrice)
        }
        return BigDecimal("0")
    }

    private fun setGrossValue() {
        // Does nothing once the view is gone or when the parent is not a TradeTicketHKScreen.
        mBinding ?: return
        (parentFragment as? TradeTicketHKScreen)?.setGrossValue(getGrossValue())
    }

    fun setupLimitPriceLive(limitPrice: String) {
        // Suspends until the fragment is resumed, so a price pushed earlier is applied once it is
        // on screen. If the view is destroyed first, the binding is null and the price is dropped.
        lifecycleScope.launchWhenResumed {
            mBinding?.let {
                it.iclLimitPrice.edtTriggerPrice.setCursorToEnd(limitPrice)
            }
        }
    }

    /**
     * Checks run in a fixed order. The first failure focuses its field, shows an alert and returns
     * false, so only one problem is reported per call. It returns false when there is no view.
     */
    fun isValidFE(): Boolean {
        mBinding?.let {
            val quantity = it.iclQuantity.edtTriggerPrice.text
            val limitPrice = it.iclLimitPrice.edtTriggerPrice.text

            // For example, 1500000000 gives 1.5E9, which fails, while exactly 1000000000 passes
            // because the test is strict. The value is computed before the emptiness check but
            // only used after it.
            val isValidQuantityBuy = quantity.toString().convertStringToDouble() > 1E9

            return when {
                quantity.isNullOrEmpty() -> {
                    it.iclQuantity.edtTriggerPrice.requestFocus()
                    context?.showAlertDialog(getString(R.string.quantityNotNullLabel))
                    return false
                }

                isValidQuantityBuy -> {
                    it.iclQuantity.edtTriggerPrice.requestFocus()
                    context?.showAlertDialog(
                        getString(
                            R.string.quantityTooLarge,
                            mSafeContext.formatNumberDecimalWithCommma(1E9f)
                        )
                    )
                    return false

                }
                // An empty limit price is accepted while the row is hidden, as on market tabs.
                limitPrice.isNullOrEmpty() && it.iclLimitPrice.root.isVisible -> {
                    it.iclLimitPrice.edtTriggerPrice.requestFocus()
                    context?.showAlertDialog(getString(R.string.limitPriceNotNullLabel))
                    return false

                }

                else -> {
                    // A trigger price is required only while the trigger row is visible, that is,
                    // when the settings listed trigger types.
                    if (it.iclTrigger.root.isVisible) {
                        val triggerPrice = it.iclTrigger.edtTriggerPrice.text
                        return when {
                            triggerPrice.isNullOrEmpty() -> {
                                it.iclTrigger.edtTriggerPrice.requestFocus()
                                context?.showAlertDialog(getString(R.string.triggerPriceNotNullLabel))
                                return false
                            }

                            else -> true
                        }

                    }
                    return true
                }
            }
        }
        return false
    }

    fun getTradingAccount(): String {
        // Gives an empty string while the row is hidden. Once the view is gone, the safe-call
        // chain yields null, whose toString() is the text "null".
        return mBinding?.iclTradeAcc?.tvSelectOrderNo?.text.toString()
    }

    fun getDataSubmit(): TradeTicketModifyModel {
        mBinding?.let {
            // limitPrice is replaced with "0" below only when empty, and only for the limit field;
            // limitPriceDisplay gets the unreplaced string.
            val limitPrice =
                it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val qty = it.iclQuantity.edtTriggerPrice.text.toString().convertStringToNumberToLong()
            // Four decimals using the default locale, so 12345.6 becomes "12345.6000".
            val grossValue = "%.4f".format(getGrossValue())

            val tbsAction = (parentFragment as? TradeTicketHKScreen)?.getTBSAction()
            // Both the action and its numeric form are null when the parent is not a
            // TradeTicketHKScreen.
            val actionType = tbsAction?.value?.toInt()
            val triggerPrice =
                it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val triggerBaseOnBinding =
                it.iclTriggerBaseOn.llContentEQ.children.firstOrNull { it1 -> (it1 as CustomMaterialToggleButton).isChecked }
                    ?.let { checkedView -> ItemChildTradeTicketBinding.bind(checkedView) }
            val triggerType =
                mTradeTicketShareVM.getTriggerPriceType(
                    if (it.iclTriggerBaseOn.root.isVisible) triggerBaseOnBinding?.tvItemChildTradeTicket?.value.toString() else ""
                )
            val password = it.edtEnterPassword.text.toString()
            val settlement = getSettlement()
            val validity = getValidity()
            val grossValueDisplay = (parentFragment as? TradeTicketHKScreen)?.getGrossValueDisplay()

            val tradeTicketCurrency = mTradeTicketShareVM.mTradeTicketInfoLiveData.value?.currency.orEmptyPMP()
            // Finds the settlement option whose display text equals the trade currency and takes
            // that option's value. It is null when none matches or there is no trade info.
            val tradeTicketPegBreachCurrency =
                mTradeTicketShareVM.mTradeTicketInfoLiveData.value?.settlementCurrency?.firstOrNull { currency ->
                    currency.text == tradeTicketCurrency
                }?.value

            return TradeTicketModifyModel(
                order = tbsAction,
                orderType = mTabOrderValue,
                limitPrice = limitPrice.ifEmpty { "0" },
                triggerPrice = triggerPrice,
                quantity = qty.toString(),
                currency = MapModel(
                    tradeTicketCurrency,
                    tradeTicketPegBreachCurrency
                ),
                triggerPriceType = triggerType,
                validity = validity,
                usedForceKey = 0,
                grossValue = grossValue,
                gtd = when (validity.value?.toInt()) {
                    TradeTicketValidity.GTD_TYPE.type -> {
                        val datePickerText = it.iclDatePicker.tvDate.text.toString()
                        DateUtils.getGTDDate(datePickerText)
                    }
                    TradeTicketValidity.GTC_TYPE.type -> {
                        DateUtils.getDateOfMonth()
                    }
                    else -> {
                        null
                    }
                },
                password = password,
                counterID = mCounterID,
                actionType = actionType,
                priceDisplay = getString(R.string.priceLabel) + " (${tradeTicketCurrency.orEmptyPMP()})",
                settlement = settlement.name,
                orderTypeDisplay = mTabOrderName,
                limitPriceDisplay = limitPrice,
                grossValueDisplay = grossValueDisplay,
            )
        }
        // An empty model is returned once the view is gone.
        return TradeTicketModifyModel()
    }

    private fun getPayment(): MapModel {
        return MapModel(
            (mBinding?.iclPayment?.llContentEQ?.children?.firstOrNull { it is CustomMaterialToggleButton && it.isChecked } as? CustomMaterialToggleButton)?.text.toString(),
            (mBinding?.iclPayment?.llContentEQ?.children?.firstOrNull { it is CustomMaterialToggleButton && it.isChecked } as? CustomMaterialToggleButton)?.value
        )
    }

    private fun getSettlement(): MapModel {
        return MapModel(
            (mBinding?.iclCurrency?.llContentEQ?.children?.firstOrNull { (it as CustomMaterialToggleButton).isChecked } as? CustomMaterialToggleButton)?.text.toString(),
            (mBinding?.iclCurrency?.llContentEQ?.children?.firstOrNull { (it as CustomMaterialToggleButton).isChecked } as? CustomMaterialToggleButton)?.value
        )
    }

    private fun getValidity(): MapModel {
        return MapModel(
            (mBinding?.iclValidity?.llContentEQ?.children?.firstOrNull { it is CustomMaterialToggleButton && it.isChecked } as? CustomMaterialToggleButton)?.text.toString(),
            (mBinding?.iclValidity?.llContentEQ?.children?.firstOrNull { it is CustomMaterialToggleButton && it.isChecked } as? CustomMaterialToggleButton)?.value.toString()
        )
    }

    fun setLotSizeData(action: Int) {
        // Buy uses buyLotSize, sell and short sell use sellLotSize, and any other action shows
        // "0". Before the first trade info emission the size is null.
        val lotSize = when(action) {
            TradeTicketAction.ACTION_BUY.type -> mTradeInfoModel?.buyLotSize
            TradeTicketAction.ACTION_SELL.type, TradeTicketAction.ACTION_SHORT_SELL.type -> mTradeInfoModel?.sellLotSize
            else -> "0"
        }
        mBinding?.iclQuantity?.tvTriggerPrice?.text = getString(R.string.lotSizeLabel, lotSize)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later calls such as setupLimitPriceLive, isValidFE and getDataSubmit fall
        // back to defaults instead of touching dead views.
        mBinding = null
    }
}
