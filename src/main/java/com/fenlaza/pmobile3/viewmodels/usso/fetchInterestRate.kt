/*
 * Suspends on the USSO service's interest rate request and returns the raw Retrofit Response
 * unchecked.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.model.InterestRateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import retrofit2.Response

internal suspend fun fetchInterestRate(): Response<InterestRateResponse> {
    return BuildClientPhase1.getUSSOService().getInterestRate()
}
