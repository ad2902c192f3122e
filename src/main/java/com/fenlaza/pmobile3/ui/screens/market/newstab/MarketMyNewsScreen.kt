/*
 * Shows a news list that loads either headlines for a query argument or the user's own news, and
 * fills the adapter from view-model LiveData. Setup waits until the view stub inflates: arguments
 * are read, the top line is toggled, the list is wired, and the click listener and observers are
 * registered. A shared nav-graph view model can ask for a reload, and an item click opens the
 * article screen with the clicked value.
 */
package com.fenlaza.pmobile3.ui.screens.market.newstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewsItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketMyNewsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsShareViewModel
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketMyNewsScreen : BaseViewStubFragment() {

    internal lateinit var mNewsItemAdapter: NewsItemAdapter
    private var mBinding: FragmentMarketMyNewsScreenBinding? = null
    /**
     * Built directly by its constructor rather than through a ViewModel provider, so its LiveData
     * belongs to this fragment instance and is observed in initObserver.
     */
    private val mNewsViewModel: NewsViewModel by lazy { NewsViewModel() }
    private val mNewsActivityViewModel: NewsViewModel by activityViewModels()
    /**
     * Set once a query argument is found and never reset, so later reloads keep taking the
     * headlines path.
     */
    private var mIsHeadlinesEquities = false
    private var isShowLineTop = true
    private val mNewsShareViewModel by navGraphViewModels<NewsShareViewModel>(R.id.nav_graph_dash_board)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNewsItemAdapter = NewsItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Released in onDestroyView; every later use goes through mBinding?, so view work after
        // the view is gone does nothing.
        mBinding = FragmentMarketMyNewsScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_market_my_news_screen
    }

    override fun onCreateViewAfterViewStubInflated(
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        // initData must run before initView, because initView reads the isShowLineTop value that
        // initData sets.
        initData()
        initView()
        setupRecyclerView()
        initListener()
        initObserver()
    }

    private fun initData() {
        // Without arguments or this key, the line shows; newInstance stores false, so screens
        // built through it hide the line.
        isShowLineTop = arguments?.getBoolean(SHOW_LINE_TOP) ?: true
    }

    private fun initView() {
        mBinding?.lineTop?.isVisible = isShowLineTop
    }

    override fun loadData() {
        super.loadData()
        activity?.apply {
            // A query argument picks the headlines request, and otherwise getMyNews loads the
            // user's list; both take showShimmerLoading as their loading callback.
            arguments?.getString(QUERY_ARG)?.let { query ->
                mIsHeadlinesEquities = true
                mNewsViewModel.getHeadLinesEquities(this, query, this@MarketMyNewsScreen::showShimmerLoading)
            }
            if (!mIsHeadlinesEquities) {
                mNewsViewModel.getMyNews(
                    onLoading = this@MarketMyNewsScreen::showShimmerLoading)
            }
        }
    }

    private fun initObserver() {
        mBinding?.let { binding ->
            mNewsViewModel.mListNewsHeadLineLiveData.observe(viewLifecycleOwner) {
                // The empty view shows for null or empty data; a null list leaves the adapter's
                // earlier items in place.
                handleResult(it, isShowProgress = false, onSuccess = { data ->
                    data?.let { safeData -> mNewsItemAdapter.setList(safeData) }
                    binding.newsEmptyView.isVisible = data.isNullOrEmpty()
                    binding.newsEmptyView.setData(
                        R.drawable.ic_empty_stock_ana,
                        getString(R.string.emptyNewsLabel),
                        isVisible
                    )
                })
            }
        }

        mNewsShareViewModel.isReloadData.observe(viewLifecycleOwner) {
            if (it) {
                loadData()
                // Resetting the flag stops a new observer, such as one added after the view is
                // recreated, from receiving the old true value and reloading again.
                mNewsShareViewModel.isReloadData.postValue(false)
            }
        }
    }

    private fun initListener() {
        mNewsItemAdapter.setOnItemClickListener {
            // The clicked value is passed to the article destination under QUERY_CONTENT_URI.
            findNavController().navigateWithAnim(
                R.id.toMarketNewsArticle,
                bundleOf(QUERY_CONTENT_URI to it)
            )
        }
    }

    private fun setupRecyclerView() {
        mBinding?.run {
            rvMarketMyNews.adapter = mNewsItemAdapter
            rvMarketMyNews.layoutManager = LinearLayoutManager(activity)
        }
    }

    companion object {
        private const val QUERY_ARG = "QUERY_ARG"
        private const val SHOW_LINE_TOP = "SHOW_LINE_TOP"
        const val QUERY_CONTENT_URI = "QUERY_CONTENT_URI"

        @JvmStatic
        fun newInstance(queryArg: String) =
            MarketMyNewsScreen().apply {
                arguments = Bundle().apply {
                    putString(QUERY_ARG, queryArg)
                    putBoolean(SHOW_LINE_TOP, false)
                }
            }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Switches to the main dispatcher before touching views, so the loading callback may be
        // called from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                it.layoutShimmer.root.isVisible = isShow
                it.rvMarketMyNews.isVisible = !isShow

                if (isShow) {
                    // The empty view is hidden while loading; when loading ends it stays hidden
                    // until the observer decides whether to show it.
                    it.newsEmptyView.isVisible = isShow.not()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding the
        // destroyed view hierarchy.
        mBinding = null
    }
}
