/*
 * Hosts the market area as a pager of tabs behind a top bar with search and a notification badge,
 * plus a US market trading WebView overlay that replaces the bar and pager while shown. The stocks
 * tab is always built. Unit trust, bonds, news and calendar tabs are added according to product
 * access, an activity flag and the module config, and the tab names and fragments are kept in
 * index-aligned lists. The overlay URL is fetched through MarketStockViewModel and held in
 * mUrlPoemsSquare, and the shown state is saved under KEY_SHOW_USAH so a settings refresh can
 * reload it. Public tab-moving methods wait until the fragment is resumed, then find their tab by
 * fragment type.
 */
package com.fenlaza.pmobile3.ui.screens.market

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.widget.TooltipCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.CalendarTab
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.MarketsSubModule
import com.fenlaza.pmobile3.constant.NotificationAlertSubModule
import com.fenlaza.pmobile3.constant.NotificationInboxSubModule
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradeSubTab
import com.fenlaza.pmobile3.databinding.FragmentMarketScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.market.bonds.TabBondsScreen
import com.fenlaza.pmobile3.ui.screens.market.calendartab.MarketCalendarTab
import com.fenlaza.pmobile3.ui.screens.market.newstab.MarketNewsTab
import com.fenlaza.pmobile3.ui.screens.market.stocktab.TabMarketStockScreen
import com.fenlaza.pmobile3.ui.screens.market.uttab.TabMarketUtScreen
import com.fenlaza.pmobile3.utils.getDateToday
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketStockViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.StreakCheckInViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

class MarketScreen : BaseViewStubFragment() {

    /**
     * Set to null in onDestroyView, and every use goes through ?., so calls that arrive without a
     * view do nothing.
     */
    private var mMarketScreenBinding: FragmentMarketScreenBinding? = null
    /**
     * Scoped to nav_graph_dash_board, so this instance is shared with the other screens in that
     * graph.
     */
    private val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(
        R.id.nav_graph_dash_board
    )
    /**
     * Its refreshUSAHLiveData is what triggers a reload of the overlay URL in initObserver.
     */
    private val mSettingsViewModel by navGraphViewModels<SettingsViewModel>(
        R.id.nav_graph_dash_board
    )

    private val mInboxViewModel: InboxViewModel by viewModels()

    /**
     * Overlay page URL. Empty means there is no page, and initViews then keeps the overlay hidden.
     */
    var mUrlPoemsSquare = ""

    private val mStockMarketVM: MarketStockViewModel by viewModels()
    private val mStreakCheckInViewModel: StreakCheckInViewModel by viewModels()

    /**
     * Fragment tab list
     */
    private val listPagers = arrayListOf<BaseFragment>()
    /**
     * Tab requested through setTabSelection, or -1 when none. setUpTabLayoutWithPager applies it
     * again when the pager is rebuilt.
     */
    private var afTabSelection = -1
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen-loading performance trace starts as soon as the fragment is attached.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading]market_stocks_screen"
        )
    }

    /**
     * move tab news
     */
    fun moveNewsTab() {
        // Suspends until the fragment is resumed, so a call made early still runs once the screen
        // is in front.
        lifecycleScope.launchWhenResumed {
            // Stays 0, the stocks tab, when no news tab exists. If several matched, the last one
            // would win.
            var tabIndex = 0
            listPagers.forEachIndexed { index, fragment ->
                if (fragment is MarketNewsTab) {
                    tabIndex = index
                }
            }
            // false switches tab without a smooth-scroll animation.
            mMarketScreenBinding?.pagerMarket?.setCurrentItem(tabIndex, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mMarketScreenBinding = FragmentMarketScreenBinding.inflate(inflater)
        return mMarketScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        initObserver()
        mMarketScreenBinding?.layoutTopBarMarket?.tabLayoutWatchList?.setFontForTab()
        updateCountNotify()
    }

    /**
     * update count notify
     */
    private fun updateCountNotify() {
        // Skipped while detached, because the request needs a Context.
        context?.let { mInboxViewModel.getAlertAndInboxCount(it) }
    }

    /**
     * Init observes
     */
    private fun initObserver() {
        mInboxViewModel.mAlertCountLiveData.observe(viewLifecycleOwner) { alertCount ->
            setUpAlertNotify(alertCount)
        }

        mSettingsViewModel.refreshUSAHLiveData.observe(viewLifecycleOwner) {
            // Reloads the overlay only when it was last shown, according to the flag saved by
            // showUsMarketTrading.
            if (PrefUtil.getInstance(AppApplication.getInstance())
                    .getValue("KEY_SHOW_USAH", false)
            ) {
                mStockMarketVM.getPoemsSquare(context)
            }
        }

        mStockMarketVM.mPoemsSquareLiveData.observe(viewLifecycleOwner) {
            it.handleResult {
                // A missing URL becomes "", which hides the overlay and brings the pager back.
                mUrlPoemsSquare = it?.url ?: ""
                showUsMarketTrading(mUrlPoemsSquare.isNotEmpty())
            }
        }
        mStreakCheckInViewModel.mStreakCheckInLiveData.observe(viewLifecycleOwner) {
            it.handleSuccessResult {
                // Saving today's date records that the streak check-in is done for today.
                PrefUser.saveDateStreakCheckIn(getDateToday())
            }
        }
        mStreakCheckInViewModel.mStreakNotificationLiveData.observe(viewLifecycleOwner) {
            it.handleSuccessResult {
                it?.coins?.let {
                    // Zero or missing coins show no toast and save no date in this observer.
                    if (it > 0) {
                        val text = getString(R.string.coinsEarnedForCheckInLabel, it.toString())
                        activity?.let { it1 ->
                            it1.showCustomToast(
                                text,
                                isShowToastError = true,
                                R.drawable.icon_coins
                            )
                        }
                        PrefUser.saveDateStreakCheckIn(getDateToday())
                    }
                }
            }
        }
    }

    /**
     * set up count alert
     */
    private fun setUpAlertNotify(model: AlertCountModel) {
        // Adds up only the alert types present in the COMMON > NOTIFICATION > ALERT config. For
        // example, with PRICE_ALERT and ORDER_ALERT configured and price 3, order 2, account 7,
        // the sum is 5, because account is not counted. Null counts add 0. Sorting by sequence
        // does not change the sum.
        var totalCount = 0
        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.COMMON.moduleName
        }?.submodules?.firstOrNull {
            it.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule
        }?.submodules?.firstOrNull {
            it.moduleKey == NotificationSubModule.ALERT.notificationSubModule
        }?.submodules?.sortedBy { it.sequence }?.forEach {
            when (it.moduleKey) {
                NotificationAlertSubModule.PRICE_ALERT.notificationAlertSubModule -> {
                    totalCount += model.price ?: 0
                }

                NotificationAlertSubModule.ORDER_ALERT.notificationAlertSubModule -> {
                    totalCount += model.order ?: 0
                }

                NotificationAlertSubModule.ACCT_ALERT.notificationAlertSubModule -> {
                    totalCount += model.account ?: 0

                }
            }
        }
        // Same walk under INBOX, where only ANNOUNCEMENT counts. Continuing the example,
        // announcement 1 brings the total to 6.
        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.COMMON.moduleName
        }?.submodules?.firstOrNull {
            it.moduleKey == CommonSubModule.NOTIFICATION.commonSubModule
        }?.submodules?.firstOrNull {
            it.moduleKey == NotificationSubModule.INBOX.notificationSubModule
        }?.submodules?.sortedBy { it.sequence }?.forEach {
            if (it.moduleKey == NotificationInboxSubModule.ANNOUNCEMENT.notificationInboxSubModule) {
                totalCount += model.announcement ?: 0
            }
        }
        mMarketScreenBinding?.layoutTopBarMarket?.iclNotifyTopNavBar?.apply {
            // The badge is hidden at zero. 99 shows "99", while 100 or more shows the max label.
            cvBadgeBell.isVisible = totalCount != 0
            tvTotalNotificationUnread.text =
                if (totalCount > 99) getString(R.string.notifyCountMaxLabel) else totalCount.toString()
        }
    }

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_market_screen

    /**
     * Unit.also runs the block and returns Unit. The tabs are built before initViews, and
     * listeners are attached last.
     */
    override fun onCreateViewAfterViewStubInflated(
        inflatedView: View,
        savedInstanceState: Bundle?,
    ) = Unit.also {
        setUpTabLayoutWithPager()
        initViews()
        initListener()
    }

    /**
     * Init your view here
     */
    private fun initViews() {
        mMarketScreenBinding?.let { binding ->
            binding.layoutTopBarMarket.let {
                // Hides btnWatchListMenu and view on this screen's top bar.
                it.btnWatchListMenu.isGone = true
                it.view.isGone = true
                context?.let { context ->
                    it.layoutGroupTopNavBar.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }
            }
            // Applies the overlay state for the URL held so far. On a first creation it is still
            // empty, so the pager shows.
            showUsMarketTrading(mUrlPoemsSquare.isNotEmpty())
        }
    }

    /**
     * init listener
     */
    private fun initListener() {
        mMarketScreenBinding?.let {
            it.layoutTopBarMarket.ivSearchTopNavBar.setOnClickListener(this)
            it.layoutTopBarMarket.iclNotifyTopNavBar.ivNotifyTopNavBar.setOnClickListener(this)
            // Hiding also saves the flag as false. Clearing the URL keeps the overlay hidden if
            // the views are set up again.
            it.imgCloseUsMarketTrading.setOnClickListener {
                showUsMarketTrading(false)
                mUrlPoemsSquare = ""
            }
        }
    }

    /**
     * Only requests the URL. The mPoemsSquareLiveData observer then shows the overlay and loads
     * the new page.
     */
    fun setWebViewUsMarketTrading() {
        mStockMarketVM.getPoemsSquare(context)
    }

    /**
     * The overlay and the top bar plus pager are mutually exclusive. The current URL is loaded
     * even when hiding.
     */
    fun showUsMarketTrading(isShow: Boolean) {
        mMarketScreenBinding?.apply {
            ctWebViewUsMarketTrading.isVisible = isShow
            layoutTopBarMarket.root.isVisible = !isShow
            pagerMarket.isVisible = !isShow
            wvUsMarketTrading.apply {
                loadUrl(mUrlPoemsSquare)
                // Exposes WebInterface to the page's JavaScript as the window object named by
                // INTERFACE_NAME.
                addJavascriptInterface(WebInterface(), INTERFACE_NAME)
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Navigations requested by the page are loaded into this same WebView.
                        loadUrl(request?.url.toString())
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
        context?.let {
            // This flag is read by the refreshUSAHLiveData observer to decide whether to re-fetch.
            PrefUtil.getInstance(it).putValue("KEY_SHOW_USAH", isShow)
        }
    }

    /**
     * Declared inner so that its callback can reach the fragment's methods.
     */
    inner class WebInterface {

        /**
         * The page calls this from script. WebView runs JavascriptInterface methods on its own
         * background thread, not on the main thread.
         */
        @JavascriptInterface
        fun onSessionTimeout() {
            setWebViewUsMarketTrading()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketScreenBinding?.let {
            when (v) {
                it.layoutTopBarMarket.ivSearchTopNavBar -> {
                    // Search opens with all product access and the IS_GROUP_WL_ALL flag.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ALL)
                    GlobalSearchScreen.openFragment(this, bundleOf("IS_GROUP_WL_ALL" to true))
                }

                it.layoutTopBarMarket.iclNotifyTopNavBar.ivNotifyTopNavBar -> {
                    // Navigates with the grandparent fragment's controller. If either parent is
                    // missing, nothing happens.
                    parentFragment?.parentFragment?.findNavController()?.navigateWithAnim(R.id.toNotificationCentreScreen)
                }
            }
        }
    }


    /**
     * set up tab layout and view pager
     */
    private fun setUpTabLayoutWithPager() {
        // mNameTabList and listPagers must stay the same length and in the same order, because a
        // pager position indexes both.
        val mNameTabList = arrayListOf<String>()
        // Cleared so that rebuilding after the view is recreated does not duplicate tabs.
        listPagers.clear()

        mNameTabList.add(getString(R.string.stocksLabel))
        listPagers.add(TabMarketStockScreen())

        // Only an explicit true grants the tab. Null access counts as false.
        val utAccess = PrefData.productAccess?.UT?.access == true


        if (utAccess) {
            mNameTabList.add(getString(R.string.utLabel))
            listPagers.add(TabMarketUtScreen())
        }

        // Bonds are controlled by the activity's isShowBonds flag rather than by product access.
        val mainActivity: MainActivity? = mainActivity
        if (mainActivity?.isShowBonds == true) {
            mNameTabList.add(getString(R.string.bondsLabel))
            listPagers.add(TabBondsScreen())
        }


        // Tab order is stocks, UT, bonds, news, calendar. For example, with no UT or bonds and
        // both modules configured, the positions are stocks 0, news 1 and calendar 2.
        PrefData.moduleConfig?.modules?.firstOrNull {
            it.moduleKey == MainModule.MARKETS.moduleName
        }?.let {
            it.submodules.firstOrNull {
                it.moduleKey == MarketsSubModule.NEWS.marketsSubModule
            }?.let {
                mNameTabList.add(getString(R.string.NewsLabel))
                listPagers.add(MarketNewsTab())
            }

            it.submodules.firstOrNull {
                it.moduleKey == MarketsSubModule.CALENDAR.marketsSubModule
            }?.let {
                mNameTabList.add(getString(R.string.calendarLabel))
                listPagers.add(MarketCalendarTab())
            }
        }

        mMarketScreenBinding?.let {
            val adapter = ViewPagerAdapter(this@MarketScreen)
            adapter.setListFragment(listPagers)
            it.pagerMarket.setFixedAdapter(adapter)
            // Swiping is disabled, so tabs change only through the tab layout or code.
            it.pagerMarket.isUserInputEnabled = false
            // Restores a tab requested by setTabSelection before the pager existed.
            if (afTabSelection >= 0) {
                it.pagerMarket.setCurrentItem(afTabSelection, true)
            }
            // set action dorderia
            it.pagerMarket.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reports the tab change with the tab's name, such as the market action
                    // followed by " - " and the News label.
                    DorderiaManager.sendAction(
                        DorderiaActionKey.NAVIGATION.action,
                        DorderiaActionKey.MARKET.action,
                        DorderiaActionKey.MARKET.action + " - " + mNameTabList[position]
                    )
                }
            })
            TabLayoutMediator(
                it.layoutTopBarMarket.tabLayoutWatchList,
                it.pagerMarket
            ) { tab, position ->
                tab.text = mNameTabList[position]
                // A null tooltip removes the long-press tooltip from each tab.
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()
        }
    }

    override fun onResume() {
        super.onResume()
        // The check-in request runs only in the round-2 gamification setting and while attached.
        if (getSettingGeneralApp().isOnRound2Gamification && context != null) {
            mStreakCheckInViewModel.getUsersStreakCheckIn()
        }
    }

    fun getTabFragment(ind: Int): BaseFragment {
        // No bounds check is made here, so an index outside listPagers throws
        // IndexOutOfBoundsException.
        return listPagers[ind]
    }

    companion object {

        @JvmStatic
        fun newInstance() = MarketScreen()
        private const val DEFAULT_TAB_INDEX = 0
        private const val UT_TAB_INDEX = 1
        private const val BONDS_TAB_INDEX = 2
        const val CALENDER_TAB_INDEX = 4
        const val CALENDER_TAB_INDEX_NO_BONDS = 3
        private const val TAB_NEW_NO_BONDS = 2
        private const val TAB_NEW = 3
        private const val COUNTER_DETAIL_BONDS_ARTICLE_TAB = 1

        /**
         * id interface web user
         */
        private const val INTERFACE_NAME = "Android"
        private const val STOCK_TAB_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the destroyed view is not held.
        mMarketScreenBinding = null
    }

    fun setTabSelection(position: Int) {
        // Out-of-range positions are ignored. A valid one is stored so that a later pager rebuild
        // applies it again.
        if (position in listPagers.indices) {
            afTabSelection = position
            mMarketScreenBinding?.pagerMarket?.setCurrentItem(afTabSelection, true)
        }
    }

    fun moveCalendarTab(tab: CalendarTab) {
        // Like moveNewsTab, this waits until the fragment is resumed and then finds the tab by
        // type.
        lifecycleScope.launchWhenResumed {
            var tabIndex = 0
            listPagers.forEachIndexed { index, fragment ->
                if (fragment is MarketCalendarTab) {
                    tabIndex = index
                }
            }
            // Without a calendar tab, the index stays 0, the as? cast gives null, and only the
            // switch to stocks happens.
            mMarketScreenBinding?.pagerMarket?.setCurrentItem(tabIndex, false)
            (listPagers[tabIndex] as? MarketCalendarTab)?.moveChildTab(tab.position)
        }
    }

    /**
     * Acts only when the parent is a DashBoardScreen, opening its ORDERS sub-tab. It returns that
     * parent, or null otherwise.
     */
    fun moveOrder(): DashBoardScreen? = (parentFragment as? DashBoardScreen)?.apply {
        moveOrder(TradeSubTab.ORDERS.position)
    }
}
