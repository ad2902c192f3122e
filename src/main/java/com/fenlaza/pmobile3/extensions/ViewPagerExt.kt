/*
 * Extension functions on ViewPager2 that attach adapters, cap how many pages stay alive offscreen,
 * connect a fragment pager to a TabLayout, report page selection and switch pages after a delay.
 * setupViewPager builds a ViewPagerAdapter from the fragment list and attaches it through
 * setFixedAdapter. TabLayoutMediator then labels each tab from titleTabList by page index, so both
 * lists must have matching order and length.
 */
package com.fenlaza.pmobile3.extensions

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import timber.log.Timber

/**
 * Any exception from assigning the adapter is logged through Timber and swallowed, so the caller
 * carries on without it.
 */
fun ViewPager2.setFixedAdapter(adapter: FragmentStateAdapter) {
    try {
        this.adapter = adapter
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Same logging guard as the FragmentStateAdapter overload, for plain RecyclerView adapters.
 */
fun <E : RecyclerView.ViewHolder> ViewPager2.setFixedAdapter(adapter: RecyclerView.Adapter<E>) {
    try {
        this.adapter = adapter
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun ViewPager2.setOffScreenPageLimit(itemCount: Int, maxLimit: Int = -1) {
    // A maxLimit of -1 means no cap: itemCount 5 with maxLimit 3 gives 3, and itemCount 5 with -1
    // gives 5.
    val limit = if (maxLimit != -1) minOf(itemCount, maxLimit) else itemCount
    // ViewPager2 accepts only values of 1 or more or the default, so an itemCount of 0 falls back
    // to OFFSCREEN_PAGE_LIMIT_DEFAULT.
    this.offscreenPageLimit = if (limit < 1) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else limit
}

fun ViewPager2.setupViewPager(
    currentFragment: Fragment,
    tabLayout: TabLayout,
    fragmentList: ArrayList<BaseFragment>,
    titleTabList: ArrayList<String>
) {
    val viewPagerAdapter = ViewPagerAdapter(currentFragment)
    viewPagerAdapter.setListFragment(fragmentList)

    this.setFixedAdapter(viewPagerAdapter)
    // With swiping off, pages change only through tab taps or setCurrentItem.
    this.isUserInputEnabled = false

    // The lambda's first parameter, named position, receives the Tab, and index is the page
    // position; titleTabList[index] throws if there are fewer titles than fragments.
    TabLayoutMediator(tabLayout, this) { position, index ->
        position.text = titleTabList[index]
    }.attach()
}

/**
 * Registers a callback that forwards each selected position and returns it. The callback is never
 * removed here, so each call adds another listener; keep the returned callback to pass it to
 * unregisterOnPageChangeCallback later.
 */
fun ViewPager2.onPageSelected(callback: (Int) -> Unit): ViewPager2.OnPageChangeCallback {
    return object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            callback(position)
        }
    }.also { registerOnPageChangeCallback(it) }
}

fun ViewPager2.setTabSelected(position: Int) {
    // The animated switch runs on the main thread one second later, and nothing here cancels it if
    // the pager goes away first.
    Handler(Looper.getMainLooper()).postDelayed({
        this.setCurrentItem(position, true)
    }, 1000)
}
