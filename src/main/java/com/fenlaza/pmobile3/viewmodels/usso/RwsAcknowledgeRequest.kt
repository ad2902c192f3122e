/*
 * Sends the RWS status string through the USSO service and returns the raw Retrofit response.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.MessageSubmitRDSandRWSResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Submit the RWS acknowledgement with the given status
 */
suspend fun rwsAcknowledgeRequest(
    rwsStatus: String
): Response<MessageSubmitRDSandRWSResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()
    // The status is forwarded unchanged, and the caller checks success and body.
    return ussoi.postRWSAcknowledge(rwsStatus = rwsStatus)
}
