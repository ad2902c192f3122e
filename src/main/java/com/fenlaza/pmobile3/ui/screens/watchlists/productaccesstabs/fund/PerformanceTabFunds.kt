/*
 * Shows a fund counter's performance and annualized returns, each as a list and a chart,
 * optionally beside a second compared counter. The arguments carry the counter ID and an optional
 * compared CounterDetail. loadData asks the view model for both, and the observer registered in
 * onCreateView passes the resulting pair to both adapters and both charts. Compare mode depends
 * only on whether a compared counter was passed: it shows the second name and legend and hides the
 * compare buttons, which otherwise open the search screen. The view model drives the shimmer
 * through a callback.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.PerformanceAnnualizedAdapter
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentPerformanceTabFundsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.counterdetailfund.performancetab.PerformanceTabFundsVM

class PerformanceTabFunds : BaseFragment() {

    /**
     * Set in onCreateView; every helper goes through ?.apply, so it does nothing while this is
     * null.
     */
    private var mFragmentPerformanceTabCFDBinding: FragmentPerformanceTabFundsBinding? = null

    /**
     * Built directly on first access, not through a ViewModel provider, so it belongs to this
     * fragment object.
     */
    private val mPerformanceTabFundsVM: PerformanceTabFundsVM by lazy {
        PerformanceTabFundsVM()
    }

    private val mCounterID: String? by lazy {
        // The same literal key is used in reNewInstancePerformanceFunds, newInstance and
        // goToSearchCompareCounters, so a rename must touch all four.
        arguments?.getString("COUNTER_DETAIL_ID_ARG")
    }

    private val counterDetailCompared: CounterDetail? by lazy {
        // Null when no compared counter was passed, which is what isCompareMode tests.
        arguments?.getParcelable(COUNTER_DETAIL_COMPARED_ARG)
    }

    private val mPerformanceAdapter: PerformanceAnnualizedAdapter by lazy {
        PerformanceAnnualizedAdapter()
    }

    /**
     * A separate instance of the same adapter type, so the annualized list never shares data with
     * the performance list.
     */
    private val mAnnualizedAdapter: PerformanceAnnualizedAdapter by lazy {
        PerformanceAnnualizedAdapter()
    }

    /**
     * Scoped to the dashboard navigation graph, so the product access type set here is still there
     * after navigating to search.
     */
    private val mProductAccessShareVM: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun loadData() {
        super.loadData()
        // Loading is skipped when the fragment has no context or no counter ID; the compared ID
        // may be null.
        context?.let { itContext ->
            mCounterID?.let { counterId ->
                mPerformanceTabFundsVM.getPerformanceAll(
                    itContext,
                    counterId,
                    counterDetailCompared?.counterID
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mFragmentPerformanceTabCFDBinding =
            FragmentPerformanceTabFundsBinding.inflate(inflater, container, false)
        // Must come after the inflate, or initObserver's apply block is skipped and only the
        // shimmer callback is set.
        initObserver()
        return mFragmentPerformanceTabCFDBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecyclerView()
        // Starts both charts empty; later observer emissions redraw them with data.
        initChart()
        initListener()
    }

    private fun initViews() {
        val isCompareMode = isCompareMode()
        mFragmentPerformanceTabCFDBinding?.apply {
            iclPerformanceFunds.apply {
                // For example, newInstance("X", null) hides the compare name and legend and shows
                // the compare button.
                tvCounterNameCompare.visibility =
                    if (isCompareMode) View.VISIBLE else View.GONE
                tvCounterNameCompare.text = counterDetailCompared?.name
                viewLegendCompare.visibility =
                    if (isCompareMode) View.VISIBLE else View.GONE
                btnCompareFunds.visibility = if (isCompareMode.not()) View.VISIBLE else View.GONE
            }

            iclAnnualizedFunds.apply {
                tvCounterNameCompare.visibility =
                    if (isCompareMode) View.VISIBLE else View.GONE
                tvCounterNameCompare.text = counterDetailCompared?.name
                viewLegendCompare.visibility =
                    if (isCompareMode) View.VISIBLE else View.GONE
                // Same rule as the performance section, written with the branches swapped.
                btnCompareFunds.visibility = if (isCompareMode) View.GONE else View.VISIBLE
            }
        }

    }

    private fun initListener() {
        mFragmentPerformanceTabCFDBinding?.apply {
            iclPerformanceFunds.btnCompareFunds.setOnClickListener {
                goToSearchCompareCounters()
            }

            iclAnnualizedFunds.btnCompareFunds.setOnClickListener {
                goToSearchCompareCounters()
            }
        }
    }

    private fun initRecyclerView() {
        mFragmentPerformanceTabCFDBinding?.apply {
            iclPerformanceFunds.rvReturns.adapter = mPerformanceAdapter
            iclAnnualizedFunds.rvReturns.adapter = mAnnualizedAdapter
        }
    }

    private fun initChart() {
        mFragmentPerformanceTabCFDBinding?.apply {
            iclPerformanceFunds.tvTitleReturns.setText(R.string.performanceReturnsLabel)
            iclAnnualizedFunds.tvTitleReturns.setText(R.string.annualizedReturnsLabel)
            iclPerformanceFunds.chartReturnFunds.setUpInitial(emptyList())
            iclAnnualizedFunds.chartReturnFunds.setUpInitial(emptyList())
        }
    }

    private fun initObserver() {
        mFragmentPerformanceTabCFDBinding?.apply {
            // The first element of the pair always feeds the first argument of each adapter and
            // chart and the second feeds the second; a null side passes null lists.
            mPerformanceTabFundsVM.mPerformanceModelLiveData.observe(viewLifecycleOwner) { performanceModel ->
                mPerformanceAdapter.setList(
                    performanceModel.first?.performanceReturn,
                    performanceModel.second?.performanceReturn
                )

                mAnnualizedAdapter.setList(
                    performanceModel.first?.annualizedReturn,
                    performanceModel.second?.annualizedReturn
                )

                iclPerformanceFunds.chartReturnFunds.setUpInitial(
                    performanceModel.first?.performanceReturn,
                    performanceModel.second?.performanceReturn
                )
                iclAnnualizedFunds.chartReturnFunds.setUpInitial(
                    performanceModel.first?.annualizedReturn,
                    performanceModel.second?.annualizedReturn
                )
            }

            (parentFragment as? CounterDetailScreenFunds)?.mCounterDetailFundsVM?.mCounterInformationModelLivaData?.observe(
                viewLifecycleOwner
            ) { counterInformationModel ->
                iclPerformanceFunds.tvCounterNameFunds.text = counterInformationModel.counterName
                // These names come from the parent's view model. If the parent is not
                // CounterDetailScreenFunds, or its view model or LiveData is null, the names are
                // never set.
                iclAnnualizedFunds.tvCounterNameFunds.text = counterInformationModel.counterName
            }
        }

        // Only an explicit true shows the shimmer; false or null hides it.
        mPerformanceTabFundsVM.mShowShimmerLoading = { showLoading ->
            if (showLoading == true) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }

    }

    private fun goToSearchCompareCounters() {
        mProductAccessShareVM.setCurrentProductAccess(ProductAccessType.FUNDS)
        // Only the main counter ID is forwarded with IS_COMPARE_ARG set to true. The compared
        // counter is not passed.
        findNavController().navigateWithAnim(
            idDestination = R.id.toSearchStockCompanies,
            bundle = bundleOf(
                "IS_COMPARE_ARG" to true,
                "COUNTER_DETAIL_ID_ARG" to arguments?.getString("COUNTER_DETAIL_ID_ARG"),
                "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen
            ),
            R.id.toSearchStockCompanies
        )
    }

    private fun showShimmer() {
        mFragmentPerformanceTabCFDBinding?.apply {
            // The animation flag and the container visibility change together, so the shimmer
            // never runs while hidden.
            layoutShimmer.layoutShimmer.setShowShimmer(true)
            layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        mFragmentPerformanceTabCFDBinding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(false)
            layoutShimmer.root.visibility = View.GONE
        }
    }

    /**
     * Depends only on the arguments, so it does not change for the lifetime of this instance.
     */
    private fun isCompareMode() = counterDetailCompared != null

    // Fresh instance for the same counter, without the compared counter
    fun reNewInstancePerformanceFunds(): PerformanceTabFunds {
        // Reads mCounterID from this instance's arguments. A null ID is stored as-is, and the new
        // fragment's loadData then loads nothing.
        val bundle = bundleOf("COUNTER_DETAIL_ID_ARG" to mCounterID)
        return PerformanceTabFunds().apply {
            arguments = bundle
        }
    }

    companion object {
        /**
         * Key shared by newInstance and the counterDetailCompared lookup.
         */
        const val COUNTER_DETAIL_COMPARED_ARG = "COUNTER_DETAIL_COMPARED"

        @JvmStatic
        fun newInstance(mCounterID: String?, counterDetailModel: CounterDetail?) =
            PerformanceTabFunds().apply {
                arguments = Bundle().apply {
                    putString("COUNTER_DETAIL_ID_ARG", mCounterID)
                    // Passing null here leaves counterDetailCompared null, so the fragment opens
                    // in non-compare mode.
                    putParcelable(COUNTER_DETAIL_COMPARED_ARG, counterDetailModel)
                }
            }
    }
}
