/*
 * Fetches a trading account's profit-and-loss positions and its foreign holdings from the trade
 * service, and publishes each result through LiveData. It also keeps a JSON copy of each response,
 * so every sort starts again from the order the server sent. Sorting is tracked per group in
 * hashMapSortValue, which holds a sort type and field for each group index. A fetch rebuilds that
 * map on a first load or when the group count changes, and handleSortType moves it on with each
 * tap before the sort helpers rebuild a group's rows from the copy. A fetch must therefore succeed
 * before any sort method is called. The other methods turn position, order, transaction and
 * outstanding models into ordered Language rows (a label, a value and sometimes a colour resource)
 * for detail popups, and loadIndicators posts indicator data to a separate observable.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.OrderTypeTradeOrder
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionHoldingsSortField
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.constant.TradeTransactionHistoryFxInvest
import com.fenlaza.pmobile3.constant.WITHDRAWAL_TYPE
import com.fenlaza.pmobile3.extensions.addPlusToString
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.convertZeroToEmpty
import com.fenlaza.pmobile3.extensions.formatAmount
import com.fenlaza.pmobile3.extensions.formatDecimalCFD
import com.fenlaza.pmobile3.extensions.getColorStatus
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.getNullOrEmpty
import com.fenlaza.pmobile3.extensions.getNullOrEmptyZero
import com.fenlaza.pmobile3.extensions.getTextAmountColorId
import com.fenlaza.pmobile3.extensions.getTextNullDefault
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.Language
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel
import com.fenlaza.pmobile3.model.b2b.hasHoldingsType2
import com.fenlaza.pmobile3.model.responseapimodel.DataX
import com.fenlaza.pmobile3.model.responseapimodel.ForeignHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.IndicatorResponse
import com.fenlaza.pmobile3.model.responseapimodel.ItemRealizedProfitModel
import com.fenlaza.pmobile3.model.responseapimodel.ItemSortValueHolding
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.PositionCFDDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoListModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingItemModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate

/**
 * Only the fetch and sort methods share state in this class; the list builders read just their
 * arguments and string resources, apart from one that also checks hasHoldingsType2.
 */
class TradePositionsViewModel : ViewModel() {

    companion object {
        const val STEP_INDEX = 1
    }

    /**
     * JSON copy of the last foreign holdings body, taken after reMapListHolding has run.
     * getListTradeForeignCurrency parses it again on every call, so sorted results are new objects
     * and never change the model held in mForeignHoldingModel.
     */
    private var mTradeOriginForeignHolding: String? = null
    /**
     * JSON copy of the last profit-and-loss body. getTradePosition writes it for every flag value,
     * so it matches whichever of the two position LiveData was updated last, and
     * getListTradeExchange reads it for every sort.
     */
    private var mTradeOriginPositionModel: String? = null
    /**
     * Receives the profit-and-loss body when getTradePosition runs with flag 1.
     */
    var mTradePositionLiveData = MutableLiveData<TradePositionModel>()
    /**
     * Receives the profit-and-loss body for every flag value other than 1.
     */
    var mTradeClientPortfolioLiveData = MutableLiveData<TradePositionModel>()
    /**
     * Receives each foreign holdings body that arrives with a non-null body.
     */
    var mForeignHoldingModel = MutableLiveData<ForeignHoldingModel>()
    /**
     * Sort state for each group, keyed by the group's index in profitLoss or holdings, with that
     * group's sort type and field as the value. Both fetch methods rebuild it, so after a load it
     * belongs to whichever list was fetched last, and the sort methods then read it for that list.
     */
    var hashMapSortValue: HashMap<Int, ItemSortValueHolding> = hashMapOf()
    /**
     * Every response callback in both fetch methods writes this flag: the success and failure
     * callbacks set it to false, and the other response callback sets it to true only when the
     * body's code is -43.
     */
    private val _isShowSessionTimeOut = MutableLiveData<Boolean>()
    val isShowSessionTimeOut: LiveData<Boolean> = _isShowSessionTimeOut
    /**
     * Set only by loadIndicators, and only when a response arrives with a non-null body; observers
     * read it through the read-only indicatorResponse below.
     */
    private val _indicatorResponse = SingleLiveEvent<IndicatorResponse>()
    val indicatorResponse: LiveData<IndicatorResponse> = _indicatorResponse

    /**
     * Requests the positions for tradingAcct and flag with the progress dialog turned off, and
     * passes onLoading straight to enqueueWithLog. Passing isFirstTimeLoading as true always
     * rebuilds the sort map; passing isFromLoadData as true empties the map first, which has the
     * same effect whenever the new list has groups.
     */
    fun getTradePosition(
        context: Context,
        flag: Int,
        isFromLoadData: Boolean = false,
        isFirstTimeLoading: Boolean,
        tradingAcct: String,
        onLoading: (isShow: Boolean) -> Unit
    ) {
        // The trace name is the same text as keyLogPerformance further down; keep the two equal if
        // the endpoint path ever changes.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/st/portfolio/profitandloss")
        val service =
            BuildClient.getTradeService(context)
                .getTradePosition(tradingAcct, flag)
        // enqueueWithLog receives, in order: a success handler, onLoading, a second response
        // handler that reads the body's code, and a failure handler. Its onRecallApi argument runs
        // this same method again with exactly the same arguments.
        service.enqueueWithLog(
            context,
            {
                // A successful response with a null body changes no data, but the session flag is
                // still cleared at the end of this handler.
                if (it.body() != null) {
                    // Emptying the map sets its size to zero, so any non-empty profitLoss fails
                    // the size check below and the map is rebuilt with default entries.
                    if (isFromLoadData) {
                        hashMapSortValue.clear()
                    }
                    // reMapListProfitLoss runs before the size check and before the JSON copy, so
                    // both work on the remapped list.
                    it.body()?.also { body ->
                        body.reMapListProfitLoss()
                        // When there are no groups, no keys are written and the map keeps its
                        // current contents; the flag is still set to true, which reports a sort
                        // reset.
                        if (
                            body.profitLoss.isNullOrEmpty()
                        ) {
                            PrefData.statusUpdateDataSort = true
                        } else {
                            // Example: the map holds three entries, isFirstTimeLoading is false
                            // and a refresh returns three groups, so the entries are kept and the
                            // flag becomes false. If the refresh returns four groups instead, the
                            // map is rebuilt with four default entries and the flag becomes true.
                            if (
                                isFirstTimeLoading
                                || body.profitLoss?.size != hashMapSortValue.size
                            ) {
                                hashMapSortValue.clear()
                                // Every index gets the default state, NORMAL order on
                                // SortField.NAME, so sortListTradePositionByField returns each
                                // group in server order until the user taps a field.
                                for (i in body.profitLoss?.indices ?: emptyList()) {
                                    hashMapSortValue[i] =
                                        ItemSortValueHolding(
                                            SortType.NORMAL.value,
                                            SortField.NAME.name
                                        )
                                }
                                PrefData.statusUpdateDataSort = true
                            } else {
                                // A refresh with the same group count keeps the user's sort
                                // choices and records, through the flag, that no reset took place.
                                PrefData.statusUpdateDataSort = false
                            }
                        }

                        // The copy is written before a LiveData is set, because setValue notifies
                        // active observers before it returns. An observer that sorts at once
                        // therefore already finds the new copy.
                        mTradeOriginPositionModel = Gson().toJson(body)
                        // Flag 1 sends the body to the positions LiveData; any other flag value
                        // sends it to the client portfolio LiveData. Both share the single JSON
                        // copy and the single sort map.
                        if (flag == 1) {
                            mTradePositionLiveData.value = body
                        } else {
                            mTradeClientPortfolioLiveData.value = body
                        }
                    }
                }
                // This runs on every success, whether or not the response had a body.
                _isShowSessionTimeOut.value = false
            },
            onLoading,
            {
                // Only a body code of -43 sets the session flag to true; any other code, or a null
                // body, sets it to false. The sort flag is set to true in every case.
                _isShowSessionTimeOut.value =
                    (it.body()?.code == -43)
                PrefData.statusUpdateDataSort = true
            },
            {
                // The failure path never sets the session flag to true, but it still sets the sort
                // flag to true, as every non-success path does.
                _isShowSessionTimeOut.value = false
                PrefData.statusUpdateDataSort = true
            },
            isShowDialogProgress = false,
            onRecallApi = {
                getTradePosition(
                    context,
                    flag,
                    isFromLoadData,
                    isFirstTimeLoading,
                    tradingAcct,
                    onLoading
                )
            },
            keyLogPerformance = "[api_loading][trade_stocks]/st/portfolio/profitandloss",
        )
    }

    /**
     * get list item to show popup Position detail
     */
    fun getListItemPositionBondsDetail(
        context: Context,
        model: ListModel
    ): ArrayList<Language> {
        // Adds eight rows in a fixed order. Each row pairs a string resource label with a
        // ListModel field that is passed through unchanged, with no null default and no
        // formatting.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.marketValueLabel), model.mktValue
            )
        )
        list.add(
            Language(
                context.getString(R.string.averageCostPriceLabel), model.aveCostPrice
            )
        )
        list.add(
            Language(
                context.getString(R.string.unrealisedProfitLabel), model.suspendedQty
            )
        )
        list.add(
            Language(
                context.getString(R.string.InitialMarginLabel), model.name
            )
        )
        list.add(
            Language(
                context.getString(R.string.tradedCurrencyLabel),
                model.tradedCurr
            )
        )
        list.add(
            Language(
                context.getString(R.string.corpActionLabel), model.closingPrice
            )
        )
        list.add(
            Language(
                context.getString(R.string.gradeLabel), model.suspendedQty
            )
        )
        list.add(
            Language(
                context.getString(R.string.sBLQtyLabel), model.suspendedQty
            )
        )
        return list
    }

    /**
     * Does for foreign holdings what getTradePosition does for positions, using the same sort-map
     * rules keyed on holdings, its own JSON copy and a single LiveData target. isFirstTimeLoading
     * defaults to true here, so a call that leaves it out always rebuilds the sort map.
     */
    fun getForeignHolding(
        context: Context,
        accountType: String,
        isFromLoadData: Boolean = false,
        isFirstTimeLoading: Boolean = true,
        onLoading: (isShow: Boolean) -> Unit
    ) {
        // The trace name is the same text as keyLogPerformance at the end of the call; keep the
        // two equal.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/st/portfolio/foreignholdings")
        val service = BuildClient.getTradeService(context).getForeignHoldings(accountType)
        service.enqueueWithLog(
            context,
            {
                if (it.body() != null) {
                    // Emptying the map forces the size check below to rebuild it whenever holdings
                    // has at least one group.
                    if (isFromLoadData) {
                        hashMapSortValue.clear()
                    }
                    // reMapListHolding runs before the size check and before the JSON copy, so
                    // both see the remapped holdings.
                    it.body()?.also { body ->
                        body.reMapListHolding()
                        if (
                            body.holdings.isNullOrEmpty()
                        ) {
                            PrefData.statusUpdateDataSort = true
                        } else {
                            // The map is rebuilt on a first load or when the holdings count
                            // differs from the map's size. Otherwise the existing sort choices
                            // stay and the flag becomes false.
                            if (
                                isFirstTimeLoading
                                || body.holdings?.size != hashMapSortValue.size
                            ) {
                                hashMapSortValue.clear()
                                for (i in body.holdings?.indices ?: emptyList()) {
                                    hashMapSortValue[i] =
                                        ItemSortValueHolding(
                                            SortType.NORMAL.value,
                                            SortField.NAME.name
                                        )
                                }
                                PrefData.statusUpdateDataSort = true
                            } else {
                                PrefData.statusUpdateDataSort = false
                            }
                        }
                        // The copy is stored before the LiveData is set, so an observer that sorts
                        // while setValue is notifying it already reads the new data.
                        mTradeOriginForeignHolding = Gson().toJson(body)
                        mForeignHoldingModel.value = body
                    }
                }
                _isShowSessionTimeOut.value = false
            },
            onLoading,
            {
                // As in getTradePosition, only code -43 sets the session flag to true, and the
                // sort flag is set to true either way.
                _isShowSessionTimeOut.value =
                    (it.body()?.code == -43)
                PrefData.statusUpdateDataSort = true
            },
            {
                // Failure clears the session flag and sets the sort flag to true.
                _isShowSessionTimeOut.value = false
                PrefData.statusUpdateDataSort = true
            },
            isShowDialogProgress = false,
            onRecallApi = {
                getForeignHolding(context, accountType, isFromLoadData, isFirstTimeLoading, onLoading)
            },
            keyLogPerformance = "[api_loading][trade_stocks]/st/portfolio/foreignholdings"
        )
    }

    /**
     * Returns the rows of one foreign holdings group in the order its sort state gives. A tap
     * (isFromReload false) first moves the state on through handleSortType; a reload applies the
     * stored state again without changing it.
     */
    fun sortListHoldingForeignByField(
        position: Int, sortField: String, isFromReload: Boolean = false
    ): List<ListModel> {
        // Skipping the state change on reload means rebuilding the list keeps the order the user
        // last picked.
        if (!isFromReload) handleSortType(position, sortField)

        // A group with no entry falls back to NORMAL on NAME, which returns the copy's order
        // unchanged.
        val sortType = hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        val sortFieldName =
            hashMapSortValue[position]?.sortField ?: SortField.NAME.name
        // Only the holdings NAME_SORT action sorts by name text; every other stored field is
        // compared as a number.
        val isSortAlphabet = sortFieldName == TradePositionHoldingsSortField.NAME_SORT.action

        // The result is copied into a new ArrayList, so the caller gets its own mutable list. A
        // sort type other than DES_SORT or ASC_SORT returns the rows in the order they have in the
        // copy.
        return ArrayList(
            if (sortType == SortType.DES_SORT.value) sortDesListForeignByField(
                isSortAlphabet,
                position
            )
            else if (sortType == SortType.ASC_SORT.value) sortAscListForeignByField(
                isSortAlphabet,
                position
            )
            else getListTradeForeignCurrency(position)
        )
    }

    /**
     * Parses the stored copy on every call, so each result uses new objects. Gson returns null for
     * a null string, which leads to an empty list. When a copy exists, position must be a valid
     * index into holdings.
     */
    private fun getListTradeForeignCurrency(position: Int): ArrayList<ListModel> {
        val resultModel: ForeignHoldingModel? =
            Gson().fromJson(mTradeOriginForeignHolding, ForeignHoldingModel::class.java)
        // list of the first currency of the holding at this position
        return resultModel?.holdings?.get(position)?.currencies?.firstOrNull()?.list ?: arrayListOf()
    }

    /**
     * Descending order: names are sorted with sortedByDescending, and numbers are sorted by
     * comparing o2's value with o1's, which reverses the natural order.
     */
    private fun sortDesListForeignByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<ListModel> {
        // The name sort uses String's natural order, which is case-sensitive; compareValues places
        // null names before all others in ascending order.
        return if (isSortAlphabet) getListTradeForeignCurrency(position).sortedByDescending { it.name }
        else getListTradeForeignCurrency(position).sortedWith(Comparator { o1, o2 ->
            compareValues(
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    // The field is read again from the map for each comparison: market value for
                    // MARKET_SORT, quantity for QUANTITY_SORT, and closing price for any other
                    // field. For example, market values 10, 250 and 75 come out as 250, 75, 10.
                    TradePositionHoldingsSortField.MARKET_SORT.action -> convertStringToNumber(o2.mktValue)
                    TradePositionHoldingsSortField.QUANTITY_SORT.action -> convertStringToNumber(o2.qty)
                    else -> convertStringToNumber(o2.closingPrice)
                },
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    TradePositionHoldingsSortField.MARKET_SORT.action -> convertStringToNumber(o1.mktValue)
                    TradePositionHoldingsSortField.QUANTITY_SORT.action -> convertStringToNumber(o1.qty)
                    else -> convertStringToNumber(o1.closingPrice)
                }
            )
        })
    }

    /**
     * Ascending version of sortDesListForeignByField, with o1's value compared before o2's, so the
     * smallest value comes first.
     */
    private fun sortAscListForeignByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<ListModel> {
        return if (isSortAlphabet) getListTradeForeignCurrency(position).sortedBy { it.name }
        else getListTradeForeignCurrency(position).sortedWith(Comparator { o1, o2 ->
            compareValues(
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    // Example: quantities 30, 5 and 12 under QUANTITY_SORT come out as 5, 12, 30.
                    TradePositionHoldingsSortField.MARKET_SORT.action -> convertStringToNumber(o1.mktValue)
                    TradePositionHoldingsSortField.QUANTITY_SORT.action -> convertStringToNumber(o1.qty)
                    else -> convertStringToNumber(o1.closingPrice)
                },
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    TradePositionHoldingsSortField.MARKET_SORT.action -> convertStringToNumber(o2.mktValue)
                    TradePositionHoldingsSortField.QUANTITY_SORT.action -> convertStringToNumber(o2.qty)
                    else -> convertStringToNumber(o2.closingPrice)
                }
            )
        })
    }

    /**
     * Moves the stored sort state on for one group. Picking a different field always starts at
     * DES_SORT. Picking the same field adds one to the stored type, and any result above ASC_SORT
     * returns to NORMAL.
     */
    private fun handleSortType(position: Int, sortField: String) {
        val sortType = hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        val sortFieldName =
            hashMapSortValue[position]?.sortField ?: SortField.NAME.name
        // Example: tapping the same field while it is at ASC_SORT gives ASC_SORT + 1. That is
        // above ASC_SORT, so NORMAL is stored and the group goes back to server order.
        val newType =
            if (sortFieldName != sortField) SortType.DES_SORT.value else (sortType + 1)
        // The field just tapped is always stored, so the next tap on it continues the cycle
        // instead of starting again.
        hashMapSortValue[position] =
            ItemSortValueHolding(
                if (newType > SortType.ASC_SORT.value) SortType.NORMAL.value else newType,
                sortField
            )
    }

    /**
     * Parses the positions copy and returns the first exchange's rows for the group at position,
     * or an empty list when a step in the chain is null. getTradePosition must have stored a copy
     * first, and position must be a valid index into profitLoss.
     */
    private fun getListTradeExchange(position: Int): List<TradePositionExchangeDetail> {
        val tradePositionModel =
            Gson().fromJson(mTradeOriginPositionModel, TradePositionModel::class.java)
        return tradePositionModel.profitLoss?.get(position)?.listExchange?.firstOrNull()?.list
            ?: arrayListOf()
    }

    /**
     * Follows the same steps as sortListHoldingForeignByField, but works on the exchange rows of a
     * positions group and compares against TradePositionSortField actions.
     */
    fun sortListTradePositionByField(
        position: Int,
        sortField: String,
        isFromReload: Boolean = false
    ): List<TradePositionExchangeDetail> {
        if (!isFromReload) handleSortType(position, sortField)

        val sortType = hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        val sortFieldName =
            hashMapSortValue[position]?.sortField ?: SortField.NAME.name
        // Name order is used only for the positions NAME_SORT action; every other field is
        // compared as a number.
        val isSortAlphabet = sortFieldName == TradePositionSortField.NAME_SORT.action

        // The result is a new ArrayList in every case; with NORMAL, or with any type that is
        // neither DES_SORT nor ASC_SORT, the rows keep the copy's order.
        return ArrayList(
            if (sortType == SortType.DES_SORT.value) sortDesListByField(
                isSortAlphabet,
                position
            )
            else if (sortType == SortType.ASC_SORT.value) sortAscListByField(
                isSortAlphabet,
                position
            )
            else getListTradeExchange(position)
        )
    }

    /**
     * Descending: open quantity for QTY_SORT, current price for LAST_PRICE_SORT, and unrealised
     * P/L for any other field, with o2 compared before o1.
     */
    private fun sortDesListByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<TradePositionExchangeDetail> {
        return if (isSortAlphabet) getListTradeExchange(position).sortedByDescending { it.name }
        else getListTradeExchange(position).sortedWith(Comparator { o1, o2 ->
            compareValues(
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    // Example: open quantities 5, 40 and 12 come out as 40, 12, 5.
                    TradePositionSortField.QTY_SORT.action -> convertStringToNumber(o2.openQty)
                    TradePositionSortField.LAST_PRICE_SORT.action -> convertStringToNumber(o2.currPrice)
                    else -> convertStringToNumber(o2.unrealizedPL)
                },
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    TradePositionSortField.QTY_SORT.action -> convertStringToNumber(o1.openQty)
                    TradePositionSortField.LAST_PRICE_SORT.action -> convertStringToNumber(o1.currPrice)
                    else -> convertStringToNumber(o1.unrealizedPL)
                }
            )
        })
    }

    /**
     * Ascending version, with o1 compared before o2. For example, unrealised P/L values -3, 8 and
     * 0 come out as -3, 0, 8.
     */
    private fun sortAscListByField(
        isSortAlphabet: Boolean,
        position: Int
    ): List<TradePositionExchangeDetail> {
        return if (isSortAlphabet) getListTradeExchange(position).sortedBy { it.name }
        else getListTradeExchange(position).sortedWith(Comparator { o1, o2 ->
            compareValues(
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    TradePositionSortField.QTY_SORT.action -> convertStringToNumber(o1.openQty)
                    TradePositionSortField.LAST_PRICE_SORT.action -> convertStringToNumber(o1.currPrice)
                    else -> convertStringToNumber(o1.unrealizedPL)
                },
                when (hashMapSortValue[position]?.sortField ?: SortField.NAME.name) {
                    TradePositionSortField.QTY_SORT.action -> convertStringToNumber(o2.openQty)
                    TradePositionSortField.LAST_PRICE_SORT.action -> convertStringToNumber(o2.currPrice)
                    else -> convertStringToNumber(o2.unrealizedPL)
                }
            )
        })
    }

    /**
     * get list item to show popup Position detail
     */
    fun getListItemPositionDetail(
        context: Context,
        listModel: ListModel
    ): ArrayList<Language> {
        // Builds the holdings popup rows: signed and coloured unrealised P/L first, then quantity
        // on hand, the two unsettled quantities, their total, market value, average cost and the
        // highlighted currency.
        val list = arrayListOf<Language>()
        // Only a P/L strictly above zero is green; zero and negative values are red.
        val colorProfile =
            if (convertStringToNumber(listModel.unrealizedPL) > 0) R.color.green00D796 else R.color.redFF1A1A
        // A plus sign is added only to positive values. For example, 12.5 shows as +12.5, while -3
        // and 0 are shown as they are.
        val profitLossValue =
            if (convertStringToNumber(listModel.unrealizedPL) > 0) "+${listModel.unrealizedPL}" else listModel.unrealizedPL
        list.add(
            Language(
                context.getString(R.string.unrealizedTitleLabel), profitLossValue, colorProfile
            )
        )
        list.add(
            Language(
                context.getString(R.string.quantityOnHandLabel), listModel.qty.toString()
            )
        )
        // getNullOrEmptyZero is called only when the field is not null; a null field passes null
        // through as the value.
        list.add(
            Language(
                context.getString(R.string.unsettledPurchasesLabel),
                listModel.unsettledPurchases?.getNullOrEmptyZero()
            )
        )
        list.add(
            Language(
                context.getString(R.string.unsettledSalesLabel),
                listModel.unsettledSales?.getNullOrEmptyZero()
            )
        )
        // The total is quantity on hand plus unsettled purchases plus unsettled sales, each
        // converted with convertStringToNumber. For example, 100, 20 and 5 give 125, written with
        // the number type's toString.
        list.add(
            Language(
                context.getString(R.string.totalQuantityLabel),
                (convertStringToNumber(listModel.qty) + convertStringToNumber(listModel.unsettledPurchases)
                        + convertStringToNumber(listModel.unsettledSales)).toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.marketValueLabel),
                listModel.mktValue.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.averageCostPrice),
                listModel.aveCostPrice.toString()
            )
        )
        // Traded currency is the only row here given the highlight colour.
        list.add(
            Language(
                context.getString(R.string.tradedCurrencyLabel),
                listModel.tradedCurr.toString(),
                R.color.colorHighLight
            )
        )
        return list
    }

    fun getListItemHoldingTitan(
        context: Context,
        listModel: ListModel
    ): ArrayList<Language> {
        // A short three-row list: quantity on hand, market value and the highlighted traded
        // currency, each converted with toString.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.quantityOnHandTitle), listModel.qty.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.marketValueLabel),
                listModel.mktValue.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.tradedCurrencyLabel),
                listModel.tradedCurr.toString(),
                R.color.colorHighLight
            )
        )
        return list
    }

    fun getListItemPositionForeignDetail(
        context: Context,
        listModel: ListModel
    ): ArrayList<Language> {
        // Foreign holding popup rows: market value, quantity and closing price, in that order,
        // each converted with toString.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.marketValueLabel),
                listModel.mktValue.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel), listModel.qty.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.closingPriceLabel),
                listModel.closingPrice.toString()
            )
        )
        return list
    }

    fun getListItemPositionDetail(
        context: Context,
        listModel: TradeHoldingsTypeTwoListModel
    ): ArrayList<Language> {
        // Overload for type-two holdings. It shows the same rows as the three-row list above, with
        // average cost added when the check below allows it.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.quantityOnHandTitle), listModel.qty.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.marketValueLabel),
                listModel.mktValue.toString()
            )
        )
        // Average cost is shown only when hasHoldingsType2() returns false.
        if (!hasHoldingsType2()) {
            list.add(
                Language(
                    context.getString(R.string.averageCostPrice),
                    listModel.aveCostPrice.toString()
                )
            )
        }
        list.add(
            Language(
                context.getString(R.string.tradedCurrencyLabel),
                listModel.tradedCurr.toString(),
                R.color.colorHighLight
            )
        )
        return list
    }

    /**
     * get list item to show popup Position detail
     */
    fun getListItemPositionCFDDetail(
        context: Context,
        listPositionCFDDetailModel: PositionCFDDetailModel
    ): ArrayList<Language> {
        // Contract value comes first, then total P/L with the same sign and colour rules as
        // unrealised P/L, then entry and rollover price, unrealised FC, margin, currency,
        // direction, the two dates and the contract number.
        val list = arrayListOf<Language>()

        // A total P/L above zero gets a plus sign and green; zero or below stays unsigned and red.
        val colorProfile =
            if (convertStringToNumber(listPositionCFDDetailModel.totalPL) > 0) R.color.green00D796 else R.color.redFF1A1A
        val profitLossValue =
            if (convertStringToNumber(listPositionCFDDetailModel.totalPL) > 0) "+${listPositionCFDDetailModel.totalPL}" else listPositionCFDDetailModel.totalPL
        list.add(
            Language(
                context.getString(R.string.contractValueLabel),
                listPositionCFDDetailModel.contractValue
            )
        )
        list.add(
            Language(
                context.getString(R.string.totalPLLabel), profitLossValue, colorProfile
            )
        )
        list.add(
            Language(
                context.getString(R.string.entryPriceLabel),
                listPositionCFDDetailModel.entryPrice.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.rolloverPriceLabel),
                listPositionCFDDetailModel.rolloverPrice.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.unrealisedFCLabel),
                listPositionCFDDetailModel.unrealizedFC.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.maintenanceMarginLabel),
                listPositionCFDDetailModel.maintenanceMargin.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                listPositionCFDDetailModel.currency.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.directionLabel),
                listPositionCFDDetailModel.direction.toString()
            )
        )
        // Traded and expiry dates arrive as day, three-letter month and four-digit year joined by
        // hyphens, and are rewritten with spaces in place of the hyphens.
        list.add(
            Language(
                context.getString(R.string.tradedDateLabel),
                convertToDateStr(
                    listPositionCFDDetailModel.tradedDate.toString(),
                    "dd-MMM-yyyy",
                    "dd MMM yyyy"
                )
            )
        )
        list.add(
            Language(
                context.getString(R.string.expiryDateLabel),
                convertToDateStr(
                    listPositionCFDDetailModel.expiryDate.toString(),
                    "dd-MMM-yyyy",
                    "dd MMM yyyy"
                )
            )
        )
        list.add(
            Language(
                context.getString(R.string.contractNoLabel),
                listPositionCFDDetailModel.contractNo.toString()
            )
        )
        return list
    }

    fun getListItemPositionFundDetail(
        context: Context,
        listTradeUnitTrustHoldingItemModel: TradeUnitTrustHoldingItemModel
    ): ArrayList<Language> {
        // Unit trust holding rows in a fixed order. The P/L percent row takes its plus sign from
        // addPlusToString and its colour from getColorStatus, and the fund source row is
        // highlighted.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.marketValueLabel),
                listTradeUnitTrustHoldingItemModel.marketValue.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.costLabel),
                listTradeUnitTrustHoldingItemModel.cost.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.unrealisedProfitLossPercentLabel),
                addPlusToString(listTradeUnitTrustHoldingItemModel.unrealizedPLPercent.toString()),
                getColorStatus(listTradeUnitTrustHoldingItemModel.unrealizedPLPercent)
            )
        )
        list.add(
            Language(
                context.getString(R.string.avergaPriceLabel),
                listTradeUnitTrustHoldingItemModel.costPrice.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                listTradeUnitTrustHoldingItemModel.currency.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.fundSourceLabel),
                listTradeUnitTrustHoldingItemModel.fundSource.toString(),
                R.color.colorHighLight
            )
        )
        list.add(
            Language(
                context.getString(R.string.psplFundCodeLabel),
                listTradeUnitTrustHoldingItemModel.fundCode.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.dividendOptionLabel),
                listTradeUnitTrustHoldingItemModel.dividendOption.toString()
            )
        )
        return list
    }

    fun getListItemPositionFutureDetail(
        context: Context, listNetPositionModel: TradePositionFuturesModel
    ): ArrayList<Language> {
        // Net position rows for futures and FX products. The product decides the first row, and
        // the product icon decides whether an expiry row is added.
        val list = arrayListOf<Language>()
        // A product equal to the RED_FX product code, compared as text, shows the currency pair;
        // any other product shows the exchange.
        list.add(
            if (listNetPositionModel.data.product == ProductFlag.RED_FX.nameID.product.toString()) Language(
                context.getString(R.string.currencyPairLabel),
                getTextNullDefault(listNetPositionModel.data.currencyPair)
            ) else Language(
                context.getString(R.string.exchangeLabel),
                getTextNullDefault(listNetPositionModel.data.exchange)
            )
        )

        list.add(
            Language(
                context.getString(R.string.actionLabel),
                getTextNullDefault(listNetPositionModel.data.action)
            )
        )
        // productIcon must not be null here. Each CRLF pair is replaced with a space before a
        // case-insensitive comparison with the RED_FX and MINI_FX icons, and a match leaves out
        // the expiry row.
        if (listNetPositionModel.data.productIcon!!.replace("\r\n", " ")
                .equals(
                    ProductFlag.RED_FX.nameID.icon,
                    ignoreCase = true
                ) || listNetPositionModel.data.productIcon!!.replace("\r\n", " ")
                .equals(
                    ProductFlag.MINI_FX.nameID.icon,
                    ignoreCase = true
                )
        ) {
            // ignore line expiry
        } else {
            list.add(
                Language(
                    context.getString(R.string.expiryLabel),
                    getTextNullDefault(listNetPositionModel.data.expiry)
                )
            )
        }
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listNetPositionModel.data.currency)
            )
        )
        // Quantity and last update are converted with toString before getTextNullDefault sees
        // them.
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listNetPositionModel.data.quantity.toString())
            )
        )
        list.add(
            Language(
                context.getString(R.string.lastUpdateLabel),
                getTextNullDefault(listNetPositionModel.data.lastUpdated.toString())
            )
        )
        return list
    }

    fun getListItemOrderStockDetail(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Every candidate row is built first and then added in display order. The two branches
        // below differ only in when the trigger-basis row appears.
        val list = arrayListOf<Language>()

        val orderNo = Language(
            context.getString(R.string.orderNo),
            getTextNullDefault(listTradeOrderDetailModel.orderNoByProduct.toString())
        )
        // getMarketOrderDisplay maps the raw order type to its displayed text before the null
        // default is applied.
        val orderType = Language(
            context.getString(R.string.orderTypeLabel),
            getTextNullDefault(
                getMarketOrderDisplay(
                    listTradeOrderDetailModel.orderType, context
                )
            )
        )
        val action = Language(
            context.getString(R.string.actionLabel),
            getTextNullDefault(listTradeOrderDetailModel.action.toString())
        )
        // The price label is a format string that takes the order's currency code.
        val price = Language(
            context.getString(
                R.string.priceCFDLabel, listTradeOrderDetailModel.currencyCode
            ), getTextNullDefault(listTradeOrderDetailModel.submittedPrice.toString())
        )
        val quantity = Language(
            context.getString(R.string.qtyLabel),
            getTextNullDefault(listTradeOrderDetailModel.submittedQty.toString())
        )
        val validity = Language(
            context.getString(R.string.validityLabel), listTradeOrderDetailModel.validity
        )
        // The good-till row needs a non-blank gtd and a validity of GTD or GTC. For example, GTC
        // with a gtd is shown under the good-till-canceled label, while GTD with a blank gtd shows
        // no row.
        val isValidGtd =
            !listTradeOrderDetailModel.gtd.isNullOrBlank() && (listTradeOrderDetailModel.validity == "GTD" || listTradeOrderDetailModel.validity == "GTC")
        // The label is good-till-date for GTD and good-till-canceled for any other validity. A gtd
        // value is rewritten from the hyphenated date form to the spaced form, and a null gtd
        // stays null.
        val gtdLanguage = Language(
            if (listTradeOrderDetailModel.validity == "GTD") {
                context.getString(R.string.goodTillDateLabel)
            } else {
                context.getString(R.string.goodTillCanceledLabel)
            }, listTradeOrderDetailModel.gtd?.let { convertToDateStr(it, "dd-MMM-yyyy", "dd MMM yyyy") }
        )

        Language(
            context.getString(R.string.paymentTypeTradeLabel),
            getTextNullDefault(listTradeOrderDetailModel.paymentMode.toString())
        )
        val settlementCcy = Language(
            context.getString(R.string.currencyLabel),
            getTextNullDefault(listTradeOrderDetailModel.settlementCurrencyByProduct.toString())
        )
        val fillDuring = Language(
            context.getString(R.string.fillDuringLabel),
            getTextNullDefault(listTradeOrderDetailModel.openCloseDesc.toString())
        )
        // Trigger price and trigger basis are shown only when their own fields are not null and
        // not empty.
        val isShowTriggerPrice = listTradeOrderDetailModel.triggerPrice.isNotNullOrEmpty()
        val isShowBaseOn =
            listTradeOrderDetailModel.triggeredTypeDesc.isNotNullOrEmpty()
        // The market check ignores case, so a lower-case us also counts as a US order.
        val isDefaultLastDone =
            listTradeOrderDetailModel.market?.uppercase() == "US"
        val triggerPrice = Language(
            context.getString(R.string.triggerPriceLabel),
            getTextNullDefault(listTradeOrderDetailModel.triggerPrice)
        )
        // The basis value is triggeredTypeDesc, except when that field is empty on a US order;
        // then it is the last-done label. For example, a US stop-limit order with no basis shows
        // last done.
        val baseOn = Language(
            context.getString(R.string.triggerBaseOnLabel), getTextNullDefault(
                if (isShowBaseOn || !isDefaultLastDone) listTradeOrderDetailModel.triggeredTypeDesc
                else context.getString(R.string.lastDoneLabel)
            )
        )
        val submittedBy = Language(
            context.getString(R.string.submittedByLabel),
            getTextNullDefault(listTradeOrderDetailModel.submittedBy)
        )

        // Empty or "-" hides fill-during for this order. Any other value shows it.
        val isShowFillDuring = !(listTradeOrderDetailModel.openCloseDesc.isNullOrEmpty() || listTradeOrderDetailModel.openCloseDesc == "-")

        // Both spellings of the stop-limit type take this branch, the only one where a US order
        // with an empty basis still gets a basis row.
        if (listTradeOrderDetailModel.orderType == "Stop Limit Order"
            || listTradeOrderDetailModel.orderType == "Stop Limit"
        ) {
            list.add(orderNo)
            list.add(orderType)
            list.add(action)
            list.add(price)
            list.add(quantity)
            if (isShowTriggerPrice) list.add(triggerPrice)
            if (isShowBaseOn) list.add(baseOn)
            // This runs only when the basis field is empty and the market is US, so the row shows
            // the last-done label.
            if (!isShowBaseOn && isDefaultLastDone) list.add(baseOn)
            // Validity, the good-till row, fill-during and settlement currency follow in the same
            // order in both branches.
            list.add(validity)
            if (isValidGtd) list.add(gtdLanguage)
            if (isShowFillDuring) list.add(fillDuring)
            list.add(settlementCcy)
        } else {
            list.add(orderNo)
            list.add(orderType)
            list.add(action)
            list.add(price)
            list.add(quantity)
            if (isShowTriggerPrice) list.add(triggerPrice)
            if (isShowBaseOn) list.add(baseOn)
            list.add(validity)
            if (isValidGtd) list.add(gtdLanguage)
            if (isShowFillDuring) list.add(fillDuring)
            list.add(settlementCcy)
        }
        // Submitted-by is the last row for every order type.
        list.add(submittedBy)

        return list
    }

    fun getListItemOrderFundDetail(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Order number and action always come first, then a branch on the action type, then the
        // indicative transaction date as the last row.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.orderNo),
                getTextNullDefault(listTradeOrderDetailModel.orderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.actionLabel),
                getTextNullDefault(listTradeOrderDetailModel.action)
            )
        )
        // The action is uppercased before matching, so its case does not change the branch.
        val action = upperCase(listTradeOrderDetailModel.action.toString())
        // New plan and change from/to actions use the regular-savings labels and add a frequency
        // row; every other action shows the dividend option first and uses the plain investment
        // and sales-charge labels.
        val isActionRegular =
            action == OrderDetailType.NEW_PLAN.type || action == OrderDetailType.CHANGE_FROM.type || action == OrderDetailType.CHANGE_TO.type
        if (isActionRegular) {
            list.add(
                Language(
                    context.getString(R.string.currencyLabel),
                    getTextNullDefault(listTradeOrderDetailModel.currency)
                )
            )
            // getTextNullDefault runs first, and convertZeroToEmpty is then applied to the units
            // value.
            list.add(
                Language(
                    context.getString(R.string.unitsLabel),
                    convertZeroToEmpty(getTextNullDefault(listTradeOrderDetailModel.qtyUT))
                )
            )
            // The amount gets its null default first and is then formatted with formatAmount.
            list.add(
                Language(
                    context.getString(R.string.rspInvestmentAmountLabel),
                    getTextNullDefault(listTradeOrderDetailModel.amountUT).formatAmount()
                )
            )
            list.add(
                Language(
                    context.getString(R.string.frequencyLabel),
                    getTextNullDefault(listTradeOrderDetailModel.frequencyUT)
                )
            )
            list.add(
                Language(
                    context.getString(R.string.fundSourceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.fundSourceUT),
                    R.color.colorHighLight
                )
            )
            list.add(
                Language(
                    context.getString(R.string.rspSalesChargeLabel),
                    getTextNullDefault(listTradeOrderDetailModel.salesChargeUT)
                )
            )
        } else {
            list.add(
                Language(
                    context.getString(R.string.dividendOptionLabel),
                    getTextNullDefault(listTradeOrderDetailModel.dividendOptionDescUT)
                )
            )
            list.add(
                Language(
                    context.getString(R.string.currencyLabel),
                    getTextNullDefault(listTradeOrderDetailModel.currency)
                )
            )
            list.add(
                Language(
                    context.getString(R.string.unitsLabel),
                    convertZeroToEmpty(getTextNullDefault(listTradeOrderDetailModel.qtyUT))
                )
            )
            list.add(
                Language(
                    context.getString(R.string.investmentAmtLabel),
                    getTextNullDefault(listTradeOrderDetailModel.amountUT).formatAmount()
                )
            )

            list.add(
                Language(
                    context.getString(R.string.fundSourceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.fundSourceUT),
                    R.color.colorHighLight
                )
            )

            list.add(
                Language(
                    context.getString(R.string.poemsSalesChargeLabel),
                    getTextNullDefault(listTradeOrderDetailModel.salesChargeUT)
                )
            )
        }
        list.add(
            Language(
                context.getString(R.string.indTransactionDateLabel),
                getTextNullDefault(listTradeOrderDetailModel.indicativeTransactionDateUT)
            )
        )
        return list
    }

    /**
     * get list to show popup order detail
     */
    fun getListItemOrderCFDDetail(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel, mMarket: String? = ""
    ): ArrayList<Language> {
        // Three header rows come first (order number, type and side), then rows chosen by order
        // type. An order type that matches none of the listed constants yields only the three
        // header rows.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.orderNo),
                getTextNullDefault(listTradeOrderDetailModel.orderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.orderTypeLabel),
                getTextNullDefault(listTradeOrderDetailModel.orderType)
            )
        )
        list.add(
            Language(
                context.getString(R.string.sidelLabel),
                getTextNullDefault(listTradeOrderDetailModel.action)
            )
        )
        // The order type is compared with each OrderTypeTradeOrder type. Only the trailing-stop
        // builder receives mMarket, which it uses for decimal formatting.
        when (listTradeOrderDetailModel.orderType) {
            OrderTypeTradeOrder.LIMIT_ORDER.type -> {
                list.addAll(getListOrderTypeLimitCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.STOP_LIMIT.type -> {
                list.addAll(getListOrderTypeStopLimitCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.OCO_STOP.type -> {
                list.addAll(getListOrderOCOStopCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.OCO_LIMIT.type -> {
                list.addAll(getListOrderOCOLimitCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.IF_DONE.type -> {
                list.addAll(getListOrderIfDoneCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.CONTINGENCY.type -> {
                list.addAll(getListOrderContingencyCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.MARKET_ORDER.type -> {
                list.addAll(getListOrderMarketCFD(context, listTradeOrderDetailModel))
            }
            OrderTypeTradeOrder.TRAILING_STOP.type -> {
                list.addAll(
                    getListOrderTrailingStopCFD(
                        context, listTradeOrderDetailModel, mMarket
                    )
                )
            }
        }
        return list
    }

    /**
     * get list to show popup order type limit detail
     */
    fun getListOrderTypeLimitCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Price, quantity from qtyUT, currency and validity, in that order.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.priceLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.qtyUT)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )
        // A GTD validity carries its date on a second line in brackets, so GTD with gtd X reads
        // GTD, a line break, then (X). Any other validity is shown as it is.
        list.add(
            Language(
                context.getString(R.string.validityLabel),
                (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type stop limit detail
     */
    fun getListOrderTypeStopLimitCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Adds stop price, stop trigger and the matching limit order number after the limit rows,
        // and ends with validity under the same GTD rule.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.priceLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.qtyUT)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.stopPriceLabel),
                getTextNullDefault(listTradeOrderDetailModel.stopPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.stopPriceTriggerLabel),
                getTextNullDefault(listTradeOrderDetailModel.stopPriceTrigger)
            )
        )
        list.add(
            Language(
                context.getString(R.string.corrOrderNoLabel),
                getTextNullDefault(listTradeOrderDetailModel.correspondLimitOrderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type ocoStop detail
     */
    fun getListOrderOCOStopCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Stop price and stop trigger come before the limit price, which reads submittedPrice,
        // followed by quantity, currency and the OCO number.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.stopPriceLabel),
                getTextNullDefault(listTradeOrderDetailModel.stopPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.stopPriceTriggerLabel),
                getTextNullDefault(listTradeOrderDetailModel.stopPriceTrigger)
            )
        )
        list.add(
            Language(
                context.getString(R.string.limitPriceLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.qtyUT)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.ocoNoLabel),
                getTextNullDefault(listTradeOrderDetailModel.ocoNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type ocoLimit detail
     */
    fun getListOrderOCOLimitCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // The currency row here reads settlCurrency; the other CFD builders read currency.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.limitPriceLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.qtyUT)
            )
        )
        list.add(
            Language(
                context.getString(R.string.ocoNoLabel),
                getTextNullDefault(listTradeOrderDetailModel.ocoNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.settlCurrency)
            )
        )

        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type ifDone detail
     */
    fun getListOrderIfDoneCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // The if-done row shows the corresponding order number, between quantity and currency.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.priceLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.qtyUT)
            )
        )
        list.add(
            Language(
                context.getString(R.string.ifDoneLimitLabel),
                getTextNullDefault(listTradeOrderDetailModel.correspondOrderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )

        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type contingency detail
     */
    fun getListOrderContingencyCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Quantity reads remainingQty, and the condition is shown exactly as received, with no
        // null default.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.priceLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.remainingQty)
            )
        )
        list.add(
            Language(
                context.getString(R.string.conditionLabel),
                listTradeOrderDetailModel.contingencyCondition
            )
        )
        // A null or empty corresponding order number falls back to the defaultEmptyLabel string.
        list.add(
            Language(
                context.getString(R.string.corrOrderNoLabel),
                listTradeOrderDetailModel.correspondOrderNo.takeIf { it?.isNotEmpty() == true }
                    ?: context.getString(R.string.defaultEmptyLabel)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )

        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type market detail
     */
    fun getListOrderMarketCFD(
        context: Context, listTradeOrderDetailModel: TradeOrderDetailModel
    ): ArrayList<Language> {
        // Market orders have no price row: only quantity from remainingQty, currency and validity.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.remainingQty)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    /**
     * get list to show popup order type trailing stop detail
     */
    fun getListOrderTrailingStopCFD(
        context: Context,
        listTradeOrderDetailModel: TradeOrderDetailModel,
        mMarket: String? = ""
    ): ArrayList<Language> {
        // Price and stop price go through formatDecimalCFD for the order-status module, with a
        // null market treated as an empty string. The other values are shown as received.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.priceLabel),
                getTextNullDefault(
                    formatDecimalCFD(
                        listTradeOrderDetailModel.submittedPrice,
                        ModuleDecimal.ORDER_STATUS,
                        mMarket ?: "",
                        FieldDecimal.PRICE
                    )
                )
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.qtyUT)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.stopPriceCFDLabel),
                getTextNullDefault(
                    formatDecimalCFD(
                        listTradeOrderDetailModel.stopPrice,
                        ModuleDecimal.ORDER_STATUS,
                        mMarket ?: "",
                        FieldDecimal.PRICE
                    )
                )
            )
        )
        list.add(
            Language(
                context.getString(R.string.stopPriceTriggerLabel),
                getTextNullDefault(listTradeOrderDetailModel.stopPriceTrigger)
            )
        )
        list.add(
            Language(
                context.getString(R.string.trailingStopLabel),
                getTextNullDefault(listTradeOrderDetailModel.trailingStep)
            )
        )
        list.add(
            Language(
                context.getString(R.string.limitSpreadLabel),
                getTextNullDefault(listTradeOrderDetailModel.limitSpread)
            )
        )
        list.add(
            Language(
                context.getString(R.string.corrOrderNoLabel),
                getTextNullDefault(listTradeOrderDetailModel.correspondLimitOrderNo)
            )
        )

        list.add(
            Language(
                context.getString(R.string.validityLabel), (if (listTradeOrderDetailModel.validity == "GTD") {
                    listTradeOrderDetailModel.validity.plus("\n(${listTradeOrderDetailModel.gtd})")
                } else {
                    listTradeOrderDetailModel.validity
                }).toString()
            )
        )
        return list
    }

    fun getListTransactionHistoryDetail(
        context: Context, listTradeOrderDetailModel: DataX
    ): ArrayList<Language> {
        // Always adds nine rows. Currency and quantity each appear twice under the same labels,
        // first for the from side and then for the to side.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.orderNo),
                getTextNullDefault(listTradeOrderDetailModel.orderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.actionLabel),
                getTextNullDefault(listTradeOrderDetailModel.action)
            )
        )
        list.add(
            Language(
                context.getString(R.string.orderTypeLabel),
                getTextNullDefault(listTradeOrderDetailModel.orderTypeDescription)
            )
        )
        list.add(
            Language(
                context.getString(R.string.priceLabel),
                getTextNullDefault(listTradeOrderDetailModel.price)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.fromCurrency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.fromAmount)
            )
        )
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.toCurrency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.toAmount)
            )
        )
        list.add(
            Language(
                context.getString(R.string.dateTimeLabel),
                getTextNullDefault(listTradeOrderDetailModel.transactionDateTime)
            )
        )
        return list
    }

    fun getListTransactionHistoryDetail(
        context: Context, detail: TransactionHistoryModelFundWithdrawal
    ): ArrayList<Language> {
        // Adds four common rows, including a no-argument Language entry after the total, then rows
        // chosen by withdrawalType. data may be null; every read uses a safe call, so null data
        // still gives the four rows with default values.
        val list = arrayListOf<Language>()

        detail.data.let { data ->
            list.add(
                Language(
                    context.getString(R.string.orderNo),
                    getTextNullDefault(data?.orderNo)
                )
            )
            list.add(
                Language(
                    context.getString(R.string.totalAmountHistoryLabel),
                    getTextNullDefault(data?.totalAmountWithdrawn)
                )
            )
            // The no-argument entry sits between the total amount and the type row.
            list.add(Language())
            list.add(
                Language(
                    context.getString(R.string.typeLabel),
                    getTextNullDefault(data?.withdrawalTypeDescription)
                )
            )

            // A null or unmatched type adds nothing more. Fast transfer adds bank and account; the
            // future and group types add the account plus a name or other information; remittance
            // to bank adds bank, account, swift code, beneficiary and other information.
            when (detail.data?.withdrawalType) {
                WITHDRAWAL_TYPE.FAST_TRANSFER.type -> {
                    list.add(
                        Language(
                            context.getString(R.string.bankNameLabel),
                            getTextNullDefault(data?.bankName)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.acNoNotDotLabel),
                            getTextNullDefault(data?.accountNo)
                        )
                    )
                }
                WITHDRAWAL_TYPE.PHILLIP_FUTURE.type -> {
                    list.add(
                        Language(
                            context.getString(R.string.acNoNotDotLabel),
                            getTextNullDefault(data?.accountNo)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.nameLabel),
                            getTextNullDefault(data?.name)
                        )
                    )
                }
                WITHDRAWAL_TYPE.PHILLIP_GROUP.type -> {
                    list.add(
                        Language(
                            context.getString(R.string.acNoNotDotLabel),
                            getTextNullDefault(data?.accountNo)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.otherInformationLabel),
                            getTextNullDefault(data?.otherInfo)
                        )
                    )
                }
                WITHDRAWAL_TYPE.REMITTANCE_TO_BANK.type -> {
                    list.add(
                        Language(
                            context.getString(R.string.bankNameLabel),
                            getTextNullDefault(data?.bankName)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.acNoNotDotLabel),
                            getTextNullDefault(data?.accountNo)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.swiftCodeLabel),
                            getTextNullDefault(data?.swiftCode)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.beneficiaryLabel),
                            getTextNullDefault(data?.beneficiary)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.otherInformationLabel),
                            getTextNullDefault(data?.otherInfo)
                        )
                    )
                }
            }
        }
        return list
    }

    fun getListTransactionHistoryFxInvestDetail(
        context: Context, listTradeOrderDetailModel: TransactionHistoryModelFundWithdrawal, isDialogFxInvest: Boolean
    ): ArrayList<Language> {
        // Null data gives an empty list. Otherwise the order number comes first and the date and
        // time last, with either withdrawal rows or FX conversion rows between them, chosen by
        // isDialogFxInvest.
        val list = arrayListOf<Language>()
        listTradeOrderDetailModel.data?.let { detail ->
            list.add(
                Language(
                    context.getString(R.string.orderNo),
                    getTextNullDefault(detail.orderNo)
                )
            )
            if (!isDialogFxInvest) {
                list.add(
                    Language(
                        context.getString(R.string.totalAmountLabel),
                        getTextNullDefault(detail.totalAmountWithdrawn)
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.typeLabel),
                        getTextNullDefault(detail.withdrawalTypeDescription)
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.acNoNotDotLabel),
                        getTextNullDefault(detail.accountNo)
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.bankNameLabel),
                        getTextNullDefault(detail.bankName)
                    )
                )
                // Only the remittance-to-bank trade type adds swift code and beneficiary.
                if (detail.tradeType == TradeTransactionHistoryFxInvest.REMITTANCE_BANK.action) {
                    list.add(
                        Language(
                            context.getString(R.string.swiftCodeLabel),
                            getTextNullDefault(detail.swiftCode)
                        )
                    )
                    list.add(
                        Language(
                            context.getString(R.string.beneficiaryLabel),
                            getTextNullDefault(detail.beneficiary)
                        )
                    )
                }
            } else {
                // The action gets its null default first and is then uppercased.
                list.add(
                    Language(
                        context.getString(R.string.actionLabel),
                        upperCase(getTextNullDefault(detail.action))
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.orderTypeLabel),
                        getTextNullDefault(detail.orderTypeDescription)
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.priceLabel),
                        getTextNullDefault(detail.price)
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.currencyFromLabelDialog),
                        getTextNullDefault(detail.fromCurrency)
                    )
                )
                // The quantity label is a format string filled with the from or to word, so one
                // template serves both sides.
                list.add(
                    Language(
                        context.getString(
                            R.string.quantityDataLabel,
                            context.getString(R.string.fromString)
                        ),
                        getTextNullDefault(detail.fromAmount)
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.currencyToLabelDialog),
                        getTextNullDefault(detail.toCurrency)
                    )
                )
                list.add(
                    Language(
                        context.getString(
                            R.string.quantityDataLabel,
                            context.getString(R.string.toLabelString)
                        ),
                        getTextNullDefault(detail.toAmount)
                    )
                )
            }
            // Each comma-space becomes a comma and a line break, so a value such as A, B is split
            // after the comma onto two lines.
            list.add(
                Language(
                    context.getString(R.string.dateTimeLabel),
                    getTextNullDefault(detail.transactionDateTime).replace(", ", ",\n")
                )
            )
        }
        return list
    }


    /**
     * get list to show popup order Futures detail
     */
    fun getListOrderFuturesFxDetail(
        context: Context,
        listTradeOrderDetailModel: DataX,
        statusIsDone: Boolean? = false
    ): ArrayList<Language> {
        // Order number, type and action come first. The price rows that follow depend on status
        // and order type, then quantity, validity, date and message.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.orderNo),
                getTextNullDefault(listTradeOrderDetailModel.orderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.orderTypeLabel),
                getTextNullDefault(listTradeOrderDetailModel.orderType)
            )
        )
        list.add(
            Language(
                context.getString(R.string.actionLabel),
                getTextNullDefault(listTradeOrderDetailModel.action)
            )
        )
        // A null statusIsDone counts as not done. A done order shows only the executed price,
        // whatever its type.
        if (statusIsDone == true) {
            list.add(
                Language(
                    context.getString(R.string.executedPriceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.executedPrice)
                )
            )
        } else when (listTradeOrderDetailModel.orderType) {
            // For a stop-limit order, stopLimitPrice is shown under the plain price label here,
            // and stopPrice is added under the stop-limit label after validity.
            OrderTypeTradeOrder.STOP_LIMIT.type -> {
                list.add(
                    Language(
                        context.getString(R.string.priceLabel),
                        getTextNullDefault(listTradeOrderDetailModel.stopLimitPrice)
                    )
                )
            }
            // Stop orders show submittedPrice under a stop price label formatted with the order
            // currency. Order types other than stop limit, stop and limit get no price row.
            OrderTypeTradeOrder.STOP.type -> {
                list.add(
                    Language(
                        context.getString(
                            R.string.stopPriceLabelFormat,
                            listTradeOrderDetailModel.currency
                        ),
                        getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
                    )
                )
            }
            OrderTypeTradeOrder.LIMIT_ORDER.type -> {
                list.add(
                    Language(
                        context.getString(R.string.priceLabel),
                        getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
                    )
                )
            }
        }
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedQty)
            )
        )
        list.add(
            Language(
                context.getString(R.string.validityLabel),
                getTextNullDefault(listTradeOrderDetailModel.expiry)
            )
        )
        if (listTradeOrderDetailModel.orderType == OrderTypeTradeOrder.STOP_LIMIT.type) {
            list.add(
                Language(
                    context.getString(R.string.stopLimitPriceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.stopPrice)
                )
            )
        }
        // submittedTime is parsed with a comma after the year and written back without it. A null
        // time, or a null result from either step, goes to getTextNullDefault.
        list.add(
            Language(
                context.getString(R.string.dateTimeLabel),
                getTextNullDefault(
                    listTradeOrderDetailModel.submittedTime?.let { submittedTime ->
                        submittedTime.parseDate("dd MMM yyyy, hh:mm aa")
                    }?.let { date ->
                        date.formatDateStr("dd MMM yyyy hh:mm aa")
                    }
                )
            )
        )
        // The message row is always the last row.
        list.add(
            Language(
                context.getString(R.string.messageLabel),
                getTextNullDefault(listTradeOrderDetailModel.message)
            )
        )

        return list
    }


    /**
     * get list to show popup order FuturesRedFx detail
     */
    fun getListOrderFuturesRedFxDetail(
        context: Context,
        listTradeOrderDetailModel: DataX,
        statusIsDone: Boolean? = false
    ): ArrayList<Language> {
        // Order number, action and type come first, then the executed price for done orders or the
        // submitted price for all others.
        val list = arrayListOf<Language>()
        list.add(
            Language(
                context.getString(R.string.orderNo),
                getTextNullDefault(listTradeOrderDetailModel.orderNo)
            )
        )
        list.add(
            Language(
                context.getString(R.string.actionLabel),
                getTextNullDefault(listTradeOrderDetailModel.action)
            )
        )
        list.add(
            Language(
                context.getString(R.string.orderTypeLabel),
                getTextNullDefault(listTradeOrderDetailModel.orderType)
            )
        )
        if (statusIsDone == true) {
            list.add(
                Language(
                    context.getString(R.string.executedPriceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.executedPrice)
                )
            )
        } else {
            list.add(
                Language(
                    context.getString(R.string.priceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.submittedPrice)
                )
            )
        }

        // Both sides are uppercased, so the match with the OCO stop-on-bid and stop-on-offer types
        // ignores case; only these two types add the OCO price. A null type is compared as an
        // empty string.
        if (upperCase(listTradeOrderDetailModel.orderType ?: "") == upperCase(
                OrderTypeTradeOrder.OCO_STOP_ON_BID.type
            ) || upperCase(listTradeOrderDetailModel.orderType ?: "") == upperCase(OrderTypeTradeOrder.OCO_STOP_ON_OFFER.type)
        ) {
            list.add(
                Language(
                    context.getString(R.string.ocoPriceLabel),
                    getTextNullDefault(listTradeOrderDetailModel.ocoPrice)
                )
            )
        }
        list.add(
            Language(
                context.getString(R.string.currencyLabel),
                getTextNullDefault(listTradeOrderDetailModel.currency)
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel),
                getTextNullDefault(listTradeOrderDetailModel.submittedQty)
            )
        )
        list.add(
            Language(
                context.getString(R.string.validityLabel),
                getTextNullDefault(listTradeOrderDetailModel.expiry)
            )
        )

        // Every type except limit, compared without case, gets the date and time row, parsed and
        // rewritten as in the futures FX builder.
        if (upperCase(listTradeOrderDetailModel.orderType ?: "") != upperCase(
                OrderTypeTradeOrder.LIMIT_ORDER.type
            )
        ) {
            list.add(
                Language(
                    context.getString(R.string.dateTimeLabel),
                    getTextNullDefault(
                        listTradeOrderDetailModel.submittedTime?.let { submittedTime ->
                            submittedTime.parseDate("dd MMM yyyy, hh:mm aa")
                        }?.let { date ->
                            date.formatDateStr("dd MMM yyyy hh:mm aa")
                        }
                    )
                )
            )
        }
        return list
    }

    /**
     * get list to show popup realized P&L detail
     */
    fun getListItemRealizedPLDetail(
        context: Context, listModel: ItemRealizedProfitModel
    ): ArrayList<Language> {
        // Eight rows from the realised P/L item, each converted with toString; the action row is
        // the only one with a colour, white.
        val list = arrayListOf<Language>()

        list.add(
            Language(
                context.getString(R.string.contractNoLabel),
                listModel.contractNo.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.actionLabel), listModel.action.toString(),
                R.color.whiteFFFFF
            )
        )
        list.add(
            Language(
                context.getString(R.string.realizedPLLabel), listModel.profit.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.qtyLabel), listModel.qty.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.buyPriceLabel), listModel.buyPrice.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.sellPriceLabel), listModel.sellPrice.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.contractDateLabel), listModel.date.toString()
            )
        )
        list.add(
            Language(
                context.getString(R.string.modeLabel), listModel.mode.toString()
            )
        )
        return list
    }


    /**
     * get list to show popup out standing detail
     */
    fun getListItemOutStandingDetail(
        context: Context,
        listModel: OutstandingPositionDetailModel,
        isContractDetail: Boolean = false,
        positionItemModel: UnsettledPositionItemModel? = null
    ): ArrayList<Language> {
        // Two switches decide the rows. isContractDetail chooses the contract rows or the
        // payment-due row, and the product chooses between the stock-only and non-stock rows.
        val list = arrayListOf<Language>()

        // Stock is detected by comparing the STOCK product code with listModel.product.
        val isStock = ProductFlag.STOCK.nameID.product == listModel.product

        if (isContractDetail) {
            list.add(
                Language(
                    context.getString(R.string.priceLabel), listModel.price.toString()
                )
            )
            list.add(
                Language(
                    context.getString(R.string.qtyLabel), listModel.quantity.toString(),
                    R.color.colorRegular
                )
            )

            // Amount and currency are joined with a space and coloured by getTextAmountColorId,
            // using the colour field sent with the model.
            list.add(
                Language(
                    context.getString(R.string.settlementAmountLabel),
                    listModel.settlementAmount + " " + listModel.currency,
                    getTextAmountColorId(listModel.settlementAmountColor)
                )
            )
        } else {
            // The payment-due row takes its colour from the model's paymentDueColor field in the
            // same way.
            list.add(
                Language(
                    context.getString(R.string.paymentDueLabel),
                    listModel.paymentDue + " " + listModel.currency,
                    getTextAmountColorId(listModel.paymentDueColor)
                )
            )
        }
        if (isStock) {
            // Traded currency falls back to positionItemModel's currency when the model's own is
            // null or empty; with no positionItemModel, that value is null.
            val tradeCur = Language(
                context.getString(R.string.tradedCurrencyLabel),
                if (listModel.currency.isNullOrEmpty()) positionItemModel?.currency else listModel.currency
            )
            list.add(tradeCur)
        }
        // The exchange rate shows a dash when it is null or empty, and is added for every product.
        val exchRate = Language(
            context.getString(R.string.exchangeRateLabel),
            listModel.exchangeRate.takeIf { it.isNullOrEmpty().not() } ?: "-"
        )
        list.add(exchRate)

        // Non-stock products get a payment mode row, which shows a dash when the field is null or
        // empty.
        if (!isStock) {
            val paymentMode = Language(
                context.getString(R.string.paymentModeLabel),
                if (!listModel.paymentMode.isNullOrEmpty()) {
                    listModel.paymentMode.toString()
                } else "-"
            )
            list.add(paymentMode)
        }

        return list
    }

    /**
     * Requests the indicators and posts a non-null body to _indicatorResponse; a null body or a
     * failure leaves it unchanged. showLoadingProgress controls the progress dialog and is passed
     * again when the call is re-run.
     */
    fun loadIndicators(context: Context, showLoadingProgress: Boolean = true) {
        BuildClient.getUnsettledPositionService(context).getIndicators().enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.also { result ->
                    _indicatorResponse.value = result
                }
            },
            onFailure = { },
            isShowDialogProgress = showLoadingProgress,
            onRecallApi = {
                loadIndicators(context, showLoadingProgress)
            }
        )
    }

    /**
     * get list to show popup out standing detail
     */
    fun getListItemOutStandingDetailForFund(
        context: Context,
        listModel: OutstandingPositionDetailModel
    ): ArrayList<Language> {
        // The rows depend on detailUri: the ut/osposition/fromyou path lists the fund order's
        // settlement details, and the ut/osposition/toyou path lists the due date and bank
        // details. Any other uri returns an empty list.
        val list = arrayListOf<Language>()
        when (listModel.detailUri) {
            "ut/osposition/fromyou" -> {
                // getNullOrEmpty is called only on fields that are not null, so a null field
                // passes null through as the value.
                list.add(
                    Language(
                        context.getString(R.string.outstandingNumberofDaysLabel),
                        listModel.noOfDays?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.settlementDateLabel),
                        listModel.settlementDate?.getNullOrEmpty()
                    )
                )
                // Amount and currency are joined with a space, with no null default.
                list.add(
                    Language(
                        context.getString(R.string.settlementAmountLabel),
                        listModel.amount + " " + listModel.currency
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.investmentTypeLabel),
                        listModel.investmentType?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.transactionTypeLabel),
                        listModel.transactionType?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.orderSourceLabel),
                        listModel.orderSource?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.orderStatusLabel),
                        listModel.orderStatus?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.fundSourceLabel),
                        listModel.fundSource?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.fundCurrencyLabel),
                        listModel.currency?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.giroLabel),
                        listModel.giro?.getNullOrEmpty()
                    )
                )
            }

            "ut/osposition/toyou" -> {
                // Hyphens in the due date are replaced with spaces before getNullOrEmpty runs.
                list.add(
                    Language(
                        context.getString(R.string.dueDateLabel),
                        listModel.dueDate?.replace("-", " ")?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.settlementAmountLabel),
                        listModel.amount + " " + listModel.currency
                    )
                )
                // An entry with an empty label and value sits between the settlement amount and
                // the fund rows.
                list.add(Language("", ""))
                // This branch reads the fundSouce field, while the other branch reads fundSource.
                list.add(
                    Language(
                        context.getString(R.string.fundSourceLabel),
                        listModel.fundSouce?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.fundCurrencyLabel),
                        listModel.currency?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.giroLabel),
                        listModel.giro?.getNullOrEmpty()
                    )
                )
                // EPS, bank and bank account are added only on this path, after the GIRO row.
                list.add(
                    Language(
                        context.getString(R.string.epsLabel),
                        listModel.eps?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.bankLabel),
                        listModel.bank?.getNullOrEmpty()
                    )
                )
                list.add(
                    Language(
                        context.getString(R.string.bankAccountLabel),
                        listModel.bankAccount?.getNullOrEmpty()
                    )
                )
            }
        }
        return list
    }
}
