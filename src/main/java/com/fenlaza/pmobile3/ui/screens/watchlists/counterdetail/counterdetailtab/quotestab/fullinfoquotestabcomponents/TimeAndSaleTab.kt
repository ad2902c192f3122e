/*
 * Shows the time-and-sales rows of one counter, first from a paged request made through
 * TimeAndSaleViewModel and then from a PMP streaming subscription run by PMPUtilViewModel.
 * loadData asks for the first page only when no time-and-sales data is cached yet. Each new result
 * updates the adapter and subscribes to the total-page field of the result's topic. The first
 * total-page push then moves the subscription to the row field of a page topic. In detail mode the
 * arrow buttons change mCurrentPage, and a 300 ms debounced runnable re-subscribes to the matching
 * page topic.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TimeAndSalesAdapter
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.databinding.LayoutTimeAndSaleDetailCounterBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInfoBundle
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.LinearLayoutManagerWrapper
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.TimeAndSaleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeAndSaleTab : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access below goes through a
     * null-safe call.
     */
    private var binding: LayoutTimeAndSaleDetailCounterBinding? = null
    private val mTimeAndSalesAdapter by lazy { TimeAndSalesAdapter() }

    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )
    internal val mTimeAndSaleViewModel: TimeAndSaleViewModel by viewModels()
    internal val mTimeSalePMPUtilViewModel: PMPUtilViewModel by viewModels()

    /**
     * Becomes true on the first PMP push; from then on requestTimeSalesForPage makes no more page
     * requests.
     */
    private var mIsIntraDayStreaming = false
    private val mIsDetailTimeAndSaleScreen: Boolean by lazy {
        arguments?.getBoolean("IS_DETAIL_TAB") ?: false
    }
    /**
     * Current page is 1-based and kept within 1..mTotalPage by clickChangePage; mTotalPage is
     * never below 1 when set from a page request result.
     */
    private var mCurrentPage = 1
    private var mTotalPage = 1
    private var mHandlerChangePage: Handler? = null
    private var mRunnableChangePage: Runnable? = null
    private var mIsFirstLaunch = true
    /**
     * Cached from the latest result so that streamed rows use the same hide-type setting as the
     * rows from the page request.
     */
    private var mHideType = false

    /*do have data pmp subscribe, first time */
    private var mIsFirstPmpSubscribe = true

    /**
     * On API 33 and above the typed getSerializable is used; below that, a value of the wrong type
     * casts to null through as?, so every later use must handle a null counter.
     */
    internal val mCounterInfo by lazy {
        val arg = arguments
        if (arg != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getSerializable("ARG_COUNTER_INFO", CounterInfoBundle::class.java)
            } else {
                arg.getSerializable("ARG_COUNTER_INFO") as? CounterInfoBundle
            }
        } else null
    }

    override fun loadData() {
        super.loadData()
        loadDataTimeAndSale()
    }

    private fun loadDataTimeAndSale() {
        // Waits until the fragment is resumed and runs on IO; a non-null cached value (for example
        // after the view is recreated) skips both the PMP reset and a new request.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                if (mTimeAndSaleViewModel.mStockTimeSalesLiveData.value == null) {
                    mTimeSalePMPUtilViewModel.apply {
                        resetAllData()
                        disconnectToPMP()
                    }
                    /* call request Api get time sale first time */
                    requestTimeSalesForPage()
                }
            }
        }
    }

    /**
     * Returns without a request while streaming is active, when the fragment is detached, or when
     * the bundle has no counter id; the loading callback drives the shimmer.
     */
    private fun requestTimeSalesForPage(page: Int = mCurrentPage) {
        if (mIsIntraDayStreaming) return
        val context = context ?: return
        val counterId = mCounterInfo?.counterID ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            mTimeAndSaleViewModel.getStockIntraDayTimeSales(
                context,
                counterId,
                page,
            ) { isLoading ->
                showShimmerLoading(isLoading)
            }
        }
    }

    /*show, hide shimmering for loading*/
    internal fun showShimmerLoading(isShow: Boolean) {
        // Launches its own main-thread coroutine, so callers on any thread can toggle the shimmer;
        // the shimmer and the data layout are always shown in opposite states.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LayoutTimeAndSaleDetailCounterBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        initListener()
        initObserver()
    }

    /**
     * Only the detail variant of this tab, and only when the contest position is
     * STOCK_QUOTES_TIME_SALES, handles the engine contest.
     */
    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        return mIsDetailTimeAndSaleScreen && currentContestPosition == ContestPosition.STOCK_QUOTES_TIME_SALES
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        return binding?.layoutIconEvent?.root
    }

    /*initObservers data*/
    private fun initObserver() {
        // Both observers call initPmpConnections and updateTimeSaleData, because either LiveData
        // may arrive first and both checks need the two values.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            initPmpConnections()
            updateTimeSaleData()
        }

        mTimeAndSaleViewModel.mStockTimeSalesLiveData.observe(viewLifecycleOwner) { stockTimeSale ->
            initPmpConnections()
            initUITimeSales()
            updateTimeSaleData()
            /* show or hide empty view */
            showEmptyView(!stockTimeSale.timeSales.isNullOrEmpty())
        }
    }

    /**
     *  get data update UI
     */
    private fun initUITimeSales() {
        binding?.apply {
            val stockTimeSale = mTimeAndSaleViewModel.mStockTimeSalesLiveData.value
            // A reported total of 0 is shown as 1 page, so the label reads "01" and the Next and
            // Last arrows stay at their bounds.
            stockTimeSale?.totalPage?.let { totalPage ->
                mTotalPage = if (totalPage == 0) 1 else totalPage
                tvNumberPage.text = getTextTotalPage(mTotalPage)
            }
        }
    }

    private fun updateTimeSaleData() {
        val stockTimeSale = mTimeAndSaleViewModel.mStockTimeSalesLiveData.value
        val counterInfo = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        // The adapter is filled only when the time-and-sales result, the shared counter
        // information and the bundle counter are all present.
        if (stockTimeSale != null && counterInfo != null && mCounterInfo != null) {
            mHideType = stockTimeSale.hideType
            binding?.iclTimeAndSaleHeader?.tvTypeTimeAndSalesItem?.isVisible =
                !stockTimeSale.hideType
            /* market and product are taken from the counter info bundle */
            mTimeAndSalesAdapter.setList(
                stockTimeSale.timeSales ?: emptyList(),
                mIsDetailTimeAndSaleScreen,
                mCounterInfo?.market,
                mCounterInfo?.product,
                stockTimeSale.hideType
            )
        }
        if (mIsFirstPmpSubscribe) return
        mIsFirstPmpSubscribe = true
    }

    /**
     * With an empty page, subscribes to the total-page field of the result's own topic; with a
     * page, subscribes to the row field of the topic rewritten by convertToCorrectFormat. Returns
     * at once when the util view model reports an existing connection.
     */
    private fun initPmpConnections(page: String = "") {
        val stockTimeSales = mTimeAndSaleViewModel.mStockTimeSalesLiveData.value
        if (mTimeSalePMPUtilViewModel.isInitializedPmpConn()) {
            return
        }

        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                // A null result or counter ends the IO block without subscribing.
                if (stockTimeSales == null || mCounterInfo == null) return@withContext
                val topicWatchlist = if (page.isEmpty()) stockTimeSales.PmpTopic
                else convertToCorrectFormat(stockTimeSales.PmpTopic ?: "", page)

                val counterDetail: CounterDetail =
                    CounterDetail(
                        market = mCounterInfo?.market,
                        product = mCounterInfo?.product,
                        delayIndicator = mCounterInfo?.delayIndicator,
                        pmpTopic = topicWatchlist
                    )

                mTimeSalePMPUtilViewModel.initPmpConnections(
                    arrayListOf(counterDetail),
                    subscribeFields = arrayListOf(
                        if (page.isEmpty()) PMPFields.TOTAL_PAGE_TIME_AND_SALE.columnsSettingModel
                        else PMPFields.TIME_AND_SALE.columnsSettingModel
                    )
                )
            }
        }
    }

    /* replaces everything after the first "-" of the topic with the page */
    fun convertToCorrectFormat(pmpTopic: String, page: String): String {
        // For example, "X-1" with page "L" becomes "X-L"; a topic without "-" comes back
        // unchanged.
        return pmpTopic.replaceAfter("-", page)
    }

    private fun initListener() {
        mTimeSalePMPUtilViewModel.setOnResponseListener { _, hashMap ->
            if (!mIsVisibleWithUser) return@setOnResponseListener
            mIsIntraDayStreaming = true
            // UI updates are moved to the main thread because the listener's calling thread is not
            // fixed here.
            activity?.runOnUiThread {
                /* without a total page field the response carries the time and sale rows,
                   otherwise it carries the total page count */
                if (hashMap[PMPFields.TOTAL_PAGE_TIME_AND_SALE.columnsSettingModel.value] == null) {
                    val timeSales =
                        hashMap[PMPFields.TIME_AND_SALE.columnsSettingModel.value] ?: return@runOnUiThread
                    mTimeAndSalesAdapter.updatePmpData(
                        timeSales.split(";"),
                        mIsDetailTimeAndSaleScreen,
                        mHideType
                    )
                } else {
                    hashMap[PMPFields.TOTAL_PAGE_TIME_AND_SALE.columnsSettingModel.value]?.let {
                        binding?.apply {
                            mTotalPage = it.toInt()
                            tvNumberPage.text = getTextTotalPage(mTotalPage)
                        }

                        // Only the first total-page push switches the subscription: one page
                        // subscribes to "1", more pages subscribe to "L".
                        if (mIsFirstLaunch) {
                            mTimeSalePMPUtilViewModel.reLoadData()
                            initPmpConnections(if (mTotalPage == 1) FIRST_PAGE.toString() else LAST_PAGE)
                            mIsFirstLaunch = false
                        }
                    }
                }

                /* turn off the empty view on the first non-empty response */
                if (hashMap.isNotEmpty() && mIsFirstPmpSubscribe) {
                    showEmptyView(true)
                    mIsFirstPmpSubscribe = false
                }
            }
        }

        binding?.apply {
            ivArrowFirst.setOnClickListener(this@TimeAndSaleTab)
            ivArrowPrevious.setOnClickListener(this@TimeAndSaleTab)
            ivArrowNext.setOnClickListener(this@TimeAndSaleTab)
            ivArrowLast.setOnClickListener(this@TimeAndSaleTab)
        }
    }

    private fun initViews() {
        binding?.timeAndSaleEmptyView?.setShowLoading(false)
        binding?.nestedScroll?.setScrollingEnabled(mIsDetailTimeAndSaleScreen)
        mHandlerChangePage = Handler(Looper.getMainLooper())
        // Maps the 1-based current page to a reversed topic page: with 5 pages, current 1 gives 5,
        // which equals the total and is sent as "L"; current 2 gives "4"; current 5 gives "1".
        // resetAllData runs before initPmpConnections, whose first step returns while
        // isInitializedPmpConn() reports true.
        mRunnableChangePage = Runnable {
            mTimeSalePMPUtilViewModel.resetAllData()
            val page = mTotalPage - mCurrentPage + 1
            initPmpConnections(if (page == mTotalPage) LAST_PAGE else page.toString())
        }

        binding?.apply {
            tvNumberPage.text = getTextTotalPage(mTotalPage)
            // The paging controls appear only in the detail variant; nested scrolling is enabled
            // under the same condition.
            containerControlPage.isVisible = mIsDetailTimeAndSaleScreen
            /*set name of column title*/
            iclTimeAndSaleHeader.apply {
                tvTimeTimeAndSalesItem.text = getString(R.string.timeLabel)
                tvPriceTimeAndSalesItem.text = getString(R.string.priceLabel)
                tvTradeSideTimeAndSalesItem.text = getString(R.string.tradeSizeLabel)
                tvTypeTimeAndSalesItem.text = getString(R.string.typeLabel)
            }
            setColorTitleTimeAndSale()
            setPaddingColumnTitle()
        }
    }

    private fun getPadding(@DimenRes dimenRes: Int): Int =
        resources.getDimensionPixelOffset(dimenRes)

    private fun setPaddingColumnTitle() {
        binding?.iclTimeAndSaleHeader?.apply {
            // The time column has no padding, the price column starts 18dp in and the type column
            // 22dp in.
            tvTimeTimeAndSalesItem.setPadding(0, 0, 0, 0)
            tvPriceTimeAndSalesItem.setPadding(
                getPadding(R.dimen.dp18),
                0,
                0,
                0
            )
            tvTypeTimeAndSalesItem.setPadding(
                getPadding(R.dimen.dp22),
                0,
                0,
                0
            )
        }
    }

    fun setColorTitleTimeAndSale() {
        binding?.apply {
            iclTimeAndSaleHeader.apply {
                // Colours are set only while a context is available.
                context?.let {
                    tvTimeTimeAndSalesItem.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorSubText
                        )
                    )
                    tvPriceTimeAndSalesItem.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorSubText
                        )
                    )
                    tvTradeSideTimeAndSalesItem.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorSubText
                        )
                    )
                    tvTypeTimeAndSalesItem.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorSubText
                        )
                    )
                }
            }
        }
    }

    private fun getTextTotalPage(number: Int): String {
        // Pads the count to two digits, so 7 becomes "07" in the "of" label.
        return getString(R.string.ofCountLabel, String.format("%02d", number))
    }

    private fun setupRecyclerView() {
        binding?.rvTimeAndSales?.apply {
            setHasFixedSize(true)
            adapter = mTimeAndSalesAdapter
            layoutManager = LinearLayoutManagerWrapper(context)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.apply {
            when (v) {
                // Only the four paging arrows are passed on; other clicks go only to the base
                // class.
                ivArrowPrevious, ivArrowNext, ivArrowFirst, ivArrowLast -> {
                    clickChangePage(v)
                }
            }
        }
    }

    private fun clickChangePage(view: View?) {
        binding?.apply {
            when (view) {
                ivArrowPrevious -> {
                    // At a bound the method returns before the label update and the debounce, so
                    // pressing again does not re-subscribe.
                    if (mCurrentPage == 1) return
                    if (mCurrentPage > 1) {
                        mCurrentPage = mCurrentPage.minus(1)
                    }
                    requestTimeSalesForPage()
                }

                ivArrowNext -> {
                    if (mCurrentPage == mTotalPage) return
                    if (mCurrentPage < mTotalPage) {
                        mCurrentPage = mCurrentPage.plus(1)
                    }
                    requestTimeSalesForPage()
                }

                ivArrowFirst -> {
                    if (mCurrentPage == 1) return
                    mCurrentPage = 1
                    requestTimeSalesForPage()
                }

                ivArrowLast -> {
                    if (mCurrentPage == mTotalPage) return
                    mCurrentPage = mTotalPage
                    requestTimeSalesForPage()
                }
            }

            // Same two-digit format as the total, for example page 3 shows "03".
            tvNumberPageCurrent.text = String.format("%02d", mCurrentPage)
            // Handle the page change after TIME_NEXT_PAGE milliseconds
            mRunnableChangePage?.let {
                // Removing the pending runnable first means that quick taps lead to one
                // re-subscription, 300 ms after the last tap.
                mHandlerChangePage?.removeCallbacks(it)
                mHandlerChangePage?.postDelayed(it, TIME_NEXT_PAGE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The PMP subscription follows the lifecycle: re-subscribed on resume, unsubscribed on
        // pause and disconnected on destroy.
        mTimeSalePMPUtilViewModel.reSubscribe()
    }

    override fun onPause() {
        super.onPause()
        mTimeSalePMPUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimeSalePMPUtilViewModel.disconnectToPMP()
    }

    /**
     * The parameter is true when there is data; the data layout and the empty view are always
     * shown in opposite states.
     */
    private fun showEmptyView(isHaveData: Boolean) {
        binding?.apply {
            timeAndSaleEmptyView.setData(
                R.drawable.ic_empty_position,
                getString(R.string.thereIsNoTimeAndSalesAvailableLabel),
                !isHaveData
            )
            llHaveData.isVisible = isHaveData
            timeAndSaleEmptyView.isVisible = !isHaveData
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * LAST_PAGE is the literal topic page "L", while FIRST_PAGE is turned into text before use.
     */
    companion object {

        private const val FIRST_PAGE = 1
        private const val LAST_PAGE = "L"
        const val TIME_NEXT_PAGE = 300L

        @JvmStatic
        fun newInstance(
            isDetail: Boolean = false,
            counterID: String? = null,
            counterInfo: CounterInfoBundle?
        ) = TimeAndSaleTab().apply {
            // The keys match those read by the lazy arguments above.
            arguments = Bundle().apply {
                putBoolean("IS_DETAIL_TAB", isDetail)
                putSerializable("ARG_COUNTER_INFO", counterInfo)
                putString("COUNTER_ID", counterID)
            }
        }
    }
}
