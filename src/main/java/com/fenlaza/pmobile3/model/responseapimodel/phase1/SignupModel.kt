/*
 * Holds the sign-up response on top of BaseResponseModel. Every field is nullable and defaults to
 * null, so an omitted value reads as null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Two-factor details are nested in a TwoFAUser object, separate from the twoFARequired flag.
 */
data class SignupModel(
    val pwdStatus: String? = null,
    val accountActivatedFlag: String? = null,
    val accountType: String? = null,
    val accountID: String? = null,
    val pwdAttempts: String? = null,
    val lastLoginTime: String? = null,
    val pwdChangeNotifyStatus: String? = null,
    val pwdChangeNotifyMsg: String? = null,
    val twoFARequired: Boolean? = null,
    val twoFAUsers : TwoFAUser? = null,
    val accountList: List<String>? = null,
    val userID: String? = null,
    val isP2User: Boolean? = null,

    ) : BaseResponseModel()
