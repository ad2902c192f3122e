/*
 * Shows a paged list of topic hashtags for the group whose id comes from the parent
 * DisplayGroupScreen. Pages are requested through DetailGroupViewModel, and results come back via
 * topicLiveData, which the observer passes into the adapter through handleResultLoadMore. Page 1
 * is loaded by loadData, by pull-to-refresh and by any activity-level fragment result with the
 * update key. Later pages are loaded by the adapter's load-more callback. Tapping a topic opens
 * the topic search with the group's name and id.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TopicsAdapter
import com.fenlaza.pmobile3.databinding.FragmentTabTopicBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.DisplayGroupScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TabTopic : BaseCacheFragment<FragmentTabTopicBinding>() {

    private val mTopicViewModel: DetailGroupViewModel by viewModels()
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
        // The adapter is built only when isViewCreated is false. initListener runs after this,
        // because it registers on mTopicAdapter and does nothing while that is null.
        if (!isViewCreated) {
            setUpRecyclerView()
        }
        initPullToRefresh()
        initObserver()
        initListener()
        initListenerFragmentResult()
    }


    /**
     * If the parent is not a DisplayGroupScreen, the group id is sent as an empty string.
     */
    private fun loadTopicPage(page: Int) {
        mTopicViewModel.getTopicHashTagInGroup(
            (parentFragment as? DisplayGroupScreen)?.getGroupId() ?: "",
            "#", page
        ) {
            // Only the first page toggles the shimmer placeholder
            if (page == 1) {
                // The callback's thread is not guaranteed, so the shimmer toggle, which touches
                // views, is moved to Main.
                CoroutineScope(Dispatchers.Main).launch {
                    showShimmer(it)
                }
            }
        }
    }

    /**
     * The shimmer and the list are shown one at a time, and nothing happens once the binding is
     * gone.
     */
    fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutGroupDetail.setShowShimmer(isShow)
            pullToRefreshTopic.isVisible = !isShow
        }

    }


    private fun initListenerFragmentResult() {

        // The listener is registered on the activity's manager, so results set by other fragments
        // there reach it; it is removed along with this view's lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_TOPIC_HASH_TAG_GROUP",
            viewLifecycleOwner
        ) { _: String, _: Bundle ->
            loadData()
        }
    }

    private fun initListener() {
        // The group name and id are null in the bundle when the parent is not a
        // DisplayGroupScreen.
        mTopicAdapter?.callSearchTopic { result ->
            findNavController().navigateWithAnim(
                R.id.toSearchTopicToPost,
                bundleOf(
                    KEY_SEARCH_TOPIC to result,
                    "ARG_GROUP_NAME" to (parentFragment as? DisplayGroupScreen)?.getGroupName(),
                    ID_GROUP_SEARCH to (parentFragment as? DisplayGroupScreen)?.getGroupId()
                )
            )
        }
    }

    override fun loadData() {
        super.loadData()
        loadTopicPage(1)
    }

    private fun initObserver() {
        mTopicViewModel.topicLiveData.observe(viewLifecycleOwner) { resource->

            handleResultLoadMore(resource, onResetData = {

                    mTopicAdapter?.resetItems()

            }) {
                Timber.d("LoadMoreScrollListener: api items = ${it?.data?.count() ?: 0}")
                it?.let {
                    // Both sorts are stable, so the final order is posts descending with ties by
                    // name. For example, A(5), B(9), C(5) becomes B, A, C. Only the items in this
                    // batch are sorted.
                    mTopicAdapter?.addMoreItems(
                        it.data.sortedBy { topic -> topic.hashtagName }
                            .sortedByDescending { it.postsNumber }
                    )
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        val mLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mTopicAdapter = TopicsAdapter(mLayoutManager)
        // The adapter reports its current page, so a current page of 2 requests page 3.
        mTopicAdapter!!.setOnLoadMore { currentPage ->
            loadTopicPage(currentPage + 1)
        }

        mBinding?.rvKeySearchTopic?.apply {
            layoutManager = mLayoutManager
            mTopicAdapter?.let { addOnScrollListener(it.scrollListener) }
            adapter = mTopicAdapter?.attachLoading()
        }

    }

    private fun initPullToRefresh() {
        mBinding?.pullToRefreshTopic?.let { layout ->
            layout.setOnRefreshListener {
                // The spinner is cleared at once; during a refresh, loading is shown by the page-1
                // shimmer instead.
                layout.isRefreshing = false
                loadTopicPage(1)
            }
        }
    }

    companion object {
        const val KEY_SEARCH_TOPIC = "KEY_SEARCH_TOPIC"
        const val ID_GROUP_SEARCH = "ID_GROUP_SEARCH"
    }
}
