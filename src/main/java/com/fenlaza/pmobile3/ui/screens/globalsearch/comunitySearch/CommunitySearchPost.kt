/*
 * Shows keyword search results as a post list, reusing TabPost's adapter, binding and view model.
 * loadData calls loadPostSearch only when mKeySearch is set. loadPostSearch clears the list unless
 * it is loading more, requests a page of up to 50 posts from mDetailGroupViewModel, and toggles a
 * shimmer through the callback. The adapter's load-more callback passes the next page and the
 * stored mKeySearch back into loadPostSearch. Fragment results from other screens hide, remove or
 * unbookmark items in the same adapter, and checkEmptyView switches between the no-data layout and
 * the list.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch.comunitySearch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FollowAdapter
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setTopDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup.TabPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunitySearchPost : TabPost() {
    private var mCurrentEditPostPosition = -1
    /**
     * An empty value makes loadData do nothing, so a search only starts once a key has been set.
     */
    var mKeySearch = ""

    override fun loadData() {
        if (mKeySearch.isNotEmpty()) {
            loadPostSearch(keySearch = mKeySearch)
        }
    }

    /**
     * Page numbering starts at 1. For example, a first search with "cat" clears the list and
     * requests page 1, and a later load-more after page 2 calls this with page 3 and keeps the
     * existing items.
     */
    fun loadPostSearch(page: Int = 1, keySearch: String = mKeySearch, isUseLoadMore: Boolean = false) {
        if (!isUseLoadMore) {
            mPostListAdapter?.resetItems()
        }
        // The request is only sent while the fragment is attached, but the key below is stored
        // either way.
        if (isAdded)
            mDetailGroupViewModel.getPostInGroup(
                SearchPostRequest(page, 50, keySearch, "", "", "", "")
            ) { isShow ->
                showShimmerLoading(isShow)
            }
        // Remember the last searched key for load-more and reloads
        mKeySearch = keySearch
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // The view changes are posted to the main dispatcher. Showing the shimmer also hides the
        // list and the no-data view, while hiding it leaves both as they are.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                it.layoutShimmer.root.setShowShimmer(isShow)
                if (isShow) {
                    it.pullToRefreshGroup.isGone = true
                    it.iclLayoutNodata.root.isGone = true
                }
            }
        }
    }

    /**
     * Replaces the items with an empty list, then refreshes the views so the no-data layout
     * appears.
     */
    fun clearDataPostSearch(){
        mPostListAdapter?.resetAndAddMoreItems(listOf())
        checkEmptyView()
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        checkEmptyView()
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mPostListAdapter = FollowAdapter(linearLayoutManager, true, activity).also { adapter ->
            adapter.setOnLoadMore {
                // it is the adapter's current page, and passing true keeps the loaded posts while
                // the next page is appended.
                loadPostSearch(it + 1, keySearch = mKeySearch, true)
            }
            adapter.setIsFromSearch()
        }
        mBinding?.rvPost?.apply {
            layoutManager = linearLayoutManager
            mPostListAdapter?.let {
                addOnScrollListener(it.scrollListener)
            }
            // The RecyclerView gets the adapter returned by attachLoading rather than
            // mPostListAdapter itself.
            adapter = mPostListAdapter?.attachLoading()
        }

        mBinding?.containerSearch?.isGone = true
    }

    override fun handleClick() {
        // Only VIEW_GROUP_DETAIL is handled here, and every other click type is ignored. This
        // handler is set before super.handleClick runs.
        mPostListAdapter?.onClickPost = { type, postModel, position ->
            when (type) {
                TypeOfClickFollow.VIEW_GROUP_DETAIL -> {
                    toGroupDetail(postModel)
                }

                else -> {}
            }
        }
        super.handleClick()
    }


    override fun initResultListener() {
        super.initResultListener()

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_HANDLE_NOT_INTERESTED",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getSerializable("BUNDLE_NOT_INTEREST") as Pair<Int, PostModel>
            // The bundle carries the item position and the post. A post whose hidePost is null or
            // false is hidden (true is passed), and one already hidden gets false.
            mPostListAdapter?.hidePost(result.first, result.second.hidePost != true)
        }

        activity?.supportFragmentManager?.setFragmentResultListener("KEY_DELETE_POST_DETAIL", viewLifecycleOwner){_, bundle ->
            val result = bundle.getInt("BUNDLE_DELETE_POST_DETAIL")
            mPostListAdapter?.removeItem(result)
        }
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_REMOVE_BOOKMARK", viewLifecycleOwner){_, bundle ->
            val result = bundle.getString("PostId", null)
            // A result without a PostId is ignored.
            result?.let {
                mPostListAdapter?.removeBookmark(result)
            }
        }
    }


    private fun toGroupDetail(postModel: PostModel) {
        // Navigates through the parent fragment's controller. The group id is passed even when the
        // post has no group, in which case it is null.
        parentFragment?.findNavController()?.navigateWithAnim(
            R.id.toShowInGroup, bundleOf(
                "ARG_GROUP_ID" to postModel.group?.groupId
            )
        )
    }

    override fun initPullToRefresh() {
        mBinding?.pullToRefreshGroup?.run {
            // Pull-to-refresh stays off for search results.
            isEnabled = false
            isRefreshing = false
        }
    }

    override fun checkEmptyView() {
        mBinding?.run {
            iclLayoutNodata.tvNodata.text = getString(R.string.resultSearchEmptyContent)
            iclLayoutNodata.tvNodata.setTopDrawable(R.drawable.ic_empty_search)
            // Centres the no-data view in its parent each time this runs.
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.startToStart = ConstraintSet.PARENT_ID
            layoutParams.endToEnd = ConstraintSet.PARENT_ID
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
            layoutParams.topToTop = ConstraintSet.PARENT_ID
            iclLayoutNodata.root.layoutParams = layoutParams
            // A null adapter counts as empty, which shows the no-data view and hides the list.
            iclLayoutNodata.root.isVisible = mPostListAdapter?.items.isNullOrEmpty()
            pullToRefreshGroup.isVisible = mPostListAdapter?.items?.isNotEmpty() ?: false
        }
    }
}
