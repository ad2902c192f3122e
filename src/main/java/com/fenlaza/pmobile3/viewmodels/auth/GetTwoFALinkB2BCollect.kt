/*
 * Fetches the B2B two-factor link info from the 2FA service and collects the response into one of
 * two LiveData holders. A failure goes to TwoFALinkB2BAlertHandler, and a model goes to
 * TwoFALinkB2BModelHandler, which picks the next screen through callBackNavigation. A performance
 * trace is started before the request, and the same key string is passed to collectToResource as
 * keyLogPerformance.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun AuthenticateViewModel.getTwoFALinkB2BCollect(
        isGetTwoFA: Boolean,
        isAuthSuccess: Boolean, context: Context?,
        callBackNavigation: ((navigateScreen: String, model: PoemsTokenTwoFALinkModel) -> Unit),
        deviceID: String?,
        listLinkedAccountModel: List<LinkedAccount>,
        otpProvider: OtpProvider,
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/authentication/twofa/twoFALink")
    BuildClientPhase1.get2FAService(isNeedAuthorAndTime = true).getTwoFALinkInfoB2B().collectToResource(
        mPoemsTokenTwoFALinkModelLivaData.takeUnless { isGetTwoFA } ?: mTwoFALinkSettingLiveData,
        doOnError = TwoFALinkB2BAlertHandler(
            isAuthSuccess = isAuthSuccess,
            context = context
        ),
        doOnSuccess =
            TwoFALinkB2BModelHandler(
                callBackNavigation = callBackNavigation,
                deviceID = deviceID,
                listLinkedAccountModel = listLinkedAccountModel,
                viewModel = this,
                otpProvider = otpProvider
            ),
            keyLogPerformance = "[api_loading][watchlist_portrait]/authentication/twofa/twoFALink"
    )
}
