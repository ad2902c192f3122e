/*
 * Shows watch-list news headlines in a vertical list inside a view-stub fragment and opens an
 * article screen when a headline is tapped. The layout binding is inflated in onCreateView. After
 * the base class reports the stub inflated, the list, click listener and observer are wired in
 * that order. loadData asks the news view model for watch-list news, and the observer fills the
 * adapter and toggles an empty-state view. A view model shared across the dashboard nav graph
 * triggers a reload when its update flag is set.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewsItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketMyNewsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

class MarketWatchListScreen : BaseViewStubFragment() {

    companion object {
        /**
         * Bundle key under which the tapped item is handed to the article destination.
         */
        const val QUERY_CONTENT_URI = "QUERY_CONTENT_URI"
    }

    private var mBinding: FragmentMarketMyNewsScreenBinding? = null

    /**
     * Built directly on first use, so it belongs to this fragment instance alone.
     */
    private val mNewsViewModel: NewsViewModel by lazy {
        NewsViewModel()
    }

    /**
     * Shared by every screen scoped to the dashboard nav graph; its mIsDoneUpdateNews flag is read
     * in onViewCreated.
     */
    private val mNewsShareViewModel
        by navGraphViewModels<NewsShareViewModel>(R.id.nav_graph_dash_board)

    private lateinit var mNewsItemAdapter: NewsItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so the same adapter and its list survive
        // view recreation.
        mNewsItemAdapter = NewsItemAdapter()
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_market_my_news_screen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // An existing binding is reused, so returning to this fragment keeps the same view tree
        // until onDestroy clears it.
        if (mBinding == null) {
            mBinding = FragmentMarketMyNewsScreenBinding.inflate(inflater)
        }
        return mBinding?.root
    }

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        initListener()
        initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true flag triggers setReloadData, always with the value true.
        if (mNewsShareViewModel.mIsDoneUpdateNews) {
            setReloadData(mNewsShareViewModel.mIsDoneUpdateNews)
        }
    }

    override fun loadData() {
        super.loadData()
        mNewsViewModel.getWatchListNews()
    }

    private fun initObserver() {
        mBinding?.run {
            mNewsViewModel.myNewsLiveData.observe(this@MarketWatchListScreen) { result ->
                handleResult(result) { list: ArrayList<NewsHeadline>? ->
                    list?.let {
                        // A null list leaves the adapter's current items untouched.
                        mNewsItemAdapter.setList(it)
                    }
                    // Shown for null or empty results: an empty list shows it, a three-item list
                    // hides it.
                    newsEmptyView.isVisible = list.isNullOrEmpty()
                    newsEmptyView.setData(
                        R.drawable.ic_empty_stock_ana,
                        getString(R.string.emptyNewsLabel),
                        isVisible
                    )
                }
            }
        }
    }

    private fun initListener() {
        mNewsItemAdapter.setOnItemClickListener {
            // The clicked item value becomes the QUERY_CONTENT_URI argument.
            val bundle = bundleOf(QUERY_CONTENT_URI to it)
            findNavController().navigateWithAnim(
                idDestination = R.id.toMarketNewsArticle,
                bundle = bundle
            )
        }
    }

    private fun setupRecyclerView() {
        mBinding?.run {
            rvMarketMyNews.adapter = mNewsItemAdapter
            rvMarketMyNews.layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }
}
