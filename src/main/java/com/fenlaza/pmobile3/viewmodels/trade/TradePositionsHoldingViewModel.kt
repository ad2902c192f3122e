/*
 * Loads holdings in two response shapes, plus intraday and holdings bond positions, from the trade
 * service and publishes each response through LiveData. It also keeps JSON snapshots of recent
 * responses so each section's rows can be re-sorted on demand. Sort state lives in two maps keyed
 * by section index. A holdings response either resets or keeps that state, and
 * PrefData.statusUpdateDataSort records which happened. Each sort call first advances the
 * section's state through handleSortType or handleSortTypeTwo, then rebuilds the rows by parsing
 * the snapshot again and ordering them by name or by a numeric column. A fetch must finish before
 * sorting, since a snapshot that was never set parses to null and yields empty lists.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ItemSortValueHolding
import com.fenlaza.pmobile3.model.responseapimodel.ItemSortValueHoldingTypeTwo
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.model.responseapimodel.PositionsItems
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoListModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionIntradayBOResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil

class TradePositionsHoldingViewModel : ViewModel() {

    companion object {
        const val STEP_INDEX = 1
    }

    /**
     * Intraday bond response. It is set with postValue, so it may be published from any thread.
     * Its JSON is also kept in originPositionBondResponse for bond sorting.
     */
    private val _tradePositionBoLiveData = MutableLiveData<TradePositionIntradayBOResponse>()
    val tradePositionBoLiveData: LiveData<TradePositionIntradayBOResponse>
        get() = _tradePositionBoLiveData

    /**
     * Bond holdings response, published the same way; its JSON overwrites the shared holdings
     * snapshot.
     */
    private val _tradePositionHoldingsBoLiveData = MutableLiveData<TradePositionHoldingModel>()
    val tradePositionHoldingsBoLiveData: LiveData<TradePositionHoldingModel>
        get() = _tradePositionHoldingsBoLiveData

    /**
     * Holdings from getHoldings. This is set only after the sort state and statusUpdateDataSort
     * have been updated, so observers read a flag that already matches the new data.
     */
    var mTradePositionHoldingLiveData = MutableLiveData<TradePositionHoldingModel>()

    /**
     * Type-two holdings from getHoldingsType2, set after the same sort-state update.
     */
    var mTradeHoldingTypeTwoLiveData = MutableLiveData<TradeHoldingsTypeTwoModel>()

    /**
     * Sort state for each holdings section. The key is the section's index in the holdings list,
     * and the value holds its current sort type and field. getHoldings fills one NORMAL/NAME entry
     * per section, and sortListBondByField reads and writes this same map.
     */
    var hashMapSortValue = HashMap<Int, ItemSortValueHolding>()

    /**
     * Sort state for type-two sections, touched only by getHoldingsType2 and the TypeTwo sort
     * methods.
     */
    var hashMapSortValueTypeTwo = HashMap<Int, ItemSortValueHoldingTypeTwo>()

    /**
     * JSON of the latest response from getHoldings, getHoldingsType2 or getHoldingsPositionBonds.
     * All three write it, so the holdings sort helpers parse whichever arrived last. Each parse
     * builds fresh objects, so the unsorted order can always be recovered.
     */
    private var mTradeOriginPositionHoldingModel: String? = null
    /**
     * JSON of the last intraday bond response; the only source the bond sort helpers read.
     */
    private var originPositionBondResponse: String? = null

    /**
     * True only when a holdings request returns a non-success body whose code is -43. A success or
     * a transport failure sets it back to false, and bond requests never change it.
     */
    private val _isShowSessionTimeOut = MutableLiveData<Boolean>()
    val isShowSessionTimeOut: LiveData<Boolean>
        get() = _isShowSessionTimeOut

    /**
     * Returns the element at currentIndex, or null when the index is negative or past the end,
     * instead of throwing.
     */
    private fun findExchangeWithIndexExist(
        list: ArrayList<TradePositionHoldingDataModel>,
        currentIndex: Int
    ): TradePositionHoldingDataModel? {
        return if (currentIndex in list.indices) {
            list[currentIndex]
        } else null
    }

    /**
     * Fetches holdings for the stored trading account number and accountType, updates the
     * per-section sort state, snapshots the response and publishes it. Either isFromLoadData or
     * isFirstTimeLoading forces the sort state to reset. Otherwise the state is kept when the
     * section count is unchanged.
     */
    fun getHoldings(
            context: Context,
            accountType: String,
            isFirstTimeLoading: Boolean,
            isFromLoadData: Boolean,
            onLoading: (Boolean) -> Unit
    ) {
        // Starts a trace under the same key that is passed as keyLogPerformance below.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/st/portfolio/holdingsnew")
        // The account number falls back to an empty string when the preference is unset.
        val call = BuildClientPhase1.getTradeService(context, false, false, true).getHoldingNew(
                PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""),
                accountType
        )
        // Non-success and failure both mark the sort state as reset. Only a non-success body with
        // code -43 turns on the session timeout. onRecallApi repeats the same request with the
        // same arguments.
        call.enqueueWithLog(
                context = context,
                onSuccess = { res ->
                    val tradeHoldingsModel = res.body()
                    if (tradeHoldingsModel != null) {
                        // A usable body clears any earlier session-timeout state.
                        _isShowSessionTimeOut.value = false
                        // Clearing here drops the map to size zero, so the size check below cannot
                        // match a non-empty list, and the state is rebuilt.
                        if (isFromLoadData) {
                            hashMapSortValue.clear()
                        }
                        // Runs before the holdings are read, so the section count and the snapshot
                        // both reflect its result.
                        tradeHoldingsModel.reMapListHolding()
                        val listHoldings = tradeHoldingsModel.holdings
                        if (!listHoldings.isNullOrEmpty()) {
                            // Sort choices survive only a refresh whose section count matches. For
                            // example, 3 stored entries and 3 returned sections keep their state
                            // and set the flag false. If 4 sections come back, or on first load,
                            // every entry is rebuilt and the flag is set true.
                            if (!isFirstTimeLoading && hashMapSortValue.size == listHoldings.size) {
                                PrefData.statusUpdateDataSort = false
                            } else {
                                // Rebuilds one NORMAL/NAME entry per section index and drops
                                // entries for indices that no longer exist.
                                hashMapSortValue.clear()
                                listHoldings.forEachIndexed { index, _ ->
                                    val itemSortValueHolding = ItemSortValueHolding(
                                            sortType = SortType.NORMAL.value,
                                            sortField = SortField.NAME.name
                                    )
                                    hashMapSortValue[index] = itemSortValueHolding
                                }
                                PrefData.statusUpdateDataSort = true
                            }
                        } else {
                            // An empty or missing list also counts as a reset, but the map keeps
                            // whatever it already held unless isFromLoadData cleared it.
                            PrefData.statusUpdateDataSort = true
                        }

                        // The snapshot is taken after reMapListHolding, so later sorts start from
                        // the same data that is published next.
                        mTradeOriginPositionHoldingModel = Gson().toJson(tradeHoldingsModel)
                        // Uses setValue, which LiveData allows only on the main thread.
                        mTradePositionHoldingLiveData.value = tradeHoldingsModel
                    }
                },
                onLoading = onLoading,
                onNonSuccess = {
                    _isShowSessionTimeOut.value = it.body()?.code == -43
                    PrefData.statusUpdateDataSort = true
                },
                onFailure = {
                    _isShowSessionTimeOut.value = false
                    PrefData.statusUpdateDataSort = true
                },
                false,
                keyLogPerformance = "[api_loading][trade_stocks]/st/portfolio/holdingsnew",
                onRecallApi = { getHoldings(context, accountType, isFirstTimeLoading, isFromLoadData, onLoading) }
        )
    }

    /**
     * Same flow as getHoldings for the type-two response, using hashMapSortValueTypeTwo and
     * mTradeHoldingTypeTwoLiveData. The request sends only accountType, and the trace key is the
     * same one getHoldings uses.
     */
    fun getHoldingsType2(
            context: Context,
            accountType: String,
            isFirstTimeLoading: Boolean,
            isFromLoadData: Boolean,
            onLoading: (Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/st/portfolio/holdingsnew")
        val call = BuildClientPhase1.getTradeService(context, false, false, true).getHoldingType2(
                accountType
        )
        call.enqueueWithLog(
                context = context,
                onSuccess = { res ->
                    val tradeHoldingsModel = res.body()
                    if (tradeHoldingsModel != null) {
                        _isShowSessionTimeOut.value = false
                        if (isFromLoadData) {
                            hashMapSortValueTypeTwo.clear()
                        }
                        tradeHoldingsModel.reMapListHolding()
                        val listHoldings = tradeHoldingsModel.holdings
                        if (!listHoldings.isNullOrEmpty()) {
                            if (!isFirstTimeLoading && hashMapSortValueTypeTwo.size == listHoldings.size) {
                                PrefData.statusUpdateDataSort = false
                            } else {
                                hashMapSortValueTypeTwo.clear()
                                listHoldings.forEachIndexed { index, _ ->
                                    val itemSortValueHolding = ItemSortValueHoldingTypeTwo(
                                            sortType = SortType.NORMAL.value,
                                            sortField = SortField.NAME.name
                                    )
                                    hashMapSortValueTypeTwo[index] = itemSortValueHolding
                                }
                                PrefData.statusUpdateDataSort = true
                            }
                        } else {
                            PrefData.statusUpdateDataSort = true
                        }

                        // Writes the same snapshot field as getHoldings. After this call, both
                        // getListTradeCurrency and getListTradeCurrencyTypeTwo parse this JSON.
                        mTradeOriginPositionHoldingModel = Gson().toJson(tradeHoldingsModel)
                        mTradeHoldingTypeTwoLiveData.value = tradeHoldingsModel
                    }
                },
                onLoading = onLoading,
                onNonSuccess = {
                    _isShowSessionTimeOut.value = it.body()?.code == -43
                    PrefData.statusUpdateDataSort = true
                },
                onFailure = {
                    _isShowSessionTimeOut.value = false
                    PrefData.statusUpdateDataSort = true
                },
                false,
                keyLogPerformance = "[api_loading][trade_stocks]/st/portfolio/holdingsnew",
                onRecallApi = { getHoldingsType2(context, accountType, isFirstTimeLoading, isFromLoadData, onLoading) }
        )
    }

    /**
     * Fetches intraday bond positions and publishes them. Only a non-null success body changes
     * anything, so a failed call leaves the previous value and snapshot in place.
     */
    fun getIntradayPositionBonds(
            context: Context,
            onLoading: (Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
                "[api_loading][tradeTab_bond]bo/portfolio/intraday")
        val call =BuildClientPhase1.getTradeService(context).getTradePositionBOIntraday()
        call.enqueueWithLog(
            context = context,
            onSuccess = {
                val response = it.body()
                if (response != null) {
                    _tradePositionBoLiveData.postValue(response)
                    // Bond sorting reads only this snapshot, so sortListBondByField orders
                    // intraday positions, not bond holdings.
                    originPositionBondResponse = Gson().toJson(response)
                }
            },
            onLoading = onLoading,
            onNonSuccess = null,
            onFailure = null,
            false,
            keyLogPerformance = "[api_loading][tradeTab_bond]bo/portfolio/intraday",
            onRecallApi = {getIntradayPositionBonds(context,onLoading)}
    )
    }

    /**
     * Fetches bond holdings with the account type decrypted from storage, or an empty string when
     * none is stored. Only a non-null success body updates the LiveData and the snapshot.
     */
    fun getHoldingsPositionBonds(
            context: Context,
            onLoading: (Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
                "[api_loading][tradeTab_bond]bo/portfolio/holdings")
        val call =BuildClientPhase1.getTradeService(context).getTradePositionBOHoldings(
                EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION") ?: ""
        )
        call.enqueueWithLog(
            context = context,
            onSuccess = {
                val response = it.body()
                if (response != null) {
                    _tradePositionHoldingsBoLiveData.postValue(response)
                    // Replaces the snapshot shared with the holdings fetches. Until another
                    // holdings fetch runs, the holdings sort helpers parse this bond JSON as a
                    // holdings model.
                    mTradeOriginPositionHoldingModel = Gson().toJson(response)
                }
            },
            onLoading = onLoading,
            onNonSuccess = null,
            onFailure = null,
            false,
            keyLogPerformance = "[api_loading][tradeTab_bond]bo/portfolio/holdings",
            onRecallApi = {getHoldingsPositionBonds(context,onLoading)}
    )
    }


    /**
     * Advances the stored sort state for one section. On the same field, the sort type steps up by
     * one. A new field starts at DES_SORT, and any value past ASC_SORT wraps back to NORMAL. A
     * section with no entry is treated as NORMAL on NAME.
     */
    private fun handleSortType(position: Int, sortField: String) {
        val itemSortValueHolding = hashMapSortValue[position]
        val sortValue = itemSortValueHolding?.sortType ?: SortType.NORMAL.value

        val currentSortField = hashMapSortValue[position]?.sortField ?: SortField.NAME.name
        var newSortValue = sortValue.plus(1)
        // The field change overrides the increment, so choosing a different column always starts
        // descending, whatever the old type was.
        if (currentSortField != sortField) {
            newSortValue = SortType.DES_SORT.value
        }
        if (newSortValue > SortType.ASC_SORT.value) {
            newSortValue = SortType.NORMAL.value
        }
        // The entry is replaced rather than mutated, and it records sortField so the next call can
        // detect a column change.
        hashMapSortValue[position] = ItemSortValueHolding(newSortValue, sortField)
    }

    /**
     * The same cycle as handleSortType, applied to hashMapSortValueTypeTwo.
     */
    private fun handleSortTypeTwo(position: Int, sortField: String) {
        val itemSortValueHolding = hashMapSortValueTypeTwo[position]
        val sortValue = itemSortValueHolding?.sortType ?: SortType.NORMAL.value

        val currentSortField = hashMapSortValueTypeTwo[position]?.sortField ?: SortField.NAME.name
        var newSortValue = sortValue.plus(1)
        if (currentSortField != sortField) {
            newSortValue = SortType.DES_SORT.value
        }
        if (newSortValue > SortType.ASC_SORT.value) {
            newSortValue = SortType.NORMAL.value
        }
        hashMapSortValueTypeTwo[position] = ItemSortValueHoldingTypeTwo(newSortValue, sortField)
    }

    /**
     * Rebuilds a section's unsorted rows by parsing the snapshot and taking the first currency
     * group of the holding at position. position must be a valid index into holdings, because get
     * throws otherwise. A null snapshot, missing holdings or no currencies give an empty list.
     */
    private fun getListTradeCurrency(position: Int): ArrayList<ListModel> {
        val originHoldingsModel = Gson().fromJson<TradePositionHoldingModel>(
            mTradeOriginPositionHoldingModel,
            TradePositionHoldingModel::class.java
        )

        val listCurrency =
            originHoldingsModel?.holdings?.get(position)?.currencies?.firstOrNull()
        return listCurrency?.list ?: arrayListOf()
    }

    /**
     * Same as getListTradeCurrency, but parses the snapshot as the type-two model.
     */
    private fun getListTradeCurrencyTypeTwo(position: Int): ArrayList<TradeHoldingsTypeTwoListModel> {
        val originHoldingsModel = Gson().fromJson<TradeHoldingsTypeTwoModel>(
                mTradeOriginPositionHoldingModel,
                TradeHoldingsTypeTwoModel::class.java
        )

        val listCurrency =
                originHoldingsModel?.holdings?.get(position)?.currencies?.firstOrNull()
        return listCurrency?.list ?: arrayListOf()
    }

    /**
     * Returns a section's rows in its current sort order. Unless isFromReload is true, the state
     * is advanced first. A tap therefore cycles the order, while a reload reapplies the stored
     * order unchanged. NORMAL, or any other unrecognised type, returns the snapshot order.
     */
    fun sortListHoldingByField(
        position: Int,
        sortField: String,
        isFromReload: Boolean = false
    ): List<ListModel> {
        if (!isFromReload)
            handleSortType(position, sortField)

        val hashMapSortFiled = hashMapSortValue[position]
        val valueSortType = hashMapSortFiled?.sortType ?: SortType.NORMAL.value
        val valueSortField = hashMapSortValue[position]?.sortField ?: SortField.NAME.name
        // A name sort is chosen when the stored field equals
        // TradePositionSortField.NAME_SORT.action; every other field sorts numerically.
        val isNameSort = valueSortField == TradePositionSortField.NAME_SORT.action
        // Wrapped in a new ArrayList so the caller gets its own mutable copy.
        return ArrayList(when {
            valueSortType == SortType.DES_SORT.value -> {
                sortDesListByField(isNameSort, position)
            }
            valueSortType == SortType.ASC_SORT.value -> {
                sortAscListByField(isNameSort, position)
            }
            else -> {
                getListTradeCurrency(position)
            }
        })
    }

    /**
     * Type-two counterpart of sortListHoldingByField, using hashMapSortValueTypeTwo and the
     * type-two parser.
     */
    fun sortListHoldingTypeTwoByField(
            position: Int,
            sortField: String,
            isFromReload: Boolean = false
    ): List<TradeHoldingsTypeTwoListModel> {
        if (!isFromReload)
            handleSortTypeTwo(position, sortField)

        val hashMapSortFiled = hashMapSortValueTypeTwo[position]
        val valueSortType = hashMapSortFiled?.sortType ?: SortType.NORMAL.value
        val valueSortField = hashMapSortValueTypeTwo[position]?.sortField ?: SortField.NAME.name
        val isNameSort = valueSortField == TradePositionSortField.NAME_SORT.action
        return ArrayList(when {
            valueSortType == SortType.DES_SORT.value -> {
                sortDesListByTypeTwoField(isNameSort, position)
            }
            valueSortType == SortType.ASC_SORT.value -> {
                sortAscListByTypeTwoField(isNameSort, position)
            }
            else -> {
                getListTradeCurrencyTypeTwo(position)
            }
        })
    }

    /**
     * Sorts one intraday bond exchange group and always advances the state first. The state lives
     * in hashMapSortValue, the map the holdings sections use, so a bond group and a holdings
     * section at the same index share one entry.
     */
    fun sortListBondByField(
        position: Int,
        sortField: String
    ): ArrayList<PositionsItems> {
        handleSortType(position, sortField)

        val isNameSort =
            (hashMapSortValue[position]?.sortField == TradePositionSortField.NAME_SORT.action)

        // NORMAL, or any value other than the two sort types, falls through to the snapshot order.
        when (hashMapSortValue[position]?.sortType) {
            SortType.DES_SORT.value -> {
                return ArrayList(sortDesListBondByField(isNameSort, position))
            }
            SortType.ASC_SORT.value -> {
                return ArrayList(sortAscListBondByField(isNameSort, position))
            }
            else -> {
                return ArrayList(getListBondCurrency(position))
            }
        }
    }

    /**
     * Parses the intraday snapshot and returns the positions of the exchange group at position.
     * Unlike the holdings helpers, getOrNull turns an out-of-range index into an empty list.
     */
    private fun getListBondCurrency(position: Int): ArrayList<PositionsItems> {
        val originResponse = Gson().fromJson(
            originPositionBondResponse,
            TradePositionIntradayBOResponse::class.java
        )
        val listCurrency =
            originResponse?.positionExchanges?.getOrNull(position)
        return listCurrency?.positionsItems ?: arrayListOf()
    }

    /**
     * Descending bond order. A name sort orders by issuer name. Otherwise the key is quantity,
     * last price, or unrealized P/L for any other field, each compared as the number
     * convertStringToNumber returns.
     */
    private fun sortDesListBondByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<PositionsItems> {
        when {
            isSortAlphabet -> {
                return getListBondCurrency(position).sortedByDescending { it.issuerName }
            }
            else -> {
                return when (hashMapSortValue[position]?.sortField) {
                    TradePositionSortField.QTY_SORT.action -> getListBondCurrency(position).sortedByDescending {
                        convertStringToNumber(it.quantity)
                    }
                    TradePositionSortField.LAST_PRICE_SORT.action -> getListBondCurrency(position).sortedByDescending {
                        convertStringToNumber(it.lastPrice)
                    }
                    else -> getListBondCurrency(position).sortedByDescending {
                        convertStringToNumber(it.unrealizedPL)
                    }
                }
            }
        }
    }

    /**
     * Ascending counterpart of sortDesListBondByField, choosing the field the same way.
     */
    private fun sortAscListBondByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<PositionsItems> {
        when {
            isSortAlphabet -> {
                return getListBondCurrency(position).sortedBy { it.issuerName }
            }
            else -> {
                return when (hashMapSortValue[position]?.sortField) {
                    TradePositionSortField.QTY_SORT.action -> getListBondCurrency(position).sortedBy {
                        convertStringToNumber(it.quantity)
                    }
                    TradePositionSortField.LAST_PRICE_SORT.action -> getListBondCurrency(position).sortedBy {
                        convertStringToNumber(it.lastPrice)
                    }
                    else -> getListBondCurrency(position).sortedBy {
                        convertStringToNumber(it.unrealizedPL)
                    }
                }
            }
        }
    }

    /**
     * Descending holdings order. A name sort orders by name. Otherwise the key is qty,
     * closingPrice for the last-price field, or unrealizedPL for any other field, compared as
     * numbers from convertStringToNumber. Kotlin's sort is stable, so rows with equal keys keep
     * their snapshot order.
     */
    private fun sortDesListByField(isSortAlphabet: Boolean, position: Int): List<ListModel> {
        when {
            isSortAlphabet -> {
                return getListTradeCurrency(position).sortedByDescending { it.name }
            }
            else -> {
                // Each branch parses the snapshot again, so the result never shares element
                // objects with lists returned earlier.
                val itemSortHolding = hashMapSortValue[position]
                val sortType = itemSortHolding?.sortField ?: SortField.NAME.name
                return when (sortType) {
                    TradePositionSortField.QTY_SORT.action -> getListTradeCurrency(position).sortedByDescending { convertStringToNumber(it.qty) }
                    TradePositionSortField.LAST_PRICE_SORT.action -> getListTradeCurrency(position).sortedByDescending { convertStringToNumber(it.closingPrice) }
                    else -> getListTradeCurrency(position).sortedByDescending { convertStringToNumber(it.unrealizedPL) }
                }
            }
        }
    }

    /**
     * Ascending counterpart of sortDesListByField, with the same column mapping.
     */
    private fun sortAscListByField(isSortAlphabet: Boolean, position: Int): List<ListModel> {
        when {
            isSortAlphabet -> {
                return getListTradeCurrency(position).sortedBy { it.name }
            }
            else -> {
                val itemSortHolding = hashMapSortValue[position]
                val sortType = itemSortHolding?.sortField ?: SortField.NAME.name
                return when (sortType) {
                    TradePositionSortField.QTY_SORT.action -> getListTradeCurrency(position).sortedBy { convertStringToNumber(it.qty) }
                    TradePositionSortField.LAST_PRICE_SORT.action -> getListTradeCurrency(position).sortedBy { convertStringToNumber(it.closingPrice) }
                    else -> getListTradeCurrency(position).sortedBy { convertStringToNumber(it.unrealizedPL) }
                }
            }
        }
    }

    /**
     * Descending order for type-two rows, with the same column mapping as sortDesListByField.
     */
    private fun sortDesListByTypeTwoField(isSortAlphabet: Boolean, position: Int): List<TradeHoldingsTypeTwoListModel> {
        when {
            isSortAlphabet -> {
                return getListTradeCurrencyTypeTwo(position).sortedByDescending { it.name }
            }
            else -> {
                val itemSortHolding = hashMapSortValueTypeTwo[position]
                val sortType = itemSortHolding?.sortField ?: SortField.NAME.name
                return when (sortType) {
                    TradePositionSortField.QTY_SORT.action -> getListTradeCurrencyTypeTwo(position).sortedByDescending { convertStringToNumber(it.qty) }
                    TradePositionSortField.LAST_PRICE_SORT.action -> getListTradeCurrencyTypeTwo(position).sortedByDescending { convertStringToNumber(it.closingPrice) }
                    else -> getListTradeCurrencyTypeTwo(position).sortedByDescending { convertStringToNumber(it.unrealizedPL) }
                }
            }
        }
    }

    /**
     * Ascending order for type-two rows, mirroring sortAscListByField.
     */
    private fun sortAscListByTypeTwoField(isSortAlphabet: Boolean, position: Int): List<TradeHoldingsTypeTwoListModel> {
        when {
            isSortAlphabet -> {
                return getListTradeCurrencyTypeTwo(position).sortedBy { it.name }
            }
            else -> {
                val itemSortHolding = hashMapSortValueTypeTwo[position]
                val sortType = itemSortHolding?.sortField ?: SortField.NAME.name
                return when (sortType) {
                    TradePositionSortField.QTY_SORT.action -> getListTradeCurrencyTypeTwo(position).sortedBy { convertStringToNumber(it.qty) }
                    TradePositionSortField.LAST_PRICE_SORT.action -> getListTradeCurrencyTypeTwo(position).sortedBy { convertStringToNumber(it.closingPrice) }
                    else -> getListTradeCurrencyTypeTwo(position).sortedBy { convertStringToNumber(it.unrealizedPL) }
                }
            }
        }
    }

}
