/*
 * Holds five nullable strings, all null by default, and unlike its neighbours is not Parcelable.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

data class SubmitBankModel(
    val bankAccNo: String? = null,
    val bankCode: String? = null,
    val nricNo: String? = null,
    val dob: String? = null,
    val nricNoPrePlus: String? = null
)
