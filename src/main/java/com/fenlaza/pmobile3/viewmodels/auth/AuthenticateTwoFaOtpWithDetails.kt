/*
 * Runs the same digital-token check but also sends the device name, transaction type and auth
 * token. A null token goes out as an empty string. The result lands in the same
 * mIsSuccessAuthenticTwoFA holder, so both OTP paths share one observer.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun authenticateTwoFaOtpWithDetails(
    otp: String,
    deviceName: String,
    authToken: String?,
    transType: Int,
    viewModel: AuthenticateViewModel
) {
    BuildClientPhase1.get2FAService(
        isNeedAuthorAndTime = true
    ).authenticateDigitalToken(
            otp = otp,
            deviceName = deviceName,
            authToken = authToken ?: "",
            transType = transType
        ).collectToResource(
        viewModel.mIsSuccessAuthenticTwoFA
    )
}
