/*
 * Requests a one-time code for changing the mobile number, then submits the new number with that
 * code, both through the settings service and both passing the literal 2 as the last argument.
 * Only a non-null response body reaches the caller's callback; failures and empty bodies are
 * dropped, so the callback never fires in those cases.
 */
package com.fenlaza.pmobile3.viewmodels.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OTPEmailModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog

class MeSettingEnterChangeMobileNumberViewModel : ViewModel() {

    fun sendCodeChangeMobile(
        context: Context,
        screenMode: String? = null,
        email: String = "",
        handPhNumber: String,
        userID: String,
        authToken: String = "",
        mCallBack: (OTPEmailModel) -> Unit
    ) {


        // A null screenMode is sent as an empty string. Each time enqueueWithLog asks for a
        // recall, the method calls itself with the same arguments and issues the request again.
        BuildClientPhase1.getSettingService(context)
            .getOTPChangeEmail(userID, screenMode ?: "", authToken, handPhNumber, email, 2)
            .enqueueWithLog(context, { response ->
                val model = response.body()
                if (model != null) {
                    mCallBack(model)
                }
            }, onFailure = {
                // The failed call and its callback are ignored here
            }, onRecallApi = {
                sendCodeChangeMobile(context, screenMode, email, handPhNumber, userID, authToken, mCallBack)
            })
    }

    fun sendChangeUpdateMobileNumber(
        context: Context,
        email: String = "",
        handPhNumber: String,
        countryCode : String,
        userID: String,
        otp: String,
        authToken: String = "",
        mOnDismiss: (() -> Unit)? = null,
        mCallBack: (OTPEmailModel) -> Unit
    ) {

        // This call has no recall handler; the optional mOnDismiss is forwarded as onDismiss, and
        // when it is null, dismissal does nothing.
        BuildClientPhase1.getSettingService(context).sendChangeEmail(
            userID,
            authToken,
            handPhNumber,
            countryCode,
            email,
            otp,
            2
        ).enqueueWithLog(context, { response ->
            val model = response.body()
            if (model != null) {
                mCallBack(model)
            }
        }, onFailure = {
            // The failed call and its callback are ignored here
        }, onDismiss = {
            mOnDismiss?.invoke()
        })

    }
}
