/*
 * Shows a bond account's transaction history as a tab, reusing the base history screen's binding,
 * view model, month and currency spinners and shimmer. Each resume loads the selected month
 * without a currency filter, and later spinner changes reload through updateDataFromUI. Flags skip
 * the first month selection after view creation and the first currency selection after each new
 * currency list. View model live data feeds the adapter list, the empty or offline placeholder,
 * the last-updated label and the currency spinner, and header sort taps go back to the view model
 * to sort.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.bonds

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TransactionHistoryBondsAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistory
import com.fenlaza.pmobile3.databinding.LayoutSpinnerTransactionHistoryBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.TabTransactionHistoryScreen
import com.fenlaza.pmobile3.utils.TimeUtils

class TabTransactionHistoryBondsScreen : TabTransactionHistoryScreen() {
    /**
     * Read from the arguments in onCreate; when true, every onResume also logs an analytics event.
     */
    var isFromAccDetail = false
    private val transactionHistoryBondsAdapter: TransactionHistoryBondsAdapter by lazy {
        TransactionHistoryBondsAdapter()
    }
    /**
     * Reset in onViewCreated so that the first month selection callback after each view creation
     * does not issue a request, while later ones do.
     */
    private var isFirstTimeSelectMonth = true
    /**
     * Reset each time a new currency list arrives, so the next currency selection callback is
     * ignored instead of reloading.
     */
    private var isFirstTimeSelectCurrency = true

    companion object {
        private const val ARG_FROM_ACCOUNT_DETAIL = "ARG_FROM_ACCOUNT_DETAIL"

        /**
         * Passing the flag through the arguments bundle lets onCreate restore it when the system
         * recreates the fragment.
         */
        fun newInstance(isFromAccountDetail: Boolean = false): TabTransactionHistoryBondsScreen {
            return TabTransactionHistoryBondsScreen().apply {
                arguments = bundleOf(ARG_FROM_ACCOUNT_DETAIL to isFromAccountDetail)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstTimeSelectMonth = true
        setupRecyclerViewBonds(transactionHistoryBondsAdapter)
        setSpinnerMonth()

        initObserver()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromAccDetail = arguments?.getBoolean(ARG_FROM_ACCOUNT_DETAIL, false) ?: false
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        if (isFromAccDetail) {
            FirebaseExt.logTradeBondsEvent(
                "transhistory",
                "screen_name" to "Trade_Bonds_TransactionHistory"
            )
        }
        // Reloads on every resume with the month spinner's current value and an empty currency,
        // the same value getValueCurrency returns for all currencies.
        getTransactionHistoryBonds()
    }

    private fun initObserver() {
        mTransactionHistoryViewModel.mLastUpdateLiveData.observe(viewLifecycleOwner) {
            // The label is hidden when the value is null or empty, but its text is still set.
            mBinding?.itemLastUpdated?.root?.isVisible = it.isNotNullOrEmpty()
            mBinding?.itemLastUpdated?.tvLastUpdateDetail?.text =
                getString(R.string.lastUpdateFormatLabel, it)
        }
        mTransactionHistoryViewModel.mListTransactionHistoryLiveData.observe(
            viewLifecycleOwner
        ) {
            transactionHistoryBondsAdapter.setList(it)
            updateEmptyView(it)
        }
        mTransactionHistoryViewModel.mListCurrencyLiveData.observe(viewLifecycleOwner) {
            isFirstTimeSelectCurrency = true
            updateDataCurrencyForUI(it ?: arrayListOf())
        }
    }

    /**
     * Shows the placeholder only for a null or empty list, picking the message and icon by network
     * state; for example, offline with an empty list shows the network-error icon. The recycler is
     * hidden whenever the list is empty, and the null default lets callers force the empty state.
     */
    fun updateEmptyView(list: List<Any>? = null) {
        mBinding?.let {
            // A missing context is treated as offline.
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            it.tvPageNotData.showPageNotData(
                getString(if (isNetworkAvailable) R.string.emptyTHLabel else R.string.stockAnalystNotNetWorkLabel),
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isNullOrEmpty()
            )
            it.rvTransactionHistory.isVisible =
                !list.isNullOrEmpty()
        }
    }

    private fun getValueCurrency(
        isMonth: Boolean,
        layoutSpinnerTransactionHistoryBinding: LayoutSpinnerTransactionHistoryBinding
    ): String {
        val valCurrency =
            layoutSpinnerTransactionHistoryBinding.spinnerCurrencyTransaction.selectedItem?.toString()
                ?: ""
        // Example: with "USD" selected and isMonth false this returns "USD", while isMonth true
        // returns "", so a month change always queries every currency.
        return if (isMonth || valCurrency == getString(R.string.allCurrenciesLabel)) "" else valCurrency
    }

    private fun updateDataFromUI(isMonth: Boolean) {
        activity?.let { act ->
            mBinding?.llChooseItemTransaction?.let { hd ->
                val monthSelected =
                    hd.spinnerMonthTransaction.selectedItem?.toString()
                val currencySelected = getValueCurrency(isMonth, hd)
                // No request is made when the month spinner has no selection.
                monthSelected?.let {
                    mTransactionHistoryViewModel.getTransactionHistoryBonds(
                        act,
                        currencySelected,
                        TimeUtils.convertDateStringToYYYYMMEnglish(it),
                        true,
                        ::showShimmer
                    )
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.let { binding ->
            binding.llChooseItemTransaction.let {
                it.spinnerMonthTransaction.onItemSelected { position ->
                    adapterMonth.setChoose(position)
                    // The first callback after view creation only marks the chosen item and clears
                    // the flag.
                    if (!isFirstTimeSelectMonth) {
                        updateDataFromUI(true)
                    } else {
                        isFirstTimeSelectMonth = false
                    }
                    // The adapter's sort goes back to normal after every month selection,
                    // including the skipped first one.
                    transactionHistoryBondsAdapter.setSortType(SortType.NORMAL.value)
                }
                it.spinnerCurrencyTransaction.onItemSelected { position ->
                    setItemClickSpinnerCurrency(position)
                    transactionHistoryBondsAdapter.setSortType(SortType.NORMAL.value)
                }
            }
        }
        // Description and debit taps keep their own action, and any other action is sorted as
        // balance.
        transactionHistoryBondsAdapter.setCallBackSort { sortType, position ->
            if (sortType == TransactionHistory.DESCRIPTION_SORT.action || sortType == TransactionHistory.DEBIT_SORT.action)
                sortListTransactionByField(position, sortType)
            else
                sortListTransactionByField(position, TransactionHistory.BALANCE_SORT.action)
        }
    }

    private fun setItemClickSpinnerCurrency(position: Int) {
        adapterCurrency.setChoose(position)
        if (!isFirstTimeSelectCurrency) {
            updateDataFromUI(false)
        } else {
            isFirstTimeSelectCurrency = false
        }
    }

    private fun sortListTransactionByField(
        position: Int, sortType: String
    ) {
        transactionHistoryBondsAdapter.run {
            // The view model's sort result is the change payload for the tapped position. The
            // adapter's sort indicator then follows mSortType, falling back to normal when it is
            // unset.
            notifyItemChanged(
                position,
                mTransactionHistoryViewModel.sortListHoldingByField(position, sortType)
            )
            setSortType(mTransactionHistoryViewModel.mSortType.value ?: SortType.NORMAL.value)
        }
    }

    private fun getTransactionHistoryBonds() {
        // Null when the binding is gone or nothing is selected, and it is still passed to the date
        // converter.
        val monthSelected = mBinding?.llChooseItemTransaction?.spinnerMonthTransaction?.selectedItem?.toString()
        context?.let {
            mTransactionHistoryViewModel.getTransactionHistoryBonds(
                it,
                "",
                TimeUtils.convertDateStringToYYYYMMEnglish(monthSelected),
                true,
                ::showShimmer
            )
        }
    }
}
