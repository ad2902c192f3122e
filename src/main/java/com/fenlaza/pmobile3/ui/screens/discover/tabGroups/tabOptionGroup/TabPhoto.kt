/*
 * Shows a group's images as a four-column paged grid inside a group detail screen. Every image
 * page is requested through DetailGroupViewModel, and the results arrive on imageLiveData, which
 * the base class's handleResultLoadMore splits into a reset or an append on PhotoGalleryAdapter.
 * The first load, pull-to-refresh and the KEY_UPDATE_FOLLOW_AFTER_CREATE_POST fragment result all
 * restart at page 1. The adapter's load-more callback asks for the page after the one it reports.
 * Tapping an image opens PhotoScreen with every loaded URL.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.adapter.PhotoGalleryAdapter
import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity
import com.fenlaza.pmobile3.databinding.FragmentTabPhotoBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.DataFileGroup
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.photo.PhotoScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabGroups.DisplayGroupScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Các thông tin về ảnh trong nhóm
 */

class TabPhoto : BaseCacheFragment<FragmentTabPhotoBinding>() {
    private val mPhotoViewModel: DetailGroupViewModel by viewModels()
    private var mPhotoAdapter: PhotoGalleryAdapter? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTabPhotoBinding =
        FragmentTabPhotoBinding.inflate(inflater, container, false)

    override fun loadData() {
        super.loadData()
        loadImagePage(1)
    }

    private fun showShimmer(isShow: Boolean) {
        mBinding?.let {
            it.shimmerLayoutGroupDetail.setShowShimmer(isShow)
            // The grid is hidden while the shimmer shows, so the two never appear together.
            it.rvListPhoto.isVisible = !isShow
        }
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // The grid and refresh listener are set up only on first creation, but observers are tied
        // to viewLifecycleOwner, so they must be registered again for every new view.
        if (!isViewCreated) {
            setRvPhoto()
            initPullToRefresh()
        }
        initObserve()
    }


    private fun loadImagePage(page: Int) {
        // The group id comes from the parent DisplayGroupScreen, with an empty id as the fallback
        // when the parent is some other fragment.
        mPhotoViewModel.getImageGroup(page, TypeTabGroupListCommunity.IMAGE.value, (parentFragment as? DisplayGroupScreen)?.getGroupId() ?: "") {
            // Only the first page toggles the shimmer placeholder
            if (page == 1) {
                // The callback's boolean is applied on the main thread because it changes views.
                CoroutineScope(Dispatchers.Main).launch {
                    showShimmer(it)
                }
            }
        }
    }

    private fun setRvPhoto() {
        val gridLayoutManager = GridLayoutManager(context, 4)
        mPhotoAdapter = PhotoGalleryAdapter(gridLayoutManager).apply {
            setOnLoadMore {
                loadImagePage(it + 1)
            }
            onImageClick = { position, photo ->
                navigateToPhoto(position, photo)
            }
        }
        mBinding?.rvListPhoto?.run {
            layoutManager = gridLayoutManager
            mPhotoAdapter?.scrollListener?.let { addOnScrollListener(it) }
            // The RecyclerView gets whatever attachLoading returns rather than mPhotoAdapter
            // itself.
            adapter = mPhotoAdapter?.attachLoading()
        }
    }

    private fun initPullToRefresh() {
        mBinding?.swipeRefreshLayout?.let {
            it.setOnRefreshListener {
                // The swipe spinner is cleared at once, so for page 1 the shimmer is the only
                // loading indicator.
                it.isRefreshing = false
                loadImagePage(1)
            }
        }
    }

    private fun initObserve() {
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_UPDATE_FOLLOW_AFTER_CREATE_POST", viewLifecycleOwner) { _, _ ->
            loadImagePage(1)
        }
        mPhotoViewModel.imageLiveData.observe(viewLifecycleOwner) {
            handleResultLoadMore(it, onResetData = {
                mPhotoAdapter?.resetItems()
            }, onAddMoreData = {
                Timber.d("LoadMoreScrollListener: api items = ${it?.data?.responses?.size ?: 0}")
                mPhotoAdapter?.addMoreItems(it?.data?.responses ?: emptyList())
            })
        }
    }

    private fun navigateToPhoto(position: Int, photo: DataFileGroup) {
        // Entries with a null url are dropped from the list passed with the tapped position.
        PhotoScreen.navigateFrom(this, position, mPhotoAdapter?.items?.mapNotNull { it.url } ?: emptyList())
    }
}
