package com.fenlaza.pmobile3.ui.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

/**
 * Links a TabLayout to a ViewPager2 so that selecting a tab moves the pager and scrolling the
 * pager moves the tab indicator. When autoRefresh is true, an adapter observer can rebuild the
 * tabs.
 */
class CustomTabLayoutMediator @JvmOverloads constructor(
    /**
     * @return the [TabLayout] attached to this mediator
     */
    private val tabLayout: TabLayout,
    /**
     * @return the [ViewPager2] attached to this mediator
     */
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val smoothScroll: Boolean,
    onConfigureTab: (TabLayout.Tab, Int) -> Unit
) {
    /**
     * @return the callback used to set up a [TabLayout.Tab] for each page
     */
    var onConfigureTab: ((TabLayout.Tab, Int) -> Unit)? = onConfigureTab

    /**
     * @return whether the mediator is currently attached to a [TabLayout] and a [ViewPager2]
     */
    private var attached = false

    /**
     * @return the [RecyclerView.Adapter] used in the attached [ViewPager2]
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * @return the listener used to listen out for [ViewPager2.OnPageChangeCallback] callbacks
     */
    private var onPageChangeCallback: TabLayoutOnPageChangeCallback? = null

    /**
     * @return the listener used to listen out for [TabLayout.OnTabSelectedListener] callbacks
     */
    private var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * @return the adapter data observer used to get notified when data in [adapter] changed
     */
    private var pagerAdapterObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Adapter change events rebuild the tabs only while this is true. When it is false, the tabs
     * stay as they were after attach(), even if the page count changes.
     */
    var isReCreateTab = false

    /**
     * Link the [TabLayout] and the [ViewPager2] together.
     *
     * @param tabLayout the `TabLayout` to link to the `ViewPager`
     * @param viewPager the `ViewPager` to link to the `TabLayout`
     * @param onConfigureTab used to set up a [TabLayout.Tab] for each page in the `ViewPager`'s adapter
     */
    @JvmOverloads
    constructor(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        autoRefresh: Boolean,
        onConfigureTab: (TabLayout.Tab, Int) -> Unit
    ) : this(
        tabLayout, viewPager, autoRefresh, true, onConfigureTab
    ) {
    }

    @JvmOverloads
    constructor(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        onConfigureTab: (TabLayout.Tab, Int) -> Unit
    ) : this(
        tabLayout, viewPager, true, onConfigureTab
    ) {
    }

    /**
     * Call this only after the ViewPager2 has an adapter, and only once until detach() is called.
     * A second call fails the attached check.
     */
    fun attach() {
        check(!attached) { "TabLayoutMediator is already attached" }
        adapter = viewPager.adapter as RecyclerView.Adapter<*>
        checkNotNull(adapter) {
            "TabLayoutMediator attached before ViewPager2 has an " +
                    "adapter"
        }
        attached = true

        // Add our custom OnPageChangeCallback to the ViewPager
        onPageChangeCallback = TabLayoutOnPageChangeCallback(tabLayout)
        // The page callback holds the TabLayout weakly, so keeping it registered does not hold the
        // view alive.
        viewPager.registerOnPageChangeCallback(onPageChangeCallback!!)

        // Now we'll add a tab selected listener to set ViewPager's current item
        onTabSelectedListener = ViewPagerOnTabSelectedListener(viewPager, smoothScroll)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener!!)

        // Register the observer before the first population so that changes arriving after it are
        // not missed. Without autoRefresh, the tabs reflect the adapter only as it was at attach
        // time.
        if (autoRefresh) {
            // Now we'll populate ourselves from the pager adapter, adding an observer if
            // autoRefresh is enabled
            pagerAdapterObserver = PagerAdapterObserver()
            adapter?.registerAdapterDataObserver(pagerAdapterObserver!!)
        }
        // Tabs are built after both listeners are in place. The initial selectTab inside therefore
        // also drives the pager through onTabSelected.
        populateTabsFromPagerAdapter()

        // Now update the scroll position to match the ViewPager's current item
        tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
    }

    /**
     * Unlink the [TabLayout] and the [ViewPager2]. This does not remove any
     * [TabLayout.Tab]s that have previously been added.
     */
    fun detach() {
        if (autoRefresh && adapter != null && adapter != null) {
            adapter!!.unregisterAdapterDataObserver(pagerAdapterObserver!!)
            pagerAdapterObserver = null
        }
        // The order of teardown mirrors attach(). Afterwards the mediator can be attached again,
        // and existing tabs stay as they are.
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback!!)
        onTabSelectedListener = null
        onPageChangeCallback = null
        adapter = null
        attached = false
    }

    fun isAttached(): Boolean {
        return attached
    }

    /**
     * Rebuilds every tab from scratch. An adapter with zero items leaves the TabLayout empty and
     * selects nothing.
     */
    fun populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs()
        if (adapter != null) {
            val adapterCount = adapter!!.itemCount
            var i = 0
            while (i < adapterCount) {
                var tab = tabLayout.newTab()
                onConfigureTab?.invoke(tab, i)
                // Tabs are added unselected, so no select event fires for each tab while the list
                // is built.
                tabLayout.addTab(tab, false)
                i++
            }
            // Make sure we reflect the currently set ViewPager item
            if (adapterCount > 0) {
                val lastItem = tabLayout.tabCount - 1
                // The pager position is clamped to the last tab. For example, with currentItem 7
                // and 5 tabs, tab 4 is selected.
                val currItem = Math.min(viewPager.currentItem, lastItem)
                // This skips a redundant select. That keeps onTabSelected from calling
                // setCurrentItem again for the page already shown.
                if (currItem != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(currItem))
                }
            }
        }
    }

    /**
     * A [ViewPager2.OnPageChangeCallback] class which contains the necessary calls back to the provided [TabLayout] so
     * that the tab position is kept in sync.
     *
     *
     * This class stores the provided TabLayout weakly, meaning that you can use
     * [ViewPager2.registerOnPageChangeCallback]
     * without removing the listener and not cause a leak.
     */
    private class TabLayoutOnPageChangeCallback(tabLayout: TabLayout) :
        ViewPager2.OnPageChangeCallback() {
        private val tabLayoutRef: WeakReference<TabLayout>
        private var previousScrollState = 0
        private var scrollState = 0

        init {
            tabLayoutRef = WeakReference(tabLayout)
            reset()
        }

        /**
         * Keeps the last two scroll states. onPageScrolled and onPageSelected use the pair to tell
         * a drag-then-settle from a programmatic settle.
         */
        override fun onPageScrollStateChanged(state: Int) {
            previousScrollState = scrollState
            scrollState = state
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            val tabLayout = tabLayoutRef.get()
            if (tabLayout != null) {
                // Only update the text selection if we're not settling, or we are settling after
                // being dragged
                val updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING ||
                        previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
                // Update the indicator if we're not settling after being idle. This is caused
                // from a setCurrentItem() call and will be handled by an animation from
                // onPageSelected() instead.
                val updateIndicator = !(scrollState == ViewPager2.SCROLL_STATE_SETTLING
                        && previousScrollState == ViewPager2.SCROLL_STATE_IDLE)
                tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
            }
        }

        override fun onPageSelected(position: Int) {
            val tabLayout = tabLayoutRef.get()
            // The tabCount bound guards against pages that have no tab yet, for example when tab
            // recreation is off after items were added.
            if (tabLayout != null && tabLayout.selectedTabPosition != position
                && position < tabLayout.tabCount
            ) {
                // Select the tab, only updating the indicator if we're not being dragged/settled
                // (since onPageScrolled will handle that).
                val updateIndicator = (scrollState == ViewPager2.SCROLL_STATE_IDLE
                        || (scrollState == ViewPager2.SCROLL_STATE_SETTLING
                        && previousScrollState == ViewPager2.SCROLL_STATE_IDLE))
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator)
            }
        }

        /**
         * Both states start as IDLE, so the first page selection animates the indicator.
         */
        fun reset() {
            scrollState = ViewPager2.SCROLL_STATE_IDLE
            previousScrollState = scrollState
        }
    }

    /**
     * A [TabLayout.OnTabSelectedListener] class which contains the necessary calls back to the
     * provided [ViewPager2] so that the tab position is kept in sync.
     */
    inner class ViewPagerOnTabSelectedListener(
        private val viewPager: ViewPager2, private val smoothScroll: Boolean
    ) : TabLayout.OnTabSelectedListener {
        /**
         * Every tab selection moves the pager, including the one made while populating tabs.
         * Reselecting a tab does nothing.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }


    }

    /**
     * A [RecyclerView.AdapterDataObserver] which contains the calls back to populate tabs from new data in the attached
     * [RecyclerView.Adapter].
     */
    inner class PagerAdapterObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Every kind of change, whatever its range, triggers a full rebuild rather than an
         * incremental tab update.
         */
        override fun onChanged() {
            if (isReCreateTab)
                populateTabsFromPagerAdapter()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (isReCreateTab)
                populateTabsFromPagerAdapter()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (isReCreateTab)
                populateTabsFromPagerAdapter()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (isReCreateTab)
                populateTabsFromPagerAdapter()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (isReCreateTab)
                populateTabsFromPagerAdapter()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (isReCreateTab)
                populateTabsFromPagerAdapter()
        }

    }
}
