package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal suspend fun TradeViewModel.getAccountOpeningRequest(
    screenMode: String,
    onLoading: (Boolean) -> Unit
) {
    // The trace under keyLogPerformance was already created and started by getAccountOpening.
    // Results land in mAccountOpeningLiveData; retry re-enters through getAccountOpening with the
    // same screenMode and onLoading.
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
