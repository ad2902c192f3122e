/*
 * Shows community search results on three pages (posts, users, groups), which change only through
 * a row of filter labels, never by swiping. Tapping a label moves the pager to that page and
 * reruns the search with the last keyword, which searchCommunity keeps in mKeySearch.
 * searchCommunity sends the keyword to whichever page is current: a non-empty keyword loads
 * results and logs an analytics event, while an empty one clears that page. loadData repeats the
 * stored search, and a fragment result under KEY_REQUEST_UPDATE_STATE_LOADING hides the progress
 * indicator.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch.comunitySearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.adapter.phase1.DisplayGroupAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.databinding.FragmentSearchCommunityTabBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment

class SearchCommunityTab : BaseCacheFragment<FragmentSearchCommunityTabBinding>() {


    companion object {
        /**
         * Result key that innitListener listens for on the activity's fragment manager, to hide
         * the loading indicator.
         */
        const val KEY_REQUEST_UPDATE_STATE_LOADING = "KEY_REQUEST_UPDATE_STATE_LOADING"
        const val ARG_TYPE_WRITE_POST = "ARG_TYPE_WRITE_POST"
        const val ARG_GROUP_ID = "ARG_GROUP_ID"

        @JvmStatic
        fun newInstance(): SearchCommunityTab {
            return SearchCommunityTab()
        }
    }

    private val mDisplayGroupAdapter: DisplayGroupAdapter by lazy {
        DisplayGroupAdapter()
    }

    /**
     * Last keyword passed to searchCommunity, reused by loadData and by filter switches; empty
     * means no search or a cleared one.
     */
    var mKeySearch = ""

    /**
     * List position is the pager page index, so this order must match the label order in
     * initRecyclerview (Posts, Users, Groups); index 1 is the user page.
     */
    private val mOptionFragments by lazy {
        arrayListOf<BaseFragment>(
            CommunitySearchPost(),
            CommunitySearchUser(),
            CommunitySearchGroup()
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchCommunityTabBinding {
        return FragmentSearchCommunityTabBinding.inflate(layoutInflater)
    }

    override fun onViewInitialized(
        view: View, savedInstanceState: Bundle?, isViewCreated: Boolean
    ) {
        // The pager and filter list are built only for the first view, but the listener is rebound
        // every time because it is tied to viewLifecycleOwner.
        if (!isViewCreated) {
            initViewPager()
            initRecyclerview()
        }
        innitListener()
    }

    override fun loadData() {
        super.loadData()
        searchCommunity()
    }



    private fun initViewPager() {
        mBinding?.apply {
            val adapter = ViewPagerAdapter(this@SearchCommunityTab)
            adapter.setListFragment(mOptionFragments)
            vpWithFilterSearch.setFixedAdapter(adapter)
            vpWithFilterSearch.isSaveEnabled = false
            // With swipe input off, pages change only through the filter callback; an offscreen
            // limit equal to the page count keeps all three pages alive while switching.
            vpWithFilterSearch.isUserInputEnabled = false
            vpWithFilterSearch.offscreenPageLimit = mOptionFragments.size
        }

    }

    /**
     * Searches the currently selected tab, or clears its results when the text is empty
     * @param keyWord Text to search, can be empty
     */
    fun searchCommunity(keyWord: String = mKeySearch) {
        // Returning here skips storing the keyword, whereas a call with no binding or context
        // still updates mKeySearch at the end.
        if (!isAdded) return
        mBinding?.apply {
            context?.let { ctx ->
                if (keyWord.isNotEmpty()) {
                    // getOrNull turns an out-of-range current page into a no-op instead of an
                    // exception.
                    when (val fragment =
                        mOptionFragments.getOrNull(vpWithFilterSearch.currentItem)) {
                        is CommunitySearchPost -> {
                            fragment.loadPostSearch(keySearch = keyWord)
                        }
                        is CommunitySearchUser -> {
                            fragment.loadSearchUser(keySearch = keyWord)
                        }
                        is CommunitySearchGroup -> {
                            fragment.loadGroupSearch(keySearch = keyWord)
                        }
                    }
                    AppsflyerManager.senAppsflyerGlobalSearchEvent(
                        ctx, "watchlist_community_search", keyWord)
                } else {
                    when (val fragment =
                        mOptionFragments.getOrNull(vpWithFilterSearch.currentItem)) {
                        is CommunitySearchPost -> {
                            fragment.clearDataPostSearch()
                        }
                        is CommunitySearchUser -> {
                            fragment.clearDataUserSearch()
                        }
                        is CommunitySearchGroup -> {
                            fragment.clearDataGroupSearch()
                        }
                    }
                }
            }
        }
        // Stored after dispatch so later calls reuse it; for example, searching "abc" and then
        // tapping Users runs loadSearchUser with "abc".
        mKeySearch = keyWord
    }

    private fun innitListener() {
        mBinding?.apply {
            mDisplayGroupAdapter.setCallback {
                // The tapped item's id is used directly as the page index, so ids must follow the
                // mOptionFragments order.
                vpWithFilterSearch.currentItem = it.id
                searchCommunity(mKeySearch)
            }
        }
        activity?.supportFragmentManager?.apply {
            setFragmentResultListener(
                KEY_REQUEST_UPDATE_STATE_LOADING,
                viewLifecycleOwner
            ) { _, _ ->
                mBinding?.apply {
                    // This listener only hides the indicator; nothing in this class shows it
                    // again.
                    progressLoad.isVisible = false

                }
            }
        }
    }

    private fun initRecyclerview() {
        mBinding?.apply {
            rvFilterCommunity?.adapter = mDisplayGroupAdapter
        }
        // Labels are filled in only while an activity is attached.
        activity?.let {
            mDisplayGroupAdapter.setList(
                listOf(
                    getString(R.string.postsLabel),
                    getString(R.string.usersLabel),
                    getString(R.string.groupsLabel)
                )
            )
        }
    }
}
