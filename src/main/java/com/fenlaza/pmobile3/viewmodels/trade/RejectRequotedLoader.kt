/*
 * Sends a request to reject a requoted order. The password goes through getPassWordWithPolicy, is
 * encrypted, and is sent with the order number while a performance trace times the call. A
 * successful response goes to RejectRequotedResponseHandler, a failure goes to
 * RejectRequotedPairHandler, and a recall goes to RejectRequotedRetry.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil

internal class RejectRequotedLoader(
    private val context: Context,
    private val password: String,
    private val orderNo: String,
    private val viewModel: TradeViewModel,
) {
    fun load() {
        val passWordFull = context.getPassWordWithPolicy(password)
        // If encryption yields null, load returns before any trace starts or any request is sent.
        val encryptedPwd = EncryptUtil.encryptPassWord(context, passWordFull) ?: return
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_tab_bond]bo/trade/requote/reject")
        BuildClientPhase1.getTradeService()
            .requestRejectRequote(encryptedPwd, orderNo)
            .enqueueWithLog(
                context = context,
                keyLogPerformance = "[api_loading][trade_tab_bond]bo/trade/requote/reject",
                onSuccess = RejectRequotedResponseHandler(viewModel),
                onFailure = RejectRequotedPairHandler,
                onRecallApi = RejectRequotedRetry(viewModel, context, password, orderNo),
            )
    }
}
