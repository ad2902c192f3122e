/*
 * Shows the detail screen for one watchlist counter: a header with name, product badge, "exchange:
 * symbol" and a favourite heart, a ViewPager2 of tab fragments, trade buttons and an optional
 * full-screen chart. Product-specific code pushes data in through initTopNameCounter,
 * setDataCounterName, setDataCounterNameFX, initCounterDetailTabs and setUpFullChart, while
 * onViewCreated wires the pager, header, observers and click listeners in a fixed order. Several
 * view models are scoped to the dashboard nav graph, so favourite changes, account-opening status
 * and counter information are shared with other screens. Tab analytics events are queued until a
 * counter name arrives through logEventWhenHasData, and the header's company name is refreshed
 * from a PMP subscription opened once per util view model.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.CounterDetailPagerAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding
import com.fenlaza.pmobile3.extensions.aesEncrypt
import com.fenlaza.pmobile3.extensions.getBackgroundProductIcon
import com.fenlaza.pmobile3.extensions.getExchangeDisplay
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.extensions.glide.showFullFavorite
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.GenerateTokenModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.DataFX
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.CustomTabLayoutMediator
import com.fenlaza.pmobile3.ui.customview.DialogW8Form
import com.fenlaza.pmobile3.ui.screens.profiles.screener.search.SearchMyScreenerScreen
import com.fenlaza.pmobile3.ui.screens.profiles.screener.search.SearchPoemsScreenerScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.OptionCounterScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.fullchart.ChartPhillipScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund.CounterDetailScreenFund
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund.PerformanceTabFunds
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DetailSettingViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so product-specific screens can extend it; handleOnBack and setUpViewFullChart are the
 * overridable hooks.
 */
open class CounterDetailScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every method reaches views through
     * binding?. and does nothing when called while no view exists.
     */
    var binding: FragmentCounterDetailScreenBinding? = null
        protected set

    /**
     * Fragment-scoped, so it is a different instance from mCounterDetailQuotesShareSTVM below even
     * though both have the same type; only the nav-graph one is observed here.
     */
    val mCounterDetailTopShareVM: CounterDetailQuotesShareViewModel by viewModels()
    /**
     * Shared across the dashboard nav graph; onViewCreated writes this screen's watchlist id into
     * it and observers read its success flag.
     */
    val mWatchListShareVM: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mDetailSettingVM: DetailSettingViewModel by viewModels()
    val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )
    /**
     * One instance per fragment; its PMP connection is opened at most once by initConnectPMP, and
     * its response listener writes the company name into the header.
     */
    internal val mMarketPMPUtilVM: PMPUtilViewModel by viewModels()

    /**
     * mOpenAccount caches the account-opening status; loadData fetches it only while it is null,
     * and isAccountHolder compares it with the approval status.
     */
    internal val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Activity-scoped, so its post lists outlive this fragment; they are reset on pull-to-refresh
     * and in onDestroy.
     */
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()

    /**
     * Last page index for which a tab event was logged. Starting at -1 means the first selection,
     * even of page 0, is logged, and a repeated onPageSelected for the same page logs nothing.
     */
    private var mSaveTabBefore = -1

    /**
     * Built by WatchListTabViewModelCreator on first use rather than through a ViewModel delegate;
     * it handles favourite add and remove and their result live data.
     */
    private val mWatchListTabViewModel: WatchListTabViewModel by lazy { WatchListTabViewModelCreator() }
    /**
     * Counter id from the arguments, or an empty string when absent; used for the favourite lookup
     * and for adding to or removing from the watchlist.
     */
    private val mCounterId: String by lazy { arguments?.getString(COUNTER_DETAIL_ID_ARG) ?: "" }
    /**
     * Defaults to true when the key is missing, which makes setFavoriteCounter check the all-group
     * list instead of the current watchlist's list.
     */
    private val mIsGroupWlAll: Boolean? by lazy {
        arguments?.getBoolean(
            CounterDetailScreen.IS_GROUP_WL_ALL,
            true
        )
    }
    /**
     * Falls back to PrefData.groupAllWLId when the argument is missing, so an add or remove
     * without an explicit watchlist goes to the all-group list.
     */
    private val mWatchListId: Int? by lazy {
        arguments?.getInt(
            "WATCHLIST_ID_ARG",
            PrefData.groupAllWLId
        )
    }
    /**
     * Assigned in setUpViewPagerAdapter at the start of onViewCreated; the refresh and back
     * handlers read it, so they depend on that step having run.
     */
    private lateinit var mViewPagerAdapter: CounterDetailPagerAdapter
    /**
     * Tab fragments handed to the adapter. Filled once by initCounterDetailTabs and emptied in
     * onDestroyView, so a recreated view can fill it again.
     */
    private val mListPagers = ArrayList<BaseFragment>()

    private val mCounterDetailQuotesShareSTVM: CounterDetailQuotesShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )
    /**
     * Counter last passed to initTopNameCounter, returned by getCounterDetail; stored even when no
     * view exists.
     */
    private var mCounterDetail: CounterInformationModel? = null
    /**
     * Product of the counter whose full chart was last set up; checkShowButtonOfTheFullChart reads
     * it and treats null as a product that shows buy and sell.
     */
    private var productCounter: String? = null
    /**
     * Page selected most recently, restored after tabs are attached; null leaves the pager on its
     * first page.
     */
    private var indexCurrentDetailTicket: Int? = null
    /**
     * True while the full chart is shown; setUpViewFullChart shows the landscape trade bar only
     * when this is true and the screen is in landscape.
     */
    var isShowChartView = false
    /**
     * When false, page index 2 is treated as the analytics tab for non-UT products; when true,
     * analytics sits at index 3.
     */
    protected var mIShowOptionTab: Boolean? = false

    /**
     * Run each time the shared success flag turns true, after which the flag is reset.
     */
    var mHandleClickDialog: (() -> Unit)? = null
    var underlyingStockPrice: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started on attach; the trace name marks this screen's loading.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]counter_detail_quotes_screen")
    }

    /**
     * Resets market data on the IO dispatcher once the fragment reaches RESUMED, since
     * launchWhenResumed suspends until then. Also re-run from the create-group result listener,
     * which refreshes both the market data and, if still uncached, the account status.
     */
    override fun loadData() {
        super.loadData()
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                resetMarketData(this@CounterDetailScreen)
            }
        }
        if (mDashBoardViewModel.mOpenAccount.value == null) mTradeViewModel.getAccountOpening()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated without a parent; the returned root is attached by the fragment machinery.
        binding = FragmentCounterDetailScreenBinding.inflate(inflater)
        // When the activity is not in portrait on entry, rotateScreen is called so the screen
        // starts from that orientation.
        activity?.let { if (!it.isPortTraitScreen()) activity?.rotateScreen() }
        return binding?.root
    }

    /**
     * Setup order matters: the adapter is built first because later listeners read
     * mViewPagerAdapter, and the heart's visibility is set from the chart container before
     * listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPagerAdapter()
        setVisibleUnExpandChart()
        setFavoriteCounter()
        initObserver()
        initFragmentListener()
        initListener()
        initListenerPhillipChart()

        // Publishes the current watchlist id so other screens in the dashboard graph know which
        // watchlist this detail came from.
        mWatchListShareVM.mCurrentWatchListId = mWatchListId
    }

    /**
     * Swiping is turned off, so pages change only through the tab layout, setSelectTab or
     * goToOptionsTab.
     */
    private fun setUpViewPagerAdapter() {
        mViewPagerAdapter = CounterDetailPagerAdapter(this)
        binding?.apply {
            tlCounterDetail.setFontForTab()
            vppCounterDetail.setFixedAdapter(mViewPagerAdapter)
            vppCounterDetail.isUserInputEnabled = false
        }
    }

    /**
     * The header heart is visible only while the full-chart container is GONE; called again
     * whenever the chart is shown or closed.
     */
    private fun setVisibleUnExpandChart() {
        binding?.apply {
            iclLayoutTopCounter.ivFavoriteCounterDetail.visibility =
                if (frgFullChart.visibility == View.GONE) View.VISIBLE else View.GONE
        }
    }

    /**
     * The header back button has two roles: with the full chart open it closes the chart, restores
     * the heart and makes each CounterDetailQuotesTab page reload its chart; otherwise it runs
     * handleOnBack.
     */
    private fun initListenerPhillipChart() {
        binding?.let { bd ->
            bd.iclLayoutTopCounter.ivBackCounterDetail.setOnClickListener {
                if (bd.frgFullChart.visibility == View.VISIBLE) {
                    (childFragmentManager.findFragmentById(R.id.frgFullChart) as? ChartPhillipScreen)?.removeFragment()
                    setVisibleUnExpandChart()
                    val itemCount = mViewPagerAdapter.itemCount
                    // Pages that are not CounterDetailQuotesTab are skipped by the safe cast.
                    for (i in 0..itemCount) {
                        val fragment = mViewPagerAdapter.getItem(i)
                        (fragment as? CounterDetailQuotesTab)?.loadDataChart()
                    }
                } else {
                    this.handleOnBack()
                }
            }
        }
    }

    /**
     * Chooses the list to search from mIsGroupWlAll: with true, a counter whose counterID equals
     * mCounterId in countersGroupWLAll gets the full header heart; when none matches, the empty
     * heart is shown.
     */
    internal fun setFavoriteCounter() {
        binding?.let {
            val listCounter = if (mIsGroupWlAll == true) {
                PrefData.countersGroupWLAll
            } else {
                PrefData.countersOfWatchList
            }
            val isFavorite = listCounter.firstOrNull { it.counterID == mCounterId } != null
            it.iclLayoutTopCounter.ivFavoriteCounterDetail.showFullFavorite(
                isFavorite,
                R.drawable.ic_heart_header,
                R.drawable.ic_full_heart_header
            )
        }
    }


    /**
     * Used to handle result in call back result
     */
    private fun initFragmentListener() {
        // Registered on the activity's fragment manager but tied to the view lifecycle, so it
        // stops receiving results once the view is destroyed. On a successful group creation it
        // reloads data and tells listeners of the favourite key to update.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_COUNTERS",
            this.viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("IS_CREATE_GROUP_SUCCESS_ARG")) {
                loadData()
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_REQUEST_UPDATE_FAVORITE_COUNTER",
                    bundleOf("ARG_IS_UPDATE_FAVORITE_COUNTER" to true)
                )
            }
        }
    }

    /**
     * Returns to the dashboard first, then posts GO_TRADE_TAB so the dashboard's listener can
     * switch to the trade tab.
     */
    fun navToTradeTab() {
        moveToDashBoard()
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_GO_TO_TRADE_SCREEN",
            bundleOf(GO_TRADE_TAB to true)
        )
    }

    /**
     * True only when the cached status equals STATUS_APPROVAL ignoring case and an account number
     * is stored; a null status gives false because the comparison value is never null.
     */
    fun isAccountHolder(): Boolean {
        return (mDashBoardViewModel.mOpenAccount.value as String?).equals(PageTradeStatus.STATUS_APPROVAL.status, true) && PrefUser.getAccountNo().isNotNullOrEmpty()
    }

    private fun initListener() {
        binding?.let { bd ->
            bd.iclLayoutTopCounter.ivFavoriteCounterDetail.setOnClickListener {
                val view = it
                if (!view.isActivated) {
                    mWatchListTabViewModel.addCounterToWatchList(
                        mWatchListId ?: PrefData.groupAllWLId,
                        mCounterId
                    ) { _, _ ->
                        showFullFavorite(true)
                        // Follow is logged only after a successful add, not after a removal.
                        logFollowEvent()
                    }
                } else {
                    mWatchListTabViewModel.removeCounterFromWatchList(
                        mWatchListId ?: PrefData.groupAllWLId,
                        listOf(mCounterId)
                    ) {
                        showFullFavorite(false)
                    }
                }
            }
            // Pull-to-refresh replaces the current page with a new instance of the same fragment,
            // so that page reloads from scratch; nothing happens when the adapter has no data, and
            // the spinner is cleared at once in every case.
            bd.swipeRefreshLayout.setOnRefreshListener {
                if (mViewPagerAdapter.isHaveData) {
                    mCommunityViewModel.resetPostAndRepostListUseSeeMore()
                    val item = mViewPagerAdapter.getItem(bd.vppCounterDetail.currentItem)
                    item?.let { fragment ->
                        val newInstance = when (fragment) {
                            is OptionCounterScreen -> {
                                // Option, fund and fund-performance pages build their own new
                                // instance, presumably carrying over their arguments; every other
                                // page type takes the generic path below.
                                fragment.reNewInstanceOptionCounter()
                            }
                            is CounterDetailScreenFund -> {
                                fragment.reNewInstanceCounterFund()
                            }
                            is PerformanceTabFunds -> {
                                fragment.reNewInstancePerformanceFunds()
                            }
                            else -> {
                                // Creates the new page by reflection with the first public
                                // constructor and no arguments, so a page type whose first
                                // constructor takes parameters throws here.
                                fragment.javaClass.constructors.first().newInstance() as BaseFragment
                            }
                        }
                        mViewPagerAdapter.replaceFragment(
                            bd.vppCounterDetail.currentItem,
                            newInstance
                        )
                    }
                }
                bd.swipeRefreshLayout.isRefreshing = false
            }

            // The listener takes the first value of the returned map as the company name and
            // writes it to the header on the main dispatcher; an empty map leaves the name
            // unchanged.
            mMarketPMPUtilVM.setOnResponseListener(
                { _: Int, mapContent: LinkedHashMap<String, String> ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        mapContent.values.firstOrNull()?.let {
                            bd.iclLayoutTopCounter.layoutStockProduct.tvStockName.text = it
                        }
                    }
                    // The listener type requires a Unit result.
                    Unit
                })
            // The landscape trade action clicks the portrait trade button, so both share that
            // button's handler.
            bd.iclLayoutTopCounter.layoutTradeLandscape.tvActionTrade.setOnSafeClick {
                bd.tvButtonTrade.performClick()
            }
        }
    }

    /**
     *  Update count action modify group watchList
     */
    internal fun initFragmentListener(count: Int) {
        // Overload that posts the number of modified counters under COUNT_UPDATE_COUNTER for the
        // watchlist edit listener.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_EDIT_WATCHLIST",
            bundleOf(COUNT_UPDATE_COUNTER to count)
        )
    }

    /**
     * Forwards the message to the shared view model, which drives the W-8 form dialog elsewhere.
     */
    fun updateTradeInfo(msg: String) {
        mWatchListShareVM.updateToShowDialogW8Form(msg)
    }

    private fun initObserver() {
        context?.let { ctx ->
            val dialog = DialogW8Form(ctx)
            // When the dialog's checkbox is ticked its value is stored first; in either case the
            // shared view model then raises the navigate-to-trade-detail event.
            dialog.mOnClick = { isChecked ->
                if (isChecked) {
                    //update value of Checkbox
                    mWatchListShareVM.updateCheckBoxW8Form(ctx)
                }
                mWatchListShareVM.setNavigateToTradeDetailEvent(true)
            }
        }
        binding?.let { bd ->
            mWatchListTabViewModel.mListCounterDetailLiveData.observe(viewLifecycleOwner) {
                // Results go through handleResult with an empty success handler, so only the base
                // class's generic handling applies.
                handleResult(it) { }
            }
            mDetailSettingVM.mIsDoneApiModifiedWatchLists.observe(viewLifecycleOwner) {
                if (it) {
                    // A finished watchlist modification marks shared data for reload by other
                    // screens.
                    mWatchListShareVM.mIsReloadData = true
                }
            }
            mWatchListShareVM.mIsSuccess.observe(viewLifecycleOwner) {
                if (it) {
                    mHandleClickDialog?.invoke()
                    // Resetting the flag makes each true value trigger mHandleClickDialog once;
                    // postValue applies the reset asynchronously.
                    mWatchListShareVM.mIsSuccess.postValue(false)
                }
            }
            mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
                // Success results are handled by FavoriteCounterResultObserver, which receives
                // this screen and the result.
                handleSuccessResult(it, FavoriteCounterResultObserver(this@CounterDetailScreen, it))
            }
            mCounterDetailQuotesShareSTVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Non-null counter information from the nav-graph view model opens the PMP
                    // company-name subscription, which initConnectPMP skips if already open.
                    initConnectPMP(it)
                }
            }
            mTradeViewModel.mAccountOpeningLiveData.observe(viewLifecycleOwner) {
                // Skips the update when the fragment is detached at delivery time.
                context ?: return@observe
                // An approved account with an account number gets the buy and sell pair; otherwise
                // the single trade button.
                handleSuccessResult(it) { setupViewTypeForButtonTrade(isAccountHolder()) }
            }
        }
    }

    /**
     * Stores the name, then runs every queued tab event once and clears its slot. Queued lambdas
     * read counterName when they run, so they log the name passed here; if null is passed, they
     * log an empty string and later tab events keep queueing.
     */
    protected fun logEventWhenHasData(counterName: String?) {
        this.counterName = counterName
        logQuotesEventLater?.invoke()
        logQuotesEventLater = null

        logNewsEventLater?.invoke()
        logNewsEventLater = null

        logAnalyticEventLater?.invoke()
        logAnalyticEventLater = null

        logOverviewEventLater?.invoke()
        logOverviewEventLater = null

        logDetailsEventLater?.invoke()
        logDetailsEventLater = null

        logPerformanceLater?.invoke()
        logPerformanceLater = null

        logDividendEventLater?.invoke()
        logDividendEventLater = null

        logDocumentsEventLater?.invoke()
        logDocumentsEventLater = null

        logChargesEventLater?.invoke()
        logChargesEventLater = null
    }

    /**
     * Null until logEventWhenHasData sets it; each log method logs immediately when it is non-null
     * and queues otherwise.
     */
    private var counterName: String? = null
    /**
     * Each slot holds at most one pending event, so repeated selections of a tab before the name
     * arrives produce a single log.
     */
    private var logAnalyticEventLater: (() -> Unit)? = null
    private var logQuotesEventLater: (() -> Unit)? = null
    private var logNewsEventLater: (() -> Unit)? = null
    private var logOverviewEventLater: (() -> Unit)? = null
    private var logDetailsEventLater: (() -> Unit)? = null
    private var logPerformanceLater: (() -> Unit)? = null
    private var logDividendEventLater: (() -> Unit)? = null
    private var logDocumentsEventLater: (() -> Unit)? = null
    private var logChargesEventLater: (() -> Unit)? = null

    /**
     * Logs to Firebase with an empty-string fallback and to AppsFlyer with "-" when no counter
     * name is known yet.
     */
    internal fun logFollowEvent() {
        FirebaseExt.logCounterDetailEvent("follow", "counter_name" to (counterName ?: ""))
        val hashMap = HashMap<String, Any>()
        hashMap["follow"] = counterName ?: "-"
        AppsflyerManager.sendEvent(context, "follow", hashMap)
    }

    /**
     * Logs now when the counter name is known; otherwise stores the log in its slot for
     * logEventWhenHasData. The other tab log methods below follow the same rule with their own
     * event name.
     */
    fun logQuotesEvent() {
        if (counterName == null) {
            logQuotesEventLater = {
                FirebaseExt.logCounterDetailEvent("quotes", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("quotes", "counter_name" to (counterName ?: ""))
        }
    }

    fun logNewsEvent() {
        if (counterName == null) {
            logNewsEventLater = {
                FirebaseExt.logCounterDetailEvent("news", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("news", "counter_name" to (counterName ?: ""))
        }
    }

    /**
     * Fired for the analytics page of stock, CFD and ETD counters only; UT counters never call it.
     */
    fun logAnalyticsEvent() {
        if (counterName == null) {
            logAnalyticEventLater = {
                FirebaseExt.logCounterDetailEvent(
                    "analytics",
                    "counter_name" to (counterName ?: "")
                )
            }
        } else {
            FirebaseExt.logCounterDetailEvent("analytics", "counter_name" to (counterName ?: ""))
        }
    }

    fun logOverviewEvent() {
        if (counterName == null) {
            logOverviewEventLater = {
                FirebaseExt.logCounterDetailEvent("overview", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("overview", "counter_name" to (counterName ?: ""))
        }
    }

    fun logDetailsEvent() {
        if (counterName == null) {
            logDetailsEventLater = {
                FirebaseExt.logCounterDetailEvent("details", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("details", "counter_name" to (counterName ?: ""))
        }
    }

    /**
     * Fired only for UT counters, at page index 2.
     */
    fun logPerformanceEvent() {
        if (counterName == null) {
            logPerformanceLater = {
                FirebaseExt.logCounterDetailEvent(
                    "performance",
                    "counter_name" to (counterName ?: "")
                )
            }
        } else {
            FirebaseExt.logCounterDetailEvent("performance", "counter_name" to (counterName ?: ""))
        }
    }

    fun logDividendEvent() {
        if (counterName == null) {
            logDividendEventLater = {
                FirebaseExt.logCounterDetailEvent("dividend", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("dividend", "counter_name" to (counterName ?: ""))
        }
    }

    fun logDocumentsEvent() {
        if (counterName == null) {
            logDocumentsEventLater = {
                FirebaseExt.logCounterDetailEvent("documents", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("documents", "counter_name" to (counterName ?: ""))
        }
    }

    fun logChargesEvent() {
        if (counterName == null) {
            logChargesEventLater = {
                FirebaseExt.logCounterDetailEvent("charges", "counter_name" to (counterName ?: ""))
            }
        } else {
            FirebaseExt.logCounterDetailEvent("charges", "counter_name" to (counterName ?: ""))
        }
    }

    /**
     * Init config layout get all data
     * quotes, top title with name, exchange, product
     */

    fun initTopNameCounter(counterInformation: CounterInformationModel) {
        // Writes name, badge text, badge background and symbol into the header, makes the heart
        // visible and re-runs initListener so the heart and refresh handlers are registered on the
        // current views.
        binding?.apply {
            iclLayoutTopCounter.layoutStockProduct.tvStockName.text = counterInformation.counterName
            // CFD DMA, RED FX and MINI FX take their badge text from ProductFlag; every other
            // product uses the model's productIcon.
            iclLayoutTopCounter.layoutStockProduct.tvProductIcon.text =
                when (counterInformation.product) {
                    ProductFlag.CFD_DMA.nameID.product -> {
                        ProductFlag.CFD_DMA.nameID.icon
                    }

                    ProductFlag.RED_FX.nameID.product -> {
                        ProductFlag.RED_FX.nameID.icon
                    }

                    ProductFlag.MINI_FX.nameID.product -> {
                        ProductFlag.MINI_FX.nameID.icon
                    }

                    else -> {
                        counterInformation.productIcon
                    }
                }
            // The ETF badge is coloured by its icon string, any other counter by its product code.
            iclLayoutTopCounter.layoutStockProduct.cvProductIcon.setBackGroundProductIcon(
                if (counterInformation.productIcon == ProductFlag.ETF.nameID.icon) {
                    counterInformation.productIcon.toString()
                } else {
                    counterInformation.product.toString()
                }
            )
            // Produces "<exchange>: <symbol>" with a space after the colon, each part chosen by
            // the helper from the raw value or its display form.
            iclLayoutTopCounter.layoutStockProduct.tvSymbol.text = "${
                isExchangeOrExchangeDisplay(
                    counterInformation.exchange,
                    counterInformation.exchangeDisplay
                )
            }: ${
                isSymbolOrSymbolDisplay(
                    counterInformation.symbol,
                    counterInformation.symbolDisplay
                )
            }"

            iclLayoutTopCounter.ivFavoriteCounterDetail.visibility = View.VISIBLE
            val tvSymbol = iclLayoutTopCounter.layoutStockProduct.tvSymbol
            tvSymbol.showDelayIndicator(counterInformation.isDelayIndicator)
            initListener()
        }
        // Stored even without a view, so getCounterDetail works after the view is gone.
        mCounterDetail = counterInformation
    }

    /**
     * Sets both the heart image and isActivated; the heart click handler reads isActivated to
     * choose between adding and removing.
     */
    private fun showFullFavorite(isShow: Boolean) {
        binding?.apply {
            iclLayoutTopCounter.ivFavoriteCounterDetail.setImageResource(
                if (isShow) {
                    R.drawable.ic_full_heart
                } else {
                    R.drawable.ic_heart_not_full
                }
            )
            iclLayoutTopCounter.ivFavoriteCounterDetail.isActivated = isShow
        }
    }

    /**
     * Init config layout get all data future top name
     * quotes, top title with name, exchange, product
     */
    fun setDataCounterName(dataFutures: DataFutures) {
        // Futures header: badge text has line breaks and spaces removed, and a null product leaves
        // the badge with no background.
        binding?.apply {
            iclLayoutTopCounter.layoutStockProduct.tvStockName.text = dataFutures.name
            iclLayoutTopCounter.layoutStockProduct.tvProductIcon.text =
                dataFutures.productIcon?.removeBreakLineAndSpaces()

            iclLayoutTopCounter.layoutStockProduct.tvProductIcon.background =
                dataFutures.product?.let {
                    requireContext().getBackgroundProductIcon(it)
                }
            // With no exchange display, the symbol text is derived from counterId; otherwise it is
            // "<exchange display>:<symbol>" with no space, for example "SGX" and "CN" give
            // "SGX:CN".
            iclLayoutTopCounter.layoutStockProduct.tvSymbol.text =
                if (dataFutures.exchageDisplay.isNullOrEmpty()) {
                    dataFutures.counterId?.getExchangeDisplay()
                } else {
                    "${dataFutures.exchageDisplay}:${dataFutures.symbol}"
                }

            val tvSymbol = iclLayoutTopCounter.layoutStockProduct.tvSymbol
            tvSymbol.showDelayIndicator(dataFutures.isDelayIndicator())
        }
    }

    /**
     * Init config layout get all data FX top name
     * quotes, top title with name, exchange, product
     */
    fun setDataCounterNameFX(dataFX: DataFX) {
        // FX header: same badge handling as futures, but the symbol text is built by
        // setTextSymbolCounter from product, counter id, symbol and exchange display.
        binding?.apply {
            iclLayoutTopCounter.layoutStockProduct.tvStockName.text = dataFX.name
            iclLayoutTopCounter.layoutStockProduct.tvProductIcon.text =
                dataFX.productIcon?.removeBreakLineAndSpaces()

            iclLayoutTopCounter.layoutStockProduct.tvProductIcon.background =
                dataFX.product?.let {
                    requireContext().getBackgroundProductIcon(it)
                }
            val tvSymbol = iclLayoutTopCounter.layoutStockProduct.tvSymbol
            tvSymbol.setTextSymbolCounter(
                dataFX.product,
                dataFX.counterId,
                dataFX.symbol,
                exchangeDisplays = dataFX.exchageDisplay
            )
            tvSymbol.showDelayIndicator(dataFX.isDelayIndicator)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation changes re-evaluate which trade controls, search icon and landscape bar are
        // visible.
        setUpViewFullChart()
    }

    /**
     * For example, a RED_FX chart in landscape with the chart shown hides buy and sell, shows the
     * single trade action and the landscape bar, and hides llButtonTrade; the search icon is GONE
     * whenever there is no activity or it is not portrait.
     */
    open fun setUpViewFullChart() {
        binding.apply {
            this?.let { bd ->
                val checkShow = checkShowButtonOfTheFullChart()
                bd.iclLayoutTopCounter.let {
                    it.layoutTradeLandscape.tvActionBuy.visibility =
                        if (checkShow) View.VISIBLE else View.GONE
                    it.layoutTradeLandscape.tvActionSell.visibility =
                        if (checkShow) View.VISIBLE else View.GONE
                    it.layoutTradeLandscape.tvActionTrade.visibility =
                        if (!checkShow) View.VISIBLE else View.GONE
                }
                val isShowChart =
                    activity?.let { !it.isPortTraitScreen() } == true && isShowChartView
                bd.iclLayoutTopCounter.ivSearchCounterDetail.visibility =
                    activity?.let { if (it.isPortTraitScreen()) View.VISIBLE else View.GONE }
                        ?: View.GONE
                bd.iclLayoutTopCounter.layoutTradeLandscape.root.visibility =
                    if (isShowChart) View.VISIBLE else View.GONE
                bd.llButtonTrade.visibility =
                    if (!isShowChart) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Populates only while mListPagers is empty, so later calls are ignored until onDestroyView
     * clears it; the same call registers the page callback and attaches the tab mediator once per
     * view.
     */
    fun initCounterDetailTabs(
        listFragment: ArrayList<BaseFragment>,
        listTabTitle: ArrayList<String>,
        isUt: Boolean = false,
    ) {
        binding?.let { bd ->
            if (mListPagers.isEmpty()) {
                mListPagers.clear()
                mListPagers.addAll(listFragment)
                mViewPagerAdapter.setListFragment(mListPagers)
                mViewPagerAdapter.notifyDataSetChanged()
                indexCurrentDetailTicket?.let { index ->
                    bd.vppCounterDetail.post {
                        bd.vppCounterDetail.setCurrentItem(
                            index,
                            false
                        )
                    }
                }
                bd.vppCounterDetail.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indexCurrentDetailTicket = position
                        // UT pages map 0 to 5 to overview, details, performance, dividend,
                        // documents and charges. For other products, 0 is quotes, 1 news, and
                        // analytics is 2 when the option tab is off or 3 when it is on, so with
                        // options on page 2 logs nothing.
                        if (mSaveTabBefore != position) {
                            mSaveTabBefore = position
                            if (isUt) {
                                //UT product
                                when (position) {
                                    COUNTER_DETAIL_QUOTES -> logOverviewEvent()
                                    COUNTER_DETAIL_NEWS -> logDetailsEvent()
                                    COUNTER_DETAIL_STOCK_ANALYTICS -> logPerformanceEvent()
                                    COUNTER_DETAIL_STOCK_ANALYTICS_WHEN_OPTION_ON -> logDividendEvent()
                                    COUNTER_DETAIL_DOCUMENTS -> logDocumentsEvent()
                                    COUNTER_DETAIL_CHARGES -> logChargesEvent()
                                }
                            } else {
                                //Stock, cfd, etd
                                when (position) {
                                    COUNTER_DETAIL_QUOTES -> logQuotesEvent()
                                    COUNTER_DETAIL_NEWS -> logNewsEvent()
                                    COUNTER_DETAIL_STOCK_ANALYTICS -> if (mIShowOptionTab == false) logAnalyticsEvent()
                                    COUNTER_DETAIL_STOCK_ANALYTICS_WHEN_OPTION_ON -> logAnalyticsEvent()
                                }
                            }
                        }
                    }
                })

                // Each tab's title is taken by position, so listTabTitle needs an entry for every
                // fragment in listFragment.
                CustomTabLayoutMediator(
                    bd.tlCounterDetail,
                    bd.vppCounterDetail
                ) { tab, position ->
                    tab.text = listTabTitle[position]
                }.attach()
            }
        }
    }

    /**
     * Moves the pager without animation and scrolls the tab strip to the same index so the
     * indicator matches.
     */
    fun setSelectTab(index: Int) {
        binding?.apply {
            vppCounterDetail.currentItem = index
            vppCounterDetail.setCurrentItem(index, false)
            tlCounterDetail.isSmoothScrollingEnabled = true
            tlCounterDetail.setScrollPosition(index, 0f, true)
        }
    }

    /**
     * True only when the id contains both the CFD index-market marker and the index-exchange
     * marker.
     */
    fun checkCFDIndex(counterID: String) =
        counterID.contains(CFDMarket.INDEX_MARKET.type) && counterID.contains(
            CFDMarket.INDEX_EXCHANGE.type
        )


    /**
     * Records the product, shows the chart container and replaces the child chart fragment; a null
     * token is passed as an empty string and otherwise encrypted with aesEncrypt, and a null
     * product becomes an empty string.
     */
    fun setUpFullChart(url: GenerateTokenModel, chartToken: String?, product: String?) {
        productCounter = product
        binding?.apply {
            if (iclLayoutTopCounter != null) {
                showFullChart(true)
                val fragment = childFragmentManager.beginTransaction()
                fragment.replace(
                    R.id.frgFullChart,
                    ChartPhillipScreen.newInstance(url, chartToken?.aesEncrypt() ?: "", product ?: "")
                )
                fragment.commit()
            }
        }
        setVisibleUnExpandChart()
    }

    /**
     * False for RED_FX, FUTURE_FX, FUNDS and BONDS, which get a single trade action in landscape;
     * any other product, including null, gets buy and sell.
     */
    private fun checkShowButtonOfTheFullChart(): Boolean {
        return !(productCounter == ProductFlag.RED_FX.nameID.product ||
                productCounter == ProductFlag.FUTURE_FX.nameID.product ||
                productCounter == ProductFlag.FUNDS.nameID.product ||
                productCounter == ProductFlag.BONDS.nameID.product)
    }

    /**
     * While the chart is shown, the trade action row is hidden and pull-to-refresh is disabled so
     * a drag on the chart does not refresh the pages. Hiding the chart in landscape also hides the
     * landscape bar and rotates the screen.
     */
    fun showFullChart(isShow: Boolean) {
        this.isShowChartView = isShow
        binding?.apply {
            llTradeAction.visibility = if (isShow) View.GONE else View.VISIBLE
            swipeRefreshLayout.isEnabled = !isShow
            frgFullChart.visibility = if (isShow) View.VISIBLE else View.GONE
            if (!isShow && activity?.isPortTraitScreen() == false) {
                iclLayoutTopCounter.layoutTradeLandscape.root.visibility = View.GONE
                activity?.rotateScreen()
            }
        }
    }

    /**
     * Opens the PMP connection only once per util view model, subscribing to the company-name
     * field for this single counter; updates arrive in the listener set in initListener.
     */
    fun initConnectPMP(counterInfo: CounterInformationModel) {
        when (mMarketPMPUtilVM.isInitializedPmpConn()) {
            false -> {
                val detail = CounterDetail(
                    pmpTopic = counterInfo.pmpTopic,
                    market = counterInfo.market,
                    product = counterInfo.product,
                    delayIndicator = counterInfo.delayIndicator
                )
                val details = arrayListOf(detail)
                mMarketPMPUtilVM.initPmpConnections(
                    details,
                    subscribeFields = arrayListOf(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel)
                )
            }
            true -> Unit
        }
    }

    fun getCounterDetail(): CounterInformationModel? {
        return mCounterDetail
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list lets initCounterDetailTabs fill the pager again when the view is
        // recreated.
        mListPagers.clear()
        binding = null
    }

    override fun onDestroy() {
        // Clears the activity-scoped post lists when this screen is finally destroyed, not merely
        // when its view is.
        mCommunityViewModel.resetPostAndRepostListUseSeeMore()
        super.onDestroy()
    }

    /**
     * Lets page fragments turn pull-to-refresh off, for example while they handle their own
     * vertical drags.
     */
    fun setEnableSwipeRefreshLayout(isEnabled: Boolean) {
        binding?.swipeRefreshLayout?.isEnabled = isEnabled
    }

    companion object {
        /**
         * Argument key read into mCounterId; also used by the navigation helpers below.
         */
        const val COUNTER_DETAIL_ID_ARG = "COUNTER_DETAIL_ID_ARG"
        const val COUNTER_DETAIL_SYMBOL = "COUNTER_DETAIL_SYMBOL"
        const val COUNTER_DETAIL_PRODUCT = "COUNTER_DETAIL_PRODUCT"
        const val COUNTER_DETAIL_MARKET = "COUNTER_DETAIL_MARKET"
        const val BUNDLE_COUNTER_FX = "BUNDLE_COUNTER_FX"
        /**
         * Product code used for unit-trust (UT) counters.
         */
        const val PRODUCT_FUND = "UT"

        //Stock, cfd, etf
        //Option ON
        const val COUNTER_DETAIL_STOCK_ANALYTICS_WHEN_OPTION_ON = 3

        //Option OFF - Remove Options Tab
        const val COUNTER_DETAIL_STOCK_ANALYTICS = 2

        // UT
        const val COUNTER_DETAIL_OVERVIEW = 0

        /**
         * Indices 0 and 1 are shared by UT and non-UT tabs; only initCounterDetailTabs decides
         * which event each one logs.
         */
        const val COUNTER_DETAIL_QUOTES = 0
        const val COUNTER_DETAIL_NEWS = 1

        const val COUNTER_DETAIL_DETAILS = 1
        const val COUNTER_DETAIL_PERFORMANCE = 2
        const val COUNTER_DETAIL_DIVIDEND = 3
        const val COUNTER_DETAIL_DOCUMENTS = 4
        const val COUNTER_DETAIL_CHARGES = 5

        const val COUNT_UPDATE_COUNTER = "COUNT_UPDATE_COUNTER"
        const val DIALOG_FAVORITE_COUNTER = "DIALOG_FAVORITE_COUNTER"
        const val GO_TRADE_TAB = "GO_TRADE_TAB"
        const val COUNTER_DETAIL_TAB = "COUNTER_DETAIL_TAB"
        const val COUNTER_CODE = "COUNTER_CODE"
        const val PMP_TOPIC = "PMP_TOPIC"
        const val CODE = "CODE"
        const val DELAY_INDICATOR = "DELAY_INDICATOR"
        const val COUNTER_ID = "COUNTER_ID"
        const val PRODUCT = "PRODUCT"
        const val EXCHANGE = "EXCHANGE"
        const val MARKET = "MARKET"
        const val HISTORY_CHART_ARG = "HISTORY_CHART_ARG"
        const val IS_GROUP_WL_ALL = "IS_GROUP_WL_ALL"
        const val AGR_NAVIGATE_FROM_DETAIL_SCREENER = "AGR_NAVIGATE_FROM_DETAIL_SCREENER"

        /**
         * Created without arguments, so mCounterId is empty and the watchlist defaults apply.
         */
        @JvmStatic
        fun newInstance() = CounterDetailScreen()

        /**
         * Open counter detail screen
         *
         * @param bundle available
         */
        fun openScreen(frg: BaseFragment, product: String?, bundle: Bundle? = null) {
            // Does nothing when product is null; the navigation action depends on the product.
            product?.let {
                val action =
                    getNavCounterDetail(product)
                frg.findNavController().navigateWithAnim(action, bundle)
            }
        }

        /**
         * Passes counterId and product under the keys this screen reads; a null product means no
         * navigation.
         */
        fun navigateToCounterDetail(frg: BaseFragment, counterId: String?, product: String?) {
            product?.let { productPM ->
                val action = getNavCounterDetail(productPM)
                val bundle = bundleOf(
                    COUNTER_DETAIL_ID_ARG to counterId,
                    COUNTER_DETAIL_PRODUCT to productPM
                )
                frg.findNavController().navigateWithAnim(action, bundle)
            }
        }

        fun navigateFrom(frg: Fragment, counterId: String?, productType: String?) {
            productType?.let { product ->
                val counterDetailAction = getNavCounterDetail(productType)
                // A bond opened while the stored flag is still true, its default when unset, goes
                // to the acknowledgement screen with the id under COUNTER_ID instead; any other
                // product, or a bond after the flag is cleared, opens the detail screen directly.
                if (product == ProductFlag.BONDS.nameID.product && PrefUtil.getInstance(
                        frg.requireContext()
                    )
                        .getValue("KEY_BOND_FIRST_INTERACTIVE", true)
                ) {
                    frg.findNavController().navigateWithAnim(
                        R.id.toAcknowledgement,
                        bundleOf((COUNTER_ID to counterId))
                    )
                } else {
                    frg.findNavController().navigateWithAnim(
                        counterDetailAction,
                        bundleOf(
                            COUNTER_DETAIL_ID_ARG to counterId,
                            COUNTER_DETAIL_PRODUCT to productType
                        )
                    )
                }
            }
        }
    }

    fun goToOptionsTab() {
        // Index 2 is the options tab in the layout where analytics moves to index 3.
        binding?.vppCounterDetail?.currentItem = 2
    }

    /* --------------- Setup Screener detail ---------------*/
    protected open fun handleOnBack() {
        (arguments?.getSerializable(AGR_NAVIGATE_FROM_DETAIL_SCREENER) as? ScreenerTab)?.let {
            // When opened from a screener, posts the same screener arguments to both the POEMS and
            // the MINE back listeners, differing only in the search-key entry, so whichever
            // screener list is waiting can restore its state.
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_BACK_FROM_DETAIL_COUNTER_SCREENER_POEMS",
                bundleOf(
                    "ARGS_SCREENER_MODEL_POEMS" to arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_POEMS"),
                    "ARGS_SCREENER_MODEL_MINE" to arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_MINE"),
                    "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS" to arguments?.getBoolean(
                        "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS"
                    ),
                    "ARGS_IS_NAVIGATE_TO_SEARCH_MINE" to arguments?.getBoolean(
                        "ARGS_IS_NAVIGATE_TO_SEARCH_MINE"
                    ),
                    "ARGS_SCREENER_TAB" to it,
                    SearchPoemsScreenerScreen.ARG_KEY_SEARCH_POEMS to arguments?.getString(
                        SearchPoemsScreenerScreen.ARG_KEY_SEARCH_POEMS
                    )
                )
            )
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_BACK_FROM_DETAIL_COUNTER_SCREENER_MINE",
                bundleOf(
                    "ARGS_SCREENER_MODEL_POEMS" to arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_POEMS"),
                    "ARGS_SCREENER_MODEL_MINE" to arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_MINE"),
                    "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS" to arguments?.getBoolean(
                        "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS"
                    ),
                    "ARGS_IS_NAVIGATE_TO_SEARCH_MINE" to arguments?.getBoolean(
                        "ARGS_IS_NAVIGATE_TO_SEARCH_MINE"
                    ),
                    "ARGS_SCREENER_TAB" to it,
                    SearchMyScreenerScreen.ARG_KEY_SEARCH_MINE to arguments?.getString(SearchMyScreenerScreen.ARG_KEY_SEARCH_MINE)
                )
            )
        }
        // Back is dispatched in every case, after any screener results are posted.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Shows the single trade button when buy and sell are not allowed; the buy and sell row
     * appears only when allowed and the screen is in portrait.
     */
    fun showButtonTradeWhenRotateScreen(isShowBuySell: Boolean) {
        binding?.apply {
            tvButtonTrade.visibility = if (isShowBuySell) View.GONE else View.VISIBLE
            llTradeAction.visibility =
                if (isShowBuySell && context.isPortTraitScreen()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows exactly one of the two: the buy and sell row for an account holder, otherwise the
     * single trade button.
     */
    fun setupViewTypeForButtonTrade(isShowBuySell: Boolean) {
        binding?.apply {
            llTradeAction.visibility = if (isShowBuySell) View.VISIBLE else View.GONE
            tvButtonTrade.visibility = if (isShowBuySell) View.GONE else View.VISIBLE
        }
    }
}
