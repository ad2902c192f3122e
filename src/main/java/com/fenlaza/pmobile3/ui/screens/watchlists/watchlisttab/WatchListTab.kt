/*
 * Shows one watchlist's counters as three side-by-side lists: names, price with an optional spark
 * chart, and streamed PMP field columns. It also shows a horizontal strip of today's news
 * headlines. Counter data arrives through WatchListTabViewModel LiveData and through
 * PMPUtilViewModel response and query callbacks, and both feed helper task classes that take this
 * fragment as an argument, so many members are internal. The stream is dropped in onPause and
 * loadDataWl and reopened in onResume and after column changes, and every reSubscribe call here
 * passes getFinalColumnsPMP. View models scoped to the dashboard nav graph carry the spark-chart
 * toggle, the reload flag and the counter list across screens.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CountersNameAdapter
import com.fenlaza.pmobile3.adapter.CountersPriceChartAdapter
import com.fenlaza.pmobile3.adapter.PmpFieldsAdapter
import com.fenlaza.pmobile3.adapter.RecyclerViewTouchListener
import com.fenlaza.pmobile3.adapter.ScrollNewsAdapter
import com.fenlaza.pmobile3.constant.NameColumn
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentWatchListTabImprovedBinding
import com.fenlaza.pmobile3.databinding.ItemCounterFiledWlHeaderPmpBinding
import com.fenlaza.pmobile3.databinding.ItemPopupChangeWatchlistBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setPortTraitOrientation
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.NewHeadLineModel
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.WatchListScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.common.BaseWatchListTab
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.SpeedyLinearLayoutManager
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListMarketShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabNewViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab.setUpPriceColumns as recreatePriceColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WatchListTab : BaseWatchListTab() {

    companion object {
        /**
         * Private key under which newInstance stores the watchlist model in the fragment
         * arguments.
         */
        private const val WATCHLIST_MODEL_ARG = "WATCHLIST_MODEL_ARG"
        const val BUNDLE_PRODUCT_ICON_ETF = "BUNDLE_PRODUCT_ICON_ETF"
        /**
         * Upper bound on how many of today's headlines getNewsToday keeps for the news strip.
         */
        private const val COUNT_NEWS = 20

        @JvmStatic
        fun newInstance(
            watchListModel: WatchlistData
        ) = WatchListTab().apply {
            // The watchlist model travels in the arguments bundle so it survives fragment
            // recreation, unlike a constructor parameter.
            arguments = bundleOf(
                WATCHLIST_MODEL_ARG to watchListModel
            )
        }
    }

    /**
     * The adapters are lazy because requireContext only works once the fragment is attached, so
     * they must not be touched before then.
     */
    internal val mPriceChartAdapter by lazy { CountersPriceChartAdapter(requireContext()) }
    internal val mPmpFieldsAdapter by lazy { PmpFieldsAdapter(requireContext()) }
    internal val mScrollNewsAdapter by lazy { ScrollNewsAdapter() }

    /**
     * Scoped to this tab fragment, so each watchlist tab has its own counter list, sort state and
     * PMP column cache.
     */
    internal val mWatchListTabViewModel by viewModels<WatchListTabViewModel> { WatchListTabViewModelFactory() }
    private val mNewViewModel by viewModels<WatchListTabNewViewModel>()
    /**
     * The view models scoped to nav_graph_dash_board are shared with the other dashboard screens.
     * Values such as isShowSparkChart and mIsReloadData therefore outlive this tab.
     */
    private val mWatchListShareViewModel by navGraphViewModels<WatchListShareViewModel>(R.id.nav_graph_dash_board)
    internal val mWatchListTabMarket by navGraphViewModels<WatchListMarketShareViewModel>(R.id.nav_graph_dash_board)
    internal val mWatchListPMPUtilViewModel by viewModels<PMPUtilViewModel>()
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Holds the in-flight detail request so that the next loadDataWl can cancel it before starting
     * a new one.
     */
    private var jobLoadDataWL: Job? = null

    /**
     * Created in onCreate rather than lazily. Any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mCounterNameAdapter: CountersNameAdapter

    /**
     * Set in goToCounterDetail: true only when a bond product is tapped and the
     * KEY_BOND_FIRST_INTERACTIVE preference is still true.
     */
    var isFirstInteractiveBonds = false
    /**
     * The last news-visibility choice, reused as the default argument of showNewsSettingsWl.
     */
    private var mIsShowNewsStSetting: Boolean = false
    /**
     * The last price-column list applied in landscape, compared by equality in initObserver to
     * skip rebuilding the PMP columns when nothing changed.
     */
    private var mListCacheColumnsPmp: List<WatchListColumnsSettingModel> = emptyList()
    /**
     * The current news listeners are kept so setRvNews can detach them before attaching new ones;
     * otherwise each call would stack another listener on rvNews.
     */
    private var mNewsScrollListener: RecyclerView.OnScrollListener? = null
    private var mNewsTouchListener: RecyclerView.OnItemTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCounterNameAdapter = CountersNameAdapter(requireContext())
    }

    /**
     * Work is deferred until the fragment is resumed. The load task runs first, then the PMP sort
     * is reset to NORMAL, and only then is the list fetched, so the new data is not shown under an
     * old sort.
     */
    override fun loadData() {
        super.loadData()
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                WatchListTabLoadDataTask(this@WatchListTab).run()
            }
            mWatchListTabViewModel.mCurrentSortTypePmpLiveData.value = SortType.NORMAL.value
            loadDataWl()
        }
    }

    fun resetSort() {
        // Delegates to the view model, which owns the sorted and unsorted copies of the list.
        mWatchListTabViewModel.resetDataWL()
    }

    /**
     * Fetches the watchlist detail and its news. It cancels a request still in flight, so two
     * responses cannot race to fill the list.
     */
    private suspend fun loadDataWl() {
        jobLoadDataWL?.let {
            if (!it.isCompleted) {
                it.cancel()
            }
        }
        // Nothing happens once the fragment is detached, because the request needs a Context.
        context?.let {
            withContext(Dispatchers.IO) {
                // The old PMP data is cleared and the stream dropped before the new fetch; the
                // stream is reopened later through initPmpConnections.
                mWatchListPMPUtilViewModel.resetAllData()
                mWatchListPMPUtilViewModel.disconnectToPMP()
                // Both the id and the count come from the parent WatchListScreen. If the parent is
                // another type, or either value is null, the block returns before any request is
                // made.
                val watchlistID = (parentFragment as? WatchListScreen)?.getWlModel()?.watchlistID
                    ?: return@withContext
                val count = (parentFragment as? WatchListScreen)?.getWlModel()?.count
                    ?: return@withContext
                // The shimmer toggle gives the view model a handle back to this tab to show and
                // hide the loading placeholder while the request runs.
                jobLoadDataWL = mWatchListTabViewModel.getWatchlistDetailByID(
                    it,
                    watchlistID,
                    count,
                    false,
                    false,
                    WatchListTabShimmerToggle(this@WatchListTab)
                )
                mNewViewModel.getNewWatchList(watchlistID.toString())
                (parentFragment as? WatchListScreen)?.saveAllWLCount()
                // Clearing the sorted column name and then redrawing the header removes any sort
                // arrow left from the previous load.
                mWatchListTabViewModel.mCurrentSortNamePmPColumn = ""
                setSortDrawablePMPHeader()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reload requested elsewhere on the dashboard is passed to the base class when the view
        // is created again.
        if (mWatchListShareViewModel.mIsReloadData) {
            setReloadData(mWatchListShareViewModel.mIsReloadData)
        }
        initUISortBtnsPortrait()
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        // isViewCreated is true when the view already existed, so the lists, the news strip and
        // the chart button are only set up on a first creation.
        if (!isViewCreated) {
            initWatchListRecycler()
            setRvNews()
            setUpColorShowChartBtn()
        }
    }

    /**
     * Toggles the empty-watchlist state. The add-counter button is offered only in portrait, and
     * the mode switch bar is hidden while the empty view shows.
     */
    internal fun showPageEmpty(isVisible: Boolean = false) {
        val isLandScape = activity?.isLandScapeScreen() == true
        mBinding?.apply {
            viewPageEmpty.setDataWatchlist(
                textBtn = getString(R.string.emptyWatchListLabel),
                isVisible = isVisible,
                isShowButton = isVisible && !isLandScape,
                textButton = getString(R.string.addCounterLabel)
            )
            viewPageEmpty.isVisible = isVisible
            viewPageEmpty.setOnClickAddCounter {
                (parentFragment as? WatchListScreen)?.goToSearchCounterScreen(true)
            }
            iclSwitchMode.root.isVisible = !isVisible
        }
    }

    private fun initWatchListRecycler() {
        mBinding?.apply {
            val isShowSparkChart = mDashBoardViewModel.isShowSparkChart
            // No stable ids: the three adapters' ids are row positions, so after counters are removed
            // a row kept the holder (and the counter, label and prices) of the row that sat there before.

            rvCountersNamePortrait.apply {
                // Stable ids are turned off and item animations removed on all three lists. They
                // scroll as parallel rows, so a change animation on one list would throw its rows
                // out of line with the other two.
                setHasFixedSize(true)
                mCounterNameAdapter.apply {
                    setHasStableIds(false)
                    // Both the name and price adapters start from the shared dashboard flag, so
                    // the spark-chart choice carries over between tabs.
                    mIsShowSparkChart = isShowSparkChart
                }
                adapter = mCounterNameAdapter
                itemAnimator = null
            }

            rvCountersPriceChart.apply {
                setHasFixedSize(true)
                mPriceChartAdapter.apply {
                    setHasStableIds(false)
                    mIsShowSparkChart = isShowSparkChart
                }
                adapter = mPriceChartAdapter
                itemAnimator = null
            }

            rvCountersPmpFields.apply {
                setHasFixedSize(true)
                mPmpFieldsAdapter.setHasStableIds(false)
                adapter = mPmpFieldsAdapter
                itemAnimator = null
            }
        }
    }

    /**
     * The header label follows the adapter's current column type: PCT_CHANGE gets the percent
     * label, and any other value, such as NET_CHANGE, gets the plain change label.
     */
    private fun getTextPctChangeSortBtn(): Int {
        return if (mCounterNameAdapter.mCurrentTypePctChangeColumn == PMPFieldsForSetting.PCT_CHANGE) {
            R.string.changePercentMarketLabel
        } else {
            R.string.changeLabel
        }
    }

    /**
     * Used for both the portrait price header and the switch-mode price column header, so both
     * labels sort by TRADE_PRICE.
     */
    private fun initUIBtnPortrait(binding: ItemCounterFiledWlHeaderPmpBinding) {
        binding.tvNameCounterFields.text = context?.getString(R.string.priceLabel)
        binding.root.clickLinkOpacity {
            context?.let {
                mWatchListTabViewModel.sortListCounterByField(
                    it,
                    PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel
                )
            }
        }
    }

    /**
     * Wires the sort headers. Each tap calls sortListCounterByField with the column model for that
     * header, and the view model decides the direction.
     */
    private fun initUISortBtnsPortrait() {
        mBinding?.apply {
            context?.let { ct ->
                tvNameColumn.clickLinkOpacity {
                    context?.let {
                        mWatchListTabViewModel.sortListCounterByField(
                            it,
                            PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel
                        )
                    }
                }

                with(iclPricePortrait) {
                    initUIBtnPortrait(this)
                }

                with(iclPriceColumnOfSwitch) {
                    initUIBtnPortrait(this)
                }

                with(iclPctChangePortrait) {
                    tvNameCounterFields.text = context?.getString(getTextPctChangeSortBtn())

                    // Sorts by whichever of net change or percent change the name adapter
                    // currently shows, read at tap time so a later switch is respected.
                    root.clickLinkOpacity {
                        mWatchListTabViewModel.sortListCounterByField(
                            ct,
                            mCounterNameAdapter.mCurrentTypePctChangeColumn.columnsSettingModel
                        )
                    }

                    // A long press opens the chg/%chg picker, and returning true consumes the
                    // event so the tap-to-sort click does not also fire.
                    root.setOnLongClickListener {
                        showSwitchChgOrPctChgPopup(it)
                        true
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding?.apply {
            // Taps from all three adapters pass a row index that goToCounterDetail looks up in the
            // same LiveData list, so the three adapters must stay in the order of that list.
            mPriceChartAdapter.onItemCounterClick { goToCounterDetail(it) }
            mPmpFieldsAdapter.onItemCounterClick { goToCounterDetail(it) }
            mCounterNameAdapter.onItemCounterClick { goToCounterDetail(it) }
            mCounterNameAdapter.onAddCounterClick {
                (parentFragment as? WatchListScreen)?.goToSearchCounterScreen(true)
            }

            // The price and PMP lists pass the tap position in window coordinates, or null.
            // verifyAddCounterClicked then works out whether the add button in the name list was
            // hit.
            mPriceChartAdapter.onAddCounterClick { verifyAddCounterClicked(it) }
            mPmpFieldsAdapter.setOnAddCounterClick { verifyAddCounterClicked(it) }

            // Streamed updates are dropped while the tab is not visible to the user. Otherwise the
            // update task is deferred until the fragment is resumed.
            mWatchListPMPUtilViewModel.setOnResponseListener { id, output ->
                if (!mIsVisibleWithUser) return@setOnResponseListener
                lifecycleScope.launchWhenResumed {
                    WatchListTabCountersUpdate(this@WatchListTab, id, this@apply, output).run()
                }
            }

            // Chart query results are handled the same way as streamed updates, and empty results
            // are ignored so an existing chart is not cleared.
            mWatchListPMPUtilViewModel.setOnQueryCallback { id, queryResult ->
                if (!mIsVisibleWithUser) return@setOnQueryCallback
                if (queryResult.isNotEmpty()) {
                    lifecycleScope.launchWhenResumed {
                        WatchListTabChartUpdate(this@apply, this@WatchListTab, id, queryResult).run()
                    }
                }
            }
        }
    }

    /**
     * Returns false when there is no binding or layout manager, or when the name list or PMP list
     * is scrolling. With a valid visible range and an index, it returns true only if that row is
     * on screen. Otherwise it returns true.
     */
    internal fun isAllowUpdateUI(index: Int? = null): Boolean {
        mBinding?.let {
            if (mRvNameLayoutManager == null) return false
            if (it.rvCountersNamePortrait.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                it.rvCountersPmpFields.scrollState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                val rangeItemVisible = getRangeItemVisible()
                // When the list has no visible rows, findFirstVisibleItemPosition gives -1, so the
                // index check is skipped and any update is allowed. For example, with rows 3..10
                // visible, index 12 gives false and index 5 gives true.
                if (rangeItemVisible.first >= 0 && rangeItemVisible.last >= 0 && index != null) {
                    return rangeItemVisible.contains(index)
                }
                return true
            }
        }
        return false
    }

    /**
     * Based on the name list's layout manager alone, because the other two lists scroll in step
     * with it. With no layout manager the result is 0..0.
     */
    private fun getRangeItemVisible(): IntRange {
        val first = mRvNameLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val last = mRvNameLayoutManager?.findLastVisibleItemPosition() ?: 0
        return (first..last)
    }

    /**
     * The icon tint and its activated state both reflect the name adapter's chart flag,
     * highlighted when the chart is shown.
     */
    private fun setUpColorShowChartBtn() {
        mBinding?.apply {
            context?.let {
                iclSwitchMode.ivShowChartWatchList.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        if (mCounterNameAdapter.mIsShowSparkChart) R.color.colorHighLight
                        else R.color.colorSubText
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                iclSwitchMode.ivShowChartWatchList.isActivated = mCounterNameAdapter.mIsShowSparkChart
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                iclSwitchMode.ivRotateScreenWatchList -> {
                    // Starts a trace that onConfigurationChanged stops once the rotation has taken
                    // effect.
                    FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]watchlist_landscape_screen")
                    activity.rotateScreen()
                }

                iclSwitchMode.ivShowChartWatchList -> {
                    // The flag is flipped in the shared dashboard view model, so the choice
                    // persists across tabs, and both adapters are then updated to match.
                    mDashBoardViewModel.isShowSparkChart = !mDashBoardViewModel.isShowSparkChart
                    mPriceChartAdapter.showChart(mDashBoardViewModel.isShowSparkChart)
                    mCounterNameAdapter.showChart(mDashBoardViewModel.isShowSparkChart)
                    setUpColorShowChartBtn()
                    // The virtual header only takes space while the chart column is shown.
                    mBinding?.virtualHeaderForChart?.visibility =
                        if (!mPriceChartAdapter.mIsShowSparkChart) View.GONE else View.VISIBLE
                }

                iclSwitchMode.ivSettingWatchList -> {
                    // Column settings open in portrait, with tab 2 selected and the parent's
                    // indices passed as a list.
                    activity?.setPortTraitOrientation()
                    val bundle = bundleOf("CURRENT_TAB" to 2)
                    bundle.putParcelableArrayList(
                        "LIST_INDICES_STR_ARG", ArrayList(
                            (parentFragment as? WatchListScreen)?.getListIndices() ?: emptyList()
                        )
                    )

                    (parentFragment?.parentFragment as? DashBoardScreen)?.gotoColumnWlSetting(
                        bundle = bundle
                    )
                }

                iclSwitchMode.ivEditWatchList -> {
                    val bundle = bundleOf("WATCH_LIST_MODEL_ARG" to (parentFragment as? WatchListScreen)?.getWlModel())
                    parentFragment?.parentFragment?.findNavController()
                        ?.navigateWithAnim(R.id.toEditWatchList, bundle)
                }

                iclSwitchMode.ivScrollableHorizontal -> {
                    // Toggles switch mode and records it in the view model. The PMP columns depend
                    // on this mode through getPmpColumnsWatchList, so the layout and the
                    // subscription are rebuilt afterwards.
                    mCounterNameAdapter.showSwitchMode()
                    mWatchListTabViewModel.mIsShowSwitchMode = mCounterNameAdapter.isShowSwitchMode()
                    collapseScrollHorizontal()
                    setupScrollHorizontalLayout()
                }

                iclSwitchMode.ivSettingColumnWl -> {
                    // An empty result under KEY_SCREEN_EDIT_COLUMN is posted for any listener on
                    // the activity's fragment manager before the dashboard group menu opens.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_SCREEN_EDIT_COLUMN",
                        bundleOf()
                    )
                    (parentFragment?.parentFragment as? DashBoardScreen)?.openDashBoardGroupMenu(
                        true
                    )
                }
            }
        }
    }

    /**
     * Resubscribes with the columns for the current mode, then rebuilds the switch-mode layout and
     * price columns and updates horizontal scrolling.
     */
    private fun setupScrollHorizontalLayout() {
        mWatchListPMPUtilViewModel.reSubscribe(getFinalColumnsPMP())
        setupUISwitchMode(mCounterNameAdapter.isShowSwitchMode())
        setUpPriceColumns(true)
        setScrollHorizontalEnable()
    }

    /**
     * Expands the horizontal area when the spark chart is shown, collapses it otherwise, then
     * applies the matching scroll setting.
     */
    private fun setupSparkChartLayout() {
        if (mCounterNameAdapter.mIsShowSparkChart) {
            expandScrollHorizontal()
        } else {
            collapseScrollHorizontal()
        }
        setScrollHorizontalEnable()
    }

    /**
     * Horizontal scrolling is enabled only in portrait while the spark chart is shown.
     */
    private fun setScrollHorizontalEnable() {
        val isShowSparkChart = mCounterNameAdapter.mIsShowSparkChart
        mBinding?.apply {
            hscPmpAndPriceChart.setScrollingEnabled(isShowSparkChart && context.isPortTraitScreen())
        }
    }

    override fun initObserver() {
        super.initObserver()
        mBinding?.apply {
            mWatchListTabViewModel.mListPriceColumnsLiveData.observe(viewLifecycleOwner) {
                // Portrait is skipped here; this observer only rebuilds columns for the landscape
                // layout.
                if (context.isPortTraitScreen()) return@observe
                setUpPriceColumns(mListCacheColumnsPmp != it)
                // The cache is updated only when column settings are available. If
                // getPmpColumnsWatchList returns null, the next emission still compares as changed
                // and is tried again.
                if (mListCacheColumnsPmp != it) {
                    getPmpColumnsWatchList()?.let { pmpColumns ->
                        mListCacheColumnsPmp = it
                        mPmpFieldsAdapter.setUpColumnsFromSetting(pmpColumns, true)
                        mWatchListPMPUtilViewModel.reSubscribe(getFinalColumnsPMP())
                        // After new columns are set, the stream is resubscribed and the connection
                        // reopened so the new columns receive values.
                        initPmpConnections()
                    }
                }
            }

            mWatchListTabViewModel.mListCounterDetailLiveData.observe(viewLifecycleOwner) {
                handleResult(it, onSuccess = WatchListTabCounterListObserver(this@WatchListTab))
                // The latest counter list is copied to the shared dashboard view model so other
                // dashboard screens can read it.
                mDashBoardViewModel.mListCounterDetail = it.data()
            }

            mWatchListTabViewModel.mIsPreFromAPILiveData.observe(viewLifecycleOwner) {
                handleResult(it, onSuccess = WatchListTabRefreshObserver(this@WatchListTab))
            }

            mWatchListTabViewModel.mCurrentSortTypePmpLiveData.observe(viewLifecycleOwner) {
                setSortDrawablePMPHeader()
            }

            mNewViewModel.mNewWatchListLiveData.observe(viewLifecycleOwner) {
                handleResult(it, onSuccess = WatchListTabNewsSettingsObserver(this@WatchListTab))
            }

            mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) { resource ->
                handleSuccessResult(resource, onSuccess = WatchListTabFavoriteResultObserver(this@WatchListTab, resource))
            }
        }
    }

    /**
     * Applies the pre-market flag to each counter and pushes the list to the adapters.
     */
    internal fun setUpDataForWl(
        list: List<CounterDetail> = mWatchListTabViewModel.mListCounterDetailLiveData.value?.data()
            .orEmpty(),
        isResetList: Boolean = false
    ) {
        val isPre = mWatchListTabViewModel.mIsPreFromAPILiveData.value?.data()
        // A non-empty list is held back until the pre-market flag has arrived, unless isResetList
        // forces it through. An empty list always passes.
        if (isPre == null && !isResetList && list.isNotEmpty()) {
            return
        }
        list.forEach {
            it.isPreMarket = isPre
        }
        // The post runs after any pending layout, and the update is skipped while either list is
        // scrolling. Because no index is given, visibility of a single row is not checked.
        mBinding?.rvCountersNamePortrait?.post {
            if (this.isAllowUpdateUI()) {
                lifecycleScope.launchWhenResumed {
                    updateWatchListData(list.toMutableList(), isResetList)
                }
            }
        }
    }

    /**
     * Keeps headlines whose publishedDateTime, read as a number in yyyyMMdd form, parses to
     * today's date, and stops at COUNT_NEWS. Headlines with a missing or unparseable date are
     * dropped, because only an explicit true passes the filter.
     */
    private fun getNewsToday(): ArrayList<NewHeadLineModel> {
        return ArrayList(
            mNewViewModel.mNewWatchListLiveData.value?.data()?.newsHeadline
                ?.filter {
                    it.publishedDateTime?.let { time ->
                        convertStringToNumberToLong(time).parseDate("yyyyMMdd")
                            ?.let { date -> TimeUtils.isToday(date) }
                    } == true
                }?.take(COUNT_NEWS).orEmpty()
        )
    }

    /**
     * Calling it without an argument reapplies the last stored choice. The strip shows only when
     * enabled and at least one headline is from today.
     */
    fun showNewsSettingsWl(isVisible: Boolean = mIsShowNewsStSetting) {
        mIsShowNewsStSetting = isVisible
        mBinding?.apply {
            rvNews.visibility =
                if (isVisible && getNewsToday().isNotEmpty()) View.VISIBLE else View.GONE
            if (rvNews.isVisible) {
                setRvNews()
            }
        }
    }

    fun showPreMarketSettingsWl(isVisible: Boolean) {
        // Sets the pre-market display flag on all three adapters so their rows render the same
        // way.
        mPmpFieldsAdapter.mIsShowPreMarketST = isVisible
        mCounterNameAdapter.mIsShowPreMarketST = isVisible
        mPriceChartAdapter.mIsShowPreMarketST = isVisible
    }

    internal fun initPmpConnections() {
        // The connector runs on the IO dispatcher once resumed, because opening the PMP connection
        // should not block the main thread.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                WatchListTabPmpConnector(this@WatchListTab).run()
            }
        }
    }

    /**
     * TRADE_PRICE is always added to the subscription, even when the user hid the price column,
     * because the price column draws from it. For example, [VOLUME] becomes [VOLUME, TRADE_PRICE],
     * while a list that already holds TRADE_PRICE is left as it is.
     */
    internal fun getFinalColumnsPMP(): MutableList<WatchListColumnsSettingModel> {
        return getPmpColumnsWatchList().orEmpty().toMutableList().apply {
            if (!this.contains(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel)) add(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel)
        }
    }

    /**
     * The column list depends on the switch mode passed to the view model. With bonds shown, the
     * view model's list is returned as is; otherwise a filtered list of copies is returned, so the
     * stored models are left unchanged.
     */
    internal fun getPmpColumnsWatchList(): List<WatchListColumnsSettingModel>? {
        val pmpColumnsWatchList = mWatchListTabViewModel.getPmpColumnsWatchList(
            context,
            mCounterNameAdapter.isShowSwitchMode()
        )
        // Columns with ids 21..24 are only kept when bonds are shown
        val filteredColumns = pmpColumnsWatchList
            ?.map { it.copy().apply { isColumnsSort = it.isColumnsSort } }
            ?.onEach { item ->
                if (item.id in 21..24) {
                    item.isVisible = false
                }
            }
            ?.filterNot { it.id in 21..24 }
        return if (mainActivity?.isShowBonds() == true) {
            pmpColumnsWatchList
        } else {
            filteredColumns
        }
    }

    /**
     * Redraws the header sort arrows on the main thread, deferred until resumed, so it can be
     * called from the IO block in loadDataWl.
     */
    internal fun setSortDrawablePMPHeader() {
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                applySortDrawablesToPmpHeader()
            }
        }
    }

    override fun setUpUiWithOrientation() {
        super.setUpUiWithOrientation()
        mBinding?.apply {
            // Adapter rotation is posted so it runs after the view has laid out for the new
            // orientation.
            rvCountersNamePortrait.post {
                mPriceChartAdapter.rotateScreen()
                mCounterNameAdapter.rotateScreen()
            }
            setUpPriceColumns(true)

            setupUISwitchMode(mCounterNameAdapter.isShowSwitchMode())
            setScrollHorizontalEnable()
            // In landscape the horizontal area is expanded when the spark chart is on and
            // collapsed when it is off. In portrait neither call is made.
            if (!context.isPortTraitScreen()) {
                if (mCounterNameAdapter.mIsShowSparkChart) {
                    expandScrollHorizontal()
                    return
                }
            }
            if (!context.isPortTraitScreen()) {
                if (!mCounterNameAdapter.mIsShowSparkChart) {
                    collapseScrollHorizontal()
                    return
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the visible tab resubscribes, so hidden tabs do not open streams on rotation.
        if (mIsVisibleWithUser) {
            mWatchListPMPUtilViewModel.reSubscribe(getFinalColumnsPMP())
        }
        FirebasePerformanceManager.stopTracePerformance("[screen_loading]watchlist_landscape_screen")
    }

    /**
     * PCT_CHANGE is matched by name, ignoring case, and gets the percent label. Other columns use
     * their display-name resource or, failing that, the raw column name.
     */
    internal fun getColumnDisplay(pmpColumn: WatchListColumnsSettingModel) =
        if (pmpColumn.nameColumn.equals(NameColumn.PCT_CHANGE.nameKey, true)) {
            getString(R.string.changePercentMarketLabel)
        } else {
            pmpColumn.getDisplayName()?.let { getString(it) } ?: pmpColumn.nameColumn
        }

    /**
     * recreatePriceColumns is the package-level setUpPriceColumns imported under another name.
     * Without the alias, this call would resolve to this private method and recurse.
     */
    private fun setUpPriceColumns(isReCreatePriceColumns: Boolean = false) {
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                recreatePriceColumns(isReCreatePriceColumns)
            }
        }
    }

    internal fun setupPriceColumnsWithOrientation() {
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                applyOrientationLayout()
            }
        }
    }

    /**
     * The data counts as empty only when a loaded list has no items; data that has not arrived yet
     * does not count as empty.
     */
    internal fun resetLayoutWhenDataEmpty() {
        mBinding?.run {
            val isLandScapeMode = !context.isPortTraitScreen()
            val isDataEmpty =
                mWatchListTabViewModel.mListCounterDetailLiveData.value?.data()?.isEmpty() == true
            val isShowSwitchMode = mCounterNameAdapter.isShowSwitchMode()
            // && binds tighter than ||. For example, in portrait with switch mode off and 5
            // counters, the category table is hidden and llColumnPriceChange shows instead.
            val showCategoryTable =
                isShowSwitchMode && !isDataEmpty || isLandScapeMode && !isDataEmpty

            llColumnName.isVisible = !isDataEmpty

            // The name list is hidden only when empty in landscape; in portrait it stays visible.
            rvCountersNamePortrait.isVisible =
                !(isDataEmpty && !context.isPortTraitScreen())

            llContainerCountersFieldsHeader.isVisible = showCategoryTable

            llColumnPriceChart.isVisible = showCategoryTable

            llColumnPriceChange.isVisible = !showCategoryTable && !isDataEmpty

            hscPmpAndPriceChart.isVisible = !isDataEmpty

            // Gravity is checked first so it is only set when it differs, which avoids an extra
            // layout pass.
            if (viewPageEmpty.gravity != Gravity.CENTER) {
                viewPageEmpty.gravity = Gravity.CENTER
            }
        }
    }

    override fun onResume() {
        mBinding?.run {
            // Reopens the PMP stream that onPause closed, and scrolls the news strip toward its
            // end.
            initPmpConnections()
            rvNews.smoothScrollToPosition(mScrollNewsAdapter.itemCount)
            super.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The stream is closed whenever the fragment pauses. onResume reopens it through
        // initPmpConnections.
        mWatchListPMPUtilViewModel.disconnectToPMP()
    }

    private fun setRvNews() {
        mBinding?.apply {
            // Nothing is built while the strip is hidden; showNewsSettingsWl calls this again once
            // it is shown.
            if (!rvNews.isVisible) return@apply
            // The list starts with an empty placeholder item
            val listNews = arrayListOf<NewHeadLineModel>().apply {
                add(NewHeadLineModel())
                addAll(getNewsToday())
            }
            mScrollNewsAdapter.setListNews(listNews)

            // Tapping a headline opens its article only when contentURI is non-empty, so the
            // placeholder and entries without a link do nothing.
            val recyclerViewTouchListener =
                RecyclerViewTouchListener(context) { position ->
                    mScrollNewsAdapter.mNew.getOrNull(position)?.contentURI
                        ?.takeIf { it.isNullOrEmpty().not() }?.let { uri ->
                            findNavController()
                                .navigateWithAnim(
                                    R.id.toMarketNewsArticle,
                                    bundleOf("QUERY_CONTENT_URI" to uri)
                                )
                        }
                }
            mNewsScrollListener?.let { rvNews.removeOnScrollListener(it) }
            mNewsTouchListener?.let { rvNews.removeOnItemTouchListener(it) }
            // The scroll listener is given the same list that was handed to the adapter, so its
            // positions match the adapter's items.
            mNewsScrollListener = WatchListTabNewsScrollListener(this,this@WatchListTab,listNews)
            mNewsScrollListener?.let { rvNews.addOnScrollListener(it) }
            rvNews.apply {
                // A new layout manager is set on each call, so the strip returns to its start when
                // it is rebuilt.
                layoutManager =
                    SpeedyLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                itemAnimator = null
                adapter = mScrollNewsAdapter
                addOnItemTouchListener(recyclerViewTouchListener)
                mNewsTouchListener = recyclerViewTouchListener
            }
        }
    }

    private fun onSwitchChgOrPctChgItemClick(setting: PMPFieldsForSetting) {
        mBinding?.apply {
            // Choosing the type already shown does nothing. Otherwise the adapter, the header
            // label and the sort arrows are updated together.
            if (mCounterNameAdapter.mCurrentTypePctChangeColumn == setting) return
            mCounterNameAdapter.mCurrentTypePctChangeColumn = setting
            mCounterNameAdapter.switchPctChangAndNetChangeType(setting)
            iclPctChangePortrait.tvNameCounterFields.text =
                context?.getString(getTextPctChangeSortBtn())
            setSortDrawablePMPHeader()
        }
    }

    /**
     * Returns null when detached. The selected item mirrors the adapter: NET_CHANGE selects
     * Change, and anything else selects the percent item.
     */
    private fun initLayoutForSwitchPopup(onItemClickListener: () -> Unit): ItemPopupChangeWatchlistBinding? {
        if (context == null) return null
        return ItemPopupChangeWatchlistBinding.inflate(LayoutInflater.from(requireContext()))
            .apply {
                val checked =
                    mCounterNameAdapter.mCurrentTypePctChangeColumn == PMPFieldsForSetting.NET_CHANGE
                tvChangePopup.isSelected = checked
                tvChangePercentPopup.isSelected = !tvChangePopup.isSelected

                // Each item applies its choice and then runs the callback, which
                // showSwitchChgOrPctChgPopup uses to dismiss the popup.
                tvChangePopup.setOnClickListener {
                    onSwitchChgOrPctChgItemClick(PMPFieldsForSetting.NET_CHANGE)
                    onItemClickListener()
                }
                tvChangePercentPopup.setOnClickListener {
                    onSwitchChgOrPctChgItemClick(PMPFieldsForSetting.PCT_CHANGE)
                    onItemClickListener()
                }
            }
    }

    private fun showSwitchChgOrPctChgPopup(anchorView: View) {
        val popupWindow = PopupWindow(activity)
        val binding = initLayoutForSwitchPopup(onItemClickListener = {
            popupWindow.dismiss()
        })

        popupWindow.apply {
            contentView = binding?.root
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Outside-touch and focus together let a tap outside the popup close it. A null
            // background leaves only the inflated layout visible.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
            showAsDropDown(anchorView)
        }
    }

    /**
     * Delisted counters with an id get a removal prompt instead of navigation. A bond product seen
     * for the first time goes to the acknowledgement screen with its index. Any other counter
     * opens the detail screen for its product.
     */
    private fun goToCounterDetail(index: Int) {
        val counterDetail =
            mWatchListTabViewModel.mListCounterDetailLiveData.value?.data()?.getOrNull(index)
        val counterId = counterDetail?.counterID

        if (mWatchListTabViewModel.isDelistedCounter(counterDetail) && counterId != null) {
            showDelistedDialog(counterId)
        } else {
            // A null context returns from the whole method, so nothing happens. Non-bond counters
            // skip the preference check.
            isFirstInteractiveBonds =
                if (!(counterDetail != null && counterDetail.isBOProduct()))
                    false
                else
                    PrefUtil.getInstance(context ?: return)
                        .getValue("KEY_BOND_FIRST_INTERACTIVE", true)

            when {
                isFirstInteractiveBonds -> {
                    findNavController().navigateWithAnim(
                        R.id.toAcknowledgement, bundleOf(
                            "COUNTER_INDEX" to index
                        )
                    )
                }

                counterDetail != null -> {
                    // Navigation happens only when the counter has a product. The product chooses
                    // the destination through getNavCounterDetail.
                    counterDetail.product?.let {
                        val bundle = bundleOf(
                            "COUNTER_DETAIL_ID_ARG" to counterDetail.counterID,
                            "COUNTER_DETAIL_PRODUCT" to counterDetail.product,
                            "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetail.hashMapPmpPricesDataBindDing.get(),
                            BUNDLE_PRODUCT_ICON_ETF to counterDetail.productIcon,
                            "COUNTER_DETAIL_MARKET" to counterDetail.market,
                            "IS_GROUP_WL_ALL" to (parentFragment as? WatchListScreen)?.getWlModel()?.showAll,
                            "WATCHLIST_ID_ARG" to (parentFragment as? WatchListScreen)?.getWlModel()?.watchlistID
                        )
                        findNavController().navigateWithAnim(it.getNavCounterDetail(), bundle)
                    }
                }
            }
        }
    }

    /**
     * A null position means the tap was not on a row, so the search screen opens with false. A
     * position is hit-tested against the name list's add button, and a hit triggers that button's
     * own click handler.
     */
    private fun verifyAddCounterClicked(clickedPos: IntArray?) {
        if (clickedPos == null) {
            (parentFragment as? WatchListScreen)?.goToSearchCounterScreen(false)
        } else {
            findAddBtnInCounterNameAdapter(clickedPos)?.performClick()
        }
    }

    /**
     * Compares window coordinates with the button's bounds. Rect.contains includes the left and
     * top edges but not the right and bottom. For example, a button at (40, 600) sized 200x48
     * spans x 40..239 and y 600..647, so a tap at (100, 620) hits and one at (240, 620) misses.
     */
    private fun findAddBtnInCounterNameAdapter(clickedPos: IntArray): View? {
        val btnAdd = mBinding?.rvCountersNamePortrait?.findViewById<TextView>(R.id.btnAddCounter)
            ?: return null
        val btnAddLocation = IntArray(2).also { btnAdd.getLocationInWindow(it) }
        val btnAddBounds =
            btnAddLocation.let { Rect(it[0], it[1], it[0] + btnAdd.width, it[1] + btnAdd.height) }
        return if (btnAddBounds.contains(clickedPos[0], clickedPos[1])) btnAdd else null
    }

    private fun showDelistedDialog(counterId: String) {
        val res = resources

        // Cancel does nothing; confirming removes the counter.
        context?.showDialogCommonTwoOption(
            title = res.getString(R.string.remove_counter),
            content = res.getString(R.string.delisted_counter_to_remove_msg),
            stringNegative = res.getString(R.string.cancel),
            stringPositive = res.getString(R.string.btnOk),
            callBackNegative = {}
        ) {
            removeCounterFromWatchList(counterId)
        }
    }

    private fun removeCounterFromWatchList(counterId: String) {
        // Removal goes through the group id in PrefData.groupAllWLId, and only when the parent is
        // a WatchListScreen. The success message is passed to the view model for it to report.
        if (parentFragment is WatchListScreen) {
            mWatchListTabViewModel.removeCounterFromWatchList(
                PrefData.groupAllWLId,
                listOf(counterId),
                getString(R.string.success_removal_delisted_counter_msg)
            )
        }
    }
}
