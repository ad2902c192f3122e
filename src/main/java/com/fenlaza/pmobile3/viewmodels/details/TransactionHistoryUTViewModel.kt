/*
 * Holds the state for the unit-trust transaction history screen. getTransactionHistoryFund loads
 * up to 100 records for one currency and month, publishes them through LiveData and keeps a Gson
 * JSON snapshot of the response. sortListHoldingByField first advances the sort state in
 * handleSortType, then rebuilds the per-currency groups from that snapshot and sorts one group, so
 * the published model itself is never reordered. Until a history call succeeds there is no
 * snapshot, and sorting returns an empty list. A separate call caches transaction information for
 * the current month.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradeTransactionHistoryFundSortField
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.TradeTransactionInformationUT
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModelRoot
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModelUT
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCashPlusUTModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionHistoryUTViewModel : ViewModel() {
    companion object {
        private const val PAGE_INDEX_DEFAULT = "0"
        /**
         * Only page 0 is requested, so at most 100 records are ever loaded per currency and month.
         */
        private const val PAGE_SIZE_DEFAULT = "100"
        private const val STEP_INDEX = 1
    }
    val mLTransactionHistoryUTModelLiveData = MutableLiveData<TransactionHistoryCashPlusUTModel>()
    val mListCurrencyFundLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * Stays null until getTradeTransactionInformationUT succeeds; a failed call leaves the
     * previous value.
     */
    var mTradeTransactionInformationUT: TradeTransactionInformationUT? = null
    /**
     * getListTransactionModel parses this again on every sort, so each sort starts from the
     * server's order rather than from the previous sort's result.
     */
    var mTradeOriginPositionHoldingModel: String? = null
    /**
     * Holds a SortType value; handleSortType sets it with value, so sorting must run on the main
     * thread.
     */
    var mSortType = MutableLiveData<Int>()
    /**
     * Starts empty, so the first sort on any non-empty field begins descending.
     */
    var mSortField = ""

    /**
     * The all-currencies label always sits at index 0, with the server's currencies after it; a
     * null list yields just the label.
     */
    fun initCurrencyData(context: Context, listCurrency: List<String>?) {
        val list : ArrayList<String> = arrayListOf()
        list.add(context.getString(R.string.allCurrenciesLabel))
        listCurrency?.let {
            list.addAll(it)
        }
        mListCurrencyFundLiveData.value = list
    }

    /**
     * The currency list is rebuilt only when isFist is true. onError(false) is sent after any
     * successful response, even one with no body. Failure and non-success both send onError(true).
     * onRecallApi repeats the call with the same arguments.
     */
    fun getTransactionHistoryFund(context: Context,
                                  currency: String,
                                  month: String,
                                  isFist: Boolean,
                                  showProgressLoading: Boolean,
                                  onLoading: (Boolean) -> Unit,
                                  onError: (Boolean) -> Unit = {}) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_funds]/ut/transactionhistory/bycurrency")
        val call = BuildClient.getTradeService(context).getTradeTransactionHistoryUT(currency = currency,
                month = month,
                pageSize = PAGE_SIZE_DEFAULT,
                pageIndex = PAGE_INDEX_DEFAULT,
                accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString())

        call.enqueueWithLog(context, onSuccess = {
            val data = it.body()
            data?.let { transactionFund ->
                if (isFist) {
                    // The new label is built from this response's currencies.
                    initCurrencyData(context, transactionFund.currencies)
                }
                mLTransactionHistoryUTModelLiveData.value = transactionFund
                // This snapshot is the only source that sorting reads.
                mTradeOriginPositionHoldingModel = Gson().toJson(transactionFund)
            }
            onError(false)
        }, onLoading, onFailure = { onError(true) }, onNonSuccess = { onError(true) }, isShowDialogProgress = showProgressLoading, keyLogPerformance = "[api_loading][trade_funds]/ut/transactionhistory/bycurrency", onRecallApi = {
            getTransactionHistoryFund(context, currency, month, isFist, showProgressLoading, onLoading, onError)
        })
    }

    fun getTradeTransactionInformationUT(context: Context,
                                         showProgressLoading: Boolean,
                                         onLoading: (Boolean) -> Unit = {}) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_funds]/ut/transactionhistory/bycurrency")
        // Formats the current time as four year digits followed by two month digits, so only this
        // month's information is requested.
        val currentTime = SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(System.currentTimeMillis())
        val call = BuildClient.getTradeService(context).getTradeTransactionInformationUT(currentTime)
        call.enqueueWithLog(context, onSuccess = {
            val data = it.body()
            data?.let { tradeTransactionInformationUT ->
                mTradeTransactionInformationUT = tradeTransactionInformationUT
            }
        }, onLoading, onFailure = {}, isShowDialogProgress = showProgressLoading, keyLogPerformance = "[api_loading][trade_funds]/ut/transactionhistory/bycurrency", onRecallApi = {
            getTradeTransactionInformationUT(context, showProgressLoading, onLoading)
        })
    }

    /**
     * handleSortType must run before the when, because the when reads the sort type it has just
     * set. In the NORMAL state the group comes back in server order.
     */
    fun sortListHoldingByField(position: Int, sortField: String): ArrayList<TransHistoryModelUT> {
        handleSortType(sortField)
        val listSortHolding = when (mSortType.value) {
            SortType.DES_SORT.value -> {
                sortDesListByField(sortField, position)
            }
            SortType.ASC_SORT.value -> {
                sortAscListByField(sortField, position)
            }
            else -> getListTransactionModel(position)
        }
        // A fresh ArrayList is returned, so callers can change it without touching later sorts.
        return ArrayList(listSortHolding)
    }

    private fun getListTransactionModel(position: Int): ArrayList<TransHistoryModelUT> {
        // Gson returns null for a null JSON string, which happens before any successful history
        // load; that case gives an empty list.
        val transactionHistoryCashPlusUTModel = Gson().fromJson(mTradeOriginPositionHoldingModel, TransactionHistoryCashPlusUTModel::class.java)
            ?: return arrayListOf()
        val transHistoriesByCurrency = getTransHistoriesByCurrency(transactionHistoryCashPlusUTModel)
        // position indexes the groups in the order of the currencies list; an index out of range
        // gives an empty list.
        return transHistoriesByCurrency.getOrNull(position)?.transHistory ?: arrayListOf()
    }

    private fun sortDesListByField(sortField: String, position: Int): List<TransHistoryModelUT> {
        val holdingList = getListTransactionModel(position)
        return when (sortField) {
            // Any sortField that is not action, name or unit falls through to sorting by invested
            // amount.
            TradeTransactionHistoryFundSortField.ACTION_SORT.action -> holdingList.sortedByDescending { it.action }
            TradeTransactionHistoryFundSortField.NAME_SORT.action -> holdingList.sortedByDescending { it.fundName }
            // Units are compared as numbers, so a unit of 10 sorts above 9, where text order would
            // put "9" above "10".
            TradeTransactionHistoryFundSortField.UNIT_SORT.action -> holdingList.sortedByDescending { it.unit.convertStringToNumber() }
            else -> holdingList.sortedByDescending { it.investedAmount.convertStringToNumber() }
        }
    }

    private fun sortAscListByField(sortField: String, position: Int): List<TransHistoryModelUT> {
        val holdingList = getListTransactionModel(position)
        return when (sortField) {
            TradeTransactionHistoryFundSortField.ACTION_SORT.action -> holdingList.sortedBy { it.action }
            TradeTransactionHistoryFundSortField.NAME_SORT.action -> holdingList.sortedBy { it.fundName }
            TradeTransactionHistoryFundSortField.UNIT_SORT.action -> holdingList.sortedBy { it.unit.convertStringToNumber() }
            else -> holdingList.sortedBy { it.investedAmount.convertStringToNumber() }
        }
    }

    /**
     * Builds one group per entry in currencies. A null currencies list gives no groups, and a
     * currency listed twice gives two groups. Records whose currency is not listed are left out.
     * Each group carries the model's isExpand flag.
     */
    fun getTransHistoriesByCurrency(transHistory: TransactionHistoryCashPlusUTModel): ArrayList<TransHistoryModelRoot> {
        val transHistoryModelRootUT = ArrayList<TransHistoryModelRoot>()
        transHistoryModelRootUT.clear()
        transHistory.currencies?.forEach {  currency ->
            val transHistoryUT = transHistory.transHistory?.map {
                it.copy()
            }
            // The whole list is copied again for each currency, and each group holds its own
            // copies.
            val transHistories = transHistoryUT?.filter {
                it.currency == currency
            }
            transHistoryModelRootUT.add(TransHistoryModelRoot(currency, transHistory.isExpand, transHistories?.let { ArrayList(it) }))
        }
        return transHistoryModelRootUT
    }

    /**
     * Same grouping as getTransHistoriesByCurrency, but isExpand is not passed, so each group
     * takes the constructor's default instead of the model's flag.
     */
    fun getTransHistoriesByCurrencyNotSaveState(transHistory: TransactionHistoryCashPlusUTModel): ArrayList<TransHistoryModelRoot> {
        val transHistoryModelRootUT = ArrayList<TransHistoryModelRoot>()
        transHistoryModelRootUT.clear()
        transHistory.currencies?.forEach {  currency ->
            val transHistoryUT = transHistory.transHistory?.map {
                it.copy()
            }
            val transHistories = transHistoryUT?.filter {
                it.currency == currency
            }
            transHistoryModelRootUT.add(TransHistoryModelRoot(currency, transHistory = transHistories?.let { ArrayList(it) }))
        }
        return transHistoryModelRootUT
    }

    // Cycles the sort type for the same field; a new field starts with descending order
    private fun handleSortType(sortField: String) {
        // A null sort type counts as NORMAL, so the next step is NORMAL + 1.
        var tempSortType = (mSortType.value ?: SortType.NORMAL.value) + 1
        // A different field overrides the step and always starts at descending order.
        if (mSortField != sortField) {
            tempSortType = SortType.DES_SORT.value
        }
        // Example: tapping the same field again while in ASC_SORT gives ASC_SORT + 1, which passes
        // this check and wraps back to NORMAL.
        if (tempSortType > SortType.ASC_SORT.value) {
            tempSortType = SortType.NORMAL.value
        }
        mSortField = sortField
        mSortType.value = tempSortType
    }
}
