/*
 * Wraps three setting-service calls used to activate a mobile number: requesting an OTP,
 * submitting the received code, and fetching account-and-security data. Each method builds the
 * service from the given context, enqueues the call through enqueueWithLog, and passes only a
 * non-null response body to the caller's callback. Failures get an empty handler, so no callback
 * runs then. No state is kept between calls, so the methods can be called in any order.
 */
package com.fenlaza.pmobile3.viewmodels.profile.settings

import android.content.Context

import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.AccountAndSecurityModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OTPEmailModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.service.phase1.SettingService

class ActiveMobileViewModel : ViewModel() {
    /**
     * The OTP is requested through the email OTP endpoint with an empty third argument, and type
     * defaults to 2. The callback is optional, so a null mCallback makes the request with no
     * result delivered.
     */
    fun getOTPActiveMobile(
        context: Context,
        handPhNumber: String,
        userID: String,
        type: Int = 2,
        mCallback: ((OTPEmailModel) -> Unit?)? = null
    ) {
        BuildClientPhase1.getSettingService(context)
            .getOTPActiveEmail(userID, handPhNumber, "", type)
            .enqueueWithLog(context, { it.body()?.let { mCallback?.invoke(it) } }, onFailure = {})
    }

    fun sendCodeActiveMobile(
        context: Context,
        authToken: String,
        otp: String,
        handPhNumber: String,
        countryCode: String,
        isActivate: Boolean,
        userID: String,
        mOnDismiss: (() -> Unit?)? = null,
        mCallback: (OTPEmailModel) -> Unit?
    ) {
        // A fixed 2 is passed as the last argument whatever the caller supplies. mOnDismiss, if
        // given, runs from enqueueWithLog's onDismiss hook, and mCallback runs only for a non-null
        // body.
        BuildClientPhase1.getSettingService(context)
            .sendCodeActiveEmail(userID, authToken, otp, handPhNumber, countryCode, "", isActivate, 2)
            .enqueueWithLog(context,
                onSuccess = { it.body()?.let { item -> mCallback(item) } },
                onFailure = {},
                onDismiss = { mOnDismiss?.invoke() })
    }

    fun getMobileAccountAndSecurity(
        context: Context, userID: String, mCallback: (AccountAndSecurityModel) -> Unit?
    ) {
        // The result reaches mCallback only when the response body is non-null.
        BuildClientPhase1.getSettingService(context)
            .getAccountAndSecurity(userID = userID)
            .enqueueWithLog(context, { it.body()?.let { item -> mCallback(item) } }, onFailure = {})
    }
}
