/*
 * Hosts a six-page pager (home, watchlist, market, trade-account check, discover and profile)
 * beside a custom bottom bar and a locked side drawer, and steers the user between them. Nearly
 * every tab change goes through toNavigationMenu, which moves the pager, highlights the bottom bar
 * item and stores the menu in the activity-scoped settingViewModel.currentMenuTab so later calls
 * can restore it. onCreate builds the page list and starts the settings requests. onViewCreated
 * then builds the views, registers LiveData observers and fragment-result listeners, and finally
 * handles pending notification data and AppsFlyer deep-link arguments. Those are routed to a tab,
 * a sub-tab of a page fragment, or a nav-graph destination. Pages are reached as
 * mListFragment[DashBoardMenuPortal.X.position], so the order of that list must match those
 * positions.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import android.os.Handler
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerCPAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.CalendarTab
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.ui.common.OnGlobalLayout
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.GamificationViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.DorderiaViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.ColumnSettingViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.adapter.home.ItemHomeType
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradePositionSubModule
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.constant.TradeSubTab
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefTradeTooltip
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.screens.discover.DiscoverScreen
import com.fenlaza.pmobile3.ui.screens.home.HomeScreen
import com.fenlaza.pmobile3.ui.screens.profiles.ProfileScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckAccountTradeScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.WatchListScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.constant.DashboardMenu
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import timber.log.Timber
import androidx.core.view.doOnPreDraw
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.ui.screens.market.stocktab.TabMarketStockScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavOptions
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.constant.NotificationType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.UtScreen
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.extensions.formatUnderlinedInCounterID
import com.fenlaza.pmobile3.extensions.getMarket
import com.fenlaza.pmobile3.extensions.getProduct
import com.fenlaza.pmobile3.extensions.fragment.currentFragment
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getCurrentCounterStock
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.ColumnSettingScreen
import kotlin.jvm.JvmStatic
import com.fenlaza.pmobile3.extensions.getWindowWidth
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.dorderia.DorderiaLead
import com.dorderia.errors.MktoException
import com.fenlaza.pmobile3.constant.DorderiaKey
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.model.ProfileDorderiaModel
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.customview.mainview.ItemBottomNavigationCustomView
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ArticlesDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ArticlesEducationScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.seminars.EventSeminarsEducationScreen
import org.json.JSONException
import android.content.res.Configuration
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.customer_portal.EnableHomeModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister

/**
 * Fragment that hosts the dashboard pager and the custom bottom navigation, and wires the view
 * models that drive them.
 *
 * Hosts the dashboard pager tabs and turns incoming AppsFlyer deep links into tab switches and
 * screen navigation.
 */
class DashBoardScreen : BaseFragment() {

    /**
     * Filled in loadData from PrefUser.getUserId(), and only when a context is attached at that
     * moment.
     */
    private var mUserID: String? = null
    /**
     * Copied from the activity's keyID in handleNavigateByNotification. While it is non-null, that
     * method performs a keyed navigation chosen by the notify type.
     */
    private var mKeyID: String? = null
    /**
     * Copied from the activity in handleNavigateByNotification and parsed there with toInt(), so
     * it must hold a decimal integer or be null. Null matches no notification type.
     */
    private var mNotifyTypeNotification: String? = null
    /**
     * Set in onViewCreated to whether a deep-link screen name arrived. While it is true,
     * goToCounterDetail does not open the invalid-link screen when the product and tab do not
     * match.
     */
    var mIsHandlerAppsflyerDefault = false
    /**
     * Restored from the saved instance state when there is one, otherwise taken from
     * PrefTradeTooltip. onSaveInstanceState writes it back as false when it is still null.
     */
    private var mIsShowTooltip: Boolean? = null
    /**
     * Raised by the robo deep-link branches before they switch to the trade page.
     * handleHomeDisable reads it only when no menu tab has been stored yet, sends the user to
     * trade instead of home or watchlist, and then resets it.
     */
    private var navigateToTradeTab = false
    var homeClicked = false
    /**
     * Starts at 0. initHoldingType overwrites it from the module config, and moveOrder sends it
     * with the holdings result.
     */
    private var holdingType = 0
    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run after the view is
     * gone (delayed coroutines, posts, listeners) reads it with ?. so it does nothing once the
     * view is destroyed.
     */
    var binding: FragmentDashBoardScreenBinding? = null
        private set
    /**
     * Measured size of tvToolTips, recorded by the global-layout listener in updateShowToolTips.
     * It stays 0 until that listener has run at least once.
     */
    private var toolTipWidth = 0
    private var toolTipHeight = 0
    /**
     * onDestroy removes this runnable from mHandler when both are set, so no queued callback
     * outlives the fragment.
     */
    private var mRunnable: Runnable? = null
    private var mHandler: Handler? = null



    /**
     * activityViewModels instances are shared with the hosting activity and its other fragments.
     * navGraphViewModels instances are shared by all destinations in nav_graph_dash_board.
     * viewModels instances belong to this fragment alone.
     */
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Shared across the dashboard nav graph. Besides events, it holds mWatchlistDataList and
     * mListCounterDetail, which the acknowledgement listener reads through showGroupWatchList and
     * goToCounterDetailFromWatchList.
     */
    internal val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTradeTicketShareViewModel: TradeTicketShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    internal val mStreakCheckInViewModel: StreakCheckInViewModel by viewModels()
    private val mTradeViewModel: TradeViewModel by viewModels()
    private val mGamificationViewModel: GamificationViewModel by viewModels()
    internal val mMamboViewModel: MamboViewModel by viewModels()
    /**
     * Activity-scoped, so currentMenuTab and isHideHomeTab outlive this fragment's view. They are
     * how a recreated view knows which tab to reopen.
     */
    private val settingViewModel: SettingsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val mLoginVM: LoginViewModel by viewModels()



      // viewModel : WatchList

    private val mColumnSettingViewModel : ColumnSettingViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { ColumnSettingViewModel(it) }
    }

    /**
     * Built directly on first access instead of through a ViewModelProvider, so it lives as long
     * as this fragment object. Its update-group LiveData is observed in initObserver.
     */
    private val mWatchListTabViewModel : WatchListTabViewModel by lazy { WatchListTabViewModel(AppApplication.instance) }

    /**
     * A second SettingsViewModel scoped to this fragment, a separate instance from the
     * activity-scoped settingViewModel above. The robo deep-link branches post their DeepLinkModel
     * to this one.
     */
    private val mSettingViewModel : SettingsViewModel by viewModels()
    /**
     * NewInstanceFactory builds the view model with its no-argument constructor.
     */
    private val mPMPSettingViewModel : PMPSettingViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val mEStatementViewModel : StatementViewModel by lazy { StatementViewModel() }
    private val mDorderiaViewModel:DorderiaViewModel by viewModels()




    /**
     * Assigned once in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     * Its indices are the DashBoardMenuPortal positions used throughout.
     */
    private lateinit var mListFragment: ArrayList<BaseFragment>
    /**
     * setListIndices replaces its contents in place. getListCounterIndices hands out this same
     * list object, so callers see later replacements.
     */
    private val mListCounterIndices = ArrayList<CounterDataModel>()
    private val mAccountInfoVM: AccountInfoTabViewModel by viewModels()
    internal val mTradeAndAccountShareViewModel : TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    companion object {
        @JvmStatic
        fun newInstance() = DashBoardScreen()
        const val KEY_HIDE_GROUP = "KEY_HIDE_GROUP"
        // The literal that onCreate and onSaveInstanceState use carries the same trailing space.
        // Keys must match character for character for the saved value to be found.
        private const val KEY_SHOW_TOOLTIP = "KEY_SHOW_TOOLTIP "

        const val GO_TO_TAB_TRADE = "GO_TO_TAB_TRADE"


        const val HIDE_DASHBOARD = "HIDE_DASHBOARD"
        private const val EMAIL_DUMMY_ADDRESS: String = "@noemail.com"

        const val WATCHLIST = "Watchlist"
        const val TRADE = "Trade"
        const val ME = "Me"
        const val MARKETS = "Markets"
        const val COMMUNITY = "Community"
        const val HOME = "Home"

        const val HIDE_GROUP = "HIDE_GROUP"
        const val KEY_HIDE_DASHBOARD = "KEY_HIDE_DASHBOARD"
        const val KEY_PERFORM_DEEPLINK = "KEY_PERFORM_DEEPLINK"
        const val KEY_DEPLINK_TO_TRADE_SCREEN = "KEY_DEPLINK_TO_TRADE_SCREEN"
        const val ARG_TO_TRADE_SCREEN = "ARG_TO_TRADE_SCREEN"
        private const val INDEX_OF_GROUP_TAB = 0
        const val RAW_DATA_TO_DEEP_LINK_RESULT = "RAW_DATA_TO_DEEP_LINK_RESULT"

        const val RECALL_API_TIMEOUT = 15000L
        const val RECALL_API_TIME_DELAY = 500L
        const val RECALL_API_TIME_REPEAT = 10

        // The same 0.8 and 0.4 factors appear as literals in changeWidthMenuWatchList.
        const val SIZE_WIDTH_PORT_TRAIT = 0.8
        const val SIZE_WIDTH_NO_PORT_TRAIT = 0.4

        const val VERB_VIEW_MAIN_PAGE = "view_main_page"


    }

    /**
     * Returns false when there is no view. Otherwise it returns true unless the current page's
     * class simple name is in the list. A failed adapter cast gives the string "null", which is
     * not in the list, so the result is true. Renaming one of those screen classes changes the
     * result.
     */
    override fun canShowDialogSessionTimeout(): Boolean {
        val listScreenShowDialogSessionTimeOut = listOf("WatchListScreen", "MarketScreen", "DiscoverScreen", "ProfileScreen")

        val viewPager = binding?.pagerDashBoard ?: return false
        val currentItem = viewPager.currentItem
        val viewPagerCPAdapter = viewPager.adapter as? ViewPagerCPAdapter
        val fragment = viewPagerCPAdapter?.getItem(currentItem)
        return !listScreenShowDialogSessionTimeOut.contains(fragment?.javaClass?.simpleName.toString())
    }

    /**
     * The page switch happens before the tab move. The safe cast means nothing happens when that
     * slot does not hold a MarketScreen.
     */
    fun moveCalendar(tab: CalendarTab) {
        toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
        (mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen)?.apply {
            this.moveCalendarTab(tab)
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getListCounterIndices(): ArrayList<CounterDataModel> {
        return mListCounterIndices
    }

    private fun moveLatestNews() {
        toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
        (mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen)?.moveNewsTab()
    }

    /**
     * selectTab defaults to 1 for the home card. The community-switch observer passes 0. The
     * second argument to setMoveTab is fixed at 0 here.
     */
    private fun moveToCommunity(selectTab: Int = 1) {
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
        val mFragment = mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position]
        (mFragment as? DiscoverScreen)?.setMoveTab(selectTab, 0)

    }

    /**
     * Education and seminar both open tab 3 of DiscoverScreen and differ only in the second index:
     * 1 here, 0 in moveSeminar.
     */
    private fun moveEducation() {
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
        val mFragment = mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position]
        (mFragment as? DiscoverScreen)?.setMoveTab(3, 1)
    }

    private fun movePromotion() {
        findNavController().navigateWithAnim(R.id.meActivityPromotionScreen)
    }

    private fun moveWatchList() {
        toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
        val mFragment = mListFragment[DashBoardMenuPortal.WATCHLIST_SCREEN.position]
        (mFragment as? WatchListScreen)?.moveTabAllWatchList()
    }

    private fun moveSeminar() {
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
        val mFragment = mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position]
        (mFragment as? DiscoverScreen)?.setMoveTab(3, 0)
    }

    /**
     * With the defaults (subTab 0, STOCK), the holdings branch runs. Only when subTab equals the
     * ORDERS position is the holdings result skipped. The result is posted on the activity's
     * fragment manager before the trade page is shown and told which product and sub-tab to
     * select.
     */
    fun moveOrder(subTab: Int = 0, type: ProductAccessType = ProductAccessType.STOCK) {
        if (subTab != TradeSubTab.ORDERS.position) {
            initHoldingType()
            if (activity != null) {
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_GO_TO_TAB_HOLDINGS_TRADE",
                    bundleOf("HOLDING_TYPE" to holdingType)
                )
            }
        }

        toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        val mFragment = mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position]
        (mFragment as? CheckAccountTradeScreen)?.setSelectionTradeTab(type, subTab)
    }

    /**
     * Walks the module config: TRADE module, then its POSITION submodule, then that submodule's
     * children in SubModulesSequenceComparator order. Each matching key overwrites holdingType, so
     * the last match in that order wins. For example, order [HOLDING_TYPE2, HOLDING_TYPE1] ends
     * with the HOLDING_TYPE1 value. With no config or no match, the previous value (initially 0)
     * is kept.
     */
    private fun initHoldingType() {
        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.TRADE.moduleName
        }?.apply {
            submodules.firstOrNull {
                it.moduleKey == TradeSubModule.POSITION.tradeSubModule
            }?.apply {
                submodules.sortedWith(SubModulesSequenceComparator()).forEach {
                    when (it.moduleKey) {
                        TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule ->
                            holdingType = TypeModeTabPositionTrade.HOLDING_TYPE1.value

                        TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule ->
                            holdingType = TypeModeTabPositionTrade.HOLDING_TYPE2.value
                    }
                }
            }
        }
    }

    /**
     * Compares against nameBinarySearch and always uses sub-tab 0. Any value other than the three
     * listed, including bonds or options names, falls through to moveOrder() with STOCK.
     */
    fun moveOrderByProduct(type: String) {
        when (type) {
            ProductAccessType.CFD.nameBinarySearch -> {
                moveOrder(0, ProductAccessType.CFD)
            }
            ProductAccessType.FUTURE_FX.nameBinarySearch -> {
                moveOrder(0, ProductAccessType.FUTURE_FX)
            }
            ProductAccessType.FUNDS.nameBinarySearch -> {
                moveOrder(0, ProductAccessType.FUNDS)
            }
            else -> {
                moveOrder()
            }
        }
    }

    /**
     * Compares against the enum name and always opens the ORDERS sub-tab. An unrecognised string
     * still opens orders, for STOCK. mainViewModel.moveToOrderTab feeds this method.
     */
    fun moveOrderByType(type: String) {
        when (type) {
            ProductAccessType.CFD.name -> {
                moveOrder(TradeSubTab.ORDERS.position, ProductAccessType.CFD)
            }
            ProductAccessType.FUTURE_FX.name -> {
                moveOrder(TradeSubTab.ORDERS.position, ProductAccessType.FUTURE_FX)
            }
            ProductAccessType.FUNDS.name -> {
                moveOrder(TradeSubTab.ORDERS.position, ProductAccessType.FUNDS)
            }
            ProductAccessType.BONDS.name -> {
                moveOrder(TradeSubTab.ORDERS.position, ProductAccessType.BONDS)
            }
            ProductAccessType.OPTIONS.name -> {
                moveOrder(TradeSubTab.ORDERS.position, ProductAccessType.OPTIONS)
            }
            else -> {
                moveOrder(TradeSubTab.ORDERS.position, ProductAccessType.STOCK)
            }
        }
    }

    fun gotoColumnWlSetting(bundle: Bundle) {
        findNavController().navigateWithAnim(R.id.toSettingDashBoardGraph, bundle)
    }

    /**
     * Only the watchlist and trade-account pages reload here. The watchlist side menu in the
     * drawer is reloaded afterwards.
     */
    fun refreshDashBoardData() {
        for (fragment in mListFragment) {
            if (fragment is WatchListScreen || fragment is CheckAccountTradeScreen) {
                fragment.loadData()
            }
        }

        refreshMenuWL()
    }

    /**
     * Reloads the client settings and the home screen widgets.
     */
    fun reloadHome() {
        // The block is deferred until the fragment is resumed and suspends while it is paused. A
        // call made from the background therefore takes effect when the user returns.
        lifecycleScope.launchWhenResumed {
            settingViewModel.getClientSetting()
            val homeScreen = mListFragment[DashBoardMenuPortal.HOME_SCREEN.position] as? HomeScreen
            homeScreen?.getWidget()
        }
    }

    /**
     * Looks up the watchlist screen by its menu position and reloads its group data.
     */
    fun loadGroupWlData() {
        (mListFragment.getOrNull(DashBoardMenuPortal.WATCHLIST_SCREEN.position) as? WatchListScreen)?.reloadGroupWl()
    }

    /**
     * The four context-bound requests are skipped when the fragment is detached, but
     * getAccountOpening runs regardless. Their results come back through the observers registered
     * in initObserver, for example the module config, which updates the bottom bar.
     */
    override fun loadData() {
        super.loadData()
        context?.apply {
            mUserID = PrefUser.getUserId()

            mTradeViewModel.getProductAccess(this)
            mLoginVM.getSettingsConfig(this)
            mTradeViewModel.getModuleConfig(this)
            mGamificationViewModel.getEnableGamificationRound2(this)
        }

        mTradeViewModel.getAccountOpening()
    }

    /**
     * The settings requests start before any view exists. Their LiveData results are only observed
     * once initObserver runs in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNewSessionData()
        mPMPSettingViewModel.getPMPSetting()
        settingViewModel.getHomeDisable()
        // A saved state from recreation takes priority over the stored preference.
        mIsShowTooltip = savedInstanceState?.getBoolean("KEY_SHOW_TOOLTIP ") ?: PrefTradeTooltip.checkShowTooltip()
        saveHasLogin()
        AppApplication.setLogined(true)

        // Home cards switch pages through the callback instead of navigating on their own. Item
        // types not listed in the when do nothing.
        val homeScreen = HomeScreen().apply {
            switchTab = { homeModel ->
                when (homeModel.type) {
                    ItemHomeType.WATCH_LIST -> {
                        moveWatchList()
                    }
                    ItemHomeType.SEMINAR -> {
                        moveSeminar()
                    }
                    ItemHomeType.COMMUNITY -> {
                        moveToCommunity()
                    }
                    ItemHomeType.EDUCATION -> {
                        moveEducation()
                    }
                    ItemHomeType.PROMOTION -> movePromotion()

                    ItemHomeType.LATEST_NEWS -> moveLatestNews()

                    ItemHomeType.ORDERS -> {
                        moveOrder(TradeSubTab.ORDERS.position)
                    }
                    ItemHomeType.MY_PORTFOLIO -> {
                        moveOrder()
                    }
                    else -> {}
                }
            }
        }

        // This order defines the page index of each screen. It must match DashBoardMenuPortal
        // positions, because every lookup casts mListFragment[position] to a specific screen type.
        mListFragment = arrayListOf(
            homeScreen,
            WatchListScreen(),
            MarketScreen(),
            CheckAccountTradeScreen(),
            DiscoverScreen(),
            ProfileScreen()
        )

    }

    /**
     * Written under the same space-suffixed key that onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("KEY_SHOW_TOOLTIP ", mIsShowTooltip ?: false)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without a parent container. The non-null assertion holds because
        // it was assigned on the line before.
        binding = FragmentDashBoardScreenBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private fun saveHasLogin() {
        PrefUser.saveLogin()
    }

    /**
     * setUpBottomNavigation needs mListFragment from onCreate. The observers and result listeners
     * are in place before the notification and deep-link handling below can trigger navigation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initScreenWithOrientation()
        showShimmerLoadingHome(true)
        setUpBottomNavigation()
        initObserver()
        suggestEnableAlert()
        registerListenerFragmentResult()
        handleNavigateByNotification()

        // getString without a default returns null for a missing key, so the activity's AppsFlyer
        // bundle is read whenever the arguments lack the key.
        val mNameAppsflyer =
            arguments?.getString("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")
                ?: mainActivity?.bundleAppsflyer?.getString("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY", "")
        val mDataAppsflyer =
            arguments?.getString("RAW_DATA_TO_DEEP_LINK_RESULT_KEY")
                ?: mainActivity?.bundleAppsflyer?.getString("RAW_DATA_TO_DEEP_LINK_RESULT_KEY", "")

        // The flag is cleared inside the arguments, so a later onViewCreated with the same
        // arguments does not jump to trade again.
        if (arguments?.getBoolean("GO_TO_TAB_TRADE") == true) {
            arguments?.putBoolean("GO_TO_TAB_TRADE", false)
            toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        }
        // The activity copy is dropped right after reading, so the same link is not handled by a
        // later dashboard view.
        mainActivity?.bundleAppsflyer = null

        // Computed before routing, so goToCounterDetail sees it during this same call.
        mIsHandlerAppsflyerDefault = mNameAppsflyer.isNotNullOrEmpty()
        Timber.tag("APPSFLYER").d("onHandleNavigateAppsflyer: onViewCreated")
        onHandleNavigateAppsflyer(mNameAppsflyer, mDataAppsflyer)
        // The deep link is handed to the activity once, then removed from the arguments so it does
        // not fire again.
        val performDeeplink = arguments?.getString("KEY_PERFORM_DEEPLINK", "").orEmpty()
        if (performDeeplink.isNotNullOrEmpty()) {
            mainActivity?.performDeeplink(performDeeplink)
            arguments?.remove("KEY_PERFORM_DEEPLINK")
        }
        // Runs last. It re-applies the stored currentMenuTab, which toNavigationMenu keeps in
        // step, so a tab chosen above stays selected.
        updateBottomNavFromModuleConfig()
    }

    /**
     * Modules are taken in ascending sequence. Each known key invokes its DashboardMenu entry with
     * the module's sequence, and COMMON does nothing. Every module, known or not, is passed to
     * updateModuleConfigItems with true. A null config skips the loop but still restores the
     * stored tab. The module-config observer calls this again whenever new config arrives.
     */
    private fun updateBottomNavFromModuleConfig() {
        val moduleConfig = PrefData.getModuleConfig()
        moduleConfig?.modules?.sortedBy { it.sequence }?.forEach { module ->
            when (module.moduleKey) {
                MainModule.HOME.moduleName -> {
                    DashboardMenu.HOME_SCREEN(module.sequence)
                }

                MainModule.WATCHLIST.moduleName -> {
                    DashboardMenu.WATCHLIST_SCREEN(module.sequence)
                }

                MainModule.COMMON.moduleName -> {

                }

                MainModule.MARKETS.moduleName -> {
                    DashboardMenu.MARKET_SCREEN(module.sequence)
                }

                MainModule.TRADE.moduleName -> {
                    DashboardMenu.TRADE_SCREEN(module.sequence)
                }

                MainModule.COMMUNITY.moduleName -> {
                    DashboardMenu.COMMUNITY_SCREEN(module.sequence)
                }

                MainModule.ME.moduleName -> {
                    DashboardMenu.ME_SCREEN(module.sequence)
                }
            }
            this@DashBoardScreen.binding?.bottomNavDashBoard?.updateModuleConfigItems(
                true,
                module.moduleKey
            )
        }
        // Restores the tab last stored by toNavigationMenu. Nothing happens when none is stored.
        val currentTab = settingViewModel.currentMenuTab
        currentTab?.value?.let {
            toNavigationMenu(
                it
            )
        }
    }

    /**
     * A tap on either overlay strip hides the dim overlay and tells listeners that the group panel
     * is no longer hidden.
     */
    private fun initListener() {
        binding?.apply {
            viewBottom.setOnClickListener {
                actionOpacity()
            }
            viewTop.setOnClickListener {
                actionOpacity()
            }
        }

        // The sign-up result opens the trade page. The listener is tied to the view lifecycle and
        // is registered again with each new view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_NOTIFY_SIGN_UP",
            viewLifecycleOwner,
        ) { _, _ ->
            toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        }
    }

    /**
     * This is the counterpart of the HIDE_DASHBOARD listener, which shows vOpacity. Here it is
     * hidden and HIDE_GROUP is posted with false.
     */
    private fun actionOpacity() {
        binding?.vOpacity?.visibility = View.GONE
        activity?.supportFragmentManager?.setFragmentResult(
            "HIDE_GROUP",
            bundleOf("KEY_HIDE_GROUP" to false)
        )
    }

    /**
     * When both parts are null or empty, nothing happens. While the activity reports a sensitive
     * dialog for the current tab, the link is parked in mAppsflyerPending instead of being routed.
     * Otherwise the pending slot is cleared and the link is routed at once.
     */
    private fun onHandleNavigateAppsflyer(screenName: String?, rawData: String?) {
        if (screenName.isNullOrEmpty() && rawData.isNullOrEmpty()) return

        val isShowDialog = mainActivity?.isShowDialogSensitive(
            settingViewModel.currentMenuTab?.value
        ) == true

        if (isShowDialog) {
            mainActivity?.mAppsflyerPending = Pair(screenName, rawData)
        } else {
            mainActivity?.mAppsflyerPending = null to null
            onNavigatorWithAppsflyer(screenName, rawData)
        }
    }

    /**
     * Routes an AppsFlyer deep link screen name and its raw data to the matching tab or screen,
     * then clears the deep link arguments.
     */
    private fun onNavigatorWithAppsflyer(screenName: String?, rawData: String?) {
        clearProgress()
        Timber.tag("APPSFLYER").d("onNavigatorWithAppsflyer: $screenName && $rawData")
        // The market page builds its tabs only once it shows (resumes): a market link first shows
        // it, then is handed on again from there (as moveCalendar's tab move waits for it).
        val marketScreen = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
        if (screenName.orEmpty().startsWith("market_") && marketScreen?.isResumed == false) {
            toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            marketScreen.lifecycleScope.launchWhenResumed { onNavigatorWithAppsflyer(screenName, rawData) }
            return
        }
        when (screenName) {
            // Sets the market page to tab 0 and its stock tab to the JP market, then shows the
            // market page. The other market-stock branches below follow this pattern with their
            // own market.
            AppsFlyerValue.MARKET_ST_JP.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.JP.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            // Tab 1 of the market page.
            AppsFlyerValue.MARKET_UT.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(1)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_ST_US_ASIAN_HOURS.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)

                val fragment1 = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                (fragment1?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.US.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            // The calendar index depends on isShowBonds, which the product-access observer sets
            // from BO access. The tab list therefore shifts when bonds are not shown.
            AppsFlyerValue.MARKET_CALENDAR.value -> {
                if (binding != null) {
                    val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                    fragment?.setTabSelection(if (mainActivity?.isShowBonds == true) MarketScreen.CALENDER_TAB_INDEX else MarketScreen.CALENDER_TAB_INDEX_NO_BONDS)
                    toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
                }
            }
            AppsFlyerValue.MARKET_STOCK_SG.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.SG.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_US.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.US.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_MY.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.MY.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_HK.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.HK.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_CN.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.CN.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_ID.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.ID.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_TH.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.TH.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.MARKET_STOCK_AU.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.AU.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
            AppsFlyerValue.TRADE.value -> {
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
            }
            // Pops back to the dashboard only when a fragment manager is attached. It then waits
            // 500 ms before handing the raw data to the trade-account page. The binding check
            // after the delay skips the work if the view was destroyed meanwhile.
            AppsFlyerValue.TRADE_GAOP.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let {
                        val fragment = mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen
                        fragment?.handleGAOPDeepLink(rawData)
                        toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                    }
                }
            }

            AppsFlyerValue.TRADE_STOCK.value -> {
                if (binding != null) {
                    val fragment = mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen
                    fragment?.setSelectionTradeTab(ProductAccessType.STOCK)
                    toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                }
            }

            // The counter id is read from the JSON and underscores become slashes, so "A_B"
            // becomes "A/B". A missing id becomes "". Malformed rawData throws JSONException out
            // of this method. The bond list is opened first, then the acknowledgement or bond
            // detail is pushed on top of it.
            AppsFlyerValue.MARKET_BONDS_POPULAR_QUOTES.value -> {
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(2)
                findNavController().navigateWithAnim(
                    R.id.toBondPopularScreen,
                    bundleOf()
                )
                rawData?.let {
                    val counterID =
                        JSONObject(it).getStringValue(AppsFlyerValue.COUNTER_ID.value)?.replace(
                            "_",
                            "/"
                        ) ?: ""
                    onClickMarketTopItem(counterID)
                }
            }

            // Like the quotes link, but the bond detail also receives tab index 1 and the article
            // id from the JSON.
            AppsFlyerValue.MARKET_BONDS_POPULAR_ARTICLES.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(2)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
                findNavController().navigateWithAnim(R.id.toBondPopularScreen, bundleOf())
                rawData?.let {
                    val counterID =
                        JSONObject(it).getStringValue(AppsFlyerValue.COUNTER_ID.value)
                    val articleId =
                        JSONObject(it).getStringValue(AppsFlyerValue.ARTICLE_ID.value)
                    onClickMarketTopItem(counterID?.replace("_", "/") ?: "", 1, articleId)
                }
            }

            // After the delay, the pager is moved directly with a smooth scroll instead of through
            // toNavigationMenu. The bottom bar and currentMenuTab then depend on
            // BottomNavPageChangeCallback.
            AppsFlyerValue.TRADE_BONDS.value -> {
                lifecycleScope.launch {
                    delay(500)
                    binding?.let {
                        val fragment = mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen
                        fragment?.setSelectionTradeTab(ProductAccessType.BONDS)
                        it.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, true)
                    }
                }
            }

            // All community links share handleToCommunityTab, which chooses the sub-tab or
            // delegates the user-status check.
            AppsFlyerValue.COMMUNITY_FOLLOW.value,
            AppsFlyerValue.COMMUNITY_IDEA.value,
            AppsFlyerValue.COMMUNITY_GROUP_DETAIL.value,
            AppsFlyerValue.COMMUNITY_POST_DETAIL.value,
            AppsFlyerValue.COMMUNITY_EDU_SEMINAR.value,
            AppsFlyerValue.COMMUNITY_EDU_ARTICLES.value,
            AppsFlyerValue.COMMUNITY_EDU_GUIDES.value,
            AppsFlyerValue.COMMUNITY_GROUP_TAB.value -> handleToCommunityTab(rawData, screenName)
            // Each listed profile link is handled by handleToMeTab, which opens the destination
            // and then selects the profile page.
            AppsFlyerValue.ME_DEPOSIT_FUND.value,
            AppsFlyerValue.ME_NOTIFICATION_CENTER.value,
            AppsFlyerValue.ME_TRANSACTION_HISTORY.value,
            AppsFlyerValue.ME_ENET_HISTORY.value,
            AppsFlyerValue.ME_CONVERT_CURRENCY.value,
            AppsFlyerValue.ME_PROMOTION.value,
            AppsFlyerValue.ME_WITH_DRAWAL.value,
            AppsFlyerValue.ME_OUT_STANDING_POSITION.value,
            AppsFlyerValue.ME_REALISE_PL.value,
            AppsFlyerValue.ME_CFD_ACTIVATION.value ->
                handleToMeTab(rawData, screenName)

            AppsFlyerValue.ME_PROMOTION.value -> {
                findNavController().navigateWithAnim(R.id.meActivityPromotionScreen)
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_WITH_DRAWAL.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf(
                        "CURRENT_SCREEN" to 1
                    )
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }

            AppsFlyerValue.ME_OUT_STANDING_POSITION.value -> {
                findNavController().navigateWithAnim(R.id.outstandingPositionTabProfile)
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }

            AppsFlyerValue.ME_REALISE_PL.value -> {
                findNavController().navigateWithAnim(R.id.realizedPLTabProfile)
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }

            AppsFlyerValue.ME_CFD_ACTIVATION.value -> {
                findNavController().navigateWithAnim(R.id.CFDActivationScreen)
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }

            // Each counter-detail link passes its own value as the tab name. goToCounterDetail
            // checks that name against the product type before navigating.
            AppsFlyerValue.COUNTER_DETAIL_QUOTES.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_QUOTES.value
            )

            AppsFlyerValue.COUNTER_DETAIL_NEWS.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_NEWS.value
            )

            AppsFlyerValue.COUNTER_DETAIL_STOCK_ANALYTICS.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_STOCK_ANALYTICS.value
            )

            AppsFlyerValue.COUNTER_DETAIL_OVERVIEW.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_OVERVIEW.value
            )

            AppsFlyerValue.COUNTER_DETAIL_DETAILS.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_DETAILS.value
            )

            AppsFlyerValue.COUNTER_DETAIL_PERFORMANCE.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_PERFORMANCE.value
            )

            AppsFlyerValue.COUNTER_DETAIL_DIVIDEND.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_DIVIDEND.value
            )

            AppsFlyerValue.COUNTER_DETAIL_DOCUMENTS.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_DOCUMENTS.value
            )

            AppsFlyerValue.COUNTER_DETAIL_CHARGES.value -> goToCounterDetail(
                rawData,
                AppsFlyerValue.COUNTER_DETAIL_CHARGES.value
            )

            // Both sign-up links navigate to the dashboard destination itself.
            AppsFlyerValue.SIGNUP_MOBILE.value,
            AppsFlyerValue.SIGNUP_EMAIL.value -> {
                findNavController().navigateWithAnim(R.id.dashBoardScreen)
            }
            // Pops back to the dashboard when attached and waits 500 ms. It posts a ROBO
            // DeepLinkModel to the fragment-scoped settings view model, and postValue delivers it
            // on the main thread later. It raises navigateToTradeTab so handleHomeDisable picks
            // trade when no tab is stored, then jumps to the trade page without animation just
            // before the next draw.
            AppsFlyerValue.TRADE_ROBO_HOLDINGS.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                type = ProductAccessType.ROBO,
                                screenName = AppsFlyerValue.TRADE_ROBO_HOLDINGS.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            // Same sequence as the robo holdings link. Only the screenName in the posted
            // DeepLinkModel differs, as in the robo branches that follow.
            AppsFlyerValue.TRADE_ROBO_DEPOSITS.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                type = ProductAccessType.ROBO,
                                screenName = AppsFlyerValue.TRADE_ROBO_DEPOSITS.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                type = ProductAccessType.ROBO,
                                screenName = AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO_SIGUP.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                type = ProductAccessType.ROBO,
                                screenName = AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO_SIGUP.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            AppsFlyerValue.ROBO_AOP_DEPOSIT.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                type = ProductAccessType.ROBO,
                                screenName = AppsFlyerValue.ROBO_AOP_DEPOSIT.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            AppsFlyerValue.ROBO_SRS_DOWNLOAD.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                type = ProductAccessType.ROBO,
                                screenName = AppsFlyerValue.ROBO_SRS_DOWNLOAD.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            // After 500 ms the profile page is shown and the rewards screen opens with the
            // notification model that the view model builds from rawData.
            AppsFlyerValue.COUPON.value -> {
                lifecycleScope.launch {
                    delay(500)
                    clearProgress()
                    toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
                    findNavController().navigateWithAnim(
                        R.id.toRewardsScreen, bundleOf("KEY_REWARD_FROM_NOTIFICATION" to mDashBoardViewModel.getNotificationModel(rawData))
                    )
                }
            }
            AppsFlyerValue.WATCHLIST.value -> {
                clearProgress()
                toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
            }
            // The navigations use the parent fragment's controller. The task centre is opened
            // first and the quiz on top of it, so going back from the quiz lands on the task
            // centre. Without a parent fragment, only the tab switch happens.
            AppsFlyerValue.ME_QUIZ.value -> {
                lifecycleScope.launch {
                    delay(500)
                    clearProgress()
                    toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
                    parentFragment?.findNavController()?.apply {
                        navigate(R.id.taskCentreScreen)
                        navigateWithAnim(
                            R.id.toQuizScreen, bundleOf(
                                "KEY_QUEST_TASK_ID" to mDashBoardViewModel.getQuestTaskId(rawData)
                            )
                        )
                    }
                }
            }
        }

        // The link arguments are removed after every branch, even an unknown name. The deferred
        // market path returned earlier and clears them in its own later call.
        arguments?.remove("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")
        arguments?.remove("RAW_DATA_TO_DEEP_LINK_RESULT_KEY")
    }

    /**
     * The preference defaults to true, so the first bond interaction goes to the acknowledgement
     * screen. Its KEY_ACCEPT_ACKNOWLEDGEMENT result later opens the detail. requireContext throws
     * if the fragment is detached.
     */
    private fun onClickMarketTopItem(
            counterID: String?,
            articleIndex: Int? = null,
            articleId: String? = null,
    ) {
        val firstInteractive = PrefUtil.getInstance(requireContext()).getValue(
            "KEY_BOND_FIRST_INTERACTIVE", true
        )
        if (firstInteractive) {
            navigateToAcknowledgement(counterID)
        } else {
            navigateToCounterDetailBond(counterID, articleIndex, articleId)
        }
    }

    private fun navigateToAcknowledgement(counterID: String?) {
        findNavController().navigateWithAnim(
            R.id.toAcknowledgement,
            bundleOf("COUNTER_ID" to counterID)
        )
    }

    /**
     * Null article values are still put into the bundle under their keys.
     */
    private fun navigateToCounterDetailBond(
        counterID: String?,
        articleIndex: Int? = null,
        articleId: String? = null,
    ) {
        val bundle = bundleOf(
            "COUNTER_DETAIL_ID_ARG" to counterID,
            "APPSFLYER_DEEP_LINK_TAB_SELECTED" to articleIndex,
            "APPSFLYER_DEEP_LINK_ARTICLE_ID" to articleId
        )
        findNavController().navigateWithAnim(R.id.moveToCounterDetailScreenBonds, bundle)
    }

    /**
     * Reading parentFragmentManager throws IllegalStateException while the fragment is not
     * attached. That exception is turned into false so popBackStack is attempted only when it can
     * work.
     */
    private fun hasFragmentManager(): Boolean {
        return try {
            parentFragmentManager
            true
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * The id comes from the JSON key AppsFlyerKey.ID and goes through formatUnderlinedInCounterID.
     * If the top fragment is already a CounterDetailScreen for the same counter, the stack is
     * popped back to the dashboard first, so the new detail replaces it instead of stacking a
     * second copy.
     */
    private fun goToCounterDetail(rawData: String?, tab: String) {
        val counterID = formatUnderlinedInCounterID(
            rawData?.let {
                JSONObject(it).getStringValue(AppsFlyerKey.ID.value)
            }
        )
        activity?.currentFragment()?.let {
            if (it is CounterDetailScreen) {
                activity?.getCurrentCounterStock()?.let { counterStock ->
                    if (counterStock.counterID != null && counterStock.counterID == counterID) {
                        findNavController().popBackStack(R.id.dashBoardScreen, false)
                    }
                }
            }
        }
        // With the rule below, a fund counter paired with a non-UT tab name, or any other product
        // paired with a UT tab name, goes to the else branch.
        val productType = counterID.getProduct()
        // Fund counters open only on a UT tab, other products only on a non-UT tab
        if ((productType != ProductFlag.FUNDS.nameID.product && UtScreen.values()
                .none { it.screenName == tab }) ||
            (productType == ProductFlag.FUNDS.nameID.product && UtScreen.values()
                .any { it.screenName == tab })
        ) {
            val marketType = counterID.getMarket()
            val bundle = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to counterID,
                "COUNTER_DETAIL_PRODUCT" to productType,
                "COUNTER_DETAIL_MARKET" to marketType,
                "COUNTER_DETAIL_TAB" to tab
            )

            // The destination is chosen per product by getNavCounterDetail, and the progress
            // indicator is dismissed after navigating.
            findNavController().navigateWithAnim(
                getNavCounterDetail(productType),
                bundle
            )

            mainActivity?.dismissProgress()
        } else if (!mIsHandlerAppsflyerDefault) {
            // Single-top keeps repeated bad links from stacking several invalid-link screens.
            val navOptions =
                NavOptions.Builder().setLaunchSingleTop(true).build()
            findNavController().navigate(R.id.invalidLinkScreen, null, navOptions)
        }
    }

    /**
     * Three independent stages run in order: a keyed navigation chosen by notify type, a
     * navigation chosen from notificationData, and a reward or screen-link step. The activity's
     * notification data is cleared at the end so it is not handled twice.
     */
    internal fun handleNavigateByNotification() {
        mKeyID = mainActivity?.keyID
        mNotifyTypeNotification = mainActivity?.notifyType
        val notificationData = mainActivity?.notificationData
        mKeyID?.let {
            //navigate bằng deeplink
            var isAlert: Boolean? = null
            var idNavigate: Int? = null
            var keyValue = ""
            when (mNotifyTypeNotification?.toInt()) {
                // An announcement opens the alert screen with IS_ALERT set to false. This is the
                // only case that sets isAlert, so only it sends a boolean instead of the key id.
                NotificationType.ANNOUNCEMENT.type -> {
                    idNavigate = R.id.toMeAlert
                    keyValue = "IS_ALERT"
                    isAlert = false
                }
                // Order and price alerts open the trade ticket detail, passing the key id under
                // COUNTER_ID.
                NotificationType.ORDER_ALERT.type, NotificationType.PRICE_ALERT.type -> {
                    idNavigate = R.id.nav_detail_trade_ticket
                    keyValue = "COUNTER_ID"
                }

                // Account alerts open AlertScreen at tab index 2 for the notification's product
                // key. return@let skips the generic navigation below.
                NotificationType.ACCOUNT_ALERT.type -> {
                    val bundlseData = bundleOf(
                        "ARG_TAB_SELECTION" to 2,
                        "ARG_PRODUCT_TYPE" to notificationData?.productKey,
                    )
                    AlertScreen.openFragment(
                        this@DashBoardScreen,
                        bundlseData
                    )
                    return@let
                }

                // A post id takes priority over a group id. With neither, or without notification
                // data, nothing opens, and return@let still skips the generic navigation.
                NotificationType.COMMENT_POST.type -> {
                    if (notificationData != null) {
                        if (notificationData.postId.isNotNullOrEmpty()) {
                            PostDetailScreen.navigateFrom(
                                this@DashBoardScreen,
                                notificationData.createPostModel()
                            )
                        } else if (notificationData.groupId.isNotNullOrEmpty()) {
                            val bundleNoti = bundleOf(
                                "ARG_GROUP_ID" to notificationData.groupId
                            )
                            findNavController().navigateWithAnim(
                                R.id.fragmentScreenInGroup,
                                bundleNoti
                            )
                        }
                    }
                    return@let
                }
            }
            // A notify type without a destination leaves idNavigate null and opens nothing here
            if (idNavigate == null) return@let
            // The cast cannot fail here, because idNavigate was checked for null on the line
            // above.
            if (isAlert != null) {
                findNavController().navigateWithAnim(idNavigate as Int, bundleOf(keyValue to isAlert))

            } else {
                findNavController().navigateWithAnim(idNavigate as Int, bundleOf(keyValue to it))
            }
        }
        //Dashboard navigate bằng key detail
        notificationData?.let {
            // Trade-first notifications map the product key to a trade key and switch to trade
            // with it. An unmapped key does nothing. Otherwise a raw navigation id, when present,
            // is opened with the counter id under "CounterID".
            if (it.isFirstNavigateToTrade) {
                val tradeWithProductKey = ProductFlag.getTradeWithProductKey(it.productKey)
                if (tradeWithProductKey != null) {
                    setCurrentItemWithViewPager(tradeWithProductKey)
                }
            } else {
                val navigateID = it.navigateID
                if (navigateID != null) {
                    findNavController().navigate(navigateID, bundleOf("CounterID" to it.counterID))
                }
            }
        }

        //Nagavite bang html screenlink
        if (mNotifyTypeNotification?.toInt() == NotificationType.REWARD_SCREEN.type ||
            notificationData?.screenlink.isNotNullOrEmpty()
        ) {
            (activity?.currentFragment() as? DashBoardScreen)?.let {
                // The pager is moved directly, without toNavigationMenu, and only when the
                // activity's current fragment is a DashBoardScreen.
                it.binding?.pagerDashBoard?.setCurrentItem(
                    DashBoardMenuPortal.ME_SCREEN.position,
                    false
                )
            }
            // A screen link takes priority. The reward screen opens only for the reward notify
            // type when there is no link.
            if (notificationData?.screenlink.isNotNullOrEmpty()) {
                mainActivity?.performDeeplink(notificationData?.screenlink ?: "")
            } else
                findNavController().navigateWithAnim(
                    R.id.toMyRewardScreen,
                    bundleOf(
                        "KEY_REWARD_FROM_NOTIFICATION"
                                to mainActivity?.notificationData
                    )
                )
        }
        mainActivity?.clearNoticationData()
    }

    /**
     * The alert pop-up is shown once per user id. A stored id "A" with current id "B" shows it and
     * stores "B". On the next run the ids match and it is skipped.
     */
    private fun suggestEnableAlert() {
        context?.let { ctx ->
            val userID = PrefUser.getUserId(ctx)
            PrefUser.getUserIdSuggestAlert(ctx).let {
                if (it != userID) {
                    mDashBoardViewModel.showPopUpAlert(ctx)
                    PrefUser.saveUserIdSuggestAlert(userID)
                }
            }
        }
    }

    private fun initNewSessionData() {
        mainActivity?.mPreLogin = false
    }

    /**
     * Locked closed, the drawer cannot be opened by user gestures. openDashBoardGroupMenu opens it
     * from code.
     */
    private fun initViews() {
        binding?.apply {
            dlDashBoard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            dlDashBoard.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerOpened(drawerView: View) {
                }

                // Both drawer fragments must be present, otherwise nothing happens. When the
                // column adapter reports changes, the new order is saved and
                // KEY_UPDATE_SEQUENCE_COLUMNS_GROUP is posted. The watchlist menu's sequence is
                // updated on every close that gets this far.
                override fun onDrawerClosed(drawerView: View) {
                    val fragment =
                        childFragmentManager.findFragmentById(R.id.dlContentDashBoard) as? WatchListMenu
                            ?: return
                    val columnSettingScreen =
                        childFragmentManager.findFragmentById(R.id.dlColumnSetting) as? ColumnSettingScreen
                            ?: return
                    (activity?.application as? AppApplication)?.let {
                        if (columnSettingScreen.mSettingStockItemAdapter.isChangeColumns()) {
                            mColumnSettingViewModel?.updateWatchListColumns(
                                it,
                                columnSettingScreen.mSettingStockItemAdapter.getOrderedList()
                            )
                            activity?.supportFragmentManager
                                ?.setFragmentResult(
                                    "KEY_UPDATE_SEQUENCE_COLUMNS_GROUP",
                                    bundleOf("IS_CHANGE_COLUMNS_SUCCESS_ARG" to true)
                                )
                        }
                    }
                    fragment.updateSequenceWl()
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
        }
    }

    /**
     * While the shimmer shows, the menu, pager and bottom bar are hidden. The bottom bar also
     * needs portrait orientation to be visible. isCallHomeDone is what turns the shimmer off.
     */
    private fun showShimmerLoadingHome(
        isShowShimmer: Boolean
    ) {
        binding?.apply {
            flMenuView.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
            bottomNavDashBoard.visibility =
                if (activity.isPortTraitScreen() && !isShowShimmer) View.VISIBLE else View.GONE
            pagerDashBoard.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
            shimmerLoadingFirst.visibility = if (isShowShimmer) View.VISIBLE else View.GONE
        }
    }

    /**
     * All listeners sit on the activity's fragment manager and are bound to viewLifecycleOwner.
     * They are removed with the view and added again with the next one. A result set while no
     * listener is registered is kept and delivered once one is registered.
     */
    private fun registerListenerFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TRADE_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("ARG_TO_DASH_BOARD")?.let {
                // A trade key from ARG_TO_DASH_BOARD is forwarded with the RSP and subscription
                // flags and an optional bond alert. GO_TRADE_TAB can then trigger a second switch
                // to trade with no key.
                setCurrentItemWithViewPager(
                    it, bundle.getBoolean("KEY_FLOW_RSP_INACTIVE"),
                    bundle.getBoolean("KEY_IS_FROM_SUBSCRIPTION_ORDER"),
                    bundle.getParcelable("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS")
                )
            }
            if (bundle.getBoolean("GO_TRADE_TAB")) setCurrentItemWithViewPager()
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_TO_TRADE_SCREEN_FROM_ALERT",
            viewLifecycleOwner
        ) { _, _ ->
            setCurrentItemWithViewPager()
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_COMMUNITY_SCREEN",
            viewLifecycleOwner
        ) { _, _ ->
            setCurrentItemTabCommunity()
            // After switching to community, the group screen is asked to open through its own
            // result key.
            activity?.supportFragmentManager?.setFragmentResult("KEY_GO_TO_GROUP_SCREEN", bundleOf())
        }
        // Both bond alert results switch to trade with the BONDS key and the parcelled
        // notification model, which may be null.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ORDER_ALERT_LOGIN_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            val orderAlert =
                bundle.getParcelable("ORDER_ALERT_MODEL_ARG") as NotificationModel?
            setCurrentItemWithViewPager(ProductAccessType.BONDS.name, notificationModel = orderAlert)
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TRADE_SCREEN_BONDS",
            viewLifecycleOwner
        ) { _, bundle ->
            val orderAlert =
                bundle.getParcelable("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS") as NotificationModel?
            setCurrentItemWithViewPager(ProductAccessType.BONDS.name, notificationModel = orderAlert)
        }
        // vOpacity is shown when KEY_HIDE_DASHBOARD is true and hidden otherwise. actionOpacity
        // hides it again on a tap.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "HIDE_DASHBOARD",
            viewLifecycleOwner
        ) { _, bundle ->
            binding?.let {
                it.vOpacity.visibility =
                    if (bundle.getBoolean("KEY_HIDE_DASHBOARD")) View.VISIBLE else View.GONE
            }
        }
        // With a counter id: when adding a counter from a new bonds market, an error toast shows.
        // When adding otherwise, the group picker opens. A non-add from an existing market opens
        // bond detail, and a non-add from a new market does nothing. Without an id, the index (0
        // when absent) selects a counter from the watchlist list.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ACCEPT_ACKNOWLEDGEMENT",
            viewLifecycleOwner
        ) { _, bundle ->
            val counterId = bundle.getString("COUNTER_ID", "")
            val counterIndex = bundle.getInt("COUNTER_INDEX")
            val isAddCounter = bundle.getBoolean("IS_ADD_COUNTER", false)
            val isNewBondsMarket = bundle.getBoolean("IS_NEW_BONDS_MARKET", false)
            if (counterId.isNotNullOrEmpty()) {
                if (isAddCounter && isNewBondsMarket) {
                    activity.showCustomToast(getString(R.string.messageErrorNewBonds), true)
                } else if (isAddCounter) {
                    showGroupWatchList(counterId)
                } else if (!isNewBondsMarket) {
                    navigateToCounterDetailBond(counterId)
                }
            } else {
                goToCounterDetailFromWatchList(counterIndex)
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_WATCH_LIST_TAB",
            viewLifecycleOwner
        ) { _, _ ->
            setCurrentItemTabWatchlist()
        }
    }

    /**
     * Only groups with showAll false are offered. A null group list returns without doing
     * anything. Several groups open the picker. An empty list adds the counter straight to the
     * all-watchlists group. A null watchlist id becomes 0, and a null counter id skips the add.
     */
    private fun showGroupWatchList(counterId: String?) {
        val listWatchListGroup =
            mDashBoardViewModel.mWatchlistDataList?.filter { it.showAll == false } ?: return
        if (listWatchListGroup.isNotEmpty()) {
            DiaLogAddGroup(
                ArrayList(listWatchListGroup),
                false,
                true,
                titleGroupWL = getString(R.string.addToLabel),
                confirmCallBack = { listAddCounter ->
                    listAddCounter.forEach {
                        mWatchListTabViewModel.addCounterToWatchList(
                            it.watchlistID ?: 0,
                            counterId ?: return@forEach
                        )
                    }
                }
            ).show(childFragmentManager, "DIALOG_MARKET_TOP")
        } else {
            mWatchListTabViewModel.addCounterToWatchList(
                PrefData.groupAllWLId,
                counterId ?: return
            )
        }
    }

    /**
     * An out-of-range index gives null data, so nothing opens. A bond product still on its first
     * interaction goes to the acknowledgement screen with the index. Without a context or a
     * product, the method returns early.
     */
    private fun goToCounterDetailFromWatchList(index: Int) {
        val data = mDashBoardViewModel.mListCounterDetail?.getOrNull(index)
        // A bond product opened for the first time goes through the acknowledgement screen
        val isFirstInteractBOProduct =
            if (data?.isBOProduct() == true)
                PrefUtil.getInstance(context ?: return).getValue("KEY_BOND_FIRST_INTERACTIVE", true) else false
        if (isFirstInteractBOProduct) {
            findNavController().navigateWithAnim(R.id.toAcknowledgement, bundleOf("COUNTER_INDEX" to index))
        } else if (data != null) {
            val product = data.product ?: return
            val navCounterDetail = getNavCounterDetail(product)
            val controller = findNavController()
            val bundle = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to data.counterID,
                "COUNTER_DETAIL_PRODUCT" to data.product,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to data.hashMapPmpPricesDataBindDing.get(),
                "BUNDLE_PRODUCT_ICON_ETF" to data.productIcon,
                "COUNTER_DETAIL_MARKET" to data.market,
                "IS_GROUP_WL_ALL" to (parentFragment as? WatchListScreen)?.getWlModel()?.showAll,
                "WATCHLIST_ID_ARG" to (parentFragment as? WatchListScreen)?.getWlModel()?.watchlistID
            )
            controller.navigateWithAnim(navCounterDetail, bundle)
        }
    }

    /**
     * Portrait, or no activity, gives 80% of the window width, otherwise 40%. For example, 1080 px
     * gives 864 and 2340 px gives 936. Without a context the width becomes 0.
     */
    private fun changeWidthMenuWatchList() {
        binding?.let { bind ->
            with(bind.flMenuView.layoutParams) {
                this.width = if (activity?.isPortTraitScreen() != false) {
                    ((context?.getWindowWidth() ?: 0) * 0.8).toInt()
                } else {
                    ((context?.getWindowWidth() ?: 0) * 0.4).toInt()
                }
                bind.flMenuView.layoutParams = this
            }
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and are registered again in
     * the next onViewCreated.
     */
    private fun initObserver() {
        mTradeViewModel.mModuleConfigLiveData.observe(viewLifecycleOwner) {
            updateBottomNavFromModuleConfig()
        }
        mDashBoardViewModel.switchToCommunityLiveData.observe(viewLifecycleOwner) {
            moveToCommunity(0)
        }
        // LiveData hands its last value to each new observer. Resetting the value to "" stops the
        // same order request from replaying when the view is recreated.
        mainViewModel.moveToOrderTab.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                moveOrderByType(it)
                mainViewModel.setMoveToOrderTab("")
            }
        }
        mGamificationViewModel.mMamboSignupLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, GamificationStreakObserver(this))
        }

        mStreakCheckInViewModel.mStreakCheckInLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, DateStreakCheckInSaver)
        }

        mStreakCheckInViewModel.mStreakNotificationLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, CheckInCoinsToastObserver(this))
        }

        settingViewModel.homeDisableLiveData.observe(viewLifecycleOwner) {
            handleHomeDisable(it)
        }

        mDashBoardViewModel.naviToScreenLiveData.observe(viewLifecycleOwner) {
            if (it?.screenName == "WATCH_LIST_SETTING_SCREEN")
                findNavController().navigateWithAnim(
                    R.id.toSettingDashBoardGraph,
                    it.bundle
                )
        }
        mTradeViewModel.mAccountOpeningLiveData.observe(viewLifecycleOwner) {
            // Without a context, this emission is ignored.
            handleSuccessResult(it, AccountStatusObserver(this, context ?: return@observe))
        }

        settingViewModel.mClientSettingLivaData.observe(viewLifecycleOwner) {
            handleClientSetting(it)
        }
        settingViewModel.isCallHomeDone.observe(viewLifecycleOwner) {
            handleCallHomeDone(it)
        }

        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) {
            // Stores bond access on the activity. The calendar deep link reads it to choose the
            // calendar tab index.
            mainActivity?.setShowBonds(it.BO?.access == true)
        }

        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = AddCountersGroupResultObserver(this))
        }

        mCommunityViewModel.mNavigationToCommunityLiveData.observe(viewLifecycleOwner) {
            handleNavigatorToGroup(it)
        }
    }

    /**
     * Builds a DorderiaLead with five custom fields. If setCustomField throws MktoException, the
     * trace is printed and the remaining fields are not set.
     */
    fun createAndUpdateProfileDorderia(dorderiaModel: ProfileDorderiaModel) {
        val dorderiaLead = DorderiaLead()
        try {
            dorderiaLead.setCustomField(DorderiaKey.USER_ID_KEY.value, dorderiaModel.userID)
            dorderiaLead.setCustomField(DorderiaKey.MOBILE_KEY.value, dorderiaModel.mobilePhone)
            dorderiaLead.setCustomField(DorderiaKey.EMAIL_KEY.value, dorderiaModel.email)
            dorderiaLead.setCustomField(
                DorderiaKey.HASHED_PHILLIP_ID.value,
                dorderiaModel.mamboUUID
            )
            dorderiaLead.setCustomField(
                DorderiaKey.LEAD_SOURCE_KEY.value,
                dorderiaModel.leadSource
            )
        } catch (e: MktoException) {
            e.printStackTrace()
        }

    }

    private fun selectedMenuTab(): Boolean {
        return settingViewModel.currentMenuTab?.value != null
    }

    fun setCurrentItemWithTabProfile() {
        toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
    }

    fun setCurrentItemTabWatchlist() {
        toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
    }

    private fun setCurrentItemTabCommunity() {
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
    }

    /**
     * The trade page is shown first. Then KEY_GO_TO_TAB_TRADE is posted on the activity's fragment
     * manager with the key, the two flags and the optional model. Null values are still put into
     * the bundle.
     */
    private fun setCurrentItemWithViewPager(
        bundle: String? = null,
        isRSPInactive: Boolean? = false,
        isFromSubscriptionOrder: Boolean? = false,
        notificationModel: NotificationModel? = null ?: null
    ) {
        toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_GO_TO_TAB_TRADE",
            bundleOf(
                "ARG_TO_TRADE_SCREEN" to bundle,
                "KEY_FLOW_RSP_INACTIVE" to isRSPInactive,
                "KEY_IS_FROM_SUBSCRIPTION_ORDER" to isFromSubscriptionOrder,
                "KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS" to notificationModel,
            )
        )

    }

    /**
     * With six pages, an offscreen limit of 5 keeps every page alive from any position (index 0
     * reaches index 5). Swiping is turned off, so pages change only from code. Until a tab has
     * been stored, home starts hidden, and handleHomeDisable later decides the final state.
     */
    private fun setUpBottomNavigation() {
        binding?.apply {
            val adapter = ViewPagerCPAdapter(this@DashBoardScreen)
            adapter.setListFragment(mListFragment)
            pagerDashBoard.offscreenPageLimit = 5
            pagerDashBoard.setFixedAdapter(adapter)
            pagerDashBoard.isUserInputEnabled = false
            pagerDashBoard.animation = null
            if (!selectedMenuTab()) {
                bottomNavDashBoard.hideHomeMenu(true)
                settingViewModel.isHideHomeTab = true
            }

            settingViewModel.isHideHomeTab?.let {
                    bottomNavDashBoard.updateStatusHomeItem(it)
            }

            // The community badge shows unless the user is registered. A non-empty station id also
            // requests the user profile, whose result updates the avatar through
            // AvatarUpdateObserver.
            mCommunityViewModel.mUserStatusModelLiveData.observe(viewLifecycleOwner) {
                val item = bottomNavDashBoard.findViewById<ItemBottomNavigationCustomView>(R.id.item_community)
                item.showBadgeItem(it?.isRegistered != true)
                if (isNotNullOrEmpty(it?.cqStationID))
                    mAccountInfoVM.getDataUserProfile(UserProfileRequest(it?.cqStationID))
            }
        }
        binding?.bottomNavDashBoard?.setOnItemMenuSelected {
            toNavigationMenu(it)
        }


        // binding is non-null here because this method runs from onViewCreated, after onCreateView
        // assigned it.
        binding?.pagerDashBoard?.registerOnPageChangeCallback(BottomNavPageChangeCallback(binding!!, this))

        mAccountInfoVM.mDataUserProfileLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = AvatarUpdateObserver(this))
        }
    }

    fun refreshMenuWL() {
        (childFragmentManager.findFragmentById(R.id.dlContentDashBoard) as? WatchListMenu)?.loadData()
    }

    /**
     * Only one of the two drawer contents is visible at a time, the column settings or the group
     * menu. The drawer opens from code despite its lock.
     */
    fun openDashBoardGroupMenu(isScreenColumnSetting: Boolean) {
        binding?.run {
            dlContentDashBoard.isVisible = !isScreenColumnSetting
            dlColumnSetting.isVisible = isScreenColumnSetting
            dlDashBoard.open()
        }
    }

    fun setListIndices(list: List<CounterDataModel>) {
        mListCounterIndices.clear()
        mListCounterIndices.addAll(list)
    }

    fun closeDashBoardGroupMenu() {
        binding?.dlDashBoard?.close()
    }

    /**
     * Runs at view creation and on every configuration change, so the menu width and bottom bar
     * follow the orientation.
     */
    private fun initScreenWithOrientation() {
        changeWidthMenuWatchList()
        // Show bottom navigation view in portrait screen
        binding?.bottomNavDashBoard?.isVisible = activity.isPortTraitScreen()
    }

    /**
     * Does nothing once the view is destroyed. Otherwise it jumps to the page without animation,
     * highlights the bottom bar item, stores the menu when currentMenuTab exists, and reports the
     * page position to the Dorderia view model.
     */
    fun toNavigationMenu(menu: DashBoardMenuPortal) {
        binding?.run {
            pagerDashBoard.setCurrentItem(menu.position, false)
            bottomNavDashBoard.setBottomBarMenu(menu)
            settingViewModel.currentMenuTab?.value = menu
            mDorderiaViewModel.onHandleSendActionDorderia(menu.position)
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    ///////////////App Link, Push Notification to open trade and community tabs.///////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    private fun handleToTradeTab(screenName: String?) {
        when (screenName) {
            AppsFlyerValue.TRADE.value, AppsFlyerValue.TRADE_GAOP.value -> {
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
            }
            AppsFlyerValue.TRADE_STOCK.value -> {
                binding?.run {
                    (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                        ?.setSelectionTradeTab(
                            ProductAccessType.STOCK
                        )
                    toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                }
            }
            AppsFlyerValue.TRADE_BONDS.value -> {
                lifecycleScope.launchWhenResumed {
                    (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                        ?.setSelectionTradeTab(
                            ProductAccessType.BONDS
                        )
                    toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                }
            }
            AppsFlyerValue.FUTURE_FX_DASHBOARD.value -> {
                lifecycleScope.launchWhenResumed {
                    (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                        ?.setSelectionTradeTab(
                            ProductAccessType.FUTURE_FX
                        )
                    toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                }
            }
            AppsFlyerValue.TRADE_UT.value -> {
                (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                    ?.setSelectionTradeTab(
                        ProductAccessType.FUNDS
                    )
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
            }
            AppsFlyerValue.TRADE_SBP.value -> {
                (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                    ?.setSelectionTradeTab(
                        ProductAccessType.RSP_SBP_UNIT_TRUST
                    )
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
            }
            AppsFlyerValue.TRADE_UT_SBP.value -> {
                (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                    ?.setSelectionTradeTab(
                        ProductAccessType.RSP_SBP_UNIT_TRUST,
                        1
                    )
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
            }

        }
    }

    /**
     * Only NumberFormatException, which can come from toInt on an id, is caught here. A
     * JSONException from malformed rawData goes to the caller, as the annotation declares.
     */
    @Throws(JSONException::class)
    private fun handleToCommunityTab(rawData: String?, screenName: String?) {
        try {
            when (screenName) {
                AppsFlyerValue.COMMUNITY_FOLLOW.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionCommunityTab(
                            1
                        )
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                }
                AppsFlyerValue.COMMUNITY_IDEA.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionCommunityTab(
                            2
                        )
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                }
                // Post and group detail links go through a user-status check in the community view
                // model instead of switching tabs here.
                AppsFlyerValue.COMMUNITY_POST_DETAIL.value, AppsFlyerValue.COMMUNITY_GROUP_DETAIL.value -> //check user status
                    mCommunityViewModel.onCheckUserStatus(
                        context,
                        screenName,
                        rawData
                    )
                // The seminar id is read from the URL key of the JSON, and the screen opens only
                // when it is non-empty.
                AppsFlyerValue.COMMUNITY_EDU_SEMINAR.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionCommunityTab(3, 0)
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                    rawData?.let {
                        val rawJsonObject = JSONObject(it)
                        val id = rawJsonObject.getStringValue(AppsFlyerKey.URL.value)
                        if (id.isNotNullOrEmpty()) {
                            EventSeminarsEducationScreen.openFragment(
                                this,
                                id
                            )
                        }
                    }
                }
                AppsFlyerValue.COMMUNITY_EDU_ARTICLES.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionCommunityTab(3, 1)
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                    rawData?.let {
                        val rawJsonObject = JSONObject(it)
                        // The id must be a decimal integer. Otherwise toInt throws, and the catch
                        // below keeps the method from failing.
                        val id = rawJsonObject.getStringValue(AppsFlyerValue.ID.value)
                        if (id.isNotNullOrEmpty()) {
                            ArticlesEducationScreen.openFragment(
                                this,
                                id?.toInt()
                            )
                        }
                    }

                }
                AppsFlyerValue.COMMUNITY_EDU_GUIDES.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionCommunityTab(3, 2)
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                    rawData?.let {
                        val rawJsonObject = JSONObject(it)
                        val id = rawJsonObject.getStringValue(AppsFlyerValue.ID.value)
                        if (id.isNotNullOrEmpty()) {
                            ArticlesDetailScreen.openFragment(
                                this,
                                id?.toInt(),
                                true
                            )
                        }
                    }

                }
                AppsFlyerValue.COMMUNITY_GROUP_TAB.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionTradeTab(0)
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Each destination is opened on the nav controller and the profile page is selected underneath
     * it. The deposit tab screen's CURRENT_SCREEN values are 0 for deposit, 1 for withdrawal, 2
     * for currency conversion and 3 for eNET history.
     */
    private fun handleToMeTab(
        rawData: String?,
        screenName: String?
    ) {
        when (screenName) {
            AppsFlyerValue.ME_DEPOSIT_FUND.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 0)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_NOTIFICATION_CENTER.value -> {
                findNavController().navigateWithAnim(
                    R.id.notificationCentreScreen
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_TRANSACTION_HISTORY.value -> {
                findNavController().navigateWithAnim(
                    R.id.transactionHistoryTabProfile
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_ENET_HISTORY.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 3)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_CONVERT_CURRENCY.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 2)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_PROMOTION.value -> {
                findNavController().navigateWithAnim(
                    R.id.meActivityPromotionScreen
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_WITH_DRAWAL.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 1)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_OUT_STANDING_POSITION.value -> {
                findNavController().navigateWithAnim(
                    R.id.outstandingPositionTabProfile
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_REALISE_PL.value -> {
                findNavController().navigateWithAnim(
                    R.id.realizedPLTabProfile
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_CFD_ACTIVATION.value -> {
                findNavController().navigateWithAnim(
                    R.id.CFDActivationScreen
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
        }
    }

    private fun positionWatchListMenu(): Int {
        return DashBoardMenuPortal.WATCHLIST_SCREEN.position
    }

    private fun positionTradeMenu(): Int {
        return DashBoardMenuPortal.TRADE_SCREEN.position
    }

    /**
     * Visibility is set first. When the tooltip is shown, a layout listener records its size for
     * later placement.
     */
    fun updateShowToolTips(isVisible: Boolean) {
        binding?.tvToolTips?.isVisible = isVisible

        if (isVisible) {
            // Remember the tooltip size once it has been laid out
            binding?.root?.let { root ->
                root.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayout(root) {
                    toolTipHeight = binding?.tvToolTips?.measuredHeight ?: 0
                    toolTipWidth = binding?.tvToolTips?.measuredWidth ?: 0
                })
            }

            // One slot fewer while the home tab is hidden, matching the bottom bar's item count.
            val size =
                if (settingViewModel.isHideHomeTab == true) mListFragment.size - 1 else mListFragment.size

            // Place the tooltip just above its tab in the bottom navigation
            binding?.bottomNavDashBoard?.post {
                binding?.tvToolTips?.apply {
                    val widthSpace =
                        (binding?.bottomNavDashBoard?.measuredWidth ?: 0) / size
                    // This centres the tooltip over slot index size-3, which is the same tab
                    // whether or not home is hidden. With a 1000 px bar and 6 slots, widthSpace is
                    // 166 (integer division), and a 100 px tooltip gets x = 664 - 83 - 50 = 531.
                    // Before the first layout the tooltip width is 0.
                    x = (widthSpace * (size - 2)) - ((widthSpace) / 2.0f) - (toolTipWidth / 2.0f)
                    // The tooltip sits directly above the bar, offset by the last measured tooltip
                    // height.
                    y = binding?.bottomNavDashBoard?.top?.let { (it - toolTipHeight).toFloat() } ?: 0f
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreenWithOrientation()
    }

    /**
     * Nulling the binding after super makes later callbacks, such as delayed coroutines and result
     * listeners, skip their view work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        mRunnable?.let {
            mHandler?.removeCallbacks(it)
        }
        mHandler = null
        super.onDestroy()
    }

    /**
     * Home is hidden unless the event says homeDisabled is false, so a null event also hides it. A
     * stored home tab moves to watchlist when home is hidden. Another stored tab is selected
     * again. With no stored tab, the result is trade after a robo deep link, otherwise watchlist
     * or home.
     */
    private fun handleHomeDisable(event: EnableHomeModel?) {
        val hideHome = !(event?.homeDisabled == false)
        binding?.bottomNavDashBoard?.hideHomeMenu(hideHome)
        settingViewModel.isHideHomeTab = hideHome

        val hasSelectedMenuTab = selectedMenuTab()
        if (hasSelectedMenuTab) {
            val menuTab = settingViewModel.currentMenuTab?.value
            if (menuTab == DashBoardMenuPortal.HOME_SCREEN) {
                if (hideHome) {
                    toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
                }
            } else {
                menuTab?.let { menu ->
                    toNavigationMenu(menu)
                }
            }
        } else {
            if (!navigateToTradeTab) {
                toNavigationMenu(if (hideHome) DashBoardMenuPortal.WATCHLIST_SCREEN else DashBoardMenuPortal.HOME_SCREEN)
            } else {
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                navigateToTradeTab = false
            }
        }
    }

    /**
     * Unknown or unparsable language codes fall back to English.
     */
    private fun handleClientSetting(resource: Resource<ClientSettingModel>) {
        handleSuccessResult(resource) {
            mainActivity?.let { activity ->
                val language = when (it?.language?.value?.toIntOrNull()) {
                    LanguageApp.JAPANESE.valueOfLanguage -> LanguageApp.JAPANESE
                    LanguageApp.CHINESE_SIMPLIFIED.valueOfLanguage -> LanguageApp.CHINESE_SIMPLIFIED
                    LanguageApp.CHINESE_TRADITIONAL.valueOfLanguage -> LanguageApp.CHINESE_TRADITIONAL
                    else -> LanguageApp.ENGLISH
                }
                activity.applyLanguage(language)
            }

            val phoneNumber = it?.handPhNumber
            val countryNumber = it?.countrycode
            val name = PrefUser.getUserId()
            val emailVerify = it?.email ?: ""
            // Without an e-mail, use one built from the user id
            val emailNoVerify = if (emailVerify.isEmpty()) {
                "${PrefUser.getUserId()}@noemail.com"
            } else {
                emailVerify
            }
            // A phone number is sent only when both parts are present, as "code number". Otherwise
            // it is an empty string.
            val fullPhoneNumber =
                if (phoneNumber.isNotNullOrEmpty() && countryNumber.isNotNullOrEmpty()) "$countryNumber $phoneNumber" else ""
            // The subscription id is the SHA-256 hash of the user id from PrefUser.
            val subscriptionId = hashSha256(PrefUser.getUserId())
            val dorderiaModel = ProfileDorderiaModel(
                userID = name,
                mobilePhone = fullPhoneNumber,
                email = emailNoVerify,
                mamboUUID = subscriptionId,
                leadSource = "Mobile"
            )
            createAndUpdateProfileDorderia(dorderiaModel)
        }
    }

    /**
     * Only true hides the shimmer. A false value leaves the current state unchanged.
     */
    private fun handleCallHomeDone(isDone: Boolean) {
        if (isDone) {
            showShimmerLoadingHome(false)
        }
    }

    /**
     * A warning dialog appears only when isRegistered is explicitly false. Either way, the
     * community page opens on tab 0.
     */
    private fun handleNavigatorToGroup(resource: Triple<Boolean, String?, UserStatusModel?>?) {
        val userStatus = resource?.third

        userStatus?.let {
            if (it.isRegistered == false) {
                showDialogWarningRegister()
            }
        }
        val fmCommunity =
            mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen
        fmCommunity?.setSelectionCommunityTab(0)
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
    }
}
