/*
 * Loads CFD positions grouped by exchange, publishes them through LiveData, and builds sorted
 * copies of one group's holdings on demand. A successful fetch stores a JSON snapshot of the
 * response, then either keeps or resets the per-group sort state in hashMapSortValue and reports
 * which through statusSortField. sortListHoldingByField advances that state for a group and
 * rebuilds the list from the snapshot, so sorting returns nothing until a fetch has succeeded. A
 * separate call fetches detail for one position and hands it to a callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.HoldingListModel
import com.fenlaza.pmobile3.model.responseapimodel.ItemSortValueHolding
import com.fenlaza.pmobile3.model.responseapimodel.PositionCFDDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionCFDModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog

class TradeCFDViewModel : ViewModel() {
    /**
     * Holds the response exactly as received; sorting never reorders the lists inside it.
     */
    val mTradePositionCFDLiveData = MutableLiveData<TradePositionCFDModel>()
    /**
     * Null until the first successful fetch, and in that case every sort returns an empty list.
     */
    private var mTradeOriginPositionHoldingModel: String? = null
    /**
     * Keyed by the group's index in holdingsExchange, not by any exchange id, and holds that
     * group's current sort type and field.
     */
    var hashMapSortValue = HashMap<Int, ItemSortValueHolding>()
    /**
     * True only when a refresh kept the existing sort state; false on reset, on an empty result,
     * on a non-success response and on failure.
     */
    val statusSortField = MutableLiveData<Boolean>()

    fun getTradePositionCFD(
        context: Context,
        isFirstTimeLoading: Boolean = true,
        onLoading: (Boolean) -> Unit
    ) {
        val tracePath = "[api_loading][trade_cfd]/cfd/portfolio/positionsbyexchange"
        // The same path is passed as keyLogPerformance, so enqueueWithLog can close this trace.
        FirebasePerformanceManager.createAndStartTracePerformance(tracePath)
        BuildClientPhase1.getTradeService(
            context = context).getHoldingPositionsCFD().enqueueWithLog(
            context,
            onSuccess = {
                it.body()?.let { response ->
                    // The JSON snapshot is the unsorted source for every later sort and reset, so
                    // sorted lists never mutate the published model. It is taken before either
                    // LiveData is set, because their observers re-sort from it at once.
                    mTradeOriginPositionHoldingModel = Gson().toJson(it.body())
                    if (response.holdingsExchange.isNullOrEmpty().not()) {
                        when {
                            // Only the group count is compared, so if the server reorders groups
                            // with the same count, each index keeps the sort state of whatever
                            // group held it before.
                            isFirstTimeLoading.not() && it.body()?.holdingsExchange?.size == hashMapSortValue.size -> statusSortField.value =
                                true
                            else -> {
                                // A first load or a change in group count resets every group to
                                // NORMAL order on NAME.
                                hashMapSortValue.clear()
                                for (i in response.holdingsExchange.indices) {
                                    hashMapSortValue[i] =
                                        ItemSortValueHolding(
                                            SortType.NORMAL.value,
                                            SortField.NAME.name
                                        )
                                }
                                statusSortField.value = false
                            }
                        }
                    } else statusSortField.value = false
                    // Set after statusSortField, so observers of this model already see the sort
                    // decision.
                    mTradePositionCFDLiveData.value = it.body()
                }
            }, onLoading = onLoading,
            onNonSuccess = { statusSortField.value = false },
            onFailure = {
                statusSortField.value = false
            }, false, onRecallApi = { getTradePositionCFD(context, isFirstTimeLoading, onLoading) },
            keyLogPerformance = tracePath
        )
    }

    fun getOrderDetailCFD(
        context: Context,
        counterId: String,
        url: String,
        callback: (data: PositionCFDDetailModel) -> Unit
    ) {
        val tracePath = "[api_loading][trade_cfd]/[detailURI]"
        FirebasePerformanceManager.createAndStartTracePerformance(tracePath)
        // No failure handling here, so callback runs only for a successful call with a non-null
        // body.
        BuildClient.getTradeService(context)
            .getPositionDetailCFD(url, counterId)
            .enqueueWithLog(context, onSuccess = {
                it.body()?.let { response -> callback(response) }
            }, onFailure = {}, keyLogPerformance = tracePath)
    }

    fun sortListHoldingByField(
        position: Int,
        sortField: String,
        isFromAPIReturn: Boolean = false
    ): List<HoldingListModel> {
        val listResult = arrayListOf<HoldingListModel>()
        // With isFromAPIReturn true the stored state is re-applied unchanged, as after a refresh
        // that kept it.
        if (isFromAPIReturn.not()) handleSortType(position, sortField)
        // Elvis binds tighter than ==, so a missing entry compares SortField.NAME.name against
        // NAME_SORT.action.
        val isSortAlphabet =
            hashMapSortValue[position]?.sortField ?: SortField.NAME.name == TradePositionSortField.NAME_SORT.action
        // Any type other than DES_SORT or ASC_SORT returns the group in server order.
        when (hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value) {
            SortType.DES_SORT.value -> listResult.addAll(
                sortDesListByField(isSortAlphabet, position)
            )
            SortType.ASC_SORT.value -> listResult.addAll(
                sortAscListByField(
                    isSortAlphabet,
                    position
                )
            )
            else -> listResult.addAll(
                getListTradeCurrency(position)
            )
        }
        return listResult
    }

    private fun handleSortType(position: Int, sortField: String) {
        // A group with no entry is treated as NORMAL on NAME.
        var sortType = hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
            // Choosing the same field again steps the type up by one; a different field always
            // starts at DES_SORT.
            sortField -> sortType++
            else -> sortType = SortType.DES_SORT.value
        }
        // Stepping past ASC_SORT wraps to NORMAL, so repeated choices of one field cycle back to
        // server order.
        sortType = if (sortType > SortType.ASC_SORT.value) SortType.NORMAL.value else sortType
        hashMapSortValue[position] = ItemSortValueHolding(
            sortType,
            sortField
        )
    }

    private fun getListTradeCurrency(position: Int): List<HoldingListModel> {
        // Decoded again on every call, so each sort gets fresh objects; Gson gives null for a null
        // snapshot, which ends in an empty list, but a position outside holdingsExchange makes get
        // throw.
        return Gson().fromJson(
            mTradeOriginPositionHoldingModel,
            TradePositionCFDModel::class.java
        )?.holdingsExchange?.get(position)?.list ?: arrayListOf()
    }

    private fun sortDesListByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<HoldingListModel> =
        when (isSortAlphabet) {
            // Names compare as plain strings, so uppercase letters sort before lowercase ones.
            true -> getListTradeCurrency(position).sortedByDescending { it.name }
            else -> getListTradeCurrency(position).sortedByDescending {
                // QTY_SORT keys on qty, LAST_PRICE_SORT on markToMarket, and any other non-name
                // field falls to unrealizedPL.
                when (hashMapSortValue[position]?.sortField
                    ?: SortField.NAME.name) {
                    TradePositionSortField.QTY_SORT.action ->
                        it.qty.convertStringToNumber()
                    TradePositionSortField.LAST_PRICE_SORT.action ->
                        it.markToMarket.convertStringToNumber()
                    else -> it.unrealizedPL.convertStringToNumber()
                }
            }
        }

    private fun sortAscListByField(isSortAlphabet: Boolean, position: Int): List<HoldingListModel> =
        when (isSortAlphabet) {
            // sortedBy is stable, so holdings with equal keys keep their server order.
            true -> getListTradeCurrency(position).sortedBy { it.name }
            else -> getListTradeCurrency(position).sortedBy {
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    TradePositionSortField.QTY_SORT.action ->
                        it.qty.convertStringToNumber()
                    TradePositionSortField.LAST_PRICE_SORT.action ->
                        it.markToMarket.convertStringToNumber()
                    else -> it.unrealizedPL.convertStringToNumber()
                }
            }
        }
}
