/*
 * Shows the detail screen for one CFD counter. loadData reads the counter id, the tab key and any
 * history chart from the arguments, and asks two shared view models for the counter's information.
 * When that information arrives, the observers build the tab pager once per view, guarded by
 * mTabsBuilt, and fill in the top bar. Trade clicks publish a buy or sell fragment result, then
 * fetch trade ticket info and navigate to the trade ticket screen for the counter's market.
 * initObserver resets the guard, so it must run before any answer can build the tabs.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.cfd

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.model.responseapimodel.HistoryChartPMPModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setPortTraitOrientation
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.news.CounterDetailNewsTab
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesTabViewModel
import timber.log.Timber

/**
 * Builds on CounterDetailScreen and uses its binding, its shared view models and helpers such as
 * initCounterDetailTabs, handleOnBack and navToTradeTab.
 */
class CounterDetailScreenCFD : CounterDetailScreen() {

    /**
     * Tab key taken from the arguments; it is read only after the pager is built, to pick the
     * starting tab.
     */
    private var mTab: String? = null

    /**
     * Set by whichever counter information observer builds the pager first, so the pager is built
     * only once per view even though two sources emit.
     */
    private var mTabsBuilt = false

    /**
     * Scoped to the CFD counter detail graph, so other screens in that graph share the stored
     * history chart list.
     */
    private val mCounterDetailQuotesTabViewModel: CounterDetailQuotesTabViewModel by navGraphViewModels(R.id.nav_graph_counter_detail_cfd)

    /**
     * Scoped to this fragment alone, so trade ticket info does not outlive the screen.
     */
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by viewModels()

    /**
     * Scoped to the dashboard graph, so it outlives this screen and can still hold the last
     * counter shown.
     */
    private val mCounterDetailQuoteCFDVM: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent container and stored in the base class binding that the other
        // methods use.
        binding = FragmentCounterDetailScreenBinding.inflate(inflater)

        activity?.let {
            // Any orientation other than portrait triggers rotateScreen before the view is
            // returned.
            if (!it.isPortTraitScreen()) {
                activity?.rotateScreen()
            }
        }
        return binding?.root
    }

    /**
     * Both view models are asked for the same counter with the same arguments; a missing id is
     * sent as an empty string, and an error dialog's OK runs handleOnBack.
     */
    override fun loadData() {
        super.loadData()
        context?.let { context ->
            val counterId = arguments?.getString("COUNTER_DETAIL_ID_ARG")
            mTab = arguments?.getString("COUNTER_DETAIL_TAB")

            // Save history chart data
            (arguments?.getSerializable("HISTORY_CHART_ARG") as ArrayList<HistoryChartPMPModel>?)?.let {
                mCounterDetailQuotesTabViewModel.updateListHistoryChart(it)
            }
            mCounterDetailQuoteCFDVM.getCounterInformation(
                context,
                counterId.orEmpty(),
                2,
                onOkDismiss = { handleOnBack() },
                callBack = {}
            )
            // This second request feeds the top bar, and either answer may be the one that builds
            // the pager.
            mCounterDetailTopShareVM.getCounterInformation(
                context,
                counterId.orEmpty(),
                2,
                onOkDismiss = { handleOnBack() },
                callBack = {}
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are set before listeners, and the trade button style is set last, once the
        // views exist.
        initObserver()
        initListener()
        setupViewTypeForButtonTrade(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the trade button layout after each rotation, because portrait and landscape
        // use different trade views.
        showButtonTradeWhenRotateScreen(true)
    }

    /**
     * Quotes is always the first tab. Example: an FX counter gives Quotes and an FX News tab; an
     * index counter whose id holds both index markers gives only Quotes; any other counter gives
     * Quotes, News and Stock Analytics.
     */
    private fun initViewPager(counterInformation: CounterInformationModel) {
        val listFragment = arrayListOf<BaseFragment>()
        val productName = counterInformation.productName
        listFragment.add(CounterDetailQuotesTabCFD.newInstance(counterInformation.counterID ?: "", productName ?: ""))

        val listTitle = arrayListOf(getString(R.string.quotesLabel))

        // toString on a null id or market gives the text "null", which fails both checks, so that
        // counter gets the three-tab layout.
        if (!checkMarketCFD(counterInformation.counterID.toString(), counterInformation.market.toString())) {
            listFragment.add(CounterDetailNewsTab.newInstance(productName))
            listFragment.add(StockAnalyticsTab.newInstance(productName))
            listTitle.add(getString(R.string.NewsLabel))
            listTitle.add(getString(R.string.stockAnalyticsLabel))
        }

        if (counterInformation.market == CFDMarket.FX_MARKET.type) {
            // The true flag is used only on this FX news tab.
            listFragment.add(CounterDetailNewsTab.newInstance(true, productName))
            listTitle.add(getString(R.string.NewsLabel))
        }
        initCounterDetailTabs(listFragment, listTitle)

        // Tab indexes 0 to 2 follow the three-tab order; an unknown or null key keeps the default
        // selection.
        when (mTab) {
            AppsFlyerValue.COUNTER_DETAIL_QUOTES.value -> setSelectTab(0)
            AppsFlyerValue.COUNTER_DETAIL_NEWS.value -> setSelectTab(1)
            AppsFlyerValue.COUNTER_DETAIL_STOCK_ANALYTICS.value -> setSelectTab(2)
            else -> {}
        }
    }

    private fun initObserver() {
        // Reset here so that a newly created view builds its pager again, even though the fragment
        // instance is reused.
        mTabsBuilt = false
        binding?.run {

            // Both counter information sources build the tabs once a view, from the first non-null
            // model of this screen's counter. The dashboard-scoped model may still hold another
            // counter's answer, opened before or over this screen; that one is passed over, and
            // once loadData has run (shown again) this counter's answer is asked for again.
            mCounterDetailQuoteCFDVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                it ?: return@observe
                val counterId = arguments?.getString("COUNTER_DETAIL_ID_ARG").orEmpty()
                if (it.counterID != counterId) {
                    if (!isReloadData && it.counterID != null) context?.let { c ->
                        mCounterDetailQuoteCFDVM.getCounterInformation(c, counterId, 2, onOkDismiss = { handleOnBack() }, callBack = {})
                    }
                    return@observe
                }
                // Logged on every emission for this counter, not just the first one.
                logEventWhenHasData(it.counterName)
                if (!mTabsBuilt) {
                    mTabsBuilt = true
                    initViewPager(it)
                }
            }

            // No counter id check is made here; every non-null model updates the top bar, and it
            // builds the pager if the other source has not.
            mCounterDetailTopShareVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                it ?: return@observe
                logEventWhenHasData(it.counterName)
                initTopNameCounter(it)
                if (!mTabsBuilt) {
                    mTabsBuilt = true
                    initViewPager(it)
                }
            }

            mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
                // A code that does not parse as an integer is logged and ignored.
                try {
                    // Code -337 carries a message to show as trade info
                    if (it.code?.toInt() == -337) {
                        updateTradeInfo(it.msg.orEmpty())
                    }
                } catch (e: NumberFormatException) {
                    Timber.e(e.message)
                }
            }

            // Without an account number go to the trade tab, otherwise open the CFD trade ticket
            mHandleClickDialog = {
                if (PrefUser.getAccountNo().isNullOrEmpty())
                    navToTradeTab()
                else {
                    // The cast gives null when the argument is missing or of another type, and
                    // null is passed through to the ticket.
                    val mCounterDetailHashMap =
                        arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<*, *>
                    @Suppress("UNCHECKED_CAST")
                    tradeCounterCFD(mCounterDetailHashMap as? HashMap<String, String>)
                }
            }
        }
    }

    private fun initListener() {
        binding?.run {
            // All six clickable views send their clicks to onClick, which tells them apart by
            // identity.
            iclLayoutTopCounter.ivSearchCounterDetail.setOnClickListener(this@CounterDetailScreenCFD)
            iclLayoutTopCounter.layoutTradeLandscape.root.setOnClickListener(this@CounterDetailScreenCFD)
            tvButtonTrade.setOnClickListener(this@CounterDetailScreenCFD)
            tvBuy.setOnClickListener(this@CounterDetailScreenCFD)
            tvSell.setOnClickListener(this@CounterDetailScreenCFD)
            iclLayoutTopCounter.layoutTradeLandscape.run {
                tvActionBuy.setOnClickListener(this@CounterDetailScreenCFD)
                tvActionSell.setOnClickListener(this@CounterDetailScreenCFD)
            }
        }
    }

    /**
     * Uses the counter id from the top share model; if that model is still empty, toString sends
     * the text "null".
     */
    private fun tradeCounterCFD(counterDetailHashMap: HashMap<String, String>?) {
        context?.let { ctx ->
            mTradeTicketCFDViewModel.getInfoTradeTicketCFD(
                ctx,
                mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.counterID.toString(),
                true,
                onSuccess = {
                    if (context.isLandScapeScreen()) {
                        // Portrait is forced before navigating when the screen is in landscape.
                        activity?.setPortTraitOrientation()
                    }
                    // Pick the trade ticket screen that fits the counter's market
                    val idFragmentTrade = when {
                        // Checks run in order, so an FX counter goes to the FX ticket even if its
                        // id also matches the index or DMA markers. Example: a non-FX id holding
                        // both index markers goes to the index ticket.
                        mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.market == CFDMarket.FX_MARKET.type -> R.id.nav_trade_ticket_cfd_fx
                        mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.counterID?.contains(
                            CFDMarket.INDEX_MARKET.type
                        ) == true && mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.counterID.toString()
                            .contains(CFDMarket.INDEX_EXCHANGE.type) -> R.id.nav_trade_ticket_cfd_index
                        // A DMA counter is found by looking for the CFD_DMA product code within
                        // the counter id.
                        mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.counterID?.contains(ProductFlag.CFD_DMA.nameID.product.toString()) == true -> R.id.nav_trade_ticket_cfd_dma
                        else -> R.id.nav_trade_ticket_cfd
                    }
                    findNavController().navigateWithAnim(
                        idFragmentTrade,
                        bundleOf(
                            "COUNTER_ID" to mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.counterID.toString(),
                            "MARKET" to mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.market,
                            "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetailHashMap,
                        )
                    )
                }
            )

        }
    }

    override fun onClick(v: View?) {
        binding?.run {
            // The settings map is read from the arguments on every click and stays null when it is
            // absent or of another type.
            var counterDetailCmsOptSettings: HashMap<String, String>? = null
            arguments?.let {
                @Suppress("UNCHECKED_CAST")
                counterDetailCmsOptSettings =
                    it.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
            }
            when (v) {
                iclLayoutTopCounter.ivSearchCounterDetail -> {
                    // The product access type is set before search opens: CFD_DMA when the
                    // counter's product matches that flag, otherwise CFD.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(
                        if (mCounterDetailTopShareVM.mCounterInformationModelLivaData.value?.product == ProductFlag.CFD_DMA.nameID.product)
                            ProductAccessType.CFD_DMA
                        else ProductAccessType.CFD
                    )
                    GlobalSearchScreen.openFragment(
                        this@CounterDetailScreenCFD,
                        bundleOf(
                            "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
                            "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
                            "IS_GROUP_WL_ALL" to arguments?.getBoolean("IS_GROUP_WL_ALL", true)
                        )
                    )
                }
                // The landscape buy and sell actions publish the trade side and go straight to the
                // ticket, with no account holder check.
                iclLayoutTopCounter.layoutTradeLandscape.tvActionBuy, iclLayoutTopCounter.layoutTradeLandscape.tvActionSell -> {
                    settingFragmentResult(
                        "KEY_ACTION_TRADE_TICKET",
                        bundleOf(
                            "KEY_DATA_TRADE_TICKET" to if (v == iclLayoutTopCounter.layoutTradeLandscape.tvActionBuy) TradeTicketType.BUY else TradeTicketType.SELL
                        )
                    )
                    tradeCounterCFD(counterDetailCmsOptSettings)
                }
                tvButtonTrade, tvBuy, tvSell -> {
                    settingFragmentResult(
                        "KEY_ACTION_TRADE_TICKET",
                        bundleOf(
                            "KEY_DATA_TRADE_TICKET" to if (v == tvBuy) TradeTicketType.BUY else TradeTicketType.SELL
                        )
                    )
                    // Non-account holders go to the trade tab instead, and the trade side result
                    // has already been published.
                    if (isAccountHolder())
                        tradeCounterCFD(counterDetailCmsOptSettings)
                    else {
                        navToTradeTab()
                    }
                }
            }
        }
    }

    /**
     * True for the FX market, or for an id containing both the index market and the index exchange
     * markers; initViewPager uses it to leave out the News and Stock Analytics tabs.
     */
    fun checkMarketCFD(counterID: String, market: String): Boolean {
        return market == CFDMarket.FX_MARKET.type || (counterID.contains(CFDMarket.INDEX_MARKET.type)
                && counterID.contains(CFDMarket.INDEX_EXCHANGE.type))
    }
}
