/*
 * Drives the stocks tab of the market screen: a horizontal list of markets, a grid of up to three
 * index counters with live prices, child fragments for top volume, gainers, losers and HK
 * pre-market, a market data disclaimer and a US trading button. loadData asks MarketStockViewModel
 * for the market list. Its observer fills the market adapter, applies any pending outside
 * selection and passes the selected market to loadDataWithMarket, which updates the shared
 * marketTopModelCustom, shows or hides sections and requests that market's indices. The indices
 * observer sorts and shows them and starts PMP subscriptions once, and PMP responses are pushed
 * into the indices adapter on the UI thread. The PMP connection follows the fragment's own
 * lifecycle: it is unsubscribed in onPause, resubscribed in onResume and disconnected in
 * onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MarketAdapter
import com.fenlaza.pmobile3.adapter.StockMarketTopItemAdapter
import com.fenlaza.pmobile3.constant.MarketExchangeType
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentMarketStockScreenBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.MarketModel
import com.fenlaza.pmobile3.model.MarketTopItemModel
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogDisclaimerMarket
import com.fenlaza.pmobile3.model.responseapimodel.PoemsSquareModel
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopBaseFragment
import com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops.IndicesDetailScreen
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketStockViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel

/**
 * Declared open, with setMarketSelection open as well, so a subclass can change how an outside
 * market selection is applied.
 */
open class TabMarketStockScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Most uses go through ?. and do nothing
     * without a view, but the requireView calls in loadDataWithMarket and loadDataForTopMarkets
     * throw instead.
     */
    private var mTabMarketStockScreenBinding: FragmentMarketStockScreenBinding? = null

    private val mCounterIndicesAdapter: StockMarketTopItemAdapter by lazy { StockMarketTopItemAdapter() }
    private val mStockMarketVM: MarketStockViewModel by viewModels()
    private val mMarketAdapter: MarketAdapter by lazy { MarketAdapter() }
    /**
     * Scoped to this fragment; holds the streaming price subscriptions for the index counters and
     * delivers updates through setOnResponseListener.
     */
    private val mMarketPMPUtilViewModel: PMPUtilViewModel by viewModels()

    /**
     * Current market context shared by most methods. loadData, loadDataForTopMarkets and
     * showWarrantsByMarket replace it, and loadDataWithMarket only changes its market. It becomes
     * null when those builders get a null MarketModel, which hides the HK pre-market container and
     * the US button.
     */
    private var marketTopModelCustom: MarketTopModelCustom? = MarketTopModelCustom()
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Scoped to the dashboard navigation graph, so other screens in that graph share its account
     * number and change-percent state.
     */
    private val mWatchListShareVM: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Copy of the last emitted market list, refreshed on every emission.
     */
    private val mListTab = arrayListOf<MarketModel>()
    /**
     * Guards the first page-view event so the list observer sends it only once. onResume sends
     * later page views only after that first one has gone out.
     */
    private var mIsFirstTime = true

    companion object {
        const val STOCKS = "Stocks"
        // Constant key
        const val AGR_NAME_SCREEN = "AGR_NAME_SCREEN"
        /**
         * Number of index counters shown in the grid; it matches the three grid columns set in
         * setupRecyclerView.
         */
        const val ITEM_COUNT_DEFAULT_INDICES_COUNTER = 3
        const val MARKET_US = "US"
        const val MARKET_UK = "UK"
        /**
         * Stored by the account opening observer and compared with the saved activation value in
         * enableUSMarketTrading.
         */
        const val ACCOUNT_ACTIVATED_FLAG = "T"
    }

    /**
     * Full reload, also used by pull to refresh. It skips everything when the fragment has no
     * activity. The loading callback toggles the shimmer overlay.
     */
    override fun loadData() {
        super.loadData()
        activity?.let {
            // PMP state and the market context are reset before the list is requested. The list
            // observer then writes the selected market back into the fresh context.
            mMarketPMPUtilViewModel.resetAllData()
            marketTopModelCustom = MarketTopModelCustom()
            mStockMarketVM.getListMarketStock(it, false) { isLoading ->
                if (isLoading) showShimmer() else hideShimmer()
            }
            // The result arrives in the mAccountOpeningLiveData observer set up in initObservable.
            mTradeViewModel.getAccountOpening()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the fragment manager attaches the returned root.
        mTabMarketStockScreenBinding = FragmentMarketStockScreenBinding.inflate(inflater)
        return mTabMarketStockScreenBinding?.root
    }

    /**
     * Adapters are attached before the observers are registered, so the first emission lands in
     * adapters that are already on screen. initViews runs last and reads whatever
     * marketTopModelCustom holds at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideShimmer()
        setupRecyclerView()
        initObservable()
        initListeners()
        initPullToRefresh()
        initViews()
    }

    fun initViews() {
        mTabMarketStockScreenBinding?.tvGoToUsMarketTrading?.text =
            getString(R.string.goToUsMarketTradingLabel, getString(R.string.usMarketTradingLabel))
        // Show or hide HK_PRE Market
        showHKPREMarket()
        enableUSMarketTrading()
    }

    private fun initPullToRefresh() {
        mTabMarketStockScreenBinding?.apply {
            // The refresh indicator is cleared right after loadData starts, so the shimmer overlay
            // is the only loading cue.
            pullToRefresh.setOnRefreshListener {
                loadData()
                pullToRefresh.isRefreshing = false
            }
        }
    }

    private fun showHKPREMarket() {
        mTabMarketStockScreenBinding?.apply {
            // Visible only when the current market equals ProductMarket.HK.value. A null context
            // compares null with that value and hides the container.
            val isVis = marketTopModelCustom?.market == ProductMarket.HK.value
            frgContainerHKPRE.visibility = if (isVis) View.VISIBLE else View.GONE
        }
    }

    private fun initObservable() {
        mTabMarketStockScreenBinding?.apply {
            mStockMarketVM.mListMarketStockLiveData.observe(viewLifecycleOwner) { listMarketModel ->
                mMarketAdapter.setList(listMarketModel)
                // Runs after setList and before the current index is read, so a pending outside
                // selection decides which market loads.
                switchTabByAf()
                // getOrNull passes null for an empty list or an out-of-range index;
                // loadDataWithMarket then hides the indices and clears the context.
                loadDataWithMarket(listMarketModel.getOrNull(mMarketAdapter.getCurrentMarketIndex()))
                mListTab.clear()
                mListTab.addAll(listMarketModel)
                // check is first time for track Mambo
                if (mIsFirstTime) {
                    // The secondary tab falls back to an empty string when no market is selected.
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = STOCKS,
                            mainTab = "Markets",
                            secondaryTab = listMarketModel.getOrNull(mMarketAdapter.getCurrentMarketIndex())?.market ?: ""
                        )
                    )
                    mIsFirstTime = false
                }
            }

            // Observe top market indices
            mStockMarketVM.topMarketModelLD.observe(viewLifecycleOwner) {
                it?.apply {
                    // Leaves the observer when the context or its market is null, so indices from
                    // an earlier request are not shown without a market.
                    val sbsNumber = marketTopModelCustom?.market ?: return@observe
                    topCounters?.let { list ->
                        // Sort by market
                        val listSortedWithMarket =
                            mStockMarketVM.getSortedIndicesList(sbsNumber, list)
                        // Take Indices counter loop with ITEM_COUNT_DEFAULT_INDICES_COUNTER(3)
                        mCounterIndicesAdapter.setList(listSortedWithMarket.take(ITEM_COUNT_DEFAULT_INDICES_COUNTER))
                        // The PMP subscriptions and the visibility check get the full sorted list,
                        // while the grid shows only the first three items; five indices give three
                        // cells but five subscriptions.
                        initPmpConnectionsTopIndices(listSortedWithMarket)
                        showIndicesCounter(listSortedWithMarket)
                    }
                }
            }
            // Only a success result that carries an account number stores the activated flag and
            // starts the agreement and default-account requests.
            mTradeViewModel.mAccountOpeningLiveData.observe(viewLifecycleOwner) {
                handleSuccessResult(it) { data ->
                    data?.userCash?.accNo?.let { accountNumber ->
                        PrefData.setAccountActivatedFlag(ACCOUNT_ACTIVATED_FLAG)
                        mTradeViewModel.getAccountOpeningAgreement()
                        mWatchListShareVM.getDefaultAccountNumber(accountNumber)
                    }
                }
            }
            // On success the PoemsSquare URL is passed to the parent MarketScreen through
            // actionUrlPoems.
            mStockMarketVM.mPoemsSquareLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(resource, onSuccess = {
                    actionUrlPoems(it)
                })
            }
        }
    }

    //region market need switch tab by AF
    private fun switchTabByAf() {
        // Applies a pending selection once and then clears it, so later list emissions keep the
        // user's own choice.
        if (afMarketSelection.isNotEmpty()) {
            mMarketAdapter.setProductSelection(afMarketSelection)
            afMarketSelection = ""
        }
    }

    /**
     * Pending market selection set from outside; an empty string means none is pending.
     */
    private var afMarketSelection = ""
    // set product selection
    open fun setMarketSelection(market: String) {
        afMarketSelection = market
        // When the fragment is attached the selection is applied at once; otherwise it waits for
        // the next market list emission.
        if (isAdded) {
            // case open screen already
            switchTabByAf()
        }
    }
    //endregion

    private fun initPmpConnectionsTopIndices(listSortedWithMarket: List<MarketTopItemModel>) {
        // Subscriptions start only when none exist yet and there is at least one index, so
        // repeated emissions do not subscribe again. Each item's market code is turned into a
        // market name through getMarketWithMarketCode before it becomes a CounterDetail.
        if (mMarketPMPUtilViewModel.isInitializedPmpConn().not() && listSortedWithMarket.isNotEmpty()) {
            listSortedWithMarket.map {
                it.run {
                    val des = mStockMarketVM.getMarketWithMarketCode(market)
                    CounterDetail(
                        pmpTopic = pmpTopic,
                        product = product,
                        productIcon = productIcon,
                        market = des,
                        delayIndicator = delayIndiciator,
                        exchange = exchange

                    )
                }
            }.run {
                // Each counter subscribes to four fields: company name, trade price, percent
                // change and net change.
                mMarketPMPUtilViewModel.initPmpConnections(
                    listCounterDetail = ArrayList(this),
                    subscribeFields = arrayListOf(
                        PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel,
                        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                        PMPFields.NET_CHANGE.columnsSettingModel,
                    )
                )
            }
        }
    }

    private fun showIndicesCounter(listSortedWithMarket: List<MarketTopItemModel>) {
        // The grid and View all need a non-empty list, a market other than UK and isIndicesEnabled
        // set to true. The background color depends only on whether the list is empty.
        val isShow = listSortedWithMarket.isNotEmpty() && isMarketUK().not()
        mTabMarketStockScreenBinding?.apply {
            rvCounterIndices.isVisible = marketTopModelCustom?.isIndicesEnabled == true && isShow
            tvViewAll.isVisible = marketTopModelCustom?.isIndicesEnabled == true && isShow
            viewTopVolumn.setBackgroundColor(ContextCompat.getColor(requireContext(), if (listSortedWithMarket.isEmpty()) R.color.black0F1527 else R.color.color0B0F1B))
        }
    }

    /**
     * Uses get rather than getOrNull, so the current index must lie inside the market list. The
     * comparison with "UK" is case-sensitive.
     */
    private fun isMarketUK() =
        mStockMarketVM.mListMarketStockLiveData.value?.get(mMarketAdapter.getCurrentMarketIndex())?.market
            .equals(MARKET_UK)

    /**
     * Unlike isMarketUK, this compares with ProductMarket.US.value and ignores case.
     */
    private fun isMarketUS(): Boolean {
        val selectedMarket = mStockMarketVM.mListMarketStockLiveData.value?.get(mMarketAdapter.getCurrentMarketIndex())
        return selectedMarket?.market.equals(ProductMarket.US.value, ignoreCase = true)
    }

    /**
     * Clicks are handled only while the binding exists, and the base class sees them first.
     */
    override fun onClick(v: View?) {
        mTabMarketStockScreenBinding?.let {
            super.onClick(v)
            when (v) {
                it.tvViewAll -> {
                    navigateToMarketAll()
                }
            }
        }
    }

    /**
     * Navigate to all indices
     */
    private fun navigateToMarketAll() {
        // The name comes from the simple class name of a new IndicesDetailScreen instance and is
        // passed to the destination as SCREEN_NAME_ARG.
        val screenName = IndicesDetailScreen().javaClass.simpleName
        marketTopModelCustom?.apply {
            // CN markets always use the SZSE_A exchange for the full indices list, the same rule
            // loadDataWithMarket uses. Other markets keep their own exchange.
            val exchange = if (market.equals(ProductMarket.CN.value, ignoreCase = true)) {
                MarketExchangeType.SZSE_A.value
            } else {
                exChange
            }
            val marketTopModel =
                MarketTopModelCustom(
                    market = market,
                    exChange = exchange,
                    marketTopType = TopMarketType.TOP_INDICES_PER,
                    isIndicesEnabled = isIndicesEnabled
                )
            val bundle = bundleOf(
                "SCREEN_NAME_ARG" to screenName,
                "MARKET_TOP_ARG" to marketTopModel
            )
            findNavController().navigateWithAnim(
                R.id.nav_stock_detail_market_top,
                bundle
            )
        }
    }

    private fun initListeners() {
        mTabMarketStockScreenBinding?.apply {
            tvViewAll.setOnClickListener(this@TabMarketStockScreen)

            // Tapping a market first empties the index grid so the old counters disappear before
            // the new list arrives. The disclaimer is also refreshed inside loadDataWithMarket, so
            // it is set twice, and PMP data is reset after the new indices have been requested.
            mMarketAdapter.setOnclickItemListener { marketModel, _ ->
                mCounterIndicesAdapter.setList(listOf())
                DorderiaManager.sendAction(DorderiaActionKey.NAVIGATION.action, DorderiaActionKey.MARKET.action, marketModel.market)
                loadDataWithMarket(marketModel)
                showHKLivePriceDisclaimer(marketModel)
                mMarketPMPUtilViewModel.resetAllData()

                // Mambo tracking
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.VIEW_MAIN_PAGE.verb,
                        primaryTab = STOCKS,
                        mainTab = "Markets",
                        secondaryTab = marketModel.market
                    )
                )
            }

            // Shows the US trading page only when the parent is a MarketScreen; otherwise only the
            // analytics action is sent.
            tvGoToUsMarketTrading.setOnClickListener {
                (parentFragment as? MarketScreen)?.setWebViewUsMarketTrading()
                DorderiaManager.sendAction(DorderiaActionKey.NAVIGATION.action, DorderiaActionKey.MARKET.action, DorderiaActionKey.MARKET_US_USAH.action)
            }
        }

        // Responses are posted with runOnUiThread before the adapter is touched. When the fragment
        // has no activity the update is dropped.
        mMarketPMPUtilViewModel.setOnResponseListener { token, hashmap ->
            this@TabMarketStockScreen.activity?.runOnUiThread {
                mCounterIndicesAdapter.updateListWithPMP(token, hashmap)
            }
        }

        mCounterIndicesAdapter.setOnClickItemListener { counter ->
            goToCounterDetail(counter)
        }
    }

    private fun goToCounterDetail(counter: MarketTopItemModel) {
        // The destination depends on the product, with an empty string when the product is null.
        // The counter's cached PMP price map goes along in the bundle.
        findNavController().navigateWithAnim(
            getNavCounterDetail(counter.product ?: ""),
            bundleOf(
                "COUNTER_DETAIL_ID_ARG" to counter.counterID,
                "COUNTER_DETAIL_PRODUCT" to counter.product,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counter.hashMapPmpPrices,
                "BUNDLE_PRODUCT_ICON_ETF" to counter.productIcon,
                "COUNTER_DETAIL_MARKET" to counter.market,
                "IS_MARKET_TOP" to true,
                "PMP_TOPIC" to counter.pmpTopic,
                "IS_GROUP_WL_ALL" to true
            )
        )
    }

    private fun setupRecyclerView() {
        mTabMarketStockScreenBinding?.apply {
            rvCounterIndices.apply {
                // Three columns, matching ITEM_COUNT_DEFAULT_INDICES_COUNTER.
                layoutManager = GridLayoutManager(context, 3)
                adapter = mCounterIndicesAdapter
                // The decoration overrides nothing, so it adds no offsets.
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }

            rvStockMarkets.apply {
                adapter = mMarketAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    /**
     * Rebuilds the context from the model and reloads each top list whose container holds a
     * MarketTopBaseFragment. The same context object is passed to each child, with marketTopType
     * set just before that child's call, and the next block overwrites it. For example, warrants
     * enabled, the saved warrant choice true and change-percent on give TOP_PER_GAINER_WARRANTS
     * for gainers; with the saved choice false the result is TOP_GAINER_PER.
     */
    fun loadDataForTopMarkets(
        marketModel: MarketModel? = null
    ) {
        marketTopModelCustom = if (marketModel != null) {
            MarketTopModelCustom(
                market = marketModel.market,
                exChange = marketModel.exchange,
                warrantEnable = marketModel.warrantsEnabled,
                isIndicesEnabled = marketModel.indicesEnabled
            )
        } else {
            null
        }
        marketModel?.let { markerTop ->
            if (markerTop.market == null) return@let
            // Bind data for all Market Tops
            // Top Volume
            if (childFragmentManager.findFragmentById(R.id.frgContainerTopVolume) is MarketTopBaseFragment) {
                // Only warrant-enabled markets read the saved per-market warrant choice; the
                // others always use plain TOP_VOLUME.
                if (marketModel.warrantsEnabled) {
                    marketTopModelCustom?.marketTopType =
                        if (PrefData.getWarrantByTypeTop(markerTop.market, TopMarketType.TOP_VOLUME)) {
                            TopMarketType.TOP_VOL_WARRANTS
                        } else {
                            TopMarketType.TOP_VOLUME
                        }
                } else {
                    marketTopModelCustom?.marketTopType = TopMarketType.TOP_VOLUME
                }
                loadDataTopMarketByTypeTop(TopMarketType.TOP_VOLUME)
            }
            // Top Gainer
            if (childFragmentManager.findFragmentById(R.id.frgContainerTopGainer) is MarketTopBaseFragment) {
                // Reads change-percent from the nav-graph view model. A missing value counts as
                // false, which picks the absolute gainer types.
                val isChangePct = mWatchListShareVM.changePctStatus.value == true
                if (marketModel.warrantsEnabled) {
                    marketTopModelCustom?.marketTopType = if (PrefData.getWarrantByTypeTop(
                            markerTop.market,
                            TopMarketType.TOP_GAINER
                        )
                    ) {
                        if (isChangePct) TopMarketType.TOP_PER_GAINER_WARRANTS else TopMarketType.TOP_GAINER_WARRANTS
                    } else {
                        if (isChangePct) TopMarketType.TOP_GAINER_PER else TopMarketType.TOP_GAINER
                    }
                } else {
                    marketTopModelCustom?.marketTopType =
                        if (isChangePct) TopMarketType.TOP_GAINER_PER else TopMarketType.TOP_GAINER
                }
                loadDataTopMarketByTypeTop(TopMarketType.TOP_GAINER)
            }
            // Top Loser
            if (childFragmentManager.findFragmentById(R.id.frgContainerTopLoser) is MarketTopBaseFragment) {
                val isChangePct = mWatchListShareVM.changePctStatus.value == true
                if (marketModel.warrantsEnabled) {
                    marketTopModelCustom?.marketTopType = if (PrefData.getWarrantByTypeTop(
                            markerTop.market,
                            TopMarketType.TOP_LOSER
                        )
                    ) {
                        if (isChangePct) TopMarketType.TOP_PER_LOSER_WARRANTS else TopMarketType.TOP_LOSER_WARRANTS
                    } else {
                        if (isChangePct) TopMarketType.TOP_LOSER_PER else TopMarketType.TOP_LOSER
                    }
                } else {
                    marketTopModelCustom?.marketTopType =
                        if (isChangePct) TopMarketType.TOP_LOSER_PER else TopMarketType.TOP_LOSER
                }
                loadDataTopMarketByTypeTop(TopMarketType.TOP_LOSER)
            }
            // indices enable
            if (!marketModel.indicesEnabled) {
                // Hides the indices section when the market has indices disabled.
                requireView().findViewById<TextView>(R.id.tvViewAll).isVisible = false
                requireView().findViewById<RecyclerView>(R.id.rvCounterIndices).isVisible = false
            }
        }

        // HKPRE Market
        val marketTopFragmentHKPRE = childFragmentManager.findFragmentById(R.id.frgContainerHKPRE)
            as MarketTopBaseFragment
        marketTopFragmentHKPRE.getDataForMarketTop(isShowProgress = false) {
            if (it) showShimmer() else hideShimmer()
        }
    }

    private fun loadDataTopMarketByTypeTop(
        typeTop: TopMarketType
    ) {
        // Any type other than TOP_VOLUME or TOP_GAINER maps to the loser container. The cast needs
        // that container to hold a MarketTopBaseFragment.
        val containerId = if (typeTop == TopMarketType.TOP_VOLUME) {
            R.id.frgContainerTopVolume
        } else if (typeTop == TopMarketType.TOP_GAINER) {
            R.id.frgContainerTopGainer
        } else {
            R.id.frgContainerTopLoser
        }
        val marketTopTypeTop =
            childFragmentManager.findFragmentById(containerId) as MarketTopBaseFragment

        marketTopTypeTop.getDataForMarketTop(
            marketTop = marketTopModelCustom,
            isShowProgress = false,
            onLoading = {
                if (it) showShimmer() else hideShimmer()
            }
        )
    }

    // Load when a market is selected
    private fun loadDataWithMarket(marketTopModel: MarketModel?) {
        // The market is written into the existing context first, so showHKPREMarket sees the new
        // market before loadDataForTopMarkets rebuilds the object. If the context is already null,
        // nothing is written.
        if (marketTopModel != null) {
            marketTopModel.market?.let { marketTopModelCustom?.market = it }
        }
        // handler show HKPRE Market
        showHKPREMarket()
        // handler show Disclaimer text for the HK Live Price
        showHKLivePriceDisclaimer(marketTopModel)
        // Load data for TopMarkets
        loadDataForTopMarkets(marketTopModel)
        // Load data for Indices
        if (marketTopModel?.indicesEnabled == true) {
            activity?.let { activity ->
                val exchange =
                    if (marketTopModel.market.equals(ProductMarket.CN.value, ignoreCase = true))
                        MarketExchangeType.SZSE_A.value else marketTopModel.exchange.orEmpty()
                mStockMarketVM.getListStockIndices(
                    activity,
                    marketTopModel.market.orEmpty(),
                    exchange,
                    false,
                    onLoading = { isLoading ->
                        if (isLoading) showShimmer() else hideShimmer()
                    }
                )
            }
        } else {
            // With no model, or indices disabled, the View all label and the grid are hidden
            // through requireView.
            requireView().findViewById<TextView>(R.id.tvViewAll).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.rvCounterIndices).isVisible = false
        }
        // Update US market trading button
        enableUSMarketTrading()
        // Handler show/hide Warrants
        showWarrantsByMarket(marketTopModel)
    }

    /**
     * The disclaimer block shows when the market has a data note or needs a disclaimer. A missing
     * note makes the message INVISIBLE rather than GONE, so its space stays. The click listener is
     * cleared first so one from an earlier market does not remain, and it is set again only when
     * disclaimers exist. The dialog shows only the first disclaimer, with an empty title when none
     * is given.
     */
    private fun showHKLivePriceDisclaimer(marketTopModel: MarketModel?) {
        mTabMarketStockScreenBinding?.apply {
            // Handle show Disclaimer Text
            val isShowDisclaimerText = marketTopModel?.showMarketDataNote?.isNotNullOrEmpty() == true
            // Handler show/hide Disclaimer text
            if (isShowDisclaimerText || marketTopModel?.needDisclaimer == true) {
                // Show components
                clDisclaimerContent.isVisible = true
                // Handler show Disclaimer Text
                if (marketTopModel?.showMarketDataNote?.isNotNullOrEmpty() == true) {
                    tvDisclaimerMesg.isVisible = true
                    mTabMarketStockScreenBinding?.tvDisclaimerMesg?.text =
                        marketTopModel?.showMarketDataNote
                } else {
                    tvDisclaimerMesg.visibility = View.INVISIBLE
                }
                if (marketTopModel?.needDisclaimer == true) {
                    tvDisClaimer.isVisible = true
                    tvDisClaimer.setOnClickListener(null)
                    marketTopModel?.disclaimers?.let {
                        if (it.isNotEmpty()) {
                            mTabMarketStockScreenBinding?.tvDisClaimer?.setOnClickListener { clicked ->
                                when (clicked.id) {
                                    R.id.tvDisClaimer -> {
                                        DialogDisclaimerMarket(
                                            title = marketTopModel.disclaimerTitle ?: "",
                                            disclaimer = it[0]
                                        ).show(
                                            childFragmentManager,
                                            "DIALOG_DISCLAIMER_CFD"
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    tvDisClaimer.isVisible = false
                }
            } else {
                clDisclaimerContent.isVisible = false
            }
        }
    }

    /**
     * Builds a new context again, so any marketTopType set earlier is dropped. A null model leaves
     * the market null and lets warrants default to enabled for every top list. Containers without
     * a MarketTopBaseFragment are skipped through the safe cast.
     */
    fun showWarrantsByMarket(marketModel: MarketModel? = null) {
        marketTopModelCustom = if (marketModel != null) {
            MarketTopModelCustom(
                market = marketModel.market,
                exChange = marketModel.exchange,
                warrantEnable = marketModel.warrantsEnabled,
                isIndicesEnabled = marketModel.indicesEnabled
            )
        } else {
            null
        }
        (childFragmentManager.findFragmentById(R.id.frgContainerTopVolume) as? MarketTopBaseFragment)?.showWarrantsByMarket(
            market = marketTopModelCustom?.market,
            isWarrantsEnable = marketTopModelCustom?.warrantEnable ?: true
        )
        // Top Gainer
        (childFragmentManager.findFragmentById(R.id.frgContainerTopGainer) as? MarketTopBaseFragment)?.showWarrantsByMarket(
            market = marketTopModelCustom?.market,
            isWarrantsEnable = marketTopModelCustom?.warrantEnable ?: true
        )
        // Top Loser
        (childFragmentManager.findFragmentById(R.id.frgContainerTopLoser) as? MarketTopBaseFragment)?.showWarrantsByMarket(
            market = marketTopModelCustom?.market,
            isWarrantsEnable = marketTopModelCustom?.warrantEnable ?: true
        )
    }

    /**
     * The button shows only for the US market when a saved default account number is non-empty and
     * the saved activation value equals "T". For example, a US market with an empty saved account
     * number hides the button.
     */
    fun enableUSMarketTrading() {
        val isUSMarket = marketTopModelCustom?.market == ProductMarket.US.value
        val isShow = if (isUSMarket) {
            val defaultAccNo = PrefUtil.getInstance()
                .getValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", "")
            val isActivated = PrefUtil.getInstance()
                .getValue("KEY_ACCOUNT_ACTIVATED", "")
            defaultAccNo.isNotEmpty() && isActivated == ACCOUNT_ACTIVATED_FLAG
        } else {
            false
        }
        //show button goToUsMarketTrading.
        mTabMarketStockScreenBinding?.let { binding ->
            binding.llGoToUsMarketTrading.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /** The PoemsSquare (US market trading) link goes to the market screen, which shows it. */
    private fun actionUrlPoems(model: PoemsSquareModel?) {
        (parentFragment as? MarketScreen)?.apply {
            // A null model or URL stores an empty string, which makes showUsMarketTrading receive
            // false.
            mUrlPoemsSquare = model?.url ?: ""
            showUsMarketTrading(mUrlPoemsSquare.isNotEmpty())
        }
    }

    /**
     * The nested layoutShimmer binding holds both the shimmer layout and its root, which is
     * toggled between VISIBLE and GONE.
     */
    private fun showShimmer() {
        mTabMarketStockScreenBinding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(true)
            layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        mTabMarketStockScreenBinding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(false)
            layoutShimmer.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters and view models outlive the view; only the binding reference is dropped.
        mTabMarketStockScreenBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Live price subscriptions stop while the fragment is paused and are resumed in onResume.
        mMarketPMPUtilViewModel.unSubscribeQueryRequest()
    }

    // region core pmp connections
    override fun onResume() {
        super.onResume()
        mMarketPMPUtilViewModel.reSubscribe()
        // re-track Mambo page view
        if (!mIsFirstTime) {
            // A page view is sent on each return after the first list emission has sent its own.
            // The block runs only while the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.VIEW_MAIN_PAGE.verb,
                        primaryTab = STOCKS,
                        mainTab = "Markets",
                        secondaryTab = mStockMarketVM.mListMarketStockLiveData.value?.getOrNull(
                            mMarketAdapter.getCurrentMarketIndex()
                        )?.market
                            ?: ""
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PMP connection is closed only when the fragment itself is destroyed, not when its
        // view is.
        mMarketPMPUtilViewModel.disconnectToPMP()
    }

    // endregion core pmp connections
}
