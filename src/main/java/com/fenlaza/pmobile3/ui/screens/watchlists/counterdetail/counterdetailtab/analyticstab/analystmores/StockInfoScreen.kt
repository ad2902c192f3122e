/*
 * Shows stock analytics for one counter: the parent tab triggers loadData, the view model fetches
 * the analytics and drives the loading shimmer through a callback, and each emission of the
 * analytics LiveData either fills five sections (stock data, valuation, dividend, margin,
 * financial strength) or shows a single page-level empty state. Every emission is also posted as a
 * fragment result on the activity's fragment manager under "REQUEST_KEY", carrying the code,
 * message and empty flag, whether or not the page is empty. A tooltip bottom sheet comes from a
 * cached view-model value or a fresh request whose reply arrives through a second observer. The
 * view binding exists only between onCreateView and onDestroyView, and all access goes through
 * mBinding?, so calls outside that window do nothing.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.analystmores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentStockInfoScreenBinding
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.FinancialStrength
import com.fenlaza.pmobile3.model.responseapimodel.MessageTooltipStockInfoResponse
import com.fenlaza.pmobile3.model.responseapimodel.StockData
import com.fenlaza.pmobile3.model.responseapimodel.StockDividend
import com.fenlaza.pmobile3.model.responseapimodel.StockMargin
import com.fenlaza.pmobile3.model.responseapimodel.StockValuation
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.BottomSheetStockInfo
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.StockAnalyticViewModel

/**
 * Acts as one section inside StockAnalyticsTab, which supplies the counter ID and its own shimmer.
 * It overrides loadData and isDataEmpty and handles clicks through BaseFragment's onClick.
 */
class StockInfoScreen : BaseFragment(), StockAnalyticsTab.IStockAnalyticSection {

    companion object {
        /**
         * Takes no arguments, so no counter ID travels with the instance; loadData reads it from
         * the parent fragment each time.
         */
        @JvmStatic
        fun newInstance() = StockInfoScreen()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the old view
     * hierarchy while its view is gone.
     */
    private var mBinding: FragmentStockInfoScreenBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so the cached tooltip and analytics survive view
     * recreation but not removal of the fragment.
     */
    private val mStockAnalyticViewModel by viewModels<StockAnalyticViewModel>()

    // region -------------------Base Fragment override methods ---------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentStockInfoScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, and LiveData hands its current value to a
        // new observer, so analytics that are already loaded render again as soon as the view is
        // recreated.
        initListener()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun initListener() {
        mBinding?.apply {
            // The click listener stays wired while the icon is gone, so making the icon visible is
            // all it takes to reach the tooltip flow in onClick.
            ivMoreInfo.visibility = View.GONE
            ivMoreInfo.setOnClickListener(this@StockInfoScreen)
        }
    }

    /**
     * Passing this fragment to setOnClickListener means BaseFragment acts as the click listener;
     * super.onClick runs before the tooltip check.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                ivMoreInfo -> {
                    // The trace starts before the branch, so both the cached path and the request
                    // path begin it.
                    FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][counter_detail]/stock_analytics/info_tool_tip")
                    // Show the cached tooltip if available, otherwise request it
                    (mStockAnalyticViewModel.mMessageToolTipInfo.value)?.let { itCommand ->
                        val res = itCommand.data() as MessageTooltipStockInfoResponse?
                        res?.data?.let { message ->
                            BottomSheetStockInfo(message).show(parentFragmentManager, "BottomSheetStockInfo")
                            // Returns from onClick so no request is sent. If the cached command,
                            // its cast result or its data is null, control falls through to the
                            // request.
                            return
                        }
                    }
                    // The reply comes back through mMessageToolTipInfo, and the observer in
                    // initObserver opens the sheet. The cached path never triggers that observer,
                    // so a click opens one sheet, not two.
                    mStockAnalyticViewModel.getMegToolTipInfo()
                }
            }
        }
    }

    // endregion -----------------------------------------------------------------------------------------

    override fun loadData() {
        super.loadData()
        // Nothing is requested when there is no context, when the parent is not a
        // StockAnalyticsTab, or when it has no counter ID. In those cases the shimmer is left as
        // it was.
        context?.also {
            ((parentFragment) as? StockAnalyticsTab)?.getCounterID()?.let { counterId ->
                mStockAnalyticViewModel.getStockAnalyticsInformation(it, counterId) { isShow ->
                    showShimmer(isShow)
                    (parentFragment as? StockAnalyticsTab)?.showShimmerLoading(isShow)
                }
            }
        }
    }


    /**
     * Shimmer and content group are always set opposite to each other, so exactly one of them is
     * visible after the call.
     */
    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayout.visibility = if (isShow) View.VISIBLE else View.GONE
            clGroup.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    // region ------------------INIT Observer function ---------------------

    private fun initObserver() {
        // The observers are registered inside apply, so their lambdas use the binding that existed
        // at registration. They are removed with the view lifecycle, so that binding always
        // matches the live view.
        mBinding?.apply {
            mStockAnalyticViewModel.mMessageToolTipInfo.observe(viewLifecycleOwner) {
                // Opens a sheet for each emission that handleResult passes on with non-null data.
                handleResult(it) { res ->
                    res?.data?.let { message ->
                        BottomSheetStockInfo(message).show(parentFragmentManager, "BottomSheetStockInfo")
                    }
                }
            }
            // Runs on every emission while the view lifecycle is alive. The page counts as empty
            // only when stock data, last-updated text, valuation, dividend, margin and financial
            // strength are all missing, so a result holding only financial strength still shows
            // the full page with that one section filled.
            mStockAnalyticViewModel.mStockAnalyticsLiveData.observe(viewLifecycleOwner) { resultData ->
                val isDataEmpty = (resultData?.stockData == null && resultData?.lastUpdated.isNullOrEmpty()
                        && resultData?.stockValuation == null
                        && resultData?.stockDividend == null
                        && resultData?.stockMargin == null
                        && resultData?.financialStrength == null)

                // Page content and page empty view are set opposite to each other, so exactly one
                // is visible.
                ctPageStockInfo.visibility = if (isDataEmpty) View.GONE else View.VISIBLE
                viewPageEmpty.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
                if (isDataEmpty) {
                    // The code picks the icon and text. With code 1 both fields are null, giving
                    // the empty-position icon and the not-data label. A null code, which includes
                    // a null resultData, gives the network-error icon and label. Any other code,
                    // for example 500, gives the generic icon and the server's msg.
                    viewPageEmpty.setData(
                        when (resultData?.code) {
                            1 -> R.drawable.ic_empty_position
                            null -> R.drawable.ic_network_error
                            else -> R.drawable.ic_empty_stock_ana
                        }, when (resultData?.code) {
                            1 -> getString(R.string.stockAnalystStockInfoNotDataLabel)
                            null -> getString(R.string.stockAnalystNotNetWorkLabel)
                            else -> resultData?.msg
                        }, true
                    )
                } else {
                    // Each section gets its own part of the result plus the shared code, and each
                    // one independently hides its layout and shows its own empty view when its
                    // part is null.
                    initViewsWithStockData(resultData?.stockData, resultData?.code)
                    initViewsWithStockValuation(resultData?.stockValuation, resultData?.code)
                    initViewsWithStockDividend(resultData?.stockDividend, resultData?.code)
                    initViewsWithStockMargin(resultData?.stockMargin, resultData?.code)
                    initViewsWithFinancialStrength(resultData?.financialStrength, resultData?.code)
                }
                //Set Result
                activity?.supportFragmentManager?.setFragmentResult(
                    "REQUEST_KEY", bundleOf(
                        "KEY_PUT_CODE_DATA" to resultData?.code,
                        "KEY_PUT_MSG_DATA" to resultData?.msg,
                        "KEY_DATA_EMPTY" to isDataEmpty
                    )
                )
            }
        }
    }


    /**
     * In the section helpers the code changes only the icon: 1 gives the empty-position icon, and
     * anything else, null included, gives the generic icon. Unlike the page-level empty state, a
     * null code here does not mean a network error. The text is always the not-data label with the
     * section's name lowercased.
     */
    private fun initViewsWithStockData(stockData: StockData? = null, code: Int? = null) {
        mBinding?.apply {
            layoutStockDataCounter.root.visibility = if (stockData != null) View.VISIBLE else View.GONE
            emptyViewStockData.visibility = if (stockData == null) View.VISIBLE else View.GONE
            if (stockData == null) {
                emptyViewStockData.setData(when (code) {
                    1 -> R.drawable.ic_empty_position
                    else -> R.drawable.ic_empty_stock_ana

                }, getString(R.string.stockNotDataLabel, getString(R.string.stockDataLabel).lowerCase()), true)
            } else {
                layoutStockDataCounter.apply {
                    // The currency code is inserted into the market-cap and 52-week high/low
                    // labels, but not into the shares-outstanding label.
                    tvStockInfoFirst.text = getString(R.string.marketCapitalizationLabel, stockData.currencyCode)
                    tvStockInfoSecond.text = getString(R.string.commonSharesOutstandingLabel)
                    tvStockInfoThird.text = getString(R.string.weekHighSGDLabel, stockData.currencyCode)
                    // Only the fourth row is made visible explicitly. This section fills four rows
                    // and leaves the fifth row's visibility as the layout sets it.
                    tvStockInfoFourth.visibility = View.VISIBLE
                    tvStockInfoFourth.text = getString(R.string.weekLowSGDLabel, stockData.currencyCode)
                    tvStockInfoValueFirst.text = stockData.marketCapitalization
                    tvStockInfoValueSecond.text = stockData.commonShareOutstanding
                    tvStockInfoValueThird.text = stockData.week52High
                    tvStockInfoValueFourth.visibility = View.VISIBLE
                    tvStockInfoValueFourth.text = stockData.week52Low
                }
            }
        }
    }


    /**
     * Valuation fills five rows, making the fourth and fifth visible explicitly. The currency code
     * goes into the book-value-per-share and EPS TTM labels.
     */
    private fun initViewsWithStockValuation(stockValuation: StockValuation? = null, code: Int? = null) {
        mBinding?.apply {
            layoutValuationCounter.root.visibility = if (stockValuation != null) View.VISIBLE else View.GONE
            emptyViewValuation.visibility = if (stockValuation == null) View.VISIBLE else View.GONE
            if (stockValuation == null) {
                emptyViewValuation.setData(when (code) {
                    1 -> R.drawable.ic_empty_position
                    else -> R.drawable.ic_empty_stock_ana

                }, getString(R.string.stockNotDataLabel, getString(R.string.valuationLabel).lowerCase()), true)
            } else {
                layoutValuationCounter.apply {
                    tvStockInfoFirst.text = getString(R.string.historicalPERatioLabel)
                    tvStockInfoSecond.text = getString(R.string.peRatioLabel)
                    tvStockInfoThird.text = getString(R.string.pBVLatestLabel)
                    tvStockInfoFourth.visibility = View.VISIBLE
                    tvStockInfoFourth.text = getString(R.string.bVPSLatestLabel, stockValuation.currencyCode)
                    tvStockInfoFifth.visibility = View.VISIBLE
                    tvStockInfoFifth.text = getString(R.string.ePSTTMlabel, stockValuation.currencyCode)
                    tvStockInfoValueFirst.text = stockValuation.historicalPERatio
                    tvStockInfoValueSecond.text = stockValuation.peRatio
                    tvStockInfoValueThird.text = stockValuation.pbv
                    tvStockInfoValueFourth.visibility = View.VISIBLE
                    tvStockInfoValueFourth.text = stockValuation.bvps
                    tvStockInfoValueFifth.visibility = View.VISIBLE
                    tvStockInfoValueFifth.text = stockValuation.epsttm
                }
            }
        }
    }


    /**
     * Dividend fills five rows. Only the annual-dividend-per-share label carries the currency
     * code, and the yields, payout ratio and growth rate are shown without one.
     */
    private fun initViewsWithStockDividend(stockDividend: StockDividend? = null, code: Int? = null) {
        mBinding?.apply {
            layoutDividendCounter.root.visibility = if (stockDividend != null) View.VISIBLE else View.GONE
            emptyViewDividend.visibility = if (stockDividend == null) View.VISIBLE else View.GONE
            if (stockDividend == null) {
                emptyViewDividend.setData(when (code) {
                    1 -> R.drawable.ic_empty_position
                    else -> R.drawable.ic_empty_stock_ana

                }, getString(R.string.stockNotDataLabel, getString(R.string.dividendLabel).lowerCase()), true)
            } else {
                layoutDividendCounter.apply {
                    tvStockInfoFirst.text = getString(R.string.annaualDividendPerShareLabel, stockDividend.currencyCode)
                    tvStockInfoSecond.text = getString(R.string.dividendYieldLabel)
                    tvStockInfoThird.text = getString(R.string.dividendYieldAnnualLabel)
                    tvStockInfoFourth.visibility = View.VISIBLE
                    tvStockInfoFourth.text = getString(R.string.payoutRatioLabel)
                    tvStockInfoFifth.visibility = View.VISIBLE
                    tvStockInfoFifth.text = getString(R.string.threeYearGrowthRateLabel)
                    tvStockInfoValueFirst.text = stockDividend.annualDivPerShare
                    tvStockInfoValueSecond.text = stockDividend.divYieldTTM
                    tvStockInfoValueThird.text = stockDividend.divYieldAnnual
                    tvStockInfoValueFourth.visibility = View.VISIBLE
                    tvStockInfoValueFourth.text = stockDividend.payoutRatio
                    tvStockInfoValueFifth.visibility = View.VISIBLE
                    tvStockInfoValueFifth.text = stockDividend.growthRate3Year
                }
            }
        }
    }


    /**
     * Margin fills only the first three rows and never touches the fourth or fifth, so those keep
     * the visibility the layout gives them.
     */
    private fun initViewsWithStockMargin(stockMargin: StockMargin? = null, code: Int? = null) {
        mBinding?.apply {
            layoutMarginCounter.root.visibility = if (stockMargin != null) View.VISIBLE else View.GONE
            emptyViewMargin.visibility = if (stockMargin == null) View.VISIBLE else View.GONE
            if (stockMargin == null) {
                emptyViewMargin.setData(when (code) {
                    1 -> R.drawable.ic_empty_position
                    else -> R.drawable.ic_empty_stock_ana

                }, getString(R.string.stockNotDataLabel, getString(R.string.marginTitleLabel).lowerCase()), true)
            } else {
                layoutMarginCounter.apply {
                    tvStockInfoFirst.text = getString(R.string.grossMarginLabel)
                    tvStockInfoSecond.text = getString(R.string.operatingProfitMarginLabel)
                    tvStockInfoThird.text = getString(R.string.netProfitMarginLabel)
                    tvStockInfoValueFirst.text = stockMargin.grossMargin
                    tvStockInfoValueSecond.text = stockMargin.operatingProfitMargin
                    tvStockInfoValueThird.text = stockMargin.netProfitMargin
                }
            }
        }
    }


    /**
     * Financial strength fills three rows and makes the third visible explicitly. The currency
     * code goes only into the free-cash-flow-to-firm label.
     */
    private fun initViewsWithFinancialStrength(financialStrength: FinancialStrength? = null, code: Int? = null) {
        mBinding?.apply {
            layoutFinancialStrengthCounter.root.visibility = if (financialStrength != null) View.VISIBLE else View.GONE
            emptyViewFinancialStrength.visibility = if (financialStrength == null) View.VISIBLE else View.GONE
            if (financialStrength == null) {
                emptyViewFinancialStrength.setData(when (code) {
                    1 -> R.drawable.ic_empty_position
                    else -> R.drawable.ic_empty_stock_ana
                }, getString(R.string.stockNotDataLabel, getString(R.string.financialStrengthLabel).lowerCase()), true)
            } else {
                layoutFinancialStrengthCounter.apply {
                    tvStockInfoFirst.text = getString(R.string.currentRatioLabel)
                    tvStockInfoSecond.text = getString(R.string.quickRatioLabel)
                    tvStockInfoThird.visibility = View.VISIBLE
                    tvStockInfoThird.text = getString(R.string.freeCashFlowToFirmLabel, financialStrength.currencyCode)
                    tvStockInfoValueFirst.text = financialStrength.currentRatio
                    tvStockInfoValueSecond.text = financialStrength.quickRatio
                    tvStockInfoValueThird.visibility = View.VISIBLE
                    tvStockInfoValueThird.text = financialStrength.freeCashFlowToFirm
                }
            }
        }

    }


    // endregion -----------------------------------------------------------------------------------------

    override fun isDataEmpty(): Boolean {
        // Reads the empty view's state, not the flag computed in the observer. It returns false
        // when there is no binding, before the view exists or after it is destroyed, and true only
        // when viewPageEmpty reports its error text showing.
        return mBinding?.viewPageEmpty?.isErrorTextShowing == true
    }
}
