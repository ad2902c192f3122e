/*
 * Loads unit trust holdings from the trade service, keeps a copy of them, and serves filtered and
 * sorted views of that copy to the holdings screen. getHoldings must run first. It fills the
 * currency and fund-source filter options, resets or keeps the per-holding sort state in
 * hashMapSortValue, and publishes the response through mTradeUnitTrustHoldingsLiveData.
 * sortListHoldingByField then advances the sort state for one holding index and returns that
 * holding's items from the snapshot, narrowed by the chosen currency and fund source.
 * getListHoldings filters a fresh copy of the published response instead.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradeHoldingSortField
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getAppString
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.ItemSortValueHolding
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingItemModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class TradeHoldingViewModel : ViewModel() {

    /**
     * Holds the last successful response; getListHoldings copies from it rather than from the
     * snapshot.
     */
    val mTradeUnitTrustHoldingsLiveData = MutableLiveData<TradeUnitTrustHoldingModel>()
    /**
     * Currency filter options: the localized all label first, then one currency per holding in
     * response order, with duplicates kept.
     */
    val mListCurrency = arrayListOf<String>()
    /**
     * Fund-source filter options: the all label, then the fund source of every item across all
     * holdings, with duplicates kept.
     */
    val mListFundSource = arrayListOf<String>()
    /**
     * Snapshot rebuilt on each successful load with new item lists and copied items, so sorting
     * reads lists not shared with the published response; indexed by holding position.
     */
    var mTradeOriginPositionHoldingModel: List<TradeUnitTrustHoldingDataModel>? = null
    /**
     * Sort state per holding index, as a sort type and a field name. A missing entry is read as
     * NORMAL by SortField.NAME.name.
     */
    var hashMapSortValue = HashMap<Int, ItemSortValueHolding>()
    /**
     * Set to true when the existing sort state is kept (same holding count on reload, empty
     * response, or error). Set to false when the state was just reset.
     */
    val statusSortField = MutableLiveData<Boolean>()

    fun getHoldings(
        context: Context,
        isFirstTimeLoading: Boolean = true,
        onLoading: (Boolean) -> Unit,
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][trade_funds]/ut/portfolio/holdings"
        )
        // A success with a null body changes nothing, so the lists, snapshot and statusSortField
        // keep their previous values. onRecallApi repeats the request with the same arguments.
        BuildClient.getTradeService(context).getUnitTrustHoldings().enqueueWithLog(
            context = context,
            onSuccess = { response ->
                response.body()?.let { data ->
                    if (!data.holdings.isNullOrEmpty()) {
                        // Keep the current sort state when reloading the same number of holdings
                        if (!isFirstTimeLoading && response.body()?.holdings?.size == hashMapSortValue.size) {
                            statusSortField.value = true
                        } else {
                            // Only indices 0 until size are reset; entries at higher indices from
                            // an earlier, larger response stay in the map.
                            for (i in 0 until (data.holdings?.size ?: 0)) {
                                hashMapSortValue[i] =
                                    ItemSortValueHolding(SortType.NORMAL.value, SortField.NAME.name)
                            }
                            statusSortField.value = false
                        }
                    } else {
                        // An empty or null holdings list leaves the sort map untouched.
                        statusSortField.value = true
                    }
                    // The filter options are rebuilt on every non-null body, including an empty
                    // one, where they end up holding only the all labels.
                    mListCurrency.clear()
                    mListFundSource.clear()
                    mListCurrency.add(context.getString(R.string.allLabel))
                    mListCurrency.addAll(data.holdings?.map { it.currency.orEmpty() } ?: arrayListOf())
                    mListFundSource.add(context.getString(R.string.allFundSourceLabel))
                    data.holdings?.forEach { holding ->
                        mListFundSource.addAll(
                            ArrayList(holding.list?.map { it.fundSource.orEmpty() } ?: arrayListOf())
                        )
                    }
                    // The snapshot is taken before the LiveData update, so observers notified by
                    // setValue already find the new data when they sort.
                    mTradeOriginPositionHoldingModel = data.holdings?.map {
                        it.copy(list = ArrayList(it.list?.map { holdingItem ->
                            holdingItem.copy()
                        } ?: emptyList()))
                    }
                    mTradeUnitTrustHoldingsLiveData.value = data
                }
            },
            onLoading = onLoading,
            onNonSuccess = {
                statusSortField.value = true
            },
            onFailure = {
                statusSortField.value = true
            },
            onRecallApi = {
                getHoldings(context, isFirstTimeLoading, onLoading)
            },
            keyLogPerformance = "[api_loading][trade_funds]/ut/portfolio/holdings"
        )
    }

    /**
     * Builds the same list as mListCurrency from the given holdings without touching any state; a
     * null argument yields just the all label.
     */
    fun getTradeUnitTrustHolding(
        context: Context,
        holdings: ArrayList<TradeUnitTrustHoldingDataModel>?
    ): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.allLabel))
        val listCurrency = holdings?.map { it.currency.orEmpty() } ?: arrayListOf()
        list.addAll(listCurrency)
        return list
    }

    /**
     * Returns unrealized P/L as a fraction of cost, with cost taken as market value minus P/L.
     * Example: P/L 20 and market value 120 give 20 / (120 - 20) = 0.2. When market value equals
     * P/L, the divisor is zero.
     */
    fun calculatePercentUnrealized(
        unrealizedPLTotal: String?,
        marketValueTotal: String?
    ): Float {
        return unrealizedPLTotal.convertStringToNumber() /
                (marketValueTotal.convertStringToNumber() - unrealizedPLTotal.convertStringToNumber())
    }

    fun getTradeFundInfo(
        context: Context,
        counterID: String,
        screenMode: String? = null,
        callback: (TradeFundInfoModel) -> Unit
    ) {
        // A null screenMode is sent as an empty string. The callback runs only when the response
        // has a body. Failures are ignored, and a recall repeats the request with the same
        // arguments.
        BuildClient.getTradeService(context).getOrderTradeInfo(
            counterID = counterID,
            screenMode = screenMode ?: ""
        ).enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let { data ->
                    callback(data)
                }
            },
            onFailure = {},
            onRecallApi = { getTradeFundInfo(context, counterID, screenMode, callback) }
        )
    }

    /**
     * Returns the items of one holding, filtered by currency and fund source and ordered by that
     * holding's sort state. With isSoftFromReload false, the state is advanced first; with true,
     * the stored state is reapplied unchanged.
     */
    fun sortListHoldingByField(
        position: Int,
        sortField: String,
        isSoftFromReload: Boolean = false,
        currency: String?,
        fundSource: String?
    ): List<TradeUnitTrustHoldingItemModel> {

        if (!isSoftFromReload) {
            handleSortType(position, sortField)
        }
        val type = hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        val sortFieldName = hashMapSortValue[position]?.sortField ?: SortField.NAME.name

        // Only the NAME_SORT action compares names as text; every other field sorts by a parsed
        // number.
        val isSortAlphabet = sortFieldName == TradeHoldingSortField.NAME_SORT.action
        // Any type other than DES_SORT or ASC_SORT returns the filtered items in their original
        // order.
        return if (type == SortType.DES_SORT.value) {
            ArrayList(
                sortDesListByField(isSortAlphabet, position, currency, fundSource)
            )
        } else if (type == SortType.ASC_SORT.value) {
            ArrayList(
                sortAscListByField(isSortAlphabet, position, currency, fundSource)
            )
        } else {
            ArrayList(
                getListTradeCurrency(position, currency, fundSource)
            )
        }
    }

    /**
     * Advances the sort cycle for one holding. Choosing the same field again moves the type one
     * step up from its stored value, and choosing a different field starts at DES_SORT. Any step
     * beyond ASC_SORT wraps to NORMAL. The chosen field is stored even when the type wraps.
     */
    private fun handleSortType(position: Int, sortField: String) {
        var type = hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        // With no stored entry, the field counts as SortField.NAME.name, so the first call with
        // any other field name starts at DES_SORT.
        val sortFieldName = hashMapSortValue[position]?.sortField ?: SortField.NAME.name
        type += 1
        if (sortFieldName != sortField) {
            type = SortType.DES_SORT.value
        }
        val newType = when (true) {
            (type > SortType.ASC_SORT.value) -> {
                SortType.NORMAL.value
            }
            else -> {
                type
            }
        }
        hashMapSortValue[position] = ItemSortValueHolding(newType, sortField)
    }

    /**
     * Sorts the filtered items from largest to smallest key. sortedByDescending is stable, so
     * equal keys keep their filtered order.
     */
    private fun sortDesListByField(
        isSortAlphabet: Boolean,
        position: Int,
        currency: String?,
        fundSource: String?
    ): List<TradeUnitTrustHoldingItemModel> {
        return when (true) {
            isSortAlphabet -> {
                getListTradeCurrency(
                    position,
                    currency,
                    fundSource
                ).sortedByDescending { it.name }
            }
            else -> getListTradeCurrency(position, currency, fundSource).sortedByDescending {
                // The field is looked up again for every element, but it is the same for the whole
                // sort because nothing here changes the map.
                val sortField =
                    hashMapSortValue[position]?.sortField ?: SortField.NAME.name
                // UNIT_SORT and COST_SORT use units and cost; any other non-name field falls back
                // to changePct.
                val value = when (sortField) {
                    (TradeHoldingSortField.UNIT_SORT.action) -> {
                        it.units.convertStringToNumber()
                    }
                    (TradeHoldingSortField.COST_SORT.action) -> {
                        it.cost.convertStringToNumber()
                    }
                    else -> it.changePct.convertStringToNumber()
                }
                value
            }
        }

    }

    /**
     * Ascending counterpart of sortDesListByField, with the same choice of key per field; sortedBy
     * is also stable.
     */
    private fun sortAscListByField(
        isSortAlphabet: Boolean,
        position: Int,
        currency: String?,
        fundSource: String?
    ): List<TradeUnitTrustHoldingItemModel> {
        return when (true) {
            isSortAlphabet -> {
                getListTradeCurrency(position, currency, fundSource).sortedBy { it.name }
            }
            else -> {
                getListTradeCurrency(position, currency, fundSource).sortedBy {
                    val sortField =
                        hashMapSortValue[position]?.sortField ?: SortField.NAME.name
                    val value = when (sortField) {
                        (TradeHoldingSortField.UNIT_SORT.action) -> it.units.convertStringToNumber()
                        (TradeHoldingSortField.COST_SORT.action) -> it.cost.convertStringToNumber()
                        else -> {
                            it.changePct.convertStringToNumber()
                        }
                    }
                    value
                }
            }
        }
    }

    /**
     * Picks the item list to sort. The all labels are recognized by comparing against the
     * localized strings from getAppString. With all currencies, position selects the snapshot
     * holding, so it must be a valid index or get throws. With a specific currency, position is
     * ignored and the first snapshot holding with that currency is used. Example: all currencies
     * with fund source X gives the items of holding position whose fundSource is X.
     */
    private fun getListTradeCurrency(
        position: Int,
        currency: String?,
        fundSource: String?
    ): List<TradeUnitTrustHoldingItemModel> {
        val list: List<TradeUnitTrustHoldingItemModel> = when (true) {
            (currency == getAppString(R.string.allLabel)
                    && fundSource == getAppString(R.string.allFundSourceLabel)) -> {
                mTradeOriginPositionHoldingModel?.get(position)?.list ?: listOf()
            }
            (currency == getAppString(R.string.allLabel)) -> {
                val listHolding = mTradeOriginPositionHoldingModel?.get(position)?.list
                listHolding?.filter { it.fundSource == fundSource } ?: listOf()
            }
            (fundSource == getAppString(R.string.allFundSourceLabel)) -> {
                // Returns an empty list when no holding carries the chosen currency.
                mTradeOriginPositionHoldingModel?.firstOrNull { it.currency == currency }
                    ?.list ?: listOf()
            }
            else -> {
                val currentListHolding =
                    mTradeOriginPositionHoldingModel?.firstOrNull { it.currency == currency }?.list
                        ?: listOf()
                currentListHolding.filter { it.fundSource == fundSource }
            }
        }
        return list
    }

    /**
     * Builds filtered copies of the published holdings for display. A currency equal to
     * allCurrency keeps every holding, and a fundSource equal to allFundSource keeps every item.
     * Holdings whose items all fail the fund-source filter stay in the result with an empty list.
     */
    fun getListHoldings(
        currency: String?,
        fundSource: String?,
        allFundSource : String = "",
        allCurrency : String = ""
    ): ArrayList<TradeUnitTrustHoldingDataModel> {
        // Each holding gets a new list of copied items, so reassigning list below leaves the
        // LiveData value unchanged.
        val cloneTradeUnitTrustHoldings =
            mTradeUnitTrustHoldingsLiveData.value?.holdings?.map {
                it.copy(list = arrayListOf<TradeUnitTrustHoldingItemModel>().also { list ->
                    list.addAll(
                        it.list?.map { holdingItem ->
                            holdingItem.copy()
                        } ?: emptyList()
                    )
                })
            }
        val listHolding = cloneTradeUnitTrustHoldings?.filter {
            (currency == allCurrency) || it.currency == currency
        }

        // Example: fund source X applied to a holding with items from X and Y leaves that holding
        // with only its X items.
        listHolding?.forEach { holding ->
            holding.list = arrayListOf<TradeUnitTrustHoldingItemModel>().also {
                it.addAll(
                    holding.list?.filter { item ->
                        (fundSource == allFundSource) || item.fundSource == fundSource
                    } ?: emptyList()
                )
            }
        }
        // A null LiveData value or null holdings list yields an empty result.
        return ArrayList<TradeUnitTrustHoldingDataModel>().also {
            it.addAll(listHolding ?: emptyList())
        }
    }
}
