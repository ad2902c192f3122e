/*
 * Shows a paged list of topics matching the parent search screen's query within one group, and
 * opens a post search when a topic is picked. Pages are requested from DetailGroupViewModel, whose
 * loading callback toggles a shimmer placeholder, while its topic LiveData feeds the adapter
 * through handleResultLoadMore, which either resets or appends items. Page 1 is requested on each
 * view initialization, on pull-to-refresh and when the activity's fragment manager delivers the
 * "KEY_SEARCH_FRAGMENT_TOPIC" result; later pages come from the adapter's scroll listener. The
 * fragment must sit inside TabOptionSearch, since the query and group id are read from it by cast.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.optionSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TopicsAdapter
import com.fenlaza.pmobile3.databinding.FragmentTabTopicBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TabTopicSearch : BaseCacheFragment<FragmentTabTopicBinding>() {
    private val mTopicViewModel by viewModels<DetailGroupViewModel>()
    var mTopicAdapter: TopicsAdapter? = null
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabTopicBinding {
        return FragmentTabTopicBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Views are wired only on first creation, but page 1 is fetched every time the view is
        // initialized.
        if (!isViewCreated) {
            setUpRecyclerView()
            initPullToRefresh()
        }
        loadTopicPage(1)

        // Must follow setUpRecyclerView, because the click callback is registered on mTopicAdapter
        // and is skipped while it is still null.
        initListener()
        initObserver()
        initEvent()
    }

    private fun initListener() {
        mTopicAdapter?.callSearchTopic { keyTopic ->
            findNavController().navigateWithAnim(
                R.id.toSearchTopicToPost,
                bundleOf("KEY_SEARCH_TOPIC" to keyTopic, "ID_GROUP_SEARCH" to idgroup)
            )
        }
    }


    val idgroup: String
        get() {
            // Throws ClassCastException if the parent is not TabOptionSearch; a null group id
            // becomes an empty string.
            val parentFragment = parentFragment as TabOptionSearch
            return parentFragment.getResponseIdGroup() ?: ""
        }

    private fun loadTopicPage(
        pageIndex: Int,
        showScreen: Boolean = true
    ) {
        val keySearch =  (parentFragment as TabOptionSearch).getResponseSearchString()
        val group = idgroup
        mTopicViewModel.getTopicHashTagInGroup(
            group,
            keySearch,
            pageIndex
        ) { isLoading ->
            CoroutineScope(Dispatchers.Main).launch {
                showShimmer(isLoading)
            }
        }
    }

    internal fun showShimmer(showScreen: Boolean) {
        mBinding?.apply {
            shimmerLayoutGroupDetail.setShowShimmer(showScreen)
            // The list and shimmer never show together: isLoading true hides the refresh layout,
            // false shows it again.
            pullToRefreshTopic.visibility = if (showScreen) View.GONE else View.VISIBLE
        }

    }

    private fun initEvent() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_SEARCH_FRAGMENT_TOPIC",
            viewLifecycleOwner
        ) { _, _ ->
            loadTopicPage(1, false)
        }
    }

    private fun initObserver() {
        mTopicViewModel.topicLiveData.observe(
            viewLifecycleOwner
        ) { resource ->
            handleResultLoadMore(
                resource,
                onResetData = {
                    mTopicAdapter?.resetItems()
                },
                onAddMoreData = { lsModel ->
                    Timber.d("LoadMoreScrollListener: api items = ${lsModel?.data?.size ?: 0}")
                    lsModel?.let {
                        // Appends only when a model arrived; a null result adds nothing.
                        mTopicAdapter?.addMoreItems(it.data)
                    }
                }
            )
        }
    }

    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mTopicAdapter = TopicsAdapter(layoutManager).apply {
            setOnLoadMore {
                // The adapter reports its current page, so after page 2 it requests page 3.
                loadTopicPage(it + 1)
            }
        }

        mBinding?.rvKeySearchTopic?.apply {
            this.layoutManager = layoutManager
            this@TabTopicSearch.mTopicAdapter?.let {
                addOnScrollListener(it.scrollListener)
            }
            // The RecyclerView gets whatever attachLoading returns, not mTopicAdapter directly.
            adapter = mTopicAdapter?.attachLoading()
        }
    }

    private fun initPullToRefresh() {
        mBinding?.pullToRefreshTopic?.apply {
            setOnRefreshListener {
                // The swipe spinner is cleared at once; the shimmer then shows loading instead.
                this.isRefreshing = false
                loadTopicPage(1)
            }
        }
    }
}
