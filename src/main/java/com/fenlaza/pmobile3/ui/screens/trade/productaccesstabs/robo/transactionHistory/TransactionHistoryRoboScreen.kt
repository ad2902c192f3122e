/*
 * Shows robo-account transaction history, filtered by month and by currency, with a last-updated
 * line. On first view setup, onViewInitialized builds the month and currency spinners, attaches
 * listeners and then observes the view model. loadData fetches by account, client reference and
 * month; the view model then emits the raw response (last-update date), grouped rows (updateView)
 * and a currency list that rebuilds the currency spinner and restores its saved index. Spinner
 * indexes persist in PrefData, and the isInitialSpinner flags make each spinner ignore the first
 * selection callback after its adapter is attached.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.adapter.TranHisRoboAdapter
import com.fenlaza.pmobile3.databinding.FragmentTransactionHistoryScreenBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.timeUpperCase
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.roboholding.AccountRoboHoldingScreen
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.list6MonthAgoHistory
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionHistoryRoboScreen : BaseCacheFragment<FragmentTransactionHistoryScreenBinding>() {
    private val tranHistoryRoboViewModel: TransactionHistoryRoboViewModel by viewModels()
    private val transactionHistoryRoboAdapter: TranHisRoboAdapter = TranHisRoboAdapter()
    // Set when a spinner adapter is (re)attached so the first selection callback is ignored
    private var isInitialSpinnerMonth = false
    /**
     * Assigned only in setSpinnerMonth, and only when the binding and spinner exist; the month
     * listener and month restore both read it.
     */
    private lateinit var adapterMonth: TradeArrayAdapter
    /**
     * Currency counterpart of the month flag: set in setSpinnerCurrency and cleared by the first
     * currency selection callback.
     */
    private var isInitialSpinnerCurrency = false
    private lateinit var adapterCurrency: TradeArrayAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    private fun initObserve() {
        tranHistoryRoboViewModel.tranHistoryResponse.observe(viewLifecycleOwner) {
            // This callback uses only the last-update date; the rows reach the screen through
            // tranHistorySingleLiveEvent.
            handleResult(it) { response ->
                response?.let { result -> updateLastUpdate(result.data?.lastUpdateDate) }
            }
        }
        tranHistoryRoboViewModel.tranHistorySingleLiveEvent.observe(viewLifecycleOwner) {
            // A null list is treated as empty, so the no-data page is shown.
            updateView(it ?: listOf())
        }
        tranHistoryRoboViewModel.allCurrencySingleLiveEvent.observe(viewLifecycleOwner) { currencies ->

            setSpinnerCurrency(currencies.toMutableList())

            var index = PrefData.saveIndexCurrency
            context?.let {
                // With the label added, the adapter holds size + 1 entries, so indexes 0..size are
                // valid. For example, with 3 currencies a saved index of 3 is kept (the last
                // currency) and 4 is reset to 0.
                if (currencies.isEmpty() || index > currencies.size) index = 0
                // Selection is posted so it runs after the spinner has taken the new adapter; the
                // saved index falls back to 0 when it is past the end of the list, e.g. when the
                // list is empty and only the label entry exists.
                mBinding?.llChooseItemTransaction?.spinnerCurrencyTransaction?.post {
                    mBinding?.llChooseItemTransaction?.spinnerCurrencyTransaction?.setSelection(index)
                    adapterCurrency.setChoose(index)
                    // Position 0 is the label entry, so DEFAULT_CURRENCY is sent instead of the
                    // label text.
                    val currency = if (index != 0) adapterCurrency.getItem(index) else DEFAULT_CURRENCY
                    tranHistoryRoboViewModel.getTransactionHistoryRoboByCurrency(currency)
                }
                // Restored without posting and without a bounds check against the month list.
                val indexMonth = PrefData.saveIndexMonth
                mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.setSelection(indexMonth)
            }
        }
    }
    /**
     * When the list is empty, the recycler is hidden and the adapter is not updated. The no-data
     * page shows an empty-history or network-error message and icon, depending on connectivity.
     */
    fun updateView(list: List<TranHisRoboGroupUiModel>) {
        mBinding?.apply {
            // A missing context counts as offline, so the network-error variant is chosen.
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                if (isNetworkAvailable) getString(R.string.emptyTHLabel) else getString(
                    R.string.stockAnalystNotNetWorkLabel
                ),
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isEmpty()
            )

            rvTransactionHistory.isVisible = list.isNotEmpty()
            if (rvTransactionHistory.isVisible)
                transactionHistoryRoboAdapter.setData(list)
        }
    }
    /**
     * Resolved once, on first use. It is null unless the parent fragment is
     * AccountRoboHoldingScreen, and in that case the account number and client reference are both
     * sent as null.
     */
    private val roboViewModel by lazy {
        if (parentFragment is AccountRoboHoldingScreen) {
            (parentFragment as AccountRoboHoldingScreen).mTradeRoboDepositFunViewModel
        } else null
    }
    /**
     * Always requests DEFAULT_CURRENCY. The month is the month spinner's current text in "MMM
     * yyyy" form, or null when the binding or spinner is absent.
     */
    override fun loadData() {
        with(tranHistoryRoboViewModel) {
            getTransactionHistoryRoboByTime(
                roboViewModel?.currentAccountBasic?.accNo,
                roboViewModel?.mClientRefNo,
                DEFAULT_CURRENCY,
                mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.selectedItem?.toString()
            )
        }
    }
    /**
     * Both spinner setups run here, so both initial flags are set before initListener attaches the
     * selection handlers.
     */
    private fun initView() {
        mBinding?.apply {
            itemLastUpdated.root.isVisible = true
            rvTransactionHistory.adapter = transactionHistoryRoboAdapter
            rvTransactionHistory.layoutManager =
                LinearLayoutManager(activity)
            rvTransactionHistory.isNestedScrollingEnabled = false
            setSpinnerMonth()
            setSpinnerCurrency()
            setupRecyclerView()
        }
    }
    private fun setupRecyclerView() {
        mBinding?.rvTransactionHistory?.apply {
            this.layoutManager= LinearLayoutManager(context)
            adapter = transactionHistoryRoboAdapter
            setBackgroundResource(R.color.colorMainBackground)
        }
    }

    /**
     * The default empty list leaves the spinner with only the label entry. Note that the label is
     * inserted into the caller's list itself.
     */
    private fun setSpinnerCurrency(listCurrency: MutableList<String> = mutableListOf()) {
        mBinding?.llChooseItemTransaction?.spinnerCurrencyTransaction?.apply {
            isInitialSpinnerCurrency = true
            listCurrency.add(0, context.getString(R.string.allCurrenciesLabel))
            adapterCurrency =
                TradeArrayAdapter(context, listCurrency)
            this.adapter = adapterCurrency
            this.dropDownVerticalOffset = this.resources.getDimensionPixelOffset(R.dimen.dp40)
        }
    }

    /**
     * isCenter is passed to both trailing adapter parameters; every call in this class uses the
     * default false.
     */
    private fun setSpinnerMonth(isCenter: Boolean = false) {
        val list = list6MonthAgoHistory.map {
            // English locale keeps the month labels independent of the device language; these
            // strings are also sent to the view model as the month filter.
            SimpleDateFormat(
                "MMM yyyy",
                Locale.ENGLISH
            ).format(it)
        }
        mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.apply {
            isInitialSpinnerMonth = true
            adapterMonth = TradeArrayAdapter(context, list.toMutableList(), isCenter, isCenter)
            adapterMonth.setDropDownViewResource(R.layout.item_spinner_transaction_dropdown)
            this.adapter = adapterMonth
            this.dropDownVerticalOffset = this.resources.getDimensionPixelOffset(R.dimen.dp40)
        }
    }
    private fun initListener() {
        mBinding?.llChooseItemTransaction?.apply {
            // A month change reloads history for that month using the currently selected currency,
            // saves the month index, and then resets the currency filter to the label entry.
            spinnerMonthTransaction.onItemSelected { index ->
                if (isInitialSpinnerMonth) {
                    isInitialSpinnerMonth = false
                    return@onItemSelected
                }
                adapterMonth.setChoose(index)
                tranHistoryRoboViewModel.getTransactionHistoryRoboByTime(
                    roboViewModel?.currentAccountBasic?.accNo,
                    roboViewModel?.mClientRefNo,
                    if (mBinding?.llChooseItemTransaction?.spinnerCurrencyTransaction?.selectedItemPosition == DEFAULT_INDEX) {
                        DEFAULT_CURRENCY
                    } else mBinding?.llChooseItemTransaction?.spinnerCurrencyTransaction?.selectedItem?.toString(),
                    adapterMonth.getItem(index)
                )

                PrefData.saveIndexMonth = index

                // The currency filter returns to the label entry here, but
                // PrefData.saveIndexCurrency is not written in this handler.
                adapterCurrency.setChoose(0)
                mBinding?.llChooseItemTransaction?.spinnerCurrencyTransaction?.setSelection(0)
                tranHistoryRoboViewModel.getTransactionHistoryRoboByCurrency(DEFAULT_CURRENCY)
            }
            // A currency change only applies the view model's currency filter; it does not
            // re-fetch by month, and it saves the chosen index for the next currency-list restore.
            spinnerCurrencyTransaction.onItemSelected { index ->
                if (isInitialSpinnerCurrency) {
                    isInitialSpinnerCurrency = false
                    return@onItemSelected
                }
                adapterCurrency.setChoose(index)
                val currency = if (index != 0) adapterCurrency.getItem(index) else DEFAULT_CURRENCY
                tranHistoryRoboViewModel.getTransactionHistoryRoboByCurrency(currency)
                PrefData.saveIndexCurrency = index
            }
        }
    }
    /**
     * When the date is null or empty, the local last-update time is reformatted from "dd MMMM yyyy
     * hh:mm aa" to "d MMM yyyy hh:mm a". Otherwise the server value is parsed as
     * "yyyy-MM-dd'T'HH:mm:ss" into the same output form, and a null conversion shows as an empty
     * string.
     */
    fun updateLastUpdate(lastUpdated: String?) {
        context?.let { context ->
            val timeConverted = if (!lastUpdated.isNotNullOrEmpty()) {
                TimeUtils.getLastUpdateTimeLocal().convertToDateStr(
                    "dd MMMM yyyy hh:mm aa",
                    "d MMM yyyy hh:mm a"
                )
            } else lastUpdated?.convertToDateStr("yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy hh:mm a")
                ?: ""
            mBinding?.itemLastUpdated?.tvLastUpdateDetail?.timeUpperCase(
                context,
                timeConverted
            )
        }
    }

    companion object {
        const val DEFAULT_CURRENCY = ""
        /**
         * Matches the position of the all-currencies label inserted at index 0.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTransactionHistoryScreenBinding {
        return FragmentTransactionHistoryScreenBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // Setup runs only when isViewCreated is false, so listeners and observers are not
        // registered twice on a reused view. initView must come first because the listeners read
        // the lateinit spinner adapters.
        if (!isViewCreated) {
            initView()
            initListener()
            initObserve()
        }

    }
}
