/*
 * Shows one market "top" ranking (gainers, losers, volume and so on) as a list with price columns
 * or as a grid of boxes, keeps the prices live through PMP topic subscriptions, and lets the user
 * sort, switch exchange or Change/%Change, add a counter to a watchlist or open its detail.
 * loadData asks mMarketStockVM for the ranking, and the topMarketModelLD observer pushes the
 * counters into all three adapters, updates the empty state and opens the PMP connection. PMP
 * responses are matched back to a row by topic and written into every adapter. The sort column
 * lives in mMarketStockVM.mCurrentSortIndexPmpColumn, where 0 is the name column, portrait indices
 * are header child positions and landscape indices are column position plus one. The PMP
 * connection is dropped in onPause and reopened in onResume.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.common

import com.fenlaza.pmobile3.app.AppApplication
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.StockMarketTopAdapter
import com.fenlaza.pmobile3.adapter.StockMarketTopBoxTypeAdapter
import com.fenlaza.pmobile3.adapter.StockMarketTopColumnLandAdapter
import com.fenlaza.pmobile3.constant.MarketExchangeType
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.databinding.ItemCounterFiledHeaderHeartBinding
import com.fenlaza.pmobile3.databinding.ItemCounterFiledHeaderPmpBinding
import com.fenlaza.pmobile3.databinding.MarketTopBaseFragmentBinding
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.MarketModel
import com.fenlaza.pmobile3.model.MarketTopItemModel
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.customview.LinearLayoutManagerWrapper
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops.HKPreIPODetailScreen
import com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops.TopLoserDetailScreen
import com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops.TopVolumeDetailScreen
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketStockViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

/**
 * Open so detail screens can override hooks such as initViews, initObserver, initListener,
 * toDefaultSorting, getGuideLinePCT and the default sort indices. Several branches also test for
 * TopVolumeDetailScreen, TopLoserDetailScreen or HKPreIPODetailScreen, so those screens change
 * behaviour here even without overriding anything.
 */
@Suppress("LocalVariableName", "LocalVariableName")
open class MarketTopDetailBaseScreen : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Bundle key under which navigateToDetail passes the tapped counter's PMP topic.
         */
        const val PMP_TOPIC = "PMP_TOPIC"
        /**
         * Bundle key that navigateToDetail always sets to true, so the detail screen can tell it
         * was opened from a market top.
         */
        const val IS_MARKET_TOP = "IS_MARKET_TOP"
        /**
         * Fixed sort-column indices. changeIndexSortRotate compares the stored index against these
         * and assigns them when the orientation changes.
         */
        const val VALUE_0 = 0
        const val VALUE_1 = 1
        const val VALUE_2 = 2
        const val VALUE_3 = 3
        const val VALUE_8 = 8
        const val VALUE_1002 = 1002

        /**
         * Builds a MarketTopBaseFragment rather than this class, and stores the model under
         * "MARKET_TOP_ARG", the same key that mCurrentMarketTopModel reads back.
         */
        @JvmStatic
        fun newInstance(marketTop: MarketTopModelCustom): MarketTopBaseFragment =
            MarketTopBaseFragment().apply {
                arguments = Bundle().also { it.putParcelable("MARKET_TOP_ARG", marketTop) }
            }
    }

    /**
     * Set after the first pop in onBackPressed, so a second quick back tap cannot pop another
     * back-stack entry.
     */
    private var isBlockButtonBack: Boolean = false
    /**
     * Passed to the name adapter in initColumnChangePCTChange. When it is TOP_VOLUME in grid mode,
     * getIndexByTopic and initPmpConnections read topVolumeMarketModelLD instead of
     * topMarketModelLD.
     */
    var mDefaultMarketType: TopMarketType? = null
    /**
     * Header columns used in portrait by setUpUiHeaderColumns. While this is null, no portrait
     * header columns are inflated.
     */
    var mListPortraitColumn: ArrayList<WatchListColumnsSettingModel>? = null
    protected var hasPendingResetSorting: Boolean = false

    /**
     * mStockMarketVM below is declared with the same viewModels() delegate and class, so both
     * resolve to one instance in this fragment's ViewModelStore and share the sort and list state.
     */
    val mMarketStockVM: MarketStockViewModel by viewModels()
    /**
     * The three adapters always receive the same counters list and the same PMP updates: names for
     * list rows, landscape price columns for the side grid, and boxes for grid mode.
     */
    val mMarketTopNameAdapter: StockMarketTopAdapter by lazy { StockMarketTopAdapter() }
    val mMarketTopBoxTypeAdapter: StockMarketTopBoxTypeAdapter by lazy {
        StockMarketTopBoxTypeAdapter()
    }
    val mFieldMarketTopColumnsLands: StockMarketTopColumnLandAdapter by lazy {
        StockMarketTopColumnLandAdapter()
    }

    internal val mWatchListViewModel: WatchListViewModel by viewModels()

    val mMarketPMPUtilVM: PMPUtilViewModel by viewModels()

    /**
     * Read once from the arguments and then changed in place (market, exChange, marketTopType), so
     * it always holds what the next request will ask for. If there is no argument it stays null
     * and getDataForMarketTop fetches nothing.
     */
    val mCurrentMarketTopModel: MarketTopModelCustom? by lazy {
        arguments?.getParcelable("MARKET_TOP_ARG")
    }
    /**
     * Null before onCreateView and after onDestroyView. That is why every method reaches views
     * through a null-safe call.
     */
    var mMarketTopDetailBinding: MarketTopBaseFragmentBinding? = null

    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy { CounterDetailQuotesShareViewModel() }
    internal val mWatchListTabViewModel: WatchListTabViewModel by lazy { WatchListTabViewModel(AppApplication.instance) }
    var dialogGlobal: Dialog? = null
    /**
     * Keeps the last toast so the next message can cancel it instead of queueing behind it.
     */
    var toastMessage: Toast? = null

    /**
     * Must be set through setIsHasIndices before mListLandFieldColumns is first read, because that
     * lazy list picks its shorter indices variant only once. It also hides both exchange bars.
     */
    var mIsHasIndices = false
    var mIsLightTheme: Boolean = false

    fun setIsHasIndices() {
        mIsHasIndices = true
    }

    /**
     * Fraction of the width at which both guidelines sit. In portrait (1) the name column fills
     * the row. In landscape (0.2) names take the left fifth and the price columns scroll in the
     * rest.
     */
    open fun getGuideLinePCT(): Float {
        return if (activity.isPortTraitScreen()) {
            1F
        } else {
            0.2F
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts in the portrait default column. A subclass override of
        // DEFAULT_SORT_COLUMN_INDEX_PORTRAIT is already initialised by now, since onCreate runs
        // after construction.
        mMarketStockVM.mCurrentSortIndexPmpColumn = DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater. The container is not used, so the root
        // is not attached here.
        mMarketTopDetailBinding = MarketTopBaseFragmentBinding.inflate(layoutInflater)
        // Loads the market/exchange list that the exchange bars are built from, and shows the
        // shimmer while the request is in flight.
        activity?.let { mActivity ->
            mStockMarketVM.getListMarketStock(
                mActivity,
                false
            ) { isLoading ->
                if (isLoading) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
        // This first observer only caches the markets. The exchange bars are drawn later, by the
        // observer that getDataForMarketTop installs or by onViewCreated on a later view.
        mStockMarketVM.mListMarketStockLiveDataDuplicate.observe(viewLifecycleOwner) {
            marketExchange = it
        }
        return mMarketTopDetailBinding?.root
    }

    /**
     * Requests the ranking for mCurrentMarketTopModel. Every setting change (type, exchange,
     * warrants) ends here after writing the new value into that model.
     */
    fun getDataForMarketTop(marketTop: MarketTopModelCustom? = mCurrentMarketTopModel) {
        // Dropping the old observers first keeps repeated calls from stacking duplicate observers.
        // The new one also redraws the exchange bar each time the markets update.
        mStockMarketVM.mListMarketStockLiveDataDuplicate.removeObservers(viewLifecycleOwner)
        mStockMarketVM.mListMarketStockLiveDataDuplicate.observe(viewLifecycleOwner) {
            marketExchange = it
            showExChangeWithMarkets(mCurrentMarketTopModel?.market)
        }
        // Nothing is fetched while the screen is not visible to the user.
        if (mIsVisibleWithUser) {
            // Only non-null market and exchange values are copied. With the default argument,
            // marketTop is mCurrentMarketTopModel itself, so this step changes nothing.
            marketTop?.let { model ->
                model.market?.let { mCurrentMarketTopModel?.market = it }
                model.exChange?.let { mCurrentMarketTopModel?.exChange = it }
            }

            mCurrentMarketTopModel?.let {
                // Clears the PMP helper's data before each new ranking, so values for the previous
                // list are not applied to the new one.
                mMarketPMPUtilVM.resetAllData()

                // TOP_INDICES_PER never triggers a ranking request from this method.
                if (it.marketTopType != TopMarketType.TOP_INDICES_PER) {
                    mMarketStockVM.getListTopMarketWithType(
                        context, it, false
                    ) { isLoading ->
                        if (isLoading) {
                            showShimmer()
                        } else {
                            hideShimmer()
                        }
                    }
                }
            }
        }
    }

    private var marketExchange = arrayListOf<MarketModel>()

    /**
     * Also loads the watchlist groups, which showGroupWatchList later reads from
     * mWatchlistDataListLiveData.
     */
    override fun loadData() {
        super.loadData()
        getDataForMarketTop()
        mWatchListViewModel.getWatchListDataList()
    }

    /**
     * A non-null type that differs from the current one is stored and refetched first. The toggles
     * are then set from whatever type is current.
     */
    open fun initLayoutPctChangeAndChange(topMarketType: TopMarketType? = null) {
        mMarketTopDetailBinding?.let { binder ->
            topMarketType.let {
                // Passing null, or the type already shown, skips the refetch and only redraws the
                // toggles.
                if (it != null && mCurrentMarketTopModel?.marketTopType != topMarketType) {
                    mCurrentMarketTopModel?.marketTopType = it
                    getDataForMarketTop()
                }
            }
            // Must cover the same seven percent types as sortListCounterByThisFragment, so the
            // checked toggle and the first sort column agree. For example, TOP_LOSER_PER checks
            // %Change, and NET-based types check Change.
            val isChangePercent = when (mCurrentMarketTopModel?.marketTopType) {
                TopMarketType.TOP_PER_LOSER_WARRANTS,
                TopMarketType.TOP_PER_LOSER_INCL_WARRANTS,
                TopMarketType.TOP_LOSER_PER,
                TopMarketType.TOP_GAINER_PER,
                TopMarketType.TOP_PER_GAINER_WARRANTS, TopMarketType.TOP_PER_GAINER_INCL_WARRANTS,
                TopMarketType.TOP_INDICES_PER -> true
                else -> false
            }
            initColumnChangePCTChange(isChangePercent)

            binder.tvPCTChangeMarketTop.isChecked = isChangePercent
            binder.tvChangeMarketTop.isChecked = !isChangePercent

            // The adapter receives the inverse flag, true when Change (not %Change) is selected.
            mMarketTopBoxTypeAdapter.setTypeCheckBrColor(!isChangePercent)

            // The checked toggle is disabled, so only the other one can be tapped, and each tap is
            // a real switch.
            binder.tvPCTChangeMarketTop.isEnabled = !binder.tvPCTChangeMarketTop.isChecked
            binder.tvChangeMarketTop.isEnabled = !binder.tvChangeMarketTop.isChecked
        }
        resetScrollView()
    }

    /**
     * Same type-switch-and-refetch rule as initLayoutPctChangeAndChange, but the toggles are left
     * alone. The scroll reset happens only while the binding exists.
     */
    open fun initSwitchWarrants(topMarketType: TopMarketType? = null) {
        mMarketTopDetailBinding?.let {
            topMarketType.let {
                if (it != null && mCurrentMarketTopModel?.marketTopType != topMarketType) {
                    mCurrentMarketTopModel?.marketTopType = it
                    getDataForMarketTop()
                }
            }
            resetScrollView()
        }

    }

    /**
     * Picks the bar for the current orientation and fills it from the cached markets. With indices
     * both bars stay hidden, and markets other than US and CN hide the chosen bar.
     */
    private fun showExChangeWithMarkets(currentMarket: String?) {
        mMarketTopDetailBinding?.run {
            layoutExchangePortrait.isVisible =
                activity.isPortTraitScreen() && !mIsHasIndices
            layoutExchangeLands.isVisible =
                !activity.isPortTraitScreen() && !mIsHasIndices
            val exChangeLayout =
                if (activity.isPortTraitScreen()) {
                    layoutExchangePortrait
                } else {
                    layoutExchangeLands
                }
            when (currentMarket) {
                // For US, one button is added for every cached market whose exchange is NYSE,
                // NASDAQ or AMEX. Two entries with the same exchange would add two buttons.
                ProductMarket.US.value -> {
                    val list = arrayListOf<MarketExchangeType>()
                    marketExchange.forEach {
                        if (MarketExchangeType.NYSE.value == it.exchange) {
                            list.add(MarketExchangeType.NYSE)
                        }
                        if (MarketExchangeType.NASDAQ.value == it.exchange) {
                            list.add(MarketExchangeType.NASDAQ)
                        }
                        if (MarketExchangeType.AMEX.value == it.exchange) {
                            list.add(MarketExchangeType.AMEX)
                        }
                    }
                    // Orders the buttons by their value strings, a null value first, so the button
                    // order does not depend on the server's order.
                    val listExChangeMarket = list.sortedWith(Comparator { o1, o2 ->
                        if (o1.value == null) {
                            -1
                        } else {
                            if (o2.value == null) {
                                1
                            } else {
                                if (o1.value == o2.value) {
                                    0
                                } else {
                                    val arr = arrayOf(o1.value, o2.value)
                                    arr[0].compareTo(arr[1])
                                }
                            }
                        }
                    })

                    this@MarketTopDetailBaseScreen.initExChangeLayoutMarket(
                        exChangeLayout,
                        listExChangeMarket
                    )

                }
                // CN adds SSE_A and SZSE_A buttons in the order the cached markets list them,
                // without sorting.
                ProductMarket.CN.value -> {
                    val list = arrayListOf<MarketExchangeType>()
                    marketExchange.forEach {
                        if (MarketExchangeType.SSE_A.value == it.exchange) {
                            list.add(MarketExchangeType.SSE_A)
                        }
                        if (MarketExchangeType.SZSE_A.value == it.exchange) {
                            list.add(MarketExchangeType.SZSE_A)
                        }
                    }
                    this@MarketTopDetailBaseScreen.initExChangeLayoutMarket(
                        exChangeLayout,
                        list
                    )
                }
                else -> {
                    exChangeLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the bar's existing children in order. Every child at a position that has an exchange
     * must be a TextView, or the cast throws.
     */
    private fun initExChangeLayoutMarket(
        exChangeLayout: LinearLayout,
        listExChangeMarket: List<MarketExchangeType>
    ) {
        exChangeLayout.visibility = View.VISIBLE
        // Children past the end of the list are hidden. For example, two exchanges and three
        // children leave the third one gone. An empty list leaves the bar visible with every child
        // hidden.
        exChangeLayout.children.forEachIndexed { index, view ->
            if (index in listExChangeMarket.indices) {
                val tv = view as TextView
                val exChangeType = listExChangeMarket[index]
                tv.visibility = View.VISIBLE
                // The button for the current exchange is selected and gets the selected font.
                tv.isSelected = mCurrentMarketTopModel?.exChange == exChangeType.value
                tv.text = exChangeType.nameType
                tv.setFontFamilySelectedText(mCurrentMarketTopModel?.exChange == exChangeType.value)
                tv.setOnClickListener {
                    // Tapping the exchange already selected does nothing. Any other tap stores it
                    // and refetches.
                    if (mCurrentMarketTopModel?.exChange != exChangeType.value) {
                        mCurrentMarketTopModel?.exChange = exChangeType.value
                        getDataForMarketTop()
                    }
                }
            } else view.visibility = View.GONE
        }
    }

    /**
     * Tells the name adapter which value to show, then relabels the portrait header's change
     * column to match.
     */
    open fun initColumnChangePCTChange(isChangePercent: Boolean) {
        mMarketTopDetailBinding?.let {
            mMarketTopNameAdapter.setDisplayChange(
                isChangePercent,
                mDefaultMarketType,
                true
            )
            it.iclHeaderMarketTopPt.tvChangeSort.text =
                if (isChangePercent) getString(R.string.changePercentMarketLabel) else getString(
                    R.string.changeLabel
                )
        }
    }

    /**
     * Runs again each time the view is recreated, while mIsFirstLaunch survives on the fragment
     * instance, so the first-sort branch runs once per fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theme = context?.getSettingGeneralApp()?.theme
        mIsLightTheme = theme == ThemeApp.Light
        val isFirstView = mIsFirstLaunch
        // Sorts by this screen's own column before the views and observers are set up.
        // TopLoserDetailScreen gets the call a second time.
        if (mIsFirstLaunch) {
            sortListCounterByThisFragment()
            if (this is TopLoserDetailScreen) sortListCounterByThisFragment()
            mIsFirstLaunch = false
        } else {
            // A recreated view needs its exchange bar redrawn from the markets already cached.
            showExChangeWithMarkets(mCurrentMarketTopModel?.market)
        }
        hideShimmer()
        initViews()
        setUpUiWithOrientation()
        initObserver()
        initListener()
        // On the first view only, sets the sort index to the column of the first sort, before the
        // header arrows are drawn.
        if (isFirstView) {
            mMarketStockVM.mCurrentSortIndexPmpColumn = 2
            if (context.isLandScapeScreen()) changeIndexSortRotate()
        }
        // Runs last because setUpUiWithOrientation has just rebuilt the header views that receive
        // the arrows.
        setSortDrawablePMPHeader()
    }

    /**
     * Lives on the fragment, not the view, so it stays false while the fragment sits on the back
     * stack.
     */
    private var mIsFirstLaunch: Boolean = true

    /**
     * Chooses the first sort field: trade volume for TopVolumeDetailScreen, percent change for the
     * percent types, and net change for everything else.
     */
    private fun sortListCounterByThisFragment() {
        val column = if (this is TopVolumeDetailScreen) {
            PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn
        } else {
            if (mCurrentMarketTopModel?.marketTopType in listOf(
                    TopMarketType.TOP_GAINER_PER,
                    TopMarketType.TOP_PER_GAINER_INCL_WARRANTS,
                    TopMarketType.TOP_PER_LOSER_INCL_WARRANTS,
                    TopMarketType.TOP_LOSER_PER,
                    TopMarketType.TOP_PER_GAINER_WARRANTS,
                    TopMarketType.TOP_PER_LOSER_WARRANTS,
                    TopMarketType.TOP_INDICES_PER
                )
            ) {
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn
            } else {
                PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn
            }
        }
        mMarketStockVM.sortListCounterByField(column)
    }

    /**
     * Hides the watchlist-only controls in the shared list layout. initLayoutPctChangeAndChange
     * runs only when that included layout exists.
     */
    open fun initViews() {
        mMarketTopDetailBinding?.iclListMarketTop?.let {
            it.ivSettingWatchList.visibility = View.GONE
            it.ivEditWatchList.visibility = View.GONE
            it.ivShowChartWatchList.visibility = View.GONE
            it.btnAddCounter.visibility = View.GONE
            it.ivRotateScreenWatchList.visibility = View.GONE
            it.ctLayoutControl.visibility = View.VISIBLE
            initLayoutPctChangeAndChange()
            it.layoutButtonWatchList.visibility = View.GONE
        }
        mMarketTopDetailBinding?.tvSortByMarketTop?.visibility = View.GONE

        // The icon shows the other mode: the list icon while in grid mode, the card icon
        // otherwise. A null view type takes the else branch.
        if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
            mMarketTopDetailBinding?.imgChangeFormatView?.setImageResource(
                if (mIsLightTheme) R.drawable.ic_list_view else R.drawable.ic_list_dark
            )
        } else {
            mMarketTopDetailBinding?.imgChangeFormatView?.setImageResource(
                if (mIsLightTheme) R.drawable.ic_card_view else R.drawable.ic_exchange_dark
            )
        }
    }

    /**
     * The warrants switch and its label show or hide together. The switch state comes from
     * PrefData for this market and type.
     */
    fun showWarrantsByMarket(market: String?, typeTop: TopMarketType, enableWarrant: Boolean) {
        mMarketTopDetailBinding?.swItemCommon?.visibility =
            if (enableWarrant) View.VISIBLE else View.GONE
        mMarketTopDetailBinding?.tvWarrants?.visibility =
            if (enableWarrant) View.VISIBLE else View.GONE
        mMarketTopDetailBinding?.swItemCommon?.isChecked =
            PrefData.getWarrantByTypeTop(market, typeTop)
    }

    /**
     * The empty view and the watchlist button row are shown and hidden together.
     */
    private fun showPageEmpty(isVisible: Boolean) {
        mMarketTopDetailBinding?.run {
            iclListMarketTop.let {
                it.layoutButtonWatchList.isVisible = isVisible
                it.viewPageEmpty.setData(
                    R.drawable.ic_empty_message,
                    getString(R.string.noDataCurrently),
                    isVisible
                )
                it.viewPageEmpty.isVisible = isVisible
            }
        }
    }

    /**
     * Subclasses overriding this must call super, or the adapters never receive the ranking.
     */
    open fun initObserver() {
        mMarketTopDetailBinding?.run {

            mMarketStockVM.topMarketModelLD.observe(viewLifecycleOwner) {
                val topCounters = it.topCounters
                // A null topCounters leaves the adapters holding the previous list. An empty list
                // reaches the adapters and shows the empty page.
                if (topCounters != null) {
                    mMarketTopNameAdapter.setList(
                        topCounters,
                        currentMarket = mCurrentMarketTopModel?.market.orEmpty()
                    )
                    mFieldMarketTopColumnsLands.setList(
                        topCounters,
                        mCurrentMarketTopModel?.market.orEmpty()
                    )
                    mMarketTopBoxTypeAdapter.setList(topCounters)
                    updateEmptyView(topCounters)
                    // Only the first arrival opens a connection, since initPmpConnections returns
                    // early once the helper reports one.
                    initPmpConnections()
                    mFieldMarketTopColumnsLands.setIsIndices(mIsHasIndices)
                    val isEmpty = topCounters.isNullOrEmpty()
                    showPageEmpty(isEmpty)
                }
            }
            // LiveData delivers its current value on observe, so this also runs once at start.
            // Each switch rebuilds the layout and then applies the subclass's default sorting.
            mMarketStockVM.mIsListViewTypeMarketTop.observe(viewLifecycleOwner) {
                setUpUiMarketTop()
                toDefaultSorting()
            }
        }

        // Any change of sort direction redraws the header arrows.
        mMarketStockVM.mCurrentSortTypePmpLiveData.observe(viewLifecycleOwner){
            setSortDrawablePMPHeader()
        }

        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
            handleResult(it) { message ->
                context?.let { mContext ->
                    toastMessage?.cancel()
                    // The previous toast is cancelled first, so quick successive results show only
                    // the latest message.
                    toastMessage = Toast.makeText(mContext, message?.toString(), Toast.LENGTH_SHORT)
                    toastMessage?.show()
                }
            }
        }

        mWatchListTabViewModel.mListCounterDetailLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

    private val mStockMarketVM: MarketStockViewModel by viewModels()

    /**
     * Lazy, so mIsHasIndices is read once, at first access. Indices get 7 columns, others 12.
     * Column n has landscape sort index n + 1. For example, with 12 columns PCT_CHANGE sits at
     * position 2, which is sort index 3.
     */
    private val mListLandFieldColumns: ArrayList<WatchListColumnsSettingModel> by lazy {
        if (mIsHasIndices) {
            arrayListOf(
                PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                PMPFieldsForSetting.NET_CHANGE.columnsSettingModel,
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel,
                PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                PMPFieldsForSetting.LAST_DONE.columnsSettingModel
            )
        } else {
            arrayListOf(
                PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                PMPFieldsForSetting.NET_CHANGE.columnsSettingModel,
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
                PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
                PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
                PMPFieldsForSetting.ASK_SIZE.columnsSettingModel,
                PMPFieldsForSetting.TRADE_VOL.columnsSettingModel,
                PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel,
                PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                PMPFieldsForSetting.LAST_DONE.columnsSettingModel
            )
        }
    }

    /**
     * Scoped to the nav_graph_dash_board back-stack entry, so it is shared with the other screens
     * of that graph.
     */
    val mWatchListShareVM: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Rebuilds the price-column header from scratch: portrait uses mListPortraitColumn, landscape
     * uses mListLandFieldColumns.
     */
    private fun setUpUiHeaderColumns() {
        mMarketTopDetailBinding?.iclListMarketTop?.let { countersDetailWatchList ->
            countersDetailWatchList.llContainerCountersFieldsHeader.removeAllViews()

            var listColumn: ArrayList<WatchListColumnsSettingModel>? = null

            if (activity.isPortTraitScreen()) {
                listColumn = mListPortraitColumn
            } else {
                listColumn = mListLandFieldColumns
            }

            // In portrait the header scroller is INVISIBLE rather than GONE, so it still takes its
            // space in the layout.
            countersDetailWatchList.svhCountersFieldsHeader.visibility =
                if (activity.isPortTraitScreen()) View.INVISIBLE else View.VISIBLE
            listColumn?.forEachIndexed { index, value ->
                val binding = ItemCounterFiledHeaderPmpBinding.inflate(
                    layoutInflater, LinearLayout(context), false
                )

                // A NET_CHANGE column is shown and sorted under CHANGE's model. Its label and sort
                // field therefore both come from CHANGE.
                val nameColumn =
                    if (value.value == PMPFields.NET_CHANGE.columnsSettingModel.value) {
                        PMPFields.CHANGE.columnsSettingModel
                    } else {
                        value
                    }
                val nameResource = nameColumn.getDisplayName()
                binding.tvNameCounterFields.text =
                    if (nameResource == null) nameColumn.nameColumn else getString(
                        nameResource
                    )

                binding.tvNameCounterFields.setPadding(
                    0,
                    0,
                    resources.getDimensionPixelOffset(R.dimen.dp14),
                    0
                )

                // Column positions are offset by one, because sort index 0 belongs to the name
                // column. Tapping the first price column stores index 1.
                binding.root.setOnClickListener {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = index + 1
                    mMarketStockVM.sortListCounterByField(nameColumn.nameColumn)
                }
                countersDetailWatchList.llContainerCountersFieldsHeader.addView(binding.root)

                binding.tvNameCounterFields.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (mIsLightTheme) com.fenlaza.pmobile3.R.color.gray5E5E5E else com.fenlaza.pmobile3.R.color.grayA0A3AA
                    )
                )
                binding.tvNameCounterFields.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (mIsLightTheme) R.drawable.ripple_primary_item_light else R.drawable.ripple_primary_item_dark
                )
            }

            val viewGap =
                ItemCounterFiledHeaderHeartBinding.inflate(
                    layoutInflater,
                    LinearLayout(context),
                    false
                )

            // Widths are only known after layout, so the check is posted. When the rows are wider
            // than the header, a filler view is appended so both scroll the same distance.
            countersDetailWatchList.llContainerCountersFieldsHeader.post {
                if (countersDetailWatchList.rvCountersFields.width > countersDetailWatchList.llContainerCountersFieldsHeader.width) {
                    makeScrollsSameWidth()
                }
            }

            // The name column always uses sort index 0 and sorts by company name.
            countersDetailWatchList.tvNameColumn.setOnClickListener {
                mMarketStockVM.mCurrentSortIndexPmpColumn = 0
                mMarketStockVM.sortListCounterByField(
                    PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                )
            }
        }
        setupPriceColumnsWithOrientation()
    }

    /**
     * Draws the active arrow only on the header whose position matches the stored sort index, and
     * draws the neutral drawable on the rest.
     */
    protected fun setSortDrawablePMPHeader() {
        mMarketTopDetailBinding?.let {
            // A null sort index counts as not sorting by name.
            val isSortingByNameColumn =
                mMarketStockVM.mCurrentSortIndexPmpColumn?.let { currentIndex ->
                    currentIndex == 0
                } ?: false

            (if (context.isPortTraitScreen()) {
                it.iclHeaderMarketTopPt.tvNameSort
            } else {
                it.iclListMarketTop.tvNameColumn
            }).setRightDrawable(mMarketStockVM.getSortDrawableID(isSortingByNameColumn, mIsLightTheme))

            // Portrait compares child positions directly, so index 2 marks the third child of the
            // portrait header. Landscape compares position + 1, so index 3 marks the third column.
            // Children that are not TextViews, such as the filler view, are skipped.
            if (context.isPortTraitScreen()) {
                (it.iclHeaderMarketTopPt.root.children)
                    .forEachIndexed { index, child ->
                        val sortDrawableID = mMarketStockVM.getSortDrawableID(
                            index == mMarketStockVM.mCurrentSortIndexPmpColumn, mIsLightTheme
                        )
                        (child as? TextView)?.setRightDrawable(sortDrawableID)
                    }
            } else {
                (it.iclListMarketTop.llContainerCountersFieldsHeader.children)
                    .forEachIndexed { index, child ->
                        val sortDrawableID = mMarketStockVM.getSortDrawableID(
                            index + 1 == mMarketStockVM.mCurrentSortIndexPmpColumn, mIsLightTheme
                        )
                        (child as? TextView)?.setRightDrawable(sortDrawableID)
                    }
            }
        }
    }

    /**
     * Horizontal scrolling of the header and rows is enabled only in landscape.
     */
    private fun setupPriceColumnsWithOrientation() {
        mMarketTopDetailBinding?.iclListMarketTop?.let { countersDetailWatchList ->
            countersDetailWatchList.svhCountersFieldsHeader.setScrollingEnabled(activity?.isPortTraitScreen() == false)
            countersDetailWatchList.svhCountersFields.setScrollingEnabled(activity?.isPortTraitScreen() == false)

            // Each rebuild starts the header from its left edge.
            countersDetailWatchList.svhCountersFieldsHeader.smoothScrollTo(0, 0)

            // In portrait both scrollers are moved to their right end after layout, so the
            // rightmost columns are the ones that show.
            if (activity?.isPortTraitScreen() == true) {
                countersDetailWatchList.svhCountersFieldsHeader.post {
                    countersDetailWatchList.svhCountersFieldsHeader.fullScroll(
                        View.FOCUS_RIGHT
                    )
                }
                countersDetailWatchList.svhCountersFields.post {
                    countersDetailWatchList.svhCountersFields.fullScroll(
                        View.FOCUS_RIGHT
                    )
                }
            }
        }
    }

    /**
     * Left and top use getDimensionPixelOffset, which truncates. Right and bottom use
     * getDimensionPixelSize, which rounds, so the two sides can differ by a pixel.
     */
    private fun setPaddingRcvCounterName(paddingHrz: Int, paddingVertical: Int) {
        mMarketTopDetailBinding?.iclListMarketTop?.rvCountersName?.run {
            setPadding(
                resources.getDimensionPixelOffset(paddingHrz),
                resources.getDimensionPixelOffset(paddingVertical),
                resources.getDimensionPixelSize(paddingHrz),
                resources.getDimensionPixelSize(paddingVertical)
            )
        }
    }

    /**
     * Portrait shows the portrait header and hides the landscape controls. Landscape does the
     * reverse and gives the name column a 16dp left margin.
     */
    private fun setUpUiForListViewType() {
        mMarketTopDetailBinding?.let {
            if (activity.isPortTraitScreen()) {
                it.iclHeaderMarketTopPt.root.visibility = View.VISIBLE
                it.iclListMarketTop.ctLayoutControl.visibility = View.GONE
            } else {
                it.iclHeaderMarketTopPt.root.visibility = View.GONE
                it.iclListMarketTop.ctLayoutControl.visibility = View.VISIBLE
                val params = it.iclListMarketTop.tvNameColumn.let { nameColumn ->
                    nameColumn.layoutParams as ViewGroup.MarginLayoutParams
                }
                params.setMargins(
                    it.iclListMarketTop.root.resources.getDimension(
                        R.dimen.dp16
                    ).toInt(), 0, 0, 0
                )
            }

            setUpGuideLineMarketTop(getGuideLinePCT())

            val countersDetailWatchList = it.iclListMarketTop
            countersDetailWatchList.let { rcCounters ->
                rcCounters.dividerTop.visibility = View.VISIBLE
            }
            val rcCounters = countersDetailWatchList.rvCountersName
            setPaddingRcvCounterName(
                R.dimen.dp0,
                R.dimen.dp0
            )
            rcCounters.layoutManager =
                LinearLayoutManagerWrapper(rcCounters.context)
            rcCounters.adapter = mMarketTopNameAdapter
            // Removes the spacing decoration that grid mode adds. Only the first decoration is
            // removed, so at most one is expected.
            if (rcCounters.itemDecorationCount > 0) {
                rcCounters.removeItemDecorationAt(0)
            }
            // The landscape price-column adapter is attached in both orientations. In portrait the
            // guideline at 1 gives these columns no width.
            val rcCountersFields = countersDetailWatchList.rvCountersFields
            rcCountersFields.layoutManager =
                LinearLayoutManagerWrapper(rcCountersFields.context)
            rcCountersFields.adapter = mFieldMarketTopColumnsLands

            setUpUiHeaderColumns()
        }
    }

    /**
     * A guideline at 1 gives the whole width to the grid, and the list-only header, divider and
     * price scroller are hidden.
     */
    private fun setUpUiForBoxViewType() {
        mMarketTopDetailBinding?.let {
            setUpGuideLineMarketTop(1F)

            it.iclListMarketTop.let { v ->
                v.ctLayoutControl.visibility = View.GONE
                v.dividerTop.visibility = View.GONE
                v.svhCountersFieldsHeader.visibility = View.GONE
            }
            it.iclHeaderMarketTopPt.root.visibility = View.GONE
            val rcCounters = it.iclListMarketTop.rvCountersName
            setPaddingRcvCounterName(
                R.dimen.dp14,
                R.dimen.dp10
            )
            rcCounters.adapter = mMarketTopBoxTypeAdapter
            // The grid has three boxes per row in portrait and seven in landscape.
            rcCounters.layoutManager =
                GridLayoutManager(activity, if (rcCounters.context.isPortTraitScreen()) 3 else 7)
            // The old decoration is removed before one is added, so switching modes back and forth
            // does not stack spacing.
            if (rcCounters.itemDecorationCount > 0) {
                rcCounters.removeItemDecorationAt(0)
            }

            rcCounters.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Half of the dimension goes on every side, so neighbours end up a full
                    // dimension apart. For example, 20px gives 10px per side and 20px between two
                    // boxes.
                    val space = view.resources.getDimensionPixelSize(R.dimen.dp10) / 2
                    outRect.set(space, space, space, space)
                }
            })
        }
    }

    /**
     * Scrolls the counter list back to the top after a type or warrant change.
     */
    fun resetScrollView() {
        mMarketTopDetailBinding?.iclListMarketTop?.nsvListCounter?.scrollTo(0, 0)
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Must read the same LiveData that initPmpConnections subscribed from, so the topic positions
     * line up. Returns null when there is no list or the topic is not in it, never -1.
     */
    private fun getIndexByTopic(topic: String?): Int? {
        val marketTopModel =
            if (mDefaultMarketType == TopMarketType.TOP_VOLUME && mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
                mMarketStockVM.topVolumeMarketModelLD.value
            } else {
                mMarketStockVM.topMarketModelLD.value
            }

        var index: Int? = null

        marketTopModel?.topCounters?.let {
            if (marketTopModel != null) {
                index = it.indexOfFirst { model -> model.pmpTopic == topic }
            }
        }

        if (index == null || index == -1) {
            index = null
        }
        return index
    }

    /**
     * The toggle group, buttons and portrait sort headers all report to this fragment's listeners.
     */
    open fun initListener() {
        mMarketTopDetailBinding?.run {
            layoutChangeAndPCTChange.setOnCheckedChangeListener(this@MarketTopDetailBaseScreen)
            imgRotateDetailMarketTop.setOnClickListener(this@MarketTopDetailBaseScreen)
            imgChangeFormatView.setOnClickListener(this@MarketTopDetailBaseScreen)
            iclHeaderMarketTopPt.tvNameSort.clickLinkOpacity(this@MarketTopDetailBaseScreen)
            iclHeaderMarketTopPt.tvPriceSort.clickLinkOpacity(this@MarketTopDetailBaseScreen)
            iclHeaderMarketTopPt.tvChangeSort.clickLinkOpacity(this@MarketTopDetailBaseScreen)
            btnBack.setOnClickListener {
                onBackPressed()
            }
            swItemCommon.setOnClickListener(this@MarketTopDetailBaseScreen)

            // The second callback argument decides the action: true opens the detail screen, false
            // opens the add-to-watchlist dialog. The third decides whether the counter ID is first
            // re-resolved from exchange and symbol, or the counter information is first loaded.
            mMarketTopNameAdapter.setCallbackStock { marketItemModel, isNormal, isDetail ->
                if (isDetail) {
                    regetCounterId(marketItemModel, marketItemModel.symbol ?: "") { counterId ->
                        marketItemModel.counterID = counterId
                        clickItemMarketModel(marketItemModel, isNormal)
                    }
                } else {
                    // If the fragment is detached, the tap is dropped and no action runs.
                    context?.let {
                        mCounterDetailQuotesShareViewModel.getCounterInformation(
                            it,
                            marketItemModel.counterID ?: "",
                            2
                        ) {
                            clickItemMarketModel(marketItemModel, isNormal)
                        }
                    }
                }
            }

            // In the landscape columns, the heart flag is passed on as the detail flag, so true
            // navigates and false opens the watchlist dialog.
            mFieldMarketTopColumnsLands.setCallbackHeartStock { marketItem, isHeart ->
                context?.let { mContext ->
                    mCounterDetailQuotesShareViewModel.getCounterInformation(
                        mContext,
                        marketItem.counterID ?: "",
                        2
                    ) {
                        clickItemMarketModel(marketItem, isHeart)
                    }
                }
            }

            mMarketTopBoxTypeAdapter.setCallbackStock { marketItemModel, isNormal, isDetail ->
                if (isDetail) {
                    regetCounterId(marketItemModel, marketItemModel.symbol ?: "") { counterId ->
                        marketItemModel.counterID = counterId
                        clickItemMarketModel(marketItemModel, isNormal)
                    }
                } else mCounterDetailQuotesShareViewModel.getCounterInformation(
                    requireContext(),
                    marketItemModel.counterID ?: "",
                    2
                ) {
                    clickItemMarketModel(marketItemModel, isNormal)
                }
            }

            // The updates are posted to the UI thread because they touch the adapters. A topic
            // that is no longer in the list is ignored. The columns argument is not used here.
            mMarketPMPUtilVM.setOnResponseListener { topic, data, columns ->
                activity?.runOnUiThread {
                    getIndexByTopic(topic)?.let {
                        mMarketTopNameAdapter.updateListWithPMP(it, data)
                        mFieldMarketTopColumnsLands.updateListWithPMP(it, data)
                        mMarketTopBoxTypeAdapter.updateListWithPMP(it, data)
                    }
                }
            }

            iclListMarketTop.let {
                it.ivRotateScreenWatchList.setOnClickListener(this@MarketTopDetailBaseScreen)
                // Keep the header and the price columns scrolled together horizontally
                it.svhCountersFields.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    it.svhCountersFieldsHeader.scrollTo(
                        scrollX,
                        it.svhCountersFieldsHeader.scrollY
                    )
                }
                it.svhCountersFieldsHeader.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    it.svhCountersFields.scrollTo(scrollX, it.svhCountersFields.scrollY)
                }
                // Keeps the name list and the price rows scrolled together vertically. The copy
                // happens only while the source list is being scrolled. A programmatic scrollBy
                // leaves the other list idle, so its listener does not echo the movement back.
                it.rvCountersName.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                it.rvCountersFields.scrollBy(dx, dy)
                            }
                        }
                    }
                )
                it.rvCountersFields.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                it.rvCountersName.scrollBy(dx, dy)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Forces portrait before popping, so the previous screen is shown upright even if this one was
     * rotated.
     */
    override fun onBackPressed() {
        if (isBlockButtonBack) {
            return
        }

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        findNavController().popBackStack()
        isBlockButtonBack = true
    }

    /**
     * True navigates to the counter detail and false offers the watchlist groups. A null ID or
     * product is sent as an empty string.
     */
    internal fun clickItemMarketModel(marketItemModel: MarketTopItemModel, isDetail: Boolean) {
        if (!isDetail) {
            showGroupWatchList(marketItemModel)
        } else {
            navigateToDetail(
                marketItemModel.counterID ?: "",
                marketItemModel.product ?: "",
                marketItemModel.pmpTopic,
                marketItemModel.market
            )
        }
    }

    private fun regetCounterId(
        marketItemModel: MarketTopItemModel,
        feedCode: String,
        onFinish: (String) -> Unit
    ) {
        // When the fragment is detached, onFinish is never called.
        context?.let {
            mMarketStockVM.getCounterIDByMarket(
                it,
                marketItemModel.exchange ?: "",
                feedCode,
                onFinish
            )
        }
    }

    /**
     * Opens the counter-detail graph, marking the call as coming from a market top.
     */
    private fun navigateToDetail(
        counterID: String,
        product: String,
        pmpTopic: String?,
        market: String?
    ) {
        findNavController().navigateWithAnim(
            R.id.toCounterDetailGraph,
            bundleOf(
                "COUNTER_DETAIL_ID_ARG" to counterID,
                "COUNTER_DETAIL_PRODUCT" to product,
                PMP_TOPIC to pmpTopic,
                "COUNTER_DETAIL_MARKET" to market,
                IS_MARKET_TOP to true
            )
        )
    }

    /**
     * Open hook that redraws the layout for the current view type once a binding exists.
     */
    open fun setUpUiWithOrientation() {
        mMarketTopDetailBinding?.let {
            setUpUiMarketTop()
        }
    }

    private fun setUpUiMarketTop() {
        // A true value builds the list. False or null builds the grid.
        if (mMarketStockVM.mIsListViewTypeMarketTop.value == true) {
            setUpUiForListViewType()
        } else {
            setUpUiForBoxViewType()
        }
    }

    /**
     * Both guidelines get the same fraction so the header columns line up with the row columns.
     */
    private fun setUpGuideLineMarketTop(guidelinePct: Float) {
        mMarketTopDetailBinding?.let {
            it.iclListMarketTop.guidelineSvWatchList.setGuidelinePercent(guidelinePct)
            it.iclListMarketTop.guidelineHeader.setGuidelinePercent(guidelinePct)
        }
    }

    /**
     * Redraws everything for the new orientation in place. The arrows come after the layout
     * because setUpUiWithOrientation rebuilds the header views.
     */
    override fun onConfigurationChanged(newConfig: Configuration ) {
        super.onConfigurationChanged(newConfig)
        showExChangeWithMarkets(mCurrentMarketTopModel?.market)
        initViews()
        toDefaultSorting(true)
        setUpUiWithOrientation()
        setSortDrawablePMPHeader()

        // The empty state is rechecked against the list the name adapter already holds, without a
        // refetch.
        updateEmptyView(mMarketTopNameAdapter.getListByAdapter())
    }

    // Maps the current sort column index between the portrait and landscape column layouts
    private fun changeIndexSortRotate(){

        // The fragment is the receiver inside this block, so the type checks test the concrete
        // screen, and the block's last expression is the new index.
        mMarketStockVM.mCurrentSortIndexPmpColumn = let {
            // TopVolumeDetailScreen: in portrait, 2 becomes 1002 and 8 becomes 2. In landscape, 2
            // becomes 8 and 1002 becomes 2. Index 8 is landscape column 7, trade volume in the
            // 12-column list.
            if (this is TopVolumeDetailScreen) {
                if (context.isPortTraitScreen()) {
                    when (mMarketStockVM.mCurrentSortIndexPmpColumn) {
                        VALUE_2 -> {
                            VALUE_1002
                        }
                        VALUE_8 -> {
                            VALUE_2
                        }
                        else -> {
                            mMarketStockVM.mCurrentSortIndexPmpColumn
                        }
                    }
                } else {
                    when (mMarketStockVM.mCurrentSortIndexPmpColumn) {
                        VALUE_2 -> {
                            VALUE_8
                        }
                        VALUE_1002 -> {
                            VALUE_2
                        }
                        else -> {
                            mMarketStockVM.mCurrentSortIndexPmpColumn
                        }
                    }
                }
            } else if (this is HKPreIPODetailScreen) {
                // HKPreIPODetailScreen: in portrait, 2 becomes 1002 and 3 becomes 2. In landscape,
                // 2 becomes 3 and 3 becomes 1002. Any other index is kept.
                if (context.isPortTraitScreen()) {
                    when (mMarketStockVM.mCurrentSortIndexPmpColumn) {
                        VALUE_2 -> {
                            VALUE_1002
                        }
                        VALUE_3 -> {
                            VALUE_2
                        }
                        else -> {
                            mMarketStockVM.mCurrentSortIndexPmpColumn
                        }
                    }
                } else {
                    when (mMarketStockVM.mCurrentSortIndexPmpColumn) {
                        VALUE_2 -> {
                            VALUE_3
                        }
                        VALUE_3 -> {
                            VALUE_1002
                        }
                        else -> {
                            mMarketStockVM.mCurrentSortIndexPmpColumn
                        }
                    }
                }
            } else if (context.isLandScapeScreen()) {
                // Landscape result: with %Change checked, index 2 becomes 3 (PCT_CHANGE).
                // Otherwise the index is kept.
                if (mMarketTopDetailBinding?.tvChangeMarketTop?.isChecked == true && mMarketStockVM.mCurrentSortIndexPmpColumn == VALUE_2) {
                    VALUE_2
                } else {
                    mMarketStockVM.mCurrentSortIndexPmpColumn
                }
                if (mMarketTopDetailBinding?.tvPCTChangeMarketTop?.isChecked == true && mMarketStockVM.mCurrentSortIndexPmpColumn == VALUE_2) {
                    VALUE_3
                } else {
                    mMarketStockVM.mCurrentSortIndexPmpColumn
                }
            } else {
                // Portrait result: with %Change checked, index 3 becomes 2. Otherwise the index is
                // kept.
                if (mMarketTopDetailBinding?.tvChangeMarketTop?.isChecked == true && mMarketStockVM.mCurrentSortIndexPmpColumn == VALUE_2) {
                    VALUE_2
                } else {
                    mMarketStockVM.mCurrentSortIndexPmpColumn
                }

                if (mMarketTopDetailBinding?.tvPCTChangeMarketTop?.isChecked == true && mMarketStockVM.mCurrentSortIndexPmpColumn == VALUE_3) {
                    VALUE_2
                } else {
                    mMarketStockVM.mCurrentSortIndexPmpColumn
                }
            }
        }
    }
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {

    }

    override fun onClick(v: View?) {
        mMarketTopDetailBinding?.let {
            // The base handler runs only while the binding exists.
            super.onClick(v)
            when (v) {
                // Switches list and grid mode. The mode observer then rebuilds the layout, and
                // this branch only swaps the icon.
                it.imgChangeFormatView -> {
                    mMarketStockVM.switchViewTypeMarketTop()
                    it.imgChangeFormatView.let { img ->
                        if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
                            img.setImageResource(
                                if (mIsLightTheme) R.drawable.ic_list_view else R.drawable.ic_list_dark
                            )
                        } else {
                            img.setImageResource(
                                if (mIsLightTheme) R.drawable.ic_card_view else R.drawable.ic_exchange_dark
                            )
                            // Grid mode hid the price header scroller, so it is shown again when
                            // returning to the list.
                            it.iclListMarketTop.svhCountersFieldsHeader.visibility = View.VISIBLE
                        }
                    }
                    setSortDrawablePMPHeader()
                }
                it.imgRotateDetailMarketTop -> {
                    activity.rotateScreen()

                }
            }
        }
    }

    open fun initPmpConnections() {
        // Returns early while the helper reports an open connection. onResume calls this again
        // after onPause has disconnected.
        if (mMarketPMPUtilVM.isInitializedPmpConn()) return

        // Uses the same source choice as getIndexByTopic, so response topics map to the right
        // rows.
        val marketTopModel =
            if (mDefaultMarketType == TopMarketType.TOP_VOLUME && mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
                mMarketStockVM.topVolumeMarketModelLD.value
            } else {
                mMarketStockVM.topMarketModelLD.value
            }

        marketTopModel?.let {
            // One subscription entry per counter, built from its PMP topic and listing fields. A
            // null counter list subscribes nothing.
            val listCounterDetail = it.topCounters?.map { counter ->
                CounterDetail(
                    delayIndicator = counter.delayIndiciator,
                    exchange = counter.exchange,
                    market = counter.market,
                    pmpTopic = counter.pmpTopic,
                    product = counter.product,
                    productIcon = counter.productIcon
                )
            }

            // The subscribed fields are the landscape columns plus company name and feed code: 14
            // fields without indices, 9 with them.
            val fields = arrayListOf<WatchListColumnsSettingModel?>()
            fields.addAll(mListLandFieldColumns)
            fields.addAll(
                arrayListOf(
                    PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel,
                    PMPFields.FEED_CODE.columnsSettingModel
                )
            )

            mMarketPMPUtilVM.initPmpConnections(
                ArrayList(listCounterDetail ?: arrayListOf()),
                subscribeFields = fields as ArrayList<WatchListColumnsSettingModel>
            )
        }
    }

    /**
     * Does nothing until the watchlist groups have been loaded, because it reads the cached
     * resource rather than fetching.
     */
    private fun showGroupWatchList(marketItemModel: MarketTopItemModel) {
        // Groups whose showAll flag is true or null are left out.
        val watchlistDataListLiveData =
            (mWatchListViewModel.mWatchlistDataListLiveData.value as Resource<*>?)
        watchlistDataListLiveData?.data()?.let { value ->
            val mListWatchListDataResponse =
                (value as List<WatchlistData>).filter { model ->
                    model.showAll == false
                }.sortedWith(Comparator { o1, o2 ->
                    (if (o1?.index == null) -1 else if (o2?.index == null) 1 else if (o1.index == o2.index) 0 else (o1.index!!).compareTo(
                        o2.index!!
                    )).let {
                        // Groups are ordered by index, highest first, with a null index last.
                        // Equal indices are ordered by name ascending, a null name last. For
                        // example, indices 1, 3 and null become 3, 1, null, and two groups at
                        // index 2 named B and A become A, B.
                        if (it != 0) -it else {
                            val `val` =
                                (if (o1?.name == null) -1 else if (o2?.name == null) 1 else if (o1.name == o2.name) 0 else (o2.name!!).compareTo(
                                    o1.name!!
                                )).let {
                                    if (it != 0) -it else 0
                                }
                            `val`
                        }
                    }
                })

            // With at least one group, a single-choice dialog asks where to add the counter. The
            // result comes back through mMessageUpdateGroupWLLiveData as a toast.
            if (mListWatchListDataResponse.isNotEmpty()) {
                val mWLGroupBottomSheetScreen =
                    DiaLogAddGroup(
                        ArrayList(mListWatchListDataResponse),
                        isMultiSelected = false,
                        isCircleCheckBox = true,
                        titleGroupWL = getString(R.string.addToLabel),
                        confirmCallBack = { groupId ->
                            marketItemModel.counterID?.let {
                                mWatchListTabViewModel.addCounterToWatchLists(groupId, it)
                            }
                        }
                    )
                mWLGroupBottomSheetScreen.show(childFragmentManager, "DIALOG_MARKET_TOP")
            } else {
                // With no groups to choose from, the counter goes straight into the group whose ID
                // PrefData keeps as the all-counters group.
                val groupAllWLId = PrefData.getGroupAllWLId()
                marketItemModel.counterID?.let {
                    mWatchListTabViewModel.addCounterToWatchList(
                        groupAllWLId,
                        it
                    )
                }
            }
        }
    }

    override fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?
    ) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        toastMessage?.cancel()
        toastMessage = null
        // Dropping the binding releases the views while the fragment instance stays on the back
        // stack.
        mMarketTopDetailBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Live prices stop while the screen is not in the foreground.
        mMarketPMPUtilVM.disconnectToPMP()
    }

    override fun onResume() {
        super.onResume()
        // Reconnects after a pause. Before the first ranking arrives, both lists are still null
        // and nothing is subscribed.
        initPmpConnections()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMarketPMPUtilVM.disconnectToPMP()
    }

    /**
     * Shows the shimmer that matches the mode: the list skeleton for list view, the grid skeleton
     * otherwise, including when the mode is still null.
     */
    fun showShimmer() {
        if (mMarketStockVM.mIsListViewTypeMarketTop.value == true) {
            mMarketTopDetailBinding?.layoutShimmer?.layoutShimmer?.setShowShimmer(true)
            mMarketTopDetailBinding?.layoutShimmer?.root?.visibility = View.VISIBLE
            mMarketTopDetailBinding?.layoutGridShimmer?.root?.visibility = View.GONE
        } else {
            mMarketTopDetailBinding?.layoutGridShimmer?.layoutShimmer?.setShowShimmer(true)
            mMarketTopDetailBinding?.layoutShimmer?.root?.visibility = View.GONE
            mMarketTopDetailBinding?.layoutGridShimmer?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both skeletons whatever the current mode is.
     */
    fun hideShimmer() {
        mMarketTopDetailBinding?.layoutShimmer?.layoutShimmer?.setShowShimmer(false)
        mMarketTopDetailBinding?.layoutGridShimmer?.layoutShimmer?.setShowShimmer(false)
        mMarketTopDetailBinding?.layoutShimmer?.root?.visibility = View.GONE
        mMarketTopDetailBinding?.layoutGridShimmer?.root?.visibility = View.GONE
    }

    /**
     * The filler makes the header exactly as wide as the rows. For example, rows at 900px and a
     * header at 700px get a 200px filler. setUpUiHeaderColumns clears the header first, so one
     * filler exists per rebuild.
     */
    private fun makeScrollsSameWidth() {
        mMarketTopDetailBinding?.iclListMarketTop?.let {
            val viewGap = View(requireContext()).apply {
                val width =
                    it.rvCountersFields.width - it.llContainerCountersFieldsHeader.width
                layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)

                setBackgroundResource(R.drawable.ripple_primary_item)
            }
            it.llContainerCountersFieldsHeader.addView(viewGap)
        }
    }

    open fun updateEmptyView(listEmpty: List<Any>? = null) {
        mMarketTopDetailBinding?.let { binding ->
            val isNetwork = context?.let { mContext -> isNetworkAvailable(mContext) } ?: false
            // With a network, the empty page says there is no data. Without one, it shows the
            // network error text and icon.
            val msg =
                if (isNetwork) R.string.noDataCurrently else R.string.stockAnalystNotNetWorkLabel
            val res = if (isNetwork) R.drawable.ic_empty_position else R.drawable.ic_network_error
            binding.tvPageNotData.showPageNotData(
                getString(msg),
                res,
                listEmpty.isNullOrEmpty()
            )

            // A null or empty list shows the message, sets the main background and hides the
            // content container.
            if (listEmpty.isNullOrEmpty()) {
                context?.let { mContext ->
                    binding.root.setBackgroundColor(mContext.getColor(R.color.colorMainBackground))
                }
            }

            binding.marketTopContainer.isVisible = !listEmpty.isNullOrEmpty()
        }
    }

    /**
     * Hook called after every view-type change, and with true after an orientation change. It does
     * nothing here.
     */
    protected open fun toDefaultSorting(isChangingOrientation: Boolean = false) {

    }

    protected fun invokeDefaultSortColumn() {
        mMarketTopDetailBinding?.let {
            // In portrait this clicks the change header, whose click goes to the listener that
            // initListener gave it.
            if (activity.isPortTraitScreen()) {
                it.iclHeaderMarketTopPt.tvChangeSort.performClick()
            } else {
                // Requires the landscape list to hold more than
                // DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE columns. With the default 7 and 12 columns
                // this picks TRADE_VOL and stores sort index 8.
                val column =
                    mListLandFieldColumns[DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE].nameColumn

                mMarketStockVM.mCurrentSortIndexPmpColumn = DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE + 1
                mMarketStockVM.sortListCounterByField(column)
                setSortDrawablePMPHeader()
            }
        }
    }

    /**
     * Portrait sort index, the third child of the portrait header. Subclasses may override it, and
     * it is read from onCreate.
     */
    protected open val DEFAULT_SORT_COLUMN_INDEX_PORTRAIT = 2
    /**
     * Landscape column position, not sort index. The stored index is this value plus one.
     */
    protected open val DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE = 7
}
