package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import retrofit2.Call
import retrofit2.Callback

/**
 * Ignores the call/callback pair; any retry or cancel must happen elsewhere.
 */
internal val OtpSendPairHandler: (responsePair: Pair<Call<OtpSendModel>, Callback<OtpSendModel>>) -> Unit =
    {
        // Nothing to do with the call/callback pair
    }
