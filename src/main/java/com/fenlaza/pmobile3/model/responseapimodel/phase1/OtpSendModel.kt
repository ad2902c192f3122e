package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Response of the mobile OTP request.
 */
data class OtpSendModel(
        val authToken:String?,
        val expiryMsg:String?,
        val isEmailVerified:Boolean?,
        val isMobileNoVerified:Boolean?,
        val otpMsg:String?,
        val userID:String?
):BaseResponseModel()
