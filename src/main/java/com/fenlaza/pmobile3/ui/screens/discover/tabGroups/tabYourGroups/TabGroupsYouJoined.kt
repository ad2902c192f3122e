/*
 * Shows a paged list of the groups the user has joined, with shimmer loading, pull-to-refresh and
 * an empty state. onViewInitialized sets up the adapter and refresh handler only once per cached
 * view, then requests page 1 and wires observers and listeners every time the view is initialized.
 * Page requests go through GroupListViewModel, and results come back on groupLiveData, where
 * handleResultLoadMore either appends them to ListYourGroupAdapter or resets it. Scrolling asks
 * for the next page, while refresh and an external fragment result both restart from page 1.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabYourGroups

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
import com.fenlaza.pmobile3.adapter.ListYourGroupAdapter
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.databinding.FragmentTabBrowseGroupsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.GroupListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TabGroupsYouJoined : BaseCacheFragment<FragmentTabBrowseGroupsBinding>() {

    private val mListGroupViewModel: GroupListViewModel by viewModels()
    private var mAdapterYourGroup: ListYourGroupAdapter? = null

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentTabBrowseGroupsBinding.inflate(inflater, container, false)

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // Recycler and refresh setup run only when isViewCreated is false, so a reused view does
        // not get a second adapter or scroll listener.
        if (!isViewCreated) {
            initRecyclerview()
            initPullToRefresh()
        }
        // Page 1 is requested on every initialization, including a reused view, so the list
        // reloads each time the tab's view is set up again.
        loadGroupPage(page = 1)
        initView()
        initObserve()
        initListener()
        initEvent()
    }

    private fun initView() {
        mBinding?.tvTittleBrowseGroups?.text = getString(R.string.groupsYouJoined)
    }

    private fun initEvent() {
        // Another screen can post this key on the activity's fragment manager to make this tab
        // reload from page 1. The listener is bound to viewLifecycleOwner, so it goes away with
        // the view.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_RESET_FRAGMENT_JOINED", viewLifecycleOwner) { key, bundle ->
            loadGroupPage(page = 1)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // The third callback argument is ignored, and navigation happens only when showInGroup
            // is true, passing the group id under ARG_GROUP_ID.
            mAdapterYourGroup?.setCallback { showInGroup, itemGroup, _ ->
                if (showInGroup) {
                    findNavController().navigateWithAnim(
                        R.id.toShowInGroup, bundleOf("ARG_GROUP_ID" to itemGroup.groupId)
                    )
                }
            }
            tvBrowseGroup.setOnClickListener {
                // Posts an empty bundle under ACTION_TO_BROWSE_GROUP on the activity's fragment
                // manager, so whichever listener holds that key reacts to it.
                activity?.supportFragmentManager?.setFragmentResult("ACTION_TO_BROWSE_GROUP", bundleOf())
            }
        }
    }

    private fun initObserve() {
        mListGroupViewModel.groupLiveData.observe(viewLifecycleOwner) { result ->
            handleResultLoadMore(result,
                onAddMoreData = {
                    mBinding?.apply {
                        // A totalGroup of zero swaps the list for the empty layout. A null result
                        // makes this comparison false, so the list stays shown.
                        if (it?.totalGroup == 0) {
                            rvYourGroup.isVisible = false
                            llEmpty.isVisible = true
                        } else {
                            rvYourGroup.isVisible = true
                            llEmpty.isVisible = false
                        }
                    }
                    val listGroupSize = it?.response?.size ?: 0
                    Timber.d("LoadMoreScrollListener: api items = $listGroupSize")
                    mAdapterYourGroup?.addMoreItems(it?.response ?: emptyList()) },
                onResetData = {
                    mAdapterYourGroup?.resetItems()
                }
            )
        }
    }

    private fun loadGroupPage(page: Int) {
        // The callback passes a Boolean loading flag. Only page 1 drives the shimmer, so loading
        // later pages does not hide rows already on screen.
        mListGroupViewModel.getSuggestedGroupList(TypeTabGroupListCommunity.YOUR_GROUP.value, page) {
            if (page == 1) {
                showShimmerLoading(it)
            }
        }
    }

    private fun initRecyclerview() {
        val layoutManager = LinearLayoutManager(context)
        mAdapterYourGroup = ListYourGroupAdapter(layoutManager, false)
        // The page number the adapter reports is incremented, so a report of 1 requests page 2.
        mAdapterYourGroup?.setOnLoadMore { page ->
            loadGroupPage(page + 1)
        }
        mBinding?.rvYourGroup?.apply {
            this.layoutManager = layoutManager
            mAdapterYourGroup?.let { this.addOnScrollListener(it.scrollListener) }
            // The recycler gets the adapter returned by attachLoading, not the bare adapter.
            this.adapter = mAdapterYourGroup?.attachLoading()
        }
    }

    private fun initPullToRefresh() {
        mBinding?.refreshLayoutBrowse?.apply {
            setOnRefreshListener {
                // The refresh spinner is cleared at once because the page-1 shimmer shows progress
                // instead.
                isRefreshing = false
                loadGroupPage(page = 1)
            }
        }
    }

    private fun showShimmerLoading(isShowShimmerLoading: Boolean) {
        // The view changes are launched on the main dispatcher, so they run on the UI thread
        // whichever thread invokes the loading callback.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                layoutShimmer.root.setShowShimmer(isShowShimmerLoading)
                // The title, spacer and list are hidden while the shimmer shows and become visible
                // again when it stops.
                tvTittleBrowseGroups.isVisible = isShowShimmerLoading.not()
                viewSpace.isVisible = isShowShimmerLoading.not()
                rvYourGroup.isVisible = isShowShimmerLoading.not()
            }
        }
    }

}
