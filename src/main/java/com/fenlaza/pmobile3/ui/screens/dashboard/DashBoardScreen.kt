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

class DashBoardScreen : BaseFragment() {

    private var mUserID: String? = null
    private var mKeyID: String? = null
    private lateinit var mNotifyTypeNotification: String
    var mIsHandlerAppsflyerDefault = false
    private var mIsShowTooltip: Boolean? = null
    private var navigateToTradeTab = false
    var homeClicked = false
    private var holdingType = 0
    var binding: FragmentDashBoardScreenBinding? = null
    private var toolTipWidth = 0
    private var toolTipHeight = 0
    private var mRunnable: Runnable? = null
    private var mHandler: Handler? = null



    /**
     * Activity-scoped, so it is shared with other fragments of the host activity.
     */
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()
    /**
     * Scoped to the dashboard nav graph, so this instance is shared with other destinations in
     * that graph and survives while the graph is on the back stack.
     */
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Same nav-graph scope as mDashBoardViewModel, so trade ticket state is shared across the
     * graph.
     */
    private val mTradeTicketShareViewModel: TradeTicketShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mStreakCheckInViewModel: StreakCheckInViewModel by viewModels()
    private val mTradeViewModel: TradeViewModel by viewModels()
    private val mGamificationViewModel: GamificationViewModel by viewModels()
    private val mMamboViewModel: MamboViewModel by viewModels()
    private val settingViewModel: SettingsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val mLoginVM: LoginViewModel by viewModels()



      // viewModel : WatchList

    private val mColumnSettingViewModel : ColumnSettingViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { ColumnSettingViewModel(it) }
    }

    /**
     * Built directly rather than through a ViewModelProvider, so it is not retained across
     * configuration changes and is tied to this fragment instance.
     */
    private val mWatchListTabViewModel : WatchListTabViewModel by lazy { WatchListTabViewModel() }

    private val mSettingViewModel : SettingsViewModel by viewModels()
    /**
     * NewInstanceFactory requires PMPSettingViewModel to have a no-argument constructor.
     */
    private val mPMPSettingViewModel : PMPSettingViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val mEStatementViewModel : StatementViewModel by lazy { StatementViewModel() }
    private val mDorderiaViewModel:DorderiaViewModel by viewModels()




    private lateinit var mListFragment: ArrayList<BaseFragment>
    private val mListCounterIndices = ArrayList<CounterDataModel>()
    private val mAccountInfoVM: AccountInfoTabViewModel by viewModels()
    /**
     * Same nav-graph scope, shared by destinations of the dashboard graph.
     */
    private val mTradeAndAccountShareViewModel : TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    companion object {
        @JvmStatic
        fun newInstance() = DashBoardScreen()
        const val KEY_HIDE_GROUP = "KEY_HIDE_GROUP"
        // The key includes a trailing space; any code reading this value must use the same string
        // exactly.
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

        // Milliseconds.
        const val RECALL_API_TIMEOUT = 15000L
        // Milliseconds.
        const val RECALL_API_TIME_DELAY = 500L
        const val RECALL_API_TIME_REPEAT = 10

        // Fractions of a width, from 0 to 1.
        const val SIZE_WIDTH_PORT_TRAIT = 0.8
        const val SIZE_WIDTH_NO_PORT_TRAIT = 0.4

        const val VERB_VIEW_MAIN_PAGE = "view_main_page"


    }

    /**
     * Returns false when the binding is gone, so no session-timeout dialog is shown once the view
     * is destroyed.
     */
    override fun canShowDialogSessionTimeout(): Boolean {
        // Matched against the runtime simple class name of the current page, so renaming one of
        // these screen classes silently changes the result.
        val listScreenShowDialogSessionTimeOut = listOf("WatchListScreen", "MarketScreen", "DiscoverScreen", "ProfileScreen")

        val viewPager = binding?.pagerDashBoard ?: return false
        val currentItem = viewPager.currentItem
        val viewPagerCPAdapter = viewPager.adapter as? ViewPagerCPAdapter
        val fragment = viewPagerCPAdapter?.getItem(currentItem)
        // Pages listed here suppress the dialog; any other page, or a missing adapter or fragment
        // (simpleName becomes the string "null"), allows it.
        return !listScreenShowDialogSessionTimeOut.contains(fragment?.javaClass?.simpleName.toString())
    }

    fun moveCalendar(tab: CalendarTab) {
        // Switches to the market page first; the calendar move below then targets that page's
        // fragment.
        toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
        (mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen)?.apply {
            this.moveCalendarTab(tab)
        }
    }
}
