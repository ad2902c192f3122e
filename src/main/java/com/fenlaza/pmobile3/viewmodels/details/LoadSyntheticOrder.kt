/*
 * Loads synthetic orders for a product into the view model's order history LiveData. The service
 * flow's orders are sorted by sortListByTimeOrder, with null treated as empty, then handed to
 * collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.flow.map

suspend fun AccountDetailOrderViewModel.loadSyntheticOrder(productFlag: ProductFlag) {
    // Started under the same key string later given as keyLogPerformance, so both refer to one
    // trace name.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cfd]/global/order/synthetic")
    // The product argument comes from productFlag.nameID.product converted with toString().
    BuildClientPhase1.getTradeService().getOrderSynthetic(product = productFlag.nameID.product.toString())
        .map { sortListByTimeOrder(it.orders ?: emptyList()) }
        .collectToResource(
            liveData = mListItemOrderHistoryLiveData,
            keyLogPerformance = "[api_loading][trade_cfd]/global/order/synthetic",
            onRecallApi = { getSyntheticOrder(productFlag) },
        )
}
