/*
 * Holds the values of an authentication response as a data class built on BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Every field has a default, so an empty constructor call works; most default to null, but
 * isP2User, showCaptcha, isTradingAccount and isShowTermsCondition default to false, and only the
 * last three are non-null.
 */
data class AuthenticateModel(
    val pwdStatus: String? = null,
    val accountActivatedFlag: String? = null,
    val accountType: String? = null,
    val accountID: String? = null,
    val pwdAttempts: Int? = null,
    val lastLoginTime: String? = null,
    val pwdChangeNotifyStatus: String? = null,
    val pwdChangeNotifyMsg: String? = null,
    val twoFARequired : Boolean? = null,
    val decommission: Boolean? = null,
    val decommissionMsg: String? = null,
    val decommissionTitle: String? = null,
    val appUrl: String? = null,
    val userID : String? = null,
    val accountlist: List<String>? = null,
    val defaultAccountNo: String? = null,
    val accountName : String? = null,
    val isP2User: Boolean? = false,
    val signUpMsg: String? = null,
    val showCaptcha : Boolean = false,
    val isTradingAccount : Boolean = false,
    val isShowTermsCondition : Boolean = false,
    val keyID : String? = null
) : BaseResponseModel()
