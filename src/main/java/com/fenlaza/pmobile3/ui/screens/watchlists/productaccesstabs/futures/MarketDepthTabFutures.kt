/*
 * Shows the order-book depth of a futures counter by combining a one-time fetch with a streamed
 * subscription. After the view is created, each counter-info emission from the nav-graph-shared
 * view model does three things: it starts a depth fetch if none has been stored yet, it sets the
 * column layout, and it opens the stream. Fetched levels are padded to a fixed row count before
 * they reach the adapter, while streamed key/data pairs go through the depth view model and are
 * applied to the adapter on the UI thread. The stream is unsubscribed in onPause, resubscribed in
 * onResume and disconnected in onDestroy. All view access goes through the nullable binding.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.futures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MarketDepthAdapter
import com.fenlaza.pmobile3.constant.marketDepthFutures
import com.fenlaza.pmobile3.databinding.FragmentMarketDepthTabBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInfoBundle
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.model.responseapimodel.MarketDepth
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.MarketDepthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketDepthTabFutures : BaseFragment() {
    /**
     * Scoped to the dashboard nav graph, so other destinations in that graph share it; its futures
     * counter info drives this tab.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private lateinit var mMarketDepthAdapter: MarketDepthAdapter
    /**
     * Built directly instead of through a ViewModel provider, so it lives only as long as this
     * fragment instance.
     */
    private val mMarketDepthViewModel: MarketDepthViewModel by lazy {
        MarketDepthViewModel()
    }
    private val mMarketDepthPMPUtilViewModel: PMPUtilViewModel by viewModels()
    /**
     * Chooses the row count (10 or 7), whether the list scrolls, and the scroll container height.
     */
    private var mIsDetailTab = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentMarketDepthTabBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMarketDepthAdapter = MarketDepthAdapter()
        // Without arguments the fragment falls back to the compact tab.
        mIsDetailTab = arguments?.getBoolean("IS_DETAIL_TAB") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarketDepthTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        mMarketDepthPMPUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMarketDepthPMPUtilViewModel.disconnectToPMP()
    }

    override fun onResume() {
        super.onResume()
        mMarketDepthPMPUtilViewModel.reSubscribe()
    }

    override fun loadData() {
        super.loadData()
        mMarketDepthPMPUtilViewModel.reLoadData()
    }

    private fun initObserver() {
        // Called first with no levels, so the adapter holds only placeholder rows until data
        // arrives.
        updateUIWithMarketDepth()
        // Every emission re-applies the layout and tries to subscribe; the fetch inside runs only
        // while the depth live data is still empty.
        mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.observe(viewLifecycleOwner) {
            val dataFutures = it.data?.firstOrNull()
            updateUIWithCounterInfoFutures(dataFutures)

            subscribeMarketDepth()
        }
        mMarketDepthViewModel.mMarketDepthLiveData.observe(viewLifecycleOwner) {
            // A null or empty level list shows the empty view and leaves the rows untouched; a
            // non-empty list rebuilds them.
            showEmptyView(it.marketDepth.isNullOrEmpty())
            it.marketDepth?.takeIf { levels -> levels.isNotEmpty() }?.let { levels ->
                updateUIWithMarketDepth(levels)
            }
        }
    }

    private fun showEmptyView(isVisible: Boolean) {
        binding?.run {
            this.marketDepthEmptyView.setData(
                R.drawable.ic_empty_stock_ana,
                getString(R.string.marketDepthNotAvailable), isVisible
            )
            // The empty view and the depth content are shown as mutually exclusive.
            this.ctMarketDepth.isVisible = !isVisible
            this.nestedScroll.isVisible = !isVisible
            this.marketDepthEmptyView.isVisible = isVisible
        }
    }

    private fun updateUIWithMarketDepth(levels: List<MarketDepth> = emptyList()) {
        val dataFutures = mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()
        // The detail tab shows 10 levels and the compact tab 7: the fetched ones first, then
        // placeholders that streamed data fills, so levels past the fetched ones still land.
        val size = if (mIsDetailTab) 10 else 7
        // Example: in the compact tab with 3 fetched levels, this gives those 3 rows followed by 4
        // MarketDepth.empty() rows; with 12 fetched levels, only the first 7 are kept.
        val tempList = List(size) { i ->
            levels.getOrNull(i) ?: MarketDepth.empty()
        }

        mMarketDepthAdapter.setList(ArrayList(tempList), true, dataFutures?.market)
    }

    private fun subscribeMarketDepth() {
        // Skips setup when a connection is already initialized, so repeated counter-info emissions
        // do not open a second one.
        if (mMarketDepthPMPUtilViewModel.isInitializedPmpConn()) return
        val dataFutures = mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()

        // Nothing is subscribed when there is no counter data or its pmpTopic is null.
        dataFutures?.let {
            it.pmpTopic?.let { pmpTopic ->
                val counter = CounterDetail(
                    market = it.market,
                    product = it.product,
                    exchange = it.exchange,
                    pmpTopic = pmpTopic,
                    delayIndicator = it.delayIndicator
                )
                val listCounter = ArrayList<CounterDetail>()
                listCounter.add(counter)
                // Builds one column setting per entry of marketDepthFutures, using the entry key
                // as the value.
                val listMarketDepth = marketDepthFutures.map {
                    WatchListColumnsSettingModel(
                        value = it.key
                    )
                }

                mMarketDepthPMPUtilViewModel.initPmpConnections(
                    listCounter,
                    null,
                    listMarketDepth,
                    false
                )
            }
        }
    }

    private fun updateUIWithCounterInfoFutures(dataFutures: DataFutures?) {
        binding?.apply {
            activity?.let {
                // Once the live data holds a value, later emissions skip the fetch, so it runs at
                // most once per fragment instance.
                if (mMarketDepthViewModel.mMarketDepthLiveData.value == null) {
                    mMarketDepthViewModel.getStockCounterMarketDepth(
                        it,
                        dataFutures?.counterId ?: ""
                    ) {
                        // The fetch reports its loading state through this callback, which drives
                        // the shimmer.
                        showShimmerLoading(it)
                    }
                }
            }

            // True for market "SG" or "HK IPO", or for product "FT"; for example, any market with
            // product "FT" gives true. When dataFutures is null, every comparison is false.
            val isNoBidOffer = dataFutures?.market == SG_MARKET ||
                    dataFutures?.market == HK_IPO_MARKET || dataFutures?.product == PRODUCT_FT
            tvOrdsLeftMarketDepth.isVisible = isNoBidOffer
            tvOrdsRightMarketDepth.isVisible = isNoBidOffer

            mMarketDepthAdapter.setUpItemForFirstTime(isNoBidOffer)
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Runs on the main dispatcher so view changes happen on the main thread, whichever thread
        // the fetch callback uses; binding?. skips the work if the view is gone by then.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.run {
                val shimmerRoot = layoutShimmer.root
                shimmerRoot.setShowShimmer(isShow)
                // Showing the shimmer hides all content; hiding it leaves visibility to the
                // empty-view and depth handlers.
                if (isShow) {
                    ctMarketDepth.visibility = View.GONE
                    nestedScroll.visibility = View.GONE
                    marketDepthEmptyView.visibility = View.GONE
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached and the stream listener registered before initObserver, which
        // can start the subscription.
        initViews()
        setupRecyclerView()
        initListener()
        initObserver()
    }

    private fun initViews() {
        binding?.apply {
            // Only the detail tab scrolls. It uses the dp0 dimension as its height, while the
            // compact tab wraps its content.
            nestedScroll.setScrollingEnabled(mIsDetailTab)

            val lp = nestedScroll.layoutParams
            lp.height = if (mIsDetailTab) resources.getDimension(R.dimen.dp0).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            nestedScroll.layoutParams = lp
        }
    }

    private fun initListener() {
        // The depth view model parses each response map and calls back once per key/data pair;
        // each update is posted to the UI thread.
        mMarketDepthPMPUtilViewModel.setOnResponseListener { response, hashMapPMP ->
            mMarketDepthViewModel.getDataMarketDepthPMPFuture(hashMapPMP) { key, data ->
                activity?.runOnUiThread {
                    // A non-empty streamed value reveals the depth section; an empty one shows the
                    // empty view instead, but only while the section is still hidden.
                    setUiForMarketDepth(data.value.isNotEmpty())
                    mMarketDepthAdapter.updateDataWithPMPFuture(key, data)
                }
            }
        }
    }

    internal fun setUiForMarketDepth(isHaveDataMD: Boolean) {
        binding?.apply {
            // Once the depth content is visible, later stream updates return here, so a single
            // empty update cannot switch back to the empty view.
            if (ctMarketDepth.isVisible) return

            showEmptyView(!isHaveDataMD)
            ctMarketDepth.isVisible = isHaveDataMD
            rvMarketDepthCounter.isVisible = isHaveDataMD
        }
    }

    private fun setupRecyclerView() {
        binding?.run {
            mMarketDepthAdapter.run {
                rvMarketDepthCounter?.let {
                    it.adapter = this
                    it.layoutManager =
                        LinearLayoutManager(this@MarketDepthTabFutures.activity)
                }
            }
        }
    }

    companion object {
        const val SG_MARKET = "SG"
        const val HK_IPO_MARKET = "HK IPO"
        const val PRODUCT_FT = "FT"

        @JvmStatic
        fun newInstance(isDetail: Boolean, counterInfo: CounterInfoBundle): MarketDepthTabFutures {
            return MarketDepthTabFutures().apply {
                this.arguments = Bundle().apply {
                    putBoolean("IS_DETAIL_TAB", isDetail)
                    putSerializable("ARG_COUNTER_INFO", counterInfo)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }
}
