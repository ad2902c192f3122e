/*
 * Shows a counter's financial summary and its business and geographic segments inside a stock
 * analytics tab. loadData asks the view model for the summary, using the counter ID from the
 * parent StockAnalyticsTab, and toggles shimmer here and in the parent while it loads.
 * initObserver, run from onViewCreated, watches two LiveData streams. The summary fills four
 * financial sections or a single empty view, then posts a fragment result to the activity; the
 * segment stream fills the business section. mBinding exists only between onCreateView and
 * onDestroyView, so every view access is null-safe.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.analystmores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FinancialStatement
import com.fenlaza.pmobile3.databinding.FragmentFinancialScreenBinding
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel
import com.fenlaza.pmobile3.network.exception.NoNetworkException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.BaseItemFinancialsInfoCustomView
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.StockAnalyticViewModel

class FinancialScreen : BaseFragment(), StockAnalyticsTab.IStockAnalyticSection {

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView.
     */
    private var mBinding: FragmentFinancialScreenBinding? = null
    /**
     * Created with viewModels() and no owner argument, so it is scoped to this fragment rather
     * than shared with the parent tab.
     */
    private val mStockAnalyticViewModel: StockAnalyticViewModel by viewModels()
    /**
     * The grandparent fragment, or null when this fragment is not nested two levels under a
     * CounterDetailScreen; lazy keeps that first result, including null.
     */
    private val mCounterDetailScreenFragment by lazy {
        (parentFragment?.parentFragment) as? CounterDetailScreen
    }

    /**
     * First read happens in onViewCreated; a null result falls back to "-" as the business
     * currency.
     */
    val mCounterDetail: CounterInformationModel? by lazy {
        mCounterDetailScreenFragment?.getCounterDetail()
    }

    override fun loadData() {
        super.loadData()
        // Each early return here and on the next two lines silently skips the request: parent is
        // not a StockAnalyticsTab, no counter ID, or the fragment is detached.
        val parent = parentFragment as? StockAnalyticsTab ?: return
        val counterID = parent.getCounterID() ?: return
        val ctx = context ?: return
        // The callback gets the loading flag and looks up the parent again, so it only toggles the
        // parent's shimmer if the parent is still a StockAnalyticsTab.
        mStockAnalyticViewModel.getFinancialSummary(ctx, counterID) { isShowing ->
            onShowShimmer(isShowing)
            (parentFragment as? StockAnalyticsTab)?.showShimmerLoading(isShowing)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and does not
        // attach to the container.
        mBinding = FragmentFinancialScreenBinding.inflate(layoutInflater)
        // The business section starts hidden.
        mBinding?.contentBusiness?.visibility = View.GONE
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // each time the view is recreated.
        initObserver()
        mBinding?.contentBalanceSheet?.bindView()
        mBinding?.contentRatio?.bindView()
        mBinding?.contentCashFlow?.bindView()
        mBinding?.contentIncomeStatement?.bindView()
        mBinding?.contentBusiness?.bindView(mCounterDetail?.currency ?: "-")
    }

    /**
     * Only these two contest positions are handled by this section.
     */
    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        return currentContestPosition == ContestPosition.STOCK_ANALYTICS_2 || currentContestPosition == ContestPosition.STOCK_ANALYTICS_3
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        // STOCK_ANALYTICS_2 picks the first icon; every other position, null included, picks
        // layoutIconEvent2. Both icons sit in the income statement section.
        return if (currentContestPosition == ContestPosition.STOCK_ANALYTICS_2) mBinding?.contentIncomeStatement?.mBinding?.layoutIconEvent?.root
        else mBinding?.contentIncomeStatement?.mBinding?.layoutIconEvent2?.root
    }

    private fun setViewFinancial(
        view: BaseItemFinancialsInfoCustomView,
        title: String? = null,
        annual: List<FinancialSummaryItemModel>? = null,
        quarter: List<FinancialSummaryItemModel>? = null
    ) {
        // Currency and result code come from the current LiveData value, not from the arguments.
        val data = mStockAnalyticViewModel.mFinancialSummaryLiveData.value
        view.mCurrency = data?.currency
        view.dataAnnual = annual
        view.dataQuarterly = quarter
        // The empty state shows only when neither period has more than one row
        view.setDataEmpty(
            icon = if (data?.code == 1) R.drawable.ic_empty_position else R.drawable.ic_empty_stock_ana,
            content = title.toString(),
            isShowViews = (annual?.size ?: 0) <= 1 && (quarter?.size ?: 0) <= 1
        )
    }
    private fun isContestIncomeStatement(currentContestPosition: ContestPosition?): Boolean {
        // True only for STOCK_ANALYTICS_2.
        return currentContestPosition == ContestPosition.STOCK_ANALYTICS_2
    }

    private fun isTotalRevenueExist(): Boolean {
        val item = mStockAnalyticViewModel.mFinancialSummaryLiveData.value ?: return false
        // Matches on cssClass, and a match in either the annual or the quarter list is enough.
        return item.annualFinancialStatement?.find { it.cssClass == FinancialStatement.TOTAL_REVENUE.type } != null ||
                item.quarterFinancialStatement?.find { it.cssClass == FinancialStatement.TOTAL_REVENUE.type } != null
    }

    private fun checkTotalRevenueExits(): Boolean {
        val item = mStockAnalyticViewModel.mFinancialSummaryLiveData.value ?: return false
        // Matches on the localized total revenue label, and both lists must contain it; a null
        // list counts as not found.
        return item.annualFinancialStatement?.find { it.description ==  getString(R.string.totalRevenueLabel) } != null &&
                item.quarterFinancialStatement?.find { it.description ==  getString(R.string.totalRevenueLabel) } != null
    }

    private fun initObserver() {
        mBinding?.let { mBinding ->
            mStockAnalyticViewModel.mFinancialSummaryLiveData.observe(viewLifecycleOwner) {
                // Only the annual lists and the summary text are checked. Example: all annual
                // lists empty and no summary, but a quarterly balance sheet present, still counts
                // as empty. A null value makes every check true.
                val isDataEmpty = it?.annualBalanceSheet.isNullOrEmpty() &&
                        it?.annualCashFlow.isNullOrEmpty() &&
                        it?.annualFinancialStatement.isNullOrEmpty() &&
                        it?.annualRatioAndOtherData.isNullOrEmpty() &&
                        it?.finalcialSummary.isNullOrEmpty()
                // Empty data hides the whole content block and shows one shared empty view instead
                // of per-section empty states.
                if (isDataEmpty) {
                    mBinding.apply {
                        llContent.visibility = View.GONE
                        viewFinancialEmpty.visibility = View.VISIBLE
                        viewFinancialEmpty.setData(
                            icon = R.drawable.ic_empty_position,
                            content = getString(R.string.stockAnalystFinancialNotDataLabel),
                            isShowViews = true
                        )
                    }
                } else {
                    mBinding.apply {
                        llContent.visibility = View.VISIBLE
                        viewFinancialEmpty.visibility = View.GONE
                        // Passes the summary text as-is, so it may be null.
                        tvFinancialSummary.setText(it?.finalcialSummary)
                        // The four sections share one routine, and each gets its own not-data text
                        // built from its lowercased label.
                        setViewFinancial(
                            contentIncomeStatement,
                            getString(R.string.stockNotDataLabel, getString(R.string.incomeStatementLabel).lowerCase()),
                            it?.annualFinancialStatement,
                            it?.quarterFinancialStatement
                        )
                        setViewFinancial(
                            contentBalanceSheet,
                            getString(R.string.stockNotDataLabel, getString(R.string.balanceSheetLabel).lowerCase()),
                            it?.annualBalanceSheet,
                            it?.quarterBalanceSheet
                        )
                        setViewFinancial(
                            contentCashFlow,
                            getString(R.string.stockNotDataLabel, getString(R.string.cashFlowLabel).lowerCase()),
                            it?.annualCashFlow,
                            it?.quarterCashFlow
                        )
                        setViewFinancial(
                            contentRatio,
                            getString(R.string.stockNotDataLabel, getString(R.string.ratiosAndOtherDataLabel).lowerCase()),
                            it?.annualRatioAndOtherData,
                            it?.quarterRatioAndOtherData
                        )
                    }
                }

                // Report the result code, message and empty state to the hosting screen
                activity?.apply {
                    // Fires on every emission, empty or not. The listener must use the same key on
                    // the activity's fragment manager, and code and msg may be null.
                    supportFragmentManager.setFragmentResult(
                        "REQUEST_KEY",
                        bundleOf(
                            "KEY_PUT_CODE_DATA" to it?.code,
                            "KEY_PUT_MSG_DATA" to it?.msg,
                            "KEY_DATA_EMPTY" to isDataEmpty
                        )
                    )
                }
            }

            // onHandleError returns true only for NoNetworkException, after clearing both segment
            // lists; any other exception returns false.
            mStockAnalyticViewModel.mBusinessAndGeographicLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(
                    resource = resource,
                    onHandleError = { ex ->
                        var isHandle = false
                        if (ex is NoNetworkException) {
                            isHandle = true
                            mBinding.contentBusiness.dataBusiness = null
                            mBinding.contentBusiness.dataGeographic = null
                        }
                        return@handleResult isHandle
                    },
                    onRetry = null,
                    onSuccess = { data ->
                        mBinding.contentBusiness.apply {
                            // Both lists are set before setDataEmpty so the section has its data
                            // when the empty state is decided.
                            dataBusiness = data?.businessSegments
                            dataGeographic = data?.regionSegments
                            // code 1 shows the generic no-data text; any other code shows the
                            // server message, or the generic no-data text when msg is absent.
                            setDataEmpty(
                                icon = if (data?.code == 1) R.drawable.ic_empty_position else R.drawable.ic_empty_stock_ana,
                                content = (if (data?.code == 1) getString(R.string.textNoData) else data?.msg ?: getString(R.string.textNoData)).toString(),
                                isShowViews = data?.businessSegments.isNullOrEmpty() && data?.regionSegments.isNullOrEmpty()
                            )
                        }
                    }
                )
            }
        }
    }

    private fun onShowShimmer(isShow: Boolean) {
        mBinding?.apply {
            // Shimmer and the content group always have opposite visibility.
            shimmerLayout.visibility = if (isShow) View.VISIBLE else View.GONE
            clGroup.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold views after they are destroyed.
        mBinding = null
    }

    // Empty only when the financial section shows its error text and there are no business or region segments
    override fun isDataEmpty(): Boolean {
        // A missing resource or missing data counts as having no segments.
        return mBinding?.viewFinancialEmpty?.isErrorTextShowing() == true
                && mStockAnalyticViewModel.mBusinessAndGeographicLiveData.value?.data()?.businessSegments.isNullOrEmpty()
                && mStockAnalyticViewModel.mBusinessAndGeographicLiveData.value?.data()?.regionSegments.isNullOrEmpty()
    }

    companion object {
        /**
         * Takes no arguments, because the counter ID is read from the parent fragment when
         * loadData runs.
         */
        @JvmStatic
        fun newInstance() = FinancialScreen()
    }
}
