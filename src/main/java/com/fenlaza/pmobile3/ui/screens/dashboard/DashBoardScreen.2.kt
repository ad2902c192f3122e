package com.fenlaza.pmobile3.ui.screens.dashboard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.home.ItemHomeType
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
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
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.DiscoverScreen
import com.fenlaza.pmobile3.ui.screens.home.HomeScreen
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen
import com.fenlaza.pmobile3.ui.screens.profiles.ProfileScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckAccountTradeScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.WatchListScreen
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class DashBoardScreen : BaseFragment() {

    private var holdingType = 0

    private val mTradeViewModel by lazy { getAppViewModel<TradeViewModel>() }
    private val settingViewModel by lazy { getViewModel<SettingsViewModel>() }

    private val mLoginVM: LoginViewModel by activityViewModels()
    private var mUserID: String? = null

    private val mPMPSettingViewModel: PMPSettingViewModel by activityViewModels()

    private lateinit var mListFragment: ArrayList<BaseFragment>

    private var mIsShowTooltip: Boolean? = false

    private val mListCounterIndices: ArrayList<CounterDataModel> = ArrayList()

    private val mAccountInfoVM: AccountInfoTabViewModel by viewModel()

    internal val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by activityViewModel()

    /**
     * Returns the live list, so callers see and share later changes to it.
     */
    fun getListCounterIndices(): ArrayList<CounterDataModel> {
        return mListCounterIndices
    }

    companion object {
        const val COMMUNITY = "Community"

        @JvmStatic
        fun newInstance(): DashBoardScreen {
            return DashBoardScreen()
        }
    }


    /**
     * The bottom menu is switched first so the market screen is shown before its news tab is
     * selected.
     */
    private fun moveLatestNews() {
        toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
        (mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen)?.moveNewsTab()
    }

    private fun moveToCommunity(selectTab: Int = 1) {
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
        val mFragment = mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position]
        (mFragment as? DiscoverScreen)?.setMoveTab(selectTab, 0)

    }

    /**
     * Education and seminar share the community screen and differ only in the second argument
     * passed with tab 3.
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

    fun moveOrder(subTab: Int = 0, type: ProductAccessType = ProductAccessType.STOCK) {
        // The holdings tab result is posted only when the target is not the orders sub-tab, so
        // opening orders leaves the holdings type untouched.
        if (subTab != TradeSubTab.ORDERS.position) {
            initHoldingType()
            if (activity != null) {
                // The result goes through the activity's fragment manager so any listener
                // registered there under this key receives the holding type before the trade tab
                // is selected.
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
     * Does nothing when the module config, the trade module or its position sub-module is missing.
     */
    private fun initHoldingType() {
        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.TRADE.moduleName
        }?.apply {
            submodules.firstOrNull {
                it.moduleKey == TradeSubModule.POSITION.tradeSubModule
            }?.apply {
                // Sub-modules are visited in comparator order and each match overwrites
                // holdingType, so the last matching entry in that order wins; with no match the
                // previous value is kept, starting at 0.
                submodules.sortedWith(SubModulesComparator()).forEach {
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
     * Matches on nameBinarySearch, unlike moveOrderByType which matches on the enum name; any
     * unknown string falls back to the stock product on sub-tab 0.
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
     * Always opens the orders sub-tab; an unmatched name falls back to the stock product.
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
     * Only watchlist and trade screens reload here; the other tabs keep their current data.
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
        // The block waits until the fragment is resumed, so calls made while in the background run
        // only on the next resume and are dropped if the lifecycle is destroyed first.
        lifecycleScope.launchWhenResumed {
            settingViewModel.getClientSetting()
            val homeScreen = mListFragment[DashBoardMenuPortal.HOME_SCREEN.position] as? HomeScreen
            homeScreen?.widget
        }
    }

    /**
     * Assumes the first screen is a watchlist; with the current list the first entry is the home
     * screen, so the cast yields null and nothing reloads.
     */
    fun loadGroupWlData() {
        (mListFragment.firstOrNull() as? WatchListScreen)?.reloadGroupWl()
    }

    /**
     * Steps that need a context are skipped when the fragment is detached, while the
     * account-opening request always runs.
     */
    override fun loadData() {
        super.loadData()
        context?.apply {
            mUserID = PrefUser.getUserId()

            mTradeViewModel.getProductAccess(this)
            mLoginVM.getSettingsConfig(this)
            mTradeViewModel.getModuleConfig(this)
        }

        mTradeViewModel.getAccountOpening()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNewSessionData()
        mPMPSettingViewModel.getPMPSetting()
        settingViewModel.getClientSetting()
        // The key read from the saved state ends with a space, so it only matches a value stored
        // under that exact spelling; when the state is null or lacks a Boolean the saved tooltip
        // preference is used.
        mIsShowTooltip = savedInstanceState?.getBoolean("KEY_SHOW_TOOLTIP ") ?: PrefTradeTooltip.checkShowTooltip()
        saveHasLogin()
        // The login flag is set before the tab screens are created in this method.
        AppApplication.setLogined(true)

        val homeScreen = HomeScreen().apply {
            // Item types with no branch here are ignored.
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

        // The order of this list must match the position values of DashBoardMenuPortal, since
        // every move method indexes it by MARKET_SCREEN.position, TRADE_SCREEN.position and so on;
        // reordering it sends the casts below to the wrong screen, where the safe cast turns the
        // call into a silent no-op.
        mListFragment = arrayListOf(
            homeScreen,
            WatchListScreen(),
            MarketScreen(),
            CheckAccountTradeScreen(),
            DiscoverScreen(),
            ProfileScreen()
        )

    }

}
