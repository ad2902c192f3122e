/*
 * Loads order dates, order lists and single-order details for the stock and bond order screens,
 * and publishes each result through the LiveData holders below for the screens to observe. List
 * loads run in viewModelScope. They hand the work to loader, flow, retry and handler objects that
 * receive this view model and write their results back into its holders. Detail lookups instead
 * enqueue a callback-style request. On success they store the body in a holder and then pass it to
 * the caller's callback. Each retry hook reissues the same request with the same arguments.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TypeDate
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.model.SubscriptionOrderDetail
import com.fenlaza.pmobile3.model.responseapimodel.Date
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountDetailOrderViewModel : ViewModel() {
    companion object {
        const val ALL_PRODUCT = "All"
    }

    /**
     * Plain copy of the date list; getPastOrderDateModify sets it and mListOrderDateLiveData to
     * the same list instance, so a change made through one is seen through the other.
     */
    var mListOrderDate: MutableLiveData<ArrayList<Date>> = MutableLiveData()

    /**
     * Resource-wrapped date list, marked as success by getPastOrderDateModify.
     */
    var mListOrderDateLiveData: ResourceLiveData<ArrayList<Date>> = ResourceLiveData()

    var mListItemOrderHistoryLiveData: ResourceLiveData<ArrayList<OrderStatusDetailModel>> = ResourceLiveData()

    var mListOrderTodayLiveData: MutableLiveData<ArrayList<OrderStatusDetailModel>> = MutableLiveData()

    /**
     * Nullable type, but the shown success paths only store a non-null body here.
     */
    val mOrderDetailLiveData: MutableLiveData<TradeOrderDetailModel?> = MutableLiveData()

    val mOrderDetailBondsLiveData: MutableLiveData<TradeOrderDetailBondsModel?> = MutableLiveData()

    /**
     * Receives the mapped subscription list from getSubscriptionOrder.
     */
    var mListSubscriptionOrderLiveData: ResourceLiveData<List<SubscriptionOrderBondsModel>?> = ResourceLiveData()

    val mSubscriptionOrderDetailLiveData: MutableLiveData<SubscriptionOrderDetail?> = MutableLiveData()

    /**
     * @param product  product filter, [ALL_PRODUCT] by default
     * @param tradingAcct selected trading account number
     */
    fun getPastOrder(
        context: Context,
        product: String? = ALL_PRODUCT,
        tradingAcct: String,
        onLoading: (Boolean) -> Unit = PastOrderLoadingHandler,
        doOnThrowableError: ((Throwable) -> Unit)? = null
    ) {
        // The loader gets this view model so it can write its results back, and it runs inside
        // viewModelScope so the work is tied to this view model's lifetime.
        viewModelScope.launch {
            PastOrderDatesLoader(
                tradingAcct = tradingAcct,
                product = product,
                onLoading = onLoading,
                doOnThrowableError = doOnThrowableError,
                viewModel = this@AccountDetailOrderViewModel,
                context = context
            ).load()
        }
    }

    fun getPastOrderDateForBonds(context: Context) {
        viewModelScope.launch {
            // The trace key is the same string passed below as keyLogPerformance, which lets the
            // collected call be logged against this trace.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/bo/order/history/dates")
            // The retry action and the success handler both get this view model and context, so a
            // retry or a success can act on this view model.
            BuildClientPhase1.getTradeService().getPastOrderDateForBonds().collectToResource(
                keyLogPerformance = "[api_loading][trade_tab_bond]/bo/order/history/dates",
                onRecallApi = PastOrderBondsRetryAction(this@AccountDetailOrderViewModel, context),
                doOnSuccess = PastOrderBondsDatesHandler(this@AccountDetailOrderViewModel, context)
            )
        }
    }

    /**
     * Builds the tab list in a fixed order. For example, dates [d1, d2] with the bonds product
     * give [today's orders, d1, d2, subscription orders], while any other product gives [today's
     * orders, d1, d2].
     */
    internal fun getPastOrderDateModify(
        context: Context,
        orderDate: List<Date>,
        product: String
    ) {
        val dateList: ArrayList<Date> = arrayListOf()
        dateList.clear()
        dateList.add(Date(context.getString(R.string.todaysOrders), TypeDate.TODAY_ORDER))
        dateList.addAll(orderDate)
        // The subscription entry is added only when product equals the BONDS flag's product id,
        // and always goes last.
        if (product == ProductFlag.BONDS.nameID.product){
            dateList.add(Date(context.getString(R.string.subscriptionOrderLabel),TypeDate.SUBSCRIPTION_ORDER))
        }
        mListOrderDate.value = dateList
        mListOrderDateLiveData.success(dateList)
    }

    /**
     * @param tradingAcct selected trading account number
     */
    fun getItemWithPastOrder(
        tradingAcct: String,
        urlHistoryDate: String,
        productFlag: ProductFlag
    ): Job {
        // Returns the Job so the caller can cancel or wait on this load.
        return viewModelScope.launch {
            loadItemWithPastOrder(
                tradingAcct = tradingAcct,
                urlHistoryDate = urlHistoryDate,
                productFlag = productFlag
            )
        }
    }

    fun getItemWithPastOrderForBonds(
        urlHistoryDate: String
    ) {
        // Unlike getItemWithPastOrder, no Job is returned, so the caller has no handle on this
        // load.
        viewModelScope.launch {
            loadItemWithPastOrderForBonds(
                urlHistoryDate = urlHistoryDate
            )
        }
    }

    /**
     * @param tradingAcct selected trading account number
     */
    fun getTodayOrder(
        tradingAcct: String,
        productFlag: ProductFlag
    ): Job {
        // Returns the Job so the caller can cancel or wait on this load.
        return viewModelScope.launch {
            loadTodayOrder(tradingAcct, productFlag)
        }
    }

    fun getTodayOrderForBonds() {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/bo/order/list/today")
            // The raw response goes through SortedOrdersFlow before it is collected, and the result
            // goes into mListItemOrderHistoryLiveData, the same holder the history list uses.
            SortedOrdersFlow(BuildClientPhase1.getTradeService()
                .getOrderTodayForBonds(), this@AccountDetailOrderViewModel)
                .collectToResource(liveData = mListItemOrderHistoryLiveData,
                    keyLogPerformance = "[api_loading][trade_tab_bond]/bo/order/list/today",
                    onRecallApi = TodayOrderForBondsRetry(this@AccountDetailOrderViewModel)
                )
        }
    }

    fun getSubscriptionOrder() {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/bo/order/list/subscription")
            // The raw subscription response goes through SubscriptionOrderMapFlow before it is
            // collected into mListSubscriptionOrderLiveData.
            SubscriptionOrderMapFlow(BuildClientPhase1.getTradeService()
                .getSubscriptionOrder())
                .collectToResource(liveData = mListSubscriptionOrderLiveData,
                    keyLogPerformance = "[api_loading][trade_tab_bond]/bo/order/list/subscription",
                    onRecallApi = SubscriptionOrderRetryAction(this@AccountDetailOrderViewModel)
                )
        }
    }

    fun getSubscriptionOrderDetail(
        context: Context,
        subId: String,
        callback: (SubscriptionOrderDetail) -> Unit
    ) {
        // Runs on the calling thread without a coroutine, since enqueueWithLog delivers results
        // through callbacks.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/bo/order/subscription/[subId]")
        BuildClientPhase1.getTradeService().getSubscriptionOrderDetail(subId).enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.data?.let { data ->
                    mSubscriptionOrderDetailLiveData.value = data
                    // The holder is set before the callback, so observers and the caller see the
                    // same object; nothing is delivered when the body or its data is null.
                    callback(data)
                }
            },
            onFailure = SubscriptionOrderDetailFutureHandler,
            keyLogPerformance = "[api_loading][trade_tab_bond]/bo/order/subscription/[subId]",
            onRecallApi = {
                getSubscriptionOrderDetail(context, subId, callback)
            }
        )
    }

    fun getSyntheticOrder(
        productFlag: ProductFlag
    ): Job {
        // Returns the Job so the caller can cancel or wait on this load.
        return viewModelScope.launch {
            loadSyntheticOrder(productFlag)
        }
    }

    /**
     * sortedWith is a stable sort, so items the comparator treats as equal keep their input order.
     * The result is a new ArrayList, so callers can change it without touching the input list.
     */
    internal fun sortListByTimeOrder(list: List<OrderStatusDetailModel>): ArrayList<OrderStatusDetailModel> {
        val sortedList = list.sortedWith(LatestUpdatedTimeDescendingComparator())
        return ArrayList(sortedList)
    }

    fun getOrderDetail(
        context: Context,
        orderURI: String,
        orderSource: String,
        counterID: String,
        isToday: Boolean,
        callback: (TradeOrderDetailModel) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_stocks]/[orderDetailsURI]")
        // The trading account comes from preferences at call time, not from a parameter as in
        // getTodayOrder.
        val tradingAccountNumber: String = PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER","")
        // Stock details use BuildClient, which takes the context, while the bond calls in this
        // class use BuildClientPhase1.
        BuildClient.getTradeService(context)
            .getOrderDetail(orderURI, orderSource, counterID, isToday, tradingAcct = tradingAccountNumber)
            .enqueueWithLog(
                context = context,
                onSuccess = {
                    val result = it.body()
                    result?.let {
                        // The holder is set first and the callback second; a null body leaves both
                        // untouched.
                        mOrderDetailLiveData.value = it
                        callback(it)
                    }
                },
                keyLogPerformance = "[api_loading][trade_stocks]/[orderDetailsURI]",
                onRecallApi = {
                    getOrderDetail(context, orderURI, orderSource, counterID, isToday, callback)
                },
                onFailure = OrderDetailNoOpCallback
            )
    }

    fun getOrderDetailBonds(
        context: Context,
        url: String,
        isToday: Boolean,
        callback: (TradeOrderDetailBondsModel) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/[orderDetailsURI]")
            // The bond detail request is built with the context passed in, unlike the context-free
            // getTradeService calls used for the bond lists.
            BuildClientPhase1
                .getTradeService(context)
                .getOrderDetailBonds(url, isToday)
                .enqueueWithLog(
                    context = context,
                    onSuccess = {
                        val result = it.body()
                        result?.let {
                            // The holder is set before the callback; a null body skips both.
                            mOrderDetailBondsLiveData.value = it
                            callback(it)
                        }
                    },
                    keyLogPerformance = "[api_loading][trade_tab_bond]/[orderDetailsURI]",
                    onRecallApi = {
                        getOrderDetailBonds(context, url, isToday, callback)
                    },
                    onFailure = OrderDetailBondsNoOpCallback
                )
    }

    fun getOrderDetailFuture(
        context: Context,
        orderDetailsURI: String,
        counterID: String,
        isToday: Boolean,
        callback: (TransactionHistoryFxModel?) -> Unit
    ) {
        // No performance trace is started and no retry hook is given here, unlike the other detail
        // calls. The body goes to FutureOrderDetailCallback, which wraps a callback that accepts
        // null.
        BuildClient.getTradeService(context).getOrderDetailFuture(
            orderDetailsURI,
            counterID,
            isToday
        ).enqueueWithLog(
            context = context,
            onSuccess = FutureOrderDetailCallback(callback),
            onFailure = OrderDetailFutureHandler
        )
    }
}
