/*
 * Starts a performance trace, then requests account-opening details for the given screenMode with
 * base map parameters. collectToResource routes the result into mAccountOpeningLiveData, drives
 * onLoading, and logs under its own performance key.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal suspend fun TradeViewModel.getAccountOpeningRequest(
    screenMode: String,
    onLoading: (Boolean) -> Unit
) {
    FirebasePerformanceManager.createTracePerformance("[api_loading][market_stocks]/global/aop/details")

    BuildClientPhase1.getTradeService()
        .getAccountOpeningByID(
            screenMode,
            BaseMapRequest().toMap()
        ).collectToResource(
            liveData = mAccountOpeningLiveData,
            onRecallApi = { getAccountOpening(screenMode, onLoading) },
            onLoading = onLoading,
            keyLogPerformance = "[api_loading][trade]/global/aop/details"
        )
}
