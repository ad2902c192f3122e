/*
 * Shows a counter's market depth, either as a compact preview or as a full, scrollable detail tab.
 * `newInstance` stores the detail flag and the counter info in the arguments. `loadData` asks
 * `MarketDepthViewModel` for the first snapshot. Its LiveData observer then fills the adapter,
 * switches between the list and the empty view, and opens one PMP streaming connection. Each
 * stream response passes through `getDataMarketDepthPMP` to `onUpdateFinish`, which patches one
 * adapter row on the UI thread. The subscription follows the lifecycle: it is dropped on pause,
 * renewed on resume and disconnected on destroy.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MarketDepthAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketDepthTabBinding
import com.fenlaza.pmobile3.extensions.getAppString
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInfoBundle
import com.fenlaza.pmobile3.model.responseapimodel.MarketDepth
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.MarketDepthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketDepthTab : BaseFragment() {

    /**
     * Held by the fragment rather than the binding, so the same adapter and its rows outlive a
     * destroyed and recreated view.
     */
    internal val mMarketDepthAdapter by lazy {
        MarketDepthAdapter()
    }

    private var binding: FragmentMarketDepthTabBinding? = null
    /**
     * Set once in `onCreate` from the arguments and false when there are none; it picks between
     * preview behaviour (fixed rows, no scrolling) and detail behaviour.
     */
    private var mIsDetailTab = false

    /**
     * Scoped to the `nav_graph_dash_board` navigation graph, so this instance is shared with the
     * other fragments in that graph rather than owned by this tab.
     */
    private val mCounterDetailQuotesShareViewModel by navGraphViewModels<CounterDetailQuotesShareViewModel>(R.id.nav_graph_dash_board)
    internal val mMarketDepthViewModel by viewModels<MarketDepthViewModel>()

    internal val mMarketDepthPMPUtilViewModel by viewModels<PMPUtilViewModel>()

    /**
     * Null when there are no arguments or the stored value is not a `CounterInfoBundle`, because
     * the safe cast yields null; API 33 and later use the typed overload.
     */
    internal val mCounterInfo: CounterInfoBundle? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    "ARG_COUNTER_INFO",
                    CounterInfoBundle::class.java
                ) as? CounterInfoBundle
            } else {
                @Suppress("DEPRECATION")
                getSerializable("ARG_COUNTER_INFO") as? CounterInfoBundle
            }
        }
    }

    override fun loadData() {
        super.loadData()
        loadDataMarketDepth()
    }

    /**
     * The context is captured first, so a detached fragment requests nothing. The block waits
     * until the fragment is resumed, and fetches only while the depth LiveData has no value, so a
     * view model that still holds data is reused without a new request. PMP state is reset and
     * disconnected before the request, so the observer's `initPmpConnections` builds a fresh
     * connection. With no `counterID`, nothing is requested.
     */
    private fun loadDataMarketDepth() {
        val ct = context ?: return
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                if (mMarketDepthViewModel.mMarketDepthLiveData.value == null) {
                    mMarketDepthPMPUtilViewModel.resetAllData()
                    mMarketDepthPMPUtilViewModel.disconnectToPMP()
                    withContext(Dispatchers.Main) {
                        mCounterInfo?.counterID?.let { counterID ->
                            mMarketDepthViewModel.getStockCounterMarketDepth(
                                ct,
                                counterID
                            ) {
                                showShimmerLoading(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts to the main dispatcher, so the view model's callback may call it from any thread.
     * Showing the shimmer hides the table and the empty view; hiding it restores neither, which is
     * left to `showEmptyView`.
     */
    internal fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            binding?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                if (isShow) {
                    ctMarketDepth.visibility = View.GONE
                    nestedScroll.visibility = View.GONE
                    marketDepthEmptyView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mIsDetailTab = it.getBoolean("IS_DETAIL_TAB")
        }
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

    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        // Engine contests are handled only in the detail tab, and only for the market-depth
        // position.
        return mIsDetailTab && currentContestPosition == ContestPosition.STOCK_QUOTES_MARKET_DEPTH
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        return binding?.layoutIconEvent?.root
    }

    private fun initObserver() {
        // On each emission the PMP connection is initialised (a no-op after the first success),
        // and the depth is copied into a new list, with null becoming empty. An empty list
        // switches to the empty view.
        mMarketDepthViewModel.mMarketDepthLiveData.observe(viewLifecycleOwner) {
            initPmpConnections()
            updateUIWithMarketDepth(arrayListOf<MarketDepth>().apply {
                it?.marketDepth?.let { it1 ->
                    addAll(it1)
                }
            })
            showEmptyView((it?.marketDepth ?: arrayListOf()).isEmpty())
        }

        updateUIWithCounterInfo(mCounterInfo)

        // The empty view's fourth argument is true only when `PrefData` enables counter-detail
        // market data and the market is not "US"; US counters never get it.
        mMarketDepthViewModel.marketDepthErrorState.observe(viewLifecycleOwner) {
            val isMarketUS = mCounterInfo?.market == "US"
            binding?.marketDepthEmptyView?.setData(
                R.drawable.ic_empty_stock_ana,
                it,
                true,
                PrefData.isEnableMarketDataCounterDetail && !isMarketUS,
                getAppString(R.string.subscribeLabel)
            )
        }
    }

    /**
     * A true parameter means the empty view is shown. For example, `showEmptyView(true)` makes
     * `marketDepthEmptyView` visible and hides `ctMarketDepth` and `nestedScroll`; false does the
     * reverse.
     */
    internal fun showEmptyView(showMarketDepth: Boolean) {
        val binding = binding ?: return
        binding.marketDepthEmptyView.setData(
            R.drawable.ic_empty_stock_ana,
            getString(R.string.marketDepthNotAvailable),
            showMarketDepth,
            false,
            getAppString(R.string.subscribeLabel)
        )
        // The action button opens the market data screen, preselecting the counter's market, which
        // may be null.
        binding.marketDepthEmptyView.setOnClickActionButton {
            val dataInstanceType = mCounterInfo?.market
            val bundle = Bundle().apply {
                putString(
                    "PRE_SELECTED_MARKET_KEY",
                    dataInstanceType
                )
            }
            findNavController().navigateWithAnim(R.id.toMarketDataScreen, bundle)
        }
        binding.ctMarketDepth.visibility =
            if (!showMarketDepth) View.VISIBLE else View.GONE
        binding.nestedScroll.visibility =
            if (!showMarketDepth) View.VISIBLE else View.GONE

        binding.marketDepthEmptyView.visibility =
            if (showMarketDepth) View.VISIBLE else View.GONE
    }

    private fun updateUIWithCounterInfo(counterInfo: CounterInfoBundle?) {
        val binding = binding ?: return
        // True for SG or HK markets, or for product "FT" in any market. For example, market "US"
        // with product "FT" gives true, and the order-count columns become visible.
        val showFeatureTradeWithOnlyTwoSide =
            counterInfo?.market == SG_MARKET || counterInfo?.market == HK_MARKET || counterInfo?.product == "FT"
        binding.tvOrdsLeftMarketDepth.visibility =
            if (showFeatureTradeWithOnlyTwoSide) View.VISIBLE else View.GONE
        binding.tvOrdsRightMarketDepth.visibility =
            if (showFeatureTradeWithOnlyTwoSide) View.VISIBLE else View.GONE

        mMarketDepthAdapter.setUpItemForFirstTime(showFeatureTradeWithOnlyTwoSide)
    }

    /**
     * In the preview, an empty list becomes 7 placeholder rows, and a list of 10 is cut to its
     * first 7. In the detail tab, the list passes unchanged, even when empty. The `subList` view
     * is copied into a new `ArrayList` before it reaches the adapter.
     */
    private fun updateUIWithMarketDepth(marketDepth: ArrayList<MarketDepth>) {
        var newMarketDepth: List<MarketDepth> = marketDepth
        val counterInfo =
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        // Outside the detail tab the preview always shows exactly 7 rows
        if (mIsDetailTab.not() && newMarketDepth.isEmpty()) {
            newMarketDepth = List(7) { MarketDepth.empty() }
        } else if (newMarketDepth.size > 7 && mIsDetailTab.not()) {
            newMarketDepth = newMarketDepth.subList(0, 7)
        }

        mMarketDepthAdapter.setList(
            ArrayList(newMarketDepth),
            mIsDetailTab.not(),
            mCounterInfo?.market,
            mCounterInfo?.product
        )
    }


    private fun initPmpConnections() {
        val data = mMarketDepthViewModel.mMarketDepthLiveData.value
        // The initialised check runs before the data check, so only the first emission that has
        // both data and counter info builds a connection. That connection is one `CounterDetail`
        // combining the response's PMP topic with the argument's market, delay indicator and
        // product.
        if (mMarketDepthPMPUtilViewModel.isInitializedPmpConn()) return
        if (data == null || mCounterInfo == null) return
        val list = arrayListOf(
            CounterDetail(
                pmpTopic = data.pmpTopic,
                market = mCounterInfo?.market,
                delayIndicator = mCounterInfo?.delayIndicator,
                product = mCounterInfo?.product
            )
        )
        // The depth reads the stream's own field ids: the default mode keeps only watchlist column keys.
        mMarketDepthPMPUtilViewModel.initPmpConnections(list, isUseDefaultFidID = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrolling is enabled only in the detail tab; the preview stays static inside its parent.
        binding?.nestedScroll?.setScrollingEnabled(mIsDetailTab)
        initViews()
        setupRecyclerView()
        initListener()
        initObserver()
    }

    private fun initViews() {
        val binding = binding ?: return
        with(binding) {
            // The detail tab takes the height of the `dp0` dimension; the preview wraps its
            // content.
            nestedScroll.updateLayoutParams<ViewGroup.LayoutParams> {
                if (arguments?.getBoolean("IS_DETAIL_TAB") == true) {
                    height = resources.getDimension(R.dimen.dp0).toInt()
                } else {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    private fun initListener() {
        // Stream responses are dropped while `mIsVisibleWithUser` is false. Otherwise, the quote
        // map is turned into row updates that come back through `onUpdateFinish`.
        mMarketDepthPMPUtilViewModel.setOnResponseListener(
            { _, mapQuotes ->
                if (!mIsVisibleWithUser) return@setOnResponseListener

                mMarketDepthViewModel.getDataMarketDepthPMP(
                    hashMapFromPmp = mapQuotes,
                    callBack = this@MarketDepthTab::onUpdateFinish
                )
            }
        )
    }

    private fun onUpdateFinish(
        position: Int,
        map: LinkedHashMap<String, String>
    ) {
        // The callback may arrive off the main thread. The row patch runs at once, while hiding
        // the empty view waits until the fragment is resumed; an empty map leaves the empty view
        // as it is.
        activity?.runOnUiThread {
            lifecycleScope.launchWhenResumed {
                if (map.isNotEmpty()) {
                    showEmptyView(false)
                }
            }

            mMarketDepthAdapter.updateDataWithPMP(position, map)
        }
    }

    private fun setupRecyclerView() {
        binding?.apply {
            rvMarketDepthCounter.apply {
                // Rows change in content, not in the list's own size, so the RecyclerView can skip
                // relayout on updates.
                setHasFixedSize(true)
                adapter = mMarketDepthAdapter
                layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view. Later callbacks, such as `showShimmerLoading` or the error observer,
        // then find a null binding and do nothing.
        binding = null
    }
    companion object {
        /**
         * The argument keys written here must match those read in `onCreate`, `mCounterInfo` and
         * `initViews`.
         */
        @JvmStatic
        fun newInstance(isDetail: Boolean, counterInfo: CounterInfoBundle?): MarketDepthTab =
            MarketDepthTab().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_DETAIL_TAB", isDetail)
                    putSerializable("ARG_COUNTER_INFO", counterInfo)
                }
            }

        const val SG_MARKET = "SG"
        const val HK_MARKET = "HK"
    }
}
