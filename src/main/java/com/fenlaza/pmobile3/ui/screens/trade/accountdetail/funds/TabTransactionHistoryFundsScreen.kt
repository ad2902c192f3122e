/*
 * Shows the fund transaction history for one month in a sortable list, loading data through
 * TransactionHistoryUTViewModel. onViewCreated sets up the spinners, adapter, listeners and
 * LiveData observers, and onResume reloads the selected month for every currency. Month and
 * currency spinner selections call updateDataFromUI, which sends a new request only when
 * mIsFirstLaunch is false and countLoadCurrency is zero. The observers then fill the adapter,
 * refresh the last-updated label and switch between the list and the empty-state view.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.funds

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TransactionHistoryUTAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradeTransactionHistoryFundSortField
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.timeUpperCase
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetInformationUT
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.TabTransactionHistoryScreen
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.details.TransactionHistoryUTViewModel

class TabTransactionHistoryFundsScreen : TabTransactionHistoryScreen() {

    companion object {
        const val FIRST_LOAD_CURRENCY = 0
    }

    /**
     * Acts as a gate for updateDataFromUI: a nonzero value blocks its request. It goes up in
     * onViewCreated and after each pass through updateDataFromUI, and the spinner handlers set it
     * back to zero.
     */
    private var countLoadCurrency = 0
    /**
     * Passed as the fourth argument of the filtered request in updateDataFromUI;
     * setItemClickSpinnerCurrency clears it before its call, so currency-driven requests always
     * pass false.
     */
    private var isFirstLoadCurrency = false
    private val mTransHistoryUTVM: TransactionHistoryUTViewModel by viewModels()
    private val mTransHistoryUTAdapter: TransactionHistoryUTAdapter by lazy {
        TransactionHistoryUTAdapter()
    }
    /**
     * Passed to the view model so it can toggle the shimmer; loadTransHistoryUT also turns it off
     * from its completion callback.
     */
    private val onLoading: (Boolean) -> Unit = this::showShimmer

    /**
     * Requests the selected month, converted to YYYYMM, with an empty currency, which is the same
     * value updateDataFromUI sends for the all-currencies label. Does nothing until both binding
     * and context exist.
     */
    private fun loadTransHistoryUT() {
        mBinding?.let { binding ->
            context?.let { context ->
                mTransHistoryUTVM.getTransactionHistoryFund(
                    context,
                    "",
                    TimeUtils.convertDateStringToYYYYMMEnglish(
                        binding.llChooseItemTransaction.spinnerMonthTransaction.selectedItem.toString()
                    ),
                    true,
                    false,
                    onLoading,
                    { isDone ->
                        if (isDone) {
                            onLoading(false)
                        }
                    }
                )

                // Loads the data that the information bottom sheet in initObserver shows.
                mTransHistoryUTVM.getTradeTransactionInformationUT(context, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadTransHistoryUT()
        setSensitivePage(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raised before the listeners are attached, so the next spinner callback passes through
        // updateDataFromUI without sending a request.
        countLoadCurrency++
        setSpinnerMonth()
        initView()
        setupRecyclerViewUT(mTransHistoryUTAdapter)
        initListener()
        initObserver()
    }

    private fun initView() {

        mBinding?.itemLastUpdated?.root?.visibility = View.VISIBLE
    }

    private fun initListener() {
        mBinding?.llChooseItemTransaction?.apply {

            spinnerMonthTransaction.onItemSelected { position ->

                this@TabTransactionHistoryFundsScreen.adapterMonth.setChoose(position)
                // Reapplies the cached currency list to the currency spinner when the month
                // changes; null means nothing has loaded yet.
                val mListCurrencyTemp = mTransHistoryUTVM.mListCurrencyFundLiveData.value
                mListCurrencyTemp?.let {
                    updateDataCurrencyForUI(it)
                }
                updateDataFromUI()
                // Reset after the call, so the next selection passes the gate. For example, count
                // 1 gives no request and resets to 0, and the next selection then sends a request.
                if (countLoadCurrency != 0) {
                    countLoadCurrency = 0
                }

            }

            spinnerCurrencyTransaction.onItemSelected { position ->
                setItemClickSpinnerCurrency(position)
            }
        }

        // All four known fields take the same path; any other field value is ignored.
        mTransHistoryUTAdapter.setOnSortListener { typeField, typeSort ->
            when (typeField) {
                TradeTransactionHistoryFundSortField.NAME_SORT.action -> {
                    sortTransHistoriesByField(
                        typeSort, typeField
                    )
                }
                TradeTransactionHistoryFundSortField.ACTION_SORT.action -> {
                    sortTransHistoriesByField(
                        typeSort, typeField
                    )
                }
                TradeTransactionHistoryFundSortField.UNIT_SORT.action -> {
                    sortTransHistoriesByField(
                        typeSort, typeField
                    )
                }
                TradeTransactionHistoryFundSortField.INVEST_AMT_SORT.action -> {
                    sortTransHistoriesByField(
                        typeSort, typeField
                    )
                }
            }
        }

    }

    /**
     * Trace with count 1: no request is sent, then count becomes 0 and the flag becomes true. With
     * count 0 and launch already done: the request is sent with false, count rises to 1, then it
     * is reset to 0 and the flag becomes true.
     */
    private fun setItemClickSpinnerCurrency(position: Int) {
        adapterCurrency.setChoose(position)
        isFirstLoadCurrency = false
        updateDataFromUI()
        if (isFirstLoadCurrency.not() && countLoadCurrency != 0) {
            countLoadCurrency = 0
            isFirstLoadCurrency = true
        }
    }

    /**
     * The view model sorts its own list and returns it; the adapter also gets the view model's
     * current sort type, with NORMAL used while that is unset.
     */
    private fun sortTransHistoriesByField(typeSort: Int, sortField: String) {
        mTransHistoryUTAdapter.sortTransHistoryByField(
            typeSort,
            mTransHistoryUTVM.sortListHoldingByField(
                typeSort,
                sortField
            ),
            mTransHistoryUTVM.mSortType.value ?: SortType.NORMAL.value
        )
    }

    private fun initObserver() {

        mTransHistoryUTVM.mLTransactionHistoryUTModelLiveData.observe(viewLifecycleOwner) {

            val lastUpdated = it.lastUpdated
            // A null timestamp leaves the label as it was; otherwise the date is reformatted from
            // the abbreviated to the full month pattern.
            val date = if (lastUpdated == null) {
                null
            } else {
                convertToDateStr(
                    lastUpdated,
                    "dd-MMM-yyyy hh:mmaa",
                    "dd MMMM yyyy hh:mm aa"
                )
            }

            val context = context
            if (context != null && date != null) {
                mBinding?.itemLastUpdated?.tvLastUpdateDetail?.timeUpperCase(context, date)
            }

            // The adapter gets the view model's currency-filtered rows. The info click listener is
            // set again on each emission and reads the information loaded at the end of
            // loadTransHistoryUT.
            val listAdapterUT = mTransHistoryUTVM.getTransHistoriesByCurrencyNotSaveState(it)
            mTransHistoryUTAdapter.setList(listAdapterUT)
            mTransHistoryUTAdapter.setOnClickInformation {
                DialogBottomSheetInformationUT.newInstance(mTransHistoryUTVM.mTradeTransactionInformationUT)
                    .show(
                        childFragmentManager,
                        "DialogBottomSheetInformationUT"
                    )
            }

            updateEmptyView(listAdapterUT)
        }

        mTransHistoryUTVM.mListCurrencyFundLiveData.observe(viewLifecycleOwner) {
            updateDataCurrencyForUI(it)
        }
    }

    private fun updateDataFromUI() {
        // The first call after launch only clears mIsFirstLaunch; later calls send a request only
        // while countLoadCurrency is zero.
        if (!mIsFirstLaunch && countLoadCurrency == 0) {
            activity?.let { activity ->
                mBinding?.let { binding ->
                    binding.llChooseItemTransaction.apply {
                        val monthTxt = spinnerMonthTransaction.selectedItem?.toString()
                        val currencyTxt = spinnerCurrencyTransaction.selectedItem?.toString()
                        // An empty selection or the all-currencies label is sent as an empty
                        // string.
                        val currency =
                            if (currencyTxt.isNullOrEmpty() || currencyTxt == getString(R.string.allCurrenciesLabel)) {
                                ""
                            } else {
                                currencyTxt
                            }
                        // With no month selected nothing is sent, but the counter below still
                        // rises.
                        if (monthTxt != null) {
                            mTransHistoryUTVM.getTransactionHistoryFund(
                                activity, currency,
                                TimeUtils.convertDateStringToYYYYMMEnglish(monthTxt),
                                isFirstLoadCurrency,
                                false,
                                onLoading
                            )
                        }

                        // Raised after every pass, so the calling handler must reset it before the
                        // next selection can send a request.
                        countLoadCurrency++
                    }
                }
            }
        } else {
            mIsFirstLaunch = false
        }
    }

    /**
     * A null or empty list shows the empty page and hides the RecyclerView. The message and icon
     * show a network error when there is no connection or no context.
     */
    fun updateEmptyView(listAdapterHF: List<Any>? = null) {
        mBinding?.let { binding ->
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false

            val contentEmpty: String = if (isNetworkAvailable) {
                getString(R.string.emptyTHLabel)
            } else {
                getString(R.string.stockAnalystNotNetWorkLabel)
            }
            val iconEmpty = if (isNetworkAvailable) {
                R.drawable.ic_empty_position
            } else {
                R.drawable.ic_network_error
            }

            binding.tvPageNotData.showPageNotData(
                contentEmpty, iconEmpty,
                listAdapterHF == null || listAdapterHF.isEmpty()
            )

            binding.rvTransactionHistory.visibility =
                if (listAdapterHF != null && listAdapterHF.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

}
