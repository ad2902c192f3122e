/*
 * Resets the password through the authentication service and publishes the outcome to the view
 * model's mIsResetPassSuccess, running the optional callback only on success.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * Helper function để call API change password
 */
suspend fun changePassWord(
    isUseAccountNo: Boolean,
    context: Context,
    encryptedPIN: String?,
    accountNo: String?,
    authToken: String,
    viewModel: AuthenticateViewModel,
    userId: String,
    callBackSuccess: (() -> Unit)?
) {
    // The flag picks the endpoint: true sends accountNo and ignores userId, false sends userId and
    // ignores accountNo.
    if (isUseAccountNo) {
        val client = BuildClientPhase1.getAuthenticationService(
            context
        )
        // A null PIN or account number is sent as an empty string rather than stopping the call.
        client.resetPasswordForAccount(
                encryptedPIN ?: "",
                accountNo ?: "",
                authToken,
                BaseMapRequest().toMap()
            ).collectToResource(
            viewModel.mIsResetPassSuccess,
            doOnSuccess = { callBackSuccess?.invoke() }
        )
    } else {
        val client = BuildClientPhase1.getAuthenticationService(
            context
        )
        // Result handling matches the account branch; userId is non-null, so it needs no fallback.
        client.resetPassword(
                encryptedPIN ?: "",
                authToken,
                userId,
                BaseMapRequest().toMap()
            ).collectToResource(
            viewModel.mIsResetPassSuccess,
            doOnSuccess = { callBackSuccess?.invoke() }
        )
    }
}
