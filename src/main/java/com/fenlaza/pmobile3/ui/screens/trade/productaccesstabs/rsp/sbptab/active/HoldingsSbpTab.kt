/*
 * Shows a list of holdings with two summary totals and sortable column headers. onViewCreated sets
 * labels, attaches the adapter, then registers the observer and header listeners. Each LiveData
 * emission fills the totals, hands the list to the adapter and switches between the list and the
 * empty-page view. loadData fetches with a shimmer callback, while onResume refetches silently,
 * and only after the first emission has arrived.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SbpHoldingAdapter
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.databinding.FragmentHoldingsSbpTabBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class HoldingsSbpTab : BaseFragment() {

    /**
     * Nullable and always accessed with safe calls, so view work is skipped whenever no binding is
     * held.
     */
    private var binding: FragmentHoldingsSbpTabBinding? = null
    private var holdingAdapter: SbpHoldingAdapter? = null
    /**
     * Created on first use and kept for the fragment instance, so it outlives any single view.
     */
    private val rspViewModel by lazy { TradeRspViewModel() }

    /**
     * Set to false by the first observed emission, so onResume refetches only after data has
     * arrived once.
     */
    private var isFirstTimeLoading = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHoldingsSbpTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRcvHolding()
        // The adapter is created before the observer is registered, so emissions reach a non-null
        // adapter instead of silently skipping setList.
        initObserver()
        initListener()
    }

    private fun initViews() {
        binding?.apply {
            iclControlBarSbp.ivRotateScreen.isVisible = false
            tvUnrealizedLabelSbp.text = getString(R.string.cashLedgerBalanceLabel)
            iclControlBarSbp.tvTradeFirstControlBar.text = getString(R.string.quantityMarketValueLabel2)
            iclControlBarSbp.tvTradeSecondControlBar.text = getString(R.string.LastDoneAndDCAPriceLabel)
            iclControlBarSbp.tvTradeThirdControlBar.text = getString(R.string.unrealizedLabel)
        }
    }

    private fun initRcvHolding() {
        holdingAdapter = SbpHoldingAdapter()
        binding?.rcvHoldings?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            adapter = holdingAdapter
        }
    }

    private fun initObserver() {
        // Bound to the view lifecycle, so emissions stop reaching this binding once the view is
        // destroyed.
        rspViewModel.sbpHoldingsLiveData.observe(viewLifecycleOwner) { data ->
            binding?.apply {
                tvTotalMarketValueSbp.text = getString(R.string.unrealizedValueSbp, data.totalmarketValue)
                tvUnrealizedValueSbp.text = getString(R.string.unrealizedValueSbp, data.ledgerBalance)
            }
            // A null list is passed as an empty list, which then shows the empty page.
            holdingAdapter?.setList(data.list.orEmpty())
            updateEmptyView()
            isFirstTimeLoading = false
        }
    }

    fun updateEmptyView() {
        binding?.apply {
            // A null adapter makes this false, so the list stays visible rather than showing the
            // empty page.
            val isEmpty = holdingAdapter?.isEmptyData() == true
            // Connectivity only picks the message and icon: offline shows a network error, online
            // shows the no-holdings text. Visibility depends on emptiness alone.
            val isConnected = context?.isNetworkAvailable() == true
            tvPageNotData.showPageNotData(
                message = if (isConnected) getString(R.string.emptyRSPHoldings) else getString(R.string.stockAnalystNotNetWorkLabel),
                icon = if (isConnected) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                isVisibleUI = isEmpty
            )
            rcvHoldings.isVisible = !isEmpty
            iclControlBarSbp.root.isVisible = !isEmpty
        }
    }


    private fun initListener() {
        binding?.iclControlBarSbp?.apply {
            tvStockNameLabel.setOnClickListener {
                holdingAdapter?.sortBy(SortField.NAME)
                // Every header click redraws all four icons, so the previously sorted column's
                // indicator is refreshed too.
                updateSortIcon()
            }
            tvTradeFirstControlBar.setOnClickListener {
                holdingAdapter?.sortBy(SortField.QUANTITY)
                updateSortIcon()
            }
            tvTradeSecondControlBar.setOnClickListener {
                holdingAdapter?.sortBy(SortField.LAST_DONE)
                updateSortIcon()
            }
            tvTradeThirdControlBar.setOnClickListener {
                holdingAdapter?.sortBy(SortField.UNREALIZED_PL)
                updateSortIcon()
            }
        }
    }

    private fun updateSortIcon() {
        binding?.iclControlBarSbp?.apply {
            // When the adapter is null, 0 is passed for the drawable.
            tvStockNameLabel.setRightDrawable(holdingAdapter?.getDrawableId(SortField.NAME) ?: 0)
            tvTradeFirstControlBar.setRightDrawable(holdingAdapter?.getDrawableId(SortField.QUANTITY) ?: 0)
            tvTradeSecondControlBar.setRightDrawable(holdingAdapter?.getDrawableId(SortField.LAST_DONE) ?: 0)
            tvTradeThirdControlBar.setRightDrawable(holdingAdapter?.getDrawableId(SortField.UNREALIZED_PL) ?: 0)
        }
    }

    override fun loadData() {
        super.loadData()
        // Returns without fetching when the fragment has no context. The callback toggles the
        // shimmer while loading runs.
        rspViewModel.getSBPHolding(context ?: return, showLoading = false) { isLoading ->
            showShimmerLoading(isLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes an empty callback, so a resume refresh updates the data without showing the
        // shimmer.
        if (!isFirstTimeLoading) rspViewModel.getSBPHolding(context ?: return, showLoading = false) {}
    }

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            // The data layout is hidden exactly while the shimmer is shown, and shown again when
            // it stops.
            layoutData.isGone = isShow
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = HoldingsSbpTab()
    }
}
