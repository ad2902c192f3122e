/*
 * Shows a counter's trade summary as either a bar chart or a table, inside a tab that can sit on
 * an overview or a detail screen. On load, with no summary map stored yet, it resets the PMP
 * helper and requests the counter's trade summary, toggling the shimmer while that runs. When both
 * that summary and the shared counter information are present, one PMP subscription is opened.
 * Stream responses are written into TradeSummaryViewModel's map, whose observer redraws the info
 * texts, the chart, the table and the empty view. Pausing unsubscribes, resuming resubscribes and
 * destroying the fragment disconnects.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeSummaryItemAdapter
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.databinding.FragmentTradeSummaryTabBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeSummaryInfoBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInfoBundle
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.utils.BarChartFormatter
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.TradeSummaryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TradeSummaryTab : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check and
     * does nothing once the view is gone.
     */
    private var binding: FragmentTradeSummaryTabBinding? = null

    private val mTradeSummaryItemAdapter by lazy { TradeSummaryItemAdapter() }
    /**
     * Holds CHART_MODE or TABLE_MODE; it is a plain field, so a new fragment instance starts in
     * chart mode.
     */
    private var currentTab = CHART_MODE

    val mTradeSummaryPMPUtilViewModel by viewModels<PMPUtilViewModel>()
    private val mCounterDetailQuotesShareViewModel by navGraphViewModels<CounterDetailQuotesShareViewModel>(
        R.id.nav_graph_dash_board
    )
    val mTradeSummaryViewModel by viewModels<TradeSummaryViewModel>()
    /**
     * Read once from the arguments; a missing bundle or key counts as the overview screen.
     */
    private val mIsDetailScreen: Boolean by lazy {
        arguments?.getBoolean("IS_DETAIL_TAB") == true
    }

    override fun loadData() {
        super.loadData()
        loadDataTradeSummary()
    }

    /**
     * Returns at once when the fragment has no context.
     */
    private fun loadDataTradeSummary() {
        val mContext = context ?: return
        // The work runs only while the fragment is resumed, and only when no summary map is stored
        // yet, so resuming again with data does not repeat the request.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                if (mTradeSummaryViewModel.mHashMapTradeSummaryLiveData.value == null) {
                    // Reset and disconnect run on the IO dispatcher before the new request, so the
                    // request starts from an empty PMP state.
                    mTradeSummaryPMPUtilViewModel.resetAllData()
                    mTradeSummaryPMPUtilViewModel.disconnectToPMP()
                    withContext(Dispatchers.Main) {
                        // The counter id comes from the serialized CounterInfoBundle, not from the
                        // COUNTER_ID argument; without a bundle no request is made.
                        mCounterInfo?.counterID?.let { counterID ->
                            mTradeSummaryViewModel.getCounterTradeSummary(mContext, counterID) {
                                // The view model calls back with true or false, which switches
                                // between shimmer and data.
                                showShimmerLoading(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Show shimmer loading view
     * @param isShow if true show shimmer loading view else show list view
     */
    internal fun showShimmerLoading(isShow: Boolean) {
        // Posts the change to the main thread; binding is checked when the coroutine runs, so
        // after onDestroyView the call changes nothing.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                layoutData.isVisible = !isShow
            }
        }
    }

    companion object {

        /**
         * Column positions inside one row list; PRICE_INDEX supplies the chart's x-axis labels.
         */
        const val PRICE_INDEX = 0
        const val BID_INDEX = 3
        const val MID_INDEX = 4
        const val ASK_INDEX = 5

        private const val CHART_MODE = 0
        private const val TABLE_MODE = 1

        /**
         * Row limits kept as Float because they are compared with row counts and passed to
         * setVisibleXRangeMaximum.
         */
        private const val MAX_ITEM_CHART_OVER_VIEW = 5f
        private const val MAX_ITEM_CHART_DETAIL = 15f

        /**
         * First cell of the totals row, matched ignoring case and dropped from the chart.
         */
        private const val TOTAL_COLUMN = "totals:"

        const val IS_NOT_CFD_PRODUCT = "IS_NOT_CFD_PRODUCT"

        @JvmStatic
        fun newInstance(
            isDetail: Boolean,
            counterID: String?=null,
            isNotCfdProduct:Boolean = false,
            counterInfo: CounterInfoBundle?
        ) = TradeSummaryTab().apply {
            // Keys must match those read back in mIsDetailScreen, mCounterInfo, the hash map
            // observer and IS_NOT_CFD_PRODUCT readers.
            arguments = Bundle().apply {
                putBoolean("IS_DETAIL_TAB", isDetail)
                putString("COUNTER_ID", counterID)
                putSerializable("ARG_COUNTER_INFO", counterInfo)
                putBoolean(IS_NOT_CFD_PRODUCT, isNotCfdProduct)
            }
        }
    }

    private val mCounterInfo: CounterInfoBundle? by lazy {
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions cast with
            // as?, so a wrong type yields null instead of an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "ARG_COUNTER_INFO",
                    CounterInfoBundle::class.java
                )
            else it.getSerializable("ARG_COUNTER_INFO") as? CounterInfoBundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradeSummaryTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered first, but LiveData only delivers once the view lifecycle
        // is started, so the chart and RecyclerView are configured before any data arrives.
        // initListener runs before initViews so the toggle listener exists when setTabSelected
        // checks a button.
        initObserver()
        initListener()
        initViews()
        initChart()
        setupRecyclerView()
    }

    override fun onPause() {
        super.onPause()
        // Stream updates are paused while the fragment is not in front and restored in onResume.
        mTradeSummaryPMPUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnect happens in onDestroy, not onDestroyView, so the connection outlives a
        // destroyed view while the fragment stays alive.
        mTradeSummaryPMPUtilViewModel.disconnectToPMP()
    }

    override fun onResume() {
        super.onResume()
        mTradeSummaryPMPUtilViewModel.reSubscribe()
    }

    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        // Only the detail screen handles the contest, and only at the trade summary position.
        return mIsDetailScreen && currentContestPosition == ContestPosition.STOCK_QUOTES_TRADE_SUMMARY
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        // The event icon lives in the info layout; it is null when the view is gone.
        return binding?.iclTradeSummaryInfo?.layoutIconEvent?.root
    }

    private fun initViews() {
        binding?.apply {
            tradeSummaryEmptyView.setShowLoading(false)
        }
        setTabSelected(currentTab)
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        binding?.let {
            when (checkedId) {
                // Each button records the mode before applying it, so setTabSelected can later
                // restore it.
                it.tvTradeSummaryChartMode.id -> {
                    currentTab = CHART_MODE
                    setTradeSummaryMode(CHART_MODE)
                }
                it.tvTradeSummaryTableMode.id -> {
                    currentTab = TABLE_MODE
                    setTradeSummaryMode(TABLE_MODE)
                }
            }
        }
    }

    private fun setTabSelected(tab: Int) {
        binding?.let {
            currentTab = tab
            // check() is called only when the button is not already checked; setTradeSummaryMode
            // is applied afterwards in every case.
            if (tab == CHART_MODE && !it.tvTradeSummaryChartMode.isChecked) {
                it.layoutHeader.check(it.tvTradeSummaryChartMode.id)
            }
            if (tab == TABLE_MODE && !it.tvTradeSummaryTableMode.isChecked) {
                it.layoutHeader.check(it.tvTradeSummaryTableMode.id)
            }
            setTradeSummaryMode(currentTab)
        }
    }

    private fun initObserver() {
        binding?.let { viewBinding ->
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
                viewLifecycleOwner
            ) {
                // The emitted value is unused; the emission only retries the connection, which
                // needs the trade summary and the counter bundle.
                initPmpConnections()
            }
            mTradeSummaryViewModel.mCounterTradeSummaryLiveData.observe(
                viewLifecycleOwner
            ) {
                // Either trigger may arrive first; initPmpConnections ignores calls made after the
                // connection is set up.
                initPmpConnections()
            }
            mTradeSummaryViewModel.mHashMapTradeSummaryLiveData.observe(
                viewLifecycleOwner
            ) { hashMapData ->
                val listDataDataPMP = context?.let {
                    // The map is turned into row lists using the TRADE_SUMMARY field key, with the
                    // detail flag read again from the arguments.
                    val columnsSettingModel = PMPFields.TRADE_SUMMARY.columnsSettingModel
                    val isDetailScreen = arguments?.getBoolean("IS_DETAIL_TAB") == true
                    mTradeSummaryViewModel.getListDataDataPMP(
                        hashMapData,
                        columnsSettingModel.value,
                        isDetailScreen
                    )
                }
                // update data
                updateTradeSummaryInfo(hashMapData, viewBinding.iclTradeSummaryInfo)
                // A copy goes to the chart because updateDataForChart removes the totals row, so
                // the list handed to the adapter keeps it.
                listDataDataPMP?.let {
                    updateDataForChart(ArrayList(it))
                }
                // A null list (no context) or an empty one shows the empty view and leaves the
                // adapter's previous rows in place.
                showEmptyView(listDataDataPMP.isNullOrEmpty())
                if (listDataDataPMP?.isNotEmpty() == true)
                    mTradeSummaryItemAdapter.setList(listDataDataPMP)
            }
        }
    }

    private fun updateTradeSummaryInfo(
        hashMap: HashMap<String, String>,
        iclTradeSummaryInfo: LayoutTradeSummaryInfoBinding
    ) {
        // Only keys present in the map replace a text; absent fields keep whatever value was shown
        // before.
        hashMap[PMPFields.AVG_PRICE.columnsSettingModel.value]?.let {
            iclTradeSummaryInfo.tvAvgPriceValue.text = it
        }

        hashMap[PMPFields.SPREAD_PRICE_RATIO.columnsSettingModel.value]?.let {
            iclTradeSummaryInfo.tvSpreadPriceRatio.text = it
        }
        hashMap[PMPFields.AVG_TRADE_SIZE.columnsSettingModel.value]?.let {
            iclTradeSummaryInfo.tvAvgTradingSize.text = it
        }
    }

    private fun initPmpConnections() {
        val currentCounter = mTradeSummaryViewModel.mCounterTradeSummaryLiveData.value
        // Guards against a second subscription when both observers fire.
        if (mTradeSummaryPMPUtilViewModel.isInitializedPmpConn()) return

        if (currentCounter != null && mCounterInfo != null) {
            // The topic comes from the fetched trade summary; market, delay indicator and product
            // come from the argument bundle.
            val counterDetail = CounterDetail(
                pmpTopic = currentCounter.pmpTopic,
                market = mCounterInfo?.market,
                delayIndicator = mCounterInfo?.delayIndicator,
                product = mCounterInfo?.product,
            )
            // A single counter is subscribed, with the trade summary rows and the three info
            // fields shown in the header layout.
            mTradeSummaryPMPUtilViewModel.initPmpConnections(
                arrayListOf<CounterDetail>(counterDetail),
                subscribeFields = arrayListOf(
                    PMPFields.TRADE_SUMMARY.columnsSettingModel,
                    PMPFields.AVG_PRICE.columnsSettingModel,
                    PMPFields.SPREAD_PRICE_RATIO.columnsSettingModel,
                    PMPFields.AVG_TRADE_SIZE.columnsSettingModel
                ),
                // The summary reads the stream's own field ids: in the default mode field 1 (average
                // trade size) is filed under the watchlist's company-name key "1,F001" and never shown.
                isUseDefaultFidID = false
            )
        }
    }

    private fun setupRecyclerView() {
        binding?.apply {
            // The RecyclerView's own size is fixed; only its rows change when the adapter gets a
            // new list.
            rvPriceDataCounter.setHasFixedSize(true)
            rvPriceDataCounter.adapter = mTradeSummaryItemAdapter
            rvPriceDataCounter.layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initListener() {
        binding?.apply {
            layoutHeader.setOnCheckedChangeListener(this@TradeSummaryTab)
            mTradeSummaryPMPUtilViewModel.setOnResponseListener { _, resp ->
                // Only update data while visible to the user
                if (!mIsVisibleWithUser) return@setOnResponseListener
                // The response is moved to the UI thread before the view model map is updated, and
                // that update drives the map observer.
                activity?.runOnUiThread {
                    mTradeSummaryViewModel.updateHashMapTradeSummary(resp)
                }
            }
        }
    }

    private fun setTradeSummaryMode(tab: Int) {
        binding?.let {
            // During a contest the event icon is visible only in table mode.
            if (isContestShowing) {
                it.iclTradeSummaryInfo.layoutIconEvent.root.isVisible = tab == TABLE_MODE
            }
            // The chart note shows in chart mode and the table layout in table mode; isInvisible
            // keeps their space in the layout instead of collapsing it.
            it.layoutNoteChart.layoutNote.isVisible = !it.tvTradeSummaryTableMode.isChecked
            it.layoutPriceDataCounterDetail.isInvisible =
                !it.tvTradeSummaryTableMode.isChecked

            it.chartTradeSummary.isInvisible = !it.tvTradeSummaryChartMode.isChecked


            // The stored map is handed back to updateHashMapTradeSummary, the same call the stream
            // listener makes, so the new mode is drawn from existing data.
            mTradeSummaryViewModel.mHashMapTradeSummaryLiveData.value?.let {
                mTradeSummaryViewModel.updateHashMapTradeSummary(it)
            }

            showEmptyView(
                mTradeSummaryViewModel.mHashMapTradeSummaryLiveData.value.isNullOrEmpty()
            )

        }
    }

    private fun initChart() {
        binding?.let {
            it.chartTradeSummary.apply {
                // Dragging is allowed only on the detail screen, where more rows than the visible
                // range can be loaded.
                setDragEnabled(mIsDetailScreen)
                setDrawGridBackground(false)
                description.isEnabled = false
                setPinchZoom(false)
                setDrawBarShadow(false)
                isDoubleTapToZoomEnabled = false
                isHighlightFullBarEnabled = false
                setTouchEnabled(true)
                setFitBars(false)
                setDrawValueAboveBar(false)
                setScaleEnabled(false)
                isScaleXEnabled = false
                isScaleYEnabled = false
                // Values are shown on the right axis; the left axis is hidden and both start at
                // zero with no bottom padding.
                axisLeft.isEnabled = false
                axisLeft.spaceBottom = 0f
                xAxis.apply {
                    isEnabled = true
                    setDrawGridLines(false)
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = ContextCompat.getColor(requireContext(), R.color.colorSubText)
                    // Granularity 1 keeps one x label per bar index, matching
                    // IndexAxisValueFormatter.
                    granularity = 1f
                }
                val yAxis = axisRight
                yAxis.isEnabled = true
                yAxis.textColor = ContextCompat.getColor(requireContext(), R.color.colorSubText)
                yAxis.spaceBottom = 0f
                yAxis.setDrawAxisLine(false)
                yAxis.valueFormatter = BarChartFormatter()
                yAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.colorSubText)
                legend.isEnabled = false
                // Extra top offset of 10 keeps the highest bar from touching the top edge.
                setExtraOffsets(0f, 10f, 0f, 0f)
            }
        }
    }

    private fun updateDataForChart(list: ArrayList<List<String>>) {
        // An empty list leaves the previous chart untouched.
        if (list.isEmpty()) return

        binding?.let {
            list.firstOrNull { it.firstOrNull()?.equals(TOTAL_COLUMN, true) == true }
                ?.also { data ->
                    list.remove(data)
                }


            // Chooses how many rows set the height: 15 on detail with more than 5 rows, 5 on
            // overview with more than 5, otherwise the row count. For example, 8 rows on the
            // overview give 5.
            val numberItem =
                if (list.size > MAX_ITEM_CHART_OVER_VIEW && mIsDetailScreen) MAX_ITEM_CHART_DETAIL else if (list.size > MAX_ITEM_CHART_OVER_VIEW) MAX_ITEM_CHART_OVER_VIEW else list.size.toFloat()
            // On detail with more than 5 rows the height is the dp0 dimension. Otherwise it is
            // numberItem × (dp50 + dp20 / numberItem), that is numberItem × dp50 + dp20; 3 rows
            // give 3 × dp50 + dp20.
            val chartHeight = if (list.size > MAX_ITEM_CHART_OVER_VIEW && mIsDetailScreen)
                resources.getDimensionPixelOffset(R.dimen.dp0) else
                (numberItem * (resources.getDimension(R.dimen.dp50) + (resources.getDimension(R.dimen.dp20) / numberItem))).toInt()
            it.chartTradeSummary.apply {
                layoutParams = layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = chartHeight
                }
            }

            it.chartTradeSummary.apply {
                xAxis.valueFormatter =
                    IndexAxisValueFormatter(list.map { it[PRICE_INDEX] }.reversed())
                xAxis.labelCount = list.size
                val prDatas = ArrayList(list.reversed())
                val barData = activity?.let { activity ->
                    mTradeSummaryViewModel.getBarDataChart(
                        prDatas,
                        activity
                    )
                }
                // With no activity the bar data is null and the chart is cleared.
                data = barData

                // Limits visible bars to 15 on detail or 5 on overview; further bars are reached
                // by dragging, which initChart allows only on detail.
                setVisibleXRangeMaximum(
                    if (mIsDetailScreen) MAX_ITEM_CHART_DETAIL else MAX_ITEM_CHART_OVER_VIEW
                )
                notifyDataSetChanged()
                invalidate()
            }
        }
    }

    /**
     * true shows the empty message and hides the data container; false does the reverse. The
     * default is false.
     */
    private fun showEmptyView(isVisibleView: Boolean = false) {
        binding?.let {
            it.tradeSummaryEmptyView.setData(
                R.drawable.ic_empty_position,
                getString(R.string.thereIsNoTradeSummaryAvailableLabel),
                isVisibleView
            )
            it.llHaveData.isGone = isVisibleView
            it.tradeSummaryEmptyView.isGone = !isVisibleView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; pending shimmer coroutines and later callbacks then find it
        // null.
        binding = null
    }

}
