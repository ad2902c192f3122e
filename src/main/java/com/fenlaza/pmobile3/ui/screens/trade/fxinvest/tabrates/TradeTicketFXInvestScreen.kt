/*
 * Runs an FX trade ticket for one counter. A child price widget shows the live bid and ask. The
 * user picks buy or sell and a LIMIT or MARKET tab, and a from amount and a to amount stay in step
 * through the trigger price and the counter's unit multiplier. Counter and account trade info
 * arrive from TradeTicketFXInvestViewModel as LiveData: the observers build the order-type tabs,
 * action buttons, password row and input precision, and the cached trade info value is read again
 * by the amount and price calculations. Text watchers recalculate only for the field that has
 * window focus, so a programmatic setText on the other field does not echo back. Placing an order
 * runs local empty checks, then a server validation that returns an auth token, then a
 * confirmation dialog, and only then the submit call and the navigation away.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabrates

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketFxInvestBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.getOnTabSelected
import com.fenlaza.pmobile3.extensions.getRegionCodes
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFxInvestModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.viewmodels.fxinvest.TradeTicketFXInvestViewModel
import java.util.HashMap
import java.util.Locale

/**
 * Description: Trade ticket screen
 */

class TradeTicketFXInvestScreen : BaseFragment() {

    /**
     * Bundle keys and fixed values shared with screens that open this one or receive its result;
     * SUBMIT_FX_INVEST_SUCCESS is put in the bundle passed on navigation after a submit.
     */
    companion object {
        const val SUBMIT_FX_INVEST_SUCCESS = "SUBMIT_FX_INVEST_SUCCESS"
        const val TYPE_CHOOSE_BID = "TYPE_CHOOSE_BID"
        const val COUNTER_FX_INVEST = "COUNTER_ID_FX_INVEST"
        const val CURRENCY_FX_INVEST = "CURRENCY_FX_INVEST"
        /**
         * Decimal places allowed in the two currency amount fields, kept as a string because
         * formatInputToDecimalPlaces takes one; the trigger price precision comes from the server
         * instead.
         */
        const val NUMBER_EDITTEXT = "2"
        /**
         * Tab index that setViewsButtonOrder treats as LIMIT; it lines up because initViewPaper
         * reverses a title list that starts with MARKET, e.g. ["Market", "Limit"] becomes
         * ["Limit", "Market"].
         */
        private const val LIMIT_TAB = 0
    }

    /**
     * Last dialog shown by this screen, replaced each time a new one is shown, so the dismiss
     * override below can close whichever one is open.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; every access in this class goes through ?.
     * so callbacks arriving after the view is gone do nothing.
     */
    var mBinding: FragmentTradeTicketFxInvestBinding? = null
    private var mMarket: String? = null
    /**
     * Child widget created in initTopCounter; its price callback feeds MARKET trigger prices, and
     * its bid and ask views are copied into the trade info by updateBidAskWithPMPValue.
     */
    private var topPriceDetailCounterFXInvest: TopPriceDetailCounterFXInvest? = null
    private val mTBSFxInvestViewModel: TradeTicketFXInvestViewModel by viewModels()
    var mListFragmentTitle = arrayListOf<String>() //List for set item Order Types in screen
    /**
     * Starts as MARKET and is recomputed from the selected tab in setViewsButtonOrder; it is sent
     * as the order type on validation and submit and decides whether the trigger price can be
     * edited.
     */
    internal var mOrderType =
        TypeTabTradeFX.MARKET.value //MARKET Order Type, values from at TypeTabTradeFX

    /**
     * Side used by the calculations and the price callback; onClick and setClickViewBuySell set it
     * directly, while setViewsButtonOrder derives it from tvBuy.isSelected.
     */
    private var mActionType = TradeTicketAction.ACTION_BUY //Action Buy

    /***
     * Counter picked by the user to trade.
     */
    private val mCounterFxInvest by lazy {
        // Read once on first access; without the argument a default CounterDefaultFxInvest is
        // used, and when its counterID is null loadData requests nothing and the top price widget
        // gets an empty id.
        arguments?.getParcelable<CounterDefaultFxInvest>(COUNTER_FX_INVEST)
            ?: CounterDefaultFxInvest()
    }

    /***
     * Load trade info of the chosen counter for the currency passed in @CURRENCY_FX_INVEST
     */
    override fun loadData() {
        // Needs a context, a CURRENCY_FX_INVEST argument (an empty string when the key is absent
        // but arguments exist) and a counter id; if any of them is missing no counter trade info
        // is requested here.
        super.loadData()
        context?.let {
            arguments?.getString(CURRENCY_FX_INVEST, "")
                ?.let { currency ->
                    mCounterFxInvest.counterID?.let { counterID ->
                        mTBSFxInvestViewModel.getTradeInfoCounterFxInvest(
                            it,
                            counterID,
                            currency
                        )
                    }
                }
        }
    }

    /***
     * Binding view for [TradeTicketFXInvestScreen].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is kept in mBinding until onDestroyView releases
        // it.
        mBinding = FragmentTradeTicketFxInvestBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and observers are set up first. initViewFX then sets the starting side through
        // showViewPrice, which does nothing until trade info is cached. initListener attaches the
        // watchers and the tab listener last.
        initCounterInfoFX() //Init info counter choose for trade
        initObservers() //Init observe view live data
        initViewFX() //Int some data of FX counter to UI Screen
        initListener() //Init some action listener of view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMarket = arguments?.getString("MARKET", "")
        // Account info is requested before the view exists; LiveData keeps the latest value and
        // hands it to the observer that initObservers attaches later.
        context?.let { mTBSFxInvestViewModel.getTradeInfoAccountFxInvest(it) }
    }

    /***
     * Add the Order Types in mListFragmentTitle as tabs, LIMIT first
     */
    fun initViewPaper() {
        // Called by the trade info observer on each delivery; titles are appended to
        // tabLayoutTradeTicketSG with addTab.
        mBinding?.apply {
            tabLayoutTradeTicketSG.setFontForTab()
            // Case-insensitive check of the first title against MARKET's nameType; when it matches
            // the list is reversed, so LIMIT_TAB (position 0) holds the other type, e.g.
            // ["MARKET", "LIMIT"] becomes ["LIMIT", "MARKET"].
            if (mListFragmentTitle.isNotEmpty() && mListFragmentTitle[0].equals(
                    TypeTabTradeFX.MARKET.nameType,
                    true
                )
            ) {
                mListFragmentTitle = ArrayList(mListFragmentTitle.reversed())
            }
            for (titlePos in mListFragmentTitle) {
                tabLayoutTradeTicketSG.addTab(tabLayoutTradeTicketSG.newTab().setText(titlePos))
            }
        }
    }

    /***
     * @param tvFxInvestTitle
     * Show Title Counter Choose by user
     */
    private fun initCounterInfoFX() {
        // Shows the colon label resource, a space, then the counter name taken from the arguments.
        mBinding?.tvFxInvestTitle?.text =
            "${getString(R.string.fxInvestLabelColon)} ${mCounterFxInvest.name}"
    }

    /***
     * @param mListFragmentTitle
     * Observe Live data for changes in the data.
     * @mTradeInfoFxInvestModel
     * Update data Order Types
     */
    private fun initObservers() {
        // Each delivery of counter trade info rebuilds mListFragmentTitle from the order types,
        // with a null name becoming an empty title. The tabs are built before initView so the
        // buttons and input formats follow the same data.
        mTBSFxInvestViewModel.mTradeInfoFxInvestModel.observe(viewLifecycleOwner) { tradeTicketInfoModel ->
            mListFragmentTitle.clear()
            tradeTicketInfoModel?.data?.orderTypes?.run {
                for (item in this) {
                    mListFragmentTitle.add(item.name ?: "")
                }
            }
            initViewPaper()
            initView(tradeTicketInfoModel)
        }

        /***
         * Change data account live data
         * @iclCashBalance, @iclMarginExcess, @iclUtilization
         */
        mTBSFxInvestViewModel.mTradeInfoAccountFxInvestLiveData.observe(viewLifecycleOwner) { tradeTicketInfoModel ->
            mBinding?.apply {
                // Balance and margin are shown as the amount followed by the base currency;
                // utilization is shown as delivered.
                iclCashBalance.tvMinInvestmentValue.text =
                    "${tradeTicketInfoModel.data?.accountBalance} ${tradeTicketInfoModel.data?.baseCurrency}"
                iclMarginExcess.tvMinInvestmentValue.text =
                    "${tradeTicketInfoModel.data?.marginExcessDeficit} ${tradeTicketInfoModel.data?.baseCurrency}"
                iclUtilization.tvMinInvestmentValue.text =
                    tradeTicketInfoModel.data?.utilization
            }
        }
    }

    /***
     * @param onClick
     * @param onTabSelected
     * @param addTextChangedListener
     * Init Event click of container view
     */
    private fun initListener() {
        mBinding?.apply {
            // The fragment itself handles these three clicks in its onClick override.
            tvPlaceBuySell.setOnClickListener(this@TradeTicketFXInvestScreen)
            tvBuy.setOnClickListener(this@TradeTicketFXInvestScreen)
            tvSell.setOnClickListener(this@TradeTicketFXInvestScreen)
            tvTbsFxHeader.setOnClickListener { onBackPressed() }
            // On a tab change setViewsButtonOrder runs first, so mOrderType is current before
            // showViewPrice enables or disables the trigger price and refills the amounts.
            tabLayoutTradeTicketSG.getOnTabSelected {
                setViewsButtonOrder()
                showViewPrice()
            }
            containerPriceFxInvest.edtTriggerPrice.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A trigger price change recomputes the to amount only while the user is
                    // typing in this field; setText from showViewPrice or the price callback on an
                    // unfocused field does not recalculate here.
                    if (isPriceFocusExist(containerPriceFxInvest.edtTriggerPrice)) {
                        calculatorToBuySell()
                    }
                }
            })

            /**
             * When the user edits the source amount, recalculate the target amount
             */

            containerCurrencyFromFxInvest.edtPriceFx.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Editing the from amount recomputes the to amount. The to field's own watcher
                    // then finds no focus on itself and does not write back, which keeps the two
                    // fields from updating each other in a loop.
                    if (isPriceFocusExist(containerCurrencyFromFxInvest.edtPriceFx)) {
                        calculatorToBuySell()
                    }
                }
            })

            containerCurrencyToFxInvest.edtPriceFx.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Editing the to amount computes the from amount backwards through
                    // calculatorFromBuySell.
                    if (isPriceFocusExist(containerCurrencyToFxInvest.edtPriceFx)) {
                        calculatorFromBuySell()
                    }
                }
            })
            imvEyePassword.isShowPassword(edtEnterPasswordInvest)
        }
    }

    /**
     * True only when the activity's focused view is this exact field; with no activity or no
     * focused view it returns false, which is how the watchers tell typing apart from programmatic
     * setText.
     */
    private fun isPriceFocusExist(input: EditText): Boolean {
        val isFocusPrice = activity?.window?.currentFocus
        return isFocusPrice == input
    }

    /***
     * Update [mOrderType], [mActionType] and the place order button from the selected tab and side
     */
    private fun setViewsButtonOrder() {
        mBinding?.apply {
            // Position 0 is LIMIT and any other position is MARKET; this relies on the tab order
            // built in initViewPaper.
            val isLimitType = tabLayoutTradeTicketSG.selectedTabPosition == LIMIT_TAB
            mOrderType = if (isLimitType) {
                TypeTabTradeFX.LIMIT.value
            } else {
                TypeTabTradeFX.MARKET.value
            }
            // The side is read back from tvBuy's selected state, so callers must update isSelected
            // before calling this.
            mActionType = if (tvBuy.isSelected) TradeTicketAction.ACTION_BUY
            else TradeTicketAction.ACTION_SELL
            // The label is placeOrderTBSInvestLabel filled with the side text, then the type text,
            // and upper-cased as a whole.
            tvPlaceBuySell.text =
                upperCase(
                    getString(
                        R.string.placeOrderTBSInvestLabel,
                        if (tvBuy.isSelected) {
                            getString(R.string.buyLabel)
                        } else {
                            getString(R.string.sellLabel)
                        },
                        if (isLimitType) {
                            getString(R.string.limitLabel)
                        } else {
                            getString(R.string.marketLabel)
                        }
                    )
                )
            tvPlaceBuySell.setBackgroundResource(
                if (tvBuy.isSelected) {
                    R.drawable.border_buy
                } else {
                    R.drawable.ripple_border_sell
                }
            )

        }
    }

    /***
     * @value setText()
     * Set value text for textview view and TopPrice UI
     */
    private fun initViewFX() {
        // Fixed labels for the reused included layouts; the info icon is hidden.
        mBinding?.apply {
            containerPriceFxInvest.tvTriggerPrice.text = getString(R.string.priceLabel)
            containerCurrencyFromFxInvest.tvConvertFx.text = getString(R.string.convertFromFXLabel)
            containerCurrencyToFxInvest.tvConvertFx.text = getString(R.string.convertToFXLabel)
            iclCashBalance.tvMinInvestment.text = getString(R.string.balanceLabel)
            iclMarginExcess.tvMinInvestment.text = getString(R.string.marginExcessDeficitLabel)
            iclUtilization.tvMinInvestment.text = getString(R.string.utilizationLabel)
            ivInfo.visibility = View.GONE
        }
        initTopCounter()
        // TYPE_CHOOSE_BID set to true opens on sell; false or an absent key opens on buy; with no
        // arguments at all, null == false is false, so it opens on sell.
        setClickViewBuySell(arguments?.getBoolean(TYPE_CHOOSE_BID) == false)
    }

    /***
     * Add the top price widget; in MARKET orders its prices fill the trigger price
     */
    private fun initTopCounter() {
        mBinding?.apply {
            // The serialized map is optional; as? yields null when the entry is missing or of
            // another type, and that null is handed to the widget.
            val hashMap: HashMap<String, String>? =
                arguments?.getSerializable(
                    "COUNTER_DETAIL_HASH_MAP_BUNDLE"
                ) as? HashMap<String, String>

            // The widget gets the counter id, or an empty string when there is none, and an empty
            // second argument.
            topPriceDetailCounterFXInvest =
                TopPriceDetailCounterFXInvest.newInstance(
                    mCounterFxInvest.counterID ?: "",
                    "",
                    hashMap
                )
            topPriceDetailCounterFXInvest?.run {
                // The price callback is registered before the transaction commits; onStart
                // registers it again because onStop removes it.
                setPriceCallback()
                // The widget is added as a child of this fragment into frgTbsFxTopPrice,
                // replacing any widget already there.
                this@TradeTicketFXInvestScreen.childFragmentManager.beginTransaction()
                    .replace(R.id.frgTbsFxTopPrice, this)
                    .commit()
            }
        }
    }

    private fun setPriceCallback() {
        // In MARKET mode each update copies the ask (buy) or the bid (any other side) into the
        // trigger price, while LIMIT mode leaves the user's price alone. The equality check skips
        // setText when the text already matches, avoiding a needless text change.
        topPriceDetailCounterFXInvest?.setCallback { bidPrice, askPrice ->
            mBinding?.apply {
                if (mOrderType == TypeTabTradeFX.MARKET.value) {
                    when (mActionType) {
                        TradeTicketAction.ACTION_BUY -> {
                            if (containerPriceFxInvest.edtTriggerPrice.text.toString() != askPrice)
                                containerPriceFxInvest.edtTriggerPrice.setText(askPrice)
                        }

                        else -> {
                            if (containerPriceFxInvest.edtTriggerPrice.text.toString() != bidPrice)
                                containerPriceFxInvest.edtTriggerPrice.setText(bidPrice)
                        }
                    }
                }
            }
        }
    }

    /***
     * Update action buttons, password layout and input formats from [tradeTicketInfoModel]
     */
    @SuppressLint("SetTextI18n")
    private fun initView(tradeTicketInfoModel: TradeInfoFxInvestModel) {
        // Action buttons are only made visible here and never hidden, so a later delivery cannot
        // remove a button shown earlier.
        mBinding?.apply {
            //add View action from TradeTicketInfoModel action List
            tradeTicketInfoModel.data?.actions?.forEach { action ->
                action.value?.let { addAction(it) }
            }

            //show layout enter password
            llPassword.visibility =
                if (tradeTicketInfoModel.data?.passwordRequired == true) View.VISIBLE else View.GONE

            //get data passing with key
            arguments?.getString("ACTION_TRADE")?.let { actionTrade ->
                //choose item to selected when passing key
                llContentBuySell.children.forEach {
                    // Each child of llContentBuySell is cast to TextView and selected when its
                    // text equals the ACTION_TRADE argument exactly.
                    it.isSelected = (it as TextView).text.toString() == actionTrade
                }
            }

            //set limit number point after .
            containerPriceFxInvest.edtTriggerPrice.formatInputToDecimalPlaces(
                tradeTicketInfoModel.data?.noOfDecimalsDisplay.toString()
            )
            // The trigger price precision comes from noOfDecimalsDisplay, while both currency
            // amounts are limited to NUMBER_EDITTEXT places.
            containerCurrencyToFxInvest.edtPriceFx.formatInputToDecimalPlaces(NUMBER_EDITTEXT)
            containerCurrencyFromFxInvest.edtPriceFx.formatInputToDecimalPlaces(NUMBER_EDITTEXT)
        }
    }

    /**
     * Checks run in order: price, from amount, to amount, password. The first failure shows one
     * dialog and returns, and validateInvest runs only when all pass.
     */
    private fun checkValidateEmpty() {
        mBinding?.apply {

            // Check Empty Price
            if (containerPriceFxInvest.edtTriggerPrice.text.toString().isBlank()) {
                getString(R.string.emptyOrNullPriceMessage).also { showDialogValidate(it) }
                return
            }

            // Keeping only digits rejects a value made only of zeros: "0.00" becomes "000" and
            // parses to 0, while "0.01" becomes "001" and passes.
            if (containerPriceFxInvest.edtTriggerPrice.text.toString().filter { it.isDigit() }
                    .toString().toLongOrNull() == 0L) {
                getString(R.string.emptyOrNullPriceMessage).also { showDialogValidate(it) }
                return
            }

            if (containerCurrencyFromFxInvest.edtPriceFx.text.toString().isBlank()) {
                getString(R.string.emptyOrNullCurrentFromMessage).also { showDialogValidate(it) }
                return
            }

            if (containerCurrencyFromFxInvest.edtPriceFx.text.toString()
                    .filter { char -> char.isDigit() }.toString()
                    .toLongOrNull() == 0L) {
                getString(R.string.emptyOrNullCurrentFromMessage).also { showDialogValidate(it) }
                return
            }

            if (containerCurrencyToFxInvest.edtPriceFx.text.toString().isBlank()) {
                getString(R.string.emptyOrNullCurrentToMessage).also { showDialogValidate(it) }
                return
            }

            if (containerCurrencyToFxInvest.edtPriceFx.text.toString()
                    .filter { char -> char.isDigit() }.toString()
                    .toLongOrNull() == 0L) {
                getString(R.string.emptyOrNullCurrentToMessage).also { showDialogValidate(it) }
                return
            }

            // The password is required only while the llPassword row is visible, which initView
            // sets from passwordRequired.
            if (edtEnterPasswordInvest.text.toString().isBlank() && llPassword.visibility == View.VISIBLE) {
                getString(R.string.passWordEmpty).also { showDialogValidate(it) }
                return
            }
            validateInvest()
        }
    }

    /**
     * Single-button alert whose callback does nothing; it is stored in dialogGlobal so it can be
     * dismissed later.
     */
    private fun showDialogValidate(mess: String) {
        dialogGlobal = context?.showAlertDialog(
            mess = mess,
            isShowNegativeBtn = false
        ) { }
    }

    /**
     * Sets the side and both buttons' selected and checked states together, then refreshes the
     * prices and amounts through showViewPrice.
     */
    private fun setClickViewBuySell(isBuyClick: Boolean) {
        mActionType =
            if (isBuyClick) TradeTicketAction.ACTION_BUY else TradeTicketAction.ACTION_SELL
        mBinding?.tvBuy?.isSelected = isBuyClick
        mBinding?.tvBuy?.isChecked = isBuyClick
        mBinding?.tvSell?.isSelected = !isBuyClick
        mBinding?.tvSell?.isChecked = !isBuyClick
        showViewPrice()
    }

    /**
     * Validate the order with the server, then ask the user to confirm before submitting it
     */
    private fun validateInvest() {
        mBinding?.apply {
            context?.let { context ->
                val password = edtEnterPasswordInvest.text.toString()
                // Values are read once here and captured by the confirmation callback, so submit
                // sends what was validated even if the fields change while the dialog is open.
                val priceLimit = containerPriceFxInvest.edtTriggerPrice.text.toString().convertStringToDouble()
                // Currency codes come from the labels that showViewBuy or showViewSell wrote, not
                // from the symbol directly.
                val currencyFrom = containerCurrencyFromFxInvest.tvCurrencyFx.text.toString()
                val amountFrom =
                    containerCurrencyFromFxInvest.edtPriceFx.text.toString().convertStringToDouble()

                val currencyTo = containerCurrencyToFxInvest.tvCurrencyFx.text.toString()
                val amountTo =
                    containerCurrencyToFxInvest.edtPriceFx.text.toString().convertStringToDouble()

                // Without cached counter trade info nothing is sent and no message is shown. Buy
                // sends the buy action's value, and any other side looks for the ACTION_SELL_FX
                // type. When the server's actions list has no matching entry, no validation
                // request is made.
                mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.data?.let { tradeTicketInfoModel ->
                    val action = when (mActionType) {
                        TradeTicketAction.ACTION_BUY -> {
                            // The action is looked up by the same types addAction uses to show
                            // the buy and sell buttons.
                            tradeTicketInfoModel.actions?.find { it.value == TradeTicketAction.ACTION_BUY.type }?.value
                        }

                        else -> tradeTicketInfoModel.actions?.find { it.value == TradeTicketAction.ACTION_SELL_FX.type }?.value
                    }
                    // The validation callback delivers an auth token. The confirmation dialog then
                    // offers confirm and cancel, and only confirm calls submitInvest with that
                    // token.
                    action?.let { actionValue ->
                        mTBSFxInvestViewModel.getValidateFxInvestInvest(context,
                            actionValue,
                            mOrderType,
                            priceLimit,
                            currencyFrom,
                            amountFrom,
                            currencyTo,
                            amountTo,
                            tradeTicketInfoModel.symbol.toString(),
                            password) { authToken ->
                            dialogGlobal = getString(R.string.confirmationLabel).let { title ->
                                getString(R.string.confirmLabel).let { mPositive ->
                                    getString(R.string.contentValidateSuccessFxInvest).let { content ->
                                        getString(R.string.cancelString).let { negative ->
                                            context.showAlertDialog(content,
                                                mPositive,
                                                true,
                                                title,
                                                negative) {
                                                submitInvest(
                                                    actionValue,
                                                    mOrderType,
                                                    priceLimit,
                                                    currencyFrom,
                                                    amountFrom,
                                                    currencyTo,
                                                    amountTo,
                                                    password,
                                                    tradeTicketInfoModel.symbol.toString(),
                                                    authToken)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the dialog last stored in dialogGlobal, if there is one.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Sends the order with the token from validation. In the result callback it navigates to
     * toFxInvestScreen with SUBMIT_FX_INVEST_SUCCESS set to true, then shows fx.msg as a toast
     * when a result object is present. The navigation runs whether or not fx is null.
     */
    fun submitInvest(
        action: Int,
        orderType: Int,
        price: Double,
        fromCurrency: String,
        fromAmount: Double,
        toCurrency: String,
        toAmount: Double,
        password: String,
        symbol: String,
        authToken: String,
    ) {
        // Without a context no submit request is made.
        context?.let { context ->
            this.mTBSFxInvestViewModel.submitFxInvestInvest(
                context,
                authToken,
                action,
                orderType,
                price,
                fromCurrency,
                fromAmount,
                toCurrency,
                toAmount,
                password,
                symbol) { fx ->
                findNavController().navigateWithAnim(
                    R.id.toFxInvestScreen,
                    bundleOf(SUBMIT_FX_INVEST_SUCCESS to true),
                    R.id.fxInvestScreen
                )
                if (fx != null) {
                    activity?.let {
                        it.showCustomToast(fx.msg.toString())
                    }
                }
            }
        }

    }

    /**
     * Buy side: from currency is the symbol from index 3, to currency its first three letters.
     * - If the ledger balance of the from currency allows transactions, fill the from amount with it
     * and calculate the to amount with [calculatorToAmountBuy].
     * - Otherwise alert the user (@dialogGlobal) and switch to the sell side.
     */
    private fun showViewBuy() {
        // On the buy side the from code is the symbol from index 3 and the to code is its first
        // three characters, e.g. "ABCDEF" gives from "DEF" and to "ABC".
        mBinding?.run {
            mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.data?.let { data ->
                containerCurrencyFromFxInvest.tvCurrencyFx.text =
                    getCurrencyFrom(data.symbol)
                containerCurrencyToFxInvest.tvCurrencyFx.text =
                    getCurrencyTo(data.symbol)
                // Flags come from getRegionCodes for each code, with 0 when no resource is found.
                containerCurrencyFromFxInvest.ivFlagFxInvest.setImageResource(
                    getCurrencyFrom(data.symbol).getRegionCodes() ?: 0)
                containerCurrencyToFxInvest.ivFlagFxInvest.setImageResource(
                    getCurrencyTo(data.symbol).getRegionCodes() ?: 0)
                // Only the ledger entry whose currency equals the from code counts; with no such
                // entry neither amount changes and no dialog appears.
                data.ledgerBalances?.find { it.currency == getCurrencyFrom(data.symbol) }?.let {
                    if (it.isTransactionAllowed == true) {
                        // The from amount is set to the whole ledger balance. The to amount is
                        // then computed from the trigger price that showViewPrice has just
                        // written, so calling this before that price is set would use a stale
                        // price.
                        containerCurrencyFromFxInvest.edtPriceFx.setText(
                            it.ledgerBalance.convertStringToDouble().decimalForceTwoDigits()
                        )
                        containerCurrencyToFxInvest.edtPriceFx.setText(calculatorToAmountBuy(
                            containerPriceFxInvest.edtTriggerPrice.text.toString().trim(),
                            containerCurrencyFromFxInvest.edtPriceFx.text.toString().trim(),
                            data.unitMultiplier.toString()
                        )
                        )
                    } else {
                        // This dialog cannot be cancelled; its button switches to sell and
                        // rebuilds the place button, moving the user off the blocked side.
                        dialogGlobal = context?.showAlertDialog(
                            mess = getString(
                                R.string.transactionAllowedFalseContent,
                                it.currency
                            ),
                            isCancelable = false
                        ) {
                            setClickViewBuySell(false)
                            setViewsButtonOrder()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sell side: from currency is the first three letters of the symbol, to currency the rest.
     * - If the ledger balance of the from currency allows transactions, fill the from amount with it
     * and calculate the to amount with [calculatorToAmountSell].
     * - Otherwise alert the user (@dialogGlobal) and switch to the buy side.
     */
    private fun showViewSell() {
        // Sell mirrors buy with the codes swapped: for "ABCDEF" the from code is "ABC" and the to
        // code is "DEF", and the to amount is multiplied rather than divided.
        mBinding?.run {
            mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.data?.let { data ->
                containerCurrencyFromFxInvest.tvCurrencyFx.text =
                    getCurrencyTo(data.symbol)
                containerCurrencyToFxInvest.tvCurrencyFx.text =
                    getCurrencyFrom(data.symbol)
                containerCurrencyFromFxInvest.ivFlagFxInvest.setImageResource(
                    getCurrencyTo(data.symbol).getRegionCodes() ?: 0)
                containerCurrencyToFxInvest.ivFlagFxInvest.setImageResource(
                    getCurrencyFrom(data.symbol).getRegionCodes() ?: 0)
                data.ledgerBalances?.find { it.currency == getCurrencyTo(data.symbol) }?.let {
                    if (it.isTransactionAllowed == true) {
                        containerCurrencyFromFxInvest.edtPriceFx.setText(
                            it.ledgerBalance.convertStringToDouble().decimalForceTwoDigits()
                        )
                        containerCurrencyToFxInvest.edtPriceFx.setText(calculatorToAmountSell(
                            containerPriceFxInvest.edtTriggerPrice.text.toString().trim(),
                            containerCurrencyFromFxInvest.edtPriceFx.text.toString().trim(),
                            data.unitMultiplier.toString()
                        ))
                    } else {
                        // Unlike the buy side this dialog is cancelable; its button switches back
                        // to buy and rebuilds the place button.
                        dialogGlobal = context?.showAlertDialog(
                            mess = getString(
                                R.string.transactionAllowedFalseContent,
                                it.currency
                            ),
                            isCancelable = true
                        ) {
                            setClickViewBuySell(true)
                            setViewsButtonOrder()
                        }
                    }
                }
            }
        }
    }

    private fun updateBidAskWithPMPValue() {
        // Copies the widget's displayed bid and ask text into the cached trade info object in
        // place. This changes fields of the LiveData value without notifying observers, and does
        // nothing when the widget binding or the data is absent.
        topPriceDetailCounterFXInvest?.binding?.apply {
            val tradeTicketInfoModel = mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.data
            tradeTicketInfoModel?.bidPrice = tvCounterBidValueCFD.text.toString()
            tradeTicketInfoModel?.askPrice = tvCounterAskValueCFD.text.toString()
        }
    }

    /**
     * Take bid & ask from [topPriceDetailCounterFXInvest], fill the trigger price with
     * the ask price (buy) or the bid price (sell) and update the currency views.
     */
    private fun showViewPrice() {
        // Without cached trade info nothing changes; otherwise the widget's latest prices are
        // copied in first, so the bid or ask written below is current.
        mBinding?.run {
            mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.data?.let { data ->
                updateBidAskWithPMPValue()
                // The trigger price is editable only for LIMIT; in MARKET it follows the widget's
                // prices.
                containerPriceFxInvest.edtTriggerPrice.isEnabled =
                    mOrderType == TypeTabTradeFX.LIMIT.value
                // The trigger price is written before showViewBuy or showViewSell runs, because
                // they compute the to amount from its text; sides other than buy and sell change
                // nothing.
                when (mActionType) {
                    TradeTicketAction.ACTION_BUY -> {
                        containerPriceFxInvest.edtTriggerPrice.setText(data.askPrice)
                        showViewBuy()
                    }

                    TradeTicketAction.ACTION_SELL -> {
                        containerPriceFxInvest.edtTriggerPrice.setText(data.bidPrice)
                        showViewSell()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Cắt chuỗi để số bắt đầu từ 3 tới hết
     */
    private fun getCurrencyFrom(currency: String?) = currency?.substring(3, currency.length) ?: ""

    /**
     * Cắt lấy 3 chuỗi đầu tiên
     */
    private fun getCurrencyTo(currency: String?) = currency?.substring(0, 3) ?: ""

    /***
     * result = fromAmount * (price * unitMultiplier)
     * Calculator convert amount to Sell
     */
    private fun calculatorToAmountSell(
        price: String,
        fromAmount: String,
        unitMultiplier: String,
    ): String {
        // Sell: to = from × price × multiplier, e.g. 1000 × (1.25 × 1) = 1250, then formatted with
        // decimalForceTwoDigits in Locale.ENGLISH.
        val result =
            fromAmount.convertStringToNumber() * (price.convertStringToNumber() * unitMultiplier.convertStringToNumber())
        return result.decimalForceTwoDigits(Locale.ENGLISH)
    }

    /***
     * result = fromAmount / (price * unitMultiplier)
     * Calculator convert amount to Buy
     */
    private fun calculatorToAmountBuy(
        price: String,
        fromAmount: String,
        unitMultiplier: String,
    ): String {
        // Buy: to = from ÷ (price × multiplier), e.g. 1000 ÷ (1.25 × 1) = 800, then formatted with
        // decimalForceTwoDigits in Locale.ENGLISH.
        val result =
            fromAmount.convertStringToNumber() / (price.convertStringToNumber() * unitMultiplier.convertStringToNumber())
        return result.decimalForceTwoDigits(Locale.ENGLISH)
    }

    /***
     * Calculate the to amount from the from amount
     */
    private fun calculatorToBuySell() {
        // Fills the to field from the from field and the trigger price: division for buy,
        // multiplication for sell, and no change for other sides. Writing the to field does not
        // trigger its watcher's recalculation because that field is not focused.
        mBinding?.run {
            mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.let {
                when (mActionType) {
                    TradeTicketAction.ACTION_BUY -> {
                        containerCurrencyToFxInvest.edtPriceFx.setText(
                            calculatorToAmountBuy(
                                price = containerPriceFxInvest.edtTriggerPrice.text.toString()
                                    .trim(),
                                fromAmount = containerCurrencyFromFxInvest.edtPriceFx.text.toString()
                                    .trim(),
                                unitMultiplier = it.data?.unitMultiplier.toString()
                            )
                        )
                    }

                    TradeTicketAction.ACTION_SELL -> {
                        containerCurrencyToFxInvest.edtPriceFx.setText(
                            calculatorToAmountSell(
                                price = containerPriceFxInvest.edtTriggerPrice.text.toString()
                                    .trim(),
                                fromAmount = containerCurrencyFromFxInvest.edtPriceFx.text.toString()
                                    .trim(),
                                unitMultiplier = it.data?.unitMultiplier.toString()
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /***
     * Calculate the from amount back from the to amount
     */
    private fun calculatorFromBuySell() {
        // Inverse of calculatorToBuySell. For buy the from amount is to × price × multiplier, e.g.
        // 800 × 1.25 × 1 = 1000. For sell it is to ÷ (price × multiplier), e.g. 1250 ÷ 1.25 =
        // 1000.
        mBinding?.run {
            mTBSFxInvestViewModel.mTradeInfoFxInvestModel.value?.let {
                when (mActionType) {
                    TradeTicketAction.ACTION_BUY -> {
                        containerCurrencyFromFxInvest.edtPriceFx.setText(
                            calculatorToAmountSell(
                                price = containerPriceFxInvest.edtTriggerPrice.text.toString()
                                    .trim(),
                                fromAmount = containerCurrencyToFxInvest.edtPriceFx.text.toString()
                                    .trim(),
                                unitMultiplier = it.data?.unitMultiplier.toString()
                            )
                        )
                    }

                    TradeTicketAction.ACTION_SELL -> {
                        containerCurrencyFromFxInvest.edtPriceFx.setText(
                            calculatorToAmountBuy(
                                price = containerPriceFxInvest.edtTriggerPrice.text.toString()
                                    .trim(),
                                fromAmount = containerCurrencyToFxInvest.edtPriceFx.text.toString()
                                    .trim(),
                                unitMultiplier = it.data?.unitMultiplier.toString()
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Show the button of the given action type
     *
     * @param type action type
     */
    private fun addAction(type: Int) {
        // Unknown types are ignored; tvSortSell is made visible for the short-sell type but has no
        // click handling in this class.
        mBinding?.apply {
            when (type) {
                TradeTicketAction.ACTION_BUY.type -> {
                    tvBuy.visibility = View.VISIBLE
                }
                TradeTicketAction.ACTION_SELL_FX.type -> {
                    tvSell.visibility = View.VISIBLE
                }
                TradeTicketAction.ACTION_SHORT_SELL.type -> {
                    tvSortSell.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Buy and sell clicks fix the checked and selected states, set mActionType and refresh the
     * prices with showViewPrice. setViewsButtonOrder then rebuilds the button and derives the side
     * again from the new selected state.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                // Place order starts the empty checks that lead to validation, confirmation and
                // submit.
                tvPlaceBuySell -> checkValidateEmpty()

                tvBuy -> {
                    if (!tvBuy.isChecked) {
                        tvBuy.isChecked = true
                    }
                    if (tvSell.isChecked) {
                        tvSell.isChecked = false
                    }
                    mActionType = TradeTicketAction.ACTION_BUY
                    tvBuy.isSelected = true
                    tvSell.isSelected = false
                    showViewPrice()
                    setViewsButtonOrder()
                }

                tvSell -> {
                    if (tvBuy.isChecked) {
                        tvBuy.isChecked = false
                    }
                    if (!tvSell.isChecked) {
                        tvSell.isChecked = true
                    }
                    mActionType = TradeTicketAction.ACTION_SELL
                    tvBuy.isSelected = false
                    tvSell.isSelected = true
                    showViewPrice()
                    setViewsButtonOrder()
                }
            }
        }
    }

    /**
     * Price updates are taken only while the fragment is started: onStop removes the callback and
     * this puts it back.
     */
    override fun onStart() {
        super.onStart()
        setPriceCallback()
    }

    override fun onStop() {
        super.onStop()
        topPriceDetailCounterFXInvest?.removeCallback()
    }

    /**
     * Releases the binding so the view can be freed; later calls see null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

}
