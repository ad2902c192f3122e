/*
 * Runs the supplied callback only when a CFDNoteResponse arrives with a non-null body; responses
 * without a body skip it silently.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.CFDNoteResponse
import retrofit2.Response

internal class AcknowledgeRdsResponseHandler(
    private val callBack: () -> Unit
) : (Response<CFDNoteResponse>) -> Unit {

    override fun invoke(response: Response<CFDNoteResponse>) {
        if (response.body() != null) {
            callBack()
        }
    }

}
