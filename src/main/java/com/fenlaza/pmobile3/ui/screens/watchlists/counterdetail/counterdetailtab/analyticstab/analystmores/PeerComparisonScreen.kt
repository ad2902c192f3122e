/*
 * Loads stock analytics for the parent tab's counter and shows the peer-comparison part as a
 * two-column table, with an empty or error view when there are no peers. loadData asks the view
 * model for data through the parent StockAnalyticsTab. The view model's live data, observed from
 * onViewCreated, fills the data-table adapter and the empty view, then posts a fragment result.
 * The name column is refilled after each layout pass of the data table, using the row heights
 * measured there so both columns line up. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.analystmores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FinancialItemAdapter
import com.fenlaza.pmobile3.adapter.NameFinancialAdapter
import com.fenlaza.pmobile3.constant.FinancialsInfoItem
import com.fenlaza.pmobile3.databinding.FragmentPeerComparisonScreenBinding
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalyticsModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.StockAnalyticViewModel

class PeerComparisonScreen : BaseFragment(), StockAnalyticsTab.IStockAnalyticSection {

    private var mBinding: FragmentPeerComparisonScreenBinding? = null

    private val mStockAnalyticViewModel: StockAnalyticViewModel by lazy {
        StockAnalyticViewModel()
    }

    private val mTableViewAdapter: FinancialItemAdapter by lazy {
        FinancialItemAdapter().apply {
            // Column width comes from the dp80 dimension; because the adapter is lazy, resources
            // are only read on first use, which must happen while the fragment is attached.
            setWidthOfChildItem(resources.getDimensionPixelOffset(R.dimen.dp80))
        }
    }

    private val mTableViewHeaderAdapter: NameFinancialAdapter by lazy {
        NameFinancialAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PeerComparisonScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPeerComparisonScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        setupRecyclerView()
    }

    override fun loadData() {
        super.loadData()
        // Nothing is requested when the fragment is detached, when the parent is not a
        // StockAnalyticsTab, or when it has no counter id.
        val ctx = context ?: return
        (parentFragment as? StockAnalyticsTab)?.let {
            // The loading callback drives both this fragment's shimmer and the parent tab's
            // shimmer with the same flag.
            it.getCounterID()?.let { counterID ->
                mStockAnalyticViewModel.getStockAnalyticsInformation(ctx, counterID) { isShowShimmer ->
                    showShimmer(isShowShimmer)
                    (parentFragment as? StockAnalyticsTab)?.showShimmerLoading(isShowShimmer)
                }
            }
        }
    }

    private fun showShimmer(isShowShimmer: Boolean) {
        mBinding?.let {
            // Shimmer and content group are shown one at a time: true shows only the shimmer,
            // false shows only the content.
            it.shimmerLayout.visibility = if (isShowShimmer) View.VISIBLE else View.GONE
            it.clGroup.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
        }
    }

    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        // Only the STOCK_ANALYTICS_4 contest position is handled by this section.
        return currentContestPosition == ContestPosition.STOCK_ANALYTICS_4
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        return mBinding?.layoutIconEvent?.root
    }

    private fun initObserver() {
        mStockAnalyticViewModel.mStockAnalyticsLiveData.observe(viewLifecycleOwner){ data ->
            val isEmptyData = data?.peerComparison.isNullOrEmpty()
            // Views are updated before the result is posted, so listeners see the refreshed screen
            // state.
            initViewsWithPeerComparisonData(data)
            // A result is posted on every emission, including null data, where code and message
            // are null and the empty flag is true.
            activity?.supportFragmentManager?.setFragmentResult(
                "REQUEST_KEY",
                bundleOf(
                    "KEY_PUT_CODE_DATA" to data?.code,
                    "KEY_PUT_MSG_DATA" to data?.msg,
                    "KEY_DATA_EMPTY" to isEmptyData
                )
            )
        }
    }

    private fun initViewsWithPeerComparisonData(data: StockAnalyticsModel?) {
        mBinding?.let { binding ->
            val isDataNotEmpty = !data?.peerComparison.isNullOrEmpty()
            // The adapter receives null when the context is gone.
            mTableViewAdapter.setList(
                context?.let { ctx ->
                    mStockAnalyticViewModel.getPeersComparisonData(data, ctx)
                }
            )
            binding. ctPagePeerComparison.visibility = if (!isDataNotEmpty) View.GONE else View.VISIBLE
            // Code 1 gives the empty-position icon and the no-data label. A null code, which
            // includes null data, gives the network-error icon and label. Any other code gives the
            // generic icon with the message from the response. The empty view is shown only when
            // the peer list is null or empty.
            binding.viewPageEmpty.setData(
                when (data?.code) {
                    1 -> R.drawable.ic_empty_position
                    null -> R.drawable.ic_network_error
                    else -> R.drawable.ic_empty_stock_ana
                }, when (data?.code) {
                    1 -> getString(R.string.stockAnalystPeerComparisonNotDataLabel)
                    null -> getString(R.string.stockAnalystNotNetWorkLabel)
                    else -> data?.msg
                },
                !isDataNotEmpty
            )
        }
    }

    override fun isDataEmpty() : Boolean {
        // Reports false once the binding is released.
        return mBinding?.viewPageEmpty?.isErrorTextShowing() ?: false
    }

    private fun setupRecyclerView() {
        mBinding?.let { binding ->
            binding.tableViewData.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    // Copy each data row's laid-out height so the name column rows line up
                    val listItem = mTableViewAdapter.getListFinancial()
                    // Each list entry takes the height of the RecyclerView child at the same
                    // index.
                    for (index in listItem.indices) {
                        listItem[index].height =
                            binding.tableViewData.getChildAt(index).height
                    }

                    // A copy of the list is passed, tagged with the industry-peers index.
                    mTableViewHeaderAdapter.setListNameFinancial(
                        ArrayList(listItem),
                        FinancialsInfoItem.INDUSTRY_PEERS.index
                    )
                }
            }
            binding.tableViewData.adapter = mTableViewAdapter

            binding.tableViewHeader.layoutManager = LinearLayoutManager(context)
            binding.tableViewHeader.adapter = mTableViewHeaderAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later access uses the nullable binding, so callbacks that arrive after this point
        // leave the views untouched.
        mBinding = null
    }
}
