package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.market.MarketScreen
import com.fenlaza.pmobile3.ui.screens.market.stocktab.TabMarketStockScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckAccountTradeScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Hosts the dashboard pager tabs and turns incoming AppsFlyer deep links into tab switches and
 * screen navigation.
 */
class DashBoardScreen : BaseFragment() {

    companion object {
        const val TRADE = "Trade"
        const val WATCHLIST = "Watchlist"
    }

    /**
     * Null whenever the fragment has no view. Code that runs later (after a delay or callback)
     * checks it again before touching the pager.
     */
    var binding: FragmentDashBoardScreenBinding? = null
        private set
    /**
     * Indexed by DashBoardMenuPortal.position, so its order must match the pager's tab order. It
     * is lateinit, so reading it before it is filled throws UninitializedPropertyAccessException.
     */
    private lateinit var mListFragment: ArrayList<BaseFragment>
    /**
     * Set to true by the robo deep links just before they switch the pager to the trade tab.
     */
    private var navigateToTradeTab = false

    /**
     * Routes an AppsFlyer deep link screen name and its raw data to the matching tab or screen,
     * then clears the deep link arguments.
     */
    private fun onNavigatorWithAppsflyer(screenName: String, rawData: String?) {
        // Clears the progress indicator first, so no branch below leaves it showing, including
        // when the screen name matches no branch.
        clearProgress()
        Timber.tag("APPSFLYER").d("onNavigatorWithAppsflyer: $screenName && $rawData")
        // Only the first branch whose value equals screenName runs. A value listed in an earlier
        // branch takes that branch.
        when (screenName) {
            AppsFlyerValue.MARKET_ST_JP.value -> {
                // Indexes the fragment list with a literal 1 here. The other market branches use
                // DashBoardMenuPortal.MARKET_SCREEN.position.
                val fragment = mListFragment[1] as? MarketScreen
                // The tab and market are set on the child fragments before the pager is switched,
                // so the market screen opens already on the chosen tab. The safe casts make each
                // step a no-op if the fragment at that index is of another type.
                fragment?.setTabSelection(0)
                (fragment?.getTabFragment(0) as? TabMarketStockScreen)
                    ?.setMarketSelection(ProductMarket.JP.value)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }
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
            AppsFlyerValue.MARKET_CALENDAR.value -> {
                // Skips the tab change entirely when the view is gone, because toNavigationMenu
                // acts on the dashboard's view.
                if (binding != null) {
                    val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                    fragment?.setTabSelection(3)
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
            AppsFlyerValue.TRADE_GAOP.value -> {
                // Pops any screens above the dashboard without popping the dashboard itself
                // (inclusive = false), so the tab change below is visible. The pop is skipped when
                // the fragment has no fragment manager.
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                // Waits 500 ms so the back-stack pop can finish before the trade tab is touched.
                // The coroutine is tied to the fragment lifecycle, so it is cancelled if the
                // fragment is destroyed during the delay.
                lifecycleScope.launch {
                    delay(500)
                    // Checked again after the delay, because the view may have been destroyed
                    // while waiting. If it has, the deep link is dropped silently.
                    binding?.let {
                        val fragment = mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen
                        // rawData is passed through unparsed and may be null. How it is read is
                        // left to the trade screen.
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

            AppsFlyerValue.MARKET_BONDS_POPULAR_QUOTES.value -> {
                // Switches to the market tab and the bonds sub-tab, then opens the bond popular
                // screen on top of them.
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(2)
                findNavController().navigateWithAnim(
                    R.id.toBondPopularScreen,
                    bundleOf()
                )
                rawData?.let {
                    // Counter IDs arrive with "_" in place of "/". For example, "ABC_XYZ" becomes
                    // "ABC/XYZ". A missing key gives an empty ID rather than null.
                    val counterID =
                        JSONObject(it).getStringValue(AppsFlyerValue.COUNTER_ID.value)?.replace(
                            "_",
                            "/"
                        ) ?: ""
                    onClickMarketTopItem(counterID)
                }
            }

            AppsFlyerValue.MARKET_BONDS_POPULAR_ARTICLES.value -> {
                val fragment = mListFragment[DashBoardMenuPortal.MARKET_SCREEN.position] as? MarketScreen
                fragment?.setTabSelection(2)
                toNavigationMenu(DashBoardMenuPortal.MARKET_SCREEN)
                findNavController().navigateWithAnim(R.id.toBondPopularScreen, bundleOf())
                // When rawData is null, only the bond popular screen opens and no item is
                // selected.
                rawData?.let {
                    val counterID =
                        JSONObject(it).getStringValue(AppsFlyerValue.COUNTER_ID.value)
                    val articleId =
                        JSONObject(it).getStringValue(AppsFlyerValue.ARTICLE_ID.value)
                    // The 1 and the article ID open the item at its articles view. articleId may
                    // be null when the key is absent.
                    onClickMarketTopItem(counterID?.replace("_", "/") ?: "", 1, articleId)
                }
            }

            AppsFlyerValue.TRADE_BONDS.value -> {
                // Unlike the GAOP and robo branches, nothing is popped from the back stack first.
                // The pager scrolls with animation (smoothScroll = true).
                lifecycleScope.launch {
                    delay(500)
                    binding?.let {
                        val fragment = mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen
                        fragment?.setSelectionTradeTab(ProductAccessType.BONDS)
                        it.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, true)
                    }
                }
            }

            // All community links go to one handler, which receives the screen name so it can pick
            // the destination.
            AppsFlyerValue.COMMUNITY_FOLLOW.value,
            AppsFlyerValue.COMMUNITY_IDEA.value,
            AppsFlyerValue.COMMUNITY_GROUP_DETAIL.value,
            AppsFlyerValue.COMMUNITY_POST_DETAIL.value,
            AppsFlyerValue.COMMUNITY_EDU_SEMINAR.value,
            AppsFlyerValue.COMMUNITY_EDU_ARTICLES.value,
            AppsFlyerValue.COMMUNITY_EDU_GUIDES.value,
            AppsFlyerValue.COMMUNITY_GROUP_TAB.value -> handleToCommunityTab(rawData, screenName)
            // Every Me-tab link listed here is handled by handleToMeTab, which receives the screen
            // name.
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

            // Each counter-detail link passes its own screen name so the detail screen can open
            // the matching section.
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

            AppsFlyerValue.SIGNUP_MOBILE.value,
            AppsFlyerValue.SIGNUP_EMAIL.value -> {
                // Sign-up links only navigate to the dashboard destination. rawData is not used.
                findNavController().navigateWithAnim(R.id.dashBoardScreen)
            }
            AppsFlyerValue.TRADE_ROBO_HOLDINGS.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    // The deep link is posted to the shared settings view model instead of calling
                    // the trade fragment directly. The robo flow reads it from there once it
                    // observes the LiveData. postValue delivers on the main thread later, so the
                    // observer may see it after the tab switch.
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                productAccessType = ProductAccessType.ROBO,
                                nameScreen = AppsFlyerValue.TRADE_ROBO_HOLDINGS.value,
                                rawData = rawData
                            )
                        )
                        navigateToTradeTab = true
                        // setCurrentItem is deferred until the pager's next draw, so the switch
                        // happens after layout. smoothScroll = false jumps straight to the trade
                        // tab without scrolling through the tabs in between.
                        binding.pagerDashBoard.doOnPreDraw {
                            binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, false)
                        }
                    }
                }
            }
            // Same steps as TRADE_ROBO_HOLDINGS; only the screen name in the DeepLinkModel
            // differs.
            AppsFlyerValue.TRADE_ROBO_DEPOSITS.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                productAccessType = ProductAccessType.ROBO,
                                nameScreen = AppsFlyerValue.TRADE_ROBO_DEPOSITS.value,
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
            // Same steps as TRADE_ROBO_HOLDINGS; only the screen name in the DeepLinkModel
            // differs.
            AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                productAccessType = ProductAccessType.ROBO,
                                nameScreen = AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO.value,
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
            // Same steps as TRADE_ROBO_HOLDINGS; only the screen name in the DeepLinkModel
            // differs.
            AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO_SIGUP.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                productAccessType = ProductAccessType.ROBO,
                                nameScreen = AppsFlyerValue.TRADE_LIVE_ACCOUNT_ROBO_SIGUP.value,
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
            // Same steps as TRADE_ROBO_HOLDINGS; only the screen name in the DeepLinkModel
            // differs.
            AppsFlyerValue.ROBO_AOP_DEPOSIT.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                productAccessType = ProductAccessType.ROBO,
                                nameScreen = AppsFlyerValue.ROBO_AOP_DEPOSIT.value,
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
            // Same steps as TRADE_ROBO_HOLDINGS; only the screen name in the DeepLinkModel
            // differs.
            AppsFlyerValue.ROBO_SRS_DOWNLOAD.value -> {
                if (hasFragmentManager()) {
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
                lifecycleScope.launch {
                    delay(500)
                    binding?.let { binding ->
                        mSettingViewModel.deepLink.postValue(
                            DeepLinkModel(
                                productAccessType = ProductAccessType.ROBO,
                                nameScreen = AppsFlyerValue.ROBO_SRS_DOWNLOAD.value,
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
            AppsFlyerValue.COUPON.value -> {
                lifecycleScope.launch {
                    delay(500)
                    // Cleared again after the delay, in case progress was shown during the 500 ms
                    // wait.
                    clearProgress()
                    toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
                    // The Me tab is selected before navigating, so backing out of the rewards
                    // screen lands on the Me tab. The notification model is built from rawData by
                    // the dashboard view model.
                    findNavController().navigateWithAnim(
                        R.id.toRewardsScreen, bundleOf("KEY_REWARD_FROM_NOTIFICATION" to mDashBoardViewModel.getNotificationModel(rawData))
                    )
                }
            }
            AppsFlyerValue.WATCHLIST.value -> {
                clearProgress()
                toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
            }
            AppsFlyerValue.ME_QUIZ.value -> {
                lifecycleScope.launch {
                    delay(500)
                    clearProgress()
                    toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
                    // Uses the parent fragment's nav controller, and does nothing if there is no
                    // parent. The task centre is pushed first so that going back from the quiz
                    // returns to it.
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

        // The deep-link arguments are removed once handled. Otherwise the same link would be
        // handled again when the fragment reads its arguments later, for example after the view is
        // recreated. For delayed branches this runs before the coroutine body, but those branches
        // already hold screenName and rawData.
        arguments?.remove("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")
        arguments?.remove("RAW_DATA_TO_DEEP_LINK_RESULT_KEY")
    }

}
