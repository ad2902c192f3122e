/*
 * Fragment tab that runs a paged article search for a keyword and shows the results in a list, a
 * shimmer placeholder or an empty view. searchArticles sends each page request through the view
 * model, and the LiveData observer appends each returned page to the adapter and then updates the
 * empty view. Scrolling to the end makes the adapter ask for the next page, which goes back
 * through searchArticles with the stored mKeySearch. The adapter must exist before initListener
 * runs, because the click handler is attached to it.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch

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
import com.fenlaza.pmobile3.adapter.ArticlesAdapter
import com.fenlaza.pmobile3.databinding.FragmentSearchArticlesTabBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.loading.isFirstPage
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.network.request.ArticlesRequest
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchArticlesTab : BaseCacheFragment<FragmentSearchArticlesTabBinding>() {
    private val mArticlesViewModel: ArticlesViewModel by viewModels()
    private var mArticlesAdapter: ArticlesAdapter? = null
    /**
     * Holds the last keyword given to searchArticles and is reused by loadData and by load-more.
     * An empty value means there is no search.
     */
    var mKeySearch: String = ""
    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentSearchArticlesTabBinding {
        return FragmentSearchArticlesTabBinding.inflate(layoutInflater)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        mBinding?.articlesEmptyView?.setShowLoading(false)
        // The adapter and click handler are built only on first creation. The observer is
        // registered on every call because it is bound to viewLifecycleOwner.
        if (!isViewCreated) {
            setupRecyclerView()
            initListener()
        }
        initObserver()
    }

    override fun loadData() {
        super.loadData()
        // With no keyword, the list is emptied and the empty view is shown without calling the
        // API.
        if (mKeySearch.isEmpty()) {
            mArticlesAdapter?.clearItems()
            checkEmptyView()
        } else {
            searchArticles(mKeySearch)
        }
    }

    fun clearDataSearchArticles() {
        mArticlesAdapter?.resetAndAddMoreItems(listOf())
        mBinding?.articlesEmptyView?.visibility = View.VISIBLE
    }

    private fun initObserver() {
        mBinding?.let {
            // The reset callback clears the adapter, and the result callback appends each page's
            // listPost, so pages add up until a reset.
            mArticlesViewModel.mListArticleLiveData.observe(viewLifecycleOwner) { response ->
                handleResultLoadMore(response, onResetData = {
                    mArticlesAdapter?.resetItems()
                }) { model ->
                    model?.data?.listPost?.let { list ->
                        mArticlesAdapter?.addMoreItems(list)
                    }
                    checkEmptyView()
                }
            }
        }
    }

    private fun checkEmptyView() {
        mBinding?.apply {
            // A null adapter counts as zero items. For example, 0 items shows the empty view and
            // hides the list.
            val isVisibilityView = (mArticlesAdapter?.itemCount ?: 0) > 0
            articlesEmptyView.visibility = if (isVisibilityView) {
                View.GONE
            } else {
                View.VISIBLE
            }
            rvSearchArticles.visibility = if (isVisibilityView) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The last argument is the fragment's own isVisible, not the visibility computed
            // above.
            articlesEmptyView.setData(
                R.drawable.ic_empty_search,
                getString(R.string.resultSearchEmptyContent),
                isVisible
            )
        }
    }

    fun scrollToTop() {
        mBinding?.let {
            it.rvSearchArticles?.scrollToPosition(0)
        }
    }

    /**
     * Requests pages of 10, starting at page 1 with the stored keyword. A null or empty keyword
     * clears the list instead.
     */
    fun searchArticles(keyword: String? = mKeySearch, page: Int? = 1) {
        if (this.isAdded.not()) return
        //call api get list articles
        if (keyword.isNotNullOrEmpty()) {
            mArticlesViewModel.getListArticles(ArticlesRequest(page, 10, keyword), onLoading = { isLoading ->
                page?.let {
                    // Only the first page shows the shimmer, so load-more pages 2, 3 and later do
                    // not.
                    if (isFirstPage(it)) {
                        showShimmerLoading(isLoading)
                    }
                }
            })
        } else {
            clearDataSearchArticles()
        }
        // The keyword is stored after the request is sent, with null stored as an empty string.
        mKeySearch = keyword ?: ""
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Runs on the Main dispatcher, so the view changes happen on the main thread whatever
        // thread calls onLoading.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                it.layoutShimmer.root.setShowShimmer(isShow)
                // This only hides the views; checkEmptyView restores them when a result arrives.
                if (isShow) {
                    it.rvSearchArticles.visibility = View.GONE
                    it.articlesEmptyView.visibility = View.GONE
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding?.let {
            val llManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mArticlesAdapter = ArticlesAdapter(llManager).apply {
                // After page n loads, this requests page n + 1 with the current keyword. For
                // example, current 1 leads to a request for page 2.
                setOnLoadMore { current ->
                    searchArticles(mKeySearch, current + 1)
                }
            }
            it.rvSearchArticles.layoutManager = llManager
            mArticlesAdapter?.let { adapter ->
                it.rvSearchArticles.addOnScrollListener(adapter.scrollListener)
            }
            //set adapter
            it.rvSearchArticles.adapter = mArticlesAdapter?.attachLoading()
        }
    }

    fun initListener() {
        mBinding?.let {
            // Opens the article detail screen and passes the clicked id under ARG_ARTICLES_ID.
            mArticlesAdapter?.mOnItemClick = { id, _ ->
                findNavController().navigateWithAnim(R.id.moveToArticlesDetailScreen,
                    bundleOf(
                        "ARG_ARTICLES_ID" to id
                    ))
            }
        }
    }
}
