/*
 * Sends the RDS acknowledgement flag through the USSO service and returns the raw Retrofit
 * response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.MessageSubmitRDSandRWSResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Submit the RDS acknowledgement
 */
suspend fun rdsAcknowledgeRequest(
    acknowledge: Boolean
): Response<MessageSubmitRDSandRWSResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()
    // Success and body checks are left to the caller.
    return ussoi.postRDSAcknowledge(acknowledge = acknowledge)
}
