/*
 * Shows a stock trade ticket. It loads counter information, trade ticket info and trade settings
 * for one counter, builds one order-type page for each configured order type, and takes the user
 * from picking buy, sell or short sell through validation, a confirmation dialog and order
 * submission. Data arrives through LiveData observers on the shared view models. Once both the
 * settings and the ticket info are present, setListFragment rebuilds the pages and initViewPaper
 * wires them to the tab strip. mListFragment, mListFragmentTitle and mListFragmentKey are parallel
 * lists indexed by pager position. The market decides whether pages are TabMarketOrderScreen
 * ("US") or TabLimitScreen (any other market), and setValidateOrder's casts rely on that choice.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketPayment
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketSGScreenBinding
import com.fenlaza.pmobile3.extensions.*
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.OrderTypeTrade
import com.fenlaza.pmobile3.model.PayMentModel
import com.fenlaza.pmobile3.model.ValidateOrderModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.ETypeDataSettingConfig
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoEvent
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicket
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogInvalidPaymentType
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.ViewPager2ViewHeightAnimator
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder.TabMarketOrderScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg.tabticket.TabLimitScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.PreMarketFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock.TopPriceDetailCounterST
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.OrderTabViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * tradeTicketType, mMarketPMPUtilVM, sharedDataPMPViewModel, initConnectPMP, setSensitivePage and
 * goToOrderTradeScreen are not declared here and come from the inherited classes.
 */
class TradeTicketSGScreen : BaseTradeTicket() {

    /**
     * Nullable binding. Every view access goes through ?., so callbacks that run after onDestroy
     * has set it to null do nothing.
     */
    private var mTradeTicketSGScreenBinding: FragmentTradeTicketSGScreenBinding? = null
    /**
     * Scoped to this fragment. Its state.limitPrice holds a price typed by the user and is cleared
     * on each side change, so setupLimitPriceLive falls back to the last done price.
     */
    val orderTabViewModel: OrderTabViewModel by viewModels()
    /**
     * Pages of the order-type pager. This list, mListFragmentTitle and mListFragmentKey are filled
     * together in setListFragment, so index i in each describes the same page and pager positions
     * index straight into them.
     */
    internal val mListFragment = arrayListOf<BaseFragment>()
    private val mListFragmentTitle = arrayListOf<String>()
    private val mListFragmentKey = arrayListOf<String>()
    private val mCounterDetailQuotesShareViewModel by viewModels<CounterDetailQuotesShareViewModel>()
    /**
     * Scoped to the nav_detail_trade_ticket graph, so it lives while that graph is on the back
     * stack and is shared with the other destinations in it.
     */
    val mTradeTicketViewModel by navGraphViewModels<TradeTicketViewModel>(R.id.nav_detail_trade_ticket)
    /**
     * Read from arguments in onCreate. When it is null, loadData requests nothing and
     * setValidateOrder does nothing.
     */
    private var mCounterID: String? = null
    private var mExchange: String? = null
    /**
     * Taken from trade ticket info. "US" selects market-order pages and any other value selects
     * limit pages.
     */
    private var mMarket: String? = null
    /**
     * Order type sent to validation, submission and analytics. It starts as the limit order type
     * and is replaced by the current page's key when the place button is tapped while mMarket is
     * known.
     */
    private var mOrderType: CharSequence = OrderTypeTradeTicket.LIMIT_ORDER.type
    /**
     * Scoped to the dashboard graph, so values set here are seen by the other screens of that
     * graph.
     */
    private val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(R.id.nav_graph_dash_board)
    internal val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Order types for "US" after "MO" has been moved to the front, read by initViewPaper to pick
     * the starting page.
     */
    private var orderTypeListSorted: List<OrderTypeTrade> = emptyList()
    /**
     * Pager position opened first for "US", set in initViewPaper.
     */
    private var orderSeq = 0
    /**
     * Refreshed from the tooltip view's height on every global layout pass.
     */
    private var toolTipHeight = 0
    /**
     * Most recent alert dialog shown by this screen, dismissed in onDestroyView so it does not
     * outlive the view.
     */
    private var dialogGlobal: Dialog? = null
    private var unitShareTitle = "-"
    internal lateinit var lastOrderType: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace named here is stopped in the trade setting observer, so it measures from
        // attach until the settings arrive.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading][Stock]trade_ticket_screen")
    }
    /**
     * Issues three requests for the counter, and only when the fragment is attached and mCounterID
     * is set. The counter information request passes two callbacks: the first goes back, the
     * second drives the header shimmer. Trade ticket info and trade settings both drive the page
     * shimmer. Results arrive through the LiveData observed in initObserver.
     */
    override fun loadData() {
        super.loadData()
        activity?.let { act ->
            val context: Context = act
            mCounterID?.let {
                mCounterDetailQuotesShareViewModel.getCounterInformation(context, it, NUMBER_ZERO, {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }, { isLoading ->
                    mTradeTicketSGScreenBinding?.iclLayoutHeaderTradeTicket?.showShimmerHeader(isLoading)
                }, {})
                mTradeTicketViewModel.getTradeTicketInfo(context, it, false, onLoading = {
                    showShimmerLoading(it)
                }, callBack = {})
                mTradeTicketViewModel.getTradeSetting(context, false, onLoading = {
                    showShimmerLoading(it)
                })
            }
        }
    }

    /**
     * Lazy reads of navigation arguments, evaluated on first use. onResume passes them to
     * initConnectPMP, which can happen before counter information has loaded.
     */
    private val market by lazy {
        arguments?.getString("MARKET")
    }

    private val pmpTopic by lazy {
        arguments?.getString("PMP_TOPIC")
    }

    private val product by lazy {
        arguments?.getString("PRODUCT")
    }

    private val delayIndicator by lazy {
        arguments?.getString("DELAY_INDICATOR")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // COUNTER_ID is tried first and "CounterID" is the fallback key, so either key name
            // opens the ticket for a counter.
            mCounterID = getString("COUNTER_ID") ?: getString("CounterID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is kept until onDestroy.
        mTradeTicketSGScreenBinding =
            FragmentTradeTicketSGScreenBinding.inflate(inflater)
        return mTradeTicketSGScreenBinding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        activity?.supportFragmentManager?.beginTransaction()?.commitAllowingStateLoss()
    }

    /**
     * Every observer is bound to viewLifecycleOwner. They stop with the view and get their latest
     * values only once the view lifecycle has started, which is after initViews has run in
     * onViewCreated.
     */
    private fun initObserver() {
        mTradeTicketSGScreenBinding?.apply {
            // Ticket info gives currency, market and exchange. Market and exchange must be stored
            // before setListFragment runs, because it reads them. setEnableAction then enables the
            // toggles whose action is listed.
            mTradeTicketViewModel.mTradeTicketInfoLiveData.observe(
                viewLifecycleOwner
            ) {
                // Shows the ticket's currency; mGrossCurrencyLiveData can later replace it.
                layoutEstimatedTotal.tvGrossCurrency.text = it.currency
                mMarket = it.market
                mExchange = it.exchange
                setListFragment()
                setEnableAction(it.actions)
            }
            mTradeTicketViewModel.mGrossValueLiveData.observe(
                viewLifecycleOwner
            ) {
                // The gross value is turned into plain digits without exponent before formatting,
                // so large or tiny values do not show as 1E+7 style text.
                layoutEstimatedTotal.tvEstimatedPrice.text = it.toPlainString().formatDecimal()
            }
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
                viewLifecycleOwner
            ) {
                // A null value is skipped. Otherwise the pre-market container, header, PMP
                // connection and the view model's copy of the counter info are all refreshed from
                // the same model.
                if(it != null) {
                    initPreMarketLayout(it)
                    initCounterInfo(it)
                    initConnectPMP(it)
                    // The view model keeps its own copy so that validation and price logic there
                    // see the latest API data.
                    mTradeTicketViewModel.updateCounterInfoFromApi(it)

                }
            }
            mTradeTicketViewModel.mGrossCurrencyLiveData.observe(viewLifecycleOwner) {
                layoutEstimatedTotal.tvGrossCurrency.text = it
            }
            mTradeTicketViewModel.mTradeSettingLiveData.observe(viewLifecycleOwner) {
                // Stops the trace started in onAttach, then tries to build pages. setListFragment
                // does nothing until ticket info has also arrived, so whichever observer fires
                // second triggers the build.
                FirebasePerformanceManager.stopTracePerformance("[screen_loading][Stock]trade_ticket_screen")
                setListFragment()
            }
            // Keeps the toggles in line with the order type in the view model. The branch follows
            // tradeTicketType, which callers set before calling setOrderType, and each toggle is
            // written only when its state differs. distinctUntilChanged drops repeats of the same
            // value.
            mTradeTicketViewModel.orderType.distinctUntilChanged().observe(viewLifecycleOwner) {
                mTradeTicketSGScreenBinding?.apply {
                    when (tradeTicketType) {
                        TradeTicketType.BUY -> {
                            if (tvBuy.isChecked.not()) {
                                tvBuy.isChecked = true
                            }
                            if (tvShortSell.isChecked) {
                                tvShortSell.isChecked = false
                            }
                            if (tvSell.isChecked) {
                                tvSell.isChecked = false
                            }
                        }
                        TradeTicketType.SHORT_SELL -> {
                            if (tvBuy.isChecked) {
                                tvBuy.isChecked = false
                            }
                            if (tvShortSell.isChecked.not()) {
                                tvShortSell.isChecked = true
                            }
                            if (tvSell.isChecked) {
                                tvSell.isChecked = false
                            }
                        }
                        TradeTicketType.SELL -> {
                            if (tvBuy.isChecked) {
                                tvBuy.isChecked = false
                            }
                            if (tvShortSell.isChecked) {
                                tvShortSell.isChecked = false
                            }
                            if (tvSell.isChecked.not()) {
                                tvSell.isChecked = true
                            }
                        }
                        else -> {

                        }
                    }
                }
            }


            // A further loading signal from the view model, sharing the same shimmer as loadData's
            // requests.
            mTradeTicketViewModel.loadingStates.observe(viewLifecycleOwner) {
                showShimmerLoading(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the PMP connection while paused; onResume connects again.
        mMarketPMPUtilVM.disconnectToPMP()
    }

    /**
     * Marks the page sensitive and syncs the view model's order type with tradeTicketType. It then
     * reconnects to PMP with the market, product, delay indicator and topic from arguments, since
     * counter information may not have loaded yet.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        setTapBuyMethod()
        initConnectPMP(
            CounterInformationModel(
                product = product,
                delayIndicator = delayIndicator,
                market = market,
                pmpTopic = pmpTopic
            )
        )
    }

    /**
     * For each action, finds the toggle in llContentBuySell whose label equals the action text in
     * upper case, or whose label maps to the action value through
     * TradeTicketAction.getActionValue, and enables it. Actions with no matching toggle are
     * skipped. A null list enables nothing, so only the dimming pass runs.
     */
    private fun setEnableAction(actions: List<PayMentModel>?) {
        mTradeTicketSGScreenBinding?.apply {
            /***
             * Enable the actions in the list and dim the disabled ones
             */
            actions?.forEach { action ->
                val btnEnable =
                    llContentBuySell.children.find {
                        // Every child of llContentBuySell is cast here, so a view of any other
                        // type in that container would throw.
                        val btn = it as CustomMaterialToggleButton
                        btn.text.toString() == action.text.uppercase() || TradeTicketAction.getActionValue(
                            context,
                            btn.text.toString()
                        ) == action.value
                    }
                btnEnable?.apply {
                    isEnabled = true
                }
            }

            // Toggles still disabled after the pass are dimmed to 30% opacity. tvBuy and tvSell
            // start disabled in initViews, so they stay dim unless an action names them.
            llContentBuySell.children.forEach {
                if (it.isEnabled.not()) {
                    it.alpha = 0.3F
                }
            }
        }
    }

    /**
     * Fills the header from counter information: the name, the icon text with line breaks and
     * spaces removed, the icon background, the "exchange: symbol" line and the delay marks.
     */
    private fun initCounterInfo(counterInfo: CounterInformationModel) {
        mTradeTicketSGScreenBinding?.apply {
            iclLayoutHeaderTradeTicket.layoutStockProduct.tvStockName.text =
                counterInfo.counterName
            iclLayoutHeaderTradeTicket.layoutStockProduct.tvProductIcon.text =
                counterInfo.productIcon?.removeBreakLineAndSpaces()
            // The background key is the product icon only when it is the ETF icon, and the product
            // otherwise. A null value becomes the text "null" through toString.
            iclLayoutHeaderTradeTicket.layoutStockProduct.cvProductIcon.setBackGroundProductIcon(
                (if (counterInfo.productIcon == ProductFlag.ETF.nameID.icon) counterInfo.productIcon
                else counterInfo.product).toString()
            )
            // Joins exchange and symbol with ": ". The extensions choose the plain or display
            // field for each.
            iclLayoutHeaderTradeTicket.layoutStockProduct.tvSymbol.text = "${
                counterInfo.exchange.isExchangeOrExchangeDisplay(counterInfo.exchangeDisplay)
            }: ${
                counterInfo.symbol.isSymbolOrSymbolDisplay(counterInfo.symbolDisplay)
            }"
            iclLayoutHeaderTradeTicket.layoutStockProduct.tvSymbol.showDelayIndicator(
                counterInfo.isDelayIndicator
            )
            layoutDelayPriceLabel.root.isVisible =
                counterInfo.isDelayIndicator

            // The pre-market container is shown only when counter info asks for it;
            // initPreMarketLayout fills it separately.
            containerPreMarket.isVisible =
                counterInfo.isShowPremarket
        }
    }

    /**
     * Sets listeners first, then observers, then views. Observer values arrive only after this
     * returns, so the disabled state set in initViews is in place before setEnableAction runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
        initViews()
    }


    /**
     * One callback instance, registered by initViewPaper for "US". Each page change refreshes the
     * place button label, the lot size data and the price.
     */
    private val onPageChange by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeStatePalace()
            }
        }
    }

    /**
     * Registers a new anonymous callback on each call, with the same effect as onPageChange.
     */
    private fun initPageChange() {
        mTradeTicketSGScreenBinding?.apply {
            pagerTradeTicketSG.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changeStatePalace()
                }
            })
        }
    }

    /**
     * Adds the price detail child fragment, syncs the order type, labels the estimated total,
     * hands the pager to ViewPager2ViewHeightAnimator and starts tracking the tooltip height.
     */
    private fun initViews() {
        mTradeTicketSGScreenBinding?.apply {
            // as? turns a missing or differently typed argument into null instead of throwing; the
            // child fragment then gets null.
            val counterDetailList =
                arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
            activity?.let {
                // replace swaps in a new TopPriceDetailCounterST instead of stacking a second one;
                // an empty counter id is passed when none was given.
                childFragmentManager.beginTransaction().replace(
                    R.id.frgCounterInfoStock,
                    TopPriceDetailCounterST.newInstance(
                        mCounterID.orEmpty(),
                        counterDetailList
                    )
                ).commit()
            }

            setTapBuyMethod()
            layoutEstimatedTotal.tvEstimatedName.text = getString(R.string.grossValueLabel)
            ViewPager2ViewHeightAnimator().setViewPager2(pagerTradeTicketSG)

            /***
             * Keep the tooltip height once the layout is done
             */
            root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every layout pass, so toolTipHeight follows the tooltip's latest
                // measured height.
                override fun onGlobalLayout() {
                    toolTipHeight = iclToolTip.tooltip.height
                }
            })
        }
        /***
         * Buy and sell start disabled
         */
        mTradeTicketSGScreenBinding?.tvBuy?.isEnabled = false
        mTradeTicketSGScreenBinding?.tvSell?.isEnabled = false
    }

    /**
     * Called each time counter information emits. replace with the class-name tag swaps out the
     * previous PreMarketFragment. A null model passes a null counter id.
     */
    private fun initPreMarketLayout(counterInfo: CounterInformationModel?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.apply {
            replace(
                R.id.containerPreMarket,
                PreMarketFragment.newInstance(
                    counterInfo?.counterID
                ), PreMarketFragment::class.java.simpleName
            )
        }
        // commit is asynchronous and throws if the fragment manager has already saved its state.
        transaction.commit()
    }

    /**
     * Runs the inherited behaviour, then pushes tradeTicketType into the view model, which feeds
     * the orderType observer that sets the toggles.
     */
    override fun setTapBuyMethod() {
        super.setTapBuyMethod()
        mTradeTicketViewModel.setOrderType(tradeTicketType)
    }

    /**
     * Both SHORT_SELL and SELL map to the sell action code here; only BUY gives the buy code.
     */
    private fun getTradeTypeTicket() =
        when (tradeTicketType) {
            TradeTicketType.BUY -> {
                TradeTicketAction.ACTION_BUY.type
            }

            TradeTicketType.SHORT_SELL -> {
                TradeTicketAction.ACTION_SELL.type
            }
            TradeTicketType.SELL -> {
                TradeTicketAction.ACTION_SELL.type
            }
        }

    /**
     * Only the first page is updated: a TabMarketOrderScreen for "US", a TabLimitScreen otherwise.
     * A first page of the other type is passed over by the as? cast.
     */
    private fun setLotSizeDataWhenSelectAction(action: Int) {
        if (mMarket == "US") {
            val fragment = mListFragment.firstOrNull() as? TabMarketOrderScreen
            fragment?.setLotSizeData(action)
        } else {
            (mListFragment.firstOrNull() as? TabLimitScreen)?.setLotSizeData(action)
        }
    }

    /**
     * Rebuilds the pages once both trade settings and ticket info are loaded, and again on each
     * later emission of either. Order types come from the setting whose exchange equals mExchange,
     * sorted by sequence. If no setting matches, the list is empty.
     */
    private fun setListFragment() {
        if (mTradeTicketViewModel.mTradeSettingLiveData.value != null
            && mTradeTicketViewModel.mTradeTicketInfoLiveData.value != null
        ) {
            // mExchange is null only before ticket info arrives; orEmpty then matches a setting
            // whose exchange is an empty string.
            val orderTypeList = mTradeTicketViewModel.mTradeSettingLiveData.value?.find {
                it.exchange == mExchange.orEmpty()
            }?.orderTypes?.sortedBy { it.sequence } ?: arrayListOf()
            mTradeTicketSGScreenBinding?.apply {
                // Stops without building when the fragment is detached.
                val context = context ?: return

                // Hide short sell
                tvShortSell.isVisible = false
                // Assign value
                tvBuy.setValue(TradeTicketAction.ACTION_BUY.type.toString())
                // Each toggle's value is its action code as text, and getLimitOrder returns it
                // together with the label.
                tvSell.setValue(TradeTicketAction.ACTION_SELL.type.toString())
                tvShortSell.setValue(TradeTicketAction.ACTION_SHORT_SELL.type.toString())

                // The three lists are cleared together so they stay aligned by index on every
                // rebuild.
                mListFragment.clear()
                mListFragmentTitle.clear()
                mListFragmentKey.clear()
                // For "US", the order type with value "MO" (any case) is moved to the front. For
                // example, a sorted list [LO, MO, MIT] becomes [MO, LO, MIT], and with no "MO" the
                // order is kept. The loop does not stop early, so if several entries match, the
                // last one moves.
                if (mMarket == "US") {
                    val list = orderTypeList.toMutableList()
                    if (list.isNotEmpty()) {
                        var index = -1
                        orderTypeList.indices.forEach { position ->
                            if (
                                "MO".equals(orderTypeList[position].value, ignoreCase = true)
                            ) {
                                index = position
                            }
                        }
                        if (index != -1) {
                            val item = orderTypeList[index]
                            list.removeAt(index)
                            list.add(0, item)
                        }
                    }
                    // Kept as an immutable copy because initViewPaper reads it later to pick the
                    // starting page.
                    orderTypeListSorted = list.toList()

                    // Each US page is a TabMarketOrderScreen built from the name, "US", the
                    // exchange and the order value. Its title is the localized display of the name
                    // and its key is the order value.
                    orderTypeListSorted.forEach { order ->
                        mListFragment.add(
                            TabMarketOrderScreen.newInstance(
                                order.name.orEmpty(), "US", mExchange, order.value
                            )
                        )
                        mListFragmentTitle.add(
                            order.name.getMarketOrderDisplay(context).orEmpty()
                        )
                        mListFragmentKey.add(order.value.orEmpty())
                    }
                } else {
                    // Other markets get one TabLimitScreen per order type, built from name,
                    // market, exchange and value, with nulls turned into empty strings.
                    if (orderTypeList.isNotEmpty()) {
                        orderTypeList.forEach {
                            mListFragment.add(
                                TabLimitScreen.newInstance(
                                    it.name.orEmpty(), mMarket.orEmpty(), mExchange.orEmpty(), it.value.orEmpty()
                                )
                            )
                            mListFragmentTitle.add(
                                it.name.getMarketOrderDisplay(context).orEmpty()
                            )
                            mListFragmentKey.add(it.value.orEmpty())
                        }
                        // This label is built from tradeTicketType. changeStatePalace, run from
                        // initViewPaper, replaces it once a side is checked.
                        val changeValueBottom: String =
                            getString(R.string.PlaceSellTradeLabel, tradeTicketType)
                        changeBottomOrder(changeValueBottom, R.drawable.border_place_sell)
                    } else {
                        // With no order types for the exchange, the place button and every side
                        // toggle are disabled.
                        tvPlaceBuySell.isEnabled = false
                        tvBuy.isEnabled = false
                        tvShortSell.isEnabled = false
                        tvSell.isEnabled = false
                    }
                }
                // Called in every branch, even with no pages, because initViewPaper checks the
                // list size itself.
                initViewPaper()
            }
        }
    }

    /**
     * Pushes a price into the current page. It uses the user's limit price from orderTabViewModel
     * when that is not blank, else mappingLimitPrice. For example, a null limitPrice and a last
     * done of "1.23" send "1.23" to the current TabLimitScreen or TabMarketOrderScreen. Other page
     * types are ignored.
     */
    private fun setupLimitPriceLive() {
        val priceLimitTextMapping = mappingLimitPrice()
        val priceOfLimitOrder =
            if (orderTabViewModel.state.limitPrice.isNullOrBlank())
                priceLimitTextMapping
            else
                orderTabViewModel.state.limitPrice

        // Nothing is sent when the chosen price is null or empty.
        if (priceOfLimitOrder.isNotNullOrEmpty()) {
            ((mTradeTicketSGScreenBinding?.pagerTradeTicketSG?.adapter as? ViewPagerAdapter)?.getItem(
                mTradeTicketSGScreenBinding?.pagerTradeTicketSG?.currentItem ?: DEF_INDEX_TAB
            )).let {
                when (it) {
                    is TabLimitScreen -> {
                        it.setUpLimitPrice(priceOfLimitOrder)
                    }

                    is TabMarketOrderScreen -> {
                        it.setUpLimitPrice(priceOfLimitOrder.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Uses the last done price from the PMP counter info, and passes the ticket info's last done
     * (or empty) to ifBlankOrNull as the fallback.
     */
    fun mappingLimitPrice(): String? {
        val lastDone = mTradeTicketViewModel.mTradeTicketInfoLiveData.value?.lastDone
        return sharedDataPMPViewModel.counterInformationModelLivaData.value?.lastDone.ifBlankOrNull {
            lastDone.orEmpty()
        }
    }

    /**
     * Updates the place button for the checked side and the current page. The label argument is
     * the page title plus the order label, upper-cased; a title "Limit" with label "Order" gives
     * "LIMIT ORDER". The first page always gets the side's lot size data, and the current page
     * also gets it when its key is the stop limit value. Buy and sell also push the side into the
     * view model.
     */
    internal fun changeStatePalace(isRefreshPrice: Boolean = true) {
        mTradeTicketSGScreenBinding?.apply {

            // Guards the title lookup. With no pages only the price step runs; with no side
            // checked the button keeps its text.
            if (mListFragmentTitle.size > 0){
                val tab = "${mListFragmentTitle[pagerTradeTicketSG.currentItem]} ${getString(R.string.orderLabel)}"

                when {
                    tvBuy.isChecked -> {
                        val changeValueBottom: String = getString(
                            R.string.PlaceBuyTradeLabel, tab.uppercase())
                        changeBottomOrder(changeValueBottom, R.drawable.border_buy)
                        (mListFragment.firstOrNull() as? TabLimitScreen)?.setLotSizeData(TradeTicketAction.ACTION_BUY.type)
                        // mListFragmentKey and mListFragment share indices, so the key found here
                        // names the same page that the next line updates.
                        if( mListFragmentKey[pagerTradeTicketSG.currentItem] == TradeTicketPayment.STOP_LIMIT_ORDER.value){
                            (mListFragment[pagerTradeTicketSG.currentItem] as? TabLimitScreen)?.setLotSizeData(TradeTicketAction.ACTION_BUY.type)

                        }
                        mTradeTicketViewModel.setOrderType(TradeTicketType.BUY)
                    }

                    tvShortSell.isChecked -> {
                        val changeValueBottom: String = getString(
                            R.string.PlaceShortSellLabel, tab.uppercase())
                        changeBottomOrder(changeValueBottom, R.drawable.border_short_sell)
                        (mListFragment.firstOrNull() as? TabLimitScreen)?.setLotSizeData(TradeTicketAction.ACTION_SHORT_SELL.type)
                        if( mListFragmentKey[pagerTradeTicketSG.currentItem] == TradeTicketPayment.STOP_LIMIT_ORDER.value){
                            (mListFragment[pagerTradeTicketSG.currentItem] as? TabLimitScreen)?.setLotSizeData(TradeTicketAction.ACTION_SHORT_SELL.type)

                        }

                    }

                    tvSell.isChecked -> {
                        val changeValueBottom: String = getString(
                            R.string.PlaceSellTradeLabel, tab.uppercase())
                        changeBottomOrder(changeValueBottom, R.drawable.border_place_sell)
                        (mListFragment.firstOrNull() as? TabLimitScreen)?.setLotSizeData(TradeTicketAction.ACTION_SELL.type)
                        if( mListFragmentKey[pagerTradeTicketSG.currentItem] == TradeTicketPayment.STOP_LIMIT_ORDER.value){
                            (mListFragment[pagerTradeTicketSG.currentItem] as? TabLimitScreen)?.setLotSizeData(TradeTicketAction.ACTION_SELL.type)

                        }
                        mTradeTicketViewModel.setOrderType(TradeTicketType.SELL)
                    }

                }
            }

            // initViewPaper passes false on the first "US" positioning, so that pass skips
            // setupLimitPriceLive.
            if (isRefreshPrice)
                setupLimitPriceLive()
        }
    }

    /**
     * Looks up the platform dimen "status_bar_height" in the "android" package. getIdentifier
     * returns 0 when the resource is missing, and then 0 is returned.
     */
    private fun getStatusBarHeight(): Int {
        val statusBarHeight = resources.getIdentifier(
            STATUS_BAR_HEIGHT,
            DEF_TYPE,
            DEF_PACKAGE
        )
        return if (statusBarHeight > NUMBER_ZERO) resources.getDimensionPixelSize(
            statusBarHeight
        ) else NUMBER_ZERO
    }

    /**
     * Sets the place button's text and background drawable together, so the label and colour
     * always match the side.
     */
    private fun changeBottomOrder(orderLimitName: String, drawableID: Int) {
        mTradeTicketSGScreenBinding?.apply {
            tvPlaceBuySell?.apply {
                text = orderLimitName
                Log.e("orderLimitName", ": $orderLimitName")
                setBackgroundResource(drawableID)
            }
        }
    }

    /**
     * Runs on the main dispatcher so callers on any thread can use it. The binding is read when
     * the coroutine runs, so nothing happens once it has been cleared. Showing the shimmer hides
     * the bottom bar and the scroll content; hiding it shows them again.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mTradeTicketSGScreenBinding?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                ctContentTradeTicketBottom.isVisible = !isShow
                scrollTradeTicket.isVisible = !isShow
            }
        }
    }

    /**
     * Back goes through the activity's back dispatcher. Search records the product access before
     * navigating: ETF when the BUNDLE_PRODUCT_ICON_ETF argument equals the ETF icon, stock
     * otherwise. Clicks on the toggles, overlay, bottom bar and place button are all routed to
     * onClick.
     */
    private fun initListener() {
        mTradeTicketSGScreenBinding?.apply {
            iclLayoutHeaderTradeTicket.ivBackCounterDetail.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            iclLayoutHeaderTradeTicket.ivSearchCounterDetail.setOnClickListener {
                mTradeAndAccountShareViewModel.setCurrentProductAccess(
                    if (arguments?.getString("BUNDLE_PRODUCT_ICON_ETF") == ProductFlag.ETF.nameID.icon) ProductAccessType.ETF
                    else ProductAccessType.STOCK
                )
                findNavController().navigateWithAnim(R.id.toSearchStockCompanies, bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen))
            }
            ctContentTradeTicketBottom.setOnClickListener(this@TradeTicketSGScreen)
            viewOverlay.setOnClickListener(this@TradeTicketSGScreen)
            tvPlaceBuySell.setOnClickListener(this@TradeTicketSGScreen)
            tvBuy.setOnClickListener(this@TradeTicketSGScreen)
            tvSell.setOnClickListener(this@TradeTicketSGScreen)
            tvShortSell.setOnClickListener(this@TradeTicketSGScreen)
        }

        // PMP responses are ignored while the screen is not visible to the user. Otherwise a
        // present company name field replaces the header name. The update is posted to the UI
        // thread because the callback may come from another thread.
        mMarketPMPUtilVM.setOnResponseListener { errorCode, mapFields ->
            if (mIsVisibleWithUser.not()) return@setOnResponseListener
            activity?.runOnUiThread {
                mTradeTicketSGScreenBinding?.iclLayoutHeaderTradeTicket?.apply {
                    mapFields?.get(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value)?.let {
                        layoutStockProduct.tvStockName.text = it
                    }
                }
            }
        }
    }


    /**
     * Handles the place button and the three side toggles; the other registered views reach only
     * the inherited onClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mTradeTicketSGScreenBinding?.apply {
            when (v) {
                tvPlaceBuySell -> {
                    Log.e("buttom click", "" + tvPlaceBuySell?.text)
                    // While mMarket is still null, mOrderType keeps its last value, which starts
                    // as the limit order type.
                    if (mMarket != null) {
                        mOrderType =
                            mListFragmentKey[pagerTradeTicketSG.currentItem]
                    }
                    setValidateOrder()
                }

                // Each side click sets tradeTicketType and checks only its own toggle. It clears
                // the typed limit price so the new side starts from the last done price, then
                // refreshes the button and price.
                tvBuy -> {
                    tradeTicketType = TradeTicketType.BUY
                    if (tvBuy.isChecked.not()) {
                        tvBuy.isChecked = true
                    }
                    if (tvShortSell.isChecked) {
                        tvShortSell.isChecked = false
                    }
                    if (tvSell.isChecked) {
                        tvSell.isChecked = false
                    }
                    orderTabViewModel.state.limitPrice = null
                    changeStatePalace()
                }

                tvShortSell -> {
                    tradeTicketType = TradeTicketType.SHORT_SELL
                    if (tvBuy.isChecked) {
                        tvBuy.isChecked = false
                    }
                    if (tvShortSell.isChecked.not()) {
                        tvShortSell.isChecked = true
                    }
                    if (tvSell.isChecked) {
                        tvSell.isChecked = false
                    }
                    orderTabViewModel.state.limitPrice = null
                    changeStatePalace()
                }

                tvSell -> {
                    tradeTicketType = TradeTicketType.SELL
                    if (tvBuy.isChecked) {
                        tvBuy.isChecked = false
                    }
                    if (tvShortSell.isChecked) {
                        tvShortSell.isChecked = false
                    }
                    if (tvSell.isChecked.not()) {
                        tvSell.isChecked = true
                    }
                    orderTabViewModel.state.limitPrice = null
                    changeStatePalace()
                }
            }
        }
    }

    /**
     * Action code of the checked toggle, tried buy first, then short sell. Anything else,
     * including no toggle checked, gives the sell code. 0 is returned only when the binding is
     * gone.
     */
    internal fun getActionTradeTicket(): Int = mTradeTicketSGScreenBinding?.run {
        when {
            tvBuy.isChecked -> {
                TradeTicketAction.ACTION_BUY.type
            }
            tvShortSell.isChecked -> {
                TradeTicketAction.ACTION_SHORT_SELL.type
            }
            else -> {
                TradeTicketAction.ACTION_SELL.type
            }
        }
    }?: 0

    /**
     * Label and value of the checked toggle, tried in the order buy, sell, short sell. Name and
     * value are empty when none is checked or the binding is gone.
     */
    private fun getLimitOrder(): MapModel = mTradeTicketSGScreenBinding?.run {
        when {
            tvBuy.isChecked -> {
                MapModel(
                    name = tvBuy.text.toString(),
                    value = tvBuy.value
                )
            }
            tvSell.isChecked -> {
                MapModel(
                    name = tvSell.text.toString(),
                    value = tvSell.value
                )
            }
            tvShortSell.isChecked -> {
                MapModel(
                    name = tvShortSell.text.toString(),
                    value = tvShortSell.value
                )
            }
            else -> {
                MapModel(
                    name = "",
                    value = ""
                )
            }
        }
    }?: MapModel(
        name = "",
        value = ""
    )

    /**
     * Validates the order on the current page. It needs at least one page, an attached activity, a
     * counter id and the pager; inside mCounterID?.apply, this is the counter id. The PTP warning
     * text and the chosen trading account are saved to PrefUtil first. On success the view model
     * opens the confirmation dialog; any other outcome goes to handelEventOnNonSuccess.
     */
    private fun setValidateOrder() {
        if (mListFragment.isEmpty()) return
        activity?.let {
            mCounterID?.apply {
                val currentItem = mTradeTicketSGScreenBinding?.pagerTradeTicketSG?.currentItem ?: return@apply
                val mTabScreen =
                    mListFragment[currentItem]
                val dataCounterInfo = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
                val isPTPCounter = mTradeTicketViewModel.mTradeTicketInfoLiveData.value?.isPTPCounter ?: false

                // The warning is stored even when empty, replacing any text saved for a previous
                // counter.
                PrefUtil.getInstance(it).putValue(
                    "US_PTP_WARNING",
                    mTradeTicketViewModel.mTradeTicketInfoLiveData.value?.warningMsgUSPTP.orEmpty())
                val isPreMarket = dataCounterInfo?.isShowPremarket
                // The casts match what setListFragment builds: TabMarketOrderScreen for "US" and
                // TabLimitScreen for every other market. "SG" and all other markets therefore go
                // through the same SG validation.
                when (mMarket) {
                    "US" -> {
                        val mTab = mTabScreen as TabMarketOrderScreen
                        // The account is read as text from the page; a null view gives "null"
                        // through toString.
                        val tradingAcc =
                            mTab.mTabMarketOrderScreenBinding?.iclTradeAcc?.tvSelectOrderNo?.text.toString()
                        PrefUtil.getInstance(it).putValue(
                            "TRADING_ACCOUNT_NUMBER",
                            tradingAcc
                        ) // set Selected trading account to local

                        // The US check also gets the ticket info's last done price, which the SG
                        // check does not take.
                        mTradeTicketViewModel.setValidateMarketUS(
                            mTab.mTabMarketOrderScreenBinding,
                            this,
                            it,
                            getActionTradeTicket(),
                            mOrderType,
                            dataCounterInfo?.isPreMarket ?: false,
                            getLimitOrder(),
                            mTradeTicketViewModel.mTradeTicketInfoLiveData.value?.lastDone.orEmpty(),
                            mTab.mTabMarketOrderScreenBinding?.edtEnterPassword?.text.toString(),
                            tradingAcc,
                            callback = {
                                showDialogConfirm(
                                    counterInformation = dataCounterInfo,
                                    isPTPCounter = isPTPCounter,
                                    counterId = this,
                                    tradingAcct = tradingAcc
                                )
                            },
                            onNonSuccess = {
                                handelEventOnNonSuccess(it, dataCounterInfo, isPTPCounter, this)
                            }
                        )
                    }
                    MARKET_SG -> {
                        val mTab = (mTabScreen as TabLimitScreen).mTabLimitScreenBinding
                        val tradingAcc =
                            mTab?.iclTradeAcc?.tvSelectOrderNo?.text.toString()
                        PrefUtil.getInstance(it).putValue(
                            "TRADING_ACCOUNT_NUMBER",
                            tradingAcc
                        ) // set Selected trading account to local

                        mTradeTicketViewModel.setValidateMarketSG(
                            mTab,
                            this,
                            it,
                            getActionTradeTicket(),
                            mOrderType,
                            dataCounterInfo?.isPreMarket ?: false,
                            getLimitOrder(),
                            mTab?.edtEnterPassword?.text.toString(),
                            tradingAcc,
                            callBack = {
                                showDialogConfirm(
                                    counterInformation = dataCounterInfo,
                                    isPTPCounter = isPTPCounter,
                                    counterId = this,
                                    tradingAcct = tradingAcc
                                )
                            },
                            onNonSuccess = {
                                handelEventOnNonSuccess(it, dataCounterInfo, isPTPCounter, this)
                            }
                        )
                    }
                    else -> {
                        val mTab = (mTabScreen as TabLimitScreen).mTabLimitScreenBinding
                        val tradingAcc =
                            mTab?.iclTradeAcc?.tvSelectOrderNo?.text.toString()
                        PrefUtil.getInstance(it).putValue(
                            "TRADING_ACCOUNT_NUMBER",
                            tradingAcc
                        ) // set Selected trading account to local

                        mTradeTicketViewModel.setValidateMarketSG(
                            mTab,
                            this,
                            it,
                            getActionTradeTicket(),
                            mOrderType,
                            dataCounterInfo?.isPreMarket ?: false,
                            getLimitOrder(),
                            mTab?.edtEnterPassword?.text.toString(),
                            tradingAcc,
                            callBack = {
                                showDialogConfirm(
                                    counterInformation = dataCounterInfo,
                                    isPTPCounter = isPTPCounter,
                                    counterId = this,
                                    tradingAcct = tradingAcc
                                )
                            },
                            onNonSuccess = {
                                handelEventOnNonSuccess(it, dataCounterInfo, isPTPCounter, this)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the confirmation dialog only when counter information is present. dialogConfirm is a
     * var captured by the callback, so confirming hands handleConfirmDialog the instance built by
     * newInstance, the one actually shown, and it can be dismissed. The click-here link opens in a
     * browser.
     */
    private fun showDialogConfirm(
        counterInformation: CounterInformationModel?,
        isPTPCounter : Boolean,
        counterId: String,
        tradingAcct: String
    ) {
        var dialogConfirm = DialogConfirmTradeTicket()
        counterInformation?.apply {
            dialogConfirm = DialogConfirmTradeTicket.newInstance(
                isPTPCounter, ETypeDataSettingConfig.UsPtpInfo,
                this,
                callBack = {
                    handleConfirmDialog(
                        counterId, this, it, getActionTradeTicket(), mOrderType, tradingAcct, dialogConfirm
                    )
                },
                onClickHere = {
                    context?.openBrowser(it)
                }
            )
            dialogConfirm.show(childFragmentManager, TRADE_TICKET_DIALOG)
        }
    }

    /**
     * Picks the message first. With no errors it is the server message with each literal
     * backslash-n turned into a blank line, so the text A\nB shows A, an empty line, then B.
     * Otherwise it is the first error. The code then selects the dialog, which is kept in
     * dialogGlobal. A null model reaches the else branch with a null message.
     */
    private fun handelEventOnNonSuccess(
        validateOrderModel: ValidateOrderModel?,
        counterInformation: CounterInformationModel?,
        isPTPCounter : Boolean,
        counterId: String
    ) {
        val errorList = validateOrderModel?.errors ?: arrayListOf()
        Log.e("handelEventOnNonSuccess", ": $errorList")
        Log.e("handelEventOnNon code", ": ${validateOrderModel?.code}")
        val message: String? =
            if (errorList.isEmpty()) {
                validateOrderModel?.msg?.replace("\\n", "\n\n")
            } else {
                errorList.getOrNull(0)
            }
        // -1 shows the picked message. -42 and the default show every error joined by line breaks,
        // or the raw message when there are none, and -42 restarts the app from its callback when
        // the context is an Activity. -349 shows the invalid payment dialog, whose action opens
        // the bank account screen.
        when (validateOrderModel?.code) {
            -1 -> {
                dialogGlobal = context?.showAlertDialog(
                    mess = message
                )
            }

            -42 -> {
                dialogGlobal = context?.let {
                    it.showAlertDialog(
                        mess = if (errorList.isEmpty()) validateOrderModel?.msg else errorList.joinToString(
                            "\n"
                        ),
                        callBack = {
                            context?.let {
                                if (it is Activity) {
                                    restartApp(it)
                                }
                            }
                        }
                    )
                }
            }

            -334 -> { // show the warnings and continue to the confirmation on accept
                // Accepting reads the trading account again from the current page, rather than
                // reusing the value saved before validation.
                dialogGlobal = context?.showAlertDialog(
                    mess =  validateOrderModel.warnings?.joinToString("\n"),
                    buttonText = getString(R.string.confirmLabel),
                    isShowNegativeBtn = true,
                    callBack = {
                        showDialogConfirm(counterInformation, isPTPCounter, counterId, getCurrentTradingAcct())
                    }
                )
            }

            -349 -> {
                dialogGlobal = context?.showDialogInvalidPaymentType(msg = message) {
                    findNavController().navigateWithAnim(
                        R.id.bankAcInformationScreen
                    )
                }
            }

            else -> {
                dialogGlobal = context?.showAlertDialog(
                    mess = if (errorList.isEmpty()) validateOrderModel?.msg else errorList.joinToString(
                        "\n"
                    )
                )
            }
        }
    }

    /**
     * Trading account text from the current page, read by page type. It is empty when there is no
     * pager or no page at that position.
     */
    private fun getCurrentTradingAcct(): String {
        val currentItem = mTradeTicketSGScreenBinding?.pagerTradeTicketSG?.currentItem ?: return ""
        return when (val tab = mListFragment.getOrNull(currentItem)) {
            is TabMarketOrderScreen -> tab.mTabMarketOrderScreenBinding?.iclTradeAcc?.tvSelectOrderNo?.text.toString()
            is TabLimitScreen -> tab.mTabLimitScreenBinding?.iclTradeAcc?.tvSelectOrderNo?.text.toString()
            else -> ""
        }
    }

    /**
     * Submits the confirmed order. The analytics event is logged on every finish, before the
     * result is checked. A null or empty result leaves the dialog open and the screen in place. A
     * non-empty result moves to the order screen, shows that text in a snackbar and dismisses the
     * dialog.
     */
    private fun handleConfirmDialog(
        counterID: String,
        counterInfo: CounterInformationModel,
        tradeInfo: TradeInfoEvent?,
        action: Int,
        orderType: CharSequence,
        tradingAcct: String,
        dialog : DialogConfirmTradeTicket
    ) {
        activity?.let {
            val context: Context = it
            val isPreMarket = counterInfo.isShowPremarket ?: false
            mTradeTicketViewModel.submitOrder(
                context = context,
                counterID = counterID,
                action = action,
                isPreMarket = counterInfo.isPreMarket ?: false,
                orderType = orderType.toString(),
                tradingAcct = tradingAcct,
                onFinish = {
                    logTradeTicketStockEvent(action, orderType, counterInfo, tradeInfo)
                    if (it.isNullOrEmpty()) return@submitOrder
                    moveToTradeOrderWhenSuccess(it.orEmpty())
                    dialog.dismiss()
                }
            )
        }
    }

    // this function will move to trade order after call api success
    internal fun moveToTradeOrderWhenSuccess(msg: String) {
        // Posts empty fragment results under KEY_GO_TO_ORDER and KEY_TRADE_TICKET_SUCCESSFULLY on
        // the activity's fragment manager for any listener on those keys. It then flags success in
        // the dashboard-scoped view model before navigating.
        activity?.supportFragmentManager?.setFragmentResult("KEY_GO_TO_ORDER", bundleOf())
        activity?.supportFragmentManager?.setFragmentResult("KEY_TRADE_TICKET_SUCCESSFULLY", bundleOf())
        mTradeAndAccountShareViewModel.updateTradeSuccess(true)
        goToOrderTradeScreen(ProductAccessType.STOCK.name)

        // The snackbar is anchored to this screen's root and is shown only while the binding still
        // exists.
        mTradeTicketSGScreenBinding?.root?.apply {
            showSnackBarTrade(layoutInflater, msg, this)
        }
    }

    /**
     * Each lambda is called once. A non-empty error message wins over the message. Only code -1
     * shows a dialog; every other code shows nothing.
     */
    private fun handleNonSuccess(
        errorCode: () -> Int?,
        message: () -> String?,
        errorMessage: () -> String?
    ) {
        val message = message()
        val errorMess = errorMessage()
        val messageDisplay = if (!errorMess.isNullOrEmpty()) errorMess else message
        when (errorCode()) {
            -1 -> {
                dialogGlobal = context?.showAlertDialog(
                    mess = messageDisplay
                )
            }
        }
    }


    /**
     * Logs one analytics event per confirmed order, only for limit, stop limit and limit-if-touch
     * order types. Limit orders send param1; stop limit and limit-if-touch send param2, which adds
     * the trigger price and trigger basis. For example, sell with stop limit sends param2. An
     * action that is none of buy, sell or short sell sends nothing.
     */
    internal fun logTradeTicketStockEvent(
        action: Int,
        orderType: CharSequence?,
        counterInfo: CounterInformationModel,
        tradeInfo: TradeInfoEvent?
    ) {
        val orderTypeEnable = arrayListOf(
            OrderTypeTradeTicket.LIMIT_ORDER.type,
            OrderTypeTradeTicket.STOP_LIMIT.type,
            OrderTypeTradeTicket.LIMIT_IF_TOUCH.type
        )
        // Any other order type, such as market, returns before anything is built or sent.
        if (orderTypeEnable.contains(orderType).not()) return

        // Prices are formatted as value then currency name in brackets, e.g. 1.5 with a currency
        // named SGD gives "1.5 (SGD)". With no trade info each field is an empty string.
        val param1 = bundleOf(
            "counter_name" to (counterInfo.counterName ?: ""),
            "price" to (tradeInfo?.let {
                "${it.limitPrice} (${it.currency?.name})"
            } ?: ""),
            "qty" to (tradeInfo?.quantity ?: ""),
            "order_type" to (tradeInfo?.orderType ?: ""),
            "settlement_ccy" to (tradeInfo?.currency?.name ?: ""),
            "validity" to (tradeInfo?.validity?.name ?: "")
        )

        val param2 = bundleOf(
            "counter_name" to (counterInfo.counterName ?: ""),
            "trigger_price" to (tradeInfo?.let {
                "${it.triggerPrice} (${it.currency?.name})"
            } ?: ""),
            "trigger_based_on" to (tradeInfo?.triggerPriceType ?: ""),
            "order_type" to (tradeInfo?.orderType ?: ""),
            "limit_price" to (tradeInfo?.let {
                "${it.limitPrice} (${it.currency?.name})"
            } ?: ""),
            "qty" to (tradeInfo?.quantity ?: ""),
            "settlement_ccy" to (tradeInfo?.currency?.name ?: ""),
            "validity" to (tradeInfo?.validity?.name ?: ""),
        )

        if (
            action == TradeTicketAction.ACTION_SHORT_SELL.type
            &&
            orderType == OrderTypeTradeTicket.LIMIT_ORDER.type
        ) {
            FirebaseExt.logEvent(
                "tt_limit_ssell_cfm",
                param1
            )
            // AppsflyerManager gets only the counter name, or "-" when it is missing; the full
            // bundle goes only to FirebaseExt.
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_limit_ssell_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_SELL.type
            &&
            orderType == OrderTypeTradeTicket.LIMIT_ORDER.type
        ) {
            FirebaseExt.logEvent(
                "tt_limit_sell_cfm",
                param1
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_limit_sell_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_SHORT_SELL.type
            &&
            orderType == OrderTypeTradeTicket.STOP_LIMIT.type
        ) {
            FirebaseExt.logEvent(
                "tt_stoplimit_ssell_cfm",
                param2
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_stoplimit_ssell_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_SELL.type
            &&
            orderType == OrderTypeTradeTicket.STOP_LIMIT.type
        ) {
            FirebaseExt.logEvent(
                "tt_stop_limit_sell_cfm",
                param2
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_stoplimit_sell_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_SHORT_SELL.type
            &&
            orderType == OrderTypeTradeTicket.LIMIT_IF_TOUCH.type
        ) {
            FirebaseExt.logEvent(
                "tt_limitif_ssell_cfm",
                param2
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_limitif_ssell_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_SELL.type
            &&
            orderType == OrderTypeTradeTicket.LIMIT_IF_TOUCH.type
        ) {
            FirebaseExt.logEvent(
                "tt_limitif_sell_cfm",
                param2
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_limitif_sell_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_BUY.type
            &&
            orderType == OrderTypeTradeTicket.LIMIT_ORDER.type
        ) {
            FirebaseExt.logEvent(
                "tt_limit_buy_cfm",
                param1
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_limit_buy_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_BUY.type
            &&
            orderType == OrderTypeTradeTicket.STOP_LIMIT.type
        ) {
            FirebaseExt.logEvent(
                "tt_stoplimit_buy_cfm",
                param2
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_stoplimit_buy_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        } else if (
            action == TradeTicketAction.ACTION_BUY.type
            &&
            orderType == OrderTypeTradeTicket.LIMIT_IF_TOUCH.type
        ) {
            FirebaseExt.logEvent(
                "tt_limitIf_buy_cfm",
                param2
            )
            AppsflyerManager.sendEvent(
                context = context,
                eventName = "tt_limitIf_buy_cfm",
                eventValues = HashMap<String, Any>().apply {
                    this["counter_name"] = counterInfo.counterName ?: "-"
                }
            )
        }
    }

    /**
     * Dismisses the last alert so it does not outlive the view. The binding itself is released
     * later, in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialogGlobal?.dismiss()
    }

    /***
     * Move the pager to the page of the selected tab
     */
    private val onTabSelected by lazy {
        // Added only in the "US" branch of initViewPaper, after the starting page has been set, so
        // the initial jump does not pass through it.
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mTradeTicketSGScreenBinding?.apply {
                    // The tab title is matched against localized strings to find the page. US
                    // titles (market, market-if-touch, limit-if-touch) and limit titles (day, FOK,
                    // FAK) share pages 0 to 2, and any other title keeps its own page.
                    val positionPage = when (tab?.text) {
                        context?.getString(R.string.MarketOrderTitle) -> {
                            0
                        }
                        context?.getString(R.string.MarketIfTouchTitle) -> {
                            1
                        }
                        context?.getString(R.string.LimitIfTouchTitle) -> {
                            2
                        }
                        context?.getString(R.string.LimitDayTitle) -> {
                            0
                        }
                        context?.getString(R.string.LimitFokTitle) -> {
                            1
                        }
                        context?.getString(R.string.LimitFakTitle) -> {
                            2
                        }
                        else -> {
                            tab?.position ?: 0
                        }
                    }
                    // Animated move; since user input is turned off on the pager, this and
                    // initViewPaper are the ways pages change.
                    pagerTradeTicketSG.setCurrentItem(positionPage, true)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }

    /**
     * Attaches the pages to the pager and tab strip and picks the starting page. Swiping is turned
     * off, so the page changes only through tab selection or setCurrentItem. A new adapter and
     * TabLayoutMediator are made on every call.
     */
    private fun initViewPaper() {
        mTradeTicketSGScreenBinding?.apply {
            tabLayoutTradeTicketSG.setFontForTab()
            if (mListFragment.size > 0) {
                val viewPagerAdapter = ViewPagerAdapter(this@TradeTicketSGScreen)
                viewPagerAdapter.setListFragment(mListFragment)
                // setFixedAdapter and registerOnPageChangeCallbackNeedCalculateHeight are project
                // extensions handed the same page list used for titles and keys.
                pagerTradeTicketSG.setFixedAdapter(viewPagerAdapter)
                pagerTradeTicketSG.isUserInputEnabled = false

                /***
                 * Recalculate the pager height when the page changes
                 */
                pagerTradeTicketSG.registerOnPageChangeCallbackNeedCalculateHeight(
                    mListFragment
                )
                TabLayoutMediator(
                    tabLayoutTradeTicketSG,
                    pagerTradeTicketSG
                ) { tab, position ->
                    tab.text = mListFragmentTitle[position]
                    // Clears the tab's long-press tooltip so it does not repeat the visible title.
                    TooltipCompat.setTooltipText(
                        tab.view,
                        null
                    )
                }.attach()
            }

            // For "US", positioning waits for post so the adapter and tabs are in place first.
            // Listeners are added only after the jump, and changeStatePalace skips the price
            // refresh on this first pass. Other markets refresh the button and price at once.
            if (mMarket == "US") {
                orderTypeListSorted.forEach {
                    orderSeq = if (it.value.equals("LO")) {
                        it.sequence
                    } else {
                        1
                    }
                }
                pagerTradeTicketSG.post {
                    // The starting page is applied only when the fragment has arguments; otherwise
                    // the pager stays on its first page.
                    if (arguments != null) {
                        pagerTradeTicketSG.setCurrentItem(orderSeq, false)
                    }
                    changeStatePalace(isRefreshPrice = false)
                    tabLayoutTradeTicketSG.addOnTabSelectedListener(onTabSelected)
                    pagerTradeTicketSG.registerOnPageChangeCallback(onPageChange)
                }
            } else {
                changeStatePalace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView; every use reads it through ?.
        mTradeTicketSGScreenBinding = null
    }

    /**
     * Height of the bottom bar from the last measure pass. It is 0 before measuring or after the
     * binding is released.
     */
    fun getHeightTradeTicketBottom(): Int {
        return mTradeTicketSGScreenBinding?.ctContentTradeTicketBottom?.measuredHeight ?: 0
    }

    companion object {

        private const val MARGIN_TOOLTIP = 3
        /**
         * Market value that setValidateOrder matches for its SG validation branch.
         */
        const val MARKET_SG = "SG"
        const val METHOD_SELL = "METHOD_SELL"
        const val ARG_TO_DASH_BOARD = "ARG_TO_DASH_BOARD"
        const val TRADE_TICKET_DIALOG = "TRADE_TICKET_DIALOG"
        const val TRADE_STOCK = "TRADE_STOCK"
        /**
         * DEF_PACKAGE, DEF_TYPE and STATUS_BAR_HEIGHT together name the platform status bar dimen
         * looked up by getStatusBarHeight.
         */
        private const val DEF_PACKAGE = "android"
        private const val DEF_TYPE = "dimen"
        /**
         * Pager position used when the current item cannot be read.
         */
        private const val DEF_INDEX_TAB = 0
        private const val NUMBER_ZERO = 0
        private const val STATUS_BAR_HEIGHT = "status_bar_height"
        /**
         * Only METHOD_SELL is put in the new bundle. A screen made this way has no COUNTER_ID, so
         * loadData requests nothing, and the lazy argument reads return null.
         */
        @JvmStatic
        fun newInstance(
            methodBuy: String? = null
        ) = TradeTicketSGScreen().apply {
            arguments = Bundle().apply {
                putString(METHOD_SELL, methodBuy)
            }
        }
    }
}
