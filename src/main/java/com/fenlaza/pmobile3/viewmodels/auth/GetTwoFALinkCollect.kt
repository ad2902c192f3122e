/*
 * Non-B2B counterpart of the B2B fetch: it calls getTwoFALinkInfo on the same 2FA service and
 * collects the response into a LiveData chosen by isGetTwoFA. Errors go to the handler built by
 * twoFaLinkHandler, and a model goes to GetTwoFALinkModelHandler, which decides the next screen.
 * The trace started first uses the same key that is passed as keyLogPerformance.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun AuthenticateViewModel.getTwoFALinkCollect(
        isGetTwoFA: Boolean,
        isAuthSuccess: Boolean, context: Context?,
        callBackNavigation: ((navigateScreen: String, poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel) -> Unit),
        deviceID: String?,
        listLinkedAccountModel: List<LinkedAccount>,
        otpProvider: OtpProvider,
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/authentication/twofa/twoFALink")
    BuildClientPhase1.get2FAService(isNeedAuthorAndTime = true).getTwoFALinkInfo().collectToResource(
            mPoemsTokenTwoFALinkModelLivaData.takeUnless { isGetTwoFA } ?: mTwoFALinkSettingLiveData,
            doOnError = twoFaLinkHandler(isAuthSuccess, context),
            doOnSuccess = GetTwoFALinkModelHandler(
                    callBackNavigation = callBackNavigation,
                    deviceID = deviceID,
                    listLinkedAccountModel = listLinkedAccountModel,
                    viewModel = this,
                    otpProvider = otpProvider,
            ),
            keyLogPerformance = "[api_loading][watchlist_portrait]/authentication/twofa/twoFALink"
    )
}
