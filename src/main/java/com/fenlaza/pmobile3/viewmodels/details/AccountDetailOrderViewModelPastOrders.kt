/*
 * Extension functions on AccountDetailOrderViewModel that fetch past orders from the trade
 * service, either by account, date and product or, for bonds, by date only. Each starts a
 * performance trace, maps the response's orders into an ArrayList, and passes that flow to
 * collectToResource, which targets mListItemOrderHistoryLiveData and gets the matching
 * getItemWithPastOrder call as onRecallApi.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.flow.map

internal suspend fun AccountDetailOrderViewModel.loadItemWithPastOrder(
    tradingAcct: String,
    urlHistoryDate: String,
    productFlag: ProductFlag
) {
    // This trace key is the same string passed as keyLogPerformance below, so change both
    // together.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade]/[historyURI]")
    // The product argument is the string form of productFlag.nameID.product.
    val response = BuildClientPhase1.getTradeService()
        .getItemWithOrderDate(
            tradingAcct,
            urlHistoryDate,
            product = productFlag.nameID.product.toString()
        )
    // A null orders list becomes an empty ArrayList, so the LiveData receives an empty list rather
    // than null.
    response.map { ArrayList<OrderStatusDetailModel>(it.orders ?: emptyList()) }
        .collectToResource(
            mListItemOrderHistoryLiveData,
            keyLogPerformance = "[api_loading][trade]/[historyURI]",
            onRecallApi = { getItemWithPastOrder(tradingAcct, urlHistoryDate, productFlag) }
        )
}

/**
 * The bond variant sends only the date, with no account or product.
 */
internal suspend fun AccountDetailOrderViewModel.loadItemWithPastOrderForBonds(
    urlHistoryDate: String
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]/[historyURI]")
    val response = BuildClientPhase1.getTradeService()
        .getItemWithOrderDateForBonds(urlHistoryDate)
    response.map { ArrayList<OrderStatusDetailModel>(it.orders ?: emptyList()) }
        .collectToResource(
            mListItemOrderHistoryLiveData,
            keyLogPerformance = "[api_loading][trade_tab_bond]/[historyURI]",
            onRecallApi = { getItemWithPastOrderForBonds(urlHistoryDate) }
        )
}
