/*
 * Carries one withdrawal request as an immutable value: a Double amount plus String fields.
 */
package com.fenlaza.pmobile3.model

/**
 * Only the first five fields are non-null; every prefixed field may be null.
 */
data class WithdrawalDataRequest(

    val withdrawalType: String,

    val amount: Double,

    val currency: String,

    val processDate: String,

    val remarks: String,

    val ttAcctNo: String?,

    val ttBank: String?,

    val ttDetail: String?,

    val ttBranch: String?,

    val ttSwiftCd: String?,

    val ttInterBank: String?,

    val ttInterSwiftCd: String?,

    val taAcctNo: String?,

    val taSpelCd: String?,

    val taRemisierCd: String?,

    val taDetails: String?,

    val dcBank: String?,

    val dcAcctNo: String?,

    val rpCode: String?,

    val rpOthers: String?,
)
