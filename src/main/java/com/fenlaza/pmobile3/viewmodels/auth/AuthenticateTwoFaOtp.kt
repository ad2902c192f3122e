/*
 * Sends the OTP to the digital-token check of a two-factor service built with isNeedAuthorAndTime
 * set, and collects the outcome into mIsSuccessAuthenticTwoFA.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun authenticateTwoFaOtp(
    otp: String,
    viewModel: AuthenticateViewModel
) {
    BuildClientPhase1.get2FAService(
        isNeedAuthorAndTime = true
    ).authenticateDigitalToken(otp = otp).collectToResource(
        viewModel.mIsSuccessAuthenticTwoFA
    )
}
