package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.CFDNoteResponse
import retrofit2.Call
import retrofit2.Callback

/**
 * Accepts a pending CFDNoteResponse call paired with its callback and ignores both, so no request
 * runs here.
 */
internal object AcknowledgeRdsCallNoOp : (Pair<Call<CFDNoteResponse>, Callback<CFDNoteResponse>>) -> Unit {

    override fun invoke(pair: Pair<Call<CFDNoteResponse>, Callback<CFDNoteResponse>>) {
    }

}
