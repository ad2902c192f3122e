/*
 * Holds an authentication response: account flags and type, login and password state, and whether
 * two-factor verification applies to the listed users.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.TwoFAUser

data class AuthenticateModel(
    val accountActivatedFlag: String,
    val accountType: String,
    val accountID:String,
    val code: Int,
    val lastLoginTime: String,
    val msg: String,
    val pwdAttempts: Int,
    val pwdChangeNotifyMsg: String,
    val pwdChangeNotifyStatus: Int,
    val pwdStatus: String,
    val twoFARequired: Boolean,
    val twoFAUsers: List<TwoFAUser>
)
