/*
 * Builds the limit-order ticket tab. It reads the order type, tab name, market and exchange from
 * its arguments, inflates a shared ticket layout and hides the sections the order type does not
 * use. Data arrives through observers: a ticket view model scoped to the navigation graph supplies
 * trade info, trade settings, purchase balance, and the saved quantity and limit price, while a
 * fragment-scoped trade view model supplies the live balance. Each observer refills part of the
 * binding. The settlement currency, trigger basis and validity groups are toggle rows kept
 * single-choice by hand, and the quantity and limit price edits push their product to the ticket
 * view model as the gross value.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg.tabticket

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeOrderArrayAdapter
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketPayment
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.databinding.FragmentTabTicketScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTradeTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.Market
import com.fenlaza.pmobile3.model.PayMentModel
import com.fenlaza.pmobile3.model.PurchaseBalanceModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Create this fragment through newInstance so the argument keys are set, because onViewCreated,
 * setTriggerBasedOn, setValidity and initViews read them.
 */
class TabLimitScreen: BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access in this class goes
     * through a null-safe call, so callbacks that arrive outside that window do nothing.
     */
    var mTabLimitScreenBinding: FragmentTabTicketScreenBinding? = null
    private var mTradingAccNo: TradeOrderArrayAdapter? = null
    /**
     * Scoped to this fragment, not the navigation graph. Its live balance is requested in onCreate
     * and observed in initObserver.
     */
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Refilled by setTriggerBasedOn from the matching market's order type. When it ends up empty,
     * addChildBaseOn hides both trigger sections.
     */
    private var mListTriggerBaseOn = arrayListOf<MapModel>()
    /**
     * Reset to a single Day entry each time setValidity runs. GTD and GTC are appended only when
     * the matching order type flags them.
     */
    private var mListValidity = arrayListOf<MapModel>()
    /**
     * Receives the quantity field's watcher from formatInputToIntegerPlaces so it can be handed to
     * TabOCOScreen.setQuantity when the saved quantity is restored.
     */
    private var mTriggerPriceTextWatcher: TextWatcher? = null
    /**
     * Last trade info emitted by the ticket view model. setLotSizeData reads its lot sizes and
     * setValidity compares against its exchange, so both see null until the first emission.
     */
    private var mTradeInfoModel: TradeInfoModel? = null

    /**
     * Shared with the other destinations of the nav_detail_trade_ticket graph, so gross value,
     * quantity and limit price written here outlive this fragment's view.
     */
    private val mTradeTicketViewModel: TradeTicketViewModel by navGraphViewModels(R.id.nav_detail_trade_ticket)

    /**
     * Lets outside callers reach the binding; it returns null whenever the view is destroyed.
     */
    val tabLimitBinding: FragmentTabTicketScreenBinding?
        get() = mTabLimitScreenBinding

    /**
     * Read from preferences on first use and then cached; it is null if the fragment had no
     * context at that moment.
     */
    private val mAccountID by lazy {
        context?.let { PrefUtil.getInstance(it).getValue("KEY_ACCOUNT_ID", "") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // The live balance is requested only for the CASH_PLUS and MARGIN account IDs.
            // onCreate runs before onCreateView, so shimmer callbacks that arrive before the
            // binding exists are ignored.
            if (mAccountID == AccountID.CASH_PLUS.value || mAccountID == AccountID.MARGIN.value) {
                mTradeViewModel.getLiveBalanceAccount(it, false) {
                    showShimmerLoading(it)
                }
            }
        }
    }

    /**
     * Shows exactly one of the placeholder shimmer and the data layout; it does nothing while the
     * binding is null.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mTabLimitScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the container's layout params are not applied at inflation
        // time.
        mTabLimitScreenBinding = FragmentTabTicketScreenBinding.inflate(inflater)

        return mTabLimitScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: MARKET_ON_OPEN hides the validity row, MARKET_TO_LIMIT keeps validity but hides
        // the limit price row, and any other value, including a missing argument, shows both.
        arguments?.getString(VALUE_TYPE_ORDER).also { valueTypeOrder ->
            mTabLimitScreenBinding?.iclValidity?.apply {
                root.isVisible = !(valueTypeOrder == OrderTypeTradeTicket.MARKET_ORDER.type ||
                        valueTypeOrder == OrderTypeTradeTicket.MARKET_ON_OPEN.type ||
                        valueTypeOrder == OrderTypeTradeTicket.MARKET_ON_CLOSE.type)
            }

            if (valueTypeOrder == OrderTypeTradeTicket.MARKET_TO_LIMIT.type) {
                mTabLimitScreenBinding?.iclLimitPrice?.root?.isVisible = false
            }
        }

        // LiveData delivers to these observers only once the view lifecycle starts, so initViews
        // reads the ticket view model's current value directly instead of waiting for an emission.
        initData()
        initObserver()
        initViews()
        initListener()
    }

    /**
     * Sets up the trading account picker from the stored account list.
     */
    private fun initData() {
        mTabLimitScreenBinding?.apply {
            context?.let {
                val listTradingAccount = PrefUser.getTradingAccount()

                // The picker appears only when the preference flag is true and at least one
                // trading account is stored. The first account is preselected, and choosing one in
                // the dialog replaces the shown account number.
                if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                    listTradingAccount.isNotEmpty()
                ) {
                    iclTradeAcc.root.isVisible = true

                    iclTradeAcc.apply {
                        tvTitle.text = getString(R.string.selectTradingAccount)
                        tvSelectOrderNo.text = listTradingAccount[0].tradingAcctNo
                        tvSelectOrderNo.setOnClickListener {
                            DialogSelectTradingAccount<Accounts>()
                                .addOptions(listTradingAccount)
                                .build(childFragmentManager)
                                .setOnOptionClick { dialog, item ->
                                    tvSelectOrderNo.text = item.tradingAcctNo
                                    dialog.dismiss()
                                }
                                .onDismissDialog { }
                        }
                    }
                } else {
                    iclTradeAcc.apply {
                        // Cleared so no earlier account number remains behind the hidden row.
                        tvSelectOrderNo.text = ""
                        root.isVisible = false
                    }
                }
            }
        }
    }

    private fun initObserver() {

        mTradeTicketViewModel.mTradeTicketInfoLiveData.observe(viewLifecycleOwner) { tradeTicketInfoModel ->

            // add data to Settlement Currency
            mTabLimitScreenBinding?.apply {
                tradeTicketInfoModel.settlementCurrency?.let {
                    // Settlement currency buttons come from the trade info; the matching one is
                    // checked, else the first one added.
                    addChild(iclCurrency, it, tradeTicketInfoModel, true)
                }

                // Pre-fills the limit price with the last done price, labels the price rows with
                // the currency and shows or hides the password fields.
                initViewWithData(tradeTicketInfoModel)

                // Must be assigned before the setLotSizeData call below, which reads the lot sizes
                // from this field.
                mTradeInfoModel = tradeTicketInfoModel
                // Here the lot size is refreshed only when the order-type argument equals
                // STOP_LIMIT_ORDER; otherwise the orderType observer sets it.
                arguments?.getString(VALUE_TYPE_ORDER).also { valueTypeOrder ->
                    when (valueTypeOrder) {
                        TradeTicketPayment.STOP_LIMIT_ORDER.value -> {
                            setLotSizeData(TradeTicketAction.ACTION_BUY.type)
                        }
                    }
                }
            }
        }

        // Each order type emission resets the lot size label to the buy lot size; the emitted
        // value itself is not read.
        mTradeTicketViewModel.orderType.observe(viewLifecycleOwner) {
            setLotSizeData(TradeTicketAction.ACTION_BUY.type)
        }

        mTradeTicketViewModel.mMaxPurchaseBalance.observe(viewLifecycleOwner) { purchaseBalanceModel ->
            setupPurchase(purchaseBalanceModel)
        }

        // Both groups are rebuilt from the same settings. setValidity matches markets by the
        // stored trade info's exchange, while setTriggerBasedOn matches by the EXCHANGE argument.
        mTradeTicketViewModel.mTradeSettingLiveData.observe(viewLifecycleOwner) {
            setValidity(it)
            setTriggerBasedOn(it)
        }

        // Restores the quantity that onPause saved, passing the stored watcher along with it.
        mTradeTicketViewModel.mQuantityValueLiveData.observe(viewLifecycleOwner) {
            mTabLimitScreenBinding?.let { tabLimit ->
                TabOCOScreen.setQuantity(tabLimit.iclQuantity, it, mTriggerPriceTextWatcher)
            }
        }

        mTradeTicketViewModel.mLimitPriceLiveData.observe(viewLifecycleOwner) {
            setUpLimitPrice(it)
        }

        // checkUiWithAccountType reads the balance from the view model itself, so the emitted
        // value is not passed on.
        mTradeViewModel.mLiveBalanceLivaData.observe(viewLifecycleOwner) {
            checkUiWithAccountType()
        }
    }

    /**
     * Takes the first market whose exchange equals the EXCHANGE argument, then collects trigger
     * types from each of its order types whose name equals TAB_NAME. Example: one matching order
     * type with two trigger types adds two toggles, and the first is checked.
     */
    private fun setTriggerBasedOn(arrayList: ArrayList<Market>) {
        mListTriggerBaseOn.clear()

        arrayList.firstOrNull { item ->
            item.exchange == arguments?.getString(EXCHANGE)
        }?.orderTypes?.forEach { trade ->
            if (arguments?.getString("TAB_NAME") == trade.name) {
                trade.triggerTypes?.forEach { model ->
                    mListTriggerBaseOn.add(MapModel(model.name, model.value))
                }
                // Runs once per matching order type. With no match nothing is added, and the
                // trigger sections keep their current visibility.
                addChildBaseOn()
            }
        }
    }

    private fun addChildBaseOn() {
        mTabLimitScreenBinding?.apply {

            // One toggle per trigger type; index 0 is checked so a basis is selected by default.
            mListTriggerBaseOn.forEachIndexed { index, model ->
                val itemChildTradeTicketBinding = ItemChildTradeTicketBinding.inflate(layoutInflater)

                itemChildTradeTicketBinding.tvItemChildTradeTicket.apply {
                    text = model.name
                    value = model.value
                }

                // setCheckPayment keeps this row single-choice.
                itemChildTradeTicketBinding.root.setOnClickListener {
                    setCheckPayment(iclTriggerBaseOn, it)
                }

                if (index == 0) {
                    itemChildTradeTicketBinding.root.isChecked = true
                }

                iclTriggerBaseOn.llContentEQ.addView(itemChildTradeTicketBinding.root)
            }

            // hide the trigger fields when there are no trigger types
            if (mListTriggerBaseOn.size == 0) {
                iclTrigger.root.isVisible = false
                iclTriggerBaseOn.root.isVisible = false
            }
        }
    }

    /**
     * Public so other code can set the limit price. It has no effect before the view exists.
     */
    fun setUpLimitPrice(limitPrice: String?) {
        mTabLimitScreenBinding?.iclLimitPrice?.edtTriggerPrice?.setText(limitPrice)
    }

    private fun setValidity(arrayList: ArrayList<Market>) {
        // Rebuilt from scratch on each call: Day first, then GTD and GTC in that order when
        // flagged. Example: an order type with gtd true and gtc false yields Day and GTD.
        mListValidity =
            arrayListOf(
                MapModel(
                    getString(R.string.dayLabel),
                    TradeTicketValidity.DAY_TYPE.type.toString()
                )
            )

        // While mTradeInfoModel is still null, the comparison is against a null exchange.
        arrayList.firstOrNull { item ->
            item.exchange == mTradeInfoModel?.exchange
        }?.orderTypes?.forEach { trade ->
            if (arguments?.getString("TAB_NAME") == trade.name) {
                // Comparing with true treats a null flag the same as false.
                if (trade.gtd == true) {
                    mListValidity.add(
                        MapModel(
                            getString(R.string.gtdLabel),
                            TradeTicketValidity.GTD_TYPE.type.toString()
                        )
                    )
                }
                if (trade.gtc == true) {
                    mListValidity.add(
                        MapModel(
                            getString(R.string.gtcLabel),
                            TradeTicketValidity.GTC_TYPE.type.toString()
                        )
                    )
                }
            }
        }

        addChildValidity(mListValidity)
    }

    /**
     * Appends one toggle per validity option; the first, Day, is checked by default.
     */
    private fun addChildValidity(list: ArrayList<MapModel>) {
        mTabLimitScreenBinding?.apply {

            list.forEachIndexed { index, model ->
                val itemChildTradeTicketBinding = ItemChildTradeTicketBinding.inflate(layoutInflater)

                itemChildTradeTicketBinding.tvItemChildTradeTicket.apply {
                    text = model.name
                    value = model.value
                }

                itemChildTradeTicketBinding.root.setOnClickListener {
                    setCheckValidity(iclValidity, it)
                }

                if (index == INDEX_FIRST_ITEM) {
                    itemChildTradeTicketBinding.root.isChecked = true
                }

                iclValidity.llContentEQ.addView(itemChildTradeTicketBinding.root)
            }
        }
    }

    /**
     * Shows the date picker only when the clicked toggle carries the GTD value, then makes the
     * clicked toggle the only checked one.
     */
    private fun setCheckValidity(layout: LayoutFundSourceBinding, view: View) {
        mTabLimitScreenBinding?.apply {
            val isVisible = (view as? CustomMaterialToggleButton)?.value == TradeTicketValidity.GTD_TYPE.type.toString()
            iclDatePicker.root.isVisible = isVisible

            val tradeTicketInfoLiveData = mTradeTicketViewModel.mTradeTicketInfoLiveData.value
            // When no password row follows, the validity divider tracks the date picker's
            // visibility. When a password is required, the divider stays as initViewWithData set
            // it.
            val verificationState = if (tradeTicketInfoLiveData?.passwordRequire == true) View.VISIBLE else View.GONE

            layout.llContentEQ.children.forEach {
                // Only the clicked child and children that are already checked are touched: the
                // clicked one ends checked and the others unchecked. Every child must be a
                // CustomMaterialToggleButton for the cast.
                if (it == view || (it as CustomMaterialToggleButton).isChecked) {
                    (it as CustomMaterialToggleButton).isChecked = it == view
                }
            }

            if (verificationState == View.GONE){
                layout.viewLineTrigger.isVisible = isVisible
            }
        }
    }

    /**
     * Buy uses buyLotSize, sell and short sell use sellLotSize, and any other action shows 0. It
     * is public so callers that switch the side can update the label.
     */
    fun setLotSizeData(action: Int) {
        val lotSizeValue: String? = when (action) {
            TradeTicketAction.ACTION_BUY.type -> {
                mTradeInfoModel?.buyLotSize
            }
            TradeTicketAction.ACTION_SELL.type, TradeTicketAction.ACTION_SHORT_SELL.type -> {
                mTradeInfoModel?.sellLotSize
            }
            else -> "0"
        }
        mTabLimitScreenBinding?.iclQuantity?.tvTriggerPrice?.text = getString(R.string.lotSizeLabel, lotSizeValue)
    }

    /**
     * Fills price labels and password visibility from the trade info and resets the GTD date to
     * tomorrow.
     */
    private fun initViewWithData(infoModel: TradeInfoModel) {
        mTabLimitScreenBinding?.apply {
            iclLimitPrice.apply {
                edtTriggerPrice.setText(infoModel.lastDone)
                tvTriggerPrice.text = getString(R.string.limitPriceDataLabel, infoModel.currency)
            }

            iclTrigger.tvTriggerPrice.text = getString(R.string.triggerPriceDataLabel, infoModel.currency)

            // A password requirement shows the password input, its eye toggle, its title, and the
            // divider lines under the validity and date picker rows.
            val verificationState = if (infoModel.passwordRequire) View.VISIBLE else View.GONE

            edtEnterPassword.isVisible = verificationState == View.VISIBLE
            imvEyePassword.isVisible = verificationState == View.VISIBLE
            tvTitleConfirmPassword.isVisible = verificationState == View.VISIBLE
            iclValidity.viewLineTrigger.isVisible = verificationState == View.VISIBLE
            iclDatePicker.viewLineTrigger.isVisible = verificationState == View.VISIBLE
        }
        // Adding to DAY_OF_YEAR rolls the month and year over as needed. The English locale keeps
        // month abbreviations the same whatever the device language.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        mTabLimitScreenBinding?.iclDatePicker?.tvDate?.text = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
    }

    /**
     * Max purchase and buy limit both show buyLimitBal. For CASH_PLUS and MARGIN accounts,
     * checkUiWithAccountType may later overwrite the cash balance text.
     */
    private fun setupPurchase(purchaseBalanceModel: PurchaseBalanceModel) {
        mTabLimitScreenBinding?.iclContent3?.apply {
            tvMaxPurchase.text = purchaseBalanceModel.buyLimitBal
            tvBuyLimit.text = purchaseBalanceModel.buyLimitBal
            tvCashBalance.text = purchaseBalanceModel.aFundBal
            tvSellLimit.text = purchaseBalanceModel.sellLimitBal

            context?.let {
                val accountID = PrefUtil.getInstance(it).getValue("KEY_ACCOUNT_ID", "")
                tvAccountNo.setAccountInfoValue(accountID)
            }

            // The available quantity row is shown only when availQty has content; otherwise its
            // visibility is left unchanged.
            if (purchaseBalanceModel.availQty.isNotNullOrEmpty()) {
                layoutAvailQty.isVisible = true
                tvAvailQty.text = purchaseBalanceModel.availQty
            }
        }

    }

    /**
     * Adjusts the balance panel labels and rows by the account type read from preferences; every
     * branch shows the buy limit row.
     */
    private fun checkUiWithAccountType() {
        mTabLimitScreenBinding?.iclContent3?.apply {
            // Returns from the whole function when detached, since the getString calls below need
            // an attached fragment.
            if (activity == null) return

            when (mAccountID) {
                AccountType.CASH_PLUS.accountType, AccountType.MARGIN.accountType -> {
                    tvCashBalanceTitle.text = getString(R.string.availableCashWithoutMarginLabel)
                    tvMaxPurchaseLabel.text = getString(R.string.maxPurchaseWithMarginLabel)

                    // Shows the live balance's cash without margin followed by the sgd label. It
                    // is skipped until a live balance has arrived.
                    mTradeViewModel.mLiveBalanceLivaData.value?.availableCashWoMargin?.let {
                        tvCashBalance.text = "$it ${getString(R.string.sgdLabel)}"
                    }

                    layoutBuyLimit.isVisible = true
                }

                // Cash trading hides both cash balance and max purchase, leaving only buy limit
                // among these rows.
                AccountType.CASH_TRADING.accountType -> {
                    layoutCashBalance.isVisible = false
                    layoutMaxPurchase.isVisible = false
                    layoutBuyLimit.isVisible = true
                }

                AccountType.CASH_MANAGEMENT.accountType,
                    AccountType.CUSTODIAN.accountType -> {
                    layoutMaxPurchase.isVisible = false
                    tvCashBalanceTitle.text = getString(R.string.availabelCashLabel)

                    layoutBuyLimit.isVisible = true
                }

                else -> {
                    layoutBuyLimit.isVisible = true
                }
            }
        }
    }

    /**
     * Inflates one toggle per payment model into the given row. When isSettlementCurrency is true,
     * it also decides which toggle starts checked.
     */
    private fun addChild(
        layout: LayoutFundSourceBinding,
        list: List<PayMentModel>,
        tradeInfoModel: TradeInfoModel? = null,
        isSettlementCurrency: Boolean? = false
    ) {
        mTabLimitScreenBinding?.let {
            list.forEach { model ->
                val itemChildTradeTicketBinding =
                    ItemChildTradeTicketBinding.inflate(layoutInflater)
                itemChildTradeTicketBinding.tvItemChildTradeTicket.apply {
                    text = model.text
                    value = model.value
                }
                itemChildTradeTicketBinding.root.setOnSafeClick {
                    setCheckPayment(layout, it)
                }
                // With multi-currency on, an exchange equal to EXCHANGE_SPECIAL_CASE checks the
                // United Kingdom currency, and other exchanges check the ticket currency. With
                // multi-currency off, or no trade info, the Singapore currency is checked.
                // Example: options A and B with ticket currency B on another exchange check B.
                if (isSettlementCurrency == true) {
                    itemChildTradeTicketBinding.root.isChecked =
                    if (tradeInfoModel != null && tradeInfoModel.isOptMultiCurrency) {
                        if (tradeInfoModel.exchange == EXCHANGE_SPECIAL_CASE) {
                            model.text == FlagCountry.UNITED_KINGDOM.country.currency
                        } else {
                            // If the ticket currency is not among the options, nothing is checked
                            // here and the fallback after the loop picks the first option.
                            val listSettlementPresent = list.map { it.text }
                            if (tradeInfoModel.currency in listSettlementPresent) {
                                tradeInfoModel.currency == model.text
                            } else {
                                false
                            }
                        }
                    } else {
                        model.text == FlagCountry.SINGAPORE.country.currency
                    }
                }

                layout.llContentEQ.addView(itemChildTradeTicketBinding.root)
            }

            // After the options are added, the first child is checked when no other is, so one
            // settlement currency is always selected when any exist.
            if (layout.llContentEQ.childCount > 0 &&
                layout.llContentEQ.children.none { (it as CustomMaterialToggleButton).isChecked }
            ) {
                (layout.llContentEQ.getChildAt(INDEX_FIRST_ITEM) as CustomMaterialToggleButton).isChecked =
                    true
            }
        }
    }

    /**
     * Keeps a row single-choice: the clicked view ends checked, previously checked siblings are
     * unchecked and unchecked siblings are left alone. Clicking the checked one leaves it checked.
     */
    private fun setCheckPayment(layout: LayoutFundSourceBinding, v: View) {
        layout.llContentEQ.children.forEach {
            if (it == v || (it as CustomMaterialToggleButton).isChecked) {
                (it as CustomMaterialToggleButton).isChecked = it == v
            }
        }
    }

    private fun initListener() {
        mTabLimitScreenBinding?.apply {
            context?.let {
                iclQuantity.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPrice.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclTrigger.edtTriggerPrice.hideKeyBoardOnTouch(it)
                edtEnterPassword.hideKeyBoardOnTouch(it)
            }

            // Passes LIMIT_QUANTITY_ST as the integer limit. On each change the gross value
            // becomes quantity times limit price, so 100 and 1.25 give 125. The last lambda hands
            // back the watcher to keep in mTriggerPriceTextWatcher.
            iclQuantity.edtTriggerPrice.formatInputToIntegerPlaces(LIMIT_QUANTITY_ST, {
                mTradeTicketViewModel.mGrossValueLiveData.value =
                    iclQuantity.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                        .multiply(iclLimitPrice.edtTriggerPrice.text.toString()
                            .convertStringToBigDecimalNumber())


            }, {
                mTriggerPriceTextWatcher = it
            })

            // Computes the same product from the limit price side, so the gross value stays
            // current whichever field changes.
            iclLimitPrice.edtTriggerPrice.formatInputToDecimalPlaces(NO_OF_DECIMAL_STOCK, 15, {
                mTradeTicketViewModel.mGrossValueLiveData.value =
                    iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                        .multiply(iclQuantity.edtTriggerPrice.text.toString()
                            .convertStringToBigDecimalNumber())


            })
            // The trigger price gets the same decimal formatting but does not feed the gross
            // value.
            iclTrigger.edtTriggerPrice.formatInputToDecimalPlaces(NO_OF_DECIMAL_STOCK, 15)
            // Clicks on the date are routed to this fragment's onClick.
            iclDatePicker.tvDate.setOnClickListener(this@TabLimitScreen)
            imvEyePassword.isShowPassword(edtEnterPassword)
        }
    }

    /**
     * Opens the calendar seeded with the shown date and writes the picked date back in the same dd
     * MMM yyyy format used for the default.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mTabLimitScreenBinding?.let {
            when (v) {
                it.iclDatePicker.tvDate -> {
                    DialogCalenderTradeTicket.newInstance(it.iclDatePicker.tvDate.text.toString()) { calender ->
                        (v as TextView).text =
                            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calender)
                    }.show(childFragmentManager, DIALOG_CALENDAR)
                }
            }
        }
    }

    /**
     * Labels the rows and sets force-key visibility from the ticket info's current value. If that
     * info exists but the order-type argument is null, it runs the account-type check and returns
     * early, skipping the default date and the final check.
     */
    private fun initViews() {
        context?.let {
            mTabLimitScreenBinding?.let { binding ->
                val tradeTicketInfoModel = mTradeTicketViewModel.mTradeTicketInfoLiveData.value

                var valueTypeOrder: String? = null
                arguments?.getString(VALUE_TYPE_ORDER).also {
                    valueTypeOrder = it
                }


                binding.apply {
                    iclQuantity.edtTriggerPrice.setOnlyShowDigits()
                    iclLimitPrice.tvTriggerPrice.text =
                        "${getString(R.string.limitPriceLabel)} (${tradeTicketInfoModel?.currency})"
                    iclQuantity.tvTriggerPrice.text = getString(R.string.qtyLabel)
                    // The payment row is not used by this tab, so it is hidden here and nowhere
                    // shown.
                    iclPayment.root.isVisible = false
                    iclCurrency.tvPaymentTypeTrade.text = getString(R.string.settlementCurrencyLabel)
                    iclTriggerBaseOn.tvPaymentTypeTrade.text = getString(R.string.triggerBaseOnLabel)

                    llForceKey.isVisible =
                        if (tradeTicketInfoModel != null) {
                            valueTypeOrder?.let { tradeTicketInfoModel.isForceKeyEnable(it) }
                                ?: run {
                                    // Check user's account type
                                    checkUiWithAccountType()
                                    return
                                }
                        } else {
                            false
                        }

                    // Same tomorrow default as initViewWithData, so a date is shown before trade
                    // info arrives.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                    iclDatePicker.tvDate.text = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
                }
            }
        }

        // Reached only when the early return above did not run.
        checkUiWithAccountType()
    }

    /**
     * Saves both field texts to the shared view model, whose observers put them back when the view
     * is recreated.
     */
    override fun onPause() {
        super.onPause()
        mTradeTicketViewModel.mQuantityValueLiveData.value = mTabLimitScreenBinding?.iclQuantity?.edtTriggerPrice?.text.toString()
        mTradeTicketViewModel.mLimitPriceLiveData.value = mTabLimitScreenBinding?.iclLimitPrice?.edtTriggerPrice?.text.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference makes later callbacks see null and skip their work.
        mTabLimitScreenBinding = null
    }

    companion object{
        const val MARKET = "MARKET"
        const val EXCHANGE = "EXCHANGE"

        @JvmStatic
        fun newInstance(tab: String, market: String, exchange: String, valueTypeOrder: String): TabLimitScreen {
            return TabLimitScreen().apply {
                arguments = Bundle().apply {
                    putString("TAB_NAME", tab)
                    putString(MARKET, market)
                    putString(EXCHANGE, exchange)
                    putString(VALUE_TYPE_ORDER, valueTypeOrder)
                }
            }
        }

        const val CURRENCY_SPECIAL_CASE = "GBP"
        const val LSE_EXCHANGE = "LSE"
        const val EXCHANGE_SPECIAL_CASE = LSE_EXCHANGE
        /**
         * Position of the toggle checked by default in the validity row, and of the fallback in
         * the settlement row.
         */
        const val INDEX_FIRST_ITEM = 0
        const val NO_OF_DECIMAL_STOCK = "3"
        const val NO_OF_DECIMAL_CFD_FX = "5"
        const val LIMIT_QUANTITY_ST = 13
        const val DIALOG_CALENDAR = "DIALOG_CALENDAR"
        const val VALUE_TYPE_ORDER = "VALUE_TYPE_ORDER"
    }

}
