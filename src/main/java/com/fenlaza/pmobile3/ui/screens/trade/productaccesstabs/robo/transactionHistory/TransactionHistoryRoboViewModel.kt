/*
 * Loads robo transaction history for one account, month and currency, groups the entries by
 * currency into UI models, and lets the screen narrow the loaded groups by currency without making
 * another request. getTransactionHistoryRoboByTime fetches through the robo service and sends both
 * success and non-success results to handleTransactionHistoryRobo. That handler replaces
 * originData and posts the currency list and the full group list.
 * getTransactionHistoryRoboByCurrency only reads originData, so it posts an empty list until a
 * fetch has been handled.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.model.robo.TransactionHistoryRoboRequestModel
import com.fenlaza.pmobile3.model.robo.TransactionHistoryRoboResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.utils.TimeUtils
import kotlinx.coroutines.launch

class TransactionHistoryRoboViewModel : ViewModel() {

    /**
     * Groups from the latest handled response, sorted by currency. Filtering reads from this list,
     * and it changes the flags on these same group objects.
     */
    private var originData: List<TranHisRoboGroupUiModel>? = null

    val tranHistoryResponse = ResourceLiveData<TransactionHistoryRoboResponse>()

    val tranHistorySingleLiveEvent = SingleLiveEvent<List<TranHisRoboGroupUiModel>>()

    val allCurrencySingleLiveEvent = SingleLiveEvent<List<String>>()

    fun getTransactionHistoryRoboByTime(
        accountRoboNo: String?,
        clientRefNo: String?,
        currency: String?,
        month: String?
    ) {
        // If any argument is missing, no request is sent and the cached data is cleared, because
        // handling null yields no groups and so both events post empty lists.
        if (accountRoboNo == null || clientRefNo == null || currency == null || month == null) {
            handleTransactionHistoryRobo(null)
            return
        }
        val parseMonthYear = TimeUtils.convertDateStringTo(month, "yyyy-MM")
        viewModelScope.launch {
            // Both callbacks pass their value to the same handler, so a non-success result also
            // replaces the cached groups with whatever it carries, or with nothing.
            BuildClientPhase1.getRoboService()
                .getTransactionHistoryRobo(
                    TransactionHistoryRoboRequestModel(
                        clientRefNo,
                        accountRoboNo,
                        parseMonthYear,
                        currency
                    ).toMap()
                )
                .collectToResource(
                    tranHistoryResponse,
                    doOnSuccess = { handleTransactionHistoryRobo(it) },
                    doOnNonSuccess = { handleTransactionHistoryRobo(it) }
                )
        }
    }

    fun getTransactionHistoryRoboByCurrency(currency: String) {
        // An empty string means all currencies. Otherwise only groups whose currency equals the
        // argument are kept, so "USD" returns just the USD group. Because onEach changes the
        // cached objects, the reset to expanded and NORMAL sort also persists in originData.
        val filterData = if (currency == "") {
            originData?.onEach {
                it.isExpended = true
                it.sortType = SortType.NORMAL
            } ?: listOf()
        } else {
            originData?.filter { it.currency == currency }?.onEach {
                it.sortType = SortType.NORMAL
                it.isExpended = true
            } ?: listOf()
        }
        tranHistorySingleLiveEvent.value = filterData
    }

    internal fun handleTransactionHistoryRobo(response: TransactionHistoryRoboResponse?) {
        // Sorting by currency fixes the order of both the group list and the currency list. Each
        // currency appears once, because the groups come from groupBy.
        originData = convertResponseToUiModel(response).sortedBy { it.currency }
        allCurrencySingleLiveEvent.value = originData?.map { it.currency }
        tranHistorySingleLiveEvent.value = originData
    }

    private fun convertResponseToUiModel(response: TransactionHistoryRoboResponse?): List<TranHisRoboGroupUiModel> {
        val txHistoryMap = response?.data?.txHistory
            ?.groupBy {
                it.currCd
            }
        val txHistoryUiModels = mutableListOf<TranHisRoboGroupUiModel>()
        txHistoryMap?.entries
            ?.forEach { entry ->
                val currency = entry.key ?: return@forEach
                val txHistoryList = entry.value
                val txHistoryItems = txHistoryList.map {
                    TranHisRoboItemUiModel(
                        txDateTrue = it.transDate,
                        prDate = it.prDate,
                        description = it.description,
                        debit = it.debit,
                        credit = it.credit,
                        balFwd = it.balFwd
                    )
                }
                // A second list of equal but separate item objects is built, so the display list
                // and the full list never share items.
                val txHistoryItemDisplay = txHistoryList.map {
                    TranHisRoboItemUiModel(
                        txDateTrue = it.transDate,
                        prDate = it.prDate,
                        description = it.description,
                        debit = it.debit,
                        credit = it.credit,
                        balFwd = it.balFwd
                    )
                }
                txHistoryUiModels.add(
                    TranHisRoboGroupUiModel(
                        currency = currency,
                        txHistoryItems = txHistoryItems,
                        txHistoryItemsDisplay = txHistoryItemDisplay
                    )
                )
            }

        // A null response, or one with no data or txHistory, yields an empty list.
        return txHistoryUiModels
    }
}
