package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.HistoryListResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Request the history list for the given account type and month
 */
suspend fun historyListRequest(
    accType: String,
    historyMonth: String
): Response<HistoryListResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()

    // Both values are passed through as given without any format check on the month.
    return ussoi.postHistoryDate(accType = accType, historyMonth = historyMonth)
}
