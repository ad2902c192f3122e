/*
 * Non-null transfer validation result built by TransferValidationResponse.convertToDomainModel;
 * fields default to zero, empty text, empty list or false.
 */
package com.fenlaza.pmobile3.model.usso.response

class TransferValidationModel(
    val ErrorID: Int = 0,
    val ErrorMessage: String = "",
    val ListErrorMessage: List<String> = emptyList(),
    val AccNo: String = "",
    val Acct_type: String = "",
    val AccNoOpt: String = "",
    val TransferType: String = "",
    val IsValid: Boolean = false
)
