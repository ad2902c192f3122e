/*
 * Shows a stock account's transaction history in a fragment that reads its "from account detail"
 * flag from arguments, asks the shared view model for history of the month picked in a spinner,
 * and renders the list, the last-update time and an empty or offline state through LiveData
 * observers. Spinner selections go through updateDataFromUI, which only sends a request when the
 * inherited mIsFirstLaunch is false and countLoadCurrency equals FIRST_LOAD_CURRENCY. Column sort
 * taps go to the view model's sort, and the adapter is refreshed with the result. A
 * "KEY_REFRESH_TRANSACTION" fragment result reloads everything.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.stock

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TransactionHistoryAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistory
import com.fenlaza.pmobile3.databinding.LayoutSpinnerTransactionHistoryBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.timeUpperCase
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.TabTransactionHistoryScreen
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr

open class TabTransactionHistoryStockScreen: TabTransactionHistoryScreen() {

    private val transactionHistoryAdapter: TransactionHistoryAdapter =
        TransactionHistoryAdapter()
    /**
     * Gate counter for spinner-driven loads: 0 lets updateDataFromUI send a request (which then
     * makes it 1), and setupView raises it to 1 right after the initial load.
     */
    var countLoadCurrency = FIRST_LOAD_CURRENCY
    /**
     * Passed to the view model as its isFirstLoadCurrency argument; cleared when the currency list
     * arrives or a currency is picked, and set to true whenever the counter is reset to 0.
     */
    var isFirstLoadCurrency = false
    var isFromAccDetail = false

    companion object {
        const val ARG_FROM_ACCOUNT_DETAIL = "ARG_FROM_ACCOUNT_DETAIL"

        /**
         * Stores the flag in the arguments bundle, which Android restores with the fragment, so
         * initOnCreate can read it back after recreation.
         */
        fun newInstance(isFromAccountDetail: Boolean = false): TabTransactionHistoryStockScreen {
            val fragment = TabTransactionHistoryStockScreen()
            val args = bundleOf(
                ARG_FROM_ACCOUNT_DETAIL to isFromAccountDetail)
            fragment.arguments = args
            return fragment
        }
        const val FIRST_LOAD_CURRENCY = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnCreate()
    }

    open fun initOnCreate() {
        // Falls back to false when there are no arguments or the key is absent.
        isFromAccDetail = arguments?.getBoolean(ARG_FROM_ACCOUNT_DETAIL, false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    open fun setupView() {
        setupRecyclerView(transactionHistoryAdapter)
        // Initial request with an empty currency; the month may be null if the spinner has no
        // selection yet.
        getTransactionHistory(mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.selectedItem?.toString(), "", isFirstLoadCurrency = true)
        // Counter becomes 1 here, so the first spinner callback takes the else branch of
        // updateDataFromUI and only clears mIsFirstLaunch.
        countLoadCurrency += 1
        setSpinnerMonth()
        initView()
        initObserver()
        initListener()
        initFragmentListener()
    }

    private fun initFragmentListener() {
        // Registered on the activity's fragment manager but tied to viewLifecycleOwner, so the
        // listener goes away with the view; on a result it runs the inherited loadData and then
        // refetches the current month.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REFRESH_TRANSACTION",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
            getTransactionHistory(mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.selectedItem?.toString(),
                "",
                isFirstLoadCurrency = true
            )
        }
    }

    /**
     * Each resume marks the page sensitive, rebuilds the month spinner and fetches again, so the
     * first display issues this request in addition to the one from setupView.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        if(isFromAccDetail){
            FirebaseExt.logTradeStockEvent("transhistory")
        }
        setSpinnerMonth()
        getTransactionHistory(mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.selectedItem?.toString(), "", isFirstLoadCurrency = true)
    }

    private fun initView() {
        setupRecyclerView(transactionHistoryAdapter)
        // Shown up front; updateLastUpdate hides it again when the timestamp comes back null or
        // empty.
        mBinding?.itemLastUpdated?.root?.visibility = View.VISIBLE
    }

    private fun initObserver() {
        mTransactionHistoryViewModel.mLastUpdateLiveData.observe(viewLifecycleOwner) {
            updateLastUpdate(it)
        }

        // Each emission replaces the adapter content and toggles the empty placeholder for that
        // same list.
        mTransactionHistoryViewModel.mListTransactionHistoryLiveData.observe(viewLifecycleOwner) {
            transactionHistoryAdapter.setList(it)
            updateEmptyView(it)
        }

        mTransactionHistoryViewModel.mListCurrencyLiveData.observe(viewLifecycleOwner) {
            updateDataCurrencyForUI(it)
            // Later requests from updateDataFromUI pass false until a spinner reset sets the flag
            // again.
            isFirstLoadCurrency=false
        }
    }

    protected open fun updateLastUpdate(lastUpdated: String?) {
        context?.let { context ->
            mBinding?.itemLastUpdated?.root?.visibility =
                if (lastUpdated.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            // Reformats from the short-month "hh:mmaa" pattern to the full-month "hh:mm aa"
            // pattern; a null timestamp becomes an empty string.
            val dateTime = lastUpdated?.convertToDateStr(
                "dd-MMM-yyyy hh:mmaa",
                "dd MMMM yyyy hh:mm aa"
            ) ?: ""

            mBinding?.itemLastUpdated?.tvLastUpdateDetail?.timeUpperCase(
                context,
                dateTime
            )
        }

    }

    protected open fun updateDataFromUI(isMonth: Boolean) {
        // Trace: after setupView the counter is 1, so the first selection only clears
        // mIsFirstLaunch; the month listener then resets the counter to 0, and the next selection
        // passes this check, sends a request and bumps the counter back to 1.
        if (!mIsFirstLaunch && countLoadCurrency == FIRST_LOAD_CURRENCY ) {
            val activity = activity ?: return
            mBinding?.llChooseItemTransaction?.let { spinnerItem ->
                val monthTransaction =
                    spinnerItem.spinnerMonthTransaction.selectedItem?.toString()
                val currency = getValueCurrency(isMonth, spinnerItem)
                // With no month selected, no request is sent, but the counter is still incremented
                // below.
                if (monthTransaction != null) {
                    mTransactionHistoryViewModel.getTransactionHistory(
                        activity,
                        currency,
                        TimeUtils.convertDateStringToYYYYMMEnglish(monthTransaction),
                        isFirstLoadCurrency,
                        false,
                        ::showShimmer
                    )
                }
                countLoadCurrency += 1
            }
        } else {
            mIsFirstLaunch = false
        }
    }

    fun getValueCurrency(
        isMonth: Boolean,
        layoutSpinnerTransactionHistoryBinding: LayoutSpinnerTransactionHistoryBinding
    ): String {
        val currency =
            layoutSpinnerTransactionHistoryBinding.spinnerCurrencyTransaction.selectedItem?.toString() ?: ""
        // A month change always yields "", and so does the all-currencies label; any other
        // selected entry is returned as is.
        return if (isMonth || currency == this.getString(R.string.allCurrenciesLabel)) "" else currency

    }

    open fun initListener() {
        mBinding?.llChooseItemTransaction?.apply {
            spinnerMonthTransaction.onItemSelected {
                adapterMonth.setChoose(it)
                updateDataFromUI(true)
                // Runs after every month selection that left the counter nonzero, re-opening the
                // gate for the next spinner event.
                if (countLoadCurrency != FIRST_LOAD_CURRENCY) {
                    countLoadCurrency = FIRST_LOAD_CURRENCY
                    isFirstLoadCurrency = true
                }
                // A new month or currency selection drops any column sort back to normal.
                transactionHistoryAdapter.setSortType(SortType.NORMAL.value)
            }

            spinnerCurrencyTransaction.onItemSelected {itemSelected->
                setItemClickSpinnerCurrency(itemSelected)
                transactionHistoryAdapter.setSortType(SortType.NORMAL.value)
            }
        }
        // Description and debit taps sort by their own field; any other field falls back to
        // balance.
        transactionHistoryAdapter.setCallBackSort { sortField, position ->
            when (sortField) {
                TransactionHistory.DESCRIPTION_SORT.action ->
                    sortListTransactionByField(position, TransactionHistory.DESCRIPTION_SORT.action)
                TransactionHistory.DEBIT_SORT.action ->
                    sortListTransactionByField(position, TransactionHistory.DEBIT_SORT.action)
                else ->
                    sortListTransactionByField(position, TransactionHistory.BALANCE_SORT.action)
            }

        }
    }

    /**
     * The flag is forced false before the request, so a currency change always sends false; since
     * nothing in between sets it back, the reset below happens whenever the counter is nonzero.
     */
    fun setItemClickSpinnerCurrency(position: Int) {
        adapterCurrency.setChoose(position)
        isFirstLoadCurrency = false
        updateDataFromUI(false)
        if (!isFirstLoadCurrency && countLoadCurrency != FIRST_LOAD_CURRENCY) {
            countLoadCurrency = FIRST_LOAD_CURRENCY
            isFirstLoadCurrency = true
        }
    }

    private fun sortListTransactionByField(position: Int, sortField: String) {
        val listSorted = mTransactionHistoryViewModel.sortListHoldingByField(position, sortField)
        transactionHistoryAdapter.updateItemChanged(position, listSorted)
        // Uses NORMAL when the view model has no sort type yet.
        transactionHistoryAdapter.setSortType(
            mTransactionHistoryViewModel.mSortType.value ?: SortType.NORMAL.value
        )
    }

    /**
     * Sends an empty currency with the month converted by TimeUtils; nothing happens while the
     * fragment has no context.
     */
    protected open fun getTransactionHistory(month: String?, currency:String, isFirstLoadCurrency:Boolean){
        this.context?.let { context ->
            mTransactionHistoryViewModel.getTransactionHistory(
                context,
                "",
                TimeUtils.convertDateStringToYYYYMMEnglish(month),
                isFirstLoadCurrency,
                false,
                ::showShimmer
            )
        }
    }

    /**
     * With the default null, the list counts as empty, so the placeholder shows and the
     * RecyclerView hides; the text and icon pick the empty-data or no-network variant from current
     * connectivity.
     */
    fun updateEmptyView(listTransactionHistory: List<Any>? = null) {
        mBinding?.apply {
            val networkAvailable = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                if (networkAvailable) getString(R.string.emptyTHLabel)
                else getString(R.string.stockAnalystNotNetWorkLabel),
                if (networkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                isVisibleUI = listTransactionHistory.isNullOrEmpty()
            )
            rvTransactionHistory.visibility =
                if (listTransactionHistory.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
