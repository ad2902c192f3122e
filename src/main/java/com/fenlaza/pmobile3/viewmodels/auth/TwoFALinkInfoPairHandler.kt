package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import retrofit2.Call
import retrofit2.Callback

/**
 * Receives the call and its callback but ignores both, so nothing here retries or cancels the
 * request.
 */
internal val TwoFALinkInfoPairHandler : (Pair<Call<PoemsTokenTwoFALinkModel>, Callback<PoemsTokenTwoFALinkModel>>) -> Unit =
        {
            // Nothing to do with the call/callback pair
        }
