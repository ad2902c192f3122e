/*
 * Chooses the next 2FA screen for a B2B link response, after saving that response in PrefUser, so
 * it is stored whichever screen follows. Branches are tried in order and the first match wins: the
 * required and registered flags come first, then device ownership, bypass, twoFADevice and the
 * token's deviceOpt. The same-device, opted-in case goes through getSecretKey and
 * TwoFALinkB2BSecretKeyCallback instead of navigating directly.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel

internal class TwoFALinkB2BModelHandler(
        private val callBackNavigation: ((navigateScreen: String, model: PoemsTokenTwoFALinkModel) -> Unit),
        private val deviceID: String?,
        private val listLinkedAccountModel: List<LinkedAccount>,
        private val viewModel: AuthenticateViewModel,
        private val otpProvider: OtpProvider,
) : (PoemsTokenTwoFALinkModel?) -> Unit {
    override fun invoke(twoFALink: PoemsTokenTwoFALinkModel?) {
        if (twoFALink == null) return
        PrefUser.savePoemsTokenTwoFALinkModel(twoFALink)
        with(twoFALink) {
            when {
                // When 2FA is not required, the dashboard is chosen even if bypass or device data
                // is present.
                !twoFARequired                       -> {
                    callBackNavigation.invoke(TWOFANavigateScreen.DASH_BOARD.name, this)
                }
                !twoFARegistered                     -> {
                    callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_PROCESS.name, this)
                }
                // Token belongs to this device but the current account has no local link
                (deviceID != null && deviceID == linkUserPoemsToken?.deviceID && (listLinkedAccountModel.firstOrNull {
                    // Each stored account is decoded before it is compared with the current
                    // account number. A found entry whose account is null still counts as
                    // unlinked.
                    otpProvider.decodeString(it.account) == PrefUser.getAccountNo()
                }?.account == null))               -> {
                    // A null linkUserPoemsToken or deviceOpt counts as not opted in, so only
                    // bypass = false with deviceOpt = true reaches SET_UP_RECREATE_TOKEN.
                    if (bypass || linkUserPoemsToken?.deviceOpt != true) {
                        callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_PROCESS.name, this)
                    } else
                        callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name, this)
                }
                bypass                               -> {
                    callBackNavigation.invoke(TWOFANavigateScreen.DASH_BOARD.name, this)
                }
                !twoFADevice                         -> {
                    callBackNavigation.invoke(TWOFANavigateScreen.GA_TOKEN.name, this)
                }
                linkUserPoemsToken?.deviceOpt == false -> {
                    callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_TOKEN.name, this)
                }
                linkUserPoemsToken?.deviceOpt == true  -> {
                    if (deviceID != null && linkUserPoemsToken?.deviceID == deviceID) {
                        viewModel.getSecretKey(callBackSuccess = TwoFALinkB2BSecretKeyCallback(
                                callBackNavigation,
                                this
                        ))
                    } else
                        callBackNavigation.invoke(TWOFANavigateScreen.POEMS_TOKEN.name, this)
                }
                else                                 -> {
                    // Reached when linkUserPoemsToken or its deviceOpt is null, since the two
                    // deviceOpt branches test only explicit false and true.
                    callBackNavigation.invoke(TWOFANavigateScreen.DASH_BOARD.name, this)
                }
            }
        }
    }
}
