/*
 * Drives one FX trade ticket tab (limit, stop on bid or offer, or an OCO variant, chosen by the
 * tab string in the arguments), filling price, quantity, validity, margin and account fields. All
 * data comes from a TradeTicketViewModel shared through the nav graph: the buy/sell observer sets
 * the limit prices, the trade info observer fills labels, quantities, margins and expiry options,
 * and the account observer fills the balance section. Typing a quantity recomputes the gross
 * value, which is written back to the view model, and both margin blocks. onPause copies quantity
 * and limit price into the view model, and getValueExpiry and getTabLimitBinding serve outside
 * callers.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketFX

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketFxBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutEdittextTradeTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutMarginFxBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.formatTextView
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setCheckItemChild
import com.fenlaza.pmobile3.extensions.setCursorToEnd
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.AccountFutures
import com.fenlaza.pmobile3.model.responseapimodel.Data
import com.fenlaza.pmobile3.model.responseapimodel.Expiry
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel

class TabLimitFXScreen : BaseFragment() {
    companion object {
        const val NAME_TAB_PAGER = "NAME_TAB_PAGER"
        /**
         * Passed as the second argument to formatInputToDecimalPlaces for all three price fields,
         * beside the decimal count taken from the trade info.
         */
        const val LIMIT_PRICE_FX = 7

        @JvmStatic
        fun newInstance(tab: String, market: String): TabLimitFXScreen {
            return TabLimitFXScreen().apply {
                arguments = Bundle().apply {
                    putString(NAME_TAB_PAGER, tab)
                }
            }
        }
    }

    /**
     * navGraphViewModels scopes this instance to the nav_trade_ticket_fx graph, so the fragments
     * in that graph share its LiveData.
     */
    private val mTradeTicketViewModel: TradeTicketViewModel by navGraphViewModels(R.id.nav_trade_ticket_fx)
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use here goes through a null
     * check and callers of getTabLimitBinding must handle null.
     */
    var mTabLimitScreenBinding: FragmentTabTradeTicketFxBinding? = null
    /**
     * Last buy/sell value from the view model; it starts as buy and picks ask or bid when trade
     * info arrives.
     */
    private var isActionBuy: Boolean = true
    /**
     * The first buy/sell emission takes prices from the view model's trade info; later ones read
     * the prices shown by the parent's top price fragment.
     */
    private var mIsFirstLaunch: Boolean = true
    /**
     * Receives the quantity field's TextWatcher through the callback of
     * formatInputToIntegerPlaces.
     */
    private var mQuantityFxTw: TextWatcher? = null

    fun getTabLimitBinding(): FragmentTabTradeTicketFxBinding? {
        return mTabLimitScreenBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mTabLimitScreenBinding = FragmentTabTradeTicketFxBinding.inflate(inflater)
        return mTabLimitScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initViews()
        // initListener reads noOfDecimalsDisplay from whatever trade info the view model holds
        // now; with none yet, the price fields are set up with "0".
        initListener()
    }

    private fun initObserver() {
        // Observer order matters: isActionBuy is stored first, so the trade info observer below
        // picks the matching side.
        mTradeTicketViewModel.mActionBuySell.observe(viewLifecycleOwner) {
            isActionBuy = it

            if (mIsFirstLaunch) {
                this.setDataForFirstLaunch(it)
            } else {
                setDataLimitPriceChangeAction(it)
            }

            // Each buy/sell switch resets both quantity fields to defaultQuantity, replacing what
            // the user typed; without trade info the lambda returns before this.
            mTabLimitScreenBinding?.let { fragmentTopPriceFxScreenBinding ->
                val tradeTicketData =
                    mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value ?: return@observe

                fragmentTopPriceFxScreenBinding.apply {
                    val numberOfContracts =
                        tradeTicketData.data.defaultQuantity.toString()

                    iclQuantity.edtTriggerPrice.setText(numberOfContracts)
                    iclQuantity.edtTriggerPrice.setSelection(
                        iclQuantity.edtTriggerPrice.text.toString().length
                    )

                    iclQuantitySecond.edtTriggerPrice.setText(numberOfContracts)
                }
            }
        }

        // The steps run in order on each emission: quantities, labels and password row, margins
        // for defaultQuantity, the first limit price for the current side, then the expiry
        // options.
        mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.observe(viewLifecycleOwner) { fx ->
            val currentQuantity: Int? = fx.data.defaultQuantity
            if (currentQuantity != null) {
                setupQuantity(currentQuantity)
            }
            initViewWithData(fx)
            setInit(fx)

            if (isActionBuy) {
                setUpLimitPrice(fx.data.askPrice)
            } else {
                setUpLimitPrice(fx.data.bidPrice)
            }

            addChildToView(fx.data.expiry)
        }

        mTradeTicketViewModel.mTradeAccountLiveData.observe(viewLifecycleOwner) {
            setupPurchase(it)
        }
    }

    /**
     * The first limit field gets the price the tab asks for, while the second (OCO limit leg) gets
     * ask for a buy and bid for a sell; a null action counts as a sell.
     */
    private fun setDataLimitPriceChangeAction(isAction: Boolean?) {
        val fragmentTopPriceFxScreenBinding =
            (parentFragment as? TradeTicketFXScreen)?.getFragmentTopPriceFx()?.mDetailCounterTopPriceFXScreenBinding

        val askPrice = fragmentTopPriceFxScreenBinding?.tvAskValue?.text.toString()
        val bidPrice = fragmentTopPriceFxScreenBinding?.tvBidValue?.text.toString()

        mTabLimitScreenBinding?.apply {
            setCursorToEnd(
                iclLimitPrice.edtTriggerPrice,
                getDataLimitPrice(bidPrice, askPrice, isAction ?: false)
            )
            setCursorToEnd(
                iclLimitPriceSecond.edtTriggerPrice,
                if (isAction == true) askPrice else bidPrice
            )
        }
    }

    private fun getDataLimitPrice(
        bidPrice: String,
        askPrice: String,
        isAction: Boolean,
    ): String {
        // Example: LIMIT with a buy gives askPrice and with a sell gives bidPrice; STOP_ON_BID
        // gives bidPrice either way; any other tab gives an empty string.
        return when (arguments?.getString(NAME_TAB_PAGER)) {
            TypeTabTradeFX.LIMIT.nameType -> {
                if (isAction.not()) {
                    bidPrice
                } else {
                    askPrice
                }
            }
            TypeTabTradeFX.STOP_ON_BID.nameType, TypeTabTradeFX.OCO_STOP_ON_BID.nameType -> {
                bidPrice
            }
            TypeTabTradeFX.STOP_ON_OFFER.nameType, TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType -> {
                askPrice
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Each expiry becomes a toggle item whose text is its display and whose value is its id as a
     * string, which getValueExpiry later turns back into an Int.
     */
    private fun addChildToView(expiry: List<Expiry>?) {
        mTabLimitScreenBinding?.apply {
            expiry?.forEach {
                val view = ItemChildTextTradeBinding.inflate(layoutInflater)
                with(view.tvItemChildTradeTicket) {
                    text = it.display
                    value = it.id.toString()
                }
                view.root.setOnClickListener { clickView ->
                    clickView.setCheckItemChild(iclValidityFx)
                }
                iclValidityFx.llContentEQ.addView(view.root)
            }
            // getChildAt(0) is null when expiry is null or empty, and then nothing is checked; the
            // first expiry option is checked by default, which keeps getValueExpiry returning its
            // id unless the user picks another.
            val toggleButton = iclValidityFx.llContentEQ.getChildAt(0) as? CustomMaterialToggleButton
            toggleButton?.isChecked = true
        }
    }

    /**
     * Unlike later switches, both limit fields get the same price here, taken from the view model;
     * with no trade info yet the fields receive null.
     */
    private fun setDataForFirstLaunch(isAction: Boolean?) {
        val futures: Data? =
            mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data
        val limitPrice: String? =
            if (isAction == true) {
                futures?.askPrice
            } else {
                futures?.bidPrice
            }
        mTabLimitScreenBinding?.apply {
            setCursorToEnd(iclLimitPrice.edtTriggerPrice, limitPrice)
            setCursorToEnd(iclLimitPriceSecond.edtTriggerPrice, limitPrice)
        }
        // Cleared after the first call, so all later buy/sell emissions go through
        // setDataLimitPriceChangeAction.
        mIsFirstLaunch = false
    }

    /**
     * Finds the first checked toggle, then returns the expiry id equal to its value. Example: ids
     * 1 and 3 with the second checked gives value "3", so 3 is returned. The result is 0 when the
     * binding is gone, nothing is checked, there is no trade info or no id matches.
     */
    fun getValueExpiry(): Int {
        mTabLimitScreenBinding?.apply {
            val expiry: List<Expiry>?
            val validityLayout = iclValidityFx.llContentEQ
            val toggleChecked = validityLayout.children.firstOrNull {
                // Every child of llContentEQ must be a CustomMaterialToggleButton, as this cast
                // throws otherwise.
                it as CustomMaterialToggleButton
                it.isChecked
            } as? CustomMaterialToggleButton

            expiry =
                mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.expiry
            expiry?.forEach {
                val toggleValue = toggleChecked?.value
                if (toggleValue != null) {
                    if (it.id == toggleValue.toInt()) {
                        return it.id
                    }
                }
            }
        }
        return 0
    }

    /**
     * Both margin blocks get the same values; initViews decides which one is visible.
     */
    private fun setInit(infoModel: TradeInfoFuturesModel) {
        mTabLimitScreenBinding?.apply {
            setMargin(ctContent, infoModel)
            setMargin(ctContentLimit, infoModel)
        }
    }

    /**
     * Per-unit margin strings are multiplied by defaultQuantity, not by the typed quantity; with
     * no defaultQuantity nothing is written. Example: initialMargin "120.5" and quantity 2 show
     * 241.0. The currency is read from the view model's current value, not from infoModel.
     */
    private fun setMargin(marginFxBinding: LayoutMarginFxBinding, infoModel: TradeInfoFuturesModel?) {
        val data: Data? = mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data
        infoModel?.data?.apply {
            val quantity: Int = this@apply.defaultQuantity ?: return@apply

            val initMargin = infoModel.data.initialMargin?.toFloatOrNull()?.times(quantity)
            val maintenance = infoModel.data.maintenanceMargin?.toFloatOrNull()?.times(quantity)

            with(marginFxBinding) {
                tvInitialMargin.formatTextView(
                    convertStringToDouble(initMargin.toString()),
                    data?.marginCurrency
                )
                tvMaintenance.formatTextView(
                    convertStringToDouble(maintenance.toString()),
                    data?.marginCurrency
                )
            }
        }
    }

    /**
     * Sets only the first limit field; the second is left to the buy/sell observer.
     */
    private fun setUpLimitPrice(askPrice: String?) {
        mTabLimitScreenBinding?.apply {
            iclLimitPrice?.edtTriggerPrice?.setText(askPrice)
        }
    }

    /**
     * The second quantity field mirrors the first and is disabled, so it changes only when
     * updateInitialMargin copies the first field into it.
     */
    private fun setupQuantity(value: Int) {
        mTabLimitScreenBinding?.apply {
            iclQuantity.edtTriggerPrice.setText(value.toString())
            val iclQuantitySecond = iclQuantitySecond.edtTriggerPrice
            iclQuantitySecond.setText(value.toString())
            iclQuantitySecond.isEnabled = false
        }
    }

    /**
     * The password row and its divider are shown only when passwordRequired is true; false or null
     * hides them.
     */
    private fun initViewWithData(infoModel: TradeInfoFuturesModel) {
        mTabLimitScreenBinding?.apply {
            iclLimitPrice.tvTriggerPrice.text =
                getString(R.string.priceCFDLabel, infoModel.data.marginCurrency)

            setDefaultQuantity(iclQuantity, infoModel)
            setDefaultQuantity(iclQuantitySecond, infoModel)

            iclTopPrice.tvTriggerPrice.text =
                getString(R.string.stopPriceCFDLabel, infoModel.data.marginCurrency)

            iclLimitPriceSecond.tvTriggerPrice.text =
                getString(R.string.priceCFDLabel, infoModel.data.marginCurrency)

            val visibility = if(infoModel.data.passwordRequired == true) View.VISIBLE else View.GONE
            iclValidityFx.viewLineTrigger.visibility = visibility
            tvTitleConfirmPassword.visibility = visibility
            imvEyePassword.visibility = visibility
            edtEnterPassword.visibility = visibility
        }
    }

    /**
     * The parameter shadows the binding's iclQuantity; this is called for both quantity layouts.
     */
    private fun setDefaultQuantity(
        iclQuantity: LayoutEdittextTradeTicketBinding,
        infoModel: TradeInfoFuturesModel,
    ) {
        iclQuantity.tvTriggerPrice.text =
            getString(R.string.quantityDataLabel, infoModel.data.displayLotSizeAndUnit)
        iclQuantity.edtTriggerPrice.setText(infoModel.data.defaultQuantity.toString())
    }

    /**
     * When account.data is null, the whole bottom section is left as it was.
     */
    private fun setupPurchase(account: AccountFutures) {
        mTabLimitScreenBinding?.apply {
            iclContentBottom?.run {
                val accountData = account.data ?: return@run

                tvCashBalance.text = "${accountData.accountBalance} ${accountData.baseCurrency}"
                tvUtilization.text = accountData.utilization
                tvMaxPurchase.text =
                    "${accountData.marginExcessDeficit} ${accountData.baseCurrency}"

                context?.let {
                    // The account number comes from preferences, not from the account response.
                    val accNo = PrefUtil.getInstance(it).getValue("KEY_ACCOUNT_ID", "")
                    iclAccNo.tvMinInvestmentValue.setAccountInfoValue(accNo)
                    iclAccNo.tvMinInvestment.text = getString(R.string.accountNumber)
                }
            }
        }
    }

    private fun initListener() {
        mTabLimitScreenBinding?.apply {
            context?.let {
                iclLimitPrice.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantity.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPriceSecond.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantitySecond.edtTriggerPrice.hideKeyBoardOnTouch(it)
                edtEnterPassword.hideKeyBoardOnTouch(it)
            }

            // Recalculates gross value and margins whenever the quantity changes
            iclQuantity.edtTriggerPrice.formatInputToIntegerPlaces(13, { updateInitialMargin() }) {
                mQuantityFxTw = it
            }

            // The decimal count is read once at setup, so later trade info emissions do not change
            // these limits.
            iclLimitPrice.edtTriggerPrice.formatInputToDecimalPlaces(
                mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay ?: "0",
                LIMIT_PRICE_FX
            )
            iclTopPrice.edtTriggerPrice.formatInputToDecimalPlaces(
                mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay ?: "0",
                LIMIT_PRICE_FX
            )
            iclLimitPriceSecond.edtTriggerPrice.formatInputToDecimalPlaces(
                mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay ?: "0",
                LIMIT_PRICE_FX
            )

            imvEyePassword.isShowPassword(edtEnterPassword)
        }
    }

    /**
     * The quantity text is parsed twice: as a Long for the margins and as a BigDecimal for the
     * gross value. Example: quantity "3" and limit price "1.25" give a gross value of 3.75.
     */
    private fun updateInitialMargin() {
        mTabLimitScreenBinding?.apply {
            val quantity =
                iclQuantity.edtTriggerPrice.text.toString().convertStringToNumberToLong()
            val numberContract =
                iclQuantity.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
            val grossValueLive = mTradeTicketViewModel.mGrossValueLiveData

            val grossValue =
                numberContract.multiply(
                    iclLimitPrice.edtTriggerPrice.text.toString()
                        .convertStringToBigDecimalNumber()
                )
            // Publishing through the shared view model lets other screens in the nav graph see the
            // gross value.
            grossValueLive.value = grossValue
            // Keeps the OCO leg's quantity equal to the first leg.
            iclQuantitySecond.edtTriggerPrice.setText(iclQuantity.edtTriggerPrice.text.toString())

            updateMargin(quantity)
        }
    }

    /**
     * Both margin blocks are refreshed, whichever one is visible.
     */
    private fun updateMargin(quantity: Long) {
        mTabLimitScreenBinding?.apply {
            updateDataMargin(ctContent, quantity)
            updateDataMargin(ctContentLimit, quantity)
        }
    }

    /**
     * Uses the typed quantity, unlike setMargin. Example: maintenanceMargin "80" and quantity 5
     * show 400.0.
     */
    private fun updateDataMargin(marginFxBinding: LayoutMarginFxBinding, quantity: Long) {
        val futures = mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value
        futures?.data?.apply {
            with(marginFxBinding) {
                tvInitialMargin.formatTextView(
                    quantity * convertStringToDouble(initialMargin),
                    this@apply.marginCurrency
                )
                tvMaintenance.formatTextView(
                    quantity * convertStringToDouble(maintenanceMargin),
                    this@apply.marginCurrency
                )
            }
        }
    }

    private fun initViews() {
        // Returns without setup when the fragment is not attached to a context.
        if (context == null) {
            return
        }
        mTabLimitScreenBinding?.apply {
            iclQuantity.edtTriggerPrice.setOnlyShowDigits()
            iclQuantitySecond.edtTriggerPrice.setOnlyShowDigits()
            tvTitleSecond.text = getString(R.string.ocoLimitLabel)
            // OCO tabs keep both legs and their titles; OCO_STOP_ON_OFFER also disables the second
            // quantity at once, before setupQuantity disables it for every tab.
            when (arguments?.getString(NAME_TAB_PAGER)) {
                TypeTabTradeFX.OCO_STOP_ON_BID.nameType -> {
                    tvTitleFirst.text = TypeTabTradeFX.OCO_STOP_ON_BID.nameType
                }
                TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType -> {
                    tvTitleFirst.text = TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType
                    iclQuantitySecond.edtTriggerPrice.isEnabled = false
                }
                else -> {
                    // Every non-OCO tab ends with the titles, top price, second leg and first
                    // margin block hidden, leaving ctContentLimit as the only margin block.
                    tvTitleFirst.visibility = View.GONE
                    tvTitleSecond.visibility = View.GONE

                    iclTopPrice.root.visibility = View.VISIBLE
                    iclLimitPriceSecond.root.visibility = View.GONE
                    iclQuantitySecond.root.visibility = View.GONE

                    iclTopPrice.root.visibility = View.GONE
                    ctContent.root.visibility = View.GONE
                    ctContentLimit.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved on pause so the view model holds the latest quantity and limit price when this
        // view is not active.
        mTradeTicketViewModel.mQuantityValueLiveData.value = mTabLimitScreenBinding?.iclQuantity?.edtTriggerPrice?.text.toString()
        mTradeTicketViewModel.mLimitPriceLiveData.value = mTabLimitScreenBinding?.iclLimitPrice?.edtTriggerPrice?.text.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getValueExpiry returns 0 and getTabLimitBinding returns null until
        // onCreateView runs again.
        mTabLimitScreenBinding = null
    }
}
