/*
 * Shows the detail screen for one stock counter. Two shared view models, one for quotes and one
 * for the header ("top"), each load the counter's information, and a shimmer covers the content
 * until both report that loading has finished. The header result sets the title and decides
 * whether a product-access check must run first. The tab pager is then built from the configured
 * module order, with an options tab added for eligible US stocks and ETFs. Market-top entries also
 * open a price-stream connection that is paused and resumed with the fragment. Buy, sell and trade
 * clicks fetch trade-ticket info and then navigate to the trade ticket graph for the counter's
 * market.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayout
import com.fenlaza.pmobile3.model.responseapimodel.HistoryChartPMPModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.saveCurrentContestPosition
import com.fenlaza.pmobile3.local.saveCurrentCounterStock
import com.fenlaza.pmobile3.model.randomContestPosition
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.OptionCounterScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news.CounterDetailNewsTab
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketStockViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.SharedDataPMPViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesTabViewModel

class CounterDetailScreenST : CounterDetailScreen() {

    companion object {
        /**
         * Bundle key under which tradeCounterStock passes the last done price to the trade ticket.
         */
        const val LAST_DONE_PRICE_ARG = "LAST_DONE_PRICE_ARG"
        private const val QUOTE_TAB_ST_POS = 0
        const val IS_FROM_OPTIONS_TRADE_TAB = "IS_FROM_OPTIONS_TRADE_TAB"
        /**
         * Used both as the tab-position argument of getCounterInformation and as the index where
         * the options tab is inserted in initViewPager.
         */
        const val TAB_POSITION = 2
    }

    /**
     * Scoped to the dashboard graph, so this view model outlives this screen and may still hold
     * another counter's answer; the quotes observer filters on counter id for that reason.
     */
    private val mCounterDetailQuotesShareSTVM: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to the counter-detail graph, so the history chart stored here is shared with whatever
     * else in that graph reads it.
     */
    private val mCounterDetailQuotesSTVM: CounterDetailQuotesTabViewModel by navGraphViewModels(R.id.nav_graph_counter_detail)
    var counterID: String? = null
    private var mTab: String? = null
    private val mMarketStockVM: MarketStockViewModel by viewModels()
    private val mTradeTicketViewModel: TradeTicketViewModel by viewModels()
    /**
     * Built directly by lazy rather than through a view model provider, so a new instance comes
     * with each fragment instance.
     */
    private val mTradeViewModel: TradeViewModel by lazy { TradeViewModel() }
    private val sharedDataPMPViewModel: SharedDataPMPViewModel by activityViewModels()

    /**
     * Both flags start true so the shimmer shows until each request reports it is no longer
     * loading.
     */
    private var checkCounterLoadingQuotes = true
    private var checkCounterLoadingTop = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this counter screen as current on creation; onDestroy undoes both values, setting
        // the position to -1 and the stock to null.
        context?.saveCurrentContestPosition(randomContestPosition)
        context?.saveCurrentCounterStock(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCounterDetailScreenBinding.inflate(inflater)
        // Calls rotateScreen whenever the activity is not in portrait at inflation time.
        activity?.let { if (!it.isPortTraitScreen()) it.rotateScreen() }
        return binding?.root
    }

    override fun loadData() {
        super.loadData()
        this.context?.let {
            val counterDetailId = arguments?.getString("COUNTER_DETAIL_ID_ARG")
            mTab = arguments?.getString("COUNTER_DETAIL_TAB")
            (arguments?.getSerializable("HISTORY_CHART_ARG") as ArrayList<HistoryChartPMPModel>?)?.let {
                mCounterDetailQuotesSTVM.updateListHistoryChart(it)
            }
            // Both requests use the same id, with an absent id sent as an empty string. The first
            // callback runs handleOnBack, and the second stores the loading state and refreshes
            // the shimmer.
            mCounterDetailQuotesShareSTVM.getCounterInformation(
                it, counterDetailId ?: "", TAB_POSITION, {
                    handleOnBack()
                }, { isLoadingData ->
                    checkCounterLoadingQuotes = isLoadingData
                    showShimmerLayout()
                }) {}
            mCounterDetailTopShareVM.getCounterInformation(
                it, counterDetailId ?: "", TAB_POSITION, {
                    handleOnBack()
                }, { isLoadingData ->
                    checkCounterLoadingTop = isLoadingData
                    showShimmerLayout()
                }, {})
        }
    }

    /**
     * The shimmer shows while either request is loading. For example, quotes done (false) and top
     * still loading (true) gives true, so the shimmer shows and the swipe layout hides; content
     * appears only when both flags are false.
     */
    private fun showShimmerLayout() {
        binding?.let {
            val statusLoad = checkCounterLoadingQuotes || checkCounterLoadingTop
            it.shimmerLayout.isVisible = statusLoad
            it.swipeRefreshLayout.isVisible = !statusLoad
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any callback, so the initial true flags show the shimmer at once.
        showShimmerLayout()
        initObserver()
        initListener()
        counterID = arguments?.getString("COUNTER_DETAIL_ID_ARG")
        setupViewTypeForButtonTrade(true)
    }

    override fun onDestroy() {
        // Preferences are reset before super.onDestroy, and the stream is disconnected after it.
        this.context?.saveCurrentContestPosition(-1)
        this.context?.saveCurrentCounterStock(null)
        super.onDestroy()
        mMarketPMPUtilVM.disconnectToPMP()
    }

    /**
     * Fragments and titles go into two parallel lists that must stay index-aligned for
     * initCounterDetailTabs. When the module config has no COMMON module, the method returns with
     * no tabs built.
     */
    private fun initViewPager(iShowOptionTab: Boolean?, counterInfo: CounterInformationModel) {
        val counterDetailTabs: ArrayList<BaseFragment> = arrayListOf()
        val counterDetailTabItems: ArrayList<String> = arrayListOf()
        val productName = counterInfo.productName
        val commonModule = PrefData.moduleConfig?.modules?.find { it.moduleKey == MainModule.COMMON.name } ?: return
        // Submodules are ordered by sequence, and keys other than the three handled ones add
        // nothing. For example, NEWS=1, QUOTES=0, STOCK_ANALYTICS=2 gives Quotes, News, Analytics.
        commonModule.submodules.sortedBy { it.sequence }.forEach {
            when (it.moduleKey) {
                CommonSubModule.QUOTES.name -> {
                    counterDetailTabs.add(
                        CounterDetailQuotesTabStocks.newInstance(
                            productName, counterInfo.counterID
                        )
                    )
                    counterDetailTabItems.add(getString(R.string.quotesLabel))
                }
                CommonSubModule.NEWS.name -> {
                    counterDetailTabs.add(CounterDetailNewsTab())
                    counterDetailTabItems.add(getString(R.string.NewsLabel))
                }
                CommonSubModule.STOCK_ANALYTICS.name -> {
                    counterDetailTabs.add(StockAnalyticsTab())
                    counterDetailTabItems.add(getString(R.string.stockAnalyticsLabel))
                }
            }
        }
        // The options tab is only added for US stocks or ETFs when option access was granted; it
        // is inserted at TAB_POSITION (index 2), or at the end when fewer tabs exist, shifting any
        // later tabs right by one.
        val hasOptionTab = iShowOptionTab == true &&
            counterInfo.market == ProductMarket.US.value &&
            (counterInfo.product == ProductFlag.STOCK.nameID.product || counterInfo.product == ProductFlag.ETF.nameID.product)
        if (hasOptionTab) {
            // Both lists use the same index so titles stay matched. With only a quotes tab, the
            // size is 1, so the options tab goes in at index 1 rather than 2.
            counterDetailTabs.add(minOf(TAB_POSITION, counterDetailTabs.size), OptionCounterScreen.newInstance((arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""), counterInfo))
            counterDetailTabItems.add(minOf(TAB_POSITION, counterDetailTabItems.size), getString(R.string.optionsLabel))
            // The tab listener that hides the trade controls is only registered when an options
            // tab exists.
            initTabSelectedListener()
        }
        initCounterDetailTabs(counterDetailTabs, counterDetailTabItems)
        // The requested tab comes from the COUNTER_DETAIL_TAB argument. Indices assume quotes,
        // news, then analytics; analytics moves from 2 to 3 when the options tab was added because
        // the options tab sits at 2.
        when (mTab) {
            // A null or unrecognised mTab selects nothing here.
            AppsFlyerValue.COUNTER_DETAIL_QUOTES.value -> setSelectTab(QUOTE_TAB_ST_POS)
            AppsFlyerValue.COUNTER_DETAIL_NEWS.value -> setSelectTab(QUOTE_TAB_ST_POS + 1)
            AppsFlyerValue.COUNTER_DETAIL_STOCK_ANALYTICS.value -> if (hasOptionTab) {
                setSelectTab(QUOTE_TAB_ST_POS + 3)
            } else {
                setSelectTab(QUOTE_TAB_ST_POS + 2)
            }
        }
    }

    /**
     * Wires the four LiveData streams and the dialog click handler; nothing is observed when
     * binding is null.
     */
    private fun initObserver() {
        binding?.let { binding ->
            mCounterDetailQuotesShareSTVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                // Another counter's answer (opened before or over this screen) is passed over; once
                // loadData has run (shown again) this counter's answer is asked for again.
                val counterDetailId = arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""
                if (it != null && it.counterID != null && it.counterID != counterDetailId) {
                    if (!isReloadData) mCounterDetailQuotesShareSTVM.getCounterInformation(requireContext(), counterDetailId, TAB_POSITION, { handleOnBack() }) {}
                    return@observe
                }
                // For this counter's data, or data without an id, the counter name is logged and
                // stored as the current stock. Market-top entries also reset the stream data and
                // connect.
                it?.let {
                    logEventWhenHasData(it.counterName)
                    this.context?.saveCurrentCounterStock(it)
                    if (arguments?.getBoolean("IS_MARKET_TOP") == true) {
                        mMarketPMPUtilVM.resetAllData()
                        initConnectPMP()
                    }
                }
            }

            // Header data sets the title. With options enabled, the pager waits for the
            // product-access result; otherwise it is built straight away without an options tab.
            mCounterDetailTopShareVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                it?.let {
                    initTopNameCounter(it)
                    mIShowOptionTab = it.options
                    if (mIShowOptionTab == true) {
                        mTradeViewModel.getProductAccess(this.context ?: requireContext())
                    } else {
                        initViewPager(false, it)
                    }
                }
            }

            mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) {
                // The options tab depends on OPT access being true. If the header data is null
                // when access arrives, no pager is built.
                initViewPager(it?.OPT?.access == true, mCounterDetailTopShareVM.mCounterInformationModelLivaData.value ?: return@observe)
            }

            mTradeTicketViewModel.mTradeTicketInfoLiveData.observe(viewLifecycleOwner) {
                // Only a result with code -337 passes its message to updateTradeInfo; other codes
                // are ignored here.
                if (it.code == -337) {
                    updateTradeInfo(it.msg)
                }
            }
            // Without a stored account number the user is sent to the trade tab; otherwise the
            // trade ticket opens with the hash map from the arguments, which may be null.
            mHandleClickDialog = {
                if (PrefUser.getAccountNo().isNullOrEmpty()) {
                    navToTradeTab()
                } else {
                    (arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>).also {
                        tradeCounterStock(it)
                    }
                }
            }
        }
    }

    private fun initConnectPMP() {
        // Connects only once, since the quotes observer can fire repeatedly.
        if (mMarketPMPUtilVM.isInitializedPmpConn()) return
        val mCounterInformationModelLivaData = mCounterDetailQuotesShareSTVM.mCounterInformationModelLivaData
        // The topic argument takes precedence over the pmpTopic from the quotes data. The market
        // is resolved from the market code argument.
        val counterDetail = CounterDetail(
            code = arguments?.getString("PMP_TOPIC") ?: mCounterInformationModelLivaData.value?.pmpTopic,
            product = arguments?.getString("COUNTER_DETAIL_PRODUCT"),
            market = mMarketStockVM.getMarketWithMarketCode(arguments?.getString("COUNTER_DETAIL_MARKET"))
        )
        // Only the company name field is subscribed for this screen.
        val columnsTableOnThisScreen = ArrayList<WatchListColumnsSettingModel>().apply {
            add(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel)
        }
        mMarketPMPUtilVM.initPmpConnections(arrayListOf(counterDetail), subscribeFields = columnsTableOnThisScreen)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: subscriptions are dropped while paused and restored by reSubscribe.
        mMarketPMPUtilVM.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        mMarketPMPUtilVM.reSubscribe()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        showButtonTradeWhenRotateScreen(true)
    }

    private fun initListener() {
        binding?.let {
            it.iclLayoutTopCounter.ivSearchCounterDetail.setOnClickListener(this)
            it.iclLayoutTopCounter.layoutTradeLandscape.tvActionBuy.setOnClickListener(this)
            it.iclLayoutTopCounter.layoutTradeLandscape.tvActionSell.setOnClickListener(this)
            it.tvButtonTrade.setOnClickListener(this)
            it.tvBuy.setOnClickListener(this)
            it.tvSell.setOnClickListener(this)
        }
    }

    /**
     * Selecting the tab at index 2 while options are enabled hides both the trade button and the
     * trade action bar. Any other selection shows the action bar again but leaves tvButtonTrade as
     * it was.
     */
    private fun initTabSelectedListener() {
        binding?.let { binding ->
            binding.tlCounterDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 2 && mIShowOptionTab == true) {
                        binding.tvButtonTrade.isVisible = false
                        binding.llTradeAction.isVisible = false
                    } else {
                        binding.llTradeAction.isVisible = true
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * The counter's market picks the destination graph, compared ignoring case so "hk" and "HK"
     * both go to the HK ticket. Navigation happens only inside the getTradeTicketInfo callback,
     * after the ticket info request.
     */
    private fun tradeCounterStock(counterDetailHashMap: HashMap<String, String>?) {
        val counterInformationModel = mCounterDetailTopShareVM.mCounterInformationModelLivaData.value
        val isMarketHK = counterInformationModel?.market?.equals(ProductMarket.HK.value, true) == true
        // Calls rotateScreen whenever the activity is not in portrait before the trade ticket
        // opens.
        activity?.let { if (!it.isPortTraitScreen()) it.rotateScreen() }
        context?.let {
            mTradeTicketViewModel.getTradeTicketInfo(it, counterInformationModel?.counterID ?: "", true) {
                findNavController().navigateWithAnim(
                    if (isMarketHK) R.id.nav_graph_trade_ticket_hk else R.id.nav_detail_trade_ticket,
                    bundleOf(
                        "COUNTER_ID" to counterInformationModel?.counterID,
                        "MARKET" to counterInformationModel?.market,
                        "EXCHANGE" to counterInformationModel?.exchange,
                        "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetailHashMap,
                        "BUNDLE_PRODUCT_ICON_ETF" to counterInformationModel?.productIcon,
                        LAST_DONE_PRICE_ARG to lastDonePrice
                    )
                )
            }
        }
    }

    /**
     * Null when the shared last done value is absent or is not a String.
     */
    private val lastDonePrice: String?
        get() {
            val result = sharedDataPMPViewModel.lastDoneLiveData.value
            return result as? String
        }

    private fun onGoToSearchScreen() {
        // Only the ETF icon argument selects ETF access; any other value, or no argument, selects
        // STOCK.
        if (arguments?.getString("BUNDLE_PRODUCT_ICON_ETF") == ProductFlag.ETF.nameID.icon) {
            mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ETF)
        } else {
            mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.STOCK)
        }
        GlobalSearchScreen.openFragment(
            this,
            bundleOf(
                "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
                "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
                "IS_GROUP_WL_ALL" to arguments?.getBoolean("IS_GROUP_WL_ALL", true)
            )
        )
    }


    override fun onClick(v: View?) {
        binding?.let { binding ->
            when (v) {
                binding.iclLayoutTopCounter.ivSearchCounterDetail -> {
                    onGoToSearchScreen()
                }
                // The landscape buy and sell buttons record the side and open the ticket directly,
                // with no account-holder check.
                binding.iclLayoutTopCounter.layoutTradeLandscape.tvActionBuy,
                binding.iclLayoutTopCounter.layoutTradeLandscape.tvActionSell -> {
                    val tradeTicketType = when (v) {
                        binding.iclLayoutTopCounter.layoutTradeLandscape.tvActionBuy -> {
                            TradeTicketType.BUY
                        }
                        else -> {
                            TradeTicketType.SELL
                        }
                    }
                    // The chosen side is published as a fragment result before the ticket is
                    // opened.
                    settingFragmentResult("KEY_ACTION_TRADE_TICKET", bundleOf("KEY_DATA_TRADE_TICKET" to tradeTicketType))
                    tradeCounterStock()
                }
                binding.tvButtonTrade,
                binding.tvBuy,
                binding.tvSell -> {
                    // Only tvBuy maps to BUY; tvButtonTrade and tvSell both fall to SELL.
                    val tradeTicketType = when (v) {
                        binding.tvBuy -> {
                            TradeTicketType.BUY
                        }
                        else -> {
                            TradeTicketType.SELL
                        }
                    }
                    settingFragmentResult("KEY_ACTION_TRADE_TICKET", bundleOf("KEY_DATA_TRADE_TICKET" to tradeTicketType))
                    // Non-account holders are sent to the trade tab instead of the ticket.
                    if (isAccountHolder()) {
                        tradeCounterStock()
                    } else {
                        navToTradeTab()
                    }
                }
            }
        }
    }

    /**
     * Reads the hash map from the arguments; it is null when missing or not a HashMap, and is
     * still passed on.
     */
    private fun tradeCounterStock() {
        (arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>).also {
            tradeCounterStock(it)
        }
    }

    /**
     * Same branching as the mHandleClickDialog lambda: no account number leads to the trade tab,
     * otherwise to the ticket.
     */
    private fun handleClickDialog() {
        if (PrefUser.getAccountNo().isNullOrEmpty()) {
            navToTradeTab()
        } else {
            tradeCounterStock(arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>)
        }
    }
}
