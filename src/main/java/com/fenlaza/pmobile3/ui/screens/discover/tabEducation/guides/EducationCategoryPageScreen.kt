/*
 * Shows a paged list of education guides for the category name passed in the fragment arguments.
 * Each time the fragment resumes it clears the adapter, requests the first page and toggles a
 * shimmer while loading. Pages arrive through the view model's mGuideList observer, which merges
 * them into mListPost and decides what to hand to the adapter. Tapping an item opens the detail
 * screen and sends analytics events. The detail screen can send the article back to update its
 * view count. onStop saves the scroll offset, and the observer re-applies it when it restores the
 * whole cached list.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.guides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.EducationGuidesAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.databinding.FragmentEducationCategoryPageScreenBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EducationCategoryPageScreen : BaseFragment() {
    private val mArticlesViewModel: ArticlesViewModel by viewModels()
    /**
     * Category read from the "CATEGORY_ARG" argument; when it is null the title is blank and no
     * page is ever requested.
     */
    private val mCategoryName: String? by lazy { arguments?.getString("CATEGORY_ARG") }
    private var mBinding: FragmentEducationCategoryPageScreenBinding? = null
    private var mGuidesListAdapter: EducationGuidesAdapter? = null
    /**
     * Every post loaded so far, across all pages. Unlike the adapter it is not cleared in
     * onResume, so the observer can use it to refill the list after returning.
     */
    private val mListPost = ArrayList<ArticlesPostModel>()
    /**
     * Vertical scroll offset saved in onStop and re-applied once the cached list is restored.
     */
    private var positionY = 0

    companion object {
        /**
         * The first request uses this page number directly; load-more requests add it to the
         * adapter's page value.
         */
        const val FIRST_INDEX = 1
        const val KEY_FROM_GUIDE = "KEY_FROM_GUIDE"
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentEducationCategoryPageScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initRcv()
        initObserve()
    }

    private fun initView() {
        mBinding?.apply {
            tvBack.text = mCategoryName ?: ""
        }
    }

    private fun initListener() {
        // The fragment itself is the listener, so the tap is handled in onClick.
        mBinding?.imageBack?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                imageBack -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun initObserve() {
        // The detail screen hands back the opened article; bump its view count and replace it in the list
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_BACK_ARTICLE", viewLifecycleOwner) { _, result ->
            val it = result.getParcelable<ArticlesPostModel>("KEY_BACK_ARTICLE")?.apply {
                // When postMeta has no "ViewCount" entry nothing changes; a missing or non-numeric
                // value counts as 0, so it becomes "1".
                postMeta?.firstOrNull {
                    it ->
                    it.key == "ViewCount"
                }?.apply {
                    value = ((value?.toIntOrNull() ?: 0) + 1).toString()
                }
            }
            // The article is matched by id, since its view count has just changed; if it is not
            // in the list, position is -1 and nothing is replaced.
            val position = mListPost.indexOfFirst { post -> post.id == it?.id }
            it?.let {
                if (position >= 0) {
                    mListPost[position] = it
                }
            }
        }

        mArticlesViewModel.mGuideList.observe(viewLifecycleOwner) {
            // On error the adapter's items are reset before the observer returns false to
            // handleResultLoadMore.
            handleResultLoadMore(it,
                onHandleError = {
                    mGuidesListAdapter?.resetItems()
                    false
                },
                onAddMoreData = { model ->
                        model?.data?.listPost?.also { tempList ->
                        if (mListPost.contains(tempList.firstOrNull()).not()) {
                            // A page is appended only when its first post is not already cached,
                            // so the page 1 that is fetched again after each resume does not
                            // duplicate the cache.
                            mListPost.addAll(tempList)
                        }
                        // Case example: three pages of 10 were loaded and the user returns from
                        // the detail screen. onResume clears the adapter and page 1 arrives. It is
                        // not appended, the adapter count is 0 and the cache size 30 differs from
                        // 10, so all 30 cached posts are passed. If the adapter already shows the
                        // whole cache, nothing is passed; otherwise only the new page is.
                        val list = when {
                            mGuidesListAdapter?.itemCount == 0 && mListPost.size != tempList.size -> mListPost
                            mGuidesListAdapter?.itemCount == mListPost.size -> listOf()
                            else -> tempList
                        }
                        mGuidesListAdapter?.addMoreItems(list)
                        // True when the whole cache was just passed, for example 30 == 30 in the
                        // case above, so the scroll position saved in onStop is restored.
                        if (mListPost.size == list.size) {
                            mBinding?.rcvCategoryPage?.scrollBy(0, positionY)
                        }
                        // The empty placeholder is shown only when the adapter ends with zero
                        // items.
                        updateEmptyView(mGuidesListAdapter?.itemCount ?: 0)
                    }
                })
        }
    }

    private fun initRcv() {
        mBinding?.apply {
            val layoutManager = LinearLayoutManager(context)
            rcvCategoryPage.layoutManager = layoutManager
            mGuidesListAdapter = EducationGuidesAdapter(layoutManager).apply {
                // Load more does nothing without a category.
                setOnLoadMore { page ->
                    mCategoryName?.let {
                        mArticlesViewModel.getEducationGuidesList(
                            it,
                            page + FIRST_INDEX
                        )
                    }
                }
                setCallBack {
                    findNavController().navigateWithAnim(
                        R.id.moveToArticlesDetailScreen,
                        bundleOf("ARG_ARTICLES_ID" to it.id, KEY_FROM_GUIDE to true)
                    )
                    // The category list is joined with joinToString's default ", " separator into
                    // one event value.
                    it.category?.let { Cat ->
                        sendAppsflyerEvent(Cat.joinToString())
                    }
                }
            }
            rcvCategoryPage.addOnScrollListener(mGuidesListAdapter!!.scrollListener)
            rcvCategoryPage.adapter = mGuidesListAdapter!!.attachLoading()
        }
    }

    /**
     * The same category map is sent under two event names.
     */
    private fun sendAppsflyerEvent(category: String) {
        val dataTemp = hashMapOf<String, Any>()
        dataTemp["category"] = category
        AppsflyerManager.sendEvent(
            AppApplication.instance,
            "community_education_articles",
            dataTemp
        )
        AppsflyerManager.sendEvent(
            AppApplication.instance,
            "freemium_community_education_articles",
            dataTemp
        )
    }

    fun updateEmptyView(adapterSize: Int) {
        mBinding?.apply {
            // With no context the device is treated as offline, so the network-error text and
            // image are shown.
            val isNetwork = context?.isNetworkAvailable() ?: false
            val message = getString(
                if (isNetwork) R.string.emptyGuideItem else R.string.stockAnalystNotNetWorkLabel
            )
            val img = if (isNetwork) R.drawable.ic_empty_position else R.drawable.ic_network_error
            tvPageNotData.showPageNotData(message, img, adapterSize == 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, including return from the detail screen. The observer then
        // rebuilds the list from mListPost.
        mGuidesListAdapter?.clearItems()
        mCategoryName?.let {
            mArticlesViewModel.getEducationGuidesList(it, FIRST_INDEX) { isLoading ->
                if (isLoading) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
    }

    private fun showShimmer() {
        // Launched on the main dispatcher so the view changes run on the main thread, whichever
        // thread calls the loading callback.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.layoutShimmer?.apply {
                layoutShimmer.setShowShimmer(true)
                root.visibility = View.VISIBLE
            }
        }
    }

    private fun hideShimmer() {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.layoutShimmer?.apply {
                layoutShimmer.setShowShimmer(false)
                root.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Saved when the fragment stops, for example when it moves to the detail screen, and read
        // back by the observer's scrollBy.
        positionY = mBinding?.rcvCategoryPage?.computeVerticalScrollOffset() ?: 0
    }
}
