/*
 * Holds the details of one withdrawal as plain immutable data: its type, amount, currency, process
 * date and remarks, plus fields grouped by the tt, ta, dc and rp name prefixes.
 */
package com.fenlaza.pmobile3.model

/**
 * Every property is nullable and defaults to null, so a caller can set only the fields it has by
 * named arguments, and the data class's generated equals and copy compare or vary all of them.
 */
data class WithdrawInfoModel(
    val withdrawalType: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val processDate: String? = null,
    val remarks: String? = null,
    val ttAcctNo: String? = null,
    val ttAcctName: String? = null,
    val ttBank: String? = null,
    val ttDetail: String? = null,
    val ttBranch: String? = null,
    val ttSwiftCd: String? = null,
    val ttInterBank: String? = null,
    val ttInterSwiftCd: String? = null,
    val taAcctNo: String? = null,
    val taSpellCd: String?=null,
    val taReMissCd: String?=null,
    val taDetails: String? = null,
    val dcBank: String? = null,
    val dcAcctNo: String? = null,
    val rpCode: String? = null,
    val rpOthers: String? = null,
)
