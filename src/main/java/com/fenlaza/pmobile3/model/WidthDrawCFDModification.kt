/*
 * Immutable holder of eleven nullable fields, all defaulting to null, so callers can set only the
 * fields they need by name.
 */
package com.fenlaza.pmobile3.model

data class WidthDrawCFDModification(
    val encryptedPIN: String? = null,
    val accountType: String? = null,
    val withdrawalType: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val remarks: String? = null,
    val taSpellCd: String? = null,
    val taDetails: String? = null,
    val dcBank: String? = null,
    val dcAcctNo: String? = null,
    val taAccountNo: String? = null
)
