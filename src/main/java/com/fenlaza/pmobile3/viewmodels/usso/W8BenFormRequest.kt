/*
 * Fetches the W-8BEN form from the USSO service and returns the raw Retrofit response for the
 * caller to check.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.W8BenFormResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

/**
 * Request the W-8BEN form
 */
suspend fun w8BenFormRequest(): Response<W8BenFormResponse> {
    val ussoi = BuildClientPhase1.getUSSOService()

    return ussoi.getW8BenForm()
}
