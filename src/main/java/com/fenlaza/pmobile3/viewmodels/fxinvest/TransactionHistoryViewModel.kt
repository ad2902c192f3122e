/*
 * Fetches an investment transaction history from the trade service and exposes it through
 * LiveData. The history types are loaded first, and the "today" load reads the URI of the first
 * type. The other history load takes a URL from the caller. Sorting reads whichever history was
 * last posted, picks its fx-invest or online-withdrawal list, and returns a new sorted copy
 * without touching the LiveData. Detail lookups skip LiveData and pass the parsed body to a
 * callback.
 */
package com.fenlaza.pmobile3.viewmodels.fxinvest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.FxInvest
import com.fenlaza.pmobile3.model.HistoryType
import com.fenlaza.pmobile3.model.TransactionHistoryInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import kotlinx.coroutines.launch

class TransactionHistoryViewModel : ViewModel() {

    /**
     * Set to an empty list when the request is non-successful or fails, so observers still receive
     * a value.
     */
    val mTransactionTypeLiveData: MutableLiveData<ArrayList<HistoryType>> = MutableLiveData()
    val mTransactionHistoryLiveData: MutableLiveData<TransactionHistoryInvestModel> = MutableLiveData()

    fun getTransactionHistoryType(context: Context, onLoading: (Boolean) -> Unit, onError: (Boolean) -> Unit) {
        viewModelScope.launch {
            BuildClientPhase1.getTradeService().getTransactionHistoryType().enqueueWithLog(
                context,
                onSuccess = { response ->
                    response.body()?.let { responseBody ->
                        responseBody.data?.let { dataList ->
                            mTransactionTypeLiveData.value = dataList as ArrayList<HistoryType>?
                        }
                    }
                },
                onLoading = onLoading,
                onNonSuccess = {
                    mTransactionTypeLiveData.value = arrayListOf()
                    onError(true)
                },
                onFailure = {
                    mTransactionTypeLiveData.value = arrayListOf()
                    onError(true)
                },
                isShowAlertDialog = false
            )
        }
    }

    /**
     * Failures are ignored, and a null body leaves the earlier history in place.
     */
    fun getTransactionHistoryInvest(context: Context, url: String, onLoading: (Boolean) -> Unit) {
        BuildClient.getTradeService(context).getTransactionHistoryInvest(url).enqueueWithLog(
            context,
            onSuccess = { response ->
                response.body()?.let {
                    mTransactionHistoryLiveData.value = it
                }
            },
            onLoading = onLoading,
            onFailure = { },
            isShowAlertDialog = false
        )
    }

    /**
     * Does nothing when the types are unloaded or empty, or when the first type has no URI, so it
     * should run after getTransactionHistoryType has posted.
     */
    fun getTransactionHistoryInvestToday(context: Context) {
        mTransactionTypeLiveData.value?.firstOrNull()?.URI?.let { forwardURI ->
            BuildClient.getTradeService(context).getTransactionHistoryInvest(forwardURI).enqueueWithLog(
                context,
                onSuccess = { response ->
                    response.body()?.let {
                        mTransactionHistoryLiveData.value = it
                    }
                },
                onFailure = { }
            )
        }
    }

    /**
     * With no history loaded, this returns an empty list. A sortMode matching neither SortType
     * value returns an unsorted copy.
     */
    fun sortTransactionHistory(sortBy: String, sortMode: Int, isFxInvest: Boolean): ArrayList<FxInvest> {
        val tempTransactionHistory = if (isFxInvest) {
            mTransactionHistoryLiveData.value?.data?.fxInvest ?: listOf()
        } else {
            mTransactionHistoryLiveData.value?.data?.onlineWithdrawal ?: listOf()
        }

        return when (sortMode) {
            SortType.ASC_SORT.value -> tempTransactionHistory.sortASC(sortBy)
            SortType.DES_SORT.value -> tempTransactionHistory.sortDSC(sortBy)
            else -> ArrayList(tempTransactionHistory)
        }
    }

    /**
     * Kotlin's sortedBy is stable, so rows with equal keys keep their original order.
     * "SORT_BY_SYMBOL" sorts by orderNo, and price and orderNo are compared through
     * convertStringToNumber rather than as raw text. Any other key, such as "SORT_BY_DATE",
     * returns an unsorted copy.
     */
    private fun List<FxInvest>.sortASC(sortBy: String): ArrayList<FxInvest> {
        return when (sortBy) {
            "SORT_BY_ORDER_TYPE" -> ArrayList(sortedBy { it.orderTypeDescription })
            "SORT_BY_STATUS" -> ArrayList(sortedBy { it.status })
            "SORT_BY_SYMBOL" -> ArrayList(sortedBy { it.orderNo.convertStringToNumber() })
            "SORT_BY_PRICE" -> ArrayList(sortedBy { it.price.convertStringToNumber() })
            else -> ArrayList(this)
        }
    }

    /**
     * Descending counterpart of sortASC with the same four keys and the same unsorted-copy
     * fallback. sortedByDescending is also stable, so ties keep their original order.
     */
    private fun List<FxInvest>.sortDSC(sortBy: String): ArrayList<FxInvest> {
        return when (sortBy) {
            "SORT_BY_ORDER_TYPE" -> ArrayList(sortedByDescending { it.orderTypeDescription })
            "SORT_BY_STATUS" -> ArrayList(sortedByDescending { it.status })
            "SORT_BY_SYMBOL" -> ArrayList(sortedByDescending { it.orderNo.convertStringToNumber() })
            "SORT_BY_PRICE" -> ArrayList(sortedByDescending { it.price.convertStringToNumber() })
            else -> ArrayList(this)
        }
    }

    fun getTransactionHistoryDetailFundWithdraw(context: Context, query: String, callback: (TransactionHistoryModelFundWithdrawal) -> Unit) {
        // The same key string is passed as keyLogPerformance below, so change both together. The
        // callback runs only on success with a non-null body, and failures are ignored.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_future_fx]/orderDetailURI")

        BuildClient.getTradeService(context).getTransactionHistoryDetail(query).enqueueWithLog(
            context,
            onSuccess = { response -> response.body()?.let { callback(it) } },
            onFailure = { },
            keyLogPerformance = "[api_loading][trade_future_fx]/orderDetailURI"
        )
    }
}
