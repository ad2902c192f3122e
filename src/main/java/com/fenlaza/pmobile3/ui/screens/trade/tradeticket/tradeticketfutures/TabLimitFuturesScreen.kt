/*
 * Drives one order-type tab (limit, stop-limit or another stop variant) of a futures trade ticket,
 * sharing a `TradeTicketViewModel` with its parent screen and any other fragments in the same
 * navigation graph. `onViewCreated` registers observers, then adjusts views and attaches input
 * listeners. The observers fill in prices, quantity, margins, expiry choices and account balances
 * as view-model data arrives. Quantity edits recompute gross value and margins live. The entered
 * quantity and limit price are written back to the view model in `onPause`, and the chosen expiry
 * id is read out through `getValueExpiry`.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfutures

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures
import com.fenlaza.pmobile3.databinding.FragmentTabTicketFuturesBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.formatTextView
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setCursorToEnd
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.AccountFutures
import com.fenlaza.pmobile3.model.responseapimodel.Expiry
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel

class TabLimitFuturesScreen : BaseFragment() {
    /**
     * Public so the parent can reach the tab's views; it is null before `onCreateView` and after
     * `onDestroyView`, so every use goes through a null check.
     */
    var mTabLimitScreenBinding: FragmentTabTicketFuturesBinding? = null
    fun getTabLimitBinding(): FragmentTabTicketFuturesBinding? {
        return mTabLimitScreenBinding
    }

    /**
     * Scoped to the `nav_trade_ticket_futures` graph, so this tab and its parent share one
     * view-model instance while that graph is on the back stack.
     */
    private val mTradeTicketViewModel: TradeTicketViewModel by navGraphViewModels(R.id.nav_trade_ticket_futures)
    private var isActionBuyFutures = true
    /**
     * Stays true until the first buy/sell emission seeds the price fields from the model. Later
     * switches take prices from the parent's counter views instead. It is cleared only when the
     * binding exists.
     */
    private var mIsFirstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mTabLimitScreenBinding = FragmentTabTicketFuturesBinding.inflate(inflater)
        return mTabLimitScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, but LiveData delivers values only once the view
        // lifecycle starts, so `initViews` and `initListener` run before any observer callback.
        initObserver()
        initViews()
        initListener()
    }

    /**
     * A true flag picks the ask price; false or null picks the bid. On the stop-limit tab, the
     * limit-price field gets the last done price and the top field gets ask/bid. Other tabs put
     * ask/bid into the limit-price field.
     */
    private fun setDataForFirstLaunch(b: Boolean?) {
        val data = mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data
        val priceValue = if (b == true) data?.askPrice else data?.bidPrice
        mTabLimitScreenBinding?.let {
            if (arguments?.getInt(ID_TAB) == OrderTypeTradeTicketFutures.STOP_LIMIT.type) {
                it.iclLimitPrice.edtTriggerPrice.setCursorToEnd(data?.lastDone)
                it.iclTopPrice.edtTriggerPrice.setCursorToEnd(priceValue)
            } else {
                it.iclLimitPrice.edtTriggerPrice.setCursorToEnd(priceValue)
            }
            mIsFirstLaunch = false
        }

    }

    private fun initObserver() {
        // Each buy/sell switch refreshes the prices and then resets quantity to the model's
        // default, with the cursor at the end.
        mTradeTicketViewModel.mActionBuySell.observe(viewLifecycleOwner) { it ->
            isActionBuyFutures = it

            if (mIsFirstLaunch) {
                setDataForFirstLaunch(it)
            } else {
                setUpLimitPriceChangeAction(it)
            }

            mTabLimitScreenBinding?.let { binding ->
                mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.let {
                    binding.iclQuantity.edtTriggerPrice.setText(it.data.defaultQuantity.toString())
                    binding.iclQuantity.edtTriggerPrice.setSelection(binding.iclQuantity.edtTriggerPrice.text.toString().length)
                }
            }

        }
        // Steps run in this order on each ticket-info emission: quantity, labels and password row,
        // margins, then one expiry button per expiry entry.
        mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.observe(viewLifecycleOwner) {
            it.data.defaultQuantity?.let { quantity ->
                setupQuantity(quantity)
            }
            initViewWithData(it)
            setInit(it)
            addChildToView(it.data.expiry)
        }

        mTradeTicketViewModel.mTradeAccountLiveData.observe(viewLifecycleOwner) {
            setupPurchase(it)
        }
    }

    /**
     * Reads the prices as currently displayed by the parent's bid/ask counters rather than from
     * the model, so they reflect the latest quote shown.
     */
    private fun setUpLimitPriceChangeAction(isAction: Boolean) {
        val bidOrAskPrice = (parentFragment as? TradeTicketFuturesScreen)?.bidOrAskPrice
        val priceValue = if (isAction) {
            bidOrAskPrice?.binding?.tvCounterAskValue?.text.toString()
        } else {
            bidOrAskPrice?.binding?.tvCounterBidValue?.text.toString()
        }
        // On stop-limit, the top field gets ask/bid and the limit field gets the parent's big
        // counter price. Other tabs only fill the limit field with ask/bid.
        if (arguments?.getInt(ID_TAB) == OrderTypeTradeTicketFutures.STOP_LIMIT.type) {
            mTabLimitScreenBinding?.run {
                iclTopPrice.edtTriggerPrice.setCursorToEnd(priceValue)
                iclLimitPrice.edtTriggerPrice.setCursorToEnd(bidOrAskPrice?.binding?.tvBigCounterPrice?.text.toString())
            }
        } else {
            mTabLimitScreenBinding?.run {
                iclLimitPrice.edtTriggerPrice.setCursorToEnd(priceValue)
            }
        }
    }

    /**
     * Each expiry becomes a toggle button labelled with `display` and carrying its id as value.
     * The first is pre-checked so `getValueExpiry` has a selection without user input, and taps go
     * to `setCheckItemChild`.
     */
    private fun addChildToView(expiry: List<Expiry>?) {
        mTabLimitScreenBinding?.apply {
            expiry?.withIndex()?.forEach {
                val binding = ItemChildTextTradeBinding.inflate(layoutInflater)
                binding.tvItemChildTradeTicket.text = it.value.display
                binding.tvItemChildTradeTicket.setValue(it.value.id.toString())
                binding.root.setOnClickListener { view ->
                    setCheckItemChild(view, this.iclValidityFx)
                }
                if (it.index == 0) {
                    binding.root.isChecked = true
                }
                iclValidityFx.llContentEQ.addView(binding.root)
            }
        }
    }

    /**
     * Gives the expiry buttons radio-group behaviour.
     */
    private fun setCheckItemChild(
        v: View,
        cvEquityQuality: LayoutFundSourceBinding,
    ) {
        if (mTabLimitScreenBinding != null) {
            val llContentEQ = cvEquityQuality.llContentEQ
            // Only the tapped button and any already-checked button are touched. The tapped one
            // ends checked and the others unchecked. The casts throw `ClassCastException` if any
            // child is not a `CustomMaterialToggleButton`.
            for (view in llContentEQ.children) {
                if (view == v || (view as CustomMaterialToggleButton).isChecked) {
                    // Only the clicked item stays checked
                    (view as CustomMaterialToggleButton).isChecked = view == v
                }
            }
        }
    }

    /**
     * Matches the checked button's text against each expiry's `display` and returns the id of the
     * last match. The result is 0 when the binding is gone, nothing is checked, or no display
     * matches. Example: expiries (1,"A") and (2,"B") with "B" checked returns 2.
     */
    fun getValueExpiry(): Int {
        var valueExpiry = 0
        mTabLimitScreenBinding?.run {
            val llContentEQ = iclValidityFx.llContentEQ
            val button =
                llContentEQ.children.firstOrNull { (it as CustomMaterialToggleButton).isChecked } as? CustomMaterialToggleButton
            valueExpiry = 0
            mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.expiry?.forEach {
                // The elvis binds tighter than `==`, so with no checked button each display is
                // compared with the empty string.
                if (it.display == button?.text ?: "") {
                    valueExpiry = it.id
                }
            }
        }

        return valueExpiry
    }

    /**
     * Shows per-contract margins scaled by the default quantity, but only when that quantity is
     * non-null. Example: initial margin "1500" and quantity 3 give 4500.0, shown with pattern
     * "#,###". A margin that is null falls back to 0.0.
     */
    private fun setInit(account: TradeInfoFuturesModel?) {
        mTabLimitScreenBinding?.let {
            val ctContent = it.ctContent
            if (ctContent != null && account != null) {
                account.data.defaultQuantity?.let { quantity ->
                    val _quantity = quantity.toInt()
                    val initialMargin =
                        account.data.initialMargin?.convertStringToDouble()
                            ?.times(account.data.defaultQuantity.toString().convertStringToDouble())
                    val maintenanceMargin =
                        account.data.maintenanceMargin?.convertStringToDouble()
                            ?.times(account.data.defaultQuantity.toString().convertStringToDouble())
                    it.ctContent.tvInitialMargin.formatTextView(
                        initialMargin ?: 0.0,
                        account.data.marginCurrency,
                        "#,###"
                    )
                    it.ctContent.tvMaintenance.formatTextView(
                        maintenanceMargin ?: 0.0,
                        account.data.marginCurrency,
                        "#,###"
                    )
                }
            }
        }

    }

    private fun setupQuantity(quantity: Int) {
        mTabLimitScreenBinding?.apply {
            iclQuantity.edtTriggerPrice.setText(quantity.toString())
        }
    }

    /**
     * The limit-price label depends on the tab type, and only stop-limit pre-fills the field with
     * the last done price. The confirm-password row shows only when `passwordRequired` is true;
     * false or null hides it.
     */
    private fun initViewWithData(infoModel: TradeInfoFuturesModel) {
        mTabLimitScreenBinding?.apply {
            iclLimitPrice.apply {
                if (arguments?.getInt(ID_TAB) == OrderTypeTradeTicketFutures.STOP_LIMIT.type) {
                    edtTriggerPrice.setText(infoModel.data.lastDone)
                    tvTriggerPrice.text =
                        getString(R.string.stopPriceCFDLabel, infoModel.data.marginCurrency)
                } else if (arguments?.getInt(ID_TAB) == OrderTypeTradeTicketFutures.LIMIT.type) {
                    tvTriggerPrice.text =
                        getString(R.string.LimitPriceLabel, infoModel.data.marginCurrency)
                } else {
                    tvTriggerPrice.text =
                        getString(R.string.stopPriceCFDLabel, infoModel.data.marginCurrency)
                }
            }
            // Quantity field setup is handed to `TabOCOScreen.setDefaultQuantity` with the default
            // quantity as text.
            context?.let {
                TabOCOScreen.setDefaultQuantity(
                    iclQuantity,
                    infoModel.data.defaultQuantity.toString(),
                    it
                )
            }
            iclTopPrice.tvTriggerPrice.text = getString(
                R.string.stopLimitPriceData,
                infoModel.data.marginCurrency
            )
            // The same visibility is applied to the separator line, title, eye icon and password
            // input.
            iclValidityFx.viewLineTrigger.visibility = when (infoModel.data.passwordRequired) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            tvTitleConfirmPassword.setVisibility(
                when (infoModel.data.passwordRequired) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            )
            imvEyePassword.setVisibility(
                when (infoModel.data.passwordRequired) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            )
            edtEnterPassword.setVisibility(
                when (infoModel.data.passwordRequired) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            )

        }

    }

    /**
     * The account number comes from preferences under "KEY_ACCOUNT_ID", defaulting to empty.
     * Balance, utilization and margin excess are set only when the account data is non-null, with
     * amounts suffixed by the base currency.
     */
    private fun setupPurchase(accountFutures: AccountFutures) {
        mTabLimitScreenBinding?.run {
            iclContentBottom.apply {
                context?.let {
                    val prefUtils = PrefUtil.getInstance(it)
                    iclAccNo.tvMinInvestmentValue.setAccountInfoValue(
                        prefUtils.getValue(
                            "KEY_ACCOUNT_ID", ""
                        )
                    )
                    iclAccNo.tvMinInvestment.setText(R.string.accountNumber)
                }
                accountFutures.data?.let {
                    tvCashBalance.text = "${it.accountBalance} ${it.baseCurrency}"
                    tvUtilization.text = it.utilization
                    tvMaxPurchase.text = "${it.marginExcessDeficit} ${it.baseCurrency}"
                }
            }
        }
    }


    /**
     * Holds the watcher handed back by `formatInputToIntegerPlaces` for the quantity field.
     */
    private var mQuantityTw: TextWatcher? = null
    private fun initListener() {
        mTabLimitScreenBinding?.apply {
            context?.let {
                iclLimitPrice.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantity.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclTopPrice.edtTriggerPrice.hideKeyBoardOnTouch(it)
                edtEnterPassword.hideKeyBoardOnTouch(it)
            }
            // On each quantity change, the gross value is quantity × limit price in BigDecimal and
            // is pushed to the view model. Example: quantity 2 and limit 10.5 give 21.0. Both
            // margins are then recomputed as per-contract margin × quantity in doubles. Only
            // quantity edits trigger this; limit-price edits do not.
            iclQuantity.edtTriggerPrice.formatInputToIntegerPlaces(13, {
                val quantity = iclQuantity.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                val quantityDouble = iclQuantity.edtTriggerPrice.text.toString().convertStringToDouble()
                val limitPrice = iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                mTradeTicketViewModel.mGrossValueLiveData.value = quantity.multiply(limitPrice)

                mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.let { model ->
                    ctContent.tvInitialMargin.formatTextView(
                        (model.data.initialMargin.convertStringToNumber() ) * quantityDouble,
                        model.data.marginCurrency
                    )
                    ctContent.tvMaintenance.formatTextView(
                        quantityDouble * (model.data.maintenanceMargin.convertStringToDouble()),
                        model.data.marginCurrency
                    )
                }
            }
            ) {
                mQuantityTw = it
            }
            // Decimal places are read from the model at the moment this runs, falling back to "0"
            // when ticket info has not arrived yet.
            iclLimitPrice.edtTriggerPrice.formatInputToDecimalPlaces(mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay?:"0",7)
            iclTopPrice.edtTriggerPrice.formatInputToDecimalPlaces(mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay?:"0",7)
            imvEyePassword.isShowPassword(edtEnterPassword)
        }

    }

    /**
     * Tapping a field's label moves focus into that field's input.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mTabLimitScreenBinding?.apply {
            when (v) {
                iclQuantity.tvTriggerPrice -> iclQuantity.edtTriggerPrice.requestFocus()
                iclLimitPrice.tvTriggerPrice -> iclLimitPrice.edtTriggerPrice.requestFocus()
                iclTopPrice.tvTriggerPrice -> iclTopPrice.edtTriggerPrice.requestFocus()
            }
        }
    }

    private fun initViews() {
        context?.let {
            mTabLimitScreenBinding?.apply {
                // The top price row appears only on the stop-limit tab; for any other or missing
                // tab id it is hidden.
                iclTopPrice.root.isVisible = when (arguments?.getInt(ID_TAB)) {
                    OrderTypeTradeTicketFutures.STOP_LIMIT.type -> true
                    else -> false
                }

                // The quantity field is limited to digits, matching the integer-only formatting
                // set up in `initListener`.
                iclQuantity.edtTriggerPrice.setOnlyShowDigits()
            }
        }
    }

    /**
     * Saves the current quantity and limit-price text into the shared view model whenever the tab
     * leaves the foreground, so they can be read after it is hidden.
     */
    override fun onPause() {
        super.onPause()
        mTradeTicketViewModel.mQuantityValueLiveData.value =
            mTabLimitScreenBinding?.iclQuantity?.edtTriggerPrice?.text.toString()
        mTradeTicketViewModel.mLimitPriceLiveData.value =
            mTabLimitScreenBinding?.iclLimitPrice?.edtTriggerPrice?.text.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; later callbacks see null and skip their view work.
        mTabLimitScreenBinding = null
    }

    companion object {
        const val ID_TAB = "ID_TAB"

        /**
         * Stores the order-type id under `ID_TAB`, which every tab-specific branch reads. If the
         * argument is absent, `getInt` yields 0.
         */
        @JvmStatic
        fun newInstance(tab: Int): TabLimitFuturesScreen {
            val mScreen = TabLimitFuturesScreen()
            val bundle = Bundle()
            bundle.putInt(ID_TAB, tab)
            mScreen.arguments = bundle
            return mScreen
        }
    }
}
