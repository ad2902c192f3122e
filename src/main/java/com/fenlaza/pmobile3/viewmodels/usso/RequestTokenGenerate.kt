/*
 * Asks the USSO service to generate a token through postTokenGenerate, taking no input and
 * returning the Retrofit response whose body wraps a TokenGenerateResponse in a USSODataResponse.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.TokenGenerateResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1

import retrofit2.Response

internal suspend fun requestTokenGenerate(): Response<USSODataResponse<TokenGenerateResponse>> {
    return BuildClientPhase1.getUSSOService().postTokenGenerate()
}
