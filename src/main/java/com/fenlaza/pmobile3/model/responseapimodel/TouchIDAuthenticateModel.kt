/*
 * Carries account, password-status and two-factor details from a login-style response on top of
 * BaseResponseModel's fields; every field is nullable and defaults to null, so anything absent
 * stays null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.responseapimodel.phase1.TwoFAUser

data class TouchIDAuthenticateModel(
    val accountActivatedFlag: String? = null,
    val accountType: String? = null,
    val accountID: String? = null,
    val lastLoginTime: String? = null,
    val pwdAttempts: String? = null,
    val pwdChangeNotifyMsg: String? = null,
    val pwdChangeNotifyStatus: String? = null,
    val pwdStatus: String? = null,
    val defaultAccountNo: String? = null,
    val twoFARequired: Boolean? = null,
    val twoFAUsers: TwoFAUser? = null,
    val userID: String? = null,
    val accountList: MutableList<String>? = null,
    val keyID: String? = null,
    val isTradingAccount: Boolean? = null,
    val isShowTermsCondition: Boolean? = null
): BaseResponseModel()
