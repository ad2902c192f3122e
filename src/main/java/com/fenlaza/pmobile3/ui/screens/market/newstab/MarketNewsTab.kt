/*
 * Hosts the Markets news screen: a ViewPager2 of news pages whose set and order come from the
 * stored module configuration, a TabLayout that titles each page, and a row of toggle buttons that
 * select pages by kind. onViewCreated builds the pager first and then wires the toggles, the
 * settings icon and pull-to-refresh, so getPositionTab can find tabs by their titles. Toggle
 * changes and clicks both go through setTabSelected, which records mCurrentTab, shows the settings
 * icon only for My News, moves the pager and keeps the toggle row checked to match. Clicks and
 * onResume also send a MamboModel naming the current secondary tab to the activity-scoped
 * MamboViewModel. The binding exists only between onCreateView and onDestroyView, and the methods
 * that use it return early or skip their work when it is null.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.MarketNewsSubModule
import com.fenlaza.pmobile3.constant.MarketsSubModule
import com.fenlaza.pmobile3.constant.NewsTab
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentMarketNewsTabBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel

/**
 * Gets toggle changes through OnCheckedChangeListener and clicks through the onClick it overrides
 * from BaseFragment; both paths end in setTabSelected.
 */
class MarketNewsTab : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Fixed English titles used only as the secondaryTab of the models sent from onClick;
         * onResume takes its titles from string resources instead.
         */
        const val NEWS = "News"
        const val MY_NEWS_TITLE = "My News"
        const val WATCHLIST_TITLE = "Watchlist"
        const val EQUITIES_TITLE = "Equities"
        const val FUTURES_FX_TITLE = "Futures/FX"
        const val UT_TITLE = "UT"
        /**
         * Fallback pager positions for getPositionTab when no tab title matches. The _CP variants
         * are one higher and apply when the watchlist tab is shown, so equities moves from 1 to 2
         * to leave index 1 for the watchlist.
         */
        const val POSITION_NEWS_TAB = 0
        const val POSITION_WATCH_LIST = 1
        const val POSITION_UT_TAB = 2
        const val POSITION_EQUITIES_TAB = 1
        const val POSITION_EQUITIES_TAB_CP = 2
        const val POSITION_UT_TAB_CP = 3
        const val POSITION_FUTURE_TAB = 3
        const val POSITION_FUTURE_TAB_CP = 4
    }

    private val settingViewModel by activityViewModels<SettingsViewModel>()

    private var mMarketNewsTabBinding: FragmentMarketNewsTabBinding? = null
    /**
     * Set in onViewCreated. It only shifts the fallback positions and gates the watchlist toggle
     * sync; the pages themselves come from the module configuration.
     */
    var isShowWatchlistTab = false
    private val mMamboViewModel by activityViewModels<MamboViewModel>()
    /**
     * Starts at My News, which is why the settings icon is visible before any selection is made.
     */
    private var mCurrentTab: NewsTab = NewsTab.MY_NEWS_TAB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and released in onDestroyView, so any callback that runs after
        // that finds null.
        mMarketNewsTabBinding = FragmentMarketNewsTabBinding.inflate(inflater)
        return mMarketNewsTabBinding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts a screen-loading performance trace as soon as the fragment is attached, before
        // any view exists.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]market_news_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set value 'isShowWatchlistTab' according to 'Home' data
        isShowWatchlistTab =
            settingViewModel.homeDisableLiveData.value?.homeDisabled?.let { !it } ?: false

        // With no value yet in homeDisableLiveData the flag stays false; homeDisabled false gives
        // true, and true gives false. The pager and tabs are built before the listeners because
        // selecting a tab reads the tab titles.
        setUpTabLayoutWithPager()
        initListener()
        initPullToRefresh()
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        with(mMarketNewsTabBinding) {
            // Returns from onCheckedChanged itself, not just from the with block, once the view is
            // gone.
            if (this == null) return

            // Ids that match none of the five toggles are ignored.
            when (checkedId) {
                tvMarketMyNews.id -> setTabSelected(NewsTab.MY_NEWS_TAB)
                tvMarketWatchList.id -> setTabSelected(NewsTab.WATCH_LIST_TAB)
                tvMarketEquities.id -> setTabSelected(NewsTab.EQUITIES_TAB)
                tvMarketUT.id -> setTabSelected(NewsTab.UT_TAB)
                tvMarketFuture.id -> setTabSelected(NewsTab.FUTURE_TAB)
            }
        }
    }

    private fun initPullToRefresh() {
        with(mMarketNewsTabBinding) {
            if (this == null) return

            pullToRefresh.setOnRefreshListener {
                loadData()
                // Relies on the pager adapter tagging each page as "f" followed by its position,
                // so this finds the page now shown; the result is null if that page has not been
                // created.
                val fragment =
                    childFragmentManager.findFragmentByTag("f${viewPagerNewsEquities.currentItem}")

                // Only these three page types are reloaded; the UT, futures/FX and web view pages
                // get nothing beyond loadData, and a null fragment matches no branch.
                when (fragment) {
                    is MarketMyNewsScreen -> {
                        fragment.loadData()
                    }
                    is MarketWatchListScreen -> {
                        fragment.loadData()
                    }
                    is MarketEquitiesScreen -> {
                        fragment.updateData()
                    }
                }
                // Clears the spinner as soon as the calls above return.
                pullToRefresh.isRefreshing = false
            }
        }
    }

    private fun initListener() {
        with(mMarketNewsTabBinding) {
            if (this == null) return

            layoutGroup.setOnCheckedChangeListener(this@MarketNewsTab)
            // The safe-click wrapper opens the news settings destination; onClick below also
            // handles this view.
            ivMarketNewsSetting.setOnSafeclickListener {
                findNavController().navigateWithAnim(R.id.toMarketNewsSetting)
            }
        }
    }

    /**
     * Positions are looked up by title in the tabs built from the module list; the fixed
     * constants are used only when no tab carries the matching title.
     */
    private fun getPositionTab(tab: NewsTab): Int {
        // Each kind maps to the same label string that setUpTabLayoutWithPager uses as the tab
        // title, so a match gives the real page index.
        val label = when (tab) {
            NewsTab.MY_NEWS_TAB -> getString(R.string.myNewsLabel)
            NewsTab.WATCH_LIST_TAB -> getString(R.string.watchListLabel)
            NewsTab.EQUITIES_TAB -> getString(R.string.equitiesLabel)
            NewsTab.UT_TAB -> getString(R.string.utLabel)
            NewsTab.FUTURE_TAB -> getString(R.string.futureFXLabel)
        }
        val tabLayout = mMarketNewsTabBinding?.tabLayoutTitle
        if (tabLayout != null) {
            // Example: modules ordered Equities then My News put those titles at 0 and 1, so
            // MY_NEWS_TAB returns 1 here instead of the fallback 0.
            for (i in 0 until tabLayout.tabCount) {
                if (tabLayout.getTabAt(i)?.text?.toString() == label) return i
            }
        }
        // Reached when no tab carries the label or the binding is gone. Example: EQUITIES_TAB
        // gives 2 with the watchlist shown and 1 without; WATCH_LIST_TAB gives 1 either way.
        return when (tab) {
            NewsTab.MY_NEWS_TAB -> POSITION_NEWS_TAB
            NewsTab.WATCH_LIST_TAB -> POSITION_WATCH_LIST
            NewsTab.EQUITIES_TAB -> if (isShowWatchlistTab) POSITION_EQUITIES_TAB_CP else POSITION_EQUITIES_TAB
            NewsTab.UT_TAB -> if (isShowWatchlistTab) POSITION_UT_TAB_CP else POSITION_UT_TAB
            NewsTab.FUTURE_TAB -> if (isShowWatchlistTab) POSITION_FUTURE_TAB_CP else POSITION_FUTURE_TAB
        }
    }

    override fun onClick(v: View?) {
        // Runs BaseFragment's handler first. Each toggle click selects its tab and reports it with
        // the matching title constant; views not listed here do nothing.
        super.onClick(v)
        with(mMarketNewsTabBinding) {
            if (this == null) return

            when (v) {
                tvMarketMyNews -> {
                    setTabSelected(NewsTab.MY_NEWS_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = NEWS,
                            mainTab = "Markets",
                            secondaryTab = MY_NEWS_TITLE
                        )
                    )
                }
                tvMarketWatchList -> {
                    setTabSelected(NewsTab.WATCH_LIST_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = NEWS,
                            mainTab = "Markets",
                            secondaryTab = WATCHLIST_TITLE
                        )
                    )
                }
                tvMarketEquities -> {
                    setTabSelected(NewsTab.EQUITIES_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = NEWS,
                            mainTab = "Markets",
                            secondaryTab = EQUITIES_TITLE
                        )
                    )
                }
                tvMarketUT -> {
                    setTabSelected(NewsTab.UT_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = NEWS,
                            mainTab = "Markets",
                            secondaryTab = UT_TITLE
                        )
                    )
                }
                tvMarketFuture -> {
                    setTabSelected(NewsTab.FUTURE_TAB)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = NEWS,
                            mainTab = "Markets",
                            secondaryTab = FUTURES_FX_TITLE
                        )
                    )
                }
                ivMarketNewsSetting -> {
                    findNavController().navigateWithAnim(R.id.toMarketNewsSetting)
                }
            }
        }
    }

    private fun setTabSelected(tab: NewsTab) {
        with(mMarketNewsTabBinding) {
            if (this == null) return

            // Stored before the visibility check so that the icon follows the new tab.
            mCurrentTab = tab
            ivMarketNewsSetting.visibility =
                if (mCurrentTab == NewsTab.MY_NEWS_TAB) View.VISIBLE else View.GONE
            viewPagerNewsEquities.setCurrentItem(getPositionTab(tab))
            // Keeps the toggle row in step when the selection came from elsewhere. The isChecked
            // guards skip check() when the button is already on, so a check that calls back into
            // onCheckedChanged runs setTabSelected once more and stops there.
            if (tab == NewsTab.MY_NEWS_TAB && !tvMarketMyNews.isChecked) {
                layoutGroup.check(tvMarketMyNews.id)
            }
            // Synced only while the watchlist tab is flagged as shown.
            if (isShowWatchlistTab && tab == NewsTab.WATCH_LIST_TAB && !tvMarketWatchList.isChecked) {
                layoutGroup.check(tvMarketWatchList.id)
            }
            if (tab == NewsTab.EQUITIES_TAB && !tvMarketEquities.isChecked) {
                layoutGroup.check(tvMarketEquities.id)
            }
            if (tab == NewsTab.UT_TAB && !tvMarketUT.isChecked) {
                layoutGroup.check(tvMarketUT.id)
            }
            if (tab == NewsTab.FUTURE_TAB && !tvMarketFuture.isChecked) {
                layoutGroup.check(tvMarketFuture.id)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reports the current tab every time the screen returns to the foreground, using the
        // string resource labels.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                primaryTab = NEWS,
                mainTab = "Markets",
                secondaryTab = when (mCurrentTab) {
                    NewsTab.MY_NEWS_TAB -> {
                        if (mCurrentTab.name == getString(R.string.bursaNewsLabel)) getString(R.string.bursaNewsLabel) else getString(
                            R.string.myNewsLabel
                        )
                    }
                    NewsTab.WATCH_LIST_TAB -> {
                        getString(R.string.watchListLabel)
                    }
                    NewsTab.EQUITIES_TAB -> {
                        getString(R.string.equitiesLabel)
                    }
                    NewsTab.UT_TAB -> {
                        getString(R.string.utLabel)
                    }
                    NewsTab.FUTURE_TAB -> {
                        getString(R.string.futureFXLabel)
                    }
                }
            )
        )
    }

    private fun setUpTabLayoutWithPager() {
        with(mMarketNewsTabBinding) {

            this?.ivMarketNewsSetting?.visibility =
                if (mCurrentTab == NewsTab.MY_NEWS_TAB) View.VISIBLE else View.GONE

            // Kept index-aligned: entry i of fragments is page i, and entry i of listTitle is that
            // page's tab text.
            val fragments = arrayListOf<BaseFragment>()
            val listTitle = arrayListOf<String>()
            // Load fragment list from the Markets > News sub-modules, sorted by sequence
            val sortedListSubModule =
                PrefData.moduleConfig?.modules?.firstOrNull { it.moduleKey == MainModule.MARKETS.moduleName }?.submodules?.firstOrNull { it.moduleKey == MarketsSubModule.NEWS.marketsSubModule }?.submodules?.sortedBy { it.sequence }
            // A null anywhere in the lookup leaves both lists empty. Keys other than the six below
            // add nothing, so there can be fewer pages than modules. Example: MY_NEWS with
            // sequence 2 and EQUITIES with sequence 1 put Equities at page 0 and My News at page
            // 1.
            sortedListSubModule?.forEach { subModule ->
                when (subModule.moduleKey) {
                    MarketNewsSubModule.MY_NEWS.marketNewsSubModule -> {
                        fragments.add(MarketMyNewsScreen())
                        listTitle.add(getString(R.string.myNewsLabel))
                    }
                    MarketNewsSubModule.WATCHLIST.marketNewsSubModule -> {
                        fragments.add(MarketWatchListScreen())
                        listTitle.add(getString(R.string.watchListLabel))
                    }
                    MarketNewsSubModule.UT.marketNewsSubModule -> {
                        fragments.add(MarketUTNewsScreen())
                        listTitle.add(getString(R.string.utLabel))
                    }
                    MarketNewsSubModule.EQUITIES.marketNewsSubModule -> {
                        fragments.add(MarketEquitiesScreen())
                        listTitle.add(getString(R.string.equitiesLabel))
                    }
                    MarketNewsSubModule.FUT_FX.marketNewsSubModule -> {
                        fragments.add(MarketFutureFxNewsScreen())
                        listTitle.add(getString(R.string.futureFXLabel))
                    }
                    MarketNewsSubModule.BURSA_NEWS.marketNewsSubModule -> {
                        // Titled with bursaNewsLabel, which no NewsTab maps to, so getPositionTab
                        // never finds this page by title.
                        fragments.add(MarketMyNewsWebViewScreen())
                        listTitle.add(getString(R.string.bursaNewsLabel))
                    }
                }
            }

            this?.apply {
                val adapter = ViewPagerAdapter(this@MarketNewsTab).apply {
                    setListFragment(fragments)
                }
                viewPagerNewsEquities.apply {
                    setFixedAdapter(adapter)
                    // ViewPager2 rejects a limit of 0, which an empty module list would give
                    offscreenPageLimit = fragments.size.coerceAtLeast(1)
                    // With swiping off, pages change only through the tabs, the toggles or
                    // setCurrentItem.
                    isUserInputEnabled = false
                }

                // Tab text is read from listTitle by position, which is why that list must stay
                // aligned with fragments.
                TabLayoutMediator(tabLayoutTitle, viewPagerNewsEquities) { tab, position ->
                    tab.text = listTitle[position]
                }.attach()

                tabLayoutTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Decides by title rather than position because My News can sit at any
                        // index; a null tab counts as not My News.
                        val isMyNewsTab = tab?.let { listTitle[it.position] } == getString(R.string.myNewsLabel)
                        ivMarketNewsSetting.visibility = if (isMyNewsTab) View.VISIBLE else View.GONE
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

                // Set margins for each tab
                val tabCount = tabLayoutTitle.tabCount
                // The TabLayout's first child is the strip that holds the tab views, so child i of
                // it is tab i. Each tab gets 4dp margins on the sides and 8dp on the top and
                // bottom.
                for (i in 0 until tabCount) {
                    val tabView = (tabLayoutTitle.getChildAt(0) as ViewGroup).getChildAt(i)
                    val tabLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    tabLayoutParams.setMargins(Utils.dpToPx(4), Utils.dpToPx(8), Utils.dpToPx(4), Utils.dpToPx(8))
                    tabView.requestLayout()
                }

            }
        }
    }

    class Utils {
        companion object {
            fun dpToPx(dp: Int): Int {
                // Uses the system display density rather than this fragment's context. Example: at
                // density 2.75, 8dp gives 22px and 4dp gives 11px; fractions are truncated, so 3dp
                // at density 1.5 gives 4px.
                val density = Resources.getSystem().displayMetrics.density
                return (dp * density).toInt()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view is not held; callbacks that run after this
        // return early.
        mMarketNewsTabBinding = null
    }
}
