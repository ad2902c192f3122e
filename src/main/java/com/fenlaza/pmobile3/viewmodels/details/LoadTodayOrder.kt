/*
 * Loads today's orders for one trading account and product into the view model's order history
 * LiveData. The result is sorted by sortListByTimeOrder, with a null orders list treated as empty,
 * and passed to collectToResource along with a lambda that calls getTodayOrder.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.flow.map

suspend fun AccountDetailOrderViewModel.loadTodayOrder(tradingAcct: String, productFlag: ProductFlag) {
    // The key string matches the keyLogPerformance given below, so the trace and the collector's
    // logging share one name.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade]/global/order/today")
    BuildClientPhase1.getTradeService().getOrderToday(tradingAcct = tradingAcct, product = productFlag.nameID.product.toString())
        .map { sortListByTimeOrder(it.orders ?: emptyList()) }
        .collectToResource(
            liveData = mListItemOrderHistoryLiveData,
            keyLogPerformance = "[api_loading][trade]/global/order/today",
            onRecallApi = { getTodayOrder(tradingAcct, productFlag) },
        )
}
