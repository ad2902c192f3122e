/*
 * Shows the user's watchlist groups as tabs above a child WatchListTab, with a strip of world
 * indices above them that receives live price updates. loadData and loadWlData ask the view models
 * for the groups, the indices and the display settings. The observers in initObserver hand each
 * result to a callback object, and those callbacks reach back into internal methods such as
 * bindDataWlNameTabLayout, setupDataForWlIndices and updateWLSettings. The live indices feed runs
 * through mWorldIndicesPMPUtil, which connects only when both indices data and a PMP setting
 * exist, and disconnects on pause and on destroy. Other screens signal this one through fragment
 * results on the activity's fragment manager, and most of those bundles are routed to
 * loadWlWithBundle, which reloads groups or settings.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.WorldIndicesWatchListAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.NotificationAlertSubModule
import com.fenlaza.pmobile3.constant.NotificationInboxSubModule
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.WatchListSetting
import com.fenlaza.pmobile3.databinding.FragmentWatchListScreenBinding
import com.fenlaza.pmobile3.extensions.getOnTabSelected
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.model.responseapimodel.convertToCounterDetailList
import com.fenlaza.pmobile3.network.helper.setValueResource
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.DisplaySettingScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.IndicesSettingScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab.WatchListTab
import com.fenlaza.pmobile3.utils.initStreakCheckInObserver
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DisplaySettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatchListScreen : BaseCacheFragment<FragmentWatchListScreenBinding>() {

    /**
     * Holds a watchlist ID, not a tab index. getIndexWithIDWL turns it into a tab position and
     * falls back to the first tab when no group has this ID. It is 0 until a result listener sets
     * it.
     */
    internal var mCurrentWLID: Int = 0
    internal val mWatchListViewModel: WatchListViewModel by viewModels()
    /**
     * Built by WatchListPMPSettingFactory. Every emission of its setting LiveData triggers
     * initPmpConnections, and onDestroy deletes the setting.
     */
    private val mPMPSettingViewModel: PMPSettingViewModel by viewModels { WatchListPMPSettingFactory() }
    /**
     * Created on first access, which is normally initRecyclerView attaching it or initListener
     * setting its edit-indices click handler.
     */
    internal val mWorldIndicesWatchListAdapter: WorldIndicesWatchListAdapter by lazy { WorldIndicesAdapterFactory() }
    /**
     * Owns the live quote connection for the indices strip. Its data is reset before each load or
     * refresh so stale quotes are not mixed with the new list.
     */
    internal val mWorldIndicesPMPUtil: PMPUtilViewModel by viewModels()
    /**
     * Scoped to the dashboard navigation graph, so it is shared with the other screens in that
     * graph. Here it is only used to set the product access before opening search.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )
    /**
     * Shared across the dashboard graph. It receives the current watchlist data on every emission
     * of the group list.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to the activity. Its alert counts feed the unread badge on the bell icon.
     */
    private val mInboxViewModel by activityViewModels<InboxViewModel>()
    private val mDisplaySettingVM by viewModels<DisplaySettingViewModel>()
    private val mStreakCheckInViewModel by viewModels<StreakCheckInViewModel>()
    /**
     * The work runs only while the fragment is resumed. It first finishes loadDataInBackground on
     * the main thread, then reads the orientation once and uses it to choose which requests
     * loadWlData sends.
     */
    override fun loadData() {
        super.loadData()
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                loadDataInBackground()
            }
            val isPort = context.isPortTraitScreen()
            loadWlData(isPort)
        }
    }

    /**
     * All requests start from Dispatchers.IO. World indices are fetched only in portrait, because
     * setVisibleTopIndices hides the strip in landscape anyway. The group list and the display
     * settings are fetched in both orientations. Each request gets its own callback object bound
     * to this screen.
     */
    private suspend fun loadWlData(isPort: Boolean) {
        withContext(Dispatchers.IO) {
            mWorldIndicesPMPUtil.resetAllData()
            if (isPort) {
                mWatchListViewModel.getWorldIndices(ShimmerLoadingRef1(this@WatchListScreen))
            }
            mWatchListViewModel.getWatchListDataList(onLoading = ShimmerLoadingRef2(
                this@WatchListScreen
            ))
            mDisplaySettingVM.getWatchListSetting(ShimmerLoadingRef3(this@WatchListScreen))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace is started when the fragment attaches, before any view or data exists, so it
        // covers the whole loading path of the screen.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]watchlist_portrait_screen")
    }

    /**
     * Set when a group has just been created. The next bindDataWlNameTabLayout selects the last
     * enabled group instead of the one matching mCurrentWLID, then clears this flag.
     */
    private var isRecentlyCreate = false

    /**
     * Clears every tab, so the next bindDataWlNameTabLayout builds new tabs rather than renaming
     * existing ones.
     */
    internal fun refreshTabLayout() {
        mBinding?.layoutTopBarWatchList?.tabLayoutWatchList?.removeAllTabs()
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentWatchListScreenBinding {
        return FragmentWatchListScreenBinding.inflate(inflater, container, false)
    }

    /**
     * The recycler view and the tab-selection handler are set up only when the view is not reused
     * (isViewCreated false). Observers, click listeners, pull-to-refresh and fragment-result
     * listeners are bound to viewLifecycleOwner, so they are registered again on every call.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initRecyclerView()
            initNameWLTabLayout()
        }

        initObserver()
        initListener()
        initPullToRefresh()
        initListenerFragment()
        updateCountNotify()
        initView()
    }

    private fun initView() {
        // The bell icon is made visible only when the module config contains the COMMON module
        // with a NOTIFICATION submodule. When that entry is missing, its visibility is left as the
        // layout defines it.
        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.COMMON.name
        }?.submodules?.firstOrNull {
            it.moduleKey == CommonSubModule.NOTIFICATION.name
        }?.let {
            mBinding?.layoutTopBarWatchList?.iclNotifyTopNavBar?.ivNotifyTopNavBar
                ?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view models already hold data, for example when only the view was recreated,
        // that data is emitted again through setValueResource. Observers on the new view can then
        // redraw from it without sending a new request.
        mWatchListViewModel.mWatchlistDataListLiveData.value?.data()?.let {
            mWatchListViewModel.mWatchlistDataListLiveData.setValueResource(
                it
            )
        }
        mWatchListViewModel.mWorldIndicesLiveData.value?.data()?.let {
            mWatchListViewModel.mWorldIndicesLiveData.setValueResource(
                it
            )
        }
        mDisplaySettingVM.displaySettingsLiveData.value?.data()?.let {
            mDisplaySettingVM.displaySettingsLiveData.setValueResource(it)
        }
    }

    private fun initNameWLTabLayout() {
        mBinding?.layoutTopBarWatchList?.tabLayoutWatchList?.let {
            // Tab changes are handled by WatchListTabSelectHandler, which receives both the tab
            // layout and this screen.
            it.setFontForTab()
            it.getOnTabSelected(WatchListTabSelectHandler(it, this))
        }
    }

    /**
     * Looks for the child WatchListTab in frgContainerWLTab and does nothing if there isn't one.
     * When isResetSort is true, the sort is reset before the reload so the new data arrives
     * unsorted.
     */
    internal fun loadDataWlTab(isResetSort: Boolean = false) {
        (childFragmentManager.findFragmentById(R.id.frgContainerWLTab) as? WatchListTab)?.let {
            if (isResetSort) {
                it.resetSort()
            }
            it.loadData()
        }
    }

    fun getWlModel(): WatchlistData? {
        return mBinding?.let {
            // Returns the enabled watchlist at the selected tab position. The result is null when
            // there is no binding or no list, or when no tab is selected (position -1); getOrNull
            // also gives null for a position out of range.
            mWatchListViewModel.getWlListEnable()?.getOrNull(it.layoutTopBarWatchList.tabLayoutWatchList.selectedTabPosition)
        }
    }

    /**
     * Show or hide shimmer when loading data
     */
    internal fun showShimmerLoading(isShow: Boolean) {
        // View changes run in a coroutine on Dispatchers.Main, so callers do not have to be on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.shimmerLayout?.setShowShimmer(isShow)
            // When loading ends, the indices strip's visibility is worked out again from the data
            // and the orientation. While loading, the strip and the tab container are hidden and
            // only the shimmer shows.
            if (!isShow) {
                setVisibleTopIndices()
            } else {
                mBinding?.rvTopCounterWorldIndices?.hide()
            }
            mBinding?.frgContainerWLTab?.isVisible = !isShow
        }
    }

    private fun loadWlWithBundle(bundle: Bundle) {
        // These int flags mean "changed" when greater than 0. The value 1 means show, and any
        // other positive value means hide. For example, IS_CHANGE_NEWS_SETTING_WL = 2 hides news
        // and then fetches the settings again. A missing key reads as 0, so nothing happens.
        if (bundle.getInt(IS_CHANGE_NEWS_SETTING_WL) > 0) {
            showNewsSettings(bundle.getInt(IS_CHANGE_NEWS_SETTING_WL, -1) == 1)
            mDisplaySettingVM.getWatchListSetting(ShimmerLoadingRef4(this))
        }
        if (bundle.getInt(IS_CHANGE_PRE_MARKET_SETTING_WL) > 0) {
            showPreMarketSettings(bundle.getInt(IS_CHANGE_PRE_MARKET_SETTING_WL, -1) == 1)
            mDisplaySettingVM.getWatchListSetting(ShimmerLoadingRef5(this))
        }
        // If any of these boolean flags is true, the group tabs are rebuilt and other listeners
        // are told through KEY_REQUEST_RELOAD_BADGE_GROUP. Missing keys read as false.
        if (bundle.getBoolean("IS_REMOVE_COUNTERS_GROUP")
            || bundle.getBoolean("IS_ADD_COUNTERS_GROUP")
            || bundle.getBoolean(IS_DELETE_GROUP_WL_ARG)
            || bundle.getBoolean(IS_RENAME_GROUP_WL)
            || bundle.getBoolean(IS_MOVE_TO_COUNTERS_GROUP_WL)
            || bundle.getBoolean(IS_UPDATE_SEQUENCE_COUNTERS)
            || bundle.getBoolean(IS_UPDATE_GROUP_WL_SEQUENCE_ARG)
            || bundle.getBoolean(IS_UPDATE_GROUP_WL)
            || bundle.getBoolean(IS_CREATE_GROUP_SUCCESS_ARG)
            || bundle.getBoolean(IS_UPDATE_SEQUENCE_WL_ARG)
            || bundle.getBoolean("ARG_IS_UPDATE_FAVORITE_COUNTER")
        ) {
            reloadGroupWl()
            activity?.also {
                it.supportFragmentManager.setFragmentResult(
                    "KEY_REQUEST_RELOAD_BADGE_GROUP",
                    bundleOf(IS_RELOAD_GROUP_WL_BADGE to true)
                )
            }
        }
    }

    private fun initListenerFragment() {
        // Listeners are set on the activity's fragment manager and tied to viewLifecycleOwner, so
        // they are removed when this view is destroyed. Setting a listener again for the same key
        // replaces the old one. Four of these keys share loadWlWithBundle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_WATCH_LIST_REQUEST",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            loadWlWithBundle(bundle)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_UPDATE_FAVORITE_COUNTER",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            loadWlWithBundle(bundle)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_WL_REQUEST",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            loadWlWithBundle(bundle)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_COUNTERS",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            loadWlWithBundle(bundle)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TAB_ALL_WATCHLIST",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (bundle.getBoolean("ARG_GO_TO_WATCHLIST")) {
                // Picks the group flagged showAll and uses 0 when there is none or the list is not
                // loaded yet. The rebuild that follows selects that group through
                // getIndexWithIDWL.
                mCurrentWLID =
                    mWatchListViewModel.mWatchlistDataListLiveData.value?.data()?.firstOrNull { it.showAll == true }?.watchlistID
                        ?: 0
                reloadGroupWl()
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UP_DATE_INDICES",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val indicesList =
                bundle.getParcelableArrayList<CounterDataModel>("LIST_INDICES_STR_ARG")
            // A bundle without the indices list is ignored, and the current strip stays as it is.
            if (indicesList != null) {
                mWatchListViewModel.updateWorldIndices(indicesList)
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ADD_WATCH_LIST_GROUP_SETTING",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            isRecentlyCreate = bundle.getBoolean(IS_CREATE_GROUP_SUCCESS_ARG)
            // Reloads from the bundle flags first. The dashboard's switch to the watchlist tab is
            // then posted so it runs after the current message on the main thread.
            loadWlWithBundle(bundle)
            mBinding?.root?.post {
                if (parentFragment is DashBoardScreen)
                    (parentFragment as DashBoardScreen).setCurrentItemTabWatchlist()
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_CLICK_ITEM_WATCHLIST_FROM_MENU",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            mCurrentWLID = bundle.getInt("VALUE_BUNDLE_INDEX_WATCH_LIST")
            // The bundle value is read as a watchlist ID (0 when missing) and turned into a tab
            // position. An unknown ID selects the first tab.
            selectTabLayoutWatchList(getIndexWithIDWL())
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ADD_WATCH_LIST_GROUP_MENU",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (bundle.getBoolean(IS_CREATE_GROUP_SUCCESS_ARG)) {
                // Setting the flag makes the next tab rebuild select the last enabled group once
                // the new list arrives.
                isRecentlyCreate = true
                // refresh lại watchlist
                mWatchListViewModel.getWatchListDataList()
                // select tab mới add lên
                mBinding?.layoutTopBarWatchList?.tabLayoutWatchList?.let { tab ->
                    tab.setScrollPosition(tab.tabCount, 0f, true)
                    tab.post {
                        tab.getTabAt(tab.tabCount)?.select()
                    }
                }
            }
        }
        // Any result on this key, whatever its bundle, triggers a full loadData.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ADD_COUNTER_TO_WATCH_LIST",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
    }

    /**
     * The tabs are cleared before the group list is requested, so bindDataWlNameTabLayout adds
     * fresh tabs. Nothing happens while there is no binding.
     */
    fun reloadGroupWl() {
        mBinding?.let {
            it.layoutTopBarWatchList.tabLayoutWatchList.removeAllTabs()
            mWatchListViewModel.getWatchListDataList(onLoading = ReloadGroupWlShimmerReference1(this))
        }
    }

    /**
     * Nếu countersData của WorldIndices rỗng thì ẩn view World indices đi để Watchlist nằm full screen page
     */
    internal fun setVisibleTopIndices() {
        // The strip shows only when at least one indices counter has enabled == 1 and the screen
        // is in portrait. For example, when every counter has enabled 0, or the context is null,
        // the strip is hidden and the watchlist fills the page.
        val isVisibleWorldIndicesView =
            mWatchListViewModel.mWorldIndicesLiveData.value?.data()?.counterData?.firstOrNull { it.enabled == 1 } != null && context?.isPortTraitScreen() == true
        mBinding?.rvTopCounterWorldIndices?.isVisible = isVisibleWorldIndicesView
    }

    /**
     * Khởi tạo ban đầu cho rvIndices
     */
    private fun initRecyclerView() {
        mBinding?.rvTopCounterWorldIndices?.apply {
            // Item animations are turned off so that repeated quote updates redraw rows in place.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = mWorldIndicesWatchListAdapter
        }
    }

    /**
     * Set cho phép kéo refresh hay không
     * @param isEnable - kéo refresh hay không
     */
    fun setEnablePullToRefresh(isEnable: Boolean) {
        mBinding?.swipeRefreshLayoutWatchList?.apply {
            // Pull-to-refresh is turned on only in portrait, whatever isEnable says. In landscape
            // it stays off.
            isEnabled = isEnable && activity?.isPortTraitScreen() == true
        }
    }

    /**
     * Khởi tạo kéo để refresh lại dữ liệu
     */
    private fun initPullToRefresh() {
        mBinding?.let {
            setEnablePullToRefresh(activity?.isPortTraitScreen() == true)
            // Each pull waits until the fragment is resumed and then hands the binding to
            // pullToRefreshWatchList.
            it.swipeRefreshLayoutWatchList.setOnRefreshListener {
                lifecycleScope.launchWhenResumed {
                    pullToRefreshWatchList(it)
                }
            }
            setVisibleTopIndices()
        }
    }

    /**
     * Does the same as loadWlData except that it does not fetch the group list again. Only the
     * indices (in portrait) and the display settings are refreshed.
     */
    internal suspend fun refreshWlData(isPort: Boolean) {
        withContext(Dispatchers.IO) {
            mWorldIndicesPMPUtil.resetAllData()
            if (isPort) {
                mWatchListViewModel.getWorldIndices(RefreshWlDataShimmerReference1(this@WatchListScreen))
            }
            mDisplaySettingVM.getWatchListSetting(RefreshWlDataShimmerReference2(this@WatchListScreen))
        }
    }

    private fun getIndexWithIDWL(): Int {
        // For example, with enabled IDs [10, 25, 40], a mCurrentWLID of 25 gives 1 and 99 gives 0.
        // A missing list also gives 0.
        return mWatchListViewModel.getWlListEnable()?.indexOfFirst { it.watchlistID == mCurrentWLID }
            ?.let { if (it != -1) it else 0 } ?: 0
    }

    /*
     Đẩy dữ liệu watchlist lên tablayout
    */
    internal fun bindDataWlNameTabLayout() {
        // Existing tabs are renamed in place and missing ones are appended, so the tab order
        // follows the enabled list. Each tab's tooltip is cleared.
        mBinding?.layoutTopBarWatchList?.tabLayoutWatchList?.apply {
            mWatchListViewModel.getWlListEnable()?.also {
                // For example, with 4 enabled groups and isRecentlyCreate set, posTab is 3.
                // Otherwise it is the position of mCurrentWLID.
                val posTab = if (isRecentlyCreate) it.size - 1 else getIndexWithIDWL()
                it.forEachIndexed { index, watchlistData ->
                    (getTabAt(index)?.also { tab ->
                        tab.text = watchlistData.name
                    } ?: kotlin.run {
                        // Selection is applied only to a tab being added. Renaming an existing tab
                        // keeps the current selection.
                        newTab().setText(watchlistData.name).also { tab -> addTab(tab, index, posTab == index) }
                    }).also { tab ->
                        TooltipCompat.setTooltipText(tab.view, null)
                    }
                }
                // Both flags are used once. isRecentlyCreate is cleared after this pass, and
                // isMoveTabAll is cleared before moveTabAllWatchList runs.
                isRecentlyCreate = false
                // isMoveTabAll starts as true, so the first bind that has data selects the "All"
                // group.
                if (isMoveTabAll) {
                    isMoveTabAll = false
                    moveTabAllWatchList()
                }
            }
        }
    }

    /**
     * Khai báo các liveData sẽ được lắng nghe
     */
    private fun initObserver() {
        // All observers are bound to the view lifecycle and are registered again each time the
        // view is initialized.
        mInboxViewModel.mAlertCountLiveData.observe(viewLifecycleOwner) {
            setUpAlertNotify(it)
        }
        initStreakCheckInObserver(this, mStreakCheckInViewModel)
        // The dashboard's shared copy is updated on every emission with whatever data the resource
        // carries, not only on success.
        mWatchListViewModel.mWatchlistDataListLiveData.observe(viewLifecycleOwner) {
            WatchlistNameObserver(this).also { callback ->
                handleResult(it, onSuccess = callback)
            }
            mDashBoardViewModel.mWatchlistDataList = it.data()
        }

        mWatchListViewModel.mWorldIndicesLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = WorldIndicesObserver(this))
        }

        // Any setting emission tries to connect. initPmpConnections itself returns early when the
        // connection already exists or when data is missing.
        mPMPSettingViewModel.mPMPSettingModelLiveData.observe(viewLifecycleOwner) {
            initPmpConnections()
        }

        mDisplaySettingVM.displaySettingsLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = WatchListSettingsObserver(this))
        }
    }

    /**
     * Update dữ liệu vào adapter
     */
    internal fun setupDataForWlIndices(
        sortedListIndices: ArrayList<CounterDataModel> = mWatchListViewModel.getSortedListIndices(),
        isResetList: Boolean = false,
    ) {
        // The default list is read when the call is made. The load waits for the next layout pass
        // through post and then for the resumed state before setupWlIndicesLoad runs.
        mBinding?.rvTopCounterWorldIndices?.post {
            lifecycleScope.launchWhenResumed {
                setupWlIndicesLoad(this@WatchListScreen, sortedListIndices, isResetList)
            }
        }
    }

    internal fun updateWLSettings() {
        (mDisplaySettingVM.displaySettingsLiveData.value?.data() ?: emptyList()).also {
            if (it.isNotEmpty()) {
                showNewsSettings(DisplaySettingScreen.isEnableSetting(it, WatchListSetting.SHOW_NEWS_STREAM))
                showPreMarketSettings(DisplaySettingScreen.isEnableSetting(it, WatchListSetting.SHOW_PRE_AND_POST_MARKET))
            }
        }
    }

    private fun showNewsSettings(isVisible: Boolean) {
        (childFragmentManager.findFragmentById(R.id.frgContainerWLTab) as? WatchListTab)?.let {
            it.showNewsSettingsWl(isVisible)
        }
    }

    private fun showPreMarketSettings(isVisible: Boolean) {
        (childFragmentManager.findFragmentById(R.id.frgContainerWLTab) as? WatchListTab)?.let {
            it.showPreMarketSettingsWl(isVisible)
        }
    }

    private fun updateCountNotify() {}

    /**
     * Cập nhật lại số lượng thông báo chưa đọc
     */
    private fun setUpAlertNotify(model: AlertCountModel) {
        // Adds the alert and inbox counts, but only for submodules that appear in the module
        // config, with nulls counted as 0. For example, price 3, order 2, account null and
        // announcement 5, with all four configured, give 10. A submodule that is not configured
        // adds 0.
        val totalCount = (PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.COMMON.moduleName
        }?.submodules?.firstOrNull {
            it.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule
        }?.let { notifyModule ->
            val countAlert =
                notifyModule.submodules.firstOrNull { it.moduleKey == NotificationSubModule.ALERT.notificationSubModule }
                    ?.let { alertModule ->
                        alertModule.submodules.sortedWith(alertSubModuleComparator())
                            .fold(0) { value, module ->
                                value + when (module.moduleKey) {
                                    NotificationAlertSubModule.PRICE_ALERT.notificationAlertSubModule -> {
                                        model.price ?: 0
                                    }
                                    NotificationAlertSubModule.ORDER_ALERT.notificationAlertSubModule -> {
                                        model.order ?: 0
                                    }
                                    NotificationAlertSubModule.ACCT_ALERT.notificationAlertSubModule -> {
                                        model.account ?: 0
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            }
                    } ?: 0
            val countInbox =
                notifyModule.submodules.firstOrNull { it.moduleKey == NotificationSubModule.INBOX.notificationSubModule }
                    ?.let { inboxModule ->
                        inboxModule.submodules.sortedWith(inboxSubModuleComparator()).fold(0) { value, submodule ->
                            value + when (submodule.moduleKey) {
                                NotificationInboxSubModule.ANNOUNCEMENT.notificationInboxSubModule -> {
                                    model.announcement ?: 0
                                }
                                else -> {
                                    0
                                }
                            }
                        }
                    } ?: 0
            countAlert + countInbox
        } ?: 0)

        mBinding?.layoutTopBarWatchList?.iclNotifyTopNavBar?.apply {
            // The badge is hidden at 0. Above VALUE_MAX_COUNT_NOTIFY the text switches to the max
            // label, so 99 shows "99" and 120 shows notifyCountMaxLabel.
            cvBadgeBell.isVisible = totalCount != 0
            tvTotalNotificationUnread.text =
                if (totalCount > VALUE_MAX_COUNT_NOTIFY) getString(R.string.notifyCountMaxLabel) else totalCount.toString()
        }
    }

    /**
     * Khởi tạo kết nối port cho thể chỉ số
     */
    internal fun initPmpConnections() {
        // Runs on Dispatchers.IO and connects at most once while a connection exists. It needs
        // both the indices data and a PMP setting, and subscribes only to trade price, net change
        // and percent change for the sorted indices.
        lifecycleScope.launch(Dispatchers.IO) {
            if (mWorldIndicesPMPUtil.isInitializedPmpConn()) return@launch
            if ((mWatchListViewModel.mWorldIndicesLiveData.value?.data() != null)
                && (mPMPSettingViewModel.mPMPSettingModelLiveData.value != null)
            ) {
                val listModel = mWatchListViewModel.getSortedListIndices().convertToCounterDetailList()
                mWorldIndicesPMPUtil.initPmpConnections(
                    listModel, subscribeFields = arrayListOf(
                        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                        PMPFieldsForSetting.NET_CHANGE.columnsSettingModel,
                        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // In landscape, leaving rotates the screen unless the child tab reports
        // isFirstInteractiveBonds.
        activity?.let {
            if (!it.isPortTraitScreen()) {
                (childFragmentManager.findFragmentById(R.id.frgContainerWLTab) as? WatchListTab)?.also { wlTab ->
                    if (!wlTab.isFirstInteractiveBonds) {
                        it.rotateScreen()
                    }
                }
            }
        }
        // Clearing the binding and isViewCreated makes the next onViewInitialized run the full
        // setup again.
        mBinding = null
        isViewCreated = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PMP setting is deleted and the quote connection closed only when the fragment itself
        // is destroyed, not when just its view is.
        mPMPSettingViewModel.deletePMPSetting()
        mWorldIndicesPMPUtil.disconnectToPMP()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pull-to-refresh and the selected tab are updated only while a view exists. Tab selection
        // uses the stored watchlist ID, not the previous position.
        if (mBinding != null) {
            setEnablePullToRefresh(activity?.isPortTraitScreen() == true)
            selectTabLayoutWatchList(getIndexWithIDWL())
        }
        // Runs even without a view, since every access to the binding is null-safe.
        setVisibleTopIndices()
    }

    fun getListIndices(): List<CounterDataModel>? {
        // Returns null while the fragment is not attached to a context.
        return if (context != null) {
            mWatchListViewModel.mWorldIndicesLiveData.value?.data()?.counterData
        } else null
    }

    private fun initListener() {
        mBinding?.let { binding ->
            binding.layoutTopBarWatchList.ivSearchTopNavBar.setOnClickListener(this)
            binding.layoutTopBarWatchList.btnWatchListMenu.setOnClickListener(this)
            binding.layoutTopBarWatchList.iclNotifyTopNavBar.ivNotifyTopNavBar.setOnClickListener(this)
            // Quote pushes are dropped while the screen is not visible to the user, and also when
            // they carry no key values. Otherwise they are applied once the fragment is resumed.
            mWorldIndicesPMPUtil.setOnResponseListener { cmd, keyValues ->
                if (!mIsVisibleWithUser) return@setOnResponseListener
                lifecycleScope.launchWhenResumed {
                    postUpdateDataInBackground(binding, cmd, keyValues ?: return@launchWhenResumed)
                }
            }

            // Opens the indices settings with the current list under the same key that the
            // KEY_UP_DATE_INDICES listener reads back.
            mWorldIndicesWatchListAdapter.onClickEditIndices = {
                IndicesSettingScreen.openFragment(
                    this, bundleOf(
                        "LIST_INDICES_STR_ARG" to getListIndices()
                    )
                )
            }
        }
    }

    fun goToSearchCounterScreen(isAddCounter: Boolean) {
        // Product access is set to ALL before searching. The selected group's ID and showAll flag
        // go into the bundle, and both are null when no tab is selected.
        mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ALL)
        GlobalSearchScreen.openFragment(
            this, bundleOf(
                WATCHLIST_ID_ARG to getWlModel()?.watchlistID,
                "IS_GROUP_WL_ALL" to getWlModel()?.showAll,
                "NAME_SCREEN" to NameScreenToSearch.WATCHLIST.nameScreen,
                IS_ADD_COUNTER_WATCHLIST to isAddCounter
            )
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            when (v) {
                it.layoutTopBarWatchList.ivSearchTopNavBar -> {
                    goToSearchCounterScreen(false)
                }

                it.layoutTopBarWatchList.btnWatchListMenu -> {
                    if (parentFragment is DashBoardScreen) {
                        (parentFragment as DashBoardScreen).openDashBoardGroupMenu(false)
                        (parentFragment as DashBoardScreen).setListIndices(getListIndices() ?: emptyList())
                    }
                }

                it.layoutTopBarWatchList.iclNotifyTopNavBar.ivNotifyTopNavBar -> {
                    // The screen is turned back to portrait before navigating. The navigation
                    // itself uses the grandparent fragment's nav controller.
                    rotatePortraitScreen()
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toNotificationCentreScreen
                    )
                }
            }
        }
    }

    fun rotatePortraitScreen() {
        // Does nothing when the screen is already in portrait.
        activity?.let {
            if (!it.isPortTraitScreen()) {
                it.rotateScreen()
            }
        }
    }

    fun selectTabLayoutWatchList(currentTab: Int = mCurrentWLID) {
        mBinding?.layoutTopBarWatchList?.tabLayoutWatchList?.let { wlLayout ->
            wlLayout.post {
                wlLayout.getTabAt(currentTab)?.select()
                wlLayout.setScrollPosition(currentTab, 0f, true)
            }
        }
    }

    /**
     * Starts as true, so the "All" group is selected once the first tab bind has data.
     */
    private var isMoveTabAll = true

    fun moveTabAllWatchList() {
        // With no enabled groups yet, the request is kept in the flag and carried out by the next
        // bindDataWlNameTabLayout. Otherwise the tab is chosen by comparing its name to allLabel,
        // with case counted.
        if (mWatchListViewModel.getWlListEnable().isNullOrEmpty()) {
            isMoveTabAll = true
        } else {
            selectTabLayoutWatchList(mWatchListViewModel.getWlListEnable()?.indexOfFirst {
                it.name.equals(
                    getString(
                        R.string.allLabel
                    ), false
                )
            } ?: 0)
        }
    }

    companion object {
        /**
         * Unread counts above this value are shown as the max label instead of a number.
         */
        const val VALUE_MAX_COUNT_NOTIFY = 99
        const val WATCHLIST_ID_ARG = "WATCHLIST_ID_ARG"
        const val IS_ADD_COUNTER_WATCHLIST = "IS_ADD_COUNTER_WATCHLIST"
        const val IS_CHANGE_NEWS_SETTING_WL = "IS_CHANGE_NEWS_SETTING_WL"
        const val IS_CHANGE_PRE_MARKET_SETTING_WL = "IS_CHANGE_PRE_MARKET_SETTING_WL"
        const val IS_UPDATE_PRE_MARKET_ST = "IS_UPDATE_PRE_MARKET_ST"
        const val IS_MOVE_TO_COUNTERS_GROUP_WL = "IS_MOVE_TO_COUNTERS_GROUP_WL"
        const val IS_RENAME_GROUP_WL = "IS_RENAME_GROUP_WL"
        const val IS_DELETE_GROUP_WL_ARG = "IS_DELETE_GROUP_WL_ARG"
        const val IS_UPDATE_GROUP_WL_SEQUENCE_ARG = "IS_UPDATE_GROUP_WL_SEQUENCE_ARG"
        const val IS_UPDATE_SEQUENCE_WL_ARG = "IS_UPDATE_SEQUENCE_WL_ARG"
        const val IS_UPDATE_GROUP_WL = "IS_UPDATE_GROUP_WL"
        const val IS_RELOAD_GROUP_WL_BADGE = "IS_RELOAD_GROUP_WL_BADGE"

        const val IS_CREATE_GROUP_SUCCESS_ARG = "IS_CREATE_GROUP_SUCCESS_ARG"
        const val VALUE_BUNDLE_INDEX = "VALUE_BUNDLE_INDEX"

        const val IS_UPDATE_COUNTERS = "IS_UPDATE_COUNTERS"
        const val IS_UPDATE_SEQUENCE_COUNTERS = "IS_UPDATE_SEQUENCE_COUNTERS"
        const val VALUE_BUNDLE_NAME = "VALUE_BUNDLE_NAME"

        /**
         * Creates the screen with no arguments.
         */
        @JvmStatic
        fun newInstance(): WatchListScreen {
            return WatchListScreen()
        }

    }

    fun saveAllWLCount() {
        // Delegates to the view model.
        mWatchListViewModel.saveWatchListAllCount()
    }

    override fun onPause() {
        super.onPause()
        // The quote connection is closed while paused and opened again in onResume through
        // initPmpConnections.
        mWorldIndicesPMPUtil.disconnectToPMP()
    }

    override fun onResume() {
        // Reconnects before super.onResume. The streak check-in is fetched only when the round-two
        // gamification setting is on and a context exists.
        initPmpConnections()
        if (getSettingGeneralApp().isOnRound2Gamification() && context != null) {
            mStreakCheckInViewModel.getUsersStreakCheckIn()
        }
        AppsflyerManager.sendEvent(context, "Watchlist", HashMap())
        super.onResume()
        // Registered again on each resume, which replaces the earlier listener for this key.
        // Switching account rebuilds the group tabs.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_SWITCH_ACCOUNT",
            viewLifecycleOwner
        ) { requestKey, result ->
            reloadGroupWl()
        }
    }
}
