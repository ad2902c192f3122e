/*
 * Shows news search results for a keyword in a list, with a shimmer placeholder while loading and
 * an empty view when nothing matches. The keyword comes from the newInstance arguments or from
 * later searchNews calls and is kept in mKeySearch, which loadData reuses. searchNews asks
 * NewsViewModel for results, and its callback toggles the shimmer. The observer in initObserver
 * fills the adapter and then decides between list and empty view. Tapping an item navigates to the
 * article screen with that item's content URI.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch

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
import com.fenlaza.pmobile3.adapter.NewsItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentSearchNewsTabBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchNewsTab : BaseFragment() {

    private var mBinding: FragmentSearchNewsTabBinding? = null
    var mNewsItemAdapter: NewsItemAdapter? = null
    private val mNewsViewModel by viewModels<NewsViewModel>()
    var mKeySearch: String = ""

    companion object {
        @JvmStatic
        fun newInstance(queryArg: String): SearchNewsTab {
            return SearchNewsTab().apply {
                arguments = Bundle().apply {
                    putString(QUERY_ARG, queryArg)
                    putBoolean(SHOW_LINE_TOP, false)
                }
            }
        }

        private const val QUERY_ARG = "QUERY_ARG"
        private const val SHOW_LINE_TOP = "SHOW_LINE_TOP"
        const val KEY_TEXT_SEARCH = "KEY_TEXT_SEARCH"
        const val QUERY_CONTENT_URI = "QUERY_CONTENT_URI"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here rather than with the view, so its data survives view
        // recreation; setupRecyclerView attaches it again to each new RecyclerView.
        mNewsItemAdapter = NewsItemAdapter()
        // A tab built by newInstance starts on the query it was given; loadData searches it.
        arguments?.getString(QUERY_ARG)?.let { mKeySearch = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentSearchNewsTabBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListener()
        initObserver()
    }

    override fun loadData() {
        super.loadData()
        if (mKeySearch.isNotNullOrEmpty()) {
            searchNews(mKeySearch)
        } else {
            checkEmptyView()
        }
    }

    fun searchNews(keyWord: String? = mKeySearch) {
        // When the fragment is not attached, this returns before mKeySearch is updated, so the
        // keyword is dropped.
        if (!isAdded) return
        if (keyWord.isNotNullOrEmpty()) {
            mNewsViewModel.getMyNews(keyWord) { showShimmerLoading(it) }
        } else {
            clearDataSearchArticles()
            checkEmptyView()
        }

        // The keyword is stored even when empty, with null turned into "", so a later loadData
        // repeats the latest search or shows the empty state.
        mKeySearch = keyWord ?: ""
    }

    fun clearDataSearchArticles() {
        mNewsItemAdapter?.clearData()
        checkEmptyView()
    }

    fun showShimmerLoading(isShow: Boolean) {
        // Each call launches on the main dispatcher, so the view changes run on the main thread
        // whichever thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayout.setShowShimmer(isShow)
                rvSearchNews.isVisible = !isShow
                // Only the empty view is hidden while loading; after loading, checkEmptyView
                // decides whether it shows.
                if (isShow) {
                    newsEmptyView.isVisible = !isShow
                }
            }
        }
    }

    private fun initObserver() {
        // The observer is only registered when a binding exists, and it is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        if (mBinding == null) return

        mNewsViewModel.mListNewsHeadLineLiveData.observe(viewLifecycleOwner) { newsResponse ->
            handleResult(newsResponse) {
                it?.let { mNewsItemAdapter?.setList(it, mKeySearch.toString()) }
                checkEmptyView()
            }
        }
    }

    fun checkEmptyView() {
        mBinding?.let {
            // Elvis binds tighter than the comparison, so this is (itemCount ?: 0) > 0; a null
            // adapter counts as zero items and shows the empty view.
            val isHasItems = mNewsItemAdapter?.itemCount ?: 0 > 0
            it.newsEmptyView.isVisible = !isHasItems
            it.rvSearchNews.isVisible = isHasItems
            it.newsEmptyView.setData(
                    R.drawable.ic_empty_search,
                    getString(R.string.resultSearchEmptyContent),
                    isVisible
            )
        }
    }

    private fun initListener() {
        // The adapter hands over the clicked item's content URI, which travels to the article
        // destination under QUERY_CONTENT_URI.
        mNewsItemAdapter?.setOnItemClickListener { contentUri ->
            findNavController().navigateWithAnim(
                idDestination = R.id.toMarketNewsArticle,
                bundle = bundleOf(QUERY_CONTENT_URI to contentUri)
            )
        }
    }

    private fun setupRecyclerView() {
        mBinding?.rvSearchNews?.apply {
            adapter = mNewsItemAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here turns every later mBinding?. access into a no-op, including
        // late shimmer updates.
        mBinding = null
    }
}
