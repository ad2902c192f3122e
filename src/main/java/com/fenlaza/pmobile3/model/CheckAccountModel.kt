/*
 * Holds the result of an account check as an immutable data class: a message and numeric code,
 * plus user, password, firm and contact fields.
 */
package com.fenlaza.pmobile3.model

/**
 * All 25 properties are non-null and have no defaults, so each must be supplied. userID and userId
 * are separate properties, as are firmID and firmId.
 */
data class CheckAccountModel(
    val msg: String,
    val code: Long,
    val b2bAcctNo: String,
    val userID: String,
    val userId: String,
    val userName: String,
    val userType: Long,
    val pwdStatus: String,
    val pwdAttempts: Long,
    val pwdUpdDte: String,
    val psplAcctNo: String,
    val e2eePassword: String,
    val userSubType: Long,
    val tradeEnabled: Boolean,
    val e2eePassword1stComp: String,
    val e2eePassword2ndComp: String,
    val pwdValidationRule: Long,
    val firmID: String,
    val firmId: String,
    val acctActivated: String,
    val email: String,
    val hpTel: String,
    val ofcTel: String,
    val valid: Boolean,
    val resTel: String
)
