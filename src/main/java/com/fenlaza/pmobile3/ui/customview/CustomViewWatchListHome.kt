/*
 * Shows watchlists as a tab strip above a horizontal, snapping list of counter pages, and keeps
 * the two in step. Assigning watchList rebuilds the tabs from its tabs and gives its counters to
 * the tab adapter, one inner list per page, so tabs and pages are expected to line up by index.
 * Selecting a tab scrolls the list to the matching page, records it in currentTab and reports the
 * index. When the user drags the list, the tab of the first fully visible page is selected
 * instead. Clicks from the adapter are forwarded to the public callbacks together with currentTab.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenlaza.pmobile3.adapter.home.ScrollStateHolder
import com.fenlaza.pmobile3.adapter.home.StartHelper
import com.fenlaza.pmobile3.adapter.home.WatchListTabAdapter
import com.fenlaza.pmobile3.databinding.LayoutWatchListHomeBinding
import com.fenlaza.pmobile3.extensions.setFontFamilyTabLayout
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListTabHome
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class CustomViewWatchListHome @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ScrollStateHolder.ScrollStateKeyProvider,
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Tab labels are cut to this many characters, so "Technology Stocks" shows as
         * "Technology".
         */
        private const val MAX_LENGTH_TEXT = 10
    }

    private val binding: LayoutWatchListHomeBinding =
        LayoutWatchListHomeBinding.inflate(LayoutInflater.from(context), this, true)

    // region variable

    private val tabAdapter = WatchListTabAdapter()

    private var linearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private val snapHelper = StartHelper()

    // flag check user is scrolling
    private var isUserScrolling = false

    // endregion

    // region callback function
    var itemCounterClick: ((CounterDetail, Int, WatchlistData?) -> Unit)? = null

    /**
     * Receives the index of the tab just selected, whether it came from a tap, from selectTab or
     * from dragging the list.
     */
    var tabLayoutSelectionCallback: ((Int) -> Unit)? = null

    var addCounterClick: ((WatchlistData?) -> Unit)? = null

    var buttonEmptyClick: ((WatchlistData?) -> Unit)? = null

    var tabSelected:((WatchlistData?) -> Unit)? = null
    // endregion

    // region variable
    // current tab
    var currentTab: WatchlistData? = null

    // watchlist want to display
    var watchList: WatchListTabHome? = null
        set(value) {
            field = value

            // A null value is stored, but the tabs and pages already on screen stay as they are.
            if (value != null) {
                // Setup watchlist tab
                setupTabLayout(value.tabs ?: emptyList())

                // Setup watchlist counter
                setupWatchListCounter(value.counters ?: emptyList(), value.isPreMarket, value.isShowChart)
            }
        }

    // endregion

    init {
        // Adapter clicks carry no tab, so each forward attaches currentTab, which stays null until
        // a tab has been selected.
        tabAdapter.itemCounterClick = { counter, position ->
            itemCounterClick?.invoke(counter, position, currentTab)
        }

        tabAdapter.addCounterClick = {
            addCounterClick?.invoke(currentTab)
        }

        tabAdapter.buttonEmptyClick = {
            buttonEmptyClick?.invoke(currentTab)
        }

        setupTabLayout(watchList?.tabs ?: emptyList())

        binding.rvCounter.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
        }

        snapHelper.attachToRecyclerView(binding.rvCounter)

        initActions()
    }

    /**
     * Saved scroll state is keyed by the first tab's name, which is null when there is no
     * watchlist or it has no tabs.
     */
    override fun getScrollStateKey(): String? {
        return watchList?.tabs?.getOrNull(0)?.name
    }

    private fun setupWatchListCounter(
        watchlists: List<List<CounterDetail>>?,
        isPreMarket: Boolean,
        isShowChart: Boolean
    ) {
        tabAdapter.isPreMarketEnable = isPreMarket
        tabAdapter.isShowChart = isShowChart
        binding.rvCounter.adapter = tabAdapter
        tabAdapter.submitList(watchlists ?: emptyList())
    }

    private fun setupTabLayout(tabs: List<WatchlistData>) {
        // An empty list returns early, so the tabs from a previous watchlist stay in place.
        if (tabs.isEmpty()) return

        binding.tabLayoutWatchList.run {
            // Clearing first leaves the strip with one tab per entry, in list order.
            removeAllTabs()

            tabs.forEachIndexed { index: Int, data: WatchlistData ->
                val tab: TabLayout.Tab = this.getTabAt(index)?.run {
                    text = data.name?.take(MAX_LENGTH_TEXT)
                    this
                } ?: run {
                    newTab()
                        .apply {
                            text = data.name?.take(MAX_LENGTH_TEXT)
                            this@run.addTab(this, index)
                        }
                }

                // Clears the tooltip so a long press on a tab does not pop one up.
                TooltipCompat.setTooltipText(tab.view, null)

            }
        }
    }

    private fun initActions() {
        // User chooses a tabLayout
        binding.tabLayoutWatchList.addOnTabSelectedListener(this)

        // User scrolls the recycler view
        binding.rvCounter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only user drags move the tab selection; without this flag, the smooth scroll
                // started by onTabSelected would select tabs as it passes pages.
                if (isUserScrolling) {
                    // When no page is fully visible this is -1, getTabAt returns null and nothing
                    // is selected.
                    val tabPosition =
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                    binding.tabLayoutWatchList.getTabAt(tabPosition)?.select()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The flag is set only here and cleared in onTabSelected, so a drag that selects a
                // new tab returns control to tab-driven scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
            }
        })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.view?.children?.forEach {
            if (it is TextView) {
                it.setFontFamilyTabLayout(it.isActivated)
            }
        }

        // The flag is reset before scrolling so that the programmatic scroll below does not select
        // tabs.
        isUserScrolling = false

        // A null tab falls back to page 0.
        val tabPosition = tab?.position ?: 0
        binding.rvCounter.smoothScrollToPosition(tabPosition)

        // An index past the end, such as 3 with only two tabs, gives null, and later clicks then
        // forward a null tab.
        currentTab = watchList?.tabs?.getOrNull(tabPosition)

        tabLayoutSelectionCallback?.invoke(tabPosition)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.view?.children?.run {
            forEach { childView: View ->
                if (childView is TextView) {
                    childView.setFontFamilyTabLayout(false)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * While the list is still moving, it is jumped by the remaining distance to the snap target so
     * the page lands aligned.
     */
    override fun onDetachedFromWindow() {
        binding.rvCounter.apply {
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = snapHelper.findSnapView(linearLayoutManager)
                if (snapView != null) {
                    val snapDistance = snapHelper.calculateDistanceToFinalSnap(
                        linearLayoutManager, snapView
                    )!!
                    // A zero distance on both axes means the list is already aligned, so no extra
                    // scroll is made.
                    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                        binding.rvCounter.apply {
                            scrollBy(
                                snapDistance[0],
                                snapDistance[1]
                            )
                        }
                    }
                }

            } else {
                super.onDetachedFromWindow()
            }
        }
    }

    /**
     * An index outside the tabs gives null and is ignored. Selecting a new tab runs onTabSelected,
     * but selecting the current tab again only reaches the empty onTabReselected.
     */
    fun selectTab(position: Int) {
        val tab = binding.tabLayoutWatchList.run {
            getTabAt(position)
        }
        tab?.select()
    }
}
