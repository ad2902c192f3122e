/*
 * Turns a non-B2B two-factor link response into a navigation choice. The when branches are tried
 * top to bottom and the first match wins, so the device-ownership check runs before bypass and
 * deviceOpt are looked at. Every path ends in a single callBackNavigation call with the same
 * model. The one exception is the same-device, opted-in case, which hands navigation to a
 * getSecretKey callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel

internal class GetTwoFALinkModelHandler(
        private val callBackNavigation: ((navigateScreen: String, poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel) -> Unit),
        private val deviceID: String?,
        private val listLinkedAccountModel: List<LinkedAccount>,
        private val viewModel: AuthenticateViewModel,
        private val otpProvider: OtpProvider,
) : (PoemsTokenTwoFALinkModel?) -> Unit {
    override fun invoke(twoFALink: PoemsTokenTwoFALinkModel?) {
        // A null response causes no navigation at all. Without a linkUserB2B entry, every later
        // check is skipped and the user goes to the dashboard.
        if (twoFALink == null) return
        with(twoFALink) {
            if (linkUserB2B == null) {
                callBackNavigation.invoke(TWOFANavigateScreen.DASH_BOARD.name, this)
            } else
                when {
                    // Token belongs to this device but the current account has no local link
                    (deviceID != null && deviceID == linkUserPoemsToken?.deviceID && (listLinkedAccountModel.firstOrNull {
                        // Each stored account is run through decodeString before it is compared
                        // with the current account number. A found entry whose account is null
                        // still counts as unlinked.
                        otpProvider.decodeString(it.account) == PrefUser.getAccountNo()
                    }?.account == null))   -> {
                        // Here deviceOpt is the model's own flag, not linkUserPoemsToken's. For
                        // example, bypass = false with deviceOpt = true leads to
                        // SET_UP_RECREATE_TOKEN.
                        if (bypass || !deviceOpt) {
                            callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_PROCESS.name, this)
                        } else
                            callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name, this)
                    }
                    bypass                            -> {
                        callBackNavigation.invoke(TWOFANavigateScreen.DASH_BOARD.name, this)
                    }
                    linkUserPoemsToken?.deviceOpt == false -> {
                        callBackNavigation.invoke(TWOFANavigateScreen.SET_UP_TOKEN.name, this)
                    }
                    linkUserPoemsToken?.deviceOpt == true  -> {
                        if (deviceID != null && linkUserPoemsToken?.deviceID == deviceID) {
                            // The navigation step built by twoFaNavigateAction is passed as
                            // callBackSuccess, so this branch does not invoke callBackNavigation
                            // itself.
                            viewModel.getSecretKey(callBackSuccess = twoFaNavigateAction(
                                    callBackNavigation,
                                    this
                            ))
                        } else
                            callBackNavigation.invoke(TWOFANavigateScreen.POEMS_TOKEN.name, this)
                    }
                    else                              -> {
                        // Also reached when linkUserPoemsToken is null, because both deviceOpt
                        // tests compare against an explicit false or true.
                        callBackNavigation.invoke(TWOFANavigateScreen.DASH_BOARD.name, this)
                    }
                }
        }
    }
}
