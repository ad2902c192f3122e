/*
 * Runs the HK buy/sell trade ticket. The screen has a counter header with a child top-price
 * fragment, a row of buy/sell views, a ViewPager2 of order-type tabs and a place-order button.
 * loadData requests counter information, trade ticket info and trade settings. The observers in
 * initObserver then fill the header, dim unavailable sides and, once settings arrive, build one
 * TabOrderHKOtherFragment per order type. Choosing a side or changing page refreshes the
 * place-order label and pushes the current price into the active tab. Submitting asks that tab for
 * its data, validates it through the shared TradeTicketViewModel, confirms in a dialog, then logs
 * the order with MamboViewModel and submits it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketHKScreenBinding
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.orEmptyPMP
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.Market
import com.fenlaza.pmobile3.model.OrderTypeTrade
import com.fenlaza.pmobile3.model.PayMentModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.ETypeDataSettingConfig
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmTBSHK
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.ViewPager2ViewHeightAnimator
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock.TopPriceDetailCounterST
import com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter.SearchCounterScreen
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.math.BigDecimal

/**
 * Fragment on top of BaseTradeTicket; the view binding exists only between onCreateView and
 * onDestroyView, so every view access goes through mBinding with safe calls and does nothing once
 * the view is gone.
 */
class TradeTicketHKScreen : BaseTradeTicket() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var mBinding: FragmentTradeTicketHKScreenBinding? = null

    /**
     * Page index picked in setupPageOrderTab; stays 0 until order tabs have been built.
     */
    private var orderSeq = 0

    /**
     * Counter ID from the arguments, or an empty string when missing; it feeds the info requests,
     * the top price fragment and the submit event.
     */
    private val mCounterID: String by lazy { arguments?.getString("COUNTER_ID", "") ?: "" }

    private val mMarket: String by lazy { arguments?.getString("MARKET") ?: "" }

    /**
     * Last price pushed into the active tab by setupLimitPriceLive; null until a non-empty price
     * has been found.
     */
    var mLastDonePrice: String? = null
    /**
     * Starts from the EXCHANGE argument in loadData and is overwritten by each trade ticket info
     * value; getOrderList uses it to pick the order types.
     */
    private var mExchange: String? = null

    /**
     * Product of the loaded counter, sent with the submit event; it stays null (empty in the
     * event) until counter info arrives.
     */
    private var mProductType: String? = null

    private val mMamboViewModel: MamboViewModel by activityViewModels()

    private val mLastDonePriceArg: String? by lazy {
        arguments?.getString(
            "LAST_DONE_PRICE_ARG"
        )
    }

    /**
     * Serialized counter detail map handed to the top price fragment; null when the argument is
     * absent or is not a HashMap.
     */
    private val mCounterDetailHashmap: HashMap<String, String>? by lazy {
        arguments?.getSerializable(
            "COUNTER_DETAIL_HASH_MAP_BUNDLE"
        ) as? HashMap<String, String>
    }

    /*
    * Loads the counter information shown in the header
    * */
    private val mCounterDetailQuoteVM: CounterDetailQuotesShareViewModel by viewModels()

    /*
    * Shared within the trade ticket HK nav graph
    * */
    private val mTradeTicketShareVM: TradeTicketViewModel by navGraphViewModels(R.id.nav_graph_trade_ticket_hk)

    /*
    * Shared within the dashboard nav graph
    * */
    private val mTradeAccountShareVM: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Position of the page last selected in the pager.
     */
    private var mCurrentPagePos: Int = 0

    /**
     * Tab fragments from the latest setupPageOrderTab call; setLotSizeDataWhenSelectAction only
     * ever uses the first one.
     */
    private var mListFragment = ArrayList<BaseFragment>()

    /**
     * Latest validation error alert, kept so dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTradeTicketHKScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the listeners and views are set up.
        initObserver()
        initListener()
        initViews()
    }

    private fun initViews() {
        mBinding?.apply {
            setupTopPriceFragment()
            iclGrossValueTBSFooter.tvEstimatedName.text = getString(R.string.grossValueLabel)
            ViewPager2ViewHeightAnimator().setViewPager2(vpgTBS)
        }
    }

    private fun setupTopPriceFragment() {
        // The child fragment manager keeps its fragments when the view is recreated, so the tag
        // lookup stops a second top price fragment from being added on top of the restored one.
        if (childFragmentManager.findFragmentByTag(TopPriceDetailCounterST::class.simpleName) == null) {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            ft.add(
                R.id.frgCounterInfoHK, TopPriceDetailCounterST.newInstance(
                    mCounterID, mCounterDetailHashmap
                ), TopPriceDetailCounterST::class.simpleName
            )
            ft.commit()
        }
    }

    /**
     * Fallback price used by setupLimitPriceLive when the big price text is still empty.
     */
    private fun getLastDonePrice(): String? {
        return sharedDataPMPViewModel.lastDoneLiveData.value
    }

    /**
     * Null before the add transaction has run or when the container holds another fragment type.
     */
    private fun getFragmentTopPriceHK(): TopPriceDetailCounterST? {
        return childFragmentManager.findFragmentById(R.id.frgCounterInfoHK) as? TopPriceDetailCounterST
    }

    /**
     * Returns at once when the top price fragment or its binding is not there yet. Example: big
     * price text empty and last done "12.34" gives the tab "12.34" and sets mLastDonePrice to
     * "12.34"; if both are empty, nothing changes.
     */
    fun setupLimitPriceLive() {
        val counterDetailInfoScreenBinding =
            getFragmentTopPriceHK()?.mCounterDetailInfoScreenBinding
        val priceView = counterDetailInfoScreenBinding?.tvBigCounterPrice ?: return
        // The one-second delay gives the top price fragment time to fill tvBigCounterPrice before
        // it is read. priceLimit is read after the delay, so a price that arrives during it is
        // used here.
        Handler(Looper.getMainLooper()).postDelayed({
            val priceLimit = priceView.text ?: return@postDelayed
            val price = if (priceLimit.isEmpty()) getLastDonePrice() else priceLimit
            if (price.isNullOrEmpty()) return@postDelayed
            // getFragmentTab is resolved after the delay, so the page that is current at that
            // moment gets the price.
            getFragmentTab()?.setupLimitPriceLive(price.toString())
            mLastDonePrice = price.toString()
        }, 1000L)
    }

    private fun initObserver() {
        // Null counter info is ignored; the header is filled before the market data connection is
        // opened.
        mCounterDetailQuoteVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            initCounterInfo(it)
            // The no-argument overload re-reads this LiveData's value, which is the one just
            // delivered.
            initConnectPMP()
            mProductType = it.product
        }

        mTradeTicketShareVM.mTradeTicketInfoLiveData.observe(viewLifecycleOwner) {
            // getOrderList reads mExchange, so tabs built later from the settings observer use the
            // exchange stored at that moment.
            mExchange = it.exchange
            setupBuySellAction(it.actions)
        }

        mTradeTicketShareVM.mTradeSettingLiveData.observe(viewLifecycleOwner) {
            // Every new settings value rebuilds all tabs and replaces the pager adapter.
            setupPageOrderTab()
        }
    }

    private fun initCounterInfo(counterInfo: CounterInformationModel) {
        mBinding?.iclTBSHeader?.layoutStockProduct?.apply {
            tvStockName.text = counterInfo.counterName
            tvProductIcon.text = counterInfo.productIcon?.removeBreakLineAndSpaces()
            // An ETF counter takes its background from the product icon; every other counter takes
            // it from its product name.
            cvProductIcon.setBackGroundProductIcon(
                if (counterInfo.productIcon == ProductFlag.ETF.nameID.icon) counterInfo.productIcon.toString() else counterInfo.product.toString()
            )
            // The symbol line joins the exchange and the symbol, each resolved together with its
            // display form by the extensions, separated by ": ".
            tvSymbol.text =
                "${counterInfo.exchange.isExchangeOrExchangeDisplay(counterInfo.exchangeDisplay)}: " +
                    counterInfo.symbol.isSymbolOrSymbolDisplay(counterInfo.symbolDisplay)
            tvSymbol.showDelayIndicator(counterInfo.isDelayIndicator)
            mBinding?.iclDelayPrice?.root?.isVisible = counterInfo.isDelayIndicator
            // The note is only made visible here; without a note the view keeps whatever
            // visibility it already had.
            if (counterInfo.showMarketDataNote.isNotNullOrEmpty()) {
                mBinding?.layoutShowMarketNoteLabel?.tvShowMarketNote?.visibility = View.VISIBLE
                mBinding?.layoutShowMarketNoteLabel?.tvShowMarketNote?.text =
                    counterInfo.showMarketDataNote
            }
        }
    }

    /**
     * Each tab gets the order type's name and value plus the buy or sell action derived from
     * tradeTicketType.
     */
    private fun setupPageOrderTab() {
        mBinding?.apply {
            val orderList = getOrderList()
            val listFragment = ArrayList(
                orderList?.map {
                    TabOrderHKOtherFragment.newInstance(
                        it.name.orEmpty(),
                        it.value.orEmpty(),
                        getTradeTypeTicket()
                    )
                }
                    ?: emptyList()
            )
            val listName = orderList?.map { it.name }
            // Replaces the earlier list, so the lot size updates target the tabs that are now
            // shown.
            mListFragment = ArrayList<BaseFragment>(listFragment)
            this.tlMarketTypeTBS.setFontForTab()
            // With no order types, no adapter or tab mediator is attached.
            if (listFragment.isNotEmpty()) {
                vpgTBS.setFixedAdapter(
                    ViewPagerAdapter(this@TradeTicketHKScreen).apply { setListFragment(listFragment) }
                )
                // Swiping is off, so pages change only by tapping tabs or through setCurrentItem.
                vpgTBS.isUserInputEnabled = false
                // Pager state is not saved, so after every rebuild the start page comes from
                // orderSeq and not from a restored position.
                vpgTBS.isSaveEnabled = false
                // orderSeq is the sequence of the first entry whose value is "LO", otherwise 1.
                // The result is used directly as a page index.
                orderSeq = orderList?.firstOrNull { it.value.equals("LO") }?.sequence ?: 1
                vpgTBS.setCurrentItem(orderSeq, false)
                TabLayoutMediator(tlMarketTypeTBS, vpgTBS) { tab, position ->
                    tab.text = listName?.get(position)
                    // Clears the long-press tooltip; tab titles come from listName by position, in
                    // the same order as the fragments.
                    TooltipCompat.setTooltipText(tab.view, null)
                }.attach()
            }
        }
    }

    fun getOrderList(): List<OrderTypeTrade>? {
        // Called on every label refresh, so labels follow the current mExchange.
        return mTradeTicketShareVM.getOrderHKList(mSafeContext, mExchange)
    }

    fun getSettingsList(exchange: String?): Market? {
        return mTradeTicketShareVM.getOrderExchangeHKList(exchange)
    }

    /**
     * Returns the exchange's order type whose value equals orderType, or null when there is no
     * match or the exchange has no market entry.
     */
    fun getSettingsList(exchange: String?, orderType: String?): OrderTypeTrade? {
        return mTradeTicketShareVM.getOrderExchangeHKList(exchange)?.orderTypes?.firstOrNull {
            it.value == orderType
        }
    }

    /**
     * Matches sides to views by position: the child at index i is enabled only when
     * actions[i].text equals its text, ignoring case. Example: actions [Buy] with children "BUY"
     * and "SELL" leaves BUY enabled and SELL dimmed. A child that is not a TextView is compared
     * against the text "null".
     */
    private fun setupBuySellAction(actions: List<PayMentModel>?) {
        mBinding?.apply {
            llContentBuySell.children.forEachIndexed { index, view ->
                view.setOpacityEnable(
                    actions?.getOrNull(index)?.text?.equals((view as? TextView)?.text.toString(), true) == true
                )
            }
        }
    }

    private fun initConnectPMP() {
        // Does nothing until counter information has loaded.
        mCounterDetailQuoteVM.mCounterInformationModelLivaData.value?.let { initConnectPMP(it) }
    }

    private fun initListener() {
        // Updates are dropped while the screen is not visible to the user; the UI change is posted
        // with runOnUiThread because the callback is not assumed to be on the main thread.
        mMarketPMPUtilVM.setOnResponseListener { _, data ->
            if (!mIsVisibleWithUser) return@setOnResponseListener
            activity?.runOnUiThread {
                mBinding?.iclTBSHeader?.layoutStockProduct?.apply {
                    // Only the company name field of the update is used, replacing the header
                    // name.
                    data?.get(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value)?.let {
                        tvStockName.text = it
                    }
                }
            }
        }

        mBinding?.apply {
            // A side tap selects that view, refreshes the label and lot size, then pushes the
            // current price into the tab.
            llContentBuySell.children.forEach {
                it.setOnClickListener { v ->
                    changeTabViewsSelected(v)
                    changeStatePalace()
                    setupLimitPriceLive()
                }
            }

            // On a page change the label names the new order type and the new tab gets the current
            // price.
            vpgTBS.onPageSelected { position ->
                changeStatePalace()
                setupLimitPriceLive()
                mCurrentPagePos = position
            }

            iclTBSHeader.ivSearchCounterDetail.setOnClickListener(this@TradeTicketHKScreen)

            iclTBSHeader.ivBackCounterDetail.setOnClickListener(this@TradeTicketHKScreen)

            tvPlaceBuySell.setOnClickListener(this@TradeTicketHKScreen)
        }
    }

    private fun changeTabViewsSelected(view: View) {
        mBinding?.llContentBuySell?.apply {
            for (i in children) {
                // Keeps exactly the tapped child selected and deselects the others.
                i.isSelected = (view == i)
            }
        }
    }

    /**
     * Returns the selected side's text and action type. Buy wins if both views are selected, and
     * an empty pair comes back when neither is selected or the view is gone.
     */
    fun getTBSAction(): MapModel {
        return mBinding?.let { binding ->
            when (true) {
                binding.tvBuy.isSelected -> MapModel(
                    binding.tvBuy.text.toString(),
                    TradeTicketAction.ACTION_BUY.type.toString()
                )
                binding.tvSell.isSelected -> MapModel(
                    binding.tvSell.text.toString(),
                    TradeTicketAction.ACTION_SELL.type.toString()
                )
                else -> MapModel("", "")
            }
        } ?: MapModel("", "")
    }

    private fun changeStatePalace() {
        mBinding?.apply {
            val orderValue = getString(R.string.orderLabel)
            // Example: current page named "Limit" and orderLabel "Order" give "Limit Order",
            // upper-cased before it goes into the buy or sell string; a page with no name puts
            // "null" into the label.
            val orderLimitName =
                "${getOrderList()?.map { it.name }?.getOrNull(vpgTBS.currentItem)} $orderValue"
            // When no side is selected, neither the label nor the lot size changes.
            if (tvBuy.isSelected) {
                val buyLabel =
                    getString(R.string.PlaceBuyTradeLabel, orderLimitName.upperCase())
                setupPlaceOrder(
                    orderLimitName = buyLabel,
                    drawableID = R.drawable.border_buy
                )
                // Only the first tab receives the lot size for the chosen action.
                setLotSizeDataWhenSelectAction(TradeTicketAction.ACTION_BUY.type)
            } else if (tvSell.isSelected) {
                val sellLabel =
                    getString(R.string.PlaceSellTradeLabel, orderLimitName.upperCase())
                setupPlaceOrder(
                    orderLimitName = sellLabel,
                    drawableID = R.drawable.border_place_sell
                )
                setLotSizeDataWhenSelectAction(TradeTicketAction.ACTION_SELL.type)
            }
        }
    }

    private fun setupPlaceOrder(orderLimitName: String, drawableID: Int) {
        mBinding?.tvPlaceBuySell?.apply {
            text = orderLimitName
            setBackgroundResource(drawableID)
        }
    }

    override fun onResume() {
        super.onResume()
        // The side is set again from tradeTicketType, and the market data connection closed in
        // onPause is reopened.
        setTapBuyMethod()
        initConnectPMP()
    }

    override fun onPause() {
        super.onPause()
        mMarketPMPUtilVM.disconnectToPMP()
    }

    override fun onClick(v: View?) {
        // Handles the three views registered in initListener after the base handling has run.
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                iclTBSHeader.ivBackCounterDetail -> {
                    onBackPressed()
                }

                iclTBSHeader.ivSearchCounterDetail -> {
                    openSearchScreen()
                }

                tvPlaceBuySell -> {
                    submitOrder()
                }
            }
        }
    }

    private fun openSearchScreen() {
        // Search results are scoped to ETF when the product icon argument is the ETF icon,
        // otherwise to STOCK.
        mTradeAccountShareVM.setCurrentProductAccess(
            if (arguments?.getString("BUNDLE_PRODUCT_ICON_ETF") == ProductFlag.ETF.nameID.icon) {
                ProductAccessType.ETF
            } else {
                ProductAccessType.STOCK
            }
        )
        SearchCounterScreen.openFragment(
            this,
            bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen)
        )
    }

    /**
     * toPlainString avoids scientific notation before formatting; the currency comes from trade
     * ticket info and is substituted by orEmptyPMP when absent.
     */
    fun setGrossValue(data: BigDecimal) {
        mBinding?.iclGrossValueTBSFooter?.apply {
            val currency = mTradeTicketShareVM.mTradeTicketInfoLiveData.value?.currency
            tvEstimatedPrice.text = data.toPlainString()
                .formatDecimal()
            tvGrossCurrency.text = currency.orEmptyPMP()
        }
    }

    fun getGrossValueDisplay(): String? {
        // Returns the displayed gross value, or null once the view is gone.
        return mBinding?.iclGrossValueTBSFooter?.tvEstimatedPrice?.text?.toString()
    }

    /**
     * Takes the adapter item at the current page, index 0 if the pager is missing; null when the
     * adapter is not a ViewPagerAdapter or the item is another fragment type.
     */
    private fun getFragmentTab(): TabOrderHKOtherFragment? {
        return mBinding?.vpgTBS?.adapter?.let {
            (it as? ViewPagerAdapter)?.getItem(
                mBinding?.vpgTBS?.currentItem ?: 0
            )
        } as? TabOrderHKOtherFragment
    }

    /*Validates the order first: on failure an alert with the error messages is shown,
    otherwise the confirm dialog is shown and confirming it submits the order*/
    private fun submitOrder() {
        if (mBinding != null) {

            val fragmentTab = getFragmentTab()

            // Empty models stand in for missing counter info or tab data, so the dialog still
            // receives non-null objects.
            val counterInfo = mCounterDetailQuoteVM.mCounterInformationModelLivaData.value
                ?: CounterInformationModel()

            val data = fragmentTab?.getDataSubmit()
                ?: TradeTicketModifyModel()

            val tradingAcc = fragmentTab?.getTradingAccount().orEmpty()

            val isPTPCounter = mTradeTicketShareVM.mTradeTicketInfoLiveData.value?.isPTPCounter == true

            // Nothing happens when there is no active tab or its own checks fail.
            if (fragmentTab?.isValidFE() == true) {
                // On failure the business errors are shown one per line, or errorMessage when that
                // list is empty or null.
                mTradeTicketShareVM.validateOrder(mSafeContext, data, tradingAcc, { bzError, errorMessage, _ ->
                    val message = bzError ?: emptyList()
                    dialogGlobal = context?.showAlertDialog(
                        mess = if (message.isEmpty()) errorMessage else message.joinToString("\n")
                    )
                }) {
                    // The dialog gets the PTP flag with the UsPtpInfo config; confirming submits
                    // the same data and account that were validated, and a link tap opens the
                    // browser.
                    DialogConfirmTBSHK.newInstance(isPTPCounter, ETypeDataSettingConfig.UsPtpInfo, counterInfo, data, {
                        submitConfirmOrder(data, tradingAcc)
                    }, { url ->
                        context?.openBrowser(url)
                    }).show(childFragmentManager, "TRADE_TICKET_DIALOG")
                }

            }
        }
    }

    /**
     * Builds the analytics event from the submit data; fields are mapped as written, for example
     * orderTypeDisplay goes into side and settlement into settlementCurrency.
     */
    private fun sendSubmitOrder(dataSubmit: TradeTicketModifyModel) {
        val verb = VerbType.SUBMIT_ORDER.verb
        val productName = mProductType.orEmpty()
        val priceType = dataSubmit.orderTypeDisplay.orEmptyPMP()
        val dateMatching = dataSubmit.settlement.orEmptyPMP()
        val orderType = dataSubmit.order?.name.orEmpty()
        val promoCode = dataSubmit.payment?.name.orEmptyPMP()

        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = verb,
                orderType = orderType,
                side = priceType,
                fundSource = promoCode,
                settlementCurrency = dateMatching,
                counterCode = mCounterID,
                productType = productName
            )
        )
    }


    override fun dismissDialogFromAppsFlyers() {
        // Does nothing when no alert has been shown.
        dialogGlobal?.dismiss()
    }

    /**
     * Selects the side given by tradeTicketType and labels the button to match; SHORT_SELL changes
     * nothing, and the other side view is not deselected.
     */
    override fun setTapBuyMethod() {
        super.setTapBuyMethod()
        mBinding?.apply {
            val orderValue = getString(R.string.orderLabel)
            val orderLimitName =
                "${getOrderList()?.map { it.name }?.getOrNull(vpgTBS.currentItem)} $orderValue"

            // The buy and sell cases use their own label string and drawable.
            when (tradeTicketType) {
                TradeTicketType.BUY -> {
                    tvBuy.isSelected = true
                    setupPlaceOrder(
                        orderLimitName = getString(R.string.PlaceBuyTradeLabel, orderLimitName.upperCase()),
                        drawableID = R.drawable.border_buy
                    )
                }

                TradeTicketType.SELL -> {
                    tvSell.isSelected = true
                    setupPlaceOrder(
                        orderLimitName = getString(R.string.PlaceSellTradeLabel, orderLimitName.upperCase()),
                        drawableID = R.drawable.border_place_sell
                    )
                }

                else -> {}
            }
        }
    }

    private fun setMethodSelected() {
        mBinding?.apply {
            val orderValue = getString(R.string.orderLabel)
            val orderLimitName =
                "${getOrderList()?.map { it.name }?.getOrNull(vpgTBS.currentItem)} $orderValue"

            // The sell side is chosen only when the sell view's text equals the METHOD_SELL
            // argument; otherwise buy is selected.
            if (TextUtils.equals(tvSell.text, arguments?.getString("METHOD_SELL"))) {
                tvSell.isSelected = true
                setupPlaceOrder(
                    orderLimitName = getString(R.string.PlaceSellTradeLabel, orderLimitName.upperCase()),
                    drawableID = R.drawable.border_place_sell
                )
            } else {
                tvBuy.isSelected = true
                setupPlaceOrder(
                    orderLimitName = getString(R.string.PlaceSellTradeLabel, orderLimitName.upperCase()),
                    drawableID = R.drawable.border_buy
                )
            }
        }
    }

    /**
     * Short selling uses the same sell action as a plain sell.
     */
    private fun getTradeTypeTicket(): Int {
        return when (tradeTicketType) {
            TradeTicketType.BUY -> {
                TradeTicketAction.ACTION_BUY.type
            }

            TradeTicketType.SELL, TradeTicketType.SHORT_SELL -> {
                TradeTicketAction.ACTION_SELL.type
            }
        }
    }

    private fun setLotSizeDataWhenSelectAction(action: Int) {
        val fragment = mListFragment.firstOrNull() as? TabOrderHKOtherFragment
        fragment?.setLotSizeData(action)
    }

    fun submitConfirmOrder(data: TradeTicketModifyModel, tradingAcc: String) {
        // The event is logged before the order request, so it is sent whatever the request's
        // outcome.
        sendSubmitOrder(data)
        // On the callback the screen moves to the order list for STOCK and shows the result in a
        // snackbar if the view still exists.
        mTradeTicketShareVM.submitOrderHK(mSafeContext, data, tradingAcc) { createNewOrderRes ->
            goToOrderTradeScreen(ProductAccessType.STOCK.name)
            mBinding?.root?.let {
                showSnackBarTrade(layoutInflater, createNewOrderRes, it)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        context?.apply {
            // If counter information cannot be loaded, dismissing the error leaves the screen.
            mCounterDetailQuoteVM.getCounterInformation(
                context = this,
                counterID = mCounterID,
                onOkDismiss = { activity?.onBackPressedDispatcher?.onBackPressed() },
                callBack = {}
            )

            mTradeTicketShareVM.getTradeTicketInfo(
                context = this,
                counterID = mCounterID,
                callBack = { }
            )

            mTradeTicketShareVM.getTradeSetting(
                context = this
            )
        }
        // Set after the requests start; the trade ticket info observer later replaces it with the
        // server's exchange.
        mExchange = arguments?.getString("EXCHANGE")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {

        private const val FIRST_PAGE = 0

        private val DEFAULT_GROSS_VAL = "0".toDouble()
    }

}
