/*
 * Loads one month's realized profit and loss from the trade service, publishes it to observers and
 * keeps a JSON copy of the response. Each call to sortListHoldingByField first moves the sort
 * state forward through handleSortType. It then rebuilds the chosen group's items from that copy
 * and orders them by name or by a numeric field. Until getRealizedPl has succeeded, every sort
 * returns an empty list.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistoryRealized
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.ItemRealizedProfitModel
import com.fenlaza.pmobile3.model.responseapimodel.RealizedPLModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class RealizedViewModel : ViewModel() {
    /**
     * Re-parsed on every sort, so each call starts from the response order, and the unsorted state
     * shows that order.
     */
    private var mTradeOriginRealizedModel: String? = null
    val mListRealizedItemLiveData = MutableLiveData<RealizedPLModel>()
    var mSortType = MutableLiveData<Int>()
    var mSortField = TransactionHistoryRealized.NAME_SORT.action

    fun getRealizedPl(context: Context, month: String, showProgressLoading: Boolean, onLoading: (Boolean) -> Unit = {}) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/st/portfolio/realizepl")
        BuildClient.getTradeService(context).getTradeRealizedPL(month).enqueueWithLog(context,
            onLoading = onLoading,
            onRecallApi = {},
            isShowDialogProgress = showProgressLoading,
            keyLogPerformance = "[api_loading][trade_stocks]/st/portfolio/realizepl",
            onFailure = {},
            onSuccess = {
                mTradeOriginRealizedModel = Gson().toJson(it.body())
                mListRealizedItemLiveData.value = it.body()
            })
    }

    fun sortListHoldingByField(position: Int, sortField: String): List<ItemRealizedProfitModel> {
        handleSortType(sortField)
        val isSortAlphabet = mSortField == TransactionHistoryRealized.NAME_SORT.action
        // When the state is neither descending nor ascending, the items come back in response
        // order.
        return ArrayList(when (mSortType.value) {
            SortType.DES_SORT.value -> sortDesListByField(isSortAlphabet, position)
            SortType.ASC_SORT.value -> sortAscListByField(isSortAlphabet, position)
            else -> getListItemRealized(position)
        })
    }

    private fun sortDesListByField(isSortAlphabet: Boolean, position: Int) =
        if (isSortAlphabet) getListItemRealized(position).sortedByDescending { it.name } else getListItemRealized(position).sortedByDescending {
            // Fields other than quantity and buy price all sort by profit, compared as numbers
            // from convertStringToNumber.
            when(mSortField){
                TransactionHistoryRealized.QTY_SORT.action -> convertStringToNumber((it.qty))
                TransactionHistoryRealized.BUY_PRICE_SORT.action -> convertStringToNumber((it.buyPrice))
                else -> convertStringToNumber((it.profit))

            }
        }

    private fun sortAscListByField(isSortAlphabet: Boolean, position: Int) =
        if (isSortAlphabet) getListItemRealized(position).sortedBy { it.name } else getListItemRealized(position).sortedBy {
            when(mSortField){
                TransactionHistoryRealized.QTY_SORT.action -> convertStringToNumber((it.qty))
                TransactionHistoryRealized.BUY_PRICE_SORT.action -> convertStringToNumber((it.buyPrice))
                else -> convertStringToNumber((it.profit))
            }
        }

    private fun handleSortType(sortField: String) {
        // With no state set yet, the first step starts from NORMAL.
        val type = mSortType.value ?: SortType.NORMAL.value
        var newValue = type + 1
        // Switching to another column always restarts at descending. Repeating the same column
        // advances one step.
        if (mSortField != sortField) {
            newValue = SortType.DES_SORT.value
        }
        // Stepping past ascending wraps back to NORMAL, so repeated taps cycle through the states.
        if (newValue > SortType.ASC_SORT.value) newValue = SortType.NORMAL.value
        mSortField = sortField
        mSortType.value = newValue
    }

    private fun getListItemRealized(position: Int): ArrayList<ItemRealizedProfitModel> {
        try {
            mTradeOriginRealizedModel?.let {
                // The position picks one group from realizeProfit. A null group list or null items
                // give an empty list.
                return Gson().fromJson(it, RealizedPLModel::class.java).realizeProfit?.get(position)?.list ?: arrayListOf()
            }
        } catch (e: Exception) {
            // Any parse failure is only printed, and the method falls through to an empty list.
            e.printStackTrace()
        }
        return arrayListOf()
    }
}
