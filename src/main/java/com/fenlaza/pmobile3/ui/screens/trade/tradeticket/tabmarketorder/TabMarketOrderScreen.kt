/*
 * Builds one order-type tab of a trade ticket: a fragment that shows or hides its quantity, limit
 * price, trigger, validity, fill-during, settlement currency and trading-account sections
 * according to the order type passed in its arguments, and fills them from shared view models.
 * onViewCreated runs setDataToList, initObserver, initViews and initListener in that order. Trade
 * info, trade settings, purchase balance, quantity, limit price and estimated shares arrive as
 * LiveData on the nav-graph-scoped TradeTicketViewModel and are written into the binding. Edits
 * reach the parent's OrderTabViewModel only while this tab is the current one. onPause and
 * onResume copy quantity, limit price and a gross value back to TradeTicketViewModel.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.FillDuring
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.OTP_MARKET
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.TIMEZONE_US
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding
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
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.Market
import com.fenlaza.pmobile3.model.PayMentModel
import com.fenlaza.pmobile3.model.PurchaseBalanceModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import com.fenlaza.pmobile3.model.responseapimodel.ConfigSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.Urls
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.common.DialogFundSource
import com.fenlaza.pmobile3.ui.common.DialogRiskDisclosureForm
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg.TradeTicketSGScreen
import com.fenlaza.pmobile3.viewmodels.trade.OrderTabViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the view binding, the text watcher returned by the quantity formatter and two
 * InputValueState objects that receive quantity and price edits. The binding exists only between
 * onCreateView and onDestroyView, so every access goes through a safe call and does nothing
 * outside that window.
 */
class TabMarketOrderScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that arrive after the view is
     * gone find it null and skip their work.
     */
    var mTabMarketOrderScreenBinding: FragmentMarketOrderScreenBinding? = null
    var dialogRiskDisclosureForm: DialogRiskDisclosureForm? = null
    /**
     * Captured from the callbackTw of formatInputToIntegerPlaces in initListener and passed to
     * TabOCOScreen.setQuantity when a stored quantity is restored; it stays null until
     * initListener has run.
     */
    private var mTriggerPriceTextWatcher: TextWatcher? = null
    /**
     * Receives every formatted quantity string from the quantity field's callback.
     */
    private val mQuantityState = InputValueState()
    /**
     * Receives every formatted limit price string from the limit price field's callback.
     */
    private val mPriceAssetState = InputValueState()
    private var mTradeInfoModel: TradeInfoModel? = null
    private var configSettingModel: ConfigSettingModel? = null
    /**
     * Holds the last alert opened by showDialogRiskDisclosure so that it can be dismissed from
     * outside; each new alert replaces the reference.
     */
    var dialogGlobal: Dialog? = null

    /**
     * Compared with orderTabViewModel.currentOrderTab in saveData; edits are copied into the
     * shared order state only when the two are equal.
     */
    var orderType: String? = null

    /**
     * Scoped to the parent fragment, so every tab under the same parent reads and writes one
     * shared order state.
     */
    private val orderTabViewModel: OrderTabViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment alone; it supplies the live balance that checkUiWithAccountType
     * reads.
     */
    private val mTradeViewModel by viewModels<TradeViewModel>()
    /**
     * Scoped to the nav_detail_trade_ticket graph, so this instance is shared by every screen in
     * that graph.
     */
    internal val mTradeTicketViewModel by navGraphViewModels<TradeTicketViewModel>(R.id.nav_detail_trade_ticket)

    private var mListFillDuring: ArrayList<FundSource> = arrayListOf()

    private var mListValidity: ArrayList<MapModel> = arrayListOf()
    /**
     * Nullable; setTriggerBasedOn creates a new list when it is null and otherwise empties it
     * before refilling.
     */
    private var mListTriggerBaseOn: ArrayList<MapModel>? = arrayListOf()
    /**
     * Starts at zero and is replaced by the instrument's last done price in initViewWithData;
     * onResume uses it as the price for market, market-on-open and market-on-close orders, whose
     * limit price field is hidden.
     */
    private var mLimitPrice: BigDecimal = BigDecimal.valueOf(DEFAULT_LIMIT_PRICE)
    /**
     * Empty when the argument is missing; setDataToList compares it with "US" to decide whether to
     * offer the pre-market session.
     */
    private val mCurrentMarket: String by lazy { arguments?.getString(MARKET_ARG).orEmpty() }
    /**
     * Read once from preferences on first access; it stays null if the fragment had no context at
     * that moment.
     */
    private val mAccountID: String? by lazy { context?.run { PrefUtil.getInstance(this).getValue("KEY_ACCOUNT_ID", "") } }
    /**
     * Bundle.getInt returns 0 when TRADE_TYPE is absent, and the value is null only when there are
     * no arguments at all.
     */
    private val tradeType by lazy { arguments?.getInt(TRADE_TYPE) }
    private val orderTypeValue by lazy { arguments?.getString(MARKET_VALUE_ARG) }

    /**
     * Sets the theme before super.onCreate so that it applies to the views inflated later. For the
     * two account IDs checked here it starts a live balance load whose callback toggles the
     * shimmer. That callback has an effect only once the binding exists, because
     * showShimmerLoading goes through a safe call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        context?.run {
            if(mAccountID?.equals(AccountID.CASH_PLUS.value) == true || mAccountID?.equals(AccountID.MARGIN.value) == true){
                mTradeViewModel.getLiveBalanceAccount(this,false){
                    showShimmerLoading(it)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTabMarketOrderScreenBinding = FragmentMarketOrderScreenBinding.inflate(inflater)
        return mTabMarketOrderScreenBinding?.root
    }

    /**
     * The order matters: setDataToList builds the fill-during options and reads the parent's view
     * model, initObserver registers LiveData, initViews sets the default labels and visibility,
     * and initListener attaches the formatters and captures the quantity watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDataToList()
        initObserver()
        initViews()
        initListener()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows the shimmer placeholder and hides the real content while loading, then swaps them
     * back.
     */
    private fun showShimmerLoading(isShow: Boolean){
        mTabMarketOrderScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    /**
     * Registers every LiveData observer on the view lifecycle, so they stop with the view and are
     * registered again when the view is recreated.
     */
    private fun initObserver() {
        mTradeTicketViewModel.mTradeTicketInfoLiveData.observe(viewLifecycleOwner) {
            mTradeInfoModel = it
            // setLotSizeData writes the buy or sell lot size into the quantity label, and
            // initViewWithData, which runs right after, writes that same label again from lotSize,
            // so the label ends up showing the value from initViewWithData.
            tradeType?.let { it1 -> setLotSizeData(it1) }
            mTabMarketOrderScreenBinding?.apply {
                // Builds the settlement currency toggles only when the model carries a currency
                // list; addChild clears the old toggles first, so a new emission replaces them.
                it.settlementCurrency?.let { it1 -> addChild(iclCurrency, it1, it, true) }
                initViewWithData(it)
            }
        }

        mTradeTicketViewModel.mMaxPurchaseBalance.observe(viewLifecycleOwner) {
            setupPurchase(it)
        }

        // Each trade-settings emission rebuilds both the validity options and the trigger-based-on
        // options from the same market list.
        mTradeTicketViewModel.mTradeSettingLiveData.observe(viewLifecycleOwner) {
            setValidity(it)
            setTriggerBasedOn(it)
        }

        mTradeTicketViewModel.mQuantityValueLiveData.observe(viewLifecycleOwner) { qtyValue ->
            mTabMarketOrderScreenBinding?.iclQuantity?.apply {
                // Restores a stored quantity into the quantity field together with the watcher
                // captured in initListener.
                TabOCOScreen.setQuantity(this, qtyValue,mTriggerPriceTextWatcher)
            }
        }

        mTradeTicketViewModel.mLimitPriceLiveData.observe(viewLifecycleOwner) { limitPrice ->
            setUpLimitPrice(limitPrice)
        }

        mTradeTicketViewModel.estShares.observe(viewLifecycleOwner) { numberAmountEstShare ->
            updateAmountEstSharesValue(numberAmountEstShare)
        }

        // The emitted balance is not used directly; checkUiWithAccountType reads the current value
        // back from the LiveData.
        mTradeViewModel.mLiveBalanceLivaData.observe(viewLifecycleOwner) {
            checkUiWithAccountType()
        }
    }

    /**
     * Finds the market whose exchange matches EXCHANGE_ARG, then collects the trigger types of
     * each order type whose value equals MARKET_VALUE_ARG. addChildBaseOn, and with it the hiding
     * of the trigger rows for an empty list, runs only when such an order type matches.
     */
    private fun setTriggerBasedOn(arrayList: ArrayList<Market>) {
        mListTriggerBaseOn?.clear() ?: kotlin.run { mListTriggerBaseOn = arrayListOf() }
        arrayList.firstOrNull { it.exchange == arguments?.getString(EXCHANGE_ARG) }?.let {
            it.orderTypes?.forEach { trade ->
                if (arguments?.getString(MARKET_VALUE_ARG) == trade.value) {
                    trade.triggerTypes?.forEach { model ->
                        mListTriggerBaseOn?.add(
                            MapModel(
                                model.name,
                                model.value
                            )
                        )
                    }
                    addChildBaseOn()
                }
            }
        }
    }

    /**
     * Writes the given text into the limit price field.
     */
    fun setUpLimitPrice(limitPrice: String) {
        mTabMarketOrderScreenBinding?.apply {
            iclLimitPrice?.apply {
                edtTriggerPrice?.setText(limitPrice)
            }
        }
    }

    /**
     * Builds the validity options. DAY is always first, and GTD is appended for each matching
     * order type of the market named by MARKET_ARG whose gtd flag is true. For example, order
     * types LIMIT with gtd true and STOP_LIMIT with gtd false, on a LIMIT tab, give the list DAY,
     * GTD with isGTD false.
     */
    private fun setValidity(arrayList: ArrayList<Market>) {
        mListValidity = arrayListOf(
            MapModel(
                getString(R.string.dayLabel),
                TradeTicketValidity.DAY_TYPE.type.toString()
            )
        )
        var isGTD = false
        arrayList.firstOrNull { it.market == arguments?.getString(MARKET_ARG) }?.let {
            it.orderTypes?.forEach { trade ->
                if (arguments?.getString(MARKET_VALUE_ARG) == trade.value) {
                    if (trade.gtd == true) {
                        mListValidity.add(
                            MapModel(
                                getString(R.string.gtdLabel),
                                TradeTicketValidity.GTD_TYPE.type.toString()
                            )
                        )
                    }
                }
            }

            // isGTD is taken from the STOP_LIMIT entry of the market, whatever order type this tab
            // shows, and defaults to false when there is no such entry or no flag.
            isGTD = it.orderTypes?.firstOrNull { s -> s.value == OrderTypeTradeTicket.STOP_LIMIT.type }?.gtd ?: false

        }
        // A limit order filled during the pre-market session does not offer GTD
        if (orderTypeValue == OrderTypeTradeTicket.LIMIT_ORDER.type && mTradeTicketViewModel.mFillDuring == FillDuring.PRE_MARKET_SESSION.type) isGTD = false
        addChildValidity(mListValidity, isGTD)
    }

    /**
     * Adds one toggle per validity option, with the first option (DAY) checked, and then decides
     * whether the GTD toggle stays visible. For limit orders, a tap on GTD hides the fill-during
     * row and a tap on DAY shows it again, because GTD and the fill-during choice are not offered
     * together.
     */
    private fun addChildValidity(list: ArrayList<MapModel>, isGTD: Boolean) {
        mTabMarketOrderScreenBinding?.apply {

            list.forEachIndexed { index, model ->
                val binding: ItemChildTradeTicketBinding =
                    ItemChildTradeTicketBinding.inflate(layoutInflater)
                binding.tvItemChildTradeTicket.text = model.name
                binding.tvItemChildTradeTicket.value = model.value
                binding.root.setOnClickListener {
                    setCheckValidity(iclValidity, it)
                    val valueType = (it as? CustomMaterialToggleButton)?.value
                    val hiddenValidity =
                        if (valueType == TradeTicketValidity.GTD_TYPE.type.toString()) View.VISIBLE else View.GONE
                    if (arguments?.getString(MARKET_VALUE_ARG) == OrderTypeTradeTicket.LIMIT_ORDER.type) {
                        // Returns early after hiding fill-during, so the second check does not run
                        // for the same tap.
                        if (hiddenValidity == View.VISIBLE && iclFillDuring.root.isVisible) {
                            iclFillDuring.root.visibility = View.GONE
                            return@setOnClickListener
                        }
                        if (hiddenValidity == View.GONE && !iclFillDuring.root.isVisible) {
                            iclFillDuring.root.visibility = View.VISIBLE
                        }
                    }
                }
                if (index == 0) {
                    binding.root.isChecked = true
                }
                iclValidity.llContentEQ.addView(binding.root)
            }

            val infoMarket = mTradeTicketViewModel.mTradeTicketInfoLiveData.value
            // The GTD toggle is shown when isGTD is true or when the account is not marked
            // OTP_RDS; with no trade info yet, null differs from the OTP_RDS value, so GTD is
            // shown.
            val isVisible = isGTD || infoMarket?.isOptPreMarket != OTP_MARKET.OTP_RDS.viewType
            showGtdValidity(isVisible)
            // For an OTP_RDS account with pre-market enabled, the fill-during value defaults to
            // the pre-market session, matching the label that initViews chose under the same
            // condition.
            if(infoMarket != null && infoMarket.isPreMarket && infoMarket.isOptPreMarket == OTP_MARKET.OTP_RDS.viewType)
                mTradeTicketViewModel.mFillDuring = FillDuring.PRE_MARKET_SESSION.type
        }
    }

    /**
     * Opens the calendar, seeded with the date currently shown, only when the GTD toggle is
     * tapped. The picked date is formatted as "dd MMM yyyy" and written into both the label and
     * orderTabViewModel.state.goodTillDate directly, not through saveData. The date row is shown
     * only for GTD, and then exactly one toggle, the one tapped, is left checked.
     */
    private fun setCheckValidity(layout: LayoutFundSourceBinding, view: View) {
        mTabMarketOrderScreenBinding?.apply {
            val valueType = (view as? CustomMaterialToggleButton)?.value
            val hiddenValidity = if (valueType == TradeTicketValidity.GTD_TYPE.type.toString()) View.VISIBLE else View.GONE
            if (hiddenValidity == View.VISIBLE) {
                mTabMarketOrderScreenBinding?.apply {
                    DialogCalenderTradeTicket.newInstance(iclDatePicker.tvDate.text.toString(), callBack = {
                        val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it).toString()
                        orderTabViewModel.state.apply {
                            goodTillDate = date
                        }
                        iclDatePicker.tvDate.text = date
                    }).show(childFragmentManager, "DIALOG_CALENDAR")
                }
            }

            iclDatePicker.root.visibility = hiddenValidity
            // The unchecked cast relies on every child being a toggle root inflated by
            // addChildValidity; any other view in this container would throw.
            layout.llContentEQ.children.forEach { item ->
                item as CustomMaterialToggleButton
                item.setChecked(item == view)
            }
        }
    }

    /**
     * Fills the tab from the instrument's trade info: labels with its currency, the last done
     * price as both the limit price text and mLimitPrice, and the confirm-password views shown
     * only when a password is required.
     */
    private fun initViewWithData(infoModel: TradeInfoModel) {
        mTabMarketOrderScreenBinding?.apply {
            iclQuantity.tvTriggerPrice?.text = getString(R.string.lotSizeLabel, infoModel.lotSize)

            iclLimitPrice.apply {
                edtTriggerPrice.setText(infoModel.lastDone)
                tvTriggerPrice.text = getString(R.string.limitPriceDataLabel,infoModel.currency)
            }

            iclTrigger.tvTriggerPrice.text = getString(R.string.triggerPriceDataLabel,infoModel.currency)
            mLimitPrice = infoModel.lastDone.convertStringToBigDecimalNumber()

            val isVisibleConfirmPassword = if (infoModel.passwordRequire) View.VISIBLE else View.GONE
            tvTitleConfirmPassword.visibility = isVisibleConfirmPassword
            imvEyePassword.visibility = isVisibleConfirmPassword
            edtEnterPassword.visibility = isVisibleConfirmPassword

            // The divider line chosen depends on which sections initViews left visible for this
            // order type, and that divider follows the same visibility as the password views.
            when (arguments?.getString(MARKET_VALUE_ARG)) {
                OrderTypeTradeTicket.LIMIT_ORDER.type -> {
                    iclFillDuring.bottomDivider.visibility = isVisibleConfirmPassword
                }
                OrderTypeTradeTicket.STOP_LIMIT.type -> {
                    iclValidity.viewLineTrigger.visibility = isVisibleConfirmPassword
                }
                OrderTypeTradeTicket.MARKET_ORDER.type -> {
                    iclCurrency.viewLineTrigger.visibility = isVisibleConfirmPassword
                }
                OrderTypeTradeTicket.MARKET_ON_OPEN.type -> {
                    iclCurrency.viewLineTrigger.visibility = isVisibleConfirmPassword
                }
                OrderTypeTradeTicket.MARKET_ON_CLOSE.type -> {
                    iclCurrency.viewLineTrigger.visibility = isVisibleConfirmPassword
                }
            }

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            iclDatePicker.apply {
                // The default good-till date is tomorrow, formatted in the New York time zone.
                // initViews sets the same field using the device time zone.
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(TIMEZONE_US) }
                val strDate = dateFormat.format(calendar.time)
                this.tvDate.text = strDate
                viewLineTrigger.visibility = isVisibleConfirmPassword
            }
        }
    }

    /**
     * Copies the four balance strings into the max-purchase panel. The available quantity row is
     * shown only when its value is non-empty, and a later empty value leaves the row and its
     * previous text in place.
     */
    private fun setupPurchase(purchaseBalanceModel: PurchaseBalanceModel) {
        mTabMarketOrderScreenBinding?.apply {
            iclMaxPurchase.apply {
                this.tvBuyLimit.text = purchaseBalanceModel.buyLimitBal
                this.tvCashBalance.text = purchaseBalanceModel.aFundBal
                this.tvSellLimit.text = purchaseBalanceModel.sellLimitBal
                this.tvMaxPurchase.text = purchaseBalanceModel.maxPurchaseBal
                if(purchaseBalanceModel.availQty.isNotNullOrEmpty()) {
                    this.layoutAvailQty.isVisible = true
                    this.tvAvailQty.text = purchaseBalanceModel.availQty
                }
            }
        }
    }

    /**
     * Chooses the lot size by trade action: buy uses buyLotSize, sell and short sell use
     * sellLotSize, and any other action shows "0".
     */
    fun setLotSizeData(action: Int) {
        val lotSize = when (action) {
            TradeTicketAction.ACTION_BUY.type -> {
                mTradeInfoModel?.buyLotSize
            }
            TradeTicketAction.ACTION_SELL.type, TradeTicketAction.ACTION_SHORT_SELL.type -> {
                mTradeInfoModel?.sellLotSize
            }
            else -> "0"
        }

            mTabMarketOrderScreenBinding?.iclQuantity?.tvTriggerPrice?.text = getString(R.string.lotSizeLabel, lotSize)
    }

    /**
     * Adjusts the max-purchase panel to the account type from preferences. Cash plus and margin
     * show cash without margin from the live balance, cash trading hides both the cash and
     * max-purchase rows, and cash management and custodian hide only max purchase. Every branch
     * shows the buy limit row. It runs from initViews and again on every live balance emission,
     * and only while the fragment is attached to an activity.
     */
    private fun checkUiWithAccountType() {
        mTabMarketOrderScreenBinding?.apply {
            iclMaxPurchase.apply {
                if (activity != null) {
                    when (mAccountID) {
                        AccountType.CASH_PLUS.accountType, AccountType.MARGIN.accountType -> {
                            tvCashBalanceTitle.text =
                                getString(R.string.availableCashWithoutMarginLabel)
                            tvMaxPurchaseLabel.text =
                                getString(R.string.maxPurchaseWithMarginLabel)
                            tvMaxPurchaseLabel.text =
                                getString(R.string.maxPurchaseWithMarginLabel)
                            val liveBalanceData =  mTradeViewModel.mLiveBalanceLivaData.value
                            tvCashBalance.setText(liveBalanceData?.availableCashWoMargin)
                            layoutBuyLimit.visibility = View.VISIBLE
                        }
                        AccountType.CASH_TRADING.accountType -> {
                            layoutCashBalance.visibility = View.GONE
                            layoutMaxPurchase.visibility = View.GONE
                            layoutBuyLimit.visibility = View.VISIBLE
                        }
                        AccountType.CASH_MANAGEMENT.accountType, AccountType.CUSTODIAN.accountType -> {
                            layoutMaxPurchase.visibility = View.GONE
                            tvCashBalanceTitle.text =
                                getString(R.string.availabelCashLabel)
                            layoutBuyLimit.visibility = View.VISIBLE
                        }

                        else -> {
                            layoutBuyLimit.visibility = View.VISIBLE
                        }
                    }

                    // Writes the account number into the panel whenever an account ID is stored,
                    // whichever branch ran.
                    mAccountID?.run {
                        tvAccountNo.setAccountInfoValue(this)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds a toggle group from a payment list, removing the old toggles first. For settlement
     * currencies on a multi-currency instrument, LSE checks the UK currency and any other exchange
     * checks the instrument's own currency if the list contains it. Without multi-currency, the
     * Singapore currency is checked. For example, currency USD with the list [SGD, USD] checks
     * USD, while currency EUR with the same list matches nothing.
     */
    private fun addChild(layout: LayoutFundSourceBinding,
                         list: List<PayMentModel>,
                         tradeInfoModel: TradeInfoModel? = null,
                         isSettlementCurrency: Boolean? = false) {
        mTabMarketOrderScreenBinding?.apply {
            layout.llContentEQ.removeAllViews()
            // The list of currency texts is computed once, so each toggle can test whether the
            // instrument's currency appears anywhere in the list.
            val tradeInfoCurrencies = list.map { it.text }
            list.forEachIndexed { _, model ->
                val binding: ItemChildTradeTicketBinding =
                    ItemChildTradeTicketBinding.inflate(layoutInflater)
                binding.tvItemChildTradeTicket.text = model.text
                binding.tvItemChildTradeTicket.value = model.value
                // Uses setOnSafeClick on each toggle.
                binding.root.setOnSafeClick {
                    setCheckPayment(layout, it)
                }

                if (isSettlementCurrency == true) {
                    binding.root.isChecked = if (tradeInfoModel != null && tradeInfoModel.isOptMultiCurrency) {
                        if (tradeInfoModel.exchange == "LSE") {
                            model.text == FlagCountry.UNITED_KINGDOM.country.currency
                        } else if (tradeInfoModel.currency in tradeInfoCurrencies) {
                            tradeInfoModel.currency == model.text
                        } else false
                    } else {
                        model.text == FlagCountry.SINGAPORE.country.currency
                    }
                }
                layout.llContentEQ.addView(binding.root)
            }
            // The first entry is checked when no entry matched. An empty list leaves nothing checked.
            if (layout.llContentEQ.childCount > 0 && layout.llContentEQ.children.none { (it as CustomMaterialToggleButton).isChecked }) {
                (layout.llContentEQ.getChildAt(0) as CustomMaterialToggleButton).setChecked(true)
            }
        }

    }

    /**
     * Makes a group behave like radio buttons. Only the tapped toggle and the ones already checked
     * are touched: the tapped one ends up checked and every other one unchecked. Tapping the
     * toggle that is already checked leaves it checked.
     */
    private fun setCheckPayment(layout: LayoutFundSourceBinding, view: View) {
        layout.llContentEQ.children.forEach { item ->
            item as CustomMaterialToggleButton
            if (item == view || item.isChecked) {
                item.setChecked(item == view)
            }
        }
    }

    /**
     * Runs the block only while this tab is the one the parent marks as current, so a hidden tab's
     * formatter callbacks do not overwrite the shared order state.
     */
    private fun saveData(block: () -> Unit) {
        if (orderType == orderTabViewModel.currentOrderTab) block()
    }

    /**
     * Hides the keyboard when each input is touched and attaches the input formatters. Quantity
     * edits go to mQuantityState and, for the current tab, into the shared quantity.
     */
    private fun initListener() {
        mTabMarketOrderScreenBinding?.apply {
            context?.let {
                iclQuantity.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPrice.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclTrigger.edtTriggerPrice.hideKeyBoardOnTouch(it)
                edtEnterPassword.hideKeyBoardOnTouch(it)
            }
            iclQuantity.edtTriggerPrice.formatInputToIntegerPlaces(13, callback =  {
                val qty = iclQuantity.edtTriggerPrice.text.toString()
                mQuantityState.onNext(qty)
                saveData { orderTabViewModel.state.quantity = qty }
            }, callbackTw = {
                mTriggerPriceTextWatcher = it
            })
            iclLimitPrice.edtTriggerPrice.formatInputToDecimalPlaces("3", 15, callback = {
                mPriceAssetState.onNext(it)
                saveData {
                    // For the current tab, each limit price edit is copied into the trigger price
                    // field.
                    iclTrigger.edtTriggerPrice.setText(it)
                }
            })

            // The trigger price field is only formatted; no callback is attached here, so its own
            // edits reach no state in this fragment.
            iclTrigger.edtTriggerPrice.formatInputToDecimalPlaces("3", 15)

            // onClick handles only the date label itself; the info icon reaches only the
            // superclass's onClick.
            iclDatePicker.tvDate.setOnClickListener(this@TabMarketOrderScreen)
            iclFillDuring.ivInfo.setOnClickListener(this@TabMarketOrderScreen)
            // Opens the fill-during picker with the options from setDataToList and the current
            // label. A choice stores the value, saves it for the current tab, and then goes
            // through setTextFillDuring, which updates the label and the GTD toggle.
            iclFillDuring.tvSelectOrderNo.setOnClickListener {
                val dialog = DialogFundSource.newInstance()
                dialog.setUpdateData(mListFillDuring, iclFillDuring.tvSelectOrderNo.text.toString()) { title, fillDuring, _ ->
                    mTradeTicketViewModel.mFillDuring = fillDuring
                    saveData {
                        orderTabViewModel.state.fillDuring = mTradeTicketViewModel.mFillDuring
                    }
                    setTextFillDuring(title, fillDuring)
                }
                dialog.show(childFragmentManager, "TRADE_TICKET_DIALOG")
            }

            imvEyePassword.isShowPassword(edtEnterPassword)
        }
    }

    /**
     * Shows a non-cancelable alert whose text comes from the stored URL settings and stays empty
     * when those settings cannot be read. For NOT_OTP_RDS it shows the risk disclosure title with
     * an RDS form button and no negative button, and its callback runs
     * PreMarketRiskDisclosureAction. For any other value it shows the app name with an OK button
     * and a negative button, and its callback records the acknowledgement.
     */
    internal fun showDialogRiskDisclosure(text: String, value: String, isOptPreMarket: String?) {
        context?.let {
            dialogGlobal = it.showAlertDialog(
                mess = (if (isOptPreMarket == OTP_MARKET.NOT_OTP_RDS.viewType) getPreSession()?.premarketNOpt?.toString() else getPreSession()?.premarketJointNOpt).orEmpty(),
                buttonText =  getString(if(isOptPreMarket == OTP_MARKET.NOT_OTP_RDS.viewType) R.string.RDSFormLabel else R.string.okLabel),
                title = if(isOptPreMarket == OTP_MARKET.NOT_OTP_RDS.viewType) getString(R.string.riskDisclosure) else getString(R.string.app_name),
                isShowNegativeBtn = isOptPreMarket != OTP_MARKET.NOT_OTP_RDS.viewType,
                isCancelable = false,
                callBack = {
                    if (isOptPreMarket == OTP_MARKET.NOT_OTP_RDS.viewType) {
                        PreMarketRiskDisclosureAction(isOptPreMarket, this, it, text, value).invoke()
                    } else {
                        setViewAcknowledgement(text, value)
                    }
                }
            )
        }
    }

    /**
     * Applies the chosen fill-during option and marks the parent's current trade info as OTP_RDS
     * by changing that object in place, which does not emit a new LiveData value. It requires the
     * parent fragment to be a TradeTicketSGScreen, because the cast throws otherwise.
     */
    internal fun setViewAcknowledgement(text: String, value: String) {
        setTextFillDuring(text, value)
        (parentFragment as TradeTicketSGScreen).mTradeTicketViewModel.mTradeTicketInfoLiveData.value?.apply {
            isOptPreMarket = OTP_MARKET.OTP_RDS.viewType
        }
    }

    /**
     * A null value is stored as an empty string. GTD is offered only for regular trading hours, so
     * choosing the pre-market session hides GTD, and showGtdValidity then selects DAY again.
     */
    internal fun setTextFillDuring(text: String, value: String?) {
        mTabMarketOrderScreenBinding?.apply {
            mTradeTicketViewModel.mFillDuring = value.orEmpty()
            iclFillDuring.tvSelectOrderNo.setText(text)
            showGtdValidity(value == FillDuring.REGULAR_TRADING_HOUR.type)
        }
    }

    /**
     * Returns without change when the validity group has no second toggle, for example before it
     * is built or when only DAY is listed, and also when GTD's visibility already matches. Hiding
     * GTD also selects DAY through setCheckValidity, which hides the date row without opening the
     * calendar.
     */
    private fun showGtdValidity(isShow: Boolean = true) {
        mTabMarketOrderScreenBinding?.run {
            iclValidity?.let {
                // Child 1 is the GTD option, child 0 the DAY option
                val gtdChildView =
                    it.llContentEQ.getChildAt(1) ?: return
                val isHide = !isShow
                if (isShow == gtdChildView.isVisible) return
                gtdChildView.visibility = if (isHide) View.GONE else View.VISIBLE
                if (isHide) {
                    val validityView = it.llContentEQ.getChildAt(0)
                                ?: return
                    setCheckValidity(it, validityView)
                }
            }
        }
    }

    /**
     * A date picked here is written only into the label, not into
     * orderTabViewModel.state.goodTillDate as the GTD toggle path does.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mTabMarketOrderScreenBinding?.apply {
            when (v) {
                iclDatePicker.tvDate -> {
                    DialogCalenderTradeTicket.newInstance(iclDatePicker.tvDate.text.toString(), callBack = {
                        (v as TextView).text = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it)
                    }).show(childFragmentManager, "DIALOG_CALENDAR")
                }
            }
        }
    }

    /**
     * Sets the default labels and visibility before any trade info arrives, and returns at once
     * without a context. Market, market-on-open and market-on-close orders hide the limit price,
     * fill-during and validity rows. Stop limit hides only fill-during, and limit orders keep
     * every row.
     */
    private fun initViews() {
        if (context == null) return
        mTabMarketOrderScreenBinding?.apply {
            iclQuantity.edtTriggerPrice.setOnlyShowDigits()
            iclLimitPrice.tvTriggerPrice.text = getString(R.string.limitPriceLabel)
            // The same label is later rewritten with the lot size by initViewWithData when trade
            // info arrives.
            iclQuantity.tvTriggerPrice.text = getString(R.string.qtyLabel)

            val infoMarket = mTradeTicketViewModel.mTradeTicketInfoLiveData.value
            iclFillDuring.apply {
                this.tvTitle.text = getString(R.string.fillDuringLabel)
                // Uses the same pre-market and OTP_RDS condition as addChildValidity, so the label
                // agrees with the fill-during value that method sets.
                this.tvSelectOrderNo.text = if (infoMarket != null && infoMarket.isPreMarket && infoMarket.isOptPreMarket == OTP_MARKET.OTP_RDS.viewType)
                    getString(R.string.preMarketSessionRTHLabel) else getString(R.string.regularTradingHourLabel)
            }
            iclPayment.root.visibility = View.GONE
            iclCurrency.tvPaymentTypeTrade.text = getString(R.string.settlementCurrencyLabel)
            iclTriggerBaseOn.tvPaymentTypeTrade.text = getString(R.string.triggerBaseOnLabel)
            when(arguments?.getString(MARKET_VALUE_ARG)) {
                OrderTypeTradeTicket.LIMIT_ORDER.type -> {
                }
                OrderTypeTradeTicket.STOP_LIMIT.type -> {
                    //gone iclFillDuring
                    iclFillDuring.root.visibility = View.GONE
                }
                OrderTypeTradeTicket.MARKET_ORDER.type -> {
                    //gone iclLimitPrice
                    iclLimitPrice.root.visibility = View.GONE
                    //gone iclFillDuring
                    iclFillDuring.root.visibility = View.GONE
                    //gone iclValidity
                    iclValidity.root.visibility = View.GONE
                    iclCurrency.viewLineTrigger.visibility = View.GONE

                }
                OrderTypeTradeTicket.MARKET_ON_OPEN.type -> {
                    //gone iclLimitPrice
                    iclLimitPrice.root.visibility = View.GONE
                    //gone iclFillDuring
                    iclFillDuring.root.visibility = View.GONE
                    //gone iclValidity
                    iclValidity.root.visibility = View.GONE
                    iclCurrency.viewLineTrigger.visibility = View.GONE
                }
                OrderTypeTradeTicket.MARKET_ON_CLOSE.type -> {
                    //gone iclLimitPrice
                    iclLimitPrice.root.visibility = View.GONE
                    //gone iclFillDuring
                    iclFillDuring.root.visibility = View.GONE
                    //gone iclValidity
                    iclValidity.root.visibility = View.GONE
                    iclCurrency.viewLineTrigger.visibility = View.GONE
                }
            }

            // The default good-till date is tomorrow by the device clock and zone.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val strDate = dateFormat.format(calendar.time)
            this.iclDatePicker.tvDate.text = strDate

            val tradingAcctNo = PrefUser.getTradingAccount()
            iclTradeAcc.apply {
                // The trading account picker is shown only when the preference flag is set and at
                // least one account exists. The first account is preselected, and a pick replaces
                // the label and closes the dialog.
                if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && tradingAcctNo.isNotEmpty()) {
                    iclTradeAcc.root.visibility = View.VISIBLE
                    iclTradeAcc.tvTitle.text = getString(R.string.selectTradingAccount)
                    iclTradeAcc.tvSelectOrderNo.text = tradingAcctNo[0].tradingAcctNo
                    iclTradeAcc.tvSelectOrderNo.setOnClickListener {
                        DialogSelectTradingAccount<Accounts>().addOptions(tradingAcctNo)
                            .build(childFragmentManager)
                            .setOnOptionClick { dialog, item ->
                                iclTradeAcc.tvSelectOrderNo.text = item.tradingAcctNo
                                dialog.dismiss()
                            }
                            .onDismissDialog { }
                    }
                } else {
                    iclTradeAcc.tvSelectOrderNo.setText("")
                    iclTradeAcc.root.visibility = View.GONE
                }
            }
            checkUiWithAccountType()

        }
    }

    /**
     * Parses the stored config JSON into configSettingModel and builds the fill-during options.
     * Regular trading hours are always offered. The pre-market session is added only for the US
     * market, when the pre-market module is enabled and the parent's trade info is already loaded
     * and marked pre-market. It requires an attached context and a TradeTicketSGScreen parent.
     */
    private fun setDataToList() {

        val setConfig =  PrefUtil.getInstance(this.requireContext()).getValue("KEY_SETTING_CONFIG","")

        configSettingModel = JsonHelper.getObject(setConfig, ConfigSettingModel::class.java)

        mListFillDuring = arrayListOf(
            FundSource(
                getString(R.string.regularTradingHourLabel),
                FillDuring.REGULAR_TRADING_HOUR.type
            )
        )

        if(mCurrentMarket == "US" &&
                hasContainInModuleConfigData(MainModule.COMMON, CommonSubModule.USPREMARKET) == true &&
                (parentFragment as TradeTicketSGScreen).mTradeTicketViewModel.mTradeTicketInfoLiveData.value?.isPreMarket == true) {
            mListFillDuring.add(FundSource(getString(R.string.preMarketSessionRTHLabel), FillDuring.PRE_MARKET_SESSION.type))
        }

    }

    /**
     * Adds one toggle per trigger type, with the first one checked and taps kept to a single
     * selection. It appends to the container without removing earlier toggles. An empty list hides
     * both the trigger-based-on row and the trigger price row.
     */
    private fun addChildBaseOn() {
        mTabMarketOrderScreenBinding?.apply {
            mListTriggerBaseOn?.forEachIndexed { index, model ->
                val binding: ItemChildTradeTicketBinding =
                    ItemChildTradeTicketBinding.inflate(layoutInflater)
                binding.tvItemChildTradeTicket.text = model.name
                binding.tvItemChildTradeTicket.value = model.value

                binding.root.setOnClickListener {
                    setCheckPayment(iclTriggerBaseOn, it)
                }

                binding.root.isChecked = index == 0

                iclTriggerBaseOn.llContentEQ.addView(binding.root)
            }
            if (mListTriggerBaseOn?.size == 0) {
                iclTriggerBaseOn.root.visibility = View.GONE
                iclTrigger.root.visibility = View.GONE
            }
        }
    }

    /**
     * Closes the alert stored by showDialogRiskDisclosure, if there is one.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Stores the current quantity and limit price texts so that the observers can restore them
     * when the view is shown again.
     */
    override fun onPause() {
        super.onPause()
        mTradeTicketViewModel.mQuantityValueLiveData.value = mTabMarketOrderScreenBinding?.iclQuantity?.edtTriggerPrice?.text.toString()
        mTradeTicketViewModel.mLimitPriceLiveData.value = mTabMarketOrderScreenBinding?.iclLimitPrice?.edtTriggerPrice?.text.toString()
    }

    /**
     * Marks the page as sensitive and publishes gross value as quantity times price. Market-type
     * orders use mLimitPrice, the last done price, and the others use the typed limit price. For
     * example, quantity 100 with a price of 1.25 gives 125.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        when(arguments?.getString(MARKET_VALUE_ARG)) {
            OrderTypeTradeTicket.MARKET_ORDER.type, OrderTypeTradeTicket.MARKET_ON_CLOSE.type,OrderTypeTradeTicket.MARKET_ON_OPEN.type -> {
                mTradeTicketViewModel.mGrossValueLiveData.value = mTabMarketOrderScreenBinding?.iclQuantity?.edtTriggerPrice?.text.toString().convertStringToBigDecimalNumber().multiply(mLimitPrice)
            }
            else -> {
                mTradeTicketViewModel.mGrossValueLiveData.value = mTabMarketOrderScreenBinding?.iclQuantity?.edtTriggerPrice?.text.toString().convertStringToBigDecimalNumber().multiply(mTabMarketOrderScreenBinding?.iclLimitPrice?.edtTriggerPrice?.text.toString().convertStringToBigDecimalNumber())
            }
        }
    }

    /**
     * Dropping the binding here keeps later callbacks from touching views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mTabMarketOrderScreenBinding = null
    }

    /**
     * Parses the stored URL settings from preferences on every call; callers use safe calls
     * because the result can be null.
     */
    internal fun getPreSession() = Gson().fromJson(
        PrefUtil.getInstance().getValue(
            "KEY_LIST_URL",
            ""
        ), Urls::class.java)

    /**
     * Updates the UI elements to reflect the estimated number of shares for the trade.
     *
     * @param estShare The estimated number of shares as a string.
     */
    private fun updateAmountEstSharesValue(estShare: String?) {
        // A missing estimate is shown as "-".
        val amountEstSharesValue = estShare ?: "-"

        mTabMarketOrderScreenBinding?.iclAmountEstShares?.tvTriggerPrice?.text =
            getString(R.string.amountEstSharesTradeLabel, amountEstSharesValue)
    }

    companion object {

        private const val DEFAULT_LIMIT_PRICE: Double = 0.0

        /**
         * Public key under which newInstance stores the tab name.
         */
        const val NAME_TAB_PAGER = "TAB_NAME"
        private const val MARKET_ARG = "MARKET_ARG"
        private const val EXCHANGE_ARG = "EXCHANGE_ARG"
        private const val MARKET_VALUE_ARG = "MARKET_VALUE_ARG"
        private const val TRADE_TYPE = "TRADE_TYPE"

        /**
         * Bundles the tab name, market, exchange and order type value into the arguments; every
         * other key read by this fragment is left unset here.
         */
        @JvmStatic
        fun newInstance(tab: String, market: String?, mExchange: String?, nameValueOrder: String?) = TabMarketOrderScreen().apply {
                arguments = bundleOf(NAME_TAB_PAGER to tab,
                    MARKET_ARG to market,
                    EXCHANGE_ARG to mExchange,
                    MARKET_VALUE_ARG to nameValueOrder
                            )
            }
    }
}
