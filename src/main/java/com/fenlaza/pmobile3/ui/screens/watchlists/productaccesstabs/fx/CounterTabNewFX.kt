package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.NewFuturesAdapter
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailNewsTabBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel

/**
 * Fragment tab that lists FX futures news; tapping an item opens the market news article screen.
 */
class CounterTabNewFX : BaseFragment() {
    /**
     * Held only between onCreateView and onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: FragmentCounterDetailNewsTabBinding? = null

    /** adapter for news */
    val mNewsItemAdapter: NewFuturesAdapter = NewFuturesAdapter()

    /** view model to get news */
    private val mNewsViewModel = NewsViewModel()

    /**
     * Set data for page recycler view
     *
     */
    override fun loadData() {
        super.loadData()
        // The callback receives the loading flag, true while the request runs and false when it
        // ends.
        mNewsViewModel.getNewsFuturesFX { showShimmerLoading(it) }
    }

    /**
     * show and hide shimmer
     *
     * @param show it is true when show loading data anh vice versa.
     */
    private fun showShimmerLoading(show: Boolean) {
        binding?.apply {
            // Posted to the view's queue so the visibility changes run on the UI thread after any
            // pending layout.
            root.post {
                // The list-style shimmer is used here, so the full-page shimmer is always hidden.
                shimmerAll.root.visibility = View.GONE
                shimmerList.root.visibility = View.VISIBLE
                shimmerLayout.setShowShimmer(show)
                layoutNews.visibility = if (show) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * inflate layout
     *
     * @param inflater layout
     * @param container container
     * @param savedInstanceState bundle
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the layout's root params are not applied.
        binding = FragmentCounterDetailNewsTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the list is wired; results that arrive first go into
        // the adapter and show once it is attached.
        initObserver()
        initRcvNews()
        initListener()
    }

    /**
     * init listener for button item news
     *
     */
    private fun initListener() {
        mNewsItemAdapter.setOnItemClickListener {
            // The clicked item is passed under "QUERY_CONTENT_URI", the key the article screen
            // reads.
            findNavController().navigateWithAnim(
                R.id.toMarketNewsArticle,
                bundleOf("QUERY_CONTENT_URI" to it)
            )
        }
    }

    /**
     * init recycler view news
     *
     */
    private fun initRcvNews() {
        binding?.rvNewsSection?.run {
            visibility = View.VISIBLE
            adapter = mNewsItemAdapter
        }
    }

    /**
     * init observer
     *
     */
    private fun initObserver() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and binding is
        // null.
        mNewsViewModel.mNewFuturesModel.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = { result ->
                mNewsItemAdapter.setList(ArrayList(result?.data ?: listOf()))
                updateViewEmpty(result?.data?.size ?: 0)
            })
        }
    }


    /**
     * Update message Empty. Check for with the state of the internet
     *
     * @param adapterSize Size of article. If over 0 show news, else empty reason.
     */
    fun updateViewEmpty(adapterSize: Int) {
        // The message is shown only when the list is empty; offline it gives a network error,
        // otherwise an empty-news label.
        binding?.run {
            // With no attached context this counts as offline.
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            iclPageNotData.tvPageNotData.showPageNotData(
                message = getString(if (isNetworkAvailable) R.string.emptyNewLabel else R.string.stockAnalystNotNetWorkLabel),
                icon = if (isNetworkAvailable) R.drawable.ic_empty_stock_ana else R.drawable.ic_network_error,
                isVisibleUI = adapterSize == 0
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the detached view hierarchy is not kept alive by the fragment.
        binding = null
    }

    companion object {
        const val NEWS_FX_TYPE = 1

        @JvmStatic
        fun newInstance() = CounterTabNewFX()
    }
}
