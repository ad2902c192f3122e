package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.DiscoverScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ArticlesDetailScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ArticlesEducationScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.seminars.EventSeminarsEducationScreen
import com.fenlaza.pmobile3.ui.screens.trade.accountopening.CheckAccountTradeScreen
import org.json.JSONException
import org.json.JSONObject

class DashBoardScreen : BaseFragment() {

    companion object {
        const val TRADE = "Trade"
    }

    private var binding: FragmentDashBoardScreenBinding? = null
    /**
     * Indexed by DashBoardMenuPortal.position; it must be set before any deep-link handler runs or
     * lateinit access throws.
     */
    private lateinit var mListFragment: ArrayList<BaseFragment>
    private val mListCounterIndices = ArrayList<CounterDataModel>()

    /**
     * Exactly one of the two drawer contents is visible before opening, chosen by the flag.
     */
    fun openDashBoardGroupMenu(isScreenColumnSetting: Boolean) {
        binding?.run {
            dlContentDashBoard.isVisible = !isScreenColumnSetting
            dlColumnSetting.isVisible = isScreenColumnSetting
            dlDashBoard.open()
        }
    }

    /**
     * Replaces the whole list rather than appending, so repeated calls never accumulate
     * duplicates.
     */
    fun setListIndices(list: List<CounterDataModel>) {
        mListCounterIndices.clear()
        mListCounterIndices.addAll(list)
    }

    fun closeDashBoardGroupMenu() {
        binding?.dlDashBoard?.close()
    }

    private fun initScreenWithOrientation() {
        changeWidthMenuWatchList()
        // Show bottom navigation view in portrait screen
        binding?.bottomNavDashBoard?.isVisible = activity.isPortTraitScreen()
    }

    fun toNavigationMenu(menu: DashBoardMenuPortal) {
        binding?.run {
            // Page index comes from menu.position, so mListFragment and the pager must share the
            // enum's ordering; smoothScroll is off, so the jump is immediate.
            pagerDashBoard.setCurrentItem(menu.position, false)
            bottomNavDashBoard.setBottomBarMenu(menu)
            // currentMenuTab is nullable, so this update is skipped when it is absent; the rest
            // still runs.
            settingViewModel.currentMenuTab?.value = menu
            mDorderiaViewModel.onHandleSendActionDorderia(menu.position)
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    ///////////////App Link, Push Notification to open trade and community tabs.///////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    private fun handleToTradeTab(screenName: String?) {
        // An unmatched or null screenName leaves the current tab unchanged.
        when (screenName) {
            AppsFlyerValue.TRADE.value, AppsFlyerValue.TRADE_GAOP.value -> {
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
            }
            AppsFlyerValue.TRADE_STOCK.value -> {
                // binding?.run skips both the tab selection and navigation when the view is
                // destroyed, unlike the UT and SBP cases, which navigate regardless.
                binding?.run {
                    (mListFragment[DashBoardMenuPortal.TRADE_SCREEN.position] as? CheckAccountTradeScreen)
                        ?.setSelectionTradeTab(
                            ProductAccessType.STOCK
                        )
                    toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                }
            }
            AppsFlyerValue.TRADE_BONDS.value -> {
                // Bonds and future FX wait until the fragment is resumed before selecting the tab
                // and switching pages; the other trade cases act immediately, even if the view is
                // not yet ready.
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
            // Same product as TRADE_SBP, but the extra argument 1 selects a different sub-tab
            // inside it.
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
     * Only NumberFormatException is caught here, so a rawData string that is not valid JSON throws
     * JSONException out of this method.
     */
    @Throws(JSONException::class)
    private fun handleToCommunityTab(rawData: String?, screenName: String?) {
        try {
            // An unmatched or null screenName does nothing; navigation happens only for the listed
            // values.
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
                // Post and group detail links do not switch tabs here; the view model checks the
                // user status first with the raw payload.
                AppsFlyerValue.COMMUNITY_POST_DETAIL.value, AppsFlyerValue.COMMUNITY_GROUP_DETAIL.value -> //check user status
                    mCommunityViewModel.onCheckUserStatus(
                        context,
                        screenName,
                        rawData
                    )
                AppsFlyerValue.COMMUNITY_EDU_SEMINAR.value -> {
                    (mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen)
                        ?.setSelectionCommunityTab(3, 0)
                    toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
                    // With null rawData the tab is still selected, but no detail screen opens.
                    rawData?.let {
                        val rawJsonObject = JSONObject(it)
                        // The seminar id is read from the URL key and passed as a string, while
                        // articles and guides read the ID key and convert it to Int.
                        val id = rawJsonObject.getStringValue(AppsFlyerKey.URL.value)
                        // A missing or empty id opens only the tab, not the detail screen.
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
                        // Only NumberFormatException from id?.toInt() is caught below; a
                        // JSONException from malformed rawData escapes to the caller, as the
                        // @Throws declares.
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

}
