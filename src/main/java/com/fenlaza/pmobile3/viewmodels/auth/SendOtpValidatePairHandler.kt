package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback

/**
 * Ignores the call/callback pair; it never retries or cancels the request.
 */
internal val SendOtpBasePairHandler: (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit =
    {
        // Nothing to do with the call/callback pair
    }
