/*
 * Shows the CFD transaction history tab. Month and currency spinner selections go through
 * updateDataFromUI, which asks the shared view model for that month's CFD transactions. LiveData
 * observers then render the transaction list, the currency list and the last-update time.
 * countLoadCurrency and isFirstLoadCurrency are shared by both spinner listeners and the currency
 * observer, and decide whether a selection triggers a fetch and which flag it carries. Sorting is
 * done by the view model, and the adapter is refreshed from its result.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.cfd

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TransactionHistoryAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.LayoutSpinnerTransactionHistoryBinding
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.timeUpperCase
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.TabTransactionHistoryScreen
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr

class TabTransactionHistoryCFDScreen: TabTransactionHistoryScreen() {
    companion object {
        const val FIRST_LOAD_CURRENCY = 0
    }

    /**
     * Gate for updateDataFromUI: a fetch runs only while this equals FIRST_LOAD_CURRENCY (0). Each
     * fetch raises it to 1, and the spinner listeners set it back to 0 right afterwards.
     */
    private var countLoadCurrency = 0
    /**
     * Passed by updateDataFromUI as the fourth argument of getTransactionHistoryCFD. It is cleared
     * before a currency-spinner fetch and whenever a currency list arrives, and set true after a
     * spinner-driven fetch.
     */
    private var isFirstLoadCurrency = false
    private val transactionHistoryAdapterCFD: TransactionHistoryAdapter by lazy { TransactionHistoryAdapter() }
    /**
     * One lambda is shared by every fetch, so each request's loading state drives the same
     * shimmer.
     */
    private val onLoading: (Boolean) -> Unit = { showShimmer(it) }

    override fun loadData() {
        super.loadData()
        context?.let {
            mBinding?.apply {
                val monthString = llChooseItemTransaction.spinnerMonthTransaction.selectedItem?.toString()
                // No fetch happens when the month spinner has no selection.
                monthString?.let { dateString ->
                    val month = TimeUtils.convertDateStringToYYYYMMEnglish(dateString)
                    mTransactionHistoryViewModel.getTransactionHistoryCFD(it, "", month, true, false, onLoading)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setSpinnerMonth, so it reads whatever month the spinner holds at that
        // moment.
        getTransactionHistory()
        setSpinnerMonth()
        initView()
        setupRecyclerView(transactionHistoryAdapterCFD)
        initListener()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun initView() {
        mBinding?.apply {
            itemLastUpdated.root.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        mBinding?.apply {
            llChooseItemTransaction.spinnerMonthTransaction.onItemSelected { position ->
                adapterMonth.setChoose(position)
                // Trace: count 0 and not first launch, so it fetches and count becomes 1. The
                // check below then resets count to 0 and the flag to true. On first launch
                // updateDataFromUI only clears mIsFirstLaunch, count stays 0 and nothing is reset.
                updateDataFromUI(true)
                if (countLoadCurrency != FIRST_LOAD_CURRENCY) {
                    countLoadCurrency = FIRST_LOAD_CURRENCY
                    isFirstLoadCurrency = true
                }
            }
            llChooseItemTransaction.spinnerCurrencyTransaction.onItemSelected { position ->
                setItemClickSpinnerCurrency(position)
            }
            transactionHistoryAdapterCFD.setCallBackSort { sortField, index ->
                val listSort = mTransactionHistoryViewModel.sortListTransactionHistoryCFD(index, sortField)
                // The sorted list from the view model is sent as the change payload for that
                // index, then the adapter picks up the current sort type, defaulting to NORMAL.
                transactionHistoryAdapterCFD.notifyItemChanged(index, listSort)
                transactionHistoryAdapterCFD.setSortType(mTransactionHistoryViewModel.mSortType.value ?: SortType.NORMAL.value)
            }
        }
    }

    private fun getValueCurrency(selectedMonth: Boolean, layoutBinding: LayoutSpinnerTransactionHistoryBinding): String {
        val currencySelect = (layoutBinding.spinnerCurrencyTransaction.selectedItem)
        // A month-driven call, or the all-currencies label, yields "", so such fetches carry no
        // currency filter. Otherwise the selected item's text is sent.
        return if (selectedMonth || currencySelect == getString(R.string.allCurrenciesLabel)) {
            ""
        } else {
            currencySelect.toString()
        }
    }

    private fun initObserver() {
        mTransactionHistoryViewModel.mLastUpdateLiveData.observe(viewLifecycleOwner) { it ->
            mBinding?.itemLastUpdated?.tvLastUpdateDetail?.visibility = if (it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Reformats the timestamp, for example turning an abbreviated month into the full
            // month name with a space before AM/PM.
            val lastUpdate = it.convertToDateStr("dd-MMM-yyyy hh:mmaa", "dd MMMM yyyy hh:mm aa")
            context?.let { context ->
                mBinding?.itemLastUpdated?.tvLastUpdateDetail?.timeUpperCase(context, lastUpdate)
            }
        }

        mTransactionHistoryViewModel.mListTransactionHistoryCFDLiveData.observe(viewLifecycleOwner) {
            showEmptyState(it.isNullOrEmpty())
            transactionHistoryAdapterCFD.setList(it)
            // The sort field is cleared every time a new list arrives.
            mTransactionHistoryViewModel.mSortField = ""
        }

        mTransactionHistoryViewModel.mListCurrencyLiveData.observe(viewLifecycleOwner) {
            updateDataCurrencyForUI(it)
            isFirstLoadCurrency = false
        }
    }

    private fun showEmptyState(isShow: Boolean) {
        mBinding?.apply {
            tvPageNotData.visibility = if (isShow) View.VISIBLE else View.GONE
            rvTransactionHistory.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun updateDataFromUI(isLoadCurrencies: Boolean) {
        // The first call after launch only clears mIsFirstLaunch and fetches nothing. Later calls
        // fetch only while the gate is 0.
        if (mIsFirstLaunch.not() && countLoadCurrency == FIRST_LOAD_CURRENCY) {
            activity?.let {
                mBinding?.apply {
                    llChooseItemTransaction.apply {
                        val monthTranslation = spinnerMonthTransaction.selectedItem?.toString()
                        val currency = getValueCurrency(isLoadCurrencies, this)
                        monthTranslation?.let { dateString ->
                            val month = TimeUtils.convertDateStringToYYYYMMEnglish(dateString)
                            mTransactionHistoryViewModel.getTransactionHistoryCFD(it, currency, month, isFirstLoadCurrency, false, onLoading)
                        }
                        // Raised even when the month text is null and no fetch was sent.
                        countLoadCurrency++
                    }
                }
            }
        } else {
            mIsFirstLaunch = false
        }
    }

    private fun setItemClickSpinnerCurrency(position: Int) {
        adapterCurrency.setChoose(position)
        isFirstLoadCurrency = false
        updateDataFromUI(false)
        // Trace: the flag was cleared above and a fetch left count at 1, so this resets count to 0
        // and sets the flag true. If no fetch happened, count is still 0 and the flag stays false.
        if (isFirstLoadCurrency.not() && countLoadCurrency != FIRST_LOAD_CURRENCY) {
            countLoadCurrency = FIRST_LOAD_CURRENCY
            isFirstLoadCurrency = true
        }
    }

    private fun getTransactionHistory() {
        context?.let {
            val monthString = mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.selectedItem?.toString()
            // Unlike loadData, the month text is converted without a null check.
            val month = TimeUtils.convertDateStringToYYYYMMEnglish(monthString)
            mTransactionHistoryViewModel.getTransactionHistoryCFD(it, "", month, true, false, onLoading)
        }
    }
}
