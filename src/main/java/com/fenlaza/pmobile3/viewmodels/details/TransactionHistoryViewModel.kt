/*
 * Loads trade transaction histories for stocks, bonds, CFDs, FX order detail and futures/FX
 * summaries, and publishes them as LiveData for a screen to observe. Each network method starts a
 * performance trace and sends the request with the decrypted account type. On success it reshapes
 * the body, usually by grouping rows by currency, and sets the matching LiveData. The stock and
 * bond loads also keep the raw body as JSON, which the holding sort methods parse again on every
 * call, so a load must succeed before sorting. Both sort entry points share mSortType and
 * mSortField, which handleSortType advances on each call.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistory
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.TransactionHistoryCFDModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCashPlusModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCurrencyCFD
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFeatureDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFeatureModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.EncryptUtil
import kotlinx.coroutines.launch

class TransactionHistoryViewModel : ViewModel() {
    /**
     * JSON snapshot of the last successful stock or bond response body. getListTransactionModel
     * parses it again so that every sort starts from server order, not from an earlier sorted
     * result. It stays null until a load succeeds.
     */
    var mTradeOriginPositionHoldingModel: String? = null
    /**
     * Currency filter options with the all-currencies label first; it is replaced only by loads
     * called with isFirst true.
     */
    var mListCurrencyLiveData = MutableLiveData<ArrayList<String>>()
    var mListTransactionHistoryLiveData = MutableLiveData<ArrayList<TransHistoryModifyModel>>()
    val mLastUpdateLiveData = MutableLiveData<String>()
    val mListTransactionHistoryCFDLiveData =
        MutableLiveData<ArrayList<TransactionHistoryCFDModifyModel>>()
    val mListDateTransactionHistoryLiveData = MutableLiveData<ArrayList<String>>()
    val mTransactionHistoryModifyDataLiveData =
        MutableLiveData<ArrayList<TransactionHistoryFeatureModifyModel>>()
    /**
     * Current sort step, advanced by handleSortType; a null value is read as SortType.NORMAL.
     */
    var mSortType = MutableLiveData<Int>()
    /**
     * Field of the previous sort; comparing it with the incoming field tells handleSortType
     * whether the user switched columns.
     */
    var mSortField: String = ""

    // FX History
    val mFundHistoryFxLiveData = ResourceLiveData<TransactionHistoryFxModel>()

    /**
     * Builds the filter options by putting the all-currencies label ahead of the server list, in
     * the server's order. For example ["USD","JPY"] becomes [label,"USD","JPY"], and a null list
     * yields only the label.
     */
    private fun initCurrencyData(context: Context, listCurrency: List<String>?) {
        val listAllCurrency = arrayListOf<String>()
        listAllCurrency.add(context.getString(R.string.allCurrenciesLabel))
        listCurrency?.let {
            listAllCurrency.addAll(it)
        }
        mListCurrencyLiveData.value = listAllCurrency
    }

    /**
     * Stock history load for one currency and month. onFailure is an empty lambda, so this method
     * sets no LiveData on failure. onRecallApi repeats the request with identical arguments.
     */
    fun getTransactionHistory(
        context: Context, currency: String, month: String,
        isFirst: Boolean = false, showProgressLoading: Boolean,
        onLoading: (Boolean) -> Unit
    ) {
        // The trace key is the same string passed below as keyLogPerformance; keep the two
        // identical when editing.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/st/transactionhistory")
        // decryptData's result goes through Kotlin's nullable toString(), so a null result is sent
        // as the text "null" rather than throwing.
        BuildClient.getTradeService(context).getTradeTransactionHistory(
                currency, month, EncryptUtil.decryptData(
                    context,
                    "ACCOUNT_TYPE_SESSION"
                ).toString()
            ).enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    // Currency options are rebuilt only on the first load, so later month or
                    // currency changes keep the filter list unchanged.
                    if (isFirst) currencies?.let { listCurrency ->
                        initCurrencyData(context, listCurrency)
                    }
                    mLastUpdateLiveData.value = lastUpdated
                    handleDataTransactionHistory(this)
                    // The snapshot is written after the list is published; the sort methods read
                    // this latest body.
                    mTradeOriginPositionHoldingModel = Gson().toJson(this)
                }
            },
            keyLogPerformance = "[api_loading][trade_stocks]/st/transactionhistory",
            onLoading = onLoading,
            isShowDialogProgress = showProgressLoading,
            onRecallApi = {
                getTransactionHistory(
                    context, currency, month, isFirst, showProgressLoading, onLoading
                )
            },
            onFailure = { }
        )
    }

    /**
     * Bond variant of the stock load, using BuildClientPhase1 and never showing the progress
     * dialog. Unlike the stock load, it sets the grouped list to empty on a non-success response
     * or a failure, so stale rows are cleared.
     */
    fun getTransactionHistoryBonds(
        context: Context, currency: String, month: String,
        isFirst: Boolean = false, onLoading: (Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]bo/transactionhistory")
        BuildClientPhase1.getTradeService(context).getTradeTransactionHistoryBonds(
                currency, month,
                EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()
            ).enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    if (isFirst) currencies?.let { listCurrency ->
                        initCurrencyData(context, listCurrency)
                    }
                    mLastUpdateLiveData.value = lastUpdated
                    handleDataTransactionHistory(this)
                    mTradeOriginPositionHoldingModel = Gson().toJson(this)
                }
            },
            keyLogPerformance = "[api_loading][trade_tab_bond]bo/transactionhistory",
            onNonSuccess = {
                mListTransactionHistoryLiveData.value =
                    arrayListOf()
            },
            onLoading = onLoading,
            isShowDialogProgress = false,
            onRecallApi = {
                getTransactionHistoryBonds(context, currency, month, isFirst, onLoading)
            },
            onFailure = {
                mListTransactionHistoryLiveData.value =
                    arrayListOf()
            }
        )
    }

    /**
     * Fetches one FX order's detail inside viewModelScope, so the coroutine is cancelled when the
     * ViewModel is cleared. collectToResource sends the results to mFundHistoryFxLiveData.
     */
    fun getTransactionHistoryDetailFX(type: String, orderNo: String) {
        viewModelScope.launch {
            BuildClientPhase1.getTradeService().getTradeTransactionHistoryDetailFX(type, orderNo)
                .collectToResource(mFundHistoryFxLiveData)
        }
    }

    /**
     * Groups transactions by currency. groupBy keeps the order in which each currency first
     * appears, so rows JPY, USD, JPY become [JPY(2 rows), USD(1 row)]. A null transHistory
     * publishes an empty list.
     */
    private fun handleDataTransactionHistory(
        data: TransactionHistoryCashPlusModel
    ) {
        val listModifyData = arrayListOf<TransHistoryModifyModel>()
        data.transHistory?.let { listTransaction ->
            listTransaction.groupBy {
                it.currency
            }.forEach { (key, value) ->
                listModifyData.add(TransHistoryModifyModel(key, arrayListOf<TransHistoryModel>().apply {
                    addAll(value)
                }))
            }
        }
        mListTransactionHistoryLiveData.value = listModifyData
    }

    /**
     * CFD history load. The body is a list of days, each holding per-currency entries. It is
     * regrouped into one model per currency whose rows each carry their day's date.
     */
    fun getTransactionHistoryCFD(
        context: Context, currency: String, month: String, isFirst: Boolean,
        showProgressLoading: Boolean = true, onLoading: (Boolean) -> Unit = {}
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cfd]/cfd/transactionhistory")
        BuildClient.getTradeService(context).getTradeTransactionHistoryCFD(
                currency, month, EncryptUtil.decryptData(
                    context,
                    "ACCOUNT_TYPE_SESSION"
                ).toString()
            ).enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    // Unlike the stock and bond loads, this call is made even when currencies is
                    // null, which leaves only the all-currencies label.
                    if (isFirst) initCurrencyData(context, currencies)
                    mLastUpdateLiveData.value = lastUpdated
                    val listTransactionCurrency = arrayListOf<TransactionHistoryCurrencyCFD>()
                    // Flattens days into one list and copies the parent day's date into each
                    // currency entry, changing the response objects in place.
                    transHistory?.forEach { data ->
                        data.currencies?.forEach { currencyData ->
                            currencyData.date = data.date
                            listTransactionCurrency.add(currencyData)
                        }
                    }
                    val listTransactionHistoryCFD = arrayListOf<TransactionHistoryCFDModifyModel>()
                    // Example: day D1 with USD entries a and b, and day D2 with USD entry c,
                    // produce one USD model whose rows are a, b and c, dated D1, D1 and D2.
                    listTransactionCurrency.groupBy {
                        it.currency
                    }.forEach { data ->
                        val transactionCFDModifyModel = TransactionHistoryCFDModifyModel()
                        transactionCFDModifyModel.currency = data.key
                        data.value.forEach { transactionCurrency ->
                            transactionCurrency.list?.forEach { value ->
                                val currencyCFD = TransactionHistoryCurrencyCFD()
                                currencyCFD.currency = data.key
                                currencyCFD.list?.add(value)
                                currencyCFD.date = transactionCurrency.date
                                transactionCFDModifyModel.listCurrency?.add(currencyCFD)
                            }
                        }
                        listTransactionHistoryCFD.add(transactionCFDModifyModel)
                    }
                    mListTransactionHistoryCFDLiveData.value = listTransactionHistoryCFD
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = showProgressLoading,
            keyLogPerformance = "[api_loading][trade_cfd]/cfd/transactionhistory",
            onRecallApi = {
                getTransactionHistoryCFD(
                    context, currency, month, isFirst, showProgressLoading, onLoading
                )
            },
            onFailure = { }
        )
    }

    /**
     * Builds the two fixed summary rows, fx invest and then online withdrawal, with their labels
     * from resources. A null data argument leaves mTransactionHistoryModifyDataLiveData unchanged.
     */
    private fun handleDataTransactionHistoryFt(
        context: Context,
        data: TransactionHistoryFeatureDataModel?
    ) {
        data?.run {
            arrayListOf<TransactionHistoryFeatureModifyModel>().apply {
                add(
                    TransactionHistoryFeatureModifyModel(
                        context.getString(R.string.fxInvestLabel), fxInvest
                    )
                )
                add(
                    TransactionHistoryFeatureModifyModel(
                        context.getString(R.string.fundWithdrawalLabel),
                        onlineWithdrawal
                    )
                )
            }.also {
                mTransactionHistoryModifyDataLiveData.value = it
            }
        }
    }

    /**
     * The four feature history methods differ only in the service call. They share one trace key
     * and the same handler, and each replaces the summary rows. Their onRecallApi is empty, so a
     * retry issues no new request.
     */
    fun getTodayFeatureTransactionHistory(context: Context) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]"
        )
        BuildClient.getTradeService(context).getTodayFeatureTransactionHistory().enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    data?.let { features ->
                        handleDataTransactionHistoryFt(context, features)
                    }
                }
            },
            keyLogPerformance = "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]",
            onRecallApi = { }
        )
    }

    fun getYesterdayFeatureTransactionHistory(context: Context) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]"
        )
        BuildClient.getTradeService(context).getYesterdayFeatureTransactionHistory().enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    data?.let { features ->
                        handleDataTransactionHistoryFt(context, features)
                    }
                }
            },
            keyLogPerformance = "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]",
            onRecallApi = { }
        )
    }

    fun getCurrentMonthFeatureTransactionHistory(context: Context) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]"
        )
        BuildClient.getTradeService(context).getCurrentMonthFeatureTransactionHistory().enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    data?.let { features ->
                        handleDataTransactionHistoryFt(context, features)
                    }
                }
            },
            keyLogPerformance = "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]",
            onRecallApi = { }
        )
    }

    fun getPreviousFeatureTransactionHistory(context: Context) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]"
        )
        BuildClient.getTradeService(context).getPreviousFeatureTransactionHistory().enqueueWithLog(context,
            onSuccess = {
                it.body()?.run {
                    data?.let { features ->
                        handleDataTransactionHistoryFt(context, features)
                    }
                }
            },
            keyLogPerformance = "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]",
            onRecallApi = { }
        )
    }

    /**
     * Period labels in the same order as the four feature fetch methods: today, yesterday, current
     * month, previous month.
     */
    fun getListDateTransactionHistory(context: Context) {
        mListDateTransactionHistoryLiveData.value = arrayListOf(
            context.getString(R.string.todaysOrders),
            context.getString(R.string.yesterdayOrderLabel),
            context.getString(R.string.currentMonthOrderLabel),
            context.getString(R.string.previousMonthOrderLabel),
        )
    }

    /**
     * Parses the stored JSON snapshot and groups it by currency in the same way as
     * handleDataTransactionHistory. It returns the group at index mode, so this relies on a stock
     * or bond load having succeeded first.
     */
    private fun getListTransactionModel(mode: Int): ArrayList<TransHistoryModel> {
        val data =
            Gson().fromJson(
                mTradeOriginPositionHoldingModel, TransactionHistoryCashPlusModel::class.java
            )
        val listModifyData = arrayListOf<TransHistoryModifyModel>()
        data.transHistory?.let { listTransaction ->
            listTransaction.groupBy {
                it.currency
            }.forEach { (key, value) ->
                listModifyData.add(TransHistoryModifyModel(key, arrayListOf<TransHistoryModel>().apply {
                    addAll(value)
                }))
            }
        }
        // An out-of-range index returns an empty list. With groups [JPY, USD], mode 1 returns the
        // USD rows and mode 2 returns an empty list.
        return if (listModifyData.size > mode) listModifyData[mode].listCurrency else arrayListOf()
    }

    /**
     * Advances the sort state, then orders the CFD rows of the currency at position by date. In
     * the NORMAL step it returns the rows in the order they were stored. The result is a new list,
     * so the LiveData's own rows keep their order.
     */
    fun sortListTransactionHistoryCFD(position: Int, sortField: String): ArrayList<TransactionHistoryCurrencyCFD> {
        handleSortType(sortField)
        val listData = mListTransactionHistoryCFDLiveData.value ?: arrayListOf()
        return ArrayList(
            when (mSortType.value) {
                SortType.DES_SORT.value -> {
                    listData[position].listCurrency?.sortedByDescending { it.date }
                }
                SortType.ASC_SORT.value -> {
                    listData[position].listCurrency?.sortedBy { it.date }
                }
                else -> mListTransactionHistoryCFDLiveData.value?.get(position)?.listCurrency
            } ?: arrayListOf()
        )
    }

    /**
     * Sorts one currency group of stock or bond rows. Each branch rebuilds the rows from the
     * snapshot, so the NORMAL step restores server order.
     */
    fun sortListHoldingByField(position: Int, sortField: String): List<TransHistoryModel> {
        handleSortType(sortField)
        // The description field sorts text alphabetically; any other field sorts numbers.
        val isSortAlphabet = mSortField == TransactionHistory.DESCRIPTION_SORT.action
        return ArrayList(
            when (mSortType.value) {
                SortType.DES_SORT.value -> {
                    sortDesListByField(isSortAlphabet, position)
                }
                SortType.ASC_SORT.value -> {
                    sortAscListByField(isSortAlphabet, position)
                }
                else -> getListTransactionModel(position)
            }
        )
    }

    private fun sortDesListByField(
        isSortAlphabet: Boolean,
        mode: Int
    ): List<TransHistoryModel> {
        // Sorts in descending order either by description text or by a parsed number.
        return if (isSortAlphabet) {
            getListTransactionModel(mode).sortedByDescending {
                it.description
            }
        } else {
            getListTransactionModel(mode).sortedByDescending {
                // The debit field sorts by debit; every other numeric field falls back to balance,
                // both converted with convertStringToNumber.
                if (mSortField == TransactionHistory.DEBIT_SORT.action) {
                    it.debit.convertStringToNumber()
                } else {
                    it.balance.convertStringToNumber()
                }
            }
        }
    }

    private fun sortAscListByField(
        isSortAlphabet: Boolean,
        mode: Int
    ): List<TransHistoryModel> {
        // Mirror of sortDesListByField in ascending order, with the same choice between
        // description, debit and balance.
        return if (isSortAlphabet) {
            getListTransactionModel(mode).sortedBy {
                it.description
            }
        } else {
            getListTransactionModel(mode).sortedBy {
                if (mSortField == TransactionHistory.DEBIT_SORT.action) {
                    it.debit.convertStringToNumber()
                } else {
                    it.balance.convertStringToNumber()
                }
            }
        }
    }

    /**
     * Steps the sort state each time a sort is requested. The same field moves the value up by
     * one, and once it passes ASC_SORT it goes back to NORMAL. A different field always restarts
     * at DES_SORT. Both sort methods call this first, so each call to them advances the state.
     */
    private fun handleSortType(sortField: String) {
        var sortType = (mSortType.value ?: SortType.NORMAL.value).plus(1)
        if (mSortField != sortField) {
            sortType = SortType.DES_SORT.value
        }
        // The cycle's bounds come from SortType, so repeated taps on one column step through its
        // values between NORMAL and ASC_SORT before starting over.
        if (sortType > SortType.ASC_SORT.value) {
            sortType = SortType.NORMAL.value
        }
        mSortField = sortField
        mSortType.value = sortType
    }

    companion object {
        private const val STEP_INDEX = 1
    }
}
