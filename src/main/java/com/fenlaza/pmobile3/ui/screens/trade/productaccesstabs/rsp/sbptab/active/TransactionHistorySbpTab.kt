/*
 * Lists SBP transactions for one month chosen from a spinner of recent months. The spinner's
 * months and the adapter's selected index decide which month is fetched. Each fetch goes through
 * TradeRspViewModel, which reports loading through a callback that toggles a shimmer. Results come
 * back through mSbpTransactionLiveData, whose observer fills the list adapter. After the first
 * result arrives, each resume reloads the selected month without showing the shimmer.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.adapter.phase1.TransactionHistoryRSPAdapter
import com.fenlaza.pmobile3.databinding.FragmentTransactionHistorySbpTabBinding
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.formatTransactionMonth
import com.fenlaza.pmobile3.utils.formatTransactionMonthApi
import com.fenlaza.pmobile3.utils.getLocale
import com.fenlaza.pmobile3.utils.list6MonthAgoHistory
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class TransactionHistorySbpTab : BaseFragment() {

    private var binding: FragmentTransactionHistorySbpTabBinding? = null
    private val mTransHistoryRspAdapter by lazy { TransactionHistoryRSPAdapter() }
    private val mSbpViewModel: TradeRspViewModel by viewModels()

    private var spinnerAdapter: TradeArrayAdapter? = null
    /**
     * Epoch-style month values kept parallel to the spinner's labels, so a spinner position
     * indexes straight into this list.
     */
    private var historyMonths: List<Long> = listOf()

    private var allocationTotal = ""
    /**
     * Cleared only when the first result reaches the observer, so onResume does not refetch before
     * the initial load has finished.
     */
    private var isFirstTimeLoading = true

    companion object {
        fun newInstance() = TransactionHistorySbpTab().apply {
            arguments = bundleOf()
        }
    }

    override fun loadData() {
        super.loadData()
        // Loads the first month in the list, which is also the spinner's initial choice; an empty
        // list loads nothing.
        historyMonths.firstOrNull()?.let { getSbpTransaction(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstTimeLoading) {
            spinnerAdapter?.index?.let { index ->
                historyMonths.getOrNull(index)?.let {
                    // Quiet refresh: the list stays visible instead of being swapped for the
                    // shimmer.
                    getSbpTransaction(it, false)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransactionHistorySbpTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecyclerView()
    }

    private fun initRecyclerView(){
        binding?.rcTransactionHistory?.adapter = mTransHistoryRspAdapter
    }

    /**
     * Hides the list while the shimmer shows and shows it again when loading ends.
     */
    private fun showShimmerLoading(isShow: Boolean){
        binding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            rcTransactionHistory.isVisible = !isShow
        }
    }


    private fun initViews() {
        initSpinner()
        initObserver()
    }

    private fun initSpinner() {
        val ctx = context ?: return

        // Must be set before the labels are built, since each label is formatted from this list in
        // the same order.
        historyMonths = list6MonthAgoHistory

        val historyMonthStrings = historyMonths.map { formatTransactionMonth(it, getLocale()) }
        spinnerAdapter =
            TradeArrayAdapter(ctx, historyMonthStrings.toMutableList(), isChoosedFirst = true, isClippedText = true).apply {
                setDropDownViewResource(R.layout.item_spinner_account_detail_center)
            }

        binding?.spinnerDate?.apply {
            adapter = spinnerAdapter
            dropDownVerticalOffset = 90
            // Records the choice in the adapter first, so onResume later refetches this same
            // month.
            onItemSelected { selectedItem ->
                spinnerAdapter?.setChoose(selectedItem)
                getSbpTransaction(historyMonths[selectedItem])
            }
        }
    }

    private fun initObserver() {
        mSbpViewModel.mSbpTransactionLiveData.observe(viewLifecycleOwner) {
            // The total is stored as text and passed with the rows, so the adapter receives both
            // together.
            allocationTotal = it.allocationTotal.toString()
            val ctx = context ?: return@observe
            mTransHistoryRspAdapter.setList(
                mSbpViewModel.getListTransHistoryRsp(ctx),
                allocationTotal
            )
            // Cleared even if the context is gone and the list was not updated.
            isFirstTimeLoading = false
        }
    }

    /**
     * Formats the month for the API. By default the loading callback drives the shimmer; passing
     * false leaves the shimmer untouched.
     */
    private fun getSbpTransaction(month: Long, isAllowShowLoading: Boolean = true) {
        context?.let {
            mSbpViewModel.getSBPTransaction(it, formatTransactionMonthApi(month), false, onLoading = {isShow ->
                if(isAllowShowLoading) showShimmerLoading(isShow)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
