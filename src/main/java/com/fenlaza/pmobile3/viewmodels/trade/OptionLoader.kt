/*
 * Loads trade options for the stored account type and the given client IP. The service flow goes
 * through collectToResource into viewModel.mOptionLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.EncryptUtil

internal class OptionLoader(
    private val context: Context,
    private val clientIP: String,
    private val viewModel: TradeViewModel,
) {
    suspend fun load() {
        // The account type is decrypted from the ACCOUNT_TYPE_SESSION entry on every load rather
        // than cached in this class.
        val type = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()
        val optionFlow = BuildClientPhase1.getTradeService(context, false, false, true)
            .getOptions(clientIP, type, BaseMapRequest().toMap())
        optionFlow.collectToResource(viewModel.mOptionLiveData)
    }
}
